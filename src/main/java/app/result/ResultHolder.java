package app.result;

/**
 * 一个可变的结果持有人。
 */
public interface ResultHolder {



    /**
     * 设置结果值。
     * @param value 值
     */
    void setValue( Object value ) ;


    /**
     * 获取结果值。
     * @return 值
     */
    Object getValue() ;


}

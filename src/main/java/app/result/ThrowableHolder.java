/*
 * Pairs a throwable with a handled flag that is fixed at construction, false for the one-argument
 * constructor. It also holds a mutable value that is read and written through the ResultHolder
 * methods.
 */
package app.result;

/**
 * 异常
 */
public class ThrowableHolder implements ResultHolder {

    public final Throwable throwable;
    public final boolean   handled;
    /**
     * This stays null until setValue is called, and unlike the other two fields it can change
     * after construction.
     */
    public  Object value;


    public ThrowableHolder( final Throwable throwable ) {
        this.throwable = throwable;
        this.handled = false;
    }

    public ThrowableHolder( final Throwable throwable, final boolean handled ) {
        this.throwable = throwable;
        this.handled = handled;
    }


    /**
     * 设置结果值。
     *
     * @param value 值
     */
    @Override
    public void setValue( final Object value ) {
        this.value = value;
    }

    /**
     * 获取结果值。
     *
     * @return 值
     */
    @Override
    public Object getValue() {
        return value;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isHandled() {
        return handled;
    }
}

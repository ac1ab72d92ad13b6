package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *   为模块中特定类添加一个标记.
 * */

@Target( {ElementType.TYPE} )
@Retention( RetentionPolicy.CLASS )
public @interface Marker {


}

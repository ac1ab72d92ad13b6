/*
 * A class-level annotation that is kept in class files but not available at runtime; glideName
 * supplies a class name, GlideApp unless set.
 */
package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( {ElementType.TYPE} )
@Retention( RetentionPolicy.CLASS )
public @interface GlideApi {

    /**
     * 生成对象引用类名称
     * @return name 类名称
     */
    String glideName() default "GlideApp";
}

/*
 * Marks ProductId fields with provider class names; runtime retention lets PluginServiceLoader
 * read it through reflection, and the empty default stops its parsing.
 */
package app.report;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ProductPath {

    /**
     * Provider class paths of the product
     *
     * @return the provider class path array
     */
    String[] paths() default {};
}

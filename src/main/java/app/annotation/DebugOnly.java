/*
 * Type-level marker annotation carrying one boolean flag that defaults to false.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention keeps the flag readable through reflection on the annotated class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugOnly {
    // Debug-only marker
    boolean onlyForDebug() default false;
}

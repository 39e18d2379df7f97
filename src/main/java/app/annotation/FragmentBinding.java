/*
 * Runtime-visible type annotation pairing a class with a QMUIFragment subclass.
 */
package app.annotation;

import com.qmuiteam.qmui.arch.QMUIFragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FragmentBinding {
    /**
     * It has no default, so each use must name the fragment class.
     */
    Class<? extends QMUIFragment> value();
}

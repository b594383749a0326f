/*
 * Marker annotation, kept at runtime, for methods or types, carrying an optional string value.
 */
package com.video.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ControllerIsShow {
    // Stays empty unless a value is given where the annotation is used.
    String value() default "";
}

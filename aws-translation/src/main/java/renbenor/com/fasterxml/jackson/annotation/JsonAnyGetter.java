package renbenor.com.fasterxml.jackson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation that can be used on a method or field to mark it
 * as the "any getter": source of additional properties to include
 * along with the regular ones.
 */
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotation
public @interface JsonAnyGetter {
    /**
     * Whether this annotation is active; can be set to false to disable it.
     */
    public boolean enabled() default true;
}

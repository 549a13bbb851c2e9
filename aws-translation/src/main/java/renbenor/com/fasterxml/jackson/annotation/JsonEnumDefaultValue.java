package renbenor.com.fasterxml.jackson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for <code>enum</code> fields that are used to indicate
 * "default" value to use if <code>JsonCreator</code> is invoked with something
 * that does not match known (and serializable) <code>enum</code> values.
 * Annotation may only be used once for any given <code>enum</code> type:
 * only the first usage found (via JDK <code>getEnumConstants()</code>)
 * will be used.
 */
@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotation
public @interface JsonEnumDefaultValue
{
}

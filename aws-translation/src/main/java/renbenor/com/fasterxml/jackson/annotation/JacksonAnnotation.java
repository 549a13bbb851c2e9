/*
 * Runtime-retained marker allowed only on annotation types; Jackson annotations here, such as
 * JsonAnyGetter, carry it.
 */
package renbenor.com.fasterxml.jackson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface JacksonAnnotation
{
}

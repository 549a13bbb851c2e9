package renbenor.com.fasterxml.jackson.annotation;

import java.lang.annotation.Annotation;

/**
 * Lets a value object report which annotation type A it corresponds to.
 */
public interface JacksonAnnotationValue<A extends Annotation>
{
    /**
     * Method that returns the type of annotation that this value
     * represents.
     */
    public Class<A> valueFor();

}

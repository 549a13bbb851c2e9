package renbenor.com.fasterxml.jackson.core;

/**
 * Marker interface used to denote opaque schema objects passed to
 * parsers and generators to specify
 * data format specific schema and configuration settings
 * used to decode or encode content being handled.
 *<p>
 * Implementations add format-specific access and mutant methods.
 */
public interface FormatSchema
{
    /**
     * Method that can be used to determine schema type; typically used
     * by validators (especially extended validators from other packages)
     * to determine conversions to apply.
     */
    public String getSchemaType();
}

package renbenor.com.fasterxml.jackson.annotation;

/**
 * Per-property choice for handling null input. DEFAULT names no action of its own: it defers to
 * other rules and otherwise behaves as SET.
 */
public enum Nulls
{
    /**
     * Settings that suggest that Java null value should be used; most often as
     * is, but sometimes replaced with implicit alternative (case of primitive
     * types)
     */
    SET,

    /**
     * Settings that suggest that properties should be skipped (not set) if
     * matching input value is a null value
     */
    SKIP,

    /**
     * Settings that indicates that a failure should occur due to null value
     */
    FAIL,

    /**
     * Setting that suggests that for things like container (array, collection)
     * content properties, an "empty" instance should be passed when value is
     * null. Used to avoid null checks at cost of having to allocate temporary
     * empty instances.
     */
    AS_EMPTY,

    /**
     * This is the default setting; and means that the baseline/default behavior
     * should be used. Additional rules may override behavior (for example,
     * per-type defaults, defaults for primitive types), but in absence of other
     * rules this implies "SET".
     */
    DEFAULT;
}

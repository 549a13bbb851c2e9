package renbenor.com.fasterxml.jackson.core;

import renbenor.com.fasterxml.jackson.core.util.JacksonFeature;

/**
 * Extension of {@link JacksonFeature} for format-specific features,
 * allowing type-safe definitions.
 */
public interface FormatFeature
    extends JacksonFeature
{
    // re-defines without Javadoc
    public boolean enabledByDefault();
    /**
     * Features are packed as bits in an int. getMask gives this feature's bit, and enabledIn
     * checks that bit within the given flags.
     */
    public int getMask();
    public boolean enabledIn(int flags);
}

package renbenor.com.fasterxml.jackson.core;

/**
 * Interface that Jackson components implement to inform callers
 * of component "version".
 */
public interface Versioned
{
    /**
     * Method called to find out version of data handler object.
     */
    public Version version();
}

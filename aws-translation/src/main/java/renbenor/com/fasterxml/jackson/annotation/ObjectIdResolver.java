package renbenor.com.fasterxml.jackson.annotation;

/**
 * Interface required by mechanism used for figuring out entity being referenced
 * by specified Object Id. It is used in conjunction with
 * {@link ObjectIdGenerator}:
 * former is used for creating Object Ids for Java Object instances; and
 * this class for reconstructing Java Object instances from Object Ids.
 */
public interface ObjectIdResolver
{
    /**
     * Method called to inform {@link ObjectIdResolver} of which POJO
     * corresponds to given {@link ObjectIdGenerator.IdKey}.
     * Implementation should keep this mapping available until
     * {@link #newForDeserialization} is called.
     */
    public void bindItem(ObjectIdGenerator.IdKey id, Object ob);
    
    /**
     * Method called to find POJO that corresponds to specified
     * {@link ObjectIdGenerator.IdKey}, as decoded from Object Id reference in JSON content.
     * 
     * @return POJO, if one corresponding to ID has been found; null if not
     */
    public Object resolveId(ObjectIdGenerator.IdKey id);

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */
    
    /**
     * Method called by Jackson when a new "context" object is needed;
     * typically once per deserialization operation with new root value.
     * Should return a separate object that has same mapping as this instance.
     * 
     * @param context Optional Object used by caller to optionally store and
     *   reference object ids; passed to implementation to make it easier
     *   to support thread-safe usage.
     */
    public ObjectIdResolver newForDeserialization(Object context);
    
    /*
    /**********************************************************************
    /* Helper methods
    /**********************************************************************
     */
    
    /**
     * Method for checking whether this resolver can be used in place of
     * the given one.
     * 
     * @return Whether this resolver is usable for given resolver
     */
    public boolean canUseFor(ObjectIdResolver resolverType);
}

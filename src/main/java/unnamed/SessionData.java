/*
 * Session record whose id and times are set through the SessionBase setters, and whose attributes
 * map reference is stored directly.
 */
package unnamed;

import java.util.Map;

public class SessionData extends SessionBase
{
    public Map attributes;

    public SessionData(int id, Map attributes, long creationTime, long lastAccessTime)
    {
        setId(id);
        this.attributes = attributes;
        setCreationTime(creationTime);
        setLastAccessTime(lastAccessTime);
    }
}

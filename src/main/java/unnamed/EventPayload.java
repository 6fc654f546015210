package unnamed;

import java.util.Map;

/**
 * Contract for a keyed payload that accepts string or map entries, reports its byte size and
 * exposes its backing map.
 */
public interface EventPayload {
    void putString(String key, String value);

    long getByteSize();

    void putValues(Map<String, Object> map);

    void addEntry(Map map, Boolean base64Encoded, String typeEncoded, String typeNotEncoded);

    @Override
    String toString();

    Map getMap();
}

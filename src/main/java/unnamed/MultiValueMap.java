package unnamed;

import java.util.List;
import java.util.Map;

/**
 * 多值的Map，类似于MultiMap
 */
public interface MultiValueMap<K, V> extends Map<K, List<V>> {

    /**
     * Return the first values for the given key.
     *
     * @param key the key
     * @return the first value for the specified key
     */
    V getFirst(K key);

    /**
     * Add the given single value to the current list of values for the given key.
     *
     * @param key   the key
     * @param value the value to be added
     */
    void add(K key, V value);
}

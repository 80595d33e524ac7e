package common.base.store.util;

import java.util.LinkedHashMap;

/**
 * A map that keeps insertion order, so request parameters go out in the order they were put.
 */
public class KeyValueMap<K, V> extends LinkedHashMap<K, V> {
}

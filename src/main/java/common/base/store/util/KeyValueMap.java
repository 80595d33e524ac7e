/*
 * A LinkedHashMap, so entries iterate in insertion order, and AdUtils.toQueryString depends on
 * that order.
 */
package common.base.store.util;

import java.util.LinkedHashMap;

public class KeyValueMap<K, V> extends LinkedHashMap<K, V> {
}

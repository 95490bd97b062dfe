/*
 * Provides a LinkedHashMap that compares and hashes byte array values by content, and whose
 * changing calls first pass a mutable-flag check. put, putAll, remove and clear all call
 * checkMutable before changing anything. put and putAll also call getClass on each key and value,
 * so a null throws NullPointerException. UNMODIFIABLE is a shared empty instance with the flag
 * off, and mutableCopy hands out a writable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that compares and hashes byte array values by content and that can be made immutable.
 */
public final class ByteKeyMap extends LinkedHashMap {

  /**
   * Built by the no-argument constructor, which sets mutable to true, so the static block below
   * must switch the flag off afterwards.
   */
  public static final ByteKeyMap UNMODIFIABLE = new ByteKeyMap();
  public boolean mutable;
  static { UNMODIFIABLE.mutable = false; }

  /**
   * Content-based hash of one key or value: a byte array is hashed over its full length and a
   * result of 0 is raised to 1, while other objects use their own hashCode.
   */
  public static int hashOf(Object o) {
    int hash = 0;
    if ((o instanceof byte[])) {
      byte[] bytes = (byte[]) o;
      hash = ByteKeyUtil.hashBytes(bytes.length, 0, bytes.length, bytes);
      if (hash == 0) {
        hash = 1;
      }
    } else if ((o instanceof ByteKeyWrapper)) {
      Checks.unsupported();
    } else {
      hash = o.hashCode();
    }
    return hash;
  }

  public final void checkMutable() {
    if (!mutable) {
      Checks.unsupported();
    }
  }

  @Override
  public final void putAll(Map map) {
    checkMutable();
    for (Object key : map.keySet()) {
      byte[] empty = ByteKeyUtil.EMPTY_BYTES;
      key.getClass();
      map.get(key).getClass();
    }
    super.putAll(map);
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  /**
   * Leaves mutable at its default of false, so a map built this way rejects changes until the flag
   * is set.
   */
  public ByteKeyMap(Map map) {
    super(map);
  }

  /**
   * Constructs a new empty mutable {@code ByteKeyMap}.
   */
  public ByteKeyMap() {
    mutable = true;
  }

  /**
   * Returns a mutable copy of this map.
   */
  public final ByteKeyMap mutableCopy() {
    ByteKeyMap copy;
    if (isEmpty()) {
      copy = new ByteKeyMap();
    } else {
      copy = new ByteKeyMap(this);
      // The copying constructor left the flag false, so it is turned on here; without this, every
      // later put on the copy would go to Checks.unsupported.
      copy.mutable = true;
    }
    return copy;
  }

  @Override
  public final Set entrySet() {
    // An empty map returns the shared Collections.EMPTY_SET, which rejects modification, instead
    // of the live backing view.
    return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof Map)) {
      return false;
    }
    Map otherMap = (Map) other;
    if (this == otherMap) {
      return true;
    }
    if (size() != otherMap.size()) {
      return false;
    }
    Iterator<Map.Entry> it = entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = it.next();
      if (!otherMap.containsKey(entry.getKey())) {
        return false;
      }
      Object value = entry.getValue();
      Object otherValue = otherMap.get(entry.getKey());
      // Byte array values are compared with Arrays.equals, so two maps holding different array
      // objects with equal contents are equal; keys are still matched through
      // otherMap.containsKey.
      if ((value instanceof byte[]) && (otherValue instanceof byte[])) {
        if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
          return false;
        }
      } else if (!value.equals(otherValue)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Iterator<Map.Entry> it = entrySet().iterator();
    int hash = 0;
    while (it.hasNext()) {
      Map.Entry next = it.next();
      // Summing the per-entry hashes makes the result independent of insertion order, so entries A
      // then B give the same total as B then A, consistent with the order-free equals.
      hash += hashOf(next.getValue()) ^ hashOf(next.getKey());
    }
    return hash;
  }

  @Override
  public final Object put(Object key, Object value) {
    checkMutable();
    byte[] empty = ByteKeyUtil.EMPTY_BYTES;
    key.getClass();
    value.getClass();
    return super.put(key, value);
  }

  @Override
  public final Object remove(Object o) {
    checkMutable();
    return super.remove(o);
  }
}

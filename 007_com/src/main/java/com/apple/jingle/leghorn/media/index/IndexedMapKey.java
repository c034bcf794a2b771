/*
 * Pairs a key type with a possibly null value so the pair can serve as an index key. Equality and
 * hashing use both parts. Ordering sorts null values first and otherwise uses the type's
 * comparator.
 */
package com.apple.jingle.leghorn.media.index;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IndexedMapKey<K extends Serializable> implements Comparable<IndexedMapKey<K>>,
                                             Serializable {
  private static final long serialVersionUID = 1L;
  private final @Nonnull IndexedMapKeyType<K> keyType;
  private final @Nullable K keyValue;

  public IndexedMapKey(@Nonnull IndexedMapKeyType<K> indexKeyType, @Nullable K indexKey) {
    keyType = indexKeyType;
    keyValue = indexKey;
  }
  
  public @Nonnull IndexedMapKeyType<K> keyType() { return keyType; }
  public @Nullable K keyValue() { return keyValue; }

  public @Override String toString() {
    return keyType + "=" + keyValue;
  }

  public @Override int hashCode() {
    return Objects.hash(keyType, keyValue);
  }

  public @Override boolean equals(Object obj) {
    if (obj instanceof IndexedMapKey) {
      @SuppressWarnings("unchecked")
      IndexedMapKey<K> comp = (IndexedMapKey<K>)obj;
      // The type must match as well as the value, which keeps equals consistent with hashCode over
      // both fields.
      return comp.keyType.equals(keyType) && Objects.equals(keyValue, comp.keyValue);
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int compareTo(IndexedMapKey<K> o) {
    // Reference equality covers two nulls and a value compared with itself; distinct but equal
    // values fall through to the comparator.
    if (keyValue == o.keyValue) {
      return 0;
    }
    // Null sorts before any value: null against 5 gives -1, and 5 against null gives 1.
    if (keyValue == null) {
      return -1;
    } else if (o.keyValue == null) {
      return 1;
    }
    // Key comparator must be provided with <K> type in order to satisfy an implementation of Comparator<K>
    // The equal keys validation above asserts all keys MUST be non-null at this point 
    return keyType.keyComparator().compare(keyValue, o.keyValue);
  }
  
}

/*
 * Groups IndexedMapKeys by key type. A TreeMap ordered by type name, then by value class name,
 * holds one sorted set per type, built up through chainable add calls. Iteration walks the types
 * in that order and each type's keys in key order. Clone gives each type a new set of its own.
 */
package com.apple.jingle.leghorn.media.index;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IndexedMapKeySet implements Iterable<IndexedMapKey<?>>, Cloneable, Serializable {
  private static final long serialVersionUID = 1L;
  private final @Nonnull TreeMap<IndexedMapKeyType<?>, Set<? extends IndexedMapKey<?>>> map = new TreeMap<>();

  public IndexedMapKeySet() {
  }

  protected IndexedMapKeySet(@Nonnull IndexedMapKeySet clone) {
    // Each per-type set is copied, so adding a key to a copy leaves the source unchanged.
    clone.map.forEach((keyType, keys) -> map.put(keyType, new TreeSet<>(keys)));
  }

  public @Nonnull IndexedMapKeySet clone() {
    return new IndexedMapKeySet(this);
  }

  @SuppressWarnings("unchecked")
  public @Nonnull <K extends Serializable> IndexedMapKeySet add(@Nonnull IndexedMapKey<K> key) {
    // The cast holds because a set stored under a type only ever receives keys of that type.
    Set<IndexedMapKey<K>> keys = (Set<IndexedMapKey<K>>)map.get(key.keyType());
    // A set is created only when its first key arrives, so no stored set is empty, which the
    // iterator relies on.
    if (keys == null) {
      keys = new TreeSet<>();
      map.put(key.keyType(), keys);
    }
    keys.add(key);

    return this;
  }

  public @Nonnull <K extends Serializable> IndexedMapKeySet add(@Nonnull IndexedMapKeyType<K> keyType,
      @Nullable K keyValue) {
    return add(new IndexedMapKey<>(keyType, keyValue));
    
  }

  /**
   * Counts key types, not keys: the keys year=1999 and year=2000 give 1.
   */
  public int size() {
    return map.size();
  }

  @Override
  public Iterator<IndexedMapKey<?>> iterator() {
    final Iterator<Set<? extends IndexedMapKey<?>>> sets = map.values().iterator();

    return new Iterator<IndexedMapKey<?>>() {
      private Iterator<? extends IndexedMapKey<?>> keyIterator;

      @Override
      public boolean hasNext() {
        // Moves to the next type's set only when the current one is used up; one step is enough
        // because stored sets are never empty.
        if ((keyIterator == null || !keyIterator.hasNext())
            && sets.hasNext()) {
          keyIterator = sets.next().iterator();
        }

        return keyIterator != null && keyIterator.hasNext();
      }

      @Override
      public IndexedMapKey<?> next() {
        if (hasNext()) {
          return keyIterator.next();
        }

        throw new NoSuchElementException();
      }

      @Override
      public void remove() {
        throw new IllegalStateException("Not supported");
      }

    };
  }

  public @Override String toString() {
    StringBuilder sb = new StringBuilder();

    for (IndexedMapKey<?> key : this) {
      // Writes each key as (name=value) with no separator, in iteration order.
      sb.append('(').append(key.keyType().name()).append('=').append(key.keyValue()).append(')');
    }

    return sb.toString();
  }

}

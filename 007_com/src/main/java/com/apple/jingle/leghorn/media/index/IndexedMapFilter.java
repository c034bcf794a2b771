/*
 * Narrows a ValueSet in place using the indexes of an IndexedMap. Each criterion stores a key type
 * and builds its IndexedMapKey values once, at construction. Existence tests look up the map's key
 * set for that type. Equality and membership tests fetch the values for their keys. Range tests
 * slice the type's sorted key set with headSet or tailSet, then fetch the values for the keys that
 * remain. Each criterion then calls retainAll, so applying several criteria in turn leaves only
 * the values that pass all of them.
 */
package com.apple.jingle.leghorn.media.index;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implementations change the given values directly and return nothing; a value survives only if
 * the criterion admits it.
 */
public interface IndexedMapFilter<I> {
  @Nonnull
  public void filter(@Nonnull IndexedMap<? extends I> indexedMap, @Nonnull ValueSet<? extends I> values);

  public static class HasKeyCriteria<K extends Serializable, I> implements IndexedMapFilter<I> {
    private final @Nonnull IndexedMapKeyType<K> keyType;

    public HasKeyCriteria(IndexedMapKeyType<K> keyType) {
      this.keyType = keyType;
    }

    @Override
    public String toString() {
      return keyType + " exists";
    }

    @Override
    public @Nonnull void filter(@Nonnull IndexedMap<? extends I> indexedMap,
        @Nonnull ValueSet<? extends I> values) {
      // A null key set for the type empties the values; otherwise the set is left unchanged,
      // whichever values actually carry the type.
      if (indexedMap.keysByType(keyType) == null) {
        values.clear();
      }
    }
  }

  public static class KeyInCriteria<K extends Serializable, I> implements IndexedMapFilter<I> {
    private final @Nonnull IndexedMapKeyType<K> keyType;
    /**
     * Ordered by IndexedMapKey.compareTo, so duplicate values collapse and contains decides
     * membership by that comparison rather than by equals.
     */
    private final @Nonnull TreeSet<IndexedMapKey<K>> keyValue;

    @SuppressWarnings("unchecked")
    public KeyInCriteria(@Nonnull IndexedMapKeyType<K> keyType, @Nonnull Collection<? extends K> keyValues) {
      this.keyType = keyType;
      this.keyValue = new TreeSet<>();

      // Each raw value is wrapped with the same key type so it can be matched against the map's
      // keys; a null value becomes a key that sorts first.
      for (K key : keyValues) {
        keyValue.add(new IndexedMapKey<K>(keyType, key));
      }
    }

    public boolean contains(@Nullable IndexedMapKey<K> key) {
      return keyValue.contains(key);
    }
    
    @SafeVarargs
    public KeyInCriteria(@Nonnull IndexedMapKeyType<K> keyType, @Nonnull K... keyValues) {
      this.keyType = keyType;
      this.keyValue = new TreeSet<>();

      for (K key : keyValues) {
        keyValue.add(new IndexedMapKey<K>(keyType, key));
      }
    }

    @Override
    public String toString() {
      return keyType + " in " + keyValue;
    }

    @Override
    public @Nonnull void filter(@Nonnull IndexedMap<? extends I> indexedMap,
        @Nonnull ValueSet<? extends I> values) {
      // Keeps values reachable from any of the listed keys: keys {a, b} retain values indexed
      // under a or under b.
      values.retainAll(indexedMap.getValuesForKeys(keyValue));
    }

  }

  public static class KeyEqualsCriteria<K extends Serializable, I> implements IndexedMapFilter<I> {
    private final @Nonnull IndexedMapKeyType<K> keyType;
    private final @Nonnull IndexedMapKey<K> keyValue;

    public KeyEqualsCriteria(IndexedMapKeyType<K> keyType, K keyValue) {
      this.keyType = keyType;
      // Built once here so every filter call reuses the same key.
      this.keyValue = new IndexedMapKey<>(keyType, keyValue);
    }

    @Override
    public String toString() {
      return keyType + "='" + keyValue + "'";
    }

    @Override
    public @Nonnull void filter(@Nonnull IndexedMap<? extends I> indexedMap,
        @Nonnull ValueSet<? extends I> values) {
      // If the lookup yields null, ValueSet.retainAll clears the set, so an absent key leaves no
      // values.
      values.retainAll(indexedMap.getValuesForKey(keyValue));
    }
  }

  /*
   * Less than comparison
   */
  public static class KeyLessThanCriteria<K extends Serializable, I> implements IndexedMapFilter<I> {
    private final @Nonnull IndexedMapKeyType<K> keyType;
    private final @Nonnull IndexedMapKey<K> keyValue;

    public KeyLessThanCriteria(@Nonnull IndexedMapKeyType<K> keyType, @Nonnull K keyValue) {
      this.keyType = keyType;
      this.keyValue = new IndexedMapKey<K>(keyType, keyValue);
    }

    @Override
    public String toString() {
      return keyType + "<'" + keyValue + "'";
    }

    @Override
    public @Nonnull void filter(@Nonnull IndexedMap<? extends I> indexedMap,
        @Nonnull ValueSet<? extends I> values) {
      // The false flag keeps keys strictly below keyValue: keys 1998, 1999 and 2000 with keyValue
      // 1999 give {1998}; a null-valued key sorts lowest and is included.
      Set<IndexedMapKey<K>> foundKeys = indexedMap.<K> keysByType(keyType).headSet(keyValue, false);
      values.retainAll(indexedMap.getValuesForKeys(foundKeys));
    }
  }

  /*
   * Less than or equals comparison
   */
  public static class KeyLessThanOrEqualsCriteria<K extends Serializable, I> implements IndexedMapFilter<I> {
    private final @Nonnull IndexedMapKeyType<K> keyType;
    private final @Nonnull IndexedMapKey<K> keyValue;

    public KeyLessThanOrEqualsCriteria(@Nonnull IndexedMapKeyType<K> keyType, @Nonnull K keyValue) {
      this.keyType = keyType;
      this.keyValue = new IndexedMapKey<K>(keyType, keyValue);
    }

    @Override
    public String toString() {
      return keyType + "<='" + keyValue + "'";
    }

    @Override
    public @Nonnull void filter(@Nonnull IndexedMap<? extends I> indexedMap,
        @Nonnull ValueSet<? extends I> values) {
      // The true flag keeps the bound itself: the same keys with keyValue 1999 give {1998, 1999}.
      Set<IndexedMapKey<K>> foundKeys = indexedMap.<K> keysByType(keyType).headSet(keyValue, true);
      values.retainAll(indexedMap.getValuesForKeys(foundKeys));
    }
  }

  /*
   * Greater than comparison
   */
  public static class KeyGreaterThanCriteria<K extends Serializable, I> implements IndexedMapFilter<I> {
    private final @Nonnull IndexedMapKeyType<K> keyType;
    private final @Nonnull IndexedMapKey<K> keyValue;

    public KeyGreaterThanCriteria(@Nonnull IndexedMapKeyType<K> keyType, @Nonnull K keyValue) {
      this.keyType = keyType;
      this.keyValue = new IndexedMapKey<K>(keyType, keyValue);
    }

    @Override
    public String toString() {
      return keyType + ">'" + keyValue + "'";
    }

    @Override
    public @Nonnull void filter(@Nonnull IndexedMap<? extends I> indexedMap,
        @Nonnull ValueSet<? extends I> values) {
      // The false flag keeps keys strictly above keyValue: keys 1998, 1999 and 2000 with keyValue
      // 1999 give {2000}; a null-valued key sorts lowest and never qualifies.
      Set<IndexedMapKey<K>> foundKeys = indexedMap.<K> keysByType(keyType).tailSet(keyValue, false);
      values.retainAll(indexedMap.getValuesForKeys(foundKeys));
    }
  }

  /*
   * Greater than or equals comparison
   */
  public static class KeyGreaterThanOrEqualsCriteria<K extends Serializable, I> implements IndexedMapFilter<I> {
    private final @Nonnull IndexedMapKeyType<K> keyType;
    private final @Nonnull IndexedMapKey<K> keyValue;

    public KeyGreaterThanOrEqualsCriteria(@Nonnull IndexedMapKeyType<K> keyType, @Nonnull K keyValue) {
      this.keyType = keyType;
      this.keyValue = new IndexedMapKey<K>(keyType, keyValue);
    }

    @Override
    public String toString() {
      return keyType + ">='" + keyValue + "'";
    }

    @Override
    public @Nonnull void filter(@Nonnull IndexedMap<? extends I> indexedMap,
        @Nonnull ValueSet<? extends I> values) {
      // The true flag keeps the bound itself: the same example gives {1999, 2000}.
      Set<IndexedMapKey<K>> foundKeys = indexedMap.<K> keysByType(keyType).tailSet(keyValue, true);
      values.retainAll(indexedMap.getValuesForKeys(foundKeys));
    }
  }

}

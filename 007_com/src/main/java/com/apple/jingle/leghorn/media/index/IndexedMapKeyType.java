package com.apple.jingle.leghorn.media.index;

import java.io.Serializable;
import java.util.Comparator;

import javax.annotation.Nonnull;

/**
 * Describes the IndexKeyType for a Key Type/Key pair in an IndexMap.
 * <p>
 * The type specifies the name of the Key Type, the class of the key's value
 * and the comparator used to order key values.
 */
public class IndexedMapKeyType<K> implements Comparable<IndexedMapKeyType<?>>, Serializable {
  /**
   * Equality, hash code and order use the name and key class only. Two types that differ only in
   * comparator are equal.
   */
  private static final long serialVersionUID = 1L;
  private final @Nonnull String name;
  private final @Nonnull Class<K> keyType;
  private final @Nonnull Comparator<K> keyComparator;

  /**
   * A single shared instance serves every Comparable key class. Being an enum, it stays one
   * instance through serialization.
   */
  private enum NaturalOrderComparator implements Comparator<Comparable<Object>> {
    INSTANCE;

    @Override
    public int compare(Comparable<Object> c1, Comparable<Object> c2) {
      return c1.compareTo(c2);
    }
  }

  public IndexedMapKeyType(
      @Nonnull String name,
      @Nonnull Class<K> keyType,
      @Nonnull Comparator<K> keyComparator) {
    this.name = name;
    this.keyType = keyType;
    // The comparator is a serialized field, so a custom comparator must be Serializable for the
    // type to serialize.
    this.keyComparator = keyComparator;
  }

  @SuppressWarnings("unchecked")
  public static final @Nonnull <J extends Comparable<J>> IndexedMapKeyType<J> of(@Nonnull String name,
      @Nonnull Class<J> keyType) {
    // The shared natural order comparator works for any comparable key type
    return new IndexedMapKeyType<>(name, keyType, (Comparator<J>) (Comparator<?>) NaturalOrderComparator.INSTANCE);
  }

  public static final @Nonnull <K> IndexedMapKeyType<K> of(@Nonnull String name,
      @Nonnull Class<K> keyType,
      @Nonnull Comparator<K> comparator) {
    return new IndexedMapKeyType<K>(name, keyType, comparator);
  }

  // Key comparator must be provided with <K> type in order to satisfy an implementation of Comparator<K>
  public @Nonnull Comparator<K> keyComparator() {
    return keyComparator;
  }
  
  public @Nonnull String name() { return name; }
  public @Nonnull Class<K> keyType() { return keyType; }

  public @Override String toString() { return name; }
  public @Override int hashCode() { return name.hashCode() * 13 + keyType.hashCode(); }
  public @Override boolean equals(Object obj) {
    if (obj instanceof IndexedMapKeyType) {
      IndexedMapKeyType<?> comp = (IndexedMapKeyType<?>)obj;
      return name.equals(comp.name) && keyType.equals(comp.keyType);
    }

    return false;
  }

  /**
   * Orders by name, then by key class name. This agrees with equals, which compares those same two
   * fields.
   */
  public @Override int compareTo(IndexedMapKeyType<?> o) {
    int diff = name.compareTo(o.name);
    if (diff == 0) {
      diff = keyType.getName().compareTo(o.keyType.getName());
    }
    return diff;
  }
}

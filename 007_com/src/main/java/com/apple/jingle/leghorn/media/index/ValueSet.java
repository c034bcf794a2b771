package com.apple.jingle.leghorn.media.index;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A sorted set of indexed values, ordered naturally or by a comparator. Unlike TreeSet, addAll and
 * retainAll accept null.
 */
public class ValueSet<I> extends TreeSet<I> implements Cloneable {
  private static final long serialVersionUID = 1L;

  public ValueSet() {
    super();
  }

  public ValueSet(@Nonnull Collection<? extends I> c) {
    super(c);
  }

  public ValueSet(@Nullable Comparator<? super I> comparator) {
    super(comparator);
  }

  public ValueSet(@Nullable Comparator<? super I> comparator, @Nonnull Collection<? extends I> c) {
    super(comparator);
    addAll(c);
  }

  public ValueSet(@Nonnull SortedSet<I> s) {
    super(s);
  }

  public @Override ValueSet<I> clone() {
    // TreeSet.clone copies the set and its comparator, but not the values themselves.
    return (ValueSet<I>)super.clone();
  }

  /**
   * Adds the specified elements. Ignores a null collection.
   * @param c elements to be added to this set
   * @return true if this set changed as a result of the call
   */
  public @Override boolean addAll(@Nullable Collection<? extends I> c) {
    if (c != null) {
      return super.addAll(c);
    }

    return false;
  }

  private static final @SafeVarargs
      @Nonnull <I> Collection<ValueSetFilter<? super I>> toCollection(@Nullable ValueSetFilter<? super I>... filters) {
    // A null or empty array yields an empty list, which removes no values.
    if (filters == null || filters.length == 0) {
      return Collections.emptyList();
    }

    return Arrays.asList(filters);
  }

  private static final @SuppressWarnings({ "rawtypes", "unchecked" })
  @Nonnull
  <I> boolean keepValue(@Nonnull I value, @Nonnull Collection<ValueSetFilter<? super I>> filters) {
    // Every filter must accept the value. Null filters are skipped, and an empty collection keeps
    // everything.
    for (ValueSetFilter criteria : filters) {
      if (criteria != null && !criteria.meetsCriteria(value)) {
        return false;
      }
    }

    return true;
  }
  
  /**
   * Retains only the given values; a null collection clears the set.
   * @param c values to retain in set
   * @return true if this set changed as a result of the call
   */
  public @Override boolean retainAll(@Nonnull Collection<?> c) {
    // A null collection stands for "no values", so retaining it empties the set.
    if (c == null) {
      // Indicate the set as modified if the list wasn't already empty.
      if (!isEmpty()) {
        clear();
        return true;
      }
      return false;
    }

    return super.retainAll(c);
  }
  
  /**
   * Works in place. Values not of the given type are removed along with those failing a filter.
   */
  public @Nonnull <S extends I> ValueSet<S> applyFilters(@Nonnull Class<S> type, 
      @Nonnull Collection<ValueSetFilter<? super S>> filters) {
    Iterator<I> valueIterator = iterator();
    boolean keepValue;

    while (valueIterator.hasNext()) {
      keepValue = false;
      I value = valueIterator.next();
      if (type.isInstance(value)) {
        S typedValue = type.cast(value);
        if (keepValue(typedValue, filters)) {
          keepValue = true;
        }
      }
      if (!keepValue) {
        valueIterator.remove();
      }
    }

    // The cast holds because every value that is not an S has been removed.
    return (ValueSet<S>)this;
  }

  /**
   * Works in place and returns this same set.
   */
  public final @Nonnull ValueSet<I> applyFilters(@Nonnull Collection<ValueSetFilter<? super I>> filters) {
    Iterator<I> valueIterator = iterator();
    while (valueIterator.hasNext()) {
      if (!keepValue(valueIterator.next(), filters)) {
        valueIterator.remove();
      }
    }

    return this;
  }

  /**
   * Provides a casted view on a set of heterogeneous values.
   *  
   *  This is useful for returning the generic view of a specific type in a type-safe manner. 
   *  @param type class to cast to
   *  @throws ClassCastException if a value cannot be cast to the type.
   *  @return {@link ValueSet} of values of type S.
   */
  public final @Nonnull <S extends I> ValueSet<S> cast(@Nonnull Class<S> type) {
    // The copy keeps this set's comparator so its order is unchanged. The first value that does
    // not fit the type aborts the whole copy.
    ValueSet<S> filtered = new ValueSet<>(comparator());
    for (I value : this) {
      try {
        filtered.add(type.cast(value));
      } catch (ClassCastException e) {
        throw new ClassCastException("Cannot cast " + value.getClass().getName() + "[" + value + "] to " + type.getName());
      }
    }

    return filtered;
  }
  
  /**
   * Unlike cast, values of other types are skipped rather than raising. This set is not changed.
   */
  public final @Nonnull <S extends I> ValueSet<S> filter(@Nonnull Class<S> type) {
    ValueSet<S> filtered = new ValueSet<>(comparator());
    for (I value : this) {
      if (type.isInstance(value)) {
        filtered.add(type.cast(value));
      }
    }

    return filtered;
  }

  /**
   * @return First value if set is not empty, otherwise return null.
   */
  public final @Nullable I tryFirst() {
    // The check avoids the NoSuchElementException TreeSet.first throws on an empty set.
    if (!isEmpty()) {
      return super.first();
    }
    return null;
  }

  /**
   * @return  First value, if value exists.
   * 
   * @throws  {@link NoSuchElementException}, if value doesn't exist.
   * 
   * @return The first element present in the set.
   */
  public @Override final @Nonnull I first() {
    I first = tryFirst();
    if (first == null) {
      throw new NoSuchElementException();
    }
    return first;
  }

  public final @Nonnull I singleton() {
    // An empty set reaches first and throws there, so exactly one value is required.
    if (size() > 1) {
      throw new NoSuchElementException("Too many values found");
    }

    return first();
  }

  /**
   * @return First value, if value exists, converted to the specified type.
   * @{@link NoSuchElementException} if value doesn't exist
   * @{@link ClassCastException} if value cannot be converted to the desired type.
   */
  public final @Nonnull <S extends I> S first(@Nonnull Class<S> type) {
    I value = first();

    try {
      return type.cast(value);
    } catch (ClassCastException e) {
      throw new ClassCastException("Cannot cast " + value.getClass().getName() + "[" + value + "] to " + type.getName());
    }
  }

  /**
   * @return The value if it is found, otherwise null. 
   * @{@link ClassCastException} if not null value cannot be converted to the desired type.
   */
  public final @Nullable <S extends I> S tryFirst(@Nonnull Class<S> type) {
    I value = tryFirst();
    if (value != null) {
      try {
        return type.cast(value);
      } catch (ClassCastException e) {
        throw new ClassCastException("Cannot cast " + value.getClass().getName() + "[" + value + "] to " + type.getName());
      }
    }

    return null;
  }

}

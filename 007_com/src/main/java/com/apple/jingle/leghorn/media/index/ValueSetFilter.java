/*
 * Predicates over single values that can be combined with Not, AndSet and OrSet.
 * ValueSetFilterBase also lets any of them act as an IndexedMapFilter: it tests each value of a
 * ValueSet and removes those that fail, without consulting the map.
 */
package com.apple.jingle.leghorn.media.index;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ValueSetFilter<I> { 
  public abstract static class ValueSetFilterBase<I> implements ValueSetFilter<I>, IndexedMapFilter<I> {

    /**
     * The map argument is unused; removal goes through the iterator, because removing from the set
     * directly during the loop would throw ConcurrentModificationException.
     */
    public final void filter(@Nonnull IndexedMap<? extends I> indexedMap, @Nonnull ValueSet<? extends I> values) {
      Iterator<? extends I> valueIterator = values.iterator();
      while (valueIterator.hasNext()) {
        if (!meetsCriteria(valueIterator.next())) {
          valueIterator.remove();
        }
      }
    }

  }

  boolean meetsCriteria (@Nonnull I value);

  public static final class Not<I> extends ValueSetFilterBase<I> {
    private final @Nullable ValueSetFilter<I> criteria;

    public Not(ValueSetFilter<I> criteria) {
      this.criteria = criteria;
    }

    public @Override String toString() {
      return "!" + criteria;
    }

    @Override
    public boolean meetsCriteria(@Nonnull I value) {
      return !criteria.meetsCriteria(value);
    }
  }

  /*
   * And - all conditions must match
   */
  public static final class AndSet<I> extends ValueSetFilterBase<I> {
    private final @Nullable Collection<? extends ValueSetFilter<? super I>> criteriaSet;

    @SafeVarargs
    public AndSet(ValueSetFilter<? super I>... criteria) {
      // Arrays.asList wraps the varargs array, so the list is fixed-size.
      criteriaSet = Arrays.asList(criteria);
    }

    public @Override String toString() {
      return "and" + criteriaSet;
    }

    @Override
    public boolean meetsCriteria(@Nonnull I value) {
      // Null entries are skipped, so an empty or all-null list admits every value.
      for (ValueSetFilter<? super I> c : criteriaSet) {
        if (c != null) {
          if (!c.meetsCriteria(value)) {
            return false;
          }
        }
      }
      return true;
    }
  }

  /*
   * Or - at least one condition must match 
   */
  public static final class OrSet<I> extends ValueSetFilterBase<I> {
    private final @Nullable Collection<? extends ValueSetFilter<? super I>> criteriaSet;

    @SafeVarargs
    public OrSet(ValueSetFilter<? super I>... criteria) {
      criteriaSet = Arrays.asList(criteria);
    }

    public @Override String toString() {
      return "or" + criteriaSet;
    }

    @Override
    public boolean meetsCriteria(@Nonnull I value) {
      // Checked first because otherwise the loop below would reject every value when there are no
      // criteria.
      if (criteriaSet.isEmpty()) {
        // Empty "OR" criteria means no criteria
        return true;
      }

      // Null entries are skipped but still count as criteria: OrSet(null) has one entry, matches
      // nothing and returns false.
      for (ValueSetFilter<? super I> c : criteriaSet) {
        if (c != null) {
          if (c.meetsCriteria(value)) {
            return true;
          }
        }
      }

      return false;
    }
  }

}

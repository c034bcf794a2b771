/*
 * Defines a grade that can filter media features, index them and be compared with other grades.
 * The comparator orders grades by implementing class, then by natural order or text. notApplicable
 * is a shared singleton for features with no grade.
 */
package com.apple.jingle.g5;

import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.index.IndexedMap;
import com.apple.jingle.leghorn.media.index.IndexedMapFilter;
import com.apple.jingle.leghorn.media.index.IndexedMapKey;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySupplier;
import com.apple.jingle.leghorn.media.index.IndexedMapKeyType;
import com.apple.jingle.leghorn.media.index.ValueSet;
import com.apple.jingle.leghorn.media.index.ValueSetFilter;

import java.io.Serializable;
import java.util.Comparator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Defines the basic interface for a media grade
 *
 */
public interface MediaGrade
    extends ValueSetFilter<MediaFeature>, IndexedMapKeySupplier<MediaGrade>, IndexedMapFilter<Object>, Serializable
{
    /**
     * Index entries for grades go under the key name "grade" and are ordered by
     * MediaGradeComparator.
     */
    static final IndexedMapKeyType<MediaGrade> indexKeyType = IndexedMapKeyType.of("grade", MediaGrade.class, MediaGrade.MediaGradeComparator.INSTANCE);

    static enum MediaGradeComparator implements Comparator<MediaGrade> {

        INSTANCE;

        @Override
        public int compare(@Nonnull final MediaGrade o1, @Nonnull final MediaGrade o2) {

            // Grades from different classes never reach the finer checks, so their order is fixed
            // by class name alone.
            int diff = o1.getClass().getName().compareTo(o2.getClass().getName());
            if (diff != 0) {
                return diff;
            }

            // Natural order applies only when o2 belongs to o1's class; two constants of the same
            // enum compare by ordinal.
            if (o1 instanceof Comparable && o1.getClass().isInstance(o2)) {
                return ((Comparable)o1).compareTo(o2);
            }

            // Fallback for non-comparable grades of the same class: two grades with equal toString
            // text compare as 0.
            return o1.toString().compareTo(o2.toString());
        }

    }

    /**
     * Type id 1 marks this grade; matching is by identity, so only features holding this exact
     * instance pass meetsCriteria.
     */
    static final @Nonnull MediaGrade notApplicable = new MediaGrade() {

        private static final long serialVersionUID = 1L;
        private static final int MEDIA_GRADE_TYPE_ID = 1;

        // Created lazily on first use and transient, so it is rebuilt after deserialization
        // instead of being serialized.
        private transient  @Nullable IndexedMapKey<MediaGrade> indexKey;

        @Override
        public int getMediaGradeTypeId() {
            return MEDIA_GRADE_TYPE_ID;
        }

        @Override
        public String getName() {
            return "notApplicable";
        }

        @Override
        public String toString() {
            return "MediaGrade[N/A]";
        }

        @Override
        public boolean meetsCriteria(@Nonnull final MediaFeature object) {
            return object.getMediaGrade() == this;
        }

        @Override
        public IndexedMapKey<MediaGrade> indexKey() {
            if (indexKey == null) {
                indexKey = new IndexedMapKey<>(indexKeyType, this);
            }
            return indexKey;
        }

        @Override
        @Nonnull
        public void filter(@Nonnull IndexedMap<? extends Object> index, ValueSet<? extends Object> result) {
            // Narrows the result in place to values the index stores under this grade's key;
            // values already absent stay absent.
            result.retainAll(index.getValuesForKey(indexKey()));
        }
    };

    public int getMediaGradeTypeId();
    public String getName();

}

/*
 * Gives features an instance identifier that also works as an index key and as a filter over an
 * IndexedMap of MediaFeature values. The nested string-backed implementation compares, hashes and
 * orders by its wrapped text, so two wrappers of the same string count as one instance and fall in
 * one index bucket.
 */
package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.index.IndexedMap;
import com.apple.jingle.leghorn.media.index.IndexedMapFilter;
import com.apple.jingle.leghorn.media.index.IndexedMapKey;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySupplier;
import com.apple.jingle.leghorn.media.index.IndexedMapKeyType;
import com.apple.jingle.leghorn.media.index.ValueSet;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Abstraction which can quickly and easily create an 'instance' identifier for use in the {@link MediaFeature.Key}.
 */
public interface MediaInstance extends IndexedMapKeySupplier<MediaInstance>, IndexedMapFilter<MediaFeature>, Serializable {
	/**
	 * Key type named "uid", under which instances are indexed.
	 */
	public static final IndexedMapKeyType<MediaInstance> indexKeyType = IndexedMapKeyType.of("uid", MediaInstance.class, MediaUtil.nullSafeGenericComparator());
	
	static class MediaInstanceString implements MediaInstance, Comparable<MediaInstanceString> {
		private static final long serialVersionUID = 1L;
		
		private @Nullable transient IndexedMapKey<MediaInstance> indexKey;
		
		/**
		 * value must be non-null, because hashCode, equals and compareTo all dereference it.
		 */
		public MediaInstanceString(@Nonnull String value) {
			this.value = value;
		}
		
		public @Override String toString() { return value; }
		
		private final @Nonnull String value;

		public @Override int hashCode() {
			return value.hashCode();
		}
		
		public @Override boolean equals(Object obj) {
			// Equal only to another MediaInstanceString with the same text; a plain String holding
			// that text is not equal.
			return ((obj instanceof MediaInstanceString) && ((MediaInstanceString)obj).value.equals(value));
		}

		@Override
		public IndexedMapKey<MediaInstance> indexKey() {
			if (indexKey == null) indexKey = new IndexedMapKey<MediaInstance>(indexKeyType, this);
			return indexKey;
		}
		
		@Override
		public @Nonnull void filter(@Nonnull IndexedMap<? extends MediaFeature> indexedMap, ValueSet<? extends MediaFeature> values) {
			// Keeps only the features the map indexes under this instance's key.
			values.retainAll(indexedMap.getValuesForKey(indexKey()));
		}

		@Override
		public int compareTo(@Nonnull MediaInstanceString o) {
			return value.compareTo(o.value);
		}

	}
}

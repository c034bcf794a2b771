/*
 * Defines the media formats that a MediaFeature key can carry: one singleton for the
 * not-applicable case, plus one enum per media category. Every format plays three roles. It is a
 * predicate through meetsCriteria, which compares a feature's key format by identity. It supplies
 * a lazily built IndexedMapKey under the shared "format" key type. It is a filter that narrows a
 * ValueSet to the values an IndexedMap holds for that key. Constant names repeat across enums
 * (generic, provided, generated, quickTimeContainer), so getName alone does not identify a format,
 * and getMediaFormatTypeId tells the enums apart.
 */
package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.index.IndexedMap;
import com.apple.jingle.leghorn.media.index.IndexedMapFilter;
import com.apple.jingle.leghorn.media.index.IndexedMapKey;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySupplier;
import com.apple.jingle.leghorn.media.index.IndexedMapKeyType;
import com.apple.jingle.leghorn.media.index.ValueSet;
import com.apple.jingle.leghorn.media.index.ValueSetFilter;

import java.io.Serializable;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Defines representation formats for <i>media categories</i>.
 */
public interface MediaFormat extends ValueSetFilter<MediaFeature>, IndexedMapKeySupplier<MediaFormat>, IndexedMapFilter<Object>, Serializable {
	/**
	 * {@link IndexedMapKeyType} for {@link IndexedMapKey} values which track the {@link MediaFormat} of something.
	 */
	static final IndexedMapKeyType<MediaFormat> indexKeyType = IndexedMapKeyType.of("format", MediaFormat.class, MediaUtil.nullSafeGenericComparator());

	/**
	 * A long and constant name for the media format.
	 */
	public String getName();
	
	/**
	 * How this identifies in a {@link MediaFeature.Key#mediaFormat()} tuple.
	 */
	public int getMediaFormatTypeId();
	
	
	
	/**
	 * Special value which indicates that a {@link MediaFormat} is not applicable to some use case. 
	 */
	static final @Nonnull MediaFormat notApplicable = new MediaFormat() {
		private static final long serialVersionUID = 1L;
		// Type id 0 sets this singleton apart from the enums below, whose ids are 1, 2, 3, 7, 8, 9
		// and 10.
		private static final int MEDIA_FORMAT_TYPE_ID = 0;

		// Built on the first call to indexKey and reused after that; being transient, a
		// deserialized copy starts with null and rebuilds it on demand.
		private @Nullable transient IndexedMapKey<MediaFormat> indexKey;

		@Override
		public String getName() { return "notApplicable"; }
		
		@Override
		public int getMediaFormatTypeId() { return MEDIA_FORMAT_TYPE_ID; }
		
		@Override
		public String toString() {
			return "MediaFormat[N/A]";
		}
		
		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature) {
			// Identity comparison, so a feature matches only when its key holds this very
			// instance.
			return feature.mediaFeatureKey().mediaFormat() == this;
		}
		
		@Override
		public IndexedMapKey<MediaFormat> indexKey() {
			// Creates the key once, pairing the shared format key type with this instance, and
			// returns the cached key on later calls.
			if (indexKey == null) indexKey = new IndexedMapKey<>(indexKeyType, this);
			return indexKey;
		}

		@Override
		public @Nonnull void filter(@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values) {
			// Intersects values in place with the values the map holds under this format's key, so
			// anything not indexed under it is removed.
			values.retainAll(indexedMap.getValuesForKey(indexKey()));
		}

	};
	
	
	/**
	 * Name-to-constant lookups used by the per-category enums' mediaFormatForName methods.
	 */
	public static class Util {
		/**
		 * Lenient lookup: a null key, or a name that Enum.valueOf rejects, yields defaultValue.
		 * Matching is exact and case-sensitive, so for CommonFormat with default unknown,
		 * "generic" gives generic while "Generic" or null gives unknown.
		 */
		public static final @Nullable <MF extends Enum<MF> & MediaFormat> MF mediaFormatForName(@Nonnull Class<MF> type, String key, @Nullable MF defaultValue) {
			try {
				if (key == null) return defaultValue;
				return Enum.valueOf(type, key);
			} catch (Exception e) {
				return defaultValue;
			}
		}
		/**
		 * Strict lookup: a null or unmatched key raises NoSuchElementException whose message is
		 * the enum's simple name with the key in brackets, e.g. SubtitlesFormat[VTT] or
		 * SubtitlesFormat[null].
		 */
		public static final @Nonnull <MF extends Enum<MF> & MediaFormat> MF mediaFormatForName(@Nonnull Class<MF> type, String key) throws NoSuchElementException {
			try {
				if (key != null) return Enum.valueOf(type, key);
			} catch (Exception e) {
			}
			// Reached when the key is null or valueOf threw; the caught exception is discarded and
			// only the name and key are reported.
			throw new NoSuchElementException(type.getSimpleName()+"["+key+"]");
		}
	}

	
	/**
	 * Common media formats.
	 */
	public static enum CommonFormat implements MediaFormat {
		/** Represents format for things with unknown or missing formats. */
		unknown,
		/** Represents something generic in format. */
		generic;

		/**
		 * Cached index key, filled on the first indexKey call; the same pattern repeats in each
		 * enum below.
		 */
		private @Nullable transient IndexedMapKey<MediaFormat> indexKey;
		
		@Override
		public IndexedMapKey<MediaFormat> indexKey() {
			if (indexKey == null) indexKey = new IndexedMapKey<>(indexKeyType, this);
			return indexKey;
		}

		@Override
		public @Nonnull void filter(@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values) {
			values.retainAll(indexedMap.getValuesForKey(indexKey()));
		}
		
		/**
		 * Unlike the other enums' lookups, this one never throws for unknown or null names; it
		 * falls back to unknown instead.
		 */
		public final static @Nonnull CommonFormat mediaFormatForName(String name) {
			return MediaFormat.Util.mediaFormatForName(CommonFormat.class, name, unknown);
		}
		
		@Override 
		public String toString() {
			// Renders the nested enum's simple name plus the constant, e.g. CommonFormat[generic];
			// the enclosing interface name is not included.
			return getClass().getSimpleName()+"["+name()+"]";
		}

		/**
		 * Returns the bare constant name, which CutPreviewFormat also uses for generic, so pair it
		 * with getMediaFormatTypeId to tell the two apart.
		 */
		public @Override @Nonnull String getName() { return name(); }
		
		/**
		 * Type id 1; each enum here uses a distinct id, so a MediaFeature.Key format tuple can
		 * tell the categories apart.
		 */
		private static final int MEDIA_FORMAT_TYPE_ID = 1;
		public @Override int getMediaFormatTypeId() { return MEDIA_FORMAT_TYPE_ID; }
		
		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature) {
			return feature.mediaFeatureKey().mediaFormat() == this;
		}
	}
	
	/**
	 * Formats for captions. 
	 */
	public static enum CaptionsFormat implements MediaFormat {
		/**
		 * Declaration order fixes ordinal and natural enum order, so reordering these constants
		 * changes how they sort.
		 */
		scc,
		/**
		 * Also declared in SubtitlesFormat; the two are different instances that share a name.
		 */
		quickTimeContainer,
		sliced;

		private @Nullable transient IndexedMapKey<MediaFormat> indexKey;

		@Override
		public IndexedMapKey<MediaFormat> indexKey() {
			if (indexKey == null) indexKey = new IndexedMapKey<>(indexKeyType, this);
			return indexKey;
		}

		@Override
		public @Nonnull void filter(@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values) {
			values.retainAll(indexedMap.getValuesForKey(indexKey()));
		}
		
		/**
		 * Strict lookup: null or unknown names throw NoSuchElementException, e.g. "SCC" gives the
		 * message CaptionsFormat[SCC].
		 */
		public final static @Nonnull CaptionsFormat mediaFormatForName(String name) {
			return MediaFormat.Util.mediaFormatForName(CaptionsFormat.class, name);
		}
		
		@Override 
		public String toString() {
			return getClass().getSimpleName()+"["+name()+"]";
		}

		public @Override @Nonnull String getName() { return name(); }
		
		/**
		 * Type id 2 marks captions formats in the key tuple.
		 */
		private static final int MEDIA_FORMAT_TYPE_ID = 2;
		public @Override int getMediaFormatTypeId() { return MEDIA_FORMAT_TYPE_ID; }
		
		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature) {
			return feature.mediaFeatureKey().mediaFormat() == this;
		}
	}
	
	/**
	 * Formats for subtitles.
	 */
	public static enum SubtitlesFormat implements MediaFormat {
		itt,
		texml,
		vtt, 
		vttv2,
		vttv3,
		tx3g,
		/**
		 * Same name as CaptionsFormat.quickTimeContainer, but a separate constant with type id 3,
		 * so neither one's meetsCriteria accepts a feature keyed with the other.
		 */
		quickTimeContainer;

		private @Nullable transient IndexedMapKey<MediaFormat> indexKey;

		@Override
		public IndexedMapKey<MediaFormat> indexKey() {
			if (indexKey == null) indexKey = new IndexedMapKey<>(indexKeyType, this);
			return indexKey;
		}

		@Override
		public @Nonnull void filter(@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values) {
			values.retainAll(indexedMap.getValuesForKey(indexKey()));
		}
		
		public final static @Nonnull SubtitlesFormat mediaFormatForName(String name) {
			// Throws NoSuchElementException for null or unmatched names rather than returning a
			// default.
			return MediaFormat.Util.mediaFormatForName(SubtitlesFormat.class, name);
		}
		
		@Override 
		public String toString() {
			return getClass().getSimpleName()+"["+name()+"]";
		}
		public @Override @Nonnull String getName() {
			return name();
		}
		
		private static final int MEDIA_FORMAT_TYPE_ID = 3;
		public @Override int getMediaFormatTypeId() { return MEDIA_FORMAT_TYPE_ID; }
		
		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature) {
			return feature.mediaFeatureKey().mediaFormat() == this;
		}
	}

	/**
	 * Formats for thumbnails.
	 */
	public static enum ThumbnailFormat implements MediaFormat {
		/**
		 * provided and generated recur in ProductionStillType; the type id (7 here, 8 there) and
		 * instance identity keep them distinct.
		 */
		provided,
		generated;
		
		private @Nullable transient IndexedMapKey<MediaFormat> indexKey;

		@Override
		public IndexedMapKey<MediaFormat> indexKey() {
			if (indexKey == null) indexKey = new IndexedMapKey<>(indexKeyType, this);
			return indexKey;
		}

		@Override
		public @Nonnull void filter(@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values) {
			values.retainAll(indexedMap.getValuesForKey(indexKey()));
		}
		
		public final static @Nonnull ThumbnailFormat mediaFormatForName(String name) {
			return MediaFormat.Util.mediaFormatForName(ThumbnailFormat.class, name);
		}
		
		@Override 
		public String toString() {
			return getClass().getSimpleName()+"["+name()+"]";
		}

		public @Override @Nonnull String getName() { return name(); }
		
		private static final int MEDIA_FORMAT_TYPE_ID = 7;
		public @Override int getMediaFormatTypeId() { return MEDIA_FORMAT_TYPE_ID; }
		
		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature) {
			return feature.mediaFeatureKey().mediaFormat() == this;
		}
	}
	
	/**
	 * Formats for production stills.
	 */
	public static enum ProductionStillType implements MediaFormat {
		provided,
		generated,
		preview,
		uploaded;

		private @Nullable transient IndexedMapKey<MediaFormat> indexKey;

		@Override
		public IndexedMapKey<MediaFormat> indexKey() {
			if (indexKey == null) indexKey = new IndexedMapKey<>(indexKeyType, this);
			return indexKey;
		}
		
		@Override
		public @Nonnull void filter(@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values) {
			values.retainAll(indexedMap.getValuesForKey(indexKey()));
		}
		
		public final static @Nonnull ProductionStillType mediaFormatForName(String name) {
			// Strict lookup shared with the other category enums; "Preview" fails because the
			// match is case-sensitive.
			return MediaFormat.Util.mediaFormatForName(ProductionStillType.class, name);
		}
		
		@Override 
		public String toString() {
			return getClass().getSimpleName()+"["+name()+"]";
		}

		public @Override @Nonnull String getName() { return name(); }
		
		private static final int MEDIA_FORMAT_TYPE_ID = 8;
		public @Override int getMediaFormatTypeId() { return MEDIA_FORMAT_TYPE_ID; }
		
		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature) {
			return feature.mediaFeatureKey().mediaFormat() == this;
		}
	}

	/**
	 * Formats for preview images.
	 */
	public static enum PreviewImageFormat implements MediaFormat {
		video,
		nonVideo;

		private @Nullable transient IndexedMapKey<MediaFormat> indexKey;

		@Override
		public IndexedMapKey<MediaFormat> indexKey() {
			if (indexKey == null) indexKey = new IndexedMapKey<>(indexKeyType, this);
			return indexKey;
		}
		
		@Override
		public @Nonnull void filter(@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values) {
			values.retainAll(indexedMap.getValuesForKey(indexKey()));
		}
		
		public final static @Nonnull PreviewImageFormat mediaFormatForName(String name) {
			return MediaFormat.Util.mediaFormatForName(PreviewImageFormat.class, name);
		}
		
		@Override 
		public String toString() {
			return getClass().getSimpleName()+"["+name()+"]";
		}

		public @Override @Nonnull String getName() { return name(); }
		
		private static final int MEDIA_FORMAT_TYPE_ID = 9;
		public @Override int getMediaFormatTypeId() { return MEDIA_FORMAT_TYPE_ID; }
		
		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature) {
			return feature.mediaFeatureKey().mediaFormat() == this;
		}
	}

	/**
	 * Formats for cut previews.
	 */
	public static enum CutPreviewFormat implements MediaFormat {
		/**
		 * Differs from CommonFormat.generic: same name, but another instance with type id 10
		 * instead of 1, so identity matching never confuses the two.
		 */
		generic,
		tvCutPreview;

		private @Nullable transient IndexedMapKey<MediaFormat> indexKey;

		@Override
		public IndexedMapKey<MediaFormat> indexKey() {
			if (indexKey == null) indexKey = new IndexedMapKey<>(indexKeyType, this);
			return indexKey;
		}
		
		@Override
		public @Nonnull void filter(@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values) {
			values.retainAll(indexedMap.getValuesForKey(indexKey()));
		}
		
		public final static @Nonnull CutPreviewFormat mediaFormatForName(String name) {
			return MediaFormat.Util.mediaFormatForName(CutPreviewFormat.class, name);
		}
		
		@Override 
		public String toString() {
			return getClass().getSimpleName()+"["+name()+"]";
		}

		public @Override @Nonnull String getName() { return name(); }
		
		private static final int MEDIA_FORMAT_TYPE_ID = 10;
		public @Override int getMediaFormatTypeId() { return MEDIA_FORMAT_TYPE_ID; }
		
		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature) {
			// Same identity test as every other format.
			return feature.mediaFeatureKey().mediaFormat() == this;
		}
	}
}

/*
 * Lists the encode formats an asset may carry and lets them act as MediaFormat values in the
 * indexed media lookup. Each constant builds its IndexedMapKey lazily and caches it, and filter
 * uses that key to narrow a ValueSet to what the IndexedMap holds for the format. The static
 * nonCompatibleYUV filter and the otherThanCompatibleYUV and noneAndIPT helpers each leave out
 * CompatibleYUV. The filter removes it from a given value set, while the helpers build fresh
 * EnumSets by running Guava predicates over fixed constant sets.
 */
package com.apple.jingle.foghorn.media.types;

import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.feature.MediaFormat;
import com.apple.jingle.leghorn.media.index.IndexedMap;
import com.apple.jingle.leghorn.media.index.IndexedMapFilter;
import com.apple.jingle.leghorn.media.index.IndexedMapKey;
import com.apple.jingle.leghorn.media.index.ValueSet;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * is this asset encoded in non dv specific mode, dv specific dv compatible mode,
 * dv specific dv compatible yuv mode, or backward compatible iptPQc2 mode
 */
public enum DolbyVisionEncodeFormat implements MediaFormat {
  None,

  IncompatibleYUV,  // dv, base layer is in yuv mode, though not compatible with DolbyVisionCompatibleYUV (e.g., bit rate is higher than that for DolbyVisionCompatibleYUV)
  CompatibleYUV,    // dv, base layer is in yuv mode
  IPT;              // dv, base layer is in iptPQc2 mode

  @Nullable
  private transient IndexedMapKey<MediaFormat> indexKey;

  @Override
  public IndexedMapKey<MediaFormat> indexKey() {
    // Built on the first call and stored on the constant, so later calls reuse the stored key.
    if (indexKey == null) {
      indexKey = new IndexedMapKey<>(indexKeyType, this);
    }
    return indexKey;
  }

  /**
   * Fixed membership sets read by the predicates below; they are wrapped unmodifiable so the
   * predicate results cannot shift.
   */
  private static final Set<MediaFormat> otherThanCompatibleYUVFormats = Collections.unmodifiableSet(EnumSet.of(None,IncompatibleYUV, IPT));

  @SuppressWarnings("WeakerAccess")
  public static final IndexedMapFilter<DolbyVisionEncodeFormat> nonCompatibleYUV = new IndexedMapFilter<DolbyVisionEncodeFormat>() {
    @Override
    public String toString() {
      return "nonCompatibleYUV";
    }

    @Override
    public void filter(IndexedMap<? extends DolbyVisionEncodeFormat> indexedMap, ValueSet<? extends DolbyVisionEncodeFormat> values) {
      // Edits the given ValueSet in place through its iterator, dropping only CompatibleYUV and
      // leaving None, IncompatibleYUV and IPT.
      Iterator<? extends DolbyVisionEncodeFormat> valueIterator = values.iterator();
      while (valueIterator.hasNext()) {
        MediaFormat format = valueIterator.next();
        if (format == CompatibleYUV) {
          valueIterator.remove();
        }
      }
    }
  };


  private static final Set<MediaFormat> noneAndIPTFormats = Collections.unmodifiableSet(EnumSet.of(None,IPT));

  // Used as Guava Predicate
  private final static Predicate<DolbyVisionEncodeFormat> isOtherThancompatibleYUV =
    format -> format != null && otherThanCompatibleYUVFormats.contains(format);

  // Used as Guava Predicate
  private final static Predicate<DolbyVisionEncodeFormat> isNoneAndIPTFormats =
    format -> format != null && noneAndIPTFormats.contains(format);


  @Nonnull
  @Override
  public void filter(@Nonnull IndexedMap<?> indexedMap, ValueSet<?> values) {
    // Narrows values to those the index map also lists under this constant's key.
    values.retainAll(indexedMap.getValuesForKey(indexKey()));
  }

  @Nonnull
  public static final DolbyVisionEncodeFormat mediaFormatForName(String name) {
    return Util.mediaFormatForName(DolbyVisionEncodeFormat.class, name);
  }

  @Override
  public String toString() {
    // Prints the enum's simple name with the constant, e.g. DolbyVisionEncodeFormat[IPT].
    return getClass().getSimpleName() + "[" + this.name() + "]";
  }

  @Nonnull
  @Override
  public String getName() {
    return this.name();
  }

  @Override
  public int getMediaFormatTypeId() {
    return 11;
  }

  @Override
  public boolean meetsCriteria(@Nonnull MediaFeature feature) {
    // Compares by identity, so a feature qualifies only when its key's media format is this exact
    // constant.
    return feature.mediaFeatureKey().mediaFormat() == this;
  }

  @SuppressWarnings("WeakerAccess")
  public static EnumSet<DolbyVisionEncodeFormat> otherThanCompatibleYUV() {
    // Each call filters all constants through the predicate and copies them into a new EnumSet,
    // giving None, IncompatibleYUV and IPT.
    return EnumSet.copyOf(Collections2.filter(Arrays.asList(DolbyVisionEncodeFormat.values()), isOtherThancompatibleYUV));
  }

  @SuppressWarnings("unused")
  public static EnumSet<DolbyVisionEncodeFormat> noneAndIPT() {
    // Same pattern, limited to None and IPT.
    return EnumSet.copyOf(Collections2.filter(Arrays.asList(DolbyVisionEncodeFormat.values()), isNoneAndIPTFormats));
  }
}

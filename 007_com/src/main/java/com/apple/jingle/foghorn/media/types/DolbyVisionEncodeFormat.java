/*
 * Dolby Vision output formats as MediaFormat values that can key and filter an IndexedMap. Each
 * constant lazily builds its own index key, and filter narrows a value set to the entries the map
 * holds under that key. The static filter and the helper sets pick out subsets of the formats.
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
 * This defines a Java interface for specifying the requested output format
 * from the Dolby Vision encoder.
 */

public enum DolbyVisionEncodeFormat implements MediaFormat {
    None,
    IncompatibleYUV,
    CompatibleYUV,
    IPT;
    /**
     * Transient cache, built on the first indexKey() call and then returned on every later call.
     */
    private transient @Nullable IndexedMapKey<MediaFormat> indexKey;
    @Override
    public IndexedMapKey<MediaFormat> indexKey()
    {
        // Pairs the inherited indexKeyType with this constant.
        if (this.indexKey == null)
            this.indexKey = new IndexedMapKey<MediaFormat>(indexKeyType, this);
        return this.indexKey;
    }
    
    private static final Set<MediaFormat> otherThanCompatibleYUVFormats = Collections.unmodifiableSet(EnumSet.of(None, IncompatibleYUV, IPT));
    private static final Set<MediaFormat> noneAndIPTFormats = Collections.unmodifiableSet(EnumSet.of(None, IPT));
    /**
     * Removes only CompatibleYUV from the given value set, in place through the iterator. The
     * set's other formats stay.
     */
    public static final IndexedMapFilter<DolbyVisionEncodeFormat> nonCompatibleYUV = new IndexedMapFilter<DolbyVisionEncodeFormat>() {
        @Override
        public String toString()
        {
            return "nonCompatibleYUV";
        }

        @Override
        public void filter(IndexedMap<? extends DolbyVisionEncodeFormat> indexedMap, ValueSet<? extends DolbyVisionEncodeFormat> values) {
            Iterator<? extends DolbyVisionEncodeFormat> valueIterator = values.iterator();
            while (valueIterator.hasNext()) {
                MediaFormat format = valueIterator.next();
                if (format == CompatibleYUV) {
                    valueIterator.remove();
                }
            }
        }
        
    };
    @Override
    @Nonnull
    public void filter (@Nonnull IndexedMap<? extends Object> indexedMap, ValueSet<? extends Object> values)
    {
        // Narrows values in place to the intersection with whatever the map stores under this
        // format's key.
        values.retainAll(indexedMap.getValuesForKey(this.indexKey()));
    }
    
    @Nonnull
    public static final DolbyVisionEncodeFormat mediaFormatForName(String name)
    {
        return MediaFormat.Util.mediaFormatForName(DolbyVisionEncodeFormat.class, name);
    }
    
    /**
     * For example, IPT prints as "DolbyVisionEncodeFormat[IPT]". No constant has a body, so
     * getClass() is the enum class itself.
     */
    @Override
    public String toString()
    { return getClass().getSimpleName() + "[" + this.name() + "]"; }

    @Override
    @Nonnull
    public String getName()
    { return name(); }

    @Override
    public int getMediaFormatTypeId()
    { return 11; }

    /**
     * True only when the feature's key names this exact constant.
     */
    @Override
    public boolean meetsCriteria(@Nonnull MediaFeature feature)
    { return feature.mediaFeatureKey().mediaFormat() == this; }
    
    private static Predicate<DolbyVisionEncodeFormat> isOtherThancompatibleYUV =
            (f) -> { return f != null && otherThanCompatibleYUVFormats.contains(f); };
    /**
     * Builds a new mutable set on each call: None, IncompatibleYUV and IPT. The set is never
     * empty, so EnumSet.copyOf cannot fail on it.
     */
    public static EnumSet<DolbyVisionEncodeFormat> otherThanCompatibleYUV()
    { return EnumSet.copyOf(Collections2.filter(Arrays.asList(values()), isOtherThancompatibleYUV)); }
    
    /** Formats that are neither CompatibleYUV nor IncompatibleYUV */
    private static Predicate<DolbyVisionEncodeFormat> isNoneAndIPTFormats =
            (f) -> { return f != null && noneAndIPTFormats.contains(f); };
    /**
     * Builds a new mutable set on each call, holding None and IPT.
     */
    public static EnumSet<DolbyVisionEncodeFormat> noneAndIPT()
    { return EnumSet.copyOf(Collections2.filter(Arrays.asList(values()), isNoneAndIPTFormats)); }
}

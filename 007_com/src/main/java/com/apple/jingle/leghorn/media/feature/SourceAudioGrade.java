/*
 * Grades sources by audio channel layout and maps each grade one-to-one to the AudioFormat
 * constant of the same name. As a MediaGrade, a constant matches features whose grade is that
 * constant, supplies a lazily cached index key, and filters a ValueSet down to the values an
 * IndexedMap holds under that key.
 */
package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.index.IndexedMap;
import com.apple.jingle.leghorn.media.index.IndexedMapKey;
import com.apple.jingle.leghorn.media.index.ValueSet;

import java.util.NoSuchElementException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Used to indicate broad structure and composition of audio in a source.
 */
public enum SourceAudioGrade implements MediaGrade {
	mono, stereo, surround_5_1, surround_7_1, objectBased;
	
	private transient @Nullable IndexedMapKey<MediaGrade> indexKey;
	
	@Override
	public boolean meetsCriteria(@Nonnull MediaFeature feature) {
		// Identity comparison with the feature's grade.
		return feature.getMediaGrade() == this;
	}
	
	@Override
	public IndexedMapKey<MediaGrade> indexKey() {
		// Uses the indexKeyType that MediaGrade provides; the key is cached after the first call.
		if (indexKey == null) indexKey = new IndexedMapKey<MediaGrade>(indexKeyType, this);
		return indexKey;
	}

	@Override
	public void filter(@Nonnull IndexedMap<? extends Object> indexedMap, @Nonnull ValueSet<? extends Object> values) {
		values.retainAll(indexedMap.getValuesForKey(indexKey()));
	}

	@Override
	public int getMediaGradeTypeId() {
		// Every constant reports type id 0.
		return 0;
	}
	
	@Override
	public String getName() {
		return this.name();
	}
	
	/**
	 * Convert the {@link SourceAudioGrade} to the representation {@link AudioFormat} type, exactly.
	 */
	public @Nonnull AudioFormat toAudioFormat() {
		switch (this) {
		case objectBased: return AudioFormat.objectBased;
		case mono: return AudioFormat.mono;
		case stereo: return AudioFormat.stereo;
		case surround_5_1: return AudioFormat.surround_5_1;
		case surround_7_1: return AudioFormat.surround_7_1;
		// Reached only if a constant is added to this enum without a matching case here.
		default: throw new NoSuchElementException(toString());
		}
	}
	
	/**
	 * Overloads the enum's generated valueOf(String). A null format throws NullPointerException
	 * from the switch, and any AudioFormat constant without a case here throws
	 * NoSuchElementException naming it.
	 */
	public static @Nonnull SourceAudioGrade valueOf(@Nonnull AudioFormat format) {
		switch (format) {
		case objectBased: return SourceAudioGrade.objectBased;
		case mono: return SourceAudioGrade.mono;
		case stereo: return SourceAudioGrade.stereo;
		case surround_5_1: return SourceAudioGrade.surround_5_1;
		case surround_7_1: return SourceAudioGrade.surround_7_1;
		default: throw new NoSuchElementException(format.toString());
		}
	}

}

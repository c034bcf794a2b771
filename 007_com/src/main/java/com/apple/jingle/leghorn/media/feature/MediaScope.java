/*
 * Enumerates the scopes a MediaFeature can belong to. Each constant acts as a predicate on the
 * feature's scope, as an index key under the "scope" key type, and as a filter that narrows a
 * ValueSet to the features an IndexedMap indexes under that scope.
 */
package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.leghorn.media.index.IndexedMap;
import com.apple.jingle.leghorn.media.index.IndexedMapFilter;
import com.apple.jingle.leghorn.media.index.IndexedMapKey;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySupplier;
import com.apple.jingle.leghorn.media.index.IndexedMapKeyType;
import com.apple.jingle.leghorn.media.index.ValueSet;
import com.apple.jingle.leghorn.media.index.ValueSetFilter;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum MediaScope implements ValueSetFilter<MediaFeature>, IndexedMapKeySupplier<MediaScope>, IndexedMapFilter<MediaFeature>, Serializable {
	raw,
	source,
	transformedSource,
	proposed, 
	intermediate,
	bundled,
	liveOnSite;
	
	/**
	 * {@link IndexedMapKeyType} for {@link MediaScope} values.
	 */
	public static final @Nonnull IndexedMapKeyType<MediaScope> indexKeyType = IndexedMapKeyType.of("scope", MediaScope.class);

	@Override
	public boolean meetsCriteria(@Nonnull MediaFeature feature) {
		// Identity test against the feature's own scope.
		return feature.getMediaFeatureScope() == this;
	}
	private transient @Nullable IndexedMapKey<MediaScope> indexKey;
	@Override
	public IndexedMapKey<MediaScope> indexKey() {
		// Key built on the first call and cached; being transient, it is not serialized.
		if (indexKey == null) indexKey = new IndexedMapKey<MediaScope>(indexKeyType, this);
		return indexKey;
	}
	@Override public @Nonnull void filter(@Nonnull IndexedMap<? extends MediaFeature> indexedMap, ValueSet<? extends MediaFeature> values) {
		values.retainAll(indexedMap.getValuesForKey(indexKey()));
	}

	/**
	 * Resolves the {@link MediaScope} instance from the <code>name</code>, which generally is the {@link Enum#name()} name of the instance.
	 */
	public final @Nullable static MediaScope mediaScopeForName(@Nonnull String name) {
		// Delegates to Enum.valueOf with an exact, case-sensitive match; an unknown name throws
		// IllegalArgumentException and null throws NullPointerException.
		return valueOf(name);
	}

	
}

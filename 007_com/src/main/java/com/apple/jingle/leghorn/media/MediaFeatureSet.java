package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.index.IndexedMap;
import com.apple.jingle.leghorn.media.index.IndexedMapFilter;
import com.apple.jingle.leghorn.media.index.ValueSet;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.TreeMap;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Holds at most one feature per MediaFeatureKey. featureMap fixes identity and order, and indexMap
 * answers filtered queries. The two must stay in step, so every change goes through putFeature or
 * removeFeatures.
 */
@NotThreadSafe
public class MediaFeatureSet<M extends MediaFeature> implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The TreeMap keeps toString and dump output in key order.
	 */
	protected final TreeMap<MediaFeatureKey, M> featureMap = new TreeMap<>();
	protected final IndexedMap<M> indexMap = new IndexedMap<>();

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();

		boolean first = true;
		for (M value : featureMap.values())
		{
			if (!first) { sb.append(", "); }
			first = false;
			sb.append(value.toString());
		}

		return sb.toString();
	}

	public boolean isEmpty()
	{
		return featureMap.isEmpty();
	}

	@Nonnegative
	public int size()
	{
		return featureMap.size();
	}

	public void putFeature(@Nonnull M feature)
	{
		MediaFeatureKey featureKey = feature.mediaFeatureKey();
		// The replaced feature is taken out of the index before the new one goes in. Otherwise it
		// could still be found under its old index keys.
		M oldValue = featureMap.remove(featureKey);
		if (oldValue != null)
		{
			handleRemove(oldValue);
		}
		featureMap.put(featureKey, feature);
		handleAdd(feature);
	}

	/**
	 * Subclasses that override either hook must still call super. Otherwise indexMap drifts away
	 * from featureMap.
	 */
	protected void handleRemove(@Nonnull M media)
	{
     indexMap.remove(media);
	}

	protected void handleAdd(@Nonnull M media)
	{
		indexMap.put(media.indexKeys(), media);
	}

	public void putAllFeatures(@Nonnull Collection<? extends M> features)
	{
		for (M feature : features)
		{
			putFeature(feature);
		}
	}

	@SafeVarargs
	@Nonnull
	public final boolean removeFeatures(@Nonnull IndexedMapFilter<? super M>... criteria)
	{
		return removeFeatures(Arrays.asList(criteria));
	}

	@Nonnull
	public boolean removeFeatures(@Nonnull Collection<? extends IndexedMapFilter<? super M>> criteria)
	{
		boolean removed = false;
		for (M media : getFeatures(criteria))
		{
			M feature = featureMap.remove(media.mediaFeatureKey());
			if (feature != null)
			{
				removed = true;
				// The index is updated only for features that were actually present in featureMap.
				handleRemove(media);
			}
		}

		return removed;
	}

	/**
	 * Performs a series of matches, returning the first non-empty ValueSet from one of the criteria, or if all are
	 * empty, then the last.  Null criteria are skipped.
	 *
	 * @param type The type of the result.
	 * @param complexFilters The filters.
	 * @param <FK> The type
	 * @return The matched ValueSet.
	 */
	@SafeVarargs
	@Nonnull
	public final <FK extends M> ValueSet<FK> getFeatures(Class<FK> type,
	                                                     Collection<? extends IndexedMapFilter<? super M>>... complexFilters)
	{
		// Calling with no filter collections is a usage error. The collections are tried in the
		// order given, so put the narrowest first.
		if (complexFilters.length == 0)
		{
			throw new IllegalStateException("At least one complex filter must be specified");
		}
		ValueSet<FK> lastValueSet = null;
		for (Collection<? extends IndexedMapFilter<? super M>> filter : complexFilters)
		{
			if (filter == null) { continue; }
			lastValueSet = getFeatures(type, filter);
			if (!lastValueSet.isEmpty()) { return lastValueSet; }
		}

		return lastValueSet;
	}

	/**
	 * Convenience routine for performing the criteria search and casting the result to the type.
	 * @param type The type
	 * @param keyFilters The filters.
	 * @param <FK> The generic type
	 * @return A ValueSet.
	 */
	@SafeVarargs
	@Nonnull
	public final <FK extends M> ValueSet<FK> getFeatures(Class<FK> type, @Nullable IndexedMapFilter<? super M>... keyFilters)
	{

		return getFeatures(type, Arrays.asList(keyFilters));
	}

	/**
	 * Convenience routine for performing the criteria search and casting the result to the type.
	 * @param type The type
	 * @param keyFilters The filters.
	 * @param <FK> The generic type
	 * @return A ValueSet.
	 */
	@Nonnull
	public final <FK extends M> ValueSet<FK> getFeatures(Class<FK> type, @Nullable Collection<? extends IndexedMapFilter<? super M>> keyFilters)
	{
		return indexMap.find(keyFilters).cast(type);
	}

	@SafeVarargs
	@Nonnull
	public final ValueSet<M> getFeatures(@Nullable IndexedMapFilter<? super M>... keyFilters)
	{
		return getFeatures(Arrays.asList(keyFilters));
	}

	@Nonnull
	public final ValueSet<M> getFeatures(@Nonnull Collection<? extends IndexedMapFilter<? super M>> keyFilters)
	{
		return indexMap.find(keyFilters);
	}

	@SafeVarargs
	public final boolean hasFeature(@Nullable IndexedMapFilter<? super M>... keyFilters)
	{
		return hasFeature(Arrays.asList(keyFilters));
	}

	public final boolean hasFeature(@Nonnull Collection<? extends IndexedMapFilter<? super M>> keyFilters)
	{
		// The full match set is built only to test whether it is empty.
		return !getFeatures(keyFilters).isEmpty();
	}

	public void dump()
	{
		System.out.println(getMediaFeatureDump());
	}

	public String getMediaFeatureDump()
	{
		StringBuilder sb = new StringBuilder();

		sb.append(toString()).append("\n");
		for (FeatureKind featureKind : FeatureKind.values())
		{
			for (MediaScope scope : MediaScope.values())
			{
				// The MediaScope and FeatureKind constants are passed directly as filters. Each
				// kind and scope pair that has matches gets its own section.
				ValueSet<M> media = getFeatures(scope, featureKind);
				if (!media.isEmpty())
				{
					sb.append(featureKind).append('.').append(scope).append(":\n");
					for (MediaFeature m : media)
					{
						sb.append("  ").append(m).append("\n");
					}
					sb.append("\n");
				}
			}
		}
		return sb.toString();
	}
}

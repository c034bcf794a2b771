package com.apple.jingle.leghorn.media.index;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The IndexedMap enables the assignment of values to N key value pairs and then subsequently
 * searching for values within the map (the full set of values) using many different search criteria.
 *
 * This is useful where items have multiple attributes which we would reasonably like to search objects by.
 */
public class IndexedMap<I> implements Serializable
{
	/** Holds the collection of values for every key of one key type. */
	public final class KeyValuesMap<K extends Serializable> implements Serializable, Cloneable
	{
		/** Holds the collection of values stored at a single key. */
		public final class KeyValues implements Serializable, Cloneable
		{
			private static final long serialVersionUID = 1L;
			/**
			 * The key is fixed for the life of this object, and its map entry is stored under the
			 * same key.
			 */
			@Nonnull private final IndexedMapKey<K> key;
			@Nonnull private final ValueSet<I> values = new ValueSet<I>();

			private KeyValues (final @Nonnull IndexedMapKey<K> key) {
				this.key = key;
			}

			/**
			 * Copy constructor. It shares the key and copies the values into a new set without
			 * calling handleAdd, so no reverse-index entries are recorded here.
			 */
			private KeyValues (final IndexedMap<I>.KeyValuesMap<K>.KeyValues clone) {
				this.key = clone.key;
				this.values.addAll(clone.values);
			}

			/** Add a single value at this key. */
			public void add (final @Nonnull I value) {
				values.add(value);
				// handleAdd belongs to the enclosing IndexedMap and records this key against the
				// value, so remove can later find every key the value sits under.
				handleAdd(value, key);
			}

			/**
			 * Each value is added and recorded one at a time, exactly as add does.
			 */
			public void addAll (final @Nonnull Collection<I> values) {
				for (final I value : values) {
					this.values.add(value);
					handleAdd(value, key);
				}
			}

			public void addAll (@Nonnull final IndexedMap<I>.KeyValuesMap<K>.KeyValues other) {
				addAll(other.values);
			}

			public int size () {
				return values.size();
			}

			@Override
			public String toString () {
				return key.keyType().toString() + "[" + key.keyValue() + "]";
			}

			@Override
			public @Nonnull IndexedMap<I>.KeyValuesMap<K>.KeyValues clone () {
				return new KeyValues(this);
			}

			public void dump () {
				System.out.println(toString());
				for (final I value : values) {
					System.out.println(" ... " + value);
				}
			}
		}

		private static final long serialVersionUID = 1L;
		private final @Nonnull IndexedMapKeyType<K> keyType;
		/**
		 * Sorted by key, so keysByType returns keys in order, and keys of one type must be
		 * comparable with each other.
		 */
		private final TreeMap<IndexedMapKey<K>, KeyValuesMap<K>.KeyValues> map = new TreeMap<IndexedMapKey<K>, KeyValuesMap<K>.KeyValues>();

		KeyValuesMap (final @Nonnull IndexedMapKeyType<K> type) {
			this.keyType = type;
		}

		KeyValuesMap (final @Nonnull IndexedMap<I>.KeyValuesMap<K> clone) {
			this.keyType = clone.keyType;
			for (final java.util.Map.Entry<IndexedMapKey<K>, IndexedMap<I>.KeyValuesMap<K>.KeyValues> entry : clone.map.entrySet()) {
				this.map.put(entry.getKey(), entry.getValue().clone());
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		public @Nonnull IndexedMap<I>.KeyValuesMap<K> clone () {
			return new KeyValuesMap<K>(this);
		}

		@SuppressWarnings("unchecked")
		@Nonnull TreeMap<IndexedMapKey<K>, IndexedMap<I>.KeyValuesMap<K>.KeyValues> cloneMap () {
			// Shallow copy: the returned map holds the same KeyValues objects as this one.
			return (TreeMap<IndexedMapKey<K>, IndexedMap<I>.KeyValuesMap<K>.KeyValues>)this.map.clone();
		}

		public void addAll (final @Nonnull IndexedMap<I>.KeyValuesMap<K> other) {
			for (final java.util.Map.Entry<IndexedMapKey<K>, KeyValuesMap<K>.KeyValues> entry : other.map.entrySet()) {
				// Merges key by key through add, so this index's reverse index is updated for
				// every copied value.
				getOrCreateKeyValues(entry.getKey()).addAll(entry.getValue());
			}
		}

		private @Nullable ValueSet<I> getValueSet (final @Nonnull IndexedMapKey<K> key) {
			final KeyValuesMap<K>.KeyValues keyValues = getKeyValues(key);
			if (keyValues != null) {
				return keyValues.values;
			}
			return null;
		}

		/** Returns the values stored at a specific key. */
		private @Nullable KeyValuesMap<K>.KeyValues getKeyValues (final @Nonnull IndexedMapKey<K> key) {
			return map.get(key);
		}

		/**
		 * Creates and stores an empty KeyValues the first time a key is seen.
		 */
		private @Nonnull KeyValuesMap<K>.KeyValues getOrCreateKeyValues (final @Nonnull IndexedMapKey<K> key) {
			KeyValuesMap<K>.KeyValues values = map.get(key);
			if (values == null) {
				values = new KeyValues(key);
				map.put(key, values);
			}
			return values;
		}

		public void put (@Nonnull IndexedMapKey<K> key, final @Nonnull I value) {
			getOrCreateKeyValues(key).add(value);
		}

		public void putAll (final @Nonnull IndexedMapKey<K> key, final @Nonnull Collection<I> value) {
			getOrCreateKeyValues(key).addAll(value);
		}

		public void dump () {
			for (final KeyValuesMap<K>.KeyValues kv : map.values()) {
				kv.dump();
			}
		}
	}

	private static final long serialVersionUID = 1L;
	/**
	 * Reverse index from each value to every key it was stored under. Its key set is the full set
	 * of values that find starts from.
	 */
	private final Map<I, IndexedMapKeySet> allValues = new HashMap<I, IndexedMapKeySet>();
	/**
	 * One KeyValuesMap per key type. The unchecked casts in the lookups hold because each map is
	 * created from the same key type it is filed under.
	 */
	private final Map<IndexedMapKeyType<?>, IndexedMap<I>.KeyValuesMap<?>> keyValueMapMap = new HashMap<IndexedMapKeyType<?>, KeyValuesMap<?>>();

	public IndexedMap () { };

	@SuppressWarnings("null")
	private IndexedMap (final @Nonnull IndexedMap<I> clone) {
		for (final java.util.Map.Entry<I, IndexedMapKeySet> entry : clone.allValues.entrySet()) {
			allValues.put(entry.getKey(), entry.getValue().clone());
		}
		for (final java.util.Map.Entry<IndexedMapKeyType<?>, IndexedMap<I>.KeyValuesMap<?>> entry : clone.keyValueMapMap.entrySet()) {
			addAll(entry.getValue());
		}
	}

	@Override
	public @Nonnull IndexedMap<I> clone () {
		return new IndexedMap<I>(this);
	}

	private void handleAdd (final I value, @Nonnull final IndexedMapKey<?> key) {
		IndexedMapKeySet indexKeySet = allValues.get(value);
		if (indexKeySet == null) {
			indexKeySet = new IndexedMapKeySet();
			allValues.put(value, indexKeySet);
		}
		indexKeySet.add(key);
	}

	public boolean remove (@Nonnull final I value) {
		// Drops the value from the reverse index first, then from each recorded key's value set.
		// Keys left with no values stay in their map, so keysByType still lists them. Returns
		// false when the value was never stored.
		final IndexedMapKeySet indexKeySet = allValues.remove(value);
		if (indexKeySet != null) {
			for (final IndexedMapKey<?> key : indexKeySet) {
				final KeyValuesMap<?> keyValuesMap = getKeyValuesMap(key.keyType());
				if (keyValuesMap != null) {
					final KeyValuesMap<?>.KeyValues keyValues = keyValuesMap.map.get(key);
					if (keyValues != null) {
						keyValues.values.remove(value);
					}
				}
			}
			return true;
		}
		return false;
	}

	/** Return the map of K -> Object values for the 'type' requested. */
	private @SuppressWarnings("unchecked")
	@Nullable <K extends Serializable> KeyValuesMap<K> getKeyValuesMap (final @Nonnull IndexedMapKeyType<K> keyType) {
		return (KeyValuesMap<K>)keyValueMapMap.get(keyType);
	}

	/**
	 * Return the set of unique key objects known for the given key type.
	 *
	 * This is useful when trying to find all indexed objects perhaps using a counter (==, <, >, etc) or other matching criteria
	 * while the caller considers all possible keys.
	 * For example consider looking for values >= 5. If you look directly for '5' you may also want to find values >= 6. This method
	 * lets you find all unique values which were found in the index under a given key type.
	 */
	public @Nonnull <K extends Serializable> NavigableSet<IndexedMapKey<K>> keysByType (final  @Nonnull IndexedMapKeyType<K> keyType) {
		final IndexedMap<I>.KeyValuesMap<K> map = getKeyValuesMap(keyType);
		if (map != null) {
			// Live view of the sorted keys. Later puts show through, and removing from it removes
			// that key and its values.
			return map.map.navigableKeySet();
		} else {
			// An unknown key type gives a fresh empty set that is not linked to the index.
			return new ValueSet<IndexedMapKey<K>>();
		}
	}

	/** Trade a collection of keys for the associated values. */
	public @Nonnull Set<I> getValuesForKeys (final @Nonnull Collection<? extends IndexedMapKey<?>> keys) {
		final ValueSet<I> values = new ValueSet<I>();
		for (final IndexedMapKey<?> key : keys) {
			values.addAll(getValuesForKey(key));
		}
		// Union over all keys, so a value found under several keys appears once. The result is a
		// read-only copy.
		return Collections.unmodifiableSet(values);
	}

	/** Get the values indexed at the indicated key. */
	public @Nonnull <K extends Serializable> Set<I> getValuesForKey (final @Nullable IndexedMapKey<K> key) {
		if (key != null) {
			final IndexedMap<I>.KeyValuesMap<K> keyValuesMap = getKeyValuesMap(key.keyType());
			if (keyValuesMap != null) {
				final KeyValuesMap<K>.KeyValues keyValues = keyValuesMap.getKeyValues(key);
				if (keyValues != null) {
					// Read-only but live: later adds at this key show through.
					return Collections.unmodifiableSet(keyValues.values);
				}
			}
		}
		// A null key, an unknown key type and an unknown key all give the same empty set.
		return Collections.emptySet();
	}

	private <K extends Serializable> void addAll (final @Nonnull IndexedMap<I>.KeyValuesMap<K> other) {
		// Merges into this index's map for the same key type, creating that map if needed.
		getOrCreateKeyValuesMap(other.keyType).addAll(other);
	}

	public void addAll (final @Nonnull IndexedMap<I> other) {
		for (final KeyValuesMap<?> keyValuesMap : other.keyValueMapMap.values()) {
			addAll(keyValuesMap);
		}
	}

	private @SuppressWarnings("unchecked") @Nonnull <K extends Serializable> IndexedMap<I>.KeyValuesMap<K> getOrCreateKeyValuesMap (final @Nonnull IndexedMapKeyType<K> keyType) {
		KeyValuesMap<K> map = (KeyValuesMap<K>)keyValueMapMap.get(keyType);
		if (map == null) {
			map = new KeyValuesMap<K>(keyType);
			keyValueMapMap.put(keyType, map);
		}
		return map;
	}

	/**
	 * This version of put allows the caller to provide a key set that is already known for one value for which they wish to associate another value.
	 */
	public  void put (final @Nullable IndexedMapKeySet keySet, final @Nonnull I value) {
		// A null key set stores nothing.
		if (keySet != null) {
			for (final IndexedMapKey<?> indexKey : keySet ) {			// note how our indexed map key set has key type erased.
				put(indexKey, value);
			}
		}
	}

	public <K extends Serializable> void put (final @Nonnull IndexedMapKey<K> key, final @Nonnull I value) {
		getOrCreateKeyValuesMap(key.keyType()).put(key, value);
	}

	public <K extends Serializable> void put (final @Nonnull IndexedMapKeyType<K> keyType, final @Nonnull K key, final @Nonnull I value) {
		put(new IndexedMapKey<K>(keyType, key), value);
	}

	public <K extends Comparable<K> & Serializable> void putAll (final @Nonnull IndexedMapKeyType<K> keyType, final @Nonnull K key, final @Nonnull Collection<I> value) {
		getOrCreateKeyValuesMap(keyType).putAll(new IndexedMapKey<K>(keyType, key), value);
	}

	public void dump () {
		for (final KeyValuesMap<?> kvm : keyValueMapMap.values()) {
			kvm.dump();
		}
	}

	/**
	 * Apply a 'IndexedMapFilter' object onto the elements within the passed values.
	 * This is the general entry point for filtering.
	 */
	public final @Nonnull <K> IndexedMap<I> filter (final @Nonnull ValueSet<I> valueSet, final @SuppressWarnings("null") @Nullable IndexedMapFilter<? super I> filter) {
		// A null filter leaves valueSet untouched. Always returns this index, not the filtered
		// values.
		if (filter != null) {
			filter.filter(this, valueSet);
		}
		return this;
	}

	/**
	 * Find all objects in the collection which match the supplied collection of filters. The more filters you supply, the smaller the set of returned items will be.
	 *
	 * This has some similarities to the filter method although it can be used if you are constructing the set of values which match a given query from scratch.
	 */
	public final @Nonnull ValueSet<I> find (final @Nonnull Collection<? extends IndexedMapFilter<? super I>> filters) {
		final ValueSet<I> valueSet = new ValueSet<I>(new TreeSet<I>(allValues.keySet()));					// each filter narrows the set of candidate values.
		for (final IndexedMapFilter<? super I> filter : filters) {
			if (filter != null) {
				filter.filter(this, valueSet);
			}
		}
		return valueSet;
	}

	/**
	 * Key types used by test and main below.
	 */
	static @Nonnull IndexedMapKeyType<String> nameIdx = IndexedMapKeyType.of("name", String.class);
    static @Nonnull IndexedMapKeyType<Integer> valueIdx = IndexedMapKeyType.of("value", Integer.class);
    static @Nonnull IndexedMapKeyType<Boolean> oddIdx = IndexedMapKeyType.of("odd", Boolean.class);
    static @Nonnull IndexedMapKeyType<Boolean> evenIdx = IndexedMapKeyType.of("even", Boolean.class);
    static @Nonnull IndexedMapKeyType<Boolean> number = IndexedMapKeyType.of("isNumber", Boolean.class);

    /**
     * Indexes one value under name, value, odd and isNumber; only an even r also gets an even key.
     * For r = 7: name "#7", value 7, odd true, and no even key.
     */
    private void test (final int r, final I value) {
		put(nameIdx, "#" + r, value);
		put(valueIdx, r, value);
		put(oddIdx, (r % 2 == 1), value);
		if (r % 2 == 0) {
			put(evenIdx, true, value);
		}
		put(number, true, value);
    }

	/**
	 * Builds three indexes over "000" to "029", merges them, removes "004", then finds the values
	 * matching all four criteria.
	 */
	public static void main (final String[] parms) {
		try {
			final IndexedMap<String> i1 = new IndexedMap<String>();
			final IndexedMap<String> i2 = new IndexedMap<String>();
			final IndexedMap<String> i3 = new IndexedMap<String>();
			IndexedMap<String> index = new IndexedMap<String>();
			for (int r = 0 ; r < 10; ++r) {
				i1.test(r, String.format("%03d", r));
			}
			for (int r = 10 ; r < 20; ++r) {
				i2.test(r, String.format("%03d", r));
			}
			for (int r = 20 ; r < 30; ++r) {
				i3.test(r, String.format("%03d", r));
			}
			index.addAll(i1);
			index.addAll(i2);
			index.addAll(i3);
			index.remove("004");
			index.dump();

			Set<String> found = index.find(Arrays.<IndexedMapFilter<? super String>>asList(new IndexedMapFilter[]{
				new IndexedMapFilter.HasKeyCriteria<>(evenIdx),
				new IndexedMapFilter.KeyLessThanOrEqualsCriteria<>(valueIdx, 10),
				new IndexedMapFilter.KeyGreaterThanOrEqualsCriteria<>(valueIdx, 2),
				new IndexedMapFilter.KeyEqualsCriteria<>(oddIdx, false)
			}));

			System.out.println("FOUND: " + found);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
}

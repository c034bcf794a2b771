package com.apple.jingle.leghorn.media.validator;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A small String-to-String dictionary of name/value pairs that keeps call-order
 * regardless of underlying implementation and without the bloat of
 * {@link LinkedHashMap}'s full suite of methods.
 */
public class SimpleDictionary {
    private final Map<String, String> map;

    /**
     * Default constructor.  Uses a {@link LinkedHashMap} to preserve insertion order
     * for underlying iteration.
     */
    public SimpleDictionary() {
        map = new LinkedHashMap<>();
    }

    /**
     * Constructor that wraps an underlying {@link java.util.Map}
     * @param map the map to wrap, used as is
     */
    public SimpleDictionary(Map<String, String> map) {
        // The map is wrapped, not copied: outside changes show through, and an unmodifiable map
        // makes add throw.
        this.map = map;
    }

    /**
     * Mutates in place and returns this, so "sd = sd.add(...)" still refers to the same object.
     */
    @Nonnull
    public SimpleDictionary add(@Nonnull String key, @Nullable String value) {
        map.put(key, value);
        return this;
    }

    public String get(@Nonnull String key) {
        return map.get(key);
    }

    public boolean containsKey(@Nonnull String key) {
        return map.containsKey(key);
    }

    @Nonnull
    public Collection<String> getValues() {
        return Collections.unmodifiableCollection(map.values());
    }

    @Nonnull
    public Set<Map.Entry<String, String>> entrySet() {
        return Collections.unmodifiableMap(map).entrySet();
    }

    @Override
    public String toString() {
        return map.toString();
    }

    public int size() {
        return map.size();
    }

    @Nonnull
    public SimpleDictionary readOnlyCopy() {
        // A read-only view, not a copy: later adds on this dictionary stay visible through it.
        return new SimpleDictionary(Collections.unmodifiableMap(map));
    }

    @Nonnull
    public Map<String, String> getMap() {
        // Returns a fresh, mutable copy that keeps the iteration order.
        return new LinkedHashMap<>(map);
    }

    /**
     * Shared empty instance. add never changes it; instead it starts a new dictionary.
     */
    public static class EmptyMap extends SimpleDictionary {
        public final static EmptyMap singleton = new EmptyMap();

        private EmptyMap() {
            super(Collections.<String, String> emptyMap());
        }

        @Override
        @Nonnull
        public SimpleDictionary add(@Nonnull String key, @Nullable String value) {
            return new SimpleDictionary().add(key, value);
        }
    }
}

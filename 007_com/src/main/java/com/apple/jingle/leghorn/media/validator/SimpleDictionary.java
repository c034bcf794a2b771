/*
 * Defines a small string-to-string dictionary with three implementations: a shared empty instance,
 * an insertion-ordered mutable map and a read-only snapshot. On the empty and read-only forms, add
 * leaves the receiver unchanged and returns a new mutable map with the old entries plus the new
 * one. On the mutable form, add changes the map in place and returns itself. Callers must
 * therefore always keep the value add returns. readOnlyCopy freezes a mutable dictionary into a
 * snapshot, and on the two read-only forms it returns the same object.
 */
package com.apple.jingle.leghorn.media.validator;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface SimpleDictionary extends Cloneable {

  @Nullable
  public String get(@Nonnull String key);

  public boolean containsKey(@Nonnull String key);

  public int size();

  @Nonnull
  public Collection<String> getValues();

  @Nonnull
  public SimpleDictionary readOnlyCopy();

  @Nonnull
  public Set<Map.Entry<String, String>> entrySet();

  @Nonnull
  public <M extends Map<String, String>> M toMap(@Nonnull M map);

  @Nonnull
  public SimpleDictionary add(@Nonnull String key, @Nullable String value);

  public static class EmptyMap implements SimpleDictionary {
    /**
     * The single shared instance; the private constructor allows no others.
     */
    public final static EmptyMap singleton = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public SimpleDictionary add(final String key, final String value) {
      // Starts a fresh mutable map so the shared empty instance stays empty.
      return new MutablePropertyMapImpl().add(key, value);
    }

    @Override
    public String get(final String key) {
      return null;
    }

    @Override
    public boolean containsKey(final String key) {
      return false;
    }

    @Override
    public Collection<String> getValues() {
      return Collections.<String> emptyList();
    }

    @Override
    public Set<Map.Entry<String, String>> entrySet() {
      return Collections.<Map.Entry<String, String>> emptySet();
    }

    @Override
    public String toString() {
      return "[]";
    }

    @Override
    public EmptyMap readOnlyCopy() {
      return this;
    }

    @Override
    public int size() {
      return 0;
    }

    @Override
    public <M extends Map<String, String>> M toMap(@Nonnull M map) {
      return map;
    }
  }

  static class MutablePropertyMapImpl implements SimpleDictionary {

    /**
     * LinkedHashMap keeps insertion order, so getValues, entrySet and toString list entries in the
     * order they were first added; null values are allowed.
     */
    @Nonnull
    private final LinkedHashMap<String, String> map;

    private MutablePropertyMapImpl() {
      map = new LinkedHashMap<String, String>();
    }

    private MutablePropertyMapImpl(final Map<String, String> map) {
      this.map = new LinkedHashMap<String, String>(map);
    }

    @Override
    public MutablePropertyMapImpl add(final @Nonnull String key, final @Nullable String value) {
      // Mutates this instance, so every holder of the same reference sees the new entry.
      map.put(key, value);
      return this;
    }

    @Override
    public String get(final String key) {
      return map.get(key);
    }

    @Override
    public boolean containsKey(final String key) {
      return map.containsKey(key);
    }

    @Override
    public Collection<String> getValues() {
      // The view is unmodifiable but live, so later adds show through it.
      return Collections.unmodifiableCollection(map.values());
    }

    @Override
    public Set<Map.Entry<String, String>> entrySet() {
      return Collections.unmodifiableMap(map).entrySet();
    }

    @Override
    public String toString() {
      return map.toString();
    }

    @Override
    public int size() {
      return map.size();
    }

    @Override
    public SimpleDictionary readOnlyCopy() {
      // Copies the current entries, so later adds to this map do not reach the copy.
      return new ImmutablePropertyMapImpl(map);
    }

    @Override
    public <M extends Map<String, String>> M toMap(@Nonnull M map) {
      // Entries are copied into the caller's map, overwriting its values for equal keys.
      map.putAll(this.map);
      return map;
    }
  }

  static class ImmutablePropertyMapImpl implements SimpleDictionary {

    @Nonnull
    private final Map<String, String> map;

    private ImmutablePropertyMapImpl(final Map<String, String> map) {
      // Copies into a new LinkedHashMap before wrapping, so later changes to the source map do not
      // affect this snapshot, and insertion order is kept.
      this.map = Collections.unmodifiableMap(new LinkedHashMap<String, String>(map));
    }

    @Override
    public SimpleDictionary add(final String key, final String value) {
      // Copy-on-write: the new mutable map starts from this snapshot's entries, e.g.
      // {a=1}.add("b","2") returns a new {a=1, b=2} and leaves this one unchanged.
      return new MutablePropertyMapImpl(map).add(key, value);
    }

    @Override
    public String get(final String key) {
      return map.get(key);
    }

    @Override
    public boolean containsKey(final String key) {
      return map.containsKey(key);
    }

    @Override
    public Set<Map.Entry<String, String>> entrySet() {
      return map.entrySet();
    }

    @Override
    public Collection<String> getValues() {
      return Collections.unmodifiableCollection(map.values());
    }

    @Override
    public String toString() {
      return map.toString();
    }

    @Override
    public SimpleDictionary readOnlyCopy() {
      return this;
    }

    @Override
    public int size() {
      return map.size();
    }

    @Override
    public <M extends Map<String, String>> M toMap(@Nonnull M map) {
      map.putAll(this.map);
      return map;
    }
  }

}

package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.index.ValueSetFilter;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.ISO639_2Code;
import com.apple.jingle.locale.LocaleCode;
import com.google.common.base.Function;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Utility methods that assist with examining or converting media files.
 *
 *
 */
public final class MediaUtil {

    private MediaUtil() {
    }

    /**
     * A shared dictionary used to pass information into Validation error/warning messages.
     */
    @Nonnull
    public static final SimpleDictionary dictionary = SimpleDictionary.EmptyMap.singleton;

    /**
     * Parse the localeCode if it exists in the Media. In the event a parsing problem
     * occurs a validation issue is added to the context explaining the problem.
     *
     * @param ctx the file context that specifies information about the media file that we are probing.
     * @param defaultLocale the locale returned when no locale is present or it cannot be parsed
     * @return returns the parsed locale if available, the default locale otherwise
     */
    @Nullable
    public static final LocaleCode parseLocaleCode(@Nonnull MediaFileContext ctx, @Nullable LocaleCode defaultLocale) {
        // A missing locale returns the default without recording an issue. Only a present value
        // that neither format accepts is reported.
        String localeCode = ctx.getMediaLocale();

        if (null == localeCode) {
            return defaultLocale;
        }

        LocaleCode code;
        try {
            // BCP 47 is tried first. A parse exception is swallowed so the ISO 639-2 form still
            // gets a chance.
            code = BCP47TagSupport.createBCP47Tag(localeCode);
            if (null != code) {
                return code;
            }
        } catch (BCP47TagParseException e) {
            // We will pass this through. ISO639_2Code will fail or not.
        }

        try {
            // Any exception here is ignored, so both failures end in one recorded issue below
            // rather than an exception to the caller.
            code = ISO639_2Code.getBCP47TagForISO639Tag(localeCode);
            if (null != code) {
                return code;  // Sucessful location code.
            }
        } catch (Exception e) {
            // We'll worry about this below.
        }

        // Neither format could be parsed.
        ctx.addIssue(MediaValidationCode.FILE_INVALID_LOCALE, ctx.getMediaName(), dictionary.add("localeCode", localeCode));
        return defaultLocale;
    }

    // ***********************************************************************
    // CRITERIA AND FILTERING
    // ***********************************************************************

    @SafeVarargs
    public static final <I> boolean meetsCriteria(@Nonnull I f, @Nonnull ValueSetFilter<? super I>... criteria) {
        // Null filters are skipped and an empty argument list passes. The first failing filter
        // stops the loop, so later filters are not evaluated.
        for (ValueSetFilter<? super I> c : criteria) {
            if (c != null && !c.meetsCriteria(f)) {
                return false;
            }
        }
        return true;
    }

    // ***********************************************************************
    // Set Operations
    // ***********************************************************************

    /**
     * Create an immutable set comprised of the passed in values
     *
     * @param comparator the comparator for the set.
     * @param values the value for the set
     * @return an unmodifiable set that contains the given values.
     */
    public static final <T> Set<T> immutableSetOf(@Nonnull Comparator<T> comparator, T... values) {
        // Values the comparator treats as equal collapse to one, so the set can hold fewer
        // elements than were passed. Whether null values are allowed depends on the comparator.
        TreeSet<T> set = new TreeSet<>( comparator );
        Collections.addAll(set,values);
        return Collections.unmodifiableSet(set);
    }

    public static final boolean sameContents(@Nonnull Collection<?> c1, @Nonnull Collection<?> c2) {
        // Counts of repeated elements are not compared: [a, a, b] and [a, b, b] match, having
        // equal size and containing each other's elements.
        return c1.size() == c2.size() && c1.containsAll(c2);
    }


    @Nonnull
    @SafeVarargs
    public static final <T> T coalesce(@Nonnull T defaultValue, T... values) {
        // The first non-null argument wins. The default is returned unchecked when all are null or
        // none are given.
        for(T value:values) {
            if (null != value) {
                return value;
            }
        }
        return defaultValue;
    }

    /**
     * Compare two locales in its 'cleaned up' form.
     *
     * Answers if the two locale codes match in a normalized region format from the
     * most significant position towards the least significant position.  Identifiers
     * are compared for eqaulity ignoring case.  This implementation assumes the
     * hyphen delimeter for searching.
     *
     * @return true if the normalized two locales match to some level.
     */
    public static final boolean doNormalizedLocalesMatch(@Nullable String localeCode1, @Nullable String localeCode2) {
        if (localeCode1 != null && localeCode2 != null) {
            // Only the shared leading subtags are compared: "en-US" matches "en" and "EN-us", but
            // not "en-GB".
            String[] parts1 = localeCode1.split("[-]");
            String[] parts2 = localeCode2.split("[-]");

            int common = Math.min(parts1.length, parts2.length);
            for(int idx = 0; idx < common; idx = idx+1) {
                if ( ! parts1[idx].equalsIgnoreCase(parts2[idx]) ) { return false; }
            }
            return true;
        } else {
            // Reached only when at least one is null, so two nulls match and one null never does.
            return localeCode1 == localeCode2;
        }
    }

    // ***********************************************************************
    // Support for Comparators
    // ***********************************************************************

    /**
     * Get a comparator that compares null safely.  By convention a non-null value is
     * greater than a null value, and two null values compare equal.
     */
    @SuppressWarnings("unchecked")
    public static final <C>Comparator<C> nullSafeGenericComparator() {
        return (Comparator<C>) NullSafeGenericComparator.INSTANCE;
    }

    /**
     * One enum constant serves as the shared stateless instance for every type.
     */
    public static enum NullSafeGenericComparator implements Comparator<Object> {
        INSTANCE
        {
            @SuppressWarnings("unchecked")
            public int compare(@Nullable Object c1, Object c2) {
                if (c1 == c2) {
                    return 0;
                }
                if (c1 == null) {
                    return -1;
                }
                if (c2 == null) {
                    return 1;
                }
                // Natural ordering is used only when c2 is an instance of c1's class. Otherwise
                // class names decide, so Integer 5 sorts before Long 3, and toString breaks ties
                // within one class name.
                if (c1 instanceof Comparable && c1.getClass().isInstance(c2)) {
                    Comparable<Object> comp1 = (Comparable<Object>) c1;
                    return comp1.compareTo(c2);
                }
                int diff = c1.getClass().getName().compareTo(c2.getClass().getName());
                if (diff != 0) {
                    return diff;
                }
                return c1.toString().compareTo(c2.toString());
            }
        }
    }

    /**
     * Get a comparator that compares null safely.  By convention a non-null value is
     * greater than a null value, and two null values compare equal.
     */
    @SuppressWarnings("unchecked")
    public static final <C extends Comparable<C>> Comparator<C> nullSafeComparator() {
        // The double cast lets one stateless instance serve every element type.
        return (Comparator<C>) (Comparator) NULL_SAFE_COMPARATOR;
    }

    private static final Comparator<Comparable<Object>> NULL_SAFE_COMPARATOR =
            new Comparator<Comparable<Object>>() {
                @Override
                public int compare(@Nullable Comparable<Object> c1, Comparable<Object> c2) {
                    if (c1 == c2) {
                        return 0;
                    }
                    if (c1 == null) {
                        return -1;
                    }
                    if (c2 == null) {
                        return 1;
                    }
                    return c1.compareTo(c2);
                }
            };

    /**
     * Get a comparator that compares the item one by one until at lest one pair
     * of items are different.
     */
    @SuppressWarnings("unchecked")
    public static final <C extends Comparable<C>> Comparator<Collection<C>> collectionComparator() {
        return (Comparator<Collection<C>>) (Comparator) COLLECTION_VALUE_COMPARATOR;
    }

    private static final Comparator<Collection<Comparable<Object>>> COLLECTION_VALUE_COMPARATOR =
            new Comparator<Collection<Comparable<Object>>>() {

                @Override
                public int compare(@Nullable Collection<Comparable<Object>> o1, @Nullable Collection<Comparable<Object>> o2) {
                    if (o1 == o2) {
                        return 0;
                    }

                    if (o1 == null) {
                        return -1;
                    }

                    if (o2 == null) {
                        return 1;
                    }

                    Iterator<Comparable<Object>> c1 = o1.iterator();
                    Iterator<Comparable<Object>> c2 = o2.iterator();

                    // Elements are compared pairwise in iteration order. When one collection is a
                    // prefix of the other, the longer one sorts first: [1, 2] comes before [1].
                    while (c1.hasNext()) {
                        if (!c2.hasNext()) {
                            return -1;
                        }
                        int diff = c1.next().compareTo(c2.next());
                        if (diff != 0) {
                            return diff;
                        }
                    }

                    if (c2.hasNext()) {
                        return 1;
                    }

                    return 0;
                }
            };


    // ***********************************************************************
    // Support for Function operations
    // ***********************************************************************

    public static final <C,MK>Map<MK,Collection<C>> group(@Nonnull Collection<? extends C> source,
                                                                   @Nonnull Function<? super C, ? extends MK> keyFunction) {
        // Elements with a null key are dropped. Each group keeps source order, while key order in
        // the HashMap is unspecified.
        Map<MK,Collection<C>> map = new HashMap<>();
        for(C value:source) {
            MK key = keyFunction.apply(value);
            if (key != null) {
                Collection<C> values = map.get(key);

                if (values == null) {
                    values = new LinkedList<>();
                    map.put(key,values);
                }
                values.add(value);
            }
        }
        return map;
    }


    public static final <C,MK,MV>Map<MK,Collection<MV>> group(@Nonnull Collection<? extends C> source,
                                                                   @Nonnull Function<? super C, ? extends MK> keyFunction,
                                                                   @Nonnull Function<? super C, ? extends MV> valueFunction) {
        Map<MK,Collection<MV>> map = new HashMap<>();
        for(C value:source) {
            MK key = keyFunction.apply(value);
            if (key != null) {
                // Null mapped values are dropped too, so a key whose values all map to null never
                // appears.
                MV mappedValue = valueFunction.apply(value);
                if (mappedValue != null) {
                    Collection<MV> values = map.get(key);

                    if (values == null) {
                        values = new LinkedList<>();
                        map.put(key,values);
                    }
                    values.add(mappedValue);
                }
            }
        }
        return map;
    }


    /**
     * Converts an integer to ordinal, such as 1st, 2nd, 3rd, 4th etc.
     *
     * @param number the number to be converted
     * @return the number name in String
     */
    public static String getOrdinal(int number)
    {
        // 11, 12 and 13 (also 111, 212 and so on) take "th" despite their last digit, while 21
        // gives "21st". Java remainder keeps the sign, so negatives always take "th", for example
        // "-1th".
        int r = number % 100;

        if (r == 11 || r == 12 || r == 13) {
            return number + "th";
        } else {
            r = number % 10;
            if (r == 1) {
                return number + "st";
            }

            if (r == 2) {
                return number + "nd";
            }

            if (r == 3) {
                return number + "rd";
            }
            return number + "th";
        }
    }
}

package com.apple.jingle.leghorn.media.feature;

import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Represents a list of country codes in a specific order using {@code ISO 3166-1-alpha-2} country code constants.
 * <p>
 * The reason for a country code list is that country code lists are used to indicate <i>where</i>
 * a media feature can be used. The actual convention for how to indicate which languages <i>and</i>
 * in which countries a particular feature is intended for use is <i>outside the scope</i> of JIRM, and can
 * be completely specified using just a {@code CountryCodeList}.  A convention which is well-supported by J4S
 * but nonetheless not a <i>must</i> for <i>JIRM</i>, is to use standard
 * {@link com.apple.jingle.locale.LocaleCode} constants to indicate the <i>primary</i> targeted country/language
 * combination.
 *
 * The list is sorted and unmodfiable and thread safe :)
 *
 */
@ThreadSafe
@Immutable
public class CountryCodeList
    implements Iterable<String>, Comparable<CountryCodeList>, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Empty instance
     */
    public static final CountryCodeList emptyCountryCodeList = new CountryCodeList(Collections.<String>emptySet());

    @Nonnull
    protected final Set<String> countries;

    @Nullable
    private transient String stringValue;

    @Nullable
    private transient Integer hashCode;

    /**
     * Private constructor.  Use one of the valueOf() methods.
     * @param countries the country codes
     */
    private CountryCodeList(@Nonnull Set<String> countries) {
        this.countries = countries;
    }

    /**
     * Creates and returns a new country code list from the input list.
     * @param countries a sorted set which contains Country Codes (<i>not validated</i>)
     * @return the country code list -- <b>NEVER {@code null}</b>
     */
    @Nonnull
    public static final CountryCodeList valueOf(@Nullable TreeSet<String> countries) {
        // Null and empty input both yield the shared empty instance, so callers never get null.
        if ((countries == null) || countries.isEmpty()) {
            return emptyCountryCodeList;
        }
        // The caller's set is wrapped, not copied. It must not be changed afterwards, or the
        // contents would drift from the cached string and hash.
        return new CountryCodeList(Sets.unmodifiableNavigableSet(countries));
    }

    /**
     * Returns this list as a set, which is an <b>unmodifiable</b> view of the set the constructor took in.
     * @return this list as a set.
     */
    @Nonnull
    public Set<String> toSet()
    {
        return this.countries;
    }

    /**
     * {@code true} only if this instance holds no countries.
     * @return {@code true} if this instance holds no countries.
     */
    public boolean isEmpty()
    {
        return this.countries.isEmpty();
    }

    /**
     * Creates and returns a new CountryCodeList from the countries in this list after removing the
     * specified {@code List} of country codes.
     * @param countryCodeList the country codes to remove.
     * @return the new country code list containing any countries in {@code this} that are not in the given list.
     */
    @Nullable
    public CountryCodeList splitOutCountries(@Nonnull CountryCodeList countryCodeList) {
        return splitOutCountries(countryCodeList.countries);
    }

    /**
     * Creates and returns a new CountryCodeList from the countryCodes in this list after removing the
     * specified {@code List} of country codes.
     * @param countries the country codes to remove.
     * @return the new country code list containing any countries in {@code this} that are not in the given list.
     */
    @Nullable
    public CountryCodeList splitOutCountries(@Nonnull Set<String> countries) {
        // An empty list has nothing to remove, so it is returned as is.
        if(isEmpty()) {
            return this;
        }
        // Copying leaves this list's set untouched. Removing every code ends in the shared empty
        // instance.
        TreeSet<String> originalCountries = new TreeSet<>(this.countries);
        originalCountries.removeAll(countries);
        return valueOf(originalCountries);
    }

    @Override
    public Iterator<String> iterator()  {
        return this.countries.iterator();
    }

    @Override
    public int hashCode()
    {
        // Cached on first use. The field is transient, so it is recomputed after deserialization.
        if (this.hashCode == null) {
            this.hashCode = this.countries.hashCode();
        }
        return this.hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CountryCodeList) {
            // Equality goes by the comma-joined string, e.g. DE,US, which matches when both sorted
            // sets hold the same codes.
            return (this.toString().equals(((CountryCodeList) obj).toString()));
        }
        return false;
    }

    @Override
    public int compareTo(@Nonnull CountryCodeList o)
    {
        // An empty list sorts before any non-empty one. Two empty lists compare equal.
        if(this.isEmpty()) {
            return o.isEmpty() ? 0 : -1;
        }
        // use the string representation to compare, so we get uniform sorting on the display value
        return this.toString().compareTo(o.toString());
    }

    /**
     * Checks if one or more country codes are in common between this list and the given country list.
     * Two empty lists are considered to intersect.
     * @param obj a list of country codes to check against for intersection
     * @return {@code true} if there if any intersection
     */
    public boolean intersects(@Nonnull CountryCodeList obj)
    {
        // Without this check, two empty lists would count as disjoint.
        if(this.isEmpty() && obj.isEmpty()) {
            return true;
        }
        return !Collections.disjoint(this.countries, obj.countries);
    }

    @Override
    public String toString()
    {
        if (this.stringValue == null) {
            // Sized at three chars per code, two letters plus a separator. For example, {DE, US}
            // gives "DE,US" in a capacity of 6. Codes are joined in the set's iteration order.
            StringBuilder sb = new StringBuilder(this.countries.size() * 3);
            boolean first = true;
            for (String cc : this.countries) {
                if (!first) {
                    sb.append(',');
                } else {
                    first = false;
                }
                sb.append(cc);
            }
            this.stringValue = sb.toString();
        }
        return this.stringValue;
    }
}

/*
 * Static helpers for querying an indexed map of media features: they define index key types for
 * locale, media name, country code and HDR format, and build KeyInCriteria filters on those and on
 * the scope, kind, grade and format key types. MediaFeatureKey.buildIndexKey uses localeCodeIdx
 * and hdrFormatIdx here. Varargs factories return null when given nothing usable, while the
 * collection overloads always build a criterion.
 */
package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.foghorn.media.types.HDRFormat;
import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.index.IndexedMapFilter;
import com.apple.jingle.leghorn.media.index.IndexedMapKeyType;
import com.apple.jingle.locale.LocaleCode;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MediaFeatureKeys {
    private MediaFeatureKeys() {
    }

    /**
     * Orders locale codes by name, ignoring case, so localeCodeIdx sorts and matches names such as
     * "en_US" and "EN_us" as equal.
     */
    public static enum LocaleCodeComparator implements Comparator<LocaleCode> {
        INSTANCE;

        @Override
        public int compare(
                @Nonnull LocaleCode o1,
                @Nonnull LocaleCode o2
        ) {
            return o1.getName().compareToIgnoreCase(o2.getName());
        }
    }

    public static final IndexedMapKeyType<LocaleCode> localeCodeIdx
            = IndexedMapKeyType.of("localeCode", LocaleCode.class, LocaleCodeComparator.INSTANCE);

    public static final IndexedMapKeyType<String> mediaNameIdx
            = IndexedMapKeyType.of("name", String.class);

    /**
     * Returns null instead of a criterion when the array is null, empty, or holds only a single
     * null; for example withScope() and withScope((MediaScope) null) both give null, while
     * withScope(S) filters on S. The same check is repeated in each varargs factory below.
     */
    public static IndexedMapFilter.KeyInCriteria<MediaScope, MediaFeature> withScope(
            @Nonnull MediaScope... values
    ) {
        if (values == null || values.length == 0 || (values.length == 1 && values[0] == null)) {
            return null;
        }
        return new IndexedMapFilter.KeyInCriteria<>(MediaScope.indexKeyType, values);
    }

    public static IndexedMapFilter.KeyInCriteria<FeatureKind, MediaFeature> withKind(
            @Nonnull FeatureKind... values
    ) {
        if (values == null || values.length == 0 || (values.length == 1 && values[0] == null)) {
            return null;
        }
        return new IndexedMapFilter.KeyInCriteria<>(FeatureKind.indexKeyType, values);
    }

    /**
     * The collection overload has no emptiness check and always builds a criterion, even for an
     * empty collection.
     */
    public static IndexedMapFilter.KeyInCriteria<FeatureKind, MediaFeature> withKind(
            @Nonnull Collection<? extends FeatureKind> values
    ) {
        return new IndexedMapFilter.KeyInCriteria<>(FeatureKind.indexKeyType, values);
    }

    public static IndexedMapFilter.KeyInCriteria<MediaGrade, MediaFeature> withGrade(
            @Nonnull Collection<? extends MediaGrade> values
    ) {
        return new IndexedMapFilter.KeyInCriteria<>(MediaGrade.indexKeyType, values);
    }

    public static IndexedMapFilter.KeyInCriteria<MediaGrade, MediaFeature> withGrade(
            @Nonnull MediaGrade... values
    ) {

        if (values == null || values.length == 0 || (values.length == 1 && values[0] == null)) {
            return null;
        }

        return new IndexedMapFilter.KeyInCriteria<>(MediaGrade.indexKeyType, values);
    }

    public static IndexedMapFilter.KeyInCriteria<LocaleCode, MediaFeature> withLocale(
            @Nonnull LocaleCode... values
    ) {
        if (values == null || values.length == 0 || (values.length == 1 && values[0] == null)) {
            return null;
        }

        // Copies the values into a HashSet so duplicate locales collapse before delegating to the
        // set overload.
        return withLocale(new HashSet<LocaleCode>(Arrays.asList(values)));
    }

    public static IndexedMapFilter.KeyInCriteria<LocaleCode, MediaFeature> withLocale(
            @Nonnull Set<LocaleCode> values
    ) {
        return new IndexedMapFilter.KeyInCriteria<>(localeCodeIdx, values);
    }

    public static IndexedMapFilter.KeyInCriteria<MediaFormat, MediaFeature> withFormat(
            @Nonnull Collection<? extends MediaFormat> values
    ) {
        return new IndexedMapFilter.KeyInCriteria<>(MediaFormat.indexKeyType, values);
    }

    public static IndexedMapFilter.KeyInCriteria<MediaFormat, Object> withFormat(
            @Nonnull MediaFormat... values
    ) {
        if (values == null || values.length == 0 || (values.length == 1 && values[0] == null)) {
            return null;
        }

        return new IndexedMapFilter.KeyInCriteria<>(MediaFormat.indexKeyType, values);
    }

    /**
     * Index key type for country codes as plain strings; MediaFeatureKey.buildIndexKey does not
     * add entries under it.
     */
    public static final IndexedMapKeyType<String> countryCodeIdx
            = IndexedMapKeyType.of("cc", String.class);

    @Nullable
    public static IndexedMapFilter.KeyInCriteria<String, MediaFeature> withCountryCode(
            @Nonnull String... values
    ) {
        // Same guard as the other varargs factories in negated form: a criterion is built only for
        // a non-empty array that is not a single null.
        if ((values != null && values.length != 0) && !(values.length == 1 && values[0] == null)) {
            return new IndexedMapFilter.KeyInCriteria<String, MediaFeature>(countryCodeIdx, values);
        }

        return null;
    }

    @Nonnull
    public static IndexedMapFilter.KeyInCriteria<String, MediaFeature> withCountryCode(
            @Nonnull Collection<String> values
    ) {
        return new IndexedMapFilter.KeyInCriteria<String, MediaFeature>(countryCodeIdx, values);
    }

    /**
     * Index key type under which MediaFeatureKey.buildIndexKey stores a key's HDR format.
     */
    public static final IndexedMapKeyType<HDRFormat> hdrFormatIdx
            = IndexedMapKeyType.of("hdrFormat", HDRFormat.class);

    @Nullable
    public static IndexedMapFilter.KeyInCriteria<HDRFormat, MediaFeature> withHDRFormat(
            @Nonnull  HDRFormat... values
    ) {
        if ((values != null && values.length != 0) && !(values.length == 1 && values[0] == null)) {
            return new IndexedMapFilter.KeyInCriteria<>(hdrFormatIdx, values);
        }
        return null;
    }
}

/*
 * Defines an immutable, serializable composite key that identifies a media feature by scope,
 * feature kind, format, instance, grade, locale, HDR format and a list of country codes. The
 * constructor overloads fill the fields they do not take with null, or with the shared empty
 * country code list, and all of them funnel into the eight-argument constructor. equals, hashCode
 * and compareTo cover all eight fields, so keys can be used in hashed and sorted collections.
 * buildIndexKey copies every field except the country codes into an index key set. lessSpecific
 * yields the next broader key, so callers can repeat it to widen a lookup step by step until it
 * returns null.
 */
package com.apple.jingle.leghorn.media.feature;

import com.apple.jingle.foghorn.media.types.HDRFormat;
import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.locale.LocaleCode;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
@Immutable
public class MediaFeatureKey implements Comparable<MediaFeatureKey>, Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * Every field is final and is assigned only in the eight-argument constructor, so a key never
     * changes after construction; setCountryCodes and lessSpecific return new keys instead of
     * mutating this one. A null nullable field is treated as absent: toString skips it and
     * lessSpecific sets fields to null to broaden a key.
     */
    @Nullable private final MediaScope   mediaScope;
    @Nonnull  private final FeatureKind  featureKind;
    @Nullable private final MediaFormat  mediaFormat;
    @Nullable private final MediaInstance mediaInstance;
    @Nullable private final MediaGrade   mediaGrade;
    @Nullable private final LocaleCode   localeCode;
    /**
     * Unlike the other fields this one is dereferenced without a null check in equals, compareTo,
     * toString, setCountryCodes and lessSpecific, so callers must pass a list; the shorter
     * constructors pass CountryCodeList.emptyCountryCodeList for that reason.
     */
    @Nonnull  private final CountryCodeList countryCodes;
    @Nullable private final HDRFormat hdrFormat;

    /**
     * Builds a key from a feature's own data: kind and locale come from the feature, the media
     * name is wrapped as a MediaInstanceString, and scope, format, grade and HDR format stay null
     * with an empty country list.
     */
    public MediaFeatureKey(
            @Nonnull MediaFeature mediaFeature
    ) {
        this(
                null, // media scope
                mediaFeature.getFeatureKind(),
                null, // mediaFormat
                new MediaInstance.MediaInstanceString(mediaFeature.getMediaName()),
                null, // mediaGrade
                mediaFeature.getLocale()
        );
    }

    /**
     * Broadest useful key, holding only scope and kind; for example (S, K) prints as
     * MediaFeatureKey[S.K].
     */
    public MediaFeatureKey(
            @Nullable MediaScope mediaFeatureScope,
            @Nonnull  FeatureKind        featureKind
    ) {
        this(
                mediaFeatureScope,
                featureKind,
                null, // mediaFormat
                null, // mediaInstance
                null, // mediaGrade
                null // localeCode
        );
    }

    public MediaFeatureKey(
            @Nullable MediaScope   mediaFeatureScope,
            @Nonnull  FeatureKind          featureKind,
            @Nullable MediaFormat  mediaFormat,
            @Nullable MediaInstance mediaInstance,
            @Nullable MediaGrade   mediaGrade,
            @Nullable LocaleCode   localeCode
    ) {
        // Supplies the shared empty country list so the key has no country restriction; the
        // six-argument form yields a null HDR format through the seven-argument country-list
        // constructor.
        this(
                mediaFeatureScope,
                featureKind,
                mediaFormat,
                mediaInstance,
                mediaGrade,
                localeCode,
                CountryCodeList.emptyCountryCodeList
        );
    }

    public MediaFeatureKey(
            @Nullable MediaScope   mediaFeatureScope,
            @Nonnull  FeatureKind          featureKind,
            @Nullable MediaFormat  mediaFormat,
            @Nullable MediaInstance mediaInstance,
            @Nullable MediaGrade   mediaGrade,
            @Nullable LocaleCode   localeCode,
            @Nullable HDRFormat    hdrFormat
    ) {
        this(
                mediaFeatureScope,
                featureKind,
                mediaFormat,
                mediaInstance,
                mediaGrade,
                localeCode,
                CountryCodeList.emptyCountryCodeList,
                hdrFormat
        );
    }

    public MediaFeatureKey(
            @Nullable MediaScope      mediaFeatureScope,
            @Nonnull FeatureKind             featureKind,
            @Nullable MediaFormat     mediaFormat,
            @Nullable MediaInstance   mediaInstance,
            @Nullable MediaGrade      mediaGrade,
            @Nullable LocaleCode      localeCode,
            @Nonnull CountryCodeList countryCodes
    ) {
        this(
                mediaFeatureScope,
                featureKind,
                mediaFormat,
                mediaInstance,
                mediaGrade,
                localeCode,
                countryCodes,
                null
        );
    }

    /**
     * Canonical constructor; it stores the arguments as given, without null checks or defensive
     * copies.
     */
    public MediaFeatureKey(
            @Nullable MediaScope      mediaFeatureScope,
            @Nonnull FeatureKind             featureKind,
            @Nullable MediaFormat     mediaFormat,
            @Nullable MediaInstance   mediaInstance,
            @Nullable MediaGrade      mediaGrade,
            @Nullable LocaleCode      localeCode,
            @Nonnull CountryCodeList countryCodes,
            @Nullable HDRFormat    hdrFormat
    ) {
        mediaScope           = mediaFeatureScope;
        this.featureKind     = featureKind;
        this.mediaFormat     = mediaFormat;
        this.mediaInstance   = mediaInstance;
        this.mediaGrade      = mediaGrade;
        this.localeCode      = localeCode;
        this.countryCodes    = countryCodes;
        this.hdrFormat       = hdrFormat;
    }

    @Nullable public MediaScope  mediaScope()       { return mediaScope;      }
    @Nonnull  public FeatureKind featureKind()      { return featureKind;     }
    @Nullable public MediaFormat mediaFormat()      { return mediaFormat;     }
    @Nullable public MediaInstance mediaInstance()   { return mediaInstance;   }
    @Nullable public MediaGrade  mediaGrade()       { return mediaGrade;      }
    @Nullable public LocaleCode  localeCode()       { return localeCode;      }
    @Nonnull  public CountryCodeList countryCodes() { return countryCodes;    }
    public HDRFormat hdrFormat() { return hdrFormat; };

    /**
     * Returns a key that differs only in its country codes. Null and an empty list both mean no
     * country restriction: if this key already has none, this same instance is returned, otherwise
     * a copy holding the shared empty list. A non-empty argument always produces a new key, even
     * if it equals the current list.
     */
    @Nonnull
    public MediaFeatureKey setCountryCodes(
            CountryCodeList countryCodes
    ) {
        if(countryCodes == null || countryCodes.isEmpty()) {
            if(this.countryCodes.isEmpty()) {
                return this;
            } else {
                return new MediaFeatureKey(
                        mediaScope,
                        featureKind,
                        mediaFormat,
                        mediaInstance,
                        mediaGrade,
                        localeCode,
                        CountryCodeList.emptyCountryCodeList,
                        hdrFormat
                );
            }
        }

        return new MediaFeatureKey(
                mediaScope,
                featureKind,
                mediaFormat,
                mediaInstance,
                mediaGrade,
                localeCode,
                countryCodes,
                hdrFormat
        );
    }

    /**
     * Hashes the same eight fields that equals compares, so equal keys get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                mediaScope,
                featureKind,
                mediaFormat,
                mediaInstance,
                mediaGrade,
                localeCode,
                countryCodes,
                hdrFormat
        );
    }

    @Override
    public boolean equals(
            Object obj
    ) {
        if(obj instanceof MediaFeatureKey) {
            MediaFeatureKey comp = (MediaFeatureKey) obj;

            return Objects.equals(mediaScope,      comp.mediaScope)
                   && Objects.equals(featureKind,      comp.featureKind)
                   && Objects.equals(mediaFormat,     comp.mediaFormat)
                   && Objects.equals(mediaInstance,  comp.mediaInstance)
                   && Objects.equals(mediaGrade,      comp.mediaGrade)
                   && Objects.equals(localeCode,      comp.localeCode)
                   && countryCodes.equals(comp.countryCodes)
                   && Objects.equals(hdrFormat, comp.hdrFormat)
                   ;
        }

        return false;
    }

    /**
     * Orders keys field by field and stops at the first difference, using MediaUtil's null-safe
     * comparators for the nullable fields. The order is scope, kind, format, instance, grade,
     * locale, HDR format and finally country codes, so two keys differing only by country sort
     * next to each other.
     */
    @Override
    public int compareTo(
            @Nonnull MediaFeatureKey o
    ) {
        int diff;

        diff = MediaUtil.<MediaScope>nullSafeComparator().compare(mediaScope, o.mediaScope);
        if(diff != 0) return diff;

        diff = MediaUtil.nullSafeGenericComparator().compare(featureKind, o.featureKind);
        if(diff != 0) return diff;

        diff = MediaUtil.nullSafeGenericComparator().compare(mediaFormat, o.mediaFormat);
        if(diff != 0) return diff;

        diff = MediaUtil.nullSafeGenericComparator().compare(mediaInstance, o.mediaInstance);
        if(diff != 0) return diff;

        diff = MediaUtil.nullSafeGenericComparator().compare(mediaGrade, o.mediaGrade);
        if(diff != 0) return diff;

        diff = MediaUtil.nullSafeGenericComparator().compare(localeCode, o.localeCode);
        if(diff != 0) return diff;

        diff = MediaUtil.nullSafeGenericComparator().compare(hdrFormat,o.hdrFormat);
        if(diff!= 0 ) return diff;

        // Country codes decide the order only when every other field ties, which keeps compareTo
        // consistent with equals across all eight fields.
        diff = countryCodes.compareTo(o.countryCodes);
        return diff;
    }

    /**
     * Joins the non-null components with dots in field order and appends the country list after a
     * space when it is non-empty. For example, scope S, kind K, locale L and countries C print as
     * "MediaFeatureKey[S.K.L] " followed by C's own text.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        if(mediaScope != null) {
            // The length check stops a leading dot from appearing when earlier components were
            // null.
            if(sb.length() != 0) sb.append('.');
            sb.append(mediaScope.name());
        }

        if(featureKind != null) {
            if(sb.length() != 0) sb.append('.');
            sb.append(featureKind.name());
        }

        if(mediaFormat != null) {
            if(sb.length() != 0) sb.append('.');
            sb.append(mediaFormat);
        }

        if(mediaInstance != null) {
            if(sb.length() != 0) sb.append('.');
            sb.append(mediaInstance);
        }

        if(mediaGrade != null) {
            if(sb.length() != 0) sb.append('.');
            sb.append(mediaGrade);
        }

        if(localeCode != null) {
            if(sb.length() != 0) sb.append('.');
            sb.append(localeCode.toString());
        }

        if(hdrFormat != null) {
            if(sb.length()!=0) sb.append('.');
            sb.append(hdrFormat.toString());
        }

        if(countryCodes.isEmpty()) {
            return "MediaFeatureKey[" + sb + "]";
        } else {
            return "MediaFeatureKey[" + sb + "] " + countryCodes;
        }
    }

    /**
     * Adds each component, null or not, to the caller's key set under its index key type and
     * returns that same set so calls can chain. Locale and HDR format use the key types defined in
     * MediaFeatureKeys. Country codes are not added here.
     */
    @Nonnull public IndexedMapKeySet buildIndexKey(@Nonnull IndexedMapKeySet indexKeys) {
        indexKeys.add(MediaScope.indexKeyType,  mediaScope);
        indexKeys.add(FeatureKind.indexKeyType,  featureKind);
        indexKeys.add(MediaFormat.indexKeyType, mediaFormat);
        indexKeys.add(MediaInstance.indexKeyType, mediaInstance);
        indexKeys.add(MediaGrade.indexKeyType,  mediaGrade);
        indexKeys.add(MediaFeatureKeys.localeCodeIdx, localeCode);
        indexKeys.add(MediaFeatureKeys.hdrFormatIdx, hdrFormat);
        return indexKeys;
    }

    /**
     * Returns a broader key by clearing the most specific component that is still set, checked in
     * the order country codes, locale, grade, instance, format, kind. Each step goes through the
     * six-argument constructor, so the result also has empty country codes and no HDR format. A
     * chain for scope S, kind K, locale L and countries C runs S.K.L with C, then S.K.L, then S.K,
     * then S, then null.
     */
    @Nullable
    public MediaFeatureKey lessSpecific() {
        if(!countryCodes.isEmpty()) {
            return new MediaFeatureKey(
                    mediaScope,
                    featureKind,
                    mediaFormat,
                    mediaInstance,
                    mediaGrade,
                    localeCode
            );
        }

        if(localeCode != null) {
            return new MediaFeatureKey(
                    mediaScope,
                    featureKind,
                    mediaFormat,
                    mediaInstance,
                    mediaGrade,
                    null
            );
        }

        if(mediaGrade != null) {
            return new MediaFeatureKey(
                    mediaScope,
                    featureKind,
                    mediaFormat,
                    mediaInstance,
                    null,
                    null
            );
        }

        if(mediaInstance != null) {
            return new MediaFeatureKey(
                    mediaScope,
                    featureKind,
                    mediaFormat,
                    null,
                    null,
                    null
            );
        }

        if(mediaFormat != null) {
            return new MediaFeatureKey(
                    mediaScope,
                    featureKind,
                    null,
                    null,
                    null,
                    null
            );
        }

        // The kind is cleared only while a scope remains, so a key with kind but no scope gets
        // null here instead of a key with neither.
        if(featureKind != null && mediaScope != null) {
            return new MediaFeatureKey(
                    mediaScope,
                    null,
                    null,
                    null,
                    null,
                    null
            );
        }

        // Reached when nothing can be dropped any further, which signals the end of the widening
        // chain.
        return null;
    }
}

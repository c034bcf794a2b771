/*
 * Abstract base for one track of a QuickTime media file, built from a Track object. The
 * constructor copies the track id, the enabled flag, the sorted tagged characteristics, the
 * user-data and metadata atoms and the external references into fields that subclasses read. The
 * user-data and metadata atoms go into maps keyed by type, ignoring case. The calc* helpers wrap
 * Track values in MediaValue results. calcLocale and the prefix form of calcDuration pass a
 * caller-supplied validation prefix to MediaValueUtility, so missing or unparseable data can come
 * back as a media error.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.ExtendedLanguage;
import com.apple.jingle.leghorn.jaxb.quicktime.ExternalReference;
import com.apple.jingle.leghorn.jaxb.quicktime.Language;
import com.apple.jingle.leghorn.jaxb.quicktime.MetadataAtoms;
import com.apple.jingle.leghorn.jaxb.quicktime.TaggedCharacteristics;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.UserDataAtoms;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.ISO639_2Code;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class QuickTimeTrack<XMLO extends Track> extends
XmlObjectMediaBase implements MediaTrack
{
    /**
     * The parent file passed to the constructor, whose metadata and media name also feed the super
     * call.
     */
    @Nonnull final protected QuickTimeMediaFile mediaFile;

    // Metadata from the user data atoms, keyed case-insensitively by type
    @Nonnull final protected Map<String, QtMetaData> userDataMap = new TreeMap<String, QtMetaData>(String.CASE_INSENSITIVE_ORDER);
    // Metadata from the track metadata atoms, keyed case-insensitively by type
    @Nonnull final protected Map<String, QtMetaData> metaDataMap = new TreeMap<String, QtMetaData>(String.CASE_INSENSITIVE_ORDER);
    // External references
    @Nonnull final protected List<QtReference> references;

    // Tagged characteristics of the track
    @Nonnull private final Set<String> taggedCharacteristics;

    /**
     * Read once from the Track at construction, and returned by isTrackEnabled.
     */
    protected final boolean enabled;
    /**
     * Declared nullable, but getTrackId throws IllegalStateException rather than returning null.
     */
    @Nullable private final BigInteger trackId;

    /**
     * Creates a QuickTimeTrack from its XML representation.
     * @param parentMediaFile The parent QuickTimeFile.
     * @param track The XML representation of the track
     */
    public QuickTimeTrack(@Nonnull final QuickTimeMediaFile parentMediaFile,
                          @Nonnull final XMLO track)
    {
        // The track's media name is the parent's media name, then "#", then the track id, for
        // example "movie.mov#2".
        super(parentMediaFile.getMediaFileMetaData(), parentMediaFile.getMediaName() + "#" + track.getTrackId().toString());

        this.mediaFile = parentMediaFile;
        this.trackId = track.getTrackId();
        this.enabled = track.isEnabled();

        final TaggedCharacteristics tagged = track.getTaggedCharacteristics();
        if (null != tagged) {
            // Copying into a TreeSet sorts the characteristics and collapses duplicates. Lookups
            // in hasCharacteristic are exact and case-sensitive.
            taggedCharacteristics = Collections.unmodifiableSet(new TreeSet<String>(tagged.getCharacteristic()));
        }
        else {
            taggedCharacteristics = Collections.emptySet();
        }

        // Collect metadata associated with user data atoms
        final UserDataAtoms userDataAtom = track.getUserDataAtoms();
        if (null != userDataAtom) {
            for (final UserDataAtoms.UserData metaData : userDataAtom.getUserData()) {
                final QtMetaData data = new QtMetaData(metaData);
                // put replaces any earlier entry, so when two atoms share a type (ignoring case)
                // the later one wins.
                userDataMap.put(data.getType(), data);
            }
        }
        // Collect metadata associated with track metadata atoms
        final MetadataAtoms mdataAtom = track.getMetadataAtoms();
        if (null != mdataAtom) {
            for (final MetadataAtoms.Metadata metaData : mdataAtom.getMetadata()) {
                final QtMetaData data = new QtMetaData(metaData);
                metaDataMap.put(data.getType(), data);
            }
        }

        // Collect all external references
        List<QtReference> referencesList = new ArrayList<QtReference>();
        // Both the references container and its list may be absent, and either case leaves the
        // list empty.
        if (track.getReferences() != null && track.getReferences().getReference() != null) {
            for (ExternalReference externalReference : track.getReferences().getReference()) {
                referencesList.add(new QtReference(externalReference));
            }
        }

        this.references = Collections.unmodifiableList(referencesList);
    }

    /**
     * @return Returns the parent QuickTime file instance.
     */
    @Nonnull
    public final QuickTimeMediaFile getMediaFile() {
        return this.mediaFile;
    }

    public boolean isTrackEnabled() {
        return this.enabled;
    }

    /**
     * Whether the track's samples carry closed captions; only video tracks can.
     */
    public boolean hasClosedCaptions() {
        // This base version always returns false.
        return false;
    }

    public List<QtReference> getReferences() {
        return references;
    }

    /**
     * Looks only at the characteristics copied at construction.
     */
    protected final boolean hasCharacteristic(@Nonnull final String characteristic) {
        return this.taggedCharacteristics.contains(characteristic);
    }

    @Override
    @Nonnull
    public final BigInteger getTrackId() {
        if (this.trackId != null) {
            return trackId;
        } else {
            throw new IllegalStateException("Track id is null for " + this);
        }
    }

    @Override
    @Nonnull
    public final String getMediaName() {
        return this.name;
    }

    @Nonnull
    protected MediaValue<BigDecimal> calcAlternateGroup(final @Nonnull Track track, @Nullable final String validationCodePrefix){
        // Converts the alternate group to a BigDecimal, and passes null to toMediaValue when the
        // element is absent.
        return MediaValueUtility.toMediaValue(
            (track.getAlternateGroup() == null) ? null : new BigDecimal(track.getAlternateGroup()));
    }

    @Nonnull
    protected static MediaValue<Boolean> calcEnabled(final @Nonnull Track track, @Nullable final String validationCodePrefix) {
        return MediaValueUtility.toMediaValue(track.isEnabled());
    }

    @Nonnull
    protected MediaValue<MediaTime> calcDuration(final @Nonnull Track xmlObject,
        @Nullable final String validationCodePrefix)
    {
        // Missing duration data is passed on as null value and units, and it is left to
        // toMediaDuration to use the validation prefix.
        return MediaValueUtility.toMediaDuration(
            (xmlObject.getDuration() == null) ? null : xmlObject.getDuration().getValue(),
            (xmlObject.getDuration() == null) ? null : xmlObject.getDuration().getUnits(),
            validationCodePrefix,
            getMediaFileMetaData());
    }

    @Nonnull
    protected MediaValue<MediaTime> calcDuration(final @Nonnull Track xmlObject,
        final MediaValidationCode missingCode,
        final MediaValidationCode invalidCode)
    {
        // This overload reads getDuration() with no null check, so the track must have a duration
        // element.
        return MediaValueUtility.toMediaDuration(
            xmlObject.getDuration().getValue(),
            xmlObject.getDuration().getUnits(),
            missingCode,
            invalidCode,
            getMediaFileMetaData());
    }

    /**
     * Tries extended_language, then language, and returns the first value that gives a locale. If
     * neither does, it returns an invalid error when an unparseable value was seen and a
     * ".invalid" code exists, and otherwise a missing error.
     */
    @Nonnull
    protected MediaValue<LocaleCode> calcLocale(final @Nonnull Track xmlObject,
        @Nullable final String featureValidationCodePrefix)
    {
        // Holds the last value that failed to parse, so a failing language value replaces a
        // failing extended_language value.
        String badLocale = null;
        // Try the extended language code first.
        ExtendedLanguage el = xmlObject.getExtendedLanguage();

        // If we found a valid extended language code, return it.
        if (null != el && null != el.getValue()) {
            try {
                LocaleCode code = BCP47TagSupport.createBCP47Tag(el.getValue());
                // A null result from createBCP47Tag moves on to the language element without
                // marking the value as bad.
                if (null != code) {
                    return MediaValueUtility.toMediaValue(code);
                }
            }
            catch (BCP47TagParseException e) {
                // Don't make this fatal, but if there is a language code, note it in the error, below.
                badLocale = el.getValue();
            }
        }

        // Try the language element.
        Language lang = xmlObject.getLanguage();
        if (null != lang && null != lang.getValue()) {
            try {
                String langCode = lang.getValue();
                if (null != lang) {
                    // strip leading ":" off typical iso639-2T language value.
                    if (langCode.startsWith(":")) {
                        // Example: ":eng" becomes "eng" before the ISO 639-2 lookup.
                        langCode = langCode.substring(1);
                    }

                    LocaleCode code = ISO639_2Code.getBCP47TagForISO639Tag(langCode);
                    // A null lookup result sets no bad value, so it ends in the missing error
                    // unless extended_language failed earlier.
                    if (null != code) {
                        return MediaValueUtility.toMediaValue(code);
                    }
                }
            }
            catch (Exception e) {
                // Catching any exception means every failure in the lookup is reported as an
                // invalid locale.
                badLocale = lang.getValue();
            }
        }
        // No usable locale: report it as invalid if one was given, otherwise as missing.
        final MediaValidationCode invalidCode =
            MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");
        final MediaValidationCode missingCode =
            MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        // When the prefix yields no ".invalid" code, a bad value is still reported with the
        // missing code.
        if (null != badLocale && null != invalidCode) {
            return (MediaValueUtility.<LocaleCode> mediaError(
                invalidCode,
                MediaUtil.dictionary.add("localeCode", badLocale),
                getMediaFileMetaData()));
        }
        return (MediaValueUtility.<LocaleCode> mediaError(
            missingCode,
            MediaUtil.dictionary,
            getMediaFileMetaData()));
    }
}

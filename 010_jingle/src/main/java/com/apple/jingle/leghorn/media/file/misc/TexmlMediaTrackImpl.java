/*
 * Builds the single subtitle track of a TeXML media file from its parsed TexmlDescription. The
 * constructor derives every value once through the static calc helpers and stores the top and
 * bottom sample counts and the language as MediaValue holders, so the getters only read them back.
 * The track is named after its file with "#1" appended, and it reports id 1 and kind SUBTITLES. A
 * missing or unparseable language becomes an error MediaValue carrying a validation code rather
 * than an exception.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.subtitle.description.TexmlDescription;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaTexmlTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.ISO639_2Code;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TexmlMediaTrackImpl extends XmlObjectMediaBase  implements MediaTexmlTrack  {

    @Nonnull
    private final TexmlMediaFileImpl _mediaFile;
    @Nonnull
    private final MediaValue<LocaleCode> _locale;
    @Nonnull
    private final MediaValue<Long> _topPositionCount;
    @Nonnull
    private final MediaValue<Long> _bottomPositionCount;


    @SuppressWarnings("WeakerAccess")
    public TexmlMediaTrackImpl (@Nonnull MediaFileContext ctx, TexmlMediaFileImpl mediaFile, TexmlDescription jaxbDescription) {
        // The track name is the file name plus "#1", which matches the fixed track id of 1; for
        // example, "movie.itt" gives "movie.itt#1".
        super(ctx, mediaFile.getMediaName()+"#1");
        _mediaFile = mediaFile;
        _topPositionCount = calcTopPosition(jaxbDescription);
        _bottomPositionCount = calcBottomPosition(jaxbDescription);
        _locale = calcLocale(ctx, jaxbDescription);
    }

    /**
     * Returns the top sample count from the description's SampleCountStats, or a holder with null
     * when either the stats or the count is absent. BigInteger.longValue keeps only the low 64
     * bits, so a count above Long.MAX_VALUE would not be preserved.
     */
    private static MediaValue<Long>  calcTopPosition (TexmlDescription jaxbDescription) {
        if  ( jaxbDescription.getSampleCountStats() != null &&  jaxbDescription.getSampleCountStats().getTopSamples() != null) {
              return new MediaValueImpl<>(jaxbDescription.getSampleCountStats().getTopSamples().longValue());
         }
        return new MediaValueImpl<> (null);
    }

    /**
     * Works like calcTopPosition, but reads the bottom sample count.
     */
    private static MediaValue<Long>  calcBottomPosition (TexmlDescription jaxbDescription) {
        if  ( jaxbDescription.getSampleCountStats() != null &&  jaxbDescription.getSampleCountStats().getBottomSamples() != null) {
            return new MediaValueImpl<>(jaxbDescription.getSampleCountStats().getBottomSamples().longValue());
        }
        return new MediaValueImpl<> (null);
    }

    /**
     * Tries the language string first as a BCP 47 tag and then as an ISO 639-2 code, and returns
     * the first non-null LocaleCode. Parse failures from either step are swallowed so that the
     * next step or the error result is reached. A non-null string that neither step accepts yields
     * ITT_LOCALE_INVALID with the string stored under "localeCode", and a null language yields
     * ITT_LOCALE_MISSING.
     */
    private static MediaValue<LocaleCode> calcLocale (MediaFileContext ctx, TexmlDescription jaxbDescription) {
        String lang = jaxbDescription.getLanguage();
        if (null != lang) {
            try {
                LocaleCode code = BCP47TagSupport.createBCP47Tag(lang);
                if (null != code) {
                    return new MediaValueImpl<>(code);
                }
            }
            catch (BCP47TagParseException e) {    // ignore
            }
            try {
                LocaleCode code =  ISO639_2Code.getBCP47TagForISO639Tag(lang);
                if (null != code) {
                    return new MediaValueImpl<>(code);
                }
            }
            catch (Exception e) {    // ignore
            }
            return MediaValueUtility.mediaError(MediaValidationCode.ITT_LOCALE_INVALID, new SimpleDictionary().add("localeCode",lang) , ctx );
        }
        return MediaValueUtility.mediaError(MediaValidationCode.ITT_LOCALE_MISSING, new SimpleDictionary() , ctx);
    }

    @Override @Nonnull
    public String getMediaName() {
        return name;
    }

    @Override @Nonnull
    public MediaTrackKind getMediaTrackKind () {
        return  MediaTrackKind.SUBTITLES;
    }

    @Override @Nonnull
    public BigInteger getTrackId () {
        return  BigInteger.ONE;
    }

    @Override @Nullable
    public LocaleCode getLocale () {
        return _locale.get();
    }

    /**
     * Reads the stored count and reports 0 when tryGet gives null, as it does for a description
     * without that count.
     */
    public long topPositionCount () {
        Long count = _topPositionCount.tryGet();
        return ( count == null ) ? 0L : count;
    }

    public long bottomPositionCount () {
        Long count = _bottomPositionCount.tryGet();
        return ( count == null ) ? 0L : count;
    }

}

/*
 * Models the single subtitle track of a TeXML file, computing all its values once at construction
 * from the JAXB description. Top and bottom sample counts are copied from the description's
 * sample-count statistics when present. The locale comes from the language string, tried first as
 * a BCP 47 tag and then as an ISO 639-2 code; otherwise it is an error value reported through the
 * file context. The track id is fixed at 1.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.subtitle.description.TexmlDescription;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaTexmlTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.ISO639_2Code;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TexmlMediaTrackImpl
        extends XmlObjectMediaBase
        implements MediaTexmlTrack
{
    @Nonnull
    private final TexmlMediaFileImpl _mediaFile;
    @Nonnull
    private final MediaValue<LocaleCode> _locale;
    @Nonnull
    private final MediaValue<Long> _topPositionCount;
    @Nonnull
    private final MediaValue<Long> _bottomPositionCount;


    public TexmlMediaTrackImpl(
            @Nonnull MediaFileContext ctx,
            TexmlMediaFileImpl mediaFile,
            TexmlDescription jaxbDescription
    )
    {
        // Long.valueOf(1) concatenates as "1", so a file named "a.itt" gives the track name
        // "a.itt#1", matching the fixed id returned by getTrackId.
        super(ctx, mediaFile.getMediaName() + "#" + Long.valueOf(1));

        this._mediaFile = mediaFile;
        // The two count calculations only read the description; ctx goes only to calcLocale, the
        // one step that can report an issue.
        _topPositionCount = calcTopPosition( jaxbDescription );
        _bottomPositionCount = calcBottomPosition( jaxbDescription );
        _locale = calcLocale( ctx, jaxbDescription );
    }

    private static MediaValue<Long> calcTopPosition(
        TexmlDescription jaxbDescription
    )
    {
        // Either the stats element or its top count may be absent, and either gap yields a value
        // holding null, which topPositionCount reads as 0.
        if ( ( jaxbDescription.getSampleCountStats() != null )
            && ( jaxbDescription.getSampleCountStats().getTopSamples() != null ) )
            return new MediaValueImpl<Long>( jaxbDescription.getSampleCountStats().getTopSamples().longValue() );

        return new MediaValueImpl<Long>( null );
    }

    private static MediaValue<Long> calcBottomPosition(
        TexmlDescription jaxbDescription
    )
    {
        if ( ( jaxbDescription.getSampleCountStats() != null )
            && ( jaxbDescription.getSampleCountStats().getBottomSamples() != null ) )
            return new MediaValueImpl<Long>( jaxbDescription.getSampleCountStats().getBottomSamples().longValue() );

        return new MediaValueImpl<Long>( null );
    }

    private static MediaValue<LocaleCode> calcLocale(
        MediaFileContext ctx,
        TexmlDescription jaxbDescription
    )
    {
        String lang = jaxbDescription.getLanguage();

        if ( null != lang )
        {
            try
            {
                // A parse failure or a null result falls through so the same string can be retried
                // as an ISO 639-2 code below.
                LocaleCode code = BCP47TagSupport.createBCP47Tag( lang );

                if ( null != code )
                    return new MediaValueImpl<LocaleCode>( code );
            } catch (BCP47TagParseException ignored)
            {
            }

            try
            {
                // Any exception here is swallowed as well, leaving only the error branch below.
                LocaleCode code = ISO639_2Code.getBCP47TagForISO639Tag( lang );

                if ( null != code )
                    return new MediaValueImpl<LocaleCode>( code );

            } catch (Exception ignored)
            {
            }

            // Reached when neither lookup produced a code; the raw string is passed as the
            // localeCode parameter of ITT_LOCALE_INVALID.
            return MediaValueUtility.mediaError(
                MediaValidationCode.ITT_LOCALE_INVALID,
                MediaUtil.dictionary
                    .add( "localeCode", lang )
                ,
                ctx
            );
        }

        // A missing language element is a separate case, reported as ITT_LOCALE_MISSING with no
        // parameters.
        return MediaValueUtility.mediaError(
            MediaValidationCode.ITT_LOCALE_MISSING,
            MediaUtil.dictionary,
            ctx
        );
    }

	@Nonnull @Override
	public String getMediaName()
	{
		return name;
	}

	@Nonnull @Override
	public MediaTrackKind getMediaTrackKind()
	{
		return MediaTrackKind.SUBTITLES;
	}

	@Nonnull @Override
	public BigInteger getTrackId()
	{
		return BigInteger.ONE;
	}

	@Nullable @Override
	public LocaleCode getLocale()
	{
		return _locale.get();
	}

	public long topPositionCount()
	{
		// Uses tryGet rather than get, and maps a null count to 0, so a description without sample
		// statistics reads as zero top positions.
		Long count = _topPositionCount.tryGet();
		return ( count == null ) ? 0L : count;
	}

	public long bottomPositionCount()
	{
		// Same null-to-zero rule as topPositionCount, applied to the bottom count.
		Long count = _bottomPositionCount.tryGet();
		return ( count == null ) ? 0L : count;
	}
}

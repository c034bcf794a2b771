package com.apple.jingle.leghorn.dolby.contentmapping;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.StringDataDump;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.xml.JsonMediaParser;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Node;

/**
 * DolbyCmColorEncoding represents a video track color encoding within a Dolby Content Mapping Artifact.
 */
public class DolbyCmColorEncoding
        implements DataDumpable
{
    /** Bit depth of pixels in encoding */
    @Nonnull
    private final MediaValue< BigDecimal > bitDepth;

    /**  color space of encoding, i.e. "YUV" or "RGB" */
    @Nonnull
    private final MediaValue< String > colorSpace;

    /** chroma sub-sampling format of encoding */
    @Nonnull
    private final MediaValue< String > chromaFormat;

    /** signal range of encoding */
    @Nonnull
    private final MediaValue< String > signalRange;

    /** red primary of encoding (two values) */
    @Nonnull
    private final MediaValue< List< BigDecimal > > redPrimary;

    /** green primary of encoding (two values) */
    @Nonnull
    private final MediaValue< List< BigDecimal > > greenPrimary;

    /** blue primary of encoding (two values) */
    @Nonnull
    private final MediaValue< List< BigDecimal > > bluePrimary;

    /** white point of encoding (two values) */
    @Nonnull
    private final MediaValue< List< BigDecimal > > whitePoint;

    /** minimum brightness of encoding */
    @Nonnull
    private final MediaValue< BigDecimal > minBrightness;

    /** peak brightness of encoding */
    @Nonnull
    private final MediaValue< BigDecimal > peakBrightness;

    /** encoding of color values, such as linear or gamma */
    @Nonnull
    private final MediaValue< String > encoding;

    /** gamma value of encoding */
    @Nonnull
    private final MediaValue< BigDecimal > gamma;


    /**
     * create a Dolby Content Mapping Color Encoding object from a json parser
     * @param childParser  - JsonMediaParser used to parse the color encoding element in an artifact
     */
    public DolbyCmColorEncoding( @Nonnull JsonMediaParser childParser )
    {
        // Each value is read by its JSON key and paired with the base validation code of its own
        // HDR_MAPPING_COLOR_ENCODING entry. Keep each key and its code together when editing a
        // line.
        bitDepth           = childParser.toMediaDecimal    ( "bitDepth"      , null, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_BITDEPTH_MISSING           .getBaseCode() );
        colorSpace         = childParser.toMediaString     ( "colorSpace"    ,       MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_COLORSPACE_MISSING         .getBaseCode() );
        chromaFormat       = childParser.toMediaString     ( "chromaFormat"  ,       MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_CHROMAFORMAT_MISSING       .getBaseCode() );
        signalRange        = childParser.toMediaString     ( "signalRange"   ,       MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_SIGNALRANGE_MISSING        .getBaseCode() );
        encoding           = childParser.toMediaString     ( "encoding"      ,       MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_ENCODING_MISSING           .getBaseCode() );
        // The two 2s match the two-value coordinate noted on the white point and primary fields.
        whitePoint         = childParser.toMediaDecimalList( "whitePoint"   , 2,2,  MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_MISSING          .getBaseCode() );
        minBrightness      = childParser.toMediaDecimal    ( "minBrightness" , null, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_MINBRIGHTNESS_MISSING      .getBaseCode() );
        peakBrightness     = childParser.toMediaDecimal    ( "peakBrightness", null, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_PEAKBRIGHTNESS_MISSING     .getBaseCode() );
        // Gamma is the one value here paired with an INVALID code rather than a MISSING code.
        gamma              = childParser.toMediaDecimal    ( "gamma"         , null, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_GAMMA_INVALID              .getBaseCode() );
        // The primaries use the short keys "r", "g" and "b". dumpData writes the same keys, so
        // dump names match the JSON input.
        redPrimary         = childParser.toMediaDecimalList( "r"             , 2,2,  MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_RED_PRIMARY_MISSING        .getBaseCode() );
        greenPrimary       = childParser.toMediaDecimalList( "g"             , 2,2,  MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_GREEN_PRIMARY_MISSING      .getBaseCode() );
        bluePrimary        = childParser.toMediaDecimalList( "b"             , 2,2,  MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_BLUE_PRIMARY_MISSING       .getBaseCode() );
    }


    /**
     * create a Dolby Content Mapping artifact color encoding instance from an XML node
     * @param mediaFileCtx           - MediaFileContext encapsulating the parent artifact object which the instance is a member of
     * @param dcmParser              - DolbyContentMappingParser used to parse xml tags
     * @param encodingNode           - the color encoding node to parse
     */
    public DolbyCmColorEncoding(
            @Nonnull MediaFileContext              mediaFileCtx,
            @Nonnull DolbyContentMappingParser     dcmParser,
            @Nonnull Node                          encodingNode )
    {
        // The XML form reads each value through a DolbyContentMappingParser getter on the node. It
        // passes the validation code itself instead of its base code. Strings go through
        // fromValue; numbers and coordinate lists are converted to decimals.
        bitDepth             = MediaValueUtility.toMediaDecimal    ( dcmParser.getBitDepth( encodingNode )             , mediaFileCtx, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_BITDEPTH_MISSING            );
        colorSpace           = MediaValueUtility.fromValue         ( dcmParser.getColorSpace( encodingNode )            , mediaFileCtx, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_COLORSPACE_MISSING          );
        chromaFormat         = MediaValueUtility.fromValue         ( dcmParser.getChromaFormat( encodingNode )          , mediaFileCtx, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_CHROMAFORMAT_MISSING        );
        signalRange          = MediaValueUtility.fromValue         ( dcmParser.getSignalRange( encodingNode )           , mediaFileCtx, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_SIGNALRANGE_MISSING         );
        encoding             = MediaValueUtility.fromValue         ( dcmParser.getEncoding( encodingNode )              , mediaFileCtx, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_ENCODING_MISSING            );
        whitePoint           = MediaValueUtility.toMediaDecimalList( dcmParser.getWhitePoint( encodingNode )         , 2,2, mediaFileCtx, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_MISSING           );
        minBrightness        = MediaValueUtility.toMediaDecimal    ( dcmParser.getMinimumBrightness( encodingNode )  , mediaFileCtx, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_MINBRIGHTNESS_MISSING       );
        peakBrightness       = MediaValueUtility.toMediaDecimal    ( dcmParser.getPeakBrightness( encodingNode )     , mediaFileCtx, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_PEAKBRIGHTNESS_MISSING      );
        gamma                = MediaValueUtility.toMediaDecimal    ( dcmParser.getGamma( encodingNode )              , mediaFileCtx, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_GAMMA_INVALID               );
        redPrimary           = MediaValueUtility.toMediaDecimalList( dcmParser.getPrimariesRed( encodingNode )       , 2,2, mediaFileCtx, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_RED_PRIMARY_MISSING         );
        greenPrimary         = MediaValueUtility.toMediaDecimalList( dcmParser.getPrimariesGreen( encodingNode )     , 2,2, mediaFileCtx, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_GREEN_PRIMARY_MISSING       );
        bluePrimary          = MediaValueUtility.toMediaDecimalList( dcmParser.getPrimariesBlue( encodingNode )      , 2,2, mediaFileCtx, MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_BLUE_PRIMARY_MISSING        );
    }


    /** @see DataDumpable#dumpData(DataDump) */
    @Override
    public void dumpData( DataDump dataDump )
    {
        // Write order differs from read order. Keys reuse the JSON names, and every value is read
        // with tryGet so an absent value is written rather than stopping the dump.
        dataDump.write( "bitDepth"          , bitDepth.tryGet()      )
                .write( "colorSpace"        , colorSpace.tryGet()    )
                .write( "chromaFormat"      , chromaFormat.tryGet()  )
                .write( "signalRange"       , signalRange.tryGet()   )
                .write( "r"                 , redPrimary.tryGet()    )
                .write( "g"                 , greenPrimary.tryGet()  )
                .write( "b"                 , bluePrimary.tryGet()   )
                .write( "gamma"             , gamma.tryGet()         )
                .write( "whitePoint"        , whitePoint.tryGet()    )
                .write( "minBrightness"     , minBrightness.tryGet() )
                .write( "peakBrightness"    , peakBrightness.tryGet())
                .write( "encoding"          , encoding.tryGet()      );
    }

    /** @see Object#toString() */
    public String toString()
    {
        return StringDataDump.toString( this );
    }

    /**
     * return the bit depth of pixels in encoding
     */
    public int bitDepth()
    {
        // This uses get(), not tryGet(), and unboxes with intValue(), so it never returns null.
        // intValue() drops any fraction, e.g. 10.5 gives 10.
        return this.bitDepth.get().intValue();
    }


    /**
     * return encoding of color values, such as linear or gamma
     */
    public String encoding()
    {
        // Unlike colorSpace, chromaFormat and signalRange, this reads with get() rather than
        // tryGet().
        return this.encoding.get();
    }


    /**
     * return color space of encoding, i.e. "YUV" or "RGB"
     */
    @Nullable
    public String colorSpace()
    {
        return this.colorSpace.tryGet();
    }

    /**
     * return chroma sub-sampling format of encoding
     */
    @Nullable
    public String chromaFormat()
    {
        return this.chromaFormat.tryGet();
    }

    /**
     * return signal range of encoding
     */
    @Nullable
    public String signalRange()
    {
        return this.signalRange.tryGet();
    }

    /**
     * @return the elements of the given collection joined with commas, or null for a null collection
     */
    @Nullable
    private final static String toString( Collection< ? > list )
    {
        // A null collection gives null, while an empty one gives an empty string.
        if( list != null ) {
            StringBuilder sb = new StringBuilder();
            for( Object obj : list ) {
                // A comma goes before every element but the first, with no space, e.g. [0.708,
                // 0.292] gives "0.708,0.292". Elements must be non-null because each is rendered
                // with toString().
                if( sb.length() != 0 ) {
                    sb.append( ',' );
                }
                sb.append( obj.toString() );
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * @return red primary as a string
     */
    @Nullable
    public String redPrimaryString()
    {
        // Returns null when the red primary is absent, rather than using get() as redPrimary()
        // does.
        return toString( redPrimary.tryGet() );
    }

    /**
     * @return green primary as a string
     */
    @Nullable
    public String greenPrimaryString()
    {
        return toString( greenPrimary.tryGet() );
    }

    /**
     * @return blue primary as a string
     */
    @Nullable
    public String bluePrimaryString()
    {
        return toString( bluePrimary.tryGet() );
    }


    /**
     * return red primary BigDecimal list
     */
    @Nonnull
    public List< BigDecimal > redPrimary()
    {
        // This returns the list itself. For comma-joined text that is null when absent, use
        // redPrimaryString.
        return this.redPrimary.get();
    }


    /**
     * @return greenPrimary
     */
    @Nonnull
    public List< BigDecimal > greenPrimary()
    {
        return this.greenPrimary.get();
    }

    /**
     * return blue primary BigDecimal list
     */
    @Nonnull
    public List< BigDecimal > bluePrimary()
    {
        return this.bluePrimary.get();
    }

    /**
     * return white point BigDecimal list
     */
    public List< BigDecimal > whitePoint()
    {
        // Reads with get(), the same as the primaries. The Display class reads its white point
        // with tryGet().
        return this.whitePoint.get();
    }

    /**
     * return min brightness
     */
    @Nullable
    public BigDecimal minBrightness()
    {
        return this.minBrightness.tryGet();
    }

    /**
     * return color encoding's gamma value
     */
    @Nullable
    public BigDecimal gamma()
    {
        return this.gamma.tryGet();
    }


    /**
     * return peak brightness
     */
    @Nullable
    public BigDecimal peakBrightness()
    {
        return this.peakBrightness.tryGet();
    }


    /**
     * return Media Value of Color Encoding Peak Brightness
     */
    @Nonnull
    public MediaValue< BigDecimal > getPeakBrightness()
    {
        // Returns the wrapper rather than its value, so a caller can handle the absent case itself
        // instead of receiving a null.
        return this.peakBrightness;
    }
}

package com.apple.jingle.leghorn.dolby.contentmapping;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.StringDataDump;
import com.apple.jingle.leghorn.media.MediaUtil;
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
 * DolbyCmDisplay represents a video Display within a Dolby Content Mapping Artifact.
 */
public class DolbyCmDisplay
        implements DataDumpable
{
    /** id of display */
    @Nonnull
    private final MediaValue< BigDecimal > id;

    /** name of display */
    @Nonnull
    private final MediaValue< String > name;

    /** diagonal size of display */
    @Nonnull
    private final MediaValue< BigDecimal > diagonalSize;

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

    /** red primary of display (two values) */
    @Nonnull
    private final MediaValue< List< BigDecimal > > redPrimary;

    /** green primary of display (two values) */
    @Nonnull
    private final MediaValue< List< BigDecimal > > greenPrimary;

    /** blue primary of display (two values) */
    @Nonnull
    private final MediaValue< List< BigDecimal > > bluePrimary;

    /** white point of display (two values) */
    @Nonnull
    private final MediaValue< List< BigDecimal > > whitePoint;

    /** minimum brightness of display */
    @Nonnull
    private final MediaValue< BigDecimal > minBrightness;

    /** peak brightness of display */
    @Nonnull
    private final MediaValue< BigDecimal > peakBrightness;

    /** encoding of color values, such as linear or gamma */
    @Nonnull
    private final MediaValue< String > encoding;

    /** gamma value of display */
    @Nonnull
    private final MediaValue< BigDecimal > gamma;


    /**
     * create a Dolby Content Mapping Display object from a json parser
     * @param parser  - JsonMediaParser used to parse Display element in an artifact
     */
    public DolbyCmDisplay( @Nonnull JsonMediaParser parser )
    {
        // The id must be read first, from the outer parser, because the other values are looked up
        // in a child whose key is built from it. For example, an id of 1 selects the child "d1".
        id                 = parser.toMediaDecimal    ( "id"            , null, MediaValidationCode.HDR_MAPPING_DISPLAY_ID_MISSING           .getBaseCode() );

        // the remaining display values are read from the child keyed by "d" followed by the id
        parser             = parser.childParser( "d" + MediaUtil.coalesce( "", id.tryGet() ) );
        // From here on, parser refers to the child, not the argument. Every remaining key is
        // looked up inside the child, and the id is not read again.
        name               = parser.toMediaString     ( "name"          ,       MediaValidationCode.HDR_MAPPING_DISPLAY_NAME_MISSING         .getBaseCode() );
        diagonalSize       = parser.toMediaDecimal    ( "diagonalSize"  , null, MediaValidationCode.HDR_MAPPING_DISPLAY_DIAGONALSIZE_MISSING .getBaseCode() );
        bitDepth           = parser.toMediaDecimal    ( "bitDepth"      , null, MediaValidationCode.HDR_MAPPING_DISPLAY_BITDEPTH_MISSING     .getBaseCode() );
        colorSpace         = parser.toMediaString     ( "colorSpace"    ,       MediaValidationCode.HDR_MAPPING_DISPLAY_COLORSPACE_MISSING   .getBaseCode() );
        chromaFormat       = parser.toMediaString     ( "chromaFormat"  ,       MediaValidationCode.HDR_MAPPING_DISPLAY_CHROMAFORMAT_MISSING .getBaseCode() );
        signalRange        = parser.toMediaString     ( "signalRange"   ,       MediaValidationCode.HDR_MAPPING_DISPLAY_SIGNALRANGE_MISSING  .getBaseCode() );
        encoding           = parser.toMediaString     ( "encoding"      ,       MediaValidationCode.HDR_MAPPING_DISPLAY_ENCODING_MISSING     .getBaseCode() );
        // The two 2s match the two-value coordinate noted on the white point and primary fields.
        whitePoint         = parser.toMediaDecimalList( "whitePoint"   , 2,2,  MediaValidationCode.HDR_MAPPING_DISPLAY_WHITEPOINT_MISSING    .getBaseCode() );
        minBrightness      = parser.toMediaDecimal    ( "minBrightness" , null, MediaValidationCode.HDR_MAPPING_DISPLAY_MINBRIGHTNESS_MISSING.getBaseCode() );
        peakBrightness     = parser.toMediaDecimal    ( "peakBrightness", null, MediaValidationCode.HDR_MAPPING_DISPLAY_PEAKBRIGHTNESS_MISSING.getBaseCode() );
        // Gamma is the one display value paired with an INVALID code rather than a MISSING code.
        gamma              = parser.toMediaDecimal    ( "gamma"         , null, MediaValidationCode.HDR_MAPPING_DISPLAY_GAMMA_INVALID         .getBaseCode() );
        // The primaries use the short keys "r", "g" and "b", the same keys dumpData writes.
        redPrimary         = parser.toMediaDecimalList( "r"             , 2,2,  MediaValidationCode.HDR_MAPPING_DISPLAY_RED_PRIMARY_MISSING  .getBaseCode() );
        greenPrimary       = parser.toMediaDecimalList( "g"             , 2,2,  MediaValidationCode.HDR_MAPPING_DISPLAY_GREEN_PRIMARY_MISSING.getBaseCode() );
        bluePrimary        = parser.toMediaDecimalList( "b"             , 2,2,  MediaValidationCode.HDR_MAPPING_DISPLAY_BLUE_PRIMARY_MISSING .getBaseCode() );
    }


    /**
     * create a Dolby Content Mapping artifact Display instance from an XML node
     * @param mediaFileCtx           - MediaFileContext encapsulating the parent artifact object which the instance is a member of
     * @param dcmParser              - DolbyContentMappingParser used to parse xml tags
     * @param displayNode            - the Display node to parse
     */
    public DolbyCmDisplay(
            @Nonnull MediaFileContext              mediaFileCtx,
            @Nonnull DolbyContentMappingParser     dcmParser,
            @Nonnull Node                          displayNode )
    {
        // The XML form reads the id from the same node as every other value; no child lookup by id
        // is made here. It passes the validation code itself instead of its base code.
        id                   = MediaValueUtility.toMediaDecimal    ( dcmParser.getID( displayNode )                     , mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_ID_MISSING           );
        name                 = MediaValueUtility.fromValue         ( dcmParser.getName( displayNode )                   , mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_NAME_MISSING         );
        diagonalSize         = MediaValueUtility.toMediaDecimal    ( dcmParser.getDiagonalSize( displayNode )          , mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_DIAGONALSIZE_MISSING );
        bitDepth             = MediaValueUtility.toMediaDecimal    ( dcmParser.getBitDepth( displayNode )              , mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_BITDEPTH_MISSING     );
        colorSpace           = MediaValueUtility.fromValue         ( dcmParser.getColorSpace( displayNode )            , mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_COLORSPACE_MISSING   );
        chromaFormat         = MediaValueUtility.fromValue         ( dcmParser.getChromaFormat( displayNode )          , mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_CHROMAFORMAT_MISSING );
        signalRange          = MediaValueUtility.fromValue         ( dcmParser.getSignalRange( displayNode )           , mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_SIGNALRANGE_MISSING  );
        encoding             = MediaValueUtility.fromValue         ( dcmParser.getEncoding( displayNode )              , mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_ENCODING_MISSING     );
        whitePoint           = MediaValueUtility.toMediaDecimalList( dcmParser.getWhitePoint( displayNode )           , 2,2, mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_WHITEPOINT_MISSING    );
        minBrightness        = MediaValueUtility.toMediaDecimal    ( dcmParser.getMinimumBrightness( displayNode )  , mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_MINBRIGHTNESS_MISSING);
        peakBrightness       = MediaValueUtility.toMediaDecimal    ( dcmParser.getPeakBrightness( displayNode )     , mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_PEAKBRIGHTNESS_MISSING);
        gamma                = MediaValueUtility.toMediaDecimal    ( dcmParser.getGamma( displayNode )              , mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_GAMMA_INVALID         );
        redPrimary           = MediaValueUtility.toMediaDecimalList( dcmParser.getPrimariesRed( displayNode )       , 2,2, mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_RED_PRIMARY_MISSING  );
        greenPrimary         = MediaValueUtility.toMediaDecimalList( dcmParser.getPrimariesGreen( displayNode )     , 2,2, mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_GREEN_PRIMARY_MISSING);
        bluePrimary          = MediaValueUtility.toMediaDecimalList( dcmParser.getPrimariesBlue( displayNode )      , 2,2, mediaFileCtx, MediaValidationCode.HDR_MAPPING_DISPLAY_BLUE_PRIMARY_MISSING );
   }


    /** @see DataDumpable#dumpData(DataDump) */
    @Override
    public void dumpData( DataDump dataDump )
    {
        // The id, name and diagonal size come first, followed by the same keys and order as the
        // color encoding dump. Every value is read with tryGet so an absent value is still
        // written.
        dataDump.write( "id"                , this.id.tryGet()        )
                .write( "name"              , this.name.tryGet()      )
                .write( "diagonalSize"      , this.diagonalSize.tryGet())
                .write( "bitDepth"          , bitDepth.tryGet()       )
                .write( "colorSpace"        , colorSpace.tryGet()     )
                .write( "chromaFormat"      , chromaFormat.tryGet()   )
                .write( "signalRange"       , signalRange.tryGet()    )
                .write( "r"                 , redPrimary.tryGet()     )
                .write( "g"                 , greenPrimary.tryGet()   )
                .write( "b"                 , bluePrimary.tryGet()    )
                .write( "gamma"             , gamma.tryGet()          )
                .write( "whitePoint"        , whitePoint.tryGet()     )
                .write( "minBrightness"     , minBrightness.tryGet()  )
                .write( "peakBrightness"    , peakBrightness.tryGet() )
                .write( "encoding"          , encoding.tryGet()       );
    }

    /** @see Object#toString() */
    public String toString()
    {
        // The text form comes from StringDataDump, so it shows the same values that dumpData
        // writes.
        return StringDataDump.toString(this);
    }


    /**
     * return the display's ID
     */
    public BigDecimal getId()
    {
        // Reads with get(), as getName() does, while most other accessors here use tryGet() and
        // may return null.
        return this.id.get();
    }

    /**
     * return the display's name
     */
    public String getName()
    {
        return this.name.get();
    }


    /**
     * return the display diagonal size
     */
    @Nullable
    public BigDecimal diagonalSize()
    {
        return this.diagonalSize.tryGet();
    }


    /**
     * return the bit depth of pixels in encoding
     */
    public int bitDepth()
    {
        // This uses get() and unboxes with intValue(), so it never returns null. intValue() drops
        // any fraction, e.g. 10.5 gives 10.
        return this.bitDepth.get().intValue();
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
     * return encoding of color values, such as linear or gamma
     */
    public String encoding()
    {
        // Unlike colorSpace, chromaFormat and signalRange, this reads with get() rather than
        // tryGet().
        return this.encoding.get();
    }

    /**
     * @return the elements of the given collection joined with commas, or null for a null collection
     */
    @Nullable
    private final static String toString( Collection< ? > list )
    {
        // A null collection gives null, while an empty one gives an empty string. The lambda may
        // append to sb because only the builder's contents change, not the variable. Elements must
        // be non-null because each is rendered with toString().
        if( list != null ) {
            StringBuilder sb = new StringBuilder();
            list.forEach( obj -> {
                // A comma goes before every element but the first, with no space, e.g. [0.68,
                // 0.32] gives "0.68,0.32".
                if( sb.length() != 0 ) {
                    sb.append( ',' );
                }
                sb.append( obj.toString() );
            }) ;
            return sb.toString();
        }
        return null;
    }

    /**
     * Red primary joined with commas, or null when the red primary is absent.
     */
    @Nullable
    public String redPrimaryString()
    {
        return toString( this.redPrimary.tryGet() );
    }

    /**
     * Green primary joined with commas, or null when the green primary is absent.
     */
    @Nullable
    public String greenPrimaryString()
    {
        return toString( this.greenPrimary.tryGet() );
    }
    /**
     * Blue primary joined with commas, or null when the blue primary is absent.
     */
    @Nullable
    public String bluePrimaryString()
    {
        return toString( this.bluePrimary.tryGet() );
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
     * return min display brightness
     */
    @Nullable
    public BigDecimal minBrightness()
    {
        return this.minBrightness.tryGet();
    }

    /**
     * return max display brightness
     */
    @Nullable
    public BigDecimal peakBrightness()
    {
        return this.peakBrightness.tryGet();
    }


    /**
     * return white point BigDecimal list
     */
    public List< BigDecimal > whitePoint()
    {
        // Reads with tryGet(), so this returns null when the white point is absent, even though it
        // carries no @Nullable.
        return this.whitePoint.tryGet();
    }


    /**
     * return display's gamma value
     */
    public BigDecimal gamma()
    {
        // Reads with tryGet(), so this returns null when gamma is absent, even though it carries
        // no @Nullable.
        return this.gamma.tryGet();
    }


    /**
     * return Media Value of Display Peak Brightness
     */
    @Nonnull
    public MediaValue< BigDecimal > getPeakBrightness()
    {
        // Returns the wrapper rather than its value, so a caller can handle the absent case itself
        // instead of receiving a null.
        return this.peakBrightness;
    }
}

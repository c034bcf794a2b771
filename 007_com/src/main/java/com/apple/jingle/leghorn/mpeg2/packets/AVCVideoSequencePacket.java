/*
 * Parses a PES packet carrying an H.264 NAL unit stream and derives video properties from the
 * parameter sets that stream collects. parse runs the inherited PES parse, then a fresh
 * NALUByteStream over the same input, turning an early end of input into a check alert. Every
 * getter reads the SPS, PPS or picture timing data held by that stream, so each needs a parse that
 * reached the NALU step; before it the field is null. The getters map numeric codes to profile,
 * field ordering, video format and chroma values.
 */
package com.apple.jingle.leghorn.mpeg2.packets;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.bitstream.avc.AVCConstants;
import com.apple.jingle.leghorn.bitstream.avc.NALUByteStream;
import com.apple.jingle.leghorn.bitstream.avc.PictureParameterSet;
import com.apple.jingle.leghorn.bitstream.avc.SequenceParameterSet;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.mpeg2.MPEG2Constants;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.EOFException;
import java.io.IOException;

import javax.annotation.Nonnull;

public class AVCVideoSequencePacket extends PESPacket {

    NALUByteStream naluByteStream;

    @Override
    public boolean parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {

        if (!super.parse(ctx, sdi)) {
            return false;
        }

        this.naluByteStream = new NALUByteStream();
        // Only EOFException is caught. The alert carries the file pointer after the failed read
        // and the exception message.
        try {
            this.naluByteStream.parse(ctx, sdi);
        } catch (EOFException eofe) {
            ctx.addCheckAlert(sdi.getFilePointer(), MediaValidationCode.MPEG2_INVALID_NALU_STREAM, MediaUtil.dictionary
                    .add("message", eofe.getMessage()));
            return false;
        }
        return true;
    }

    public SequenceParameterSet getSPS() {
        return this.naluByteStream.getSPS();
    }

    /**
     * Maps SPS profile_idc to a Profile; any code not listed, such as 0, yields Unknown.
     */
    public AVCConstants.Profile getProfile() {
        int profileIDC = this.getSPS().getProfileIdc();
        AVCConstants.Profile profile;
        switch (profileIDC) {
            case 66:
                profile = AVCConstants.Profile.Baseline;
                break;
            case 77:
                profile = AVCConstants.Profile.Main;
                break;

            case 88:
                profile = AVCConstants.Profile.Extended;
                break;

            case 100:
                profile = AVCConstants.Profile.High;
                break;
            case 110:
                profile = AVCConstants.Profile.High10;
                break;
            case 122:
                profile = AVCConstants.Profile.High422;
                break;
            case 244:
                profile = AVCConstants.Profile.High444;
                break;
            case 44:
                profile = AVCConstants.Profile.Cavlc444Intra;
                break;
            default:
                profile = AVCConstants.Profile.Unknown;
        }
        return profile;
    }

    /**
     * level_idc is ten times the level, so 41 gives 4.1 and 30 gives 3.0.
     */
    public double getLevel() {
        return this.getSPS().getLevelIdc() / 10.0;
    }

    /**
     * Height is map units times 16, doubled when frames may hold field macroblocks, minus top and
     * bottom crop in steps of two lines. Example: progressive, 68 map units and bottom crop 4
     * gives 1088 - 8 = 1080; interlaced, 34 map units gives 2 * 34 * 16 = 1088 before the crop.
     * The 2L terms make the sum long before the int cast.
     */
    public int getHeight() {
        SequenceParameterSet sps = this.getSPS();
        FrameGeometry.CropRectangle crop = sps.frameCrop();
        return (int) ((2 - (sps.onlyContainsFrameMacroblocks() ? 1 : 0)) * (sps.pictureHeightInMapUnits()) * 16 - crop.getTop() * 2L - crop.getBottom() * 2L);
    }


    /**
     * Width is macroblock columns times 16 minus left and right crop in steps of two pixels; 120
     * columns with no crop gives 1920.
     */
    public int getWidth() {
        SequenceParameterSet sps = this.getSPS();
        FrameGeometry.CropRectangle crop = sps.frameCrop();
        return (int) (sps.pictureWidthInMbs() * 16 - crop.getLeft() * 2L - crop.getRight() * 2L);
    }

    public boolean getCabacEnabled() {
        PictureParameterSet pps = this.naluByteStream.getPPS();
        return pps.entropyCodingMode(); // CABAC = 1, False = CAVLC
    }

    /**
     * Frame-only streams are always progressive. Otherwise pic_struct from picture timing data is
     * used only when picture order count type is 1 and timing data was found. Every other case is
     * UNKNOWN, as are pic_struct values above 8.
     */
    public FieldOrdering getFieldOrdering() {
        if(this.getSPS().onlyContainsFrameMacroblocks()){
            return FieldOrdering.PROGRESSIVE;
        }
        else if(this.getSPS().getPictureOrderCountType() == 1 && this.naluByteStream.getPicTiming() != null){
            int code = this.naluByteStream.getPicTiming().getPicStruct();
            FieldOrdering ordering;
            switch (code){
                case 0:
                    ordering = FieldOrdering.PROGRESSIVE;
                    break;
                case 1:
                    ordering = FieldOrdering.TOP_FIELD_FIRST;
                    break;
                case 2:
                    ordering = FieldOrdering.BOTTOM_FIELD_FIRST;
                    break;
                case 3:
                    ordering = FieldOrdering.TOP_FIELD_BOTTOM_FIELD_IN_THAT_ORDER;
                    break;
                case 4:
                    ordering = FieldOrdering.BOTTOM_FIELD_TOP_FIELD_IN_THAT_ORDER;
                    break;
                case 5:
                    ordering = FieldOrdering.TOP_FIELD_BOTTOM_FIELD_TOP_FIELD_REPEATED_IN_THAT_ORDER;
                    break;
                case 6:
                    ordering = FieldOrdering.BOTTOM_FIELD_TOP_FIELD_BOTTOM_FIELED_REPEATED_IN_THAT_ORDER;
                    break;
                case 7:
                    ordering = FieldOrdering.FRAME_DOUBLING;
                    break;
                case 8:
                    ordering = FieldOrdering.FRAME_TRIPLING;
                    break;
                default:
                    ordering = FieldOrdering.UNKNOWN;
            }
            return ordering;
        }
     else {
            return FieldOrdering.UNKNOWN;
        }
    }

    public MPEG2Constants.ColorSpace getColorSpace() {
        // Always reported as YUV
        return MPEG2Constants.ColorSpace.YUV;
    }


    public String getVideoFormat(){
        // Reads video_format from the VUI signal type. Codes 0 to 7 map to names, with 6 and 7
        // both giving Reserved; any other code gives an empty string.
        int code  = this.getSPS().vui().videoSignalType().videoFormat().getCode();
        String format;
        switch (code){
            case 0:
                format = "Component";
                break;
            case 1:
                format = "PAL";
                break;
            case 2:
                format = "NTSC";
                break;
            case 3:
                format = "SECAM";
                break;
            case 4:
                format = "MAC";
                break;
            case 5:
                format = "Unspecificed Video Format";
                break;
            case 6:
                format = "Reserved";
                break;
            case 7:
                format = "Reserved";
                break;
            default:
                format = "";
        }
        return format;
    }

    @Override
    public String toString() {
        // Built from the getters, so it needs a completed parse as well.
        return "AVCVideoSequencePacket{\n" +
                "Profile=" + this.getProfile() + "\n" +
                "Level=" + this.getLevel() + "\n" +
                "Height=" + this.getHeight() + "\n" +
                "Width=" + this.getWidth() + "\n" +
                "Profile=" + this.getProfile() + "}";
    }

    /**
     * chroma_format_idc 0 to 3 maps to monochrome, 4:2:0, 4:2:2 and 4:4:4; any other code gives
     * UNKNOWN.
     */
    public MPEG2Constants.ChromaSubsampling getChromaSubsampling() {
        int code = this.naluByteStream.getSPS().getChromaFormatIdc();
        MPEG2Constants.ChromaSubsampling subsampling;
        switch (code) {
            case 0:
                subsampling = MPEG2Constants.ChromaSubsampling.MONOCHROME;
                break;
            case 1:
                subsampling = MPEG2Constants.ChromaSubsampling.FOURTWOZERO;
                break;
            case 2:
                subsampling = MPEG2Constants.ChromaSubsampling.FOURTWOTWO;
                break;
            case 3:
                subsampling = MPEG2Constants.ChromaSubsampling.FOURFOURFOUR;
                break;
            default:
                subsampling = MPEG2Constants.ChromaSubsampling.UNKNOWN;
        }
        return subsampling;
    }
}

/*
 * Parses an MPEG-2 video PES packet that starts with a sequence header, reading the header, any
 * sequence extensions after it and an optional group of pictures into inner objects exposed
 * through getters. parse first lets PESPacket.parse read the packet header, then walks the payload
 * one start code at a time. It hands each section to the matching inner class's parse, which reads
 * a fixed-size byte block and slices it into bit fields with BitReader. Several steps seek the
 * shared SeekableDataInput backwards so that the next reader sees a byte or code again. Fields
 * stay null when their section is absent, and each path of parse that returns true ends with
 * skipToEndOfSequence.
 */
package com.apple.jingle.leghorn.mpeg2.packets;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.mpeg2.MPEG2ProgramStreamConstants;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;
import com.apple.jingle.media.foundation.util.MPEG2MediaReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Instances are filled only by parse; the getters return null for any section parse has not found.
 */
public class VideoSequencePacket extends PESPacket {

    private SequenceHeader sequenceHeader;
    private SequenceHeaderExtension sequenceHeaderExtension;
    private SequenceDisplayExtension sequenceDisplayExtension;
    private SequenceScalableExtension sequenceScalableExtension;
    /**
     * Set only when a GOP start code directly follows the header and its extensions.
     */
    private GroupOfPictures gop;

    @Override
    public boolean parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput dataInput) throws IOException {
        // Returns false only when PESPacket.parse fails; every other outcome returns true,
        // including a payload that does not begin with the sequence header code.
        if (!super.parse(ctx, dataInput)) {
            return false;
        }

        byte[] startCode = new byte[4];
        dataInput.readFully(startCode);

        // A mismatched first code is not reported here: the rest of the sequence is skipped and
        // the packet still counts as parsed.
        if (!Arrays.equals(startCode, MPEG2ProgramStreamConstants.VIDEO_STREAM_SEQUENCE_HEADER_CODE)) {
            skipToEndOfSequence(dataInput); // Error
            return true;
        } else {
            sequenceHeader = new SequenceHeader();
            sequenceHeader.parse(dataInput);
        }

        // Read sequence extensions
        byte[] code = MPEG2MediaReader.readFourByteCode(dataInput);
        while (Arrays.equals(code, MPEG2ProgramStreamConstants.VIDEO_STREAM_EXTENSION_START_CODE)) {
            byte[] extensionIdentifier = new byte[1];
            dataInput.readFully(extensionIdentifier);

            BitReader bitReader = new BitReader(extensionIdentifier);
            // The extension id is the high 4 bits of the byte after the extension start code.
            long extensionStartCodeIdentifier = bitReader.readUBits(4);

            // Steps back one byte because each extension's parse reads that id again as its first
            // 4 bits.
            dataInput.seek(dataInput.getFilePointer() - 1);

            // Ids 1, 2 and 3 select the sequence, display and scalable extension parsers; any
            // other id goes to skipToEndOfSequence, after which the loop still reads the next
            // four-byte code.
            if (extensionStartCodeIdentifier == 1) {
                sequenceHeaderExtension = new SequenceHeaderExtension();
                sequenceHeaderExtension.parse(dataInput);
            } else if (extensionStartCodeIdentifier == 2) {
                sequenceDisplayExtension = new SequenceDisplayExtension();
                sequenceDisplayExtension.parse(dataInput);
            } else if (extensionStartCodeIdentifier == 3) {
                sequenceScalableExtension = new SequenceScalableExtension();
                sequenceScalableExtension.parse(dataInput);
            } else {
                skipToEndOfSequence(dataInput); // Error
            }

            // The loop runs for as many consecutive extension start codes as appear; a repeated id
            // replaces the earlier object.
            code = MPEG2MediaReader.readFourByteCode(dataInput);
        }

        // Only the code right after the extensions is checked; any code other than the GOP start
        // code leaves gop null.
        if (Arrays.equals(code, MPEG2ProgramStreamConstants.GOP_START_CODE)) {
            gop = new GroupOfPictures();
            gop.parse(dataInput);
        }

        // Seek back - Begin next section
        dataInput.seek(dataInput.getFilePointer() - 4);
        // Because of the four-byte step back just made, when no GOP was parsed the code that ended
        // the extension loop is unread before skipToEndOfSequence runs.
        skipToEndOfSequence(dataInput);
        return true;
    }

    public SequenceHeader getSequenceHeader() {
        return sequenceHeader;
    }

    public SequenceHeaderExtension getSequenceHeaderExtension() {
        return sequenceHeaderExtension;
    }

    public SequenceDisplayExtension getSequenceDisplayExtension() {
        return sequenceDisplayExtension;
    }

    public SequenceScalableExtension getSequenceScalableExtension() {
        return sequenceScalableExtension;
    }

    public GroupOfPictures getGop() {
        return gop;
    }

    /**
     * Holds one picture header and, when a picture coding extension follows it, the two flags used
     * for field dominance.
     */
    public class Picture {

        int temporalReference;
        int pictureCodingType;
        int vbvDelay;
        int fullPelForwardVector;
        int forwardFCode;
        int fullPelBackwardVector;
        int backwardFCode;

        int extraBitPictureOne;

        /**
         * -1 marks a flag as not seen; getFieldDominance passes over any picture that still has
         * it.
         */
        int topFieldFirst = -1;
        int progressiveFrame = -1;

        public void parse(SeekableDataInput dataInput) throws IOException {
            // Five bytes cover the largest header, type 3: 10+3+16 = 29 bits, plus 4 forward bits,
            // 4 backward bits and the extra bit, make 38 bits.
            byte[] pictureHeader = new byte[5];
            dataInput.readFully(pictureHeader);

            BitReader bitReader = new BitReader(pictureHeader);

            temporalReference = (int) bitReader.readUBits(10);
            pictureCodingType = (int) bitReader.readUBits(3);
            vbvDelay = (int) bitReader.readUBits(16);

            // Coding type 1 has no motion vector fields, so the header fits in four bytes
            if (pictureCodingType == 1)
                dataInput.seek(dataInput.getFilePointer() - 1);

            // Type 2 reads only the forward pair and type 3 reads both; for type 2 the extra bit
            // lands at bit 33, so all five bytes stay consumed.
            if (pictureCodingType == 2 || pictureCodingType == 3) {
                fullPelForwardVector = bitReader.readBit();
                forwardFCode = (int) bitReader.readUBits(3);
            }

            if (pictureCodingType == 3) {
                fullPelBackwardVector = bitReader.readBit();
                backwardFCode = (int) bitReader.readUBits(3);
            }

            // Only the first extra bit is read from the buffered bytes; when it is 1, the rest of
            // the header is passed over by skipping to the next start code.
            extraBitPictureOne = bitReader.readBit();

            if (extraBitPictureOne == 0x01)
                 MPEG2MediaReader.skipToNextStartCode(dataInput);

            // The code read here is consumed whether or not it is an extension start code.
            byte[] code = MPEG2MediaReader.readFourByteCode(dataInput);

            if (Arrays.equals(code, MPEG2ProgramStreamConstants.EXTENSION_START_CODE)) {
                // Five bytes hold the 4-bit id plus the 16, 4, 1, 7 and 1 bits read below, 33 bits
                // in all.
                byte[] extensionStartInfo = new byte[5];
                dataInput.readFully(extensionStartInfo);

                BitReader extensionReader = new BitReader(extensionStartInfo);
                int extensionStartCodeIdentifier = (int) extensionReader.readUBits(4);

                // Only id 8 is decoded; the 16+4 bits before topFieldFirst and the 7 bits between
                // it and progressiveFrame are read and dropped.
                if (extensionStartCodeIdentifier == 0x08) {
                    extensionReader.readUBits(16);
                    extensionReader.readUBits(4);
                    topFieldFirst = extensionReader.readBit();
                    extensionReader.readUBits(7);
                    progressiveFrame = extensionReader.readBit();
                }
            }
        }

        public int getTopFieldFirst() {
            return topFieldFirst;
        }

        public int getProgressiveFrame() {
            return progressiveFrame;
        }
    }

    /**
     * Reads the pictures of one group and derives field dominance from them.
     */
    public class GroupOfPictures {
        private List<Picture> pictures = new ArrayList<>();

        public void parse(SeekableDataInput dataInput) throws IOException {
            // The four bytes after the GOP start code are skipped without being decoded.
            dataInput.skipBytes(4);
            byte[] code = MPEG2MediaReader.readFourByteCode(dataInput);

            // Collect the pictures used to determine the field dominance
            while (Arrays.equals(code, MPEG2ProgramStreamConstants.PICTURE_START_CODE)) {
                // Each picture start code begins another Picture; the loop ends at the first other
                // code.
                Picture picture = new Picture();
                picture.parse(dataInput);
                pictures.add(picture);
                code = MPEG2MediaReader.readFourByteCode(dataInput);
            }

            // Unreads the four-byte code that stopped the loop so that the caller sees it again.
            dataInput.seek(dataInput.getFilePointer() - 4);
        }

        /**
         * Uses the first picture whose extension set both flags and checks progressive before
         * field order; for example, topFieldFirst 0 with progressiveFrame 0 gives "Bottom Field
         * First". Returns null when no picture has both flags, including when the list is empty.
         */
        public String getFieldDominance() {

            for (Picture picture : pictures) {
                int topFieldFirst = picture.getTopFieldFirst();
                int progressiveFrame = picture.getProgressiveFrame();

                if (topFieldFirst != -1 && progressiveFrame != -1) {
                    if (progressiveFrame == 1)
                        return "Progressive";
                    if (topFieldFirst == 1)
                        return "Top Field First";
                    return "Bottom Field First";
                }
            }

            return null;
        }
    }

    /**
     * Reads the fields after the sequence header start code: two 4-byte blocks of bit fields and
     * up to two 64-byte matrices.
     */
    public class SequenceHeader {

        int horizontalSizeValue;
        int verticalSizeValue;
        int aspectRatioInformation;
        int frameRateCode;
        int bitRateValue;
        int vbvBufferSizeValue;
        int constrainedParametersFlag;
        int loadIntraQuantiserMatrix; // If one, then the intra_quantiser_matrix contains 64 8-bit unsigned values, which are in the order of the zigzag scan
        byte[] intraQuantiserMatrix;
        int loadNonIntraQuantiserMatrix;
        byte[] nonIntraQuantiserMatrix;

        public void parse(SeekableDataInput dataInput) throws IOException {

            // First block: 12+12+4+4 = 32 bits, exactly four bytes.
            byte[] sequenceInfo = new byte[4];
            dataInput.readFully(sequenceInfo);

            BitReader bitReader = new BitReader(sequenceInfo);
            horizontalSizeValue = (int) bitReader.readUBits(12);
            verticalSizeValue = (int) bitReader.readUBits(12);
            aspectRatioInformation = (int) bitReader.readUBits(4);
            frameRateCode = (int) bitReader.readUBits(4);

            byte[] bitRate = new byte[4];
            dataInput.readFully(bitRate);

            bitReader = new BitReader(bitRate);
            // Second block: 18 bit-rate bits, a marker, then 10+1+1 bits make 31, leaving one bit
            // that is read only when no intra matrix follows.
            bitRateValue = (int) bitReader.readUBits(18);

            MPEG2MediaReader.readMarker(bitReader);
            vbvBufferSizeValue = (int) bitReader.readUBits(10);
            constrainedParametersFlag = (int) bitReader.readUBits(1);
            loadIntraQuantiserMatrix = (int) bitReader.readUBits(1);

            // The matrix is read from the next whole byte after the four-byte block.
            if (loadIntraQuantiserMatrix == 1) {
                intraQuantiserMatrix = new byte[64];
                dataInput.readFully(intraQuantiserMatrix);
            }

            // With an intra matrix the non-intra flag is the last bit of the 64 bytes just read.
            loadNonIntraQuantiserMatrix = loadIntraQuantiserMatrix == 1
                    ? intraQuantiserMatrix[63] & 0x01
                    : (int) bitReader.readUBits(1);

            // The non-intra matrix, when flagged, follows the intra matrix, or follows the
            // four-byte block directly when there is no intra matrix.
            if (loadNonIntraQuantiserMatrix == 1) {
                nonIntraQuantiserMatrix = new byte[64];
                dataInput.readFully(nonIntraQuantiserMatrix);
            }
        }

        public int getHorizontalSizeValue() {
            return horizontalSizeValue;
        }

        public int getVerticalSizeValue() {
            return verticalSizeValue;
        }

        public int getAspectRatioInformation() {
            return aspectRatioInformation;
        }

        public int getFrameRateCode() {
            return frameRateCode;
        }

        public int getBitRateValue() {
            return bitRateValue;
        }

        @Override
        public String toString() {
            return "SequenceHeader{" +
                    "horizontalSizeValue=" + horizontalSizeValue +
                    ", verticalSizeValue=" + verticalSizeValue +
                    ", aspectRatioInformation=" + aspectRatioInformation +
                    ", frameRateCode=" + frameRateCode +
                    ", bitRateValue=" + bitRateValue +
                    ", vbvBufferSizeValue=" + vbvBufferSizeValue +
                    ", constrainedParametersFlag=" + constrainedParametersFlag +
                    ", loadIntraQuantiserMatrix=" + loadIntraQuantiserMatrix +
                    ", loadNonIntraQuantiserMatrix=" + loadNonIntraQuantiserMatrix +
                    '}';
        }
    }

    /**
     * Decodes the sequence extension (id 1) from six bytes; the listed widths plus one marker bit
     * sum to 4+8+1+2+2+2+12+1+8+1+2+5 = 48 bits, the whole buffer.
     */
    public class SequenceHeaderExtension {

        int extensionStartCodeIdentifier; // 4 bits, fixed data
        int profileLevelAndIndication; // 8 bits
        int progressiveSequence; // 1 bit
        int chromaFormat; // 2 bits
        int horizontalSizeExtension; // 2 bits
        int verticalSizeExtension; // 2 bits
        int bitRateExtension; // 12 bits
        int vbvBufferSizeExtension; // 8 bits
        int lowDelay; // 1 bit
        int frameRateExtensionN; // 2 bits
        int frameRateExtensionD; // 5 bits

        public void parse(SeekableDataInput dataInput) throws IOException {

            byte[] sequenceExtensionInfo = new byte[6];
            dataInput.readFully(sequenceExtensionInfo);

            BitReader bitReader = new BitReader(sequenceExtensionInfo);
            // This id comes from the byte that VideoSequencePacket.parse stepped back over.
            extensionStartCodeIdentifier = (int) bitReader.readUBits(4);
            profileLevelAndIndication = (int) bitReader.readUBits(8);
            progressiveSequence = (int) bitReader.readUBits(1);
            chromaFormat = (int) bitReader.readUBits(2);
            horizontalSizeExtension = (int) bitReader.readUBits(2);
            verticalSizeExtension = (int) bitReader.readUBits(2);
            bitRateExtension = (int) bitReader.readUBits(12);
            MPEG2MediaReader.readMarker(bitReader);
            vbvBufferSizeExtension = (int) bitReader.readUBits(8);
            lowDelay = (int) bitReader.readUBits(1);
            frameRateExtensionN = (int) bitReader.readUBits(2);
            frameRateExtensionD = (int) bitReader.readUBits(5);
        }

        public int getProgressiveSequence() {
            return progressiveSequence;
        }

        /**
         * chroma_format as its sampling name: 1 is "420", 2 is "422", 3 is "444"; the reserved
         * value 0 is returned as its number.
         */
        public String getChromaFormat() {
            switch (chromaFormat) {
                case 1: return "420";
                case 2: return "422";
                case 3: return "444";
                default: return Integer.toString(chromaFormat);
            }
        }
    }

    /**
     * Decodes the display extension (id 2) from blocks of one, three and four bytes read in turn,
     * so it consumes 5 or 8 bytes depending on colourDescription.
     */
    public class SequenceDisplayExtension {

        int extensionStartCodeIdentifier; // 4 bits, fixed data
        int videoFormat; // 3 bits
        int colourDescription; // 1 bit
        int colourPrimaries; // 8 bits
        int transferCharacteristics; // 8 bits
        int matrixCoefficeints; // 8 bits
        int displayHorizontalSize; // 14 bits
        int displayVerticalSize; // 14 bits

        public void parse(SeekableDataInput dataInput) throws IOException {

            byte[] sequenceExtensionInfo = new byte[1];
            dataInput.readFully(sequenceExtensionInfo);

            BitReader bitReader = new BitReader(sequenceExtensionInfo);
            // 4+3+1 = 8 bits fill the first byte.
            extensionStartCodeIdentifier = (int) bitReader.readUBits(4);
            videoFormat = (int) bitReader.readUBits(3);
            colourDescription = (int) bitReader.readUBits(1);

            // Colour fields are read only when colourDescription is 1; otherwise they keep their
            // default of 0.
            if (colourDescription == 1) {
                byte[] colourInfo = new byte[3];
                dataInput.readFully(colourInfo);

                bitReader = new BitReader(colourInfo);
                colourPrimaries = (int) bitReader.readUBits(8);
                transferCharacteristics = (int) bitReader.readUBits(8);
                matrixCoefficeints = (int) bitReader.readUBits(8);
            }

            // 14 bits, a marker and 14 bits use 29 of the 32 bits read, so the last 3 bits are
            // left unread.
            byte[] displaySize = new byte[4];
            dataInput.readFully(displaySize);

            bitReader = new BitReader(displaySize);
            displayHorizontalSize = (int) bitReader.readUBits(14);
            MPEG2MediaReader.readMarker(bitReader);
            displayVerticalSize = (int) bitReader.readUBits(14);
        }

        public int getVideoFormat() {
            return videoFormat;
        }

        public int getDisplayHorizontalSize() {
            return displayHorizontalSize;
        }

        public int getDisplayVerticalSize() {
            return displayVerticalSize;
        }
    }

    /**
     * Decodes the scalable extension (id 3); which fields are filled depends on scalableMode, and
     * for modes 0 and 2 only the first 10 bits of the five bytes read are decoded.
     */
    public class SequenceScalableExtension {

        int extensionStartCodeIdentifier; // 4 bits
        int scalableMode; // 2 bits
        int layerId; // 4 bits
        int lowerLayerPredictionHorizontalSize; // 14 bits
        int lowerLayerPredictionVerticalSize; // 14 bits
        int horizontalSubsamplingFactorM; // 5 bits
        int horizontalSubsamplingFactorN; // 5 bits
        int verticalSubsamplingFactorM; // 5 bits
        int verticalSubsamplingFactorN; // 5 bits
        int pictureMuxEnable; // 1 bit
        int muxToProgressiveSequence; // 1 bit
        int pictureMuxOrder; // 3 bits
        int pictureMuxFactor; // 1 bit

        public void parse(SeekableDataInput dataInput) throws IOException {

            byte[] sequenceExtensionInfo = new byte[5];
            dataInput.readFully(sequenceExtensionInfo);

            BitReader bitReader = new BitReader(sequenceExtensionInfo);
            extensionStartCodeIdentifier = (int) bitReader.readUBits(4);
            scalableMode = (int) bitReader.readUBits(2);
            layerId = (int) bitReader.readUBits(4);

            if (scalableMode == 0x01) {
                // Mode 1 needs 10+14+1+14+20 = 59 bits, so three more bytes are read.
                byte[] extraInfo = new byte[3];
                dataInput.readFully(extraInfo);
                // The five bytes already read are copied into an 8-byte buffer with the three new
                // bytes after them, so the reader restarts at bit 0 and must skip the 10 bits
                // decoded above.
                byte[] fullInfo = Arrays.copyOf(sequenceExtensionInfo, 8);
                System.arraycopy(extraInfo, 0, fullInfo, 5, 3);
                bitReader = new BitReader(fullInfo);
                bitReader.readUBits(10);
                lowerLayerPredictionHorizontalSize = (int) bitReader.readUBits(14);
                MPEG2MediaReader.readMarker(bitReader);
                lowerLayerPredictionVerticalSize = (int) bitReader.readUBits(14);
                horizontalSubsamplingFactorM = (int) bitReader.readUBits(5);
                horizontalSubsamplingFactorN = (int) bitReader.readUBits(5);
                verticalSubsamplingFactorM = (int) bitReader.readUBits(5);
                verticalSubsamplingFactorN = (int) bitReader.readUBits(5);
            }

            else if (scalableMode == 0x03) {
                // Mode 3 reads on from the same five bytes, using at most 1+1+3+1 = 6 bits after
                // the first 10.
                pictureMuxEnable = (int) bitReader.readUBits(1);

                // muxToProgressiveSequence is read only when pictureMuxEnable is 1, which shifts
                // the later fields by one bit.
                if (pictureMuxEnable == 1)
                    muxToProgressiveSequence = (int) bitReader.readUBits(1);

                pictureMuxOrder = (int) bitReader.readUBits(3);
                pictureMuxFactor = (int) bitReader.readUBits(1);
            }
        }
    }
}

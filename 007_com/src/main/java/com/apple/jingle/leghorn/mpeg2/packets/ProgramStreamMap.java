/*
 * Parses a program stream map body from the current input position: a fixed header, a block of
 * descriptors, a block of elementary stream entries, then a four-byte CRC. Each variable-length
 * block is read whole into a byte array using its 16-bit length field and then parsed from a
 * ByteArraySeekableDataInput. Because of this, the outer input advances by exactly the declared
 * length even when parsing inside a block stops early. Results accumulate in the fields, and parse
 * returns true on every path that does not throw; it does not call the superclass parse.
 */
package com.apple.jingle.leghorn.mpeg2.packets;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.mpeg2.MPEG2Constants;
import com.apple.jingle.leghorn.mpeg2.packets.descriptors.Descriptor;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;
import com.apple.jingle.media.foundation.util.MPEG2MediaReader;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.log4j.Logger;

public class ProgramStreamMap extends PESPacket{
    private final static Logger logger = Logger.getLogger(ProgramStreamMap.class);

    int currentNextIndicator, programStreamMapVersion;
    int programStreamInfoLength;
    /**
     * Appended to on each parse and never cleared here, so parsing twice with one instance keeps
     * the earlier entries alongside the new ones.
     */
    List<Descriptor> programStreamInfoDescriptors = Lists.newLinkedList();
    int elementaryStreamMapLength;
    List<ElementaryStream> elementaryStreams = Lists.newLinkedList();
    byte[] crc32;

    @Override
    public boolean parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        // Used only for the debug log below.
        long programStreamMapStartOffset = sdi.getFilePointer();

        logger.debug("==== start: " + programStreamMapStartOffset);

        byte[] buffer = new byte[4];
        sdi.readFully(buffer);
        BitReader bitReader = new BitReader(buffer);

        // program stream map header fields
        currentNextIndicator = bitReader.readBit();
        logger.debug("===> currentNextIndicator=" + currentNextIndicator);
        bitReader.readUBits(2); // reserved
        programStreamMapVersion = (int) bitReader.readUBits(5);
        logger.debug("===> programStreamMapVersion=" + programStreamMapVersion);

        bitReader.readUBits(7); //reserved
        MPEG2MediaReader.readMarker(bitReader);
        programStreamInfoLength = (int) bitReader.readUBits(16);
        logger.debug("===> progreamStreamInfoLength=" + programStreamInfoLength);

        // File offset where the descriptor block starts, so alerts report file positions rather
        // than buffer positions: a descriptor 5 bytes into a block starting at file offset 1000 is
        // reported at 1005.
        long posInFile = sdi.getFilePointer();
        buffer = new byte[programStreamInfoLength];
        sdi.readFully(buffer);
        ByteArraySeekableDataInput bsdi = new ByteArraySeekableDataInput(buffer, programStreamInfoLength);
        while (bsdi.getFilePointer() < bsdi.length()) {
            long descriptorStartOffset = posInFile + bsdi.getFilePointer();
            long bytesLeftInFile = bsdi.length() - bsdi.getFilePointer();

            // A descriptor needs at least a tag byte and a length byte. With fewer left, the alert
            // is raised and the rest of the block is dropped, while sdi is already past the whole
            // block.
            if (bytesLeftInFile < 2L) {
                String msg = String.format("Found only %d bytes before descriptors end, need at least 2 bytes", bytesLeftInFile);
                ctx.addCheckAlert(
                    descriptorStartOffset, MediaValidationCode.MPEG2_INSUFFICIENT_DESCRIPTOR_BYTES,
                    MediaUtil.dictionary
                        .add("message", msg)
                        .add("offset", Long.toString(descriptorStartOffset))
                        .add("bytesAvailable", Long.toString(bytesLeftInFile))
                        .add("bytesRequired", "2")
                );
                break;
            }

            int descriptorTag;
            descriptorTag = bsdi.readUnsignedByte();
            // The tag is only peeked here to pick the class; stepping back lets the descriptor's
            // own parse read the tag again.
            bsdi.seek(bsdi.getFilePointer() - 1); // rewinding by 1

            // A plain Descriptor is the fallback both for unknown tags and when reflective
            // instantiation throws, so each descriptor position is still parsed and listed.
            Descriptor descriptor = new Descriptor();
            if (MPEG2Constants.MAP_OF_DESCRIPTOR_IDS_TO_CLASS.containsKey(descriptorTag)) {
                try {
                    descriptor = MPEG2Constants.MAP_OF_DESCRIPTOR_IDS_TO_CLASS.get(descriptorTag).newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            descriptor.parse(ctx, bsdi, descriptorStartOffset);
            programStreamInfoDescriptors.add(descriptor);
        }

        buffer = new byte[2];
        sdi.readFully(buffer);
        bitReader = new BitReader(buffer);

        // Second length field; its bytes are buffered the same way, so the entry loop cannot read
        // past the map into the CRC.
        elementaryStreamMapLength = (int) bitReader.readUBits(16);
        logger.debug("---> elementaryStreamMapLength=" + elementaryStreamMapLength);

        buffer = new byte[elementaryStreamMapLength];
        sdi.readFully(buffer);
        bsdi = new ByteArraySeekableDataInput(buffer, elementaryStreamMapLength);

        logger.debug("Read " + bsdi.length());

        while (bsdi.getFilePointer() < bsdi.length()) {
            // Each entry opens with one byte of stream type followed by one byte of stream id.
            byte[] streamBuffer = new byte[2];
            // now reading elementary streams
            bsdi.readFully(streamBuffer);
            BitReader elementaryStreambitReader = new BitReader(streamBuffer);
            int elementaryStreamType = (int) elementaryStreambitReader.readUBits(8);
            int elementaryStreamId = (int) elementaryStreambitReader.readUBits(8);

            logger.debug("elementaryStream " + elementaryStreamType + "." + elementaryStreamId);

            ElementaryStream elementaryStream = new ElementaryStream();
            // The class is chosen by stream type only, not by id; unknown types or a failed
            // instantiation keep the plain ElementaryStream.
            if (MPEG2Constants.MAP_OF_ELEMENTARY_STREAM_IDS_TO_CLASS.containsKey(elementaryStreamType)) {
                try {
                    elementaryStream = MPEG2Constants.MAP_OF_ELEMENTARY_STREAM_IDS_TO_CLASS.get(elementaryStreamType).newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                logger.debug("---> elementaryStream: " + elementaryStream);
            }
            elementaryStream.setAttributes(elementaryStreamType, elementaryStreamId);

            // An entry whose two bytes end the block is kept with type and id only, since nothing
            // is left for its own parse.
            if(bsdi.getFilePointer() < bsdi.length())
                elementaryStream.parse(ctx, bsdi);

            elementaryStreams.add(elementaryStream);
        }
        // now getting crc32
        buffer = new byte[4];
        sdi.readFully(buffer);
        // Read from sdi after the buffered entry block and kept as raw bytes.
        crc32 = buffer;

        return true;
    }


}

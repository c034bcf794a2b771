/*
 * Reads one program stream pack: the pack header first, then a loop over PES packets that ends at
 * the next pack start code or program end code, at end of file, or on an error it cannot recover
 * from. Each packet starts with a 3-byte start code prefix, a stream id byte and a 16-bit length.
 * The loop checks these fields and records alerts in the context, and after bad bytes it may
 * resync through ProgramStream.skipToNextPacket. Parsed packets are appended to a list created
 * once per instance.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.mpeg2.packets.PESPacket;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.MPEG2MediaReader;
import com.google.common.base.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A program stream consists of a sequence of PES packets and system headers, with
 * appropriate timestamps for synchronization.
 *
 * A program stream pack can contain multiple PES packets of data.
 */
public class ProgramPack {

    private static final Logger logger = LoggerFactory.getLogger(ProgramPack.class);
    protected PackHeader packHeader;
    /**
     * Filled by parse in stream order and never cleared, so a second parse call on the same
     * instance appends to the earlier packets.
     */
    protected List<PESPacket> packets;

    ProgramPack() {
        packets = new ArrayList<>();
    }

    /**
     * Returns (video packets, audio packets) for this pack. A packet whose parse returns false is
     * neither counted nor stored, and a stream id that is neither video nor audio is stored but
     * not counted.
     */
    public Pair<Integer,Integer> parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        int videoPackets = 0;
        int audioPackets = 0;
        packHeader = new PackHeader();
        // The pack header parse also reads a following system header when its start code is
        // present, so the loop starts after it.
        packHeader.parse(ctx, sdi);
        logger.debug("PACKHEADER: " + packHeader);

        boolean packDone = false;
        // Reused for every 3-byte start code prefix read in the loop.
        byte[] nextBytes = new byte[3];

        while(!packDone && sdi.length() - sdi.getFilePointer() > 0) {

            long bytesLeftInFile = sdi.length() - sdi.getFilePointer();
            // Fewer than 3 bytes cannot hold a start code prefix, so the pack ends here with an
            // alert.
            if (bytesLeftInFile < 3){
                ctx.addCheckAlert(sdi.getFilePointer(), MediaValidationCode.MPEG2_INSUFFICIENT_BYTES_FOR_PROGRAM_PACK, new SimpleDictionary().
                        add("offset", Long.toString(sdi.getFilePointer())).
                        add("remainingBytes", Long.toString(bytesLeftInFile)));
                packDone = true;
                break;
            }

            logger.debug("Checking ProgramPack @" + sdi.getFilePointer());
            sdi.readFully(nextBytes);
            if (!Arrays.equals(nextBytes, MPEG2Constants.PACKET_START_CODE_PREFIX)) {
                logger.debug("NOT PACKET_START_CODE_PREFIX");
                // Rewinds the 3 bytes just read so the alert offset points at the unmatched data
                // and skipToNextPacket scans from there.
                sdi.seek(sdi.getFilePointer() - 3);
                ctx.addCheckAlert(sdi.getFilePointer(), MediaValidationCode.MPEG2_INVALID_PROGRAM_PACK_BYTES, new SimpleDictionary().
                        add("offset", Long.toString(sdi.getFilePointer())).
                        add("expectedValue", "0x000001").
                        add("value", ProgramStream.getHexString(nextBytes).toUpperCase()));
                //just in case its just some unknown data between packets let it continue on if skipToNextPacket succeeds
                if (ProgramStream.skipToNextPacket(ctx, sdi)) {
                    logger.debug("Skipped to next packet @"+sdi.getFilePointer());
                    continue;
                }
                packDone = true;
                break;
            }

            final int streamId = (int) MPEG2MediaReader.readU8(sdi);
            logger.debug("streamId= "+String.format("%02x",streamId));
            // terminated stream: program end code (0xB9) or next pack start code (0xBA)
            if (streamId == MPEG2Constants.MPEG_PROGRAM_END_CODE_ID ||
                    streamId == MPEG2Constants.PACKET_START_CODE_ID) {
                logger.debug("IS packet_start_code or end code");
                // Steps back over the prefix and the stream id (3 + 1 = 4 bytes), leaving the
                // pointer on the start code so the caller can read the next pack or the end code.
                sdi.seek(sdi.getFilePointer() - 4);
                packDone = true;
                break;
            }

            // The length counts the bytes after this field, so offset is where the packet body
            // begins.
            final int packetLength = (int)MPEG2MediaReader.readU16(sdi);
            final long offset = sdi.getFilePointer();
            logger.debug(String.format("Checking PES packet (streamId %s [%s] length %d @%d)",
                    Strings.padStart(Integer.toHexString(streamId).toUpperCase(),2,'0'),
                    MPEG2Constants.MAP_OF_STREAM_IDS_TO_NAME.get(streamId), packetLength, offset));

            // With offset 1000, packetLength 500 and a file length of 1400, 1500 > 1400 triggers
            // this alert. The reported offset, offset - 6, is the start of the prefix (3 prefix
            // bytes + 1 id byte + 2 length bytes).
            if (offset + packetLength > sdi.length()) {
                logger.debug("PES package length problem");
                String msg = String.format("PES packet length = %d, but this is beyond file end",packetLength);
                ctx.addCheckAlert(offset - 6, MediaValidationCode.MPEG2_INCOMPLETE_LAST_PACKET, new SimpleDictionary().
                        add("message", msg).
                        add("offset", Long.toString(sdi.getFilePointer())).
                        add("packetLength", Integer.toString(packetLength)));
                packDone = true;
                break;
            }

            //check to make sure PES packet length is reasonable; video streams (0xE0-0xEF) may have length 0
            if (packetLength < 1 && !(streamId >= 0xE0 && streamId <= 0xEF) ) {
                logger.debug("STREAM CORRUPT");
                ctx.addCheckAlert(offset -6, MediaValidationCode.MPEG2_STREAM_CORRUPT, new SimpleDictionary().
                        add("offset", Long.toString(sdi.getFilePointer())).
                        add("packetLength", Integer.toString(packetLength)).
                        add("streamId", Strings.padStart(Integer.toHexString(streamId).toUpperCase(),2,'0')));
                //just in case its just some unknown data between packets let it continue on if skipToNextPacket succeeds
                if (ProgramStream.skipToNextPacket(ctx, sdi)) {
                    logger.debug("Skipped to next packet @" + sdi.getFilePointer());
                    continue;
                }
                packDone = true;
                break;
            }

            PESPacket pesPacket = null;
            if (MPEG2Constants.MAP_OF_STREAM_IDS_TO_CLASS.containsKey(streamId)){
                try {
                    // Creates the subclass mapped to this stream id. If instantiation throws,
                    // pesPacket stays null and the generic PESPacket below is used instead.
                    pesPacket = (MPEG2Constants.MAP_OF_STREAM_IDS_TO_CLASS.get(streamId)).newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                logger.debug("isPes: "+pesPacket);
            }
            if (null == pesPacket){
                pesPacket = new PESPacket();
            }

            // The id, length and body offset must be set before parse, which reads the packet from
            // the current position.
            pesPacket.setAttributes(streamId, packetLength, offset);
            logger.debug("===> Calling "+pesPacket + ".parse with offset=" + offset+", len="+packetLength);

            //stop if the packet could not be parsed
            if (!pesPacket.parse(ctx, sdi)){
                logger.debug("Read "+pesPacket);
                packDone = true;
                break;
            }
            if (MPEG2Constants.isVideoPESPacket(streamId)) {
                videoPackets++;
            }
            else if (MPEG2Constants.isAudioPESPacket(streamId)) {
                audioPackets++;
            }
            packets.add(pesPacket);

        }
        return Pair.of(videoPackets, audioPackets);
    }

    public List<PESPacket> getPackets() {
        return packets;
    }

    @Override
    public String toString() {
        return "ProgramPack{" +
                "packHeader=" + packHeader +
                ", packets=" + packets +
                '}'+'\n';
    }

    public PackHeader getHeader() {
        return this.packHeader;
    }
}

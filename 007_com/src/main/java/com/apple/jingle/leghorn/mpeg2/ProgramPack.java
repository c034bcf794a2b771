/*
 * Parses one MPEG-2 program stream pack: a pack header, then PES packets read from sdi. Reading
 * stops at the next pack start code, the program end code, the end of the file, or an error that
 * cannot be skipped. Each packet's stream id picks a PESPacket subclass from
 * MPEG2Constants.MAP_OF_STREAM_IDS_TO_CLASS, with a plain PESPacket as fallback, and each packet
 * parses its own body. Problems go to the validation context as check alerts carrying byte
 * offsets, and recovery goes through ProgramStream.skipToNextPacket where possible. Callers read
 * the header and packets after parse; packHeader is null until then.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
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
import org.apache.log4j.Logger;

public class ProgramPack
{
    private static final Logger logger = Logger.getLogger(ProgramPack.class);

    /**
     * Set by parse and null before it runs.
     */
    protected PackHeader     packHeader;
    /**
     * Holds successfully parsed packets in file order, including those whose stream is neither
     * audio nor video.
     */
    protected List<PESPacket> packets   = new ArrayList<PESPacket>();

    /**
     * Package-private, so packs are created within this package and then filled by parse.
     */
    ProgramPack()
    {

    }

    // returns the numbers of video and audio packets parsed in this program stream pack
    public Pair<Integer,Integer> parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException
    {
        packHeader = new PackHeader();
        // The pack header is read before any packet, starting wherever sdi currently points.
        packHeader.parse(ctx, sdi);
        logger.debug("PACKHEADER: "+packHeader);

        boolean packDone = false;
        int videoPackets = 0;
        int audioPackets= 0;
        // This buffer is reused for every start-code check rather than allocated per packet.
        byte[] nextBytes = new byte[3];

        // Each iteration handles one start code. packDone is set on any condition that should end
        // this pack, and reaching the end of the file ends it as well.
        while (!packDone && (sdi.length() - sdi.getFilePointer()) > 0)
        {
            final long bytesLeftInFile = sdi.length() - sdi.getFilePointer();

            // Fewer than 3 bytes cannot hold a start code prefix, so the trailing bytes are
            // reported and the pack ends without reading them; with 2 bytes left, remainingBytes
            // is 2.
            if (bytesLeftInFile < 3)
            {
                ctx.addCheckAlert(
                        sdi.getFilePointer(),
                        MediaValidationCode.MPEG2_INSUFFICIENT_BYTES_FOR_PROGRAM_PACK,
                        MediaUtil.dictionary.add("offset", Long.toString(sdi.getFilePointer()))
                                .add("remainingBytes", Long.toString(bytesLeftInFile)));

                packDone = true;
                continue;
            }

            logger.debug("Checking ProgramPack @"+sdi.getFilePointer());

            sdi.readFully(nextBytes);
            // A match means the cursor now sits on the stream id byte.
            if (Arrays.equals(nextBytes, MPEG2Constants.PACKET_START_CODE_PREFIX))
            {
                final int streamId = (int)MPEG2MediaReader.readU8(sdi);
                logger.debug("streamId= " + String.format("%02x", streamId));
                switch(streamId)
                {
                    // program end code and pack start code
                    case 0xB9:
                    case 0xBA:
                        logger.debug("IS packet_start_code or end code");
                        // Steps back over the 3-byte prefix and the id byte so the next reader
                        // sees the start code again; without this, the next pack header would be
                        // read 4 bytes late.
                        sdi.seek(sdi.getFilePointer()-4);
                        packDone = true;
                        break;
                    default:
                        // The length field counts the bytes that follow it, so offset marks the
                        // start of the packet body.
                        int packetLength = (int)MPEG2MediaReader.readU16(sdi);
                        final long offset = sdi.getFilePointer();
                        logger.debug(String.format("Checking PES packet (streamId %s [%s] length %d @%d)", Strings.padStart(Integer.toHexString(streamId).toUpperCase(),2,'0'), MPEG2Constants.MAP_OF_STREAM_IDS_TO_NAME.get(streamId), packetLength, offset));

                        // For example, a length of 2000 at offset 10000 in an 11000-byte file
                        // reaches 12000 and is reported; the loop then ends because packDone is
                        // set before continue.
                        if (offset + packetLength > sdi.length())
                        {
                            logger.debug("PES package length problem");
                            String msg = String.format("PES packet length = %d, but this is beyond file end", packetLength);

                            ctx.addCheckAlert(
                                    offset - 6, // start of the packet: prefix, stream id and length fields
                                    MediaValidationCode.MPEG2_INCOMPLETE_LAST_PACKET,
                                    MediaUtil.dictionary.add("message", msg)
                                            .add("offset", Long.toString(sdi.getFilePointer()))
                                            .add("packetLength", Integer.toString(packetLength)));

                            packDone = true;
                            continue;
                        }

                        if (packetLength < 1 &&
                                !(streamId >= 0xE0 &&
                                        streamId <= 0xEF))
                        {
                            // A length of 0 is only allowed for video streams
                            logger.debug("STREAM CORRUPT");
                            ctx.addCheckAlert(
                                    offset - 6, // start of the packet: prefix, stream id and length fields
                                    MediaValidationCode.MPEG2_STREAM_CORRUPT,
                                    MediaUtil.dictionary.add("offset", Long.toString(sdi.getFilePointer()))
                                            .add("packetLength", Integer.toString(packetLength))
                                            .add("streamId", Strings.padStart(Integer.toHexString(streamId).toUpperCase(),2,'0')));

                            // Recovery is left to skipToNextPacket: a true result keeps the loop
                            // going from the new position, and a false one ends the pack.
                            if (ProgramStream.skipToNextPacket(ctx, sdi))
                            {
                                logger.warn("Skipped to next packet @"+sdi.getFilePointer());
                            }
                            else
                            {
                                packDone = true;
                            }
                            continue;
                        }

                        PESPacket pesPacket = null;

                        // Known stream ids get a specialised packet class through reflection.
                        // newInstance needs an accessible no-argument constructor, and any failure
                        // is printed and then treated like an unknown id.
                        if (MPEG2Constants.MAP_OF_STREAM_IDS_TO_CLASS.containsKey(streamId))
                        {
                            try
                            {
                                pesPacket = MPEG2Constants.MAP_OF_STREAM_IDS_TO_CLASS.get(streamId).newInstance();
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            logger.debug("isPes: "+pesPacket);
                        }

                        if (null == pesPacket)
                        {
                            // Unknown ids, and ids whose class could not be instantiated, are
                            // parsed as generic PES packets so the stream can still be walked.
                            pesPacket = new PESPacket();
                        }

                        // The stream id, the length and the body offset are stored on the packet
                        // before it parses itself.
                        pesPacket.setAttributes(streamId, packetLength, offset);

                        logger.debug("===> Calling " + pesPacket + ".parse with offset=" + offset+", len="+packetLength);

                        // A false result ends the pack, and this packet is left out of both
                        // packets and the counts.
                        if (!pesPacket.parse(ctx, sdi))
                        {
                            logger.debug("Read " + pesPacket);
                            packDone = true;
                        }
                        else
                        {
                            // Only packets that parsed are counted, and stream ids that are
                            // neither video nor audio are stored but counted in neither total.
                            if (MPEG2Constants.isVideoPESPacket(streamId))
                                videoPackets++;
                            else if (MPEG2Constants.isAudioPESPacket(streamId))
                                audioPackets++;

                            packets.add(pesPacket);
                        }
                }
            }
            else
            {
                logger.debug("NOT PACKET_START_CODE_PREFIX");
                // Rewinds the 3 bytes just read, so the alert offset points at the bad bytes and
                // the skip starts from them rather than after them.
                sdi.seek(sdi.getFilePointer()-3);
                ctx.addCheckAlert(
                        sdi.getFilePointer(),
                        MediaValidationCode.MPEG2_INVALID_PROGRAM_PACK_BYTES,
                        MediaUtil.dictionary.add("offset", Long.toString(sdi.getFilePointer()))
                                .add("expectedValue", "0x000001")
                                .add("value", ProgramStream.getHexString(nextBytes).toUpperCase()));

                // This can happen, but to continue we have to skip to the next packet.
                if (ProgramStream.skipToNextPacket(ctx, sdi))
                {
                    logger.warn("Skipped to next packet @"+sdi.getFilePointer());
                }
                else
                {
                    packDone = true;
                }

            }
        }

        // For example, a pack with two video packets, one audio packet and one packet of another
        // stream type returns (2, 1).
        return Pair.of(videoPackets, audioPackets);
    }

    /**
     * Returns the live list, so changes made by the caller show up in this pack.
     */
    public List<PESPacket> getPackets()
    {
        return packets;
    }

    @Override
    public String toString()
    {
        return "ProgramPack{" +
                "packHeader=" + packHeader +
                ", packets=" + packets +
                '}'+"\n";
    }

    public PackHeader getHeader()
    {
        return packHeader;
    }
}

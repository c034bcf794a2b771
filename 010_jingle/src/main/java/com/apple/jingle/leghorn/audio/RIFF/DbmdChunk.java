/*
 * Parses a dbmd chunk into a version number and a list of segments. Each segment's one-byte ID
 * picks the class that reads its body, and that class reads its own bytes from the shared input.
 * Reading is bounded by the chunk's declared size, counted from where parse starts, and a single
 * trailing byte is consumed as padding. After parse has run, the two query methods scan the
 * collected segments for the DolbyDigitalPlusSegmentType ID.
 */
package com.apple.jingle.leghorn.audio.RIFF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.audio.dbmd.AudioInfoSegment;
import com.apple.jingle.leghorn.audio.dbmd.DBMDSegment;
import com.apple.jingle.leghorn.audio.dbmd.DBMDSegmentType;
import com.apple.jingle.leghorn.audio.dbmd.DolbyDigitalPlusSegment;
import com.apple.jingle.leghorn.audio.dbmd.DolbyDigitalSegment;
import com.apple.jingle.leghorn.audio.dbmd.DolbyESegment;
import com.apple.jingle.leghorn.audio.dbmd.ReservedSegment;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DbmdChunk extends RiffChunkBase {
    private static final Logger log = LoggerFactory.getLogger(DbmdChunk.class);

    long _version;
    List<DBMDSegment> _segments = new ArrayList<>();

    public DbmdChunk(String name, long offset, long size) {
        super(name, offset, size);
    }

    /**
     * Reads the chunk version followed by its segments, each one followed by a checksum byte.
     * A segment ID of zero ends the segment list.
     */
    @Override
    public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        final long start = sdi.getFilePointer();

        _version = BitstreamReader.readU32LE(sdi);

        int segmentID = 0;
        int segmentSize = 0;
        int checksum=0;
        // Loops while more than one byte of the chunk is left, so a lone last byte is never read
        // as a segment ID. E.g. with _size 10 and 4 bytes read, 6 are left and the loop runs.
        while (_size-(sdi.getFilePointer()-start)>1) {

            segmentID = BitstreamReader.readU8(sdi);
            if (segmentID==0) {
                break;
            }

            // The 16-bit size is passed to the segment class, which decides how many bytes it
            // reads.
            segmentSize = BitstreamReader.readU16LE(sdi);

            DBMDSegment newSegment;
            // IDs 8, 3, 7 and 1 map to their own segment classes. Any other ID becomes a
            // ReservedSegment that keeps the ID.
            switch (segmentID) {
                case 8:
                    newSegment = new AudioInfoSegment(segmentSize);
                    break;
                case 3:
                    newSegment = new DolbyDigitalSegment(segmentSize);
                    break;
                case 7:
                    newSegment = new DolbyDigitalPlusSegment(segmentSize);
                    break;
                case 1:
                    newSegment = new DolbyESegment(segmentSize);
                    break;
                default:
                    newSegment = new ReservedSegment(segmentID,segmentSize);
                    break;
            }
            if (newSegment != null) {
                newSegment.parse(sdi);
                _segments.add(newSegment);
                log.info("New segment {}",newSegment);
            }
            // The byte after each segment is compared with the checksum the segment computes. A
            // mismatch is only logged and parsing continues.
            checksum = sdi.readByte();
            if (checksum != newSegment.checksum()) {
                log.warn("Checksum does not match for " +newSegment.getClass().getName());
            }
        }
        // Counts the chunk bytes left unread. A negative value means the segments read past the
        // declared size, which is only logged. If the loop stopped on ID zero with more than one
        // byte left, those bytes stay unread.
        long padding = _size-(sdi.getFilePointer()-start);
        if (padding<0) {
            log.warn("Read " +padding+ " extra bytes");
        }
        // Exactly one leftover byte is consumed as the padding byte.
        if(padding==1) {
            sdi.readByte();
        }
    }

    /**
     * True when any collected segment has the DolbyDigitalPlusSegmentType ID. It always returns
     * false before parse has run.
     */
    public boolean hasDowmixInformation() {
        for (DBMDSegment seg : _segments) {
            if (seg.segmentId() == DBMDSegmentType.DolbyDigitalPlusSegmentType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first segment with that ID, or empty if none was parsed.
     */
    public Optional<DolbyDigitalPlusSegment> getDDPlusMetadata() {
        for (DBMDSegment seg : _segments) {
            if (seg.segmentId() == DBMDSegmentType.DolbyDigitalPlusSegmentType) {
                return Optional.of((DolbyDigitalPlusSegment) seg);
            }
        }
        return Optional.empty();
    }

}

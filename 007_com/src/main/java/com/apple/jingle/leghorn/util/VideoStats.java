/*
 * Decodes a range of frames from a video track with a ProRes decoder and collects, for each of
 * three colour components, the lowest and highest sample value with the first and last
 * presentation timestamps where each was seen, plus a running average of per-frame means. The
 * constructor does all the work through parse, so the figures are fixed once an instance exists.
 * createFromMP4 wraps a SeekableDataInput as a channel and demuxes it as MP4. addToQtTrack and
 * addToMxfTrack copy the same figures into two JAXB statistics models, merging components 1 and 2
 * into one chroma value and writing nothing if no frame was decoded.
 */
package com.apple.jingle.leghorn.util;

import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.log4j.Logger;
import org.jcodec.codecs.prores.ProresDecoder;
import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;

public class VideoStats {

    private static Logger logger = Logger.getLogger(VideoStats.class);

    /**
     * -1 means no frame has been decoded yet; both export methods check for it before writing
     * anything.
     */
    long startPts = -1, endPts = -1;

    /**
     * Index 0 is exported as luma and 1 and 2 as chroma; starting at Integer.MAX_VALUE makes the
     * first sample of each component become the minimum.
     */
    protected int[] compMins = new int[] {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE};
    /**
     * For each component, the pts of the first and last frame holding the current minimum; a new
     * lower minimum resets both ends to that frame.
     */
    protected long[][] compMinRange = new long[][] {{-1, -1}, {-1, -1}, {-1, -1}};
    /**
     * Starting at 0, only a sample above 0 sets a peak and its range start; samples equal to 0
     * move only the range end.
     */
    protected int[] compPeaks = new int[] {0, 0, 0};
    protected long[][] compPeakRange = new long[][] {{-1, -1}, {-1, -1}, {-1, -1}};
    /**
     * Running mean of per-frame means, truncated to int after every frame.
     */
    protected int[] compAvgs = new int[] {0, 0, 0};

    /**
     * Decoding happens here; failures are logged inside parse, so an instance may hold partial
     * statistics or none.
     */
    public VideoStats( DemuxerTrack videoTrack, long startFrame, long endFrame ) {
        parse(videoTrack, startFrame, endFrame);
    }

    /**
     * startFrame is inclusive and endFrame exclusive, both counted from the first packet the
     * demuxer returns; null means no video track or an exception while opening, which is logged as
     * a warning.
     */
    public static VideoStats createFromMP4(SeekableDataInput sdi, long startFrame, long endFrame) {
        try {
            SeekableByteChannel input = new SeekableDataInputChannel(sdi);
            MP4Demuxer demuxer = MP4Demuxer.createMP4Demuxer(input);
            DemuxerTrack videoTrack = demuxer.getVideoTrack();
            if (videoTrack == null) return null;
            return new VideoStats(videoTrack, startFrame, endFrame);
        } catch (Exception e) {
            logger.warn(e.toString());
            return null;
        }
    }

    /**
     * Reads packets from the start of the track, skipping those before startFrame without decoding
     * them and stopping at endFrame; an exception ends the scan and is logged, keeping the
     * statistics of frames already processed.
     */
    private void parse( DemuxerTrack videoTrack, long startFrame, long endFrame) {
        try {
            // The same decoder and the same buffer arrays are passed to every decode call.
            ProresDecoder decoder = new ProresDecoder();
            Size size = videoTrack.getMeta().getVideoCodecMeta().getSize();
            // Rounds the width up to a multiple of 16 and the height to a multiple of 32, so each
            // field of an interlaced frame fills whole macroblocks, e.g. 720x486 becomes 720x512.
            // Addition binds tighter than &, so no parentheses are needed.
            Picture buffer = Picture.createCroppedHiBD(size.getWidth() + 0xf & ~0xf, size.getHeight() + 0x1f & ~0x1f, 2, ColorSpace.YUV444_10, null);

            // Counts every packet, skipped ones included, so startFrame and endFrame are packet
            // indexes.
            long frame = 0;
            // nextFrame returning null ends the loop at the end of the track.
            for (Packet pkt = null; (pkt = videoTrack.nextFrame()) != null; ) {
                long pts = pkt.getPts();

                if (frame < startFrame) {
                    frame++;
                    continue;
                }
                // If endFrame is not above startFrame, no frame is decoded and both pts fields
                // stay -1.
                if (frame >= endFrame) break;

                // Fresh each frame, so every frame's mean counts equally in the running average.
                long [] frmCompSums = new long[] {0, 0, 0};
                long [] frmCompCounts = new long[] {0, 0, 0};

                Picture decoded = decoder.decodeFrameHiBD(pkt.getData(), buffer.getData(), buffer.getLowBits() );
                // startPts is taken once, from the first decoded frame; endPts is overwritten each
                // frame so it ends as the last. A frame that fails to decode sets neither.
                if (startPts == -1) {
                    startPts = pts;
                }
                endPts = pts;
                // Bytes for the cropped picture: pixels times bits per pixel rounded up to whole
                // bytes, doubled for high bit depth; e.g. 8 pixels at 20 bits give (160 + 7) >> 3
                // = 20 bytes, or 40 when hi-bd.
                int imgSize = ((decoded.getCroppedWidth() * decoded.getCroppedHeight() * decoded.getColor().bitsPerPixel + 7) >> 3) << (decoded.isHiBD() ? 1 : 0);
                ByteBuffer raw = ByteBuffer.allocate(imgSize);
                raw.order(ByteOrder.LITTLE_ENDIAN);
                raw.flip();

                for (int comp = 0; comp < 3; comp++) {
                    // Each component's size is the cropped size shifted by its subsampling, e.g. a
                    // shift of 1 halves it; stride uses the full buffer width because planes are
                    // laid out at the padded size while only the cropped area is scanned.
                    int width = decoded.getCroppedWidth() >> decoded.getColor().compWidth[comp];
                    int height = decoded.getCroppedHeight() >> decoded.getColor().compHeight[comp];
                    int stride = decoded.getWidth() >> decoded.getColor().compWidth[comp];

                    // ind walks the plane row by row; after each row it jumps over the padding
                    // columns past the cropped width.
                    for (int row = 0, ind = 0; row < height; row++) {
                        for (int col = 0; col < width; col++, ind++) {

                            // Adding 128 lifts the stored signed sample into an unsigned range;
                            // for high bit depth it is shifted left two bits and the low-bits
                            // array fills the bits freed, e.g. stored 0 with low bits 3 gives (128
                            // << 2) + 3 = 515.
                            int pix = decoded.getPlaneData(comp)[ind] + 128;
                            int decP = decoded.isHiBD() ? (pix << 2) + decoded.getLowBits()[comp][ind] : pix;
                            // Strictly greater restarts the peak range at this frame, while equal
                            // only moves its end, so the range runs from the first frame reaching
                            // the peak to the last frame where it recurs.
                            if ( decP > compPeaks[comp] ) {
                                compPeaks[comp] = decP;
                                compPeakRange[comp][0] = pts;
                                compPeakRange[comp][1] = pts;

                            } else if ( decP == compPeaks[comp] ) {
                                compPeakRange[comp][1] = pts;
                            }

                            // Same rule as for peaks, mirrored for the minimum.
                            if ( decP < compMins[comp] ) {
                                compMins[comp] = decP;
                                compMinRange[comp][0] = pts;
                                compMinRange[comp][1] = pts;

                            } else if ( decP == compMins[comp] ) {
                                compMinRange[comp][1] = pts;
                            }

                            frmCompSums[comp] += decP;
                            frmCompCounts[comp] ++;
                        }

                        // move ind to next row
                        ind += stride - width;
                    }

                    // update comp running average
                    long frmCmpAvg = frmCompSums[comp] / (frmCompCounts[comp] == 0 ? 1 : frmCompCounts[comp]);
                    // Incremental mean with n = frame - startFrame frames already averaged: (old *
                    // n + frameMean) / (n + 1); e.g. old 500 after 2 frames and frame mean 530
                    // give (1000 + 530) / 3 = 510. The old value is the truncated int, and the
                    // frame mean above divides by at least 1.
                    compAvgs[comp] = (int) ((compAvgs[comp] * (frame - startFrame) + frmCmpAvg) / (frame - startFrame + 1));
                }

                // Only frames that reached this point are averaged, which keeps n in the formula
                // above equal to the count of frames already included.
                frame++;
            }
        } catch (Exception e) {
            logger.warn(e.toString());
        }
    }

    /**
     * Returns before touching the track when no frame was decoded, so the track's statistics are
     * left as they were.
     */
    public void addToQtTrack(VideoTrack track) {
        if ((startPts == -1) || (endPts == -1)) return;

        com.apple.jingle.leghorn.jaxb.quicktime.VideoStatistics stats = new com.apple.jingle.leghorn.jaxb.quicktime.VideoStatistics();
        track.setVideoStatistics(stats);
        stats.setUnits("bits");
        stats.setFirstMediaDTS(BigInteger.valueOf(startPts));
        stats.setLastMediaDTS(BigInteger.valueOf(endPts));

        com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger lumaPeak = new com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger();
        stats.setLumaPeak(lumaPeak);
        // Luma figures come from component 0.
        lumaPeak.setValue(BigInteger.valueOf(compPeaks[0]));
        lumaPeak.setFirstMediaDTS(BigInteger.valueOf(compPeakRange[0][0]));
        lumaPeak.setLastMediaDTS(BigInteger.valueOf(compPeakRange[0][1]));

        com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger lumaMin = new com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger();
        stats.setLumaMin(lumaMin);
        lumaMin.setValue(BigInteger.valueOf(compMins[0]));
        lumaMin.setFirstMediaDTS(BigInteger.valueOf(compMinRange[0][0]));
        lumaMin.setLastMediaDTS(BigInteger.valueOf(compMinRange[0][1]));

        com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger lumaAvg = new com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger();
        stats.setLumaAvg(lumaAvg);
        lumaAvg.setValue(BigInteger.valueOf(compAvgs[0]));
        // Averages cover the whole decoded span, so they carry the overall first and last pts
        // rather than a per-value range.
        lumaAvg.setFirstMediaDTS(BigInteger.valueOf(startPts));
        lumaAvg.setLastMediaDTS(BigInteger.valueOf(endPts));

        com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger chromaPeak = new com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger();
        stats.setChromaPeak(chromaPeak);
        // Chroma takes the larger peak of components 1 and 2, with a pts range from the earlier
        // start to the later end of both components' ranges, even if only one of them reached the
        // reported value.
        chromaPeak.setValue(BigInteger.valueOf(Math.max(compPeaks[1], compPeaks[2])));
        chromaPeak.setFirstMediaDTS(BigInteger.valueOf(Math.min(compPeakRange[1][0], compPeakRange[2][0])));
        chromaPeak.setLastMediaDTS(BigInteger.valueOf(Math.max(compPeakRange[1][1], compPeakRange[2][1])));

        com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger chromaMin = new com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger();
        stats.setChromaMin(chromaMin);
        // The smaller of the two chroma minimums, with the range merged the same way as for the
        // peak.
        chromaMin.setValue(BigInteger.valueOf(Math.min(compMins[1], compMins[2])));
        chromaMin.setFirstMediaDTS(BigInteger.valueOf(Math.min(compMinRange[1][0], compMinRange[2][0])));
        chromaMin.setLastMediaDTS(BigInteger.valueOf(Math.max(compMinRange[1][1], compMinRange[2][1])));

        com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger chromaAvg = new com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger();
        stats.setChromaAvg(chromaAvg);
        // Truncated mean of the two chroma averages, e.g. 511 and 514 give 512.
        chromaAvg.setValue(BigInteger.valueOf(( compAvgs[1] + compAvgs[2]) / 2));
        chromaAvg.setFirstMediaDTS(BigInteger.valueOf(startPts));
        chromaAvg.setLastMediaDTS(BigInteger.valueOf(endPts));
    }

    /**
     * Writes the same fields with the same rules as addToQtTrack into the MXF JAXB types; a change
     * to one mapping needs the same change here for QuickTime and MXF output to agree.
     */
    public void addToMxfTrack(com.apple.jingle.leghorn.jaxb.mxf.VideoTrack track) {

        if ((startPts == -1) || (endPts == -1))
            return;

        com.apple.jingle.leghorn.jaxb.mxf.VideoStatistics stats = new com.apple.jingle.leghorn.jaxb.mxf.VideoStatistics();
        track.setVideoStatistics(stats);
        stats.setUnits("bits");
        stats.setFirstMediaDTS(BigInteger.valueOf(startPts));
        stats.setLastMediaDTS(BigInteger.valueOf(endPts));

        com.apple.jingle.leghorn.jaxb.mxf.TimestampedInteger lumaPeak = new com.apple.jingle.leghorn.jaxb.mxf.TimestampedInteger();
        stats.setLumaPeak(lumaPeak);
        lumaPeak.setValue(BigInteger.valueOf(compPeaks[0]));
        lumaPeak.setFirstMediaDTS(BigInteger.valueOf(compPeakRange[0][0]));
        lumaPeak.setLastMediaDTS(BigInteger.valueOf(compPeakRange[0][1]));

        com.apple.jingle.leghorn.jaxb.mxf.TimestampedInteger lumaMin = new com.apple.jingle.leghorn.jaxb.mxf.TimestampedInteger();
        stats.setLumaMin(lumaMin);
        lumaMin.setValue(BigInteger.valueOf(compMins[0]));
        lumaMin.setFirstMediaDTS(BigInteger.valueOf(compMinRange[0][0]));
        lumaMin.setLastMediaDTS(BigInteger.valueOf(compMinRange[0][1]));

        com.apple.jingle.leghorn.jaxb.mxf.TimestampedInteger lumaAvg = new com.apple.jingle.leghorn.jaxb.mxf.TimestampedInteger();
        stats.setLumaAvg(lumaAvg);
        lumaAvg.setValue(BigInteger.valueOf(compAvgs[0]));
        lumaAvg.setFirstMediaDTS(BigInteger.valueOf(startPts));
        lumaAvg.setLastMediaDTS(BigInteger.valueOf(endPts));

        com.apple.jingle.leghorn.jaxb.mxf.TimestampedInteger chromaPeak = new com.apple.jingle.leghorn.jaxb.mxf.TimestampedInteger();
        stats.setChromaPeak(chromaPeak);
        // Same merge of components 1 and 2 as the QuickTime chroma peak.
        chromaPeak.setValue(BigInteger.valueOf(Math.max(compPeaks[1], compPeaks[2])));
        chromaPeak.setFirstMediaDTS(BigInteger.valueOf(Math.min(compPeakRange[1][0], compPeakRange[2][0])));
        chromaPeak.setLastMediaDTS(BigInteger.valueOf(Math.max(compPeakRange[1][1], compPeakRange[2][1])));

        com.apple.jingle.leghorn.jaxb.mxf.TimestampedInteger chromaMin = new com.apple.jingle.leghorn.jaxb.mxf.TimestampedInteger();
        stats.setChromaMin(chromaMin);
        chromaMin.setValue(BigInteger.valueOf(Math.min(compMins[1], compMins[2])));
        chromaMin.setFirstMediaDTS(BigInteger.valueOf(Math.min(compMinRange[1][0], compMinRange[2][0])));
        chromaMin.setLastMediaDTS(BigInteger.valueOf(Math.max(compMinRange[1][1], compMinRange[2][1])));

        com.apple.jingle.leghorn.jaxb.mxf.TimestampedInteger chromaAvg = new com.apple.jingle.leghorn.jaxb.mxf.TimestampedInteger();
        stats.setChromaAvg(chromaAvg);
        // Truncated mean of the two chroma averages, as in the QuickTime output.
        chromaAvg.setValue(BigInteger.valueOf(( compAvgs[1] + compAvgs[2]) / 2));
        chromaAvg.setFirstMediaDTS(BigInteger.valueOf(startPts));
        chromaAvg.setLastMediaDTS(BigInteger.valueOf(endPts));
    }

    /**
     * Lists the pts bounds, then for each component its min, peak, average and both ranges; ranges
     * never set show -1.
     */
    public String toString() {
        ToStringBuilder s = new ToStringBuilder(this);
        s.append("startPts", startPts);
        s.append("endPts", endPts);
        for (int comp = 0; comp < 3; comp++) {
            s.append("min["+comp+"]", compMins[comp]);
            s.append("peak["+comp+"]", compPeaks[comp]);
            s.append("avg["+comp+"]", compAvgs[comp]);
            s.append("minRange["+comp+"][start]", compMinRange[comp][0]);
            s.append("minRange["+comp+"][end]", compMinRange[comp][1]);
            s.append("peakRange["+comp+"][start]", compPeakRange[comp][0]);
            s.append("peakRange["+comp+"][end]", compPeakRange[comp][1]);
        }
        return s.toString();
    }
}

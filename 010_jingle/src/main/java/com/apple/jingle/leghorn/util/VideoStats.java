/*
 * Decodes the ProRes frames of a demuxed video track within a frame window and gathers statistics
 * for each of the three colour components. For each component it records the smallest and largest
 * sample value, the first and last pts where each was seen, and a running mean of per-frame
 * averages. The constructor runs the whole scan, so the fields hold final results once it returns;
 * createFromMP4 builds the demuxer from a SeekableDataInput first. addToQtTrack or addToMxfTrack
 * then writes the figures into a QuickTime or MXF track, with component 0 as luma and components 1
 * and 2 folded into chroma.
 */
package com.apple.jingle.leghorn.util;

import com.apple.jingle.leghorn.jaxb.quicktime.TimestampedInteger;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoStatistics;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.math.BigInteger;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.jcodec.codecs.prores.ProresDecoder;
import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects luma and chroma peak, minimum and average values of decoded ProRes video frames
 * If parsed values are valid, they can be added to a quicktime or mxf video track description
 */
public class VideoStats {
  private static final Logger logger     = LoggerFactory.getLogger(VideoStats.class);
  /**
   * Pts of the first and last decoded frames in the window; -1 means no frame has decoded, and
   * both add methods then write nothing.
   */
  long                        startPts   = -1;
  long                        endPts     = -1;
  /**
   * Minimums start at Integer.MAX_VALUE and peaks at 0, so the first sample replaces both; each
   * range pair holds the first and last pts of that extreme and stays -1 until set.
   */
  protected int[]             compMins   = { Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE };
  protected long[][]          compMinRange = { { -1, -1 }, { -1, -1 }, { -1, -1 } };
  protected int[]             compPeaks  = { 0, 0, 0 };
  protected long[][]          compPeakRange    = { { -1, -1 }, { -1, -1 }, { -1, -1 } };
  protected int[]             compAvgs   = { 0, 0, 0 };

  public VideoStats(DemuxerTrack videoTrack, long startFrame, long endFrame) {
    parse(videoTrack, startFrame, endFrame);
  }

  /**
   * Returns null when the file has no video track or when building the channel or demuxer throws;
   * that exception is logged as a warning, not rethrown.
   */
  public static VideoStats createFromMP4(SeekableDataInput sdi, long startFrame, long endFrame) {
    try {
      SeekableByteChannel input = new SeekableDataInputChannel(sdi);
      MP4Demuxer demux = MP4Demuxer.createMP4Demuxer(input);
      DemuxerTrack videoTrack = demux.getVideoTrack();
      if (videoTrack == null)
        return null;
      return new VideoStats(videoTrack, startFrame, endFrame);
    } catch (Exception e) {
      logger.warn(e.toString());
    }
    return null;
  }

  /**
   * Frames are counted in track order from 0, with startFrame inclusive and endFrame exclusive, so
   * 10 and 20 scan frames 10 to 19. An exception ends the scan and is logged, keeping whatever was
   * gathered so far.
   */
  private void parse(DemuxerTrack videoTrack, long startFrame, long endFrame) {

    try {
      ProresDecoder decoder = new ProresDecoder();
      Size size = videoTrack.getMeta().getVideoCodecMeta().getSize();
      // The buffer is padded to whole 16-pixel macroblocks, so 1920x1080 becomes 1920x1088, and
      // the height to 32 rows, so each field of an interlaced frame does too: 720x486 becomes
      // 720x512.
      Picture buffer = Picture.createCroppedHiBD((size.getWidth() + 15) & ~15, (size.getHeight() + 31) & ~31, 2, ColorSpace.YUV444_10,null);
      long frame = 0;
      Packet pkt = null;
      Picture decoded = null;
      while ((pkt = videoTrack.nextFrame()) != null) {
        long pts = pkt.getPts();
        // Frames before the window are still pulled from the track one by one but never decoded.
        if (frame < startFrame) {
          frame++;
          continue;
        } else if (frame >= endFrame)
          break;

        // The sums are long so that a whole plane of millions of samples cannot overflow; they are
        // reset for each frame so that each frame's average stands alone.
        long frmCompSums[] = {0, 0, 0};
        long frmCompCounts[] = {0, 0 ,0};
        // The decoder fills the preallocated buffer arrays, which are reused for every frame.
        decoded = decoder.decodeFrameHiBD(pkt.getData(), buffer.getData(), buffer.getLowBits());
        // Set only once the frame decodes. endPts is the last decoded frame's pts in track order,
        // not necessarily the largest.
        if (startPts == -1)
          startPts = pts;
        endPts = pts;
        for (int comp = 0; comp < 3; comp++) {
          // only consider cropped area
          int width = decoded.getCroppedWidth() >> decoded.getColor().compWidth[comp];
          int height = decoded.getCroppedHeight() >> decoded.getColor().compHeight[comp];
          // Planes are laid out at the padded width, so stride rather than width moves between
          // rows.
          int stride = decoded.getWidth() >> decoded.getColor().compWidth[comp];
          int ind = 0;
          for (int r = 0; r < height; r++) {
            for (int c = 0; c < width; c++, ind++) {
              // Stored samples are offset by -128, so adding 128 restores the unsigned value.
              int pix = decoded.getPlaneData(comp)[ind] + 128;
              // In high bit depth the value is shifted left 2 and the low bits are added; for
              // example, stored 72 with low bits 3 gives (200 << 2) + 3 = 803.
              int decP = decoded.isHiBD() ? (pix << 2) + decoded.getLowBits()[comp][ind]
                  : pix;
              // A new peak resets both ends of its range to this pts, and an equal value only
              // moves the end, so the range spans the first and last frames reaching the peak.
              if (decP > compPeaks[comp]) {
                compPeaks[comp] = decP;
                compPeakRange[comp][0] = pts;
                compPeakRange[comp][1] = pts;
              } else if (decP == compPeaks[comp]) {
                compPeakRange[comp][1] = pts;
              }

              if (decP < compMins[comp]) {
                compMins[comp] = decP;
                compMinRange[comp][0] = pts;
                compMinRange[comp][1] = pts;
              } else if (decP == compMins[comp]) {
                compMinRange[comp][1] = pts;
              }

              frmCompSums[comp] += decP;
              frmCompCounts[comp] += 1;
            }
            // For example, a 1000-wide crop in a plane padded to 1008 skips 8 samples per row.
            ind += (stride - width); // skip the padding past the cropped width
          }
          // Guarding a zero count keeps an empty plane from dividing by zero; its average is then
          // 0.
          long frmAvg = frmCompSums[comp] / (frmCompCounts[comp]==0 ? 1 : frmCompCounts[comp]);
          // Incremental mean, where n = frame - startFrame frames are already counted: for
          // example, an old average of 500 over 2 frames and a frmAvg of 530 give (1000 + 530) / 3
          // = 510, truncated at each step.
          compAvgs[comp] = (int)((compAvgs[comp] * (frame - startFrame) + frmAvg) / (frame - startFrame + 1));
        }
        frame++;
      }
    } catch (Exception e) {
      logger.warn(e.toString());
    }
  }

  /**
   * Writes a QuickTime VideoStatistics in bits units. Chroma takes the larger peak, the smaller
   * minimum and the truncated mean of the two averages from components 1 and 2. Both averages are
   * stamped with the whole decoded span, startPts to endPts.
   */
  public void addToQtTrack(VideoTrack track)  {
    if (startPts == -1 || endPts == -1) {
      return;
    }
    VideoStatistics stats = new VideoStatistics();
    track.setVideoStatistics(stats);
    stats.setUnits("bits");
    stats.setFirstMediaDTS(BigInteger.valueOf(startPts));
    stats.setLastMediaDTS(BigInteger.valueOf(endPts));

    TimestampedInteger lumaPeak = new TimestampedInteger();
    stats.setLumaPeak(lumaPeak);
    lumaPeak.setValue(BigInteger.valueOf(compPeaks[0]));
    lumaPeak.setFirstMediaDTS(BigInteger.valueOf(compPeakRange[0][0]));
    lumaPeak.setLastMediaDTS(BigInteger.valueOf(compPeakRange[0][1]));
    
    TimestampedInteger lumaMin = new TimestampedInteger();
    stats.setLumaMin(lumaMin);
    lumaMin.setValue(BigInteger.valueOf(compMins[0]));
    lumaMin.setFirstMediaDTS(BigInteger.valueOf(compMinRange[0][0]));
    lumaMin.setLastMediaDTS(BigInteger.valueOf(compMinRange[0][1]));
    
    TimestampedInteger lumaAvg = new TimestampedInteger();
    stats.setLumaAvg(lumaAvg);
    lumaAvg.setValue(BigInteger.valueOf(compAvgs[0]));
    lumaAvg.setFirstMediaDTS(BigInteger.valueOf(startPts));
    lumaAvg.setLastMediaDTS(BigInteger.valueOf(endPts));
    
    TimestampedInteger chromaPeak = new TimestampedInteger();
    stats.setChromaPeak(chromaPeak);
    chromaPeak.setValue(BigInteger.valueOf(Math.max(compPeaks[1], compPeaks[2])));
    // The chroma pts bounds are the earliest start and latest end across both components, even
    // when the extreme value came from only one of them.
    chromaPeak.setFirstMediaDTS(BigInteger.valueOf(Math.min(compPeakRange[1][0], compPeakRange[2][0])));
    chromaPeak.setLastMediaDTS(BigInteger.valueOf(Math.max(compPeakRange[1][1], compPeakRange[2][1])));
    
    TimestampedInteger chromaMin = new TimestampedInteger();
    stats.setChromaMin(chromaMin);
    chromaMin.setValue(BigInteger.valueOf(Math.min(compMins[1], compMins[2])));
    chromaMin.setFirstMediaDTS(BigInteger.valueOf(Math.min(compMinRange[1][0], compMinRange[2][0])));
    chromaMin.setLastMediaDTS(BigInteger.valueOf(Math.max(compMinRange[1][1], compMinRange[2][1])));
    
    TimestampedInteger chromaAvg = new TimestampedInteger();
    stats.setChromaAvg(chromaAvg);
    // For example, averages of 511 and 514 give 1025 / 2 = 512.
    chromaAvg.setValue(BigInteger.valueOf((compAvgs[1]+compAvgs[2])/2));
    chromaAvg.setFirstMediaDTS(BigInteger.valueOf(startPts));
    chromaAvg.setLastMediaDTS(BigInteger.valueOf(endPts));
  }

  /**
   * Uses the same mapping as addToQtTrack, written into the MXF schema classes of the same names.
   */
  public void addToMxfTrack(com.apple.jingle.leghorn.jaxb.mxf.VideoTrack track)  {
    if (startPts == -1 || endPts == -1) {
      return;
    }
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
    chromaAvg.setValue(BigInteger.valueOf((compAvgs[1]+compAvgs[2])/2));
    chromaAvg.setFirstMediaDTS(BigInteger.valueOf(startPts));
    chromaAvg.setLastMediaDTS(BigInteger.valueOf(endPts));
  }

  /**
   * Lists the start and end pts, then each component's min, peak, average and both range bounds.
   */
  @Override
  public String toString() {
    ToStringBuilder s = new ToStringBuilder(this);
    s.append("startPts", startPts);
    s.append("endPts", endPts);
    for (int comp = 0; comp < 3; comp++) {
      s.append("min[" + comp + "]", compMins[comp]);
      s.append("peak[" + comp + "]", compPeaks[comp]);
      s.append("avg[" + comp + "]", compAvgs[comp]);
      s.append("minRange[" + comp + "][start]", compMinRange[comp][0]);
      s.append("minRange[" + comp + "][end]", compMinRange[comp][1]);
      s.append("peakRange[" + comp + "][start]", compPeakRange[comp][0]);
      s.append("peakRange[" + comp + "][end]", compPeakRange[comp][1]);
    }

    return s.toString();
  }
}

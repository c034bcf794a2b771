/*
 * Reads an MPEG-2 transport stream packet by packet and builds the program and elementary-stream
 * model from it. The PAT at PID 0 is parsed once and fills the shared PMT and program maps. Later
 * PMT packets attach stream descriptions to their programs. Payloads on other PIDs are buffered
 * per PID into whole PES packets, typed by the PMT stream type, and each becomes an elementary
 * stream the first time its PID completes a packet. First and highest PCR per PID are recorded
 * throughout, and reading jumps to the file tail once every declared stream has been seen past a
 * byte threshold.
 */
package com.apple.jingle.leghorn.mpeg2.ts;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.mpeg2.MPEG2Constants;
import com.apple.jingle.leghorn.mpeg2.datatypes.ProgramClockReference;
import com.apple.jingle.leghorn.mpeg2.packets.ADTSAACAudioSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.AVCVideoSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.PESPacket;
import com.apple.jingle.leghorn.mpeg2.packets.S302MAudioPacket;
import com.apple.jingle.leghorn.mpeg2.packets.TransportPacket;
import com.apple.jingle.leghorn.mpeg2.packets.VideoSequencePacket;
import com.apple.jingle.leghorn.mpeg2.ts.psi.ProgramAssociationTable;
import com.apple.jingle.leghorn.mpeg2.ts.psi.ProgramMapTable;
import com.apple.jingle.leghorn.mpeg2.ts.streams.AudioElementaryStream;
import com.apple.jingle.leghorn.mpeg2.ts.streams.ElementaryStream;
import com.apple.jingle.leghorn.mpeg2.ts.streams.ElementaryStreamInfo;
import com.apple.jingle.leghorn.mpeg2.ts.streams.TransportProgram;
import com.apple.jingle.leghorn.mpeg2.ts.streams.VideoElementaryStream;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.MPEG2MediaReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.log4j.Logger;

public class TransportStream {
  private static final Logger log = Logger.getLogger(TransportStream.class);
  private ProgramAssociationTable pat;
  /**
   * Keyed by PMT PID. handlePMT only parses into an entry already present here, so PAT parsing
   * must run first.
   */
  private Map<Integer, ProgramMapTable> programMapTables = new HashMap<Integer, ProgramMapTable>();
  private Map<Integer, TransportProgram> programs =
      new HashMap<Integer, TransportProgram>();
  /**
   * Per-PID buffer of payload bytes for the PES packet being assembled. It is flushed and
   * restarted each time a packet with the payload-unit-start flag arrives on that PID.
   */
  private Map<Integer, byte[]> partialPacketMap = new HashMap<Integer, byte[]>();
  /**
   * Most recently completed PES packet. It is kept across loop iterations, so evaluateState sees
   * the same packet again until a newer one completes.
   */
  private PESPacket currentPESPacket;
  private Map<Integer, ProgramClockReference> firstPCRReferences =
      new HashMap<Integer, ProgramClockReference>();
  private Map<Integer, ProgramClockReference> lastPCRReferences =
      new HashMap<Integer, ProgramClockReference>();
  /**
   * Byte offset after which parse may jump to the tail, once all declared streams have been found.
   */
  private long numberOfBytesToLookAt = 10000000;
  private long maxNumberOfBytesToScanBackwards = numberOfBytesToLookAt;
  private long duration;

  public TransportStream() {
  }

  public void parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
    // Skips leading bytes up to the first sync byte, then steps back one so TransportPacket.parse
    // starts on it.
    while (sdi.readByte() != MPEG2Constants.TS_SYNC_WORD) {
    }

    sdi.seek(sdi.getFilePointer() - 1);

    boolean hasSkippedToTheEnd = false;

    while (sdi.getFilePointer() < sdi.length()) {
      TransportPacket packet = new TransportPacket();
      packet.parse(ctx, sdi);

      // Runs before PID dispatch, so PCRs on every PID are recorded, PSI and null packets
      // included.
      updatePCRReferences(packet);

      if (isPSIPacket(packet)) {
        // Only the first PAT is used; later PAT packets on PID 0 are classified as PSI but not
        // parsed.
        if (packet.getPid() == 0 && pat == null) {
          handlePAT(ctx, packet);
        } else if (programMapTables.containsKey(packet.getPid())
            && programMapTables.get(packet.getPid()) != null) {
          handlePMT(ctx, packet);
        }
      } else if (isPESPacket(packet)) {
        handlePESPacket(ctx, packet);
      } else if (isNullPacket(packet)) {
        // skip
      }

      if (currentPESPacket != null) {
        evaluateState(currentPESPacket);
      }

      // Counts declared streams (from PMTs) against streams already created, to decide when the
      // head of the file has given everything needed.
      int totalNumberOfStreams = 0;
      int numberOfStreamsReadSoFar = 0;

      for (Map.Entry<Integer, TransportProgram> pairs : programs.entrySet()) {
        if (pairs.getValue().getPMT() != null && pairs.getValue().getStreams() != null) {
          totalNumberOfStreams += pairs.getValue().getPMT().getElementaryStreamInfos().size();
          numberOfStreamsReadSoFar += pairs.getValue().getStreams().size();
        }
      }

      // Example: past byte 10,000,000 with one program whose PMT lists 2 streams and both have
      // been created, the reader seeks to 18800 bytes before the end. After the jump the loop only
      // reads the tail, where updatePCRReferences keeps raising the last PCR per PID. The flag
      // allows a single jump.
      if (sdi.getFilePointer() > numberOfBytesToLookAt && totalNumberOfStreams > 0
          && numberOfStreamsReadSoFar >= totalNumberOfStreams && !hasSkippedToTheEnd) {
        sdi.seek(sdi.length() - 18800);
        hasSkippedToTheEnd = true;

        // sync ourselves to a transport packet boundary
        while (sdi.readByte() != MPEG2Constants.TS_SYNC_WORD) {
        }

        sdi.seek(sdi.getFilePointer() - 1);
      }
    }
  }

  /**
   * The first PCR per PID is never replaced. The "last" one is the largest by toMillis, not the
   * most recent one read, so a smaller PCR later in the file leaves it unchanged.
   */
  private void updatePCRReferences(TransportPacket packet) {
    if (!firstPCRReferences.containsKey(packet.getPid())
        && packet.getAdaptationField() != null && packet.getAdaptationField().getPcr() != null) {
      firstPCRReferences.put(packet.getPid(), packet.getAdaptationField().getPcr());
    }

    if (packet.getAdaptationField() != null && packet.getAdaptationField().getPcr() != null) {
      if (lastPCRReferences.get(packet.getPid()) == null) {
        lastPCRReferences.put(packet.getPid(), packet.getAdaptationField().getPcr());
      } else {
        if (packet.getAdaptationField().getPcr().toMillis() > lastPCRReferences.get(packet.getPid())
            .toMillis()) {
          lastPCRReferences.put(packet.getPid(), packet.getAdaptationField().getPcr());
        }
      }
    }
  }

  /**
   * @return true, when we have seen what we need to describe from this TS stream. otherwise, false.
   */
  private boolean describable() {
    int totalStreams = 0;
    int currentStreams = 0;

    // A program without a PMT yet makes the result false at once, regardless of the other
    // programs.
    for (TransportProgram transportProgram : this.getProgramsAsList()) {
      if (transportProgram.getPMT() == null) {
        return false;
      } else {
        totalStreams += transportProgram.getPMT().getElementaryStreamInfos().size();
        currentStreams += transportProgram.getStreamsAsList().size();
      }
    }

    return currentStreams >= totalStreams && totalStreams > 0 ? true : false;
  }

  private void evaluateState(PESPacket tspesPacket) {
    // programIdFromStreamId returns -1 for a PID no PMT lists, and that lookup finds no program,
    // so the packet is ignored.
    TransportProgram transportProgram =
        programs.get((int) programIdFromStreamId(tspesPacket.getTsPid()));
    if (transportProgram == null || transportProgram.getPMT() == null) {
      return;
    }
    ElementaryStream stream = transportProgram.getStream(tspesPacket.getTsPid());
    ElementaryStreamInfo elementaryStreamInfo =
        transportProgram.getPMT().getStreamInfoForPid(tspesPacket.getTsPid());

    // Each branch creates a stream only when the PID has none, so the first completed PES packet
    // on a PID fixes the stream and its class. The AVC branch is tested before the generic video
    // branch.
    if (tspesPacket instanceof AVCVideoSequencePacket) {
      AVCVideoSequencePacket avcPacket = (AVCVideoSequencePacket) tspesPacket;
      if (stream == null) {
        stream = new VideoElementaryStream(avcPacket, elementaryStreamInfo);
        transportProgram.addStream(tspesPacket.getTsPid(), stream);
      }

    } else if (tspesPacket instanceof VideoSequencePacket) {
      VideoSequencePacket mp2vPacket = (VideoSequencePacket) tspesPacket;
      if (stream == null) {
        stream = new VideoElementaryStream(mp2vPacket, elementaryStreamInfo);
        transportProgram.addStream(tspesPacket.getTsPid(), stream);
      }

    } else if (tspesPacket instanceof ADTSAACAudioSequencePacket) {
      ADTSAACAudioSequencePacket adtsAacPacket = (ADTSAACAudioSequencePacket) tspesPacket;

      if (stream == null) {
        stream = new AudioElementaryStream(adtsAacPacket, elementaryStreamInfo);
        transportProgram.addStream(tspesPacket.getTsPid(), stream);
      }

    } else if (tspesPacket instanceof S302MAudioPacket) {
      S302MAudioPacket s302MAudioPacket = (S302MAudioPacket) tspesPacket;

      if (stream == null) {
        stream = new AudioElementaryStream(s302MAudioPacket, elementaryStreamInfo);
        transportProgram.addStream(tspesPacket.getTsPid(), stream);
      }

    } else {
      if (stream == null) {
        stream = new ElementaryStream(tspesPacket, elementaryStreamInfo);
        transportProgram.addStream(tspesPacket.getTsPid(), stream);
      }
    }
  }

  /**
   * Despite its parameter name, this takes a TS PID and returns the program number of the first
   * PMT listing it, or -1.
   */
  private long programIdFromStreamId(int streamId) {
    for (Map.Entry<Integer, ProgramMapTable> pairs : programMapTables.entrySet()) {
      if (pairs.getValue().containsPid(streamId)) {
        return pairs.getValue().getProgramNumber();
      }
    }
    return -1;
  }

  private void handlePESPacket(@Nonnull LeghornValidationContext ctx, TransportPacket packet) throws IOException {
    byte[] newPayloadBytes = packet.getPayload();

    // When a payload-unit-start packet arrives, the bytes buffered for this PID form the previous
    // PES packet, which is parsed now. The new payload becomes the start of the next one. Payload
    // that arrives on a PID before its first start packet is dropped, because nothing is buffered
    // yet.
    if (packet.getPayloadUnitStartIndication() == 1) {
      if (partialPacketMap.get(packet.getPid()) == null) {
        partialPacketMap.put(packet.getPid(), newPayloadBytes);
      } else {
        byte[] pesPacketByteArray = partialPacketMap.get(packet.getPid());

        SeekableDataInput basdi =
            new ByteArraySeekableDataInput(pesPacketByteArray, pesPacketByteArray.length);
        // The fixed PES header is a 3-byte start code prefix, the stream id and a 16-bit length,
        // so offset is 6 when parsing begins.
        byte[] nextBytes = new byte[3];
        basdi.readFully(nextBytes);
        int streamId = (int) MPEG2MediaReader.readU8(basdi);
        int packetLength = (int) MPEG2MediaReader.readU16(basdi);
        long offset = basdi.getFilePointer();

        PESPacket pesPacket = null;

        // check if we have a stream for this tspid already else we must first receive a PSI packet.
        TransportProgram transportProgram =
            programs.get((int) programIdFromStreamId(packet.getPid()));
        ElementaryStreamInfo elementaryStreamInfo = null;
        if (transportProgram != null && transportProgram.getPMT() != null) {
          elementaryStreamInfo = transportProgram.getPMT().getStreamInfoForPid(packet.getPid());
        }
        // Without a PMT entry for this PID, the buffered packet is discarded unparsed, but
        // buffering still restarts below.
        if (elementaryStreamInfo != null) {
          if (MPEG2Constants.MAP_OF_STREAM_TYPE_TO_CLASS.containsKey(elementaryStreamInfo
              .getStreamType())) {
            try {
              // The PES subclass is chosen from the PMT stream type. Any reflection failure falls
              // back to a plain PESPacket.
              pesPacket =
                  MPEG2Constants.MAP_OF_STREAM_TYPE_TO_CLASS.get(
                      elementaryStreamInfo.getStreamType()).newInstance();
            } catch (Exception e) {
              pesPacket = new PESPacket();
            }
          } else {
            log.debug("stream type not support: "
                + elementaryStreamInfo.getStreamType()
                + MPEG2Constants.MAP_OF_DESCRIPTOR_TYPES.get(elementaryStreamInfo
                    .getStreamType()));
          }

          if (pesPacket == null) {
            pesPacket = new PESPacket();
          }

          pesPacket.setTsPid(packet.getPid());
          pesPacket.setAttributes(streamId, packetLength, offset);
          pesPacket.parse(ctx, basdi);

          currentPESPacket = pesPacket;
        }

        // the payload of this packet starts the next PES packet
        partialPacketMap.put(packet.getPid(), newPayloadBytes);
      }
    } else {
      if (partialPacketMap.get(packet.getPid()) != null) {
        byte[] currentBytes = partialPacketMap.get(packet.getPid());
        // Once the buffer holds the declared length, more continuation payload is ignored, so
        // stuffing after the packet is not appended.
        if (isPESPacketComplete(currentBytes)) {
          return;
        }
        byte[] newBiggerPartialPesPacket = new byte[newPayloadBytes.length + currentBytes.length];
        System.arraycopy(currentBytes, 0, newBiggerPartialPesPacket, 0, currentBytes.length);
        System.arraycopy(newPayloadBytes, 0, newBiggerPartialPesPacket, currentBytes.length,
            newPayloadBytes.length);

        partialPacketMap.put(packet.getPid(), newBiggerPartialPesPacket);
      }
    }
  }

  private boolean isPESPacketComplete(byte[] pesBytes) {
    if (pesBytes.length < 6) {
      return false;
    }
    // PES_packet_length counts the bytes after the 6-byte header. Example: 0x00B8 = 184, so the
    // packet is complete at 190 bytes. A length of 0 means unbounded, so the packet is only ended
    // by the next start packet.
    int declaredLength = ((pesBytes[4] & 0xFF) << 8) | (pesBytes[5] & 0xFF);
    return declaredLength != 0 && pesBytes.length >= declaredLength + 6;
  }

  private void handlePAT(@Nonnull LeghornValidationContext ctx, TransportPacket packet) throws IOException {
    // The PAT receives the shared program and PMT maps, which is how PMT PIDs become known to
    // isPSIPacket and parse.
    pat = new ProgramAssociationTable(packet.getPid(), programs, programMapTables);
    byte[] payload = packet.getPayload();
    ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(payload, payload.length);
    pat.parse(ctx, basdi);
    log.debug("Added Program Association Table");
  }

  private void handlePMT(@Nonnull LeghornValidationContext ctx, TransportPacket packet) throws IOException {
    // Each PMT packet is parsed again into the same object, and the program, if known, is pointed
    // at it.
    ProgramMapTable newPmt = programMapTables.get(packet.getPid());
    byte[] payload = packet.getPayload();
    ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(payload, payload.length);
    newPmt.parse(ctx, basdi);
    programMapTables.put(packet.getPid(), newPmt);
    TransportProgram transportProgram = programs.get((int) newPmt.getProgramNumber());
    if (transportProgram != null) {
      transportProgram.setPMT(newPmt);
    }

    log.debug(String.format("Added Program Map Table (streams = %s)",
        newPmt.getElementaryStreamInfos() != null
            ? newPmt.getElementaryStreamInfos().size()
            : 0));
  }

  private boolean isPSIPacket(TransportPacket packet) {
    int pid = packet.getPid();

    // PIDs 0 to 3 are the reserved table PIDs of the MPEG-2 systems standard. Apart from the PAT
    // on PID 0, packets on them are classified here and then left unhandled.
    if (pid == 0x0 || pid == 0x1 || pid == 0x2 || pid == 0x3) {
      return true;
    } else {
      if (programMapTables.containsKey(pid)) {
        return true;
      }
    }
    return false;
  }

  private boolean isPESPacket(TransportPacket packet) {
    // Every PID other than the null PID 0x1FFF counts as PES. Because parse tests isPSIPacket
    // first, table PIDs never reach PES handling.
    return packet.getPid() != 0x1FFF;
  }

  private boolean isNullPacket(TransportPacket packet) {
    return packet.getPid() == 0x1FFF;
  }

  @Override
  public String toString() {
    return programs.toString();
  }

  public ProgramAssociationTable getPat() {
    return pat;
  }

  /**
   * Returns the live internal map, so changes made by callers affect this parser's state.
   */
  public Map<Integer, TransportProgram> getPrograms() {
    return programs;
  }

  public List<TransportProgram> getProgramsAsList() {
    return new ArrayList<TransportProgram>(programs.values());
  }

  public Map<Integer, ProgramClockReference> getFirstPCRReferences() {
    return firstPCRReferences;
  }

  public Map<Integer, ProgramClockReference> getLastPCRReferences() {
    return lastPCRReferences;
  }
}

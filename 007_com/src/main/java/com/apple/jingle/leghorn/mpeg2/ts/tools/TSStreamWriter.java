/*
 * Splits a transport stream into per-stream_id files of PES payload bytes. main syncs to the first
 * sync byte, then parses packets in order. PID 0 goes to handlePAT, which passes the shared
 * program and PMT maps to a new ProgramAssociationTable. Packets on PIDs that map holds go to
 * handlePMT. Every other PID except 8191 goes through handlePESPacket, which concatenates payloads
 * per PID from one payload_unit_start packet to the next. Each finished PES packet is parsed for
 * its header, and the rest is appended to "<input path>.<stream_id>".
 */
package com.apple.jingle.leghorn.mpeg2.ts.tools;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.mpeg2.MPEG2Constants;
import com.apple.jingle.leghorn.mpeg2.ProgramStreamValidationContext;
import com.apple.jingle.leghorn.mpeg2.packets.PESPacket;
import com.apple.jingle.leghorn.mpeg2.packets.TransportPacket;
import com.apple.jingle.leghorn.mpeg2.ts.psi.ProgramAssociationTable;
import com.apple.jingle.leghorn.mpeg2.ts.psi.ProgramMapTable;
import com.apple.jingle.leghorn.mpeg2.ts.streams.TransportProgram;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.MPEG2MediaReader;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;

/*
	TSStreamWriter splits an MPEG-2 transport stream into multiple streams
	NOTE: this splits at the PES packet level NOT the elementary stream level.
	The payloads are written to one file per PES stream id; this tool does not
	rebuild elementary streams from them.
 */
public class TSStreamWriter
{
	/**
	 * Holds one output stream per PES stream_id, opened on first use by writeToFile.
	 */
	private Map<Integer, FileOutputStream> streamToFileMap = new HashMap<>();
	/**
	 * Set from args[0], so the outputs are named like "in.ts.224" next to the input.
	 */
	private String outputFilePrefix;
	private ProgramAssociationTable pat;
	/**
	 * Keyed by PMT PID, this map decides both whether a packet is PSI and whether main sends it to
	 * handlePMT.
	 */
	private Map<Integer, ProgramMapTable> programMapTables = new HashMap<>();
	/**
	 * Keyed by program number, and handlePMT looks programs up here.
	 */
	private Map<Integer, TransportProgram> programs = new HashMap<>();
	/**
	 * For each TS PID, holds the bytes gathered so far for the PES packet that started at the last
	 * payload_unit_start packet.
	 */
	private Map<Integer, byte[]> partialPacketMap = new HashMap<>();
	private PESPacket currentPESPacket;

	public static void main(String[] args) throws IOException
	{
		SeekableDataInput sdi = new FileSeekableDataInput(args[0]);
		ProgramStreamValidationContext ctx = new ProgramStreamValidationContext(sdi.getFileName());
		TSStreamWriter tsStreamWriter = new TSStreamWriter();
		tsStreamWriter.outputFilePrefix = args[0];

		// skip ahead to the first TS sync byte
		byte currentByte;
		while(true) {
			currentByte = sdi.readByte();
			if(currentByte == MPEG2Constants.TS_SYNC_WORD) {
				break;
			}
		}
		// Steps back so the first parse starts on the sync byte the loop consumed.
		sdi.seek(sdi.getFilePointer() - 1);

		while(sdi.getFilePointer() < sdi.length()) {

			TransportPacket currentPacket = new TransportPacket();
			currentPacket.parse(ctx, sdi);

			// The PSI test must come first. PIDs 1 to 3 pass it but match neither branch, so they
			// are dropped, and isPESPacket is true for every PID except 8191.
			if(tsStreamWriter.isPSIPacket(currentPacket)) {
				if(currentPacket.getPid() == 0) { // PAT
					tsStreamWriter.handlePAT(ctx, currentPacket);
				} else if(tsStreamWriter.programMapTables.containsKey(currentPacket.getPid())) { // PMT
					tsStreamWriter.handlePMT(ctx, currentPacket);
				}
			} else if(tsStreamWriter.isPESPacket(currentPacket)) {
				tsStreamWriter.handlePESPacket(ctx, currentPacket);
			} else if(tsStreamWriter.isNullPacket(currentPacket)) {
				// we ignore the null TS packets
			}
		}
	}

	/**
	 * Appends the whole content of sdi, read from position 0, to the file for this stream_id. An
	 * empty input still opens the file but writes nothing.
	 */
	private void writeToFile(int streamId, SeekableDataInput sdi) throws IOException {
		FileOutputStream writer = streamToFileMap.get(streamId);
		if (writer == null) {
			writer = new FileOutputStream(outputFilePrefix + "." + streamId);
			streamToFileMap.put(streamId, writer);
		}

		byte[] buffer = new byte[(int) sdi.length()];
		if (sdi.length() > 0) {
			sdi.seek(0);
			sdi.readFully(buffer);
			writer.write(buffer);
		}

	}

	/**
	 * Scans the PMTs in HashMap order and returns the program number of the first one listing the
	 * PID, or -1 when none does.
	 */
	private long programIdFromStreamId(int streamId)
	{
		Iterator pmtIterator = programMapTables.entrySet().iterator();
		while (pmtIterator.hasNext()) {
			Map.Entry<Integer, ProgramMapTable> pairs = (Map.Entry)pmtIterator.next();
			if(pairs.getValue().containsPid(streamId)) {
				return pairs.getValue().getProgramNumber();
			}
		}

		return -1;
	}

	/**
	 * A PID's buffer is finished only when the next start packet on the same PID arrives.
	 */
	private void handlePESPacket(@Nonnull LeghornValidationContext ctx, TransportPacket packet) throws IOException
	{
		byte[] newPayloadBytes = packet.getPayload();

		// we have a new PES-packet time to send the current one along and collect more pieces
		if(packet.getPayloadUnitStartIndication() == 1) {

			// this is a new PES start
			if(partialPacketMap.get(packet.getPid()) == null) {
				partialPacketMap.put(packet.getPid(), newPayloadBytes);
			} else { // otherwise this is another start on the valid PES packet time to do work
				byte[] pesPacketByteArray = partialPacketMap.get(packet.getPid());
				SeekableDataInput basdi = new ByteArraySeekableDataInput(pesPacketByteArray, pesPacketByteArray.length);

				// A PES header begins with a 3-byte start code prefix, an 8-bit stream_id and a
				// 16-bit PES_packet_length. The offset is the position just after these 6 bytes.
				byte[] nextBytes = new byte[3];
				basdi.readFully(nextBytes);
				int streamId = (int) MPEG2MediaReader.readU8(basdi);
				int packetLength = (int) MPEG2MediaReader.readU16(basdi);
				long offset = basdi.getFilePointer();

				PESPacket pesPacket = new PESPacket();
				pesPacket.setTsPid(packet.getPid());
				pesPacket.setAttributes(streamId, packetLength, offset);

				pesPacket.parse(ctx, basdi);

				// Takes whatever lies between the position parse leaves and the end of the buffer.
				// For example, a 1000-byte buffer with the pointer at 14 gives 986 bytes.
				byte[] arrayToWrite = new byte[(int)(basdi.length() - basdi.getFilePointer())];
				basdi.readFully(arrayToWrite);

				basdi = new ByteArraySeekableDataInput(arrayToWrite, arrayToWrite.length);
				// Files are chosen by stream_id, not by PID, so two PIDs carrying the same
				// stream_id write into one file.
				writeToFile(streamId,  basdi);

				// This start packet's payload becomes the new buffer for the PID.
				partialPacketMap.put(packet.getPid(), newPayloadBytes);
			}
		} else if(partialPacketMap.get(packet.getPid()) != null) { // the current PES packet is incomplete lengthen the buffer
			// Appends the new payload to the buffer, for example 184 bytes plus 184 bytes gives
			// 368.
			byte[] currentBytes = partialPacketMap.get(packet.getPid());

			byte[] newBiggerPartialPesPacket = new byte[newPayloadBytes.length + currentBytes.length];
			System.arraycopy(currentBytes, 0, newBiggerPartialPesPacket, 0, currentBytes.length);
			System.arraycopy(newPayloadBytes, 0, newBiggerPartialPesPacket, currentBytes.length, newPayloadBytes.length);
			partialPacketMap.put(packet.getPid(), newBiggerPartialPesPacket);
		}
	}
	/**
	 * A new table is built on every PID 0 packet, and only that single packet's payload is parsed.
	 */
	private void handlePAT(@Nonnull LeghornValidationContext ctx, TransportPacket packet) throws IOException
	{
		// programMapTables gains keys only through the table these maps are handed to, since
		// handlePMT re-puts an existing key. PMT packets are therefore recognised only after a PAT
		// has been parsed.
		this.pat = new ProgramAssociationTable(packet.getPid(), programs, programMapTables);

		byte[] payload = packet.getPayload();
		ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(payload, payload.length);

		pat.parse(ctx, basdi);
	}

	private void handlePMT(@Nonnull LeghornValidationContext ctx, TransportPacket packet) throws IOException
	{
		// The table object was created through the PAT and is parsed in place here.
		ProgramMapTable newPmt = programMapTables.get(packet.getPid());

		byte[] payload = packet.getPayload();
		ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(payload, payload.length);

		newPmt.parse(ctx, basdi);
		// The table stays keyed by its TS PID, and PSI detection tests every
		// key in this map.
		programMapTables.put(packet.getPid(), newPmt);
		// Links the parsed PMT to the program with the same number in programs.
		programs.get((int)newPmt.getProgramNumber()).setPMT(newPmt);
	}
	private boolean isPSIPacket(TransportPacket packet)
	{
		int pid = packet.getPid();
		// PIDs 0 to 3 are the reserved table PIDs of the transport stream standard, and the known
		// PMT PIDs are added to them.
		if(pid == 0 || pid == 1 || pid == 2 || pid == 3 || programMapTables.containsKey(pid)) {
			return true;
		}

		return false;
	}

	private boolean isPESPacket(TransportPacket packet)
	{
		// 8191 is the null packet PID, and every other PID counts as PES here, including PSI PIDs,
		// which main tests first.
		return packet.getPid() != 8191;
	}

	private boolean isNullPacket(TransportPacket packet)
	{
		return packet.getPid() == 8191;
	}
}

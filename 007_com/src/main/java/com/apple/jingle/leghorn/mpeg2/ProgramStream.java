/*
 * Parses an MPEG-2 program stream from a seekable input into program packs, reports problems as
 * alerts on the validation context, and then groups the packs' PES packets into per-stream
 * objects. parse chooses which byte windows to read, scanRange walks one window pack by pack, and
 * skipToNextPacket finds the next pack start code after unexpected bytes. The packs list and the
 * streams map are shared instance state that parse fills, so the getters return parsed data only
 * after parse has run. Large files are read only at the start and in windows near the end, so
 * packs in the middle of such files are never parsed.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.mpeg2.packets.AudioSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.DDAudioPacket;
import com.apple.jingle.leghorn.mpeg2.packets.PESPacket;
import com.apple.jingle.leghorn.mpeg2.packets.VideoSequencePacket;
import com.apple.jingle.leghorn.mpeg2.streams.AudioStream;
import com.apple.jingle.leghorn.mpeg2.streams.Stream;
import com.apple.jingle.leghorn.mpeg2.streams.VideoStream;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.MPEG2MediaReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.log4j.Logger;

public class ProgramStream {

	private static final Logger log = Logger.getLogger(ProgramStream.class);

	/**
	 * Limit in bytes on where the first pack start code must appear; it is enforced only for scans
	 * that begin at file offset 0.
	 */
	private static final long maximumOffsetForFirstPackStartCode = 100000; // 100k

	/**
	 * Packs in the order they were parsed; for large files the end windows are scanned backwards,
	 * so this order is not file order.
	 */
	private List<ProgramPack> packs;

	/**
	 * Streams keyed by PES stream id, filled by createStreams.
	 */
	private Map<Integer, Stream> streams;

	/**
	 * This is the size of the file.
	 */
	private long length;

	/**
	 * Size in bytes of each scan window; files longer than twice this are read in windows rather
	 * than whole.
	 */
	private long numberOfBytesToLookAt = 1000000; // 1 MB

	/**
	 * Computed from the window size when the object is built, so it equals four windows (4,000,000
	 * bytes) and bounds how far back from the end the scan reaches.
	 */
	private long maxNumberOfBytesToScanBackwards = 4 * numberOfBytesToLookAt;

	public ProgramStream() {
		packs = new ArrayList<>();
		streams = new HashMap<>();
	}

	/**
	 * Reads four-byte codes from the current position until the window of numberOfBytesToScan
	 * bytes is used up, the input ends, a program end code is read or an error stops it, parsing a
	 * ProgramPack at each pack start code. Returns (-1, -1) when no pack start code was met;
	 * otherwise it starts from (0, 0) and adds each pack's pair, which the closing log treats as
	 * video and audio packet counts.
	 */
	private Pair<Integer, Integer> scanRange(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi, @Nonnegative long numberOfBytesToScan) throws IOException {

		log.debug(String.format("====> Scanning range from %d for %d bytes", sdi.getFilePointer(), numberOfBytesToScan));

		Pair<Integer, Integer> result = Pair.of(-1, -1);

		boolean foundRangeEnd = false;
		boolean seenFirstPackStartCode = false;
		long scanStartFilePosition = sdi.getFilePointer();
		// Only a scan starting at offset 0 applies the first-start-code limit; mid-file windows
		// start at arbitrary bytes and must first skip to a pack boundary.
		boolean scanAtStartOfFile = scanStartFilePosition == 0;

		log.debug(String.format("Scanning starts at %d (startOfFile: %b)", scanStartFilePosition, scanAtStartOfFile));

		// The window limit is checked before each code is read, so the last pack parsed may run
		// past the end of the window.
		while (
				!foundRangeEnd
						&& sdi.getFilePointer() < sdi.length()
						&& (sdi.getFilePointer() - scanStartFilePosition) < numberOfBytesToScan) {

			// give up
			if (
					scanAtStartOfFile
							&& !seenFirstPackStartCode
							&& sdi.getFilePointer() > maximumOffsetForFirstPackStartCode) {

				String msg = String.format("Failed to find first Pack Start Code after scanning first %d bytes of file, giving up...", maximumOffsetForFirstPackStartCode);

				ctx.addCheckAlert(
						sdi.getFilePointer(),
						MediaValidationCode.MPEG2_FAILED_TO_FIND_PACKET_START_CODE,
						MediaUtil.dictionary
								.add("message", msg)
								.add("offset", Long.toString(sdi.getFilePointer()))
								.add("maximumOffsetForFirstPackStartCode", Long.toString(maximumOffsetForFirstPackStartCode)));

				// The result is still (-1, -1) here, which makes parse stop without building
				// streams.
				foundRangeEnd = true;
				continue;
			}

			// if remaining bytes are < 4, we can't read another four-byte code

			long bytesLeftInFile = sdi.length() - sdi.getFilePointer();

			if (bytesLeftInFile < 4) {

				ctx.addCheckAlert(
						sdi.getFilePointer(),
						MediaValidationCode.MPEG2_INSUFFICIENT_BYTES_FOR_PROGRAM_PACK,
						MediaUtil.dictionary
								.add("offset", Long.toString(sdi.getFilePointer()))
								.add("remainingBytes", Long.toString(bytesLeftInFile)));

				// TODO: should we mark the stream as truncated?
				foundRangeEnd = true;
				continue;
			}

			// look for program end code

			byte[] code = MPEG2MediaReader.readFourByteCode(sdi);

			if (Arrays.equals(code, MPEG2Constants.MPEG_PROGRAM_END_CODE)) {
				foundRangeEnd = true;

			} else if (Arrays.equals(code, MPEG2Constants.PACKET_START_CODE)) {

				// The first start code turns the (-1, -1) "nothing found" marker into (0, 0) so
				// pack counts add up from zero.
				if (!seenFirstPackStartCode) {
					log.debug(String.format("Found first start code at %d bytes from start", sdi.getFilePointer() - 4));
					result = Pair.of(0, 0);
				}


				seenFirstPackStartCode = true;


				bytesLeftInFile = sdi.length() - sdi.getFilePointer();

				// The pack needs at least one byte after its start code; otherwise an
				// insufficient-bytes alert ends the scan.
				if (bytesLeftInFile < 1) {

					ctx.addCheckAlert(
							sdi.getFilePointer(),
							MediaValidationCode.MPEG2_INSUFFICIENT_BYTES_FOR_PROGRAM_PACK,
							MediaUtil.dictionary
									.add("offset", Long.toString(sdi.getFilePointer()))
									.add("remainingBytes", Long.toString(bytesLeftInFile)));

					// TODO: should we mark the stream as truncated?
					foundRangeEnd = true;
					continue;
				}


				// pack
				ProgramPack programPack = new ProgramPack();

				Pair<Integer, Integer> packResult = programPack.parse(ctx, sdi);

				log.debug("-=====> pack: "+packResult);

				packs.add(programPack);

				// Example: after packs returning (1, 0) and (0, 2), the result is (1, 2).
				result = Pair.of(result.getLeft() + packResult.getLeft(), result.getRight()+packResult.getRight());



			} else {

				// rewind the file pointer
				sdi.seek(sdi.getFilePointer() - 4);

				// report
				if (seenFirstPackStartCode) {
					// Unaligned bytes before the first start code are expected in mid-file
					// windows, so they raise an alert only once a start code has been seen.
					ctx.addCheckAlert(
							sdi.getFilePointer(),
							MediaValidationCode.MPEG2_INVALID_PACKET_START_CODE,
							MediaUtil.dictionary
									.add("offset", Long.toString(sdi.getFilePointer()))
									.add("value", getHexString(code).toUpperCase())
									.add("expectedValue", getHexString(MPEG2Constants.PACKET_START_CODE).toUpperCase()));
				}

				// The first-code limit is passed on only while still searching from the start of
				// the file; a failed skip ends the scan.
				if (skipToNextPacket(ctx, sdi, scanAtStartOfFile && !seenFirstPackStartCode)) {
					log.warn(String.format("Skipped to next packet @%d", sdi.getFilePointer()));

					// packet counting starts once the first start code is found
					if (!seenFirstPackStartCode) {
						result = Pair.of(0, 0);
					}

					seenFirstPackStartCode = true;
					log.debug(String.format("Found first start code at %d bytes from start", sdi.getFilePointer()));
				} else {
					foundRangeEnd = true;
				}
			}
		}

		if (seenFirstPackStartCode) {
			log.debug(String.format("Got %d video PES packets and %d audio packets.", result.getLeft(), result.getRight()));
		} else {
			log.debug(String.format("Failed to get first packet in %d bytes", maximumOffsetForFirstPackStartCode));
		}
		return result;
	}

	/**
	 * Scans a file of at most 2,000,000 bytes whole; a larger file is scanned in its first window
	 * and then in windows stepping back from the end until video and audio have both been found
	 * there or four windows have been read. Missing first or last video or audio packets are
	 * reported as alerts, and streams are built from whatever packs were read unless the first
	 * scan found no pack start code at all.
	 */
	public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {

		boolean seenFirstVideoPacket = false;
		boolean seenFirstAudioPacket = false;
		boolean seenLastVideoPacket = false;
		boolean seenLastAudioPacket = false;

		length = sdi.length();

		log.debug("LENGTH="+length+", noBytesToLookAt="+numberOfBytesToLookAt);

		// large files: scan the start, then blocks of noBytesToLookAt from the end backwards

		if (length > 2 * numberOfBytesToLookAt) {
			Pair<Integer, Integer> result = scanRange(ctx, sdi, numberOfBytesToLookAt);

			// A count above 0 means a first packet was seen; a count above 1 means the same scan
			// also holds a later one that can serve as the last packet.
			seenFirstVideoPacket = result.getLeft() > 0;
			seenFirstAudioPacket = result.getRight() > 0;
			seenLastVideoPacket = result.getLeft() > 1;
			seenLastAudioPacket = result.getRight() > 1;

			// (-1, -1) means no pack start code was found in the first window, so parsing stops
			// here without building streams.
			if (result.getLeft() < 0 && result.getRight() < 0) {
				return;
			}


			long filePositionToStartFrom = sdi.length() - numberOfBytesToLookAt;

			boolean seenLastVideoPacketAtEnd = false;
			boolean seenLastAudioPacketAtEnd = false;


			// Example for a 10,000,000-byte file: windows start at 9,000,000, 8,000,000, 7,000,000
			// and 6,000,000; the next start, 5,000,000, lies 5,000,000 bytes from the end, beyond
			// maxNumberOfBytesToScanBackwards, so the loop stops.
			do {
				if (seenLastVideoPacketAtEnd && seenLastAudioPacketAtEnd) {
					break;
				}
				// Stops before a window would overlap the first window, which was already scanned.
				if (filePositionToStartFrom < numberOfBytesToLookAt) {
					break;
				}
				sdi.seek(filePositionToStartFrom);

				Pair<Integer, Integer> resultForEndScan = scanRange(ctx, sdi, numberOfBytesToLookAt);


				// Each flag latches once true, so a later window without that packet type does not
				// clear it.
				if (!seenLastVideoPacketAtEnd) {
					seenLastVideoPacketAtEnd = resultForEndScan.getLeft() > 0;
				}
				if (!seenLastAudioPacketAtEnd) {
					seenLastAudioPacketAtEnd = resultForEndScan.getRight() > 0;
				}



				seenLastVideoPacket |= seenLastVideoPacketAtEnd;
				seenLastAudioPacket |= seenLastAudioPacketAtEnd;

				filePositionToStartFrom -= numberOfBytesToLookAt;

			} while (sdi.length() - filePositionToStartFrom <= maxNumberOfBytesToScanBackwards);

		} else {
			// The byte budget equals the file length, so the scan can cover everything from the
			// current position to the end.
			Pair<Integer, Integer> result = scanRange(ctx, sdi, length);
			seenFirstVideoPacket = result.getLeft() > 0;
			seenFirstAudioPacket = result.getRight() > 0;
			seenLastVideoPacket = result.getLeft() > 1;
			seenLastAudioPacket = result.getRight() > 1;
		}

		// there may not be an end if it's an invalid file

		if (!seenFirstVideoPacket || !seenLastVideoPacket) {


			String msg;
			if (!seenFirstVideoPacket) {
				msg = "Failed to find first video packet, giving up...";
			} else {
				msg = String.format("Failed to find last video packet (needed to compute duration) in last %d bytes, giving up...", maxNumberOfBytesToScanBackwards);

			}

			// Both alerts report the current file pointer as their offset, which is wherever the
			// last scan stopped.
			ctx.addCheckAlert(
					sdi.getFilePointer(),
					MediaValidationCode.MPEG2_FAILED_TO_FIND_PACKET_START_CODE,
					MediaUtil.dictionary
							.add("message", msg)
							.add("offset", Long.toString(sdi.getFilePointer()))
							.add("maxNumberOfBytesToScanBackwards",
									Long.toString(maxNumberOfBytesToScanBackwards)));
		}


		if (!seenFirstAudioPacket || !seenLastAudioPacket) {

			String msg;
			if (!seenFirstAudioPacket) {
				msg = "Failed to find first audio packet, giving up...";
			} else {
				msg = String.format("Failed to find last audio packet (needed to compute duration) in last %d bytes, giving up...", maxNumberOfBytesToScanBackwards);

			}

			ctx.addCheckAlert(
					sdi.getFilePointer(),
					MediaValidationCode.MPEG2_FAILED_TO_FIND_PACKET_START_CODE,
					MediaUtil.dictionary
							.add("message", msg)
							.add("offset", Long.toString(sdi.getFilePointer()))
							.add("maxNumberOfBytesToScanBackwards",
									Long.toString(maxNumberOfBytesToScanBackwards)));

			// we should still return the stream
		}

		// Streams are still built when the alerts above were raised.
		createStreams();
	}

	/**
	 * Creates streams from the parsed packets and sorts their packets and timestamps
	 */
	private void createStreams() {

		for (ProgramPack programPack : packs) {

			for (PESPacket packet : programPack.packets) {

				if (packet instanceof VideoSequencePacket) {
					if (!streams.containsKey(packet.getStreamId())) {
						// A new stream's index is the map size at creation, so indices run 0, 1, 2
						// in order of first appearance; packets of any other type go into no
						// stream.
						VideoStream videoStream = new VideoStream(streams.size());
						videoStream.setId(packet.getStreamId());
						videoStream.addPacket(packet);
						streams.put(packet.getStreamId(), videoStream);
					} else {
						Stream stream = streams.get(packet.getStreamId());
						stream.addPacket(packet);
					}

				} else if (packet instanceof AudioSequencePacket) {

					if (!streams.containsKey(packet.getStreamId())) {
						AudioStream audioStream = new AudioStream(streams.size());
						audioStream.addPacket(packet);
						streams.put(packet.getStreamId(), audioStream);
					} else {
						Stream stream = streams.get(packet.getStreamId());
						stream.addPacket(packet);
					}

				} else if (packet instanceof DDAudioPacket) {

					if (!streams.containsKey(packet.getStreamId())) {
						AudioStream audioStream = new AudioStream(streams.size());
						audioStream.addPacket(packet);
						streams.put(packet.getStreamId(), audioStream);
					} else {
						Stream stream = streams.get(packet.getStreamId());
						stream.addPacket(packet);
					}
				}
			}
		}

		// Each stream is sorted only after all packs are added, because the packs list is not in
		// file order when end windows were scanned.
		for (Map.Entry<Integer, Stream> entry : streams.entrySet()) {
			Stream stream = entry.getValue();
			stream.sortPacketsAndTimestamps();
		}
	}


	/**
	 * Public entry for finding the next pack start code from any offset, without the
	 * first-start-code limit.
	 */
	public static boolean skipToNextPacket(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
		return skipToNextPacket(ctx, sdi, false);
	}

	/**
	 * Reads four bytes at a time until a full pack start code is read, then seeks back so the
	 * pointer rests on that code and returns true. Returns false, with the pointer where the
	 * search stopped, when fewer than four bytes remain, when the first-code limit is exceeded
	 * while searchForFirstPackStartCode is set, or when the bytes match the QuickTime ftyp code,
	 * which also raises a corrupt-file alert.
	 */
	private static boolean skipToNextPacket(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi, boolean searchForFirstPackStartCode) throws IOException {

		long startFileOffset = sdi.getFilePointer();

		boolean packetStartFound = false;

		while (!packetStartFound) {


			// give up
			if (
					searchForFirstPackStartCode
							&& sdi.getFilePointer() > maximumOffsetForFirstPackStartCode) {

				String msg = String.format("Failed to find first Pack Start Code after scanning first %d bytes of file, giving up...", maximumOffsetForFirstPackStartCode);

				ctx.addCheckAlert(
						sdi.getFilePointer(),
						MediaValidationCode.MPEG2_FAILED_TO_FIND_PACKET_START_CODE,
						MediaUtil.dictionary
								.add("message", msg)
								.add("offset", Long.toString(sdi.getFilePointer()))
								.add("maximumOffset", Long.toString(maximumOffsetForFirstPackStartCode)));
				return false;
			}

			if (sdi.getFilePointer() + 4 > sdi.length()) {
				log.warn(String.format("Failed to get next packet start starting from file offset %d, file end reached", startFileOffset));
				return false;
			}
			// scan
			byte[] code = MPEG2MediaReader.readFourByteCode(sdi);

			if (code == null) {
				log.warn(String.format("Failed to get next packet start starting from file offset %d, file end reached", startFileOffset));
				return false;
			}

			if (Arrays.equals(code, MPEG2Constants.PACKET_START_CODE)) {
				packetStartFound = true;

				// Are we a QuickTime file?
			} else if (Arrays.equals(code, MPEG2Constants.QT_FTYP_CODE)) {

					ctx.addCheckAlert(
							sdi.getFilePointer(),
							MediaValidationCode.FILE_APPEARS_CORRUPT,
							MediaUtil.dictionary
									.add("errorMessage", "Your MPEG-2 file appears to actually be a QuickTime (.mov) file."));
					return false;     // return prematurely


				// this packet start prefix must start at least one byte over
				// so rewind

			} else if (code[1] == MPEG2Constants.PACKET_START_CODE[0]
					&& code[2] == MPEG2Constants.PACKET_START_CODE[1]
					&& code[3] == MPEG2Constants.PACKET_START_CODE[2]) {
				// If the last three bytes read equal the first three of the start code, seeking
				// back 3 makes the next read begin on them, so a code split across two reads is
				// still found; the next two branches do the same for two-byte and one-byte
				// overlaps, and with no overlap the search moves on a full four bytes.
				sdi.seek(sdi.getFilePointer() - 3); // skip code in case it happens to really be a code
				// this packet start prefix must start atleast two bytes over
			} else if (code[2] == MPEG2Constants.PACKET_START_CODE[0]
					&& code[3] == MPEG2Constants.PACKET_START_CODE[1]) {
				sdi.seek(sdi.getFilePointer() - 2); // skip code in case it happens to really be a code
				// this packet start prefix must start atleast three bytes over e.g last
			} else if (code[3] == MPEG2Constants.PACKET_START_CODE[0]) {
				sdi.seek(sdi.getFilePointer() - 1); // skip code in case it happens to really be a code
			}
		}

		// rewind so the next packet parse can pick it up
		sdi.seek(sdi.getFilePointer() - 4);

		return true;
	}

	/**
	 * Returns the internal list itself, so changes by the caller affect this object.
	 */
	public List<ProgramPack> getPacks() {
		return packs;
	}

	public Map<Integer, Stream> getStreams() {
		return streams;
	}

	@Override
	public String toString() {
		return "ProgramStream{" +
				"packs=" + packs +
				", streams=" + streams +
				'}';
	}

	/**
	 * Zero until parse has run; after that, the input length read at the start of parse.
	 */
	public long length() {
		return length;
	}

	/**
	 * Keeps the value from the last pack in the list that has a header, or 0 if none has one; the
	 * header rate counts units of 50 bytes per second, so multiplying by 50 and 8 gives bits per
	 * second, e.g. 20,000 gives 8,000,000.
	 */
	public long getProgramMuxRate() {
		long muxRate = 0;

		for (ProgramPack programPack : packs) {

			PackHeader packHeader = programPack.getHeader();

			if (null != packHeader) {
				muxRate = packHeader.getMultiplexRate() * 50 * 8;
			}
		}

		return muxRate;
	}

	/**
	 * Each byte is masked to 0..255 and offset by 0x100 so it prints as three hex digits, and the
	 * first digit is dropped, leaving a zero-padded lowercase pair; e.g. byte 0x0A gives 266,
	 * "10a", then "0a".
	 */
	public static String getHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0 ; i < bytes.length ; i++) {
			sb.append(Integer.toString((bytes[i] & 0xFF) + 0x100, 16).substring(1));
		}

		return sb.toString();
	}
}

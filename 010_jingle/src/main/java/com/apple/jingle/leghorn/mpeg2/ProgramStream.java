/*
 * Checks an MPEG-2 program stream by scanning it for pack start codes, parsing each pack it
 * reaches and counting video and audio PES packets, so it can raise an alert when the first or
 * last packet of either kind can't be found. parse picks a plan from the file length: a small file
 * is scanned whole, and a larger one gets a head scan plus backward tail windows. Every scan goes
 * through scanRange, which parses packs and appends them to the shared packs list, and calls
 * skipToNextPacket to resynchronise past stray bytes. After scanning, createStreams groups the
 * collected packets by stream id into the streams map, which getStreams, getPacks and
 * getProgramMuxRate then read.
 */
package com.apple.jingle.leghorn.mpeg2;

import static com.apple.jingle.leghorn.mpeg2.MPEG2Constants.MPEG_PROGRAM_END_CODE;
import static com.apple.jingle.leghorn.mpeg2.MPEG2Constants.PACKET_START_CODE;
import static com.apple.jingle.leghorn.mpeg2.MPEG2Constants.QT_FTYP_CODE;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProgramStream {
	private static final Logger log = LoggerFactory.getLogger(ProgramStream.class);

	/**
	 * A scan that starts at byte 0 must meet its first pack start code within this many bytes;
	 * past it, both scanRange and skipToNextPacket give up with an alert.
	 */
	private static final long maximumOffsetForFirstPackStartCode = 100000;
    /**
     * Packs in the order they were scanned, which is not file order once tail windows are scanned.
     */
    private List<ProgramPack>       packs;
	private Map<Integer,Stream>     streams;
	private long length;

	/**
	 * Size of the head scan in bytes. Files longer than twice this get the head-plus-tail plan,
	 * each tail window is 2,000,000 bytes, and tail windows stop once they reach more than
	 * 6,000,000 bytes back from the end.
	 */
	private long numberOfBytesToLookAt = 1000000;
	private long numberOfBytesToScanBackward = numberOfBytesToLookAt*2;
	private long maxNumberOfBytesToScanBackwards = numberOfBytesToLookAt*6;

	public ProgramStream() {
		this.packs = new ArrayList<ProgramPack>();
		this.streams = new HashMap<Integer,Stream>();
	}

	/**
	 * Scan a the given numbers of bytes for PACK_START_CODEs
	 * @param ctx The validation context
	 * @param sdi The stream to scan
	 * @param numberOfBytesToScan The number of bytes to scan
	 * @return {@link org.apache.commons.lang3.tuple.Pair} where the left item is an integer that indicates if a video PES
	 * packet was found( 0 = no video PES, 1 = one video PES found, >1 = multiple video PES found), and likewise, the right
	 * item does the same, for audio PES packets found. So a pair of 0,0 indicates that no PES packets were found.
	 * @throws IOException -In the scan, if an underlying IOException is thrown, that exception will propagate up the stack.
	 */
	private Pair<Integer, Integer> scanRange(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi, @Nonnegative long numberOfBytesToScan) throws IOException {
		log.debug(String.format("====> Scanning range from %d for %d bytes", sdi.getFilePointer(), numberOfBytesToScan));
		// Holds (-1,-1) until a first start code is seen, then (0,0) plus each pack's counts, so a
		// negative pair means the range held no start code.
		Pair<Integer, Integer> result = Pair.of(-1,-1);
		boolean foundRangeEnd = false;
		boolean seenFirstPackStartCode = false;
		long scanStartFilePosition = sdi.getFilePointer();
		boolean scanAtStartOfFile = scanStartFilePosition == 0;
		log.debug(String.format("Scanning starts at %d (startOfFile: %b)", scanStartFilePosition,scanAtStartOfFile));
		// Stops at a range end, at file end, or once numberOfBytesToScan bytes have been read
		// since the scan start. The limit is checked only between packs, so a pack parsed near it
		// can carry the pointer past it.
		while(!foundRangeEnd && sdi.getFilePointer() < sdi.length() && sdi.getFilePointer() - scanStartFilePosition < numberOfBytesToScan) {
			// Applies only when the scan began at offset 0: with no start code found by byte
			// 100,001, the scan ends with an alert.
			if (scanAtStartOfFile && !seenFirstPackStartCode && sdi.getFilePointer() > maximumOffsetForFirstPackStartCode) {
				String msg = String.format("Failed to find first Pack Start Code after scanning first %d bytes of file, giving up...", maximumOffsetForFirstPackStartCode);
				ctx.addCheckAlert(
						sdi.getFilePointer(),
						MediaValidationCode.MPEG2_FAILED_TO_FIND_PACKET_START_CODE,
						new SimpleDictionary().add("message",msg)
								.add("offset", Long.toString(sdi.getFilePointer()))
								.add("maximumOffsetForFirstPackStartCode", Long.toString(maximumOffsetForFirstPackStartCode))
				);
				foundRangeEnd = true;
				continue;
			}
			// Read the 4-byte code before the pack, we can't assume that the last pack is always present.
			final long bytesLeftInFile = sdi.length() - sdi.getFilePointer();
			if (bytesLeftInFile < 4) {
				ctx.addCheckAlert(
						sdi.getFilePointer(),
						MediaValidationCode.MPEG2_INSUFFICIENT_BYTES_FOR_PROGRAM_PACK,
						new SimpleDictionary().add("offset", Long.toString(sdi.getFilePointer()))
								.add("remainingBytes", Long.toString(bytesLeftInFile))
				);
				foundRangeEnd = true;
				continue;
			}
			byte[] code = MPEG2MediaReader.readFourByteCode(sdi);
			// A program end code ends the range without an alert.
			if (Arrays.equals(code, MPEG_PROGRAM_END_CODE)) {
				foundRangeEnd = true;
				continue;
			} else if (!Arrays.equals(code, PACKET_START_CODE)) {
				// Step back over the four unmatched bytes so the search starts on them and can
				// find a start code that begins inside them.
				sdi.seek(sdi.getFilePointer() - 4);
				// Bytes before the first start code are not reported; only a break after it raises
				// an alert.
				if (seenFirstPackStartCode) {
					ctx.addCheckAlert(
							sdi.getFilePointer(),
							MediaValidationCode.MPEG2_INVALID_PACKET_START_CODE,
							new SimpleDictionary().add("offset", Long.toString(sdi.getFilePointer()))
									.add("value", getHexString(code).toUpperCase())
									.add("expectedValue", getHexString(PACKET_START_CODE).toUpperCase())
					);
				}
				// The first-start-code limit is passed on only for a scan from byte 0 that hasn't
				// found a start code yet. On success the stream sits on a start code, so the next
				// pass reads it and parses that pack.
				if (skipToNextPacket(ctx, sdi,scanAtStartOfFile && !seenFirstPackStartCode)) {
					log.warn(String.format("Skipped to next packet @%d", sdi.getFilePointer()));
					if (!seenFirstPackStartCode) {
						// Switching from (-1,-1) to (0,0) marks a start code as found before any
						// pack is parsed.
						result = Pair.of(0,0);
					}
                    seenFirstPackStartCode = true;
					log.debug(String.format("Found first start code at %d bytes from start", sdi.getFilePointer()));
					continue;
				}
				else {
					foundRangeEnd = true;
					continue;
				}
			}
			if (!seenFirstPackStartCode) {
				log.debug(String.format("Found first start code at %d bytes from start", sdi.getFilePointer() - 4));
				// This is the first pack start code of this scan.
				result = Pair.of(0,0);
			}
            seenFirstPackStartCode = true;
			long bytesLeftAfterStartCode = sdi.length() - sdi.getFilePointer();
			// A start code at the very end of the file leaves no pack to parse.
			if (bytesLeftAfterStartCode < 1) {
				ctx.addCheckAlert(
						sdi.getFilePointer(),
						MediaValidationCode.MPEG2_INSUFFICIENT_BYTES_FOR_PROGRAM_PACK,
						new SimpleDictionary().add("offset", Long.toString(sdi.getFilePointer()))
								.add("remainingBytes", Long.toString(bytesLeftAfterStartCode))
				);
				foundRangeEnd = true;
				continue;
			}
			ProgramPack programPack = new ProgramPack();
            Pair<Integer, Integer> packResult = programPack.parse(ctx, sdi);
            log.debug("-=====> pack: " + packResult);
			this.packs.add(programPack);
            // Adds this pack's video and audio PES counts to the running totals.
            result = Pair.of(result.getLeft() + packResult.getLeft(), result.getRight() + packResult.getRight());
		}
		if (seenFirstPackStartCode) {
			log.debug(String.format("Got %d video PES packets and %d audio packets.", result.getLeft(), result.getRight()));
		}
		else {
			log.debug(String.format("Failed to get first packet in %d bytes", maximumOffsetForFirstPackStartCode));
		}
		return result;
	}
	/**
	 * Scans the start of the stream and, for larger files, ranges near its end for video and audio packets,
	 * raising alerts when the first or last video or audio packet can't be found, then builds the streams.
	 * @param ctx The validation context
	 * @param sdi The stream to parse
	 * @throws IOException If reading the stream fails.
	 */
	public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        boolean seenFirstVideoPacket = false, seenFirstAudioPacket = false, seenLastVideoPacket = false, seenLastAudioPacket = false;

        this.length = sdi.length();
		log.debug("LENGTH=" + this.length + ", noBytesToLookAt=" + numberOfBytesToLookAt);
		// For example, a 10,000,000-byte file takes this branch, while a 1,500,000-byte file is
		// scanned whole in the else branch.
		if (this.length > 2*numberOfBytesToLookAt) {
			// scan from start of file
			Pair<Integer, Integer> result = scanRange(ctx, sdi, numberOfBytesToLookAt);

			seenFirstVideoPacket = result.getLeft() > 0;
			seenFirstAudioPacket = result.getRight() > 0;
			// More than one packet in the head scan also counts as seeing the last one.
			seenLastVideoPacket = result.getLeft() > 1;
			seenLastAudioPacket = result.getRight() > 1;
			// Both counts stay negative only when scanRange saw no start code; returning here
			// skips the alerts below and createStreams.
			if (result.getLeft() < 0 && result.getRight() < 0) {
				// Couldn't find any pack start, so give up.
				return;
			}

			// scan from end of file
			long filePositionToStartFrom = sdi.length() - this.numberOfBytesToScanBackward;
			boolean seenLastVideoPacketAtEnd = false, seenLastAudioPacketAtEnd = false;
			do {
				// Stop once both kinds have been found in some tail window.
				if (seenLastVideoPacketAtEnd && seenLastAudioPacketAtEnd)
					break;
				// Keeps tail windows out of the head scan's region: a window reaching into it starts
				// where the head scan ends, so files under 4,000,000 bytes are read at their tail too.
				if (filePositionToStartFrom + this.numberOfBytesToScanBackward <= this.numberOfBytesToLookAt) {
					break;
				}
				long windowEnd = filePositionToStartFrom + this.numberOfBytesToScanBackward;
				// Clamping the start shortens the scan length to match, so the window still ends
				// at windowEnd.
				filePositionToStartFrom = Math.max(filePositionToStartFrom, this.numberOfBytesToLookAt);
				sdi.seek(filePositionToStartFrom);
				Pair<Integer, Integer> resultForEndScan = scanRange(ctx, sdi, windowEnd - filePositionToStartFrom);
				// A kind found in one window stays found; a later window can't clear it.
				if (!seenLastVideoPacketAtEnd)
					seenLastVideoPacketAtEnd = resultForEndScan.getLeft() > 0;
				if (!seenLastAudioPacketAtEnd)
					seenLastAudioPacketAtEnd = resultForEndScan.getRight() > 0;
				seenLastVideoPacket |= seenLastVideoPacketAtEnd;
				seenLastAudioPacket |= seenLastAudioPacketAtEnd;
				filePositionToStartFrom = filePositionToStartFrom - this.numberOfBytesToScanBackward;
			} while(sdi.length() - filePositionToStartFrom <= maxNumberOfBytesToScanBackwards);

		}
		else
		{
			// The whole file is scanned; more than one packet of a kind anywhere counts as having
			// found its last one.
			Pair<Integer, Integer> result = scanRange(ctx, sdi, this.length);
			seenFirstVideoPacket = result.getLeft() > 0;
			seenFirstAudioPacket = result.getRight() > 0;
			seenLastVideoPacket = result.getLeft() > 1;
			seenLastAudioPacket = result.getRight() > 1;
		}

        // One alert per media kind, worded for whichever of first or last is missing; its offset
        // is wherever the last scan left the pointer.
        if (!seenFirstVideoPacket || !seenLastVideoPacket) {
			String msg;
			if (!seenFirstVideoPacket) {
				msg = "Failed to find first video packet, giving up...";
			} else {
				msg = String.format("Failed to find last video packet (needed to compute duration) in last %d bytes, giving up...", this.maxNumberOfBytesToScanBackwards);
			}
            ctx.addCheckAlert(
                    sdi.getFilePointer(),
                    MediaValidationCode.MPEG2_FAILED_TO_FIND_PACKET_START_CODE,
                    new SimpleDictionary().add("message",msg)
                            .add("offset", Long.toString(sdi.getFilePointer()))
                            .add("maxNumberOfBytesToScanBackwards", Long.toString(maxNumberOfBytesToScanBackwards))
            );
        }
        if (!seenFirstAudioPacket || !seenLastAudioPacket) {
			String msg;
			if (!seenFirstAudioPacket) {
				msg = "Failed to find first audio packet, giving up...";
			} else {
				msg = String.format("Failed to find last audio packet (needed to compute duration) in last %d bytes, giving up...", this.maxNumberOfBytesToScanBackwards);
			}
			ctx.addCheckAlert(
					sdi.getFilePointer(),
					MediaValidationCode.MPEG2_FAILED_TO_FIND_PACKET_START_CODE,
					new SimpleDictionary().add("message",msg)
							.add("offset", Long.toString(sdi.getFilePointer()))
							.add("maxNumberOfBytesToScanBackwards", Long.toString(maxNumberOfBytesToScanBackwards))
			);
        }
		createStreams();
	}

	/**
	 * Groups the PES packets of every scanned pack into streams keyed by stream id, creating a
	 * stream on the first packet with a new id and appending to it after that.
	 */
	private void createStreams() {
		for (ProgramPack programPack: this.packs) {
			for (PESPacket packet: programPack.packets) {
				if (packet instanceof VideoSequencePacket) {
					if (!this.streams.containsKey(packet.getStreamId())) {
						// The index is the number of streams created so far, so the third distinct
						// id met gets index 2.
						VideoStream videoStream = new VideoStream(this.streams.size());
						videoStream.setId(packet.getStreamId());
						videoStream.addPacket(packet);
						this.streams.put(packet.getStreamId(), videoStream);
					}
					else {
						Stream stream = this.streams.get(packet.getStreamId());
						stream.addPacket(packet);
					}
				}
				else if (packet instanceof AudioSequencePacket){
					if (!this.streams.containsKey(packet.getStreamId())) {
						AudioStream audioStream = new AudioStream(this.streams.size());
						audioStream.addPacket(packet);
						this.streams.put(packet.getStreamId(), audioStream);
					}
					else {
						Stream stream = this.streams.get(packet.getStreamId());
						stream.addPacket(packet);
					}
				}
				else if (packet instanceof DDAudioPacket){
					if (!this.streams.containsKey(packet.getStreamId())) {
						AudioStream audioStream = new AudioStream(this.streams.size());
						audioStream.addPacket(packet);
						this.streams.put(packet.getStreamId(), audioStream);
					}
					else {
						Stream stream = this.streams.get(packet.getStreamId());
						stream.addPacket(packet);
					}
				}
			}
		}

		// Packs arrive in scan order (head, then tail windows from the last one backward), so each
		// stream sorts its packets and timestamps once all of them are added.
		for (Map.Entry<Integer,Stream> entry: this.streams.entrySet()) {
			Stream stream = entry.getValue();
			stream.sortPacketsAndTimestamps();
		}
	}

	/**
	 * Reads forward to the next packet start code and leaves the stream positioned on it.
     * This returns false if it cannot find another packet.
	 * @param ctx The validation context
	 * @param sdi The stream to search
	 * @throws IOException If reading the stream fails.
	 */
	public static boolean skipToNextPacket(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
		return skipToNextPacket(ctx, sdi, false);

	}
	/**
	 * When searchForFirstPackStartCode is set, the search fails with an alert once it passes
	 * maximumOffsetForFirstPackStartCode.
	 */
	private static boolean skipToNextPacket(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi, boolean searchForFirstPackStartCode) throws IOException {
		long startFileOffset = sdi.getFilePointer();
		boolean packetStartFound = false;

		while (!packetStartFound) {
			if (searchForFirstPackStartCode && sdi.getFilePointer() > maximumOffsetForFirstPackStartCode) {
				String msg = String.format("Failed to find first Pack Start Code after scanning first %d bytes of file, giving up...", maximumOffsetForFirstPackStartCode);
				ctx.addCheckAlert(
						sdi.getFilePointer(),
						MediaValidationCode.MPEG2_FAILED_TO_FIND_PACKET_START_CODE,
						new SimpleDictionary().add("message",msg)
								.add("offset", Long.toString(sdi.getFilePointer()))
								.add("maximumOffset", Long.toString(maximumOffsetForFirstPackStartCode))
				);

				return false;
			}
			// With fewer than four bytes left, no full code can be read.
			if (sdi.getFilePointer() + 4 > sdi.length()) {
				log.warn(String.format("Failed to get next packet start starting from file offset %d, file end reached", startFileOffset));
				return false;
			}
			byte[] code = MPEG2MediaReader.readFourByteCode(sdi);
			if (code == null) {
				log.warn(String.format("Failed to get next packet start starting from file offset %d, file end reached", startFileOffset));
				return false;
			}
			else if (Arrays.equals(code, PACKET_START_CODE)) {
				packetStartFound = true;
			}
			else if (Arrays.equals(code, QT_FTYP_CODE)) {
				ctx.addCheckAlert(sdi.getFilePointer(), MediaValidationCode.FILE_APPEARS_CORRUPT, new SimpleDictionary().add("errorMessage", "Your MPEG-2 file appears to actually be a QuickTime (.mov) file."));
				return false;
			}
			else if ((code[1] == PACKET_START_CODE[0]) && (code[2] == PACKET_START_CODE[1]) && (code[3] == PACKET_START_CODE[2])) {
				sdi.seek(sdi.getFilePointer() - 3);
			}
			else if ((code[2] == PACKET_START_CODE[0]) && (code[3] == PACKET_START_CODE[1])) {
				sdi.seek(sdi.getFilePointer() - 2);
			}
			else if ((code[3] == PACKET_START_CODE[0])) {
				sdi.seek(sdi.getFilePointer() - 1);
			}
		}
		// Reading the match moved four bytes past it; backing up lets the caller read the code
		// itself.
		sdi.seek(sdi.getFilePointer() - 4);
        return true;
	}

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
	 * Returns 0 until parse has run.
	 */
	public long length() {
		return length;
	}
	/**
	 * Returns the value from the last pack that has a header. The field counts units of 50 bytes
	 * per second, so multiplying by 50 and 8 gives bits per second: 25,200 becomes 10,080,000.
	 */
	public long getProgramMuxRate() {
        long muxRate = 0L;
		for (ProgramPack programPack : this.packs) {
			PackHeader packHeader = programPack.getHeader();
            if (null != packHeader)
                muxRate = packHeader.getMultiplexRate() * 50 * 8;
        }
        return muxRate;
	}

    public static String getHexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading one, giving
            // two zero-padded digits: 0x0A becomes "10a", then "0a".
            sb.append(
                    Integer.toString((b[i] & 0xff) + 0x100,16).substring(1)
            );
        }
        return sb.toString();
    }
}

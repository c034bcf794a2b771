/*
 * Prints the header fields of the transport packets in the file named by the first argument. It
 * reads bytes up to the first sync byte, steps back one byte and then parses packets back to back
 * until the file pointer reaches the file length. Only packets whose parsed adaptation field is
 * non-null are printed, and each one is framed by dashed lines.
 */
package com.apple.jingle.leghorn.mpeg2.ts.tools;

import com.apple.jingle.leghorn.mpeg2.MPEG2Constants;
import com.apple.jingle.leghorn.mpeg2.ProgramStreamValidationContext;
import com.apple.jingle.leghorn.mpeg2.packets.TransportPacket;
import com.apple.jingle.leghorn.mpeg2.ts.AdaptationField;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

/*
	TSPacketPrinter is a simple TS tool that prints the header of every
	transport packet carrying an adaptation field.
 */
public class TSPacketPrinter
{
	/**
	 * args[0] is the input path. The context is built from the file name and passed to every parse
	 * call.
	 */
	public static void main(String[] args) throws IOException
	{
		SeekableDataInput sdi = new FileSeekableDataInput(args[0]);
		ProgramStreamValidationContext ctx = new ProgramStreamValidationContext(sdi.getFileName());

		// skip ahead to the first TS sync byte
		byte currentByte;
		// Reads one byte at a time until the sync byte appears, so any leading bytes are skipped.
		while(true) {
			currentByte = sdi.readByte();
			if(currentByte == MPEG2Constants.TS_SYNC_WORD) {
				break;
			}
		}

		// The loop has already consumed the sync byte, so the position steps back one byte and the
		// first parse starts on it.
		sdi.seek(sdi.getFilePointer() - 1);
		// Each parse advances the file pointer by one packet, which ends the loop at the file
		// length.
		while(sdi.getFilePointer() < sdi.length()) {
			TransportPacket currentPacket = new TransportPacket();
			currentPacket.parse(ctx, sdi);

			// Packets without an adaptation field are parsed but not printed.
			if(currentPacket.getAdaptationField() != null) {
				printPacket(currentPacket);
			}
		}
	}

	public static void printPacket(TransportPacket ts_packet)
	{
		System.out.print("--------------------------------------\n");
		System.out.print("TS-Packet: PID: " + ts_packet.getPid() + ", Offset: " + ts_packet.getOffset() + "\n");
		System.out.print("Transport error indicator: " + ts_packet.getTransportErrorIndicator() + "\n");
		System.out.print("Payload unit start indicator: " + ts_packet.getPayloadUnitStartIndication() + "\n");
		System.out.print("Transport priority: " + ts_packet.getTransportPriority() + "\n");
		System.out.print ("PID: " + ts_packet.getPid() + "\n");
		System.out.print("Transport scrambling control: " + ts_packet.getScramblingControl() + "\n");
		System.out.print("Adaptation Field Control: " + ts_packet.getAdaptationFieldControl() + "\n");

		// adaptation_field_control 2 (adaptation field only) and 3 (adaptation field plus payload)
		// are the values that carry an adaptation field.
		if(ts_packet.getAdaptationFieldControl() == 2 || ts_packet.getAdaptationFieldControl() == 3) {
			System.out.print("Adaptation Field: " + adaptationFieldString(ts_packet.getAdaptationField()) + "\n");
		}
		System.out.print("--------------------------------------\n");
	}

	/**
	 * Builds one "name=value" line per adaptation field member, with every line after the first
	 * starting with a space. There is no trailing newline, and printPacket adds it.
	 */
	public static String adaptationFieldString(AdaptationField adaptationField)
	{
		return new StringBuilder().append("length=").append(adaptationField.getLength()).append("\n")
				.append(" discontinuityIndicator=").append(adaptationField.getDiscontinuityIndicator()).append("\n")
				.append(" randomAccessIndicator=").append(adaptationField.getRandomAccessIndicator()).append("\n")
				.append(" esPriorityIndicator=").append(adaptationField.getEsPriorityIndicator()).append("\n")
				.append(" pcrFlag=").append(adaptationField.getPcrFlag()).append("\n")
				.append(" opcrFlag=").append(adaptationField.getOpcrFlag()).append("\n")
				.append(" splicingPointFlag=").append(adaptationField.getSplicingPointFlag()).append("\n")
				.append(" transportPrivateDataFlag=").append(adaptationField.getTransportPrivateDataFlag()).append("\n")
				.append(" adaptationFieldExtensionFlag=").append(adaptationField.getAdaptationFieldExtensionFlag()).append("\n")
				.append(" spliceCountdown=").append(adaptationField.getSpliceCountdown()).append("\n")
				.append(" pcr=").append(adaptationField.getPcr()).append("\n")
				.append(" opcr=").append(adaptationField.getOpcr()).toString();
	}
}

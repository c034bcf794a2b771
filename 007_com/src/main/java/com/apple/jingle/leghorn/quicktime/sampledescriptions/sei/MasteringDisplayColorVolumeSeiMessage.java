/*
 * Parses a mastering display color volume SEI payload into decimal chromaticity coordinates and
 * luminance bounds. The constructor reads eight 16-bit coordinates and then two 32-bit luminance
 * values, converting each into a fixed-scale BigDecimal. toString reports the luminance range, and
 * dumpData writes the coordinates as R, G, B and W pairs followed by the two luminances.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions.sei;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.leghorn.bitstream.avc.RawByteSequencePayloadReader;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class MasteringDisplayColorVolumeSeiMessage implements DataDumpable {
	// SEI MESSAGE: MASTERING DISPLAY COLOR VOLUME
	
	public static final int GREEN_X= 0;	// u(16)
	public static final int GREEN_Y= 1;	// u(16)
	public static final int BLUE_X= 2;		// u(16)
	public static final int BLUE_Y= 3;		// u(16)
	public static final int RED_X= 4;		// u(16)
	public static final int RED_Y= 5;		// u(16)
	public static final int WHITEPOINT_X= 6;	// u(16)
	public static final int WHITEPOINT_Y= 7;	// u(16)
	
	/**
	 * Indexed by the GREEN_X..WHITEPOINT_Y constants, which follow the read order green, blue,
	 * red, white point.
	 */
	private final BigDecimal[] coordinate= new BigDecimal[8];
	
	/**
	 * Stored with scale 4, so one raw unit is 0.0001.
	 */
	private final BigDecimal maxDisplayMasteringLuminance;	// u(32)
	private final BigDecimal minDisplayMasteringLuminance;	// u(32)
	
	/**
	 * Consumes 192 bits. Each coordinate is value*2 with the point moved five places, which gives
	 * units of 0.00002: for example, 15000 becomes 30000, then 0.30000, and is shown as 0.300000
	 * at scale 6. Masking with 0xFFFFFFFFL keeps a 32-bit read unsigned even if it arrives as a
	 * negative int. A raw value of 10000000 becomes 1000.0000.
	 */
	public MasteringDisplayColorVolumeSeiMessage(RawByteSequencePayloadReader reader) throws IOException {
		// Read the coordinates:
		for(int idx= 0; idx < this.coordinate.length; ++idx) {
			// Read the value:
			int value= reader.readBits(16);
			
			// Convert the value & write it into the array:
			this.coordinate[idx]= BigDecimal.valueOf(value * 2L).movePointLeft(5).setScale(6, RoundingMode.HALF_UP);
		}
		
		// Read the maxDisplayMasteringLuminance:
		this.maxDisplayMasteringLuminance= BigDecimal.valueOf(reader.readBits(32) & 0xFFFFFFFFL).movePointLeft(4).setScale(4, RoundingMode.HALF_UP);
		
		// Read the minDisplayMasteringLuminance:
		this.minDisplayMasteringLuminance= BigDecimal.valueOf(reader.readBits(32) & 0xFFFFFFFFL).movePointLeft(4).setScale(4, RoundingMode.HALF_UP);
	}
	
	@Override
	public String toString() {
		return "MasteringDisplayColorVolumeSeiMessage[" + this.minDisplayMasteringLuminance + " cd/m2 - " + this.maxDisplayMasteringLuminance + " cd/m2]";
	}

	@Override
	public void dumpData(DataDump dump) {
		dump= dump.child("MasteringDisplayColorVolume");
		
		// Writes in R, G, B, W order, which differs from the storage order, so the named constants
		// must be used rather than consecutive indices.
		dump.write("R", this.coordinate[RED_X] + "," + this.coordinate[RED_Y]);
		dump.write("G", this.coordinate[GREEN_X] + "," + this.coordinate[GREEN_Y]);
		dump.write("B", this.coordinate[BLUE_X] + "," + this.coordinate[BLUE_Y]);
		dump.write("W", this.coordinate[WHITEPOINT_X] + "," + this.coordinate[WHITEPOINT_Y]);
		
		dump.write("maxLum", this.maxDisplayMasteringLuminance);
		dump.write("minLum", this.minDisplayMasteringLuminance);
	}
}

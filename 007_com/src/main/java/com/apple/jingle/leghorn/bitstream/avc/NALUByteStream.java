/*
 * Splits an Annex B byte stream into NAL units: parse skips to the first four-byte start code,
 * then finds each 00 00 01 prefix, bounds the unit at the next 00 00 00 or 00 00 01, and decodes
 * it through NalUnitHeader. Each unit is appended to parsedNalUnits in stream order, and the
 * getters return the first unit of the asked kind.
 */
package com.apple.jingle.leghorn.bitstream.avc;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.bitstream.avc.sei.PicTiming;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class NALUByteStream {

	public static final byte[] BEGINNING_OF_AVC_BITSTREAM = new byte[] { 
		(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x01 
	};
	
	/**
	 * Three zero bytes also end a unit, which covers the leading zero of a following four-byte
	 * start code.
	 */
	public static final byte[] THREE_BYTE_SEQUENCE_1 = new byte[] {
		(byte) 0x00, (byte) 0x00, (byte) 0x00
	};
	
	public static final byte[] THREE_BYTE_SEQUENCE_2 = new byte[] {
		(byte) 0x00, (byte) 0x00, (byte) 0x01
	};
	
	public List<byte[]> nalUnits = new ArrayList<byte[]>();
	public List<NALUnit> parsedNalUnits = new ArrayList<NALUnit>();
	
	
	public SequenceParameterSet currentSPS = null;
	
	/**
	 * Only codes 6 and 9 are reached through this map, since 7 and 8 always match the switch in
	 * parse.
	 */
	public static final Map<Long /* nalUnitType */, Class<? extends NALUnit> /* class */> MAP_OF_NAL_U_TYPE_TO_CLASS = new HashMap<Long /* nalUnitType */, Class<? extends NALUnit> /* class */>();
	
	static {
		/*
		 * 6: SupplementalEnhancementInformation
		 * 7: SequenceParameterSet
		 * 8: PictureParameterSet
		 * 9: AccessUnitDelimeter
		 */

		MAP_OF_NAL_U_TYPE_TO_CLASS.put(6L, SupplementalEnhancementInformation.class);
		MAP_OF_NAL_U_TYPE_TO_CLASS.put(7L, SequenceParameterSet.class);
		MAP_OF_NAL_U_TYPE_TO_CLASS.put(8L, PictureParameterSet.class);
		MAP_OF_NAL_U_TYPE_TO_CLASS.put(9L, AccessUnitDelimeter.class);
	}

	public void parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
		
		byte[] naluBuffer = new byte[4];
		sdi.readFully(naluBuffer);
		// Slides the four-byte window forward one byte at a time: reading four and seeking back
		// three advances by one.
		while (!Arrays.equals(naluBuffer, BEGINNING_OF_AVC_BITSTREAM)) {
			sdi.seek(sdi.getFilePointer() - 3);
			sdi.readFully(naluBuffer);
		}
		// Backs up so the pointer sits on the 00 00 01 tail of the start code, which the loop
		// below finds first.
		sdi.seek(sdi.getFilePointer() - 3);
		
		naluBuffer = new byte[3];
		while (sdi.length() - sdi.getFilePointer() >= 3) {
			
			sdi.readFully(naluBuffer);
			while (!Arrays.equals(naluBuffer, THREE_BYTE_SEQUENCE_2)) {
				if (sdi.getFilePointer() >= sdi.length()) {
					return;
				}
				sdi.seek(sdi.getFilePointer() - 2);
				sdi.readFully(naluBuffer);
			}
			
			int naluStart = (int) sdi.getFilePointer();
			
			// The last unit of the input ends at its last byte.
			int naluEnd = (int) sdi.length() - 1;
			// Tests each offset by reading three bytes and stepping back two. E.g. header at 4 and
			// next start code at 10: the match leaves the pointer at 13, so naluEnd is 9 and the
			// unit is six bytes.
			while (sdi.length() - sdi.getFilePointer() >= 3) {
				sdi.readFully(naluBuffer);
				if (Arrays.equals(naluBuffer, THREE_BYTE_SEQUENCE_1) || Arrays.equals(naluBuffer, THREE_BYTE_SEQUENCE_2)) {
					naluEnd = ((int) sdi.getFilePointer()) - 4;
					break;
				}
				sdi.seek(sdi.getFilePointer() - 2);
			}
			
			sdi.seek(naluStart);
				
			final NalUnitHeader nalUnitHeader = new NalUnitHeader(sdi, naluEnd - naluStart + 1);
			final long nalRefIDC = nalUnitHeader.refIdc();
			
			NALUnit currentNalUnit = null;
			{ /* Lookup pre-defined state. */
				final NalUnitType nalUnitType = nalUnitHeader.unitType();
				final long nalUType;
				
				if (nalUnitType instanceof NalUnitType.Defined) {
					switch ((NalUnitType.Defined)nalUnitType) {
						// SPS and PPS are built straight from the header and skip the
						// setAttributes and parse calls below.
						case sps: {
							currentNalUnit = new SequenceParameterSet(nalUnitHeader);
							break;
							
						} case pps: {
							currentNalUnit = new PictureParameterSet(nalUnitHeader);
							break;
						}
						default: {
							break;
						}
					}
				}  
					
				if(null == currentNalUnit) {
					currentNalUnit = new NALUnit(); 
					nalUType = nalUnitType.getCode();
					if (MAP_OF_NAL_U_TYPE_TO_CLASS.containsKey(nalUType)) {
						try {
							// Uses the registered class's no-argument constructor; if that throws,
							// the plain NALUnit stays in place.
							currentNalUnit = MAP_OF_NAL_U_TYPE_TO_CLASS.get(nalUType).newInstance();
							
						} catch (Exception e) {
						}
					}
					currentNalUnit.setAttributes(nalRefIDC, nalUType, nalUnitHeader.numBytesInNalUnit(), this);
					
					currentNalUnit.parse(this, nalUnitHeader.payloadDataInput());
				}
			}
			
			this.parsedNalUnits.add(currentNalUnit);
			
			if (currentNalUnit instanceof SequenceParameterSet) {
				// Tracks the latest SPS, whereas getSPS returns the first one in the list.
				currentSPS = (SequenceParameterSet) currentNalUnit;
			}
		}
		
	}

	public PictureParameterSet getPPS() {
		for (NALUnit nalUnit : this.parsedNalUnits) {
			if (nalUnit instanceof PictureParameterSet) {
				return (PictureParameterSet) nalUnit;
			}
		}
		return null;
	}

	public SequenceParameterSet getSPS(){
		for (NALUnit nalUnit : this.parsedNalUnits) {
			if (nalUnit instanceof SequenceParameterSet) {
				return (SequenceParameterSet) nalUnit;
			}
		}
		return null;
	}

	public PicTiming getPicTiming() {
		for (NALUnit nalUnit : this.parsedNalUnits) {
			if (nalUnit instanceof PicTiming) {
				return (PicTiming) nalUnit;
			}
		}
		return null;
	}
}

/*
 * Decodes one NAL unit from a SeekableDataInput: the constructor reads the header byte, any SVC,
 * 3D-AVC or MVC extension bytes, then the remaining payload, dropping emulation-prevention bytes.
 * The resulting RBSP is exposed through a new reader on each call.
 */
package com.apple.jingle.leghorn.bitstream.avc;

import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

public class NalUnitHeader {
	@Nonnull
	private final int forbiddenZeroBit;
	
	@Nonnull
	private final int refIdc;
	
	@Nonnull
	private final NalUnitType unitType;
	
	/**
	 * Caller-given size including header and extension bytes, not the stripped RBSP length.
	 */
	private final int numBytesInNalUnit;
	
	private final byte[] svcExtension;
	private final byte[] avc3dExtension;
	private final byte[] mvcExtension;
	
	private final byte[] rbsp;
	
	public NalUnitHeader(@Nonnull SeekableDataInput reader, @Nonnegative int numBytesInNalUnit) throws IOException {
		this.numBytesInNalUnit = numBytesInNalUnit;
		
		int data = reader.readUnsignedByte();
		numBytesInNalUnit--;
		
		/* In decoding process, the value of this syntax element is ignored. */
		this.forbiddenZeroBit = (data >> 7) & 0x1; 
		// E.g. 0x67 gives refIdc 3 and type 7; all 32 five-bit codes map to a Defined constant.
		this.refIdc = (data >> 5) & 0x3;
		this.unitType = NalUnitType.Defined.forCode(data & 0x1f);
		
		boolean svcExtensionFlag = false;
		boolean avc3dExtensionFlag = false;
		boolean mvcExtensionFlag = false;
		@SuppressWarnings("UnusedAssignment")
		byte[] svcExtension = null;
		@SuppressWarnings("UnusedAssignment")
		byte[] avc3dExtension = null;
		@SuppressWarnings("UnusedAssignment")
		byte[] mvcExtension = null;
		
		final int unitTypeCode = this.unitType.getCode();
		int extensionByte = 0;
		// For types 14, 20 and 21 one extension byte is read; its top bit selects SVC for 14 and
		// 20, 3D-AVC for 21, else MVC.
		switch (unitTypeCode) {
			case 20: {
				extensionByte = reader.readUnsignedByte();
				svcExtensionFlag = (extensionByte & 0x80) != 0;
				mvcExtensionFlag = !svcExtensionFlag;
				break;
			} case 21: {
				extensionByte = reader.readUnsignedByte();
				avc3dExtensionFlag = (extensionByte & 0x80) != 0;
				mvcExtensionFlag = !avc3dExtensionFlag;
				break;
			} case 14: {
				extensionByte = reader.readUnsignedByte();
				svcExtensionFlag = (extensionByte & 0x80) != 0;
				mvcExtensionFlag = !svcExtensionFlag;
				break;
			}
		}
		
		// Each array starts with that already-read byte: three bytes for SVC and MVC, two for
		// 3D-AVC. The whole length is subtracted because that byte was not counted yet.
		if (svcExtensionFlag) {
			svcExtension = new byte[3];
			svcExtension[0] = (byte) extensionByte;
			reader.readFully(svcExtension, 1, svcExtension.length - 1);
			numBytesInNalUnit -= svcExtension.length;
		} else if (avc3dExtensionFlag) {
			avc3dExtension = new byte[2];
			avc3dExtension[0] = (byte) extensionByte;
			reader.readFully(avc3dExtension, 1, avc3dExtension.length - 1);
			numBytesInNalUnit -= avc3dExtension.length;
		} else if (mvcExtensionFlag) {
			mvcExtension = new byte[3];
			mvcExtension[0] = (byte) extensionByte;
			reader.readFully(mvcExtension, 1, mvcExtension.length - 1);
			numBytesInNalUnit -= mvcExtension.length;
		}
		this.svcExtension = svcExtension;
		this.avc3dExtension = avc3dExtension;
		this.mvcExtension = mvcExtension;
		
		// A negative count, where extension bytes exceed the given size, yields an empty payload.
		if (numBytesInNalUnit < 0) {
			this.rbsp = new byte[0];
		} else {
			byte[] rbsp = new byte[numBytesInNalUnit];
			int lastData = 0;
			int pos = 0;

			while (numBytesInNalUnit-- > 0) {
				/* RBSP extraction, 7.4.1.1 */
				data = reader.readUnsignedByte();
				
				// lastData keeps every byte read, skipped ones included, so its low 24 bits are
				// 0x000003 right after input 00 00 03; once two bytes are kept that 03 is dropped,
				// e.g. 00 00 03 01 becomes 00 00 01.
				lastData <<= 8;
				lastData |= data;
				if (pos >= 2 && (lastData & 0x00FFFFFF) == 0x03) {
					/* Emulation prevention three byte sequence detected. */
					continue;
				}
				
				rbsp[pos++] = (byte) data;
			}
			
			this.rbsp = new byte[pos]; 
			System.arraycopy(rbsp, 0, this.rbsp, 0, pos);
		}
	}
	
	public int refIdc() {
		return this.refIdc;
	}
	
	@Nonnull
	public NalUnitType unitType() {
		return this.unitType;
	}

	@Nonnull
	public ByteArraySeekableDataInput payloadDataInput() {
		// Each call starts a fresh reader at the beginning of the same array.
		return new ByteArraySeekableDataInput(this.rbsp, this.rbsp.length);
	}

	@Nonnull
	public RawByteSequencePayloadReader payloadReader()
	throws IOException
	{
		return new RawByteSequencePayloadReader(this.rbsp);
	}
	
	@Nonnegative
	public int numBytesInNalUnit() {
		return this.numBytesInNalUnit;
	}

	
	@Override
	public String toString() {
		return this.getClass().getSimpleName()+"[unitType="+this.unitType+", refIdc="+this.refIdc+"]";
	}
}

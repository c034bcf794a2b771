package com.apple.jingle.leghorn.bitstream.avc;

import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Base class for parsed units. parse() does nothing here, so types without a subclass keep only
 * the ref idc, type and length.
 */
public class NALUnit {
	
	long nalRefIDC;
	long nalUType;
	long length;
	NALUByteStream naluByteStream;
	
	public NALUnit() {
	}


	public NALUnit(@Nonnull NalUnitHeader nalUnitHeader) {
		// length is the whole unit size including the header byte. No byte stream is attached
		// here.
		this.setAttributes(nalUnitHeader.refIdc(), nalUnitHeader.unitType().getCode(), nalUnitHeader.numBytesInNalUnit(), null);
	}
	
	public void parse(NALUByteStream naluByteStream, SeekableDataInput sdi) throws IOException {
	}

	public void setAttributes(long nalRefIDC, long nalUType, long length, NALUByteStream naluByteStream) {
		this.nalRefIDC = nalRefIDC;
		this.nalUType = nalUType;
		this.length = length;
		this.naluByteStream = naluByteStream;
		
	}

	/**
	 * 7.4.1 NAL unit semantics
	 * 
	 * The parsing process for decoding the value of syntax elements coded as ue(v) is specified in subclause 9.1.
	 * The parsing process for decoding the value of syntax elements coded as se(v) is specified in subclause 9.1.
	 */
	public static long decodeUESyntaxElement(long codeNum) {
		return codeNum;
	}
	
	public static long decodeSESyntaxElement(long codeNum) {
		// Maps codeNum k to (-1)^(k+1)*ceil(k/2): 0 gives 0, 1 gives 1, 2 gives -1 and 3 gives 2.
		return Math.round(Math.pow(-1, codeNum + 1) *  Math.ceil(codeNum / 2.0));
	}
	
}

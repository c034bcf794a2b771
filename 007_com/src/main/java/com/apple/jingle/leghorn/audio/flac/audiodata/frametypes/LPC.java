/*
 * Checks a linear-prediction subframe: it skips the warm-up samples and quantized coefficients,
 * checks the coefficient precision and residual coding type, then walks the residual. A bad value
 * is reported to the service as both a warning and an alert, but reading goes on, so the reader
 * stays in step with the stream.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata.frametypes;

import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.flac.audiodata.AudioFrame;
import com.apple.jingle.leghorn.audio.flac.audiodata.FrameInformation;
import com.apple.jingle.leghorn.audio.flac.audiodata.frametypes.Residuals.Residual;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.io.IOException;

import org.apache.log4j.Logger;

public class LPC implements AudioFrame {
	private static final Logger log = Logger.getLogger(LPC.class);
	private static final int PRECISION = 4;
	private static final int SHIFT = 5;
	private static final int RICE_TYPE = 2;
	private int lpc_order;

	public LPC(int order) {
		lpc_order = order;
	}

	@Override
	public void checkFrame(FrameInformation frameInfo,
			FlacValidationService service, BitReader bitReader) throws IOException {
		bitReader.skipBits(frameInfo.getBitDepth()*lpc_order);
		// A 4-bit field plus one ranges from 1 to 16, so only the all-ones code, which gives 16,
		// trips the checks below.
		int LPC_precision = bitReader.bitsAsInt(PRECISION)+1;
		service.warnOn(LPC_precision > 15, "Invalid LPC_precision: " + LPC_precision);
		service.alertOnCondition(LPC_precision > 15, MediaValidationCode.FLAC_INVALID_LPC_PRECISION, MediaUtil.dictionary.add("lpcPrecision", String.valueOf(LPC_precision)));
		// The quantization shift is read to keep the position and is then used only in the debug
		// log.
		int shift = bitReader.bitsAsInt(SHIFT);
		// There is one coefficient per order, each precision bits wide; order 8 at precision 12
		// takes 96 bits.
		bitReader.skipBits(LPC_precision*lpc_order);
		int riceType = bitReader.bitsAsInt(RICE_TYPE);
		service.warnOn(riceType > 1, "Invalid or reserved value for residual type. Types 2 and 3 are reserved. Frame " + frameInfo.getFrameCount());
		service.alertOnCondition(riceType > 1, MediaValidationCode.FLAC_INVALID_RESIDUAL_TYPE, MediaUtil.dictionary.add("frameCount", String.valueOf(frameInfo.getFrameCount())));
		log.debug("Predictor order: " + lpc_order + ", Coefficient precision " + LPC_precision + ", Quantization: " + shift + ", ricetype " + riceType);
		new Residual(lpc_order, riceType, frameInfo.getBlockSize()).check(bitReader);
	}
	
}

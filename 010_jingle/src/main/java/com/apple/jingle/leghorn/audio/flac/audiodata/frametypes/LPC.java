/*
 * Validates the header of an LPC subframe in a FLAC audio frame, then hands the residual that
 * follows to Residual. checkFrame expects the reader to sit just after the subframe header. It
 * skips the warm-up samples and the coefficients, reads the precision, shift and Rice coding type,
 * and raises alerts through the validation service. When it returns, the reader sits after the
 * residual.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata.frametypes;

import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.flac.audiodata.AudioFrame;
import com.apple.jingle.leghorn.audio.flac.audiodata.FrameInformation;
import com.apple.jingle.leghorn.audio.flac.audiodata.frametypes.Residuals.Residual;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LPC implements AudioFrame {
	private static final Logger log = LoggerFactory.getLogger(LPC.class);
	private static final int PRECISION = 4;
	private static final int SHIFT = 5;
	private static final int RICE_TYPE = 2;

	/**
	 * Predictor order. It sets how many warm-up samples and coefficients are skipped, and how many
	 * samples the first residual partition loses.
	 */
	private int lpc_order;
	

	public LPC(int order) {
		lpc_order = order;
	}
	
	@Override
	public void checkFrame(FrameInformation frameInfo, FlacValidationService service, BitReader bitReader)
			throws IOException{
		
		// skip the warm-up Samples
		bitReader.skipBits(frameInfo.getBitDepth() * lpc_order);
		
		// LPC precision
		int LPC_precision = bitReader.bitsAsInt(PRECISION) + 1;
		
		// The 4-bit field plus one gives a range of 1 to 16, so this condition holds only when the
		// raw field is all ones.
		service.alertOnCondition(LPC_precision > 15, MediaValidationCode.FLAC_INVALID_LPC_PRECISION,
				new SimpleDictionary().
				add("frameCount", String.valueOf(frameInfo.getFrameCount())).
				add("fileName", service.getFileName()));
		
		// Quantization level
		int shift = bitReader.bitsAsInt(SHIFT);
		
		// Coefficients
		bitReader.skipBits(LPC_precision * lpc_order);
		
		// Rice Coding type
		int riceType = bitReader.bitsAsInt(RICE_TYPE);
		
		// A 2-bit value of 2 or 3 sets this condition, but reading carries on and Residual
		// receives riceType as read; it gives every non-zero type 5-bit parameters.
		service.alertOnCondition(riceType > 1, MediaValidationCode.FLAC_INVALID_RESIDUAL_TYPE,
				new SimpleDictionary().
				add("frameCount", String.valueOf(frameInfo.getFrameCount())).
				add("fileName", service.getFileName()));
		
		log.debug("Predictor order: " + lpc_order + ", Coefficient precision " +
				LPC_precision + ", Quantization: " + shift + ", ricetype " + riceType);
		
		// Check residuals
		new Residual(lpc_order, riceType, frameInfo.getBlockSize()).check(bitReader);

	}

}

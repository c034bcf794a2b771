/*
 * Walks the Rice-coded residual of a subframe without decoding any values, moving the bit reader
 * past every partition. check reads the partition order. For each partition it then reads a Rice
 * parameter and either skips escaped raw samples or lets skipResiduals consume each
 * unary-plus-remainder code.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata.frametypes.Residuals;

import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Residual {
	private static final Logger log = LoggerFactory.getLogger(Residual.class);
	
	private static final int PARTITION_ORDER = 4;
	private static final int BITS_PER_SAMPLE = 5;
	
	private int order;
	private int parameterLength; // As per the value of the residual type this will be 4 - 0 or 5 - 1
	private int numberOfSamples;
	private int blockSize;
	
	public Residual(int order, int type, int blockSize) {
		this.blockSize = blockSize;
		this.order = order;
		// Type 0 gives 4-bit Rice parameters; every other type gives 5-bit ones.
		if (type == 0) parameterLength = 4;
		else parameterLength = 5;
	}

	public void check(BitReader bitReader) throws IOException{

		int partition_order = bitReader.bitsAsInt(PARTITION_ORDER);
		
		// Four bits allow orders 0 to 15, so there are 1 to 32768 partitions.
		int partitions = 1 << partition_order;
		
		log.trace("Partition order is: " + partition_order + ". Checking " + partitions + " rice partitions");
		
		for (int i = 0; i < partitions; ++i) {
			
			// Example: blockSize 4096, partition order 2 and predictor order 8 give four
			// partitions of 1024 samples, and the first is trimmed to 1016 because the warm-up
			// samples carry no residual.
			numberOfSamples = blockSize >> partition_order;
			
			int parameter = bitReader.bitsAsInt(parameterLength);
			
			if (partition_order == 0) {
				numberOfSamples = blockSize - order;
			}
			else if (i  == 0) {
				numberOfSamples -= order;
			}
			
			// A parameter of all ones is the escape code: a 5-bit sample width follows and the
			// partition's samples are stored raw, so width times sample count bits are skipped.
			if ((parameter == 15 && parameterLength == 4) || 
					(parameter == 31 && parameterLength == 5)) {
				
				int bitsPerSample = bitReader.bitsAsInt(BITS_PER_SAMPLE);
				bitReader.skipBits(bitsPerSample * numberOfSamples);
			}
			else {
				
				skipResiduals(bitReader, numberOfSamples, parameter);
				
			}
			
		}
		
	}
	
	/**
	 * Each code is a unary quotient ended by a 1 bit, followed by param remainder bits; with param
	 * 0 the code is only the unary part.
	 */
	private void skipResiduals(BitReader bitReader, int samples, int param) throws IOException {
		
		for (int res = 0; res < samples; res++) {
			
			/*
			 *  Since the quotient is encoded as an unary code, its leading zeros will shift around
			 *  the byte boundaries. Therefore, the bit stream has to be parsed 1 bit at a time.
			 *  The unary Rice code reads in the bits until it hits a 1 - therefore, no need to check
			 *  inside this loop, just exit when the bit is 1.
			 */
			while((bitReader.bitsAsInt(1)) == 0)
				;
			
			if (param != 0) {
				bitReader.skipBits(param);
			}
		}
	}
}

/*
 * Walks the partitioned Rice-coded residual of a predicted subframe, consuming its bits without
 * decoding the values. A 4-bit partition order splits the block into 2^order partitions, each with
 * its own Rice parameter or an escape that stores samples at an explicit bit width.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata.frametypes.Residuals;

import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;

import org.apache.log4j.Logger;

public class Residual {
	private static final Logger log = Logger.getLogger(Residual.class);
	private static final int PARTITION_ORDER = 4;
	private static final int BITS_PER_SAMPLE = 5;
	private int order;
	private int parameterLength;
	private int numberOfSamples;
	private int blockSize;

	/**
	 * Coding type 0 uses 4-bit Rice parameters; any other type value uses 5-bit parameters.
	 */
	public Residual(int order, int type, int blockSize) {
		this.blockSize = blockSize;
		this.order = order;
        if (type == 0) {
        	parameterLength = 4;
        }else {
        	parameterLength = 5;
        }
		
	}
	
	public void check(BitReader bitReader) throws IOException {
		int partition_order = bitReader.bitsAsInt(PARTITION_ORDER);
		int partitions = 1 << partition_order;
		log.trace("Partition order is: " + partition_order + ". Checking " + partitions + " rice partitions");
		for(int i = 0; i < partitions; i++) {
			// The first partition leaves out the warm-up samples already read: block size 4096,
			// partition order 2 and order 2 give 1022 samples there and 1024 in each other
			// partition.
			numberOfSamples = blockSize >> partition_order;
			int parameter = bitReader.bitsAsInt(parameterLength);
			
			if (partition_order == 0) {
				numberOfSamples = blockSize - order;
			}else if (i == 0){
				numberOfSamples = numberOfSamples - order;
			}
			
			// Escape code: samples are stored unencoded with an explicit bit width
			if(parameter == 0xf && parameterLength == 4 || 
					parameter == 0x1f && parameterLength == 5) {
				bitReader.skipBits(bitReader.bitsAsInt(BITS_PER_SAMPLE) *numberOfSamples);
			}else {
				skipResiduals(bitReader, numberOfSamples, parameter);
			}
	
		}
	}
	
	/**
	 * Each residual is a unary quotient ended by a 1 bit and followed by param low bits; param 0
	 * means there are no low bits to skip.
	 */
	private void skipResiduals(BitReader bitReader, int samples, int param) throws IOException {
		for(int res = 0; res < samples; res++) {
			// Skip the unary-coded part up to its terminating 1 bit
			while(bitReader.bitsAsInt(1) == 0) {
			}
			if(param != 0) {
				bitReader.skipBits(param);
			}
		}
	}
}

/*
 * Reads a sample size table in one of two layouts, chosen by atom type. stsz holds a shared size
 * or one 32-bit size per sample, and stz2 holds compact 4-, 8- or 16-bit sizes. Parsing also
 * totals the sizes and tracks the largest, so the sum and maximum need no second pass.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SampleSizeAtom extends QTAtom{
	long globalSampleSize;
	long numberOfEntries;
	long sampleSizeSum;
	long maxiumumSampleSize;
	List<Long> sampleSizes;
	
	

    @Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser,SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
		super.parseAtom(ctx, quickTimeParser,movieFile);
		if (this.getAtomType().equals("stsz")){
			globalSampleSize = BitstreamReader.readU32(movieFile);
			numberOfEntries = BitstreamReader.readU32(movieFile);
			// A nonzero shared size means every sample has that size and no list is kept: size
			// 1000 with 30 entries sums to 30000, and the maximum stays 0.
			if (globalSampleSize != 0){
				sampleSizeSum = globalSampleSize * numberOfEntries;
			} else if (numberOfEntries > 0 && globalSampleSize == 0) {
				sampleSizes = new ArrayList<Long>(initialCapacity(numberOfEntries, (offset + size - movieFile.getFilePointer()) / 4));
				for(long currentSampleEntry = 0 ; currentSampleEntry < numberOfEntries; currentSampleEntry++){
					long currentSampleSize = BitstreamReader.readU32(movieFile);
					sampleSizes.add(currentSampleSize);
					if (currentSampleSize > maxiumumSampleSize){
						maxiumumSampleSize = currentSampleSize;
					}
					sampleSizeSum += currentSampleSize;
				}
			}
		}else{//stz2
		    movieFile.skipBytes(3); //reserved
		    // Any type other than stsz is read as stz2: three reserved bytes, then the bit width
		    // of each entry.
		    int fieldSize = movieFile.readUnsignedByte();
		    numberOfEntries = BitstreamReader.readU32(movieFile);
	        // The cap is twice the remaining bytes, the number of 4-bit entries they could hold.
	        sampleSizes = new ArrayList<Long>(initialCapacity(numberOfEntries, (offset + size - movieFile.getFilePointer()) * 2));
			for(int i = 0 ; i < numberOfEntries; i++){
			    long entry;
			    if (fieldSize == 4)
			    {
			        // Two entries share a byte, high nibble first: 0x3A yields 3, then 10. The
			        // index advances inside the loop for the second entry, and an odd count drops
			        // the final low nibble.
			        entry=	BitstreamReader.readU8(movieFile);
			        Long upperBytes = (entry & 0xF0)>>4;
			        Long lowerBytes = (entry & 0x0F);

			        sampleSizes.add( upperBytes );
			        if (++i < numberOfEntries) {
			            sampleSizes.add( lowerBytes );
			            sampleSizeSum += lowerBytes;
			            maxiumumSampleSize = Math.max(maxiumumSampleSize, lowerBytes);
			        }
			        // The high nibble is left in entry, so the shared sum and maximum update below
			        // treat it like the wider sizes.
			        entry = upperBytes;
        		}
        	   else if (fieldSize == 8)
               {
                   entry=   BitstreamReader.readU8(movieFile);
                   sampleSizes.add( entry );
               }
               else if (fieldSize == 16)
               {
                   entry=   BitstreamReader.readU16(movieFile);
                   sampleSizes.add( entry );
               }
               else
               {
                   throw new IllegalArgumentException("Field size of stz2 atom is " + fieldSize +
                           " at offset " + offset + ", it should be 4, 8, or 16");
               }			    
			    sampleSizeSum += entry;
                maxiumumSampleSize = maxiumumSampleSize > entry ? maxiumumSampleSize : entry;
		    }		   
		}
		
	}

	/**
	 * Clamps to the smaller of the count and the space bound, within 0 to Integer.MAX_VALUE: an
	 * stsz claiming 1,000,000 entries with 400 bytes left gives 100.
	 */
	private static int initialCapacity(long entries, long maxEntriesInAtom) {
		long capacity = Math.min(entries, Math.min(maxEntriesInAtom, Integer.MAX_VALUE));
		return (int) Math.max(0L, capacity);
	}

	public long getGlobalSampleSize() {
		return globalSampleSize;
	}

	public String toString(){
		return "[" + atomType + "] sampleSize=" + globalSampleSize + "; numberOfEntries=" + numberOfEntries;
	}

	public long getSampleSizeSum() {
		return sampleSizeSum;
	}

	public long getMaxiumumSampleSize() {
		return maxiumumSampleSize;
	}

	public long getSampleSize(long sampleIndex) {
		if (sampleIndex > Integer.MAX_VALUE){
			throw new ArrayIndexOutOfBoundsException("This movie has too many sample entries for Leghorn");
		}
		if (globalSampleSize != 0){
			return globalSampleSize;
		}
		// One-based: sample 1 is list element 0.
		return sampleSizes.get((int) (sampleIndex-1));
	}

	public long getSampleCount() {
		return numberOfEntries;
	}

    public List<KeyValuePair> getProperties() {
		List<KeyValuePair> l = super.getProperties();
		l.add(new KeyValuePair("numberOfEntries",numberOfEntries+""));
		l.add(new KeyValuePair("globalSampleSize",globalSampleSize+""));
		if (sampleSizes != null){
			boolean firstChunk = true;
			for (Long sampleSize: sampleSizes){
				// Only the first size is labeled; the rest use an empty key so they read as
				// continuation rows.
				if (firstChunk){
					l.add(new KeyValuePair("sampleSize",sampleSize.toString()));
					firstChunk = false;
				}else{
					l.add(new KeyValuePair("",sampleSize.toString()));
				}
			}
		}		
        return l;
    }
    


}

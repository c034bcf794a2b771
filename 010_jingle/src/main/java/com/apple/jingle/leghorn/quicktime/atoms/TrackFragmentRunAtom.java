/*
 * Parses a track fragment run: a version byte, 24-bit flags, a sample count, an optional data
 * offset and first-sample flags, then one entry per sample whose fields are chosen by the flag
 * bits. Entry durations fall back to the default from the sibling track fragment header and add up
 * to totalDuration. The inner SampleCursor gathers entries from every run in every movie fragment.
 * It pairs each fragment, in order, with the payload start of a media data atom found by scanning
 * top-level atoms. Each sample's file position is that payload start plus the sizes of the earlier
 * samples in the fragment.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.QuickTimeFile;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.SampleDescription;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrackFragmentRunAtom extends QTAtom
{
	/**
	 * The low bits select optional run header fields; bits from 0x100 up select the 4-byte fields
	 * present in each entry.
	 */
	static final int MOV_TRUN_DATA_OFFSET = 0x01;
	static final int MOV_TRUN_FIRST_SAMPLE_FLAGS = 0x04;
	static final int MOV_TRUN_SAMPLE_DURATION = 0x100;
	static final int MOV_TRUN_SAMPLE_SIZE = 0x200;
	static final int MOV_TRUN_SAMPLE_FLAGS = 0x400;
	static final int MOV_TRUN_SAMPLE_CTS = 0x800;

   private int version = 0;
   private int flags = 0;
   private int sampleCount = 0;
   private int firstSampleFlags = 0;
   private long dataOffset = 0;   
   private long totalDuration = 0;    

   private List<TableEntry> table = Collections.emptyList();

   int getAtomVersion() { return version; }
   int getAtomFlags() { return flags; }
   public int getSampleCount() { return sampleCount; }
   int getFirstSampleFlags() { return firstSampleFlags; }
   long getDataOffset() { return dataOffset; }  
   long getTotalDuration() { return totalDuration; }      

   public List<TableEntry> getSampleTable() { return table; }

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException
	{
	    // The parent must be a TrackFragmentAtom; without a header in it, nothing is read and
	    // every field keeps its default.
	    TrackFragmentAtom parent = ((TrackFragmentAtom) getParent());

	    TrackFragmentHeaderAtom header = parent.findSingleChildOfType(TrackFragmentHeaderAtom.class, false, true);
	    if(header == null) {
	        return;
	    }
	    
	    long defaultSampleDuration = header.getDefaultSampleDuration();
	    
	    version = BitstreamReader.readU8(movieFile);
	    flags = readU24(movieFile);
	    
	    // The unsigned 32-bit count is cast to int, so counts above Integer.MAX_VALUE turn
	    // negative and are rejected below.
	    sampleCount = (int) BitstreamReader.readU32(movieFile);
	    if ((flags & MOV_TRUN_DATA_OFFSET) != 0)
	        dataOffset = BitstreamReader.readU32(movieFile);
	    
	    if ((flags & MOV_TRUN_FIRST_SAMPLE_FLAGS) != 0)
	        firstSampleFlags = (int) BitstreamReader.readU32(movieFile);	    

	    if (sampleCount < 0) {
	        throw new IOException("Track fragment run sample count out of range: " + (sampleCount & 0xffffffffL));
	    }
	    // Each entry takes 4 bytes per entry-field bit; with flags 0x301 that is 8 bytes, so 100
	    // samples need 800 bytes left in the atom. The product is taken as a long so it cannot
	    // overflow.
	    if (sampleCount > 0) {
	        long remaining = this.offset + this.size - movieFile.getFilePointer();
	        long required = (long) sampleCount * entryBytes(this.flags);
	        if (required > remaining) {
	            throw new IOException("Track fragment run sample count exceeds atom size: " + sampleCount);
	        }
	    }

        table = new ArrayList<TableEntry>(sampleCount);
        // Every entry is parsed with the run's flags; the local copy is reset to the same value
        // after each entry.
        int flags = this.flags;
		for (int i = 0; i < sampleCount; i++)
		{
			TableEntry entry = new TableEntry();
			entry.parse(flags, defaultSampleDuration, quickTimeParser, movieFile);
			table.add(entry);
			// Adds the effective duration, either the header default or the entry's own, not the
			// raw field.
			totalDuration += entry.getDuration(); 
			flags = this.flags;
		}
	}

	/**
	 * samplePosition is left at 0 by parsing and is set only by the outer class's SampleCursor.
	 */
	public class TableEntry
	{
	   static final long MaxUint = 0xffffffffL;
		private long sampleDuration = 0;
		private long sampleSize = 0;
		private long sampleFlags = 0;
		private long sampleCompositionTimeOffset = 0; 
		private long samplePosition = 0;      
		private long duration = 0;

		public long getSampleDuration() { return sampleDuration; }

		public long getSampleSize() { return sampleSize; }

		public long getSampleFlags() { return sampleFlags; }

		public long getSampleCompositionTimeOffset() { return sampleCompositionTimeOffset; }
		
		public long getDuration() { return duration; }

		public long getSamplePosution() { return samplePosition; }

		/**
		 * Effective duration starts at the default; a read duration replaces it only when it is
		 * nonzero and below MaxUint minus the default. With a default of 1000, a read 512 gives
		 * 512 and a read 0 keeps 1000, while sampleDuration keeps the raw value.
		 */
		public void parse(long flags, long defaultDuration, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException
		{
		    duration = defaultDuration;
			if ((flags & MOV_TRUN_SAMPLE_DURATION) != 0)
			{
				sampleDuration = BitstreamReader.readU32(movieFile);
				if(sampleDuration > 0 && sampleDuration < (MaxUint - duration))
				    duration = sampleDuration;				
			}
			if ((flags & MOV_TRUN_SAMPLE_SIZE) != 0)
			{
				sampleSize = BitstreamReader.readU32(movieFile);
			}
			if ((flags & MOV_TRUN_SAMPLE_FLAGS) != 0)
			{
				sampleFlags = BitstreamReader.readU32(movieFile);
			}
			if ((flags & MOV_TRUN_SAMPLE_CTS) != 0)
			{
				// The composition offset is read as signed, unlike the other entry fields, so it
				// can be negative.
				sampleCompositionTimeOffset = BitstreamReader.read32(movieFile);                
			}
		}

		@Override
		public String toString()
		{
			// The first "duration" is the raw read field and the second is the effective duration.
			return ( 
					"duration=" + getSampleDuration() + 
					" size=" + getSampleSize() +
					" flags=" + hex(getSampleFlags()) +
					" compTimeOffset=" + getSampleCompositionTimeOffset() +
					" duration=" + duration
					);
		}
	}


	@Override
	public String toString()
	{
		String s = "[" + atomType + "] version=" + version + " flags=" + hex(flags) + " entries=" + sampleCount + " dataoffset=" + dataOffset + " tduration=" + totalDuration;
		s += (" entries=" + table.size());
		return s;
	}

	private static int entryBytes(long entryFlags)
	{
		// Only the four entry-field bits count, 4 bytes each; flags 0xF01 give 16 bytes and the
		// header bits add nothing.
		return 4 * Long.bitCount(entryFlags & (MOV_TRUN_SAMPLE_DURATION | MOV_TRUN_SAMPLE_SIZE | MOV_TRUN_SAMPLE_FLAGS | MOV_TRUN_SAMPLE_CTS));
	}

	static int readU24(SeekableDataInput sdi) throws IOException
	{
		int n = 0;
		// Big-endian: bytes 0x00, 0x03, 0x01 give 0x000301.
		for (int i = 0; i < 3; i++)
			n = (n << 8) | BitstreamReader.readU8(sdi);
		return n;
	}

	static String hex(long num)
	{
		return String.format("0x%x", num);
	}
	
    /**
     * The index starts at -1, so nextSample must be called before any getter, and each getter
     * reads the entry at the current index.
     */
    public class SampleCursor implements Cursor {

        protected int sampleCount = 0;
        protected int sampleIndex = -1;
        List<TableEntry> sampleAll = new ArrayList<TableEntry>();

        public SampleCursor(QuickTimeFile qtFile, SeekableDataInput sdi) {

            try {
                long pos = 0, size = 0;
                int largeSizeHead = 0;
                byte[] type = new byte[4];

                sdi.seek(0);
                size = BitstreamReader.readU32(sdi);

                List<MovieFragmentAtom> moofAtoms = qtFile.findChildrenOfType(MovieFragmentAtom.class, false);
                ArrayList<Long> mdatPos = new ArrayList<Long>();
                // Walk the top level atoms and record the payload start of each 'mdat'
                for(int i = 0;i < moofAtoms.size();) {
                    sdi.seek(pos);
                    size = BitstreamReader.readU32(sdi);
                    pos += 4;
                    // A size of 1 means a 64-bit size follows the type, making the header 16
                    // bytes; for an atom at 1000 the payload then starts at 1016 instead of 1008.
                    if(size == 1) {
                        sdi.seek(pos+4);
                        size = BitstreamReader.readU64(sdi);
                        largeSizeHead = 8;
                    }
        
                    sdi.seek(pos);
                    sdi.readFully(type);
                    pos += 4;
                    // One media data payload start is recorded per match, and the loop ends once
                    // there are as many as there are movie fragments.
                    if(type[0] == 'm' && type[1] == 'd' && type[2] == 'a' && type[3] == 't') {
                        mdatPos.add(pos+largeSizeHead);
                        i++;
                    }
                    largeSizeHead = 0;
                    // Moves to the next atom: pos already sits 8 bytes past the atom start, so an
                    // atom at 1000 of size 500 moves pos to 1500.
                    pos += (size - 8);
                }
                
                // j pairs each movie fragment with the payload start at the same index; fmdatPos
                // is the byte offset within that payload and restarts at 0 for each fragment, so
                // sizes 100 and 150 at payload 2000 give positions 2000 and 2100.
                int j = 0;
                long fmdatPos = 0;
                for(MovieFragmentAtom moofAtom:moofAtoms) {
                    List<TrackFragmentAtom> trafAtoms = moofAtom.findChildrenOfType(TrackFragmentAtom.class, false);
                    for(TrackFragmentAtom trafAtom:trafAtoms) {
                        List<TrackFragmentRunAtom> trunAtoms = trafAtom.findChildrenOfType(TrackFragmentRunAtom.class, false);
                        for(TrackFragmentRunAtom trunAtom:trunAtoms) {
                            // Sums the declared counts, which match the entry counts because
                            // parseAtom builds one entry per counted sample.
                            sampleCount += trunAtom.getSampleCount();
                            List<TableEntry> sampleTable = trunAtom.getSampleTable();
                            for(TableEntry entry:sampleTable) {
                                entry.samplePosition = (mdatPos.get(j) + fmdatPos);
                                sampleAll.add(entry);
                                fmdatPos += entry.sampleSize;
                            }
                        }
                    }
                    fmdatPos = 0;
                    j++;
                }
            }
            catch (Exception e) {
                // After any failure the count drops to the entries collected so far, so nextSample
                // never runs past the list.
                e.printStackTrace();
                sampleCount = sampleAll.size();
            }
        }
        
        @Override
        public boolean nextSample() {
            sampleIndex++;
            return sampleIndex < sampleCount;
        }
        
        @Override
        public long getSampleNumber() {
            // Returns the total gathered in the constructor, not the current index.
            return sampleCount;
        }
        
        @Override
        public long getSamplePosition() {
            return sampleAll.get(sampleIndex).getSamplePosution();
        }
        
        @Override
        public long getSampleLength() {
            return sampleAll.get(sampleIndex).getSampleSize();
        }
        
        @Override
        public long getSampleDuration() {
            return sampleAll.get(sampleIndex).getDuration();
        }
        
        @Override
        public SampleDescription getSampleDescription() {
            // Fragment runs carry no sample description, so this is always null.
            return null;
        }
        
        @Override
        public String toString()
        {
            return "SampleCursor: [" + getSampleNumber() + "] " + getSamplePosition() + "-" + getSampleLength() + "-" + getSampleDuration();
        }
    }
}

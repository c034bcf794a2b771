/*
 * Holds a sample table's chunk offsets and derives sample counts for each sample description.
 * parseAtom reads the entry count, fills the offset list through an overridable reader, then runs
 * parseSampleStat at once; that looks up the sibling sample-to-chunk atom through the parent, so
 * the sibling must be reachable at parse time. validate checks each self-referenced chunk against
 * sample sizes and the file length. The inner iterator moves forward through sample-to-chunk
 * entries as chunk numbers rise.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Container;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.SampleDescription;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class ChunkOffsetAtom extends QTAtom implements DataDumpable {

	@Override
	public boolean validate(@Nonnull LeghornValidationContext ctx, SeekableDataInput movieFile) throws IOException {
		boolean valid = super.validate(ctx, movieFile);
		long length = movieFile.length();

		Container parentContainer = (Container)getParent();
		SampleDescriptionsAtom sds = parentContainer.findSingleChildOfType(SampleDescriptionsAtom.class, false, true);
		SampleToChunk stsc = parentContainer.findSingleChildOfType(SampleToChunk.class, false, true);
		// The data information atom sits one level above the sample table, so it is found through
		// the grandparent.
		DataInformationAtom dinf = ((Container)getParent().getParent()).findSingleChildOfType(DataInformationAtom.class, false, true);
		DataReferenceAtom dref = dinf.findSingleChildOfType(DataReferenceAtom.class, false, true);
		SampleSizeAtom stsz = parentContainer.findSingleChildOfType(SampleSizeAtom.class, false, true);

		SampleToChunkIterator iter = new SampleToChunkIterator(stsc);
		//loop through the chunks, compare the last offset assumed by the ChunkOffset and the SampleSize against the file length
		for (int c=0; c<chunkOffsetTable.size(); c++) {
			//get the StscRef so we know what #SDIndex maps to the Chunk
			SampleToChunk.TableEntry stscTE = iter.getSampleToChunkEntry(c);
			long sdId = stscTE.sampleDescriptionId;
			SampleDescription sd = sds.get( (int)sdId );
			int dataRefId = sd.getDataReference();
			if (dataRefId == 0) { //DataRefIndex is 1-based. If it is zero... force it to be 1?
				dataRefId = 1;
			}
			DataReferenceAtom.DataReference dr = (DataReferenceAtom.DataReference)dref.getChildren().get( dataRefId - 1); 

			//check for the case where this chunk is external (not .isSelfRefernce) so we skip it before doing any heavy work
			if (dr.isSelfReference()) {
				//lookup how long the chunk might be based on how many samples are here and the size of each of those samples
				long[] samplesIdx = stsc.getSamplesInChunk(c+1);//+1 since 1-based
				// Example: a chunk at offset 1000 holding samples of 200 and 300 bytes ends at
				// 1500; in a 1400-byte file that raises a corrupt-file alert and validate returns
				// false, while the loop goes on through the remaining chunks.
				long sizeOfSamplesInChunk = 0;
				//loop through the samples adding their length to our count of chunk byte size
				for (long i : samplesIdx) {
					sizeOfSamplesInChunk += stsz.getSampleSize(i);
				}
				//calculate the ending of chunck based on the offset and the size of the chunk
				long endOfChunck = chunkOffsetTable.get(c) + sizeOfSamplesInChunk;
				//compare against the length of the file.
				if (endOfChunck > length) {
					ctx.addCheckAlert(offset, MediaValidationCode.FILE_APPEARS_CORRUPT,
							MediaUtil.dictionary.add("message", this + " Chunk offset \"" + offset + "\" (chunk #" + c + ") is invalid because it extends past the end of the file " + length));
					valid = false;
				}
			}
		}
		return valid;
	}

	/**
	 * Entry count read from the atom; the entry readers loop exactly this many times.
	 */
	protected long numberOfEntries = 0;
	protected List<Long> chunkOffsetTable;
	/**
	 * Sample totals keyed by 0-based sample description index, filled by parseSampleStat.
	 */
	protected Map<Long, Long> sampleCountsOfDescription;

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser,
			SeekableDataInput movieFile) throws IOException,
			QtFileCorruptException {

		super.parseAtom(ctx, quickTimeParser, movieFile);
		numberOfEntries = BitstreamReader.readU32(movieFile);

		// The capacity is capped by how many 4-byte entries the whole file could hold and by
		// Integer.MAX_VALUE, so a huge declared count cannot force a huge allocation up front; the
		// list still grows if more entries are read.
		long entriesThatFitInFile = movieFile.length() / 4;
		chunkOffsetTable = new ArrayList<Long>((int)Math.min(Math.min(numberOfEntries, entriesThatFitInFile), Integer.MAX_VALUE));

		// The 64-bit subclass overrides this; the count has already been consumed, so the reader
		// starts at the first entry.
		readChunkOffsetTable(quickTimeParser, movieFile);

		parseSampleStat(ctx);
	}


	protected void readChunkOffsetTable(BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException {
		for (int i=0;i<numberOfEntries;i++) {
			chunkOffsetTable.add(BitstreamReader.readU32(movieFile));
		}
	}

	/**
	 * Chunk numbers are 1-based, so chunk 1 returns the first stored offset. Numbers beyond
	 * Integer.MAX_VALUE are rejected before the int cast could wrap.
	 */
	public long getChunkOffset(long chunkNumber) {
		if (chunkNumber > Integer.MAX_VALUE) {
			throw new ArrayIndexOutOfBoundsException("This movie has too many chunk offset entries for Leghorn");
		}

		return chunkOffsetTable.get((int)chunkNumber - 1);
	}

	public long getNumberOfChunks() {
		// Checked only when assertions are enabled; the returned count is always the stored list
		// size.
		assert chunkOffsetTable.size() == numberOfEntries;
		return chunkOffsetTable.size();
	}

	@Override
	public String toString() {
		return super.toString() + "; numberOfEntries=" + numberOfEntries;
	}

	@Override
	public List<KeyValuePair> getProperties() {
		List<KeyValuePair> properties = super.getProperties();

		properties.add(new KeyValuePair("numberOfEntries", numberOfEntries + ""));

		boolean firstChunk = true;

		// Only the first offset is stored under the chunkOffsetTable key; the rest get an empty
		// key.
		for (Long chunkOffset : chunkOffsetTable) {

			if (firstChunk) {
				properties.add(new KeyValuePair("chunkOffsetTable",
								chunkOffset.toString()));
				firstChunk = false;
			} else {
				properties.add(new KeyValuePair("", chunkOffset.toString()));
			}

		}

		return properties;
	}

	// Walks the SampleToChunk entries in step with the chunks
	private class SampleToChunkIterator {
		SampleToChunk stsc;
		int currentIdx = 0;
		SampleToChunk.TableEntry current;
		/**
		 * The entry that takes over once the requested chunk reaches its firstChunk; null when
		 * current is the last entry.
		 */
		SampleToChunk.TableEntry next;

		SampleToChunkIterator(SampleToChunk stsc) {
			this.stsc = stsc;
			current = stsc.getSampleToChunk(currentIdx);
			if (stsc.getNumberOfEntries() > 1) {
				next = stsc.getSampleToChunk(currentIdx+1);
			}
		}
		
		//for a given chunk, get the chunk -> sampleDescription table entry that matches it
		//note: advances to the next entry once chunkNumber reaches its firstChunk, so chunks must be requested in ascending order
		SampleToChunk.TableEntry getSampleToChunkEntry(int chunkNumber) {
			SampleToChunk.TableEntry result = current;
			// Moves at most one step per call: with entries starting at chunks 1 and 4, requests 1
			// to 3 return the first entry and request 4 returns the second, after which the third
			// entry, if any, becomes next.
			if (next != null && chunkNumber >= next.firstChunk) {
				result = next;
				current = next;
				next = null;
				currentIdx++;
				if (stsc.getNumberOfEntries() > currentIdx+1) {
					next = stsc.getSampleToChunk(currentIdx+1);
				}
			}
			return result;
		}
	}

	//count the samples per sample description and write them to the data dump
	public void parseSampleStat(LeghornValidationContext ctx) throws IOException {
		Container parentContainer = (Container)getParent();
		SampleToChunk stsc = parentContainer.findSingleChildOfType(SampleToChunk.class, false, true);

		sampleCountsOfDescription = new HashMap<Long, Long>();
		SampleToChunkIterator iter = new SampleToChunkIterator(stsc);
		for (int c=0; c<chunkOffsetTable.size(); c++) {
			//get the StscRef so we know what #SDIndex maps to the Chunk
			SampleToChunk.TableEntry stscTE = iter.getSampleToChunkEntry(c + 1); // chunk numbers are 1-based
			long sdId = stscTE.sampleDescriptionId - 1; // sampleDescriptionId is 1-base
			// Example: entries (firstChunk 1, 2 samples, description 1) and (firstChunk 3, 1
			// sample, description 2) over four chunks give 4 samples for index 0 and 2 for index
			// 1.
			long samples = stscTE.samplesPerChunk;

			Long count = sampleCountsOfDescription.get(sdId);
			if (count == null) {
				sampleCountsOfDescription.put(sdId, samples);
			} else {
				sampleCountsOfDescription.put(sdId, count+samples);
			}
		}
		dumpData(ctx.dataDump());
	}

	@Override
	public void dumpData(@Nonnull DataDump dump) {
		long mostFrequentDescriptionId = 0;
		long maxCount = -1;
		long totalSamples = 0;
		// HashMap iteration order is unspecified, and <= lets a later entry win a tie, so among
		// equal counts the reported index follows that order. With no entries, the total and the
		// index both stay 0.
		for (Map.Entry<Long, Long> entry : sampleCountsOfDescription.entrySet()) {
			long id = entry.getKey();
			long count = entry.getValue();
			dump.write("sampleCountOfDescriptionIndex:"+id, count);
			totalSamples += count;
			if (maxCount <= count) {
				mostFrequentDescriptionId = id;
				maxCount = count;
			}
		}
		dump.write("totalSamples", totalSamples);
		dump.write("mostFrequentSampleDescriptionIndex", mostFrequentDescriptionId);
	}

}

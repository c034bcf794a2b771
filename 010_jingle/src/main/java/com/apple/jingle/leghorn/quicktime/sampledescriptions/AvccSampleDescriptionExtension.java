/*
 * Parses an avcC sample description extension. It first captures the whole payload as an uppercase
 * hex string, then rewinds and reads the version, profile, compatibility and level bytes, followed
 * by the SPS and PPS entries. The first parsed SPS supplies the luma and chroma bit depths and the
 * chroma format; when no SPS parses, the code falls back to 8 bits and "undefined". Each SPS of at
 * least four bytes also adds an "avc1." codec label. dumpData, toString and getProperties read the
 * lists, so parseSampleDescriptionExtension must run first.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.bitstream.avc.NalUnitHeader;
import com.apple.jingle.leghorn.bitstream.avc.NalUnitType;
import com.apple.jingle.leghorn.bitstream.avc.PictureParameterSet;
import com.apple.jingle.leghorn.bitstream.avc.SequenceParameterSet;
import com.apple.jingle.leghorn.bitstream.avc.vui.ChromaFormat;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

public class AvccSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {
	int    version;
	int    profile;
	int    compatability;
	/**
	 * Raw level byte divided by 10; for example, a byte of 31 gives 3.1.
	 */
	float  level;

	int    lumaBitDepth;
	int    chromabitDepth;
	String  chromaFormat;

	List<PictureParameterSet> ppsList;
	List<SequenceParameterSet> spsList;
	Set<String> spsCodecLabelSet; // will contain codec labels such as "avc1.64001f"

	/**
	 * Two uppercase hex characters per payload byte, so a 40-byte payload gives 80 characters.
	 */
	String rawAVCC;

	@Override
    public void dumpData(@Nonnull DataDump dump){
        super.dumpData(dump);
        dump
			.write("version", version)
			.write("profile", profile)
			.write("compatability", compatability)
			.write("level", level);

    	// Child dumps are named sps.0, sps.1 and so on, in list order; only entries whose NAL type
    	// was SPS appear in the list.
    	int spsIdx = 0;
        for (SequenceParameterSet sps: spsList){
        	DataDump spsDump = dump.child("sps." + spsIdx++);
        	try {
		        sps.dumpData(spsDump);
	        } finally {
			    spsDump.close();
	        }
        }

		int ppsIdx = 0;
	    for (PictureParameterSet pps: ppsList){
		    DataDump ppsDump = dump.child("pps." + ppsIdx++);
		    try {
			    pps.dumpData(ppsDump);
		    } finally {
			    ppsDump.close();
		    }
	    }

    }

	@Override
	public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {

		// we want the whole thing as string:
		long payloadLength = this.size - 8;
		// The payload is this.size minus 8 bytes. It is rejected if negative, if it is larger than
		// an int, or if it would run past parentMaxOffset from the current position; for example,
		// a size of 7 gives -1, which throws.
		if (payloadLength < 0 || payloadLength > Integer.MAX_VALUE || payloadLength > parentMaxOffset - movieFile.getFilePointer()) {
			throw new IOException("avcC payload size " + payloadLength + " does not fit in the enclosing atom");
		}
		int payloadSize = (int)payloadLength;
		byte[] rawPayload = new byte[payloadSize];
		movieFile.readFully(rawPayload);
		// Moves back to the start of the payload so the field reads below parse the same bytes
		// that were just hex-encoded.
		movieFile.seek(movieFile.getFilePointer() - payloadSize); // rewind now
		StringBuilder sb = new StringBuilder();
		for(byte b : rawPayload)
			sb.append(String.format("%02X", b));
		this.rawAVCC = sb.toString();

		// Each readU8/readU16 call is bounded by parentMaxOffset.
		this.version = BitstreamReader.readU8(movieFile, parentMaxOffset);
		this.profile = BitstreamReader.readU8(movieFile, parentMaxOffset);
		this.compatability = BitstreamReader.readU8(movieFile, parentMaxOffset);
		this.level = ((float)BitstreamReader.readU8(movieFile, parentMaxOffset)) / 10;

		movieFile.skipBytes(1); // 6 bit reserved set to 111111b, 2 LSB are the nal_len_size - 1

		// * Sequence parameter Set

		int nSPS = BitstreamReader.readU8(movieFile, parentMaxOffset) & 0x1f; // first 3 bits are reserved

		// nSPS is the low 5 bits of its byte, giving 0 to 31; for example, 0xE1 gives 1.
		this.spsList = new ArrayList<>(nSPS);
		this.spsCodecLabelSet = new HashSet<String>(nSPS);
		for(int currentSPS = 0; currentSPS < nSPS; currentSPS++){
			int spsLength = BitstreamReader.readU16(movieFile, parentMaxOffset);
			byte[] spsBytes = new byte[spsLength];
			movieFile.readFully(spsBytes);

			// The label uses bytes 1 to 3, after the NAL header byte. Bytes 67 64 00 1F give
			// "avc1.64001F". Identical labels from several SPS entries collapse in the set.
			if (spsBytes.length >= 4) {
				sb = new StringBuilder("avc1.");
				for(int idx=1; idx < 4; idx++) // the 3 bytes after the NAL unit header: {profile, compatability, level}
					sb.append(String.format("%02X", spsBytes[idx]));
				this.spsCodecLabelSet.add(sb.toString());
			}

			ByteArraySeekableDataInput rbsp = new ByteArraySeekableDataInput(spsBytes, spsBytes.length);
			try {
				NalUnitHeader header = new NalUnitHeader(rbsp, spsBytes.length);
				// NAL units of any other type are skipped without error, so spsList can hold fewer
				// than nSPS entries even though a codec label was already added.
				if (header.unitType() == NalUnitType.Defined.sps) {
					SequenceParameterSet sps = new SequenceParameterSet(header);
					this.spsList.add(sps);
				}
			}finally {
				rbsp.close();
			}
		}

		if(!this.spsList.isEmpty()){
			// Only the first SPS decides the bit depths and chroma format.
			this.lumaBitDepth    = this.spsList.get(0).getLumaBitDepth();
			this.chromabitDepth  = this.spsList.get(0).getChromaBitDepth();
			this.chromaFormat    = ChromaFormat.Defined.forCode(spsList.get(0).getChromaFormatIdc(), false).toString();
		}else{
			this.lumaBitDepth    = 8;
			this.chromabitDepth  = 8;
			this.chromaFormat    = "undefined";
		}

		// * Picture Parameter Set

		int nPPS = BitstreamReader.readU8(movieFile, parentMaxOffset);
		// Unlike the SPS count, the PPS count uses the full byte, so it ranges from 0 to 255.
		this.ppsList = new ArrayList<>(nPPS);
		for(int currentPPS = 0; currentPPS < nPPS; currentPPS++) {
			int ppsLength = BitstreamReader.readU16(movieFile, parentMaxOffset);
			byte[] ppsBytes = new byte[ppsLength];
			movieFile.readFully(ppsBytes);
			ByteArraySeekableDataInput rbsp = new ByteArraySeekableDataInput(ppsBytes, ppsBytes.length);
			try {
				NalUnitHeader header = new NalUnitHeader(rbsp, ppsBytes.length);
				// Non-PPS units are skipped, so ppsList may be shorter than nPPS.
				if (header.unitType() == NalUnitType.Defined.pps) {
					PictureParameterSet pps = new PictureParameterSet(header);
					this.ppsList.add(pps);
				}
			}finally{
				rbsp.close();
			}
		}
	}

	public String getRawAVCC() { return rawAVCC; }

	public List<PictureParameterSet> getPPSList(){ return ppsList; }
	public List<SequenceParameterSet> getSPSList(){ return spsList; }
	public Set<String> getSPSCodecLabelList(){ return spsCodecLabelSet; }

	/**
	 * Maps the stored profile byte to a name; any value not listed, such as 0, gives "Unknown".
	 */
	public String getProfileString(){
		switch(this.profile) {
			case 66: return "Baseline";
			case 77: return "Main";
			case 88: return "Extended";
			case 100: return "High";
			case 110: return "High10";
			case 122: return "High422";
			case 244: return "High444";
			case 44:  return "CAVLC444";
			default: return "Unknown";
		}
	}

	public String toString(){
		return "[" + this.getExtensionType() + "] profile=" + this.getProfileString() + "; level=" + this.level + "; luma=" + this.lumaBitDepth + " bit; chroma=" + this.chromaFormat + ","+this.chromabitDepth+"bit; PPS[]=" + this.ppsList + "; SPS[]=" + this.spsList;
	}

	public int    getVersion(){ return this.version; }
	public int    getProfile(){ return this.profile; }
	public int    getCompatability(){ return this.compatability; }
	public float  getLevel(){ return this.level; }
	public int    getLumaBitDepth(){ return this.lumaBitDepth; }
	public int    getChromabitDepth(){ return this.chromabitDepth; }
	public String  getChromaFormat(){ return this.chromaFormat; }

    @Override
    public List<KeyValuePair> getProperties(){
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("version", this.version + ""));
        l.add(new KeyValuePair("profile", this.profile + " (" + this.getProfileString() + ")"));
        l.add(new KeyValuePair("compatability", this.compatability + ""));
        l.add(new KeyValuePair("level", this.level + ""));
        l.add(new KeyValuePair("lumaBitDepth", this.lumaBitDepth + ""));
        l.add(new KeyValuePair("chromaBitDepth", this.chromabitDepth + ""));
        l.add(new KeyValuePair("chromaFormat", this.chromaFormat + ""));
        l.add(new KeyValuePair("PPS[]", this.ppsList));
        l.add(new KeyValuePair("SPS[]", this.spsList));
        return l;
    }
}

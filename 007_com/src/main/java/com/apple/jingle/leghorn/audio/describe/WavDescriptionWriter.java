/*
 * Builds an in-memory WAV stream description from parsed RIFF, format, fact and data chunk values.
 * Each chunk writer creates its description element and attaches it to the root StreamDescription.
 * writeCommonData and writeExtensible fill the format chunk, so writeFormatHeader must run before
 * them. Duration is derived once both the byte rate from writeCommonData and the data chunk size
 * from writeData are known, in either order. It is stored on a lazily created overview that also
 * holds the file size.
 */
package com.apple.jingle.leghorn.audio.describe;

import com.apple.jingle.leghorn.audio.helpers.StreamDescriptionWriter;
import com.apple.jingle.leghorn.jaxb.wav.DataChunk;
import com.apple.jingle.leghorn.jaxb.wav.FactChunk;
import com.apple.jingle.leghorn.jaxb.wav.FormatChunk;
import com.apple.jingle.leghorn.jaxb.wav.IntegerWithUnits;
import com.apple.jingle.leghorn.jaxb.wav.Overview;
import com.apple.jingle.leghorn.jaxb.wav.RiffChunk;
import com.apple.jingle.leghorn.jaxb.wav.StreamDescription;
import com.apple.jingle.leghorn.jaxb.wav.ValidationReport;

import java.util.List;

public class WavDescriptionWriter extends StreamDescriptionWriter<StreamDescription> {
	private StreamDescription wavStream;
	private RiffChunk riff;
	private FormatChunk format;
	private FactChunk fact;
	private DataChunk data;
	private ValidationReport report;
	private Overview overview;
	
	/**
	 * Flags set and read by callers; this class keeps them but does not write them into the
	 * description.
	 */
	private boolean _hasChannelAllocations = false;
	private boolean _hasADMXml = false;
    private Long dataRate;
	private Long dataSize;

	/**
	 * The local variable shadows the field. The field is assigned before returning, so later calls
	 * reuse the same overview.
	 */
	protected Overview getOverview() {
		if (overview == null) {
			Overview overview =new Overview();
			wavStream.setOverview(overview);
			this.overview = overview;
		}
		return overview;
	}
	
	public WavDescriptionWriter() {
		wavStream = new StreamDescription();
	}

	@Override
	public void writeFileSize(long fileSize) {
		getOverview().setFileSize(fileSize);
	}
	
	@Override
	public StreamDescription getStream() {
		return wavStream;
	}

    public void writeRiffChunk(String chunkID, int chunkSize, String waveID) {
        riff = new RiffChunk();
        wavStream.setRiffChunk(riff);
        riff.setChunkId(chunkID);
        IntegerWithUnits size = AudioDescriptionWriterUtil.newIntegerWithBytes(chunkSize);
        riff.setChunkSize(size);
        riff.setWaveId(waveID);
    }
   
    public void writeFormatHeader(String chunkID, int chunkSize, int formatCode, String formatType) {
        format = new FormatChunk();
        wavStream.setFormatChunk(format);
        
        format.setChunkId(chunkID);
        format.setChunkSize(AudioDescriptionWriterUtil.newIntegerWithBytes(chunkSize));
        // Formats as lowercase hex without padding: 1 becomes 0x1 and 65534 becomes 0xfffe. A
        // negative value prints as eight hex digits of its two's complement.
        format.setFormatCode("0x" + Integer.toHexString(formatCode));
        format.setFormatType(formatType);
    }
    
    public void writeCommonData(int channels, int sampleRate, int dataRate, int blockSize, int bitDepth) {
        format.setChannels(channels);
        format.setSampleRate(AudioDescriptionWriterUtil.newIntegerWithUnits(sampleRate, AudioDescriptionWriterUtil.Units.HERTZ));
        format.setDataRate(AudioDescriptionWriterUtil.newIntegerWithUnits(dataRate, AudioDescriptionWriterUtil.Units.BYTESPERSECOND));
        format.setBlockSize(AudioDescriptionWriterUtil.newIntegerWithBytes(blockSize));
        format.setBitDepth(bitDepth);

        // Stored as a Long so updateDuration can tell whether it has been supplied yet.
        this.dataRate = (long)dataRate;
        updateDuration();
    }
    
    public void writeExtensible(int valid, int mask, String subFormat) {
        format.setValidBitsPerSample(valid);
        format.setSpeakerPositionMask(mask);
        format.setSubFormat(subFormat);
    }
    
    public void writeFact(String chunkID, int chunkSize, int totalSamples) {
        fact = new FactChunk();
        wavStream.setFactChunk(fact);
        
        fact.setChunkId(chunkID);
        fact.setChunkSize(AudioDescriptionWriterUtil.newIntegerWithBytes(chunkSize));
        fact.setSamplesPerChannel(totalSamples);
    }
    
    public void writeData(String chunkID, long chunkSize) {
        data = new DataChunk();
        wavStream.setDataChunk(data);
        
        data.setChunkId(chunkID);
        data.setChunkSize(AudioDescriptionWriterUtil.newLongWithBytes(chunkSize));
        // The full long size is also kept for the duration.
        this.dataSize = chunkSize;
        updateDuration();
    }
    
    @Override
    public void writeValidationReport(List<String> errors ,List<String> warnings) {
        report = new ValidationReport();
        wavStream.setValidationReport(report);
        report.setWarnings(warnings.size());
        report.setErrors(errors.size());
        warnings.forEach(warning -> report.getWarning().add(warning));
        errors.forEach(error -> report.getError().add(error));
    }

    public boolean hasChannelAllocations() {
        return _hasChannelAllocations;
    }

    public void setChannelAllocations(boolean b) {
        _hasChannelAllocations = b;
    }

    public boolean hasADMXml() {
        return _hasADMXml;
    }

    public void setADMXml(boolean b) {
        _hasADMXml = b;
    }
    
    /**
     * Called after both writeCommonData and writeData, and does nothing until both values exist.
     * The division is done in float: 1764000 data bytes at 176400 bytes per second gives 10.0
     * seconds. Sizes above 2^24 lose precision, and a zero rate gives Infinity, or NaN if the size
     * is also zero.
     */
    private void updateDuration() {
        if (dataRate !=  null && dataSize != null) {
            float dataRate = this.dataRate;
            float dataSize = this.dataSize;
            float duration = dataSize / dataRate;
            getOverview().setDuration(AudioDescriptionWriterUtil.newFloatWithUnits(duration, AudioDescriptionWriterUtil.Units.SECONDS));
        }
    }
}

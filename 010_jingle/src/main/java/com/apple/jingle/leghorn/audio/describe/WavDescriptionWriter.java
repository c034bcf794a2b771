/*
 * Builds a WAV StreamDescription JAXB tree chunk by chunk as the RIFF, format, fact and data
 * chunks are reported, along with the file size and a validation report. writeCommonData and
 * writeExtensible fill the FormatChunk created by writeFormatHeader, so that call must come first.
 * Duration depends on two values from different calls: the byte rate from writeCommonData and the
 * data chunk size from writeData. It is computed whenever both are known, in either order. The
 * channel-allocation and ADM XML flags are only stored here for callers to read back.
 */
package com.apple.jingle.leghorn.audio.describe;

import com.apple.jingle.leghorn.audio.helpers.StreamDescriptionWriter;
import com.apple.jingle.leghorn.jaxb.wav.DataChunk;
import com.apple.jingle.leghorn.jaxb.wav.FactChunk;
import com.apple.jingle.leghorn.jaxb.wav.FormatChunk;
import com.apple.jingle.leghorn.jaxb.wav.LongWithUnits;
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

    private boolean _hasChannelAllocations = false;

    private boolean _hasADMXml = false;

    /**
     * Boxed so that null means not yet reported. updateDuration waits until both fields are set.
     */
    private Long dataRate;
    private Long dataSize;

    protected Overview getOverview ()
    {
        // Creates and attaches the Overview on first use only, so the file size and duration end
        // up in the same object.
        if (this.overview == null) {
            Overview overview = new Overview();
            this.wavStream.setOverview(overview);
            this.overview = overview;
        }

        return this.overview;
    }

    public WavDescriptionWriter() {
        this.wavStream = new StreamDescription();
    }

    @Override
    public void writeFileSize ( long fileSize )
    {
        getOverview().setFileSize(fileSize); 
    }

    @Override
    public StreamDescription getStream() {
        return this.wavStream;
    }

    public void writeRiffChunk(String chunkID, long chunkSize, String waveID) {
        this.riff = new RiffChunk();
        this.wavStream.setRiffChunk(riff);
        this.riff.setChunkId(chunkID);

        LongWithUnits size = AudioDescriptionWriterUtil.newLongWithBytes(chunkSize);
        this.riff.setChunkSize(size);
        this.riff.setWaveId(waveID);
    }

    public void writeFormatHeader(String chunkID, int chunkSize, int formatCode, String formatType) {
        this.format = new FormatChunk();
        this.wavStream.setFormatChunk(this.format);
        this.format.setChunkId(chunkID);
        this.format.setChunkSize(AudioDescriptionWriterUtil.newIntegerWithBytes(chunkSize));
        // Integer.toHexString gives lowercase digits without padding. For example, code 1 becomes
        // 0x1 and 0xFFFE becomes 0xfffe.
        this.format.setFormatCode("0x" + Integer.toHexString(formatCode));
        this.format.setFormatType(formatType);
    }

    public void writeCommonData(int channels, int sampleRate, int dataRate, int blockSize, int bitDepth) {
        // Needs writeFormatHeader to have run; otherwise format is null and this throws
        // NullPointerException.
        this.format.setChannels(channels);

        this.format.setSampleRate(AudioDescriptionWriterUtil.newIntegerWithUnits(sampleRate,
                AudioDescriptionWriterUtil.Units.HERTZ));
        this.format.setDataRate(AudioDescriptionWriterUtil.newIntegerWithUnits(
                dataRate, AudioDescriptionWriterUtil.Units.BYTESPERSECOND));
        this.format.setBlockSize(AudioDescriptionWriterUtil.newIntegerWithBytes(blockSize));
        this.format.setBitDepth(bitDepth);

        // Kept for the duration calculation. A later call overwrites it and the duration is
        // recomputed.
        this.dataRate = ( long ) dataRate; 

        updateDuration();
    }

    public void writeExtensible(int valid, int mask, String subFormat) {
        // Also works on the existing FormatChunk, so it has the same precondition as
        // writeCommonData.
        this.format.setValidBitsPerSample(valid);
        this.format.setSpeakerPositionMask(mask);
        this.format.setSubFormat(subFormat);
    }

    public void writeFact(String chunkID, int chunkSize, int totalSamples) {
        this.fact = new FactChunk();
        this.wavStream.setFactChunk(fact);
        this.fact.setChunkId(chunkID);
        this.fact.setChunkSize(AudioDescriptionWriterUtil.newIntegerWithBytes(chunkSize));
        this.fact.setSamplesPerChannel(totalSamples);
    }

    public void writeData(String chunkID, long chunkSize) {
        this.data = new DataChunk();
        this.wavStream.setDataChunk(this.data);

        this.data.setChunkId(chunkID);
        this.data.setChunkSize(AudioDescriptionWriterUtil.newLongWithBytes(chunkSize));

        // Kept as the numerator of the duration. The chunk size is in bytes, matching the
        // bytes-per-second data rate.
        this.dataSize = chunkSize;

        updateDuration();
    }

    @Override
    public void writeValidationReport(List<String> errors, List<String> warnings) {
        // Each call replaces the previous report. Counts come from the list sizes, and messages
        // are copied in order, warnings first.
        this.report = new ValidationReport();
        this.wavStream.setValidationReport(this.report);
        this.report.setWarnings(warnings.size());
        this.report.setErrors(errors.size());
        warnings.forEach(warning -> this.report.getWarning().add(warning));
        errors.forEach(error -> this.report.getError().add(error));
    }

    public boolean hasChannelAllocations() {
        return _hasChannelAllocations;
    }

    public void setChannelAllocations ( boolean b )
    {
        this._hasChannelAllocations = b;
    }

    public boolean hasADMXml() {
        return _hasADMXml;
    }

    public void setADMXml (boolean b) {
        this._hasADMXml = b;
    }

    private void updateDuration()
    {
        // Leaves the overview untouched until both values are known, so no duration is written if
        // either call never happens.
        if (this.dataRate == null || this.dataSize == null) {
            return;
        }

        float dataRate = this.dataRate;
        float dataSize = this.dataSize;
    
        // For example, a 1764000-byte data chunk at 176400 bytes per second gives 10.0 seconds. A
        // data rate of 0 gives Infinity, or NaN when the size is also 0.
        float duration = dataSize / dataRate; 
        getOverview().setDuration(AudioDescriptionWriterUtil.newFloatWithUnits(duration, AudioDescriptionWriterUtil.Units.SECONDS)); 
    }
}

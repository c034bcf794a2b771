/*
 * Holds what CAFParser reads from a CAF file's chunks and derives the file's audio facts from
 * them. Every derived value reads the desc chunk through description(), so callers never handle a
 * null description. Duration comes from the packet table's valid frame count when one was set, and
 * otherwise from the data size for formats with fixed packets. The data rate uses the duration
 * only when packet sizes vary. Setters and getters simply store and return values, with no order
 * of calls required.
 */
package com.apple.jingle.leghorn.audio.caf;

import com.apple.jingle.leghorn.audio.RIFF.DescriptionCommonData;
import com.apple.jingle.leghorn.audio.RIFF.DescriptionListData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What CAFParser gathers from the chunks of a CAF file. A value keeps its default (0, empty, or -1
 * for the packet table fields) when its chunk was absent or parsing stopped before it.
 */
public class CAFFile {
    /**
     * Linear PCM format flags of the desc chunk.
     */
    private static final long LPCM_FLAG_IS_FLOAT = 1L << 0;
    /**
     * Bit 1 of the format flags; for example, flags 2 read as an integer little endian sample and
     * flags 3 as a float little endian sample.
     */
    private static final long LPCM_FLAG_IS_LITTLE_ENDIAN = 1L << 1;
    private static final String LPCM = "lpcm";

    private int _version = 0;
    private int _flags = 0;
    private DescriptionCommonData _description = null;
    private long _dataSize = 0;
    private String _channelLayout = "";
    /**
     * -1 in this field and the next three marks that no packet table was read; durationSeconds
     * tests _numberValidFrames against exactly this sentinel.
     */
    private long _numberPackets = -1;
    private long _numberValidFrames = -1;
    private long _primingFrames = -1;
    private long _remainderFrames = -1;
    /**
     * A LinkedHashMap, so info entries come back in the order the parser added them.
     */
    private Map<String, String> _info = new LinkedHashMap<>();
    private List<DescriptionListData> _descriptionList = new ArrayList<>();
    private String _soundcheckData = null;

    public void setVersion(int version) { _version = version; }
    public void setFlags(int flags) { _flags = flags; }

    public void setDescription(DescriptionCommonData description) { _description = description; }

    /**
     * A desc chunk is valid when it names a format and gives a sample rate and a channel count.
     */
    public boolean hasValidDescriptionChunk() {
        // Each part must pass on its own: a format ID of "lpcm" with a 0 sample rate is still
        // invalid.
        return _description != null && _description._sampleRate > 0 && _description._channelsPerFrame > 0
                && _description._formatID != null && !_description._formatID.isEmpty();
    }

    private DescriptionCommonData description() {
        // Returns the shared INVALID instance instead of null, so the accessors below never
        // dereference a missing description.
        return _description == null ? DescriptionCommonData.INVALID : _description;
    }

    public String formatID() { return description()._formatID; }
    public double sampleRate() { return description()._sampleRate; }
    public long formatFlag() { return description()._flags; }
    public long bitsPerChannel() { return description()._bitsPerChannel; }
    public long channelsPerFrame() { return description()._channelsPerFrame; }

    /**
     * Only linear PCM is uncompressed.
     */
    public boolean isCompressedFormat() { return !LPCM.equals(formatID()); }
    /**
     * A packet size of 0 means every packet has its own size.
     */
    public boolean isVariableBitRate() { return description()._bytesPerPacket == 0; }
    /**
     * A frames-per-packet count of 0 means every packet has its own frame count.
     */
    public boolean isVariableFramePerPacket() { return description()._framesPerPacket == 0; }

    /**
     * For linear PCM, the sample type and byte order the format flags give, e.g. "integer big
     * endian"; null for other formats.
     */
    public String getSampleFormat() {
        // The match is exact and case-sensitive, so a null or differently cased format ID counts
        // as compressed here and gives null.
        if (isCompressedFormat()) {
            return null;
        }
        long flags = formatFlag();
        return ((flags & LPCM_FLAG_IS_FLOAT) != 0 ? "float" : "integer")
                + ((flags & LPCM_FLAG_IS_LITTLE_ENDIAN) != 0 ? " little endian" : " big endian");
    }

    public long dataSize() { return _dataSize; }
    public void setDataSize(long dataSize) { _dataSize = dataSize; }

    /**
     * The data chunk starts with a 4-byte edit count; the audio follows it.
     */
    private long audioDataSize() {
        // Clamped at 0 so a missing or short data chunk, for example a size of 0, never yields a
        // negative byte count.
        return Math.max(0, _dataSize - 4);
    }

    /**
     * Taken from the packet table's valid frame count when there is one, else from the audio size
     * for a format with fixed packets; 0 when neither gives it.
     */
    public double durationSeconds() {
        double sampleRate = sampleRate();
        // Stops a division by a zero or negative rate, which a missing desc chunk would otherwise
        // cause.
        if (sampleRate <= 0) {
            return 0.0;
        }
        // For example, 88200 valid frames at 44100 Hz gives 2.0 seconds; this figure wins over any
        // estimate from the data size.
        if (_numberValidFrames != -1) {
            return _numberValidFrames / sampleRate;
        }
        DescriptionCommonData d = description();
        if (d._bytesPerPacket > 0 && d._framesPerPacket > 0) {
            // Integer division drops a trailing partial packet; for example, 176404 data bytes at
            // 4 bytes and 1 frame per packet gives 176400 / 4 = 44100 frames, so 1.0 second at
            // 44100 Hz.
            long frames = (audioDataSize() / d._bytesPerPacket) * d._framesPerPacket;
            return frames / sampleRate;
        }
        return 0.0;
    }

    /**
     * In kilobits per second. For fixed packets it follows from the packet size, e.g. 16-bit
     * stereo at 44100 Hz gives 1411.2; otherwise from the audio size over the duration.
     */
    public double dataRate() {
        DescriptionCommonData d = description();
        // This branch ignores the data size, so a truncated file still reports the nominal rate.
        if (d._bytesPerPacket > 0 && d._framesPerPacket > 0) {
            return d._bytesPerPacket * 8.0 * sampleRate() / d._framesPerPacket / 1000.0;
        }
        double duration = durationSeconds();
        if (duration <= 0) {
            return 0.0;
        }
        // For example, 176400 audio bytes over 1.0 second gives 176400 * 8 / 1000 = 1411.2.
        return audioDataSize() * 8.0 / 1000.0 / duration;
    }

    public String channelLayout() { return _channelLayout; }
    public void setChannelLayout(String channelLayout) { _channelLayout = channelLayout; }

    public long numberPackets() { return _numberPackets; }
    public void setNumberPackets(long numberPackets) { _numberPackets = numberPackets; }
    public long numberValidFrames() { return _numberValidFrames; }
    public void setNumberValidFrames(long numberValidFrames) { _numberValidFrames = numberValidFrames; }
    public long primingFrames() { return _primingFrames; }
    public void setPrimingFrames(long primingFrames) { _primingFrames = primingFrames; }
    public long remainderFrames() { return _remainderFrames; }
    public void setRemainderFrames(long remainderFrames) { _remainderFrames = remainderFrames; }

    public Map<String, String> info() { return _info; }
    public void setInfo(Map<String, String> info) { _info = info; }
    public int infoEntryCount() { return _info.size(); }

    public List<DescriptionListData> descriptionList() { return _descriptionList; }
    public void setDescriptionList(List<DescriptionListData> descriptionList) { _descriptionList = descriptionList; }
    public int descriptionListSize() { return _descriptionList.size(); }

    public String soundcheckData() { return _soundcheckData; }
    public void setSoundcheckData(String soundcheckData) { _soundcheckData = soundcheckData; }
    /**
     * An empty string counts as absent, the same as null.
     */
    public boolean hasSoundcheckData() { return _soundcheckData != null && !_soundcheckData.isEmpty(); }
}

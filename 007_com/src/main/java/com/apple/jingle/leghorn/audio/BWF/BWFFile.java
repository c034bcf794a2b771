/*
 * Mutable holder for the properties of one parsed WAVE file, filled in through its setters by
 * BWFParser. It also keeps the validation context given at construction, which the parser reads
 * back to report alerts. Some values are derived on request rather than stored: a readable format
 * name, the duration from data size and byte rate, and Dolby metadata, which is delegated to the
 * dbmd chunk when one was set. Until a setter runs, every getter returns an empty, zero, false or
 * null default, so a file whose parse stopped early can still be queried.
 */
package com.apple.jingle.leghorn.audio.BWF;

import com.apple.jingle.leghorn.audio.ADM.ADMData;
import com.apple.jingle.leghorn.audio.ADM.ChannelAllocationTable;
import com.apple.jingle.leghorn.audio.RIFF.ChannelAllocationChunk;
import com.apple.jingle.leghorn.audio.RIFF.DbmdChunk;
import com.apple.jingle.leghorn.audio.dbmd.DolbyDigitalPlusSegment;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;

public class BWFFile {
    /**
     * The context is stored for the object's lifetime and has no setter.
     */
    public BWFFile(@Nonnull BWFValidationContext ctx){
        _validationContext = ctx;
    }

    public int formatType(){ return _formatType;}

    // Maps the WAVE format tag to a readable name; unlisted tags are reported as "UNK".
    public String formatTypeString(){
        // 0xFFFE is the WAVE_FORMAT_EXTENSIBLE tag, whose real coding is carried in the fmt
        // chunk's extension rather than in this tag.
        switch (_formatType){
            case 1:
                return "PCM";
            case 3:
                return "IEEE floating point";
            case 6:
                return "ALAW";
            case 7:
                return "MULAW";
            case 0xFFFE:
                return "Extensible";
        }
        return "UNK";
    }
    public void setFormatType(int formatType){ _formatType = formatType;}

    public int channelCount(){ return _channelCount;}
    public void setChannelCount(int channelCount){ _channelCount = channelCount;}

    public long sampleRate(){ return _sampleRate;}
    public void setSampleRate(long sampleRate){ _sampleRate = sampleRate;}

    public long bytesPerSecond(){return _bytesPerSecond;}
    public void setBytesPerSecond(long bytesPerSecond){_bytesPerSecond = bytesPerSecond;}

    public int byteAlignment(){return _byteAlignment;}
    public void setByteAlignment(int byteAlignment){_byteAlignment = byteAlignment;}

    public int bitsPerSample(){ return _bitsPerSample;}
    public void setBitsPerSample(int bitsPerSample){ _bitsPerSample = bitsPerSample;}

    public long fileSize(){ return _fileSize;}
    public void setFileSize(long fileSize){ _fileSize = fileSize;}

    public long riffSize(){ return _riffSize;}
    public void setRiffSize(long riffSize){ _riffSize = riffSize;}

    public long dataSize(){ return _dataSize;}
    public void setDataSize(long dataSize){ _dataSize = dataSize;}

    public long fmtSize(){ return _fmtSize;}
    public void setFmtSize(long fmtSize){_fmtSize = fmtSize;}

    public String riffFormat(){ return _riffFormat;}
    public void setRiffFormat(String riffFormat){ _riffFormat = riffFormat;}

    public String riffMagic(){ return _riffMagic;}
    public void setRiffMagic(String riffMagic){ _riffMagic = riffMagic;}

    public List<ChannelAllocationTable.ChannelAllocationEntry> channelAllocationList(){ return _channelAllocationList;}
    /**
     * Copies both the allocation list and the track count from the chunk in one call, so the two
     * always come from the same chna chunk.
     */
    public void setChannelAllocationChunk(ChannelAllocationChunk chna){
        _channelAllocationList = chna.allocationList();
        _channelTrackCount = chna.trackCount();
    }

    /**
     * The track count comes from chna and is kept separately from channelCount, which comes from
     * fmt. It stays 0 when no chna chunk was set.
     */
    public int getTrackCount() {
        return _channelTrackCount;
    }

    public ADMData ADMData(){ return _ADMData;}
    public void setADMData(ADMData data){_ADMData = data;}
    public boolean hasADMData(){return _ADMData != null;}

    /**
     * Set when the file has an axml chunk whose ADM document was not parsed.
     */
    public boolean hasUnreadADMData(){return _unreadADMData;}
    /**
     * Only stores the flag. Nothing in this class sets it from the chunk data.
     */
    public void setUnreadADMData(boolean unreadADMData){_unreadADMData = unreadADMData;}

    /**
     * Duration is dataSize divided by bytesPerSecond. For example, 1,764,000 bytes at 176,400
     * bytes per second (44.1 kHz, 16-bit, stereo) gives 10.0 seconds. A byte rate of 0, as when no
     * fmt chunk was found, returns 0.0 instead of dividing by zero.
     */
    public double durationSeconds(){
        if (_bytesPerSecond == 0)
            return 0.0;
        return (double)_dataSize/(double)_bytesPerSecond;
    }

    public void setDbmd(DbmdChunk dbmd){
        _dbmdChunk = dbmd;
    }

    /**
     * Returns an empty Optional when no dbmd chunk was set. Otherwise the result comes entirely
     * from the chunk.
     */
    public Optional<DolbyDigitalPlusSegment> getDDPlusMetadata(){
        if (_dbmdChunk != null) {
            return _dbmdChunk.getDDPlusMetadata();
        } else {
            return Optional.empty();
        }
    }

    /**
     * Returns false when no dbmd chunk was set.
     */
    public boolean hasDonwmixInformation(){
        if (_dbmdChunk != null){
            return _dbmdChunk.hasDowmixInformation();
        }
        return false;
    }

    public BWFValidationContext validationContext(){return _validationContext;}

    private BWFValidationContext _validationContext;

    private String _riffMagic = "";
    private String _riffFormat = "";
    private long _fileSize = 0;
    private long _riffSize = 0;
    private long _fmtSize = 0;
    private long _dataSize = 0;
    private int _formatType = 0;
    private int _channelCount = 0;
    private long _sampleRate = 0;
    private long _bytesPerSecond = 0;
    private int _byteAlignment = 0;
    private int _bitsPerSample = 0;
    /**
     * Starts as an empty list rather than null, so callers can iterate it even when no chna chunk
     * was found.
     */
    private List<ChannelAllocationTable.ChannelAllocationEntry> _channelAllocationList = new ArrayList<>();
    private int _channelTrackCount = 0;
    private ADMData _ADMData = null;
    private boolean _unreadADMData = false;
    private DbmdChunk _dbmdChunk = null;
}

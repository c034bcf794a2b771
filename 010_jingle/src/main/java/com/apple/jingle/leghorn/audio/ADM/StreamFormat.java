/*
 * Models a stream format node, which refers to one channel format, one pack format and any number
 * of track formats, and checks its ID. Each single reference is set in two steps. A set...Key call
 * stores the expected ID, and the matching set call later accepts only an object whose id() equals
 * it. Track formats use a map with null placeholders recorded by addTrackFormatKey and filled by
 * addTrackFormat. validate runs the base-class check first, then checks the length, prefix and
 * numeric part of the ID.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.google.common.base.Strings;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
 * <audioStreamFormat audioStreamFormatID="AS_00010001" audioStreamFormatName="RM0M+030_PCM" audioChannelFormatIDRef="AC_00010001" audioPackFormatIDRef="AP_00010001" formatLabel="1" formatDefinition="PCM" />
 */
public class StreamFormat extends ADMFormat implements ADMParserNode {
    
    /**
     * The expected IDs start as empty strings, which the setters treat as not yet recorded.
     */
    private String              _channelFormatRef   = "";
    private ChannelFormat       _channelFormat;
    private String              _packFormatRef      = "";
    private PackFormat          _packFormat;
    /**
     * The format label and definition stay null when the constructor is given null for them.
     */
    private String              _audioStreamFormatName;
    private String              _formatLabel;
    private String              _formatDefinition;
    /**
     * Track formats are sorted by ID and stay null until supplied.
     */
    private Map<String, TrackFormat> _trackFormats = new TreeMap<String, TrackFormat>();

    
    public StreamFormat(@Nonnull String id,
                        @Nonnull String name,
                        @Nonnull String label,
                        @Nonnull String definition,
                        @Nonnull String audioStreamFormatName,
                        @Nullable String formatLabel,
                        @Nullable String formastDefinition){
        super(id, name, label, definition);
        _audioStreamFormatName = audioStreamFormatName;
        if(formatLabel!=null) {
            _formatLabel = formatLabel;
        }
        if(formastDefinition!=null) {
            _formatDefinition = formastDefinition;
        }
    }

    /**
     * Calling this again replaces the expected ID, but any object already set is kept.
     */
    public void setPackFormatKey(String id) {
        _packFormatRef = id;
    }

    /**
     * Throws if no key was recorded or if c.id() differs. For a key "AP_00010001", only a
     * PackFormat with that exact ID is accepted. A later matching call replaces the earlier
     * object.
     */
    public void setPackFormat(PackFormat c) {
        if(Strings.isNullOrEmpty(_packFormatRef)) {
            throw new IllegalStateException("The call setPackFormatKey first");
        }
        if(!_packFormatRef.equals(c.id())) {
            throw new IllegalStateException("The invalid PackFormat key:"+c.id()+". Expected:"+ _packFormatRef);
        }
        _packFormat = c;
    }

    public String packFormatID() {
        return _packFormatRef;
    }

    public void setChannelFormatKey(String id) {
        _channelFormatRef = id;
    }

    /**
     * Applies the same rule as setPackFormat, checking against the ID from setChannelFormatKey.
     */
    public void setChannelFormat(ChannelFormat c) {
        if(Strings.isNullOrEmpty(_channelFormatRef)) {
            throw new IllegalStateException("The call setChannelFormatKey first");
        }
        if(!_channelFormatRef.equals(c.id())) {
            throw new IllegalStateException("The invalid ChannelFormat key:"+c.id()+". Expected:"+ _channelFormatRef);
        }
        _channelFormat = c;
    }

    public String channelFormatID() {
        return _channelFormatRef;
    }

    /**
     * Null until setChannelFormat succeeds.
     */
    public ChannelFormat channelFormat() {
        return _channelFormat;
    }

    public void addTrackFormatKey(String id) {
        _trackFormats.put(id, null);
    }
    
    /**
     * Throws if addTrackFormatKey was not called for this ID or if the slot is already filled.
     */
    public void addTrackFormat(TrackFormat c) {
        if(!_trackFormats.containsKey(c.id())) {
            throw new IllegalStateException("The AudioObject does know about the PackFormat key:"+ c.id());
        }
        if(_trackFormats.get(c.id())!=null) {
            throw new IllegalStateException("The PackFormat key:"+c.id()+" was set already"); 
        }
        
        _trackFormats.put(c.id(), c);
    }

    
    public Collection<String> trackFormatIDs(){
        return _trackFormats.keySet();
    }

    public String audioStreamFormatName() {
        return _audioStreamFormatName;
    }
    
    @Override
    public boolean validate(@Nonnull LeghornValidationContext ctx) {
        // If the base check fails, false is returned without an alert from this method.
        if(!super.validate(ctx) ) {
             return false;
        }
        String id = this.id();
        // A length of 11 matches "AS_" plus eight characters, as in "AS_00010001".
        if(id.length()!=11) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "StreamFormat").add("id", id));
            return false;
        }
        if(!id.startsWith("AS_")) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "StreamFormat").add("id", id));
            return false;
        }
        // Only characters 7 to 10 are range-checked, so "AS_00031001" gives 0x1001. Characters 3
        // to 6 are not checked, and a non-hex value here gives -1, which fails the range check.
        int idVal = hexValue(id.substring(7,11));
        // An ID such as "AS_00010FFF" gives 0x0FFF (4095) and is rejected, while "AS_00011001"
        // gives 4097 and passes.
        if((0x1000<=idVal) && (idVal<=0xFFFF)) {
            return true;
        }
        ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "StreamFormat").add("id", id));
        return false;
    }
}

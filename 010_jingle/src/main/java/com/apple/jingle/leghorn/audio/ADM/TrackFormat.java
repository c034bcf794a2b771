/*
 * Models a track format node that refers to one stream format, and checks its ID. The reference is
 * set in two steps. setStreamFormatKey stores the expected ID, and setStreamFormat later accepts
 * only a StreamFormat whose id() equals it. validate runs the base-class check first, then checks
 * the length, prefix and numeric part of the ID.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

// <audioTrackFormat audioTrackFormatID="AT_00010001_01" audioTrackFormatName="RM0M+030_PCM" audioStreamFormatIDRef="AS_00010001" formatLabel="0001" formatDefinition="PCM"/>

public class TrackFormat extends ADMFormat implements ADMParserNode{
    
    /**
     * Empty until setStreamFormatKey is called; setStreamFormat treats an empty value as no key
     * recorded.
     */
    private String _streamFormatRef   = "";
    private StreamFormat _streamFormat;
    private String _formatLabel;
    private String _formatDefinition;
    
    /**
     * Label and definition may be null and are passed to the base class as given. The format label
     * and format definition are stored here.
     */
    public TrackFormat(@Nonnull String id,
                       @Nonnull String name,
                       @Nullable String label,
                       @Nullable String definition,
                       @Nonnull String formatLabel,
                       @Nonnull String formatDefintion) {
        
        super(id, name, label, definition);
        _formatLabel = formatLabel;
        _formatDefinition = formatDefintion;
    }
    
    public void setStreamFormatKey(String id) {
        _streamFormatRef = id;
    }
    
    /**
     * For a key "AS_00010001", only a StreamFormat with that exact ID is accepted. A later
     * matching call replaces the stored object.
     */
    public void setStreamFormat(StreamFormat c) {
        if(Strings.isNullOrEmpty(_streamFormatRef)) {
            throw new IllegalStateException("The call setStreamFormatKey first");
        }
        if(!_streamFormatRef.equals(c.id())) {
            throw new IllegalStateException("The invalid StreamFormat key:"+c.id()+". Expected:"+ _streamFormatRef);
        }
        _streamFormat = c;
    }
    
    public String streamFormatID() {
        return _streamFormatRef;
    }
    
    public String formatDefinition() {
        return _formatDefinition;
    }

    /**
     * Null until setStreamFormat succeeds.
     */
    public StreamFormat streamFormat() {
        return _streamFormat;
    }

    @Override
    public boolean validate(@Nonnull LeghornValidationContext ctx) {
        // If the base check fails, this method returns false without adding its own alert.
        if(!super.validate(ctx) ) {
            return false;
        }
        String id = this.id();
        // A length of 14 matches "AT_" plus eight characters plus a three-character tail such as
        // "_01".
        if(id.length()!=14) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "TrackFormat").add("id", id));
            return false;
        }
        if(!id.startsWith("AT_")) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "TrackFormat").add("id", id));
            return false;
        }
        // Only characters 7 to 10 are parsed and range-checked, so "AT_00031001_01" gives 0x1001.
        // Characters 3 to 6 and the trailing "_01" are not checked, and a non-hex value here
        // gives -1, which fails the range check.
        int idVal = hexValue(id.substring(7,11));
        // An ID such as "AT_00010FFF_01" gives 0x0FFF (4095) and fails.
        if((0x1000<=idVal) && (idVal<=0xFFFF)) {
            return true;
        }
        ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "TrackFormat").add("id", id));
        return false;
    }
}

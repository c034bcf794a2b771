/*
 * Models one audio object node of an ADM document: its start and duration, the pack formats, track
 * UIDs and nested audio objects it refers to, and a check of its ID. Each kind of reference is
 * filled in two steps. An add...Key call records the referenced ID with a null placeholder, and
 * the matching add call later supplies the parsed object. That call accepts only an ID that was
 * recorded and not yet filled. validate runs the base-class check first, then checks the ID's
 * length, prefix and numeric range.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
 * <audioObject audioObjectID="AO_1003" timeInterval="3h" audioPackFormatIDRef="AP_1002_1" audioTrackUIDRef="0x0000_0000"/>
 */
public class AudioObject extends ADMNamedObject implements ADMParserNode {

    /**
     * Start and duration hold the values returned by ADMUtil.stringToNanoSeconds, and both stay 0
     * until a non-null string is set.
     */
    private long                                 _start       = 0;
    private long                                 _duration    = 0;
    private int                                  _dialoge     = -1;
    private int                                  _importance  = -1;
    private int                                  _interact    = -1;
    /**
     * Each map keeps its IDs sorted. A value stays null from its add...Key call until the
     * referenced object is supplied.
     */
    private Map<String, AudioObject>             _audioObjects   = new TreeMap<>();
    private Map<String, PackFormat>              _packFormats = new TreeMap<>();
    private Map<String, TrackUID>                _trackUIDs = new TreeMap<>();

    public AudioObject(@Nonnull String id,@Nonnull String name) {
        super(id, name);
    }

    /**
     * A null start is ignored, which keeps the previous value, 0 by default.
     */
    public void setStart(@Nullable String start) {
        if(start!=null) {
            _start = ADMUtil.stringToNanoSeconds(start);
        }
    }
    
    public long start() {
        return _start;
    }

    public void setDuration(@Nullable String duration) {
        if(duration!=null) {
            _duration = ADMUtil.stringToNanoSeconds(duration);
        }
    }
    
    public long duration() {
        return _duration;
    }


    /**
     * A new TimeInterval is built on each call from the current start and duration.
     */
    public TimeInterval timeInterval() {
        return new TimeInterval(_start, _duration);
    }

    public void addPackFormatKey(String id) {
        _packFormats.put(id, null);
    }
    
    /**
     * Requires addPackFormatKey(c.id()) to have been called first. It throws if the key is unknown
     * or already holds an object, so each referenced pack format is filled at most once.
     */
    public void addPackFormat(PackFormat c) {
        if(!_packFormats.containsKey(c.id())) {
            throw new IllegalStateException("The AudioObject does know about the PackFormat key:"+ c.id());
        }
        if(_packFormats.get(c.id())!=null) {
            throw new IllegalStateException("The PackFormat key:"+c.id()+" was set already"); 
        }
        
        _packFormats.put(c.id(), c);
    }
    
    /**
     * Counts recorded IDs, including those whose object has not yet been supplied.
     */
    public int packFormatCount() {
        return _packFormats.size();
    }
    
    /**
     * Returns a live view of the map in ID order, which holds null for keys not yet filled.
     */
    public Collection<PackFormat> getAllPackFormats(){
        return _packFormats.values();
    }
    
    public Collection<String> packFormatIDs(){
        return _packFormats.keySet();
    }
    public void addTrackUIDKey(String id) {
        _trackUIDs.put(id, null);
    }
    
    /**
     * Keyed by c.UID() rather than id(), so the key recorded by addTrackUIDKey must be the UID
     * string.
     */
    public void addTrackUID(TrackUID c) {
        if(!_trackUIDs.containsKey(c.UID())) {
            throw new IllegalStateException("The AudioObject does know about the TrackUID key:"+ c.UID());
        }
        if(_trackUIDs.get(c.UID())!=null) {
            throw new IllegalStateException("The TrackUID key:"+c.UID()+" was set already"); 
        }

        _trackUIDs.put(c.UID(), c);
    }
    
    public Collection<String> trackUIDs(){
        return _trackUIDs.keySet();
    }
    
    public int getTrackUIDCount() {
        return _trackUIDs.size();
    }
    
    public Collection<TrackUID> getAllTrackUIDs(){
        return _trackUIDs.values();
    }
    
    public void addAudioObjectKey(String id) {
        _audioObjects.put(id, null);
    }
    
    /**
     * Nested audio objects follow the same two-step rule as addPackFormat.
     */
    public void addAudioObject(AudioObject c) {
        if(!_audioObjects.containsKey(c.id())) {
            throw new IllegalStateException("The program does know about the content key:"+ c.id());
        }
        if(_audioObjects.get(c.id())!=null) {
            throw new IllegalStateException("The content key:"+c.id()+" was set already"); 
        }
        
        _audioObjects.put(c.id(), c);
    }
    
    public Collection<String> audioObjectIDs() {
        return _audioObjects.keySet();
    }
    
    @Override
    public boolean validate(@Nonnull LeghornValidationContext ctx) {
        if(!super.validate(ctx) ) {
             return false;
        }
        String id = this.id();
        // An ID that is not exactly seven characters, such as "AO_10003", is rejected before its
        // prefix is looked at.
        if(id.length()!=7) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "AudioObject").add("id", id));
            return false;
        }
        if(!id.startsWith("AO_")) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "AudioObject").add("id", id));
            return false;
        }
        // A suffix that is not hex gives -1, which fails the range check below.
        int val = hexValue(id.substring(3));
        // For "AO_1003" the suffix "1003" is 0x1003 (4099), which is in range and passes, while
        // "AO_0FFF" gives 4095 and fails.
        if((0x1000<=val) && (val<=0xFFFF)) {
            return true;
        }
        ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "AudioObject").add("id", id));
        return false;
        
    }

}

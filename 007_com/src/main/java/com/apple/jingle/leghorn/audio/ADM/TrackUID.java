/*
 * Holds one ADM track UID with its sample rate and bit depth strings, plus the pack format and
 * track format IDs it refers to. Each reference is filled in two steps: an ID is first registered
 * with a null value, and the matching object is attached later. Attaching an object whose ID was
 * never registered throws, and so does attaching a second object for the same ID. Validation
 * checks only the UID string and reports problems through the given context.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public class TrackUID implements ADMParserNode {
    public TrackUID(@Nonnull String UID, @Nonnull String sampleRate, @Nonnull String bitDepth) {
        _UID = UID;
        _sampleRate = sampleRate;
        _bitDepth = bitDepth;
    }

    public String UID(){ return _UID;}
    public String sampleRate(){ return _sampleRate;}
    public String bitDepth(){ return _bitDepth;}

    /**
     * Registers the ID with a null placeholder. Calling it again for an ID that already has a
     * PackFormat resets that entry to null, because HashMap.put overwrites the value.
     */
    public void addPackFormatKey(String id){ _packFormats.put(id, null);}
    /**
     * The ID must already be registered and still unset. For example, addPackFormatKey("X")
     * followed by addPackFormat(p) with p.id() equal to "X" succeeds, but a second
     * addPackFormat(p) throws IllegalStateException.
     */
    public void addPackFormat(PackFormat packFormat){
        if (!_packFormats.containsKey(packFormat.id()))
            throw new IllegalStateException("The AudioObject does know about the PackFormat key:" + packFormat.id());
        if (_packFormats.get(packFormat.id()) != null)
            throw new IllegalStateException("The PackFormat key:" + packFormat.id() + " was set already");
        _packFormats.put(packFormat.id(), packFormat);
    }
    /**
     * Counts registered IDs, including those whose PackFormat is not yet attached, so
     * getAllPackFormats may contain nulls.
     */
    public int getPackFormatCount(){return _packFormats.size();}
    public Collection<PackFormat> getAllPackFormats(){return _packFormats.values();}
    public Collection<String> packFormatIDs(){return _packFormats.keySet();}

    public void addTrackFormatKey(String id){ _trackFormats.put(id, null);}
    /**
     * Follows the same register-then-fill rule as addPackFormat, but applied to the track format
     * map.
     */
    public void addTrackFormat(TrackFormat trackFormat){
        if (!_trackFormats.containsKey(trackFormat.id()))
            throw new IllegalStateException("The AudioObject does know about the PackFormat key:" + trackFormat.id());
        if (_trackFormats.get(trackFormat.id()) != null)
            throw new IllegalStateException("The PackFormat key:" + trackFormat.id() + " was set already");
        _trackFormats.put(trackFormat.id(), trackFormat);
    }
    public Collection<String> trackFormatIDs(){return _trackFormats.keySet();}
    public int getTrackFormatCount(){return _trackFormats.size();}
    public Collection<TrackFormat> getAllTrackFormats(){return _trackFormats.values();}

    @Override
    public boolean validate(@Nonnull LeghornValidationContext ctx) {
        if (_UID != null){
            // Length is checked first, so an ID that is both the wrong length and wrongly prefixed
            // raises only one alert.
            if (_UID.length() != 12) {
                ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, MediaUtil.dictionary.add("kind", "TrackUID").add("id", _UID));
                return false;
            }

            if (!_UID.startsWith("ATU_")) {
                ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, MediaUtil.dictionary.add("kind", "TrackUID").add("id", _UID));
                return false;
            }
        }
        else
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_MISSING, MediaUtil.dictionary.add("name", "some TrackUID object"));

        return true;
    }

    /**
     * The fields start as empty strings, and the constructor overwrites them. An empty UID is not
     * null, so it fails the length check.
     */
    private String _UID = "";
    private String _sampleRate = "";
    private String _bitDepth = "";
    /**
     * HashMap gives no insertion order, so packFormatIDs and trackFormatIDs come back in hash
     * order.
     */
    private Map<String, PackFormat> _packFormats = new HashMap<>();
    private Map<String, TrackFormat> _trackFormats = new HashMap<>();
}

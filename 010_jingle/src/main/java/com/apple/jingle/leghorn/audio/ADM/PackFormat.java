/*
 * Models a pack format node, which refers to channel formats and to further pack formats, and
 * checks its ID. Both kinds of reference are filled in two steps. An add...Key call records the ID
 * with a null placeholder, then the matching add call supplies the parsed object, which must match
 * a recorded and still empty key. validate runs the base-class check first, then checks the
 * length, prefix and numeric part of the ID.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;

/*
 * <audioPackFormat audioPackFormatName="RoomImpulseResponse" typeDefinition="Matrix" audioPackFormatID="AP_00031002">
 <audioChannelFormatIDRef>AC_00031001</audioChannelFormatIDRef>
 <audioChannelFormatIDRef>AC_00031002</audioChannelFormatIDRef>
 </audioPackFormat>
 */
public class PackFormat extends ADMFormat implements ADMParserNode {
    
    private int               _importance           = -1;
    private double            _absoluteDistance     = Double.MIN_VALUE;

    /**
     * Both maps keep their IDs sorted, with null values until the object is supplied.
     */
    private Map<String, ChannelFormat> _channelFormats     = new TreeMap<>();
    private Map<String, PackFormat> _packFormats     = new TreeMap<>();

    public PackFormat(@Nonnull String id,
                      @Nonnull String name,
                      @Nonnull String label,
                      @Nonnull String definition) {
        super(id, name, label, definition);
    }

    public void addChannelFormatKey(String id) {
        _channelFormats.put(id, null);
    }

    /**
     * Throws if addChannelFormatKey was not called for this ID or if the slot is already filled.
     */
    public void addChannelFormat(ChannelFormat c) {
        if (!_channelFormats.containsKey(c.id())) {
            throw new IllegalStateException("The PackFormat does know about the ChannelFormat key:" + c.id());
        }
        if (_channelFormats.get(c.id()) != null) {
            throw new IllegalStateException("The ChannelFormat key:" + c.id() + " was set already");
        }
        _channelFormats.put(c.id(), c);
    }

    public Collection<String> channelFormatIDs() {
        return _channelFormats.keySet();
    }

    /**
     * Counts recorded IDs, including those still null.
     */
    public int getChannelFormatCount() {
        return _channelFormats.size();
    }

    

    /**
     * Returns a live view in ID order, where entries are null for channel formats not yet
     * supplied.
     */
    public Collection<ChannelFormat> getAllChannelFormats() {
        return _channelFormats.values();
    }

    public void addPackFormatKey(String id) {
        _packFormats.put(id, null);
    }
    
    /**
     * Nested pack formats follow the same two-step rule as addChannelFormat.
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
    
    public Collection<String> packFormatIDs(){
        return _packFormats.keySet();
    }
    
    @Override
    public boolean validate(@Nonnull LeghornValidationContext ctx) {
        // If the base check fails, false is returned here without an alert of this method's own.
        if(!super.validate(ctx) ) {
             return false;
        }
        String id = this.id();
        // A length of 11 matches "AP_" plus eight characters, as in "AP_00031002".
        if(id.length()!=11) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "PackFormat").add("id", id));
            return false;
        }
        if(!id.startsWith("AP_")) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "PackFormat").add("id", id));
            return false;
        }
        // Only characters 7 to 10 are parsed. "AP_00031002" gives "1002", which is 0x1002 and
        // passes. Characters 3 to 6 are not checked, and a non-hex value here gives -1, which
        // fails the range check.
        int idVal = hexValue(id.substring(7,11));
        // An ID ending in "0FFF" gives 4095 and fails, while one ending in "FFFF" gives 65535 and
        // passes.
        if((0x1000<=idVal) && (idVal<=0xFFFF)) {
            return true;
        }
        ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "PackFormat").add("id", id));
        return false;
    }
}

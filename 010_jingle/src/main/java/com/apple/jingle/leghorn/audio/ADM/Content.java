/*
 * Models an audio content node: its ID, the audio objects it refers to, and a check of its ID.
 * References are filled in two steps. addAudioObjectKey records an ID with a null placeholder, and
 * addAudioObject later supplies the object, which is accepted only for a recorded and still empty
 * key. validate runs the base-class check, then the length, prefix and range checks on the ID.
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
 * <audioContent audioContentID="ACO_1101" audioContentName="Dialog" audioContentLanguage="en" dialogue="1">
  <audioObjectIDRef>AO_1001</audioObjectIDRef>
  <audioObjectIDRef>AO_1002</audioObjectIDRef>
  <audioObjectIDRef>AO_1003</audioObjectIDRef>
 </audioContent>
 */
public class Content extends ADMNamedObject implements ADMParserNode {
    
    private String _language = "";
    private int _dialoge = -1;
    /**
     * Referenced audio objects are sorted by ID and stay null until supplied.
     */
    private Map<String, AudioObject> _audioObjects = new TreeMap<>();

    public Content(@Nonnull String id,@Nonnull String name) {
        super(id, name);
        
    }

    public void addAudioObjectKey(String id) {
        _audioObjects.put(id, null);
    }
    
    /**
     * Throws if the ID was never recorded or already holds an object, so each reference is filled
     * at most once.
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
    
    /**
     * Counts recorded IDs, whether filled or not.
     */
    public int audioObjectsCount() {
        return _audioObjects.size();
    }
    public Collection<String> audioObjectIDs(){
        return _audioObjects.keySet();
    }

    /**
     * Returns a live view in ID order, which contains null for references not yet supplied.
     */
    public Collection<AudioObject> audioObjects(){
        return _audioObjects.values();
    }
    
    @Override
    public boolean validate(@Nonnull LeghornValidationContext ctx) {
        // If the base check fails, false is returned without an alert from this method.
        if(!super.validate(ctx) ) {
             return false;
        }
        String id = this.id();
        // IDs are "ACO_" plus four characters. "ACO_1101" gives 0x1101 (4353), which is within
        // 0x1000 to 0xFFFF.
        if(id.length()!=8) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "Content").add("id", id));
            return false;
        }
        if(!id.startsWith("ACO_")) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "Content").add("id", id));
            return false;
        }
        // A non-hex suffix gives -1, which fails the range check and adds the alert.
        int val = hexValue(id.substring(4));
        if((0x1000<=val) && (val<=0xFFFF)) {
            return true;
        }
        ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "Content").add("id", id));
        return false;
        
    }

}

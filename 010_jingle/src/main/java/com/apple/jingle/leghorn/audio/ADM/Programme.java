/*
 * Models an audio programme node: its start and end times, the contents it refers to, and a check
 * of its ID. Content references are filled in two steps. addContentKey records an ID with a null
 * placeholder, and addContent later supplies the parsed Content, which is accepted only for a
 * recorded and still empty key. validate runs the base-class check, then the length, prefix and
 * range checks.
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
  <audioProgramme audioProgrammeID="APR_1001" audioProgrammeName="Movie1" audioProgrammeLanguage="en">
    <start>00:00</start>
    <end>01:59:59.95000</end>
    <audioContentIDRef>ACO_1001</audioContentIDRef>
    <audioContentIDRef>ACO_1002</audioContentIDRef>
 </audioProgramme>
 */
public class Programme extends ADMNamedObject implements ADMParserNode {
    
    private String            _language         = "";
    /**
     * Start and end hold the values converted by ADMUtil.stringToNanoSeconds and are 0 until set.
     */
    private long              _start            = 0;
    private long              _end              = 0;

    /**
     * Referenced contents are sorted by ID and stay null until supplied.
     */
    private Map<String, Content> _content  = new TreeMap<>();
    

    public void addContentKey(String id) {
        _content.put(id, null);
    }
    
    /**
     * Throws for an ID that addContentKey did not record, and for one that is already filled.
     */
    public void addContent(Content c) {
        if(!_content.containsKey(c.id())) {
            throw new IllegalStateException("The program does know about the content key:"+ c.id());
        }
        if(_content.get(c.id())!=null) {
            throw new IllegalStateException("The content key:"+c.id()+" was set already"); 
        }
        
        _content.put(c.id(), c);
    }
    
    /**
     * Counts recorded IDs, whether or not their Content has arrived.
     */
    public int getContentCount() {
        return _content.size();
    }


    /**
     * Returns a live view in ID order, which holds null for contents not yet supplied.
     */
    public Collection<Content> getAllContents(){
        return _content.values();
    }
    
    public Collection<String> contentIDs(){
        return _content.keySet();
    }
    
    public Programme(@Nonnull String id,@Nonnull String name) {
        super(id, name);
    }

    @Override
    public boolean validate(@Nonnull LeghornValidationContext ctx) {
        // If the base check fails, this method returns false without adding its own alert.
        if(!super.validate(ctx) ) {
             return false;
        }
        String id = this.id();
        // IDs are "APR_" plus four characters. "APR_1001" gives 0x1001 (4097) and passes.
        if(id.length()!=8) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "Programme").add("id", id));
            return false;
        }
        if(!id.startsWith("APR_")) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "Programme").add("id", id));
            return false;
        }
        // A non-hex suffix gives -1, which fails the range check and adds the alert.
        int val = hexValue(id.substring(4));
        if((0x1000<=val) && (val<=0xFFFF)) {
            return true;
        }
        ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "Programme").add("id", id));
        return false;
        
    }
    
    public long start() {
        return _start;
    }
    
    /**
     * Each call overwrites the stored start with the converted value. setEnd works the same way
     * for the end.
     */
    public void setStart(String start) {
        _start = ADMUtil.stringToNanoSeconds(start);
    }
    
    public long end() {
        return _end;
    }

    public void setEnd(String end) {
        _end = ADMUtil.stringToNanoSeconds(end);
    }

    
}

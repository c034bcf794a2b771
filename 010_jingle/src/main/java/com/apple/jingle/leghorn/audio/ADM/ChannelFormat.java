/*
 * Models a channel format node: it owns its block formats, setting itself as their parent, and
 * checks its own ID. Block formats are added directly, with no prior key call. validate runs the
 * base-class check first, then the ID length, prefix and numeric range checks.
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
 *   <audioChannelFormat audioChannelFormatID="AC_00010001" audioChannelFormatName="RM0M+030" typeDefinition="DirectSpeakers" speakerLabel="RM0M+030">
 */
public class ChannelFormat extends ADMFormat implements ADMParserNode {
    
    /**
     * Block formats are sorted by ID, and every entry holds an object because there is no
     * placeholder step.
     */
    private Map<String, BlockFormat>    _blockFormats           = new TreeMap<>();
    private String    _highFrequency           = "";
    private String    _lowFrequency           = "";

    public ChannelFormat(@Nonnull String id,@Nonnull String name,@Nonnull String label,@Nonnull String definition) {
        super(id, name, label, definition);
    }

    /**
     * A second block format with an ID that is already present throws before its parent is
     * changed, so the first one stays in place.
     */
    public void addBlockFormat(BlockFormat c) {
        if(_blockFormats.get(c.id())!=null) {
            throw new IllegalStateException("The BlockFormat key:"+c.id()+" was set already"); 
        }
        c.setParent(this);
        _blockFormats.put(c.id(), c);
    }
    
    public Collection<String> blockFormatIDs(){
        return _blockFormats.keySet();
    }
    public int getBlockFormatCount() {
        return _blockFormats.size();
    }


    public Collection<BlockFormat> getAllBlockFormats(){
        return _blockFormats.values();
    }

    @Override
    public boolean validate(@Nonnull LeghornValidationContext ctx) {
        // If the base check fails, this method returns false without an alert of its own.
        if(!super.validate(ctx) ) {
             return false;
        }
        String id = this.id();
        // IDs have the form "AC_" plus eight characters, as in "AC_00010001"; any other length is
        // rejected.
        if(id.length()!=11) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "ChannelFormat").add("id", id));
            return false;
        }
        if(!id.startsWith("AC_")) {
            ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "ChannelFormat").add("id", id));
            return false;
        }
        // Only characters 7 to 10 are parsed and range-checked. In "AC_00031001" that is "1001",
        // or 0x1001. Characters 3 to 6 are not checked, and a non-hex value here gives -1, which
        // fails the range check.
        int idVal = hexValue(id.substring(7,11));
        // An ID ending in "0FFF", such as "AC_00010FFF", gives 4095 and fails, while one ending in
        // "1001" gives 4097 and passes.
        if((0x1000<=idVal) && (idVal<=0xFFFF)) {
            return true;
        }
        ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, new SimpleDictionary().add("kind", "ChannelFormat").add("id", id));
        return false;
    }
}

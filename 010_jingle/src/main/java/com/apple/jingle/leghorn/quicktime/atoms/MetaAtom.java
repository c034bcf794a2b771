/*
 * Parses the children of a meta atom. It reads each child's 32-bit size and four-character type,
 * and validates the size. It then creates the handler class listed for that type, or falls back to
 * a user data list atom after seeking past the child's bytes. Each child gets its offset, size,
 * type and parent before it parses itself and is added to the atoms list. A meta atom with no
 * parent is not walked at all. The loop resumes from wherever each child's parse leaves the file
 * pointer, so known child types are relied on to consume exactly their own bytes.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.CtryAtom;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.HdlrAtom;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.IlstAtom;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.KeysAtom;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.LangAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * "meta" atom
 */
public class MetaAtom extends QTContainerAtom {

    /**
     * Maps a child's four-character type to the class created for it; newInstance needs a public
     * no-argument constructor, and any type not listed takes the fallback path.
     */
    protected static final Map<String, Class<? extends QTAtom>> TYPE_CLASS_MAP = new HashMap<>();
    
    static {
        TYPE_CLASS_MAP.put("hdlr", HdlrAtom.class); 
        TYPE_CLASS_MAP.put("keys", KeysAtom.class); 
        TYPE_CLASS_MAP.put("ilst", IlstAtom.class); 
        TYPE_CLASS_MAP.put("ctry", CtryAtom.class); 
        TYPE_CLASS_MAP.put("lang", LangAtom.class); 
    }
    
    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile)
            throws IOException, QtFileCorruptException {
        if (parent == null) {
            // This is a top level meta-type parser
            movieFile.seek(this.offset + this.size);
            return;
        }
        
        // Stops once fewer than 8 bytes, one size-plus-type header, remain; for an atom at offset
        // 100 of size 40 the loop runs while the pointer is below 132.
        while (movieFile.getFilePointer() < this.offset + this.size - 8) {
            long offset = movieFile.getFilePointer();
            long size = BitstreamReader.readU32(movieFile);
            String type = BitstreamReader.readFourCC(movieFile);

            // Fail validation if the size isn't valid and returns 0 if we should break
            size = validateAtomSize(ctx, movieFile, "Meta atom", offset, size, type);
            // A zero size from validation means the rest of this atom cannot be walked, so the
            // loop ends rather than looping on a zero-length child.
            if (0 == size) {
                break;
            }
            
            Atom atom = null;
            if (TYPE_CLASS_MAP.containsKey(type)) {
                try {
                    atom = TYPE_CLASS_MAP.get(type).newInstance();
                } catch (Exception e) {
                    // Ignoring this exception results in an atom with default metatype handling
                }
            }
            
            // Covers both unlisted types and a failed newInstance; the seek to the child's end
            // happens before the fallback atom's own parseAtom call below.
            if (null == atom) {
                atom = new UserDataListAtom();
                // Unknown type: skip its contents
                movieFile.seek(offset + size);
            }

            // Offset, size, type and parent must be set before parseAtom, because a parse uses
            // them, as this class's own parseAtom does with parent, offset and size.
            atom.setAttributes(offset, size, type);
            atom.setParent(this);
            atom.parseAtom(ctx, quickTimeParser, movieFile);
            atoms.add(atom);
        } 
    }
}

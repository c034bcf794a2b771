/*
 * Parses the children of a meta container by reading each child's size and four-character type. A
 * known type gets its class from a fixed table, and any other type gets a generic list atom. Each
 * child then parses itself and is stored in file order. A meta atom with no parent is skipped
 * whole.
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

public class MetaAtom extends QTContainerAtom {
    /**
     * Maps child type codes to the classes built for them; unlisted types fall through to the
     * generic path below.
     */
    protected static final Map<String, Class<? extends QTAtom>> TYPE_CLASS_MAP = new HashMap<String, Class<? extends QTAtom>>();
    static{
        TYPE_CLASS_MAP.put("hdlr", HdlrAtom.class);
        TYPE_CLASS_MAP.put("keys", KeysAtom.class);
        TYPE_CLASS_MAP.put("ilst", IlstAtom.class);
        TYPE_CLASS_MAP.put("ctry", CtryAtom.class);
        TYPE_CLASS_MAP.put("lang", LangAtom.class);
    }
    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        
        // Without a parent the contents are not read, and the pointer moves to the end of this
        // atom so the caller continues after it.
        if (parent == null){
            movieFile.seek(this.offset + this.size);
            return;
        }
        // Scans while more than four bytes remain: with offset 100 and size 60, the loop runs
        // while the pointer is below 156.
        while(movieFile.getFilePointer()< this.offset+this.size-4){
            long offset = movieFile.getFilePointer();
            long size = BitstreamReader.readU32(movieFile);
            String type = BitstreamReader.readFourCC(movieFile);
            
            // A checked size of zero ends the scan rather than rereading the same offset.
            size = validateAtomSize(ctx, movieFile,"Meta atom",offset,size,type);
            if (size == 0){
                break;
            }
            
            Atom atom = null;
            if (TYPE_CLASS_MAP.containsKey(type)){
                try{
                    atom = TYPE_CLASS_MAP.get(type).newInstance();
                }catch(Exception e){
                    // Don't care.
                }
            }
            
            // Unknown types, and known types whose class could not be built, become a generic list
            // atom, and the file skips past the child before its parseAtom runs; known types start
            // parsing just after the eight-byte header.
            if (atom == null){
                atom = new UserDataListAtom();
                movieFile.seek(offset+size);
            }
            atom.setAttributes(offset, size, type);
            atom.setParent(this);
            atom.parseAtom(ctx,quickTimeParser,movieFile);
            atoms.add(atom);
        }
    }
}

/*
 * Parses a user data container by walking the child atoms inside its bounds. For a registered
 * four-character type it creates the registered class, and for any other type it uses a do-nothing
 * UserDataListAtom. Each child gets its offset, size, type and parent before its own parseAtom
 * reads the body, and is then appended to the inherited atoms list. After the walk, an optional
 * zero 32-bit trailer is consumed, while a non-zero word is left for the next reader.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListAllFAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListCopyrightAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListInternationalTextContainer;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListItunesMetaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListNameAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListPlugAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListSelOAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListWLOCAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataTagCAtom;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.EOFException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * <p>
 *
 * From QTFF:
 * <blockquote><pre>
 * The user data atom stores the user-defined data of a movie. The data is stored in a list of atoms
 * that you may subdivide as needed. Table Table 3-5 list the predefined user data atom object
 * types. The list items for user data atoms are not counter-based, so your counter field is reserved
 * and should always be set to 0 by QuickTime.
 *
 *                    Size Constants
 *
 *  Constant 	Value
 * -----------------------------------
 *  SizeOfAtomHeader 	8
 *
 *                           Movie User Data Atom Constants
 *
 * Constant         Value                      Description
 * UserDataCopyrightType   'c p r t' (0x63707274)  User data atom type of a copyright notice
 * UserDataNamesType        'n a m e' (0x6E616D65)  User data atom type of the name of the
 *                                                  movie, track, or media reference object.
 * </pre></blockquote>
 *
 */
public class UserDataAtom extends QTContainerAtom implements Dumpsterable
{
    /**
     * Copyright information.
     */
    private static final String UDT_COPYRIGHT = "cprt";

    /**
     * Track or movie name.
     */
    private static final String NAME          = "name";

    /**
     * Underlying value for known entries of a udta atom.
     */
    String value;

    /**
     * Maps all known udta types to a class.
     */
    protected static final Map < String, Class < ? extends QTContainerAtom >> TYPE_CLASS_MAP = new HashMap < String, Class < ? extends QTContainerAtom> >() ;

    /**
     * Every registered class needs an accessible no-argument constructor, because parseAtom builds
     * instances with newInstance. An instantiation failure is swallowed, so that type silently
     * falls back to UserDataListAtom. Adding an entry here is all that dispatch needs.
     */
    static
    {
        //add type - class mappings to the map
        TYPE_CLASS_MAP.put("plug", UserDataListPlugAtom.class);
        TYPE_CLASS_MAP.put(UDT_COPYRIGHT, UserDataListCopyrightAtom.class);
        TYPE_CLASS_MAP.put("meta", UserDataListItunesMetaAtom.class);
        TYPE_CLASS_MAP.put("AllF", UserDataListAllFAtom.class);
        TYPE_CLASS_MAP.put(NAME, UserDataListNameAtom.class);
        TYPE_CLASS_MAP.put("WLOC", UserDataListWLOCAtom.class);
        TYPE_CLASS_MAP.put("SelO", UserDataListSelOAtom.class);
        TYPE_CLASS_MAP.put("tagc", UserDataTagCAtom.class);
    }

    @Override
    public void parseAtom(
        final LeghornValidationContext ctx,
        final BaseParser quickTimeParser,
        final SeekableDataInput movieFile)
        throws IOException, QtFileCorruptException
    {
        // A 12-byte atom is treated as holding a single 4-byte word in place of children, and that
        // word is skipped before the scan.
        if(size == 12)
            movieFile.skipBytes(4);

        // The condition reads the fields offset and size, which are this atom's bounds, while the
        // body declares locals of the same names for the child. Stopping 4 bytes short leaves room
        // for the trailer; e.g. a udta at 1000 with size 60 scans while the pointer is below 1056.
        while (movieFile.getFilePointer() < (offset + size) - 4L)
        {

            long   offset    = movieFile.getFilePointer();
            long           size   = BitstreamReader.readU32(movieFile);
            String         type   = BitstreamReader.readFourCC(movieFile);
                           // The size returned by validateAtomSize replaces the header value and
                           // is what the skip, the zero check and the child's attributes all use.
                           size   = validateAtomSize(ctx, movieFile, "UserData atom", offset, size, type);

            // Without this, a zero size would seek back to the same position and repeat forever.
            if(size == 0)
                break;

            //get a new atom instance
            QTAtom atom = null;

            // Registered types win; otherwise a type whose first character is U+00A9 gets
            // UserDataListInternationalTextContainer.
            if(TYPE_CLASS_MAP.containsKey(type))
            {
                try { atom = TYPE_CLASS_MAP.get(type).newInstance(); } catch(Exception e) {}
            }
            else if(type.charAt(0) == '\u00A9')            //'(c)gen'
                try { atom = UserDataListInternationalTextContainer.class.newInstance(); } catch(Exception e) {}

            //if we don't have a class for this atom type, use the base atom class and simply skip the contents.
            if(atom == null)
            {
                // UserDataListAtom consumes nothing, so the stream is moved to the child's end
                // here; known types instead start parsing right after the size and type just read.
                atom = new UserDataListAtom();
                movieFile.seek(offset + size);
            }

            //parse the atom then and add it to the list as parsed
            atom.setAttributes(offset, size, type);
            atom.setParent(this);
            // Each child's parse must leave the stream at the child's end, since the next pass
            // reads a header from the current position.
            atom.parseAtom(ctx, quickTimeParser, movieFile);
            atoms.add(atom);

        }
        // The length check keeps readInt from running past the file's end; when fewer than 4 bytes
        // remain, nothing is read.
        try
        {
            // consume a zero 4-byte trailer, otherwise step back
            if((movieFile.getFilePointer() + 4 <= movieFile.length()) && (movieFile.readInt() != 0))
                movieFile.seek(movieFile.getFilePointer() - 4);
        }
        catch(EOFException eof)
        {
            //a missing trailer at the end of the file is tolerated
        }
    }

    public String getValue()
    {
        return value;
    }

    @Override
    public List<KeyValuePair>  getProperties()
    {
        List<KeyValuePair>  properties = super.getProperties();
        // Appends a "value" row after the inherited rows, taken from the package-visible value
        // field.
        properties.add(new KeyValuePair( "value", getValue()));
        return properties;
    }
}

/*
 * Reads the metadata keys atom. After the inherited parsing, a 32-bit entry count is followed by
 * that many keys. Each key is a 32-bit size counting its own 8-byte header, a four-character
 * namespace, and size minus 8 value bytes. Each key becomes an MdtaItemKey numbered from 1, kept
 * in both the atoms list and getKeys.
 */
package com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 *
 * <p>
 *
 * From QTFF:
 * <blockquote><pre>
 * Contains the set of metadata item keys, which correspond to individual metadata items. The order of these child items is important, because the nth metadata key in this atom is referenced by the nth metadata item in the item list atom.
 *
 * Field Size Constants
 *
 * Constant         Description                  Value
 * kTypeNameValueOffset        offset of the key-type-name value     8
 * </pre></blockquote>
 *
 */
public class KeysAtom extends QTContainerAtom
{
    private int entryCount;
    private List < MdtaItemKey > itemKeys = new LinkedList<>();
    @Override
    public void parseAtom(
        final LeghornValidationContext ctx,
        final BaseParser quickTimeParser,
        final SeekableDataInput movieFile)
        throws IOException, QtFileCorruptException
    {
        super.parseAtom(ctx, quickTimeParser, movieFile);
        entryCount = movieFile.readInt();

        for(int i = 0; i < entryCount; i++)
        {
            int keySize = movieFile.readInt();
            String namespace = BitstreamReader.readFourCC(movieFile);
            // Checked after the namespace is read, so remaining bytes are counted from the value's
            // start. This rejects sizes below 8, which would give a negative array length, and
            // values longer than what is left in the file. E.g. keySize 20 passes only if 12 bytes
            // remain.
            if (keySize < 8 || (keySize - 8L) > (movieFile.length() - movieFile.getFilePointer()))
                throw new IOException("Invalid metadata key size: " + keySize);
            byte[]  keyValue =  new byte[keySize-8];
            movieFile.readFully(keyValue);

            MdtaItemKey atom = new MdtaItemKey(keySize, namespace, keyValue, i+1);
            // Every key is tagged with the keys atom's own offset and size under the type "mdik".
            atom.setAttributes(offset, size, "mdik");
            atom.setParent(this);
            atoms.add(atom);
            itemKeys.add(atom);
        }
    }
    public int getEntryCount() {
        return entryCount;
    }

    public List<MdtaItemKey> getKeys()
    {
        return itemKeys;
    }
}

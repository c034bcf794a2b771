/*
 * Holds one metadata key as read by KeysAtom: its total size, four-character namespace, raw value
 * bytes and 1-based key number. The constructor is package-private, so only same-package code such
 * as KeysAtom creates keys. The string getters pass results through UserDataUtil.sanitize, while
 * toString and getKeyValue expose the raw bytes.
 */
package com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms;

import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.util.UserDataUtil;

import java.io.UnsupportedEncodingException;

/**
 *
 * <p>
 *
 * From QTFF:
 * <blockquote><pre>
 * Contains the set of metadata item keys, which correspond to individual metadata items. The order of these child items is important, because the nth metadata key in this atom is referenced by the nth metadata item in the item list atom.
 *
 * Bit Field Size Constants
 *
 * Constant         Description                  Value
 * kTypeNameValueOffset        offset of the key-type-name value     8
 * </pre></blockquote>
 */
public class MdtaItemKey extends Atom
{
    private long keySize;
    private String namespace;
    private byte[] keyValue;
    private long keyNumber;

    MdtaItemKey(int keySize, String namespace, byte[] keyValue, int keyNumber)
    {
        this.keySize = keySize;
        this.namespace = namespace;
        this.keyValue = keyValue;
        this.keyNumber = keyNumber;
    }

    public long getKeySize() {
        return keySize;
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public String getNamespace()
    {
        return UserDataUtil.sanitize(namespace);
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getKeyValueString()
    {
        try
        {
            // Decodes one character per byte as ISO-8859-1; the fallback uses the platform default
            // charset if that name is rejected.
            return UserDataUtil.sanitize(new String(keyValue, "ISO8859_1"));
        }
        catch (UnsupportedEncodingException e)
        {
            return UserDataUtil.sanitize(new String(keyValue));
        }
    }

    /**
     * Returns the stored array itself, and setKeyValue stores the caller's array, so changes on
     * either side are shared.
     */
    public byte[] getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(byte[] keyValue) {
        this.keyValue = keyValue;
    }

    public long getKeyNumber() {
        return keyNumber;
    }

    @Override
    public String toString()
    {

        try
        {
            // Decodes the raw bytes without sanitizing, falling back to the inherited text if the
            // charset is rejected.
            return
                    '[' +  atomType + ']' +
                            " number="+ keyNumber +
                            " value="+ new String(keyValue, "ISO8859_1");
        }
        catch (UnsupportedEncodingException e)
        {
            return super.toString();
        }
    }
}

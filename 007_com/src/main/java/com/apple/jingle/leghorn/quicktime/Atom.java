package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.math.BigInteger;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * There's a good bit of over-head involved in this base class.
 */
public class Atom implements Dumpsterable {
    /**
     * Offset and size stay -1 until setAttributes runs, marking an atom not yet placed in the
     * file.
     */
    protected long offset = -1;
    protected long size = -1;

    protected Atom parent = null;

    /**
     * Placeholder type until setAttributes assigns the real one.
     */
    protected String atomType = "????";

    public String getAtomType() {
        return atomType;
    }

    public void setAttributes( long offset, long size, String atomType ) {
        this.offset = offset;
        this.size = size;
        this.atomType = atomType;
    }

    /**
     * Default implementation of parseAtom does nothing; subclasses override it to read their data.
     *
     * @param ctx           A Leghorn Validation Context (emptyContext if validating)
     * @param movieFile     A file to work from.
     */
    public void parseAtom( LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile ) throws IOException, QtFileCorruptException {
    }

    public String toString() {
        // Goes through getProperties, so subclass overrides show up here.
        return '[' + atomType + "] " + this.getProperties();
    }

    public void setParent( Atom parent ) {
        this.parent = parent;
    }

    public Atom getParent() {
        return parent;
    }
	
	public long getAtomOffset()
	{
		return offset;
	}
	
	public long getAtomSize()
	{
		return size;
	}
    /**
     * Child classes should override and combine with results from the super class.
     * @return the list of attributes for the Atom
     */
    public List<KeyValuePair> getProperties() {
        List<KeyValuePair> l = new LinkedList<>();
        l.add( new KeyValuePair("size", size + ""));
        l.add( new KeyValuePair("offset", offset + ""));
        return l;
    }

    public static String propsToString( List<KeyValuePair> props) {
        StringBuffer sb = new StringBuffer();
        for (KeyValuePair kv : props) {
            sb.append( " " + kv.getKey() + "=" + kv.getValue() + ";" );
        }
        return sb.toString();
    }

    /**
     * BigInteger drops leading zero bytes, so the loop pads back to two digits per byte. For
     * example, {0x00, 0x0A} gives "a", padded to "0x000a". An empty array gives "0x0".
     */
    public static String bytesAsHex( byte[] b) {
        BigInteger bi = new BigInteger(1, b);
        String bytes = bi.toString(16);
        while ( bytes.length() < b.length * 2) {
            bytes = '0' + bytes;
        }
        bytes = "0x" + bytes;
        return bytes;
    }


    /**
     * Validate this atom and any associated streams.
     *
     * @param ctx       The Leghorn Validation Context with which the validation is associated.
     * @param movieFile A readable {@link SeekableDataInput} for the movie file.
     * @return true if no errors found
     * @throws IOException if unable to read the file.
     */
    public boolean validate( @Nonnull LeghornValidationContext ctx, SeekableDataInput movieFile ) throws IOException {
        return true; // this method doesn't do anything by default (robust when descendants aren't defined but safe)
    }
}

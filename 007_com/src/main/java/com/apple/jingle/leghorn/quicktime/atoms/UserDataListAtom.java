/*
 * Serves as the fallback atom for user data children that have no registered parser. It keeps the
 * inherited container attributes and reports a value string, which is empty unless a subclass sets
 * it. Because its parseAtom consumes nothing, the caller must move the stream past the body
 * itself, as UserDataAtom does by seeking to the child's end.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

/**
 * Parses atoms in a 'udta' atom container.  Not for udta atoms that are counter-based.
 */
public class UserDataListAtom extends QTContainerAtom
{
    /**
     * Underlying value for known entries of a udta atom.
     */
    protected String value = "";

    /**
     * Shall do nothing.
     */
    @Override
    public void parseAtom(
        final LeghornValidationContext ctx,
        final BaseParser quickTimeParser,
        final SeekableDataInput movieFile)
        throws IOException, QtFileCorruptException
    { }

    /**
     * Gets the value of this atom.  Returns an empty string for base class.
     * @return the value of this atom.
     */
    public String getValue()
    {
        return value;
    }

    @Override
    public List < KeyValuePair >  getProperties()
    {
        List < KeyValuePair >  properties = super.getProperties();
        // The value row is always added, so display code sees an empty string rather than a
        // missing entry.
        properties.add(new KeyValuePair( "value", getValue()));
        return properties;
    }
}

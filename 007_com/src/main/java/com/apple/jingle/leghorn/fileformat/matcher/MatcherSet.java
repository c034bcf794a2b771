/*
 * Combines child matchers as alternatives: the set matches when any child matches, and an empty
 * set matches anything. Matching against input runs every child on the same input and gathers
 * their errors, then reports one combined error only when no child matched. addMatcher moves the
 * set's own byte window (offset and bytesNeeded) whenever a MagicMatcherSet child starts earlier
 * or needs more bytes. The per-byte matches then tests a byte only against children whose window
 * contains its position.
 */
package com.apple.jingle.leghorn.fileformat.matcher;

import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationInfo;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MatcherSet implements Matcher, MagicMatcherSet
{
    /**
     * Children in insertion order; offset and bytesNeeded follow them only for children added
     * through addMatcher.
     */
    protected List<Matcher> matchers = new ArrayList<Matcher>();

    /**
     * Start of the set's byte window and its length, both zero until a MagicMatcherSet child
     * changes them.
     */
    protected long offset = 0;
    protected long bytesNeeded = 0;

    public MatcherSet()
    {
    }

    public boolean matches(File f) throws IOException
    {
        SeekableDataInput sdi = null;
        try
        {
            // Assigning inside the call leaves sdi null if opening the file throws, so the finally
            // block closes only an input that was really opened.
            return matches(sdi = new FileSeekableDataInput(f));
        }
        finally
        {
            if (sdi !=null)
                sdi.close();
        }
    }

    public boolean matches(SeekableDataInput sdi) throws IOException
    {
        // With a null listener no compound error is built, and only the boolean result is given.
        return matches(sdi, null);
    }

    @Override
    public boolean matches(SeekableDataInput sdi, ValidationListener errors) throws IOException
    {
        if (matchers.size()==0)
            return true;


        // A subclass that overrides isFollows to return false makes the set accept without
        // consulting any child.
        if (!isFollows())
            return true;

        // Every matcher is tried; their errors are collected so that a compound error
        // can be reported when none of them matches

        ValidationsCollector descendantListenerCollector = new ValidationsCollector();
        
        boolean matches = false;
        for (Iterator<Matcher> i = matchers.iterator();i.hasNext();)
        {
            Matcher m = i.next();
            // The non-short-circuit |= runs every child even after one has matched, so the
            // collector holds each child's errors for the compound message.
            matches |= m.matches(sdi, descendantListenerCollector);
        }
        if (!matches && errors!=null)
            errors.error(getCompoundError(descendantListenerCollector));

        return matches;
    }

    private ValidationError getCompoundError(ValidationsCollector descendantListenerCollector)
    {
        String message="Could not verify, expected: ";
        long position=-1;

        // Joins the collected user strings with " | " and keeps the furthest position; e.g. "A" at
        // 4 and "B" at 10 give "Could not verify, expected: A | B" at 10, and with nothing
        // collected the position stays -1.
        for (Iterator<ValidationInfo> i=descendantListenerCollector.getValidations().iterator();i.hasNext();)
        {
            ValidationInfo info = i.next();

            message+=info.getUserString();

            if (i.hasNext())
                message+=" | ";

            position = Math.max(position, info.getPosition());
        }

        return new ValidationError(message, position);
    }

    protected boolean isFollows()
    {
        return true;
    }


    /**
     * Returns the live list, so children added through it skip addMatcher's window update.
     */
    public List<Matcher> getMatchers()
    {
        return matchers;
    }

    @Override
    public void addMatcher(Matcher matcher)
    {
        matchers.add(matcher);
        if (matcher instanceof MagicMatcherSet)
        {
            MagicMatcherSet mms = (MagicMatcherSet)matcher;
            // First lengthens the window by how far its start moves down, then takes the child's
            // offset, then lengthens again if the child needs more than the new length; e.g. 4
            // bytes at 10 plus a child of 2 at 6 gives 8 bytes at 6, and 4 bytes at 0 plus a child
            // of 6 at 8 gives 6 bytes at 8.
            if (mms.getOffset() < offset || bytesNeeded < mms.getBytesNeeded())
            {
                bytesNeeded += Math.max(offset-mms.getOffset(), 0);
                offset = mms.getOffset();
                bytesNeeded += Math.max(mms.getBytesNeeded()-bytesNeeded, 0);
            }
            else if (offset == -1)
            {
                bytesNeeded = mms.getBytesNeeded();
                offset = mms.getOffset();
            }
        }
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }


    /**
     * Every child must be a MagicMatcherSet because of the cast. A child whose half-open window
     * [offset, offset+bytesNeeded) excludes the position is logged and forces the result to true,
     * so with windows 0..3 and 8..9 a byte at 2 is accepted even if the first child rejects it.
     */
    @Override
    public boolean matches(byte b, long offset)
    {
        if (matchers.size() == 0)
            return true;
        boolean matches = false;
        boolean inRange = true;
        for (Iterator<Matcher> i = matchers.iterator();i.hasNext();)
        {
            MagicMatcherSet m = (MagicMatcherSet)i.next();
            if (offset < m.getOffset() || offset >= m.getOffset()+m.getBytesNeeded())
            {
                inRange = false;
                Logger.getAnonymousLogger().info(offset + " not in range [" + m.getOffset() + "," + (m.getOffset()+m.getBytesNeeded()) + "] for " + m);
                continue;
            }

            matches |= m.matches(b, offset);
        }
        return !inRange || matches;
    }

    @Override
    public long getOffset()
    {
        return this.offset;
    }

    @Override
    public int getBytesNeeded()
    {
        return (int)this.bytesNeeded;
    }
}

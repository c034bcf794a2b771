package com.apple.jingle.leghorn.fileformat.matcher;

import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

/**
 * Implemented by objects that perform matching of container file formats.
 * 
 * <p>
 * Matching rules may be added to the object with {@link #addMatcher(Matcher)}. The listener, if given, is told
 * about the error that prevented a match.
 */
public interface Matcher
{
    /**
     * Listener may be null; MagicMatcher then reports nothing and only returns the result.
     */
    boolean matches(SeekableDataInput sdi, ValidationListener listener) throws IOException;

    void addMatcher(Matcher matcher);
}

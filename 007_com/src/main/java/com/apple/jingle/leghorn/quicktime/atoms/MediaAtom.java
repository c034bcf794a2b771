/*
 * Gives typed access to three child atoms of a media container atom. Each public getter makes a
 * fresh Cursor, an inner class bound to this atom, whose methods fetch the single child of the
 * requested class through the inherited findSingleChildOfType. parseAtom reads nothing from the
 * input itself.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class MediaAtom extends QTContainerAtom {

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser parser, SeekableDataInput reader) throws IOException {
        return;
    }

    public MediaHeaderAtom getMediaHeaderAtom() {
        return new Cursor().getMediaHeaderAtom();
    }

    public HandlerReferenceAtom getHandlerReferenceAtom() {
        return new Cursor().getHandlerReferenceAtom();
    }

    public MediaInformationAtom getMediaInformationAtom() {
        return new Cursor().getMediaInformationAtom();
    }

    /**
     * Cursor keeps no state of its own; as an inner class its lookups run against the enclosing
     * atom, so making one per call costs only the object.
     */
    public class Cursor {

        public MediaHeaderAtom getMediaHeaderAtom() {
            return findSingleChildOfType(MediaHeaderAtom.class, false, true);
        }

        public HandlerReferenceAtom getHandlerReferenceAtom() {
            return findSingleChildOfType(HandlerReferenceAtom.class, false, true);
        }

        public MediaInformationAtom getMediaInformationAtom() {
            return findSingleChildOfType(MediaInformationAtom.class, false, true);
        }

    }

}

/*
 * Container for one track that finds its header, media and edit child atoms. It answers two
 * questions: whether the track's load settings ask for preloading, and whether another track in
 * the same movie points to it as a chapter track. The Cursor inner class repeats the child lookups
 * through the enclosing track.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.Container;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class TrackAtom extends QTContainerAtom {
    /**
     * Each Cursor method delegates to the enclosing TrackAtom's findSingleChildOfType, so a Cursor
     * always reflects that track's current children.
     */
    public class Cursor {
        public TrackHeaderAtom getTrackHeaderAtom() {
            return findSingleChildOfType(TrackHeaderAtom.class, false, true);
        }

        public MediaAtom getMediaAtom() {
            return findSingleChildOfType(MediaAtom.class, true, true);
        }

        public EditAtom getEditAtom() {
            return findSingleChildOfType(EditAtom.class, true, false);
        }

        public EditListAtom getEditListAtom() {
            // Returns null when there is no edit atom, without searching further.
            return getEditAtom() != null ? getEditAtom().findSingleChildOfType(EditListAtom.class, true, false) : null;
        }
    }
    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
    }

    public MediaAtom getMediaAtom() {
        return findSingleChildOfType(MediaAtom.class, true, true);
    }

    public TrackHeaderAtom getTrackHeaderAtom() {
        return findSingleChildOfType(TrackHeaderAtom.class, false, true);
    }

    public boolean isPreload() {
        // Counts as preloading if either flag bit is set; with no load-settings child it returns
        // false.
        TrackLoadSettingsAtom preloadAtom = findChild(TrackLoadSettingsAtom.class, Container.Searcher.Option.FAIL_ON_MULTIPLE);
        return preloadAtom != null && (preloadAtom.isPreloadAlways() || preloadAtom.isPreloadOnlyIfEnabled());
    }

    public boolean isChapter() {
        // Tracks not directly under a MovieAtom are never reported as chapters.
        if (!(parent instanceof MovieAtom)) {
            return false;
        }
        TrackHeaderAtom header = findSingleChildOfType(TrackHeaderAtom.class, false, true);
        long trackID = header.getTrackId();
        MovieAtom movie = (MovieAtom) parent;
        // Scans every track in the movie, this one included, for reference atoms of type "chap"
        // that list this track's ID.
        for (TrackAtom tk : movie.findChildrenOfType(TrackAtom.class, false)) {
            for (TrackReferenceInstanceAtom ref : tk.findChildrenOfType(TrackReferenceInstanceAtom.class, true)) {
                if ("chap".equals(ref.getAtomType()) && ref.getTrackReferences().contains(trackID))
                    return true;
            }
        }
        return false;
    }
}

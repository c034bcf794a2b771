package com.apple.jingle.leghorn.media.file;

import java.util.List;

/**
 * WebVTT text track. hasFeatures() is documented as true when any of hasStyles(), hasVertical() or
 * hasRuby() is true.
 */
public interface MediaWebVTTTrack extends MediaTrack {
    /**
     * Returns true if the text track contains any ruby cues.
     */
    boolean hasRuby ();

    /**
     * Returns true if the text track contains any vertical text cues.
     */
    boolean hasVertical ();

    /**
     * Returns true if the text track contains any stylings.
     */
    boolean hasStyles ();

    /**
     * Returns true if the text track contains any features (any of hasStyles(), hasVertical(), hasRuby())
     */
    boolean hasFeatures ();

    /**
     * Returns the list of features.
     */
    List<String> features ();
}

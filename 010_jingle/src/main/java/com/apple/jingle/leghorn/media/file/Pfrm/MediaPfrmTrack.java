/*
 * Extends MediaTrack with a sparse flag, a primitive frame count, and a frame rate and duration
 * wrapped in MediaValue. None of these carry nullability annotations.
 */
package com.apple.jingle.leghorn.media.file.Pfrm;

import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;

public interface MediaPfrmTrack
        extends MediaTrack
{
    public boolean isSparse();

    //
    //  Countable elements
    //
    public long frameCount();

    //
    //  Values with states
    //
    public MediaValue<SampleRate>        frameRate();
    public MediaValue<MediaTime>         duration();

}

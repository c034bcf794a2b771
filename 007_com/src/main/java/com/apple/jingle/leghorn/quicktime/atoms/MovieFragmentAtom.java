/*
 * Totals the sample counts and durations of one track across a movie fragment. getFragmentInfo
 * walks the direct traf children and keeps those whose tfhd carries the requested track id. It
 * then adds up every trun below each kept traf. All lookups go through the QTContainerAtom child
 * search, so the children must be attached before getFragmentInfo is called.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

/**
 * The movie fragment ('moof') atom of a fragmented file. Its track fragments carry the sample runs.
 */
public class MovieFragmentAtom extends QTContainerAtom
{

    /**
     * The number of samples and their total duration (in the track's time scale) over all runs of
     * one track in the fragment.
     */
    public static class FragmentInfo
    {
        public int samples;
        public long duration;
    }

    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile)
        throws IOException, QtFileCorruptException
    {
    }

    public FragmentInfo getFragmentInfo(long trackId)
    {
        // A fragment with no traf for the track returns a zero count and zero duration rather than
        // null.
        FragmentInfo info = new FragmentInfo();
        for (TrackFragmentAtom traf : findChildrenOfType(TrackFragmentAtom.class, false))
        {
            TrackFragmentHeaderAtom tfhd = traf.findSingleChildOfType(TrackFragmentHeaderAtom.class, false, true);
            // A traf without a header is skipped, as is a traf for another track. Several trafs
            // for the same track all add into one total.
            if (tfhd == null || tfhd.getTrackId() != trackId)
            {
                continue;
            }
            for (TrackFragmentRunAtom trun : traf.findChildrenOfType(TrackFragmentRunAtom.class, false))
            {
                info.samples += trun.getSampleCount();
                // Two runs of 30 and 20 samples lasting 3000 and 2000 units give 50 samples and a
                // duration of 5000.
                info.duration += trun.getTotalDuration();
            }
        }
        return info;
    }

}

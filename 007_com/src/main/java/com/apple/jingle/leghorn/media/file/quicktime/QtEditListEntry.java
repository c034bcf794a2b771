/*
 * Holds one edit from a track's edit list: where the edit starts in media time, how long it lasts
 * and the rate at which the media plays.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

public class QtEditListEntry
{
    private final long media_time;
    private final long duration;
    private final double media_rate;

    public QtEditListEntry(long media_time, long duration, double media_rate)
    {
        this.media_time = media_time;
        this.duration = duration;
        this.media_rate = media_rate;
    }

    public long getEditMediaTime()
    {
        return media_time;
    }

    public long getEditDuration()
    {
        return duration;
    }

    public double getEditMediaRate()
    {
        return media_rate;
    }

    public boolean isEmptyEdit()
    {
        // A media time of -1 marks an empty edit in the QuickTime edit list format: a span of the
        // track with no media behind it.
        return media_time == -1;
    }

    @Override
    public String toString()
    {
        return "Edit[" + media_time + ": " + duration + "/" + media_rate + "]";
    }
}

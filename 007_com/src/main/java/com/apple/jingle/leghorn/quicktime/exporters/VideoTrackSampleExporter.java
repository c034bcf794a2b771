/*
 * Reads every sample of one video track and hands each one to a Delegate supplied by the caller.
 * The constructor walks the track's atoms once to find the media header, edit list, sample table
 * and sample sizes, and logs a warning when the edit list is not continuous. exportTrack then
 * drives a single sample cursor across the table.
 */
package com.apple.jingle.leghorn.quicktime.exporters;

import com.apple.jingle.leghorn.quicktime.AtomInputStream;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.atoms.EditListAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaInformationAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleSizeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackAtom;
import com.apple.jingle.leghorn.quicktime.samples.BaseSample;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class VideoTrackSampleExporter
{
    protected TrackAtom trackAtom;
    protected EditListAtom editListAtom;
    protected SampleTableAtom sampleTableAtom;
    protected SampleSizeAtom sampleSizeAtom;
    /**
     * exportTrack advances this cursor without resetting it.
     */
    protected SampleTableAtom.SampleCursor sampleCursor;
    protected SeekableDataInput seekableDataInput;
    protected BaseParser parser;
    protected MediaHeaderAtom mediaHeaderAtom;
    protected long timeScale;

    protected final static Logger LOG = Logger.getLogger(VideoTrackSampleExporter.class);

    public VideoTrackSampleExporter(BaseParser parser, SeekableDataInput seekableDataInput, TrackAtom trackAtom)
    {
        this.trackAtom = trackAtom;
        this.parser = parser;
        this.seekableDataInput = seekableDataInput;

        TrackAtom.Cursor trackAtomCursor = this.trackAtom.new Cursor();
        MediaAtom mediaAtom = trackAtomCursor.getMediaAtom();
        MediaAtom.Cursor mediaAtomCursor = mediaAtom.new Cursor();
        mediaHeaderAtom = mediaAtomCursor.getMediaHeaderAtom();

        editListAtom = trackAtomCursor.getEditListAtom();
        if (!editListAtom.isEditListContinuous())
            LOG.warn("video track with a non-continuous edit list " + editListAtom.toDetailedString());

        MediaInformationAtom mediaInformationAtom = mediaAtomCursor.getMediaInformationAtom();
        MediaInformationAtom.Cursor mediaInformationAtomCursor = mediaInformationAtom.new Cursor();
        sampleTableAtom = mediaInformationAtomCursor.getSampleTableAtom();
        sampleSizeAtom = mediaInformationAtomCursor.getSampleSizeAtom();
        sampleCursor = sampleTableAtom.new SampleCursor();

        timeScale = mediaHeaderAtom.getTimeScale();

    }

    /**
     * For each sample that nextSample reports, parses it into a BaseSample, then opens a stream
     * over its bytes and calls the delegate. The stream is closed quietly after the delegate
     * returns, so the delegate must read it during the callback.
     */
    public void exportTrack(Delegate delegate) throws IOException
    {
        while (sampleCursor.nextSample())
        {
            LOG.debug(sampleCursor);

            BaseSample sample = new BaseSample();
            sample.parseSample(parser, seekableDataInput, sampleCursor);
            AtomInputStream sampleInputStream = new AtomInputStream(seekableDataInput, sampleCursor);
            delegate.didReadSample(sampleCursor, sampleInputStream);
            IOUtils.closeQuietly(sampleInputStream);
        }
    }

    public interface Delegate
    {
        /**
         * Gets the cursor at the current sample and that sample's data; the cursor moves on and
         * the stream is closed once the call returns.
         */
        void didReadSample(SampleTableAtom.SampleCursor sampleCursor, InputStream sampleData);
    }

}

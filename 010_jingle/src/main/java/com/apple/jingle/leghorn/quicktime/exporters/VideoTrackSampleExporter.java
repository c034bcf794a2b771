/*
 * Walks one track's sample table from its first sample onward and hands each sample's bytes to a
 * delegate chosen by the caller. The constructor descends from the track atom through the media
 * and media-information atoms to the sample table, caching the media header, edit list, sample
 * size atom and time scale. It creates a single sample cursor that exportTrack then advances. For
 * each sample, exportTrack parses it, wraps it in a stream tied to the cursor, passes cursor and
 * stream to the delegate, and closes the stream. The cursor is created only once, so exportTrack
 * continues from wherever an earlier call on the same instance left it.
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads all the samples for a given track.
 *
 * The delegate gets called with each sample so it can decide what to do with it,
 * e.g. write to file, store in memory, etc.
 */

public class VideoTrackSampleExporter {
	protected TrackAtom trackAtom;
	protected SampleTableAtom sampleTableAtom;
	protected SampleSizeAtom  sampleSizeAtom;
	/**
	 * Shared enumeration position, created in the constructor and advanced only by exportTrack.
	 */
	protected SampleTableAtom.SampleCursor sampleCursor;
	protected SeekableDataInput seekableDataInput;
	protected BaseParser parser;
	protected MediaHeaderAtom mediaHeaderAtom;
	protected long timeScale;
	protected EditListAtom editListAtom;

	protected final static Logger LOG = LoggerFactory.getLogger(VideoTrackSampleExporter.class);

    /**
     * The stream is closed as soon as didReadSample returns, so an implementation must read or
     * copy the sample data before returning.
     */
    public interface Delegate {
        public void didReadSample(SampleTableAtom.SampleCursor sampleCursor, InputStream sampleInputStream);
    }

	public VideoTrackSampleExporter(BaseParser parser, SeekableDataInput seekableDataInput, TrackAtom trackAtom){

		this.trackAtom = trackAtom;
		this.parser = parser;
		this.seekableDataInput = seekableDataInput;

		TrackAtom.Cursor trackAtomCursor = trackAtom.new Cursor();
		MediaAtom mediaAtom = trackAtomCursor.getMediaAtom();
		MediaAtom.Cursor mediaAtomCursor = mediaAtom.new Cursor();
		this.mediaHeaderAtom = mediaAtomCursor.getMediaHeaderAtom();
		this.editListAtom = trackAtomCursor.getEditListAtom();

        // A non-continuous edit list only triggers a warning; exportTrack still walks every entry
        // of the sample table without applying the edits.
        if(editListAtom != null && !editListAtom.isEditListContinuous()){
            LOG.warn("video track with a non-continuous edit list " + editListAtom.toDetailedString());
        }

		MediaInformationAtom mediaInformationAtom = mediaAtomCursor.getMediaInformationAtom();
		MediaInformationAtom.Cursor mediaInformationAtomCursor = mediaInformationAtom.new Cursor();

		this.sampleTableAtom = mediaInformationAtomCursor.getSampleTableAtom();
		this.sampleSizeAtom = mediaInformationAtomCursor.getSampleSizeAtom();

		// will start the sample enumeration sequence at the beginning:
		this.sampleCursor = sampleTableAtom.new SampleCursor();
		this.timeScale = mediaHeaderAtom.getTimeScale();
	}

	public void exportTrack(final Delegate delegate) throws IOException {
		// Loops until nextSample reports that there are no more samples.
		while (this.sampleCursor.nextSample()) {
			LOG.debug(String.valueOf(this.sampleCursor));
			BaseSample sample = new BaseSample();
			sample.parseSample(this.parser, this.seekableDataInput, this.sampleCursor);
			final AtomInputStream sampleInputStream = new AtomInputStream(this.seekableDataInput, this.sampleCursor);
            // The delegate receives the exporter's own cursor object, which moves on at the next
            // iteration, so any values it needs later must be copied now.
            delegate.didReadSample(this.sampleCursor, sampleInputStream);

            // closeQuietly discards any exception thrown on close, so a close failure does not
            // stop the loop.
            IOUtils.closeQuietly(sampleInputStream);
		}
	}
}

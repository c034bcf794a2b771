/*
 * Exports every frame of a movie's first JPEG video track to its own file, then checks each
 * written file against the JPEG container type. The constructor stores the movie, target directory
 * and filename pattern and looks up the verifier. export() parses the movie, picks the first video
 * track whose sample description at index 1 has data format "jpeg", and records frame period,
 * frame count and size in fields. It then passes that track to VideoTrackSampleExporter with this
 * object as delegate, which calls didReadSample once per sample. The getters report those fields
 * as strings, so they only hold real values after export() finds a track.
 */
package com.apple.jingle.leghorn.tools;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationInfo;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.exceptions.VerifierNotFoundException;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QuickTimeFile;
import com.apple.jingle.leghorn.quicktime.QuickTimeParser;
import com.apple.jingle.leghorn.quicktime.QuickTimeValidationContext;
import com.apple.jingle.leghorn.quicktime.SampleTimeStats;
import com.apple.jingle.leghorn.quicktime.atoms.MediaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleToTimeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackAtom;
import com.apple.jingle.leghorn.quicktime.exporters.VideoTrackSampleExporter;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class VideoFrameExporter implements VideoTrackSampleExporter.Delegate {

	/**
	 * Set once in the constructor and reused for every written frame; they stay null if the lookup
	 * below fails.
	 */
	private Verifier verifier;
	private ContainerType containerType;
	private double frequency;
	private double height;
	private double width;
	private long imageCount;


	private String filenameFormat;
	private File movie;
	private File exportDirectory;


	/**
	 * Named after VideoTrackSampleExporter, so this class's messages are logged under that
	 * category.
	 */
	protected static final Logger LOG = Logger.getLogger(VideoTrackSampleExporter.class);

	public VideoFrameExporter(File aMovie, File aDirectory, String filenameFormat) {
		movie = aMovie;
		exportDirectory = aDirectory;
		this.filenameFormat = filenameFormat;

		try {
			verifier = Verifier.getVerifier("assetmanager");
			containerType = verifier.getContainerTypeFactory().getTypeForMimeType("image/jpeg");

		} catch(UnknownTypeException e) {
			e.printStackTrace();
		}
		catch (VerifierBuilder.UnableToBuildVerifierException e) {
			e.printStackTrace();
		}
	}

	public String getFrequencyInSeconds() {
		return Double.toString(frequency);
	}

	public String getHeight() {
		return Double.toString(height);
	}

	public String getWidth() {
		return Double.toString(width);
	}

	public String getImageCount() {
		return Long.toString(imageCount);
	}

	public void export() throws IOException {
		BaseParser parser = new QuickTimeParser();
		QuickTimeFile movieAtom = parser.parseFile(new QuickTimeValidationContext(movie.getName()), movie);
		SeekableDataInput source = SeekableDataInput.Factory.fromURI(movie.toURI());
		List tracks = movieAtom.findMovieAtom().findChildrenOfType(TrackAtom.class, false);
		boolean foundJPEG = false;
		// The list is raw, so each element is cast to TrackAtom here.
		for(TrackAtom atom : (List<TrackAtom>) tracks) {
			TrackAtom.Cursor tac = atom.new Cursor();
			MediaAtom.Cursor mac = tac.getMediaAtom().new Cursor();

			// if we haven't found a jpeg codec yet
			if(!foundJPEG) {
				// Once a JPEG track has been exported, foundJPEG makes every later track be
				// skipped, so only one track is ever written.
				if(mac.getHandlerReferenceAtom().getSubtype().equals("vide")) {
					String dataFormat = mac.getMediaInformationAtom().new Cursor().getSampleTableAtom().new Cursor().getSampleDescriptions().get(1).getDataFormat();
					// JPEG has "jpeg" in the data format field
					if(dataFormat.equals("jpeg")) {
						// if we found such a track, populate fields in our object
						// record the header frequency of video frames (i.e. 30fps --> 0.0333s)
						double timescale = mac.getMediaHeaderAtom().getTimeScale();
						double delta = new SampleTimeStats(mac.getMediaInformationAtom().new Cursor().getSampleTableAtom().new Cursor().getSampleToTimeAtom()).getMean();
						// This equals delta / timescale: with a timescale of 600 units per second
						// and a mean sample duration of 20 units, frequency = 1 / (600 / 20) =
						// 0.0333 seconds per frame.
						frequency = 1 / (timescale / delta);
						// Total frames is the sum of the sample counts in the time-to-sample
						// table, e.g. entries of 100 and 50 samples give 150.
						imageCount = 0;
						for(SampleToTimeAtom.TableEntry t : mac.getMediaInformationAtom().new Cursor().getSampleTableAtom().new Cursor().getSampleToTimeAtom().getCountToTimeTable()) {
							imageCount += t.getSampleCount();
						}
						// get the dimensions of the video
						width = tac.getTrackHeaderAtom().getWidth();
						height = tac.getTrackHeaderAtom().getHeight();
						// Samples are read through source, the seekable input opened on the same
						// movie file.
						VideoTrackSampleExporter exporter = new VideoTrackSampleExporter(parser, source, atom);
						exporter.exportTrack(this);
						foundJPEG = true;
					}
				}
			}
		}
		// if we couldn't find a JPEG track, throw an exception
		if(!foundJPEG)
			throw new IllegalArgumentException("Unable to find a JPEG video track in the given movie: " + tracks);
	}

	@Override
	public void didReadSample(SampleTableAtom.SampleCursor sample, InputStream stream) {
		// The pattern is given the sample number, so "frame%05d.jpg" with sample 7 gives
		// frame00007.jpg.
		String filename = String.format(filenameFormat, sample.getSampleNumber());
		File f = new File(exportDirectory, filename);
		// write the sample out, then verify the written file
		try {
			FileOutputStream fos = new FileOutputStream(f);
			// wrap in buffered output stream for performance
			BufferedOutputStream buffOS = new BufferedOutputStream(fos, 131072);
			IOUtils.copyLarge(stream, buffOS);
			// The stream is closed before verification so the buffered bytes reach the file the
			// verifier reads.
			IOUtils.closeQuietly(buffOS);

			ValidationsCollector v = new ValidationsCollector();
			// Reasons for failure are gathered in v and logged one per line; a failed check is
			// only logged and export goes on.
			if (!verifier.verifyContainerType(f, containerType, v)) {
			    LOG.error("Couldn't verify: " + filename);
			    // Print out the errors explaining why the verification failed.
			    for (ValidationInfo vi : v.getValidations()) {
			        LOG.error(vi.getUserString());
			    }
			}
			else {
				LOG.info("Verified:  " + filename);
			}
		} catch(java.io.IOException e) {
			// didReadSample declares no checked exceptions, so errors are rethrown unchecked,
			// which stops the track export.
			throw new RuntimeException(e);
		} catch(java.lang.NullPointerException e) {
			// This also catches a null verifier or container type left by a failed lookup in the
			// constructor.
			throw new RuntimeException("Input or output stream was null.");
		} catch (VerifierNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}

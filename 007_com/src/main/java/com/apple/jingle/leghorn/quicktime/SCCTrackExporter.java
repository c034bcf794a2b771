/*
 * Exports the caption samples of QuickTime "clcp" tracks as SCC text. main parses a movie and
 * builds one exporter for each matching track, all sharing one seekable input. The constructor
 * walks the track, media and media-information atoms once and caches the media header, edit list,
 * sample table cursor and time scale. export then steps that cursor, parses and verifies each
 * sample, and has writeSample print the cursor's current time as timecode followed by the sample
 * bytes in hex.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.quicktime.atoms.EditListAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaInformationAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MovieAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleSizeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackAtom;
import com.apple.jingle.leghorn.quicktime.samples.CaptioningSample;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URI;
import java.util.List;

import org.apache.log4j.Logger;

public class SCCTrackExporter {
    private TrackAtom trackAtom;
    
    private SampleTableAtom sampleTableAtom;
    
    private SampleSizeAtom sampleSizeAtom;
    
    private SampleTableAtom.SampleCursor sampleCursor;
    
    private SeekableDataInput seekableDataInput;
    
    private BaseParser parser;
    
    private MediaHeaderAtom mediaHeaderAtom;
    
    private long timeScale;
    
    private EditListAtom editListAtom;
    
    private static final Logger LOG = Logger.getLogger(SCCTrackExporter.class);
    
    
    /**
     * Expects the movie file as the first argument; with no arguments args[0] throws before
     * anything is opened.
     */
    public static void main(String[] args) throws Exception {
		String fileArgument = args[0];

		BaseParser parser = BaseParser.determineParserToUseBasedOnFilename(fileArgument);
        URI uri = ContainerContainerDescriberRunner.uriForString(fileArgument);
        QuickTimeValidationContext ctx = new QuickTimeValidationContext(fileArgument);
		QuickTimeFile file = parser.parseFile(ctx, uri);

        // Only the first top-level movie atom is used; any further ones are ignored.
        List<MovieAtom> possibleMoovAtoms = file.findChildrenOfType(MovieAtom.class, false);

        if (possibleMoovAtoms.size() < 1) {
            throw new RuntimeException("Found zero \"moov\" atoms in " + file);
        }

        MovieAtom firstMovieAtom = possibleMoovAtoms.get(0);
        
        List<TrackAtom> tracks = firstMovieAtom.findChildrenOfType(TrackAtom.class, false);
        
        // One input serves every exported track and is closed in the finally block only after all
        // tracks are written.
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(uri);

        try {
			for (TrackAtom track : tracks) {
		        TrackAtom.Cursor trackAtomCursor = track.new Cursor();

		        if (trackAtomCursor.getMediaAtom().new Cursor().getHandlerReferenceAtom().getSubtype().equals("clcp")) {
		        	SCCTrackExporter exporter = new SCCTrackExporter(parser, sdi, track);
		        	// Wraps standard output so that each export can close its writer while close
		        	// here only flushes, which lets later caption tracks still print. The array
		        	// write forwards the whole range at once instead of FilterOutputStream's
		        	// byte-by-byte default.
		        	exporter.export(new FilterOutputStream(System.out) {
		        		@Override
		        		public void write(byte[] b, int off, int len) throws IOException {
		        			out.write(b, off, len);
		        		}

		        		@Override
		        		public void close() throws IOException {
		        			flush();
		        		}
		        	});
		        }
			}
		} finally {
			sdi.close();
		}
    }
    
    public SCCTrackExporter(BaseParser parser, SeekableDataInput seekableDataInput, TrackAtom trackAtom) {
        this.trackAtom = trackAtom;

        this.parser = parser;
        
        this.seekableDataInput = seekableDataInput;
        
        TrackAtom.Cursor trackAtomCursor = this.trackAtom.new Cursor();
                
        MediaAtom mediaAtom = trackAtomCursor.getMediaAtom();
        
        MediaAtom.Cursor mediaAtomCursor = mediaAtom.new Cursor();
        
        this.mediaHeaderAtom = mediaAtomCursor.getMediaHeaderAtom();
        
        this.editListAtom = trackAtomCursor.getEditListAtom();
        
        // A non-continuous edit list only logs a warning; export still times samples by their raw
        // media time and applies no edits.
        if (! editListAtom.isEditListContinuous()) {
            LOG.warn("captions track with a non-continuous edit list " + editListAtom.toDetailedString());
        }
        
        MediaInformationAtom mediaInformationAtom = mediaAtomCursor.getMediaInformationAtom();
        
        MediaInformationAtom.Cursor mediaInformationAtomCursor = mediaInformationAtom.new Cursor();
        
        this.sampleTableAtom = mediaInformationAtomCursor.getSampleTableAtom();
        
        this.sampleSizeAtom = mediaInformationAtomCursor.getSampleSizeAtom();

        this.sampleCursor = sampleTableAtom.new SampleCursor();
        
        this.timeScale = mediaHeaderAtom.getTimeScale();
    }

    public void export(OutputStream out) throws IOException {
		PrintWriter pw = new PrintWriter(out);
		
		pw.println("Scenarist_SCC V1.0");
		pw.println();
		
		while (sampleCursor.nextSample()) {
	        CaptioningSample sample = new CaptioningSample();
	        sample.parseSample(parser, seekableDataInput, sampleCursor);
	        
	        // Samples that fail verification are still written, with "FAIL: " in front on the same
	        // line.
	        if (sample.verifySample(sampleCursor, mediaHeaderAtom)) {
	        	writeSample(pw, sample);
	        } else {
	        	pw.print("FAIL: ");
	        	writeSample(pw, sample);
	        }
		}
		
		pw.flush();
		// Closing the writer also closes the given stream; main passes a wrapper whose close only
		// flushes.
		pw.close();
	}

	protected void writeSample(PrintWriter pw, CaptioningSample sample)
			throws IOException {
		// The time comes from the cursor's current sample, so this must run while the cursor still
		// sits on the sample being written; media time is rescaled to the ntsc2997 rate and shown
		// as non-drop timecode.
		SMPTETimeCode timeCode = new SMPTETimeCode(new MediaTime(sampleCursor.getSampleTime(), timeScale).timeByScalingSampleRate(SMPTETimeCode.ntsc2997), SMPTETimeCode.Mode.nonDrop);
		pw.print(timeCode.toSMPTEString());
		pw.print('\t');
		
		byte[] clcpBytes = sample.getBytes();
		
		for (int i = 0; i < clcpBytes.length; i++) {
			pw.print(pad(Integer.toHexString(clcpBytes[i] & 0x00ff)));
			
			// Bytes print in pairs as four hex digits, with spaces between groups and none at the
			// end: bytes 94 2C 94 2F give "942c 942f". The & 0xff keeps bytes above 0x7f from
			// printing as sign-extended negatives.
			if (i % 2 == 1 && i < clcpBytes.length - 1) {
				pw.print(' ');
			}
		}
		
		pw.print('\n');
		pw.print('\n');
	}
	
	/**
	 * A masked byte yields one or two hex digits; one digit gets a leading zero, so 0x0a gives
	 * "a", padded to "0a".
	 */
	private String pad(String s) {
		return (s.length() == 2) ? s : "0" + s;
	}
}

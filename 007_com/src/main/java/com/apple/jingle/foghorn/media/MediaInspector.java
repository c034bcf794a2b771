/*
 * Runs an external inspector tool on a media file, keeps the XML part of its standard output, and
 * answers questions about durations, dimensions, frame rate, audio data rate and color space by
 * XPath lookups on that XML. All the work happens during construction: buildMediaInspector checks
 * that the file exists, the inner GetMovieInfo runs the tool found by getPathToMovieInspector with
 * an optional timeout, and the extracted XML is parsed into a DOM and then wrapped as an XmlBeans
 * tree. The query methods then read only the cached rootNode and streamNodes. A killed run
 * surfaces as TimeoutException, while a non-zero exit code or a parse failure surfaces as
 * InvalidMediaException.
 */
package com.apple.jingle.foghorn.media;

import com.apple.jingle.leghorn.media.exceptions.InvalidMediaException;
import com.apple.jingle.leghorn.media.exceptions.TimeoutException;
import com.apple.jingle.media.foundation.process.ExternalProcess;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class MediaInspector {
	
	/**
	 * Set only when a constructor receives a non-null explicit path, and checked first by
	 * getPathToMovieInspector.
	 */
	private String pathToMovieInspector = null;
	public String getPathToMovieInspector() {
		// first existing candidate wins; otherwise the last candidate is returned
		String path = null;
		for (String candidate : new String[] { this.pathToMovieInspector,
											   System.getProperty(PATH_TO_MOVIE_INSPECTOR_PROPERTY),
				                               "/Library/Frameworks/Gossamer.framework/Resources/Tools/QTMovInspector",
				                               "/Local/IS/Applications/MZVideoProcessor.woa/Contents/Library/Frameworks/MZG3Logic.framework/Resources/tools/QTMovInspector" }) {
			path = candidate;
			// A null candidate, such as an unset field or system property, is skipped without
			// building a File. If no candidate exists on disk, the missing last path is returned,
			// and the later runProcess failure is wrapped in a RuntimeException.
			if(null != candidate) {
				File file = new File(candidate);
				if(file.exists()) {
					break;
				}				
			}
		}
		return path;
	}
    
    /**
     * Together with the next three fields, this is assigned in buildMediaInspector and never
     * changed afterwards.
     */
    File inputFile;
    Document xmlDoc;
    XmlString rootNode;
    /**
     * Holds every /container/streams/stream element, whether enabled or not.
     */
    XmlObject streamNodes[];    
	
	/**
	 * Holds the XML text extracted from the tool's output, and toString returns it unchanged.
	 */
	private String stringRepr;
	
	public static final String PATH_TO_MOVIE_INSPECTOR_PROPERTY = "com.apple.jingle.contentbusinesslogic.MediaInspector.pathToInspector";
	
	/**
	 * Passed through unchanged as the timeout argument of runProcess.
	 */
	public static final long NO_TIMEOUT = -1l;
	
	/**
	 * Because NO_TIMEOUT is used here, a TimeoutException is treated as impossible and rethrown as
	 * IllegalStateException, so it does not appear in this constructor's signature.
	 */
	public MediaInspector(File inputFile) throws InvalidMediaException {
		try {
			buildMediaInspector(inputFile, NO_TIMEOUT, null);
		} catch (TimeoutException e) {
			throw new IllegalStateException("TimeoutException caught in MediaInspector(File), but this method should never time out!");
		}
	}
	
	/**
	 * This method will attempt to construct a new MediaInspector. If the timeout
	 * is hit when calling the QuickTime inspector, a TimeoutException will be thrown.
	 * 
	 * @param input
	 * @param timeout
	 * @throws InvalidMediaException
	 * @throws TimeoutException
	 */
	public MediaInspector(File input, long timeout) throws InvalidMediaException, TimeoutException {
		buildMediaInspector(input, timeout, null);
	}
	
	/**
	 * This method will attempt to construct a new MediaInspector. If the timeout
	 * is hit when calling the QuickTime inspector, a TimeoutException will be thrown.
	 * 
	 * If the path to QTMovInspector is not valid, a RuntimeException will later be thrown.
	 * 
	 * @param input
	 * @param timeout
	 * @param qtMovInspectorPath
	 * @throws InvalidMediaException
	 * @throws TimeoutException
	 */
	public MediaInspector(File input, long timeout, String qtMovInspectorPath) throws InvalidMediaException, TimeoutException {
		buildMediaInspector(input, timeout, qtMovInspectorPath);
	}
	
	public void setStringRepr(String stringRepr) {
		this.stringRepr = stringRepr;
	}	
	
	private void buildMediaInspector(File input, long timeout, String qtMovInspectorPath) throws InvalidMediaException, TimeoutException {
		
		// The explicit path must be stored before GetMovieInfo runs, because getDescription
		// resolves the tool through getPathToMovieInspector on this same instance.
		if(null != qtMovInspectorPath)
			this.pathToMovieInspector = qtMovInspectorPath;
		
		this.inputFile = input;
        // Checking the file before launching the tool turns a missing input into an
        // InvalidMediaException that wraps a FileNotFoundException.
        if(!this.inputFile.exists()) {
            FileNotFoundException fnf = new FileNotFoundException("Non-existant file: '" + this.inputFile.getAbsolutePath() + "'");
            throw new InvalidMediaException(this.inputFile + " is not parseable by the movie inspector", fnf);
        }
		
		// GetMovieInfo is an inner class, so it reads the enclosing instance's tool path.
		String stringRepr = new GetMovieInfo().getDescription(this.inputFile, timeout);
		
		setStringRepr(stringRepr);

		try {
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities from the inspector output
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			// The extracted string is turned back into bytes with the platform default charset
			// before the DOM parser reads it.
			this.xmlDoc = docBuilder.parse(new ByteArrayInputStream(stringRepr.getBytes()));
			// Wraps the parsed DOM in an XmlBeans tree, so the query methods can run selectPath
			// from the root.
			this.rootNode = XmlString.Factory.parse(this.xmlDoc);
			this.streamNodes = this.rootNode.selectPath("/container/streams/stream");
		} catch (XmlException e) {
			throw new InvalidMediaException(this.inputFile + " is not parseable by the movie inspector", e);
		} catch (ParserConfigurationException e) {
			throw new InvalidMediaException(this.inputFile + " is not parseable by the movie inspector", e);
		} catch (SAXException e) {
			throw new InvalidMediaException(this.inputFile + " is not parseable by the movie inspector", e);
		} catch (IOException e) {
			throw new InvalidMediaException(this.inputFile + " is not parseable by the movie inspector", e);
		}		
		

	}
	
	@Override
	public String toString() {
		return this.stringRepr;
	}
	
    // accessors
    public File getInputFile() { return this.inputFile; }
    public Document getXMLDoc() { return this.xmlDoc; }
    public XmlString getRootNode() { return this.rootNode; }
    public XmlObject[] getStreamNodes() { return this.streamNodes; }
    
    
    /**
     * Returns the largest duration among all streams, enabled or not. For example, streams with
     * 10.5 and 12.0 give 12.0. A stream without a duration child, or whose text is not a number,
     * is skipped by the catch-all. If no stream yields a positive value, the answer stays 0 and
     * the method throws.
     */
    public double getMaxDuration() throws InvalidMediaException {
    	double answer = 0.0f;
    	double duration;
    	for (XmlObject stream : this.getStreamNodes()) {
    		try {
	    		XmlObject durationNode = stream.selectPath("duration")[0];
	    		// toString gives the element's XML text, which is parsed again as an XmlString to
	    		// reach its text content.
	    		duration = new Double(XmlString.Factory.parse(durationNode.toString()).getStringValue());
	    		if (duration > answer) {
	    			answer = duration;
	    		}    		
    		} catch (Exception e) {
    		}
    	}
    	if (0.0f == answer) {
    		throw new InvalidMediaException(getInputFile().getName() + " has no duration");
    	}
    	return answer;
    }
    
    /**
     * Picks the enabled stream, of any type, with the largest width times height. For example,
     * 640x480 (307,200) and 1920x1080 (2,073,600) give [1920, 1080]. The comparison is strictly
     * greater, so on equal areas the first stream is kept.
     */
    public long[] getMaxDimensions() throws InvalidMediaException {
    	// maxArea starts at 0, so the first stream with a positive area always replaces it.
    	long bestWidth = 0, bestHeight = 0, maxArea = bestWidth * bestHeight, width, height, area;
    	XmlObject[] allVideoTracks = getRootNode().selectPath("/container/streams/stream[@enabled='true']");
    	if (0 == allVideoTracks.length) {
    		throw new InvalidMediaException(getInputFile().getName() + " does not have any enabled tracks to read dimensions");
    	}
    	for (XmlObject track : allVideoTracks) {
    		try {
    			width = Long.valueOf(XmlString.Factory.parse(track.selectPath("width")[0].toString()).getStringValue());
    			height = Long.valueOf(XmlString.Factory.parse(track.selectPath("height")[0].toString()).getStringValue());
    			area = width * height;
        		if (area > maxArea) {
        			maxArea = area;
        			bestWidth = width;
        			bestHeight = height;
        		}
    		} catch (XmlException xe) {
    			// This skip, and the one below, drop a stream whose width or height element is
    			// missing or cannot be parsed as XML.
    			continue;
    		} catch (ArrayIndexOutOfBoundsException e) {
    			continue;
    		}
    	}
    	// Reached when no enabled stream had a positive area.
    	if (0 == bestWidth || 0 == bestHeight) {
    		throw new InvalidMediaException(getInputFile().getName() + " does not have parseable dimensions");
    	}
    	return new long[] {bestWidth, bestHeight};
    }
    
    /**
     * Runs the inspector as an external process and acts as its observer, so the destroy callback
     * can mark a run as killed.
     */
    private class GetMovieInfo extends ExternalProcess implements ExternalProcess.ProcessObserver {
        /**
         * With DOTALL and a greedy match, the group runs from the first "<?xml" through the last
         * ">" in the output. For example, "log<?xml ...?><container/>\ntrailer" keeps "<?xml
         * ...?><container/>".
         */
        Pattern brokenQTCrap = Pattern.compile("(<\\?xml.*>).*", Pattern.MULTILINE | Pattern.DOTALL);
        private boolean processAssassinated = false;

        public String getDescription(File FileToAnalyze) throws InvalidMediaException, TimeoutException {
            
        	return getDescription(FileToAnalyze, NO_TIMEOUT);
        }

        public String getDescription(File FileToAnalyze, long timeoutInMillis) throws InvalidMediaException, TimeoutException {
            
            if( null == FileToAnalyze )
                throw new InvalidMediaException("passed a null value to getDescription");
                
            String argv[] = new String[1];
            String pathToMovieInspector = MediaInspector.this.getPathToMovieInspector();

            argv[0] = FileToAnalyze.getAbsolutePath();
            
            // The flag is reset before each run, so a kill from an earlier call is not reported
            // again.
            ProcessResult result = null; processAssassinated = false;
            try {
            	// Any failure to launch or run the tool, including a missing tool path, is
            	// rethrown as an unchecked RuntimeException.
            	result = runProcess(pathToMovieInspector, argv, null, null, timeoutInMillis);
            } catch (Exception e) {
            	throw new RuntimeException(e);
            }
            // This is checked before the exit code, so a killed run is reported as
            // TimeoutException whatever its return value.
            if (processAssassinated) {
            	throw new TimeoutException("Timeout (" + timeoutInMillis + " ms) reached, so MediaInspector was killed");
            }
            String outputString = result.getStandardOutput();
            String errorString = result.getStandardError();
            int returnValue = result.getReturnValue();
            
            // A non-zero exit code is treated as unreadable media, and the tool's standard error
            // text is included in the message.
            if (0 != returnValue) {
                throw new InvalidMediaException(FileToAnalyze + " is not a readable media file: " + errorString);
            }

            /*
             * Keep only the XML part of the inspector's output.
             */
            
            Matcher m = brokenQTCrap.matcher(outputString);
            // Output that contains no "<?xml" at all raises a RuntimeException rather than
            // InvalidMediaException.
            if( m.find() ) {
                outputString = m.group(1);
            }
            else {
                throw new RuntimeException("CAN'T EVEN FIX THE STUPID QT CRAP IN " + outputString);
            }
            
            return outputString;
        }

        /**
         * This is the only place that sets the flag that getDescription reads after runProcess
         * returns.
         */
        @Override
        public void notifyDidDestroyProcess() {
        	processAssassinated = true;
        }

        @Override
        public void notifyNewStandardError(String newError) {
        	// don't really care about the error from this process.
        }

        /**
         * Output is read from the ProcessResult after the run, so the streamed pieces are ignored.
         */
        @Override
        public void notifyNewStandardOutput(String newOutput) {
        	// don't really care about the output from this process.
        }

        @Override
        public void notifyWillDestroyProcess() {
        	// don't care when the process is destroyed
        }
    }
    
    /**
     * Uses the container-level duration when exactly one such element exists. Otherwise it falls
     * back to the largest stream duration, which may throw. For example, the text "231.894667"
     * becomes 231.894667.
     */
    public double getMovieDuration() throws InvalidMediaException {
    	// <duration>231.894667</duration>
    	
    	XmlObject[] nodeArray = getRootNode().selectPath("/container/duration");
    	if(1 != nodeArray.length) {
    		return this.getMaxDuration();
    	}
    	
    	String duration = nodeArray[0].getDomNode().getFirstChild().getNodeValue();
    	return new Double(duration);
    }
    
    /**
     * Accepts only "display" or "encoded", and builds paths such as /container/display_width.
     * Exactly one width element is required, but the height lookup takes the first match with no
     * count check. Each element is expected to have a numeric text child.
     */
    private long[] getMovieNDimensions(String nDim) throws InvalidMediaException {
    	if(!(nDim.equals("display") || nDim.equals("encoded"))) {
    		throw new RuntimeException("There's no such thing as '" + nDim + "_<dimensions>!");
    	}
    	
    	XmlObject[] nodeArray = getRootNode().selectPath("/container/" + nDim + "_width");
    	if(1 != nodeArray.length ) {
    		throw new InvalidMediaException(getInputFile().getName() + " has an old-school description; no " + nDim + " dimensions at the container level?");
    	}
    	
    	long width = Long.valueOf(nodeArray[0].getDomNode().getFirstChild().getNodeValue());
    	long height = Long.valueOf(getRootNode().selectPath("/container/" + nDim + "_height")[0].getDomNode().getFirstChild().getNodeValue());
    	
    	return new long[] {width, height};
    }
    
    public long[] getMovieDisplayDimensions() throws InvalidMediaException {
    	return getMovieNDimensions("display");
    }
    
    public long[] getMovieEncodedDimensions() throws InvalidMediaException {
    	return getMovieNDimensions("encoded");
    }
    
    /**
     * Compares widths only, and each call parses the container dimensions again. For example,
     * encoded 1440x1080 and display 1920x1080 give true.
     */
    public boolean isAnamorphic() throws InvalidMediaException {
    	return this.getMovieEncodedDimensions()[0] != this.getMovieDisplayDimensions()[0];
    }
    
    /**
     * Requires exactly one enabled video stream, and exactly one frame_rate child in it. The text
     * is returned raw, without being parsed as a number.
     */
    public String getFrameRate() throws InvalidMediaException {	
    	XmlObject[] videoTrackNodeArray = getRootNode().selectPath("/container/streams/stream[@enabled='true' and @type='video']");
    	if(1 != videoTrackNodeArray.length) {
    		throw new InvalidMediaException(getInputFile().getName() + " is not valid (" + videoTrackNodeArray.length + " enabled video streams?)");
    	}
    	
    	XmlObject[] frameRateNodeArray = videoTrackNodeArray[0].selectPath("frame_rate");
    	if(1 != frameRateNodeArray.length) {
    		throw new InvalidMediaException(getInputFile().getName() + " is malformed?");
    	}

    	return frameRateNodeArray[0].getDomNode().getFirstChild().getNodeValue();
    }
    
    /**
     * Frame size comes from the encoded dimensions. The Pasp is built from (display width, encoded
     * width), or is the identity when the widths match. For example, display 1920 and encoded 1440
     * give Pasp(1920, 1440).
     */
    public FrameGeometry getFrame() throws InvalidMediaException {
    	/* Geometry built from the container-level encoded and display dimensions. */
    	long[] encodedDimensions = this.getMovieEncodedDimensions();
    	long[] displayDimensions = this.getMovieDisplayDimensions();
    	
    	FrameGeometry.Pasp pasp = displayDimensions[0] == encodedDimensions[0] ?
    								FrameGeometry.Pasp.identity() :
    								new FrameGeometry.Pasp(displayDimensions[0], encodedDimensions[0]);
    	
    	return new FrameGeometry( new FrameGeometry.Dimensions(encodedDimensions[0], encodedDimensions[1]), pasp );
    }
    
    public double getAudioDataRate() throws InvalidMediaException {
    	// Both zero and several data_rate matches across enabled audio streams lead to the
    	// exception below.
    	XmlObject[] node = getRootNode().selectPath("/container/streams/stream[@enabled='true' and @type='audio']/data_rate");
    	if (1 != node.length) {
    		throw new InvalidMediaException("Don't call getStereoDataRate() on a movie with more than one enabled audio track, please");
    	}
    	String dataRateAsString = node[0].getDomNode().getFirstChild().getNodeValue();
    	try {
    		// Text that is not a number is reported as InvalidMediaException rather than left as
    		// NumberFormatException.
    		return new Double(dataRateAsString);
    	} catch (NumberFormatException e) {
    		throw new InvalidMediaException("Can't turn " + dataRateAsString + " into a sensible double value?");
    	}
    }
    
    /**
     * Returns null when no enabled video stream has a color_space child, and throws when more than
     * one does. Otherwise it returns the raw text.
     */
    public String getNCLC() throws InvalidMediaException {
    	XmlObject[] nclcNodeArray = getRootNode().selectPath("/container/streams/stream[@enabled='true' and @type='video']/color_space");
    	if(nclcNodeArray.length > 1) {
    		throw new InvalidMediaException(getInputFile().getName() + " is not valid (" + nclcNodeArray.length + " enabled video streams?)");
    	}
    	
    	if(nclcNodeArray.length == 0) {
    		return null;
    	}

    	return nclcNodeArray[0].getDomNode().getFirstChild().getNodeValue();    	
    }
    
    /* Testing stub.  Prints the display resolution and whether each file is anamorphic. */
    public static void main(String[] argv) {
    	// Each argument is inspected on its own, and any failure is printed before the loop moves
    	// on to the next file.
    	for(int i=0; i<argv.length; i++) {
    		File file = new File(argv[i]);

    		try {
    			MediaInspector inspector = new MediaInspector(file);
    			long[] dimensions = inspector.getMovieDisplayDimensions();
    			System.out.println(dimensions[0] + "x" + dimensions[1]);
    			System.out.println(file + (inspector.isAnamorphic()? " is " : " is not ") + "anamorphically encoded.");
    		} catch (Exception e) {
    			System.out.println(file.getName() + " is not valid: " + e);
    			continue;
    		}
    	}
    }	

}

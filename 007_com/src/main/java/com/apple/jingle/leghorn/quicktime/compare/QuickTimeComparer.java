/*
 * Compares the tracks of two movie files, or of two XML movie descriptions, and reports which
 * tracks pair up. The calls must come in order: the constructor, which links the correlation model
 * back to this comparer, then init, which parses the correlation spec and loads or generates a
 * Movie description for each side, then compare. compare groups each side's tracks by track type,
 * matches them type by type through the correlation model, prints progress through output, and
 * returns a ComparerResult. Correlators reach the parsed files and source files through this
 * comparer's getters. The file getters hold values only after init, and the track map getters only
 * once compare has begun.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.MPEG4Parser;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.QuickTimeFile;
import com.apple.jingle.leghorn.quicktime.QuickTimeParser;
import com.apple.jingle.leghorn.quicktime.QuickTimeValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBElement;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.w3c.dom.Node;

public class QuickTimeComparer {

	private static Logger logger = Logger.getLogger(QuickTimeComparer.class);

    private Pattern trackGetterPattern = Pattern.compile("^get(.+)Array$");
    private File fileA;
    private File fileB;
    private Movie movDocA;
    private Movie movDocB;
    private QuickTimeFile qtfA;
    private QuickTimeFile qtfB;
    private Map<String, List<Track>> trackMapA;
    private Map<String, List<Track>> trackMapB;
    /**
     * Holds the correlation spec parsed in init and picks the best B candidate for each A track
     * during compare.
     */
    private CorrelationModel correlationModel = new CorrelationModel();
    /**
     * When false, output prints nothing; main clears it so that the XML result is the only thing
     * written to standard out.
     */
    private boolean printOutput = true;


    public QuickTimeComparer() {
        // Correlators reach the files and parsed movies through the model's comparer, so this link
        // must exist before compare runs any correlator.
        correlationModel.setComparer(this);
    }

    public void init(String correlationSpec, File fileA, File fileB) throws Exception {
        this.fileA = fileA;
        this.fileB = fileB;
        correlationModel.parse(correlationSpec);
        LeghornValidationContext ctxA = new QuickTimeValidationContext(fileA.getName());
        LeghornValidationContext ctxB = new QuickTimeValidationContext(fileB.getName());
        // Both names must end in .xml to take the description branch. With only one .xml file the
        // else branch runs, and parseMovie throws a RuntimeException for the .xml extension.
        if (fileA.getName().endsWith(".xml") && fileB.getName().endsWith(".xml")) {
            // In this branch qtfA and qtfB stay null, so getQtfA and getQtfB return null to
            // correlators.
            movDocA = JaxbMarshallingUtility.unmarshall(Movie.class, readAsString(fileA));
            movDocB = JaxbMarshallingUtility.unmarshall(Movie.class, readAsString(fileB));
        } else {
            URI fileA_URI = fileA.toURI();
            URI fileB_URI = fileB.toURI();
            SeekableDataInput qtfASDI = SeekableDataInput.Factory.fromURI(fileA_URI);
            SeekableDataInput qtfBSDI = SeekableDataInput.Factory.fromURI(fileB_URI);
            try {
                qtfA = parseMovie(ctxA, qtfASDI, fileA_URI);
                qtfB = parseMovie(ctxB, qtfBSDI, fileB_URI);
                movDocA = MediaDescriptionGenerator.generateDescription(ctxA, qtfA );
                movDocB = MediaDescriptionGenerator.generateDescription(ctxB, qtfB);
            } finally {
                qtfASDI.close();
                qtfBSDI.close();

            }
        }
    }
    
    /**
     * Picks the parser from the end of the URI path: .mov takes QuickTimeParser, .m4v and .mp4
     * take MPEG4Parser, and any other suffix throws. The match is case sensitive, so a path ending
     * in .MOV throws.
     */
    private QuickTimeFile parseMovie(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi, URI uri) throws IOException {
        BaseParser parser;
        String fileArgument = uri.getPath();
        if (fileArgument.endsWith(".mov")) {
            // QuickTime movie
            parser = new QuickTimeParser();
        } else if (fileArgument.endsWith(".m4v") || fileArgument.endsWith(".mp4")) {
            // MPEG4 video
            parser = new MPEG4Parser();
        } else {
            throw new RuntimeException("Could not determine parser to use based on file extension: " + fileArgument);
        }
        return parser.parseFile(ctx,sdi);
    }

    /**
     * Uses the same extension rule as the URI overload, but tests the file name and lets the
     * parser read the File directly.
     */
    private QuickTimeFile parseMovie(@Nonnull LeghornValidationContext ctx, File file) throws IOException {
        BaseParser parser;
        String fileArgument = file.getName();
        if (fileArgument.endsWith(".mov")) {
            // QuickTime movie
            parser = new QuickTimeParser();
        } else if (fileArgument.endsWith(".m4v") || fileArgument.endsWith(".mp4")) {
            // MPEG4 video
            parser = new MPEG4Parser();
        } else {
            throw new RuntimeException("Could not determine parser to use based on file extension: " + fileArgument);
        }
        return parser.parseFile(ctx,file);
    }

    public void output(Object o) {
        output(0,o);    
    }

    /**
     * Prefixes two spaces per indent level, so indent 3 gives six spaces; nothing is printed while
     * printOutput is false.
     */
    public void output(int indent, Object o) {
        StringBuffer sb = new StringBuffer();
        for (int i=0; i<indent; i++) {
            sb.append("  "); 
        }
        if (printOutput) {
            System.out.println(sb.toString() + o);
        }
    }

    /**
     * Groups tracks by the simple name of each JAXB element's declared type, so each key names a
     * track kind and each list keeps document order. Elements whose value isn't a Track are
     * skipped. The TreeMap keeps the keys sorted, which fixes the order in which compare visits
     * them.
     */
    public Map<String, List<Track>> getAllTracks(Movie.Tracks movieTracks) throws Exception {
        Map<String, List<Track>> results = new TreeMap<> ();
        for (JAXBElement jaxbElement : movieTracks.getTimecodeOrSoundOrVideo()) {
            Object track = jaxbElement.getValue();
            if (track instanceof Track) {
                String trackType = jaxbElement.getDeclaredType().getSimpleName();
                List<Track> tracksForType = results.computeIfAbsent(trackType, k->new ArrayList<>());
                tracksForType.add((Track) track);
                results.put(trackType, tracksForType);
            }
        }
        return results;
    }

    /**
     * Searches every type's list in turn and returns the first track whose id equals id, or null
     * when none does.
     */
    public Track findTrackById(BigInteger id, Map<String, List<Track>> trackMap) {
        for (List<Track> tracks : trackMap.values()) {
            for (Track track : tracks) {
                if (track.getTrackId().equals(id)) {
                    return track;
                }
            }
        }
        return null;
    }

    public ComparerResult compare() throws Exception {
        ComparerResult result = new ComparerResult(true,fileA,fileB);
        trackMapA = getAllTracks(movDocA.getTracks());
        trackMapB = getAllTracks(movDocB.getTracks());

        // Sorts the model's name list in place, so the printed list doesn't depend on the order of
        // the spec.
        Collections.sort(correlationModel.correlatorNames);
        output("Correlators used: " + correlationModel.correlatorNames);
        
        // Takes the union of both sides' types in sorted order, so a type present in only one file
        // is still visited, with an empty list standing for the missing side.
        Set<String> trackTypes = new TreeSet<String>(trackMapA.keySet());
        trackTypes.addAll(trackMapB.keySet());
        for (String currentTrackType : trackTypes) {
            List<Track> currentTrackList = trackMapA.getOrDefault(currentTrackType, Collections.<Track>emptyList());
            // The list is copied because matched and paired B tracks are removed from it; whatever
            // remains at the end counts as extra tracks in B.
            List<Track> candidates = new ArrayList<Track>(trackMapB.getOrDefault(currentTrackType, Collections.<Track>emptyList()));
            TrackTypeResult trackTypeResult = new TrackTypeResult(currentTrackType);
            if (!currentTrackList.isEmpty() || !candidates.isEmpty()) {
                output(currentTrackType + " tracks:");
                output(1, String.format("%s has %s.  %s has %s.",fileA.getName(),currentTrackList.size(),fileB.getName(),candidates.size()));
                List<Track> notMatchedTracksA = new ArrayList<Track>();
                // In this first pass only successful matches claim a B track. Failed A tracks wait
                // for the second pass, so they can't take a B track that a later A track would
                // have matched.
                for (Track trackA : currentTrackList) {
                    // Example: A has three video tracks and B has two; once two are matched, the
                    // third finds no candidates and is set aside as not matched, which fails the
                    // whole result.
                    if (candidates.isEmpty()) {
                        notMatchedTracksA.add(trackA);
                        result.setSuccess(false);
                        continue;
                    }
                    TrackResult matchResult = correlationModel.bestMatch(trackA,candidates,Collections.emptyList());
                    if (matchResult.getSuccess()) {
                        trackTypeResult.addMatchedTrack(matchResult);
                        output(1,String.format("matched track_id %s to track_id %s",trackA.getTrackId(),matchResult.getTrackB().getTrackId()));
                        // Removing the claimed track ensures that each B track is matched to at
                        // most one A track.
                        candidates.remove(matchResult.getTrackB());
                    } else {
                        notMatchedTracksA.add(trackA);
                        result.setSuccess(false);
                    }
                }
                // In the second pass each failed A track is paired with its closest remaining B
                // track for the report, and that B track is then removed. Once B runs out, the
                // rest are recorded as extra tracks in A; success was already set false for them
                // in the first pass.
                for (Track trackA : notMatchedTracksA) {
                    if (candidates.isEmpty()) {
                        trackTypeResult.addExtraTrackA(trackA);
                        output(1, String.format("%s has extra track (track_id %s)",fileA.getName(),trackA.getTrackId()));
                    } else {
                        TrackResult matchResult = correlationModel.bestMatch(trackA, candidates,Collections.emptyList());
                        trackTypeResult.addUnmatchedTrack(matchResult);
                        output(1,String.format("no match for track_id %s.  closest match track_id %s",trackA.getTrackId(),matchResult.getTrackB().getTrackId()));
                        outputCorrelatorResults(3,matchResult.getFailureResults());
                        candidates.remove(matchResult.getTrackB());
                    }
                }
                // Any B track left unclaimed by both passes is extra in B and fails the
                // comparison.
                if (!candidates.isEmpty()) {
                    result.setSuccess(false);
                    for (Track trackB : candidates) {
                        trackTypeResult.addExtraTrackB(trackB);
                        output(1, String.format("%s has extra track (track_id %s)",fileB.getName(),trackB.getTrackId()));
                    }
                }
                result.addTrackTypeResult(trackTypeResult);
            }
        }
        output("");
        if (result.getSuccess()) {
            output(String.format("%s matches %s",fileA.getName(), fileB.getName()));
        } else {
            output(String.format("%s does not match %s",fileA.getName(), fileB.getName()));
        }
        output("");

        // The result is only converted to XML when debug logging is on.
        if (logger.isDebugEnabled()) {
            logger.debug("\n"+XMLUtil.nodeToString(result.convertToXml()));
        }
        return result;
    }

    /**
     * Prints each result, then recurses into its nested results one level deeper, so a two-level
     * tree printed from indent 3 uses indents 3 and 4.
     */
    public void outputCorrelatorResults(int startIndent, List<CorrelatorResult> results) {
        for (CorrelatorResult cr : results) {
            output(startIndent, cr);
            List<CorrelatorResult> childResults = cr.getNestedResults();
            if (!childResults.isEmpty()) {
                outputCorrelatorResults(startIndent+1,childResults);
            }
        }
    }

    /**
     * Reads the whole file, one character at a time, into a string for JAXB unmarshalling.
     */
    public static String readAsString(File f) throws IOException {
        StringWriter sw = new StringWriter();
        BufferedReader br = new BufferedReader(new FileReader(f));
        int c;
        while ((c = br.read()) != -1) {
            sw.write(c);
        }
        br.close();
        sw.flush();
        return sw.toString();
    }

    public Map<String, List<Track>> getTrackMapA() {
        return trackMapA;
    }

    public Map<String, List<Track>> getTrackMapB() {
        return trackMapB;
    }

    public QuickTimeFile getQtfA() {
        return qtfA;
    }

    public QuickTimeFile getQtfB() {
        return qtfB;
    }

    public File getFileA() {
        return fileA;
    }

    public File getFileB() {
        return fileB;
    }

    public boolean getPrintOutput() {
        return printOutput;
    }

    public void setPrintOutput(boolean printOutput) {
        this.printOutput = printOutput;
    }

    /**
     * The arguments are file A, file B, the correlation spec and an optional "xml"; with fewer
     * than three, args[2] throws ArrayIndexOutOfBoundsException. With "xml" the console text is
     * suppressed and only the result's XML is printed.
     */
    public static void main(String args[]) throws Exception {
		// A log.conf file in the working directory, when present, configures log4j; otherwise no
		// configuration is loaded here.
		File logConfFile = new File("log.conf");
		if (logConfFile.exists()) {
            PropertyConfigurator.configure(logConfFile.getAbsolutePath());
        }

    	File fileA = new File(args[0]);
        File fileB = new File(args[1]);
        String correlationSpec = args[2];
        boolean outputXml = false;
        if (args.length > 3) {
            if ("xml".equals(args[3])) {
                outputXml = true;
            }
        }

        QuickTimeComparer qtc = new QuickTimeComparer();
        if (outputXml) {
            qtc.setPrintOutput(false);
        }
        qtc.init(correlationSpec,fileA,fileB);
        ComparerResult result = qtc.compare();
        if (outputXml) {
            Node xmlNode = result.convertToXml();
            System.out.println(XMLUtil.nodeToString(xmlNode));
        }
    }
}

package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The <code>CorrelationModel</code> holds the correlators that are
 * used to match the tracks of two movies with each other.
 *
 *
 */
public class CorrelationModel {

    // Static Variables -------------------------------------------------------

    /**
     * An instance of <code>org.apache.log4j.Logger</code> that is to
     * be used for writing LOGGER entries to the the movie diff logs.
     */
    private static Logger logger = Logger.getLogger(CorrelationModel.class);

    /**
     * A suffix to be added to the correlator names.
     */
    protected static final String CORRELATOR_NAME_SUFFIX = "Correlator";

    // Instance Variables -----------------------------------------------------

    /**
     * A <code>QuickTimeComparer</code> object to which this object belongs.
     */
    private QuickTimeComparer comparer;

    /**
     * A list of <code>Correlator</code> objects.
     */
    private List<Correlator> correlators;

    /**
     * A <code>List</code> with names of correlators.
     */
    protected List<String> correlatorNames;

    // Constructors -----------------------------------------------------------

    /**
     * Constructs a new <code>CorrelationModel</code> object.
     */
    public CorrelationModel() {
        this.correlators = new ArrayList<Correlator>();
        this.correlatorNames = new ArrayList<String>();
    }

    // Public Methods ---------------------------------------------------------

    /**
     * Sets up the correlators from a comma separated list of names.
     * Each name is resolved to a class in this package whose name is
     * the given name followed by the correlator name suffix.
     *
     * @param spec a comma separated list of correlator names
     */
    public void parse(String spec) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        // Only the correlator list is cleared; names from earlier calls stay in correlatorNames.
        this.correlators.clear();
        Package pkg = this.getClass().getPackage();
        String[] classNames = spec.split(",");
        // Duplicate names are dropped in first-seen order. This happens before trimming, so names
        // are compared as written.
        Set<String> nameSet = new LinkedHashSet<String>(Arrays.asList(classNames));
        for (String name : nameSet) {
            name = name.trim();
            // Empty entries, as from "Codec,,Duration" or a trailing comma, are skipped.
            if (name.length() > 0) {
                this.correlatorNames.add(name);
                // "Codec" resolves to com.apple.jingle.leghorn.quicktime.compare.CodecCorrelator.
                // An unknown name throws ClassNotFoundException, leaving the correlators parsed so
                // far in place.
                Class<?> correlatorClass = Class.forName(pkg.getName() + "." + name + CORRELATOR_NAME_SUFFIX);
                // Each class needs a public no-argument constructor and must extend Correlator, or
                // this cast throws ClassCastException.
                Correlator correlator = (Correlator)correlatorClass.newInstance();
                correlator.setCorrelationModel(this);
                this.correlators.add(correlator);
            }
        }
    }

    /**
     * Returns a <code>TrackResult</code> object representing the best
     * match for a track in a list other tracks.  The best match is
     * determined by finding the track that matches the given track
     * most closely based on the given correlators.
     *
     * @param trackA the track for which a match is sought
     * @param candidates a list of candidate tracks
     * @param ignore a list of correlators that should not be taken
     *               into account when determining the best match
     * @return a <code>TrackResult</code> object that represents the
     *         results of comparing the given track to the best matching
     *         track in the list of candidates
     */
    public TrackResult bestMatch(Track trackA, List<Track> candidates, List<Correlator> ignore) {
        TrackResult bestResult = null;

        for (Iterator<Track> i = candidates.iterator(); i.hasNext(); ) {
            Track candidateTrack = i.next();
            TrackResult result = matchTracks(trackA, candidateTrack, ignore);
            // The first candidate that passes every correlator wins at once, and later candidates
            // are not tried.
            if (result.getSuccess()) {
                bestResult = result;
                break;
            } else {
                // Otherwise the candidate with the fewest failures is kept. The strict comparison
                // keeps the earliest on a tie, and an empty candidate list yields null.
                if (bestResult == null || bestResult.getFailureCount() > result.getFailureCount()) {
                    bestResult = result;
                }
            }
        }

        return bestResult;

    }

    /**
     * Returns a <code>TrackResult</code> representing the result of
     * comparing two tracks with each other.
     *
     * @param trackA a track
     * @param trackB a track
     * @param ignore a list of <code>Correlator</code> objects that should
     *               not be taken into account when comparing the tracks
     * @return a <code>TrackResult</code> object containing the results
     *         of the comparison
     * @see TrackResult
     */
    private TrackResult matchTracks(Track trackA, Track trackB, List<Correlator> ignore) {
        TrackResult result = new TrackResult(trackA, trackB);
        result.setSuccess(true);

        // All correlators run even after one fails, so every mismatch is recorded in the result.
        for (Iterator<Correlator> i = this.correlators.iterator(); i.hasNext(); ) {
            Correlator c = i.next();
            // Membership uses equals. Correlator does not override it, so the ignore list must
            // hold the same instances as getCorrelators.
            if (!ignore.contains(c)) {
                CorrelatorResult cr = c.compare(trackA, trackB);
                if (!cr.getSuccess()) {
                    result.setSuccess(false);
                }
                result.addCorrelatorResult(cr);
            }
        }

        return result;
    }

    // Accessor Methods -------------------------------------------------------

    /**
     * Returns a list of <code>Correlator</code> objects.
     */
    public List<Correlator> getCorrelators() {
        return this.correlators;
    }

    /**
     * Sets up a list of <code>Corelator</code> objects to be used
     * when comparing tracks.
     *
     * @param correlators a list of <code>Correlator</code> objects
     */
    public void setCorrelators(List<Correlator> correlators) {
        // The list is stored as given, not copied.
        this.correlators = correlators;
    }

    /**
     * Returns the <code>QuickTimeComparer</code> object to which
     * this model belongs.
     */
    public QuickTimeComparer getComparer() {
        return this.comparer;
    }

    /**
     * Sets up the <code>QuickTimeComparer</code> object to which
     * this model belongs.
     *
     * @param comparer a <code>QuickTimeComparer</code> object
     */
    public void setComparer(QuickTimeComparer comparer) {
        this.comparer = comparer;
    }

}

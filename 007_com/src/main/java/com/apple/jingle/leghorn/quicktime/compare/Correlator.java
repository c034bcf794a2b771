package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.QuickTimeFile;
import com.google.common.base.Objects;

import java.util.List;
import java.util.function.Function;

import org.apache.log4j.Logger;

/**
 * The <code>Correlator</code> object is an abstraction that is
 * used to compare two tracks.  Each type of attribute being compared
 * has a corresponding correlator.
 *
 * @param <T> the type of track being compared
 * @see CorrelatorResult
 */
public abstract class Correlator<T extends Track> {

    // Static Variables -------------------------------------------------------

    /**
     * An instance of <code>org.apache.log4j.Logger</code> that is to
     * be used for writing LOGGER entries to the the movie diff logs.
     */
    private static Logger logger = Logger.getLogger(Correlator.class);

    // Instance Variables -----------------------------------------------------

    /**
     * A <code>CorrelationModel</code> object to which this object belongs.
     */
    private CorrelationModel correlationModel;

    // Constructors -----------------------------------------------------------

    /**
     * Constructs a new <code>Correlator</code> object.
     */
    public Correlator() {
        // empty by default
    }

    // Accessor Methods -------------------------------------------------------

    /**
     * Returns the <code>CorrelationModel</code> object to which this
     * correlator belongs.
     */
    public CorrelationModel getCorrelationModel() {
        return this.correlationModel;
    }

    /**
     * Sets the <code>CorrelationModel</code> object to which this
     * correlator belongs.
     *
     * @param model a <code>CorrelationModel</code> object
     */
    public void setCorrelationModel(CorrelationModel model) {
        this.correlationModel = model;
    }

    // Public Abstract Methods ------------------------------------------------

    /**
     * Compare two tracks with each other.  This method is to be
     * implemented by concrete Correlator classes to perform
     * the specific task of correlating tracks and call the
     * appropriate xpathCompare method.
     *
     * @param trackA a track
     * @param trackB a track
     * @return a <code>CorrelatorResult</code> object representing
     *         the result of comparing the two tracks
     * @see CorrelatorResult
     */
    public abstract CorrelatorResult compare(T trackA, T trackB);

    // Public Methods ---------------------------------------------------------

    /**
     * Compares two tracks with each other by extracting a component
     * from both tracks by means of a function and comparing those
     * values with each other.
     *
     * @param testName a name that will be used in generating the explanation of
     *                 a failure
     * @param trackA a track
     * @param trackB a track
     * @param xpath a string that is used to extract components from
     *              both tracks for comparison
     * @param function a function object that is used to extract
     *                 components from both tracks for comparison
     * @return a <code>CorrelatorResult</code> object that represents the
     *         result of comparing the two tracks
     * @see CorrelatorResult
     */
    public CorrelatorResult xpathCompare(String testName, T trackA, T trackB, String xpath, Function<T, Object> function) {

        // The function is applied once per track. List results are compared element by element,
        // anything else as a whole.
        Object objA = function.apply(trackA);
        Object objB = function.apply(trackB);

        if (objA instanceof List && objB instanceof List) {
            List objsA = (List) objA;
            List objsB = (List) objB;

            // Two empty lists pass without comparing anything.
            if (objsA.size() == 0 && objsB.size() == 0) {
                return CorrelatorResult.success(trackA, trackB, this);
            }

            // The four arguments are added in the order of the %s placeholders, because
            // formatExplanation fills them in insertion order.
            if (objsA.size() != objsB.size()) {
                CorrelatorResult result = CorrelatorResult.failure(trackA, trackB, this,
                        "%s compare failed, number of elements at %s do not match, %s versus %s");
                result.addArgument("testName", testName);
                result.addArgument("xpath", xpath);
                result.addArgument("numElements.A", objsA.size());
                result.addArgument("numElements.B", objsB.size());
                return result;
            }

            CorrelatorResult result = CorrelatorResult.success(trackA, trackB, this);

            // Elements are paired by index, so order matters: [a, b] against [b, a] fails. The
            // loop stops at the first mismatch and returns that failure; otherwise it returns the
            // result for the last pair.
            for (int i = 0; i < objsA.size(); i++) {
                result = compareTracks(testName, xpath, trackA, trackB, objsA.get(i), objsB.get(i));
                if (!result.getSuccess()) {
                    break;
                }
            }

            return result;

        }

        // Reached when either value is not a List, including when only one of them is.
        return compareTracks(testName, xpath, trackA, trackB, objA, objB);
    }

    // Private Methods --------------------------------------------------------

    /**
     * Compares the results of applying a function to a pair of tracks.
     *
     * @param testName a name that will be used in generating the explanation of a
     *                 failure
     * @param xpath a string that was used to extract the components from
     *              the tracks before they were compared for use in generating
     *              the explanation of a failure
     * @param trackA a track
     * @param trackB a track
     * @param objectA a component extracted from the first track
     * @param objectB a component extracted from the second track
     * @return a <code>CorrelatorResult</code> that represents
     *         the results of comparing the two objects
     * @see CorrelatorResult
     */
    private CorrelatorResult compareTracks(String testName, String xpath, Track trackA, Track trackB, Object objectA,
            Object objectB) {

        CorrelatorResult result = CorrelatorResult.success(trackA, trackB, this);
        // Guava's Objects.equal is null-safe: two nulls match, while one null against a value does
        // not.
        if (!Objects.equal(objectA, objectB)) {
            result = CorrelatorResult.failure(trackA, trackB, this, "%s compare failed, %s does not match %s");
            result.addArgument("testName", testName);
            // Argument keys are built from the xpath, e.g. "./field_dominance.A". testName was
            // added first so that it fills the first placeholder.
            result.addArgument(xpath + ".A", cleanString(String.valueOf(objectA)));
            result.addArgument(xpath + ".B", cleanString(String.valueOf(objectB)));
        }
        logger.debug(testName + " " + objectA + " " + objectB);
        return result;

    }

    /**
     * Cleans up a string for use in generating an explanation.
     *
     * @param input a string
     * @return an altered version of the given string
     */

    private String cleanString(Object input) {
        // String.valueOf has already turned null into "null". All spaces are removed, not only
        // those between tags: "<xml-fragment>a b</xml-fragment>" becomes "ab".
        String result = input.toString().replace("\n", "");
        result = result.replace("<xml-fragment>", "");
        result = result.replace("</xml-fragment>", "");
        result = result.replace(" ", "");
        return result;
    }

    /**
     * Returns a <code>TrackAtoms</code> object that was derived from
     * a track and a given <code>QuickTimeFile</code> object
     * representing the document which the track came from.
     *
     * @param qtf a <code>QuickTimeFile</code> object
     * @param track a track within the given file
     * @return a <code>TrackAtoms</code> object.
     * @see MediaDescriptionGenerator.TrackAtoms
     */
    public MediaDescriptionGenerator.TrackAtoms getTrackAtoms(QuickTimeFile qtf, Track track) {
        MediaDescriptionGenerator.TrackAtoms trackAtoms = null;
        // A null file yields null, and so does a track id missing from the map.
        if (qtf != null) {
            trackAtoms = qtf.getTrackAtomMap().get(track.getTrackId());
        }
        return trackAtoms;
    }

    /**
     * Returns the name of this correlator.
     */
    public String getName() {
        String className = this.getClass().getName();
        try {
            // "com.x.CodecCorrelator" gives "Codec". If the suffix is absent, lastIndexOf returns
            // -1, substring throws, and the full class name is kept.
            className = className.substring(className.lastIndexOf('.') + 1, className.lastIndexOf(CorrelationModel.CORRELATOR_NAME_SUFFIX));
        } catch (Exception e) {
            // keep the full class name
        }
        return className;
    }

}

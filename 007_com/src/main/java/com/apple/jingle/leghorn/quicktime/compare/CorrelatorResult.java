package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Argument;
import com.apple.jingle.leghorn.jaxb.quicktime.CorrelatorList;
import com.apple.jingle.leghorn.jaxb.quicktime.CorrelatorRes;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The <code>CorrelatorResult</code> holds the result of comparing
 * two tracks with a <code>Correlator</code>.
 *
 * @see Correlator
 */
public class CorrelatorResult {

    // Instance Variables -----------------------------------------------------

    /**
     * A boolean that indicates whether the correlation was successful.
     */
    private boolean success;

    /**
     * The first track in the pair being correlator.
     */
    private Track trackA;

    /**
     * The second track in the pair being correlator.
     */
    private Track trackB;

    /**
     * The correlator that was used to compare the two tracks.
     */
    private Correlator correlator;

    /**
     * A string containing an explanation of the results of the
     * correlation.
     */
    private String explanation;

    /**
     * A mapping from names to objects that were calculated during
     * the correlation.
     */
    private Map<String, Object> arguments;

    /**
     * A list of correlation results for nested correlation.
     */
    private List<CorrelatorResult> nestedResults;

    // Constructors -----------------------------------------------------------

    /**
     * Constructs a new <code>CorrelatorResult</code> object.
     *
     * @param success a boolean value indicating whether this was
     *                a successful correlation
     * @param trackA the first track in the correlated pair
     * @param trackB the second track in the correlated pair
     * @param correlator the <code>Correlator</code> used in comparing
     *                   the tracks
     * @param explanation a string explaining the result of the correlation
     */
    private CorrelatorResult(boolean success, Track trackA, Track trackB, Correlator correlator, String explanation) {
        // arguments and nestedResults are always created, so callers never see them as null.
        super();
        this.arguments = new LinkedHashMap<String, Object>();
        this.nestedResults = new ArrayList<CorrelatorResult>();
        this.success = success;
        this.trackA = trackA;
        this.trackB = trackB;
        this.correlator = correlator;
        this.explanation = explanation;
    }

    /**
     * Returns a successful <code>CorrelatorResult</code> object.
     *
     * @param trackA the first track in the correlated pair
     * @param trackB the second track in the correlated pair
     * @param c the <code>Correlator</code> used in comparing the tracks
     * @return a <code>CorrelatorResult</code> object
     */
    public static CorrelatorResult success(Track trackA, Track trackB, Correlator c) {
        // A success carries no explanation, and convertToXml then skips the explanation and
        // arguments.
        return new CorrelatorResult(true, trackA, trackB, c, null);
    }

    /**
     * Returns a failed <code>CorrelatorResult</code> object.
     *
     * @param trackA the first track in the correlated pair
     * @param trackB the second track in the correlated pair
     * @param c the <code>Correlator</code> used in comparing the tracks
     * @param explanation a string explaining the result of the correlation
     * @return a <code>CorrelatorResult</code> object
     */
    public static CorrelatorResult failure(Track trackA, Track trackB, Correlator c, String explanation) {
        return new CorrelatorResult(false, trackA, trackB, c, explanation);
    }

    // Object Methods ---------------------------------------------------------

    /**
     * Returns a human-readable string descibing this result.
     */
    @Override
    public String toString() {
        return formatExplanation();
    }

    // Public Methods ---------------------------------------------------------

    /**
     * Returns a String which formats the explanatory text associated with this
     * <code>CorrelatorResult</code> object. When both tracks are known, the
     * arguments associated with this correlator's result fill in the
     * <code>%s</code> identifiers of the explanation, in the order in which
     * they were added, and the text is prefixed with the ids of both tracks.
     * Otherwise the raw explanation is returned, or a default text if there
     * is no explanation.
     *
     * @return a String with the explanatory text formated with parameters as
     *         per the <code>arguments</code> field with respect to any of the
     *         % symbols existing in the underlying explanation string.
     */
    public String formatExplanation() {
        if (this.trackA != null && this.trackB != null && this.explanation != null) {
            // Argument values fill the %s placeholders in insertion order; extra values are
            // ignored, and too few throw MissingFormatArgumentException. E.g. "%s compare failed,
            // %s does not match %s" with Pasp, 1:1 and 4:3 reads "track_id 1 vs track_id 2: Pasp
            // compare failed, 1:1 does not match 4:3".
            String formattedExp = String.format(this.explanation, this.arguments.values().toArray());
            return String.format("track_id %s vs track_id %s: %s", this.trackA.getTrackId(), this.trackB.getTrackId(), formattedExp);
        } else if (this.explanation != null) {
            return this.explanation;
        } else {
            return ": No explanation available";
        }
    }

    /**
     * Adds an argument that can be used in generating an explanation
     * for this result.
     *
     * @param key a name
     * @param value a value
     */
    public void addArgument(String key, Object value) {
        // A repeated key replaces the value but keeps its original position in the placeholder
        // order.
        this.arguments.put(key, value);
    }

    /**
     * Nested results are written to XML whether or not this result has an explanation.
     */
    public void addNestedResult(CorrelatorResult cr) {
        this.nestedResults.add(cr);
    }

    // Accessor Methods -------------------------------------------------------

    public boolean getSuccess() {
        return this.success;
    }

    public Track getTrackA() {
        return this.trackA;
    }

    public Track getTrackB() {
        return this.trackB;
    }

    public Correlator getCorrelator() {
        return this.correlator;
    }

    public String getExplanation() {
        return this.explanation;
    }

    public Map<String, Object> getArguments() {
        return this.arguments;
    }

    public List<CorrelatorResult> getNestedResults() {
        return this.nestedResults;
    }

    /**
     * Both tracks and the correlator must be set; a null one throws NullPointerException here.
     */
    public void convertToXml(CorrelatorRes res) {
        res.setSuccess(this.success);
        res.setTrackA(this.trackA.getTrackId());
        res.setTrackB(this.trackB.getTrackId());
        res.setName(this.correlator.getName());
        // The explanation and arguments are written only for results that have an explanation,
        // which failures normally do.
        if (this.explanation != null) {
            res.setFormattedExplanation(formatExplanation());
            res.setExplanation(this.explanation);

            if (!this.arguments.isEmpty()) {
                for (Map.Entry<String, Object> entry : this.arguments.entrySet()) {
                    Argument arg = new Argument();
                    res.getArgument().add(arg);
                    arg.setName(String.valueOf(entry.getKey()));
                    arg.setValue(String.valueOf(entry.getValue()));
                }
            }
        }

        if (!this.nestedResults.isEmpty()) {
            CorrelatorList nested = new CorrelatorList();
            res.setNestedFailures(nested);
            for (CorrelatorResult cr : this.nestedResults) {
                CorrelatorRes corrRes = new CorrelatorRes();
                nested.getCorrelator().add(corrRes);
                // Recurses, so each nested result is written as its own correlator element, with
                // its own nested results.
                cr.convertToXml(corrRes);
            }
        }
    }

}

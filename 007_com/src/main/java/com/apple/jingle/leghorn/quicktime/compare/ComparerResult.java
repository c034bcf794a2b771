package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.quicktime.MoviediffResult;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackTypeRes;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * A helper object that stores all the results from running a
 * <code>QuickTimeComparer</code> object on a pair of movie
 * files.
 *
 * @see QuickTimeComparer
 */

public class ComparerResult {

    // Instance Variables -----------------------------------------------------

    /**
     * A boolean indicating whether the comparison was successful.
     */
    private boolean success;

    /**
     * A <code>File</code> object pointing to the first file.
     */
    private File fileA;

    /**
     * A <code>File</code> object pointing to the second file.
     */
    private File fileB;

    /**
     * A mapping from names to <code>TrackTypeResult</code> objects.
     */
    private Map<String, TrackTypeResult> trackTypeResults;

    // Constructors -----------------------------------------------------------

    /**
     * Constructs a new <code>ComparerResult</code> object.
     *
     * @param success an boolean indicating whether the comparison
     *                was successful
     * @param fileA A <code>File</code> object pointing to the first file.
     * @param fileB A <code>File</code> object pointing to the second file.
     */
    public ComparerResult(boolean success, File fileA, File fileB) {
        // A LinkedHashMap keeps results in the order they were added, which is also the order they
        // are written to XML.
        this.trackTypeResults = new LinkedHashMap<String, TrackTypeResult>();
        this.success = success;
        this.fileA = fileA;
        this.fileB = fileB;
    }

    // Accessor Methods -------------------------------------------------------

    /**
     * Returns a boolean indication whether the comparison was successful.
     */
    public boolean getSuccess() {
        return success;
    }

    /**
     * Sets whether the comparison was successful.
     *
     * @param success a boolean
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Adds a <code>TrackTypeResult</code> to this object.
     *
     * @param result
     */
    public void addTrackTypeResult(TrackTypeResult result) {
        // Results are keyed by name. A second result with the same name replaces the first but
        // keeps the first one's position.
        this.trackTypeResults.put(result.getName(), result);
    }

    /**
     * Return the <code>TrackTypeResult</code> objects in this result.
     *
     * @return a <code>Map</code> object with names for keys
     *         and <code>TrackTypeResult</code> objects for
     *         values
     */
    public Map<String, TrackTypeResult> getTrackTypeResults() {
        // Returns the live map, so changes made by callers show up in this result.
        return this.trackTypeResults;
    }

    // Object Methods ---------------------------------------------------------

    /**
     * Returns a human-readable string representation of this result.
     */
    @Override
    public String toString() {
        return "success=" + this.success + "; trackTypeResults=" + this.trackTypeResults;
    }

    // Public Methods ---------------------------------------------------------

    /**
     * Converts this result to an XML fragment.
     *
     * @return a <code>Node</code> object containing the XML fragment
     *         representing this result
     */
    public Node convertToXml() {
        MoviediffResult res = new MoviediffResult();
        res.setSuccess(this.success);
        // Both files must be set; a null file throws NullPointerException here.
        res.setFileA(this.fileA.getAbsolutePath());
        res.setFileB(this.fileB.getAbsolutePath());
        for (Map.Entry<String, TrackTypeResult> entry : this.trackTypeResults.entrySet()) {
            TrackTypeRes typeRes = new TrackTypeRes();
            // The empty element is added to the list first and filled in afterwards by the track
            // type result.
            res.getTrackType().add(typeRes);
            TrackTypeResult trackType = entry.getValue();
            trackType.convertToXml(typeRes);
        }
        return JaxbMarshallingUtility.toNode(res);
    }

}

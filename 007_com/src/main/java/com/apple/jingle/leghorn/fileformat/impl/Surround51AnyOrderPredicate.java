/*
 * Assertion that the sound tracks in a movie description carry the 5.1 channel labels, in any
 * order. populatTrackLayout turns the node into one list of channel labels per track. evaluate
 * then picks a rule by track count (2, 3, 7 or 8) and compares the labels as sets. Any other count
 * fails. On failure, an explanation listing the layout goes to the gatherer if it is non-null. The
 * subclass reuses the helpers.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;

public class Surround51AnyOrderPredicate extends Predicate {
    private static final Logger logger = Logger.getLogger(Surround51AnyOrderPredicate.class);

    /**
     * Compared as a set, so order and repeats in a track do not matter.
     */
    protected static final List<String> BASE_SURROUND_CHANNEL_LABELS = Arrays
                    .asList(new String[] {"L", "R", "C", "LFE", "Ls", "Rs"});

    protected static final List<String> MATRIX_STEREO_LABELS = Arrays.asList(new String[] {"Lt", "Rt"});

    @SuppressWarnings("unchecked")
    @Override
    public boolean evaluate(final Node node, final ConformanceResultGatherer results) {
        boolean result = false;
        final List<List<String>> trackLayout = populatTrackLayout(node);

        if (logger.isDebugEnabled()) {
            logger.debug("TrackLayout: " + trackLayout);
        }

        if (trackLayout.size() == 2) {
            // may be the case that a single 6 channel track and 2 channel track
            // exist. Just check that the 6 channel track has the proper surround
            // streams.
            if (equalsAnyOrder(trackLayout.get(0), BASE_SURROUND_CHANNEL_LABELS)
                            || equalsAnyOrder(trackLayout.get(1), BASE_SURROUND_CHANNEL_LABELS)) {
                result = true;
            }
        } else if (trackLayout.size() == 3) {
            // may be the case that there is a single track with 5.1 channels
            // and two two channel tracks. That will be the case if the matrix
            // stereo (lt and rt) labels are added. Just check that the 6 channel
            // track has the proper surround streams.
            if (equalsAnyOrder(trackLayout.get(0), BASE_SURROUND_CHANNEL_LABELS)) {
                // Only the first of three tracks is examined, so a layout whose six-channel track
                // is second or third fails.
                result = true;
            }
        } else if (trackLayout.size() == 7) {
            // six single channel tracks plus one other track, either first or last
            final List<String> firstSix = getChannelLabels(trackLayout, 0, 6);
            if (equalsAnyOrder(firstSix, BASE_SURROUND_CHANNEL_LABELS)) {
                result = true;
            } else {
                final List<String> lastSix = getChannelLabels(trackLayout, 1, 7);
                if (equalsAnyOrder(lastSix, BASE_SURROUND_CHANNEL_LABELS)) {
                    result = true;
                }
            }
        } else if (trackLayout.size() == 8) {
            // single channel tracks carrying the 5.1 channels plus the matrix
            // stereo channels, in any order
            List<String> allChannels = new ArrayList<String>();
            for (List<String> chans : trackLayout) {
                if (chans.size() == 1) {
                    allChannels.add(chans.get(0));
                }
            }
            if (equalsAnyOrder(allChannels, listUnion(BASE_SURROUND_CHANNEL_LABELS, MATRIX_STEREO_LABELS))) {
                result = true;
            }
        }

        // With a null gatherer, a failure just returns false and records nothing.
        if (!result && results != null) {
            final AssertionExplanation ae = new AssertionExplanation(this, result);
            ae.setFormattedExplanation("Invalid surround layout: " + trackLayout);
            results.add(ae);
        }
        return result;
    }

    /**
     * Parse failures become IllegalArgumentException. Tracks come in document order under
     * /movie/tracks/sound, each as its channel labels in element order, and a track with no
     * channels gives an empty list. Every sound track must have a track_id element, or indexing
     * the empty selection throws.
     */
    protected List<List<String>> populatTrackLayout(final Node node) {
        final List<List<String>> trackLayout = new ArrayList<List<String>>();
        XmlObject baseObject;
        try {
            baseObject = XmlObject.Factory.parse(node);
        } catch (XmlException xe) {
            throw new IllegalArgumentException("Can't convert node into an XmlObject", xe);
        }
        for (final XmlObject soundTrack : baseObject.selectPath("/movie/tracks/sound")) {
            final Long id = ((SimpleValue) soundTrack.selectPath("./track_id")[0]).getLongValue();
            final List<String> channels = new ArrayList<String>();
            final XmlObject[] channelObjs = soundTrack.selectPath("./channel_layout/channel");
            for (final XmlObject chan : channelObjs) {
                channels.add(((SimpleValue) chan).getStringValue());
            }
            trackLayout.add(channels);
        }
        return trackLayout;
    }

    /**
     * Set comparison ignores both order and duplicates; for example, [L,L,R] equals [R,L].
     */
    protected boolean equalsAnyOrder(final List<String> l1, final List<String> l2) {
        final Set<String> s1 = new HashSet<String>(l1);

        final Set<String> s2 = new HashSet<String>(l2);
        return s1.equals(s2);
    }

    /**
     * Covers the half-open range from startIdx up to but not including endIndex. Only single-label
     * tracks add their label.
     */
    private List<String> getChannelLabels(final List<List<String>> tracks, final int startIdx, final int endIndex) {
        final List<String> allChannels = new ArrayList<String>();
        for (int i = startIdx; i < endIndex; i++) {
            final List<String> chans = tracks.get(i);
            if (chans.size() == 1) {
                allChannels.add(chans.get(0));
            }
        }
        return allChannels;
    }

    /**
     * Builds a new list, because the Arrays.asList constants are fixed-size and cannot take
     * additions. Duplicates are kept.
     */
    protected <T> List<T> listUnion(final List<T> list1, final List<T> list2) {
        final List<T> ret = new ArrayList<T>(list1);
        ret.addAll(list2);
        return ret;
    }
}

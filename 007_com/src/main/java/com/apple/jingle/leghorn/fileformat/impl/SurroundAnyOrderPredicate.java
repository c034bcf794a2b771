/*
 * Checks a movie description node for sound tracks whose labels match the six surround labels,
 * compared as sets so channel order does not matter. The node is parsed into an XmlObject, each
 * sound track's channel labels are gathered into one list per track, and the number of tracks
 * decides which of those lists are compared. When the check fails and a gatherer is given, an
 * explanation listing every track's labels is added to it.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;

/**
 * Evaluates the sound tracks to make sure they carry a surround layout, with the channels in any order.
 */
public class SurroundAnyOrderPredicate extends Predicate
{
    private static final Logger logger = Logger.getLogger(SurroundAnyOrderPredicate.class);

    private static final List<String> SURROUND_CHANNEL_LABELS = Arrays.asList("L", "R", "C", "LFE", "Ls", "Rs");
    private static final List<String> MATRIX_STEREO_LABELS = Arrays.asList("Lt", "Rt");

    @Override
    public boolean evaluate(Node node, ConformanceResultGatherer conformanceResultGatherer)
    {
        // Any track count other than 2, 3, 7 or 8 falls through every branch and leaves this
        // false, so such movies always fail.
        boolean fieldValuesAreCorrect = false;

        // Compile a list of channel labels for each track.  Each sound track is considered a different layout, even if
        // they're subsets of the others.
        List<List<String>> trackChannelCodeSequence = new ArrayList<List<String>>();
        XmlObject descriptionObject;
        try {
            descriptionObject = XmlObject.Factory.parse(node);
        } catch (XmlException e) {
            // A node XMLBeans cannot parse is a caller error rather than a failed check, so no
            // explanation is recorded for it.
            throw new IllegalArgumentException("Can't convert node into an XmlObject", e);
        }
        for (XmlObject track : descriptionObject.selectPath("/movie/tracks/sound")) {
            SimpleValue trackId = (SimpleValue) track.selectPath("./track_id")[0];
            Long trackIdLongValue = trackId.getLongValue();
            List<String> channels = new ArrayList<String>();
            // Labels keep document order; a track with no channel elements yields an empty list
            // that still counts toward the track total.
            XmlObject[] channelNodes = track.selectPath("./channel_layout/channel");
            for (XmlObject channelNode : channelNodes) {
                channels.add(((SimpleValue) channelNode).getStringValue());
            }
            trackChannelCodeSequence.add(channels);
        }
        if (logger.isDebugEnabled())
            logger.debug("TrackLayout: " + trackChannelCodeSequence);

        // See what the number of sound tracks is and which layout we expect to be present:
        if (trackChannelCodeSequence.size() == 2) {
            // With two tracks, either one may carry the surround layout.
            if (equalsAnyOrder(trackChannelCodeSequence.get(0), SURROUND_CHANNEL_LABELS) || equalsAnyOrder(trackChannelCodeSequence
                    .get(1), SURROUND_CHANNEL_LABELS)) {
                fieldValuesAreCorrect = true;
            } else {
                fieldValuesAreCorrect = false;
            }
        } else if (trackChannelCodeSequence.size() == 3) {
            // With three tracks, only the first one is checked.
            if (equalsAnyOrder(trackChannelCodeSequence.get(0), SURROUND_CHANNEL_LABELS)) {
                fieldValuesAreCorrect = true;
            } else {
                fieldValuesAreCorrect = false;
            }
        } else if (trackChannelCodeSequence.size() == 7) {
            // Try out the possible variants
            if (equalsAnyOrder(getChannelLabels(trackChannelCodeSequence, 0, 6), SURROUND_CHANNEL_LABELS)) {
                // Reached when the mono tracks at indices 0 to 5 form the surround set; otherwise
                // the window shifted by one is tried, which passes for a stereo track followed by
                // six mono tracks because the stereo track leaves the first window one label
                // short.
                fieldValuesAreCorrect = true;
            } else if (equalsAnyOrder(getChannelLabels(trackChannelCodeSequence, 1, 7), SURROUND_CHANNEL_LABELS)) {
                fieldValuesAreCorrect = true;
            } else {
                fieldValuesAreCorrect = false;
            }
        } else if (trackChannelCodeSequence.size() == 8) {
            // With eight tracks, the labels of every mono track are pooled and must match the six
            // surround labels plus Lt and Rt; tracks with several channels are ignored.
            List<String> required = new ArrayList<String>();
            required.addAll(SURROUND_CHANNEL_LABELS);
            required.addAll(MATRIX_STEREO_LABELS);
            List<String> allChannels = new ArrayList<String>();
            for (List<String> channels : trackChannelCodeSequence) {
                if (channels.size() == 1) {
                    allChannels.add(channels.get(0));
                }
            }
            fieldValuesAreCorrect = equalsAnyOrder(allChannels, required);
        }

        if (!fieldValuesAreCorrect && conformanceResultGatherer != null) {
            AssertionExplanation explanation = new AssertionExplanation(this, fieldValuesAreCorrect);
            explanation.setFormattedExplanation("Invalid surround layout: " + trackChannelCodeSequence);
            conformanceResultGatherer.add(explanation);
        }
        return fieldValuesAreCorrect;
    }

    private boolean equalsAnyOrder(List<String> l1, List<String> l2)
    {
        // Sets drop order and duplicates, so [R, L, L, C, LFE, Ls, Rs] matches the six surround
        // labels, while a missing or extra distinct label does not.
        return new HashSet<String>(l1).equals(new HashSet<String>(l2));
    }

    private List<String> getChannelLabels(List<List<String>> l, int start, int end)
    {
        // Only single-channel tracks in [start, end) add their label, so tracks with zero or
        // several channels are skipped and the result can be shorter than the window.
        List<String> result = new ArrayList<String>();
        for (int x = start; x < end; x++) {
            List<String> channels = l.get(x);
            if (channels.size() == 1) {
                result.add(channels.get(0));
            }
        }
        return result;
    }
}

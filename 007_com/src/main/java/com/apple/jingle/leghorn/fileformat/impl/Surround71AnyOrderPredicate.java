/*
 * Stricter check for 7.1 audio. It passes only with exactly eight tracks whose single-channel
 * labels, as a set, equal the 5.1 labels plus one of two rear-surround pairs. It does not fall
 * back to the parent's 5.1 rules, so any other track count fails. Failures are reported the same
 * way as in the parent.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Node;

public class Surround71AnyOrderPredicate extends Surround51AnyOrderPredicate {

    /**
     * The two accepted rear pairs differ only in the name of the left rear channel.
     */
    private static final List<String> SURROUND_71_LABELS = Arrays.asList(new String[] {"Rls", "Rrs"});

    private static final List<String> SURROUND_71_LABELS_ALT = Arrays.asList(new String[] {"Lrs", "Rrs"});

    @SuppressWarnings("unchecked")
    @Override
    public boolean evaluate(final Node node, final ConformanceResultGatherer results) {
        boolean result = false;

        final List<List<String>> trackLayout = populatTrackLayout(node);

        if (trackLayout.size() == 8) {
            // Checks for 7.1 carried as single channel tracks, in any order
            final List<String> allChannels = new ArrayList<String>();
            for (final List<String> chans : trackLayout) {
                if (chans.size() == 1) {
                    allChannels.add(chans.get(0));
                }
            }
            if (equalsAnyOrder(allChannels, listUnion(BASE_SURROUND_CHANNEL_LABELS, SURROUND_71_LABELS))) {
                result = true;
            } else
                // Try the alternate rear surround labels
                if (equalsAnyOrder(allChannels, listUnion(BASE_SURROUND_CHANNEL_LABELS, SURROUND_71_LABELS_ALT))) {
                    result = true;
                }
        }

        if (!result && results != null) {
            final AssertionExplanation ae = new AssertionExplanation(this, result);
            ae.setFormattedExplanation("Invalid surround layout: " + trackLayout);
            results.add(ae);
        }

        return result;
    }
}

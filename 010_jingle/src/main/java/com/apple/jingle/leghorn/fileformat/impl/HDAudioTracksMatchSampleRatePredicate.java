/*
 * Checks that sound tracks linked by a 'fall' track reference have the same sample rate. The first
 * pass over /movie/tracks/sound records each track's rate and its fall target, keyed by track id.
 * The second pass compares the rates of each linked pair and reports every mismatch to the
 * gatherer.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.media.foundation.util.XMLUtil;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Special predicate to implement a rule that any tracks attached by a "fall" atom must have the same sample rate.
 */
public class HDAudioTracksMatchSampleRatePredicate extends Predicate {
	
	@Override
	public boolean evaluate(Node node, ConformanceResultGatherer gatherer) {
		boolean result = true;
		// First pass to find sample rate of each track.
		HashMap<Long,Long> sampleRateMap = new HashMap<Long,Long>();
		// Also find all fall mappings
		HashMap<Long,Long> pairedTrackMap = new HashMap<Long,Long>();
		
		NodeList soundTracks = XMLUtil.xPathNodeListOrNull(node, "/movie/tracks/sound");
		if (soundTracks != null) {
			for (int i = 0; i < soundTracks.getLength(); i++) {
				Node soundTrack = soundTracks.item(i);
				
				String idStr = XMLUtil.xPathStringOrNull(soundTrack, "./track_id");
				Long id = Long.parseLong(idStr);
				
				String sampleRateStr = XMLUtil.xPathStringOrNull(soundTrack, "./sample_rate");
				// The rate is scaled by 1000 and rounded so rates compare as whole numbers. For
				// example, 44100.0004 gives 44100000, the same as 44100.0.
				Long sampleRate = Math.round(Double.parseDouble(sampleRateStr)*1000);
				sampleRateMap.put(id, sampleRate);
				
				NodeList fallRefs = XMLUtil.xPathNodeListOrNull(soundTrack, "./track_reference[@type='fall']");
				if (fallRefs != null) {
					for (int j = 0; j < fallRefs.getLength(); j++) {
						Node fallRef = fallRefs.item(j);
						String otherIdStr = fallRef.getTextContent();
						Long otherId = Long.parseLong(otherIdStr);
						// The map is keyed by the source track id, so when a track has several
						// fall references only the last one is kept.
						pairedTrackMap.put(id, otherId);
					}
				}
			}
		}
		
		for (Map.Entry<Long, Long> e : pairedTrackMap.entrySet()) {
			Long a = e.getKey();
			Long b = e.getValue();
			// srA always has a value, because the source id was put into sampleRateMap just before
			// its fall references were read.
			Long srA = sampleRateMap.get(a);
			Long srB = sampleRateMap.get(b);
			// If the target id is not a sound track, srB is null, and the pair counts as a
			// mismatch.
			if (!srA.equals(srB)) {
				AssertionExplanation ae = new AssertionExplanation(this,false);
				ae.setFormattedExplanation(String.format("Tracks attached by a 'fall' atom must have the sample sample rate: track #%d = %dhz while track #%d = %dhz", a, srA, b, srB));
				// With no gatherer, the mismatch shows up only in the false return value.
				if (gatherer != null) {
					gatherer.add(ae);
				}
				// The loop keeps going, so every mismatched pair gets its own explanation.
				result = false;
			}
		}
		
		return result;
	}
}

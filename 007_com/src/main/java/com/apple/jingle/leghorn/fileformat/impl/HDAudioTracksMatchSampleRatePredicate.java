/*
 * Checks that sound tracks linked by a 'fall' track reference share one sample rate. The node is
 * parsed into an XmlObject, and each sound track's scaled sample rate is recorded under its track
 * id. Each track's 'fall' target id is recorded too. Then every recorded pair is compared, and
 * each mismatch is reported to the gatherer when one is given.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;

public class HDAudioTracksMatchSampleRatePredicate extends Predicate {

	@Override
	public boolean evaluate(Node node, ConformanceResultGatherer gatherer) {
		boolean result = true;
		
		HashMap<Long, Long>	sampleRateMap = new HashMap<Long, Long>();
		HashMap<Long, Long>	pairedTrackMap = new HashMap<Long, Long>();
		
		XmlObject baseObject;
		try {
			baseObject = XmlObject.Factory.parse(node);
		} catch (XmlException xe) {
			throw new RuntimeException("Can't convert node into an XmlObject", xe);
		}
		
		for(XmlObject soundTrack : baseObject.selectPath("/movie/tracks/sound")) {
			String idStr = ((SimpleValue)soundTrack.selectPath("./track_id")[0]).getStringValue();
			Long id = Long.parseLong(idStr);
			String sampleRateStr = ((SimpleValue)soundTrack.selectPath("./sample_rate")[0]).getStringValue();
			// Scaling by 1000 and rounding keeps three decimals as a whole number, so 48000.0
			// becomes 48000000; rates differing below that precision compare equal.
			Long sampleRate = Math.round(Double.parseDouble(sampleRateStr) * 1000);
			
			sampleRateMap.put(id, sampleRate);
			
			for(XmlObject fallRef : soundTrack.selectPath("./track_reference[@type='fall']")) {
				String otherIdStr = ((SimpleValue)fallRef).getStringValue();
				Long otherId = Long.parseLong(otherIdStr);
				
				// Later 'fall' references replace earlier ones for the same track id, so only the
				// last one is checked.
				pairedTrackMap.put(id, otherId);
			}
		}
		
		for(Map.Entry<Long, Long> e : pairedTrackMap.entrySet()) {
			Long a = e.getKey();
			Long b = e.getValue();
			Long srA = sampleRateMap.get(a);
			Long srB = sampleRateMap.get(b);
			
			if (!srA.equals(srB)) {
				AssertionExplanation ae = new AssertionExplanation(this, false);
				ae.setFormattedExplanation(String.format("Tracks attached by a 'fall' atom must have the sample sample rate: track #%d = %dhz while track #%d = %dhz",
						a, srA, b, srB));
				if (gatherer != null) {
					gatherer.add(ae);
				}
				result = false;
			}
		}
		
		return result;
	}

}

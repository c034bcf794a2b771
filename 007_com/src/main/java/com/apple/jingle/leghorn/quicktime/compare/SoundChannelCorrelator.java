/*
 * Checks that two sound tracks share a channel layout: the layout names must be equal, then the
 * channel counts, then each channel in order. The first difference found ends the check with a
 * failure whose text names the differing values.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Channel;
import com.apple.jingle.leghorn.jaxb.quicktime.ChannelLayout;
import com.apple.jingle.leghorn.jaxb.quicktime.SoundTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;

import java.util.List;
import java.util.Objects;

public class SoundChannelCorrelator extends Correlator {
	@Override
	public CorrelatorResult compare(Track trackA, Track trackB) {
		// If either track is not a SoundTrack, the pair is reported as a success, so this check
		// can only fail for two sound tracks.
		if( trackA instanceof SoundTrack && trackB instanceof SoundTrack ) {

			SoundTrack stA = (SoundTrack) trackA;
			SoundTrack stB = (SoundTrack) trackB;

			ChannelLayout clA = stA.getChannelLayout();
			ChannelLayout clB = stB.getChannelLayout();

			if( !clA.getName().equals(  clB.getName() ) ) {
				String explanation = String.format( "ChannelLayout name %s does not match %s", clA.getName(), clB.getName() );
				return CorrelatorResult.failure( trackA, trackB, this, explanation  );
			} else {
				List<Channel> chA = clA.getChannel();
				List<Channel> chB = clB.getChannel();

				if( chA.size() != chB.size() ) {
					String explanation = String.format( "Channel count %s does not match %s", chA.size(), chB.size() );
					return CorrelatorResult.failure( trackA, trackB, this, explanation  );
				} else {
					// Channels are compared by position with Objects.equals, so the same channels
					// in another order fail; the index in the message is zero-based, e.g. a
					// mismatch in the second channel reports "Channel 1".
					for( int i = 0; i < chA.size(); ++i ) {
						if( !Objects.equals( chA.get( i ), chB.get( i ) ) ) {
							String explanation = String.format( "Channel %s %s does not match %s", i, chA.get( i ), chB.get( i ) );
							return CorrelatorResult.failure( trackA, trackB, this, explanation  );
						}
					}
				}
			}

			return CorrelatorResult.success( trackA, trackB, this );
		} else {
			return CorrelatorResult.success( trackA, trackB, this );
		}
	}
}

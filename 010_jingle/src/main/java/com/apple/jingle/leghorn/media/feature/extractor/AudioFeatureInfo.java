/*
 * Sorts a media file's audio tracks into stereo and surround layouts, using how many tracks are
 * enabled and which channels each one carries. The constructor gathers the enabled tracks and the
 * channel lists and builds a compact layout string. It then calls buildChannelMaps, which fills
 * two channel-to-track maps and three lists of source groups. A source group is a list of tracks
 * that together carry one rendition: one multichannel track gives a one-element group, while
 * discrete mono tracks are gathered into one group. Getters return these fields directly, and
 * getChannels picks the stereo or surround map for a requested format.
 */
package com.apple.jingle.leghorn.media.feature.extractor;

import com.apple.jingle.leghorn.media.feature.AudioFormat;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QtSoundTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public class AudioFeatureInfo {
	@Nonnull
	protected List<MediaSoundTrack> audioTracks;
	@Nonnull
	protected List<MediaSoundTrack> enabledAudioTracks = new ArrayList<>();
	@Nonnull
	protected List<MediaAudioChannel> allChannels;
	@Nonnull
	protected List<MediaAudioChannel> enabledTrackChannels = new ArrayList<>();
	/**
	 * Keyed by channel; a later track carrying the same channel replaces the earlier entry, since
	 * EnumMap.put overwrites.
	 */
	@Nonnull
	protected EnumMap<MediaAudioChannel, MediaSoundTrack> stereoMap;
	/**
	 * Shared by 5.1 and 7.1 layouts; getChannels returns this same map for either format.
	 */
	@Nonnull
	protected EnumMap<MediaAudioChannel, MediaSoundTrack> surroundMap;
	@Nonnull
	protected EnumSet<AudioFormat> detectedFormats;
	/**
	 * Each inner list is one candidate stereo source: a single track, or a pair of mono tracks.
	 * The same one-track list can be added once per matched channel, so duplicates occur.
	 */
	@Nonnull
	protected List<List<MediaSoundTrack>> stereoSources = new ArrayList<>();
	@Nonnull
	protected List<List<MediaSoundTrack>> surround51Sources = new ArrayList<>();
	@Nonnull
	protected List<List<MediaSoundTrack>> surround71Sources = new ArrayList<>();
	protected boolean validChannelMap;
	/**
	 * Each track's printed channel list with spaces removed, concatenated in track order, so a
	 * list printed as "[L, R]" contributes "[L,R]".
	 */
	protected String channelLayoutDescription;
	
	/**
	 * Set only by the user-data fallback in buildChannelMaps, when a track's user-data layout name
	 * resolves to a stereo or surround channel.
	 */
	protected boolean isUserDataChannelMap = false;
	
	public AudioFeatureInfo(@Nonnull List<MediaSoundTrack> audioTracks) {
		this.audioTracks = audioTracks;
		for(MediaSoundTrack mst : audioTracks) {
			if(mst.isTrackEnabled()) {
				enabledAudioTracks.add(mst);
			}
		}
		allChannels = new LinkedList<>();
		StringBuilder chList = new StringBuilder();
		// Disabled tracks still feed allChannels and the description; only enabledTrackChannels is
		// filtered by the enabled flag.
		for(MediaSoundTrack track : audioTracks) {
			allChannels.addAll(track.channels());
			if(track.isTrackEnabled()) {
				enabledTrackChannels.addAll(track.channels());
			}
			chList.append(track.channels().toString().replaceAll(" ", ""));
		}
		channelLayoutDescription = chList.toString();
		// Both maps must exist before buildChannelMaps runs, because it writes into them.
		stereoMap = new EnumMap<>(MediaAudioChannel.class);
		surroundMap = new EnumMap<>(MediaAudioChannel.class);
		buildChannelMaps();
	}
	
	/**
	 * Chooses a layout by the number of enabled tracks: 1, 2, 3, 6, 7, 8 or 10. Other counts go
	 * straight to the user-data fallback, which needs at least two tracks; a count of zero leaves
	 * everything empty.
	 */
	private void buildChannelMaps() {
		if(enabledAudioTracks.size() == 1) {  // probably stereo or 5.1 or mono
			MediaSoundTrack track = enabledAudioTracks.get(0);
			Collection<MediaAudioChannel> channels = track.channels();
			// A lone single-channel track is stored under Mono whatever its own label is.
			if(channels.size() == 1) {
				stereoMap.put(MediaAudioChannel.Mono, track);
				stereoSources.add(Arrays.asList(track));
			} else if(channels.size() == 2) {
				if(channels.stream().allMatch(ch -> ch == MediaAudioChannel.Unknown)) {
					// some times, a stereo track's L, R are labelled as unknown, let's treat as stereo.
					stereoMap.put(MediaAudioChannel.L, track);
					stereoSources.add(Arrays.asList(track));
					stereoMap.put(MediaAudioChannel.R, track);
					stereoSources.add(Arrays.asList(track));
				} else {
					for(MediaAudioChannel ch : channels) {
						if(FeatureExtractorBase.stereoVariants.contains(ch)) {
							stereoMap.put(ch, track);
							stereoSources.add(Arrays.asList(track));
						}
					}
				}
			} else if(channels.size() == 8 && track instanceof QtSoundTrack) {
				// For this layout, channels in the 5.1 set go to the surround map and every other
				// channel goes to the stereo map without a stereoVariants check. Each matched
				// channel adds another one-track group, so six surround channels add six identical
				// entries.
				if("SMPTE DTV (L R C LFE Ls Rs Lt Rt)".equalsIgnoreCase(((QtSoundTrack)track).getChannelLayoutName())) {
					for(MediaAudioChannel ch : channels) {
						if(FeatureExtractorBase.surround51Channels.contains(ch)) {
							surroundMap.put(ch, track);
							surround51Sources.add(Arrays.asList(track));
							continue;
						}
						stereoMap.put(ch, track);
						stereoSources.add(Arrays.asList(track));
					}
				} else if ("7.1 (L R C LFE Ls Rs Rls Rrs)".equalsIgnoreCase(((QtSoundTrack)track).getChannelLayoutName())) {
					for (MediaAudioChannel ch : channels) {
						if(FeatureExtractorBase.surround71Channels.contains(ch)) {
							surroundMap.put(ch, track);
							surround71Sources.add(Arrays.asList(track));
						}
					}
				}
			} else if(channels.size()== 6) {
				for(MediaAudioChannel ch : channels) {
					if(FeatureExtractorBase.surround51Channels.contains(ch)) {
						surroundMap.put(ch, track);
						surround51Sources.add(Arrays.asList(track));
					}
				}
			}
		} else if(enabledAudioTracks.size() == 3) {
			List<MediaSoundTrack> stereoSource = new ArrayList<>();
			for(MediaSoundTrack track: enabledAudioTracks) {
				Collection<MediaAudioChannel> channels = track.channels();
				if(channels.size() == 6) {
					for(MediaAudioChannel ch : channels) {
						if(FeatureExtractorBase.surround51Channels.contains(ch)) {
							surroundMap.put(ch, track);
							surround51Sources.add(Arrays.asList(track));
						}
					}
				} else if (channels.size() == 1) {
					for(MediaAudioChannel ch : channels) {
						if(FeatureExtractorBase.stereoVariants.contains(ch)) {
							stereoMap.put(ch, track);
							stereoSource.add(track);
						}
					}
				}
			}
			// Exactly two mono matches are needed; one or three leave no paired stereo source.
			if(stereoSource.size() == 2) {
				stereoSources.add(stereoSource);
			}
		} else if(enabledAudioTracks.size() == 2) {
			List<MediaSoundTrack> stereoSource = new ArrayList<>();
			for(MediaSoundTrack track: enabledAudioTracks) {
				// check if 5.1, or separated 2 stereo tracks
				Collection<MediaAudioChannel> channels = track.channels();
				if(channels.size() == 6) {
					for(MediaAudioChannel ch : channels) {
						if(FeatureExtractorBase.surround51Channels.contains(ch)) {
							surroundMap.put(ch, track);
							surround51Sources.add(Arrays.asList(track));
						}
					}
				} else if(channels.size() <= 2) {
					// allMatch is true for an empty channel collection, so a track with zero
					// channels also lands under L and R here.
					if(channels.stream().allMatch(ch -> ch == MediaAudioChannel.Unknown)) {
						// some times, a stereo track's L, R are labelled as unknown, let's treat as stereo.
						stereoMap.put(MediaAudioChannel.L, track);
						stereoSources.add(Arrays.asList(track));
						stereoMap.put(MediaAudioChannel.R, track);
						stereoSources.add(Arrays.asList(track));
					} else {
						for(MediaAudioChannel ch : channels) {
							if(FeatureExtractorBase.stereoVariants.contains(ch)) {
								stereoMap.put(ch, track);
							}
						}
					}
					// Mono tracks are held back to be paired; a two-channel track is its own
					// stereo source, on top of the two groups the all-Unknown branch already
					// added.
					if(channels.size() == 1) {
						stereoSource.add(track);
					} else {
						stereoSources.add(Arrays.asList(track));
					}
				}
			}
			if(stereoSource.size() == 2) {
				stereoSources.add(stereoSource);
			}
		} else if(enabledAudioTracks.size() == 8 || enabledAudioTracks.size()==10) {   // quad (4 stereo) or 7.1
			List<MediaSoundTrack> stereoSource = new ArrayList<>();
			List<MediaSoundTrack> surroundSource = new ArrayList<>();
			for(MediaSoundTrack track : enabledAudioTracks) {
				Collection<MediaAudioChannel> channels = track.channels();
				if(channels.size() == 1) {
					for(MediaAudioChannel ch : channels) {
						// The first track to carry a surround channel claims it; a repeat of that
						// channel is then tried against the stereo variants instead.
						if(FeatureExtractorBase.surround71Channels.contains(ch) && !surroundMap.containsKey(ch)) {
							surroundMap.put(ch, track);
							surroundSource.add(track);
						} else if(FeatureExtractorBase.stereoVariants.contains(ch)) {
							stereoMap.put(ch, track);
							// Only Lt and Rt feed the stereo source group, though any other stereo
							// variant still enters stereoMap.
							if(ch == MediaAudioChannel.Lt || ch == MediaAudioChannel.Rt) {
								stereoSource.add(track);
							}
						}
					}
				}
			}
			// Added even when empty, so this branch always yields exactly one stereo group.
			stereoSources.add(stereoSource);
			// Exactly six surround tracks count as 5.1; any other number, including zero, is filed
			// as 7.1.
			if(surroundSource.size() == 6) {
				surround51Sources.add(surroundSource);
			} else {
				surround71Sources.add(surroundSource);
			}
		} else if(enabledAudioTracks.size() == 7) {   // discrete 5.1 mono tracks plus a stereo track
			List<MediaSoundTrack> surround51Source = new ArrayList<>();
			for(MediaSoundTrack track : enabledAudioTracks) {
				Collection<MediaAudioChannel> channels = track.channels();
				if(channels.size() == 1) {
					for(MediaAudioChannel ch : channels) {
						if(FeatureExtractorBase.surround51Channels.contains(ch)) {
							surroundMap.put(ch, track);
							surround51Source.add(track);
						}
					}
				} else if(channels.size() == 2) {
					for(MediaAudioChannel ch : channels) {
						if(FeatureExtractorBase.stereoVariants.contains(ch)) {
							stereoMap.put(ch, track);
							stereoSources.add(Arrays.asList(track));
						}
					}
				}
			}
			// The group is added even if fewer than six tracks matched.
			surround51Sources.add(surround51Source);
		} else if(enabledAudioTracks.size() == 6) {   // discrete 5.1 mono tracks
			List<MediaSoundTrack> surround51Source = new ArrayList<>();
			for(MediaSoundTrack track : enabledAudioTracks) {
				Collection<MediaAudioChannel> channels = track.channels();
				if(channels.size() == 1) {
					for(MediaAudioChannel ch : channels) {
						if(FeatureExtractorBase.surround51Channels.contains(ch)) {
							surroundMap.put(ch, track);
							surround51Source.add(track);
						}
					}
				}
			}
			surround51Sources.add(surround51Source);
		}
		
		// last resort: check the user data channel layout names
		if(stereoMap.size() == 0 && surroundMap.size() == 0  && enabledAudioTracks.size() >= 2) {
			boolean isSurround71 = false;
			// Only the first track is type-checked, so the cast below requires every enabled track
			// to be a QtSoundTrack once the first one is.
			if(enabledAudioTracks.get(0) instanceof QtSoundTrack) {
				for(MediaSoundTrack track : enabledAudioTracks) {
					String alterChannelName = ((QtSoundTrack)track).getUserDataChannelLayoutName();
					if(alterChannelName == null) {
						continue;
					}
					MediaAudioChannel channel = MediaAudioChannel.labelToChannelMap.get(alterChannelName);
					if(FeatureExtractorBase.stereoVariants.contains(channel)) {
						stereoMap.put(channel, track);
						isUserDataChannelMap = true;
					}
					if(FeatureExtractorBase.surround51Channels.contains(channel) ||
					   FeatureExtractorBase.surround71Channels.contains(channel)) {
						surroundMap.put(channel, track);
						isUserDataChannelMap = true;
						// Rear surrounds appear only in 7.1, so either one marks the set as 7.1
						// for the eight-track case below.
						if(channel == MediaAudioChannel.Lrs || channel == MediaAudioChannel.Rrs) {
							isSurround71 = true;
						}
					}
				}
				
			}
			// Source groups here come from the track count alone, whether or not any user-data
			// label matched, and even when the tracks are not QtSoundTrack.
			if(enabledAudioTracks.size() == 2) {
				List<MediaSoundTrack> stereoSource = new ArrayList<>();
				for(MediaSoundTrack track : enabledAudioTracks) {
					stereoSource.add(track);
				}
				stereoSources.add(stereoSource);
			} else if(enabledAudioTracks.size() == 6) {
				List<MediaSoundTrack> surround51Source = new ArrayList<>();
				for(MediaSoundTrack track : enabledAudioTracks) {
					surround51Source.add(track);
				}
				surround51Sources.add(surround51Source);
			} else if(enabledAudioTracks.size() == 8) {
				if(isSurround71) {
					List<MediaSoundTrack> surround71Source = new ArrayList<>();
					for(MediaSoundTrack track : enabledAudioTracks) {
						surround71Source.add(track);
					}
					surround71Sources.add(surround71Source);
				} else { // quad
					List<MediaSoundTrack> stereoSource = new ArrayList<>();
					List<MediaSoundTrack> surround51Source = new ArrayList<>();
					for(MediaSoundTrack track : enabledAudioTracks) {
						Collection<MediaAudioChannel> channels = track.channels();
						for(MediaAudioChannel ch : channels) {
							if(ch == MediaAudioChannel.Lt || ch == MediaAudioChannel.Rt) {
								stereoSource.add(track);
							} else {
								surround51Source.add(track);
							}
						}
					}
					stereoSources.add(stereoSource);
					surround51Sources.add(surround51Source);
				}
			}
		}
		// If an Lt or Rt channel is present (indicating Quad layout), remove any L or R channels
		if(stereoMap.containsKey(MediaAudioChannel.Lt) || stereoMap.containsKey(MediaAudioChannel.Rt)) {
			stereoMap.remove(MediaAudioChannel.L);
			stereoMap.remove(MediaAudioChannel.R);
		}
	}
	
	@Nonnull
	public Set<AudioFormat> detectedFormats() {
		return detectedFormats;
	}
	
	@Nonnull
	public String getChannelLayoutDescription() {
		return channelLayoutDescription;
	}
	
	@Nonnull
	public List<MediaAudioChannel> getAllChannels() {
		return allChannels;
	}
	
	@Nonnull
	public List<List<MediaSoundTrack>> getStereoSources() {
		return stereoSources;
	}
	
	@Nonnull
	public List<List<MediaSoundTrack>> getSurround51Sources() {
		return surround51Sources;
	}

	@Nonnull
	public List<List<MediaSoundTrack>> getSurround71Sources() {
		return surround71Sources;
	}
	
	@Nonnull
	public List<MediaAudioChannel> getEnabledTrackChannels() {
		return enabledTrackChannels;
	}
	
	/**
	 * Counts disabled tracks too; enabledTrackCount counts only enabled ones.
	 */
	public int trackCount() {
		return audioTracks.size();
	}
	
	public int enabledTrackCount() {
		return enabledAudioTracks.size();
	}
	
	public boolean hasValidChannelMap() {
		return validChannelMap;
	}
	
	/**
	 * Returns a read-only view rather than a copy; formats not present in detectedFormats, or
	 * without a map, give an empty map.
	 */
	public Map<MediaAudioChannel, MediaSoundTrack> getChannels(@Nonnull final AudioFormat audioFormat) {
		if(!detectedFormats.contains(audioFormat)) {
			return Collections.emptyMap();
		}
		
		switch(audioFormat) {
		case stereo:
			return Collections.unmodifiableMap(stereoMap);
		case surround_5_1:
		case surround_7_1:
			return Collections.unmodifiableMap(surroundMap);
		default:
			return Collections.emptyMap();
		}
	}
	
	public boolean isUserDataChannelLayout() {
		return isUserDataChannelMap;
	}
	
	/**
	 * Reports counts and map sizes, appending " NOT VALID" whenever hasValidChannelMap is false.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[tracks=").append(audioTracks.size())
			.append(", enabledTracks=").append(enabledAudioTracks.size())
			.append(", channels=").append(channelLayoutDescription)
			.append(", surround=").append(surroundMap.size())
			.append(", stereo=").append(stereoMap.size())
			.append("]");
		
		if(!hasValidChannelMap()) {
			sb.append(" NOT VALID");
		}
		return sb.toString();
	}
}

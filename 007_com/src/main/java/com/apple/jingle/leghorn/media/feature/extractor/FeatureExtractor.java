package com.apple.jingle.leghorn.media.feature.extractor;

import com.apple.jingle.leghorn.media.feature.AudioFormat;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.quicktime.QtSoundTrack;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Media Feature Extractor. Maps the channels of the audio tracks of a media file to stereo and
 * surround layouts.
 */
public class FeatureExtractor {

    public static final Set<MediaAudioChannel> surround51Channels = EnumSet.of(MediaAudioChannel.L, MediaAudioChannel.R,
            MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs);
    /**
     * This is the 5.1 set plus Lrs and Rrs, so every 5.1 channel is also a 7.1 channel.
     */
    public static final Set<MediaAudioChannel> surround71Channels = EnumSet.of(MediaAudioChannel.L, MediaAudioChannel.R,
            MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs, MediaAudioChannel.Lrs, MediaAudioChannel.Rrs);
    public static final Set<MediaAudioChannel> stereoOnlyChannels = EnumSet.of(MediaAudioChannel.L, MediaAudioChannel.R);
    public static final Set<MediaAudioChannel> matrixStereoOnlyChannels = EnumSet.of(MediaAudioChannel.Lt, MediaAudioChannel.Rt);
    // Lt/Rt are kept as their own channels instead of being converted into L/R.
    public static final Set<MediaAudioChannel> stereoVariants = EnumSet.of(MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.Lt, MediaAudioChannel.Rt);
    /**
     * The list is held as passed in, and it includes disabled tracks.
     */
    @Nonnull
    protected List<MediaSoundTrack> audioTracks;
    @Nonnull
    protected List<MediaSoundTrack> enabledAudioTracks = new ArrayList<>();
    /**
     * Combination of all tracks' audio channels. This list won't be unique.
     */
    @Nonnull
    protected List<MediaAudioChannel> allChannels;
    /**
     * Holds the channels of enabled tracks only, with duplicates kept; AudioFeatureExtractor's
     * strict checks count its size.
     */
    @Nonnull
    protected List<MediaAudioChannel> enabledTrackChannels = new ArrayList<>();
    /**
     * Keyed by channel, so a later track carrying the same channel replaces the earlier one. After
     * the constructor it never holds L or R together with Lt or Rt.
     */
    @Nonnull
    protected EnumMap<MediaAudioChannel, MediaSoundTrack> stereoMap;
    @Nonnull
    protected EnumMap<MediaAudioChannel, MediaSoundTrack> surroundMap;
    /**
     * Set by subclasses after this constructor has filled the maps.
     */
    @Nonnull
    protected EnumSet<AudioFormat> detectedFormats;
    protected boolean validChannelMap;
    /**
     * The channel lists of all tracks concatenated, with spaces removed.
     */
    protected String channelLayoutDescription;
    /**
     * this field is about whether the channel selection result is based on user defined metadata
     * instead of the composition of the media.
     */
    protected boolean isUserDataChannelMap = false;

    public FeatureExtractor(@Nonnull MediaFile mediaFile) {
        this(mediaFile.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO));
    }

    public FeatureExtractor(@Nonnull MediaSoundTrack audioTrack) {
        this(Collections.singletonList(audioTrack));
    }

    public FeatureExtractor(@Nonnull List<MediaSoundTrack> audioTracks) {
        this.audioTracks = audioTracks;

        for (MediaSoundTrack mst : audioTracks) {
            if (mst.isTrackEnabled()) {
                this.enabledAudioTracks.add(mst);
            }
        }

        allChannels = new LinkedList<>();
        StringBuilder chList = new StringBuilder();
        for (MediaSoundTrack track : audioTracks) {
            // gather all channels
            allChannels.addAll(track.channels());
            if (track.isTrackEnabled()) {
                enabledTrackChannels.addAll(track.channels());
            }
            // Covers disabled tracks too. For example, a list-style "[L, R]" becomes "[L,R]", and
            // tracks are appended with no separator.
            chList.append(track.channels().toString().replaceAll(" ", ""));
        }
        channelLayoutDescription = chList.toString();

        stereoMap = new EnumMap<>(MediaAudioChannel.class);
        surroundMap = new EnumMap<>(MediaAudioChannel.class);
        // Layouts handled by enabled track count:
        // 1. 1 submix track with 2, 6 or 8 channels.
        // 2. 3 submix tracks: 5.1 + 1 + 1.
        // 3. 2 submix tracks: 5.1 + (up to 2 channels), or (up to 2 channels) each.
        // 4. 8 or 10 mono tracks: surround channels first, then stereo channels.
        // 5. 7 tracks: mono 5.1 channels plus a 2 channel stereo track.
        // 6. 6 mono tracks: 5.1.
        if (enabledAudioTracks.size() == 1) {
            // Mapping is chosen by enabled track count. Counts not handled (0, 4, 5, 9, more than
            // 10) map nothing here, and only the user-data fallback below can fill the maps, which
            // needs at least 2 tracks.
            for (MediaSoundTrack mediaSoundTrack : enabledAudioTracks) {
                Collection<MediaAudioChannel> channels = mediaSoundTrack.channels();
                // Only L, R, Lt and Rt are kept, so a [C, LFE] track leaves stereoMap empty.
                if (channels.size() == 2) {
                    // stereo
                    for (MediaAudioChannel c : channels) {
                        if (stereoVariants.contains(c)) {
                            stereoMap.put(c, mediaSoundTrack);
                        }
                    }
                } else if (channels.size() == 8 && mediaSoundTrack instanceof QtSoundTrack) {
                    MediaAudioChannel c;
                    QtSoundTrack qt = (QtSoundTrack)mediaSoundTrack;
                    /*
                     * 'SMPTE DTV (L R C LFE Ls Rs Lt Rt)' is 5.1 plus stereo.
                     * '7.1 (L R C LFE Ls Rs Rls Rrs)' is 7.1.
                     */
                    if ("SMPTE DTV (L R C LFE Ls Rs Lt Rt)".equalsIgnoreCase(qt.getChannelLayoutName())) {
                        // surround
                        for (MediaAudioChannel mediaAudioChannel : channels) {
                            // Any channel outside the 5.1 set goes to stereo with no
                            // stereoVariants check.
                            c = mediaAudioChannel;
                            if (surround51Channels.contains(c)) {
                                surroundMap.put(c, mediaSoundTrack);
                            } else {
                                // the remaining channels go to stereo
                                stereoMap.put(c, mediaSoundTrack);
                            }
                        }
                    } else if ("7.1 (L R C LFE Ls Rs Rls Rrs)".equalsIgnoreCase(qt.getChannelLayoutName())) {
                        // surround
                        for (MediaAudioChannel c5 : channels) {
                            // Channels outside the 7.1 set are dropped.
                            if (surround71Channels.contains(c5)) {
                                surroundMap.put(c5, mediaSoundTrack);
                            }
                        }
                    }

                    // Other 8 channel layouts are ambiguous and left unmapped.
                } else if (channels.size() == 6) {
                    // surround
                    for (MediaAudioChannel c : channels) {
                        if (surround51Channels.contains(c)) {
                            surroundMap.put(c, mediaSoundTrack);
                        }
                    }
                }
            }
        } else if (enabledAudioTracks.size() == 3) {
            // A 6-channel track feeds surround and mono tracks feed stereo; tracks of any other
            // width are ignored.
            for (MediaSoundTrack track : enabledAudioTracks) {
                Collection<MediaAudioChannel> channels = track.channels();
                if (channels.size() == 6) {
                    // surround
                    for (MediaAudioChannel c : channels) {
                        if (surround51Channels.contains(c)) {
                            surroundMap.put(c, track);
                        }
                    }
                } else if (channels.size() == 1) {
                    // stereo
                    for (MediaAudioChannel c : channels) {
                        if (stereoVariants.contains(c)) {
                            stereoMap.put(c, track);
                        }
                    }
                }
            }
        } else if (enabledAudioTracks.size() == 2) {
            // For example, a 6-channel track plus an [L, R] track gives 6 surround and 2 stereo
            // entries.
            for (MediaSoundTrack track : enabledAudioTracks) {
                Collection<MediaAudioChannel> channels = track.channels();
                if (channels.size() == 6) {
                    // surround
                    for (MediaAudioChannel c : channels) {
                        if (surround51Channels.contains(c)) {
                            surroundMap.put(c, track);
                        }
                    }
                } else if (channels.size() <= 2) {
                    // stereo
                    for (MediaAudioChannel c : channels) {
                        if (stereoVariants.contains(c)) {
                            stereoMap.put(c, track);
                        }
                    }
                }
            }
        } else if (enabledAudioTracks.size() == 8 || enabledAudioTracks.size() == 10) {
            // Track order matters here. The first mono track for each 7.1 channel goes to
            // surround, and a repeated L or R goes to stereo. For example, L R C LFE Ls Rs Lrs Rrs
            // L R gives 8 surround and 2 stereo entries, while a repeated C is dropped.
            for (MediaSoundTrack track : enabledAudioTracks) {
                Collection<MediaAudioChannel> channels = track.channels();
                if (channels.size() == 1) {
                    for (MediaAudioChannel c : channels) {
                        if (surround71Channels.contains(c) && !surroundMap.containsKey(c)) {
                            // surround
                            surroundMap.put(c, track);
                        } else if (stereoVariants.contains(c)) {
                            stereoMap.put(c, track);
                        }
                    }
                }
            }
        } else if (enabledAudioTracks.size() == 7) {
            // Mono L and R here go to surround, not stereo, and stereo comes only from the
            // 2-channel track. A mono Lrs or Rrs is dropped.
            for (MediaSoundTrack track : enabledAudioTracks) {
                Collection<MediaAudioChannel> channels = track.channels();
                if (channels.size() == 1) {
                    // LFE would be considered as surround
                    for (MediaAudioChannel c : channels) {
                        if (surround51Channels.contains(c)) {
                            // surround
                            surroundMap.put(c, track);
                        }
                    }
                } else if (channels.size() == 2) {
                    // stereo or matrix stereo
                    for (MediaAudioChannel c : channels) {
                        if (stereoVariants.contains(c)) {
                            stereoMap.put(c, track);
                        }
                    }
                }
            }
        } else if (enabledAudioTracks.size() == 6) {
            for (MediaSoundTrack track : enabledAudioTracks) {
                Collection<MediaAudioChannel> channels = track.channels();
                if (channels.size() == 1) {
                    // LFE would be considered as surround
                    for (MediaAudioChannel c : channels) {
                        if (surround51Channels.contains(c)) {
                            // surround
                            surroundMap.put(c, track);
                        }
                    }
                }
            }
        }
        // Nothing mapped from the channel layouts of multiple tracks: fall back to user data.
        if (stereoMap.size() == 0 && surroundMap.size() == 0 && enabledAudioTracks.size() >= 2) {
            /*
             * If the channel layouts are confusing, try to fix with user data flag.
             */
            MediaAudioChannel c;
            String alterChannelName;

            // Runs only when layout mapping found nothing and at least 2 tracks are enabled. Only
            // QuickTime tracks with a user-data label take part.
            for (MediaSoundTrack track : enabledAudioTracks) {
                if (track instanceof QtSoundTrack) {
                    QtSoundTrack qt = (QtSoundTrack)track;
                    alterChannelName = qt.getUserDataChannelLayoutName();
                    if (alterChannelName == null) { continue; }
                    // A label missing from the map leaves c null, and EnumSet.contains returns
                    // false for null, so that track maps nothing.
                    c = MediaAudioChannel.labelToChannelMap.get(alterChannelName);

                    // L and R are in both the stereo and the surround sets, so a track labelled L
                    // lands in both maps.
                    if (stereoVariants.contains(c)) {
                        stereoMap.put(c, track);
                        this.isUserDataChannelMap = true;
                    }
                    if (surround51Channels.contains(c) || surround71Channels.contains(c)) {
                        surroundMap.put(c, track);
                        this.isUserDataChannelMap = true;
                    }
                }
            }
        }
        //When Lt or Rt is present, remove L/R from the stereo map.
        if(stereoMap.containsKey(MediaAudioChannel.Lt) || stereoMap.containsKey(MediaAudioChannel.Rt)){
            // Runs after every mapping path, including user data. For example, {L, R, Lt, Rt}
            // becomes {Lt, Rt}. Surround L and R are untouched.
            stereoMap.remove(MediaAudioChannel.L);
            stereoMap.remove(MediaAudioChannel.R);
        }
    }

    /**
     * @return a set of {@link AudioFormat}
     */
    @Nonnull
    public Set<AudioFormat> detectedFormats() {
        // Returns the field itself, not a copy.
        return detectedFormats;
    }

    /**
     * generate a flattened string containing all channels info from all submix tracks.
     *
     * @return a string
     */
    @Nonnull
    public String getChannelLayoutDescription() {
        return channelLayoutDescription;
    }

    /**
     * Get all audio channels in the media file. It's a combination of all tracks' channels. The
     * returned list is not gonna be unique, e.g. if there are two surround tracks, L+R channel info
     * will be provided twice
     *
     * @return the channel list
     */
    @Nonnull
    public List<MediaAudioChannel> getAllChannels() {
        return allChannels;
    }

    /**
     * Includes disabled tracks; see enabledTrackCount for enabled ones only.
     */
    public int trackCount() {
        return audioTracks.size();
    }

    public int enabledTrackCount() {
        return enabledAudioTracks.size();
    }

    /**
     * Basically, it tells if the channel map is OK to support a possible conversion. Concrete
     * subclass must decide which format is important for its subject and then link it to this flag.
     *
     * @return if current channel map is valid
     * @see #detectedFormats
     */
    public boolean hasValidChannelMap() {
        return validChannelMap;
    }

    /**
     * verify if a channel set complies with every channel required by an {@link AudioFormat} in a
     * loose way, i.e. the channel set MUST be identical or the subset of a channel layout.
     *
     * @param channels    given channels
     * @param audioFormat {@link AudioFormat} to be checked
     * @return yes/no
     */
    protected boolean complyChannels(@Nonnull Set<MediaAudioChannel> channels,
            @Nonnull AudioFormat audioFormat) {
        // Each check is a subset test, so an empty set complies with every format. Formats not
        // listed always comply.
        switch (audioFormat) {
            case stereo:
                return complyStereo(channels);
            case surround_5_1:
                return complySurround51(channels);
            case surround_7_1:
                return complySurround71(channels);
            default:
                return true;
        }
    }

    /**
     * Returns read-only views only for a detected format; 5.1 and 7.1 share surroundMap. Anything
     * else, including an undetected format, gives an empty map.
     */
    public Map<MediaAudioChannel, MediaSoundTrack> getChannels(@Nonnull AudioFormat audioFormat) {
        if (detectedFormats.contains(audioFormat)) {
            switch (audioFormat) {
                case stereo:
                    return Collections.unmodifiableMap(stereoMap);

                case surround_5_1:
                case surround_7_1:
                    return Collections.unmodifiableMap(surroundMap);
                default:
            }
        }
        return Collections.emptyMap();

    }

    /**
     * decide if the processed media file is using userDataChannelLayout. If it is, then other media
     * files that are associated with it should be processed with the same approach.
     *
     * @return if it's consuming userdata channel layout.
     */
    public boolean isUserDataChannelLayout() {
        return this.isUserDataChannelMap;
    }

    private boolean complySurround71(@Nonnull Set<MediaAudioChannel> channels) {
        // The difference is empty only when every given channel is in the layout. For example, {L,
        // R, Lrs} against 5.1 leaves {Lrs}, which fails.
        return Sets.difference(channels, surround71Channels).size() == 0;
    }

    private boolean complySurround51(@Nonnull Set<MediaAudioChannel> channels) {
        return Sets.difference(channels, surround51Channels).size() == 0;
    }

    private boolean complyStereo(@Nonnull Set<MediaAudioChannel> channels) {
        return Sets.difference(channels, stereoVariants).size() == 0;
    }

    @Override
    public String toString() {
        return "[tracks=" + audioTracks.size()
                + ", enabledTracks=" + enabledAudioTracks.size()
                + ", channels=" + channelLayoutDescription
                + ", surround=" + surroundMap.size()
                + ", stereo=" + stereoMap.size() + "]"
                + (hasValidChannelMap() ? "" : " NOT VALID");
    }
}

/*
 * Sorts a set of sound tracks into stereo, 5.1 and 7.1 channel layouts, recording which track
 * supplies each channel and which groups of tracks together make up each layout. All of the work
 * happens in the constructor. It separates out the enabled tracks and gathers their channel lists,
 * then picks a branch by how many tracks are enabled (1, 2, 3, 6, 7, 8 or 10) to fill stereoMap,
 * surroundMap and the three source lists. If nothing was mapped and at least two tracks are
 * enabled, it falls back to per-track user data labels or to plain track order. The getters then
 * expose these results, with getChannels filtering them through detectedFormats.
 */
package com.apple.jingle.leghorn.media.feature.extractor;

import com.apple.jingle.leghorn.media.feature.AudioFormat;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.mxf.MxfAudioTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QtSoundTrack;
import com.google.common.collect.Sets;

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

/**
 * Scan audio tracks to determine the format and channel maps
 */
public class FeatureExtractor {
    /**
     * Reference channel sets used as the allowed keys for surroundMap and stereoMap and by the
     * comply checks; the 7.1 set is the 5.1 set plus Lrs and Rrs.
     */
    public static final Set<MediaAudioChannel> surround51Channels = EnumSet.of(MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs);
    public static final Set<MediaAudioChannel> surround71Channels = EnumSet.of(MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs, MediaAudioChannel.Lrs, MediaAudioChannel.Rrs);
    public static final Set<MediaAudioChannel> stereoOnlyChannels = EnumSet.of(MediaAudioChannel.L, MediaAudioChannel.R);
    public static final Set<MediaAudioChannel> matrixStereoOnlyChannels = EnumSet.of(MediaAudioChannel.Lt, MediaAudioChannel.Rt);
    /**
     * Any of these four counts as a stereo channel, so plain L/R and matrix Lt/Rt both enter
     * stereoMap; the last step of the constructor drops L/R whenever Lt or Rt is present.
     */
    public static final Set<MediaAudioChannel> stereoVariants = EnumSet.of(MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.Lt, MediaAudioChannel.Rt);

    /**
     * Every track passed in, enabled or not; after construction only trackCount and toString read
     * it.
     */
    @Nonnull protected List<MediaSoundTrack> audioTracks;
    /**
     * Tracks whose isTrackEnabled is true, in input order; only these are mapped, and their count
     * selects the mapping branch.
     */
    @Nonnull protected List<MediaSoundTrack> enabledAudioTracks = new ArrayList<>();
    /**
     * Channels of every track in track order, with duplicates kept.
     */
    @Nonnull protected List<MediaAudioChannel> allChannels;
    @Nonnull protected List<MediaAudioChannel> enabledTrackChannels = new ArrayList<>();
    /**
     * Channel to supplying track; one multichannel track can be the value for several keys.
     */
    @Nonnull protected EnumMap<MediaAudioChannel, MediaSoundTrack> stereoMap;
    /**
     * Shared by the 5.1 and 7.1 formats; getChannels returns this same map for either one.
     */
    @Nonnull protected EnumMap<MediaAudioChannel, MediaSoundTrack> surroundMap;
    @Nonnull protected EnumSet<AudioFormat> detectedFormats;
    /**
     * Each inner list is one group of tracks supplying a layout, either a single multichannel
     * track or mono tracks pooled together; some branches add a single-track group once per
     * matched channel, so the same track can appear in several groups.
     */
    @Nonnull protected List<List<MediaSoundTrack>> stereoSources = new ArrayList<>();
    @Nonnull protected List<List<MediaSoundTrack>> surround51Sources = new ArrayList<>();
    @Nonnull protected List<List<MediaSoundTrack>> surround71Sources = new ArrayList<>();
    /**
     * Read by hasValidChannelMap and toString.
     */
    protected boolean validChannelMap;
    protected String channelLayoutDescription;
    /**
     * Becomes true only when the fallback resolves a channel from a QtSoundTrack user data layout
     * name.
     */
    protected boolean isUserDataChannelMap = false;
    public FeatureExtractor(@Nonnull MediaFile mediaFile) {
        this(mediaFile.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO));
    }

    public FeatureExtractor(@Nonnull MediaSoundTrack audioTrack) {
        this(Collections.singletonList(audioTrack));
    }

    /**
     * The list is stored as given, so later changes to it show up in trackCount and toString.
     */
    public FeatureExtractor(@Nonnull List<MediaSoundTrack> audioTracks)  {
        this.audioTracks = audioTracks;
        for(MediaSoundTrack mst : audioTracks){
            if(mst.isTrackEnabled()){
                enabledAudioTracks.add(mst);
            }
        }
        allChannels = new LinkedList<>();
        // Builds a compact layout string by stripping spaces from each track's channel text; a
        // track printing as "[L, R]" followed by one printing as "[C]" gives "[L,R][C]".
        StringBuilder chList = new StringBuilder();
        for(MediaSoundTrack track : audioTracks){
            allChannels.addAll(track.channels());
            if(track.isTrackEnabled()){
                enabledTrackChannels.addAll(track.channels());
            }
            chList.append(track.channels().toString().replaceAll(" ", ""));
        }

        channelLayoutDescription = chList.toString();
        stereoMap = new EnumMap<>(MediaAudioChannel.class);
        surroundMap = new EnumMap<>(MediaAudioChannel.class);

        // Case 1: enabledAudioTracks size = 1. Could be:
        // a) a stereo track (L/R) or matrix stereo track (Lt/Rt)
        // b) a 5.1 or 7.1 track with all channels in one track
        if(enabledAudioTracks.size() == 1){
            for(MediaSoundTrack track : enabledAudioTracks){
                Collection<MediaAudioChannel> channels = track.channels();
                if(channels.size() == 2){
                    // Two unlabelled channels are taken as L and R of the same track, and
                    // stereoSources gets two identical single-track groups, one per channel.
                    if(channels.stream().allMatch((MediaAudioChannel ch) -> ch == MediaAudioChannel.Unknown)){
                        stereoMap.put(MediaAudioChannel.L, track);
                        stereoSources.add(Arrays.asList(track));
                        stereoMap.put(MediaAudioChannel.R, track);
                        stereoSources.add(Arrays.asList(track));
                    }else {
                        // Only channels in stereoVariants are mapped, so a two-channel track with
                        // other labels leaves both maps empty.
                        for (MediaAudioChannel ch : channels) {
                            if (stereoVariants.contains(ch)) {
                                stereoMap.put(ch, track);
                                stereoSources.add(Arrays.asList(track));
                            }
                        }
                    }
                }else if(channels.size() == 8 && track instanceof QtSoundTrack){
                    // QT: 8-channel track is either 5.1 plus Lt/Rt or 7.1, depending on the layout name
                    if("SMPTE DTV (L R C LFE Ls Rs Lt Rt)".equalsIgnoreCase(((QtSoundTrack)track).getChannelLayoutName())){
                        // 5.1 channels go to surroundMap, and every remaining channel goes to
                        // stereoMap without a stereoVariants check; each channel adds its own
                        // single-track group.
                        for(MediaAudioChannel ch : channels){
                            if(surround51Channels.contains(ch)){
                                surroundMap.put(ch, track);
                                surround51Sources.add(Arrays.asList(track));
                            }else {
                                stereoMap.put(ch, track);
                                stereoSources.add(Arrays.asList(track));
                            }
                        }
                    }else if("7.1 (L R C LFE Ls Rs Rls Rrs)".equalsIgnoreCase(((QtSoundTrack)track).getChannelLayoutName())){
                        // Channels outside the 7.1 set are skipped; surround71Sources gets one
                        // single-track group per matched channel.
                        for(MediaAudioChannel ch : channels){
                            if(surround71Channels.contains(ch)){
                                surroundMap.put(ch, track);
                                surround71Sources.add(Arrays.asList(track));
                            }
                        }
                    }
                }else if(channels.size() == 6){
                    // A six-channel track with L, R, C, LFE, Ls and Rs puts six identical
                    // single-track groups into surround51Sources.
                    for(MediaAudioChannel ch : channels){
                        if(surround51Channels.contains(ch)) {
                            surroundMap.put(ch, track);
                            surround51Sources.add(Arrays.asList(track));
                        }
                    }
                }
            }
        }

        // Case 2: enabledAudioTracks size = 3. Could be:
        // a 5.1 track + two mono stereo tracks
        else if(enabledAudioTracks.size() == 3){
            // The mono stereo tracks are pooled into one group, which is kept only if exactly two
            // of them matched stereoVariants.
            List<MediaSoundTrack> stereoSource = new ArrayList<>();
            for(MediaSoundTrack track : enabledAudioTracks){
                Collection<MediaAudioChannel> channels = track.channels();
                if(channels.size() == 6){
                    for (MediaAudioChannel ch : channels) {
                        if (surround51Channels.contains(ch)) {
                            surroundMap.put(ch, track);
                            surround51Sources.add(Arrays.asList(track));
                        }
                    }
                }else if(channels.size() == 1){
                    for (MediaAudioChannel ch : channels) {
                        if (stereoVariants.contains(ch)) {
                            stereoMap.put(ch, track);
                            stereoSource.add(track);
                        }
                    }
                }
            }
            if(stereoSource.size() == 2)
                stereoSources.add(stereoSource);
        }

        // Case 3: enabledAudioTracks size = 2. Could be:
        // a) stereo track + 5.1 track, where the stereo track may be mono tracks
        // b) 5.1 track + 5.1 track
        // c) stereo track + stereo track, where the stereo track may be mono track
        // d) a mono track + 5.1 track
        else if(enabledAudioTracks.size() == 2){
            List<MediaSoundTrack> stereoSource = new ArrayList<>();
            for(MediaSoundTrack track : enabledAudioTracks){
                Collection<MediaAudioChannel> channels = track.channels();
                if(channels.size() == 6){
                    for (MediaAudioChannel ch : channels) {
                        if(surround51Channels.contains(ch)){
                            surroundMap.put(ch, track);
                            surround51Sources.add(Arrays.asList(track));
                        }
                    }
                }else if(channels.size() <= 2){
                    if(channels.stream().allMatch((MediaAudioChannel ch) -> ch == MediaAudioChannel.Unknown)){
                        stereoMap.put(MediaAudioChannel.L, track);
                        stereoSources.add(Arrays.asList(track));
                        stereoMap.put(MediaAudioChannel.R, track);
                        stereoSources.add(Arrays.asList(track));
                    }else {
                        for (MediaAudioChannel ch : channels) {
                            if (stereoVariants.contains(ch)) {
                                stereoMap.put(ch, track);
                            }
                        }
                    }
                    // Mono tracks are pooled into one shared pair, while any other track of up to
                    // two channels becomes its own group, adding to any groups already added for
                    // Unknown channels.
                    if(channels.size() == 1)
                        stereoSource.add(track);
                    else
                        stereoSources.add(Arrays.asList(track));
                }
            }
            if(stereoSource.size() == 2)
                stereoSources.add(stereoSource);
        }

        // Case 4: enabledAudioTracks size = 8, 10. Could be:
        // mono tracks for 7.1 (L, R, C, LFE, Ls, Rs, Lrs, Rrs) or 5.1, plus mono Lt/Rt tracks
        else if(enabledAudioTracks.size() == 8 || enabledAudioTracks.size() == 10){
            List<MediaSoundTrack> stereoSource = new ArrayList<>();
            List<MediaSoundTrack> surroundSource = new ArrayList<>();
            // With mono tracks L, R, C, LFE, Ls, Rs, Lt and Rt, the first six go to surroundMap
            // and surroundSource and the last two go to stereoMap and stereoSource; tracks with
            // more than one channel are ignored here.
            for(MediaSoundTrack track : enabledAudioTracks){
                Collection<MediaAudioChannel> channels = track.channels();
                if(channels.size() == 1){
                    for (MediaAudioChannel ch : channels) {
                        // The first track seen for a 7.1 channel wins. A later duplicate L or R
                        // falls through to stereoMap, but only Lt and Rt tracks join stereoSource.
                        if((surround71Channels.contains(ch)) && !surroundMap.containsKey(ch)){
                            surroundMap.put(ch, track);
                            surroundSource.add(track);
                        }else if(stereoVariants.contains(ch)){
                            stereoMap.put(ch, track);
                            if(ch == MediaAudioChannel.Lt || ch == MediaAudioChannel.Rt)
                                stereoSource.add(track);
                        }
                    }
                }
            }
            // The stereo group is added even if it is empty. A surround group of exactly six
            // tracks counts as 5.1 and any other size, empty included, counts as 7.1.
            stereoSources.add(stereoSource);
            if(surroundSource.size() == 6)
                surround51Sources.add(surroundSource);
            else
                surround71Sources.add(surroundSource);
        }

        // Case 5: enabledAudioTracks size = 7. Could be: 5.1 (6 mono tracks + 1 stereo track)
        else if(enabledAudioTracks.size() == 7){
            // Six mono 5.1 tracks form one group, and the two-channel track adds a single-track
            // stereo group per stereo channel it carries.
            List<MediaSoundTrack> surround51Source = new ArrayList<>();
            for(MediaSoundTrack track : enabledAudioTracks){
                Collection<MediaAudioChannel> channels = track.channels();
                if(channels.size() == 1){
                    for (MediaAudioChannel ch : channels) {
                        if(surround51Channels.contains(ch)){
                            surroundMap.put(ch, track);
                            surround51Source.add(track);
                        }
                    }
                }else if (channels.size() == 2){
                    for (MediaAudioChannel ch : channels) {
                        if(stereoVariants.contains(ch)){
                            stereoMap.put(ch, track);
                            stereoSources.add(Arrays.asList(track));
                        }
                    }
                }
            }
            // The group is added whatever its size, even if no mono track matched.
            surround51Sources.add(surround51Source);
        }

        // Case 6: enabledAudioTracks size = 6. Could be: all mono tracks for 5.1
        else if(enabledAudioTracks.size() == 6){
            // Non-mono tracks and channels outside 5.1 are skipped, so the group can hold fewer
            // than six tracks.
            List<MediaSoundTrack> surround51Source = new ArrayList<>();

            for(MediaSoundTrack track : enabledAudioTracks){
                Collection<MediaAudioChannel> channels = track.channels();
                if(channels.size() == 1){
                    for (MediaAudioChannel ch : channels) {
                        if(surround51Channels.contains(ch)){
                            surroundMap.put(ch, track);
                            surround51Source.add(track);
                        }
                    }
                }
            }
            surround51Sources.add(surround51Source);
        }

        // No channels mapped yet: fall back to user data layout names (QT) or track order (MXF)
        if(stereoMap.size() == 0 && surroundMap.size() == 0 && enabledAudioTracks.size() >= 2){
            boolean isSurround71 = false;
            // The first enabled track's type decides which fallback runs. Each track's user data
            // layout name is looked up in labelToChannelMap, and a track with no name is skipped.
            if(enabledAudioTracks.get(0) instanceof QtSoundTrack) {
                for (MediaSoundTrack track : enabledAudioTracks) {
                    String alterChannelName = ((QtSoundTrack) track).getUserDataChannelLayoutName();
                    if(alterChannelName == null)
                        continue;
                    MediaAudioChannel channel = MediaAudioChannel.labelToChannelMap.get(alterChannelName);
                    // A label missing from labelToChannelMap gives null, which no EnumSet
                    // contains, so that track maps nothing.
                    if (stereoVariants.contains(channel)) {
                        stereoMap.put(channel, track);
                        isUserDataChannelMap = true;
                    }

                    // L and R belong to both stereoVariants and the 5.1 set, so a track labelled L
                    // is entered in both stereoMap and surroundMap.
                    if (surround51Channels.contains(channel) || surround71Channels.contains(channel)) {
                        surroundMap.put(channel, track);
                        isUserDataChannelMap = true;
                        // Only rear surround labels mark the layout as 7.1; the eight-track
                        // grouping below reads this flag.
                        if(channel == MediaAudioChannel.Lrs || channel == MediaAudioChannel.Rrs){
                            isSurround71 = true;
                        }
                    }
                }
            }
            // Channels are assigned by track position alone: two tracks map as L, R and six tracks
            // map as L, R, C, LFE, Ls, Rs.
            if(enabledAudioTracks.get(0) instanceof MxfAudioTrack){
                if(enabledAudioTracks.size() == 2 ){
                    stereoMap.put(MediaAudioChannel.L, enabledAudioTracks.get(0));
                    stereoMap.put(MediaAudioChannel.R, enabledAudioTracks.get(1));
                }else if(enabledAudioTracks.size() == 6 ) {
                    surroundMap.put(MediaAudioChannel.L, enabledAudioTracks.get(0));
                    surroundMap.put(MediaAudioChannel.R, enabledAudioTracks.get(1));
                    surroundMap.put(MediaAudioChannel.C, enabledAudioTracks.get(2));
                    surroundMap.put(MediaAudioChannel.LFE, enabledAudioTracks.get(3));
                    surroundMap.put(MediaAudioChannel.Ls, enabledAudioTracks.get(4));
                    surroundMap.put(MediaAudioChannel.Rs, enabledAudioTracks.get(5));
                }
                // For eight tracks, positions 0 and 1 are taken as Lt and Rt and positions 2 to 7
                // as the 5.1 channels.
                if(enabledAudioTracks.size() == 8){
                    stereoMap.put(MediaAudioChannel.Lt, enabledAudioTracks.get(0));
                    stereoMap.put(MediaAudioChannel.Rt, enabledAudioTracks.get(1));
                    surroundMap.put(MediaAudioChannel.L, enabledAudioTracks.get(2));
                    surroundMap.put(MediaAudioChannel.R, enabledAudioTracks.get(3));
                    surroundMap.put(MediaAudioChannel.C, enabledAudioTracks.get(4));
                    surroundMap.put(MediaAudioChannel.LFE, enabledAudioTracks.get(5));
                    surroundMap.put(MediaAudioChannel.Ls, enabledAudioTracks.get(6));
                    surroundMap.put(MediaAudioChannel.Rs, enabledAudioTracks.get(7));
                }
            }

            // Grouping uses enabled track order and count only, not the labels mapped above.
            if(enabledAudioTracks.size() == 2){
                List<MediaSoundTrack> stereoSource = new ArrayList<>();
                for(MediaSoundTrack track : enabledAudioTracks){
                    stereoSource.add(track);
                }
                stereoSources.add(stereoSource);
            }else if(enabledAudioTracks.size() == 6 ) {
                List<MediaSoundTrack> surround51Source = new ArrayList<>();
                for(MediaSoundTrack track : enabledAudioTracks){
                    surround51Source.add(track);
                }
                surround51Sources.add(surround51Source);
            }else if(enabledAudioTracks.size() == 8){
                // isSurround71 can only be set by the QtSoundTrack path, so eight MXF tracks
                // always take the 5.1 plus Lt/Rt split.
                if(isSurround71) {
                    List<MediaSoundTrack> surround71Source = new ArrayList<>();
                    for (MediaSoundTrack track : enabledAudioTracks) {
                        surround71Source.add(track);
                    }
                    surround71Sources.add(surround71Source);
                }else {
                    // The split reads each track's own channel list, not the maps above, and adds
                    // a track once per channel it carries; a track with no channels joins neither
                    // group.
                    List<MediaSoundTrack> stereoSource = new ArrayList<>();
                    List<MediaSoundTrack> surround51Source = new ArrayList<>();
                    for (MediaSoundTrack track : enabledAudioTracks) {
                        Collection<MediaAudioChannel> channels = track.channels();
                        for(MediaAudioChannel ch : channels){
                            if(ch == MediaAudioChannel.Lt || ch == MediaAudioChannel.Rt){
                                stereoSource.add(track);
                            }else
                                surround51Source.add(track);
                        }
                    }
                    stereoSources.add(stereoSource);
                    surround51Sources.add(surround51Source);
                }
            }
        }

        // Once a matrix channel is present, plain L and R are dropped so stereoMap describes only
        // the Lt/Rt pair; surroundMap keeps its L and R.
        if(stereoMap.containsKey(MediaAudioChannel.Lt) || stereoMap.containsKey(MediaAudioChannel.Rt)){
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
    public List<List<MediaSoundTrack>> getStereoSources(){
        return stereoSources;
    }

    @Nonnull
    public List<List<MediaSoundTrack>> getSurround51Sources(){
        return surround51Sources;
    }

    @Nonnull
    public List<List<MediaSoundTrack>> getSurround71Sources(){
        return surround71Sources;
    }

    public int trackCount() {
        return audioTracks.size();
    }

    public int enabledTrackCount(){
        return enabledAudioTracks.size();
    }

    public boolean hasValidChannelMap() {
        return validChannelMap;
    }

    /**
     * Checks that every channel in the set belongs to the format's reference set; an empty set
     * complies, and formats without a listed case accept any set.
     */
    protected boolean complyChannels(@Nonnull Set<MediaAudioChannel> channels, @Nonnull AudioFormat audioFormat) {
        switch (audioFormat) {
            case stereo:
                return complyStereo(channels);
            case surround_5_1:
                return complySurround51(channels);
            case surround_7_1:
                return complySurround71(channels);
            default:
                return true; // No predefined channel requirements
        }
    }

    /**
     * Returns a read-only view only when audioFormat is in detectedFormats; both surround formats
     * share surroundMap, and any other format gets an empty map.
     */
    public Map<MediaAudioChannel, MediaSoundTrack> getChannels(@Nonnull AudioFormat audioFormat){
        if(detectedFormats.contains(audioFormat)){
            switch (audioFormat) {
                case stereo:
                    return Collections.unmodifiableMap(stereoMap);
                case surround_5_1:
                case surround_7_1:
                    return Collections.unmodifiableMap(surroundMap);
                default:
                    break;
            }
        }

        return Collections.emptyMap();
    }

    public boolean isUserDataChannelLayout(){
        return isUserDataChannelMap;
    }

    /**
     * The parameter shadows the static set of the same name, so the static one has to be qualified
     * with the class name.
     */
    private boolean complySurround71(@Nonnull Set<MediaAudioChannel> surround71Channels) {
        return Sets.difference(surround71Channels, FeatureExtractor.surround71Channels).size() == 0;
    }

    private boolean complySurround51(@Nonnull Set<MediaAudioChannel> surround51Channels) {
        return Sets.difference(surround51Channels, FeatureExtractor.surround51Channels).size() == 0;
    }

    /**
     * Stereo accepts any mix of L, R, Lt and Rt, so {L, Rt} complies while {L, C} does not.
     */
    private boolean complyStereo(@Nonnull Set<MediaAudioChannel> stereoOnlyChannels) {
        return Sets.difference(stereoOnlyChannels, FeatureExtractor.stereoVariants).size() == 0;
    }

    @Override
    public String toString() {
        // Reports counts and the layout string, and appends " NOT VALID" when validChannelMap is
        // false.
        return "[tracks=" + audioTracks.size() + ", enabledTracks=" + enabledAudioTracks.size() + ", channels=" +channelLayoutDescription +
                ", surround=" + surroundMap.size() + ", stereo=" + stereoMap.size() +
                "]" + (hasValidChannelMap() ? "" : " NOT VALID" );
    }
}

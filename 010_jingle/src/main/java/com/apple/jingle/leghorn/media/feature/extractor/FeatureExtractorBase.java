package com.apple.jingle.leghorn.media.feature.extractor;

import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.feature.AudioFormat;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.mxf.MxfAudioTrack;
import com.apple.jingle.locale.LocaleCode;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.tuple.Triple;

/**
 * Class which provides feature extraction for audio tracks and formats. This class is responsible for perform parsing of multiple audio tracks and providing the resulting meta data information.
 *
 */
public abstract class FeatureExtractorBase {

    /**
     * All the possible valid channels for a 5.1 format
     */
    public static final Set<MediaAudioChannel> surround51Channels = EnumSet.of(MediaAudioChannel.L, MediaAudioChannel.R,
            MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs);

    /**
     * All the possible valid channels for a 7.1 format
     */
    public static final Set<MediaAudioChannel> surround71Channels = EnumSet.of(MediaAudioChannel.L, MediaAudioChannel.R,
            MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs,
            MediaAudioChannel.Lrs, MediaAudioChannel.Rrs);

    /**
     * Valid channels for stereo format
     */
    public static final Set<MediaAudioChannel> stereoOnlyChannels = EnumSet.of(MediaAudioChannel.L,
            MediaAudioChannel.R);

    /**
     * Valid channels for mono format
     */
    public static final Set<MediaAudioChannel> monoChannel = EnumSet.of(MediaAudioChannel.Mono);

    /**
     * Valid channels for stereo matrixed format
     */
    public static final Set<MediaAudioChannel> matrixStereoOnlyChannels = EnumSet.of(MediaAudioChannel.Lt, MediaAudioChannel.Rt);

    /**
     * Stereo variants - Valid channels for the two stereo formats - "stereo" and "stereo matrixed"
     */
    public static final Set<MediaAudioChannel> stereoVariants = EnumSet.of(MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.Lt, MediaAudioChannel.Rt);

    /**
     * List of all the audio tracks. The key is the audio locale and the value are the lists of corresponding audio tracks.
     */
    protected final Map<LocaleCode, List<MediaSoundTrack>> localeTracks = new HashMap<>();

    /**
     * List of {@link AudioFeatureInfo} objects. The key is the audio locale. The {@link AudioFeatureInfo} object in turn holds the feature extraction results on the corresponding audio tracks
     */
    protected final Map<LocaleCode, AudioFeatureInfo> localeFeatures = new HashMap<>();

    /**
     * List of supported formats (formats for which the tracks contain the necessary channels). The key is the audio locale and the value is the collection of audio formats
     */
    protected final Map<LocaleCode, Set<AudioFormat>> localeFormats = new HashMap<>();

    /**
     * Feature information for the generic set of audio tracks.
     */
    protected final AudioFeatureInfo generalAudioFeatureInfo;

    /**
     * All detected formats across the audio tracks
     */
    protected final Set<AudioFormat> detectedFormats = new HashSet<>();

    /**
     * Validity of the channel map for the given set of audio tracks.
     */
    protected boolean validChannelMap = true;

    /**
     * Indicates if the channel map for the set of audio tracks was provided by the user or detected from the audio tracks.
     */
    protected boolean isUserDataChannelMap = false;

    /**
     * Describes the layout of the audio channels.
     */
    protected String channelLayoutDescription = "";

    /**
     * Flag which indicates if this asset is for VOD use.
     */
    protected boolean isSubscriptionVideo;

    /**
     * Flag which instructs the library to generate only the mono audio format regardless of the number of audio tracks and the available audio channels.
     */
    protected boolean overrideMono;

    /**
     * (Optional) {@link AudioLayoutParser} which holds information parsed from a given audio layout string
     */
    protected AudioLayoutParser audioLayoutParser = null;

    /**
     * Constructor which sets up the feature extraction on the given set of audio tracks to detect the available audio formats.
     * @param audioTracks Collection of audio tracks for which formats need to be detected
     */
    public FeatureExtractorBase(@Nonnull List<MediaSoundTrack> audioTracks) {
        this(audioTracks, false);
    }

    /**
     * Constructor which sets up the feature extraction on the given set of audio tracks to detect the available audio formats.
     * @param audioTracks Collection of audio tracks for which formats need to be detected
     * @param isSubscriptionVideo True if the audio content is to be only used for VOD assets.
     */
    public FeatureExtractorBase(@Nonnull List<MediaSoundTrack> audioTracks, boolean isSubscriptionVideo) {
        this(audioTracks, null, isSubscriptionVideo, false);
    }

    /**
     * Constructor which sets up the feature extraction on the given set of audio tracks to detect the available audio formats.
     * @param audioTracks Collection of audio tracks for which formats need to be detected
     * @param isSubscriptionVideo True if the audio content is to be only used for VOD assets.
     * @param overrideMono Flag which instructs the library to generate only the mono audio format regardless of the number of audio tracks and the available audio channels.
     */
    public FeatureExtractorBase(@Nonnull List<MediaSoundTrack> audioTracks, boolean isSubscriptionVideo, boolean overrideMono) {
        this(audioTracks, null, isSubscriptionVideo, overrideMono);
    }

    /**
     * Constructor which sets up the feature extraction on the given set of audio tracks to detect the available audio formats.
     * @param audioTracks Collection of audio tracks for which formats need to be detected
     * @param ctx {@link MediaFileContext} to get information such as audio layout, if provided by the user.
     * @param isSubscriptionVideo True if the audio content is to be only used for VOD assets.
     * @param overrideMono Flag which instructs the library to generate only the mono audio format regardless of the number of audio tracks and the available audio channels.
     */
    public FeatureExtractorBase(@Nonnull List<MediaSoundTrack> audioTracks, MediaFileContext ctx, boolean isSubscriptionVideo, boolean overrideMono) {
        // The order matters. The layout must be parsed before grouping, because grouping reads
        // audioLayoutParser. Both layout validations run after the per-locale merge so they can
        // change validChannelMap and detectedFormats last. checkChannelMaps overrides are called
        // from this constructor, before any subclass field initializers have run.
        this.isSubscriptionVideo = isSubscriptionVideo;
        this.overrideMono = overrideMono;

        // Try to parse the audio layout
        parseAudioLayout(ctx);

        // For each audio track group them in the corresponding local track collections.
        for (MediaSoundTrack track: audioTracks) {
            // Skip MXF audio tracks without locale information
            LocaleCode locale = track.getLocale();

            // A track skipped here is absent from localeTracks, localeFeatures and every
            // per-locale count. It is still part of generalAudioFeatureInfo and of the layout
            // track count check. A non-MXF track with a null locale is grouped under the null key.
            if (track instanceof MxfAudioTrack && locale == null) {
                continue;
            }

            // Check if there is audio layout information
            if (audioLayoutParser != null) {
                // Layout entries line up with positions in the full audioTracks list, including
                // skipped tracks. When the list holds equal tracks, indexOf gives each of them the
                // position of the first one.
                int index = audioTracks.indexOf(track);

                // Only take the locale from the layout if the layout has an entry for this track
                if (index < audioLayoutParser.getLayoutEntries().size()) {
                    locale = audioLayoutParser.getLayoutEntries().get(index).getLocaleCode();
                }
            }

            // If the grouping for the current locale has already been initialized then simply add the current audio track to it. Otherwise initialize the audio track collection
            if (localeTracks.containsKey(locale)) {
                localeTracks.get(locale).add(track);
            } else {
                localeTracks.put(locale, Lists.newArrayList(track));
            }
        }

        // For each locale detected do the feature extraction and collect the results
        for (LocaleCode locale: localeTracks.keySet()) {
            // HashMap key order is unspecified. The concatenated layout description, and the order
            // of anything gathered across locales, follows that order rather than track order.
            final AudioFeatureInfo extractor = new AudioFeatureInfo(localeTracks.get(locale));

            // Subclasses do more detailed detection of formats based on the track codecs or track formats.
            checkChannelMaps(extractor, locale);

            // Store the newly extract feature information with the corresponding locale
            localeFeatures.put(locale, extractor);

            // If there are detected formats then store the same
            if (extractor.detectedFormats != null) {
                // The per-locale entry holds the extractor's own set. The union below is a
                // separate set, and invalid() clears only the union.
                localeFormats.put(locale, extractor.detectedFormats);
                detectedFormats.addAll(extractor.detectedFormats);
            }

            // Update the overall channel layout, channel map validity and layout flags
            channelLayoutDescription += extractor.channelLayoutDescription;
            // Starting from true and false, one invalid locale makes the whole map invalid, and
            // one user-supplied locale marks the whole map as user-supplied. With no tracks
            // grouped, both keep their starting values.
            validChannelMap &= extractor.validChannelMap;
            isUserDataChannelMap |= extractor.isUserDataChannelMap;
        }

        // Do an across-the-board feature extraction with all the audio tracks (while ignoring the locale).
        generalAudioFeatureInfo = new AudioFeatureInfo(audioTracks);
        // The null locale marks the run over all tracks. Its flags and formats are not merged into
        // the fields above.
        checkChannelMaps(generalAudioFeatureInfo, null);

        // Do some simple comparison checks (number of tracks, channel counts)
        // between the provided audio layout and the parsed audio tracks
        validateAudioLayoutAgainstSource(audioTracks);

        // Check the mix parameter stem combinations in the audio layout (if any)
        validateMixParameterStemCombinations();
    }

    /**
     * Perform additional channel mapping and detection of valid audio formats
     * @param extractor {@link AudioFeatureInfo} for which the audio formats need to be updated.
     * @param locale {@link LocaleCode} object which identifies the locale of the associated audio tracks.
     */
    protected void checkChannelMaps(AudioFeatureInfo extractor, @Nullable LocaleCode locale) {
        // Default behavior is to do nothing
    }

    /**
     * Indicates if the channel map (for the set of audio tracks which were provided) is valid or not.
     * @return True if the channel map is valid, false otherwise.
     */
    public boolean hasValidChannelMap() {
        // This reflects the result after the layout validation in the constructor, which may have
        // overridden the per-locale result.
        return validChannelMap;
    }

    /**
     * Indicates if the channel map for the audio tracks was provided by the user or detected from the audio tracks.
     * @return True if the user provided the channel layout, false otherwise.
     */
    public boolean isUserDataChannelLayout() {
        return isUserDataChannelMap;
    }

    /**
     * Get all the detected formats (in the audio tracks).
     * @return Set of all the detected audio formats.
     */
    @Nonnull
    public Set<AudioFormat> detectedFormats() {
        // This returns the live set, which invalid() can empty after it has been handed out.
        return detectedFormats;
    }

    /**
     * Get all the audio tracks which map to the given audio format
     * @param locale Optional parameter which identifies the {@link LocaleCode}. If null then apply the operation across all locales.
     * @param audioFormat {@link AudioFormat} for which to get the mapped audio tracks
     * @return Mapping between the channels of the given {@link AudioFormat} and the corresponding audio tracks.
     */
    public Map<MediaAudioChannel, MediaSoundTrack> getChannels(@Nullable LocaleCode locale, @Nonnull AudioFormat audioFormat) {
        // With a null locale, results from all locales are merged, and a channel found in several
        // locales keeps the track from whichever locale comes last in hash order.
        if (locale == null) {
            if (localeFeatures.keySet().isEmpty()) {
                // This map is immutable, unlike the new HashMap returned below.
                return Collections.emptyMap();
            }

            Map<MediaAudioChannel, MediaSoundTrack> channels = new HashMap<>();


            for (LocaleCode key : localeFeatures.keySet()) {
                channels.putAll(localeFeatures.get(key).getChannels(audioFormat));
            }

            return channels;
        } else {
            // The locale must be one of localeCodes(), otherwise get() returns null and the call
            // throws NullPointerException.
            return localeFeatures.get(locale).getChannels(audioFormat);
        }

    }

    /**
     * Get all the audio tracks which map to the given audio format - regardless of the corresponding locale.
     * @param audioFormat {@link AudioFormat} for which to get the mapped audio tracks
     * @return Mapping between the channels of the given {@link AudioFormat} and the corresponding audio tracks.
     */
    @Deprecated
    public Map<MediaAudioChannel, MediaSoundTrack> getChannels(@Nonnull AudioFormat audioFormat) {
        // This covers every track, including MXF tracks skipped for lacking a locale.
        return generalAudioFeatureInfo.getChannels(audioFormat);
    }

    /**
     * Return a readable description of the audio channel layout, concatenated across all locales.
     * @return Description of the audio channels
     */
    @Nonnull
    public String getChannelLayoutDescription() {
        return channelLayoutDescription;
    }

    /**
     * Gets all the channels (across the resolved locales) for the audio tracks. This serves as a quick check to see which channels are present for the given audio tracks as a whole.
     * @return List of the channels across all the available locales.
     */
    @Nonnull
    public List<MediaAudioChannel> getAllChannels() {
        // Channels are not deduplicated. A channel present in two locales appears twice.
        final List<MediaAudioChannel> allChannels = new ArrayList<>();

        for (final LocaleCode locale : localeFeatures.keySet()) {
            final AudioFeatureInfo feature = localeFeatures.get(locale);

            allChannels.addAll(feature.allChannels);
        }

        return allChannels;
    }

    /**
     * Get all the valid audio tracks that can be grouped as a stereo audio source. That is the left and right channel are available in the given track(s). Note that this method returns a list since the left and right channels
     * could be spread across two tracks - so the list is needed to hold the same.
     * @return List of collection of {@link MediaSoundTrack} objects representing all the stereo audio sources in the media provided.
     */
    @Nonnull
    public List<List<MediaSoundTrack>> getStereoSources() {
        final List<List<MediaSoundTrack>> allStereoSources = new ArrayList<>();

        for (final LocaleCode locale : localeFeatures.keySet()) {
            final AudioFeatureInfo feature = localeFeatures.get(locale);

            allStereoSources.addAll(feature.stereoSources);
        }

        return allStereoSources;
    }

    /**
     * Get all the valid audio tracks that can be grouped as a 5.1 audio source. That is all five channels (left, right, center, left surround, right surround) and LFE should be available in the given track(s).
     * Note that this method returns a list since the 5.1 channels could be spread across several tracks - so the list is needed to hold the same.
     * @return List of collection of {@link MediaSoundTrack} objects representing all the 5.1 audio sources in the media provided.
     */
    @Nonnull
    public List<List<MediaSoundTrack>> getSurround51Sources() {
        final List<List<MediaSoundTrack>> all51Sources = new ArrayList<>();

        for (final LocaleCode locale : localeFeatures.keySet()) {
            final AudioFeatureInfo feature = localeFeatures.get(locale);
            all51Sources.addAll(feature.surround51Sources);
        }

        return all51Sources;
    }

    /**
     * Get all the valid audio tracks that can be grouped as a 7.1 audio source. That is all the 5.1 channels (left, right, center, left surround, right surround) and back surround (left and right) and LFE should be available in the given track(s).
     * Note that this method returns a list since the 7.1 channels could be spread across several tracks - so the list is needed to hold the same.
     * @return List of collection of {@link MediaSoundTrack} objects representing all the 7.1 audio sources in the provided media.
     */
    @Nonnull
    public List<List<MediaSoundTrack>> getSurround71Sources() {
        final List<List<MediaSoundTrack>> all71Sources = new ArrayList<>();

        for (final LocaleCode locale : localeFeatures.keySet()) {
            final AudioFeatureInfo feature = localeFeatures.get(locale);
            all71Sources.addAll(feature.surround71Sources);
        }

        return all71Sources;
    }

    /**
     * Gets the total number of audio tracks (regardless of whether they are enabled or not) grouped by locale.
     * @return Number of audio tracks
     */
    public int trackCount() {
        // Only grouped tracks are counted, so MXF tracks without a locale are excluded.
        int count = 0;

        for (final LocaleCode locale : localeFeatures.keySet()) {
            final AudioFeatureInfo feature = localeFeatures.get(locale);
            count += feature.audioTracks.size();
        }

        return count;
    }

    /**
     * Get the number of tracks which are marked as enabled for the given media.
     * @return Number of audio tracks that are enabled.
     */
    public int enabledTrackCount() {
        int count = 0;

        for (final LocaleCode locale : localeFeatures.keySet()) {
            final AudioFeatureInfo feature = localeFeatures.get(locale);
            count += feature.enabledAudioTracks.size();
        }

        return count;
    }

    /**
     * Get the audio formats that are detected (there are enough valid channels) for tracks with the given locale code.
     * @param locale {@link LocaleCode} which identifies the tracks to use for the format detection.
     * @return Set of all audio formats detected for the given locale.
     */
    public Set<AudioFormat> detectedFormats(LocaleCode locale) {
        // This returns null for a locale that is unknown or has no detected formats, and otherwise
        // the live set.
        return localeFormats.get(locale);
    }

    /**
     * Get the feature information object {@link AudioFeatureInfo} for the given locale.
     * @param locale {@link LocaleCode} which identifies the audio tracks
     * @return {@link AudioFeatureInfo} object - where the key is based on the given locale.
     */
    public AudioFeatureInfo featuresByLocale(LocaleCode locale) {
        return localeFeatures.get(locale);
    }

    /**
     * Get the feature extraction details on the audio tracks in general. This method will return a single feature information object {@link AudioFeatureInfo}.
     * @return {@link AudioFeatureInfo} object which provides the feature extraction details across all the audio tracks.
     */
    public AudioFeatureInfo features() {
        return generalAudioFeatureInfo;
    }

    /**
     * Get all the audio tracks for the given locale
     * @param locale {@link LocaleCode} which identifies a distinct set of audio tracks
     * @return Collection of {@link MediaSoundTrack} objects which correspond to the given locale
     */
    public List<MediaSoundTrack> tracks(LocaleCode locale) {
        // This returns the live list, or null for an unknown locale.
        return localeTracks.get(locale);
    }

    /**
     * Get all the unique audio locale codes in the audio tracks
     * @return Set of unique {@link LocaleCode} objects found in the given audio tracks.
     */
    public Set<LocaleCode> localeCodes() {
        // This is a live key view. It may contain null, and removing from it removes the locale
        // from localeFeatures.
        return localeFeatures.keySet();
    }

    /**
     * Try to parse the audio layout string passed in through the media context.
     * @param ctx {@link MediaFileContext} object which holds all the information extract from the given asset's metadata.
     */
    public void parseAudioLayout(@Nonnull MediaFileContext ctx) {
        // Null is accepted here because the shorter constructors pass a null context.
        if (ctx == null) {
            return;
        }

        String prop;

        MediaProperties properties = ctx.getMediaProperties();

        // A non-empty media property takes precedence over the media attribute. An empty value
        // counts as absent.
        if (!properties.getProperty("audio_layout", "").isEmpty()) {
            prop = properties.getProperty("audio_layout", "");
        } else {
            // The cast throws ClassCastException if the attribute holds a value that is not a
            // String.
            prop = (String) ctx.getMediaAttributes().getOrDefault("audio_layout", "");
        }

        // With no layout value, any parser from an earlier call stays in place.
        if (prop != null && !prop.isEmpty()) {
            audioLayoutParser = AudioLayoutParser.parse(prop);
        }
    }

    /**
     * Mark the audio layout / format detection as invalid
     * @return Always false.
     */
    public boolean invalid() {
        // This returns false so that validators can end with "return invalid()". Per-locale format
        // sets in localeFormats are left unchanged.
        validChannelMap = false;

        //Since the audio layout is invalid clear out any detected formats
        if (detectedFormats != null) {
            detectedFormats.clear();
        }

        return false;
    }

    /**
     * Compare details in the audio layout {@link AudioLayoutParser} with the details of the provided audio tracks {@link MediaSoundTrack}. Mainly apply the check with number of audio tracks and channels between
     * the audio layout and audio tracks.
     * @param audioTracks List of {@link MediaSoundTrack} objects to validate against the audio layout {@link AudioLayoutParser}.
     * @return True if the audio layout parser validation is successful, false otherwise.
     */
    public boolean validateAudioLayoutAgainstSource(@Nonnull List<MediaSoundTrack> audioTracks) {
        // When a parser exists and every check passes, validChannelMap is set back to true. This
        // drops any false result that came from the per-locale merge in the constructor. With no
        // parser, the flag is left as it is.
        if (audioLayoutParser != null) {
            // If the number of audio tracks do not match up then mark the check as invalid.
            int numAudioTracksInSource = audioTracks.size();
            int numTracksInAudioLayout = audioLayoutParser.getAllTrackChannelCounts().size();
            if (numAudioTracksInSource != numTracksInAudioLayout) {
                return invalid();
            }
            // Despite its name, this counts only the tracks grouped by locale, so MXF tracks
            // skipped for lacking a locale are left out, while the size check above counts every
            // source track. Layout positions are matched against the first trackCount() entries of
            // audioTracks in list order.
            int numEnabledTracks = trackCount();

            // For each track channel check if the number channels in the audio layout and audio source match
            // If not mark the check as invalid.
            int numActiveTracks = 0;

            // Layout tracks with zero channels are passed over without advancing the source index.
            // For example, layout counts [2, 0, 6] against source tracks with 2, 6 and 4 channels:
            // 2 matches track 0, the 0 is skipped, and 6 matches track 1. That is valid, and the
            // third source track is never compared.
            for (int layoutTrackIndex= 0; layoutTrackIndex < audioLayoutParser.getAllTrackChannelCounts().size(); layoutTrackIndex++) {
                int numLayoutChannelsForTrack = audioLayoutParser.getAllTrackChannelCounts().get(layoutTrackIndex);
                // Skip tracks with no channels in the layout (do not compare them with the nth active track)
                if (numLayoutChannelsForTrack == 0) {
                    continue;
                } else if (numActiveTracks < numEnabledTracks && numLayoutChannelsForTrack == audioTracks.get(numActiveTracks).channels().size()) {
                    numActiveTracks++;
                } else {
                    return invalid();
                }
            }

            // If the control flow has reached this spot then that implies that the audio layout and audio source line up with each other
            // Mark it as valid.
            validChannelMap = true;
        }

        return true;
    }

    /**
     * Check the combinations of mix parameter intents per locale and audio format in the audio layout.
     * @return True if the combinations are valid or there are no mix parameters, false otherwise.
     */
    public boolean validateMixParameterStemCombinations() {
        // If there is no audio layout parser / there are no mix parameters, skip this check.
        if (audioLayoutParser == null || !audioLayoutParser.includesMixParameters()) {
            // Returning true here does not change validChannelMap.
            return true;
        }

        // Set up the map which starts with the locale, the corresponding formats for the locale, and the list of intents for each format
        // {Locale: {Format: [Intents, Intents, ...]} }
        Map<LocaleCode, Map<AudioFormat, List<AudioIntentTag>>> localeFormatIntentMap = new HashMap<>();
        // Triple order is locale, intent, format, so getMiddle() is the intent.
        for (Triple<LocaleCode, AudioIntentTag, AudioFormat> localeIntentFormat : audioLayoutParser.detectedLocalesAndIntents) {
            LocaleCode locale = localeIntentFormat.getLeft();
            AudioFormat format = localeIntentFormat.getRight();
            AudioIntentTag intent = localeIntentFormat.getMiddle();

            // Initialize the list of format + list of {format: [intents]} if it doesnt exist
            if (!localeFormatIntentMap.containsKey(locale)) {
                localeFormatIntentMap.put(locale, new HashMap<AudioFormat, List<AudioIntentTag>>());
            }
            // Initialize the list of format: [intents] if it doesnt exist
            if (!localeFormatIntentMap.get(locale).containsKey(format)) {
                localeFormatIntentMap.get(locale).put(format, new ArrayList<AudioIntentTag>());
            }
            // add the corresponding intent to the list of intents for the given format
            localeFormatIntentMap.get(locale).get(format).add(intent);
        }

        // Check the intents of each audio format for each locale
        for (final Map<AudioFormat, List<AudioIntentTag>> formatToIntents : localeFormatIntentMap.values()) {
            // The rules are checked for each locale and format pair, so an intent under another
            // format does not count. C or ME anywhere in a group is invalid. M needs D. E needs
            // both D and M. For example, [D, M, E] passes, while [D, E], [M] and [D, C] fail.
            // Repeated intents count once.
            for (final List<AudioIntentTag> intents : formatToIntents.values()) {
                // An M intent requires a D intent.
                if (!intents.contains(AudioIntentTag.D) && intents.contains(AudioIntentTag.M)) {
                    return invalid();
                }

                // No C or ME intents may be used; an E intent requires both a D and an M intent.
                if (!intents.contains(AudioIntentTag.C) && !intents.contains(AudioIntentTag.ME)) {
                    if (intents.contains(AudioIntentTag.E) && (!intents.contains(AudioIntentTag.D) || !intents.contains(AudioIntentTag.M))) {
                        return invalid();
                    }
                } else {
                    return invalid();
                }
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // super is Object here, so the suffix is the runtime class name, "@" and the hex hash
        // code.
        return "FeatureExtractorBase" + super.toString();
    }


}

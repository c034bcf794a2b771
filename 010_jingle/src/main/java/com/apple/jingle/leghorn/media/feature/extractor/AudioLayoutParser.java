/*
 * Parses an audio layout string into per-track channel assignments, then works out which audio
 * formats each locale and intent combination covers. The private constructor runs two passes in a
 * fixed order. parseAudioLayoutString fills layoutEntries, localeAndIntentChannelsMap and the
 * per-tag lists. computeDetectedFormats then reads only localeAndIntentChannelsMap to fill
 * detectedFormats and detectedLocalesAndIntents. A malformed layout raises
 * IllegalArgumentException out of the static parse factory, so callers never receive a half-built
 * parser. The getters return the internal collections themselves, so a caller that mutates one
 * changes the parser's state.
 */
package com.apple.jingle.leghorn.media.feature.extractor;

import com.apple.jingle.leghorn.media.feature.AudioFormat;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.LocaleCode;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.lang3.tuple.Triple;

/**
 *
 * <h2>Audio Layout Format Rules</h2>
 *
 *  1. Audio tracks are listed sequentially in the audio layout string.
 *  2. Language is optional, but MUST appear before the layout tag, separated by a colon.
 *  3. An audio intent is optional and follows the layout tag in brackets, e.g. L[intent].
 *  4. Layout strings MUST be broken up using the allowed tag values defined in AudioLayoutTag.java,
 *     and separated by commas. All tags are case-insensitive. Format:
 * <pre>
 *     (N,L,C,R)        Removed track 1, L on 2, C on 3, R on 4
 * </pre>
 *
 */
public class AudioLayoutParser {

    /**
     * Holds the input after delimiter normalization, not the raw string passed to parse.
     */
    protected String audioLayout;

    protected List<Pair<LocaleCode, AudioFormat>> detectedFormats = new ArrayList<>();
    protected List<Triple<LocaleCode, AudioIntentTag, AudioFormat>> detectedLocalesAndIntents = new ArrayList<>();
    protected int numberOfTracksParsed = 0;
    /**
     * Holds one entry per channel produced by a non-N tag, in layout order; N tags add none.
     */
    List<LayoutEntry> layoutEntries = new ArrayList<>();
    /**
     * Groups channels by locale and intent. Either part may be null, so channels with no locale
     * prefix and no intent share one bucket.
     */
    Map<Pair<LocaleCode, AudioIntentTag>, List<MediaAudioChannel>> localeAndIntentChannelsMap = new HashMap<>();
    /**
     * Holds one flag per comma-separated tag, not per channel, so index i refers to the i-th tag.
     * A 5.1a tag takes one slot here but six track numbers.
     */
    List<Boolean> tracksExcludedByAudioLayout = new ArrayList<>();
    protected boolean includesMixParameters = false;
    /**
     * Runs parallel to tracksExcludedByAudioLayout: 0 for an N tag, otherwise the tag's channel
     * count, e.g. 6 for 5.1a.
     */
    List<Integer> allTrackChannelCounts = new ArrayList<>();

    public static AudioLayoutParser parse(@Nonnull String audioLayout) {
        return new AudioLayoutParser(audioLayout);
    }

    private void parseAudioLayoutString(@Nonnull String audioLayout) {

        // replace some of the common delimiters with a comma for easier splitting, and '_' with '-'
        this.audioLayout = audioLayout.replaceAll(";", ",").replaceAll("\\|", ",").replaceAll("_", "-");

        // Only the exact empty string takes this path, leaving every list and map empty. A
        // whitespace-only string trims to an empty tag, which matches no AudioLayoutTag and throws
        // below.
        if (this.audioLayout.isEmpty()) {
            // special case for no audio layout string
            return;
        }

        String[] tags = this.audioLayout.split(",");
        // Declared outside the loop, so a locale set by one tag carries over to the following tags
        // until another locale prefix appears. In "en:L,R" both channels get the locale parsed
        // from en.
        LocaleCode currentLocale = null;
        // Also lives across tags, so two separate D tags pair up with each other.
        boolean foundDolbyHalf = false;      // flag indicates we already found half of a Dolby pair

        // parse the tags
        for (String tag : tags) {

            AudioLayoutTag currentLayoutTag;
            AudioIntentTag currentIntent = null;
            tag = tag.trim();

            // handle both the locale:layout and the layout[intent] syntax
            if (tag.contains(":")) {
                // Only the first two colon-separated parts are read.
                String[] localeLayoutPair = tag.split(":");
                try {
                    currentLocale = BCP47TagSupport.createBCP47Tag(localeLayoutPair[0]);
                } catch (BCP47TagParseException localeParseException) {
                    throw new IllegalArgumentException(String.format("No AudioLayoutTag for tag name %s",
                            localeLayoutPair[0]), localeParseException);
                }
                if (localeLayoutPair[1].contains("[")) {
                    // Splitting on either bracket turns "L[intent]" into ["L", "intent"], because
                    // split drops the trailing empty piece.
                    String[] layoutIntentPair = localeLayoutPair[1].split("[\\[\\]]");
                    currentLayoutTag = AudioLayoutTag.forTagNameIgnoreCase(layoutIntentPair[0]);
                    currentIntent = AudioIntentTag.forTagNameIgnoreCase(layoutIntentPair[1]);
                    if (currentIntent == null) {
                        throw new IllegalArgumentException(
                                String.format("Unrecognized audio intent %s or layout string %s",
                                        layoutIntentPair[1], this.audioLayout));
                    }
                } else {
                    currentLayoutTag = AudioLayoutTag.forTagNameIgnoreCase(localeLayoutPair[1]);
                }
            } else if (tag.contains("[")) {
                String[] layoutIntentPair = tag.split("[\\[\\]]");
                currentLayoutTag = AudioLayoutTag.forTagNameIgnoreCase(layoutIntentPair[0]);
                currentIntent = AudioIntentTag.forTagNameIgnoreCase(layoutIntentPair[1]);
                if (currentIntent == null) {
                    throw new IllegalArgumentException(
                            String.format("Unrecognized audio intent %s or layout string %s",
                                    layoutIntentPair[1], this.audioLayout));
                }
            } else {
                currentLayoutTag = AudioLayoutTag.forTagNameIgnoreCase(tag);
            }

            // A single tag with an intent is enough to mark the whole layout as carrying mix
            // parameters.
            if (currentIntent != null) {
                this.includesMixParameters = true;
            }

            if (currentLayoutTag == null) {
                throw new IllegalArgumentException(
                        String.format("Unrecognized tag %s or layout string %s", tag, this.audioLayout));
            }

            // An N tag consumes one track number but creates no LayoutEntry or map entry, so later
            // channels keep their physical positions. In "N,L,C,R" the L, C and R entries get
            // track numbers 2, 3 and 4.
            if (AudioLayoutTag.N.equals(currentLayoutTag)) {
                // Special case for excluding an audio track
                numberOfTracksParsed++;
                tracksExcludedByAudioLayout.add(true);
                allTrackChannelCounts.add(0);
            } else {
                for (MediaAudioChannel audioChannel : currentLayoutTag.getAudioChannels()) {

                    // Incremented before use, so track numbers start at 1 and count channels
                    // rather than tags.
                    numberOfTracksParsed++;     // This tracks the order these came in

                    // handle 'Dolby coded' track pairs
                    if (audioChannel.equals(MediaAudioChannel.D)) {
                        if (foundDolbyHalf) {
                            audioChannel = MediaAudioChannel.R;
                            foundDolbyHalf = false;
                        } else {
                            audioChannel = MediaAudioChannel.L;
                            foundDolbyHalf = true;
                        }
                    }

                    layoutEntries.add(new LayoutEntry(numberOfTracksParsed, audioChannel, currentLocale));

                    Pair<LocaleCode, AudioIntentTag> currentLocaleAndIntent = Pair.of(currentLocale, currentIntent);
                    // Channels are appended under their locale and intent in layout order;
                    // computeDetectedFormats reads only these lists.
                    List<MediaAudioChannel> channelsForLocale = localeAndIntentChannelsMap.computeIfAbsent(currentLocaleAndIntent, localeCode -> new ArrayList<>());
                    channelsForLocale.add(audioChannel);
                }
                tracksExcludedByAudioLayout.add(false);
                allTrackChannelCounts.add(currentLayoutTag.getAudioChannels().size());
            }
        }
    }

    /**
     * Each key is tested against every format independently, so a key whose channels pass several
     * tests gets one entry per matching format. Keys come from a HashMap, so the order of the
     * resulting lists does not follow the layout string.
     */
    private void computeDetectedFormats() {

        for (Pair<LocaleCode, AudioIntentTag> localeAndIntent : localeAndIntentChannelsMap.keySet()) {

            List<MediaAudioChannel> channelsForLocaleAndIntent = localeAndIntentChannelsMap.get(localeAndIntent);

            // if the mix parameters were defined, validate them
            if (localeAndIntent.getRight() != null) {
                Set<MediaAudioChannel> seen = new HashSet<>();
                for (MediaAudioChannel channel : channelsForLocaleAndIntent) {
                    if (seen.contains(channel)) {
                        throw new IllegalArgumentException("Duplicate channel (" + channel + ") found for locale (" +
                                localeAndIntent.getLeft() + ") and intent (" + localeAndIntent.getRight() + ").");
                    } else {
                        seen.add(channel);
                    }
                }
            }

            if (channelsForLocaleAndIntent.containsAll(AudioFeatureExtractor.surround71Channels)) {
                detectedFormats.add(Pair.of(localeAndIntent.getLeft(), AudioFormat.surround_7_1));
                detectedLocalesAndIntents.add(Triple.of(localeAndIntent.getLeft(), localeAndIntent.getRight(), AudioFormat.surround_7_1));
            }

            if (channelsForLocaleAndIntent.containsAll(AudioFeatureExtractor.surround51Channels)) {
                detectedFormats.add(Pair.of(localeAndIntent.getLeft(), AudioFormat.surround_5_1));
                detectedLocalesAndIntents.add(Triple.of(localeAndIntent.getLeft(), localeAndIntent.getRight(), AudioFormat.surround_5_1));
            }

            // Stereo is reported for an L/R pair, for an Lt/Rt pair (which the Stereo tag
            // produces), or for a Mono channel on its own.
            if (channelsForLocaleAndIntent.containsAll(EnumSet.of(MediaAudioChannel.L, MediaAudioChannel.R)) ||
                    channelsForLocaleAndIntent.containsAll(EnumSet.of(MediaAudioChannel.Lt, MediaAudioChannel.Rt)) ||
                    channelsForLocaleAndIntent.containsAll(EnumSet.of(MediaAudioChannel.Mono))) {
                detectedFormats.add(Pair.of(localeAndIntent.getLeft(), AudioFormat.stereo));
                detectedLocalesAndIntents.add(Triple.of(localeAndIntent.getLeft(), localeAndIntent.getRight(), AudioFormat.stereo));
            }
        }

    }

    private AudioLayoutParser(@Nonnull String audioLayout) {
        parseAudioLayoutString(audioLayout);
        computeDetectedFormats();
    }

    public String getAudioLayout() {
        return audioLayout;
    }

    public int getNumberOfTracksParsed() {
        return numberOfTracksParsed;
    }

    public List<LayoutEntry> getLayoutEntries() {
        return layoutEntries;
    }

    public Map<Pair<LocaleCode, AudioIntentTag>, List<MediaAudioChannel>> getLocaleAndIntentChannelsMap() {
        return localeAndIntentChannelsMap;
    }

    public List<Pair<LocaleCode, AudioFormat>> getDetectedFormats() {
        return detectedFormats;
    }

    public List<Triple<LocaleCode, AudioIntentTag, AudioFormat>> getDetectedLocalesAndIntents() {
        return detectedLocalesAndIntents;
    }

    /**
     * index is the zero-based position of a tag in the layout string. Any index past the last tag,
     * e.g. 3 for "L,R", returns false instead of throwing.
     */
    public boolean trackIsExcludedByAudioLayout(int index) {
        if (index < tracksExcludedByAudioLayout.size() && tracksExcludedByAudioLayout.get(index)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean includesMixParameters() {
        return includesMixParameters;
    }

    public List<Integer> getAllTrackChannelCounts() {
        return allTrackChannelCounts;
    }

    /**
     * trackNumber is the 1-based position counted across all channels, with each N slot counted
     * once. localeCode is null when no locale prefix came before the channel.
     */
    public static class LayoutEntry {

        int trackNumber;
        MediaAudioChannel audioChannel;
        LocaleCode localeCode;

        public LayoutEntry(int trackNumber, @Nonnull MediaAudioChannel audioChannel, @Nullable LocaleCode localeCode) {
            this.trackNumber = trackNumber;
            this.audioChannel = audioChannel;
            this.localeCode = localeCode;
        }

        public int getTrackNumber() {
            return trackNumber;
        }

        public MediaAudioChannel getAudioChannel() {
            return audioChannel;
        }

        public LocaleCode getLocaleCode() {
            return localeCode;
        }
    }

}

/*
 * Models one MXF sound track, deriving its channel list and locale once at construction. It
 * exposes these together with sample rate, bit depth and an empty loudness map through the
 * sound-track interface. Channels come from the first source available: entries of a shared audio
 * layout list, which the constructor consumes; then the channel names of the track's channel
 * layout; then a fixed order chosen by channel count. Static channel orders back the count
 * fallback and a public label map.
 */
package com.apple.jingle.leghorn.media.file.mxf;

import com.apple.jingle.leghorn.jaxb.mxf.Channel;
import com.apple.jingle.leghorn.jaxb.mxf.SoundTrack;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.feature.extractor.AudioLayoutParser;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MxfAudioTrack extends MxfTrack implements MediaSoundTrack
{

    /**
     * Filled only during construction by processChannelsAndDetermineLocaleCode. channels() returns
     * this same list.
     */
    private final List<MediaAudioChannel> channels = new ArrayList<>();

    @Nonnull
    private final MediaValue<BigDecimal> sampleRateInHz;

    @Nonnull
    private final MediaValue<BigDecimal> bitDepth;

    @Nonnull
    private final MediaValue<Map<String, Double>> loudness;

    /**
     * Null when the locale comes neither from layout entries nor from a channel language that
     * parses as a BCP 47 tag.
     */
    @Nullable
    private final LocaleCode localeCode;

    @Nonnull
    private static final List<MediaAudioChannel> stereoChannelMap = Arrays.asList(
            MediaAudioChannel.L, MediaAudioChannel.R);

    @Nonnull
    private static final List<MediaAudioChannel> surroundChannelMap_5_1_A = Arrays.asList(
            MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.C, MediaAudioChannel.LFE,
            MediaAudioChannel.Ls, MediaAudioChannel.Rs);

    @Nonnull
    private static final List<MediaAudioChannel> surroundChannelMap_5_1_B = Arrays.asList(
            MediaAudioChannel.L, MediaAudioChannel.R,  MediaAudioChannel.Ls, MediaAudioChannel.Rs,
            MediaAudioChannel.C, MediaAudioChannel.LFE);

    @Nonnull
    private static final List<MediaAudioChannel> surroundChannelMap_5_1_C = Arrays.asList(
            MediaAudioChannel.L, MediaAudioChannel.C, MediaAudioChannel.R, MediaAudioChannel.LFE,
            MediaAudioChannel.Ls, MediaAudioChannel.Rs);

    @Nonnull
    private static final List<MediaAudioChannel> surroundChannelMap_5_1_D = Arrays.asList(
            MediaAudioChannel.C, MediaAudioChannel.L, MediaAudioChannel.R,  MediaAudioChannel.LFE,
            MediaAudioChannel.Ls, MediaAudioChannel.Rs);

    @Nonnull
    private static final List<MediaAudioChannel> surroundChannelMap_DTV = Arrays.asList(
            MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.C, MediaAudioChannel.LFE,
            MediaAudioChannel.Ls, MediaAudioChannel.Rs, MediaAudioChannel.Lt, MediaAudioChannel.Rt);

    @Nonnull
    private static final List<MediaAudioChannel> surroundChannelMap_7_1 = Arrays.asList(
            MediaAudioChannel.L, MediaAudioChannel.R, MediaAudioChannel.C, MediaAudioChannel.LFE,
            MediaAudioChannel.Ls, MediaAudioChannel.Rs, MediaAudioChannel.Lrs, MediaAudioChannel.Rrs);

    /**
     * Maps layout labels to channel orders. The double-brace form creates an anonymous HashMap
     * subclass whose entries can still be changed, and its values are the fixed-size lists
     * declared above.
     */
    @Nonnull
    public static final Map<String, List<MediaAudioChannel>> labelToMultiChannels = new HashMap<String, List<MediaAudioChannel>>() {{
        put("stereo", stereoChannelMap);
        put("5.1a", surroundChannelMap_5_1_A);
        put("5.1b", surroundChannelMap_5_1_B);
        put("5.1c", surroundChannelMap_5_1_C);
        put("5.1d", surroundChannelMap_5_1_D);
        put("smpte_dtv", surroundChannelMap_DTV);
        put("7.1", surroundChannelMap_7_1);
    }};

    public MxfAudioTrack(@Nonnull MXFMediaFile mediaFile, @Nonnull SoundTrack track,
            @Nonnull List<AudioLayoutParser.LayoutEntry> layoutEntries)
    {
        super(mediaFile, track);
        // When layout entries are present, this call shrinks the caller's shared list by this
        // track's channel count.
        this.localeCode = processChannelsAndDetermineLocaleCode(track, layoutEntries);


        // The numeric rate is passed as text, together with the track's units, to the SampleRate
        // conversion.
        this.sampleRateInHz = MediaValueUtility.toMediaValue(Double.toString(track.getSampleRate().getValue()),
                track.getSampleRate().getUnits(),
                MediaValueUtility.MediaValueUnit.SampleRate,
                null,
                mediaFile.getMediaFileMetaData());

        this.bitDepth = MediaValueUtility.toMediaValue(BigDecimal.valueOf(track.getBitDepth().longValue()));

        // No loudness is read from the description, so this value always holds an empty map.
        this.loudness = MediaValueUtility.toMediaValue(Collections.emptyMap());
    }

    private LocaleCode processChannelsAndDetermineLocaleCode(@Nonnull SoundTrack track,
            @Nonnull List<AudioLayoutParser.LayoutEntry> layoutEntries)
    {
        final LocaleCode detectedLocale;
        if (!layoutEntries.isEmpty()) {
            detectedLocale = layoutEntries.get(0).getLocaleCode();
            // first use the layout entries...
            for (int count = 0; count < track.getChannelCount().intValue(); count ++) {
                if (!detectedLocale.equals(layoutEntries.get(0).getLocaleCode())) {
                    throw new IllegalArgumentException(String.format("Channel locales not consistent in one track: %s and %s",
                            detectedLocale,
                            layoutEntries.get(0).getLocaleCode()));
                }
                channels.add(layoutEntries.get(0).getAudioChannel());
                // Removing index 0 keeps the next unused entry at the front, both for this loop
                // and for later tracks.
                layoutEntries.remove(0);
            }
        } else if (track.getChannelLayout() != null) {
            // go by the channel list...
            boolean channelDetected = false;
            LocaleCode detectedLocaleCode = null;
            for (Channel channel : track.getChannelLayout().getChannel()) {
                // The channel name is tried first, then its value. Channels that match neither are
                // skipped, not added.
                MediaAudioChannel mac = MediaAudioChannel.tryGet(channel.getName());
                if (mac == null) {
                    mac = MediaAudioChannel.tryGet(channel.getValue());
                }
                if (mac != null) {
                    channelDetected = true;
                    channels.add(mac);

                    // Only the first language that parses as a BCP 47 tag is kept. A failed parse
                    // leaves the locale null, so a later channel can still supply one.
                    if (detectedLocaleCode == null && channel.getLanguage() != null) {
                        try {
                            detectedLocaleCode = BCP47TagSupport.createBCP47Tag(channel.getLanguage());
                        } catch (BCP47TagParseException e) {
                            // do nothing
                        }
                    }
                }
            }
            detectedLocale = detectedLocaleCode;
            // Reached when the layout named no known channel. Unlike the branch below, eight
            // channels map to the 7.1 order here.
            if (!channelDetected) {
                // defer to channel count
                int chanCount = track.getChannelCount().intValue();
                switch (chanCount) {
                    case 1: channels.add(MediaAudioChannel.Mono); break;
                    case 2: channels.addAll(stereoChannelMap); break;
                    case 6: channels.addAll(surroundChannelMap_5_1_A); break;
                    case 8: channels.addAll(surroundChannelMap_7_1); break;
                    default:
                    {
                        throw new IllegalStateException(String.format("Channel names not present and unknown number of channels in track : %d", chanCount));
                    }
                }
            }
        } else {
            // With neither layout entries nor a channel layout, the locale stays null and the
            // order is picked by count. Eight channels use the DTV order, and any count other than
            // 1, 2, 6 or 8 throws IllegalStateException.
            detectedLocale = null;
            // defer to channel count
            int chanCount = track.getChannelCount().intValue();
            switch (chanCount) {
                case 1: channels.add(MediaAudioChannel.Mono); break;
                case 2: channels.addAll(stereoChannelMap); break;
                case 6: channels.addAll(surroundChannelMap_5_1_A); break;
                case 8: channels.addAll(surroundChannelMap_DTV); break;
                default:
                {
                    throw new IllegalStateException(String.format("Channel names not present and unknown number of channels in track : %d", chanCount));
                }
            }
        }
        return detectedLocale;
    }

    @Override
    @Nonnull
    public MediaTrackKind getMediaTrackKind()
    {
        return MediaTrackKind.AUDIO;
    }

    @Override
    @Nonnull
    public List<MediaAudioChannel> channels() {
        return this.channels;
    }

    @Override
    @Nonnull
    public BigDecimal getSampleRate() {
        return sampleRateInHz.get();
    }

    @Override
    @Nonnull
    public MediaValue<BigDecimal> bitDepth() {
        return bitDepth;
    }

    @Override
    @Nonnull
    public MediaValue<Map<String, Double>> loudness() {
        return loudness;
    }

    @Override
    public boolean isTrackEnabled() {
        // Always reported as enabled; the description is not consulted.
        return true;
    }

    @Override
    @Nullable
    public LocaleCode getLocale() {
        return localeCode;
    }
}

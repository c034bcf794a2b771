/*
 * Models one sound track of an MXF file on top of the shared MxfTrack fields. The constructor
 * resolves the channel list and the language from the channel layout, then converts sample rate
 * and bit depth into media values, while loudness is always an empty map. Each channel is matched
 * by name first and by value second. When a layout is present but none of its channels is
 * recognised, the channel count picks a fixed arrangement instead.
 */
package com.apple.jingle.leghorn.media.file.mxf;

import com.apple.jingle.leghorn.jaxb.mxf.Channel;
import com.apple.jingle.leghorn.jaxb.mxf.SoundTrack;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MxfAudioTrack extends MxfTrack implements MediaSoundTrack {

    /**
     * Filled only by processChannelsAndDetermineLocaleCode, so it must be created before that call
     * in the constructor; channels() returns this list itself.
     */
    private final List<MediaAudioChannel> channels;
    @Nonnull
    private final MediaValue<BigDecimal> sampleRateInHz;
    @Nonnull
    private final MediaValue<BigDecimal> bitDepth;
    @Nonnull
    private final MediaValue<Map<String, Double>> loudness;
    @Nullable
    private final LocaleCode localeCode;

    /**
     * Fallback arrangements used when the layout names no known channel; their elements are copied
     * into channels with addAll.
     */
    @Nonnull
    private final List<MediaAudioChannel> stereoChannelMap = Arrays.asList(MediaAudioChannel.L, MediaAudioChannel.R);
    @Nonnull
    private final List<MediaAudioChannel> surroundChannelMap_5_1_A = Arrays.asList(MediaAudioChannel.L, MediaAudioChannel.R,
            MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs);
    @Nonnull
    private final List<MediaAudioChannel> surroundChannelMap_7_1 = Arrays.asList(MediaAudioChannel.L, MediaAudioChannel.R,
            MediaAudioChannel.C, MediaAudioChannel.LFE, MediaAudioChannel.Ls, MediaAudioChannel.Rs, MediaAudioChannel.Lrs,
            MediaAudioChannel.Rrs);

    /**
     * Channels are resolved before the media values, so an unsupported channel count throws
     * IllegalStateException before the sample rate or bit depth is read.
     */
    public MxfAudioTrack(@Nonnull MXFMediaFile mediaFile, @Nonnull SoundTrack track) {
        super(mediaFile, track);
        channels = new ArrayList<>();
        localeCode = processChannelsAndDetermineLocaleCode(track);

        // The sample rate is turned into text and converted with the SampleRate unit from its
        // declared units, passing the file's metadata context along.
        sampleRateInHz = MediaValueUtility.toMediaValue(Double.toString(track.getSampleRate().getValue()), track.getSampleRate().getUnits(),
                MediaValueUtility.MediaValueUnit.SampleRate, null, mediaFile.getMediaFileMetaData());

        bitDepth = MediaValueUtility.toMediaValue(BigDecimal.valueOf(track.getBitDepth().longValue()));

        loudness = MediaValueUtility.toMediaValue(Collections.emptyMap());
    }

    /**
     * Returns the locale of the first recognised channel whose language parses as a BCP 47 tag.
     * Languages that fail to parse are skipped, so a later channel may still supply one. A null
     * channel layout leaves the channel list empty and the locale null, with no count-based
     * fallback.
     */
    private LocaleCode processChannelsAndDetermineLocaleCode(@Nonnull SoundTrack track) {
        LocaleCode detectedLocale = null;
        if (track.getChannelLayout() != null) {
            boolean channelDetected = false;
            for (Channel channel : track.getChannelLayout().getChannel()) {
                // A channel is recognised when MediaAudioChannel.tryGet knows its name or, failing
                // that, its value; unrecognised channels are dropped from the list.
                MediaAudioChannel mac = MediaAudioChannel.tryGet(channel.getName());
                if (mac == null) {
                    mac = MediaAudioChannel.tryGet(channel.getValue());
                }
                if (mac != null) {
                    channelDetected = true;
                    channels.add(mac);
                    // Only a recognised channel can supply the locale, and once set it is not
                    // replaced.
                    if (detectedLocale == null && channel.getLanguage() != null) {
                        try {
                            detectedLocale = BCP47TagSupport.createBCP47Tag(channel.getLanguage());
                        } catch (BCP47TagParseException e) {
                            // Locale value not recognized -- check next channel in layout
                        }
                    }
                }
            }
            // Reached only when the layout exists but no channel in it was recognised. For
            // example, a layout of unknown names with a channel count of 6 gives L, R, C, LFE, Ls,
            // Rs, and any count other than 1, 2, 6 or 8 throws.
            if (!channelDetected) {
                // Check for common channel counts
                int chanCount = track.getChannelCount().intValue();
                switch (chanCount) {
                case 8:
                    channels.addAll(surroundChannelMap_7_1); // 7.1
                    break;
                case 6:
                    channels.addAll(surroundChannelMap_5_1_A); // 5.1
                    break;
                case 2:
                    channels.addAll(stereoChannelMap); // Default to stereo arrangement
                    break;
                case 1:
                    channels.add(MediaAudioChannel.Mono);
                    break;
                default:
                    throw new IllegalStateException(
                            String.format("Channel names not present and unknown number of channels in track : %d", chanCount));
                }
            }
        }
        return detectedLocale;
    }

    @Nonnull
    @Override
    public MediaTrackKind getMediaTrackKind() {
        return MediaTrackKind.AUDIO;
    }

    @Nonnull
    @Override
    public List<MediaAudioChannel> channels() {
        return channels;
    }

    @Nonnull
    @Override
    public BigDecimal getSampleRate() {
        return sampleRateInHz.get();
    }

    @Nonnull
    @Override
    public MediaValue<BigDecimal> bitDepth() {
        return bitDepth;
    }

    @Nonnull
    @Override
    public MediaValue<Map<String, Double>> loudness() {
        return loudness;
    }

    @Override
    public boolean isTrackEnabled() {
        // Every MXF sound track reports itself as enabled.
        return true;
    }

    @Nullable
    @Override
    public LocaleCode getLocaleCode() {
        // Overrides the base class version, which always returns null.
        return localeCode;
    }
}

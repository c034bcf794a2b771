/*
 * Wraps one parsed QuickTime subtitle track and works out all of its properties once, in the
 * constructor, so the getters only return stored values. The duration and locale come from helpers
 * in the base class. The kind is SDH only when the track has both accessibility characteristics,
 * and SUBTITLES otherwise. The constructor also scans the sample descriptions to record which ones
 * lack a font table, and reads the formatting display flag from the first description alone.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription;
import com.apple.jingle.leghorn.jaxb.quicktime.SubtitleTrack;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.file.MediaSubtitleTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QtSubtitleTrack extends QtOnScreenDisplayTrack<SubtitleTrack> implements MediaSubtitleTrack {
    @Nonnull
    private final MediaValue<LocaleCode> locale;
    @Nonnull
    private final MediaValue<MediaTime> duration;
    @Nonnull
    private final MediaTrackKind trackKind;
    @Nonnull
    private final List<Integer> samplesWithMissingFontTable;
    private final boolean isSetDisplayFlagObeyFormating;
    /**
     * Bit mask tested against the parsed display flags of the first sample description.
     */
    private final long TEXTDISPLAYFLAG_OBEY_SUBTITLE_FORMATTING = 0x20000000;

    public QtSubtitleTrack(@Nonnull final QuickTimeMediaFile mediaFile, @Nonnull final SubtitleTrack track) {
        super(mediaFile, track);
        this.duration = calcDuration(track, MediaValidationCode.AUDIO_DURATION_MISSING.getBaseCode());
        this.locale = calcLocale(track, MediaValidationCode.AUDIO_LOCALE_MISSING.getBaseCode());

        // Both characteristics are needed: a track that has only one of them, or neither, is
        // classed as plain SUBTITLES.
        if (this.hasCharacteristic("public.accessibility.describes-music-and-sound") && this.hasCharacteristic("public.accessibility.transcribes-spoken-dialog")) {
            this.trackKind = MediaTrackKind.SDH;
        } else {
            this.trackKind = MediaTrackKind.SUBTITLES;
        }
        final List<SampleDescription> stsd = track.getSampleDescription();
        // If there are multiple sample descriptions with different display flags, use the one defined in the first sample description.
        if (stsd == null || stsd.size() == 0) {
            this.samplesWithMissingFontTable = Collections.emptyList();
            this.isSetDisplayFlagObeyFormating = false;
        } else {
            final List<Integer> samplesWithMissingFontTable = new ArrayList<>();
            // Descriptions are numbered from 1, because the counter goes up before each check. For
            // example, three descriptions where only the second has no font table give [2].
            int sampleNo = 0;
            for (final SampleDescription sampleDescription : stsd) {
                sampleNo++;
                // A missing ftab element and an ftab with no font entries are both counted as
                // missing.
                if (sampleDescription.getFtab() == null || sampleDescription.getFtab().getFont().size() == 0) {
                    samplesWithMissingFontTable.add(sampleNo);
                }
            }
            // Wrapped as unmodifiable so the getter can hand the list out without letting callers
            // change it.
            this.samplesWithMissingFontTable = Collections.unmodifiableList(samplesWithMissingFontTable);

            //take the display flags of the first sample description (hex string)
            if (stsd.get(0).getDisplayFlags() == null) {
                this.isSetDisplayFlagObeyFormating = false;
            } else {
                // The flags are stored as a hex string. For example, "20000000" parses to
                // 0x20000000, the AND with the mask is non-zero, and the flag is true; "40000000"
                // gives false. A string that is not hex makes Long.parseLong throw
                // NumberFormatException.
                final long displayFlags = Long.parseLong(stsd.get(0).getDisplayFlags(), 16);
                this.isSetDisplayFlagObeyFormating = (displayFlags & TEXTDISPLAYFLAG_OBEY_SUBTITLE_FORMATTING) != 0;
            }
        }

    }

    public MediaValue<MediaTime> duration() {
        return duration;
    }

    public boolean isSdh() {
        return trackKind == MediaTrackKind.SDH;
    }


    public List<Integer> samplesWithMissingFontTable() {
        return samplesWithMissingFontTable;
    }

    public boolean isSetDisplayFlagObeyFormating() {
        return isSetDisplayFlagObeyFormating;
    }

    @Override @Nullable
    public LocaleCode getLocale() {
        // Unwraps the locale worked out at construction; callers must handle a null result.
        return locale.tryGet();
    }

    @Override
    public String toString() {
        return getMediaName() + "[type=" + trackKind +", lang=" + locale + ", dur=" + duration + "]";
    }

    @Override @Nonnull
    public MediaTrackKind getMediaTrackKind() {
        return trackKind;
    }
}

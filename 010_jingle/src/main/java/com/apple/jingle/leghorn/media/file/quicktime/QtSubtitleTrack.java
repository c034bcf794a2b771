/*
 * Wraps one parsed subtitle track and works out everything it reports once, in the constructor:
 * duration, locale, track kind, the sample descriptions that lack a font table, and one
 * display-flag bit taken from the first sample description. The getters only return these stored
 * values. The kind is SDH only when the track has both accessibility characteristics; otherwise it
 * is SUBTITLES. Ruby and vertical text are always reported as absent, and the subtitle location
 * count is a fresh value made for each track that this class never changes.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription;
import com.apple.jingle.leghorn.jaxb.quicktime.SubtitleTrack;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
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
    /**
     * Holds the 1-based positions of sample descriptions whose font table is missing or has no
     * fonts. The list is unmodifiable, and it is empty when the track has no sample descriptions.
     */
    @Nonnull
    private final List<Integer> samplesWithMissingFontTable;
    private final boolean isSetDisplayFlagObeyFormating;
    /**
     * Bit mask tested against the display flags of the first sample description, after they are
     * parsed from hex.
     */
    private final long TEXTDISPLAYFLAG_OBEY_SUBTITLE_FORMATTING = 0x20000000;
    @Nonnull
    private final MediaValue<SubtitleLocationCount> subtitleLocationCount =
            new MediaValueImpl<>(new SubtitleLocationCount());

    public QtSubtitleTrack(@Nonnull final QuickTimeMediaFile mediaFile, @Nonnull SubtitleTrack track) {
        super(mediaFile, track);
        duration = calcDuration(track, MediaValidationCode.AUDIO_DURATION_MISSING.getBaseCode());
        locale = calcLocale(track, MediaValidationCode.AUDIO_LOCALE_MISSING.getBaseCode());
        // Both characteristics must be present; a track with only one of them stays SUBTITLES.
        if (hasCharacteristic("public.accessibility.describes-music-and-sound") &&
            hasCharacteristic("public.accessibility.transcribes-spoken-dialog")) {
            trackKind = MediaTrackKind.SDH;
        } else {
            trackKind = MediaTrackKind.SUBTITLES;
        }
        List<SampleDescription> stsd = track.getSampleDescription();
        // A null or empty list gives an empty font list and a cleared flag, so the loop and
        // stsd.get(0) below never run on an empty list.
        if (stsd == null || stsd.size() == 0) {
            samplesWithMissingFontTable = Collections.emptyList();
            isSetDisplayFlagObeyFormating = false;
        } else {
            List<Integer> samplesWithMissingFontTable = new ArrayList<>();
            int sampleNo = 0;
            for (SampleDescription sampleDescription: stsd) {
                // The counter goes up before the check, so numbering starts at 1: if the first and
                // third descriptions lack fonts, the list holds 1 and 3.
                ++sampleNo;
                if (sampleDescription.getFtab() == null || sampleDescription.getFtab().getFont().size() == 0) {
                    samplesWithMissingFontTable.add(sampleNo);
                }
            }
            this.samplesWithMissingFontTable = Collections.unmodifiableList(samplesWithMissingFontTable);
            // Only the first sample description's flags are read; flags on later descriptions do
            // not affect the result.
            if(stsd.get(0).getDisplayFlags() == null){
                isSetDisplayFlagObeyFormating = false;
            }else {
                // The flags are a hex string. For example, "60000000" parses to 0x60000000, which
                // includes the mask bit, so the flag is set. A string that is not valid hex throws
                // NumberFormatException out of the constructor.
                long displayFlags = Long.parseLong(stsd.get(0).getDisplayFlags(), 16);
                isSetDisplayFlagObeyFormating =
                        (displayFlags & TEXTDISPLAYFLAG_OBEY_SUBTITLE_FORMATTING) != 0;
            }
        }
    }

    public MediaValue<MediaTime> duration() {
        return duration;
    }

    public boolean isSdh(){
        return trackKind == MediaTrackKind.SDH;
    }

    public List<Integer> samplesWithMissingFontTable(){
        return samplesWithMissingFontTable;
    }

    public boolean isSetDisplayFlagObeyFormating(){ return isSetDisplayFlagObeyFormating; }

    @Override
    @Nullable
    public LocaleCode getLocale(){
        return locale.tryGet();
    }

    @Override
    public String toString() {
        return getMediaName() + "[type=" + trackKind +  ", lang=" + locale +  ", dur=" + duration + "]";
    }

    @Override
    @Nonnull
    public MediaTrackKind getMediaTrackKind() {
        return trackKind;
    }

    @Override
    public boolean hasRuby(){ return false; }

    @Override
    public boolean hasVertical(){ return false; }

    @Override
    public
    MediaValue<SubtitleLocationCount> getSubtitleLocationCount(){
        return subtitleLocationCount;
    }

}

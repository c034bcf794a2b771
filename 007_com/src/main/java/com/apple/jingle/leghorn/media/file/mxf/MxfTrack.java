/*
 * Holds the properties shared by every MXF track, read once from the description entry in the
 * constructor and wrapped as media values for later lookups. The file's metadata context is passed
 * to each conversion. The owning file is kept so that accessors such as getMediaName can answer
 * with file-level data. The audio and video subclasses call this constructor first, then add their
 * own fields and override the track kind, and the sound subclass also overrides the locale code.
 */
package com.apple.jingle.leghorn.media.file.mxf;

import com.apple.jingle.leghorn.jaxb.mxf.Track;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.Rational;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MxfTrack extends XmlObjectMediaBase implements MediaTrack {

    @Nonnull
    protected MXFMediaFile mediaFile;
    @Nonnull
    protected BigInteger trackId;

    @Nonnull
    protected MediaValue<String> name;
    @Nonnull
    protected MediaValue<String> codecName;
    @Nonnull
    protected MediaValue<MediaTime> duration;
    @Nonnull
    protected MediaValue<Rational> editRate;

    @Nonnull
    protected MediaValue<String> essenceUL;
    @Nonnull
    protected MediaValue<BigDecimal> dataRateInBps;

    /**
     * The base class gets the file's name joined to the track index with '#', while getMediaName
     * later answers with the plain file name.
     */
    public MxfTrack(@Nonnull MXFMediaFile mediaFile, @Nonnull Track track) {
        super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName() + "#" + track.getIndex());
        this.mediaFile = mediaFile;
        this.trackId = track.getTrackId();
        this.name = MediaValueUtility.toMediaValue(track.getName());
        this.codecName = MediaValueUtility.toMediaValue(track.getCodec() != null ? track.getCodec().getValue() : null);
        this.duration = MediaValueUtility.toMediaDuration(track.getDuration().getValue(), track.getDuration().getUnits(), null,
                mediaFile.getMediaFileMetaData());

        // The edit rate text is split at the first '/'; for example "24000/1001" gives numerator
        // 24000 and denominator 1001, which become Rational(24000, 1001). A missing edit rate
        // leaves both parts null and the value empty.
        String editRateNumerator = track.getEditRate() != null ? track.getEditRate().substring(0, track.getEditRate().indexOf('/')) : null;
        String editRateDenominator = track.getEditRate() != null ? track.getEditRate().substring(track.getEditRate().indexOf('/') + 1)
                : null;
        // Parts that are not whole numbers, such as "25/x", make Long.valueOf throw, and the catch
        // stores an empty value instead.
        try {
            this.editRate = MediaValueUtility.toMediaValue(
                    (editRateNumerator != null && editRateDenominator != null) ? new Rational(Long.valueOf(editRateNumerator),
                            Long.valueOf(editRateDenominator)) : null);
        } catch (NumberFormatException e) {
            this.editRate = MediaValueUtility.toMediaValue((Rational) null);
        }

        this.essenceUL = MediaValueUtility.toMediaValue(track.getEssenceUL());

        // If no data rate information is available, simply initialize to an empty container
        dataRateInBps = MediaValueUtility.toMediaValue((BigDecimal) null);

        // The empty value set just before is replaced only when conversion succeeds; any exception
        // from reading or converting the rate keeps it empty.
        if (track.getDataRate() != null) {
            try {
                String dataRate = Float.toString(track.getDataRate().getValue());
                String units = track.getDataRate().getUnits();
                this.dataRateInBps = MediaValueUtility.toMediaValue(dataRate, units, MediaValueUtility.MediaValueUnit.BitRate, null,
                        mediaFile.getMediaFileMetaData());
            } catch (Exception e) {
                // No data rate available, return empty media value
            }
        }
    }

    @Nonnull
    public MXFMediaFile getMediaFile() {
        return mediaFile;
    }

    @Nullable
    @Override
    public LocaleCode getLocale() {
        // MXF tracks report no locale here, and getLocaleCode likewise returns null unless a
        // subclass overrides it.
        return null;
    }

    @Nonnull
    @Override
    public String getMediaName() {
        // Returns the owning file's name, not the index-suffixed name given to the base class.
        return mediaFile.getMediaName();
    }

    @Nonnull
    @Override
    public MediaTrackKind getMediaTrackKind() {
        // The audio and video subclasses override this with AUDIO or VIDEO.
        return MediaTrackKind.UNKNOWN;
    }

    @Nonnull
    @Override
    public BigInteger getTrackId() {
        return trackId;
    }

    @Nonnull
    public MediaValue<String> getName() {
        return name;
    }

    @Nonnull
    public MediaValue<String> codec() {
        // Same value as codecName(); both accessors read one field.
        return codecName;
    }

    @Nonnull
    public MediaValue<String> codecName() {
        return codecName;
    }

    @Nonnull
    public MediaValue<MediaTime> duration() {
        return duration;
    }

    @Nonnull
    public MediaValue<Rational> getEditRate() {
        return editRate;
    }

    @Nonnull
    public MediaValue<String> getEssenceUL() {
        return essenceUL;
    }

    @Nonnull
    public MediaValue<BigDecimal> dataRateInBps() {
        return dataRateInBps;
    }

    @Nullable
    public LocaleCode getLocaleCode() {
        return null;
    }
}

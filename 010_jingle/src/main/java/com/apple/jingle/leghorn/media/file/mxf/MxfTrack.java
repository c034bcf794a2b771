/*
 * Wraps one parsed MXF track description as a media track, turning each raw attribute into a
 * MediaValue in the constructor and handing those values back unchanged through getters. Absent or
 * unparsable attributes become empty values rather than errors. The one exception is duration,
 * which falls back to the owning file's duration. The owning MXFMediaFile supplies the metadata,
 * the media name and that fallback duration. The track kind is reported as UNKNOWN here, and the
 * media name is taken from the file rather than from the per-track identity string.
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

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.annotation.Nonnull;

public abstract class MxfTrack extends XmlObjectMediaBase implements MediaTrack {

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

    public MxfTrack(@Nonnull MXFMediaFile mediaFile, @Nonnull Track track) {
        // The identity given to the base class joins the file's media name and the track index
        // with "#", so index 2 of a file named "clip" becomes "clip#2".
        super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName() + "#" + track.getIndex());
        this.trackId = track.getTrackId();
        this.mediaFile = mediaFile;
        this.name = MediaValueUtility.toMediaValue(track.getName());
        this.codecName = MediaValueUtility.toMediaValue(track.getCodec() != null ? track.getCodec().getValue() : null);
        if (track.getDuration() != null) {
            // The track's own duration is given in milliseconds and is converted through the
            // file's metadata; without it the file-level duration is reused.
            this.duration = MediaValueUtility.toMediaDuration(track.getDuration().getMilliseconds().toString(), "milliseconds", null, mediaFile.getMediaFileMetaData());
        } else {
            this.duration = mediaFile.duration();
        }

        // The edit rate is read as "numerator/denominator" text: "24000/1001" splits into "24000"
        // and "1001" around the first slash.
        String editRateNumerator = track.getEditRate() != null ? track.getEditRate().substring(0, track.getEditRate().indexOf('/')) : null;
        String editRateDenominator = track.getEditRate() != null ? track.getEditRate().substring(track.getEditRate().indexOf('/') + 1) : null;

        try {
            // If either part is not a whole number, Long.valueOf throws NumberFormatException and
            // the edit rate is left empty.
            this.editRate = MediaValueUtility.toMediaValue((editRateNumerator != null && editRateDenominator != null) ? new Rational(Long.valueOf(editRateNumerator), Long.valueOf(editRateDenominator)) : null);
        } catch (NumberFormatException e) {
            this.editRate = MediaValueUtility.toMediaValue(null);
        }

        this.essenceUL = MediaValueUtility.toMediaValue(track.getEssenceUL());
        // The field is set to an empty value first, so it stays empty when the track has no data
        // rate or when the conversion below throws, since that exception is swallowed.
        this.dataRateInBps = MediaValueUtility.<BigDecimal>toMediaValue(null);
        if (track.getDataRate() != null) {
            try {
                String dataRate = Float.toString(track.getDataRate().getValue());
                String units = track.getDataRate().getUnits();

                // The float value is passed as text together with its units so the utility can
                // convert it as a bit rate.
                this.dataRateInBps = MediaValueUtility.<BigDecimal>toMediaValue(dataRate, units, MediaValueUtility.MediaValueUnit.BitRate, null, mediaFile.getMediaFileMetaData());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * @return the track id
     */
    @Nonnull
    @Override
    public BigInteger getTrackId() {
        return this.trackId;
    }

    /**
     * @return the name of the track
     */
    @Nonnull
    public MediaValue<String> getName() {
        return this.name;
    }

    /**
     * @return a MediaValue<String> representing the codec name
     */
    @Nonnull
    public MediaValue<String> codec() {
        return this.codecName;
    }

    /**
     * @return a MediaValue<String> representing the codec name
     */
    @Nonnull
    public MediaValue<String> codecName() {
        return codecName;
    }

    /**
     * Track duration, taken from the track if it is available, otherwise the
     * duration of the media file.
     *
     * @return Duration of the track
     */

    @Nonnull
    public MediaValue<MediaTime> duration() {
        return this.duration;
    }

    /**
     * @return the encoded edit rate
     */
    @Nonnull
    public MediaValue<Rational> getEditRate() {
        return this.editRate;
    }

    /**
     * @return the essence Universal Label
     */
    @Nonnull
    public MediaValue<String> getEssenceUL() {
        return this.essenceUL;
    }

    /**
     * Returns the data rate in bits per second, or an empty value when the track gave none or it
     * could not be converted.
     */
    @Nonnull
    public MediaValue<BigDecimal> dataRateInBps() {
        return this.dataRateInBps;
    }

    @Nonnull
    @Override
    public MediaTrackKind getMediaTrackKind() {
        // Reports UNKNOWN unless a subclass overrides this method.
        return MediaTrackKind.UNKNOWN;
    }

    @Nonnull
    public MXFMediaFile getMediaFile() {
        return mediaFile;
    }

    @Nonnull
    @Override
    public String getMediaName() {
        // Uses the file's name, not the "#index" identity passed to the base class.
        return mediaFile.getMediaName();
    }
}

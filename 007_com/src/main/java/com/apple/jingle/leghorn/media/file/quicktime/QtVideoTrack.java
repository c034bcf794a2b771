/*
 * Wraps one parsed QuickTime video track description (a VideoTrack bean) and turns its fields into
 * MediaValue results, nearly all of them computed once in the constructor so the accessors only
 * return stored values. A field that is absent becomes either an empty value or a media error
 * carrying a validation code and the file metadata, depending on how much the property matters.
 * Some constructor steps call instance helpers (getPasp, calcActualColorSpace, computeColorSpace)
 * that read sampleDescription and colorSpace, so those fields must be assigned before the helpers
 * run. Further accessors read codec profile and level from the avcC box, field ordering from fiel,
 * HDR10 metadata from mdcv plus clli, and the track transform matrix.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.foghorn.media.types.HDR10Metadata;
import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.leghorn.jaxb.quicktime.AvcC;
import com.apple.jingle.leghorn.jaxb.quicktime.Clli;
import com.apple.jingle.leghorn.jaxb.quicktime.Colr;
import com.apple.jingle.leghorn.jaxb.quicktime.Dimensions;
import com.apple.jingle.leghorn.jaxb.quicktime.DurationStatistics;
import com.apple.jingle.leghorn.jaxb.quicktime.EditList;
import com.apple.jingle.leghorn.jaxb.quicktime.Fiel;
import com.apple.jingle.leghorn.jaxb.quicktime.Matrix;
import com.apple.jingle.leghorn.jaxb.quicktime.Mdcv;
import com.apple.jingle.leghorn.jaxb.quicktime.Pasp;
import com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.MediaVideoTrack;
import com.apple.jingle.leghorn.quicktime.GraphicsMode;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.Rational;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.LocaleCode;
import com.google.common.base.Throwables;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class QtVideoTrack extends QtDataContentTrack<VideoTrack> implements MediaVideoTrack, DataDumpable {

    /**
     * Kept so getVideoTrack can hand back the same bean the constructor read.
     */
    private final VideoTrack videoTrack;
    /**
     * May be null; every helper that reads boxes (pasp, avcC, fiel, colr, mdcv, clli) checks it
     * first and falls back to null, zero or an empty value.
     */
    @Nullable
    private final SampleDescription sampleDescription;

    @Nonnull
    private final MediaValue<MediaTime> duration;

    @Nonnull
    private final MediaValue<String> codecName;

    @Nonnull
    private final MediaValue<String> codecType;

    @Nonnull
    private final MediaValue<String> frameRateMode;

    @Nonnull
    private final MediaValue<FrameGeometry.Dimensions> displayDim;

    @Nonnull
    private final MediaValue<FrameGeometry.Dimensions> encodedDim;

    @Nonnull
    private final MediaValue<FrameGeometry.Dimensions> trackDim;

    @Nonnull
    private final MediaValue<SampleRate> nominalFrameRate;

    @Nonnull
    private final MediaValue<BigDecimal> timeScale;

    @Nonnull
    private final MediaValue<BigDecimal> gamma;

    @Nonnull
    private final MediaValue<GraphicsMode> graphicsMode;

    @Nonnull
    private final MediaValue<BigDecimal> sampleDescriptionCount;

    @Nonnull
    private final MediaValue<ColorSpace> colorSpace;

    @Nonnull
    private final MediaValue<FrameGeometry> frameGeometry;

    @Nonnull
    private static final MediaTrackKind trackKind = MediaTrackKind.VIDEO;

    @Nonnull
    private final MediaValue<BigDecimal> maximumSampleSize;

    @Nonnull
    private final MediaValue<BigDecimal> dataRateInBps;

    @Nonnull
    private final MediaValue<QtVideoTrack.QtVideoMatrix> matrix;

    @Nonnull
    private final MediaValue<Boolean> uniformSamples;

    @Nonnull
    private final MediaValue<BigDecimal> editListEntryCount;

    /**
     * Result of the fallback chain in computeColorSpace, which also returns this stored value once
     * it has been set.
     */
    @Nonnull
    private final MediaValue<ColorSpace> computedColorSpace;

    private final boolean enabled;

    @Nonnull
    private final MediaValue<Long> durationInTimeScale;

    @Nonnull
    private final MediaValue<Long> sampleCount;

    @Nonnull
    private final MediaValue<HDR10Metadata> hdr10Metadata;

    @Nonnull
    private final List<QtEditListEntry> editListEntries;

    @Nonnull
    private final MediaValue<String> signalColorSpace;


    /**
     * Assignment order matters: sampleDescription is set before calcFrameGeometry and
     * calcActualColorSpace read it, and colorSpace is set before computeColorSpace reads it
     * through actualColorSpace().
     */
    public QtVideoTrack(@Nonnull QuickTimeMediaFile mediaFile, @Nonnull VideoTrack track) {
        super(mediaFile, track);

        videoTrack = track;
        sampleDescription = track.getSampleDescription();
        duration = calcDuration(track, MediaValidationCode.VIDEO_DURATION_MISSING.getBaseCode());
        codecName =
                MediaValueUtility.toMediaString(mediaFile.getMediaFileMetaData(),
                        track.getCodec() != null ? track.getCodec().getValue() : null,
                        MediaValidationCode.VIDEO_CODEC_MISSING.getBaseCode());
        // Unlike codecName, a missing codec gives an empty value here rather than a validation
        // error.
        codecType = MediaValueUtility.toMediaValue((track.getCodec() == null) ? null : track.getCodec().getType());
        // Converts by enum constant name, so the bean's mode names must match GraphicsMode
        // constants or valueOf throws.
        graphicsMode = MediaValueUtility.toMediaValue(track.getGraphicsMode() == null ? null : GraphicsMode.valueOf(track.getGraphicsMode().name()));

        sampleDescriptionCount = MediaValueUtility.toMediaValue(track.getSampleDescriptionCount() == null ? null : new BigDecimal(track.getSampleDescriptionCount()));
        maximumSampleSize = MediaValueUtility.toMediaValue(track.getMaximumSampleSize() == null ? null : new BigDecimal(track.getMaximumSampleSize().longValue()));
        frameRateMode = MediaValueUtility.toMediaValue(track.getFrameRateMode() == null ? null : track.getFrameRateMode().name());
        dataRateInBps = calcDataRate(track, null);
        // A missing display-dimensions element yields a VIDEO_DISPDIM_MISSING error; when present,
        // width and height go through their string forms to toMediaDimensions.
        displayDim = track.getDisplayDimensions() == null ?
                MediaValueUtility.<FrameGeometry.Dimensions>mediaError(MediaValidationCode.VIDEO_DISPDIM_MISSING, MediaUtil.dictionary,
                        getMediaFileMetaData()) :
                MediaValueUtility.toMediaDimensions(track.getDisplayDimensions().getWidth().toString(),
                        track.getDisplayDimensions().getHeight().toString(), MediaValidationCode.VIDEO_DISPDIM_MISSING.getBaseCode(),
                        getMediaFileMetaData());

        encodedDim = track.getEncodedDimensions() == null ?
                MediaValueUtility.<FrameGeometry.Dimensions>mediaError(MediaValidationCode.VIDEO_ENCDIM_MISSING, MediaUtil.dictionary,
                        getMediaFileMetaData()) :
                MediaValueUtility.toMediaDimensions(track.getEncodedDimensions().getWidth().toString(),
                        track.getEncodedDimensions().getHeight().toString(), MediaValidationCode.VIDEO_ENCDIM_MISSING.getBaseCode(),
                        getMediaFileMetaData());

        // Track dimensions are optional: a missing element or a missing width or height gives an
        // empty value instead of an error.
        trackDim =
                MediaValueUtility.toMediaValue(track.getTrackDimensions() == null ||
                        track.getTrackDimensions().getWidth() == null ||
                        track.getTrackDimensions().getHeight() == null ?
                        null :
                        new FrameGeometry.Dimensions(track.getTrackDimensions().getWidth().longValue(),
                                track.getTrackDimensions().getHeight().longValue()));
        frameGeometry = calcFrameGeometry(track);
        nominalFrameRate = calcNominalFrameRate(track);
        uniformSamples = calcUniformSamples(track);
        timeScale =
                MediaValueUtility.toMediaDecimal(track.getDurationStatistics() == null || track.getDurationStatistics().getTimeScale() == null ? null :
                        new BigDecimal(track.getDurationStatistics().getTimeScale()).toString(), getMediaFileMetaData(),
                        MediaValidationCode.VIDEO_TIMESCALE_MISSING);
        // Needs both duration statistics and a gama entry to be present. new BigDecimal(float)
        // keeps the float's exact binary value, so a stored 2.2 becomes 2.2000000476837158203125
        // in the resulting string.
        gamma = MediaValueUtility.toMediaDecimal(track.getDurationStatistics() == null || track.getSampleDescription() == null
                        || track.getSampleDescription().getGama() == null ? null :
                        new BigDecimal(track.getSampleDescription().getGama().floatValue()).toString(), getMediaFileMetaData(),
                        MediaValidationCode.VIDEO_GAMMA_INVALID);
        colorSpace = calcActualColorSpace();
        editListEntryCount = MediaValueUtility.toMediaValue(track.getEditList() == null || track.getEditList().getCount() == null ? null :
                new BigDecimal(track.getEditList().getCount()));
        // At this point computedColorSpace is still unassigned and reads as null, so
        // computeColorSpace runs its full fallback instead of returning the stored value.
        computedColorSpace = computeColorSpace();
        final DurationStatistics durationStatistics = track.getDurationStatistics();

        // Total duration is in time-scale units; without it the value is left empty.
        if (durationStatistics != null && durationStatistics.getTotalDuration() != null) {
            durationInTimeScale =
                        MediaValueUtility.toMediaValue(durationStatistics.getTotalDuration().longValue());
        }
        else {
            durationInTimeScale = MediaValueUtility.toMediaValue(null);
            }

        // A total sample count recorded for the chunk-offset table takes priority over any
        // estimate.
        final String totalSamples = getTrackData("mdia.minf.stbl.co64.totalSamples");

        if (totalSamples != null) {
            // Long.valueOf throws NumberFormatException if this entry is not a whole number, which
            // would abort construction.
            sampleCount = MediaValueUtility.toMediaValue(Long.valueOf(totalSamples));
        }
        else if (durationStatistics != null && durationStatistics.getTotalDuration() != null) {
            // Otherwise the count is estimated as total duration divided by mean sample duration;
            // for example, a total of 3000 with a mean of 100 gives 30 samples.
            sampleCount = MediaValueUtility.toMediaValue(Long.valueOf((long) (durationStatistics.getTotalDuration().longValue()
                    / durationStatistics.getMeanDuration())));
            }
        else {
            sampleCount = MediaValueUtility.toMediaValue(null);
        }
        hdr10Metadata = calculateHDR10Metadata(track);
        enabled = track.isEnabled();
        // No matrix element gives an empty value rather than an identity matrix.
        if (null != track.getMatrix())
        {
            matrix = new MediaValueImpl<>(new QtVideoMatrix(track.getMatrix()));
        }
        else
        {
            matrix = new MediaValueImpl<>(null);
        }

        // Edit list entries are copied in the order the bean lists them; with no edit list the
        // list stays empty.
        editListEntries = new LinkedList<>();
        if (track.getEditList() != null) {
            for (EditList.EditListEntry e : track.getEditList().getEditListEntry()) {
                QtEditListEntry entry = new QtEditListEntry(e.getMediaTime(), e.getTrackDuration(), e.getMediaRate());
                editListEntries.add(entry);
            }
        }

        signalColorSpace = MediaValueUtility.toMediaValue(track.getSignalColorSpace() == null ? null :
                track.getSignalColorSpace().getValue());

    }

    @Nullable
    public String getTrackData(final String key) {
        return trackDataMap.get(key);
    }

    /**
     * Returns defaultValue when the key is absent or its value does not parse as an int; for
     * example, "7" yields 7, while "abc" yields defaultValue.
     */
    public int getTrackData(final String key, final int defaultValue) {
        final String value = trackDataMap.get(key);

        try {
            if (null == value) {
                return defaultValue;
            } else {
                return Integer.parseInt(value);
            }
        } catch (final Exception e) {
            return defaultValue;
        }
    }

    /**
     * Snapshot of the nine-element track transform matrix; toString prints the components in the
     * order a, b, u, c, d, v, tx, ty, w.
     */
    @Immutable
    public static class QtVideoMatrix implements Serializable {

        private static final long serialVersionUID = 1L;

        @Nonnull
        public final BigDecimal a;
        @Nonnull
        public final BigDecimal b;
        @Nonnull
        public final BigDecimal u;
        @Nonnull
        public final BigDecimal c;
        @Nonnull
        public final BigDecimal d;
        @Nonnull
        public final BigDecimal v;
        @Nonnull
        public final BigDecimal tx;
        @Nonnull
        public final BigDecimal ty;
        @Nonnull
        public final BigDecimal w;

        /**
         * When true, the components hold the fixed identity values instead of being read from the
         * bean.
         */
        public final boolean identity;

        public QtVideoMatrix(final Matrix xmlBean) {

            // For an identity matrix the bean's components are never read; the diagonal a, d and w
            // are set to one and every other component to zero.
            if (xmlBean.isIdentity())
            {

                identity = true;

                a = BigDecimal.ONE;
                b = BigDecimal.ZERO;
                u = BigDecimal.ZERO;
                c = BigDecimal.ZERO;
                d = BigDecimal.ONE;
                v = BigDecimal.ZERO;
                tx = BigDecimal.ZERO;
                ty = BigDecimal.ZERO;
                w = BigDecimal.ONE;

            }
            else
            {

                identity = false;

                // BigDecimal.valueOf(double) goes through the double's shortest decimal string, so
                // a component of 0.1 is stored as 0.1, not as its binary expansion.
                a = BigDecimal.valueOf(xmlBean.getA().doubleValue());
                b = BigDecimal.valueOf(xmlBean.getB().doubleValue());
                u = BigDecimal.valueOf(xmlBean.getU().doubleValue());
                c = BigDecimal.valueOf(xmlBean.getC().doubleValue());
                d = BigDecimal.valueOf(xmlBean.getD().doubleValue());
                v = BigDecimal.valueOf(xmlBean.getV().doubleValue());
                tx = BigDecimal.valueOf(xmlBean.getTx().doubleValue());
                ty = BigDecimal.valueOf(xmlBean.getTy().doubleValue());
                w = BigDecimal.valueOf(xmlBean.getW().doubleValue());

            }

        }

        @Override
        public String toString() {
            return "Matrix[" + a + "," + b + "," + u + "," + c + "," + d + "," + v + "," + tx + "," + ty + "," + w + "]";
        }

        public boolean isIdentity() {
            return identity;
        }

        public double getA() {
            return a.doubleValue();
        }

        public double getB() {
            return b.doubleValue();
        }

        public double getU() {
            return u.doubleValue();
        }

        public double getC() {
            return c.doubleValue();
        }

        public double getD() {
            return d.doubleValue();
        }

        public double getV() {
            return v.doubleValue();
        }

        public double getTx() {
            return tx.doubleValue();
        }

        public double getTy() {
            return ty.doubleValue();
        }

        public double getW() {
            return w.doubleValue();
        }
    }

    @Nonnull
    public MediaValue<GraphicsMode> graphicsMode() {
        return graphicsMode;
    }

    @Nonnull
    @Override
    public MediaValue<String> codecName() {
        return codecName;
    }

    @Nonnull
    public MediaValue<BigDecimal> dataRateInBps() {
        return dataRateInBps;
    }

    @Nullable
    @Override
    public LocaleCode getLocale() {
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public @Nonnull MediaValue<BigDecimal> gamma() {
        return this.gamma;
    }

    @Override
    public @Nullable BigDecimal getGamma() {
        return this.gamma.tryGet();
    }

    @Nonnull
    public MediaValue<QtVideoTrack.QtVideoMatrix> matrix() {
        return matrix;
    }

    /**
     * @return the Matrix
     */
    public @Nullable QtVideoTrack.QtVideoMatrix getMatrix() {
        return matrix.tryGet();
    }

    @Override
    public @Nonnull MediaValue<SampleRate> nominalFrameRate() {
        return this.nominalFrameRate;
    }

    @Nonnull
    @Override
    public MediaValue<Boolean> uniformFrameRate() {
        return uniformSamples;
    }

    @Override
    public @Nonnull MediaValue<FrameGeometry.Dimensions> encodedDimensions() {
        return this.encodedDim;
    }

    @Override
    public @Nonnull MediaValue<FrameGeometry.Dimensions> displayDimensions() {
        return this.displayDim;
    }

    public @Nonnull MediaValue<BigDecimal> timeScale() {
        return this.timeScale;
    }

    /**
     * True only when the time scale value exists and is non-null.
     */
    @Override
    public boolean hasTimeScale() {
        return this.timeScale().hasNonNullValue();
    }

    @Override
    public long getTimeScale() {
        // BigDecimal.longValue drops any fractional part of the time scale.
        return this.timeScale().get().longValue();
    }

    public @Nonnull MediaValue<String> codecType() {
        return this.codecType;
    }

    @Override
    public String toString() {
        return this.getMediaName() + "[dur=" + this.duration + ", codecName=" + this.codecName + ", codecType=" + this.codecType
                + ", eDim=" + this.encodedDim + ", dDim=" + this.displayDim + ", timeScale=" + this.timeScale + ", mode="
                + this.graphicsMode + "]";
    }

    @Override
    public @Nonnull MediaValue<MediaTime> duration() {
        return this.duration;
    }

    /**
     * Builds a pixel aspect ratio from the pasp box's horizontal and vertical spacing, truncated
     * to int; null when there is no sample description or no pasp box.
     */
    @Nullable
    public FrameGeometry.Pasp getPasp() {
        if (sampleDescription != null) {
            Pasp pasp = sampleDescription.getPasp();
            if (pasp != null) {
                return new FrameGeometry.Pasp(pasp.getHorizontalSpacing().intValue(), pasp.getVerticalSpacing().intValue());
            }
        }
        return null;
    }

    /**
     * Decodes the avcC box's raw hex text into bytes; returns null when the sample description,
     * the box or its text is missing. Malformed hex raises DecoderException, which
     * Throwables.propagate rethrows wrapped in an unchecked exception.
     */
    public byte[] getAvcc() {
        if (sampleDescription != null) {
            AvcC avcC = sampleDescription.getAvcC();
            if (avcC != null) {
                String avcCString = avcC.getRawAvcc();
                if (avcCString != null) {
                    try {
                        return Hex.decodeHex(avcCString.toCharArray());
                    } catch (DecoderException e) {
                        throw Throwables.propagate(e);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Maps the avcC profile name, ignoring case, to the H.264 profile_idc number: Baseline 66,
     * Main 77, Extended 88, High 100. Any other name, a codec other than "avc1", or a missing box
     * gives 0.
     */
    public int getAVC1Profile() {
        int ret = 0;
        if ("avc1".equals(codecName.get())) {
            if (sampleDescription != null) {
                AvcC avcC = sampleDescription.getAvcC();
                if (avcC != null) {
                    String profile = avcC.getProfile();
                    if ("Baseline".equalsIgnoreCase(profile)) {
                        ret = 66;
                    } else if ("Main".equalsIgnoreCase(profile)) {
                        ret = 77;
                    } else if ("Extended".equalsIgnoreCase(profile)) {
                        ret = 88;
                    } else if ("High".equalsIgnoreCase(profile)) {
                        ret = 100;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Returns the avcC level times ten, truncated to int; for example, level 4 gives 40. Returns 0
     * unless the codec is "avc1" and an avcC box exists.
     */
    public int getAVC1Level() {
        if ("avc1".equals(codecName.get())) {
            if (sampleDescription != null) {
                AvcC avcC = sampleDescription.getAvcC();
                if (avcC != null) {
                    return (int) (avcC.getLevel() * 10f);
                }
            }
        }
        return 0;
    }

    /**
     * Returns 1, a single field, when there is no fiel box.
     */
    public long getFieldCount() {
        if (sampleDescription != null) {
            Fiel fiel = sampleDescription.getFiel();
            if (null != fiel) {
                return fiel.getFieldCount();
            }
        }
        return 1;
    }

    /**
     * Falls back to PROGRESSIVE when getActualFieldOrdering finds no fiel box; isProgressive and
     * dumpData both use this defaulted value.
     */
    @Nonnull
    public FieldOrdering getEffectiveFieldOrdering() {
        FieldOrdering actualFieldOrdering = getActualFieldOrdering();
        return actualFieldOrdering != null ? actualFieldOrdering : FieldOrdering.PROGRESSIVE;
    }

    @Nullable
    public FieldOrdering getActualFieldOrdering() {
        if (sampleDescription != null) {
            final Fiel fiel = sampleDescription.getFiel();
            if (fiel != null) {
                return FieldOrdering.valueOf(fiel);
            }
        }
        return null;
    }

    @Nonnull
    @Override
    public MediaValue<HDR10Metadata> hdr10Metadata() {
        return hdr10Metadata;
    }

    @Nonnull
    public MediaValue<ColorSpace> actualColorSpace() {
        return colorSpace;
    }

    /**
     * Three outcomes: no colr box gives an empty value, a colr box that ColorSpace.valueOf cannot
     * map gives a VIDEO_COLORSPACE_MISSING error, and a recognized box gives its color space.
     */
    @Nonnull
    private MediaValue<ColorSpace> calcActualColorSpace() {
        if (sampleDescription != null) {
            Colr colr = sampleDescription.getColr();
            if (colr != null) {
                ColorSpace colorSpace = ColorSpace.valueOf(colr);
                if (colorSpace == null) {
                    return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_COLORSPACE_MISSING, MediaUtil.dictionary, getMediaFileMetaData());
                } else {
                    return MediaValueUtility.toMediaValue(colorSpace);
                }
            }
        }
        return MediaValueUtility.toMediaValue(null);
    }

    /**
     * Reads the boxes from the sampleDescription field, not from the argument. HDR10 metadata is
     * built only when both the mdcv (mastering display) and clli (content light level) boxes
     * exist; if either is missing the value is empty. Every coordinate and luminance is truncated
     * to int.
     */
    @Nonnull
    public MediaValue<HDR10Metadata> calculateHDR10Metadata(@Nonnull final VideoTrack xmlObject) {
        if (sampleDescription != null) {
            Mdcv mdcv = sampleDescription.getMdcv();
            Clli clli = sampleDescription.getClli();
            if (mdcv != null && clli != null) {
                HDR10Metadata hdr10Metadata = new HDR10Metadata(mdcv.getRed().getX().intValue(), mdcv.getRed().getY().intValue(),
                        mdcv.getGreen().getX().intValue(), mdcv.getGreen().getY().intValue(),
                        mdcv.getBlue().getX().intValue(), mdcv.getBlue().getY().intValue(),
                        mdcv.getWhitePoint().getX().intValue(), mdcv.getWhitePoint().getY().intValue(),
                        mdcv.getMaxDisplayLuminance().intValue(), mdcv.getMinDisplayLuminance().intValue(),
                        clli.getMaxContentLightLevel().intValue(), clli.getMaxFrameAverageLightLevel().intValue());
                return MediaValueUtility.toMediaValue(hdr10Metadata);
            }
        }
        return MediaValueUtility.toMediaValue(null);
    }

    @Override
    public boolean isProgressive() {
        FieldOrdering effectiveFieldOrdering = getEffectiveFieldOrdering();
        return effectiveFieldOrdering.isProgressive();
    }

    public long getDurationInTimeScale() {
        return durationInTimeScale.get();
    }

    @Override
    public Long getSampleCount() {
        return (sampleCount.get());
    }

    /**
     * Reads the count as 0 when the value is empty.
     */
    public int getSampleDescriptionCount() {
        return sampleDescriptionCount.get(BigDecimal.ZERO).intValue();
    }

    /**
     * Builds the rate from the time scale and the rational 1/meanDuration, with the mean cast to
     * long. Any exception while building becomes VIDEO_FRAMERATE_INVALID, with the offending pair
     * recorded as meanDuration/timeScale under "frameRate". Missing statistics or a missing time
     * scale give VIDEO_FRAMERATE_MISSING.
     */
    protected @Nonnull
    MediaValue<SampleRate> calcNominalFrameRate(@Nonnull final VideoTrack xmlObject) {
        final DurationStatistics durationStatistics = xmlObject.getDurationStatistics();
        if (null != durationStatistics) {
            if (durationStatistics.getTimeScale() != null) {
                try {
                    return MediaValueUtility.toMediaValue(new SampleRate(durationStatistics.getTimeScale().longValue(), new Rational(1L, (long)durationStatistics.getMeanDuration())));
                } catch (final Exception e) {
                    return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_INVALID, MediaUtil.dictionary.add("frameRate",
                            durationStatistics.getMeanDuration() + "/" + durationStatistics.getTimeScale()),
                            getMediaFileMetaData());
                }
            }
        }
        return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, MediaUtil.dictionary, getMediaFileMetaData());
    }

    /**
     * Missing duration statistics are reported with the same VIDEO_FRAMERATE_MISSING code as the
     * nominal rate; a failure while reading the uniform flag gives
     * VIDEO_FRAMERATE_UNIFORM_INVALID.
     */
    protected @Nonnull
    MediaValue<Boolean> calcUniformSamples(@Nonnull final VideoTrack xmlObject) {
        final DurationStatistics durationStatistics = xmlObject.getDurationStatistics();
        if (null != durationStatistics) {
            try {
                return MediaValueUtility.toMediaValue(durationStatistics.isUniform());
            } catch (final Exception e) {
                return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_UNIFORM_INVALID, MediaUtil.dictionary,
                        getMediaFileMetaData());
            }
        }
        return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, MediaUtil.dictionary, getMediaFileMetaData());
    }

    /**
     * Combines the encoded dimensions with the pasp box, using an identity pasp when the box is
     * absent. Any exception, including missing encoded dimensions, yields an empty value rather
     * than an error.
     */
    protected @Nonnull
    MediaValue<FrameGeometry> calcFrameGeometry(@Nonnull final VideoTrack xmlObject) {
        try {
            FrameGeometry.Pasp pasp = getPasp();
            if (null == pasp) {
                pasp = FrameGeometry.Pasp.identity();
            }
            Dimensions encodedDimensions = xmlObject.getEncodedDimensions();
            FrameGeometry.Dimensions vidEncDim = new FrameGeometry.Dimensions(encodedDimensions.getWidth().longValue(),
                    encodedDimensions.getHeight().longValue());

            return MediaValueUtility.toMediaValue(new FrameGeometry(new FrameGeometry.Dimensions(vidEncDim.getWidth(), vidEncDim.getHeight()), pasp));
        } catch (final Exception e) {
            return MediaValueUtility.toMediaValue(null);
        }
    }

    @Nonnull
    @Override
    public MediaTrackKind getMediaTrackKind() {
        return trackKind;
    }

    @Nonnull
    @Override
    public MediaValue<BigDecimal> sampleDescriptionCount() {
        return sampleDescriptionCount;
    }

    @Nonnull
    @Override
    public MediaValue<FrameGeometry> frameGeometry() {
        return frameGeometry;
    }

    @Nonnull
    @Override
    public MediaValue<ColorSpace> colorSpace() {
        return colorSpace;
    }

    /**
     * Fallback chain: the colr box first, then the colour description in the H.264 SPS VUI, then
     * BT601. Once the constructor has stored the result, later calls return that stored value.
     */
    @Nonnull
    @Override
    public MediaValue<ColorSpace> computeColorSpace() {

        if (computedColorSpace != null) {
            return computedColorSpace;
        }

        ColorSpace colorSpace = actualColorSpace().tryGet();
        if (null == colorSpace) {
            // compute from avcC bitstream data:
            final int colorPrimaries = getTrackData("mdia.minf.stbl.stsd.0.avcC.0.sps.0.vui.videoSignalType.colorDescription.colorPrimaries", 0);
            final int matrixCoefficient = getTrackData("mdia.minf.stbl.stsd.0.avcC.0.sps.0.vui.videoSignalType.colorDescription.matrixCoefficients", 0);
            final int transferCharacteristics = getTrackData("mdia.minf.stbl.stsd.0.avcC.0.sps.0.vui.videoSignalType.colorDescription.transferCharacteristics", 0);
            colorSpace = ColorSpace.guess(colorPrimaries,
                    matrixCoefficient,
                    transferCharacteristics);
        }
        if (null == colorSpace) {
            // Default to BT.601 if neither the container nor the bitstream tells
            colorSpace = ColorSpace.BT601;
        }

        return MediaValueUtility.toMediaValue(colorSpace);
    }

    @Nonnull
    public MediaValue<BigDecimal> maximumSampleSize() {
        return maximumSampleSize;
    }

    @Nonnull
    public MediaValue<String> frameRateMode() {
        return frameRateMode;
    }

    /**
     * Writes a fixed set of properties, giving field ordering as the defaulted effective value
     * rather than the possibly null actual one.
     */
    @Override
    public void dumpData(final DataDump dump) {
        dump.write("fieldOrdering", getEffectiveFieldOrdering()).
                write("sampleDescriptionCount", sampleDescriptionCount).
                write("frameGeometry", frameGeometry).
                write("frameRateMode", frameRateMode).
                write("colorSpace", colorSpace).
                write("hdr10Metadata", hdr10Metadata);

    }

    @Nonnull
    public MediaValue<BigDecimal> getEditListEntryCount() {
        return this.editListEntryCount;
    }

    /**
     * Returns the internal list itself, so a caller's changes show up in this track.
     */
    @Nonnull
    public List<QtEditListEntry> getEditListEntries() {
        return editListEntries;
    }

    public VideoTrack getVideoTrack() {
        return videoTrack;
    }

    @Nullable
    public MediaValue<String> getSignalColorSpace() {
        return signalColorSpace;
    }
}

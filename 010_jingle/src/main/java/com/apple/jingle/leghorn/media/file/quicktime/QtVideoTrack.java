/*
 * Wraps one parsed QuickTime video track description and turns its raw fields into MediaValue
 * results, computing each value once in the constructor so the accessors only return stored
 * values. A missing input becomes either a null-valued MediaValue or a media error that carries a
 * validation code and the file's metadata, depending on the field. The stored sample description
 * feeds the pixel aspect, AVC configuration, field, colour and HDR10 lookups, so it must be
 * assigned before those calculations run. The actual colour space is computed first, and the
 * computed colour space builds on it, falling back to AVC signal values from the inherited track
 * data map and then to BT601.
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
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.MediaVideoTrack;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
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

/**
 * QuickTime video track. All track values are computed once in the constructor.
 */
public class QtVideoTrack extends QtDataContentTrack<VideoTrack> implements MediaVideoTrack, DataDumpable {

    private final VideoTrack videoTrack;

    /**
     * Source of the pasp, avcC, fiel, colr, mdcv and clli boxes; when it is null, each lookup that
     * depends on it returns null, zero, a default or a null-valued result.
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
    private final MediaValue<SampleRate> modeAvgFrameRate;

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
    private final static MediaTrackKind trackKind = MediaTrackKind.VIDEO;

    @Nonnull
    private final MediaValue<BigDecimal> maximumSampleSize;

    @Nonnull
    private final MediaValue<BigDecimal> dataRateInBps;

    @Nonnull
    private final MediaValue<QtVideoMatrix> matrix;

    @Nonnull
    private final MediaValue<Boolean> uniformSamples;

    @Nonnull
    private final MediaValue<BigDecimal> editListEntryCount;

    /**
     * Holds the result of computeColorSpace, which also checks this field: while it is still null
     * during construction the method computes a fresh value, and afterwards it returns this one.
     */
    @Nonnull
    private final MediaValue<ColorSpace> computedColorSpace;

    private final boolean enabled;

    @Nonnull
    private final MediaValue<Long> durationInTimeScale;

    /**
     * Taken from the co64 total-samples entry when present, otherwise estimated from duration
     * statistics, otherwise null.
     */
    @Nonnull
    private final MediaValue<Long> sampleCount;

    @Nonnull
    private final MediaValue<HDR10Metadata> hdr10Metadata;

    /**
     * One entry per edit list entry of the track, in source order; empty when the track has no
     * edit list.
     */
    @Nonnull
    private final List<QtEditListEntry> editListEntries;


    @Nonnull
    private final MediaValue<String> signalColorSpace;

    /**
     * Together with chromaBitDepth and chromaFormat, read from the avcC box, or fixed at 8, 8 and
     * 4:2:0 when there is no avcC box.
     */
    @Nonnull
    private final MediaValue<Integer> lumaBitDepth;

    @Nonnull
    private final MediaValue<Integer> chromaBitDepth;

    @Nonnull
    private final MediaValue<String> chromaFormat;



    /**
     * Field order matters here: sampleDescription must be set before the frame geometry, colour
     * and HDR10 steps, and colorSpace before computedColorSpace.
     */
    public QtVideoTrack(@Nonnull QuickTimeMediaFile mediaFile, @Nonnull VideoTrack track) {
        super(mediaFile, track);
        this.videoTrack = track;

        // Assigned first because getPasp, calcActualColorSpace and calculateHDR10Metadata read
        // this field rather than the track argument.
        sampleDescription = track.getSampleDescription();

        duration = calcDuration(track, MediaValidationCode.VIDEO_DURATION_MISSING.getBaseCode());
        codecName = MediaValueUtility.toMediaString(mediaFile.getMediaFileMetaData(), (track.getCodec() == null) ? null : track.getCodec().getValue(), MediaValidationCode.VIDEO_CODEC_MISSING.getBaseCode());
        codecType = MediaValueUtility.toMediaValue((track.getCodec() == null) ? null : track.getCodec().getType());
        // The parsed enum is mapped to GraphicsMode by constant name, so a name with no matching
        // constant makes valueOf throw IllegalArgumentException out of the constructor.
        graphicsMode = MediaValueUtility.toMediaValue((track.getGraphicsMode() == null) ? null : GraphicsMode.valueOf(track.getGraphicsMode().name()));
        sampleDescriptionCount = MediaValueUtility.toMediaValue(track.getSampleDescriptionCount()==null ? null : new BigDecimal(track.getSampleDescriptionCount()));
        maximumSampleSize = MediaValueUtility.toMediaValue((track.getMaximumSampleSize() == null) ? null : new BigDecimal(track.getMaximumSampleSize().longValue()));
        frameRateMode = MediaValueUtility.toMediaValue((track.getFrameRateMode() == null) ? null : track.getFrameRateMode().name());
        dataRateInBps = calcDataRate(track, null);

        // A missing dimensions element becomes a VIDEO_DISPDIM_MISSING error; otherwise width and
        // height are passed as strings to toMediaDimensions with the same code for its own checks.
        displayDim = track.getDisplayDimensions() == null ?
                MediaValueUtility.mediaError(MediaValidationCode.VIDEO_DISPDIM_MISSING, new SimpleDictionary(), getMediaFileMetaData())
                : MediaValueUtility.toMediaDimensions(track.getDisplayDimensions().getWidth().toString(),
                track.getDisplayDimensions().getHeight().toString(),
                MediaValidationCode.VIDEO_DISPDIM_MISSING.getBaseCode(),
                getMediaFileMetaData());

        encodedDim = track.getEncodedDimensions() == null ? MediaValueUtility.mediaError(MediaValidationCode.VIDEO_ENCDIM_MISSING, new SimpleDictionary(), getMediaFileMetaData())
                : MediaValueUtility.toMediaDimensions(track.getEncodedDimensions().getWidth().toString(),
                track.getEncodedDimensions().getHeight().toString(),
                MediaValidationCode.VIDEO_ENCDIM_MISSING.getBaseCode(),
                getMediaFileMetaData());

        // Unlike display and encoded dimensions, missing track dimensions give a null value with
        // no error code, and so does a missing width or height.
        trackDim = MediaValueUtility.toMediaValue(
                track.getTrackDimensions() == null || track.getTrackDimensions().getWidth() == null
                || track.getTrackDimensions().getHeight() == null ? null
                : new FrameGeometry.Dimensions(track.getTrackDimensions().getWidth().longValue(),
                track.getTrackDimensions().getHeight().longValue()));

        frameGeometry = calcFrameGeometry(track);
        nominalFrameRate = calcNominalFrameRate(track);
        modeAvgFrameRate = calcModeAvgFrameRate(track);
        uniformSamples = calcUniformSamples(track);

        // The time scale goes through a string so toMediaDecimal can report
        // VIDEO_TIMESCALE_MISSING when the statistics or the scale are absent.
        timeScale = MediaValueUtility.toMediaDecimal(
                track.getDurationStatistics() == null || track.getDurationStatistics().getTimeScale() == null ? null :
                        new BigDecimal(track.getDurationStatistics().getTimeScale()).toString(),
                getMediaFileMetaData(),
                MediaValidationCode.VIDEO_TIMESCALE_MISSING);

        // new BigDecimal(float) keeps the float's exact binary value, so a gamma stored as 2.2f
        // becomes 2.2000000476837158203125 before toMediaDecimal parses it.
        gamma = MediaValueUtility.toMediaDecimal(
                track.getSampleDescription() == null || track.getSampleDescription().getGama() == null ? null :
                        new BigDecimal(track.getSampleDescription().getGama().floatValue()).toString(),
                getMediaFileMetaData(),
                MediaValidationCode.VIDEO_GAMMA_INVALID);

        colorSpace = calcActualColorSpace();

        editListEntryCount = MediaValueUtility.toMediaValue((track.getEditList() == null || track.getEditList().getCount() == null) ? null : new BigDecimal(track.getEditList().getCount()));

        // Must run after colorSpace is set, since computeColorSpace starts from
        // actualColorSpace(), which returns colorSpace.
        computedColorSpace = computeColorSpace();


        DurationStatistics durationStatistics = track.getDurationStatistics();
        if (durationStatistics != null && durationStatistics.getTotalDuration() != null) {
            durationInTimeScale = MediaValueUtility.toMediaValue(durationStatistics.getTotalDuration().longValue());
        } else {
            durationInTimeScale = MediaValueUtility.toMediaValue((Long) null);
        }


        // A present value is parsed as a base-10 long, so a non-numeric string makes Long.valueOf
        // throw NumberFormatException out of the constructor.
        String totalSamples = getTrackData("mdia.minf.stbl.co64.totalSamples");
        if (totalSamples != null) {
            sampleCount = MediaValueUtility.toMediaValue(Long.valueOf(totalSamples, 10));
        } else {
            // The estimate divides total duration by the rounded mean sample duration; for example
            // a total of 3000 with a mean of 100.4 rounds to 100 and gives 30 samples, while a
            // mean rounding to 0 is skipped to avoid dividing by zero.
            if (durationStatistics !=null && durationStatistics.getTotalDuration() != null &&
                    Math.round(durationStatistics.getMeanDuration()) != 0
                    ) {
                sampleCount = MediaValueUtility.toMediaValue(durationStatistics.getTotalDuration().longValue() / Math.round(durationStatistics.getMeanDuration()));
            } else {
                sampleCount = MediaValueUtility.toMediaValue((Long) null);
            }
        }



        hdr10Metadata = calculateHDR10Metadata(track);
        enabled = track.isEnabled();
        // A track without a matrix still gets a MediaValueImpl, holding null, so matrix() never
        // returns null itself.
        if (null != track.getMatrix()) {
            matrix = new MediaValueImpl<QtVideoMatrix>(new QtVideoMatrix(track.getMatrix()));
        } else {
            matrix = new MediaValueImpl<QtVideoMatrix>(null);
        }

        editListEntries = new LinkedList<QtEditListEntry>();
        if (track.getEditList() != null) {
            // Each entry keeps its media time, track duration and media rate unchanged.
            for (EditList.EditListEntry e : track.getEditList().getEditListEntry()) {
                editListEntries.add(new QtEditListEntry(e.getMediaTime(),
                        e.getTrackDuration(),
                        e.getMediaRate()));
            }
        }

        signalColorSpace = MediaValueUtility.toMediaValue(track.getSignalColorSpace() == null ? null : track.getSignalColorSpace().getValue());

        // Each bit depth stays null when the avcC box lacks it; the 8-bit 4:2:0 defaults apply
        // only when the whole box is absent.
        if (sampleDescription != null && sampleDescription.getAvcC() != null) {
            AvcC avcC = sampleDescription.getAvcC();

            lumaBitDepth = MediaValueUtility.toMediaValue(avcC.getLumaBitdepth() == null ? null : avcC.getLumaBitdepth().intValue());
            chromaBitDepth = MediaValueUtility.toMediaValue(avcC.getChromaBitdepth() == null ? null : avcC.getChromaBitdepth().intValue());
            chromaFormat = MediaValueUtility.toMediaValue(avcC.getChromaFormat());
        } else {
            lumaBitDepth = MediaValueUtility.toMediaValue(8);
            chromaBitDepth = MediaValueUtility.toMediaValue(8);
            chromaFormat = MediaValueUtility.toMediaValue("4:2:0");
        }

    }

    /**
     * Gets the string form of this track data.
     */
    @Nullable
    public String getTrackData(String key) {
        return trackDataMap.get(key);
    }

    /**
     * Returns defaultValue when the key is absent or its value is not a plain int, such as "abc"
     * or "3.5", since any parse exception is caught.
     */
    public int getTrackData(String key, int defaultValue) {
        String value = trackDataMap.get(key);
        try {
            if (null == value) return defaultValue;
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }



    /**
     * Nine-element transform read from the track's matrix; fields follow the a, b, u / c, d, v /
     * tx, ty, w layout, and toString prints them in that order.
     */
    @Immutable
    public static class QtVideoMatrix implements Serializable {
        private static final long serialVersionUID = 1L;

        public QtVideoMatrix(Matrix xmlBean) {
            // An identity matrix is stored with the fixed values 1, 0, 0 / 0, 1, 0 / 0, 0, 1 and
            // never reads the bean's individual elements.
            if (xmlBean.isIdentity()) {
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
            } else {
                identity = false;
                // BigDecimal.valueOf uses the double's shortest string form, so 0.5 stays 0.5
                // rather than a long binary expansion; a null element in the bean throws here.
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
            return "Matrix[" + a + "," + b + "," + u + "," +
                    c + "," + d + "," + v + "," +
                    tx + "," + ty + "," + w + "]";
        }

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
         * Copied from the bean's identity flag; a non-identity flag with identity-valued elements
         * still leaves this false.
         */
        public final boolean identity;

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

    @Override
    @Nonnull
    public MediaValue<String> codecName() {
        return codecName;
    }

    @Nonnull
    public MediaValue<BigDecimal> dataRateInBps() {
        return dataRateInBps;
    }

    @Override
    @Nullable
    public LocaleCode getLocale() {
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * True when the description found closed captions (A/53) in the video samples.
     */
    @Override
    public boolean hasClosedCaptions() {
        // A null A/53 flag counts as false.
        return Boolean.TRUE.equals(videoTrack.isA53Cc());
    }

    @Nonnull
    public MediaValue<BigDecimal> gamma() {
        return gamma;
    }

    @Override
    @Nullable
    public BigDecimal getGamma() {
        // Unlike gamma(), returns just the value, or null when none was computed.
        return gamma.tryGet();
    }

    @Nonnull
    public MediaValue<QtVideoMatrix> matrix() {
        return matrix;
    }

    @Nullable
    public QtVideoMatrix getMatrix() {
        return matrix.tryGet();
    }

    @Override
    @Nonnull
    public MediaValue<SampleRate> nominalFrameRate() {
        return nominalFrameRate;
    }

    @Override
    @Nonnull
    public MediaValue<SampleRate> modeAvgFrameRate() {
        return modeAvgFrameRate;
    }

    @Override
    @Nonnull
    public MediaValue<Boolean> uniformFrameRate() {
        return uniformSamples;
    }


    @Override
    @Nonnull
    public MediaValue<FrameGeometry.Dimensions> encodedDimensions() {
        return encodedDim;
    }

    @Override
    @Nonnull
    public MediaValue<FrameGeometry.Dimensions> displayDimensions() {
        return displayDim;
    }

    @Nonnull
    public MediaValue<BigDecimal> timeScale() {
        return timeScale;
    }

    @Override
    public boolean hasTimeScale() {
        // Callers should check this before getTimeScale, which calls get() and longValue() with no
        // fallback.
        return timeScale().hasNonNullValue();
    }

    @Override
    public long getTimeScale() {
        return timeScale().get().longValue();
    }

    @Nonnull
    public MediaValue<String> codecType() {
        return codecType;
    }

    @Override
    public String toString() {
        return getMediaName() + "[dur=" + duration + ", codecName=" + codecName + ", codecType=" + codecType
                + ", eDim=" + encodedDim + ", dDim=" + displayDim + ", timeScale=" + timeScale + ", mode=" + graphicsMode
                + "]";
    }

    @Override
    @Nonnull
    public MediaValue<MediaTime> duration() {
        return duration;
    }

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
     * Decodes the raw avcC hex string into bytes; an odd length or a non-hex character raises
     * DecoderException, which Throwables.propagate rethrows wrapped in an unchecked exception.
     */
    public byte[] getAvcc() {
        if (sampleDescription != null) {
            AvcC avcC = sampleDescription.getAvcC();
            if (avcC != null) {
                final String avcCString = avcC.getRawAvcc();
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
     * Maps the avcC profile name, ignoring case, to the H.264 profile_idc number, such as Main to
     * 77 or High10 to 110; any other codec, a missing avcC box or an unknown name gives 0.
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
                    } else if ("High10".equalsIgnoreCase(profile)) {
                        ret = 110;
                    } else if ("High422".equalsIgnoreCase(profile)) {
                        ret = 122;
                    } else if ("High444".equalsIgnoreCase(profile)) {
                        ret = 244;
                    } else if ("CAVLC444".equalsIgnoreCase(profile)) {
                        ret = 44;
                    }

                }
            }
        }
        return ret;
    }

    public int getAVC1Level() {
        if ("avc1".equals(codecName.get())) {
            if (sampleDescription != null) {
                AvcC avcC = sampleDescription.getAvcC();
                if (avcC != null) {
                    // The level is scaled by ten and truncated to an int, so a level of 4.0
                    // returns 40; non-avc1 codecs or a missing avcC box give 0.
                    return (int) (avcC.getLevel() * 10.0f);
                }
            }
        }
        return 0;
    }

    /**
     * Defaults to one field when there is no sample description or fiel box.
     */
    public long getFieldCount() {
        if (sampleDescription != null) {
            Fiel fiel = sampleDescription.getFiel();
            if (null != fiel) {
                return fiel.getFieldCount();
            }
        }
        return 1L;
    }

    /**
     * Falls back to PROGRESSIVE when there is no fiel box, so the result is never null.
     */
    @Nonnull
    public FieldOrdering getEffectiveFieldOrdering() {
        final FieldOrdering actualFieldOrdering = getActualFieldOrdering();
        return actualFieldOrdering != null ? actualFieldOrdering : FieldOrdering.PROGRESSIVE;
    }

    /**
     * 
     * @return one of the given field ordering enumerations, or NULL if not set 
     */
    @Nullable
    public FieldOrdering getActualFieldOrdering() {
        if (sampleDescription != null) {
            Fiel fiel = sampleDescription.getFiel();
            if (fiel != null) {
                return FieldOrdering.valueOf(fiel);
            }
        }
        return null;
    }

    /**
     * HDR10 metadata of this track.
     */
    @Override
    @Nonnull
    public MediaValue<HDR10Metadata> hdr10Metadata() {
        return hdr10Metadata;
    }
    
    @Nonnull
    public MediaValue<ColorSpace> actualColorSpace() {
        return colorSpace;
    }

    /**
     * Three outcomes: no colr box gives a null value, a colr box that ColorSpace.valueOf cannot
     * map gives a VIDEO_COLORSPACE_MISSING error, and otherwise the mapped colour space.
     */
    @Nonnull
    private MediaValue<ColorSpace> calcActualColorSpace() {
        if (sampleDescription != null) {
            Colr colr = sampleDescription.getColr();
            if (colr != null) {
                ColorSpace colorSpace = ColorSpace.valueOf(colr);
                if (colorSpace != null) return MediaValueUtility.toMediaValue(colorSpace);
                return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_COLORSPACE_MISSING, new SimpleDictionary(), getMediaFileMetaData());
            }
        }
        return MediaValueUtility.toMediaValue(null);
    }

    /**
     * Both the mdcv and clli boxes are required; either one alone gives a null value, and the
     * argument itself is not read.
     */
    @Nonnull
    public MediaValue<HDR10Metadata> calculateHDR10Metadata(@Nonnull VideoTrack xmlObject) {
        if (sampleDescription != null) {
            Mdcv mdcv = sampleDescription.getMdcv();
            Clli clli = sampleDescription.getClli();
            if (mdcv != null && clli != null) {
                // Primaries and white point come from mdcv as x/y pairs in red, green, blue, white
                // order, then max and min display luminance, then the two clli light levels, each
                // truncated to an int.
                HDR10Metadata hdr10Metadata = new HDR10Metadata(
                        mdcv.getRed().getX().intValue(),
                        mdcv.getRed().getY().intValue(),
                        mdcv.getGreen().getX().intValue(),
                        mdcv.getGreen().getY().intValue(),
                        mdcv.getBlue().getX().intValue(),
                        mdcv.getBlue().getY().intValue(),
                        mdcv.getWhitePoint().getX().intValue(),
                        mdcv.getWhitePoint().getY().intValue(),
                        mdcv.getMaxDisplayLuminance().intValue(),
                        mdcv.getMinDisplayLuminance().intValue(),
                        clli.getMaxContentLightLevel().intValue(),
                        clli.getMaxFrameAverageLightLevel().intValue());
                return MediaValueUtility.toMediaValue(hdr10Metadata);
            }
        }
        return MediaValueUtility.toMediaValue(null);
    }

    /**
     * With no fiel box the effective ordering is PROGRESSIVE, so such a track reports true.
     */
    @Override
    public boolean isProgressive() {
        FieldOrdering effectiveFieldOrdering = getEffectiveFieldOrdering();
        return effectiveFieldOrdering.isProgressive();
    }

    /**
     * Needs the total duration to have been present in the duration statistics, since the stored
     * value is unboxed with longValue.
     */
    public long getDurationInTimeScale() {
        return durationInTimeScale.get().longValue();
    }

    @Override
    public Long getSampleCount() {        
        return sampleCount.get();
    }

    /**
     * An absent sample description count reads as zero.
     */
    public int getSampleDescriptionCount() {
        return sampleDescriptionCount.get(BigDecimal.ZERO).intValue();
    }

    /**
     * Builds the rate from the time scale and 1 over the rounded mean sample duration; for example
     * a time scale of 30000 and a mean of 1001.2 give 30000 with 1/1001.
     */
    @Nonnull
    protected MediaValue<SampleRate> calcNominalFrameRate(@Nonnull VideoTrack xmlObject) {
        final DurationStatistics durationStatistics = xmlObject.getDurationStatistics();

        if (null != durationStatistics && durationStatistics.getTimeScale() != null) {
            try {
                return MediaValueUtility.toMediaValue(new SampleRate(durationStatistics.getTimeScale().longValue(), new Rational(1L, Math.round(durationStatistics.getMeanDuration()))));
            } catch (Exception e) {
                // Any exception from building the rate becomes VIDEO_FRAMERATE_INVALID, recording
                // the raw mean duration and time scale as "mean/scale".
                return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_INVALID, new SimpleDictionary().add("frameRate", durationStatistics.getMeanDuration() + "/" + durationStatistics.getTimeScale()), getMediaFileMetaData());
            }
        }

        // Missing statistics or time scale give VIDEO_FRAMERATE_MISSING.
        return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, new SimpleDictionary(), getMediaFileMetaData());
    }

    /**
     * Same shape as calcNominalFrameRate but uses the most common sample duration (mode) instead
     * of the rounded mean; a null mode throws on longValue and lands in the catch.
     */
    @Nonnull
    protected MediaValue<SampleRate> calcModeAvgFrameRate(@Nonnull VideoTrack xmlObject) {
        final DurationStatistics durationStatistics = xmlObject.getDurationStatistics();

        if (null != durationStatistics && durationStatistics.getTimeScale() != null) {
            try {
                return MediaValueUtility.toMediaValue(new SampleRate(durationStatistics.getTimeScale().longValue(), new Rational(1L, durationStatistics.getMode().longValue())));
            } catch (Exception e) {
                return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_INVALID, new SimpleDictionary().add("frameRate", durationStatistics.getMeanDuration() + "/" + durationStatistics.getTimeScale()), getMediaFileMetaData());
            }
        }

        return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, new SimpleDictionary(), getMediaFileMetaData());
    }

    /**
     * Missing statistics report VIDEO_FRAMERATE_MISSING, while an exception from reading the
     * uniform flag reports VIDEO_FRAMERATE_UNIFORM_INVALID.
     */
    @Nonnull
    protected MediaValue<Boolean> calcUniformSamples(@Nonnull VideoTrack xmlObject) {
        final DurationStatistics durationStatistics = xmlObject.getDurationStatistics();
        if (null != durationStatistics) {
            try {
                return MediaValueUtility.toMediaValue(durationStatistics.isUniform());
            } catch (Exception e) {
                return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_UNIFORM_INVALID, new SimpleDictionary(), getMediaFileMetaData());
            }
        }

        return MediaValueUtility.mediaError(MediaValidationCode.VIDEO_FRAMERATE_MISSING, new SimpleDictionary(), getMediaFileMetaData());
    }

    /**
     * Combines the encoded dimensions with the pixel aspect, using the identity pasp when the
     * track has none; any exception, such as from missing encoded dimensions, gives a null value
     * instead of an error.
     */
    @Nonnull
    protected MediaValue<FrameGeometry> calcFrameGeometry(@Nonnull VideoTrack xmlObject) {
        try {
            FrameGeometry.Pasp pasp = getPasp();
            if (null == pasp) pasp = FrameGeometry.Pasp.identity();

            Dimensions encodedDimensions = xmlObject.getEncodedDimensions();
            FrameGeometry.Dimensions vidEncDim = new FrameGeometry.Dimensions(encodedDimensions.getWidth().longValue(), encodedDimensions.getHeight().longValue());

            return MediaValueUtility.toMediaValue(new FrameGeometry(new FrameGeometry.Dimensions(vidEncDim.getWidth(), vidEncDim.getHeight()), pasp));
        } catch (Exception e) {
            return MediaValueUtility.toMediaValue(null);
        }
    }

    @Override
    @Nonnull
    public MediaTrackKind getMediaTrackKind() {
        return trackKind;
    }

    @Override
    @Nonnull
    public MediaValue<BigDecimal> sampleDescriptionCount() {
        return sampleDescriptionCount;
    }

    @Override
    @Nonnull
    public MediaValue<FrameGeometry> frameGeometry() {
        return frameGeometry;
    }

    /**
     * Actual color space, if available.
     */
    @Override
    @Nonnull
    public MediaValue<ColorSpace> colorSpace() {
        return colorSpace;
    }

    /**
     * Computed ColorSpace of this video track.
     * Uses the actual ColorSpace if available,
     * else the AVC VUI colour description is used to 'guess' it,
     * defaulting to BT601.
     *
     * See {@link ColorSpace#guess} for more information.
     */
    @Override
    @Nonnull
    public MediaValue<ColorSpace> computeColorSpace() {
        if (computedColorSpace != null) {
            return computedColorSpace;
        }

        ColorSpace colorSpace = actualColorSpace().tryGet();
        if (null == colorSpace ) {
            // Each AVC VUI colour value defaults to 0 when absent or unparsable, and
            // ColorSpace.guess receives all three together.
            int colorPrimaries = getTrackData("mdia.minf.stbl.stsd.0.avcC.0.sps.0.vui.videoSignalType.colorDescription.colorPrimaries", 0);
            int matrixCoefficient = getTrackData("mdia.minf.stbl.stsd.0.avcC.0.sps.0.vui.videoSignalType.colorDescription.matrixCoefficients", 0);
            int transferCharacteristics = getTrackData("mdia.minf.stbl.stsd.0.avcC.0.sps.0.vui.videoSignalType.colorDescription.transferCharacteristics", 0);

            colorSpace = ColorSpace.guess(colorPrimaries,
                    matrixCoefficient,
                    transferCharacteristics);
        }

        // Reached when no colr box exists and guess returns null, so the result always carries a
        // colour space.
        if (null == colorSpace) {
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
     * Field ordering is written in its effective form, so a track with no fiel box dumps
     * PROGRESSIVE.
     */
    @Override
    public void dumpData(DataDump dump) {
        dump.write("fieldOrdering", getEffectiveFieldOrdering())
                .write("sampleDescriptionCount", sampleDescriptionCount)
                .write("frameGeometry", frameGeometry)
                .write("frameRateMode", frameRateMode)
                .write("colorSpace", colorSpace)
                .write("hdr10Metadata", hdr10Metadata);
    }

    @Nonnull
    public MediaValue<BigDecimal> getEditListEntryCount() {
        return editListEntryCount;
    }

    /**
     * Returns the stored list itself, so changes made by callers are seen by hasEmptyEdit.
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

    @Nonnull
    public MediaValue<Integer> getLumaBitDepth() {
        return lumaBitDepth;
    }

    @Nonnull
    public MediaValue<Integer> getChromaBitDepth() {
        return chromaBitDepth;
    }

    @Nonnull
    public MediaValue<String> getChromaFormat() {
        return chromaFormat;
    }

    /**
     * True as soon as one entry reports an empty edit; an empty list or a track with no edit list
     * gives false.
     */
    public boolean hasEmptyEdit() {
        for (QtEditListEntry entry : editListEntries) {
            if (entry.isEmptyEdit()) return true;
        }
        return false;
    }
}

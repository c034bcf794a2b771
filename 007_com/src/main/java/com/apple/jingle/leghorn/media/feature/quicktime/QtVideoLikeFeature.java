/*
 * Base for video-style features of one QuickTime track. The constructor takes the file from the
 * track, parses the locale and settles a colour space once. Almost every other accessor reads
 * straight from the track. Accessors that call get() on a track value may throw, as several
 * declare with IllegalStateException; those using tryGet return null instead. dumpData calls most
 * accessors in turn, so an exception from any of them stops the dump.
 */
package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.MediaVideoLikeFeature;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QtVideoTrack;
import com.apple.jingle.leghorn.quicktime.GraphicsMode;
import com.apple.jingle.leghorn.quicktime.samples.RpuSample;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

abstract
public class QtVideoLikeFeature extends QtTimeFeatureBase implements MediaVideoLikeFeature, DataDumpable {
    private static final long serialVersionUID = 1L;

    /**
     * Used by getGamma when the track gives no gamma of its own; built from a string so the
     * decimal value is exact.
     */
    @Nonnull
    public static final BigDecimal defaultGammaValue = new BigDecimal("2.2");

    // fields

    @Nonnull
    protected final QtVideoTrack videoTrack;

    /**
     * Marked nullable, but the constructor's BT601 fallback means it is never null once
     * construction ends, which lets colorSpace() be declared non-null.
     */
    @Nullable
    protected final ColorSpace colorSpace;

    @Nullable
    protected final LocaleCode locale;

    // constructor

    QtVideoLikeFeature(@Nonnull MediaFileContext ctx, @Nonnull QtVideoTrack videoTrack, @Nonnull MediaScope scope, @Nonnull FeatureKind featureKind, @Nonnull MediaGrade grade) {
        super(ctx, videoTrack.getMediaFile(), scope, featureKind, grade);

        this.videoTrack = videoTrack;
        this.locale = MediaUtil.parseLocaleCode(ctx, this.videoTrack.getLocale());

        // Colour space is settled in three steps: the track's actual colour space; if absent, a
        // guess from the three codes in the first sample description's avcC SPS VUI colour
        // description; if still absent, BT601.
        ColorSpace colorSpace = this.videoTrack.actualColorSpace().tryGet();
        if (null == colorSpace) {
            // Each code falls back to 0 when the track has no value at that path, so guess is
            // always called with three ints even for tracks without that data.
            int colorPrimaries = this.videoTrack.getTrackData("mdia.minf.stbl.stsd.0.avcC.0.sps.0.vui.videoSignalType.colorDescription.colorPrimaries", 0);
            int matrixCoefficient = this.videoTrack.getTrackData("mdia.minf.stbl.stsd.0.avcC.0.sps.0.vui.videoSignalType.colorDescription.matrixCoefficients", 0);
            int transferCharacteristics = this.videoTrack.getTrackData("mdia.minf.stbl.stsd.0.avcC.0.sps.0.vui.videoSignalType.colorDescription.transferCharacteristics", 0);
            colorSpace = ColorSpace.guess(colorPrimaries , matrixCoefficient, transferCharacteristics);
        }
        // Catches both a missing actual colour space and a null guess, so every track ends with
        // some colour space.
        if (null == colorSpace) {
            colorSpace = ColorSpace.BT601;
        }
        this.colorSpace = colorSpace;
    }



    // Object overrides

    @Override
    public String toString() {
        return this.getFeatureKind() + "[" + this.videoTrack + "]";
    }

    @Nonnull
    public QtVideoTrack videoTrack() {
        return this.videoTrack;
    }

    // implement MediaVideoLikeFeature

    @Nullable
    public String getFrameRateMode() {
        // Uses tryGet, so a track without a frame rate mode gives null instead of throwing, unlike
        // the get-based accessors below.
        return this.videoTrack.frameRateMode().tryGet();
    }

    @Nonnull
    @Override
    public FrameGeometry.Dimensions getVideoDisplayDimensions() throws IllegalStateException {
        return this.videoTrack.displayDimensions().get();
    }

    @Nonnull
    @Override
    public FrameGeometry.Dimensions getVideoEncodedDimensions() throws IllegalStateException {
        return this.videoTrack.encodedDimensions().get();
    }

    @Nonnull
    @Override
    public SampleRate getNominalFrameRate() throws IllegalStateException {
        return this.videoTrack.nominalFrameRate().get();
    }

    @Override
    public boolean getUniformFrameRate() throws IllegalStateException {
        return this.videoTrack.uniformFrameRate().get();
    }

    @Override
    public long getTimeScale() {
        // The track's time scale value is narrowed to a long here.
        return this.videoTrack.timeScale().get().longValue();
    }

    @Override
    public FrameGeometry getVideoFrameGeometry() {
        final FrameGeometry.Dimensions videoEncodedDimensions = this.getVideoEncodedDimensions();
        // Geometry uses the encoded dimensions, not the display ones, copied into a new
        // Dimensions. Aspect comes from getVideoPasp, so a track without pasp gets the identity
        // aspect.
        return new FrameGeometry(new FrameGeometry.Dimensions(videoEncodedDimensions.getWidth(), videoEncodedDimensions.getHeight()), this.getVideoPasp());
    }

    /**
     * Raw pasp, null when the track has none; getVideoPasp is the non-null form. dumpData writes
     * both so the two can be told apart.
     */
    @Nullable
    public FrameGeometry.Pasp getPasp() {
        return this.videoTrack.getPasp();
    }

    @Nonnull
    @Override
    public FrameGeometry.Pasp getVideoPasp() {
        final FrameGeometry.Pasp pasp = this.videoTrack.getPasp();
        if (null != pasp) {
            return pasp;
        }
        return FrameGeometry.Pasp.identity();
    }

    public byte[] getAvcc() {
        return this.videoTrack.getAvcc();
    }

    @Override
    public long getFieldCount() {
        return this.videoTrack.getFieldCount();
    }

    @Nonnull
    @Override
    public FieldOrdering getFieldOrdering() {
        return this.videoTrack.getEffectiveFieldOrdering();
    }

    @Nonnull
    @Override
    public ColorSpace colorSpace() {
        return this.colorSpace;
    }

    @Nullable
    public QtVideoTrack.QtVideoMatrix getMatrix() {
        return this.videoTrack.matrix().tryGet();
    }

    @Override
    public boolean isProgressive() {
        return this.videoTrack.isProgressive();
    }

    @Override
    public double getGamma() {
        // Falls back to defaultGammaValue (2.2) when the track has no gamma, then converts to
        // double.
        return this.videoTrack.gamma().get(defaultGammaValue).doubleValue();
    }

    @Nonnull
    @Override
    public MediaTime getDuration() {
        return this.videoTrack.duration().get();
    }

    @Override
    public long getSampleCount() {
        return this.videoTrack.getSampleCount();
    }

    @Override
    public int getSampleDescriptionCount() {
        return this.videoTrack.getSampleDescriptionCount();
    }

    @Nonnull
    @Override
    public GraphicsMode getGraphicsMode() {
        return this.videoTrack.graphicsMode().get();
    }

    @Nonnull
    @Override
    public String getCodecName() throws IllegalStateException {
        return this.videoTrack.codecName().get();
    }

    @Override
    public String getMediaName() {
        // Uses featureKind.name(), so file "a.mov", kind VIDEO and track 2 give "a.mov#VIDEO-2";
        // the track id keeps tracks of one file apart.
        return this.mediaFile.getMediaName() + "#" + this.featureKind.name() + "-" + this.videoTrack.getTrackId();
    }

    @Nullable
    @Override
    public LocaleCode getLocale() {
        return this.locale;
    }

    @Override
    public boolean is4k() {
        // Delegates to the shared helper so every video-like feature decides 4K the same way.
        return MediaVideoLikeFeature.Util.is4k(this);
    }

    public boolean isIptColorSpace() {
        // A missing signal colour space counts as not IPT; otherwise an exact, case-sensitive
        // string match against the IPT name decides.
        String signalColorSapce = this.videoTrack.getSignalColorSpace().tryGet();
        if (signalColorSapce != null) {
            return signalColorSapce.equals(RpuSample.SignalColorSpace.IPT.getColorSpaceName());
        }
        return false;
    }

    // implement DataDumpable

    @Override
    public void dumpData(DataDump dump) {
        // Arguments are evaluated call by call, so if a get-based accessor throws, the writes
        // before it have already run and the rest are skipped. colorSpace is written from the
        // field, which the constructor keeps non-null.
        dump
                .write("frameRateMode", this.getFrameRateMode())
                .write("displayDimensions", this.getVideoDisplayDimensions())
                .write("encodedDimensions", this.getVideoEncodedDimensions())
                .write("nominalFrameRate", this.getNominalFrameRate())
                .write("timeScale", this.getTimeScale())
                .write("pasp", this.getPasp())
                .write("videoPasp", this.getVideoPasp())
                .write("colorSpace", this.colorSpace)
                .write("matrix", this.getMatrix())
                .write("progressive", this.isProgressive())
                .write("gamma", this.getGamma())
                .write("duration", this.getDuration())
                .write("sampleCount", this.getSampleCount())
                .write("sampleDescriptionCount", this.getSampleDescriptionCount())
                .write("graphicsMode", this.getGraphicsMode())
                .write("codec", this.getCodecName())
                .write("locale", this.getLocale())
        ;
    }
}

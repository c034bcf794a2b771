/*
 * Presents one MXF video track as a video feature of kind VIDEO, reading most properties straight
 * from the track on each call. Locale, feature key and index keys are fixed at construction, and
 * the key names the feature by file and track id. Gamma, graphics mode, sample description count,
 * pasp and color space are constants here rather than read from the track.
 */
package com.apple.jingle.leghorn.media.feature.mxf;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.FrameGeometry.Dimensions;
import com.apple.jingle.foghorn.media.FrameGeometry.Pasp;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.MediaVideoFeature;
import com.apple.jingle.leghorn.media.feature.MediaVideoLikeFeature;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.mxf.MxfVideoTrack;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.leghorn.quicktime.GraphicsMode;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MxfVideoFeature extends MxfFeature implements MediaVideoFeature {

    @Nonnull
    public static final BigDecimal defaultGammaValue = new BigDecimal("2.2");

    @Nonnull
    private final MediaFeatureKey mediaFeatureKey;

    @Nonnull
    protected final IndexedMapKeySet indexKeys;

    @Nullable
    private final LocaleCode locale;

    @Nonnull
    private final MxfVideoTrack videoTrack;

    public MxfVideoFeature(@Nonnull MediaFileContext ctx, @Nonnull MxfVideoTrack videoTrack, @Nonnull MediaScope scope, @Nonnull MediaGrade grade) {
        // The owning file is taken from the track itself, and the kind is fixed to VIDEO.
        super(ctx, videoTrack.getMediaFile(), scope, FeatureKind.VIDEO, grade);
        this.videoTrack = videoTrack;
        this.locale = MediaUtil.parseLocaleCode(ctx, null);
        // Order matters here. getMediaName() needs the file set by super and the track field, and
        // getLocale() needs the locale assigned just above.
        this.mediaFeatureKey = new MediaFeatureKey(this.scope, this.featureKind, null, new MediaInstance.MediaInstanceString(this.getMediaName()), this.grade, this.getLocale());
        this.indexKeys = this.mediaFeatureKey.buildIndexKey(new IndexedMapKeySet());
    }

    @Override
    @Nonnull
    public IndexedMapKeySet indexKeys() {
        return this.indexKeys;
    }
    @Override
    @Nonnull
    public MediaFeatureKey mediaFeatureKey() {
        return this.mediaFeatureKey;
    }

    @Override
    public String toString() {
        return getFeatureKind() + "[" + this.videoTrack + "]";
    }

    @Override
    @Nonnull
    public Dimensions getVideoDisplayDimensions() throws IllegalStateException {
        return this.videoTrack.displayDimensions().get();
    }

    @Override
    @Nonnull
    public Dimensions getVideoEncodedDimensions() throws IllegalStateException {
        return this.videoTrack.encodedDimensions().get();
    }

    @Override
    public String getMediaName() {
        // For example, a file whose media name is a.mxf with track id 2 gives a.mxf#video-2. Names
        // therefore differ per track, unlike the names built by the audio features.
        return mediaFile.getMediaName() + "#video-" + this.videoTrack.getTrackId();
    }

    @Override
    @Nullable
    public LocaleCode getLocale() {
        return this.locale;
    }

    @Override
    public SampleRate getNominalFrameRate() {
        return this.videoTrack.nominalFrameRate().get();
    }

    @Override
    public boolean getUniformFrameRate() {
        return this.videoTrack.uniformFrameRate().get();
    }

    @Override
    public long getTimeScale() {
        return this.videoTrack.getTimeScale();
    }

    @Override
    @Nonnull
    public FrameGeometry getVideoFrameGeometry() {
        // Encoded dimensions are required and display dimensions are optional. When display
        // dimensions are present, the pixel aspect is derived from the encoded versus display size
        // and reduced. Otherwise the geometry carries only the encoded size.
        Dimensions encodedDims = this.videoTrack.encodedDimensions().get();
        if (this.videoTrack.displayDimensions().hasNonNullValue()) {
            Dimensions displayDims = this.videoTrack.displayDimensions().get();
            FrameGeometry.Pasp pasp = new FrameGeometry.Pasp(encodedDims, displayDims).reduce();
            return new FrameGeometry(encodedDims, pasp);
        } else {
            return new FrameGeometry(encodedDims);
        }
    }

    @Override
    @Nonnull
    public FieldOrdering getFieldOrdering() {
        return this.videoTrack.fieldOrdering();
    }

    @Override
    public boolean isProgressive() {
        return this.videoTrack.isProgressive();
    }

    @Override
    public double getGamma() {
        // Always the 2.2 constant above, regardless of the track.
        return defaultGammaValue.doubleValue();
    }

    @Override
    public long getSampleCount() {
        // A null count from the track is reported as zero, so zero means either no samples or an
        // unknown count.
        Long sampleCount = this.videoTrack.getSampleCount();
        if (sampleCount != null) return sampleCount;
        return 0l;
    }

    @Override
    public int getSampleDescriptionCount() {
        return 0;
    }

    @Override
    @Nullable
    public Pasp getVideoPasp() {
        // Always null here. The pixel aspect derived from the track appears only through
        // getVideoFrameGeometry().
        return null;
    }

    @Override
    @Nonnull
    public MediaTime getDuration() {
        return this.videoTrack.duration().get();
    }

    @Override
    @Nonnull
    public String getCodecName() {
        return this.videoTrack.codecName().get();
    }

    @Override
    public GraphicsMode getGraphicsMode() {
        return GraphicsMode.NOT_APPLICABLE;
    }

    @Override
    public long getFieldCount() {
        // One field per frame for progressive video and two otherwise, following the track's
        // isProgressive().
        if (isProgressive()) {
            return 1l;
        } else {
            return 2l;
        }
    }

    @Override
    public ColorSpace colorSpace() { return null; }

    @Override
    public boolean is4k() {
        // Delegates to the shared check in MediaVideoLikeFeature.Util, passing this feature.
        return MediaVideoLikeFeature.Util.is4k(this);
    }
}

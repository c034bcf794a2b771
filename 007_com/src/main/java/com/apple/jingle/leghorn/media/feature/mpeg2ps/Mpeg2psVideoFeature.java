/*
 * Exposes the video track of an MPEG-2 program stream file as a video feature. Most properties are
 * read from the track's value holders on each call through get(). The duration comes from the file
 * as a whole, and several video-like properties return fixed values. The constructor gives the
 * track's own file to the base class, resolves the locale, and then builds the feature key from a
 * name made of the file name and the track id.
 */
package com.apple.jingle.leghorn.media.feature.mpeg2ps;

import com.apple.jingle.foghorn.media.FrameGeometry;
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
import com.apple.jingle.leghorn.media.feature.quicktime.QtVideoFeature;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.mpeg2ps.Mpeg2psVideoTrack;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.leghorn.quicktime.GraphicsMode;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Mpeg2psVideoFeature extends Mpeg2psFeature implements MediaVideoFeature {

    private static final long serialVersionUID = 1L;

    @Nonnull
    public final static BigDecimal defaultGammaValue = new BigDecimal("2.2");

    @Nonnull
    private final MediaFeatureKey mediaFeatureKey;

    @Nonnull
    protected final IndexedMapKeySet indexKeys;

    @Nullable
    private final LocaleCode locale;

    @Nonnull
    private final Mpeg2psVideoTrack videoTrack;


    public Mpeg2psVideoFeature(@Nonnull final MediaFileContext ctx,
                               @Nonnull final Mpeg2psVideoTrack videoTrack,
                               @Nonnull final MediaScope scope,
                               @Nonnull final MediaGrade grade) {
        // The file is taken from the track itself, so mediaFile and videoTrack refer to the same
        // file.
        super(ctx, videoTrack.getMediaFile(), scope, FeatureKind.VIDEO, grade);

        this.videoTrack = videoTrack;
        this.locale = MediaUtil.parseLocaleCode(ctx, null);

        // Setup
        this.mediaFeatureKey = new MediaFeatureKey(scope, this.featureKind, null, new MediaInstance.MediaInstanceString(this.getMediaName()), this.grade, this.getLocale());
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

    // Object ...

    @Override
    public String toString() {
        return this.getFeatureKind() + "[" + this.videoTrack + "]";
    }


    @Override
    @Nonnull
    public FrameGeometry.Dimensions getVideoDisplayDimensions() throws IllegalStateException {
        // Declared to throw IllegalStateException and reads the holder without checking it.
        // getVideoFrameGeometry, by contrast, checks hasNonNullValue before reading the same
        // value.
        return this.videoTrack.displayDimensions().get();
    }

    @Override
    @Nonnull
    public FrameGeometry.Dimensions getVideoEncodedDimensions() throws IllegalStateException {
        return this.videoTrack.encodedDimensions().get();
    }

    @Override
    public String getMediaName() {
        // For a file named "clip" and track id 1, the name is "clip#video-1". The key is built
        // from this name, so the track id keeps two video tracks of one file apart.
        return this.mediaFile.getMediaName() + "#video-" + this.videoTrack.getTrackId();
    }

    @Override
    @Nullable
    public LocaleCode getLocale() {
        return this.locale;
    }

    @Override
    public SampleRate getNominalFrameRate() {
        return this.videoTrack.frameRate().get();
    }

    @Override
    public boolean getUniformFrameRate() {
        return this.videoTrack.uniformFrameRate().get();
    }

    @Override
    public long getTimeScale() {
        return this.videoTrack.timeScale().get();
    }

    @Override
    @Nonnull
    public FrameGeometry getVideoFrameGeometry() {
        // The encoded dimensions are always read. When display dimensions are present, the pixel
        // aspect ratio is formed from the encoded and display sizes and reduced. Otherwise the
        // geometry is built from the encoded dimensions alone.
        final FrameGeometry.Dimensions encodedDims = this.videoTrack.encodedDimensions().get();
        if (this.videoTrack.displayDimensions().hasNonNullValue()) {
            final FrameGeometry.Dimensions displayDims = this.videoTrack.displayDimensions().get();
            final FrameGeometry.Pasp pasp = new FrameGeometry.Pasp(encodedDims, displayDims).reduce();
            return new FrameGeometry(encodedDims, pasp);
        } else {
            return new FrameGeometry(encodedDims);
        }
    }

    @Override
    @Nonnull
    public FieldOrdering getFieldOrdering() {
        return this.videoTrack.fieldOrdering().get();
    }

    @Override
    public boolean isProgressive() {
        // Any field ordering other than PROGRESSIVE counts as not progressive, here and in
        // getFieldCount.
        return this.videoTrack.fieldOrdering().get() == FieldOrdering.PROGRESSIVE;
    }

    @Override
    public double getGamma() {
        // Returns QtVideoFeature's default gamma as a double; nothing is read from the track.
        return QtVideoFeature.defaultGammaValue.doubleValue();
    }

    @Override
    public long getSampleCount() {
        final Long sampleCount = this.videoTrack.getSampleCount();
        // A missing count is reported as 0, so callers cannot tell an unknown count from a count
        // of zero.
        return (sampleCount != null ? sampleCount : 0);
    }

    @Override
    public int getSampleDescriptionCount() {
        // Fixed at zero for this format, whatever the track holds.
        return 0;
    }

    @Override
    @Nullable
    public FrameGeometry.Pasp getVideoPasp() {
        // Always null here. getVideoFrameGeometry is where a pixel aspect ratio is derived for
        // this format.
        return null;
    }

    @Override
    @Nonnull
    public MediaTime getDuration() {
        // Uses the longest track duration in the whole file, not a length measured on the video
        // track.
        return this.mediaFile.getMaximumTrackDuration();
    }


    // MediaVideoLikeFeature Implementation ...

    @Override
    @Nonnull
    public String getCodecName() {
        return this.videoTrack.codecName().get();
    }

    @Override
    public GraphicsMode getGraphicsMode() {
        // A fixed value that does not depend on the track.
        return GraphicsMode.NOT_APPLICABLE;
    }

    @Override
    public long getFieldCount() {
        // Progressive video gives one field per frame, and every other ordering gives two.
        if (this.isProgressive()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public ColorSpace colorSpace() {
        return null;
    }

    @Override
    public boolean is4k() {
        // The decision is made by the shared MediaVideoLikeFeature helper, which is given this
        // feature.
        return MediaVideoLikeFeature.Util.is4k(this);
    }
}

/*
 * Models an HDR video feature of a QT file by pairing a video track with its content-mapping
 * track. It builds the feature key and index keys once in the constructor. For the source scope
 * only, the constructor also checks the media: the track's actual color space must be HDR, and the
 * mapping track's target displays must cover the 100, 500 and 1000 nit brightness bands. Each
 * failed check is recorded as an issue on the MediaFileContext rather than thrown. The accessors
 * return values fixed at construction, except hdr10Metadata, which reads the video track on each
 * call.
 */
package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.HDR10Metadata;
import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyCmDisplay;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.dolbymapping.file.DolbyContentMappingVideoTrack;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeatureKey;
import com.apple.jingle.leghorn.media.feature.MediaHDRVideoFeature;
import com.apple.jingle.leghorn.media.feature.MediaInstance;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.quicktime.QtVideoTrack;
import com.apple.jingle.leghorn.media.index.IndexedMapKeySet;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QTHDRVideoFeature extends QtVideoLikeFeature implements MediaHDRVideoFeature {

    private static final long serialVersionUID = 1L;

    /** The Dolby Content Mapping file track */
    @Nonnull
    protected final DolbyContentMappingVideoTrack hdrMappingTrack;

    @Nonnull
    private final MediaFeatureKey mediaFeatureKey;

    @Nonnull
    private final IndexedMapKeySet indexKeys;

    public QTHDRVideoFeature(@Nonnull MediaFileContext mfc, // Media File Context
                             @Nonnull QtVideoTrack vTrack,
                             @Nonnull MediaScope scope,
                             @Nonnull MediaGrade grade,
                             @Nonnull DolbyContentMappingVideoTrack hdrMappingTrack) {
        super(mfc, vTrack, scope, FeatureKind.VIDEO, grade);
        this.hdrMappingTrack = hdrMappingTrack;
        
        // Built after the superclass constructor has run, because it calls getMediaName() and
        // getLocale() on this instance.
        this.mediaFeatureKey = new MediaFeatureKey(scope, featureKind, null,
                                                   new MediaInstance.MediaInstanceString(getMediaName()),
                                                   grade, getLocale());
        // The index keys are derived once from the feature key into a fresh set and cached for
        // indexKeys().
        this.indexKeys = mediaFeatureKey.buildIndexKey(new IndexedMapKeySet());
        
        // Validation runs only for the source scope; every other scope skips all checks.
        switch (scope) {
        case source:
            ColorSpace mediaColorSpace = vTrack.actualColorSpace().tryGet();
            // A missing color space and a non-HDR one raise the same issue; in the missing case
            // the dictionary carries the literal text "null" instead of a tool parameter.
            if ((null == mediaColorSpace) || (!mediaColorSpace.isHDR())) {
                mfc.addIssue(MediaValidationCode.HDR_SOURCE_COLORSPACE_INVALID, vTrack.getMediaName(),
                             new SimpleDictionary().add("colorSpace", (null != mediaColorSpace ? mediaColorSpace.getToolParameter() : "null")));
            }
            
            // The nit checks need a mapping track; without one, only the color-space check above
            // applies.
            if (null != hdrMappingTrack) {
                boolean has100NitTarget = false;
                boolean has500NitTarget = false;
                boolean has1000NitTarget = false;
                
                // Check if there is a 100Nit, 500Nit and 1000Nit targets
                TreeSet<Integer> peakBrightnessValues = new TreeSet<Integer>();
                for (DolbyCmDisplay display : hdrMappingTrack.targetDisplays()) {
                    // Displays without a peak brightness are skipped entirely and do not appear in
                    // the reported values.
                    if (display.getPeakBrightness().hasNonNullValue()) {
                        // Any fractional part is dropped before banding.
                        int nits = display.getPeakBrightness().get().intValue();
                        peakBrightnessValues.add(nits);
                        // Bands are half-open: 50–199 counts as 100 nit, 250–649 as 500 and
                        // 900–1099 as 1000. Values in the gaps, below 50 or from 1100 up are still
                        // collected but satisfy no band. For example, targets 100, 600 and 4000
                        // leave only the 1000-nit flag false.
                        if ((nits >= 50) && (nits < 200)) {
                            has100NitTarget = true;
                        } else if ((nits >= 250) && (nits < 650)) {
                            has500NitTarget = true;
                        } else if ((nits >= 900) && (nits < 1100)) {
                            has1000NitTarget = true;
                        }
                    }
                }
                
                // check if DV Dynamic Target Display tracks are defined
                if (!has100NitTarget) {
                    // Each missing band raises its own issue, and all of them carry the TreeSet
                    // text, so the values appear sorted and deduplicated, e.g. "[100, 600, 4000]".
                    mfc.addIssue(MediaValidationCode.HDR_MAPPING_NO_100NIT_TARGET, hdrMappingTrack.getMediaName(),
                                 new SimpleDictionary().add("values", peakBrightnessValues.toString()));
                }
                if (!has500NitTarget) {
                    mfc.addIssue(MediaValidationCode.HDR_MAPPING_NO_500NIT_TARGET, hdrMappingTrack.getMediaName(),
                                 new SimpleDictionary().add("values", peakBrightnessValues.toString()));
                }
                if (!has1000NitTarget) {
                    mfc.addIssue(MediaValidationCode.HDR_MAPPING_NO_1000NIT_TARGET, hdrMappingTrack.getMediaName(),
                                 new SimpleDictionary().add("values", peakBrightnessValues.toString()));
                }

            } // null != hdrMappingTrack ====================================================================
            break;

        default:
            break;
        }
    }

    @Override
    @Nonnull
    public IndexedMapKeySet indexKeys() {
        return indexKeys;
    }
    
    @Override
    @Nonnull
    public MediaFeatureKey mediaFeatureKey() {
        return mediaFeatureKey;
    }

    @Nullable
    public DolbyContentMappingVideoTrack hdrMappingTrack() {
        return hdrMappingTrack;
    }
    

    @Override
    public String toString() {
        // Shows the feature kind, the wrapped video track and the mapping track.
        return this.getFeatureKind() + "[" + videoTrack + ", HDRMAP=" + hdrMappingTrack + "]";
    }

    @Override
    @Nullable
    public HDR10Metadata hdr10Metadata() {
        // Read from the video track on every call instead of being cached, so it follows the
        // track's current value and may be null.
        return videoTrack.hdr10Metadata().tryGet();
    }
}

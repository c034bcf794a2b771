/*
 * Maps each playback target to a rule that picks or builds a target frame geometry and conforms
 * the input geometry to it. Every constant overrides the abstract targetFrameGeometry. IPOD and
 * APPLE_TV_HD each choose between two FrameGeometryConformer subclasses, IPOD_SQUARE and
 * APPLE_TV_SD always use one, and ABBY builds an explicit FrameGeometry for a generic conformer.
 * Only APPLE_TV_HD and ABBY read frameRate.
 */
package com.apple.jingle.foghorn.media.types;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.FrameGeometryConformer;

import org.apache.log4j.Logger;

/**
 * List of target devices that we support.
 */
public enum TargetDevice {

    IPOD {
        @Override
        public FrameGeometryConformer.ConformerResult targetFrameGeometry(FrameGeometry inputFrameGeometry, double frameRate) {
            FrameGeometryConformer.ConformerResult result;
            FrameGeometryConformer conformer;

            // Sources wider than 4:3 go through the anamorphic conformer
            double displayRatio = inputFrameGeometry.getDisplayAspectRatio();
            double DAR_4x3 = 4.0/3.0;
            // The comparison is strict. A 16:9 source (about 1.778) takes the anamorphic path,
            // while exactly 4:3 (1.333...) or narrower, such as 5:4 at 1.25, takes the square
            // conformer.
            if (displayRatio > DAR_4x3) {
                conformer = new FrameGeometryConformer.IPodAnamorphicConformer();
            } else {
                conformer = new FrameGeometryConformer.IPodSquareConformer();
            }
            result = conformer.conform(inputFrameGeometry);
            return result;
        }
    },
    /**
     * Uses the square conformer for every aspect ratio, unlike IPOD.
     */
    IPOD_SQUARE {
        @Override
        public FrameGeometryConformer.ConformerResult targetFrameGeometry(FrameGeometry inputFrameGeometry, double frameRate) {
            FrameGeometryConformer.ConformerResult result;
            FrameGeometryConformer conformer = new FrameGeometryConformer.IPodSquareConformer();
            result = conformer.conform(inputFrameGeometry);
            return result;
        }

    },

    APPLE_TV_SD {
        @Override
        public FrameGeometryConformer.ConformerResult targetFrameGeometry(FrameGeometry inputFrameGeometry, double frameRate) {
            FrameGeometryConformer.ConformerResult result;
            FrameGeometryConformer conformer = new FrameGeometryConformer.ATVSDConformer();
            result = conformer.conform(inputFrameGeometry);
            return result;
        }
    },
    APPLE_TV_HD {
        @Override
        public FrameGeometryConformer.ConformerResult targetFrameGeometry(FrameGeometry inputFrameGeometry, double frameRate) {
            FrameGeometryConformer.ConformerResult result;
            FrameGeometryConformer conformer;
            // Both strict conditions must hold, so 29.97 fps at clean width 1280 goes anamorphic.
            // Exactly 24 fps, or a clean width of exactly 960, falls back to ATVHDConformer. Width
            // here comes from the clean display dimensions.
            if ((frameRate > 24) && (inputFrameGeometry.getCleanDisplayDimensions().getWidth() > 960)) {
                conformer = new FrameGeometryConformer.ATVHDAnamorphicConfomer();
            } else {
                conformer = new FrameGeometryConformer.ATVHDConformer();
            }
            result = conformer.conform(inputFrameGeometry);
            return result;
        }
    },
    ABBY {
        @Override
        public FrameGeometryConformer.ConformerResult targetFrameGeometry(FrameGeometry inputFrameGeometry, double frameRate) {
            FrameGeometry targetGeometry;
            FrameGeometry.Dimensions basicAbbyDimensions = new FrameGeometry.Dimensions(1920, 1080);

            // Checked first, so a fast, wide source never reaches the square branch. For example,
            // 29.97 fps at width 1920 gets the fixed 1440x1080 target with 4:3 pixels, which is
            // 1920 wide once scaled. 25 fps, or a width of exactly 1440, does not qualify. This
            // test uses encoded dimensions, unlike APPLE_TV_HD.
            if ((frameRate > 25) && (inputFrameGeometry.getDimensions().getWidth() > 1440)) {
                // Abby anamorphic use case
                FrameGeometry.Dimensions abbyAnamorphicDimensions = new FrameGeometry.Dimensions(1440, 1080);

                targetGeometry = new FrameGeometry("Abby anamorphic " + "(1440x1080, pasp 4-3)", abbyAnamorphicDimensions, new FrameGeometry.Pasp(4, 3), FrameGeometry.Clap.identity(abbyAnamorphicDimensions));
            }
            else if (inputFrameGeometry.isSquarePixel() || basicAbbyDimensions.fitsInto(inputFrameGeometry.getDimensions())) {
                // Abby square
                targetGeometry = new FrameGeometry("Abby square (1920x1080 square)", basicAbbyDimensions, FrameGeometry.Pasp.identity(), FrameGeometry.Clap.identity(basicAbbyDimensions));
            } else {
                // Abby anamorphic use case, keeping the source pixel aspect ratio

                FrameGeometry.Pasp siPasp = inputFrameGeometry.getPasp();
                // Divides 1920 by siPasp.asDouble() and rounds to the nearest pixel, so the target
                // keeps the source pixel shape. If that value is 1.5, the width is 1280 and the
                // height stays 1080.
                long encodedWidth = Math.round(basicAbbyDimensions.getWidth() / siPasp.asDouble());
                FrameGeometry.Dimensions abbyAnamorphicDimensions = new FrameGeometry.Dimensions(encodedWidth, 1080);
                targetGeometry = new FrameGeometry("Abby anamorphic " +
                        "(generated from Source)", abbyAnamorphicDimensions, siPasp, FrameGeometry.Clap.identity(abbyAnamorphicDimensions));
            }

            logger.debug("Abby conformer target: " + targetGeometry);

            FrameGeometryConformer conformer = new FrameGeometryConformer(targetGeometry);

            return conformer.conform(inputFrameGeometry);
        }
    },
    ;

    /**
     * Constant bodies read this only when targetFrameGeometry runs, after class initialization, so
     * it is already set even though it is declared after the constants.
     */
    private static final Logger logger = Logger.getLogger(TargetDevice.class);

    /**
     * The main API to obtain the conformed frame geometry.
     */
    public abstract FrameGeometryConformer.ConformerResult targetFrameGeometry(FrameGeometry inputFrameGeometry, double frameRate);

}

/*
 * Works out the output frame size and pixel aspect ratio for several kinds of video output. Each
 * kind is reached through the Computer interface, which takes the input geometry and grade limits
 * and returns a ConformerResult; frameGeometryForVideoGradeFunction wraps a grade's computer in a
 * Guava Function that applies no crop. The VOD path picks a pixel aspect ratio from the display
 * aspect ratio tag, the grade or the input, in that order. It then crops and hands the result to
 * the target device. The HLS path keeps the source size when it is even and fits the grade's area
 * and bounding box, and otherwise rescales to even sides; I-frame trick play reuses it with a
 * fixed area, while Motion JPEG trick play derives the height from a fixed 400-pixel width.
 */
package com.apple.jingle.foghorn.media;

import com.apple.jingle.foghorn.media.FrameGeometry.CropRectangle;
import com.apple.jingle.foghorn.media.FrameGeometry.Dimensions;
import com.apple.jingle.foghorn.media.FrameGeometry.Pasp;
import com.apple.jingle.foghorn.media.FrameGeometryConformer.ConformerResult;
import com.apple.jingle.foghorn.media.types.TargetDevice;
import com.apple.jingle.g5.VideoGrade;
import com.google.common.base.Function;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Declared abstract and holding only static members and nested types, so it cannot be instantiated
 * directly and acts as a namespace for the per-output strategies.
 */
public abstract class ComputeOutputGeometry {
    /**
     * Callers pass every argument, but each implementation uses only some: the VOD computer
     * ignores maxGradeDimensions, and the HLS computer ignores the frame rate, crop rectangle and
     * display aspect ratio tag.
     */
    public interface Computer {
        FrameGeometryConformer.ConformerResult computeOutputFrameGeometry(
                FrameGeometry inputFrameGeometry,
                double inputFrameRate,
                FrameGeometry.CropRectangle croppingRectFromDP,
                FrameGeometry.Pasp outputPasp,
                String displayAspectRatioTag,
                FrameGeometry.Dimensions maxGradeDimensions
        );
    }

    /**
     * Binds every argument except the grade, so a set of grades can be mapped to their output
     * geometries. The crop is fixed to identity, so no display-profiler crop is applied, and the
     * crop rectangle of the ConformerResult is dropped.
     */
    public static Function<VideoGrade, FrameGeometry> frameGeometryForVideoGradeFunction(
            final FrameGeometry inputFrameGeometry,
            final double inputFrameRate,
            final FrameGeometry.Pasp outputPasp,
            final String displayAspectRatioTag,
            final FrameGeometry.Dimensions maxGradeDimensions
    ) {
        return new Function<VideoGrade, FrameGeometry>() {
            @Override
            public FrameGeometry apply(VideoGrade videoGrade) {
                return videoGrade.computer.computeOutputFrameGeometry(
                        inputFrameGeometry,
                        inputFrameRate,
                        FrameGeometry.CropRectangle.identity(),
                        outputPasp,
                        displayAspectRatioTag,
                        maxGradeDimensions).getOutputFrameGeometry();
            }
        };
    }

    public static abstract class VOD {
        /**
         * These are the only input sizes on which a display aspect ratio tag is accepted;
         * Dimensions takes width first, as its use elsewhere here shows.
         */
        private static final FrameGeometry.Dimensions NTSC_DIMENSIONS = new FrameGeometry.Dimensions(720, 480);
        private static final FrameGeometry.Dimensions REAL_NTSC_DIMENSIONS = new FrameGeometry.Dimensions(720, 486);

        private static ConformerResult computeOutputFrameGeometry(TargetDevice targetDevice, Pasp outputPasp,
                                                                  CropRectangle croppingRectFromDisplayProfiler,
                                                                  String displayAspectRatioTag,
                                                                  FrameGeometry inputFrameGeometry, double inputFrameRate) {
            // The pixel aspect ratio is chosen before cropping, so the cropped geometry carries
            // the overriding value into the target device's conformance.
            FrameGeometry.Pasp pasp = getOutputPasp(inputFrameGeometry, displayAspectRatioTag, outputPasp);
            FrameGeometry correctedInputFrameGeometry = new FrameGeometry(inputFrameGeometry.getDimensions(), pasp)
                    .crop(croppingRectFromDisplayProfiler);
            // The target device makes the final size decision and also sees the frame rate, which
            // the other steps here do not use.
            return targetDevice.targetFrameGeometry(correctedInputFrameGeometry, inputFrameRate);
        }

        private static FrameGeometry.Pasp getOutputPasp(FrameGeometry inputFrameGeometry,
                                                        String displayAspectRatioTag,
                                                        Pasp outputPasp) {
            // Pasp value precedence: display aspect ratio tag (input source) / Grade / input stream Pasp
            FrameGeometry.Pasp pasp;
            // An invalid tag, or a tag on a non-NTSC size, throws here before the grade's value is
            // looked at, so a grade aspect ratio cannot mask a bad tag.
            final FrameGeometry.Pasp providerOverriddenPasp = getProviderOverriddenPasp(displayAspectRatioTag, inputFrameGeometry);
            if (providerOverriddenPasp != null) {
                pasp = providerOverriddenPasp;
            } else if (outputPasp != null) {
                pasp = outputPasp;
            } else {
                // Neither display_aspect_ratio tag nor grade Pasp defined. Just use input stream pasp as is
                pasp = inputFrameGeometry.getPasp();
            }
            return pasp;
        }

        /**
         * Returns null only when there is no tag, which getOutputPasp reads as no override.
         * Example: 720x480 with "16:9" gives 32:27, so the frame displays as 853.3 by 480, a 16:9
         * picture; "4:3" gives 8:9, so it displays as 640 by 480.
         */
        public static FrameGeometry.Pasp getProviderOverriddenPasp(String displayAspectRatioTag, FrameGeometry inputFrameGeometry) {
            // This null check must come before the switch, because switching on a null String
            // throws NullPointerException.
            if (displayAspectRatioTag == null) {
                return null;
            }
            final FrameGeometry.Dimensions inputFrameGeometryDimensions = inputFrameGeometry.getDimensions();
            // The size is checked before the tag value, so a frame of another size throws even
            // when the tag itself is valid.
            if (!(inputFrameGeometryDimensions.equals(NTSC_DIMENSIONS) || inputFrameGeometryDimensions.equals(REAL_NTSC_DIMENSIONS))) {
                throw new RuntimeException(String.format("Setting the image.display_aspect_ratio tag on a video that " +
                        "is not 720x480 or 720x486 is not allowed! (DAR: %s, input frame size: %s)", displayAspectRatioTag, inputFrameGeometry));
            }
            // Matching is exact string equality, so any spelling other than these three, including
            // added spaces, throws below.
            switch (displayAspectRatioTag) {
                case "16:9":
                    return new FrameGeometry.Pasp(32, 27);
                case "4:3":
                    return new FrameGeometry.Pasp(8, 9);
                case "1:1":
                    return FrameGeometry.Pasp.identity();
                default:
                    throw new RuntimeException("Invalid image.display_aspect_ratio tag: " + displayAspectRatioTag);
            }
        }

        /**
         * Only targetDevice is captured; maxGradeDimensions is accepted by the returned computer
         * but never forwarded.
         */
        public static Computer createComputer(final TargetDevice targetDevice) {
            return new Computer() {
                @Override
                public FrameGeometryConformer.ConformerResult computeOutputFrameGeometry(
                        FrameGeometry inputFrameGeometry,
                        double inputFrameRate,
                        FrameGeometry.CropRectangle croppingRectFromDP,
                        FrameGeometry.Pasp outputPasp,
                        String displayAspectRatioTag,
                        FrameGeometry.Dimensions maxGradeDimensions
                ) {
                    return VOD.computeOutputFrameGeometry(
                            targetDevice,
                            outputPasp,
                            croppingRectFromDP,
                            displayAspectRatioTag,
                            inputFrameGeometry,
                            inputFrameRate);
                }
            };
        }
    }

    public static abstract class HLS {
        /**
         * Returns sizes in the same order as the arguments. The helper needs the smaller side
         * first, so when the first argument is larger they are swapped going in and the result is
         * swapped back. Callers pass height then width, so the left value is height.
         */
        private static Pair<Long, Long> nonOddScale(long shorter, long longer, long maxArea, FrameGeometry.Dimensions maxGradeDimensions) {
            if (shorter <= longer) {
                return _nonOddScaleShortestFirst(shorter, longer, maxArea, maxGradeDimensions);
            } else {
                Pair<Long, Long> scaledHeightAndWidth = _nonOddScaleShortestFirst(longer, shorter, maxArea, maxGradeDimensions);
                return Pair.of(scaledHeightAndWidth.getRight(), scaledHeightAndWidth.getLeft());
            }
        }

        private static Pair<Long, Long> _nonOddScaleShortestFirst(long shorter, long longer, long maxArea, FrameGeometry.Dimensions maxGradeDimensions) {
            // At least 1, because the helper always receives the smaller side first.
            double aspectRatio = (1.0 * longer) / shorter;

            // Picks the shorter side so that shorter times shorter times ratio is about maxArea.
            // Example: 1920x1080 into 921600 (1280x720): 921600 / 1.7778 = 518400, whose square
            // root is 720; the longer side is round(720 * 1.7778) = 1280, and 1280x720 equals the
            // limit exactly, so it is kept.
            long scaledShorter = Math.round(Math.sqrt(maxArea / aspectRatio));
            //odd -> even
            long finalShorter = scaledShorter % 2 != 0 ? scaledShorter - 1 : scaledShorter;

            long scaledLonger = Math.round(finalShorter * aspectRatio);
            // Rounding to the nearest value can overshoot maxArea, so the code retries first with
            // a floored shorter side and then with a floored longer side, throwing if the area is
            // still too big.
            if (scaledLonger * finalShorter > maxArea) {
                //try rounding down
                scaledShorter = Math.round(Math.floor(Math.sqrt(maxArea / aspectRatio)));
                finalShorter = scaledShorter % 2 != 0 ? scaledShorter - 1 : scaledShorter;

                scaledLonger = Math.round(finalShorter * aspectRatio);
                if (scaledLonger * finalShorter > maxArea) {
                    //try rounding down
                    scaledLonger = Math.round(Math.floor(finalShorter * aspectRatio));
                    if (scaledLonger * finalShorter > maxArea) {
                        throw new IllegalStateException("ScaledLongerAndFinalShorterGreaterThanMaxArea");
                    }
                }
            }

            // The bounding box is compared regardless of orientation: the longer side is checked
            // against the larger box side and the shorter side against the smaller one.
            final long maxBoundingBoxDim = Math.max(maxGradeDimensions.getHeight(), maxGradeDimensions.getWidth());
            final long minBoundingBoxDim = Math.min(maxGradeDimensions.getHeight(), maxGradeDimensions.getWidth());
            if (scaledLonger > maxBoundingBoxDim || scaledShorter > minBoundingBoxDim) {
                // Scaled image is outside max bounding box!
                // Best effort: Push image dimensions to be within bounding box maximum
                scaledLonger = maxBoundingBoxDim;
                scaledShorter = Math.round(scaledLonger / aspectRatio);
                // If fitting the longer side pushes the shorter side past the box, the shorter
                // side is fitted instead; the method throws if neither choice fits.
                if (scaledShorter > minBoundingBoxDim) {
                    //try getting smaller than bbox
                    scaledShorter = minBoundingBoxDim;
                    scaledLonger = Math.round(scaledShorter * aspectRatio);
                    if (scaledLonger > maxBoundingBoxDim) {
                        throw new IllegalStateException("ScaledShorterAndLongerAreOutsideBoundingBox");
                    }
                }

                //Now that we resolved edge cases,
                // ensure we're within maxArea while preserving aspectRatio as best as we can
                double scaledAspectRatio = (1.0 * scaledLonger) / scaledShorter;
                double diffScaled = Math.abs(aspectRatio - scaledAspectRatio);

                if (scaledShorter % 2 == 0) { // already even
                    //verify that reducing both dimensions by two wouldn't yield a better aspect ratio
                    double aspectRatioDownByTwoInBothDims = (1.0 * (scaledLonger - 2)) / (scaledShorter - 2);
                    double diffDownByTwoInBothDims = Math.abs(aspectRatio - aspectRatioDownByTwoInBothDims);

                    if (diffDownByTwoInBothDims < diffScaled) {
                        scaledLonger = scaledLonger - 2;
                        scaledShorter = scaledShorter - 2;
                    }
                } else { // odd
                    //pick whichever of these changes yields the best aspect ratio:
                    //  1) the shorter side down by one
                    //  2) the longer side down by two and the shorter side down by one
                    //  3) the shorter side up by one, if that stays within maxArea
                    double aspectRatioDownByOneInShorterDim = (1.0 * scaledLonger) / (scaledShorter - 1);
                    double diffDownByOneInShorterDim = Math.abs(aspectRatio - aspectRatioDownByOneInShorterDim);

                    double aspectRatioDownByTwoInLongerDim = (1.0 * (scaledLonger - 2)) / (scaledShorter - 1);
                    double diffDownByTwoInLongerDim = Math.abs(aspectRatio - aspectRatioDownByTwoInLongerDim);

                    double aspectRatioUpByOneInShorterDim = (1.0 * scaledLonger) / (scaledShorter + 1);
                    // When the up-by-one option would exceed maxArea, it is scored
                    // Double.MAX_VALUE so that it loses the comparisons below.
                    double diffUpByOneInShorterDim = scaledLonger * (scaledShorter + 1) > maxArea ?
                            Double.MAX_VALUE :
                            Math.abs(aspectRatio - aspectRatioUpByOneInShorterDim);

                    // The comparisons are strict, so ties go to the later option; for example,
                    // equal down-by-one and down-by-two scores choose down-by-two.
                    if ((diffDownByOneInShorterDim < diffDownByTwoInLongerDim) &&
                            (diffDownByOneInShorterDim < diffUpByOneInShorterDim)) {
                        scaledShorter = scaledShorter - 1;
                    } else if (diffDownByTwoInLongerDim < diffUpByOneInShorterDim) {
                        scaledLonger = scaledLonger - 2;
                        scaledShorter = scaledShorter - 1;
                    } else if (scaledLonger * (scaledShorter + 1) <= maxArea) {
                        scaledShorter = scaledShorter + 1;
                    } else {
                        // Reached when the up-by-one option wins the comparisons but would exceed
                        // maxArea.
                        throw new IllegalStateException("ScaledLongerAndShorterNotAdjustedWithinGradeArea");
                    }
                }
                // Each odd-branch option moves the shorter side by one and each even-branch option
                // by zero or two, so it is even here. Setting finalShorter equal to scaledShorter
                // steers the longer side's rounding below.
                finalShorter = scaledShorter;
            }

            // Makes the longer side even. If finalShorter was lowered from an odd scaledShorter in
            // the area path, the longer side goes up by one to offset the loss; otherwise it goes
            // down by one.
            long finalLonger = scaledLonger % 2 == 0 ? scaledLonger :
                    finalShorter == scaledShorter ? scaledLonger - 1 : scaledLonger + 1;

            return Pair.of(finalShorter, finalLonger);
        }

        /**
         * Keeps the source size when it is even and fits both the area and the box. Otherwise it
         * scales to the smaller of the grade area and the source area, so the target area never
         * exceeds the source's own.
         */
        private static FrameGeometry computeHLSFrameGeometry(long gradeMaxArea, Pasp outputPasp, Dimensions sourceDimensions, Dimensions maxGradeDimensions) {
            long outputHeight;
            long outputWidth;

            final long sourceHeight = sourceDimensions.getHeight();
            final long sourceWidth = sourceDimensions.getWidth();

            final long sourceArea = sourceHeight * sourceWidth;

            final long maxSourceDim = Math.max(sourceHeight, sourceWidth);
            final long minSourceDim = Math.min(sourceHeight, sourceWidth);

            final long maxBoundingBoxDim = Math.max(maxGradeDimensions.getHeight(), maxGradeDimensions.getWidth());
            final long minBoundingBoxDim = Math.min(maxGradeDimensions.getHeight(), maxGradeDimensions.getWidth());

            // Example: a 1280x720 source under a 1920x1080 grade is kept as is, while a 1281x720
            // source fails the even test and is rescaled to at most 922320 pixels.
            if ((sourceArea <= gradeMaxArea) &&
                    (sourceHeight % 2 == 0) && (sourceWidth % 2 == 0) &&
                    (maxSourceDim <= maxBoundingBoxDim) && (minSourceDim <= minBoundingBoxDim)) {
                // If we can get output dimensions from source and keep it as is, do it.
                // It avoids losing AR to even adjustments with extreme ARs.
                outputHeight = sourceHeight;
                outputWidth = sourceWidth;
            } else {
                // Derive output ratios from both source and min Grade area, so we don't go upscaling bits like crazy.
                // So we prefer to lose some AR to get the even-rounding adjusting here.
                Pair<Long, Long> scaledHeightAndWidth = nonOddScale(sourceHeight, sourceWidth, Math.min(gradeMaxArea, sourceArea), maxGradeDimensions);
                outputHeight = scaledHeightAndWidth.getLeft();
                outputWidth = scaledHeightAndWidth.getRight();
            }

            // The scaler returns height then width, while Dimensions takes width then height,
            // hence the order here.
            return new FrameGeometry(
                    new Dimensions(outputWidth, outputHeight),
                    outputPasp);
        }

        public static Computer createComputer(long gradeMaxHeight, long gradeMaxWidth) {
            // The grade's bounding box is not built from these two values; it arrives on each call
            // as maxGradeDimensions.
            final long gradeMaxArea = gradeMaxHeight * gradeMaxWidth;

            return new Computer() {
                @Override
                public FrameGeometryConformer.ConformerResult computeOutputFrameGeometry(
                        FrameGeometry inputFrameGeometry,
                        double inputFrameRate,
                        FrameGeometry.CropRectangle croppingRectFromDP,
                        FrameGeometry.Pasp outputPasp,
                        String displayAspectRatioTag,
                        FrameGeometry.Dimensions maxGradeDimensions
                ) {
                    // The size comes from the uncropped input dimensions, and the input's crop
                    // rectangle is passed through unchanged.
                    return new ConformerResult(
                            computeHLSFrameGeometry(gradeMaxArea, outputPasp, inputFrameGeometry.getDimensions(), maxGradeDimensions),
                            inputFrameGeometry.getCropRectangle());
                }
            };
        }
    }

    public static abstract class IFrameTrickPlay {
        private static final FrameGeometry.Dimensions iFrameTrickPlayDimensions = FrameGeometry.iFrameTrickPlayDimensions();
        /**
         * Static fields initialize in textual order, so this line must stay after
         * iFrameTrickPlayDimensions, which it reads.
         */
        private static final long maxArea = iFrameTrickPlayDimensions.getHeight() * iFrameTrickPlayDimensions.getWidth();

        public static FrameGeometry computeTrickPlayFrameGeometry(Pasp outputPasp, FrameGeometry.Dimensions sourceDimensions, FrameGeometry.Dimensions maxGradeDimensions) {
            // Uses the same even-side scaling as HLS, but with the fixed trick-play area; the
            // bounding box still comes from the caller.
            return HLS.computeHLSFrameGeometry(maxArea, outputPasp, sourceDimensions, maxGradeDimensions);
        }
    }

    public static abstract class MotionJpegTrickPlay {

        // Output width of the trick play frames.
        private static final int MAX_WIDTH = 400;

        // Maximum output height; an even number.
        private static final int MAX_HEIGHT = 224;

        // Scales the cropped source to MAX_WIDTH wide, keeping its aspect ratio and an even height
        public static FrameGeometry computeTrickPlayFrameGeometry(Dimensions sourceDimensions, CropRectangle cropRectangle, Pasp outputPasp) {
            // Computes the cropped height times 400 over the cropped width, and the int cast drops
            // the fraction. Example: an uncropped 1920x1080 source gives 225.
            int outputHeight = (int) (Math.ceil((sourceDimensions.getHeight() - cropRectangle.getBottom() - cropRectangle.getTop()) * MAX_WIDTH * 1.0) / (sourceDimensions.getWidth() - cropRectangle.getLeft() - cropRectangle.getRight()));
            int outputWidth = MAX_WIDTH;
            // The width of 400 is already even, and an odd height is rounded up by one, so 225
            // becomes 226.
            return new FrameGeometry(
                    new Dimensions(outputWidth, outputHeight % 2 == 0 ? outputHeight : outputHeight + 1),
                    outputPasp);
        }

        // Scales the cropped source to MAX_WIDTH wide, keeping its aspect ratio, with the height capped at MAX_HEIGHT
        public static FrameGeometry computeTrickPlayFrameGeometryWithHeightLimit(
                Dimensions sourceDimensions,
                CropRectangle cropRectangle,
                Pasp outputPasp
        ) {
            int outputHeight = (int) (Math.ceil((sourceDimensions.getHeight() - cropRectangle.getBottom() - cropRectangle.getTop()) * MAX_WIDTH * 1.0) / (sourceDimensions.getWidth() - cropRectangle.getLeft() - cropRectangle.getRight()));
            int outputWidth = MAX_WIDTH;

            // Keep the height within MAX_HEIGHT by scaling the width down, while
            // proportionally keeping the ratio.

            if (outputHeight > MAX_HEIGHT) {
                //Re-evaluate the values
                outputWidth = (int) (Math.ceil((sourceDimensions.getWidth() - cropRectangle.getLeft() - cropRectangle.getRight()) * MAX_HEIGHT * 1.0) / (sourceDimensions.getHeight() - cropRectangle.getTop() - cropRectangle.getBottom()));
                outputHeight = MAX_HEIGHT;
            }

            // Halving and doubling lowers an odd value by one, unlike the other method, which
            // rounds the height up; for example, a height of 223 becomes 222.
            return new FrameGeometry(
                    new Dimensions(
                        //Force even numbers
                        (outputWidth / 2) * 2,
                        (outputHeight / 2) * 2),
                    outputPasp);
        }
    }
}

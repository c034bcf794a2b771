/*
 * Computes the output frame size and pixel aspect ratio (pasp) for each video grade, under one of
 * three strategies behind a common Computer interface. The VOD computer picks a pasp, rebuilds and
 * crops the input geometry with it, and hands the result to a TargetDevice. The HLS computer keeps
 * the source size when it is even and fits the grade's area and bounding box; otherwise it
 * rescales to even sides that stay close to the source aspect ratio. Trick play reuses the HLS
 * rules with its own area limit, and frameGeometryForVideoGradeFunction wraps a grade's computer
 * as a Guava Function.
 */
package com.apple.jingle.foghorn.media;

import com.apple.jingle.foghorn.media.types.TargetDevice;
import com.apple.jingle.g5.VideoGrade;
import com.google.common.base.Function;

import org.apache.commons.lang3.tuple.Pair;

public abstract class ComputeOutputGeometry {

    /**
     * Shared signature for every grade; each implementation uses only some of the arguments (VOD
     * ignores the bounding box, HLS ignores frame rate, expected crop and display aspect ratio).
     */
    public interface Computer {
        FrameGeometryConformer.ConformerResult computeOutputFrameGeometry(
                FrameGeometry inputFrameGeometry,
                double inputFrameRate,
                FrameGeometry.CropRectangle expectedCropRectangle,
                FrameGeometry.Pasp outputPasp,
                String displayAspectRatio,
                FrameGeometry.Dimensions gradeBoundingBox);
    }

    public abstract static class VOD {

        /**
         * A display aspect ratio override is accepted only on this frame size or the 486-line one
         * below; any other size makes getProviderOverriddenPasp throw.
         */
        private static final FrameGeometry.Dimensions NTSC_DIMENSIONS = new FrameGeometry.Dimensions(720, 480);

        private static final FrameGeometry.Dimensions REAL_NTSC_DIMENSIONS = new FrameGeometry.Dimensions(720, 486);

        /**
         * The pasp must be chosen before cropping, because the cropped geometry is built from the
         * input's dimensions paired with that chosen pasp rather than the input's own pasp.
         */
        private static FrameGeometryConformer.ConformerResult computeOutputFrameGeometry(
                TargetDevice targetDevice,
                FrameGeometry.Pasp outputPasp,
                FrameGeometry.CropRectangle expectedCropRectangle,
                String displayAspectRatio,
                FrameGeometry inputFrameGeometry,
                double inputFrameRate) {

            FrameGeometry.Pasp pasp = getOutputPasp(inputFrameGeometry, displayAspectRatio, outputPasp);
            FrameGeometry correctedInputFrameGeometry = new FrameGeometry(inputFrameGeometry.getDimensions(), pasp).crop(expectedCropRectangle);

            return targetDevice.targetFrameGeometry(correctedInputFrameGeometry, inputFrameRate);
        }

        /**
         * Precedence is provider override from the display aspect ratio tag, then the caller's
         * outputPasp, then the input's pasp; because the override is evaluated first, an invalid
         * tag throws even when outputPasp is supplied.
         */
        private static FrameGeometry.Pasp getOutputPasp(
                FrameGeometry inputFrameGeometry,
                String displayAspectRatio,
                FrameGeometry.Pasp outputPasp) {

            FrameGeometry.Pasp pasp;
            FrameGeometry.Pasp providerPasp = getProviderOverriddenPasp(displayAspectRatio, inputFrameGeometry);
            if (providerPasp != null) {
                pasp = providerPasp;
            } else if (outputPasp != null) {
                pasp = outputPasp;
            } else {
                pasp = inputFrameGeometry.getPasp();
            }
            return pasp;
        }

        public static FrameGeometry.Pasp getProviderOverriddenPasp(String displayAspectRatio, FrameGeometry inputFrameGeometry) {
            // No tag means no override, so getOutputPasp falls through to its other choices.
            if (displayAspectRatio == null) {
                return null;
            }
            FrameGeometry.Dimensions inputFrameGeometryDimensions = inputFrameGeometry.getDimensions();

            // Both 720x480 and 720x486 frames are allowed; the check uses Dimensions equality, so
            // width and height must both match.
            if (!inputFrameGeometryDimensions.equals(NTSC_DIMENSIONS) && !inputFrameGeometryDimensions.equals(REAL_NTSC_DIMENSIONS)) {
                throw new RuntimeException(String.format("Setting the image.display_aspect_ratio tag on a video that is not 720x480 or 720x486 is not allowed! (DAR: %s, input frame size: %s)", displayAspectRatio, inputFrameGeometry));
            }

            // Pixel aspect ratios that give the requested display aspect ratio on an NTSC frame.
            switch (displayAspectRatio) {
                case "1:1" -> {
                    return FrameGeometry.Pasp.identity();
                }
                case "4:3" -> {
                    // Example: 720 wide times 8/9 gives 640 display pixels, and 640:480 is 4:3.
                    return new FrameGeometry.Pasp(8, 9);
                }
                case "16:9" -> {
                    // Example: 720 times 32/27 gives about 853.3 display pixels, and 853.3/480 is
                    // about 1.778, that is 16:9.
                    return new FrameGeometry.Pasp(32, 27);
                }
            }

            // Reached for any tag other than the three listed, including spacing or format
            // variants of them.
            throw new RuntimeException("Invalid image.display_aspect_ratio tag: " + displayAspectRatio);
        }

        /**
         * The returned computer captures targetDevice and reorders the interface arguments for the
         * private helper; the bounding box is dropped.
         */
        public static Computer createComputer(TargetDevice targetDevice) {

            return new Computer() {
                @Override
                public FrameGeometryConformer.ConformerResult computeOutputFrameGeometry(
                        FrameGeometry inputFrameGeometry,
                        double inputFrameRate,
                        FrameGeometry.CropRectangle expectedCropRectangle,
                        FrameGeometry.Pasp outputPasp,
                        String displayAspectRatio,
                        FrameGeometry.Dimensions unused_gradeBoundingBox) {

                    return VOD.computeOutputFrameGeometry(targetDevice, outputPasp, expectedCropRectangle, displayAspectRatio, inputFrameGeometry, inputFrameRate);
                }
            };
        }
    }

    public abstract static class HLS {

        /*
        Find dimensions that keep roughly the aspect ratio of the source, are no larger than the
        target area, fit in the bounding box and have an even height/width.
        Both lengths in an HLS/H.264 video must be even.
         */
        private static Pair<Long, Long> nonOddScale(long sourceHeight, long sourceWidth, long maxArea, FrameGeometry.Dimensions gradeBoundingBox) {
            // Puts the shorter side first so one routine handles both orientations, then swaps the
            // pair back so the result is always (height, width); a square source takes the first
            // branch.
            if (sourceHeight <= sourceWidth) {
                return _nonOddScaleShortestFirst(sourceHeight, sourceWidth, maxArea, gradeBoundingBox);
            } else {
                var hw = _nonOddScaleShortestFirst(sourceWidth, sourceHeight, maxArea, gradeBoundingBox);
                return Pair.of(hw.getRight(), hw.getLeft());
            }
        }

        private static Pair<Long, Long> _nonOddScaleShortestFirst(long shorterLength, long longerLength, long maxArea, FrameGeometry.Dimensions gradeBoundingBox) {
            // Always at least 1, since the longer side is divided by the shorter.
            var aspectRatio = (1.0 * longerLength) / shorterLength;
            // Solves shorter * shorter * ratio = maxArea for the shorter side. Example: a
            // 1080x1920 source with maxArea 921600 gives ratio 1.7778, 921600/1.7778 = 518400,
            // sqrt = 720, and the longer side is round(720 * 1.7778) = 1280.
            var scaledShorter = Math.round(Math.sqrt(maxArea / aspectRatio));
            // An odd value is lowered by one, which can only shrink the area.
            var finalShorter = scaledShorter % 2 != 0 ? scaledShorter - 1 : scaledShorter; // always floor
            // The longer side may still be odd here; it is made even at the end.
            var scaledLonger = Math.round(finalShorter * aspectRatio);

            // We need to take care at the limit.
            if (scaledLonger * finalShorter > maxArea) {
                // Flooring the square root
                scaledShorter = Math.round(Math.floor(Math.sqrt(maxArea / aspectRatio)));
                // Rounding the square root up in the first pass can overshoot the area, so this
                // retry starts from the floored root and lowers an odd result as before.
                finalShorter = scaledShorter % 2 != 0 ? scaledShorter - 1 : scaledShorter;
                scaledLonger = Math.round(finalShorter * aspectRatio);
                if (scaledLonger * finalShorter > maxArea) {
                    // Flooring the longer side as well
                    scaledLonger = Math.round(Math.floor(finalShorter * aspectRatio));
                    if (scaledLonger * finalShorter > maxArea) {
                        throw new IllegalStateException("ScaledLongerAndFinalShorterGreaterThanMaxArea");
                    }
                }
            }

            // The box check ignores orientation: the longer side is compared with the box's larger
            // length and the shorter with its smaller length. It compares scaledShorter, the value
            // before it was made even.
            var maxBoundingBoxLength = Math.max(gradeBoundingBox.getHeight(), gradeBoundingBox.getWidth());
            var minBoundingBoxLength = Math.min(gradeBoundingBox.getHeight(), gradeBoundingBox.getWidth());
            if (scaledLonger > maxBoundingBoxLength || scaledShorter > minBoundingBoxLength) {
                // Fits the longer side to the box first and derives the shorter side from the
                // ratio; if that shorter side is too big, the shorter side is pinned instead and
                // the longer side derived, throwing only when neither fits.
                scaledLonger = maxBoundingBoxLength;
                scaledShorter = Math.round(scaledLonger / aspectRatio);
                if (scaledShorter > minBoundingBoxLength) {
                    scaledShorter = minBoundingBoxLength;
                    scaledLonger = Math.round(scaledShorter * aspectRatio);
                    if (scaledLonger > maxBoundingBoxLength) {
                        throw new IllegalStateException("ScaledShorterAndLongerAreOutsideBoundingBox");
                    }
                }
                var scaledAspectRatio = (1.0 * scaledLonger) / scaledShorter;
                var scaledAspectDiff = Math.abs(aspectRatio - scaledAspectRatio);
                // With an even shorter side, shrinking both sides by 2 keeps them even-compatible
                // and is taken only when it lands closer to the source ratio.
                if (scaledShorter % 2 == 0) {
                    double genAspectDiff = Math.abs(aspectRatio - ((1.0 * (scaledLonger - 2)) / (scaledShorter - 2)));
                    if (genAspectDiff < scaledAspectDiff) {
                        scaledLonger = scaledLonger - 2;
                        scaledShorter = scaledShorter - 2;
                    }
                } else {
                    // try the neighbouring candidates; growing past maxArea is excluded
                    double onePaddAspectDiff = Math.abs(aspectRatio - ((1.0 * scaledLonger) / (scaledShorter - 1)));
                    // Odd shorter side: the candidates are shorter-1, shorter-1 with longer-2, or
                    // shorter+1. The last is disqualified when it would exceed maxArea, and on
                    // equal differences the later candidate in this order wins.
                    double oneDiffPaddAspectDiff = Math.abs(aspectRatio - ((1.0 * (scaledLonger - 2)) / (scaledShorter - 1)));
                    double oneDiffSpAspectDiff = (scaledLonger * (scaledShorter + 1) > maxArea / 1) ? Double.MAX_VALUE : Math.abs(aspectRatio - ((1.0 * scaledLonger) / (scaledShorter + 1)));
                    if (onePaddAspectDiff < oneDiffPaddAspectDiff && onePaddAspectDiff < oneDiffSpAspectDiff) {
                        scaledShorter = scaledShorter - 1;
                    } else if (oneDiffPaddAspectDiff < oneDiffSpAspectDiff) {
                        scaledLonger = scaledLonger - 2;
                        scaledShorter = scaledShorter - 1;
                    } else {
                        // otherwise, single padd is ideal
                        if (scaledLonger * (scaledShorter + 1) > maxArea) {
                            throw new IllegalStateException("ScaledLongerAndShorterNotAdjustedWithinGradeArea");
                        }
                        scaledShorter = scaledShorter + 1;
                    }
                }
                // Marks the shorter side as kept as adjusted, so the rule below rounds an odd
                // longer side down rather than up.
                finalShorter = scaledShorter;
            }

            // Example: a box-fitted 1281x720 becomes 1280x720; on the area path, if 721 was
            // lowered to 720, an odd longer side is raised by one.
            var finalLonger = (scaledLonger % 2 == 0) ? scaledLonger :     // If it was already even, it continues to be.
                    (finalShorter == scaledShorter) ? scaledLonger - 1 :   // If the shorter side was kept as scaled, round the longer one down
                            scaledLonger + 1;                              // Otherwise round it up

            return Pair.of(finalShorter, finalLonger);
        }

        /**
         * Source dimensions are kept only when all five conditions hold; otherwise the area passed
         * to scaling is the smaller of the grade area and the source area, so scaling never
         * increases the pixel count beyond the source's.
         */
        private static FrameGeometry computeHLSFrameGeometry(
                long gradeMaxArea,
                FrameGeometry.Pasp outputPasp,
                FrameGeometry.Dimensions inputFrameGeometry,
                FrameGeometry.Dimensions gradeBoundingBox) {

            long sourceH = inputFrameGeometry.getHeight();
            long sourceW = inputFrameGeometry.getWidth();
            long sourceArea = sourceH * sourceW;
            long maxSourceDim = Math.max(sourceH, sourceW);
            long minSourceDim = Math.min(sourceH, sourceW);
            long maxBoundingBoxDim = Math.max(gradeBoundingBox.getHeight(), gradeBoundingBox.getWidth());
            long minBoundingBoxDim = Math.min(gradeBoundingBox.getHeight(), gradeBoundingBox.getWidth());

            long h;
            long w;

            if (sourceArea <= gradeMaxArea && sourceH % 2 == 0 && sourceW % 2 == 0 && maxSourceDim <= maxBoundingBoxDim && minSourceDim <= minBoundingBoxDim) {
                h = sourceH;
                w = sourceW;
            } else {
                var hw = nonOddScale(sourceH, sourceW, Math.min(gradeMaxArea, sourceArea), gradeBoundingBox);
                h = hw.getLeft();
                w = hw.getRight();
            }

            // Dimensions takes width first, so the (height, width) pair is unpacked into that
            // order here.
            return new FrameGeometry(new FrameGeometry.Dimensions(w, h), outputPasp);
        }


        public static Computer createComputer(long targetHeight, long targetWidth) {

            // Computed once when the computer is created and shared by every call on it.
            var gradeMaxArea = targetHeight * targetWidth;

            return new Computer() {

                @Override
                public FrameGeometryConformer.ConformerResult computeOutputFrameGeometry(
                        FrameGeometry inputFrameGeometry,
                        double inputFrameRate,
                        FrameGeometry.CropRectangle expectedCropRectangle,
                        FrameGeometry.Pasp outputPasp,
                        String displayAspectRatio,
                        FrameGeometry.Dimensions gradeBoundingBox
                ) {
                    // HLS keeps the input's own crop rectangle and ignores the expected crop
                    // passed in.
                    FrameGeometry.CropRectangle conformedCropRectangle = inputFrameGeometry.getCropRectangle();
                    FrameGeometry hlsFrameGeometry = computeHLSFrameGeometry(gradeMaxArea, outputPasp, inputFrameGeometry.getDimensions(), gradeBoundingBox);
                    return new FrameGeometryConformer.ConformerResult(hlsFrameGeometry, conformedCropRectangle);
                }
            };
        }
    }

    public abstract static class IFrameTrickPlay {

        /**
         * Must be initialised before maxArea below, which reads it during static initialisation.
         */
        private static final FrameGeometry.Dimensions iFrameTrickPlayDimensions = FrameGeometry.iFrameTrickPlayDimensions();

        private static final long maxArea = iFrameTrickPlayDimensions.getHeight() * iFrameTrickPlayDimensions.getWidth();

        /**
         * Applies the HLS size rules with the trick-play area as the limit; the bounding box still
         * comes from the caller.
         */
        public static FrameGeometry computeTrickPlayFrameGeometry(
                FrameGeometry.Pasp outputPasp,
                FrameGeometry.Dimensions inputFrameGeometry,
                FrameGeometry.Dimensions gradeBoundingBox
        ) {
            return HLS.computeHLSFrameGeometry(
                    maxArea,
                    outputPasp,
                    inputFrameGeometry,
                    gradeBoundingBox);
        }
    }

    public static Function<VideoGrade, FrameGeometry> frameGeometryForVideoGradeFunction(
            FrameGeometry inputFrameGeometry,
            double inputFrameRate,
            FrameGeometry.Pasp outputPasp,
            String displayAspectRatio,
            FrameGeometry.Dimensions gradeBoundingBox
    ) {
        return new Function<VideoGrade, FrameGeometry>() {
            @Override
            public FrameGeometry apply(VideoGrade videoGrade) {
                // Each call uses an identity crop regardless of the input, and only the geometry
                // from the conformer result is returned; any crop rectangle it carries is dropped.
                return videoGrade.computer.computeOutputFrameGeometry(
                        inputFrameGeometry,
                        inputFrameRate,
                        FrameGeometry.CropRectangle.identity(),
                        outputPasp,
                        displayAspectRatio,
                        gradeBoundingBox
                ).getOutputFrameGeometry();
            }
        };
    }

}

/*
 * Picks, per output device, a FrameGeometryConformer for an input frame geometry and returns that
 * conformer's result. IPOD chooses between anamorphic and square from the display aspect ratio.
 * APPLE_TV_HD chooses from the frame rate and the clean display width. ABBY builds its target
 * geometry inline from the frame rate, the pixel shape and the source size. Only APPLE_TV_HD and
 * ABBY read frameRate.
 */
package com.apple.jingle.foghorn.media.types;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.FrameGeometry.Dimensions;
import com.apple.jingle.foghorn.media.FrameGeometry.Pasp;
import com.apple.jingle.foghorn.media.FrameGeometryConformer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum TargetDevice {

  IPOD {
    @Override
    public FrameGeometryConformer.ConformerResult targetFrameGeometry(FrameGeometry inputFrameGeometry, double frameRate) {

      FrameGeometryConformer conformer;
      double displayRatio = inputFrameGeometry.getDisplayAspectRatio();
      double DAR_4x3 = 4.0/3.0;
      // Only ratios strictly above 4:3 go anamorphic: a 16:9 source (about 1.778) does, while
      // exactly 4:3 takes the square conformer.
      if (displayRatio > DAR_4x3) {
        conformer = new FrameGeometryConformer.IPodAnamorphicConformer();
      } else {
        conformer = new FrameGeometryConformer.IPodSquareConformer();
      }
      return conformer.conform(inputFrameGeometry);
    }
  },

  IPOD_SQUARE {
    @Override
    public FrameGeometryConformer.ConformerResult targetFrameGeometry(FrameGeometry inputFrameGeometry, double frameRate) {
      FrameGeometryConformer conformer = new FrameGeometryConformer.IPodSquareConformer();
      return conformer.conform(inputFrameGeometry);
    }
  },

  APPLE_TV_SD {
    @Override
    public FrameGeometryConformer.ConformerResult targetFrameGeometry(FrameGeometry inputFrameGeometry, double frameRate) {
      FrameGeometryConformer conformer = new FrameGeometryConformer.ATVSDConformer();
      return conformer.conform(inputFrameGeometry);
    }
  },

  APPLE_TV_HD {
    @Override
    public FrameGeometryConformer.ConformerResult targetFrameGeometry(FrameGeometry inputFrameGeometry, double frameRate) {
      FrameGeometryConformer conformer;
      // Both conditions must hold. A 29.97 fps source with a 1280-wide clean display goes
      // anamorphic; a rate of 24 or below, or a width of 960 or less, uses ATVHDConformer.
      if ((frameRate > 24) && (inputFrameGeometry.getCleanDisplayDimensions().getWidth() > 960)) {
        conformer = new FrameGeometryConformer.ATVHDAnamorphicConfomer();
      } else {
        conformer = new FrameGeometryConformer.ATVHDConformer();
      }
      return conformer.conform(inputFrameGeometry);
    }
  },

  ABBY {
    @Override
    public FrameGeometryConformer.ConformerResult targetFrameGeometry(FrameGeometry inputFrameGeometry, double frameRate) {
      FrameGeometry.Dimensions basicAbbyDimensions = new FrameGeometry.Dimensions(1920, 1080);

      FrameGeometry targetGeometry;
      // Tests the encoded width, not the display width: at 29.97 fps a 1920-wide source gets the
      // fixed 1440x1080 target with pasp 4:3, while a 1440-wide source falls through.
      if ((frameRate > 25) && (inputFrameGeometry.getDimensions().getWidth() > 1440)) {
        // anamorphic abby at >25 fps if source width > abby dimension

        Dimensions abbyAnamorphicDimensions = new Dimensions(1440, 1080);
        targetGeometry = new FrameGeometry("Abby anamorphic (1440x1080, pasp 4-3)",
          abbyAnamorphicDimensions, new Pasp(4, 3), FrameGeometry.Clap.identity(abbyAnamorphicDimensions));

      } else if (!inputFrameGeometry.isSquarePixel() && !basicAbbyDimensions.fitsInto(inputFrameGeometry.getDimensions())) {

        // generated anamorphic abby with 1080 height using the source pasp
        Pasp sourcePasp = inputFrameGeometry.getPasp();
        // Reached for non-square sources whose dimensions 1920x1080 does not fit into. The height
        // stays 1080 and the width is derived from the source pasp: an asDouble of 1.5 gives
        // round(1920 / 1.5) = 1280.
        long encodedWidth = Math.round(basicAbbyDimensions.getWidth() / sourcePasp.asDouble());
        Dimensions abbyAnamorphicDimensionsFromSource = new Dimensions(encodedWidth, 1080);
        targetGeometry = new FrameGeometry("Abby anamorphic (generated from Source)",
          abbyAnamorphicDimensionsFromSource, sourcePasp, FrameGeometry.Clap.identity(abbyAnamorphicDimensionsFromSource));
      } else {

        // square pixel source, or source dimensions at least 1920x1080
        targetGeometry = new FrameGeometry("Abby square (1920x1080 square)", basicAbbyDimensions, Pasp.identity(),
          FrameGeometry.Clap.identity(basicAbbyDimensions));
      }
      logger.debug("Abby conformer target: " + targetGeometry);
      // The chosen target goes through the base conformer, so the same steps and the even-size
      // trim apply as for the fixed conformers.
      FrameGeometryConformer conformer = new FrameGeometryConformer(targetGeometry);
      return conformer.conform(inputFrameGeometry);
    }
  };

  /**
   * Each constant implements this; the result holds the conformed geometry and the source's crop
   * rectangle.
   */
  public abstract FrameGeometryConformer.ConformerResult targetFrameGeometry(FrameGeometry inputFrameGeometry, double frameRate);

  private static final Logger logger = LoggerFactory.getLogger(TargetDevice.class);
}

/*
 * Fits a source frame geometry into a target geometry and returns the result with the source's
 * crop rectangle. conform runs _conform, which sizes the output from the source's clean display
 * size against the target display size. It converts that back to an encoded width with the target
 * pasp, shrinks to the source clean size if it overshoots, and switches to identity pasp when the
 * display size fits both limits. nonOddAdjust then trims an odd width or height by one. The nested
 * subclasses only fix the target geometry.
 */
package com.apple.jingle.foghorn.media;

import com.apple.jingle.foghorn.media.FrameGeometry.Clap;
import com.apple.jingle.foghorn.media.FrameGeometry.Dimensions;
import com.apple.jingle.foghorn.media.FrameGeometry.Pasp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrameGeometryConformer {

  /**
   * Pairs the conformed output geometry with the source's crop rectangle, which conform passes
   * through unchanged.
   */
  public static class ConformerResult {
    private FrameGeometry outputFrameGeometry;
    private FrameGeometry.CropRectangle sourceCropRectangle;

    public ConformerResult(FrameGeometry outputFrameGeometry, FrameGeometry.CropRectangle sourceCropRectangle) {
      this.outputFrameGeometry = outputFrameGeometry;
      this.sourceCropRectangle = sourceCropRectangle;
    }

    public FrameGeometry getOutputFrameGeometry() {
      return outputFrameGeometry;
    }

    public FrameGeometry.CropRectangle getSourceCropRectangle() {
      return sourceCropRectangle;
    }

    @Override
    public String toString() {
      return "ConformerResult{" +
        "outputFrameGeometry=" + outputFrameGeometry +
        ", sourceCropRectangle=" + sourceCropRectangle +
        '}';
    }
  }

  /**
   * Inherits SquarePixelConformer, so it keeps the dimensions from iPodSquareFrameGeometry but
   * replaces that geometry's pasp with identity.
   */
  public static class IPodSquareConformer extends SquarePixelConformer {
    public IPodSquareConformer() {
      super(FrameGeometry.iPodSquareFrameGeometry());
    }
  }

  public static class IPodAnamorphicConformer extends FrameGeometryConformer {
    public IPodAnamorphicConformer() {
      super(FrameGeometry.iPodAnamorphicFrameGeometry());
    }
  }

  public static class ATVSDConformer extends FrameGeometryConformer {
    public ATVSDConformer() {
      super(FrameGeometry.atvSDFrameGeometry());
    }
  }

  public static class ATVHDConformer extends FrameGeometryConformer {
    public ATVHDConformer() {
      super(FrameGeometry.atvHDFrameGeometry());
    }
  }

  public static class ATVHDAnamorphicConfomer extends FrameGeometryConformer {
    public ATVHDAnamorphicConfomer() {
      super(FrameGeometry.atvHDAnamorphicFrameGeometry());
    }
  }

  public static class SquarePixelConformer extends FrameGeometryConformer {
    public SquarePixelConformer(FrameGeometry target) {
      // Only the target's encoded dimensions are kept: the pasp becomes identity, and neither the
      // target's clap nor its name is passed to the new geometry.
      super(new FrameGeometry(target.getDimensions(), Pasp.identity()));
    }
  }

  private final FrameGeometry _target;

  public FrameGeometry getTarget() {return _target;}

  public FrameGeometryConformer(FrameGeometry target) {
    _target = target;
  }

  public ConformerResult conform(FrameGeometry source) {
    // The odd trim runs on the final _conform output, after the identity-pasp step, so the
    // returned sides are even unless a side was 1.
    return new ConformerResult(nonOddAdjust(_conform(source, _target)), source.getCropRectangle());
  }

  private static FrameGeometry nonOddAdjust(FrameGeometry preOddAdjust) {

    Dimensions preOddAdjustDims = preOddAdjust.getDimensions();

    Dimensions postOddAdjustDims = new Dimensions(preOddAdjustDims);

    long preOddAdjustWidth = preOddAdjustDims.getWidth();
    long preOddAdjustHeight = preOddAdjustDims.getHeight();

    // A remainder of 1 marks an odd size: 853x480 becomes 852x480, and 720x481 becomes 720x480.
    boolean oddWidth = (preOddAdjustWidth % 2) == 1;

    boolean oddHeight = (preOddAdjustHeight % 2) == 1;

    if (oddWidth) {
      // Math.max keeps a side of 1 at 1 rather than 0, so a 1-pixel side stays odd.
      postOddAdjustDims.setWidth(Math.max(preOddAdjustWidth - 1, 1));
    }

    if (oddHeight) {
      postOddAdjustDims.setHeight(Math.max(preOddAdjustHeight - 1, 1));
    }

    // Builds a new geometry from only the trimmed dimensions and the pasp, so the name and clap
    // set in _conform are not passed on.
    FrameGeometry postOddAdjust = new FrameGeometry(postOddAdjustDims, preOddAdjust.getPasp());

    if (logger.isDebugEnabled()) {
      if (!preOddAdjustDims.equals(postOddAdjustDims)) {
        logger.debug("4.  Odd dimension adjust PRE: " + preOddAdjustDims + ", POST: " + postOddAdjustDims);
        logger.debug("myNewGeometry.DAR " + postOddAdjust.getDisplayAspectRatio());
      }
    }

    return postOddAdjust;
  }

  private static final Logger logger = LoggerFactory.getLogger(FrameGeometryConformer.class);

  private static FrameGeometry _conform(FrameGeometry source, FrameGeometry target) {
    Dimensions targetEncodedDims = target.getDimensions();
    Dimensions targetDisplayDims = target.getDisplayDimensions();
    // Both source sizes come from the clean aperture: the clap's clean dimensions serve as the
    // encoded limit, and the clean display dimensions feed the squeeze.
    Dimensions sourceEncodedDims = source.getClap().getCleanDimensions();
    Dimensions sourceDisplayDims = source.getCleanDisplayDimensions();

    // treat this dimension as the "display dimensions" for the target, but not necessarily the encoded dimensions
    Dimensions mySqueezedDims = sourceDisplayDims.squeezeInto(targetDisplayDims);

    // We can work out what our encoded dimensions might be by back-calculating using the output pasp
    Pasp targetPasp = target.getPasp();
    // Back-calculates the encoded width from the squeezed display width while keeping its height.
    // For example, a squeezed width of 960 and a pasp asDouble of 1.5 give 960 / 1.5 = 640, so the
    // first guess is 640 wide.
    double encodedWidth = mySqueezedDims.getWidth() / targetPasp.asDouble();
    FrameGeometry myNewGeometry = new FrameGeometry(new Dimensions(Math.round(encodedWidth), mySqueezedDims.getHeight()), targetPasp);
    myNewGeometry.setName(String.format(">%s< conformed into >%s<", source.getName(), target.getName()));
    if (logger.isDebugEnabled()) {
      logger.debug("------------------------------------------");
      logger.debug("targetPasp " + targetPasp);
      logger.debug("targetEncodedDims " + targetEncodedDims);
      logger.debug("targetDisplayDims " + targetDisplayDims);
      logger.debug("sourcePasp " + source.getPasp());
      logger.debug("sourceEncodedDims " + sourceEncodedDims);
      logger.debug("sourceDisplayDims " + sourceDisplayDims);
      logger.debug("sourceDAR " + source.getDisplayAspectRatio());
      logger.debug("1.  Match Display Aspect Ratios");
      logger.debug("myNewGeometry.getPasp() " + myNewGeometry.getPasp());
      logger.debug("myNewGeometry.getDimensions() " + myNewGeometry.getDimensions());
      logger.debug("myNewGeometry.getCleanDisplayDimensions() " + myNewGeometry.getCleanDisplayDimensions());
      logger.debug("myNewGeometry.DAR " + myNewGeometry.getDisplayAspectRatio());
    }


    // If this geometry doesn't fit into the source, then target pasp on input didn't
    // make sense; try again with the pasp and our source-compatible dimensions
    if (!myNewGeometry.getDimensions().fitsInto(sourceEncodedDims)) {
      // Keeps the target pasp, squeezes the dimensions into the source's clean encoded size, and
      // resets the clap to cover the whole new frame.
      myNewGeometry.setPasp(new Pasp(targetPasp));
      myNewGeometry.setDimensions(myNewGeometry.getDimensions().squeezeInto(sourceEncodedDims));
      myNewGeometry.setClap(Clap.identity(myNewGeometry.getDimensions()));
      if (logger.isDebugEnabled()) {
        logger.debug("2.  No Upscaling");
        logger.debug("myNewGeometry.getPasp() " + myNewGeometry.getPasp());
        logger.debug("myNewGeometry.getDimensions() " + myNewGeometry.getDimensions());
        logger.debug("myNewGeometry.getCleanDisplayDimensions() " + myNewGeometry.getCleanDisplayDimensions());
        logger.debug("myNewGeometry.DAR " + myNewGeometry.getDisplayAspectRatio());
      }
    }

    // if the resulting geometry is an SD anamorphic modification of the source, see if we can get rid of
    // the anamorphicness on output
    if (myNewGeometry.getCleanDisplayDimensions().fitsInto(targetEncodedDims) &&
        myNewGeometry.getCleanDisplayDimensions().fitsInto(sourceEncodedDims)) {
      // Runs after step 2 on its result. When the clean display size fits both the target's
      // encoded size and the source's clean size, the frame is encoded at that display size with
      // identity pasp.
      myNewGeometry.setDimensions(myNewGeometry.getCleanDisplayDimensions());
      myNewGeometry.setPasp(Pasp.identity());
      myNewGeometry.setClap(Clap.identity(myNewGeometry.getDimensions()));
      if (logger.isDebugEnabled()) {
        logger.debug("3.  Anamorphic necessary?");
        logger.debug("myNewGeometry.getPasp() " + myNewGeometry.getPasp());
        logger.debug("myNewGeometry.getDimensions() " + myNewGeometry.getDimensions());
        logger.debug("myNewGeometry.getCleanDisplayDimensions() " + myNewGeometry.getCleanDisplayDimensions());
        logger.debug("myNewGeometry.DAR " + myNewGeometry.getDisplayAspectRatio());
      }
    }

    return myNewGeometry;
  }

  @Override
  public String toString() {
    return String.format("Conform to: '%s'", _target);
  }
}

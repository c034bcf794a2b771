package com.apple.jingle.foghorn.media;

import com.apple.jingle.foghorn.media.FrameGeometry.Clap;
import com.apple.jingle.foghorn.media.FrameGeometry.CropRectangle;
import com.apple.jingle.foghorn.media.FrameGeometry.Dimensions;
import com.apple.jingle.foghorn.media.FrameGeometry.Pasp;

import org.apache.log4j.Logger;

/**
 * Derive a new video geometry which describes a conformance to a target geometry.
 *
 */
public class FrameGeometryConformer
{
	/**
	 * Pairs the conformed output geometry with the source crop rectangle, which conform passes
	 * through from the source unchanged.
	 */
	public static class ConformerResult
	{
		private FrameGeometry outputFrameGeometry;
		private FrameGeometry.CropRectangle sourceCropRectangle;
		
		public ConformerResult(FrameGeometry outputFrameGeometry,
				CropRectangle sourceCropRectangle)
		{
			super();
			this.outputFrameGeometry = outputFrameGeometry;
			this.sourceCropRectangle = sourceCropRectangle;
		}
		public FrameGeometry getOutputFrameGeometry()
		{
			return outputFrameGeometry;
		}
		public FrameGeometry.CropRectangle getSourceCropRectangle()
		{
			return sourceCropRectangle;
		}
		@Override
		public String toString()
		{
			return "ConformerResult{"
					+ "outputFrameGeometry="
					+ outputFrameGeometry
					+ ", sourceCropRectangle="
					+ sourceCropRectangle
					+ '}';
		}
	}
	
	public static class IPodSquareConformer extends SquarePixelConformer 
	{
		public IPodSquareConformer() { super(FrameGeometry.iPodSquareFrameGeometry()); }
	}

	/** iPod frame geometries */

	public static class IPodAnamorphicConformer extends FrameGeometryConformer
	{
		public IPodAnamorphicConformer() { super(FrameGeometry.iPodAnamorphicFrameGeometry()); }
	}

	public static class ATVSDConformer extends FrameGeometryConformer
	{
		public ATVSDConformer() { super(FrameGeometry.atvSDFrameGeometry()); }
	}

	public static class ATVHDConformer extends FrameGeometryConformer
	{
		public ATVHDConformer() { super(FrameGeometry.atvHDFrameGeometry()); }
	}

	public static class ATVHDAnamorphicConfomer extends FrameGeometryConformer
	{
		public ATVHDAnamorphicConfomer() { super(FrameGeometry.atvHDAnamorphicFrameGeometry()); }
	}
	
	/**
	 * Keeps the target's encoded dimensions but replaces its pasp with identity, so step 1 of
	 * _conform yields an encoded width equal to the squeezed display width.
	 */
	public static class SquarePixelConformer extends FrameGeometryConformer
	{
		public SquarePixelConformer(FrameGeometry target)
		{
			super(new FrameGeometry(target.getDimensions(), Pasp.identity()));
		}		
	}
	
	
	private static Logger logger = Logger.getLogger(FrameGeometryConformer.class);
	
	/**
	 * Fixed at construction; every conform call uses the same target.
	 */
	private final FrameGeometry _target;

	public FrameGeometry getTarget() { return _target; }

	public FrameGeometryConformer(FrameGeometry target)
	{
		_target = target;
	}
	
	public ConformerResult conform(FrameGeometry source)
	{
		// Odd adjustment runs after all three conform steps so the final dimensions are even
		// whatever those steps produced.
		return new ConformerResult(nonOddAdjust(_conform(source, _target)), source.getCropRectangle());
	}

	/**
	 * Makes the encoded frame dimensions even: an odd width or height is
	 * reduced by one (but never below 1).
	 */
	private static FrameGeometry nonOddAdjust(FrameGeometry preOddAdjust)
	{
		Dimensions preOddAdjustDims = preOddAdjust.getDimensions();
		Dimensions postOddAdjustDims;
		postOddAdjustDims = new Dimensions(preOddAdjustDims);
		// if the width/height values are odd, use a value of 1 smaller
		long preOddAdjustWidth  = preOddAdjustDims.getWidth();
		long preOddAdjustHeight = preOddAdjustDims.getHeight();
		
		// Example: 853x480 becomes 852x480; a 1x1 frame stays 1x1 because of the floor of 1.
		boolean oddWidth = preOddAdjustWidth % 2 == 1;
		boolean oddHeight = preOddAdjustHeight % 2 == 1;
		
		if (oddWidth)
			{ postOddAdjustDims.setWidth(Math.max(preOddAdjustWidth - 1, 1)); }
		if (oddHeight)
			{ postOddAdjustDims.setHeight(Math.max(preOddAdjustHeight - 1, 1)); }
		
		// Only the adjusted dimensions and the pasp are passed on; the name set in _conform is
		// not.
		FrameGeometry postOddAdjust = new FrameGeometry(postOddAdjustDims,
															preOddAdjust.getPasp());
		if (logger.isDebugEnabled() && !preOddAdjustDims.equals(postOddAdjustDims))
		{
			logger.debug("4.  Odd dimension adjust PRE: " + preOddAdjustDims
						 + ", POST: " + postOddAdjustDims);
			logger.debug("myNewGeometry.DAR " + postOddAdjust.getDisplayAspectRatio());
		}

		return postOddAdjust;
	}
	/**
	 *
	 * Conform two frame geometries as the video is squeezed into the target geometry.  The source is "conformed" to
	 * the target such that the target geometry is the largest space that can contain the source geometry.
	 * Conform types:
	 * <ol>
	 * <li>The sources display dimensions are squeezed into the targets display dimenisons,
	 * and the encoded width is derived from the target pasp.
	 * </li>
	 * <li>Make sure that the new encoded dimensions aren't larger than the source dimensions
	 * (no upscaling).</li>
	 * <li>If the clean display dimensions fit into the target and source encoded dimensions,
	 * use them with square pixels.</li>
	 * </ol>
	 * 
	 * @return FrameGeometry
	 */
	private static FrameGeometry _conform(FrameGeometry source, FrameGeometry target)
	{
		// targets
		Dimensions targetEncodedDims = target.getDimensions();
		Dimensions targetDisplayDims = target.getDisplayDimensions();
		
		// source
		Dimensions sourceEncodedDims = source.getClap().getCleanDimensions();
		// Source encoded size is the clean aperture, so the no-upscaling check in step 2 compares
		// against the clean area, not the full encoded frame.
		Dimensions sourceDisplayDims = source.getCleanDisplayDimensions();
		
		/**
		 * First, squeeze down or up into the display dimensions of the target
		 */
		Dimensions mySqueezedDims = sourceDisplayDims.squeezeInto(targetDisplayDims);
		/* Pasp = D.Width / E.Width */
		Pasp targetPasp = target.getPasp();
		// Example: squeezed display 640x360 with a pasp of 4:3 (1.333) gives an encoded width of
		// 480. A result of 853.33 rounds to 853, which the odd adjustment later makes 852.
		double encodedWidth = mySqueezedDims.getWidth() / targetPasp.asDouble();
		FrameGeometry myNewGeometry;
		myNewGeometry = new FrameGeometry (
				/* encoded */new Dimensions(Math.round(encodedWidth), mySqueezedDims.getHeight()),
				/*     pasp */targetPasp
				);
		myNewGeometry.setName(String.format(">%s< conformed into >%s<", source.getName(), target.getName()));
		
		if (logger.isDebugEnabled())
		{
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

		/**
		 * Second, Make sure that the new encoded dimensions aren't larger than the source dimensions.
		 */
		if (!myNewGeometry.getDimensions().fitsInto(sourceEncodedDims))
        {
            // Runs only when the step 1 result exceeds the source clean size. It keeps the target
            // pasp, shrinks the frame to fit the source, and resets the clean aperture to the
            // whole new frame.
            myNewGeometry.setPasp(new Pasp(targetPasp));
            myNewGeometry.setDimensions(myNewGeometry.getDimensions().squeezeInto(sourceEncodedDims));
            myNewGeometry.setClap(Clap.identity(myNewGeometry.getDimensions()));

            if (logger.isDebugEnabled())
            {
                logger.debug("2.  No Upscaling");
                logger.debug("myNewGeometry.getPasp() " + myNewGeometry.getPasp());
                logger.debug("myNewGeometry.getDimensions() " + myNewGeometry.getDimensions());
                logger.debug("myNewGeometry.getCleanDisplayDimensions() " + myNewGeometry.getCleanDisplayDimensions());
                logger.debug("myNewGeometry.DAR " + myNewGeometry.getDisplayAspectRatio());
            }
        }

		/**
		 * third, should the new geometry stay anamorphic, or can it use
		 * square pixels?
		 */

		if (myNewGeometry.getCleanDisplayDimensions().fitsInto (targetEncodedDims)
                && myNewGeometry.getCleanDisplayDimensions().fitsInto (sourceEncodedDims))
        {
            // Reached only when the display size fits both the target and source encoded sizes.
            // Display dimensions then become the encoded ones with square pixels and a full-frame
            // clean aperture. This test sees the geometry as step 2 left it.
            myNewGeometry.setDimensions(myNewGeometry.getCleanDisplayDimensions());
            myNewGeometry.setPasp(FrameGeometry.Pasp.identity());
            myNewGeometry.setClap(Clap.identity(myNewGeometry.getDimensions()));

            if (logger.isDebugEnabled())
            {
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
	public String toString()
	{
		return String.format("Conform to: '%s'", _target);
	}
	
}

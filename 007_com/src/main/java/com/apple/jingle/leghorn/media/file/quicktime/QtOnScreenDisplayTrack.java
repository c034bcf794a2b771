/*
 * Shared base for tracks drawn on screen, such as captions and chapter images. The constructor
 * keeps the parsed element so that three helpers can turn its encoded, display or track dimensions
 * into a dimensions media value. Each helper follows the same rule: if the chosen dimensions
 * element and both its width and height are present, the numbers are passed as text to
 * toMediaDimensions along with the caller's code prefix. Otherwise it returns the error for that
 * prefix with ".missing" added. Subclasses call these helpers from their constructors.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.leghorn.jaxb.quicktime.OnScreenDisplayTrack;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaTrack;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

 abstract class QtOnScreenDisplayTrack<XMLO extends OnScreenDisplayTrack>
		extends	QuickTimeTrack<XMLO> implements MediaTrack
{

	/**
	 * Typed as the base element class so that the helpers can read dimensions whatever XMLO a
	 * subclass uses.
	 */
	private OnScreenDisplayTrack onScreenDisplayTrack;

	 public
	 QtOnScreenDisplayTrack(
     @Nonnull final QuickTimeMediaFile mediaFile,
     @Nonnull final XMLO track)
	 {
	    super(mediaFile, track);
	    this.onScreenDisplayTrack = track;
	 }

	 protected @Nonnull
	 MediaValue<FrameGeometry.Dimensions>
	 calcEncodedDimensions(
			 @Nullable String featureValidationCodePrefix)
	 {
		 // Width and height must both be present. A dimensions element with only one of them is
		 // treated as missing, not as invalid.
		 if (null != this.onScreenDisplayTrack.getEncodedDimensions() &&
				 null != this.onScreenDisplayTrack.getEncodedDimensions().getWidth() &&
				 null != this.onScreenDisplayTrack.getEncodedDimensions().getHeight())
			 return MediaValueUtility.
					 toMediaDimensions(
							 this.onScreenDisplayTrack.getEncodedDimensions().getWidth().toString(),
							 this.onScreenDisplayTrack.getEncodedDimensions().getHeight().toString(),
							 featureValidationCodePrefix,
							 this.getMediaFileMetaData());

		 return MediaValueUtility.
				 mediaError(
						 MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing"),
						 MediaUtil.dictionary,
						 this.getMediaFileMetaData());
	 }

	 protected @Nonnull
	 MediaValue<FrameGeometry.Dimensions>
	 calcDisplayDimensions(
			 @Nullable String featureValidationCodePrefix)
	 {
		 // Same rule as calcEncodedDimensions, but applied to the display dimensions element.
		 if (null != this.onScreenDisplayTrack.getDisplayDimensions() &&
				 null != this.onScreenDisplayTrack.getDisplayDimensions().getWidth() &&
				 null != this.onScreenDisplayTrack.getDisplayDimensions().getHeight())
			 return MediaValueUtility.toMediaDimensions(this.onScreenDisplayTrack.getDisplayDimensions().getWidth().toString(),
					 this.onScreenDisplayTrack.getDisplayDimensions().getHeight().toString(), featureValidationCodePrefix, this.getMediaFileMetaData());


		 return MediaValueUtility.mediaError(MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing"), MediaUtil.dictionary, this.getMediaFileMetaData());
	 }

	 protected @Nonnull
	 MediaValue<FrameGeometry.Dimensions>
	 calcTrackDimensions(
			 @Nullable String featureValidationCodePrefix)
	 {
		 // Same rule again, applied to the track dimensions element, which QtCaptionsTrack uses.
		 if (null != this.onScreenDisplayTrack.getTrackDimensions() &&
				 null != this.onScreenDisplayTrack.getTrackDimensions().getWidth() &&
				 null != this.onScreenDisplayTrack.getTrackDimensions().getHeight())
			 return MediaValueUtility.toMediaDimensions(this.onScreenDisplayTrack.getTrackDimensions().getWidth().toString(),
					 this.onScreenDisplayTrack.getTrackDimensions().getHeight().toString(), featureValidationCodePrefix, this.getMediaFileMetaData());

		 MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
		 return MediaValueUtility.mediaError(MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing"), MediaUtil.dictionary, this.getMediaFileMetaData());
	 }

 }

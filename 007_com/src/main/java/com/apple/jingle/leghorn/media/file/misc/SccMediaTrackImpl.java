/*
 * Models the single captions track of an SCC file. It holds the first and last SMPTE timecodes as
 * MediaValues, each carrying either a timecode or a validation error. Both are computed in the
 * constructor by calcTimeCode. A missing string is reported with the code passed in. A present
 * string is parsed at ntsc2997 in a guessed mode and shifted by the optional program start
 * timecode attribute. The owning SccMediaFileImpl reads lastTimeCode directly to set its duration,
 * which is why that field is package-visible.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.jaxb.scc.SccDescription;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaCaptionsTrack;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.locale.LocaleCode;

import java.math.BigInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SccMediaTrackImpl
	extends XmlObjectMediaBase implements MediaCaptionsTrack
{
	@Nonnull
	private final SccMediaFileImpl    mediaFile;
	@Nonnull
	private final MediaValue<SMPTETimeCode>  firstTimeCode;
	@Nonnull
	final MediaValue<SMPTETimeCode>  lastTimeCode;

	
	SccMediaTrackImpl(SccMediaFileImpl mediaFile, SccDescription sccDescription)
	{
		// The name is the file's name with "#1" appended, in step with the fixed track id 1.
		super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName() + "#1");
        this.mediaFile = mediaFile;
        // The owning file is still inside its constructor here. Only its metadata and name are
        // read from it.
        this.firstTimeCode = calcTimeCode(mediaFile.getMediaFileMetaData(), sccDescription, sccDescription.getFirstTimeCode(), MediaValidationCode.CC_FIRSTTIMECODE_MISSING);
        this.lastTimeCode = calcTimeCode(mediaFile.getMediaFileMetaData(),sccDescription, sccDescription.getLastTimeCode(), MediaValidationCode.CC_LASTTIMECODE_MISSING);
        
	}
	
	@Nonnull
	public SMPTETimeCode getFirstTimeCode()
	{
		return firstTimeCode.get();
	}
	
	@Nonnull
	public SMPTETimeCode getLastTimeCode()
	{
		return lastTimeCode.get();
	}
	
	@Override
	@Nonnull
	public String getMediaName()
	{
		return this.name;
	}
	
	@Override
	@Nonnull
	public MediaTrackKind getMediaTrackKind()
	{
		return MediaTrackKind.CAPTIONS;
	}
	
	@Override
	@Nonnull
	public BigInteger getTrackId()
	{
		return BigInteger.ONE;
	}
	
	@Override
	@Nullable
	public LocaleCode getLocale()
	{
		return null;
	}
	
    /**
     * A null string becomes an error built from the given validation code, with a "value"
     * parameter of null. Any other string goes to the parsing overload.
     */
    @Nonnull
    protected MediaValue<SMPTETimeCode> calcTimeCode(MediaFileContext mediaFileContext, SccDescription sccDescription, String timeCodeValue, @Nonnull MediaValidationCode mediaValidationCode)
    {
        if(null == timeCodeValue)
            return MediaValueUtility.mediaError(mediaValidationCode, MediaUtil.dictionary.add("value", null), mediaFileContext);
        else
        {
        	return calcTimeCode(mediaFileContext, sccDescription, timeCodeValue);
        }
    }
    
    @Nonnull
    protected MediaValue<SMPTETimeCode> calcTimeCode(MediaFileContext mediaFileContext, SccDescription sccDescription, @Nonnull String timeCodeStringValue)
    {
        // The caption's frame mode is guessed from its own text, while the rate is always
        // ntsc2997.
        final SMPTETimeCode.Mode timeCodeMode = SMPTETimeCode.guessMode(timeCodeStringValue);
        final SMPTETimeCode timeCode = SMPTETimeCode.parseTimeCode(timeCodeStringValue, SMPTETimeCode.ntsc2997, timeCodeMode);
        // The program start timecode, when present in the context's media attributes, shifts every
        // caption timecode.
        final String sccOffsetAttribute = mediaFileContext.getMediaAttributes().get("program.start.timecode");
        final MediaTime captionMediaTime;
        if(null != sccOffsetAttribute)
        {
            // If no mode can be guessed for the offset, the offset is rejected as invalid and the
            // caption timecode is not returned at all.
            if(null == SMPTETimeCode.guessMode(sccOffsetAttribute)){
                return MediaValueUtility.mediaError(MediaValidationCode.CC_PROGRAMSTARTTIMECODE_INVALID, MediaUtil.dictionary.add("timeCode", sccOffsetAttribute), mediaFileContext);
            }
            SMPTETimeCode.Mode assetTimecodeMode;
            // The offset's mode comes from whether the description contains drop frame, not from
            // the offset string itself.
            if(sccDescription.isContainsDropFrame()){
                assetTimecodeMode = SMPTETimeCode.Mode.dropNTSC;
            }else{
                assetTimecodeMode = SMPTETimeCode.Mode.nonDrop;
            }
            final SMPTETimeCode offsetTimeCode = SMPTETimeCode.parseTimeCodeWithSwapFrameMode(sccOffsetAttribute, SMPTETimeCode.ntsc2997, assetTimecodeMode);
            final MediaTime offsetMediaTime = offsetTimeCode.getMediaTime();
            final MediaTime timeCodeMediaTime = timeCode.getMediaTime();
            // The offset is added, so a one-hour offset moves a caption at ten seconds to one hour
            // ten seconds.
            captionMediaTime = timeCodeMediaTime.timeByAddingTime(offsetMediaTime);
            // A negative sum only adds an issue and is still returned. The same code,
            // CC_FIRSTTIMECODE_NEGATIVE, is used for both the first and the last timecode.
            if(captionMediaTime.getSampleCount() < 0L)
                mediaFileContext.addIssue(MediaValidationCode.CC_FIRSTTIMECODE_NEGATIVE, getMediaName(), MediaUtil.dictionary.add("captionMediaTime", captionMediaTime.toString()));
        } else {
            captionMediaTime = timeCode.getMediaTime();
        }
        // The result keeps the caption's guessed mode, not the offset's mode.
        return new MediaValueImpl<>(new SMPTETimeCode(captionMediaTime, timeCode.getMode()));
    }

}

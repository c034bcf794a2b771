package com.apple.jingle.leghorn.chapters;

import com.apple.jingle.leghorn.media.exceptions.InvalidMediaException;
import com.apple.jingle.leghorn.timecode.TimeCode;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Provides an interface for working with a chapters.xml template. 
 * Two main support templates - v1 and v2. 
 * 
 * This interface supports three way conversions between chapters.xml, 
 * list of chapters and optionally render to Tx3g timed meta-data format.
 * 
 * Concrete implementations for V1 and V2 of the template exist. 
 *
 */
@SuppressWarnings("nls")
public interface ChaptersDocument extends RenderableAsTx3g, Serializable {

	/**
	 * Chapter interfaces defines all the methods required to be 
	 * implemented by the two Chapter implementations, for V1 and V2 of the 
	 * Chapters XML template. 
	 *
	 */
	public interface Chapter{
		/**
		 * Get the image file associated with this chapter, if any. 
		 * or null if no image is associated with the chapter
		 * @return tentative artwork file normally loaded from the file system
		 */
		public File getImageFile();
		
		/**
		 * Get the imageTimeCode, or generated artwork for this  
		 * chapter that will be the image associated with this chapter
		 * @return null if no image time code is specified for this chapter 
		 * or the time code at which an image should be generated
		 */	
		public TimeCode getImageTimeCode();

		/**
		 * Returns true if an image file or time code is specified in the XML Document for this chapter
		 * @return
		 */
		boolean hasImage();
		
		/**
		 * Returns a flag indicating this is the final chapter
		 * @return true if this is the final chapter, false otherwise 
		 */
		public boolean isFinalChapter();
		
		
		/**
		 * The time code at which this chapter starts in the original content 
		 */
		public TimeCode getStartTime();
		
		/**
		 * The duration of a chapter, as calculated from the start <code>TimeCode</code> 
		 * of this chapter and the start <code>TimeCode</code> of the next chapter. 
		 * @return the duration in milliseconds. 
		 */
		public BigInteger getDuration();
		
		/**
		 * Chapter titles are localized. The chapters.xml v1 template only supports one title 
		 * in any language, but typically the English title. The v2 template supports 
		 * one or more titles.  
		 * 
		 * @return a HashMap of titles (text) keyed in the map by the locale code 
		 */
		public Map<String,String> getLocaleTitleMap();
		
		/**
		 * Determines if the given file is a chapter image for current chapter. 
		 * @param chapterImageFile
		 * @return true if the file is the correct chapter image for the given 
		 * chapter, false otherwise. 
		 */
		public boolean isCorrectChapterImageFile(File chapterImageFile);
	}

	/**
	 * Constructs a list of {@link Chapter} objects out 
	 * of the original XML. Each chapter specifies a start time within the 
	 * original media and the optional artwork image file to be associated with the chapter. 
	 * 
	 * @param totalDuration
	 * @return list of Chapter object
	 * @throws InvalidMediaException
	 */
	public List<? extends Chapter> toChapterList(BigInteger totalDuration) throws InvalidMediaException;
	

	/**
	 * Write this chapter document as a {@link BaseChaptersDocument#CHAPTERS_V2_XSD_SCHEMA_LOC} V2 compliant XML file
	 * @param file  
	 * @throws IOException
	 */
	public void writeToFile(File file) throws IOException;
	

	/**
	 * Returns the list of Chapter objects. 
	 * 
	 * @return List of Chapter
	 */
	public List<? extends Chapter> getChapters();
	
	/**
	 * Validates the chapters document to ensure it will render OK. This includes verifying all 
	 * the images are present (whether by timecode or source file). 
	 * 
	 * @throws ChaptersDocumentException in case of error with message detailing the exception. 
	 */
	public void validateForItmsp(File tempDirectory) throws ChaptersDocumentException;
	
	
	/**
	 * Returns the first <code>TimeCode</code> object from the XML, which must be in ascending order and matches VIDEO start time. 
	 * This is used to guess the frame rate format for when we synthesize chapter thumbnails from the VIDEO. 
	 * @return first <code>TimeCode</code> in the chapters document
	 */
	public TimeCode getFirstTimeCode();
	
	/**
	 * Returns the last TimeCode object from the XML, which is not actually referenced by any
	 * particular chapter. 
	 * @return last <code>TimeCode</code> in the chapters doc
	 */
	public TimeCode getLastTimeCode();
	
	/**
	 * Educated (but probably correct) guess as to timecode format used by file 
	 */
	@Nonnull
	public String getTimeCodeFormat();
	

	
	/**
	 * Either generated or recalled frame rate as a string
	 * @return 29.97 or 24.0 or whatever
	 */
	public String getFrameRateFormatString();
	
	/**
	 * Returns the number of chapters in the document
	 * @return the number of chapters
	 */
	public int getNumberOfChapters();
	
	/**
	 * Returns a flag indicating whether <b>any</b> chapters are linked to specific images
	 * @return
	 */
	public boolean isImagesPresent();
	
	/**
	 * Takes the chapter document and updates all the timecodes in it to the new value. 
	 * @param newFile - file name to write
	 * @param replaceTitlesWithNumbers - whether chapter titles are replaced by their index
	 * @throws IOException
	 */
	public void rewriteTimeCode(File newFile, boolean replaceTitlesWithNumbers) throws IOException;
	

	/**
	 * Builds a different, pared-down chaptering XML file for Compressor.
	 * @param trimToFilePlusTwoChapters
	 */
	public void pareChaptersForCompressor(File trimToFilePlusTwoChapters) throws IOException;

	/**
	 * BaseChapter.isCorrectChapterImageFile, the per-chapter image check in this package, matches
	 * by file name only, so files with equal names in different directories look the same to it.
	 */
	public List<File> thumbnailFilesInFileList(List<File> fileList);
}

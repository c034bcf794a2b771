/*
 * Parses a version-1 chapters XML document, validates it against an XSD schema, then unmarshals
 * the same bytes with JAXB and checks chapter start order, titles and picture names. The
 * unmarshalled tree in chaptersV1Jaxb is the shared state every other method reads, so
 * construction must succeed first. getChapters rebuilds ChapterImpl objects from that tree on each
 * call, deriving durations from the next chapter's start, and toChapterList adds the last
 * chapter's duration from the video length. The writing methods either marshal the tree as held or
 * marshal an altered result of JaxbMarshallingUtility.clone.
 */
package com.apple.jingle.leghorn.chapters;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.chaptersv1.Chapters;
import com.apple.jingle.leghorn.media.exceptions.InvalidMediaException;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.TimeCode;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class ChaptersDocumentV1Impl extends BaseChaptersDocument {
    private static final long serialVersionUID = -5806151072226000267L;
    
    /**
     * Set once by the constructor, including any titles replaced there, and read by every accessor
     * and writer.
     */
    Chapters chaptersV1Jaxb;
    /**
     * Copied from the validation context at the end of construction, so it reflects whether the
     * first chapter had a picture.
     */
    boolean imagesPresent;
    
  

    /**
     * One chapter built from a JAXB chapter; duration and finalChapter are filled in afterwards by
     * getChapters and toChapterList.
     */
    public static class ChapterImpl extends BaseChapter {
        
		/**
		 * Held as a count on a 1000-per-second timescale, i.e. milliseconds, as getStartTime reads
		 * it.
		 */
		private BigInteger startTime;
		/**
		 * Null until getChapters sets it from the next chapter's start, or toChapterList sets it
		 * for the last chapter.
		 */
		private BigInteger duration;
        private String title;

        private File imageFile;

		@Override
		public File getImageFile() {
            return this.imageFile;
        }

        public void setImageFile(File newImageFile) { 
            this.imageFile = newImageFile;
        }

        /**
         * Set to true by getChapters on the last element of the list it builds.
         */
        public boolean finalChapter = false;

        @Override
		public boolean isFinalChapter() {
            return this.finalChapter;
        }

        public void setFinalChapter(boolean lastChapter) {
            this.finalChapter = lastChapter;
        }
        
        @Override
		public TimeCode getStartTime() {
            // Treats startTime as milliseconds, rescales it to the default SMPTE frame rate and
            // reports it as non-drop timecode; 90000 represents about 90 seconds, shown near
            // 00:01:30.
            return 
            	new SMPTETimeCode(
            		new MediaTime( startTime.longValue(), 1000L ).timeByScalingSampleRate( SMPTETimeCode.getDefaultFrameRate() ),
            		SMPTETimeCode.Mode.nonDrop
            	);
        }

        @Override
		public TimeCode getImageTimeCode() { return null; }

        public void setStartTime( BigInteger startTime ) {
            this.startTime = startTime;
        }
        
		@Override
		public BigInteger getDuration() {
			return(duration);
		}
		public void setDuration( long duration ) {
			this.duration = BigInteger.valueOf(duration);
		}
		public void setDuration( BigInteger duration ) {
			this.duration = duration;
		}
        
		public String getTitle() {
            return this.title;
        }

        public void setTitle( String title ) {
            this.title = title;
        }

        /**
         * A missing title becomes an empty string and a missing picture gives a null image file;
         * duration and finalChapter stay unset here.
         */
        public static ChapterImpl fromChapterJaxb(com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter jaxbChapter) {
            ChapterImpl chapter = new ChapterImpl();
            String thisStart = jaxbChapter.getStarttime();
            chapter.setStartTime(parseTimeString(thisStart));
            String title = jaxbChapter.getTitle();
            chapter.setTitle((title != null) ? title : "");
            String filename = jaxbChapter.getPicture();
            chapter.setImageFile(filename != null ? new File(filename) : null);
            return chapter;
        }

		@Override
		public String getTitleForTx3g() {
			return( getTitle() ); // only English is supported
		}

		@Override
		public Map<String, String> getLocaleTitleMap() {
			return( Collections.singletonMap( "en", getTitle() ) ); // only English is supported
		}
    	
    }
    
	/**
	 * Return the list of chapters, with the duration of the last chapter
	 * computed from the total video duration in <code>totalVideoDuration</code>.
	 */
    @Override
    public List<ChapterImpl> toChapterList(BigInteger totalVideoDuration) throws InvalidMediaException {
    	// getChapters builds fresh objects, so the duration set below lives only in the returned
    	// list.
    	List<ChapterImpl> chapterList = getChapters();
    	
    	ChapterImpl lastChapter = chapterList.get(chapterList.size() - 1);
    	
    	// totalVideoDuration must be in milliseconds like startTime; a total of 600000 and a last
    	// start of 540000 give 60000, while a total equal to or below the last start gives zero or
    	// less and throws.
    	BigInteger lastChapterDuration = totalVideoDuration.subtract(lastChapter.startTime);
    	if (lastChapterDuration.compareTo(new BigInteger("0")) > 0) {
    		lastChapter.duration = lastChapterDuration;
    	} else {
    		throw new InvalidMediaException("Chapters cannot run longer than the video..  The last chapter starts at" + lastChapter.startTime.toString() + ", while the total video duration is " + totalVideoDuration.toString() + ",");
    	}
    	return chapterList;
    }

    @Override
    public void writeToFile(File file) throws IOException {
		BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
		// Marshals the held tree, so titles replaced at construction are written out; getBytes
		// uses the platform default charset.
		byte[] data = JaxbMarshallingUtility.toString(chaptersV1Jaxb).getBytes();
		out.write(data, 0, data.length);
		out.flush();
		out.close();
    }
 
	/**
	 * Reads the bytes twice: a validating DOM parse whose errors are collected, then a JAXB
	 * unmarshal; replaceTitles swaps titles for positions before titles are checked.
	 */
	ChaptersDocumentV1Impl(byte[] byteBuffer, boolean replaceTitles) throws IllegalArgumentException, IOException, ParserConfigurationException, SAXException, ChaptersDocumentException {
        DocumentBuilderFactory dbf = XMLUtil.getDocumentBuilderDisabledXXE();
    	// These two attributes make the validating parser check the XML Schema from
    	// getSchemaFilePath rather than a DTD; they only apply with namespace awareness and
    	// validation turned on below.
    	dbf.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage", "http://www.w3.org/2001/XMLSchema");
		dbf.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaSource", getSchemaFilePath());
   		dbf.setNamespaceAware(true);
   		dbf.setValidating(true);

   		// Collects the validation errors that occur while parsing.
		com.apple.jingle.leghorn.chapters.BaseChaptersDocument.ChaptersXMLErrorHandler errorHandler = new com.apple.jingle.leghorn.chapters.BaseChaptersDocument.ChaptersXMLErrorHandler();
    
		DocumentBuilder db = dbf.newDocumentBuilder();
    	db.setErrorHandler(errorHandler);
    		
		// parse the document, validating it against the schema
		db.parse(new ByteArrayInputStream(byteBuffer));
		
		// Only the first collected error is passed on as the cause.
		if ( errorHandler.getExceptions().size() > 0 )
			// failed validation steps need to throw an exception
            throw new ChaptersDocumentParseException("Chapters document was not valid as per schema", (Exception) errorHandler.getExceptions().get(0));
		
    	// Now do JaxB
        chaptersV1Jaxb = JaxbMarshallingUtility.unmarshall(Chapters.class, new ByteArrayInputStream(byteBuffer));
    	
    	List<com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter> chapterObjects = chaptersV1Jaxb.getChapter();

		// Start times carry no frame field, so ":00" is appended to form HH:MM:SS:FF; "00:05:30"
		// is parsed as "00:05:30:00". The first chapter must start at zero samples.
		SMPTETimeCode firstChapterTimeCode = SMPTETimeCode.parseTimeCode(chapterObjects.get(0).getStarttime() + ":00");
    	if(firstChapterTimeCode.getMediaTime().getSampleCount() > 0) {
    		throw new ChaptersDocumentParseException("First chapter encountered should begin at 00:00:00 but instead begins at " + firstChapterTimeCode);
    	}
        
    	// Runs after the first-start check and before title validation, so with replaceTitles
    	// empty titles no longer cause a failure.
    	if (replaceTitles) {
    		replaceChapterTitlesWithChapterNumbers(chapterObjects);
    	}

    	// Carries the tri-state picture flag from chapter to chapter in document order.
    	ChaptersXMLValidationContext context = new ChaptersXMLValidationContext();

    	validateTitleAndPictureNames(chapterObjects.get(0), context);
    	
    	SMPTETimeCode previousTimeCode = firstChapterTimeCode;
    	for(int i = 1; i < chapterObjects.size(); i++ ) {
    		com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter chapter = chapterObjects.get(i);
    		SMPTETimeCode timeCode = SMPTETimeCode.parseTimeCode(chapter.getStarttime() + ":00");
    		
    		// Any result other than -1 throws, so equal start times are rejected as well as
    		// earlier ones; 00:01:00 followed by 00:01:00 fails.
    		if (previousTimeCode.getMediaTime().compareTo(timeCode.getMediaTime()) != -1) {
    			throw new ChaptersDocumentParseException("Chapters are out of order.  The chapter at time code " + timeCode + " occurs earlier in the file than the chapter at time code " + previousTimeCode + ".");
    		}

    		validateTitleAndPictureNames(chapter, context );
    		
    		previousTimeCode = timeCode;
    	}

    	// Did we see images in this XML file?
    	this.imagesPresent = context.isImagesPresent();
    	
    }
    
    @Override
    public List<ChapterImpl> getChapters(){
    	// Each call builds new ChapterImpl objects, so changes to a returned list do not carry
    	// over.
    	List<com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter> jaxbChapters = this.chaptersV1Jaxb.getChapter();
    	List<ChapterImpl> chapters = new ArrayList<ChapterImpl>();
    	for ( com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter jaxbChapter : jaxbChapters ) {
    		ChapterImpl chapter = ChapterImpl.fromChapterJaxb( jaxbChapter );
    		chapters.add ( chapter );
		}
    	
		// now do end times
    	for (int i = 0; i < chapters.size() - 1; i++) {
			ChapterImpl thisChapter = chapters.get(i);
    		ChaptersDocument.Chapter nextChapter = chapters.get(i+1);   		
    		
    		// Duration is the gap in milliseconds to the next start; starts of 0 and 90000 give
    		// the first chapter 90000. The last chapter gets no duration in this loop.
    		thisChapter.setDuration(nextChapter.getStartTime().getTotalMilliseconds() - thisChapter.getStartTime().getTotalMilliseconds());
    	}
    		
		// An empty chapter list would throw here; the constructor already rejects one when it
		// reads the first chapter.
		ChapterImpl finalChapter = chapters.get(chapters.size()-1);
    	finalChapter.setFinalChapter(true);
    	
    	return chapters;
    }
    
    /**
     * For each chapter in the chapterObjects list, replace its title with a String of its relative position in the list, starting from 1
     */
	static void replaceChapterTitlesWithChapterNumbers(List<com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter> chapterObjects) throws ChaptersDocumentParseException {
		// Titles become "1", "2", "3" and so on by list position.
		for (int i=0; i<chapterObjects.size(); i++) {
			com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter chapter = chapterObjects.get(i);
			replaceChapterTitleWithInteger(chapter, i + 1);
		}
	}
	
    /**
     * Replace a chapter title with an integer.
     */
	private static void replaceChapterTitleWithInteger(com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter jaxbChapter, Integer chapterNumber) throws ChaptersDocumentParseException {
		jaxbChapter.setTitle(chapterNumber.toString());
	}

	@Override
	public void validateForItmsp(File itmspPath) throws ChaptersDocumentException {
		// Blank or missing pictures are skipped; the rest are resolved relative to itmspPath and
		// only their existence is checked.
		for ( com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter jaxbChapter : this.chaptersV1Jaxb.getChapter() ) {
			String picture = jaxbChapter.getPicture();
			if ( picture == null || picture.trim().equals("") )
				continue;
			validateChaptersPictureFileContent( new File(itmspPath, picture) );
		}
	}

	private void validateChaptersPictureFileContent( File chaptersPictureFile ) throws ChaptersPictureFileException {
		if ( !chaptersPictureFile.exists() )  {
			throw new ChaptersPictureFileException("Picture " + chaptersPictureFile.getName() + " referenced from chapters XML could not be found in " + chaptersPictureFile.getParent());
		}
	}

	/**
	 * The first chapter checked fixes whether all chapters must have pictures; "a.jpg" followed by
	 * a blank picture throws, as does a blank followed by "a.jpg".
	 */
	static void validateTitleAndPictureNames( com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter jaxbChapter, ChaptersXMLValidationContext context ) throws ChaptersDocumentException {

		
		String title = jaxbChapter.getTitle();
		String picture = jaxbChapter.getPicture();

		// Whitespace-only titles count as empty.
		if ( title == null || title.trim().equals("") ) 
			throw new ChaptersDocumentParseException("Empty titles not allowed in chapters XML files");

		if ( picture == null || picture.trim().equals("") ) {
    		// Enforce consistency of empty versus non-empty picture names
    		if ( context.isImagesPresent() == null )
    			context.setImagesPresent(Boolean.FALSE);
    		else if ( context.isImagesPresent() == Boolean.TRUE )
    			throw new ChaptersDocumentParseException("Empty picture names not allowed in chapters XML files  when non-empty picture names were already encountered");
      	} else { // picture is non-empty
    		// Enforce consistency of empty versus non-empty picture names
    		if ( context.isImagesPresent() == null )
    			context.setImagesPresent(Boolean.TRUE);
    		else if ( context.isImagesPresent() == Boolean.FALSE )
    			throw new ChaptersDocumentParseException("Non-empty picture names not allowed in chapters XML files when empty picture names were already encountered.");
 
    		// Enforce that non-empty images end in .jpg
    		if ( !picture.trim().endsWith(".jpg") && !picture.trim().endsWith(".jpeg") )
    			throw new ChaptersPictureFileException("Referenced picture \"" + picture.trim() + "\" does not end in \".jpg\" or \".jpeg\"");
    		
    		if ( picture.indexOf("/") != -1 ) // Disallow slashes in picture names
    			throw new ChaptersDocumentParseException("Picture names in chapters XML files must not contain slashes");
    	}
	}

	private static ClassLoader getClassLoader() {
    	// The thread context loader is preferred, falling back to the loader of this class.
    	ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    	if (classLoader == null)
    		classLoader = ChaptersDocumentV1Impl.class.getClassLoader();

    	return classLoader;

    }
	
    static String getSchemaFilePath() throws IOException {
		// A directory named by the system property wins if it contains content-chaptering.xsd;
		// otherwise the classpath copy is used, and if neither exists an IllegalStateException is
		// thrown. The result is a URL string for the schemaSource attribute.
		String chaptersXsdLocation = System.getProperty("com.apple.jingle.contentbusinesslogic.chapters.chaptersXsdLocation");
		if (chaptersXsdLocation != null) {
			File ttXsdFile = new File(chaptersXsdLocation, "content-chaptering.xsd");
			if (ttXsdFile.exists()) {
				return( "file:" + ttXsdFile.getCanonicalPath() );
			}
		}
    	
    	// Fall back to the schema bundled on the classpath
    	URL tmpUrl = getClassLoader().getResource("schema/chaptersv1/content-chaptering.xsd");
    	
		if (tmpUrl != null) {
			return getClassLoader().getResource("schema/chaptersv1/content-chaptering.xsd").toString();
		}
		else {
			throw new IllegalStateException("content chaptering .xsd files could not be found, so I can't validate chapters XML files." +
					"  Please set system property \"com.apple.jingle.contentbusinesslogic.chapters.chaptersXsdLocation\" to the toplevel directory containing the schema file(s)." );
		}
    }
	
	@Override
	public SMPTETimeCode getFirstTimeCode(){
		// Always zero, since the constructor rejects a document whose first chapter starts later.
		return SMPTETimeCode.parseTimeCode("00:00:00:00");
	}
	
	/**
	 * @return The start time of the last chapter as a SMPTETimeCode
	 */
	@Override
	public SMPTETimeCode getLastTimeCode(){
		List<com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter> jaxbChapters = this.chaptersV1Jaxb.getChapter();
		String lastTimeCode = jaxbChapters.get(jaxbChapters.size()-1).getStarttime();
		// Appends a zero frame field as the constructor does.
		return SMPTETimeCode.parseTimeCode(lastTimeCode + ":00");
	}
    
	/**
	 * Return the number of chapters in this chapters document.
	 */
	@Override
	public int getNumberOfChapters(){
		return this.chaptersV1Jaxb.getChapter().size() ;
	}
	
    @Override
	public boolean isImagesPresent() { return this.imagesPresent; }

	/**
	 * Takes an output file, and writes a copy of this chapter file to it
	 * with each start time given a zero frame count, in drop or non-drop
	 * frame notation.
	 * 
	 * @param f File object to write output to.
	 * @param dropFrameP true if target output timecode should be drop frame, otherwise false.
	 * @throws IOException
	 */
	@Override
	public void rewriteTimeCode(File f, boolean dropFrameP) throws IOException {
		Chapters cloned = JaxbMarshallingUtility.clone( Chapters.class, this.chaptersV1Jaxb );
		String startTime;
		for ( com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter jaxbChapter : cloned.getChapter() ){
			startTime = jaxbChapter.getStarttime();
			// "00:05:30" becomes "00:05:30;00" for drop frame or "00:05:30:00" for non-drop.
			jaxbChapter.setStarttime( startTime + ( ( dropFrameP ) ? ";" : ":" ) + "00" );
		}
		// The false flag overwrites f instead of appending to it.
		try (FileWriter fw = new FileWriter(f, false)) {
			fw.write(JaxbMarshallingUtility.toString(cloned));
		}
	}
	
	@Override
	public void pareChaptersForCompressor(File f) throws IOException{
		Chapters cloned = JaxbMarshallingUtility.clone( Chapters.class, this.chaptersV1Jaxb );
		int i = 0;
		for ( com.apple.jingle.leghorn.jaxb.chaptersv1.Chapter jaxbChapter : cloned.getChapter() ){
			// Titles become "chapter 1", "chapter 2" and so on, and pictures are removed in the
			// written copy.
			jaxbChapter.setTitle("chapter " + (++i));
			jaxbChapter.setPicture( null );
		}
		try (FileWriter fw = new FileWriter(f, false)) {
			fw.write(JaxbMarshallingUtility.toString(cloned));
		}
	}
	
	@Override
	public String getTimeCodeFormat() {
		return "qt_text";
	}
	
	
	/**
	 * return a list of thumbnail files (.jpg) in a given list of image files
	 */
    @Override
    public List<File> thumbnailFilesInFileList(List<File> images) {
		List<File> thumbnails = new ArrayList<File>();

		 // For each chapter in order, only the first matching image is added; a chapter with no
		 // match adds nothing, and an image matching two chapters appears twice.
		 for(ChaptersDocument.Chapter chapter : getChapters()){
			 for(File imageFile : images){
				 if(chapter.isCorrectChapterImageFile(imageFile)){
					 thumbnails.add(imageFile);
					 break;
				 }
			 }
		 }
		 return thumbnails;
	}
    
    
	public static String hoursMinutesSecondsString(SMPTETimeCode t) {
		// Frames are dropped; 1 hour 2 minutes 3 seconds gives "01:02:03", and hours above 99
		// print more than two digits.
		return String.format("%02d:%02d:%02d", t.getHoursComponent(), t.getMinutesComponent(), t.getSecondsComponent());
	}
	
}

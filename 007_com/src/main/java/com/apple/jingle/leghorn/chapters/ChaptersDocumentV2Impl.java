/*
 * Validates and exposes a parsed multi-locale chapters document, turning its JAXB chapter elements
 * into Chapter objects on demand. The constructor runs validate once. It checks that there is at
 * least one chapter, that the first starts at zero, that start times strictly increase, and that
 * either every chapter or no chapter has artwork; that last result is recorded in
 * hasChapterImages. ChapterList is a read-only view over the JAXB chapter list that wraps an
 * element in a new ChapterAdaptor on each get, and timecodes are parsed lazily with the document's
 * timecode format. A chapter's duration comes from the next chapter's start, or for the last
 * chapter from a total duration that only toChapterList supplies.
 */
package com.apple.jingle.leghorn.chapters;

import com.apple.jingle.leghorn.jaxb.chaptersv2.Chapters;
import com.apple.jingle.leghorn.media.exceptions.InvalidMediaException;
import com.apple.jingle.leghorn.timecode.TimeCode;
import com.apple.jingle.leghorn.util.TimeCodeUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChaptersDocumentV2Impl extends BaseChaptersDocument
{
  private static final long serialVersionUID = 1057177401857886973L;
  final Chapters chaptersV2Jaxb;
  /**
   * Null until validate runs; after that it is TRUE or FALSE for the whole document, and
   * isImagesPresent unboxes it.
   */
  Boolean hasChapterImages = null;
  
  ChaptersDocumentV2Impl(Chapters chaptersDocument) throws ChaptersDocumentException
  {
    this.chaptersV2Jaxb = chaptersDocument;
    // Validation runs during construction, so any constructed instance has passed all checks and
    // has hasChapterImages set.
    validate();
  }
  
  private void validate() throws ChaptersDocumentException
  {
    // The size check must come first because the checks after it read chapter 0.
    if (getChapters().size() < 1) 
      throw new ChaptersDocumentException("Chapters document has no chapters!");
    
    // The first start is compared after parsing to milliseconds, so a first chapter that parses to
    // 500 ms fails, and the error quotes its original timecode string.
    if (getChapters().get(0).getStartTime().getTotalMilliseconds() != 0)
      throw new ChaptersDocumentException("First chapter should start at 0 seconds but instead starts at " +
          ((ChapterList.ChapterAdaptor) getChapters().get(0)).getStartTimeCodeString()); 
    
    TimeCode currentChapter = null;
    String previousChapterTimeCodeString = "";
    // Each start is compared with the previous one, and equal and decreasing times throw
    // separately. For starts of 0s, 30s and 30s the third chapter reports a duplicate; for 0s, 60s
    // and 45s it reports out-of-order marks.
    for (Chapter c : getChapters())
    {
      if (null != currentChapter)
      {
        // Check that one chapter isn't starting at the same time as the other chapter
        if (c.getStartTime().compareTo(currentChapter) == 0)
          throw new ChaptersDocumentException("Two chapters have the same time code: " + 
            ((ChapterList.ChapterAdaptor) c).getStartTimeCodeString());

        if (c.getStartTime().compareTo(currentChapter) < 0)
          throw new ChaptersDocumentException("Chapter mark starting at " + 
            ((ChapterList.ChapterAdaptor) c).getStartTimeCodeString() + " occurs after chapter mark starting at " + previousChapterTimeCodeString);
      }

      currentChapter = c.getStartTime();
      previousChapterTimeCodeString = ((ChapterList.ChapterAdaptor) c).getStartTimeCodeString();
      
      // The first chapter fixes whether images are expected, and every later chapter must match
      // it; a mismatch throws an unchecked RuntimeException rather than ChaptersDocumentException.
      if (null == hasChapterImages)
      {
        if (c.hasImage())
          hasChapterImages = Boolean.TRUE;
        else
          hasChapterImages = Boolean.FALSE;
      } else if (c.hasImage() && !hasChapterImages || ((!c.hasImage()) && hasChapterImages))
      {
        throw new RuntimeException("Some chapters have artwork and others don't; either all chapters must have artwork or none may"); 
      }
    }
  }   
  
  @Override
  public List<? extends Chapter> getChapters() 
  {
    // Each call returns a fresh view with no total duration; the view reads the JAXB list
    // directly, but the final chapter of this view cannot compute its duration.
    return new ChapterList();
  }
  
  @Override
  public String getTimeCodeFormat()
  {
    // A missing timecode format attribute falls back to qt_text, which parseTimeCode then passes
    // to TimeCodeUtil for every start and artwork time.
    String timeCodeString = chaptersV2Jaxb.getTimecodeFormat();
    if (null == timeCodeString) timeCodeString = "qt_text";
    return timeCodeString;
  }
  
  protected final TimeCode parseTimeCode(String timeCode)
  {
    String timeCodeFormat = getTimeCodeFormat(); 
    TimeCode tc = null;
    
    // A parse failure is rethrown as a plain RuntimeException that carries the original message
    // plus the start string of the document's last chapter; the original exception is not attached
    // as its cause.
    try
    {
      tc = TimeCodeUtil.parseTimeCode(timeCode, timeCodeFormat);
    } catch (RuntimeException t) 
    {
      throw new RuntimeException(t.getMessage() + " Unable to parse timecode from chapter starting at " + ((ChapterList.ChapterAdaptor) getChapters().get(getChapters().size()-1)).getStartTimeCodeString());
    }
    
    return tc; 
  }
  
  private class ChapterList extends AbstractList<Chapter>
  {
    /**
     * Total length in milliseconds, used only for the final chapter's duration; it is null when
     * the list comes from getChapters.
     */
    BigInteger duration;
    
    private ChapterList()
    {
    }
    
    private ChapterList(BigInteger theDuration)
    {
      this.duration = theDuration;
    }

    @Override
    public Chapter get(int index) 
    {
      // Each call builds a new adaptor, so adaptors cache nothing, and every accessor re-reads and
      // re-parses the JAXB element.
      return new ChapterAdaptor(chaptersV2Jaxb.getChapter().get(index), index);
    }
  
    @Override
    public int size() {
      return chaptersV2Jaxb.getChapter().size();
    }
    
    class ChapterAdaptor extends BaseChapter
    {
      /**
       * Position in the JAXB list, used both to find the next chapter and to decide whether this
       * chapter is the final one.
       */
      final Chapters.Chapter chapter;
      final int index;
              
      private ChapterAdaptor(Chapters.Chapter theChapter, int theIndex)
      {
        this.chapter = theChapter;
        this.index = theIndex;
      }
      
      @Override
      public String getTitleForTx3g()
      {
        // Returns the en title if there is one, otherwise the first title in document order. With
        // no titles, next() calls get(0) on the empty JAXB list, which throws
        // IndexOutOfBoundsException.
        Map<String, String> titleMap = getLocaleTitleMap();
        if (titleMap.containsKey("en"))
          return titleMap.get("en");
        else
          return titleMap.values().iterator().next();
      }
      
      /**
       * Returns the duration of the chapter in milliseconds
       */
      @Override
      public BigInteger getDuration()
      {
        // A non-final chapter subtracts its start from the next chapter's start using media-time
        // arithmetic, and the final chapter subtracts its start from the list's total duration.
        // Example: starts at 0 and 90000 ms with a total of 300000 ms give durations of 90000 and
        // 210000 ms. Without a total duration, the final chapter throws.
        if (!isFinalChapter())
          return BigInteger.valueOf(ChapterList.this.get(index+1).getStartTime().getMediaTime().timeBySubtractingTime(getStartTime().getMediaTime()).getTotalMilliseconds());
        else if (null != ChapterList.this.duration)
          return BigInteger.valueOf(ChapterList.this.duration.longValue() - getStartTime().getTotalMilliseconds());
        else
          throw new RuntimeException("Cannot determine duration for last chapter");
      }
      
      @Override
      public File getImageFile()
      {
        // Only the artwork file name is used, so the File resolves against the current working
        // directory unless that name is absolute.
        if (null != chapter.getArtworkFile())
          return new File(chapter.getArtworkFile().getFileName());
        else
          return null;
      }
      
      @Override
      public Map<String, String> getLocaleTitleMap()
      {
        return new LocaleTitleMap();
      }

      /**
       * A live, read-only map from locale to title, backed by the chapter's JAXB titles.
       * AbstractMap builds get, containsKey and values on entrySet, so each lookup is a linear
       * scan, and for a repeated locale the first entry in document order wins.
       */
      public class LocaleTitleMap extends AbstractMap<String, String>
      {
        @Override 
        public Set<Entry<String, String>> entrySet()
        {
          return new AbstractSet<Entry<String, String>>()
          {
            @Override 
            public Iterator<Entry<String, String>> iterator()
            {
              return new Iterator<Entry<String, String>>()
              {
                // Cursor into the JAXB title list; next() reads the element at the cursor and then
                // advances it.
                int curpos = 0;

                public boolean hasNext() {
                  if (curpos >= chapter.getTitles().getTitle().size()) return false;
                  return true;
                }

                public Entry<String, String> next() 
                {
                  return new MyEntry(chapter.getTitles().getTitle().get(curpos++));
                }

                public void remove() 
                {
                  ++curpos;
                }
                
                class MyEntry implements Entry<String, String>
                {
                  Chapters.Chapter.Titles.Title title;
                  
                  MyEntry(Chapters.Chapter.Titles.Title theTitle)
                  {
                    title = theTitle;
                  }
                  
                  @Override 
                  public String getKey() {
                    return title.getLocale();
                  }

                  @Override 
                  public String getValue() {
                    return title.getValue();
                  }

                  @Override 
                  public String setValue(String arg) {
                    // Entries reject writes, so setValue cannot change a chapter title through
                    // this map.
                    throw new RuntimeException("Chapter title markers are read-only");
                  }
                }
              };
            }

            @Override 
            public int size() {
              return chapter.getTitles().getTitle().size();
            }   
          };
        }
      }
  
      @Override
      public TimeCode getStartTime()
      {
        // Parsed with the document's timecode format on every call, so each call costs one parse.
        return parseTimeCode(chapter.getStartTime());
      }
  
      public String getStartTimeCodeString()
      {
        return chapter.getStartTime();
      }
  
      @Override
      public boolean isFinalChapter()
      {
        // Only the last index, size minus one, counts as final; with three chapters, only index 2
        // does.
        if (index >= chaptersV2Jaxb.getChapter().size()-1)
          return true;
        else
          return false;
      }
  
      @Override
      public TimeCode getImageTimeCode()
      {
          if (null != chapter.getArtworkTime())
             return parseTimeCode(chapter.getArtworkTime());
          else
        	  return null;
      }
  
      @Override
      public boolean hasImage()
      {
        return super.hasImage();
      }
    }
  }
  
  @Override
  public TimeCode getFirstTimeCode() 
  {
    // Both the first and the last timecode rely on validate having guaranteed at least one
    // chapter.
    return getChapters().get(0).getStartTime();
  }
    
  @Override
  public TimeCode getLastTimeCode() 
  {
    return getChapters().get(getChapters().size() - 1).getStartTime();
  }

  @Override
  public int getNumberOfChapters() 
  {
    return getChapters().size();
  }
    
  @Override
  public boolean isImagesPresent() 
  {
    // validate always sets the flag before construction completes, so this unboxing sees either
    // TRUE or FALSE.
    return hasChapterImages;
  }
  
  @Override
  public List<? extends Chapter> toChapterList(BigInteger totalDurationInMilliseconds) throws InvalidMediaException  
  {
    // The total must be at least the last chapter's start. Equality is allowed and gives the final
    // chapter a duration of zero. Example: a last start of 120000 ms with a total of 100000 ms
    // throws.
    if (totalDurationInMilliseconds.longValue() < getLastTimeCode().getMediaTime().getTotalMilliseconds())
      throw new InvalidMediaException("Final chapter marker [" + getLastTimeCode() + "] extends past duration " + totalDurationInMilliseconds + "ms");
    
    // The returned list carries the total duration, so its final chapter can compute its own
    // duration.
    return new ChapterList(totalDurationInMilliseconds);    
  }
  
  public void writeOutFilteredFileForLocale(String localeString, OutputStream ostream) throws IOException {
  }
  
  @Override
  public void writeToFile(File aFile) throws IOException  
  {
    throw new RuntimeException("Writing out multi-locale chapters files is not yet supported");
  }
  
  @Override
  public void pareChaptersForCompressor(File aFile) throws IOException  
  {
  }

  @Override
  public void rewriteTimeCode(File aFile, boolean toDropFrame) throws IOException  
  {
  }
    
  @Override
  public void validateForItmsp(File itmspPath) throws ChaptersDocumentException 
  {
  }
  
  @Override
  public List<File> thumbnailFilesInFileList(List<File> packageFileList) 
  {
    return null;
  }
}

/*
 * Container atom whose own parse step reads nothing; its inner Cursor returns one child of a given
 * atom class through the inherited findSingleChildOfType lookup.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class MediaInformationAtom extends QTContainerAtom{

    @Override
    public void parseAtom(LeghornValidationContext ctx,BaseParser quickTimeParser,SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        
        
    }
    /**
     * The two accessors differ only in the last boolean passed to findSingleChildOfType.
     */
    public class Cursor{
        public SampleTableAtom getSampleTableAtom(){
          return findSingleChildOfType(SampleTableAtom.class, false,true);
        }
        public SampleSizeAtom getSampleSizeAtom(){
            return findSingleChildOfType(SampleSizeAtom.class, false,false);
        }
   }
}

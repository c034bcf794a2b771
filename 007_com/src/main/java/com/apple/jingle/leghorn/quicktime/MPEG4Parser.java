package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Vector;

/**
 * Parser for MPEG-4 files, where strings end at a NUL byte instead of carrying a length prefix.
 */
public class MPEG4Parser extends BaseParser {

    public MPEG4Parser() {
        super();
    }

    public MPEG4Parser(QuickTimeFile.Type expectedType) {
        super(expectedType);
    }
    
    public QuickTimeFile.Type getQuickTimeFileType() {
        return QuickTimeFile.Type.MPEG4;
    }

    
   public String readString(SeekableDataInput in, int stringLength) throws IOException {
       // This one is a bit of a big deal. In "QuickTime" we know the string's length in advance, but
       // "MPEG4" does not. So us reading in the string could get, well, long.

       int initialCapacity = stringLength<32 ? 32 : stringLength; // Either our expected length or 32, whichever is largest,
       long fileLength = in.length();                               // but no more than what is left of the file.
       if (fileLength >= 0) {
           // Example: expected 10 with 5 bytes left gives min(32, max(32, 5)) = 32; expected 100
           // with 40 left gives 40.
           initialCapacity = (int)Math.min(initialCapacity, Math.max(32L, fileLength - in.getFilePointer()));
       }
       Vector<Byte> byteArray = new Vector<Byte>(initialCapacity);

       byte nextByte;

       while ((nextByte = in.readByte()) != 0)
       {
          byteArray.add(nextByte);
       }

       byte[] actualValue = new byte[byteArray.size()];
       int offset = 0;
       for (Byte theOne : byteArray)
       {
          actualValue[offset++] = theOne;
       }

       // After the terminator, more bytes are consumed until offset reaches stringLength.
       while (offset < stringLength) {
           in.readByte();
           offset ++;
       }

       return new String(actualValue, 0, byteArray.size(), "ASCII");
   }

   
   /**
    * Reads up to a NUL, which is consumed but not returned; each byte becomes one char.
    */
   public String readCString(SeekableDataInput in) throws IOException {
       StringBuilder sb = new StringBuilder();
       byte nextByte;
       int i = 0;
       while ((nextByte = in.readByte()) != 0)
       {
           sb.append((char)nextByte);
       }
       return sb.toString();
   }
}

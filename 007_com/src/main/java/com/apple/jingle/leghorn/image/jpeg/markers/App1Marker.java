/*
 * Parses an APP1 segment carrying EXIF data into a list of typed directory entries. After the
 * "Exif" code, it reads the byte-order mark, the first directory offset and an entry count. It
 * then walks 12-byte entries in one of two loops, one per byte order, creating each entry's
 * subclass through IFD_TYPE_CLASS_MAP. Values that fit the 4-byte value field are decoded at once;
 * others keep an offset that a second pass follows. readU32 and readInt depend on byteAlign, so
 * they give correct results only after parse has set it.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.JPEGParser;
import com.apple.jingle.leghorn.image.jpeg.Marker;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class App1Marker extends Marker
{
    /**
     * EXIF field type codes, with the size in bytes of one value of each. get returns null for any
     * code not listed here, such as 6 or 8.
     */
    public static enum IfdType {
        /**
         * The second number is the byte size of one value; App1Marker multiplies it by the entry
         * count to decide whether values sit inline or at an offset.
         */
        BYTE(1, 1), ASCII(2, 1), SHORT(3, 2), LONG(4, 4), RATIONAL(5, 8), UNDEFINED(7, 1), SLONG(9, 4), SRATIONAL(10, 8);
        /**
         * Must be declared before the static block that fills it, since enum constants are built
         * first and the block then runs in textual order.
         */
        private static final Map<Integer, IfdType> lookup = new HashMap<Integer, IfdType>();
        static {
            for (IfdType s : EnumSet.allOf(IfdType.class))
                lookup.put(s.getCode(), s);
        }

        private int code;
        private int size;

        private IfdType(int code, int size) {
            this.code = code;
            this.size = size;
        }

        public int getCode() {
            return code;
        }

        public int getSize() {
            return size;
        }

        public static IfdType get(int code) {
            return lookup.get(code);
        }
    }
    public static enum ByteAlign {INTEL,MOTOROLA}
    private static final String EXIF_IDENTIFIER = "Exif";

    int exif;
    /**
     * Null until parse reads the byte-order mark; readU32 and readInt treat anything but MOTOROLA,
     * null included, as little-endian.
     */
    ByteAlign byteAlign;
    int firstIFDOffset;
    int ifdCount;

    /**
     * Entries are kept in file order. parse appends without clearing, so calling it twice on one
     * marker lists every entry twice.
     */
    List<Ifd> ifds = new ArrayList<Ifd>();

    /**
     * Maps each of the eight IfdType constants to the Ifd subclass created for it, so a plain Ifd
     * is used only for unknown type codes.
     */
    public final static Map<IfdType,Class<? extends Ifd>> IFD_TYPE_CLASS_MAP = new HashMap<IfdType,Class<? extends Ifd>>();

    static {
        IFD_TYPE_CLASS_MAP.put(IfdType.BYTE, ByteIfd.class);
        IFD_TYPE_CLASS_MAP.put(IfdType.ASCII, AsciiIfd.class);
        IFD_TYPE_CLASS_MAP.put(IfdType.SHORT, ShortIfd.class);
        IFD_TYPE_CLASS_MAP.put(IfdType.LONG, LongIfd.class);
        IFD_TYPE_CLASS_MAP.put(IfdType.RATIONAL, RationalIfd.class);
        IFD_TYPE_CLASS_MAP.put(IfdType.UNDEFINED, UndefinedIfd.class);
        IFD_TYPE_CLASS_MAP.put(IfdType.SLONG, SlongIfd.class);
        IFD_TYPE_CLASS_MAP.put(IfdType.SRATIONAL, SrationalIfd.class);
    }

    @Override
    public String toString()
    {
        // Prints the list using each entry's own toString.
        return "" + ifds;
    }

    @Override
    public void parse(List<ValidationIssue> issues) throws IOException
    {
        ByteArraySeekableDataInput basdi=new ByteArraySeekableDataInput(data, data.length);
        // Only an EXIF payload holds directories; other APP1 payloads, such as XMP, are left as
        // they are.
        if (!EXIF_IDENTIFIER.equals(JPEGParser.readFourCC(basdi)))
            return;
        // Skips the two bytes after the four-byte code, so the TIFF header starts at data position
        // 6; every stored offset is relative to that base.
        basdi.skip(2);
        // Any value other than the big-endian mark, a malformed one included, selects INTEL.
        int ba=basdi.readUnsignedShort();
        // 0x4D4D ("MM") marks big-endian data
        if (ba==19789)
            byteAlign=ByteAlign.MOTOROLA;
        else
            byteAlign=ByteAlign.INTEL;
        // Skips the two header bytes after the byte-order mark without checking them.
        basdi.skip(2);
        if (byteAlign==ByteAlign.MOTOROLA)
        {
            firstIFDOffset=basdi.readInt();
            // The count comes from data positions 14 and 15, right after the offset field; those
            // bytes hold the first directory's count when firstIFDOffset is 8.
            ifdCount=JPEGParser.readU16(basdi);
            // Entries start at firstIFDOffset + 8: 6 bytes before the TIFF header plus the 2-byte
            // count.
            basdi.seek(firstIFDOffset + 8);
            for (int i=0; i<ifdCount; ++i)
            {
                int tag=JPEGParser.readU16(basdi);
                int type=JPEGParser.readU16(basdi);
                long count=JPEGParser.readU32(basdi);
                Ifd currentIfd = null;
                // An unknown type code makes IfdType.get return null, and
                // HashMap.containsKey(null) is false here, so such entries become a plain Ifd.
                if (IFD_TYPE_CLASS_MAP.containsKey(IfdType.get(type)))
                {
                    try
                    {
                        // Uses each mapped subclass's no-argument constructor by reflection.
                        currentIfd = IFD_TYPE_CLASS_MAP.get(IfdType.get(type)).newInstance();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else currentIfd=new Ifd();
                currentIfd.setTag(tag);
                currentIfd.setType(IfdType.get(type));
                currentIfd.setCount(count);

                // Each branch below consumes exactly the 4-byte value field, keeping the stream
                // aligned on the next 12-byte entry.
                if (currentIfd.getType() == null)
                    currentIfd.setOffset(JPEGParser.readU32(basdi));
                else switch(currentIfd.getType())
                {
                    case ASCII:
                        // A count below 5 means the string, including its terminator, fits the
                        // value field. asciiLength reads count-1 characters and the skip consumes
                        // the rest; for count 3 that is 2 bytes read and 2 skipped. A count of 0
                        // makes asciiLength throw.
                        if (currentIfd.getCount()<5)
                        {
                            byte[] b=new byte[asciiLength(currentIfd.getCount())];
                            basdi.readFully(b);
                            ((AsciiIfd)currentIfd).setValue(new String(b, "ASCII"));
                            basdi.skip(5-currentIfd.getCount());
                        }
                        else currentIfd.setOffset(JPEGParser.readU32(basdi));
                        break;
                    // Only the first byte of the value field is kept; the other three are skipped.
                    case BYTE:
                        ((ByteIfd)currentIfd).setValue(basdi.readUnsignedByte());
                        basdi.skip(3);
                        break;
                    // readShort is signed, so 0xFFFF is stored as -1.
                    case SHORT:
                        ((ShortIfd)currentIfd).setValue(basdi.readShort());
                        basdi.skip(2);
                        break;
                    case UNDEFINED:
                        ((UndefinedIfd)currentIfd).setValue(basdi.readUnsignedByte());
                        basdi.skip(3);
                        break;
                    default:
                        currentIfd.setOffset(JPEGParser.readU32(basdi));
                        break;
                }
                // Added even when the type is null, so unknown entries still appear, with their
                // raw offset.
                ifds.add(currentIfd);
            }
        }
        else
        {
            // Little-endian: every count, offset and value below is read byte-swapped.
            firstIFDOffset=reverseByteOrder(basdi.readInt());
            // Example: bytes 0x08 0x00 read big-endian give 0x0800, which swaps to 8.
            ifdCount = reverseU16ByteOrder(JPEGParser.readU16(basdi));
            basdi.seek(firstIFDOffset + 8);
            for (int i=0; i<ifdCount; ++i)
            {
                int tag=reverseU16ByteOrder(JPEGParser.readU16(basdi));
                int type=reverseU16ByteOrder(JPEGParser.readU16(basdi));
                // Both the count and the value field are swapped as whole 32-bit values, so
                // little-endian 0x01000000 becomes 1.
                long count= reverseByteOrder(JPEGParser.readU32(basdi));
                Ifd currentIfd=null;
                if (IFD_TYPE_CLASS_MAP.containsKey(IfdType.get(type)))
                {
                    try
                    {
                        currentIfd=IFD_TYPE_CLASS_MAP.get(IfdType.get(type)).newInstance();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else currentIfd=new Ifd();
                currentIfd.setTag(tag);
                currentIfd.setType(IfdType.get(type));
                currentIfd.setCount(count);

                if (currentIfd.getType() == null)
                    currentIfd.setOffset(reverseByteOrder(JPEGParser.readU32(basdi)));
                else switch(currentIfd.getType())
                {
                    case ASCII:
                        if (currentIfd.getCount()<5)
                        {
                            byte[] b=new byte[asciiLength(currentIfd.getCount())];
                            basdi.readFully(b);
                            ((AsciiIfd)currentIfd).setValue(new String(b, "ASCII"));
                            basdi.skip(5-currentIfd.getCount());
                        }
                        else currentIfd.setOffset(reverseByteOrder(JPEGParser.readU32(basdi)));
                        break;
                    case BYTE:
                        ((ByteIfd)currentIfd).setValue(basdi.readUnsignedByte());
                        basdi.skip(3);
                        break;
                    // The swapped 16-bit value is cast to short, so, as in the big-endian branch,
                    // values above 32767 become negative.
                    case SHORT:
                        ((ShortIfd)currentIfd).setValue((short) reverseU16ByteOrder(JPEGParser.readU16(basdi)));
                        basdi.skip(2);
                        break;
                    case UNDEFINED:
                        ((UndefinedIfd)currentIfd).setValue(basdi.readUnsignedByte());
                        basdi.skip(3);
                        break;
                    default:
                        currentIfd.setOffset(reverseByteOrder(JPEGParser.readU32(basdi)));
                        break;
                }
                ifds.add(currentIfd);
            }
        }
        // Second pass: a single LONG or SLONG is the value field itself. Entries whose values take
        // more than the 4-byte value field have them read from the stored offset.
        for (Ifd ifd: ifds)
        {
            // A single LONG fits the value field, so the offset read earlier is the value itself.
            if (ifd.getType() == IfdType.LONG && ifd.getCount() == 1)
                ((LongIfd) ifd).setValue(ifd.getOffset());
            else if (ifd.getType() == IfdType.SLONG && ifd.getCount() == 1)
                ((SlongIfd) ifd).setValue((int) ifd.getOffset());
            else if (ifd.getType() != null && ifd.getCount() * ifd.getType().getSize() > 4)
            {
                // Offsets are relative to the TIFF header at data position 6. For multi-value
                // LONG, RATIONAL, SLONG and SRATIONAL entries, only the first value is read.
                basdi.seek(ifd.getOffset() + 6);
                IfdType t = ifd.getType();
                byte[] b = null;
                // Only these five types are handled; any other type, such as BYTE or SHORT with a
                // large count, matches no case and gets no value.
                switch (t) {
                    case ASCII:
                        b = new byte[asciiLength(ifd.getCount())];
                        basdi.readFully(b);
                        ((AsciiIfd) ifd).setValue(new String(b, "ASCII"));
                        break;
                    case LONG:
                        ((LongIfd) ifd).setValue(readU32(basdi));
                        break;
                    case RATIONAL:
                        ((RationalIfd) ifd).setNumerator(readU32(basdi));
                        ((RationalIfd) ifd).setDenominator(readU32(basdi));
                        break;
                    case SLONG:
                        ((SlongIfd) ifd).setValue(readInt(basdi));
                        break;
                    case SRATIONAL:
                        ((SrationalIfd) ifd).setNumerator(readInt(basdi));
                        ((SrationalIfd) ifd).setDenominator(readInt(basdi));
                        break;
                }
            }
        }
    }

    /**
     * Reads an unsigned 32-bit value in the byte order of the EXIF block.
     */
    private long readU32(ByteArraySeekableDataInput basdi) throws IOException
    {
        long x=JPEGParser.readU32(basdi);
        return byteAlign==ByteAlign.MOTOROLA ? x : reverseByteOrder(x);
    }

    /**
     * Reads a signed 32-bit value in the byte order of the EXIF block.
     */
    private int readInt(ByteArraySeekableDataInput basdi) throws IOException
    {
        int x=basdi.readInt();
        return byteAlign==ByteAlign.MOTOROLA ? x : reverseByteOrder(x);
    }

    /**
     * The EXIF count includes the terminating zero byte, so count 5 yields 4 characters. It throws
     * for count 0 and for a count that cannot fit in data.
     */
    private int asciiLength(long count) throws IOException
    {
        if (count < 1 || count - 1 > data.length)
            throw new IOException("Invalid EXIF ASCII count: " + count);
        return (int) (count - 1);
    }

    /**
     * Works on the low 32 bits; for example, 0x01020304 becomes 0x04030201. The long result is
     * non-negative, because the top byte is masked before shifting.
     */
    private long reverseByteOrder(long x)
    {
        long b3=(x&0xff000000L) >> 24;
        long b2=(x&0x00ff0000L) >> 8;
        long b1=(x&0x0000ff00L) << 8;
        long b0=(x&0x000000ffL) << 24;
        return b3|b2|b1|b0;
    }

    /**
     * Swaps the two low bytes, so 0x1201 becomes 0x0112; higher bits are dropped.
     */
    private int reverseU16ByteOrder(int x)
    {
        int b1=(x&0x0000ff00) >> 8;
        int b0=(x&0x000000ff) << 8;
        return b0|b1;
    }

    private int reverseByteOrder(int x)
    {
        // The unsigned shift keeps the top byte from sign-extending: with >> a value such as
        // 0xFF000000 would fill the result with ones instead of giving 0x000000FF.
        int b3=(x&0xff000000) >>> 24;
        int b2=(x&0x00ff0000) >> 8;
        int b1=(x&0x0000ff00) << 8;
        int b0=(x&0x000000ff) << 24;
        return b3|b2|b1|b0;
    }
}

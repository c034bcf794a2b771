/*
 * Reads a raw stream of AC-3 frames from offset 0, frame by frame, counting frames and summing
 * duration while decoding each frame's header fields into one shared attribute map, then renders
 * that map as a small XML DOM wrapped in a single-stream container description. describe drives
 * the work: describeA52 loops over frames, calling syncinfo to find each syncword within a bounded
 * window and fill the map, then jumps ahead by a frame length taken from the static tables;
 * createDescription turns the final map into elements. The tables map bit fields, boxed as Byte
 * keys, to strings or numbers, and each frame overwrites the previous frame's entries, so the
 * decoded header fields in the result come from the last frame parsed. I/O, runtime and
 * DOM-building failures inside the parse and render steps are rethrown as DescriptionException.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberBase;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Parses files to extract information about the AC3 (a52) audio stream(s)
 * within the containing file if the input is recognized as an AC3.
 */
public class A52AudioContainerDescriber extends SeekableDataInputContainerDescriberBase<Node>
{
    /**
     * The two bytes in stream order; syncinfo also tests the reversed pair at the window start to
     * detect a byte-swapped stream.
     */
    private final static byte[] B_syncword = { 11, 119 }; //0x0B77

    /**
     * Keyed by the top two bits of header byte 4. Values are Float kHz figures that
     * createDescription multiplies by 1000 and describeA52 divides into the per-frame sample
     * count; the reserved code maps to a String, so a frame carrying it finds no length table in
     * describeA52 and the RuntimeException that follows becomes a DescriptionException.
     */
    private final static Map T_fscod = new HashMap(4);
        static {
            T_fscod.put(asByte(0b00), new Float(48.0f));
            T_fscod.put(asByte(0b01), new Float(44.1f));
            T_fscod.put(asByte(0b10), new Float(32.0f));
            T_fscod.put(asByte(0b11), "reserved");
        }

    /**
     * Keyed by the low three bits of header byte 5; every 3-bit value has an entry, so this lookup
     * never yields null.
     */
    private final static Map T_bsmod = new HashMap(9);
        static {
            T_bsmod.put(asByte(0b000), "CM");
            T_bsmod.put(asByte(0b001), "ME");
            T_bsmod.put(asByte(0b010), "VI");
            T_bsmod.put(asByte(0b011), "HI");
            T_bsmod.put(asByte(0b100), "D");
            T_bsmod.put(asByte(0b101), "C");
            T_bsmod.put(asByte(0b110), "E");
            T_bsmod.put(asByte(0b111), "VO");
        }

    /**
     * Keyed by the top three bits of header byte 6, the same index that selects T_nfchans and
     * T_acmod_chord and drives the bit walk for dsurmod and lfeon in syncinfo.
     */
    private final static Map T_acmod = new HashMap(8);
        static {
            T_acmod.put(asByte(0b000), "1+1");
            T_acmod.put(asByte(0b001), "1/0");
            T_acmod.put(asByte(0b010), "2/0");
            T_acmod.put(asByte(0b011), "3/0");
            T_acmod.put(asByte(0b100), "2/1");
            T_acmod.put(asByte(0b101), "3/1");
            T_acmod.put(asByte(0b110), "2/2");
            T_acmod.put(asByte(0b111), "3/2");
        }

    /**
     * Reported as the channels attribute; index 0b000 counts two channels, like 0b010, matching
     * the two entries T_acmod_chord lists for it.
     */
    private final static Map T_nfchans = new HashMap(8);
        static {
            T_nfchans.put(asByte(0b000), new Integer(2));
            T_nfchans.put(asByte(0b001), new Integer(1));
            T_nfchans.put(asByte(0b010), new Integer(2));
            T_nfchans.put(asByte(0b011), new Integer(3));
            T_nfchans.put(asByte(0b100), new Integer(3));
            T_nfchans.put(asByte(0b101), new Integer(4));
            T_nfchans.put(asByte(0b110), new Integer(4));
            T_nfchans.put(asByte(0b111), new Integer(5));
        }

    private final static Map T_acmod_chord = new HashMap(8);
        static {
            T_acmod_chord.put(asByte(0b000), "Ch1, Ch2");
            T_acmod_chord.put(asByte(0b001), "C");
            T_acmod_chord.put(asByte(0b010), "L, R");
            T_acmod_chord.put(asByte(0b011), "L, C, R");
            T_acmod_chord.put(asByte(0b100), "L, R, S");
            T_acmod_chord.put(asByte(0b101), "L, C, R, S");
            T_acmod_chord.put(asByte(0b110), "L, R, SL, SR");
            T_acmod_chord.put(asByte(0b111), "L, C, R, SL, SR");
        }

    /**
     * Nominal bitrate for each frmsizecod.
     */
    private final static Map T_frmsizecod = new HashMap(10);
        static {
            // Keys come from asByte(String), which parses the six characters in base 2, so
            // "001000" is key 8 and yields "64"; codes 0 through 37 are covered in pairs, and any
            // higher code yields null.
            T_frmsizecod.put(asByte("000000"), "32");
            T_frmsizecod.put(asByte("000001"), "32");
            T_frmsizecod.put(asByte("000010"), "40");
            T_frmsizecod.put(asByte("000011"), "40");
            T_frmsizecod.put(asByte("000100"), "48");
            T_frmsizecod.put(asByte("000101"), "48");
            T_frmsizecod.put(asByte("000110"), "56");
            T_frmsizecod.put(asByte("000111"), "56");
            T_frmsizecod.put(asByte("001000"), "64");
            T_frmsizecod.put(asByte("001001"), "64");
            T_frmsizecod.put(asByte("001010"), "80");
            T_frmsizecod.put(asByte("001011"), "80");
            T_frmsizecod.put(asByte("001100"), "96");
            T_frmsizecod.put(asByte("001101"), "96");
            T_frmsizecod.put(asByte("001110"), "112");
            T_frmsizecod.put(asByte("001111"), "112");
            T_frmsizecod.put(asByte("010000"), "128");
            T_frmsizecod.put(asByte("010001"), "128");
            T_frmsizecod.put(asByte("010010"), "160");
            T_frmsizecod.put(asByte("010011"), "160");
            T_frmsizecod.put(asByte("010100"), "192");
            T_frmsizecod.put(asByte("010101"), "192");
            T_frmsizecod.put(asByte("010110"), "224");
            T_frmsizecod.put(asByte("010111"), "224");
            T_frmsizecod.put(asByte("011000"), "256");
            T_frmsizecod.put(asByte("011001"), "256");
            T_frmsizecod.put(asByte("011010"), "320");
            T_frmsizecod.put(asByte("011011"), "320");
            T_frmsizecod.put(asByte("011100"), "384");
            T_frmsizecod.put(asByte("011101"), "384");
            T_frmsizecod.put(asByte("011110"), "448");
            T_frmsizecod.put(asByte("011111"), "448");
            T_frmsizecod.put(asByte("100000"), "512");
            T_frmsizecod.put(asByte("100001"), "512");
            T_frmsizecod.put(asByte("100010"), "576");
            T_frmsizecod.put(asByte("100011"), "576");
            T_frmsizecod.put(asByte("100100"), "640");
            T_frmsizecod.put(asByte("100101"), "640");
        }

    /**
     * Frame length tables, one per T_fscod value, keyed by the same six-bit code; describeA52
     * multiplies the entry by 2 to get bytes, so at 48 kHz code 0b001000 gives 128 words, a
     * 256-byte frame.
     */
    private final static Map T_wsf32 = new HashMap();
    private final static Map T_wsf441 = new HashMap();
    private final static Map T_wsf48 = new HashMap();
       static {
            T_wsf32.put(asByte("000000"), new Integer(96));
            // Only the 44.1 kHz table differs between the two codes of a pair, the odd code
            // getting one extra word (69 versus 70 here); the 32 and 48 kHz tables repeat each
            // value.
            T_wsf441.put(asByte("000000"), new Integer(69));
            T_wsf48.put(asByte("000000"), new Integer(64));
            T_wsf32.put(asByte("000001"), new Integer(96));
            T_wsf441.put(asByte("000001"), new Integer(70));
            T_wsf48.put(asByte("000001"), new Integer(64));
            T_wsf32.put(asByte("000010"), new Integer(120));
            T_wsf441.put(asByte("000010"), new Integer(87));
            T_wsf48.put(asByte("000010"), new Integer(80));
            T_wsf32.put(asByte("000011"), new Integer(120));
            T_wsf441.put(asByte("000011"), new Integer(88));
            T_wsf48.put(asByte("000011"), new Integer(80));
            T_wsf32.put(asByte("000100"), new Integer(144));
            T_wsf441.put(asByte("000100"), new Integer(104));
            T_wsf48.put(asByte("000100"), new Integer(96));
            T_wsf32.put(asByte("000101"), new Integer(144));
            T_wsf441.put(asByte("000101"), new Integer(105));
            T_wsf48.put(asByte("000101"), new Integer(96));
            T_wsf32.put(asByte("000110"), new Integer(168));
            T_wsf441.put(asByte("000110"), new Integer(121));
            T_wsf48.put(asByte("000110"), new Integer(112));
            T_wsf32.put(asByte("000111"), new Integer(168));
            T_wsf441.put(asByte("000111"), new Integer(122));
            T_wsf48.put(asByte("000111"), new Integer(112));
            T_wsf32.put(asByte("001000"), new Integer(192));
            T_wsf441.put(asByte("001000"), new Integer(139));
            T_wsf48.put(asByte("001000"), new Integer(128));
            T_wsf32.put(asByte("001001"), new Integer(192));
            T_wsf441.put(asByte("001001"), new Integer(140));
            T_wsf48.put(asByte("001001"), new Integer(128));
            T_wsf32.put(asByte("001010"), new Integer(240));
            T_wsf441.put(asByte("001010"), new Integer(174));
            T_wsf48.put(asByte("001010"), new Integer(160));
            T_wsf32.put(asByte("001011"), new Integer(240));
            T_wsf441.put(asByte("001011"), new Integer(175));
            T_wsf48.put(asByte("001011"), new Integer(160));
            T_wsf32.put(asByte("001100"), new Integer(288));
            T_wsf441.put(asByte("001100"), new Integer(208));
            T_wsf48.put(asByte("001100"), new Integer(192));
            T_wsf32.put(asByte("001101"), new Integer(288));
            T_wsf441.put(asByte("001101"), new Integer(209));
            T_wsf48.put(asByte("001101"), new Integer(192));
            T_wsf32.put(asByte("001110"), new Integer(336));
            T_wsf441.put(asByte("001110"), new Integer(243));
            T_wsf48.put(asByte("001110"), new Integer(224));
            T_wsf32.put(asByte("001111"), new Integer(336));
            T_wsf441.put(asByte("001111"), new Integer(244));
            T_wsf48.put(asByte("001111"), new Integer(224));
            T_wsf32.put(asByte("010000"), new Integer(384));
            T_wsf441.put(asByte("010000"), new Integer(278));
            T_wsf48.put(asByte("010000"), new Integer(256));
            T_wsf32.put(asByte("010001"), new Integer(384));
            T_wsf441.put(asByte("010001"), new Integer(279));
            T_wsf48.put(asByte("010001"), new Integer(256));
            T_wsf32.put(asByte("010010"), new Integer(480));
            T_wsf441.put(asByte("010010"), new Integer(348));
            T_wsf48.put(asByte("010010"), new Integer(320));
            T_wsf32.put(asByte("010011"), new Integer(480));
            T_wsf441.put(asByte("010011"), new Integer(349));
            T_wsf48.put(asByte("010011"), new Integer(320));
            T_wsf32.put(asByte("010100"), new Integer(576));
            T_wsf441.put(asByte("010100"), new Integer(417));
            T_wsf48.put(asByte("010100"), new Integer(384));
            T_wsf32.put(asByte("010101"), new Integer(576));
            T_wsf441.put(asByte("010101"), new Integer(418));
            T_wsf48.put(asByte("010101"), new Integer(384));
            T_wsf32.put(asByte("010110"), new Integer(672));
            T_wsf441.put(asByte("010110"), new Integer(487));
            T_wsf48.put(asByte("010110"), new Integer(448));
            T_wsf32.put(asByte("010111"), new Integer(672));
            T_wsf441.put(asByte("010111"), new Integer(488));
            T_wsf48.put(asByte("010111"), new Integer(448));
            T_wsf32.put(asByte("011000"), new Integer(768));
            T_wsf441.put(asByte("011000"), new Integer(557));
            T_wsf48.put(asByte("011000"), new Integer(512));
            T_wsf32.put(asByte("011001"), new Integer(768));
            T_wsf441.put(asByte("011001"), new Integer(558));
            T_wsf48.put(asByte("011001"), new Integer(512));
            T_wsf32.put(asByte("011010"), new Integer(960));
            T_wsf441.put(asByte("011010"), new Integer(696));
            T_wsf48.put(asByte("011010"), new Integer(640));
            T_wsf32.put(asByte("011011"), new Integer(960));
            T_wsf441.put(asByte("011011"), new Integer(697));
            T_wsf48.put(asByte("011011"), new Integer(640));
            T_wsf32.put(asByte("011100"), new Integer(1152));
            T_wsf441.put(asByte("011100"), new Integer(835));
            T_wsf48.put(asByte("011100"), new Integer(768));
            T_wsf32.put(asByte("011101"), new Integer(1152));
            T_wsf441.put(asByte("011101"), new Integer(836));
            T_wsf48.put(asByte("011101"), new Integer(768));
            T_wsf32.put(asByte("011110"), new Integer(1344));
            T_wsf441.put(asByte("011110"), new Integer(975));
            T_wsf48.put(asByte("011110"), new Integer(896));
            T_wsf32.put(asByte("011111"), new Integer(1344));
            T_wsf441.put(asByte("011111"), new Integer(976));
            T_wsf48.put(asByte("011111"), new Integer(896));
            T_wsf32.put(asByte("100000"), new Integer(1536));
            T_wsf441.put(asByte("100000"), new Integer(1114));
            T_wsf48.put(asByte("100000"), new Integer(1024));
            T_wsf32.put(asByte("100001"), new Integer(1536));
            T_wsf441.put(asByte("100001"), new Integer(1115));
            T_wsf48.put(asByte("100001"), new Integer(1024));
            T_wsf32.put(asByte("100010"), new Integer(1728));
            T_wsf441.put(asByte("100010"), new Integer(1253));
            T_wsf48.put(asByte("100010"), new Integer(1152));
            T_wsf32.put(asByte("100011"), new Integer(1728));
            T_wsf441.put(asByte("100011"), new Integer(1254));
            T_wsf48.put(asByte("100011"), new Integer(1152));
            T_wsf32.put(asByte("100100"), new Integer(1920));
            T_wsf441.put(asByte("100100"), new Integer(1393));
            T_wsf48.put(asByte("100100"), new Integer(1280));
            T_wsf32.put(asByte("100101"), new Integer(1920));
            T_wsf441.put(asByte("100101"), new Integer(1394));
            T_wsf48.put(asByte("100101"), new Integer(1280));
       }

    /**
     * Keyed by Float objects separate from those T_fscod returns; Float.equals compares values, so
     * the lookup in describeA52 still matches 32.0, 44.1 and 48.0.
     */
    private final static Map T_frmsizecod_ws = new HashMap(3);
        static {
            T_frmsizecod_ws.put(new Float(32.0f), T_wsf32);
            T_frmsizecod_ws.put(new Float(44.1f), T_wsf441);
            T_frmsizecod_ws.put(new Float(48.0f), T_wsf48);
        }

    /**
     * Only consulted when the acmod index is 0b010; every other mode stores the literal "N/A"
     * instead.
     */
    private final static Map T_dsurmod = new HashMap(4);
        static {
            T_dsurmod.put(asByte("00"), "not indicated");
            T_dsurmod.put(asByte("01"), "Not Dolby Surround encoded");
            T_dsurmod.put(asByte("10"), "Dolby Surround encoded");
            T_dsurmod.put(asByte("11"), "reserved");
        }

    /**
     * Fixed per-frame sample count; dividing it by the kHz value from T_fscod gives milliseconds
     * per frame, e.g. 1536 / 48 = 32 ms.
     */
    private final static long SAMPLES_PER_FRAME = 1536L;

    /**
     * Upper bound on bytes syncinfo reads per frame, so a syncword must start at most 510 bytes
     * past the current position, since the scan needs two bytes.
     */
    private final static int SYNCINFO_SEEK_RANGE = 512;

    private final static String UTI_PUBLIC_AC3_AUDIO = "public.ac3-audio";

    protected static final Logger LOG = Logger.getLogger(A52AudioContainerDescriber.class);

    public A52AudioContainerDescriber()
    {
        super();
    }

    /**
     * Parses the string as binary, so "100101" gives 37; boxing to Byte keeps these keys equal to
     * the asByte(int) lookups in syncinfo.
     */
    private static Byte asByte(final String i)
    {
        return Byte.valueOf(i, 2);
    }

    /**
     * Narrows to byte and autoboxes; lookups must go through asByte because the table keys are
     * Byte, and an Integer of the same value is never equal to a Byte, so a HashMap would miss it.
     */
    private static Byte asByte(final int i)
    {
        return (byte)i;
    }

    /**
     * Parses the whole input into an attribute map, then builds the XML description; I/O errors
     * raised while parsing are rethrown as DescriptionException.
     */
    public ContainerDescription<Node> describe(final SeekableDataInput sdi, final ContainerType type) throws IOException, DescriptionException
    {
        Map a52Info;
        try
        {
            a52Info = describeA52(sdi);
        }
        catch (final IOException ioe)
        {
            throw new DescriptionException(ioe);
        }
        return asContainerDescription(a52Info, type);
    }

        /**
         * Wraps the XML node as a single stream of kind "sound"; any failure while building the
         * DOM, including a key absent from the map, is rethrown as DescriptionException.
         */
        private ContainerDescription<Node> asContainerDescription(final Map a52Info, final ContainerType type) throws DescriptionException
        {
            Node description;
            try
            {
                description = createDescription(a52Info);
            }
            catch (final Exception e)
            {
                throw new DescriptionException(e);
            }
            return new SingleStreamContainerDescription(description, "sound", null, type);
        }

        private Node createDescription(final Map a52Info) throws Exception
        {
            final DocumentBuilderFactory dbfactory = DocumentBuilderFactory.newInstance();
            final DocumentBuilder documentBuilder = dbfactory.newDocumentBuilder();
            final DOMImplementation impl = documentBuilder.getDOMImplementation();

            // The root carries only the type name; all decoded values go on the stream element and
            // its children.
            final Document xmldoc = impl.createDocument(null, "container", null);
            final Element rootElement = xmldoc.getDocumentElement();
            rootElement.setAttributeNS(null, "name", UTI_PUBLIC_AC3_AUDIO);

            final Element streamElement = xmldoc.createElementNS(null, "stream");
                rootElement.appendChild(streamElement);
                streamElement.setAttributeNS(null, "format", "audio.ac-3");
                // bytes is stored before parsing and _endian by each syncinfo call; an empty input
                // never enters the loop, so _endian is absent, toString throws here, and
                // asContainerDescription wraps it.
                streamElement.setAttributeNS(null, "endian", a52Info.get("_endian").toString());
                streamElement.setAttributeNS(null, "bytes", a52Info.get("bytes").toString());

                // duration exists only after at least one big-endian frame was parsed; a stream
                // found byte-swapped on the first frame yields just format, endian and bytes.
                if (a52Info.get("duration") != null)
                {
                    streamElement.setAttributeNS(null, "duration", a52Info.get("duration").toString());
                    final Element soundElement = xmldoc.createElementNS(null, "sound");
                        streamElement.appendChild(soundElement);
                        // Converts the kHz Float to a whole number, e.g. 48.0f times 1000 gives
                        // "48000".
                        final String sample_rate = Integer.toString((int)(((Float)a52Info.get("fscod")).floatValue()*1000));
                        soundElement.setAttributeNS(null, "sample_rate", sample_rate);
                        soundElement.setAttributeNS(null, "channels", a52Info.get("nfchans").toString());
                    final Element ac3Element = xmldoc.createElementNS(null, "ac3");
                        streamElement.appendChild(ac3Element);
                        ac3Element.setAttributeNS(null, "audio_coding_mode", (String)a52Info.get("acmod"));
                        ac3Element.setAttributeNS(null, "nominal_bitrate", (String)a52Info.get("_nominal_bitrate"));
                        ac3Element.setAttributeNS(null, "dolby_surround", (String)a52Info.get("dsurmod"));
                        ac3Element.setAttributeNS(null, "lfe_on", a52Info.get("lfeon").toString());
                        ac3Element.setAttributeNS(null, "bit_stream_mode", (String)a52Info.get("bsmod"));
                        ac3Element.setAttributeNS(null, "acmod_chord", (String)a52Info.get("acmod_chord"));
                        ac3Element.setAttributeNS(null, "frames", a52Info.get("frames").toString());
                        ac3Element.setAttributeNS(null, "bsid", a52Info.get("bsid").toString());
                }
            return xmldoc;
        }

    /**
     * Each pass calls syncinfo, which reads from the current file pointer and returns the
     * syncword's offset within its window; pos skips that gap plus the frame length, and the seek
     * makes the next pass start there however far syncinfo read. A RuntimeException, such as a
     * failed cast or a missing table entry for unusual header values, is logged and rethrown as
     * DescriptionException.
     */
    private Map describeA52(final SeekableDataInput raf) throws IOException, DescriptionException
    {
        long pos = 0;
        raf.seek(pos);
        final long fileLength = raf.length();
        final Map attributes = new HashMap();
        // Full input length, recorded first so it is present even when a byte-swapped stream stops
        // the loop at once.
        attributes.put("bytes", raf.length());

        long frames = 0;
        double duration = 0;
        try
        {
            while (pos < fileLength)
            {
            	final long headerLength = syncinfo(raf, attributes);
            	// syncinfo sets _endian on every call; a byte-swapped syncword at the current
            	// position ends the walk, keeping the counts of any earlier frames.
            	if (attributes.get("_endian").equals("LE"))
            	{
            		break;
            	}

                // Skips bytes before the syncword, e.g. a syncword found 3 bytes into the window
                // advances pos by 3 before the frame length is added.
                pos += headerLength;

                // Picks the length table by the frame's Float value, then the length by its
                // six-bit code; a code above 0b100101 yields null and the unboxing below throws,
                // ending in a DescriptionException.
                final Object frameSizeCodeTableForFs = T_frmsizecod_ws.get(attributes.get("fscod"));
                final Object wordSizeForFrmSizeCod = ((Map) frameSizeCodeTableForFs).get(attributes.get("frmsizecod"));

                // Accumulated as a double in milliseconds and stored truncated. At 44.1 kHz each
                // frame adds about 34.83 ms.
                duration += (SAMPLES_PER_FRAME / ((Float)attributes.get("fscod")).floatValue());
                attributes.put("duration", (long)duration);

                frames += 1;
                attributes.put("frames", frames);

                // Table entries count 2-byte words, e.g. 128 words move pos 256 bytes; the loop
                // ends once pos reaches or passes the input length.
                pos += ((Integer) wordSizeForFrmSizeCod).intValue()*2;
                raf.seek(pos);
            }
        }
        catch (final RuntimeException rte)
        {
        	LOG.fatal(rte);
            throw new DescriptionException(rte);
        }
        return attributes;
    }

    /**
     * Reads a window of up to SYNCINFO_SEEK_RANGE bytes from the current file pointer, which
     * advances past it; describeA52 re-seeks afterwards. Writes each decoded field into the shared
     * map, replacing the previous frame's values, and returns the syncword offset within the
     * window, or 0 for a byte-swapped stream.
     */
    private int syncinfo(final SeekableDataInput raf, final Map attributes) throws IOException, DescriptionException
    {
        final long maxByteInFile = raf.length() - raf.getFilePointer();
        // Shrinks the window near the end of input so readFully stays within it; e.g. with 100
        // bytes left the window is 100 bytes.
        final byte[] header = new byte[SYNCINFO_SEEK_RANGE <= maxByteInFile ? SYNCINFO_SEEK_RANGE : (int)maxByteInFile];
        raf.readFully(header);
        // Only the first two bytes are tested for the reversed pair, so a swapped syncword further
        // into the window is not seen here.
        if (header[0] == B_syncword[1] && header[1] == B_syncword[0])
        {
        	attributes.put("_endian", "LE");
        	return 0;	//byte-swapped syncword: little endian stream, frames are not parsed
        }
        else
        	attributes.put("_endian", "BE");
        int found = -1;
        // Stops one short of the end so header[i + 1] stays in bounds; the first match wins.
        for (int i=0; i < header.length-1; i++)
        {
        	// Logs each scanned pair after offset 0; the message string is built only when debug
        	// logging is on.
        	if (LOG.isDebugEnabled() && (i > 0))
        		LOG.debug(i + ": " + Integer.toHexString(header[i]) + Integer.toHexString(header[i+1]));
            if (header[i] == B_syncword[0] && header[i + 1] == B_syncword[1])
            {
                found = i;
                break;
            }
        }
        if (found == -1)
        {
            // No syncword in the window: the error carries the current map and the file pointer,
            // which is already past the window.
            throw new DescriptionException(new ValidationError("Did not locate syncheader within range: "+SYNCINFO_SEEK_RANGE+"; attributes="+attributes, raf.getFilePointer()));
        }
        else
        {
            //roll up the buffer
            System.arraycopy(header, found, header, 0, 8);
        }

        final byte[] syncword = new byte[2];
        syncword[0] = header[0]; syncword[1] = header[1];
        // After the shift the syncword sits at bytes 0 and 1 and the fields are read from fixed
        // offsets 4 to 7; bytes 2 and 3 are not read.
        if (!Arrays.equals(syncword, B_syncword))
        {
            throw new DescriptionException(new ValidationError("Unexpected bytes at syncword: "+Integer.toHexString(syncword[0])+Integer.toHexString(syncword[1]), raf.getFilePointer()));
        }
        else
        {
            attributes.put("syncword", Boolean.TRUE);
        }

        // Masking to 0 through 255 keeps the unsigned shifts from pulling in sign bits; e.g. byte
        // 0b01001000 gives fscod index 0b01 (44.1) and frmsizecod 0b001000, nominal bitrate "64".
        int oword = unsignedByteToInt(header[4]);
        attributes.put("fscod",  T_fscod.get(asByte(oword >>> 6)));
        attributes.put("frmsizecod",  asByte(oword & 0b00111111));
        attributes.put("_nominal_bitrate",  T_frmsizecod.get(asByte(oword & 0b00111111)));

        //parse the next byte
        oword = unsignedByteToInt(header[5]);
        // Top five bits of byte 5, stored as a Byte; the low three bits index T_bsmod.
        attributes.put("bsid", asByte(oword >>> 3));
        oword = unsignedByteToInt(header[5]);
        attributes.put("bsmod", T_bsmod.get(asByte(oword & 0b00000111)));

        final int wordByte6 = unsignedByteToInt(header[6]);
        final int wordByte7 = unsignedByteToInt(header[7]);

        // Top three bits of byte 6; e.g. 0b111 selects "3/2", 5 channels and "L, C, R, SL, SR".
        final int acmodIndex = wordByte6 >>> 5;
        attributes.put("acmod", T_acmod.get(asByte(acmodIndex)));
        attributes.put("nfchans", T_nfchans.get(asByte(acmodIndex)));
        attributes.put("acmod_chord", T_acmod_chord.get(asByte(acmodIndex)));

        // After acmod come 2-bit cmixlev (three front channels), 2-bit surmixlev (a surround
        // channel) and 2-bit dsurmod (2/0 only), each present only for its modes, then lfeon.
        final int bits = (wordByte6 << 8) | wordByte7;
        // bits holds bytes 6 and 7 as a 16-bit value with acmod in bits 15 to 13, so position
        // starts at 13, the boundary just below acmod, and each present 2-bit field moves it down
        // by 2.
        int position = 13;
        // Present for indices 3, 5 and 7: odd, excluding 0b001.
        if ((acmodIndex & 0b001) != 0 && acmodIndex != 0b001)
            position -= 2;
        // Present for indices 4 through 7.
        if ((acmodIndex & 0b100) != 0)
            position -= 2;

        // Index 0b010 has neither earlier field, so position drops from 13 to 11 and dsurmod is
        // bits 12 and 11, read as (bits >>> 11) & 0b11.
        if (acmodIndex == 0b10)
        {
            position -= 2;
            final int dsurmod = (bits >>> position) & 0b11;
            attributes.put("dsurmod", T_dsurmod.get(asByte(dsurmod)));
        }
        else
        {
            attributes.put("dsurmod", "N/A");
        }

        // The single bit just below the last field read; e.g. index 0b111 leaves position at 9, so
        // lfeon is bit 8, the lowest bit of byte 6, while index 0b001 leaves 13 and reads bit 12.
        final int lfeon = (bits >>> (position - 1)) & 0b1;
        attributes.put("lfeon", lfeon == 0 ? Boolean.FALSE : Boolean.TRUE);

        // The offset lets describeA52 skip bytes that preceded the frame in the window.
        return found;
    }

    /**
     * Widens a signed byte to 0 through 255, e.g. (byte)0xC8, which is -56, becomes 200.
     */
    private static int unsignedByteToInt(final byte b)
    {
        return b & 0xFF;
    }

    public String getToolName()
    {
        return "FoghornLeghorn AC3 Parser";
    }

    public String getToolVersion()
    {
        // Taken from the shared Configuration, so every describer reports the same version.
        return Configuration.getVersion();
    }
}

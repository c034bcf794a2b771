/*
 * Copies an HDR metadata XML document from a Reader to a PrintWriter through a SAX handler,
 * keeping only the Shot elements that overlap a requested frame or time range and renumbering
 * their record positions and frame offsets so output starts at zero. Elements outside Shot are
 * written as they arrive, while each Shot is rebuilt in its own buffer and written, rewritten,
 * only when its closing tag is reached. Rate values read on the way give the numerator and
 * denominator that turn a time range into frame numbers, and the first Shot's record In shifts the
 * requested range onto the file's own frame numbering. The slicer's range fields are shared with
 * the inner handler and changed during parsing. A command-line entry point picks a frame,
 * millisecond or sample-count range and can replace the mastering display id.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SampleRate;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.json.XML;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <p>
 * A converter that takes a range of frames, or a range of times and then slices an hdr_metadata XML file
 * accordingly. The resulting XML file returned is a copy of the input file except that the "ShotRecordIn" and
 * "ShotRecordDuration" elements are adjusted according to the captured start and end frames, along with the relevant
 * "ShotFrameEditOffset" elements.
 * </p>
 * <p>
 * Example HDR Metadata hdr_metadata.xml element:
 * </p>
 * <p>
 * <Record><In>5940</In><Duration>1311</Duration></Record>...
 * <Frame><EditOffset>15</EditOffset>
 *
 * </p>
 */
public class HdrMetadataSlicer {
    private static final Logger log = LoggerFactory.getLogger(HdrMetadataSlicer.class);

    /**
     * Records which factory built the slicer; only MediaTimeBased makes computeCutRangeDetails
     * overwrite the raw frame numbers from the times.
     */
    private enum HdrMetadataSlicerType { FrameNumberBased, MediaTimeBased }

    /**
     * Known elements, each paired with the local name of the parent it must sit under, so the same
     * local name can be told apart by context. Other carries null names and is only returned as
     * the fallback.
     */
    private enum HdrMetadataTag {
        // Rate Element(s)
        RateNumerator("n", "Rate"),
        RateDenominator("d", "Rate"),

        // Track Element(s)
        EditRate("EditRate", "Track"),
        Shot("Shot", "Track"),

        // Shot Element(s)
        ShotUniqueID("UniqueID", "Shot"),
        ShotRecordIn("In", "Record"),
        ShotRecordDuration("Duration", "Record"),
        ShotFrame("Frame", "Shot"),
        ShotFrameEditOffset("EditOffset", "Frame"),

        Other(null, null);

        private final @Nullable String elementTagName;
        private final @Nullable String parentElementTagName;

        HdrMetadataTag(@Nullable String elementTagName, @Nullable String parentElementTagName) {
            this.elementTagName = elementTagName;
            this.parentElementTagName = parentElementTagName;
        }

        public @Nullable String getElementTagName() {
            return elementTagName;
        }

        /**
         * Builds the bare start tag, e.g. "<In>" for ShotRecordIn; the shot rewriting searches its
         * buffer for these exact strings.
         */
        public @Nullable String getElementStartXmlTag() {
            return "<" + elementTagName + ">";
        }

        public @Nullable String getElementEndXmlTag() {
            return "</" + elementTagName + ">";
        }

        /**
         * Matches case-insensitively and returns the first constant, in declaration order, whose
         * element name fits and whose parent fits; a null parent, as for the root element, accepts
         * any parent. For example ("In", "Record") gives ShotRecordIn, while ("In", "Shot") gives
         * Other. A null element name never matches, and Other's own null names never match either,
         * since equalsIgnoreCase(null) is false.
         */
        public static @Nonnull HdrMetadataTag getHdrMetadataTagForElementTagName(@Nullable String elementTagName, @Nullable String parentElementTagName) {
            if (elementTagName != null) {
                for (HdrMetadataTag hdrMetadataTag: HdrMetadataTag.values()) {
                    if (elementTagName.equalsIgnoreCase(hdrMetadataTag.elementTagName) &&
                            (parentElementTagName == null || parentElementTagName.equalsIgnoreCase(hdrMetadataTag.parentElementTagName)))
                        return hdrMetadataTag;
                }
            }

            return Other;
        }
    }

    /**
     * The requested range in frames. They start as the caller's values, are overwritten from the
     * times once the rate is known for a time-based slicer, and are then shifted by the first
     * Shot's record In, after which they are frame numbers of the file itself.
     */
    private long rawSliceStartFrameNumber;
    private long rawSliceEndFrameNumber;
    private @Nullable MediaTime rawSliceStartTime;
    private @Nullable MediaTime rawSliceEndTime;
    private final HdrMetadataSlicerType instantiationType;
    /**
     * Set once the first closed Shot has shifted the range; nothing in the class resets it, so the
     * shift happens once per instance.
     */
    private boolean adjustedForFirstFrameNumber;

    private HdrMetadataSlicer(long rawSliceStartFrameNumber, long rawSliceEndFrameNumber) {
        this.rawSliceStartFrameNumber = rawSliceStartFrameNumber;
        this.rawSliceEndFrameNumber = rawSliceEndFrameNumber;
        this.instantiationType = HdrMetadataSlicerType.FrameNumberBased;
    }

    private HdrMetadataSlicer(@Nullable MediaTime rawSliceStartTime, @Nullable MediaTime rawSliceEndTime) {
        this.rawSliceStartTime = rawSliceStartTime;
        this.rawSliceEndTime = rawSliceEndTime;
        this.instantiationType = HdrMetadataSlicerType.MediaTimeBased;
    }

    /**
     * Frame numbers are relative to the first Shot's record In; a negative start means the first
     * Shot and a negative end means no end, as applied in HdrMetadataShotElement.close().
     */
    public static @Nonnull HdrMetadataSlicer getFrameNumberBasedHdrMetadataSlicer(long rawSliceStartFrameNumber, long rawSliceEndFrameNumber) {
        return new HdrMetadataSlicer(rawSliceStartFrameNumber, rawSliceEndFrameNumber);
    }

    /**
     * Times become frames only when the document's rate is read; a null start means frame 0 and a
     * null end means no end.
     */
    public static @Nonnull HdrMetadataSlicer getMediaTimeBasedHdrMetadataSlicer(@Nullable MediaTime rawSliceStartTime, @Nullable MediaTime rawSliceEndTime) {
        return new HdrMetadataSlicer(rawSliceStartTime, rawSliceEndTime);
    }

    /**
     * Slices without replacing any mastering display id.
     */
    public void slice(@Nonnull final Reader in, @Nonnull final PrintWriter out) throws ParserConfigurationException, SAXException, IOException    {
        slice(in, out, null);
    }

    /**
     * Parses the whole input in one pass, writing the sliced document to out as events arrive; out
     * is neither flushed nor closed here. A non-null masteringDisplayId replaces the id attribute
     * of MasteringDisplay and the text of its ID child.
     */
    public void slice(@Nonnull final Reader in, @Nonnull final PrintWriter out, @Nullable Long masteringDisplayId) throws ParserConfigurationException, SAXException, IOException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Namespace awareness is needed for localName to be filled and for startPrefixMapping to
        // be called, which the handler relies on to write xmlns declarations back.
        factory.setNamespaceAware(true);
        // A DOCTYPE makes the parse fail and external general entities are not expanded; the
        // entity feature is set on both the factory and the reader.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

        SAXParser parser = factory.newSAXParser();
        XMLReader reader = parser.getXMLReader();
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);

        HdrMetadataHandler handler;
        if (masteringDisplayId != null) {
            handler = new HdrMetadataHandler(out, masteringDisplayId);
        } else {
            handler = new HdrMetadataHandler(out);
        }
        parser.parse(new InputSource(in), handler);
    }

    /**
     * Holds one element's attributes in document order for output, with a lookup map keyed both by
     * the (uri, localName) pair and by the bare local name. When two attributes share a local name
     * in different namespaces, the bare-name key points to the later one.
     */
    static class AttributeMap implements Iterable<Attribute>
    {
        private ArrayList<Attribute> values;
        private HashMap<Object, Attribute> map = new HashMap<Object,Attribute>();

        AttributeMap(Attributes attributes)
        {
            values = new ArrayList<Attribute>(attributes.getLength());

            for ( int idx = 0 ; idx < attributes.getLength() ; ++idx )
            {
                Attribute attr = new Attribute(attributes, idx);

                values.add(attr);
                // Both keys point to the same Attribute object, so SetValue through either lookup
                // changes what iterator() yields for output.
                map.put(attr.qname, attr);
                map.put(attr.qname.getRight(), attr);
            }
        }

        /**
         * Throws NoSuchElementException carrying the local name when no attribute has it.
         */
        @Nonnull Attribute getAttribute(@Nonnull String localName)
        {
            Attribute attr = tryAttribute(localName);

            if (attr != null)
                return attr;

            throw new NoSuchElementException(localName);
        }

        @Nullable Attribute tryAttribute(@Nonnull String localName)
        {
            return map.get(localName);
        }

        @Nullable String tryValue(@Nonnull String localName)
        {
            Attribute attr = tryAttribute(localName);

            if (attr != null)
                return attr.value;
            else
                return null;
        }

        /**
         * Uses only the pair key, so uri must equal the URI the parser reported for that
         * attribute.
         */
        @Nullable String tryValue(@Nonnull String uri, @Nonnull String localName)
        {
            Attribute attr = map.get(Pair.of(uri, localName));

            if (attr != null)
                return attr.value;
            else
                return null;
        }

        public Iterator<Attribute> iterator()
        {
            return values.iterator();
        }
    }

    /**
     * One attribute as reported by SAX: qname keeps the namespace URI and local name for lookups,
     * qkey keeps the prefixed name that is written back out.
     */
    private static class Attribute
    {
        final Pair<String,String> qname;
        final String qkey;
        /**
         * Mutable so the MasteringDisplay id can be replaced after the attributes are read and
         * before the start tag is built; a null value is written as a bare attribute name.
         */
        private String value;

        public Attribute(Attributes attributes, int idx) {
            qname  = Pair.of(attributes.getURI(idx), attributes.getLocalName(idx));
            qkey   = attributes.getQName(idx);
            value  = attributes.getValue(idx);
        }

        public void SetValue(String value) {
            this.value = value;
        }
    }

    /**
     * SAX callbacks that stream the document: text is gathered in value and handed to the current
     * element when the next tag arrives, elements outside Shot write themselves to out, and
     * everything inside a Shot goes into one HdrMetadataShotElement buffer. As an inner class it
     * reads and changes the enclosing slicer's range fields.
     */
    public class HdrMetadataHandler extends DefaultHandler
    {
        private @Nonnull
        final PrintWriter out;
        /**
         * Namespace declarations reported by startPrefixMapping for the next start tag;
         * writeStartElement emits them on that tag and empties the list.
         */
        private @Nonnull final LinkedList<Pair<String,String>> prefixMap = new LinkedList<Pair<String,String>>();

        /**
         * Innermost open element outside any Shot; null before the root opens and after it closes.
         */
        private HdrMetadataElement lastElement = null;
        /**
         * Shot being buffered; null outside Shot elements.
         */
        private HdrMetadataShotElement shotElement = null;
        /**
         * Text received since the last tag and not yet given to an element; null when none is
         * pending.
         */
        private StringBuilder value = null;
        /**
         * Record In for the next Shot written: -1 until the first in-range Shot is written, then
         * the end of the last written Shot in output frames.
         */
        private long frameNumber = -1L;

        /**
         * One open element in a parent chain. With writeRequired set, its start tag goes to out at
         * construction without the closing '>', which the first child, text or end tag completes;
         * elements inside a Shot are built with writeRequired false and the shot element places
         * their markup.
         */
        private class HdrMetadataElement {
            final @Nullable HdrMetadataElement parent;
            /**
             * True once '>' follows the start tag; while false, closing writes "/>" instead of an
             * end tag.
             */
            boolean openElementCompleted = false;
            final String qName;
            final String localName;
            final boolean writeRequired;
            private final AttributeMap attributes;
            /**
             * Resolved from this element's local name and its parent's local name.
             */
            private HdrMetadataTag hdrMetadataTag;

            HdrMetadataElement(HdrMetadataElement parent, String uri, String localName, String qName, AttributeMap attributes, boolean writeRequired) {
                this.parent = parent;
                this.qName = qName;
                this.localName = localName;
                this.attributes = attributes;
                this.writeRequired = writeRequired;
                this.hdrMetadataTag = HdrMetadataTag.getHdrMetadataTagForElementTagName(localName, parent != null ? parent.localName : null);

                // Writing from the constructor puts an element outside a Shot into out as soon as
                // it opens.
                if (this.writeRequired)
                    out.write(writeStartElement());
            }

            /**
             * Returns the parent so the caller pops one level; for the root this is null.
             */
            public HdrMetadataElement close()
            {
                if (writeRequired)
                    out.write(writeEndElement());

                return parent;
            }

            /**
             * The pending '>' of this start tag has to be written before the child's start tag,
             * otherwise the child would land inside this tag's attribute list.
             */
            HdrMetadataElement openChild(String uri, String localName, String qName,  AttributeMap attributes) {
                if (writeRequired) {
                    if (!openElementCompleted) {
                        out.write(">");
                        openElementCompleted = true;
                    }
                }

                // Children of a written element are written too.
                return new HdrMetadataElement(this, uri, localName, qName, attributes, true);
            }

            /**
             * Receives text from processElement with whitespace already collapsed. Rate values are
             * captured first, the frame rate is derived once numerator and denominator are both
             * known, and a rate outside 23 to 90 frames per second throws IllegalArgumentException
             * before the text reaches the output.
             */
            public void appendText(@Nonnull String str) {
                String strVal = valueWithoutRedundantSpaces(str);
                if ((this.hdrMetadataTag != null) && validShotElementValueString(strVal))
                    processHdrMetadataElementValue(strVal);

                // Runs once: after frameRate is set the condition is false, so later rate elements
                // change neither the rate nor the range.
                if ((frameRate == null) && (frameRateN != null) && (frameRateD != null))
                    computeCutRangeDetails();

                if ((frameRate != null) && ((frameRate < 23.0) || (frameRate > 90.0)))
                    throw new IllegalArgumentException(String.format("Invalid frame rate %f", frameRate));

                if (writeRequired) {
                    out.write(writeAppendText(str));
                }
            }

            private void computeCutRangeDetails() {
                // Rounds the rate down to four decimals, e.g. 24000/1001 = 23.97602... becomes
                // 23.976; only the range check uses this value, while the conversions below use
                // numerator and denominator directly.
                frameRate = new BigDecimal(frameRateN/frameRateD).setScale(4, RoundingMode.FLOOR).doubleValue();
                // Example with n=24000 and d=1001: a 60 s start gives floor(1438.56)=1438 and a
                // 600 s end gives ceil(14385.6)+1=14387. These stay relative to the first Shot
                // until HdrMetadataShotElement.close() shifts them, so the rate has to be read
                // before the first Shot closes.
                if (instantiationType == HdrMetadataSlicerType.MediaTimeBased) {
                    rawSliceStartFrameNumber = rawSliceStartTime != null ?
                            (long) Math.floor(((frameRateN * rawSliceStartTime.getSeconds())/frameRateD)) : 0L;
                    rawSliceEndFrameNumber = rawSliceEndTime != null ?
                            (long) Math.ceil(((frameRateN * rawSliceEndTime.getSeconds())/frameRateD)) + 1L : Long.MAX_VALUE;
                }
            }

            /**
             * The first Rate n and Rate d seen are kept. EditRate sets both only while either is
             * missing, and only when it holds exactly two whitespace-separated numbers such as
             * "24000 1001". A non-numeric value throws NumberFormatException from Double.valueOf.
             */
            private void processHdrMetadataElementValue(@Nonnull String strVal) {
                switch (hdrMetadataTag) {
                    case RateNumerator: {
                        if (frameRateN == null)
                            frameRateN = Double.valueOf(strVal);
                        break;
                    }
                    case RateDenominator: {
                        if (frameRateD == null)
                            frameRateD = Double.valueOf(strVal);
                        break;
                    }
                    case EditRate: {
                        if ((frameRateN == null) || (frameRateD == null)) {
                            String[] tokens = strVal.trim().split("\\s+");
                            if (tokens.length == 2) {
                                frameRateN = Double.valueOf(tokens[0]);
                                frameRateD = Double.valueOf(tokens[1]);
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }


            /**
             * Builds "<qName" followed by pending xmlns declarations and the attributes, without
             * the closing '>'. A null or empty prefix becomes a default xmlns declaration.
             */
            @Nonnull String writeStartElement()
            {
                StringBuilder writeBuffer = new StringBuilder();
                
                writeBuffer.append('<');
                writeBuffer.append(XMLescape(qName));

                for (Pair<String,String> entry : prefixMap)
                {
                    String prefix = entry.getKey();
                    String prefixUri = entry.getValue();

                    if (prefix != null && prefix.length() > 0)
                    {
                        writeBuffer.append(" xmlns:");
                        writeBuffer.append(XMLescape(prefix));
                        writeBuffer.append("=\"");
                        writeBuffer.append(XMLescape(prefixUri));
                        writeBuffer.append('"');
                    }
                    else
                    {
                        writeBuffer.append(" xmlns=\"");
                        writeBuffer.append(XMLescape(prefixUri));
                        writeBuffer.append('"');
                    }
                }

                // Clearing here ties each declaration to the one element that declared it, so
                // descendants do not repeat it.
                prefixMap.clear();

                for ( Attribute attr : attributes )
                {
                    if (attr.value != null)
                    {
                        writeBuffer.append(' ');
                        writeBuffer.append(XMLescape(attr.qkey));
                        writeBuffer.append("=\"");
                        writeBuffer.append(XMLescape(attr.value));
                        writeBuffer.append('"');
                    }
                    else
                    {
                        writeBuffer.append(' ');
                        writeBuffer.append(XMLescape(attr.qkey));
                    }
                }
                
                return writeBuffer.toString();
            }

            /**
             * An element that got no child and no text ends as "/>" directly after its start tag;
             * otherwise a full end tag is written.
             */
            @Nonnull String writeEndElement()
            {
                StringBuilder writeBuffer = new StringBuilder();

                if (!openElementCompleted)
                {
                    openElementCompleted = true;
                    writeBuffer.append("/>");
                }
                else
                {
                    writeBuffer.append("</");
                    writeBuffer.append(XMLescape(qName));
                    writeBuffer.append('>');
                }
                
                return writeBuffer.toString();
            }

            /**
             * Closes a pending start tag before the escaped text; a call with "" only forces that
             * '>' out.
             */
            @Nonnull
            String writeAppendText(@Nonnull String str) {
                StringBuilder writeBuffer = new StringBuilder();
                if (!openElementCompleted)
                {
                    writeBuffer.append(">");
                    openElementCompleted = true;
                }

                writeBuffer.append(XMLescape(str));

                return writeBuffer.toString();
            }

            /**
             * Rejects empty text and text equal to the platform line separator.
             */
            boolean validShotElementValueString(@Nonnull String strVal) {
                return !strVal.equalsIgnoreCase(System.getProperty("line.separator")) && !StringUtils.isEmpty(strVal);
            }
        }

        /**
         * A Shot and all its descendants, held in writeBuffer instead of out, because the Shot's
         * Record In, Duration and Frame EditOffsets are rewritten only once the Shot ends. Open
         * children form a chain through lastElement, and the In and Duration numbers are parsed as
         * their text arrives.
         */
        private class HdrMetadataShotElement extends HdrMetadataElement {

            /**
             * Lets any run of whitespace surround the number when the In and Duration elements are
             * matched in the buffer.
             */
            private static final String HDR_ELEMENT_REGEX_PATTERN = "(\\s|\\n|\\r)*";

            private final StringBuilder writeBuffer = new StringBuilder();
            /**
             * Innermost open child; climbs back to this shot element as children close and is null
             * only before the first child opens.
             */
            private HdrMetadataElement lastElement = null;
            /**
             * Tag of the most recently opened child; null until a child opens.
             */
            private HdrMetadataTag hdrMetadataTag;
            /**
             * Record In and Duration read from this Shot in the file's frame numbers; both stay 0
             * if the elements are absent.
             */
            private long frameNumber;
            private long duration;

            /**
             * Built with writeRequired false, so the start tag goes into the buffer, with its '>'
             * at once, instead of to out.
             */
            HdrMetadataShotElement(HdrMetadataElement parent, String uri, String localName, String qName, AttributeMap attributes) {
                super(parent, uri, localName, qName, attributes, false);
                this.writeBuffer.append(writeStartElement());
                this.writeBuffer.append(">");
                this.openElementCompleted = true;
            }

            void addChild(String uri, String localName, String qName, AttributeMap attributes) {
                // The first child gets this shot as its parent, so closing children climbs back to
                // this shot element.
                if (this.lastElement == null) {
                    this.lastElement = new HdrMetadataElement(this, uri, localName, qName, attributes, false);
                } else {
                    // Completes the open parent's start tag before the nested child's tag is
                    // buffered.
                    if (!this.lastElement.openElementCompleted) {
                        this.writeBuffer.append(">");
                        this.lastElement.openElementCompleted = true;
                    }
                    this.lastElement = new HdrMetadataElement(this.lastElement, uri, localName, qName, attributes, false);
                }
                // Classifies the new child by its parent, so In under Record gives ShotRecordIn.
                this.hdrMetadataTag = HdrMetadataTag.getHdrMetadataTagForElementTagName(localName, lastElement.parent != null ? lastElement.parent.localName : null);

                this.writeBuffer.append(this.lastElement.writeStartElement());
            }

            /**
             * Pops one level, buffering "/>" or a full end tag for the child.
             */
            void closeChild() {
                this.writeBuffer.append(this.lastElement.writeEndElement());
                this.lastElement = this.lastElement.parent;
            }

            /**
             * Trims before parsing so Long.valueOf gets bare digits, while the untrimmed text is
             * what is buffered. Text goes through the open child so its pending '>' is completed,
             * or straight into the buffer when no child is open.
             */
            @Override
            public void appendText(@Nonnull String str) {
                String strVal = str.trim();
                if ((this.hdrMetadataTag != null) && validShotElementValueString(strVal))
                    processHdrMetadataShotElementValue(strVal);

                if ((lastElement != null) && (lastElement != this)) {
                    this.writeBuffer.append(this.lastElement.writeAppendText(str));
                } else {
                    this.writeBuffer.append(XMLescape(str));
                }
            }

            /**
             * Only In and Duration under Record are kept; a non-numeric value throws
             * NumberFormatException, and a later In or Duration in the same Shot replaces the
             * earlier one.
             */
            private void processHdrMetadataShotElementValue(@Nonnull String strVal) {
                switch (this.hdrMetadataTag) {
                    case ShotRecordIn: {
                        frameNumber = Long.valueOf(strVal);
                        break;
                    }
                    case ShotRecordDuration:
                        duration = Long.valueOf(strVal);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public HdrMetadataElement close() {
                // Note: no need to check to write to the output, since we buffer all shot level elements into the
                // writeBuffer, rather than writing them to the global output file stream. This enables us to then
                // subsequently tweak the shot element write contents when we actually perform the output writes
                // (during close processing).

                writeBuffer.append("</");
                writeBuffer.append(XMLescape(qName));
                writeBuffer.append('>');

                // Runs for the first Shot to close, in range or not, and shifts the range by its
                // In. Example: In 5940 with -sf 100 -ef 500 gives [6040, 6440]; with no end,
                // Long.MAX_VALUE + 5940 wraps negative and is set back to Long.MAX_VALUE.
                if (!adjustedForFirstFrameNumber) {
                    // HDR Metadata frm file beginning not equivalent to AV file beginning
                    if (rawSliceStartFrameNumber >= 0)
                        rawSliceStartFrameNumber += frameNumber;
                    else // rawSliceStartFrameNumber < 0
                        rawSliceStartFrameNumber = frameNumber;

                    if (rawSliceEndFrameNumber >= 0) {
                        rawSliceEndFrameNumber += frameNumber;
                        if (rawSliceEndFrameNumber < 0) // 64-bit Overflow
                            rawSliceEndFrameNumber = Long.MAX_VALUE;
                    } else {
                        // rawSliceEndFrameNumber < 0: treat as open-ended
                        rawSliceEndFrameNumber = Long.MAX_VALUE;
                    }
                    adjustedForFirstFrameNumber = true;
                    log.info("Adjusted slice to [" + rawSliceStartFrameNumber + " to " + rawSliceEndFrameNumber + "] (frameNumber = " + frameNumber + ")");
                }

                // A Shot outside the range produces no output; its buffer goes with this element.
                if (withinCutRange())
                    out.write(adjustHdrMetadataShotElementsForCut());

                return this.parent;
            }

            /**
             * Returns the buffered Shot with In, Duration and Frame elements rewritten for the
             * cut, or "" when nothing of it remains. Example (In 5940, Duration 1311, range [6040,
             * 6440]): newFrameNumber 0, ignoredFrameNumber 100, newDuration 6440 - 6040 = 400, so
             * Frames with EditOffset 100 to 499 become 0 to 399 and the next Shot starts at 400.
             */
            @Nonnull
            private String adjustHdrMetadataShotElementsForCut() {
                long newFrameNumber;
                long ignoredFrameNumber;
                long newDuration;
                // The first Shot written starts the output at 0 and skips the frames before the
                // range start, so it is clipped at both ends.
                if (HdrMetadataHandler.this.frameNumber == -1L) { // first frame, adjust it accordingly
                    newFrameNumber = 0;
                    ignoredFrameNumber = rawSliceStartFrameNumber - frameNumber;
                    if (frameNumber + duration > rawSliceEndFrameNumber) {
                        newDuration = rawSliceEndFrameNumber - rawSliceStartFrameNumber;
                    } else {
                        newDuration = frameNumber + duration - rawSliceStartFrameNumber;
                    }
                } else {
                    // Later Shots follow on from the previous one and are clipped only at the
                    // range end, keeping their frames from offset 0.
                    newFrameNumber = HdrMetadataHandler.this.frameNumber;
                    ignoredFrameNumber = 0L;

                    if (frameNumber + duration > rawSliceEndFrameNumber) {
                        newDuration = rawSliceEndFrameNumber - frameNumber;
                    } else {
                        newDuration = duration;
                    }
                }
                // Running output position, so written Shots stay contiguous.
                HdrMetadataHandler.this.frameNumber = newFrameNumber + newDuration;
                log.info(String.format("adjustHdrMetadataShotElementsForCut: frameNumber: %s, duration: %s, newFrameNumber: %s, newDuration: %s, HdrMetadataSlicer.this.rawSliceStartFrameNumber: %s, HdrMetadataSlicer.this.rawSliceEndFrameNumber: %s, HdrMetadataHandler.this.frameNumber : %s", frameNumber, duration, newFrameNumber, newDuration, HdrMetadataSlicer.this.rawSliceStartFrameNumber, HdrMetadataSlicer.this.rawSliceEndFrameNumber, HdrMetadataHandler.this.frameNumber));

                // A zero duration, e.g. a first Shot whose end equals the range start, yields ""
                // and the Shot is dropped.
                if (newDuration != 0) {
                    String writeBufferStr = this.writeBuffer.toString();
                    // Keeps everything before the first Frame, then only the Frame elements whose
                    // EditOffset lies in [ignoredFrameNumber, ignoredFrameNumber + newDuration),
                    // then everything after the last Frame; between the first and last Frame only
                    // Frame elements themselves are copied.
                    int frameElementStartPos = writeBufferStr.indexOf(HdrMetadataTag.ShotFrame.getElementStartXmlTag());
                    if (frameElementStartPos != -1) {
                        this.writeBuffer.setLength(0);
                        int frameElementEndPos = -1;
                        int frameEditOffsetStartPos = -1;
                        int frameEditOffsetEndPos = -1;
                        int editOffset = -1;

                        this.writeBuffer.append(writeBufferStr.substring(0, frameElementStartPos));
                        for (; frameElementStartPos != -1; frameElementStartPos = writeBufferStr.indexOf(HdrMetadataTag.ShotFrame.getElementStartXmlTag(), frameElementStartPos + 1)) {
                            // Each Frame is taken to end at the next closing Frame tag after its
                            // start, and its EditOffset is the first one after that start.
                            frameElementEndPos = writeBufferStr.indexOf(HdrMetadataTag.ShotFrame.getElementEndXmlTag(), frameElementStartPos + 1) + HdrMetadataTag.ShotFrame.getElementEndXmlTag().length();
                            frameEditOffsetStartPos = writeBufferStr.indexOf(HdrMetadataTag.ShotFrameEditOffset.getElementStartXmlTag(), frameElementStartPos) + HdrMetadataTag.ShotFrameEditOffset.getElementStartXmlTag().length();
                            frameEditOffsetEndPos = writeBufferStr.indexOf(HdrMetadataTag.ShotFrameEditOffset.getElementEndXmlTag(), frameElementStartPos);
                            // The EditOffset text must be plain digits here; anything else throws
                            // NumberFormatException.
                            editOffset = Integer.parseInt(writeBufferStr.substring(frameEditOffsetStartPos, frameEditOffsetEndPos));

                            // Example: with ignoredFrameNumber 100 and newDuration 400, EditOffset
                            // 150 is kept as 50, while 99 and 500 are dropped.
                            if ((editOffset >= ignoredFrameNumber) && (editOffset < (ignoredFrameNumber + newDuration))) {
                                this.writeBuffer.append(writeBufferStr.substring(frameElementStartPos, frameEditOffsetStartPos) + (editOffset - ignoredFrameNumber) + writeBufferStr.substring(frameEditOffsetEndPos, frameElementEndPos));
                            }
                        }
                        // frameElementEndPos belongs to the last Frame scanned, kept or not, so
                        // the Shot's closing markup follows the kept Frames.
                        this.writeBuffer.append(writeBufferStr.substring(frameElementEndPos));
                    }

                    // Swaps the In and Duration elements holding the old values for ones holding
                    // newFrameNumber and newDuration.
                    return this.writeBuffer.toString().
                            replaceAll(HdrMetadataTag.ShotRecordIn.getElementStartXmlTag() + HDR_ELEMENT_REGEX_PATTERN + frameNumber + HDR_ELEMENT_REGEX_PATTERN + HdrMetadataTag.ShotRecordIn.getElementEndXmlTag(), HdrMetadataTag.ShotRecordIn.getElementStartXmlTag() + newFrameNumber + HdrMetadataTag.ShotRecordIn.getElementEndXmlTag()).
                            replaceAll(HdrMetadataTag.ShotRecordDuration.getElementStartXmlTag() + HDR_ELEMENT_REGEX_PATTERN + duration + HDR_ELEMENT_REGEX_PATTERN + HdrMetadataTag.ShotRecordDuration.getElementEndXmlTag(), HdrMetadataTag.ShotRecordDuration.getElementStartXmlTag() + newDuration + HdrMetadataTag.ShotRecordDuration.getElementEndXmlTag());
                } else {
                    return "";
                }
            }

            /**
             * Inclusive at both ends: a Shot is in range when In + Duration reaches the range
             * start and In does not pass the range end. Example: In 5940, Duration 1311 against
             * [6040, 6440] gives 7251 >= 6040 and 5940 <= 6440, so it is kept.
             */
            private boolean withinCutRange() {
                log.info(String.format("withinCutRange: frameNumber: %s, duration: %s, HdrMetadataSlicer.this.rawSliceStartFrameNumber: %s, HdrMetadataSlicer.this.rawSliceEndFrameNumber: %s", this.frameNumber, this.duration, HdrMetadataSlicer.this.rawSliceStartFrameNumber, HdrMetadataSlicer.this.rawSliceEndFrameNumber));
                return (frameNumber + duration >= rawSliceStartFrameNumber) && (frameNumber <= rawSliceEndFrameNumber);
            }
        }

        /**
         * Derived once the first numerator and denominator are known; null until then.
         */
        private Double frameRate;
        private Double frameRateN;
        private Double frameRateD;
        /**
         * Set by a Shot start tag and cleared by its end tag; decides whether events go to
         * shotElement or to lastElement.
         */
        private boolean insideShotElement = false;
        /**
         * Replacement for the MasteringDisplay id; null leaves ids unchanged.
         */
        private @Nullable Long masteringDisplayId;

        private HdrMetadataHandler(@Nonnull PrintWriter out) {
            this.out = out;
        }

        private HdrMetadataHandler(@Nonnull PrintWriter out, @Nullable Long masteringDisplayId) {
            this(out);
            this.masteringDisplayId = masteringDisplayId;
        }

        @Override
        public void setDocumentLocator(Locator locator) {
            super.setDocumentLocator(locator);
            // SAX does not report the XML declaration, so one naming UTF-8 is written when the
            // input has no public or system id, as with the Reader-only InputSource built in
            // slice().
            if ((locator.getPublicId() == null) && (locator.getSystemId() == null)) {
                this.out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"); // add back the XML declaration
            }
        }
        
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        /**
         * Ends the output with a newline and sets the running frame position to 0.
         */
        @Override
        public void endDocument() throws SAXException {
            super.endDocument();
            this.out.write("\n");

            this.frameNumber = 0;
        }
        
        /**
         * Called before the matching startElement, so the declaration is pending in prefixMap when
         * that element's start tag is built.
         */
        @Override
        public void startPrefixMapping(String prefix, String uri) throws SAXException {
            prefixMap.add(Pair.of(prefix, uri));
            super.startPrefixMapping(prefix, uri);
        }
        
        /**
         * Flushes pending text to its element before any new tag is written, keeping text and
         * markup in document order. Then routes the element: the Shot itself starts a new buffer,
         * its descendants go into that buffer, and other elements are written through lastElement.
         */
        @Override
        public void startElement(String uri, String localName, String qName, 	Attributes attributes	) throws SAXException {
            if (value != null)
                processElement();

            if (HdrMetadataTag.Shot.getElementTagName().equalsIgnoreCase(localName))
                insideShotElement = true;

            AttributeMap attrMap = new AttributeMap(attributes);
            // The MasteringDisplay id attribute is replaced before the start tag is built, so the
            // new value is the one written.
            if ((this.masteringDisplayId != null) && (localName.equalsIgnoreCase("MasteringDisplay")) && (attrMap.map.get("id") != null))
                attrMap.map.get("id").SetValue(this.masteringDisplayId.toString());

            if (insideShotElement) {
                if (this.shotElement == null) {
                    // Completes the parent's start tag, which no text may have closed yet.
                    if (lastElement != null)
                        out.write(lastElement.writeAppendText(""));
                    this.shotElement = new HdrMetadataShotElement(null, uri, localName, qName, attrMap);
                } else
                    this.shotElement.addChild(uri, localName, qName, attrMap);
            } else if (lastElement != null)
                lastElement = lastElement.openChild(uri, localName, qName, attrMap);
            else
                lastElement = new HdrMetadataElement(null, uri, localName, qName, attrMap, true);
        }
        
        /**
         * Flushes pending text first, then either finishes the Shot, which writes it to out if in
         * range, pops one level inside the Shot buffer, or closes the current element on out.
         */
        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            if (value != null)
                processElement();

            if (HdrMetadataTag.Shot.getElementTagName().equalsIgnoreCase(localName) && insideShotElement) {
                insideShotElement = false;

                // Note: the parent is either null or a HdrMetadataElement element
                shotElement.close();
                // Clearing it makes the next Shot start a fresh buffer.
                shotElement = null;
            } else {
                if (insideShotElement)
                    shotElement.closeChild();
                else { // !insideShotElement
                    if (lastElement != null)
                        lastElement = lastElement.close();
                }
            }
        }

        /**
         * Collapses each whitespace run to one space, e.g. "\n  15\n" becomes " 15 ".
         */
        @Nonnull
        public String valueWithoutRedundantSpaces(@Nonnull String str) {
            return str.replaceAll("\\s+", " ");
        }

        /**
         * Hands the gathered text to the current element and clears it. With an id override set,
         * when the current element outside a Shot is ID under MasteringDisplay, its text is
         * replaced by the override first.
         */
        private void processElement() {
            if ((masteringDisplayId != null) && (lastElement.parent != null) && (lastElement.parent.localName.equalsIgnoreCase("MasteringDisplay")) && (lastElement.localName.equalsIgnoreCase("ID"))) {
                value = new StringBuilder(masteringDisplayId.toString());
            }

            String data = value.toString();
            if (insideShotElement)
                shotElement.appendText(data);
            else {
                if (lastElement != null) {
                    lastElement.appendText(data);
                } else {
                    out.write(XMLescape(data));
                }
            }
            value = null;
        }

        /**
         * SAX may split one text node over several calls, so the chunks are joined in value until
         * the next tag arrives.
         */
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            String data = valueWithoutRedundantSpaces(new String(ch, start, length));
            if (value == null)
                value = new StringBuilder(data);
            else
                value.append(data);

            super.characters(ch, start, length);
        }
    }

    /**
     * Drops newline, carriage return and tab characters, then escapes XML special characters;
     * names, attribute values and text all pass through here, so output text carries no line
     * breaks.
     */
    private String XMLescape(String str) {
        return XML.escape(str.replaceAll("([\\n\\r\\t])", ""));
    }

	/**
	 * Declares the options, of which inputFile and outputFile are required. On a parse error
	 * prints the message, usage and examples and exits with status 1.
	 */
	private static @Nullable CommandLine processCommandLineArgs(String[] args) {
		// create Options object
		Options options = new Options();

        Option input = new Option("i", "inputFile", true, "input hdr metadata file");
        input.setRequired(true);
        options.addOption(input);

        Option outputFile = new Option("o", "outputFile", true, "output cut hdr metadata file");
        outputFile.setRequired(true);
        options.addOption(outputFile);

        Option startFrame = new Option("sf", "startFrame", true, "start frame number for cut [optional]");
        startFrame.setRequired(false);
        options.addOption(startFrame);

        Option endFrame = new Option("ef", "endFrame", true, "end frame number for cut [optional]");
        endFrame.setRequired(false);
        options.addOption(endFrame);

        Option startTime = new Option("st", "startTime", true, "start time cut (in milliseconds) [optional]");
        startTime.setRequired(false);
        options.addOption(startTime);

        Option endTime = new Option("et", "endTime", true, "end time cut (in milliseconds) [optional]");
        endTime.setRequired(false);
        options.addOption(endTime);

        Option startSampleCount = new Option("sc", "startSampleCount", true, "start sample count [optional]");
        startSampleCount.setRequired(false);
        options.addOption(startSampleCount);

        Option endSampleCount = new Option("ec", "endSampleCount", true, "end sample count [optional]");
        endSampleCount.setRequired(false);
        options.addOption(endSampleCount);

        Option sampleRate = new Option("sr", "sampleRate", true, "sample rate [optional]");
        sampleRate.setRequired(false);
        options.addOption(sampleRate);

        Option overrideDolbyMasteringDisplayId = new Option("id", "overrideDolbyMasteringDisplayId", true, "override Dolby Mastering Display Id [optional]");
        overrideDolbyMasteringDisplayId.setRequired(false);
        options.addOption(overrideDolbyMasteringDisplayId);

        CommandLineParser parser = new BasicParser();
		HelpFormatter formatter = new HelpFormatter();
		try
		{
			return parser.parse(options, args);
		}
		catch (ParseException e)
		{
			System.out.println( e.getMessage() );
			formatter.printHelp( "HdrMetadataSlicer", options );

            System.out.println("\nExamples:");
            System.out.println("\t1. No Cut:\n\t\t HdrMetadataSlicer -i hdr_metadata_file.xml -o hdr_metadata_cut_file.xml");
            System.out.println("\t2. Cut Frame Range [1000 - 10000]:\n\t\t HdrMetadataSlicer -i hdr_metadata_file.xml -o hdr_metadata_cut_file.xml -sf 1000 -ef 10000");
            System.out.println("\t3. Cut Time Range [60000 - 600000 milliseconds]:\n\t\t HdrMetadataSlicer -i hdr_metadata_file.xml -o hdr_metadata_cut_file.xml -st 60000 -et 600000");
            System.out.println("\t3. Cut Time Range [14064 24/999:1000 - 16944 24/999:1000]:\n\t\t HdrMetadataSlicer -i hdr_metadata_file.xml -o hdr_metadata_cut_file.xml -sc 14064 -ec 16944 -sr 24/999:1000");

			System.exit(1);
		}

		return null;
	}

	/**
	 * Runs one slice from file to file; any exception, including a non-numeric option value,
	 * prints a stack trace and exits with status 1.
	 */
	public static void main(String[] args) {
		try {
			CommandLine commandLine = processCommandLineArgs(args);

			File inFile = new File(commandLine.getOptionValue("inputFile"));
			File outFile = new File(commandLine.getOptionValue("outputFile"));

            // Parsed only when given; a non-numeric id fails here before the files are opened.
            Long masteringDisplayId = null;
            if (commandLine.hasOption("overrideDolbyMasteringDisplayId")) {
                masteringDisplayId = Long.valueOf(commandLine.getOptionValue("overrideDolbyMasteringDisplayId"));
            }

			// The output file is truncated, and try-with-resources closes both files even when
			// slicing fails.
			try (FileReader r = new FileReader(inFile);
                PrintWriter w = new PrintWriter(new FileWriter(outFile, false));)
			{
                // Ranges are tried in this order: frames, milliseconds, then sample counts with a
                // rate; each needs both of its ends, and when none is complete the whole document
                // is copied.
                if (commandLine.hasOption("startFrame") && commandLine.hasOption("endFrame")) {
                    Long startFrame = Long.valueOf(commandLine.getOptionValue("startFrame"));
                    Long endFrame = Long.valueOf(commandLine.getOptionValue("endFrame"));
                    System.out.println("\nCut Range Frames [" + startFrame + " - " + endFrame + "]");

                    getFrameNumberBasedHdrMetadataSlicer(startFrame, endFrame).slice(r, w, masteringDisplayId);
                } else if (commandLine.hasOption("startTime") && commandLine.hasOption("endTime")) {
                    Long startTime = Long.valueOf(commandLine.getOptionValue("startTime"));
                    Long endTime = Long.valueOf(commandLine.getOptionValue("endTime"));
                    System.out.println("\nCut Range Time (in milliseconds) [" + startTime + " - " + endTime + "]");

                    // The millisecond values are passed with 1000 as the second MediaTime
                    // argument; they become frames only once the document's rate is read.
                    getMediaTimeBasedHdrMetadataSlicer(new MediaTime(startTime, 1000), new MediaTime(endTime,1000)).slice(r, w, masteringDisplayId);
                } else if (commandLine.hasOption("startSampleCount") && commandLine.hasOption("endSampleCount") && commandLine.hasOption("sampleRate")) {
                    Long startSampleCount = Long.valueOf(commandLine.getOptionValue("startSampleCount"));
                    Long endSampleCount = Long.valueOf(commandLine.getOptionValue("endSampleCount"));
                    String sampleRateStr = commandLine.getOptionValue("sampleRate");
                    SampleRate sampleRate = SampleRate.parseSampleRateString(sampleRateStr);

                    getMediaTimeBasedHdrMetadataSlicer(new MediaTime(startSampleCount, sampleRate), new MediaTime(endSampleCount, sampleRate)).slice(r, w, masteringDisplayId);
                } else {
                    System.out.println("\nNo Cut being performed");

                    // Null times give [0, Long.MAX_VALUE], which the first-Shot shift turns into
                    // [first In, Long.MAX_VALUE].
                    getMediaTimeBasedHdrMetadataSlicer(null, null).slice(r, w, masteringDisplayId);
                }
			}

            System.out.println("\nHDR Metadata Input File: " + inFile.getAbsolutePath());
            System.out.println("Cut HDR Metadata Output File: " + outFile.getAbsolutePath());
		}
		catch ( Exception e )	{
			e.printStackTrace();
			System.exit(1);
		}
	}
}

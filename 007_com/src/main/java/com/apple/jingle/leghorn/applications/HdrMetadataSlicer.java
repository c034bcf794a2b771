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
import org.apache.log4j.Logger;
import org.json.XML;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/***
 *
 *      <p>
 *          This program takes as input argument the HDR metadata XML file path and the location
 *          of the output file which will contain the sliced HDR metadata, and performs the
 *          necessary parsing and transformation of the input file into the output file.
 *      </p>
 */
public class HdrMetadataSlicer {

    private static final Logger log = Logger.getLogger(HdrMetadataSlicer.class);

    /***
     *
     *      The raw slice start time in frames
     *
     */
    private long rawSliceStartFrameNumber;

    /***
     *
     *      The raw slice end time in frames
     *
     */
    private long rawSliceEndFrameNumber;

    /***
     *
     *      The raw slice start time
     *
     */
    @Nullable private MediaTime rawSliceStartTime;

    /***
     *
     *      The raw slice end time
     *
     */
    @Nullable private MediaTime rawSliceEndTime;

    /***
     *
     *      The raw slice type based on actual instantiation
     *
     */
    private final HdrMetadataSlicerType instantiationType;

    /***
     *
     *      Enum class defining the type of HDR metadata slicing
     *
     */
    private enum HdrMetadataSlicerType {

        FrameNumberBased,
        MediaTimeBased;

    }

    /***
     *
     *      Enum class representing HDR metadata XML elements
     *
     */
    private enum HdrMetadataTag {

        /***
         *
         *      Rate Numerator tag
         *
         */
        RateNumerator ("n", "Rate"),

        /***
         *
         *      Rate Denominator tag
         *
         */
        RateDenominator ("d", "Rate"),

        /***
         *
         *      Shot tag
         *
         */
        Shot ("Shot", "Track"),

        /***
         *
         *      Shot UniqueID tag
         *
         */
        ShotUniqueID ("UniqueID", "Shot"),

        /***
         *
         *      Shot Record In tag
         *
         */
        ShotRecordIn ("In", "Record"),

        /***
         *
         *      Shot Record Duration tag
         *
         */
        ShotRecordDuration ("Duration", "Record"),

        /***
         *
         *      Other miscellaneous HDR metadata tags
         *
         */
        Other (null, null);

        private final String elementTagName;
        private final String parentElementTagName;

        HdrMetadataTag (@Nullable String elementTagName, @Nullable  String parentElementTagName ){

            this.elementTagName = elementTagName;
            this.parentElementTagName = parentElementTagName;

        }

        @Nullable
        public String getElementTagName () {

            return this.elementTagName;

        }

        @Nullable
        public String getElementStartXmlTag () {

            return "<"+this.elementTagName+">";

        }

        @Nullable
        public String getElementEndXmlTag () {

            return "</"+this.elementTagName+">";

        }

        @Nonnull
        public static HdrMetadataTag getHdrMetadataTagForElementTagName (@Nullable  String elementTagName, @Nullable String parentElementName ) {

            // A null or unmatched name falls back to Other. Other's own element name is null, so
            // it never matches in the loop.
            if ( elementTagName != null ) {

                for (HdrMetadataTag hdrMetadataTag : HdrMetadataTag.values()) {

                    // Names compare case-insensitively. A null parent matches any parent, so only
                    // the element name decides in that case.
                    if (elementTagName.equalsIgnoreCase(hdrMetadataTag.elementTagName) &&
                            ( parentElementName == null || parentElementName.equalsIgnoreCase(hdrMetadataTag.parentElementTagName))) {

                        return hdrMetadataTag;

                    }
                }
            }

            return HdrMetadataTag.Other;


        }

    }

    /***
     *
     *      The private constructor for the {@link HdrMetadataSlicer} class
     *
     * @param rawSliceStartFrmaeNumber the start frame number for the slice
     * @param rawSliceEndFrameNumber the end frame number for the slice
     */
    private HdrMetadataSlicer(long rawSliceStartFrmaeNumber, long rawSliceEndFrameNumber ) {

        // A negative start is clamped to frame 0 and a negative end means no upper bound
        // (Long.MAX_VALUE), so -1 can be passed for an open end.
        this.rawSliceStartFrameNumber = rawSliceStartFrmaeNumber < 0 ? 0 : rawSliceStartFrmaeNumber ;
        this.rawSliceEndFrameNumber = rawSliceEndFrameNumber < 0 ? Long.MAX_VALUE : rawSliceEndFrameNumber ;
        this.instantiationType = HdrMetadataSlicerType.FrameNumberBased;

    }

    /***
     *
     *      The private constructor for the {@link HdrMetadataSlicer} class
     *
     * @param rawSliceStartTime the start {@link MediaTime} for the slice
     * @param rawSliceEndTime the end  {@link MediaTime} for the slice
     */
    private HdrMetadataSlicer(@Nullable MediaTime rawSliceStartTime, @Nullable MediaTime rawSliceEndTime ) {

        // Only the times are kept here. The frame bounds stay at their default of 0 until both
        // rate values have been read and computeCutRangeDetails converts these times into frames.
        this.rawSliceStartTime = rawSliceStartTime ;
        this.rawSliceEndTime = rawSliceEndTime ;
        this.instantiationType = HdrMetadataSlicerType.MediaTimeBased;

    }

    /***
     *
     *      A public factory method for the {@link HdrMetadataSlicer} class for constructing an instance of the
     *      {@link HdrMetadataSlicer} class specifically for frame-based HDR metatdata slicing
     *
     * @param rawSliceStartFrmaeNumber the start frame number for the slice
     * @param rawSliceEndFrameNumber the end frame number for the slice
     * @return an instance of {@link HdrMetadataSlicer} class specifically for frame-based HDR metatdata slicing
     */
    @Nonnull
    public static HdrMetadataSlicer getFrameNumberBasedHdrMetadataSlicer (long rawSliceStartFrmaeNumber, long rawSliceEndFrameNumber ) {
        return new HdrMetadataSlicer(rawSliceStartFrmaeNumber, rawSliceEndFrameNumber ) ;
    }

    /***
     *
     *      A public factory method for the {@link HdrMetadataSlicer} class for constructing an instance of the
     *      {@link HdrMetadataSlicer} class specifically for media time based HDR metatdata slicing
     *
     * @param rawSliceStartTime the start {@link MediaTime} for the slice
     * @param rawSliceEndTime the end  {@link MediaTime} for the slice
     * @return an instance of {@link HdrMetadataSlicer} class specifically for media time based HDR metatdata slicing
     */
    @Nonnull
    public static HdrMetadataSlicer getMediaTimeBasedHdrMetadataSlicer (@Nullable MediaTime rawSliceStartTime, @Nullable MediaTime rawSliceEndTime) {
        return new HdrMetadataSlicer(rawSliceStartTime, rawSliceEndTime ) ;
    }


    /***
     *
     *      This {@link HdrMetadataSlicer#slice(Reader, PrintWriter)} method performs the HDR metadata file
     *      parsing and the corresponding slicing for the video.
     *
     * @param in the {@link Reader} object with buffered input of characters
     * @param out the {@link PrintWriter} used to print the object's formatted representation to a text-output stream
     * @throws ParserConfigurationException parser configuration error
     * @throws SAXException SAX parsing error
     * @throws IOException I/O error
     */
    public void slice (@Nonnull Reader in, @Nonnull PrintWriter out)
            throws ParserConfigurationException, SAXException, IOException {

        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Namespace awareness makes the parser fill in localName and uri and report
        // startPrefixMapping. Shot detection and the xmlns attributes written back out depend on
        // both.
        factory.setNamespaceAware(true);
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // Any DOCTYPE in the input makes the parse fail with a SAXException, and external general
        // entities are not expanded. Input with a DTD is therefore rejected rather than sliced.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

        SAXParser parser = factory.newSAXParser();
        XMLReader reader = parser.getXMLReader();
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);

        HdrMetadataHandler handler = new HdrMetadataHandler(out);
        // Output is written to out as events arrive. A parse failure partway through leaves
        // whatever was already written.
        parser.parse(new InputSource(in), handler);

    }

    /***
     *
     *      Helper class to collect the relevant {@link Attribute} elements within the
     *      {@link Attributes} associated with the XML element being parsed
     *
     */
    static class AttributeMap implements Iterable<Attribute> {

        /***
         *
         *      The array list of relevant {@link Attribute} objects
         *
         */
        private ArrayList<Attribute> values;

        /***
         *
         *      The mapping table of {@link Pair<String,String>} describing the (URI, localPartName)
         *      with the corresponding {@link Attribute}
         *
         */
        private HashMap<Object, Attribute> map = new HashMap();

        /***
         *
         *      The constructor for the {@link HdrMetadataSlicer.AttributeMap} class
         *
         * @param attributes the {@link Attributes} associated with the element being parsed
         */
        AttributeMap (Attributes attributes) {


            values = new ArrayList( attributes.getLength() );
            for (int idx = 0; idx < attributes.getLength(); idx++) {

                // Each attribute is stored under two keys: its (URI, local name) pair and its bare
                // local name. When two attributes share a local name in different namespaces, the
                // bare key holds the later one, while the pair key still finds each.
                Attribute attr = new Attribute(attributes, idx);
                values.add(attr);
                map.put(attr.qname, attr);
                map.put(attr.qname.getRight(), attr);

            }
        }

        /***
         *
         *      Returns the {@link Attribute} for the specified parameter
         *
         * @param localName the specified (local name)
         * @return the {@link Attribute} for the specified parameter
         */
        @Nonnull
        Attribute getAttribute (@Nonnull String localName ) {

            Attribute attr = tryAttribute(localName);
            if ( attr != null ) {

                return attr;

            } else {

                throw  new NoSuchElementException(localName);

            }

        }

        /***
         *
         *      Returns the {@link Attribute} for the specified parameter
         *
         * @param localName the specified (local name)
         * @return the {@link Attribute} for the specified parameter
         */
        @Nullable
        Attribute tryAttribute (@Nonnull String localName ) {

            return this.map.get(localName);

        }

        /***
         *
         *      Returns the value for the {@link Attribute} as a string for the specified parameter
         *
         * @param localName the specified (local name) of the {@link Attribute}
         * @return the value for the {@link Attribute} as a string for the specified parameter
         */
        @Nullable
        String tryValue(@Nonnull String localName ) {

            Attribute attr = tryAttribute(localName);

            if ( attr != null ) {

                return attr.value;

            }

            return null;
        }

        /***
         *
         *      Returns the value for the {@link Attribute} as a string for the specified parameter
         *
         * @param uri the Namespace URI of the {@link Attribute}
         * @param localName the specified (local name) of the {@link Attribute}
         * @return the value for the {@link Attribute} as a string for the specified parameter
         */
        @Nullable
        String tryValue(@Nonnull String uri, @Nonnull String localName ) {

            Attribute attr = this.map.get(Pair.of(uri, localName));

            if ( attr != null ) {

                return attr.value;

            }

            return null;
        }


        @Override
        public Iterator<Attribute> iterator () {

             return this.values.iterator();

        }

    }

    /***
     *
     *      Helper class to represent and store the relevant attribute elements within the
     *      {@link Attributes} associated with the XML element being parsed
     *
     */
    private static class Attribute {

        final Pair<String,String> qname ;
        final String qkey;
        private String value;

        public Attribute (Attributes attributes, int idx) {

            this.qname = Pair.of(attributes.getURI(idx), attributes.getLocalName(idx));
            // The qualified name, prefix included, is what gets written back, so attribute
            // prefixes in the output match the input.
            this.qkey = attributes.getQName(idx);
            this.value = attributes.getValue(idx);

        }
    }

    /**
     * Helper class for parsing HDR metadata files.
     */
    public class HdrMetadataHandler extends DefaultHandler {

        /***
         *
         *      The {@link PrintWriter} used to print the object's formatted representation to a text-output stream
         *
         */
        @Nonnull
        private final PrintWriter out;

        /***
         *
         *      Linked list of for storing prefix mapping
         *
         */
        @Nonnull
        private final LinkedList<Pair<String,String>> prefixMap;

        /***
         *
         *      The reference to the last processed root XML element
         *
         */
        private HdrMetadataElement lastElement;

        /***
         *
         *      The reference to the last processed Shot element
         *
         */
        private HdrMetadataShotElement shotElement;

        /***
         *
         *      The string builder used to construct the XML element value latest text value
         *
         */
        private StringBuilder value;

        /***
         *
         *      The frame number used to store and compute the slice details
         *
         */
        private long frameNumber;

        /***
         *
         *      The frame rate (in fps) used to store and compute the slice details
         *
         */
        private Double frameRate;

        /***
         *
         *      The frame rate numerator used to store and compute the slice details
         *
         */
        private Double frameRateN;

        /***
         *
         *      The frame rate denominator used to store and compute the slice details
         *
         */
        private Double frameRateD;

        /***
         *
         *      Boolean flag to mark if control is inside the processing the Shot element
         *
         */
        private boolean insideShotElement;

        /***
         *
         *      The private constructor for the {@link HdrMetadataSlicer.HdrMetadataHandler} class
         *
         * @param out the {@link PrintWriter} used to print the object's formatted representation
         *            to a text-output stream
         */
        private HdrMetadataHandler(@Nonnull PrintWriter out) {

            this.prefixMap = new LinkedList<>();
            this.lastElement = null;
            this.shotElement = null;
            this.value = null;
            // -1 marks that no Shot has been written yet. adjustHdrMetadataShotElementsForCut
            // treats the first written Shot specially and then keeps this as the running output
            // frame position.
            this.frameNumber = -1;
            this.frameRate = null;
            this.frameRateN = null;
            this.frameRateD = null;
            this.insideShotElement = false;
            this.out = out;

        }

        /**
         * @see DefaultHandler#setDocumentLocator
         */
        @Override
        public void setDocumentLocator(Locator locator) {
            super.setDocumentLocator(locator);

            // SAX does not report the input's own XML declaration as an event. This line is
            // therefore the only way a declaration reaches the output, and it is written only when
            // the locator reports neither a public nor a system ID.
            if (locator.getPublicId() == null && locator.getSystemId() == null) {
                out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            }
        }

        /**
         * @see DefaultHandler#startDocument
         */
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        /**
         * @see DefaultHandler#endDocument
         */
        @Override
        public void endDocument() throws SAXException {
            super.endDocument();
            // A trailing newline follows the root's closing tag.
            out.write("\n");
            frameNumber = 0;
        }

        /**
         * @see DefaultHandler#startPrefixMapping
         */
        @Override
        public void startPrefixMapping(String prefix, String uri)
                throws SAXException {

            // Mappings are queued here and emitted as xmlns attributes by the next
            // writeStartElement, which then clears the queue. SAX reports them just before the
            // startElement of the element that declares them.
            prefixMap.add(Pair.of(prefix, uri));
            super.startPrefixMapping(prefix, uri);
        }

        /**
         * @see DefaultHandler#startElement
         */
        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {

            // if in the middle of processing an XML element
            if (this.value != null) {

                // Pending text is flushed before the new element opens, so it goes to the element
                // that enclosed it and not to the new child.
                processElement();

            }

            // if the current element is the Shot element tag
            if (HdrMetadataTag.Shot.getElementTagName().equalsIgnoreCase(localName)) {

                // Matching is by local name only, case-insensitive, and does not check the Shot's
                // parent. The flag stays set until a closing Shot tag is seen, so Shot nesting is
                // not tracked.
                insideShotElement = true;

            }

            // collect the attributes of the current element
            AttributeMap attrMap = new AttributeMap(attributes);

            // if inside a Shot element
            if ( insideShotElement ) {

                // if we don't have a current Shot element in process construct a HDR metadata XML
                // element corresponding to Shot
                if ( shotElement == null ) {

                    // The Shot gets a null parent and buffers its whole subtree. Nothing of it
                    // reaches out until close() decides whether it lies in the cut range.
                    if ( lastElement != null ) {
                        out.write(lastElement.writeAppendText(""));
                    }
                    shotElement = new HdrMetadataShotElement(null, uri, localName, qName, attrMap);

                    // else we have a Shot element being processed so add this HDR metadata entry as a child
                } else {

                    shotElement.addChild(uri, localName, qName, attrMap);

                }


            } else {

                if (lastElement != null) {
                    lastElement = lastElement.openChild(uri, localName, qName, attrMap);
                } else {
                    // The first element outside any Shot becomes the root. Its start tag is
                    // written at once and later elements hang under it as children.
                    lastElement = new HdrMetadataElement(null, uri, localName, qName, attrMap, true);
                }

            }

        }

        /**
         * @see DefaultHandler#endElement
         */
        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {

            // if in the middle of processing an XML element
            if (this.value != null) {

                processElement();

            }

            // if closing the Shot element
            if (HdrMetadataTag.Shot.getElementTagName().equalsIgnoreCase(localName) &&
                    insideShotElement) {

                // The Shot is written or dropped inside close(). Clearing shotElement makes the
                // next Shot start a fresh buffer.
                insideShotElement = false;
                shotElement.close();
                shotElement = null;

            // else if we are currently inside a Shot element
            } else if ( insideShotElement ) {

                shotElement.closeChild();

            } else if (lastElement != null) {

                // close() returns the parent, so lastElement walks back up the tree. It becomes
                // null after the root closes.
                lastElement = lastElement.close();

            }
        }

        /***
         *
         *      Process the XML element based on type
         *
         */
        private void processElement() {

            String data = value.toString();

            if (insideShotElement) {

                shotElement.appendText(data);

            } else if (lastElement != null) {

                lastElement.appendText(data);

            } else {

                // Text outside any element is escaped and written straight to out.
                out.write(XMLescape(data));
            }

            value = null;
        }

        /**
         * @see DefaultHandler#characters
         */
        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {

            // Each chunk is trimmed before it is joined, so leading and trailing whitespace of
            // every chunk the parser delivers is dropped. Whitespace-only text between tags
            // becomes an empty builder, and it is still flushed.
            String data = new String(ch, start, length).trim();

            if (value == null) {
                value = new StringBuilder(data);
            } else {
                value.append(data);
            }

            super.characters(ch, start, length);
        }


        /***
         *
         *      Class representing an HDR metadata XML element
         *
         */
        private class HdrMetadataElement {

            @Nullable
            final HdrMetadataElement parent;
            boolean openElementCompleted;
            final String qName;
            final String localName;
            final boolean writeRequired;
            private final AttributeMap attributes;
            private HdrMetadataTag hdrMetadataTag;

            /***
             *
             *      Constructor for the {@link HdrMetadataElement} class
             *
             * @param parent the reference to the parent {@link HdrMetadataElement}.
             * @param uri the element's Namespace URI, or the empty string
             * @param localName the element's local name, or the empty string
             * @param qName the element's qualified (prefixed) name, or the empty string
             * @param attributes the element's {@link AttributeMap}
             * @param writeRequired boolean true if XML element's start and closing tags
             *                      need to be printed else false
             */
            HdrMetadataElement (HdrMetadataElement parent, String uri, String localName,
                                String qName, AttributeMap attributes, boolean writeRequired ) {

                this.openElementCompleted = false;
                this.parent = parent;
                this.qName = qName;
                this.localName = localName;
                this.attributes = attributes;
                this.writeRequired = writeRequired;
                // The tag is looked up with the parent's local name, so "n" counts as
                // RateNumerator only when its parent is Rate.
                this.hdrMetadataTag = HdrMetadataTag.getHdrMetadataTagForElementTagName(localName,
                        (parent!=null?parent.localName:null));

                if ( writeRequired ) {

                    // The start tag is written without its closing '>'. The tag stays open so an
                    // empty element can still end as "/>" in writeEndElement.
                    out.write(writeStartElement());

                }

            }

            /***
             *
             *      Writes the closing tag of an HDR metadata XML element
             *
             * @return reference to the parent {@link HdrMetadataElement}
             */
            public HdrMetadataElement close() {

                if ( writeRequired ) {

                    out.write(writeEndElement());

                }

                return this.parent;

            }

            /***
             *
             *     Writes starting tag of a child under this {@link HdrMetadataElement}
             *
             * @param uri the element's Namespace URI, or the empty string
             * @param localName the element's local name, or the empty string
             * @param qName the element's qualified (prefixed) name, or the empty string
             * @param attributes the element's {@link AttributeMap}
             * @return reference to the child {@link HdrMetadataElement}
             */
            HdrMetadataElement openChild(String uri, String localName,
                                                String qName, AttributeMap attributes) {

                // The parent's start tag is completed with '>' before the child's tag is written.
                if (writeRequired && !openElementCompleted) {
                    out.write(">");
                    openElementCompleted = true;
                }

                return new HdrMetadataElement(this, uri, localName,
                        qName, attributes, true );
            }

            /***
             *
             *      Method for processing the XML element text value
             *
             * @param str the XML element text value
             */
            public void appendText(@Nonnull String str) {

                String strVal = str.trim();

                // Empty text is never parsed as a rate value. Only text of an element tagged
                // RateNumerator or RateDenominator is read, and only outside Shots, since
                // HdrMetadataShotElement overrides this method.
                if ( hdrMetadataTag != null && this.validShotElementValueString(strVal)) {

                    this.processHdrMetadataElementValue(strVal);

                }

                // frameRate acts as a once-only guard. The cut range is converted the first time
                // both rate values are known and never again in this parse.
                if ( frameRate == null && frameRateN != null && frameRateD != null ) {

                    // For example, 24000 over 1001 gives 23.976023..., which is stored floored to
                    // four places as 23.976.
                    computeCutRangeDetails();

                }

                if ( this.writeRequired ) {

                    out.write(writeAppendText(str));

                }
            }

            /***
             *
             *      Helper method for determining the cut range details
             *
             */
            private void computeCutRangeDetails () {

                // Compute the frame rate rounding down to 4 decimal places
                frameRate = new BigDecimal(frameRateN.doubleValue() / frameRateD.doubleValue() ).
                        setScale(4, RoundingMode.FLOOR).doubleValue();

                // if the cut is time range based
                if ( instantiationType == HdrMetadataSlicerType.MediaTimeBased ) {

                    // The seconds are converted to frames by multiplying by the first rate value
                    // and dividing by the second, then truncating toward zero. For a start of 60
                    // seconds at 24000/1001 this gives 1440000 / 1001 = 1438.56, so frame 1438. A
                    // null start means frame 0. Unlike the frame-number constructor, a negative
                    // result is not clamped.
                    rawSliceStartFrameNumber = rawSliceStartTime != null ?
                            new Double ( frameRateN.doubleValue() * rawSliceStartTime.getSeconds()/
                                    frameRateD.doubleValue() ).longValue() : 0L;

                    // A null end means no upper bound. Shots closed before this conversion runs
                    // are compared against whatever frame bounds were set before it.
                    rawSliceEndFrameNumber = rawSliceEndTime != null ?
                            new Double ( frameRateN.doubleValue() * rawSliceEndTime.getSeconds()/
                                    frameRateD.doubleValue() ).longValue() : Long.MAX_VALUE;

                }

            }

            /***
             *
             *      Helper method for processing the XML text value of an HDR metadata XML element
             *
             * @param strVal the XML text value
             */
            private void processHdrMetadataElementValue (@Nonnull String strVal) {

                switch ( hdrMetadataTag ) {

                    case RateNumerator:
                        // Only the first value seen is kept. Later matching elements are still
                        // written out but do not change the rate.
                        if ( frameRateN == null ) {
                            // Non-numeric text throws NumberFormatException, which ends the parse
                            // and propagates out of slice.
                            frameRateN = Double.valueOf(strVal);
                        }
                        break;

                    case RateDenominator:
                        if ( frameRateD == null ) {
                            frameRateD = Double.valueOf(strVal);
                        }
                        break;

                    case Shot:
                    case ShotUniqueID:
                    case ShotRecordIn:
                    case ShotRecordDuration:
                    case Other:
                    default:
                        break;

                }

            }

            /***
             *
             *      Helper method to write a starting XML element tag
             *
             * @return the constructed XML starting element tag as a {@link String} object
             */
            @Nonnull
            String writeStartElement() {

                StringBuilder writeBuffer = new StringBuilder();

                writeBuffer.append('<');
                writeBuffer.append(XMLescape(qName));

                for (Pair<String, String> entry : prefixMap) {

                    String prefix = entry.getKey();
                    String prefixUri = entry.getValue();

                    // An empty or null prefix is the default namespace and is written as a plain
                    // xmlns attribute.
                    if (prefix != null && prefix.length() > 0) {

                        writeBuffer.append(" xmlns:");
                        writeBuffer.append(XMLescape(prefix));
                        writeBuffer.append("=\"");
                        writeBuffer.append(XMLescape(prefixUri));
                        writeBuffer.append('"');

                    } else {

                        writeBuffer.append(" xmlns=\"");
                        writeBuffer.append(XMLescape(prefixUri));
                        writeBuffer.append('"');
                    }
                }

                // Clearing the queue means each declaration is written once, on the first start
                // tag built after it was reported, including a buffered Shot's tag.
                prefixMap.clear();

                for (Attribute attr : this.attributes) {

                    // An attribute without a value is written as its bare name.
                    if (attr.value != null) {

                        writeBuffer.append(' ');
                        writeBuffer.append(XMLescape(attr.qkey));
                        writeBuffer.append("=\"");
                        writeBuffer.append(XMLescape(attr.value));
                        writeBuffer.append('"');

                    } else {

                        writeBuffer.append(' ');
                        writeBuffer.append(XMLescape(attr.qkey));

                    }
                }

                return writeBuffer.toString();
            }

            /***
             *
             *      Helper method to write a closing XML element tag
             *
             * @return the constructed XML closing element tag as a {@link String} object
             */
            @Nonnull
            String writeEndElement() {

                StringBuilder writeBuffer = new StringBuilder();

                // A start tag that is still open means the element had no content, so it ends as
                // "/>". Otherwise it gets a full closing tag.
                if ( !this.openElementCompleted ) {

                    this.openElementCompleted = true;

                    writeBuffer.append("/>");

                } else {

                    writeBuffer.append("</");
                    writeBuffer.append(XMLescape(qName));
                    writeBuffer.append('>');

                }

                return writeBuffer.toString();
            }

            /***
             *
             *      Helper method to process an XML element's text value
             *
             * @param str the XML element's text value
             * @return the constructed text value for concatenation
             */
            @Nonnull
            String writeAppendText(@Nonnull String str) {

                StringBuilder writeBuffer = new StringBuilder();

                // Even text that was trimmed to empty reaches this point. Writing it completes a
                // start tag still waiting for '>', which is how whitespace between tags closes a
                // parent's open tag before a child is written.
                if ( !this.openElementCompleted ) {

                    writeBuffer.append(">");
                    this.openElementCompleted = true;

                }

                writeBuffer.append(XMLescape(str));
                return writeBuffer.toString();
            }

            /***
             *
             *      Helper method to determine the validity of a XML text value string
             *
             * @param strVal the XML element's text value as a {@link String} object
             * @return boolean true if the value is valid else false
             */
            boolean validShotElementValueString(@Nonnull String strVal) {

                // The text is already trimmed, so in practice only empty strings are rejected
                // here.
                return !strVal.equalsIgnoreCase(System.getProperty("line.separator")) &&
                        !StringUtils.isEmpty(strVal);

            }

        }

        private class HdrMetadataShotElement extends HdrMetadataElement {

            /**
             * Whitespace is allowed around the number so that the In and Duration values are found
             * even with spacing inside the tag.
             */
            private static final String HDR_ELEMENT_REGEX_PATTERN = "(\\s|\\n|\\r)*";
            private final StringBuilder writeBuffer;
            /**
             * These fields shadow the handler's lastElement and frameNumber and the superclass's
             * hdrMetadataTag. The handler's running frame position is therefore reached explicitly
             * through HdrMetadataHandler.this.frameNumber.
             */
            private HdrMetadataElement lastElement;
            private HdrMetadataTag hdrMetadataTag;
            private long frameNumber;
            private long duration;

            HdrMetadataShotElement(HdrMetadataElement parent, String uri, String localName, String qName, AttributeMap attributes ) {

                // writeRequired is false, so neither this element nor its children write to out
                // directly. Everything goes into writeBuffer.
                super(parent, uri, localName, qName, attributes, false);

                writeBuffer = new StringBuilder();
                lastElement = null;
                writeBuffer.append(writeStartElement());
                // The Shot's start tag is completed with '>' at once, so a Shot never self-closes.
                // close() always appends a full closing tag.
                writeBuffer.append(">");

            }

            void addChild(String uri, String localName, String qName,
                                 AttributeMap attributes) {

                // Children form a chain through their parents, starting at this Shot, and
                // lastElement always points at the innermost open child.
                if (lastElement == null) {

                    lastElement = new HdrMetadataElement(this, uri, localName,
                            qName, attributes, false);

                } else {

                    if (lastElement != this) {
                        writeBuffer.append(lastElement.writeAppendText(""));
                    }
                    lastElement = new HdrMetadataElement(lastElement, uri, localName,
                            qName, attributes, false);

                }

                // This records the tag of the most recently opened child, looked up by that
                // child's parent, so "In" under "Record" is ShotRecordIn. It is not reset when the
                // child closes.
                hdrMetadataTag = HdrMetadataTag.getHdrMetadataTagForElementTagName(localName,
                        (lastElement.parent != null ? lastElement.parent.localName : null));
                writeBuffer.append(lastElement.writeStartElement());

            }

            void closeChild() {

                writeBuffer.append(lastElement.writeEndElement());
                // After the outermost child closes, lastElement is this Shot itself. appendText
                // checks for that case.
                lastElement = lastElement.parent;

            }

            @Override
            public void appendText(@Nonnull String str) {

                String strVal = str.trim();
                // hdrMetadataTag is null until the first child opens, so text directly under the
                // Shot before any child is never parsed.
                if ( hdrMetadataTag != null && validShotElementValueString(strVal)) {

                    processHdrMetadataShotElementValue(strVal);

                }

                // Text goes to the innermost open child so that child's pending start tag gets its
                // '>'. Text directly under the Shot is escaped as is, because the Shot's tag is
                // already complete.
                if (lastElement != null && lastElement != this ) {

                    writeBuffer.append(lastElement.writeAppendText(str));

                } else {

                    writeBuffer.append(XMLescape(str));

                }
            }

            private void processHdrMetadataShotElementValue (@Nonnull String strVal) {

                switch ( hdrMetadataTag ) {

                    case ShotRecordIn:
                        // Non-integer text throws NumberFormatException. Unlike the rate values, a
                        // later In or Duration overwrites an earlier one within the same Shot.
                        frameNumber = Long.valueOf(strVal);
                        break;

                    case ShotRecordDuration:
                        duration = Long.valueOf(strVal);
                        break;

                    case Shot:
                    case ShotUniqueID:
                    case RateNumerator:
                    case RateDenominator:
                    case Other:
                    default:
                        break;

                }

            }

            /***
             *
             *      Writes the closing tag of a Shot XML element
             *
             * @return reference to the parent {@link HdrMetadataElement}
             */
            @Override
            public HdrMetadataElement close() {

                writeBuffer.append("</");
                writeBuffer.append(XMLescape(qName));
                writeBuffer.append('>');

                // A Shot outside the cut range is discarded with its whole buffer, and nothing of
                // it is written.
                if ( withinCutRange() ) {

                    out.write(adjustHdrMetadataShotElementsForCut());

                }

                // The parent is always null for a Shot, and the handler ignores this return value.
                return this.parent;

            }

            @Nonnull
            private String adjustHdrMetadataShotElementsForCut () {

                long newFrameNumber;
                long newDuration;

                // if the Shot element is processed for the first time
                if ( HdrMetadataHandler.this.frameNumber == -1 ) {

                    // The first Shot written is rebased to frame 0, and its duration is cut at the
                    // slice start. With a start of 1000, a Shot with In 900 and Duration 300
                    // becomes In 0 and Duration 200. If it also runs past an end of 1100, the
                    // duration becomes 1100 - 1000 = 100.
                    newFrameNumber = 0;

                    if ( frameNumber + duration > rawSliceEndFrameNumber ) {

                        newDuration = rawSliceEndFrameNumber - rawSliceStartFrameNumber;

                    } else {

                        newDuration = frameNumber + duration - rawSliceStartFrameNumber;

                    }

                } else {

                    // Each later Shot starts where the previous written one ended, so written
                    // Shots sit back to back. With an end of 1100, a Shot with In 1050 and
                    // Duration 100 is trimmed to Duration 50.
                    newFrameNumber = HdrMetadataHandler.this.frameNumber;

                    if ( frameNumber + duration > rawSliceEndFrameNumber ) {

                        newDuration = rawSliceEndFrameNumber - frameNumber;

                    } else {

                        newDuration = duration;

                    }

                }

                // This is set even when newDuration is 0 and the Shot is dropped. A first Shot
                // that only touches the slice start therefore still moves the counter off -1, to
                // 0.
                HdrMetadataHandler.this.frameNumber = newFrameNumber + newDuration;

                HdrMetadataSlicer.log.info(String.format("adjustHdrMetadataShotElementsForCut: frameNumber: %s, duration: %s, " +
                                "newFrameNumber: %s, newDuration: %s, HdrMetadataSlicer.this.rawSliceStartFrameNumber: %s, " +
                                "HdrMetadataSlicer.this.rawSliceEndFrameNumber: %s, HdrMetadataHandler.this.frameNumber : %s",
                        frameNumber, duration, newFrameNumber, newDuration,
                        HdrMetadataSlicer.this.rawSliceStartFrameNumber,
                        HdrMetadataSlicer.this.rawSliceEndFrameNumber,
                        HdrMetadataHandler.this.frameNumber));

                // A zero-length result drops the Shot. This covers Shots that only touch either
                // edge of the range, which withinCutRange lets through because its bounds are
                // inclusive.
                if ( newDuration != 0 ) {

                    // Only an In or Duration whose text equals the parsed value is rewritten,
                    // wherever it appears in the Shot buffer. The patterns use the tag names
                    // exactly as spelled in the enum, and case-sensitively, even though detection
                    // was case-insensitive. The tag names hold no regex metacharacters, so they
                    // can be used as they are.
                    return writeBuffer.toString().replaceAll(HdrMetadataTag.ShotRecordIn.getElementStartXmlTag() +
                                    HDR_ELEMENT_REGEX_PATTERN + frameNumber + HDR_ELEMENT_REGEX_PATTERN +
                                    HdrMetadataTag.ShotRecordIn.getElementEndXmlTag(),
                            HdrMetadataTag.ShotRecordIn.getElementStartXmlTag() +
                                    newFrameNumber + HdrMetadataTag.ShotRecordIn.getElementEndXmlTag()).
                            replaceAll(HdrMetadataTag.ShotRecordDuration.getElementStartXmlTag() + HDR_ELEMENT_REGEX_PATTERN +
                                    duration + HDR_ELEMENT_REGEX_PATTERN + HdrMetadataTag.ShotRecordDuration.getElementEndXmlTag(),
                                    HdrMetadataTag.ShotRecordDuration.getElementStartXmlTag() + newDuration +
                                            HdrMetadataTag.ShotRecordDuration.getElementEndXmlTag());

                }

                return "";

            }

            private boolean withinCutRange () {

                HdrMetadataSlicer.log.info(String.format("withinCutRange: frameNumber: %s, duration: %s, " +
                                "HdrMetadataSlicer.this.rawSliceStartFrameNumber: %s, HdrMetadataSlicer.this.rawSliceEndFrameNumber: %s",
                        frameNumber, duration, HdrMetadataSlicer.this.rawSliceStartFrameNumber,
                        HdrMetadataSlicer.this.rawSliceEndFrameNumber));

                // Both ends are inclusive. With a range of 1000 to 2000, a Shot with In 950 and
                // Duration 50 passes, and so does one with In 2000.
                return ( frameNumber + duration >= HdrMetadataSlicer.this.rawSliceStartFrameNumber &&
                        frameNumber <= HdrMetadataSlicer.this.rawSliceEndFrameNumber);

            }

        }

    }

    /***
     *
     *      Method to process and validate the command line arguments
     *
     * @param args the command line arguments array of {@link String}
     * @return the parsed {@link CommandLine} object
     */
    @Nullable
    private static CommandLine processCommandLineArgs(String [] args) {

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

        CommandLineParser parser = new BasicParser();
        HelpFormatter formatter = new HelpFormatter();
        CommandLine cmd = null;

        try {
            // A missing -i or -o, or an unknown option, fails here.
            cmd = parser.parse(options, args);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
            formatter.printHelp("HdrMetadataSlicer", options);
            System.out.println("\nExamples:");
            System.out.println("\t1. No Cut:\n\t\t HdrMetadataSlicer -i hdr_metadata_file.xml -o hdr_metadata_cut_file.xml");
            System.out.println("\t2. Cut Frame Range [1000 - 10000]:\n\t\t HdrMetadataSlicer -i hdr_metadata_file.xml -o hdr_metadata_cut_file.xml -sf 1000 -ef 10000");
            System.out.println("\t3. Cut Time Range [60000 - 600000 milliseconds]:\n\t\t HdrMetadataSlicer -i hdr_metadata_file.xml -o hdr_metadata_cut_file.xml -st 60000 -et 600000");
            System.out.println("\t3. Cut Time Range [14064 24/999:1000 - 16944 24/999:1000]:\n\t\t HdrMetadataSlicer -i hdr_metadata_file.xml -o hdr_metadata_cut_file.xml -sc 14064 -ec 16944 -sr 24/999:1000");

            // The process exits with status 1 after printing usage, so the null return is not
            // reached.
            System.exit(1);
            return null;
        }

        return cmd;

    }

    /***
     *
     *      Method to strip line breaks and tabs from the string and escape it for the XML entities
     *
     * @param str the string to be escaped
     * @return the escaped string
     */
    private String XMLescape(String str) {

        // Line breaks and tabs are removed before escaping. This applies to element and attribute
        // names, attribute values and text alike, so multi-line values come out on one line.
        return XML.escape(str.replaceAll("([\\n\\r\\t])", ""));

    }

    /***
     * The main method
     *
     * @param args command line arguments:
     *
     *             <ul>
     *                  <li>[Required] {@code -i <filename>}
     *                      <br>The input metadata XML filename</li>
     *                  <li>[Required] {@code -o <filename>}
     *                      <br>The output cut metadata XML filename</li>
     *                  <li>[Optional] {@code -sf [start frame number]}
     *                      <br>The frame number start time</li>
     *                  <li>[Optional] {@code -ef [end frame number]}
     *                      <br>The frame number end time</li>
     *                  <li>[Optional] {@code -st [start time (in milliseconds)]}
     *                      <br>The cut start time</li>
     *                  <li>[Optional] {@code -et [end time (in milliseconds)]}
     *                      <br>The cut end time</li>
     *                  <li>[Optional] {@code -sc [start sample count]}
     *                      <br>The cut start sample count for the specified sample rate</li>
     *                  <li>[Optional] {@code -ec [end sample count]}
     *                      <br>The cut end sample count for the specified sample rate</li>
     *                  <li>[Optional] {@code -sr [sample rate]}
     *                      <br>The sample rate to be used for computing the cut range based on sample count</li>
     *
     *             </ul>
     */
    public static void main (String [] args) {

        try {

            CommandLine commandLine = processCommandLineArgs(args);

            File inFile = new File(commandLine.getOptionValue("inputFile"));
            File outFile = new File(commandLine.getOptionValue("outputFile"));

            // The output file is truncated as soon as it is opened, before any parsing, so a
            // failed run leaves it partial or empty.
            try ( FileReader reader = new FileReader(inFile);
                  PrintWriter writer = new PrintWriter( new FileWriter(outFile, false)) ) {

                // if we have a frame/time range specified
                if ( commandLine.hasOption("startFrame") &&  commandLine.hasOption("endFrame")) {

                    // get the start and end frame number values of the range
                    Long startFrame = Long.valueOf(commandLine.getOptionValue("startFrame"));
                    Long endFrame = Long.valueOf(commandLine.getOptionValue("endFrame"));

                    // Frame bounds take precedence over time bounds, and time bounds over sample
                    // counts. Each kind applies only when both its ends (and for sample counts
                    // also -sr) are given. Otherwise the run falls through to no cut.
                    System.out.println("\nCut Range Frames ["+startFrame+" - "+endFrame+"]");
                    getFrameNumberBasedHdrMetadataSlicer(startFrame, endFrame).slice(reader, writer);

                } else if ( commandLine.hasOption("startTime") && commandLine.hasOption("endTime")) {

                    // get the start and end time values of the range
                    Long startTime = Long.valueOf(commandLine.getOptionValue("startTime"));
                    Long endTime = Long.valueOf(commandLine.getOptionValue("endTime"));

                    System.out.println("\nCut Range Time (in milliseconds) ["+startTime+" - "+endTime+"]");
                    // The help text gives these values in milliseconds. Each is paired with 1000
                    // when built into a MediaTime.
                    getMediaTimeBasedHdrMetadataSlicer(new MediaTime(startTime, 1000), new MediaTime(endTime, 1000)).slice(reader, writer);

                } else if ( commandLine.hasOption("startSampleCount") && commandLine.hasOption("endSampleCount")  &&
                            commandLine.hasOption("sampleRate") ) {

                    // get the start and end sample count values of the range
                    Long startSampleCount = Long.valueOf(commandLine.getOptionValue("startSampleCount"));
                    Long endSampleCount = Long.valueOf(commandLine.getOptionValue("endSampleCount"));
                    String sampleRateStr = commandLine.getOptionValue("sampleRate");

                    SampleRate sampleRate = SampleRate.parseSampleRateString(sampleRateStr);

                    getMediaTimeBasedHdrMetadataSlicer(
                            new MediaTime(startSampleCount, sampleRate),
                            new MediaTime(endSampleCount, sampleRate)).slice(reader, writer);

                } else {

                    System.out.println("\nNo Cut being performed");
                    // Null bounds become frame 0 and no upper bound once the rate is read, so
                    // every Shot is kept, rebased to start at frame 0.
                    getMediaTimeBasedHdrMetadataSlicer(null,null).slice(reader, writer);

                }
            }

            System.out.println("\nHDR Metadata Input File: " + inFile.getAbsolutePath());
            System.out.println("Cut HDR Metadata Output File: " + outFile.getAbsolutePath());

        } catch (Exception e) {
            // Any failure, including a malformed number, is printed here, and the process then
            // exits with status 1.
            e.printStackTrace();
            System.exit(1);
        }

    }
}

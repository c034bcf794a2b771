/*
 * Copies a TTML timed-text document from a stream to a writer, keeping only the cues inside a time
 * window and rebasing their times to the window start. SaxHandler rebuilds the output as SAX
 * events arrive, holding open elements as a chain of IttElement objects linked through parent. The
 * tt element sets the frame rate and drop mode, each div sets an offset for its cues, and each p
 * is shifted, clamped or hidden; a hidden element suppresses all its descendants. These settings
 * live on the handler and later elements read them, so the order tt, div, p is assumed.
 */
package com.apple.jingle.leghorn.tools;

import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SampleRate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.lang3.tuple.Pair;
import org.json.XML;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class IttSlicer {
    /**
     * Minimum length a cue cut at a slice edge must keep to stay visible; shorter remnants are
     * hidden.
     */
    private static long MIN_CUE_OVERLAP_DURATION_IN_MILLISEC = 300; // 300ms
    /**
     * Slice bounds on the caller's time base; null leaves that side of the window open.
     */
    @Nullable
    private MediaTime rawSliceStartTime;
    @Nullable
    private MediaTime rawSliceEndTime;
    /**
     * When set, a visible div left with no visible cue gets a placeholder cue before it closes.
     */
    private boolean addEmptyPTag;

    public IttSlicer(@Nullable MediaTime rawSliceStartTime,
                     @Nullable MediaTime rawSliceEndTime,
                     boolean addEmptyPTag) {
        this.rawSliceStartTime = rawSliceStartTime;
        this.rawSliceEndTime = rawSliceEndTime;
        this.addEmptyPTag = addEmptyPTag;
    }

    /**
     * All output comes from SaxHandler callbacks during parse; the writer is not closed here, so
     * the caller owns it. Namespace awareness is needed because every element test compares URI
     * and local name.
     */
    public void slice(@Nonnull InputStream in,
                      @Nonnull PrintWriter out) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(false);
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

        SAXParser parser = factory.newSAXParser();
        XMLReader reader = parser.getXMLReader();
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);

        SaxHandler handler = new SaxHandler(out);
        parser.parse(new InputSource(in), handler);
    }

    /**
     * Keeps attributes in source order for writing and indexes each twice, by its (URI, local
     * name) Pair and by bare local name; when two attributes share a local name, the later one
     * holds the bare key.
     */
    static public class AttributeMap implements Iterable< Attribute> {
        private ArrayList<Attribute> values;
        private HashMap< Object, Attribute> map = new HashMap<>();

        public AttributeMap(Attributes attributes) {
            values = new ArrayList<>(attributes.getLength());
            for( int idx = 0; idx < attributes.getLength(); idx++) {
                Attribute attr = new Attribute(attributes, idx);
                values.add(attr);
                map.put(attr.qname, attr);
                map.put(attr.qname.getRight(), attr);
            }
        }

        /**
         * A missing attribute throws NoSuchElementException naming it; p cues use this for begin
         * and end, so a cue lacking either aborts the parse.
         */
        @Nonnull Attribute getAttribute(@Nonnull String localName) {
            Attribute attr = tryAttribute(localName);
            if( attr != null )
                return attr;
            throw new NoSuchElementException(localName);
        }

        @Nullable Attribute tryAttribute(@Nonnull String localName) {
            return map.get(localName);
        }

        @Nullable String tryValue(@Nonnull String localName) {
            Attribute attr = tryAttribute(localName);
            if( attr != null )
                return attr.value;
            return null;
        }

        @Nullable String tryValue(@Nonnull String uri, @Nonnull String localName) {
            Attribute attr = map.get( Pair.of(uri, localName));
            if( attr != null ) {
                return attr.value;
            }
            return null;
        }

        @Override
        @Nonnull
        public Iterator<Attribute> iterator() {
            return values.iterator();
        }
    }

    /**
     * value is mutable so time codes can be rewritten before the tag is written; qkey is the
     * prefixed source name written back out.
     */
    static private class Attribute {
        final Pair< String, String> qname;
        final String qkey;
        public String value;

        public Attribute(Attributes attributes, int idx) {
            qname = Pair.of(attributes.getURI(idx), attributes.getLocalName(idx));
            qkey = attributes.getQName(idx);
            value = attributes.getValue(idx);
        }
    }

    /**
     * prefixMap holds namespace declarations not yet written, lastElement is the innermost open
     * element, and value buffers character data until the next tag event; sampleRate, mode,
     * timeOffset and countOfPTags are shared by every IttElement.
     */
    public class SaxHandler extends DefaultHandler {
        @Nonnull private final PrintWriter out;
        @Nonnull private final LinkedList< Pair< String, String>> prefixMap = new LinkedList<>();
        private IttElement lastElement = null;
        private SampleRate sampleRate;
        private SMPTETimeCode.Mode mode;
        private MediaTime timeOffset;
        private MediaTime normalizedSliceStartTime;
        private MediaTime normalizedSliceEndTime;
        private int countOfPTags = 0;
        private StringBuilder value = null;

        private SaxHandler(@Nonnull PrintWriter out) {
            this.out = out;
        }

        /**
         * The declaration is written only when the locator reports neither a public nor a system
         * id; slice passes an InputSource that sets neither.
         */
        @Override
        public void setDocumentLocator(Locator locator) {
            super.setDocumentLocator(locator);

           if( locator.getPublicId() == null && locator.getSystemId() == null ) {
               out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
           }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void endDocument() throws SAXException {
            super.endDocument();
            out.write("\n");
        }

        @Override
        public void startPrefixMapping(String prefix, String uri) throws SAXException {
            prefixMap.add( Pair.of(prefix, uri ));
            super.startPrefixMapping(prefix, uri);
        }

        /**
         * Buffered text belongs to the current element, so it is flushed before the child opens to
         * keep document order; with no open element the new one is the root.
         */
        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            if( value != null ) {
                processElement();
            }

            AttributeMap attrMap = new AttributeMap(attributes);
            if( lastElement != null ) {
                lastElement = lastElement.openChild(uri, localName, qName, attrMap);
            } else {
                lastElement = new IttElement(null,uri, localName, qName, attrMap);
            }
        }

        /**
         * close returns the parent, popping one level of the element chain.
         */
        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {

            if (value != null) {
                processElement();
            }

           if( lastElement != null) {
                lastElement = lastElement.close();
            }
        }

        /**
         * Text arriving when no element is open is escaped straight to out.
         */
        private void processElement() {
            String data = value.toString();
            if (lastElement != null) {
                lastElement.appendText(data);
            } else {
                out.write(XML.escape(data));
            }
            value = null;
        }

        /**
         * A parser may split one text run over several calls, so chunks are joined and written
         * only at the next tag event.
         */
        @Override
        public void characters(char ch[], int start, int length) throws SAXException {
            String data = new String(ch, start, length);
            if (value == null) {
                value = new StringBuilder(data);
            } else {
                value.append(data);
            }
            super.characters(ch, start, length);
        }

        /**
         * hidden starts as the parent's value, so descendants of a hidden cue are suppressed;
         * openElementCompleted records whether the start tag's '>' is written, deferred so an
         * empty element can self-close.
         */
        private class IttElement  {
            @Nullable public final IttElement parent;
            private final String uri;
            private final String localName;
            private final String qName;
            private boolean openElementCompleted = false;
            private boolean hidden;

            public IttElement(@Nullable IttElement parent,
                              String uri,
                              String localName,
                              String qName,
                              AttributeMap attributes) {
                this.parent = parent;
                this.uri = uri;
                this.localName = localName;
                this.qName = qName;
                hidden = parent != null && parent.hidden;
                // Example: frameRate 30 with frameRateMultiplier "1000 1001" gives "30/1000:1001";
                // without a multiplier it is "30/1:1".
                if( "tt".equalsIgnoreCase( localName) && "http://www.w3.org/ns/ttml".equalsIgnoreCase(uri) ) {
                    String frameRate = attributes.tryValue("http://www.w3.org/ns/ttml#parameter", "frameRate");
                    String frameRateMultiplier = attributes.tryValue("http://www.w3.org/ns/ttml#parameter", "frameRateMultiplier");
                    String dropMode = attributes.tryValue("http://www.w3.org/ns/ttml#parameter", "dropMode");

                    if( frameRateMultiplier != null && !frameRateMultiplier.isEmpty() ) {
                        sampleRate = new SampleRate(frameRate + "/" + frameRateMultiplier.replaceAll("[ ]+", ":"));
                    } else {
                        sampleRate = new SampleRate(frameRate + "/" + "1:1");
                    }

                    // dropMode must exactly name a Mode constant or valueOf throws
                    // IllegalArgumentException; absent or empty means nonDrop.
                    mode = (dropMode != null && !dropMode.isEmpty() ? SMPTETimeCode.Mode.valueOf(dropMode) : SMPTETimeCode.Mode.nonDrop);

                    // Bounds are converted once here so they compare in the document's own time
                    // base.
                    if( rawSliceStartTime != null ) {
                        normalizedSliceStartTime = rawSliceStartTime.timeByScalingSampleRate(sampleRate);
                    }

                    if( rawSliceEndTime != null ) {
                        normalizedSliceEndTime = rawSliceEndTime.timeByScalingSampleRate(sampleRate);
                    }

                } else if( "div".equalsIgnoreCase( localName) && "http://www.w3.org/ns/ttml".equalsIgnoreCase(uri) ) {
                    // The div begin becomes timeOffset for its cues and is rewritten to zero, so
                    // output times stay slice-relative; with no begin the offset is zero.
                    // countOfPTags restarts so close can tell whether this div kept any cue.
                    Attribute beginAttr = attributes.tryAttribute("begin");
                    if( beginAttr != null ) {
                        timeOffset = SMPTETimeCode.parseTimeCodeWithSwapFrameMode(beginAttr.value, sampleRate, mode).getMediaTime();
                        beginAttr.value = (mode == SMPTETimeCode.Mode.dropNTSC ? "00:00:00;00" : "00:00:00:00");
                    } else {
                        timeOffset = SMPTETimeCode.parseTimeCodeWithSwapFrameMode( mode == SMPTETimeCode.Mode.dropNTSC ? "00:00:00;00" : "00:00:00:00" , sampleRate, mode).getMediaTime();
                    }
                    countOfPTags =0;
                } else if( "p".equalsIgnoreCase(localName) && "http://www.w3.org/ns/ttml".equalsIgnoreCase(uri)) {

                    Attribute beginAttr = attributes.getAttribute("begin");
                    Attribute endAttr = attributes.getAttribute("end");

                    // Normalize & offset fragment
                    MediaTime beginTime = SMPTETimeCode.parseTimeCodeWithSwapFrameMode(beginAttr.value, sampleRate, mode).getMediaTime();
                    // Example: div begin 01:00:00:00 plus p begin 00:00:05:00 gives 01:00:05:00.
                    beginTime = beginTime.timeByAddingTime(timeOffset);
                    MediaTime endTime = SMPTETimeCode.parseTimeCodeWithSwapFrameMode(endAttr.value, sampleRate, mode).getMediaTime();
                    endTime = endTime.timeByAddingTime(timeOffset);

                    // Check if cue should be hidden
                    if (normalizedSliceStartTime != null && endTime.getTotalMilliseconds() < normalizedSliceStartTime.getTotalMilliseconds()) {
                        // Times compare in milliseconds; the end bound is exclusive, and dropped
                        // cues keep their source times.
                        hidden = true;
                    } else if (normalizedSliceEndTime != null && beginTime.getTotalMilliseconds() >= normalizedSliceEndTime.getTotalMilliseconds()) {
                        hidden = true;
                    } else {
                        if( normalizedSliceStartTime != null ) {
                            // Cue needs to be fixed up to start at slice begin time
                            if( beginTime.getTotalMilliseconds() < normalizedSliceStartTime.getTotalMilliseconds() ) {
                                // The cue straddles the slice start, so it begins at relative
                                // zero. Example: start 10,000 ms and cue 9,500 to 10,200 ms leave
                                // 200 ms, under 300, so it is hidden.
                                beginTime = beginTime.timeBySubtractingTime(beginTime);
                                if ((endTime.getTotalMilliseconds() - normalizedSliceStartTime.getTotalMilliseconds()) < MIN_CUE_OVERLAP_DURATION_IN_MILLISEC) {
                                    hidden = true;
                                }
                            } else {
                                beginTime = beginTime.timeBySubtractingTime(normalizedSliceStartTime);
                            }
                            endTime = endTime.timeBySubtractingTime(normalizedSliceStartTime);

                        }

                        // With both bounds the length is end minus start, else the end itself.
                        // Example: slice 10,000 to 20,000 ms; a cue 19,000 to 21,000 ms, rebased
                        // to 9,000 to 11,000, is clamped to 10,000 and keeps 1,000 ms.
                        if( normalizedSliceEndTime != null ) {
                            // Cue needs to be fixed up to end at slice end time
                            MediaTime sliceLength = normalizedSliceStartTime != null ? normalizedSliceEndTime.timeBySubtractingTime(normalizedSliceStartTime) : normalizedSliceEndTime;
                            // An end past the slice length is clamped, and a clamped cue shorter
                            // than the minimum is hidden.
                            if ( endTime.getTotalMilliseconds() > sliceLength.getTotalMilliseconds()) {
                                endTime = sliceLength;
                                if ((endTime.getTotalMilliseconds() - beginTime.getTotalMilliseconds()) < MIN_CUE_OVERLAP_DURATION_IN_MILLISEC) {
                                    hidden = true;
                                }
                            }
                        }

                        // Written back in the document's drop mode, also for cues hidden by the
                        // minimum-length checks, though those are never output.
                        beginAttr.value = new SMPTETimeCode(beginTime, mode).toSMPTEString();
                        endAttr.value = new SMPTETimeCode(endTime, mode).toSMPTEString();
                    }

                    if( !hidden ) {
                        countOfPTags++;
                    }
                }

                // The start tag omits '>' so close can still emit '/>' for an empty element.
                if (!hidden) {
                    out.write('<');
                    out.write(XML.escape(qName));
                    // A null or empty prefix becomes the default xmlns declaration.
                    for(Pair< String,String> entry : prefixMap ) {
                        String prefix = entry.getKey();
                        String prefixUri = entry.getValue();
                        if( prefix != null && prefix.length() > 0 ) {
                            out.write(" xmlns:");
                            out.write(XML.escape(prefix));
                            out.write("=\"");
                            out.write(XML.escape(prefixUri));
                            out.write('"');

                        } else {
                            out.write(" xmlns=\"");
                            out.write(XML.escape(prefixUri));
                            out.write('"');
                        }
                    }
                    // Cleared only after a visible tag, so declarations seen on a hidden element
                    // carry to the next visible one.
                    prefixMap.clear();

                    // A null value is written as a bare attribute name.
                    for (Attribute attr : attributes) {
                        if (attr.value != null) {
                            out.write(' ');
                            out.write(XML.escape(attr.qkey));
                            out.write("=\"");
                            out.write(XML.escape(attr.value));
                            out.write('"');
                        } else {
                            out.write(' ');
                            out.write(XML.escape(attr.qkey));
                        }
                    }
                }
            }

            /**
             * A hidden element writes nothing but still returns parent, keeping the chain in step
             * with end events.
             */
            public IttElement close() {

                if (!hidden) {
                    if ("div".equalsIgnoreCase(localName) && "http://www.w3.org/ns/ttml".equalsIgnoreCase(uri)) {
                        // The placeholder runs from frame 0 to frame 2 and holds an ideographic
                        // space.
                        if( countOfPTags == 0 ) {
                            if( addEmptyPTag ) {
                                if (!openElementCompleted) {
                                    out.write('>');
                                    openElementCompleted = true;
                                }
                                out.write("<p begin=\""+ ((mode == SMPTETimeCode.Mode.dropNTSC) ? "00:00:00;00" : "00:00:00:00") + "\" end=\"" +  ((mode == SMPTETimeCode.Mode.dropNTSC) ? "00:00:00;02" : "00:00:00:02") + "\">\u3000</p>");
                            }
                        }
                    }

                    // No child or text was written, so the tag self-closes; otherwise an end tag
                    // is written.
                    if (!openElementCompleted) {
                        openElementCompleted = true;
                        out.write("/>");
                    } else {
                        out.write("</");
                        out.write(XML.escape(qName));
                        out.write('>');
                    }
                }

                return parent;
            }

            /**
             * A child means the parent has content, so the parent's start tag is completed first;
             * the child inherits hidden.
             */
            IttElement openChild(String uri, String localName, String qName,
                                 AttributeMap attributes) {
                if (!hidden) {
                    if (!openElementCompleted) {
                        out.write('>');
                        openElementCompleted = true;
                    }
                }

                return new IttElement(this, uri, localName, qName, attributes);
            }

            /**
             * Text under a hidden element is dropped; otherwise the pending start tag is completed
             * first.
             */
            void appendText(@Nonnull String str) {
                if (!hidden) {
                    if (!openElementCompleted) {
                        out.write('>');
                        openElementCompleted = true;
                    }
                    // If escaping turned a line feed into "&#xa;", it is written back as a literal
                    // newline.
                    out.write(XML.escape(str).replaceAll("&#xa;", "\n"));
                }
            }
        }
    }

    /**
     * Arguments are input path, output path, slice start and end time codes, parsed at
     * 24/1000:1001 nonDrop and rescaled at the tt element. Any exception, including missing
     * arguments, is printed, not rethrown.
     */
    public static void main(String[] parms) {
        try {
            File inFile = new File(parms[0]);
            File outFile = new File(parms[1]);
            MediaTime sliceStartTime = SMPTETimeCode.parseTimeCodeWithSwapFrameMode(parms[2], SampleRate.parseSampleRateString("24/1000:1001"), SMPTETimeCode.Mode.nonDrop).getMediaTime();
            MediaTime sliceEndTime = SMPTETimeCode.parseTimeCodeWithSwapFrameMode(parms[3], SampleRate.parseSampleRateString("24/1000:1001"), SMPTETimeCode.Mode.nonDrop).getMediaTime();
            // Closing the PrintWriter flushes the output once parsing ends.
            try (FileInputStream r = new FileInputStream(inFile); PrintWriter w = new PrintWriter(new FileWriter(outFile, false))) {
                new IttSlicer(sliceStartTime, sliceEndTime, true).slice(r, w);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

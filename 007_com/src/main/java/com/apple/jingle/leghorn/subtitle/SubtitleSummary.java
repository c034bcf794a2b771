/*
 * Validates a TTML subtitle document read from a seekable input and summarises it: two RNC schema
 * passes, an XMLBeans parse, then checks on the head and the first div's paragraphs, with every
 * finding raised as a check alert on an ITTValidationContext. All of this runs inside the
 * constructor, in that order, and most failures return early, so fields computed later stay null
 * or zero. Counters, timecodes and flags gathered along the way are exposed through the
 * TTMLSubtitleDocument getters. After validation, INFO-level alerts are copied into the
 * description's notification list. mapChars later rewrites text in the parsed DOM in place, using
 * the div, vertical regions and combine styles recorded during construction.
 */
package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.WellFormedRubySpanValidator;
import com.apple.jingle.leghorn.jaxb.subtitle.description.BlankPElements;
import com.apple.jingle.leghorn.jaxb.subtitle.description.Block;
import com.apple.jingle.leghorn.jaxb.subtitle.description.Control;
import com.apple.jingle.leghorn.jaxb.subtitle.description.Direction;
import com.apple.jingle.leghorn.jaxb.subtitle.description.NotificationList;
import com.apple.jingle.leghorn.jaxb.subtitle.description.OverlapElement;
import com.apple.jingle.leghorn.jaxb.subtitle.description.OverlappingPElements;
import com.apple.jingle.leghorn.jaxb.subtitle.description.PElement;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.UnicodeStatistics;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.quicktime.ITTValidationContext;
import com.apple.jingle.leghorn.subtitle.webvtt.TTMLBeansEnumMapper;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.leghorn.util.NamedTimeCodeInterval;
import com.apple.jingle.leghorn.util.SchemaValidationHelper;
import com.apple.jingle.leghorn.util.UnicodeUtil;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableInputStream;
import com.apple.jingle.media.foundation.util.CharacterStatistics;
import com.google.common.base.CharMatcher;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.math.BigInteger;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.piccolo.io.IllegalCharException;
import org.w3.ns.ttml.BodyEltype;
import org.w3.ns.ttml.DivEltype;
import org.w3.ns.ttml.HeadEltype;
import org.w3.ns.ttml.LayoutEltype;
import org.w3.ns.ttml.PEltype;
import org.w3.ns.ttml.RegionEltype;
import org.w3.ns.ttml.StyleEltype;
import org.w3.ns.ttml.StylingEltype;
import org.w3.ns.ttml.TtDocument;
import org.w3.ns.ttml.TtEltype;
import org.w3.ns.ttml.impl.PEltypeImpl;
import org.w3.ns.ttmlParameter.ExtensionEltype;
import org.w3.ns.ttmlParameter.ExtensionsEltype;
import org.w3.ns.ttmlParameter.ProfileEltype;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Produces a {@link SubtitleDescription} summary for a TTML/DFXP document.
 */
public class SubtitleSummary implements TTMLSubtitleDocument {

    /**
     * Stays null unless the XMLBeans parse succeeds; isValidTTML and getDocument read it, and
     * getUnicodeStatistics dereferences it.
     */
    private TtDocument document;
    /**
     * Root element set with document; the getters that read tt need a successful parse, so check
     * isValidTTML first.
     */
    private TtEltype tt;
    /**
     * Returned by getDescription; its notification list is installed in the constructor before any
     * validation runs, and ruby and overlap results are written into it.
     */
    private SubtitleDescription jaxbDescription = new SubtitleDescription();
    private ITTValidationContext ittValidationContext;
    /**
     * Read three times from the start, once for each schema pass and once for the parse; each pass
     * wraps a new SeekableInputStream after seek(0).
     */
    private SeekableDataInput sdi;
    /**
     * First div of the body, or null when the body has none or parsing stopped early; mapChars
     * does nothing while it is null.
     */
    private DivEltype div;
    /**
     * Set from the "#ruby" extension designator in the head profile; together with
     * isVerticalAllowed it switches Interval ordering to the region-aware mode.
     */
    private boolean isRubyAllowed = false;
    /**
     * Set from the "#vertical" designator; when true, checkTimeStampsInvariant2 skips its
     * end-versus-next-begin check and mapChars applies the vertical mapper.
     */
    private boolean isVerticalAllowed = false;
    /**
     * Replaced when the document has a head; this empty classifier is what the body checks use
     * when there is no head.
     */
    private ITTRegionClassifier regionClassifier = new ITTRegionClassifier(new RegionEltype[0]);
    /**
     * xml:id values of layout regions the classifier reports as vertical; mapChars compares each
     * paragraph's own region attribute against this list.
     */
    private List<String> verticalRegions = new ArrayList<String>();
    /**
     * xml:id values of styles whose vertical combine value is digits or "all"; mapChars compares
     * an element's whole style attribute value against these and leaves matching subtrees
     * unmapped.
     */
    private List<String> tcyStyles = new ArrayList<String>();
    /**
     * The override and addCharMapping methods act only on this mapper; the other two are used as
     * created.
     */
    private UnicodeUtil.UnicodeMapper verticalMapper = UnicodeUtil.verticalRegionMapper();
    private UnicodeUtil.UnicodeMapper allRegionMultiCharMapper = UnicodeUtil.allRegionMapper();
    private UnicodeUtil.UnicodeMapper rubyBaseMapper = UnicodeUtil.rubyBaseMapper();
    /**
     * Off unless shouldUseAllRegionMultiCharMapper(true) is called before mapChars.
     */
    private boolean useAllRegionMultiCharMapper = false;
    private static final String XML_ID = "xml:id";

    private static final String RUBY_NAMESPACE = "http://namespace.itunes.apple.com/itt/ttml-extension#ruby";
    private static final String RUBY_KIND_ATTR = "kind";
    private static final String RUBY_BASE_ATTR_VALUE = "rb";
    private static final String RUBY_TAG_ATTR_VALUE = "rt";

    /**
     * These stay null when processing stops before they are computed; numberOfRubyTags and
     * numberOfVerticalSamples also stay null when their count is zero.
     */
    private BigInteger longestLineLength = null;
    private BigInteger longestCueBrCount = null;
    private BigInteger numberOfRubyTags = null;
    private BigInteger numberOfSamples = null;
    private BigInteger numberOfVerticalSamples = null;
    /**
     * Raw begin attribute of the div, kept as written rather than parsed.
     */
    private String offsetTimeCode = null;
    private String firstTimeCode = null;
    private String lastTimeCode = null;
    /**
     * Read before schema validation, so it is set even when validation fails.
     */
    private long fileLength;
    /**
     * Incremented by countDisplayLocations, which adds to these counts and never resets them.
     */
    private long countTop = 0;
    private long countBottom = 0;
    private long countLeft = 0;
    private long countRight = 0;

    /**
     * Characters searched for in paragraph text by getBadCharacters; any match raises
     * ITT_CONTAINS_BAD_CHARACTER.
     */
    private static Character[] badCharacters = {
            0x00B6
    };

    /**
     * Holds the text of a non-blank DOM text node and a flag that is true only when the node's
     * parent is an italic span and the text mixes Han characters with ASCII digits.
     */
    protected static class TextNodeData {
        private final Pair<String, Boolean> textData;

        TextNodeData(String data, boolean containsItalicRoman) {
            this.textData = Pair.of(data, containsItalicRoman);
        }

        public String getTextData() {
            return textData.getLeft();
        }

        public boolean containsItalicRoman() {
            return textData.getRight();
        }
    }

    private static final Logger logger = Logger.getLogger(SubtitleSummary.class);

    /**
     * Needs at least one whitespace character, so an empty string does not match: "" counts as
     * non-blank, while " \n" is blank.
     */
    private static final Pattern ALL_WHITESPACE_PATTERN =  Pattern.compile("^\\s+$");

    /**
     * Builds a default context from the input's file name with fixed application and version
     * strings, then runs the full validation.
     */
    public SubtitleSummary(SeekableDataInput sdi) throws IOException {
        this(sdi, new ITTValidationContext(sdi.getFileName(), "SubtitleSummaryClass_DefaultApplication", "DefaultVersionNumber"));
    }

    /**
     * May throw IOException from reading or seeking the input; validation problems are not thrown
     * but recorded as alerts in ctx.
     */
    public SubtitleSummary(SeekableDataInput sdi, ITTValidationContext ctx) throws IOException {
        this.sdi = sdi;
        this.ittValidationContext = ctx;

        // The list must exist before populate runs, and desc-writing checks may add to the
        // description meanwhile.
        this.jaxbDescription.setNotifications(new NotificationList());
        validateSubtitleDocument();

        // Populate media notifications; only INFO validations are populated here.
        SubtitlesNotificationListPopulator populator = new SubtitlesNotificationListPopulator(
                ittValidationContext.getValidations(ValidationLevel.INFO), this.jaxbDescription.getNotifications(),
                ittValidationContext.getMediaName());
        // Runs after validation so that INFO alerts raised during it are included; alerts of other
        // levels stay only in the context.
        populator.populate();
    }

    @Override
    public SubtitleDescription getDescription() {
        return jaxbDescription;
    }

    public TtDocument getDocument(){
    return document;
    }


    // from TTML Document
    //
    @Override
    public String getLanguage() {
        return tt.getLang();
    }

    @Override
    public String getProfile() {
        // Optional attributes return null when unset instead of a schema default.
        return tt.isSetProfile() ? tt.getProfile() : null;
    }

    @Override
    public String getTimeBase() {
        // Enum-valued attributes are reported through toString of the XMLBeans enum.
        return tt.isSetTimeBase() ? tt.getTimeBase().toString() : null;
    }

    @Override
    public BigInteger getFrameRate() {
        return tt.isSetFrameRate() ? tt.getFrameRate() : null;
    }

    @Override
    public String getFrameRateMultiplier() {
        return tt.isSetFrameRateMultiplier() ? tt.getFrameRateMultiplier() : null;
    }

    @Override
    public String getDropMode() {
        return tt.isSetDropMode() ? tt.getDropMode().toString() : null;
    }

    @Override
    public String getMarkerMode() {
        return tt.isSetMarkerMode() ? tt.getMarkerMode().toString() : null;
    }

    @Override
    public boolean isValidTTML() {
        // False after a schema failure, since the method returns before parsing; true after a
        // parse even if timecode checks later failed.
        return document != null;
    }

    @Override
    public ITTValidationContext getValidationContext() {
        return this.ittValidationContext;
    }

    /**
     * Kept separate so the constructor calls one entry point.
     */
    private void validateSubtitleDocument() throws IOException {
        validateSubtitleDocumentInternal();
    }

    /**
     * Stages run in order: two schema passes, parse, head checks, body checks, then the italic
     * check; each schema failure, each XmlException and each CharConversionException raises one
     * alert and returns.
     */
    private void validateSubtitleDocumentInternal() throws IOException {
        final SubtitleDescription desc = jaxbDescription;
        try {
            // Length comes first because every later step may return early.
            this.fileLength = sdi.length();
            sdi.seek(0);

            // We validate the document against two schemas: first against the basic TTML RNC,
            // and then the iTunes extension, so that errors can be attributed to either one.

            // Validate against the (pure) TTML schema
            SeekableInputStream ttmlInputStream = new SeekableInputStream(sdi);
            try {
                // When the error carries no code, the generic TTML schema code is used; the
                // location is sent as "line,column".
                SchemaValidationHelper.validateWithRNCSchema(ttmlInputStream, "/schema/subtitle/RNC/ttaf1-dfxp.complete.rnc");
            } catch (DescriptionException e) {
                ValidationError error = e.getError();
                MediaValidationCode errorCode = error.getCode();
                if (null == errorCode) {
                    errorCode = MediaValidationCode.SUBTITLE_FAILS_TTML_SCHEMA_VALIDATION;
                }
                this.ittValidationContext.addCheckAlert(errorCode,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("SchemaError", error.getUserString()).add("location", error.getLineNumber() + "," + error.getColumn()));
                // Returning here skips the extension schema and the parse, leaving document and tt
                // null.
                return;
            } finally {
                ttmlInputStream.close();
            }

            // Validate against the iTunes extension schema
            sdi.seek(0);
            // Rewound because the first pass consumed the input.
            SeekableInputStream ittInputStream = new SeekableInputStream(sdi);
            try {
                SchemaValidationHelper.validateWithRNCSchema(ittInputStream, "/schema/subtitle/RNC/itunes-timed-text.complete.rnc");
            } catch (DescriptionException e) {
                ValidationError error = e.getError();
                MediaValidationCode errorCode = error.getCode();
                if (null == errorCode) {
                    // Falls back to the extension-schema code, so the two passes stay
                    // distinguishable in reports.
                    errorCode = MediaValidationCode.SUBTITLE_FAILS_ITT_SCHEMA_VALIDATION;
                }
                this.ittValidationContext.addCheckAlert(errorCode,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("SchemaError", error.getUserString()).add("location", error.getLineNumber() + "," + error.getColumn()));
                return;
            } finally {
                ittInputStream.close();
            }
        } catch (RuntimeException e) {
            // Any RuntimeException from either pass, including from seek or length, becomes this
            // single alert without its detail.
            this.ittValidationContext.addCheckAlert(MediaValidationCode.SUBTITLE_FAILS_SCHEMA_VALIDATION,
                    MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("SchemaError", "XML does not validate"));
            return;
        }

        // Rewound a third time for the XMLBeans parse.
        sdi.seek(0);
        SeekableInputStream sii = new SeekableInputStream(sdi);

        try {

            XmlOptions xmlOptions = new XmlOptions();
            // EntityListener resolves every external entity to empty text, so external entities
            // expand to nothing instead of being loaded; line numbers are kept for error
            // locations.
            xmlOptions.setEntityResolver(new EntityListener());
            xmlOptions.setLoadLineNumbers();
            TtDocument ttDoc = TtDocument.Factory.parse(sii, xmlOptions);
            document = ttDoc;
            tt = ttDoc.getTt();

            // Missing timing attributes raise an alert, but processing continues.
            if (!tt.isSetFrameRate() || !tt.isSetFrameRateMultiplier() || !tt.isSetDropMode()) {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_SAMPLERATE_MISSING,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary"));
            }

            // Passed to checkOverlap, which looks up each paragraph region here; a region without
            // an entry gives a null set.
            Map<String, Set<String>> overlappingRegions = new HashMap<String, Set<String>>();
            if (tt.isSetHead()) {
                // Only the first profile element of the head is examined; see
                // hasExtensionDesignator.
                isRubyAllowed = hasExtensionDesignator(tt.getHead(), "#ruby");
                isVerticalAllowed = hasExtensionDesignator(tt.getHead(), "#vertical");
                // Determine default region for this document - if any
                LayoutEltype layout = tt.getHead().getLayout();
                // findDefaultRegion must run before defaulRegionName is used by checkForVertical
                // and countDisplayLocations.
                this.regionClassifier = new ITTRegionClassifier(null != layout ? layout.getRegionArray() : new RegionEltype[0]);
                regionClassifier.findDefaultRegion(tt);
                if (null != layout){
                    RegionEltype[] regions = layout.getRegionArray();
                    for (RegionEltype region : regions){
                        // Per DOM rules getAttribute returns an empty string when xml:id is
                        // absent, so unnamed regions go through the classifier as "".
                        String regionName = ((Element)region.getDomNode()).getAttribute(XML_ID);
                        if (regionClassifier.isVertical(regionName)) {
                            verticalRegions.add(regionName);
                        }
                    }
                }
                StylingEltype styling = tt.getHead().getStyling();
                if (styling != null){
                    for (StyleEltype s : styling.getStyleArray()) {
                        // Each style is wrapped so the extension attributes for ruby and vertical
                        // combine can be read.
                        ittStyleAdaptor style = new ittStyleAdaptor(s);
                        String styleRubyPosition = style.getRubyExtPosition();
                        if (!Strings.isNullOrEmpty(styleRubyPosition)) {
                            // Only "before" and "after" are accepted; other values raise an
                            // uncategorized error and the loop continues.
                            if(!"before".equals(styleRubyPosition) && !"after".equals(styleRubyPosition)) {
                                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_UNCATEGORIZED_ERROR,
                                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("errorMessage",
                                                "Invalid value for the ruby style position attribute:" + styleRubyPosition));
                            }
                        }

                        String styleRubyAlign = style.getRubyExtAlign();
                        if (!Strings.isNullOrEmpty(styleRubyAlign)) {
                            // Accepted align values are start, center, spaceBetween and
                            // spaceAround; anything else raises an uncategorized error.
                            if (!"start".equals(styleRubyAlign) && !"center".equals(styleRubyAlign)
                                    && !"center".equals(styleRubyAlign) && !"spaceBetween".equals(styleRubyAlign)
                                    && !"spaceAround".equals(styleRubyAlign)) {
                                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_UNCATEGORIZED_ERROR,
                                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary")
                                                .add("errorMessage",
                                                        "Invalid value for the ruby style align attribute:" + styleRubyAlign));
                            }
                        }
                        String styleVerticalCombine = style.getVerticalExtCombine();
                        if (!Strings.isNullOrEmpty(styleVerticalCombine)) {
                            // Accepts "none", "all" or digits; the empty string would match "\\d*"
                            // but is already excluded by isNullOrEmpty.
                            if (!"none".equals(styleVerticalCombine) && !"all".equals(styleVerticalCombine)
                                    && !styleVerticalCombine.matches("\\d*")) {
                                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_UNCATEGORIZED_ERROR,
                                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("errorMessage",
                                                "Invalid value for the vertical style combine attribute:" + styleVerticalCombine));
                            }
                            // Styles that combine characters (numeric or "all") are excluded from vertical mapping
                            if (styleVerticalCombine.matches("^\\d*$") || styleVerticalCombine.equals("all") ) {
                                // For example combine="2" or "all" records the style id, while
                                // "none" or an invalid "abc" does not.
                                String styleId = ((Element) s.getDomNode()).getAttribute(XML_ID);
                                tcyStyles.add(((Element) s.getDomNode()).getAttribute(XML_ID));
                            }
                        }
                    }
                }
            }

            if (tt.isSetBody()) {

                BodyEltype body = tt.getBody();
                int numberOfDivs = body.sizeOfDivArray();

                // Exactly one div is expected; zero or two or more raise an alert carrying the
                // count.
                if (numberOfDivs > 1 || numberOfDivs < 1) {
                    this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_INVALID_NUMBER_OF_DIV_ELEMENTS,
                            MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("numberOfDivs",
                                    Integer.toString(numberOfDivs)));
                }

                if (numberOfDivs > 0) {
                    // Only the first div is processed when there are several.
                    this.div = body.getDivArray(0);
                    SubtitleSMPTETimeCode divOffset;
                    if (div.isSetBegin()) {
                        // checkOffsetTimeStamp returns null for a malformed begin, and
                        // checkTimeStampsInvariant2 then treats the offset as zero.
                        divOffset = checkOffsetTimeStamp(div.getBegin(), tt, desc);
                        offsetTimeCode= div.getBegin();
                    } else {
                        divOffset = SubtitleSMPTETimeCode.UNDEFINED;
                    }

                    // Counts every paragraph, including those later skipped for missing timing.
                    numberOfSamples = BigInteger.valueOf(div.sizeOfPArray());
                    // Get (default) region specified for this div
                    String defaultRegion = div.getRegion();
                    // If not set get region specified for body
                    if(defaultRegion == null || defaultRegion.isEmpty()) {
                        // May still be null or empty when the body has no region either.
                        defaultRegion = body.getRegion();
                    }

                    // Intervals keep document order; paragraphs lacking begin or end are skipped
                    // with an alert, and a parse failure throws to the catch below.
                    List<NamedTimeCodeInterval> timeIntervals = parseTimeIntervals(tt, div.getPArray(), defaultRegion, desc);
                    // Applies the div offset only to the negative-time check; the ordering checks
                    // compare raw paragraph times.
                    checkTimeStampsInvariant2(timeIntervals, isVerticalAllowed, divOffset, desc);
                    // Must be the last use of timeIntervals, because it removes entries from the
                    // list as it sweeps and leaves it empty.
                    checkTimeRegionOverlap(timeIntervals, regionClassifier, desc);

                    // An empty div leaves longestLineLength, longestCueBrCount and the first and
                    // last timecodes null.
                    if (div.sizeOfPArray() > 0) {
                        PEltype[] pArray = div.getPArray();
                        // Intervals that compare equal share one key, with the first-inserted
                        // interval kept as key, so pMap can hold fewer entries than pArray; for
                        // example paragraphs at 0-2s and 1-3s in the same region collapse to one.
                        TreeMap<Interval, Interval> pMap = checkOverlap(pArray, defaultRegion,
                                isRubyAllowed || isVerticalAllowed, overlappingRegions, tt, desc);
                        // pMap is not empty here because pArray was checked to hold at least one
                        // paragraph; firstKey and lastKey throw on an empty map. Interval order
                        // puts region before time when the ruby or vertical extension is declared,
                        // so the stored codes are the raw begin of the earliest start and the raw
                        // end of the latest end.
                        Interval first = pMap.firstKey();
                        Interval last = pMap.lastKey();
                        // Strict comparisons keep the earlier key on ties; for example keys
                        // starting 1s, 0s and 0s keep the first 0s key found.
                        for (Interval interval : pMap.keySet()) {
                            if (interval.start.getMediaTime().compareTo(first.start.getMediaTime()) < 0) {
                                first = interval;
                            }
                            if (interval.end.getMediaTime().compareTo(last.end.getMediaTime()) > 0) {
                                last = interval;
                            }
                        }
                        // Because TreeMap keeps the original key on collisions, these strings come
                        // from the first paragraph inserted in each overlapping group.
                        firstTimeCode = first.pElement.getBegin();
                        lastTimeCode = last.pElement.getEnd();
                        // These four checks read pArray directly and do not depend on pMap.
                        checkBlankAndMaxNumberOfLinesPerPElement(pArray, desc);
                        checkForRuby(pArray, isRubyAllowed, desc);
                        checkForVertical(pArray, isVerticalAllowed, this.regionClassifier, desc);
                        countDisplayLocations(pArray, this.regionClassifier, desc);

                        Set<String> beginTimecodes = new HashSet<String>();
                        Set<Character> allFoundBadChars = new HashSet<Character>();

                        int maxLineLength = 0;

                        for (PEltype p : pArray){
                            // The document-wide maximum of each paragraph's longest line.
                            maxLineLength = Math.max(maxLineLength, getLongestLineLength(p.getDomNode()));
                            
                            Set<Character> foundBadChars = new HashSet<Character>();
                            getBadCharacters(p.getDomNode(), foundBadChars);
                            // A paragraph's begin is recorded only when it brings a character not
                            // yet seen, so each bad character is reported with the first paragraph
                            // that contains it.
                            if (!foundBadChars.isEmpty() && !allFoundBadChars.containsAll(foundBadChars)){
                                allFoundBadChars.addAll(foundBadChars);
                                beginTimecodes.add(p.getBegin());
                            }
                        }       
                        longestLineLength = BigInteger.valueOf(maxLineLength);
                        
                        if (!allFoundBadChars.isEmpty()){
                            // Characters are listed as four-digit uppercase hex strings produced
                            // by charToHex.
                            this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_CONTAINS_BAD_CHARACTER, MediaUtil.dictionary.add("startTimeCodeList", beginTimecodes.toString()).add("badCharList", charToHex(allFoundBadChars).toString()));    
                        }
                    } 
                }
            }
        } catch (XmlException xmle) {
            // XMLBeans wraps the parser's exception, so wrapper layers are peeled off before
            // checking the type.
            Throwable t = getInterestingCauseRecursively(xmle);
            // Illegal characters get their own code and stop processing.
            if ( t instanceof IllegalCharException) {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_CTRLCHAR_NOTSUPPORTED,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("errorMessage", xmle.getMessage()));
                return;
            } else if ( xmle.getMessage().contains( "Reference to undefined entity: xxe") ) {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_CONTAINS_XML_EXTERNAL_ENTITY,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("errorMessage", xmle.getMessage()));
            } else {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_UNCATEGORIZED_ERROR,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("errorMessage", xmle.getMessage()));
            }
            return;
        } catch (CharConversionException cce) {
            this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_UNCATEGORIZED_ERROR,
                    MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("errorMessage", cce.getMessage()));
            return;
        } catch (SubtitleSMPTEException sse){
            if (sse instanceof InconsistentSMPTETime) {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_TIMESTAMP_FORMAT_IS_INVALID_WRT_DROPFRAME,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("timestamp", sse.getMessage()));
            } else if (sse instanceof MalformedSMPTETime){
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_INVALID_FORMAT_SMPTE_TIMECODE,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("timestamp", sse.getMessage()));
            }
        } finally {
            // Closes the parse stream on every path, including the early returns.
            sii.close();
        }
        // Reached only after a parse, so document is non-null here.
        validateItalicAndRomanWithCJK();
    }

   /**
    * Recursive DOM walk collecting every entry of badCharacters found in "#text" nodes; CDATA
    * nodes have another name and are not checked.
    */
   private void getBadCharacters(Node n, Set<Character> foundChars){
       if (n.getNodeName().equals("#text")){
           String nodeText = n.getNodeValue();
           for (Character c : badCharacters){
               if (nodeText.indexOf((char)c) >= 0){
                   foundChars.add(c);
               }
           }
       }
       NodeList children = n.getChildNodes();
       for (int i = 0; i < children.getLength(); i++){
           getBadCharacters(children.item(i), foundChars);    
       }
   }
   
    /**
     * Sums trimmed text lengths between br elements and returns the longest run; for "Hello "
     * <span>"world"</span><br/>"Hi" the runs are 5+5=10 and 2, so 10. Trimming drops spaces at
     * node edges, so "Hello " plus "world" counts 10, not 11.
     */
    private int getLongestLineLength(Node p){
        List<Node> textAndBrNodes = new ArrayList<Node>();
        getLongestLineLengthHelper(p, textAndBrNodes);
        int runningCount = 0;
        int longestSegment = 0;

        for (Node n : textAndBrNodes){
            if (n.getNodeName().equals("#text")){
                runningCount += n.getNodeValue().trim().length();
            } else if (n.getNodeName().toLowerCase().equals("br")){
                longestSegment = Math.max(longestSegment, runningCount);
                runningCount = 0;
            }
        }
        
        return Math.max(longestSegment, runningCount);
    }
    /**
     * Collects text and br nodes in document order and does not descend into br elements.
     */
    private void getLongestLineLengthHelper(Node n, List<Node> textAndBrNodes){
        if (n.getNodeName().equals("#text") || n.getNodeName().toLowerCase().equals("br")){
            textAndBrNodes.add(n); 
        } else {
            NodeList children = n.getChildNodes();
            for (int i = 0; i < children.getLength(); i++){
                Node child = children.item(i);
                getLongestLineLengthHelper(child, textAndBrNodes);
            }
        }
    }   
   /**
    * Pads each hex value to four uppercase digits, e.g. 'A' gives "0041"; longer values are left
    * as they are.
    */
   private static Collection<String> charToHex(Collection<Character> chars){
      List<String> hexStrings = new ArrayList<String>();
      for (Character c : chars){
          hexStrings.add(Strings.padStart(Integer.toHexString(c).toUpperCase(), 4, '0'));
      }
      return hexStrings;
   }


    /**
     * Walks the whole DOM, head included, and raises one alert per flagged text node.
     */
    private void validateItalicAndRomanWithCJK() {
        Node doc = document.getDomNode();
        List<TextNodeData> textNodesAsListOfStrings = followNode(doc, new ArrayList<TextNodeData>(), false);

        for (TextNodeData data : textNodesAsListOfStrings) {
            if (data.containsItalicRoman()) {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_CONTAINS_ITALICS_ROMAN_WITH_CJK,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("textData", data.getTextData())
                                .add("errorMessage",
                                        "italics are not supported for CJK yet so it cannot be combined with roman within italic span"));
            }
        }
    }

    /**
     * Joins the messages at the given level with ", ", skipping nulls, into one exception; nothing
     * is thrown when there are none.
     */
    public void validationsToException(ValidationLevel validationLevel) throws DescriptionException {
        if (this.getValidationContext().hasValidations(validationLevel)) {
            List<String> errorMessages = new ArrayList<String>();
            Collection<ValidationResult> validationResults = this.getValidationContext().getValidations(
                    validationLevel);
            for (ValidationResult validationResult : validationResults) {
                errorMessages.add(validationResult.getValidationMessage());
            }

            String message = Joiner.on(", ").skipNulls().join(errorMessages);
            throw new DescriptionException(message);
        }
    }

    /**
     * Throws only for ERROR-level validations; warnings and INFO are ignored.
     */
    public void validationsToException() throws DescriptionException {
        validationsToException(ValidationLevel.ERROR);
    }

    /**
     * Dereferences document, so it needs a successful parse; statistics cover every text node that
     * is not whitespace only, head text included.
     */
    @Override
    public UnicodeStatistics getUnicodeStatistics() {
        Node doc = this.document.getDomNode();
        // Starts from empty statistics; the document text is added next.
        CharacterStatistics charStats = CharacterStatistics.generateStatistics("");
        processStatisticsOfDocument(doc, charStats);

        UnicodeStatistics unicodeStats = new UnicodeStatistics();

        UnicodeStatistics.Blocks blocks = new UnicodeStatistics.Blocks();
        unicodeStats.setBlocks(blocks);
        Map<Character.UnicodeBlock, CharacterStatistics.CodePointBag> blockStats = charStats.getBlockStatistics();
        Iterator<Map.Entry<Character.UnicodeBlock, CharacterStatistics.CodePointBag>> bsItr = blockStats.entrySet().iterator();

        while (bsItr.hasNext()) {
            Map.Entry<Character.UnicodeBlock, CharacterStatistics.CodePointBag> entry = bsItr.next();
            Character.UnicodeBlock key = entry.getKey();
            CharacterStatistics.CodePointBag value = entry.getValue();

            Block block = new Block();
            blocks.getBlock().add(block);
            block.setCount(BigInteger.valueOf(value.getCount()));
            block.setName(key.toString());
            String characters = value.getNonControlCharacters();
            // Non-control characters only, with a no-break space after each combining mark so the
            // mark shows on its own.
            block.setValue(addNoBreakSpaceToCombiningCharacters(characters));
        }

        // Characters not recognized as belonging to any Unicode block are reported as "_UNDEFINED".
        CharacterStatistics.CodePointBag unrecognizedCodePointBag = charStats.getUnrecognizedBlockStatistics();
        if (unrecognizedCodePointBag.getCount() > 0) {
            Block unrecognizedBlock = new Block();
            blocks.getBlock().add(unrecognizedBlock);
            unrecognizedBlock.setCount(BigInteger.valueOf(unrecognizedCodePointBag.getCount()));
            unrecognizedBlock.setName("_UNDEFINED");
            // The full character set is used here, not the non-control subset used for named
            // blocks.
            unrecognizedBlock.setValue(unrecognizedCodePointBag.getCharacters());
        }

        Control control = new Control();
        unicodeStats.setControl(control);
        // Only the number of control characters is reported, not the characters.
        control.setCount(BigInteger.valueOf(charStats.getControlStatistics().getCount()));

        UnicodeStatistics.Directionality directionality = new UnicodeStatistics.Directionality();
        unicodeStats.setDirectionality(directionality);

        Map<CharacterStatistics.Directionality, CharacterStatistics.CodePointBag> directionalityStats = charStats
                .getDirectionalityStatistics();
        Iterator<Map.Entry<CharacterStatistics.Directionality, CharacterStatistics.CodePointBag>> dsItr = directionalityStats
                .entrySet().iterator();

        while (dsItr.hasNext()) {
            Map.Entry<CharacterStatistics.Directionality, CharacterStatistics.CodePointBag> entry = dsItr.next();
            CharacterStatistics.Directionality key = entry.getKey();
            CharacterStatistics.CodePointBag value = entry.getValue();

            Direction direction = new Direction();
            directionality.getDirection().add(direction);
            direction.setCount(BigInteger.valueOf(value.getCount()));
            direction.setName(key.toString());
            direction.setUnique(BigInteger.valueOf(value.getUnique()));
        }
        return unicodeStats;
    }

    private static String addNoBreakSpaceToCombiningCharacters(String characters) {
        StringBuilder sb = new StringBuilder();
        CharacterIterator it = new StringCharacterIterator(characters);
        char ch;
        for (ch = it.first(); ch != CharacterIterator.DONE; ch = it.next()) {
            sb.append(ch);
            int characterType = Character.getType(ch);
            if (characterType == Character.NON_SPACING_MARK || characterType == Character.COMBINING_SPACING_MARK
                    || characterType == Character.ENCLOSING_MARK) {
                sb.append(Character.toChars(0x00A0));
            }
        }

        return sb.toString();
    }

    /**
     * Steps by code point so surrogate pairs are read whole; returns at the first Han character.
     */
    private static boolean containsHanScript(String data) {
        int codepoint;
        for (int i = 0; i < data.length(); i += Character.charCount(codepoint)) {
            codepoint = data.codePointAt(i);
            if (Character.UnicodeScript.of(codepoint) == Character.UnicodeScript.HAN)
                return true;
        }

        return false;
    }

    private static void processStatisticsOfDocument(Node doc, CharacterStatistics charStats) {
        List<TextNodeData> textNodesAsListOfStrings = followNode(doc, new ArrayList<TextNodeData>(), false);

        for (TextNodeData node : textNodesAsListOfStrings) {
            charStats.addCharacters(node.getTextData());
        }

    }

    /**
     * True when the text has any Han code point and any ASCII digit: "第3話" is true, while "第三話"
     * and "Episode 3" are false. No Latin letters are checked.
     */
    private static boolean isRomanAndCJK(@Nonnull String data) {
        boolean isCJK = containsHanScript(data);
        for (int i = 0; i < data.length(); i++) {
            if (isCJK && CharMatcher.ascii().matches(data.charAt(i)) &&
                    Character.isDigit(data.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only Text nodes are recorded, and whitespace-only ones are skipped.
     */
    private static void processNode(Node node, List<TextNodeData> linesOfText, boolean withinItalicSpan) {
        if (node instanceof Text) {
            Text text = (Text) node;
            String data = text.getData();
            Matcher m = ALL_WHITESPACE_PATTERN.matcher(data);
            if (!m.matches()) {
                linesOfText.add(new TextNodeData(data, withinItalicSpan && isRomanAndCJK(data)));
            }
        }
    }

    /**
     * Children get the italic flag from their direct parent only, so in an italic span holding a
     * plain span holding "第3", the text is not flagged; the incoming flag affects only this node's
     * own processing.
     */
    private static List<TextNodeData> followNode(Node node, List<TextNodeData> linesOfText, boolean withinItalicSpan) {
        processNode(node, linesOfText, withinItalicSpan);
        if (node.hasChildNodes()) {
            NodeList children = node.getChildNodes();
            for (int i = 0; i < children.getLength(); i++)
                followNode(children.item(i), linesOfText, isItalicSpan(node));
        }
        return linesOfText;
    }

    /**
     * Any attribute whose value equals "italic", ignoring case and the attribute's name, marks the
     * span as italic.
     */
    private static boolean isItalicSpan(Node node) {
        if (node != null && node.getNodeName().equalsIgnoreCase("span")) {
            NamedNodeMap attributes = node.getAttributes();
            for (int i = 0; i < attributes.getLength(); ++i) {
                if (attributes.item(i).getNodeValue().equalsIgnoreCase("italic")) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * The validator writes its results into desc; numberOfRubyTags stays null when no ruby tags
     * are found.
     */
    public void checkForRuby(PEltype[] pArray, boolean isRubyAllowed, SubtitleDescription desc) {
        WellFormedRubySpanValidator rubyValidator = new WellFormedRubySpanValidator(desc, isRubyAllowed);
        rubyValidator.validate(pArray);

        if (0 != rubyValidator.rubyTagCount()) {
            numberOfRubyTags = BigInteger.valueOf(rubyValidator.rubyTagCount());
        }
    }

    /**
     * A paragraph without a region attribute uses the classifier's default region; each vertical
     * paragraph raises its own alert when vertical text is not declared.
     */
    public void checkForVertical(PEltype[] pArray, boolean isVerticalAllowed,
                                 ITTRegionClassifier regionClassifier, SubtitleDescription desc) {

        long verticalCount = 0;
        for (PEltype e : pArray) {
            String paragraphRegion = regionClassifier.defaulRegionName();
            if (e.isSetRegion()) {
                paragraphRegion = e.getRegion();
            }
            if (regionClassifier.isVertical(paragraphRegion)) {
                verticalCount++;
                if (!isVerticalAllowed) {
                    this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_INVALID_VERTICAL,
                            MediaUtil.dictionary.add("javaClass", "SubtitleSummary"));
                }
            }
        }

        if (0 != verticalCount) {
            numberOfVerticalSamples = BigInteger.valueOf(verticalCount);
        }
    }

    /**
     * Returns null after an alert for a malformed string; otherwise parses with the document's
     * frame rate, multiplier and drop mode.
     */
    private SubtitleSMPTETimeCode checkOffsetTimeStamp(String timeStampString, TtEltype ttmlElement,
                                            SubtitleDescription desc) throws SubtitleSMPTEException {
        if (!SMPTETimeCode.isValid(timeStampString)) {
            this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_INVALID_FORMAT_SMPTE_TIMECODE,
                    MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("timestamp", timeStampString));
            return null;
        }

        SampleRate docTmcdSampleRate = new SampleRate(ttmlElement.getFrameRate().longValue(),
                ttmlElement.getFrameRateMultiplier());
        SMPTETimeCode.Mode docTmcdMode = TTMLBeansEnumMapper.toSMPTEDropMode(ttmlElement.getDropMode());
        SubtitleSMPTETimeCode offsetTimecode = SubtitleSMPTETimeCode.parseSubtitleTimeCode(timeStampString,
                docTmcdSampleRate, docTmcdMode);

        // An inconsistent drop-frame form only warns; the parsed timecode is still returned.
        if (offsetTimecode.shouldWarn()) {
            this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_TIMESTAMP_FORMAT_IS_NOT_CONSISTENT_WRT_DROPFRAME,
                    MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("timestamp", timeStampString));
        }

        return offsetTimecode;
    }

    /**
     * Checks run in order and the first failure raises one alert and skips the interval, so later
     * intervals are compared with the last accepted one.
     */
    private void checkTimeStampsInvariant2(List<NamedTimeCodeInterval> intervals, boolean isVerticalAllowed,
                               SubtitleSMPTETimeCode offset, SubtitleDescription desc) throws SubtitleSMPTEException {
        long beginOfLastSubtitle = Long.MIN_VALUE;
        long endOfLastSubtitle = Long.MIN_VALUE;
        long offsetMilliseconds = null != offset ? offset.getTotalMilliseconds() : 0;

        for (NamedTimeCodeInterval interval : intervals) {

            // With an offset of -600000 ms, a begin at 300000 ms gives -300000 and raises the
            // invalid-timecode alert.
            if (interval.begin().getTotalMilliseconds() + offsetMilliseconds < 0
                    || interval.end().getTotalMilliseconds() + offsetMilliseconds < 0) {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_TIMESTAMP_INVALID_TIMECODE,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary")
                                .add("start", interval.begin().toUserString())
                                .add("end", interval.end().toUserString())
                                .add("offset", null == offset ? "" : offset.toUserString()));
                continue;
            }

            // With a previous cue at 1000-3000 ms, a cue beginning at 2000 ms is flagged here
            // unless vertical text is declared.
            if (!isVerticalAllowed && endOfLastSubtitle > interval.begin().getTotalMilliseconds()) {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_NON_MONOTONIC_TIMECODE,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("timestamp", interval.begin().toUserString()));
                continue;
            }

            // Zero-length and reversed cues both fail this check.
            if (interval.begin().getTotalMilliseconds() >= interval.end().getTotalMilliseconds()) {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_INVALID_DURATION,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("timestamp", interval.end().toUserString()));
                continue;
            }

            // Catches begins that go backwards even when vertical text allows overlapping cues.
            if (beginOfLastSubtitle > interval.begin().getTotalMilliseconds()) {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_NON_MONOTONIC_TIMECODE,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("timestamp", interval.begin().toUserString()));
                continue;
            }

            beginOfLastSubtitle = interval.begin().getTotalMilliseconds();
            endOfLastSubtitle = interval.end().getTotalMilliseconds();

        }
    }

    /**
     * Sweeps the intervals, keeping an active list of those still intersecting the current one;
     * each intersecting pair whose regions classify the same is reported once.
     */
    private static void checkTimeRegionOverlap(@Nonnull List<NamedTimeCodeInterval> intervals,
                                        @Nonnull ITTRegionClassifier regionClassifier,
                                        @Nonnull SubtitleDescription desc) {
        if (intervals.size() < 2) {
            return;
        }

        // Assumes the intervals are in increasing begin time
        List<NamedTimeCodeInterval> activeIntervals = Lists.newArrayList(intervals.get(0));
        // Removes entries from the caller's list, which is empty when the method returns.
        intervals.remove(0);
        while (!intervals.isEmpty()) {
            NamedTimeCodeInterval current = intervals.get(0);
            intervals.remove(0);

            // remove everything that ends before we begin
            for (Iterator<NamedTimeCodeInterval> it = activeIntervals.iterator(); it.hasNext(); ) {
                NamedTimeCodeInterval active = it.next();
                // An active interval that does not intersect the current one is dropped for good,
                // which relies on intervals arriving in begin order.
                if (!current.intersect(active).isValid()) {
                    it.remove();
                } else {
                    // check that the regions are actual overlapping
                    if (doRegionsOverlap(regionClassifier, current.name(), active.name())) {
                        // The earlier active interval is recorded as the first element and the
                        // current one as the second.
                        addOverlapElementToDescription(desc, active, current);
                    }
                }
            }
            activeIntervals.add(current);
        }
        return;
    }

    /**
     * Compares classifications, not names, so two differently named regions that both classify as
     * bottom count as overlapping.
     */
    private static boolean doRegionsOverlap(@Nonnull ITTRegionClassifier regionClassifier, String firstRegion, String
            secondRegion) {
        return regionClassifier.classify(firstRegion) == regionClassifier.classify(secondRegion);
    }

    /**
     * Builds a TreeMap keyed by Interval, whose comparator treats time-overlapping paragraphs as
     * equal keys; the returned map has one key per colliding group.
     */
    public TreeMap<Interval, Interval> checkOverlap(PEltype[] pArray, @Nonnull String defaultRegion,
                                                    boolean isTimeOverlapAllowedAcrossNonoverlappingRegions,
                                                    Map<String, Set<String>> overlappingRegions, TtEltype tt, SubtitleDescription desc)
            throws SubtitleSMPTEException {
        TreeMap<Interval, Interval> pMap = new TreeMap<Interval, Interval>();
        TreeMap<Interval, Interval> overlappingElements = new TreeMap<Interval, Interval>();
        for (PEltype p : pArray) {
            String paraRegion = getRegionForPara(p, defaultRegion);
            Interval paraInterval = new Interval(p, tt, paraRegion, overlappingRegions.get(paraRegion),
                    isTimeOverlapAllowedAcrossNonoverlappingRegions);
            // put returns the previous value when an equal key already exists, which means this
            // paragraph overlaps an earlier one.
            Interval existing = pMap.put(paraInterval, paraInterval);
            if (existing != null) {
                overlappingElements.put(paraInterval, existing);
            }
        }
        return pMap;
    }

    private static void addOverlapElementToDescription(SubtitleDescription desc, NamedTimeCodeInterval paraInterval, NamedTimeCodeInterval existing) {
        // The overlap container is created lazily, so the description has none when no overlap is
        // found.
        OverlappingPElements descOverlappingPElements = desc.getOverlappingPElements();
        if (null == descOverlappingPElements) {
            descOverlappingPElements = new OverlappingPElements();
            desc.setOverlappingPElements(descOverlappingPElements);
        }

        OverlapElement descOverlap = new OverlapElement();

        descOverlappingPElements.getOverlap().add(descOverlap);

        descOverlap.setFirstRegion(paraInterval.name());
        PElement first = new PElement();
        descOverlap.setFirstPElement(first);
        setPElement(first, paraInterval.begin().toUserString(), paraInterval.end().toUserString());

        descOverlap.setSecondRegion(existing.name());
        PElement second = new PElement();
        descOverlap.setSecondPElement(second);
        setPElement(second, existing.begin().toUserString(), existing.end().toUserString());
    }

    private static final String ITT_NAMESPACE = "http://namespace.itunes.apple.com/itt/ttml-extension/";

    /**
     * Returns true only when the first profile has an extensions element with ITT_NAMESPACE as its
     * base and one of its extension elements has text exactly equal to extDesignator.
     */
    private static boolean hasExtensionDesignator(HeadEltype head, String extDesignator) {
        if ((null == extDesignator) || (null == head)) {
            return false;
        }
        if (0 == head.sizeOfProfileArray()) {
            return false;
        }
        ProfileEltype profile = head.getProfileArray()[0];
        if (0 == profile.sizeOfExtensionsArray()) {
            return false;
        }
        for (ExtensionsEltype extensions : profile.getExtensionsArray()) {
            if (ITT_NAMESPACE.equals(extensions.getBase())) {
                for (ExtensionEltype e : extensions.getExtensionArray()) {
                    XmlCursor cursor = null;
                    try {
                        // Each cursor is disposed in finally, including on the early return.
                        cursor = e.newCursor();
                        cursor.toFirstContentToken();
                        String ext = cursor.getTextValue();
                        if (0 == extDesignator.compareTo(ext)) {
                            return true;
                        }
                    } finally {
                        if (null != cursor) {
                            cursor.dispose();
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds one interval per fully timed paragraph, named by its own region or the default, with
     * times parsed using the document's frame rate, multiplier and drop mode.
     */
    private List<NamedTimeCodeInterval> parseTimeIntervals(TtEltype ttmlElement, PEltype[] pArray,
                                          String defaultRegion, SubtitleDescription desc) throws SubtitleSMPTEException {
        List<NamedTimeCodeInterval> timeIntervals = Lists.newArrayList();
        SampleRate docTmcdSampleRate = new SampleRate(ttmlElement.getFrameRate().longValue(),
                ttmlElement.getFrameRateMultiplier());
        SMPTETimeCode.Mode docTmcdMode = TTMLBeansEnumMapper.toSMPTEDropMode(ttmlElement.getDropMode());

        for (PEltype e : pArray) {

            if (!e.isSetBegin() || !e.isSetEnd()) {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_TIMESTAMP_MISSING,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("message", getPElementContent(e)));
                continue;
            }
            String currentRegion = defaultRegion;
            if (e.isSetRegion()) {
                currentRegion = e.getRegion();
            }

            // A malformed timecode throws here and propagates to the constructor, ending the
            // remaining body checks.
            SubtitleSMPTETimeCode beginTimecode = SubtitleSMPTETimeCode.parseSubtitleTimeCode(e.getBegin(),
                docTmcdSampleRate, docTmcdMode);
            SubtitleSMPTETimeCode endTimecode = SubtitleSMPTETimeCode.parseSubtitleTimeCode(e.getEnd(),
                docTmcdSampleRate, docTmcdMode);

            if (beginTimecode.shouldWarn()) {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_TIMESTAMP_FORMAT_IS_NOT_CONSISTENT_WRT_DROPFRAME,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("timestamp", e.getBegin()));
            }
            if (endTimecode.shouldWarn()) {
                this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_TIMESTAMP_FORMAT_IS_NOT_CONSISTENT_WRT_DROPFRAME,
                        MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("timestamp", e.getEnd()));
            }
            timeIntervals.add(new NamedTimeCodeInterval(beginTimecode, endTimecode, currentRegion));
        }

        return timeIntervals;
    }

    /**
     * Counts only TOP, BOTTOM, LEFT and RIGHT classifications; the default region here is the
     * classifier's, not the div or body region used by checkOverlap.
     */
    public void countDisplayLocations(PEltype[] pArray, ITTRegionClassifier regionClassifier, SubtitleDescription desc) {
        for (PEltype e : pArray) {
            String paragraphRegion = regionClassifier.defaulRegionName();
            if (e.isSetRegion()) {
                paragraphRegion = e.getRegion();
            }
            ITTRegionClassifier.RegionType regionType = regionClassifier.classify(paragraphRegion);
            if (regionType == ITTRegionClassifier.RegionType.TOP) {
                countTop++;
            } else if (regionType == ITTRegionClassifier.RegionType.BOTTOM) {
                countBottom++;
            } else if (regionType == ITTRegionClassifier.RegionType.LEFT) {
                countLeft++;
            } else if (regionType == ITTRegionClassifier.RegionType.RIGHT) {
                countRight++;
            }
        }
    }

    @Override
    public long displayLocationTop() {
        return countTop;
    }

    @Override
    public long displayLocationBottom() {
        return countBottom;
    }

    @Override
    public long displayLocationLeft() {
        return countLeft;
    }

    @Override
    public long displayLocationRight() {
        return countRight;
    }

    /**
     * Records every whitespace-only paragraph and finds the highest br count; any paragraph with
     * two or more br elements, that is three or more lines, is listed in an INFO alert.
     */
    public void checkBlankAndMaxNumberOfLinesPerPElement(PEltype[] pArray, SubtitleDescription desc) {
        BlankPElements blanks = null;
        List<String> multiLineText = Lists.newArrayList();
        int brCueCount = 0;
        for (PEltype p : pArray) {
            if (isBlankPElementContent(p)) {
                if (blanks == null) {
                    blanks = new BlankPElements();
                    // Created lazily, so the description has no blank-paragraph element when there
                    // are none.
                    desc.setBlankPElements(blanks);
                }
                PElement pe = new PElement();
                blanks.getPElement().add(pe);
                setPElement(pe, p.getBegin(), p.getEnd());
            }
            int numberOfBrElements = getNumberOfBrElements(p.getDomNode());
            if (numberOfBrElements > brCueCount){
            	brCueCount = numberOfBrElements;
            }

            if (numberOfBrElements > 1) {
                multiLineText.add(p.getBegin());
            }
        }
        if (brCueCount > 1) {
            String multiLineLocations = Joiner.on(", ").skipNulls().join(multiLineText);
            // get(0) is safe here because brCueCount above 1 means at least one begin was added to
            // multiLineText.
            this.ittValidationContext.addCheckAlert(MediaValidationCode.ITT_MULTILINETEXT_NOTSUPPORTED_INFO,
                    MediaUtil.dictionary.add("locations", multiLineLocations).add("exampleLocation",
                            multiLineText.get(0)));
        }
        // Stores the maximum br count in any single paragraph, zero when none has a br.
        longestCueBrCount = BigInteger.valueOf(brCueCount);
    }
    
           
    /**
     * Compares trimmed, lowercased node names, so "BR" counts; a br's own children are never
     * visited.
     */
    private int getNumberOfBrElements(Node n){
        NodeList children = n.getChildNodes();
        
        if (n.getNodeName().trim().toLowerCase().equals("br")){
            return 1;
        } else if (children.getLength() > 0){
            int brCount = 0;
            for (int i = 0; i < children.getLength(); i++){
                brCount += getNumberOfBrElements(children.item(i));
            }
            return brCount;
        } else  {
            return 0;         
        }
    }

    /**
     * Null or empty region attributes fall back to the default region.
     */
    @Nonnull
    private static String getRegionForPara(PEltype p, @Nonnull String defaultRegion) {
        String paraRegion = p.getRegion();
        if (paraRegion == null || paraRegion.isEmpty()) {
            paraRegion = defaultRegion;
        }
        return paraRegion;
    }

    private static void setPElement(PElement pElement, String begin, String end) {
        if (pElement != null) {
            pElement.setBegin(begin);
            pElement.setEnd(end);
        }
    }

    private static String getPElementContent(PEltype p) {
        // The cast gives the concatenated text content; null becomes an empty string.
        return Strings.nullToEmpty(((PEltypeImpl) p).getStringValue());
    }

    /**
     * TreeMap key for a paragraph. Comparison returns -1 when this interval ends strictly before
     * the other starts, 1 when it starts strictly after the other ends, and 0 otherwise; touching
     * cues such as 0-2s and 2-4s compare as 0.
     */
    private static class Interval implements Comparable<Interval> {
        SMPTETimeCode start;
        SMPTETimeCode end;
        PEltype pElement;
        @Nonnull
        String regionName;
        /**
         * Regions treated like this interval's own region when ordering; null means only the same
         * name qualifies.
         */
        @Nullable
        Set<String> overlappingRegions;
        boolean timeOverlapAllowedAcrossNonoverLappingRegions;

        public Interval(PEltype p, TtEltype tt, @Nonnull String paraRegionName, @Nullable Set<String> overlappingRegionsForParaRegion,
                        boolean isTimeOverlapAllowedAcrossNonoverlappingRegions) throws SubtitleSMPTEException {
            this.pElement = p;
            this.regionName = paraRegionName;
            this.overlappingRegions = overlappingRegionsForParaRegion;
            this.timeOverlapAllowedAcrossNonoverLappingRegions = isTimeOverlapAllowedAcrossNonoverlappingRegions;
            // Times are parsed again here with the document's timing attributes, independent of
            // parseTimeIntervals.
            SampleRate docTmcdSampleRate = new SampleRate(tt.getFrameRate().longValue(), tt.getFrameRateMultiplier());
            SMPTETimeCode.Mode docTmcdMode = TTMLBeansEnumMapper.toSMPTEDropMode(tt.getDropMode());
            this.start = SubtitleSMPTETimeCode.parseSubtitleTimeCode(p.getBegin(), docTmcdSampleRate, docTmcdMode);
            this.end = SubtitleSMPTETimeCode.parseSubtitleTimeCode(p.getEnd(), docTmcdSampleRate, docTmcdMode);
        }

        @Override
        public int compareTo(@Nonnull Interval otherInt) {
            // In region-aware mode, paragraphs in unrelated regions order by region name and never
            // collide, while same or listed regions fall back to time comparison.
            if (timeOverlapAllowedAcrossNonoverLappingRegions) {
                if ((null != overlappingRegions && overlappingRegions.contains(otherInt.regionName)) ||
                        regionName.equals(otherInt.regionName)) {
                    if (this.start.getMediaTime().compareTo(otherInt.start.getMediaTime()) < 0
                            && this.end.getMediaTime().compareTo(otherInt.start.getMediaTime()) < 0) {
                        return -1;
                    } else if (this.start.getMediaTime().compareTo(otherInt.end.getMediaTime()) > 0
                            && this.end.getMediaTime().compareTo(otherInt.end.getMediaTime()) > 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {
                    return this.regionName.compareTo(otherInt.regionName);
                }
            } else {
                if (this.start.getMediaTime().compareTo(otherInt.start.getMediaTime()) < 0
                        && this.end.getMediaTime().compareTo(otherInt.start.getMediaTime()) < 0) {
                    return -1;
                } else if (this.start.getMediaTime().compareTo(otherInt.end.getMediaTime()) > 0
                        && this.end.getMediaTime().compareTo(otherInt.end.getMediaTime()) > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }

        @Override
        public String toString() {
            // Uses the paragraph's own region attribute, which prints "null" when the paragraph
            // relies on a default.
            return "" + this.pElement.getRegion() + ": " + this.start.toSMPTEString() + " to " + this.end.toSMPTEString();
        }
    }

    /**
     * Override mappings change only the vertical mapper; the all-region and ruby-base mappers are
     * unaffected.
     */
    public void applyOverrideMapFile(String mapPropertiesFile) {
        this.verticalMapper.applyOverrideMapFile(mapPropertiesFile);
    }

    public void applyOverrideMapFile(FileInputStream mapPropertiesFile) {
        this.verticalMapper.applyOverrideMapFile(mapPropertiesFile);
    }

    public void applyOverrideMapFile() {
        verticalMapper.applyOverrideMapFile();
    }

    public void addCharMapping(Map<Character, Character> overrideMap) {
        verticalMapper.addCharMapping(overrideMap);
    }

    public void shouldUseAllRegionMultiCharMapper(boolean b) {
        this.useAllRegionMultiCharMapper = b;
    }

    /**
     * Rewrites paragraph text in the parsed DOM in place: first the all-region mapper if enabled,
     * then the vertical mapper for paragraphs whose own region attribute names a vertical region,
     * then the ruby-base mapper. A paragraph relying on a default region is not vertically mapped.
     */
    public void mapChars() {
        if (this.div == null) {
            return;
        }
        for (PEltype p : div.getPArray()) {
            Node domNode = p.getDomNode();
            if (this.useAllRegionMultiCharMapper) {
                mapChars(domNode, this.allRegionMultiCharMapper);
            }
            if (isVerticalAllowed && this.verticalRegions.contains(p.getRegion())) {
                mapChars(domNode);
            }
            mapRubyBaseChars(domNode);
        }
    }

    /**
     * Text nodes are mapped and returned before the style check; with ignoreTcy set, an element
     * whose style attribute equals a recorded combine style is skipped along with its whole
     * subtree.
     */
    private void mapChars(Node n, UnicodeUtil.UnicodeMapper unicodeMapper, boolean ignoreTcy) {
        if (n.getNodeName().equals("#text")) {
            n.setNodeValue(unicodeMapper.mapChar(n.getNodeValue()));
            return;
        } else if (ignoreTcy && n instanceof Element && tcyStyles.contains(((Element)n).getAttribute("style"))) {
            return;
        }
        NodeList children = n.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            mapChars(children.item(i), unicodeMapper, ignoreTcy);
        }
    }

    private void mapChars(Node n, UnicodeUtil.UnicodeMapper unicodeMapper) {
        mapChars(n, unicodeMapper, true);
    }

    private void mapChars(Node n) {
        mapChars(n, verticalMapper, true);
    }

    /**
     * Recurses into children first, then maps any child element whose ruby kind attribute in
     * RUBY_NAMESPACE is "rb", ignoring combine styles; the node passed in is itself never checked.
     */
    private void mapRubyBaseChars(Node n) {
        NodeList children = n.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            mapRubyBaseChars(child);
            NamedNodeMap attrs = child.getAttributes();
            if (null != attrs) {
                Node rubyAttr = attrs.getNamedItemNS(RUBY_NAMESPACE, RUBY_KIND_ATTR);
                if (null != rubyAttr) {
                    String rubyKind = rubyAttr.getNodeValue();
                    if (RUBY_BASE_ATTR_VALUE.equals(rubyKind)) {
                        mapChars(child, rubyBaseMapper, false);
                    }
                }
            }
        }
    }

    @Override
    public BigInteger getLongestLineLength() {
        return longestLineLength;
    }

    @Override
    public BigInteger getLongestCueBrCount() {
        return longestCueBrCount;
    }

    @Override
    public boolean isRubyAllowed() {
        return isRubyAllowed;
    }

    @Override
    public boolean isVerticalAllowed() {
        return isVerticalAllowed;
    }

    @Override
    public BigInteger getNumberOfRubyTags() {
        return numberOfRubyTags;
    }

    @Override
    public BigInteger getNumberOfSamples() {
        return numberOfSamples;
    }

    @Override
    public BigInteger getNumberOfVerticalSamples() {
        return numberOfVerticalSamples;
    }

    @Override
    public String getOffsetTimeCode() {
        return offsetTimeCode;
    }

    @Override
    public String getFirstTimeCode() {
        return firstTimeCode;
    }

    @Override
    public String getLastTimeCode() {
        return lastTimeCode;
    }

    @Override
    public boolean hasTtml2PresentationProfile() {
        // Always false here.
        return false;
    }

    /**
     * The primitive length is boxed, so the result is never null.
     */
    @Override
    public Long getFileLength(){
        return this.fileLength;
    }

    @Nullable
        private static String getAllControlCharacters(SeekableDataInput sdi) {
        StringBuilder sb = new StringBuilder("Control characters found at: ");
        final int prefixLength = sb.length();
        BufferedReader br = null;
        try {
            sdi.seek(0);
            SeekableInputStream sii = new SeekableInputStream(sdi);
            br = new BufferedReader(new InputStreamReader(sii, "UTF-8"));
            String line;
            int lineNum = 0;
            while ((line = br.readLine()) != null) {
                ++lineNum;
                for (int i = 0; i < line.length(); ++i) {
                    if (Character.isISOControl(line.charAt(i))) {
                        if (sb.length() > prefixLength) {
                            sb.append(", ");
                        }
                        sb.append(String.format("(line %d, column %d, 0x%02X)", lineNum, i + 1, (int) line.charAt(i)));
                    }
                }
            }
        } catch (IOException e) {
            // A read failure is only logged; whatever was collected so far is still returned.
            logger.warn("Error in scanning for control characters, ignoring... (" + e.getMessage() + ")");
        } finally {
            IOUtils.closeQuietly(br);
        }
        // Returns null when nothing was appended after the prefix.
        if (prefixLength == sb.length()) {
            return null;
        } else {
            return sb.toString();
        }
    }

    /**
     * xmlbeans exceptions usually wrap the interesting exception.
     * Unwrap until we find something other than an XmlException or a SAXParseException.
     * Returns the first such cause, or null if no non-wrapper is found.
     */
    private static Throwable getInterestingCauseRecursively (Throwable t) {
        // Matched by exact class, so subclasses of these wrapper types are not unwrapped; null is
        // returned when the chain ends in wrappers.
        final ImmutableSet<Class<? extends Throwable>> set = ImmutableSet.<Class<? extends Throwable>>of(XmlException.class, SAXParseException.class);
        Throwable   cause  = t;
        while ( cause != null && set.contains(cause.getClass()) ) {
            cause = cause.getCause();
        }
        return cause;
    }

    /**
    * Resolves every external entity to empty text.
    */
   private static class EntityListener implements EntityResolver {

       @Override
       public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {

           // Every external entity becomes empty input, regardless of its public or system
           // identifier.
           return new InputSource(new StringReader(""));
       }

   }

        /**
         * Blank means whitespace only; a paragraph with no text at all gives "", which does not
         * match the pattern and so is not counted.
         */
        private static boolean isBlankPElementContent(PEltype p){
            String data = ((PEltypeImpl)p).getStringValue();
            Matcher m = ALL_WHITESPACE_PATTERN.matcher(data);
            return m.matches();
    }
}

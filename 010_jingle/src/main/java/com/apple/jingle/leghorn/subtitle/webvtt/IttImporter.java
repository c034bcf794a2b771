/*
 * Converts an iTT (TTML) subtitle file into a ReadableAsset of timed, styled text elements.
 * importToReadableAsset reads the file text to reject empty input, hands the file to
 * TTML2Exporter.importTTML2Asset for parsing and validation, and then either converts the result
 * through fromExportableAsset or throws the collected validation errors. The conversion steps
 * depend on their order: parseRoot sets the frame rate, drop mode and sample rate fields that
 * parseDiv and parseParagraph need to decode timecodes, and styles and regions are registered
 * before parseBody and parseDiv check references against them. The style and region stacks are
 * instance state that is cleared at the start of each conversion, and parseRoot reassigns the
 * timing fields.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.quicktime.ITTValidationContext;
import com.apple.jingle.leghorn.subtitle.SubtitleSMPTEException;
import com.apple.jingle.leghorn.subtitle.SubtitleSMPTETimeCode;
import com.apple.jingle.leghorn.subtitle.TTML2Parser;
import com.apple.jingle.leghorn.subtitle.TTStyleElement;
import com.apple.jingle.leghorn.subtitle.exportable.CollapsedElement;
import com.apple.jingle.leghorn.subtitle.exportable.ExportableAsset;
import com.apple.jingle.leghorn.subtitle.exportable.StyledElement;
import com.apple.jingle.leghorn.subtitle.exportable.TTML2Exporter;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.leghorn.util.UnicodeUtil;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.function.Predicate;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IttImporter implements SubtitlesImporter {
    private final static Logger logger = LoggerFactory.getLogger(IttImporter.class);
    /**
     * Document frame rate taken from the root; parseRoot throws when the document has none.
     */
    private BigInteger _docframeRate;
    /**
     * Drop mode taken from the root. It may be null when the document gives none, and it is passed
     * as-is to every timecode parse.
     */
    private SMPTETimeCode.Mode _docTmcdMode;
    private boolean _verbose = false;
    private boolean postBreakChidori = false;
    /**
     * Built by parseRoot from the frame rate and the multiplier, then used for the div begin and
     * every paragraph begin and end.
     */
    private SampleRate _docTmcdSampleRate;
    /**
     * parseBody pushes the body style and then parseDiv pushes the div style, so the top of the
     * stack is the innermost style; getDefaultStyle peeks at it.
     */
    private Stack<String> _styleStack = new Stack<String>();
    /**
     * Region ids are pushed in the same order as styles and are read by getDefaultRegion.
     */
    private Stack<String> _regionStack = new Stack<String>();

    /**
     * Maps a predicate on each styled element to a Unicode mapper. It stays null until setMappers
     * is called and is passed unchanged to every StyledString and RubyContent conversion.
     */
    private Map<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper> unicodeMappers;

    public void setVerbose(boolean verbose) {
        this._verbose = verbose;
    }

    public void setMappers(Map<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper> unicodeMappers) {
        this.unicodeMappers = unicodeMappers;
    }

    public void setPostBreakChidori(boolean enabled) {
        postBreakChidori = enabled;
    }

    public enum ppState {
        NONE, TEXT, BR, SPAN, RUBY_SPAN, RB_SPAN, RT_SPAN
    }

    @Override
    public ReadableAsset importToReadableAsset(File inputFile) throws DescriptionException {
        String orgFileContent;
        try {
            // deal with utf-8 BOM
            FileInputStream fis = new FileInputStream(inputFile);
            // Reads the first three bytes. If they are the UTF-8 byte order mark, the rest of the
            // same stream is decoded, which drops the mark. Otherwise the stream is closed and the
            // whole file is read again from the start. When fewer than three bytes are read, the
            // unread slots stay at their initial value and cannot match the mark.
            byte[] magic = new byte[3];
            fis.read(magic);
            if ((magic[0] == (byte) 0xEF) && (magic[1] == (byte) 0xBB) && (magic[2] == (byte) 0xBF)) {
                // Turns every CR into LF and then collapses LF pairs, so a CRLF ending becomes one
                // LF: "a\r\nb" becomes "a\n\nb" and then "a\nb". A single replaceAll pass only
                // halves longer runs, so four LFs become two.
                orgFileContent = IOUtils.toString(fis, "UTF-8").replaceAll("\r", "\n").replaceAll("\n\n", "\n");
                fis.close();
            } else {
                fis.close();
                orgFileContent = FileUtils.readFileToString(inputFile, "UTF-8").replaceAll("\r", "\n")
                        .replaceAll("\n\n", "\n");
            }
        } catch (IOException ex) {
            throw new DescriptionException(String.format("ERROR: IO exception while reading input (%s)", ex.getMessage()));
        }

        // An empty file gives null. A file that fails its schema throws with the schema alerts.
        if (Strings.isNullOrEmpty(orgFileContent))
            return null;

        // Drops empty lines and trims the rest. The empty test runs before the trim, so a line of
        // only spaces is kept as an empty string.
        List<String> mungedLines = new ArrayList<String>();
        for (String line : orgFileContent.split("\n")) {
            if (!line.isEmpty()) {
                mungedLines.add(line.trim());
            }
        }
        String mungedString = Joiner.on("\n").join(mungedLines);

        if (_verbose) {
            logger.debug(orgFileContent);
            logger.debug("-------------------");
            logger.debug(mungedString);
        }

        ExportableAsset exportableAsset;
        // Collects validation results under the file's name; they are read only when parsing
        // yields no asset.
        ITTValidationContext validationContext = new ITTValidationContext(inputFile.getName());
        try {
            // Parses the file itself through a seekable input rather than the text read above, so
            // the BOM and line-ending handling above does not reach the parser.
            exportableAsset = TTML2Exporter.importTTML2Asset(new FileSeekableDataInput(inputFile), validationContext);
        } catch (IOException ex) {
            throw new DescriptionException(String.format("IOException while parsing input (%s)", ex.getMessage()));
        }
        ReadableAsset readableAsset = new ReadableAsset();

        if (null != exportableAsset) {
            try {
                // Any exception from the conversion is rewrapped with only its message, including
                // a cast failure on unexpected body content.
                readableAsset = fromExportableAsset(exportableAsset);
            } catch (Exception ex) {
                throw new DescriptionException(String.format("iTT exception while parsing input (%s)", ex.getMessage()));
            }

            // Post-processing runs only after a complete conversion.
            readableAsset.postProcess();
        } else {
            // A null asset means validation failed; the ERROR-level messages are joined with "; "
            // into one exception.
            List<String> errors = new ArrayList<String>();
            for (ValidationResult error : validationContext.getValidations(ValidationLevel.ERROR)) {
                errors.add(error.getValidationMessage());
            }
            throw new DescriptionException(String.format("iTT does not validate (%s)", Joiner.on("; ").join(errors)));
        }

        return readableAsset;
    }

    /**
     * Clears the stacks so that styles and regions from an earlier conversion cannot carry over.
     * It then fills a new asset in a fixed order: root timing, named styles, named regions, the
     * body, then the single div and each of its paragraphs in document order.
     */
    public ReadableAsset fromExportableAsset(ExportableAsset exportableAsset) throws Exception {
        _styleStack.clear();
        _regionStack.clear();
        ReadableAsset readableAsset = new ReadableAsset();
        readableAsset.setTtml2PresentationProfile(exportableAsset.hasTtml2PresentationProfile());
        parseRoot(exportableAsset, readableAsset);
        parseStyling(exportableAsset.namedStyles(), readableAsset);
        parseLayout(exportableAsset.namedRegions(), readableAsset);
        parseBody(exportableAsset.getBody(), readableAsset);

        // The body must hold exactly one child, and this is checked after parseBody, so a bad body
        // style or region reference is reported first. The child is cast to DivElement and each of
        // its children to PElement, so any other kind of content fails with ClassCastException.
        if (exportableAsset.getBody().getContent().size() != 1) {
            throw new Exception("There can be only one DIV tag");
        }
        parseDiv((TTML2Parser.DivElement) exportableAsset.getBody().getContent().get(0), readableAsset);
        for (Object paragraph : ((TTML2Parser.DivElement) exportableAsset.getBody().getContent().get(0)).getContent()) {
            readableAsset.appendTextElement(parseParagraph((TTML2Parser.PElement) paragraph));
        }

        return readableAsset;
    }

    /**
     * Adds one IttStyle for each entry of the named style map, built from that entry's id and
     * style.
     */
    void parseStyling(Map<String, TTStyleElement> namedStyles, ReadableAsset asset) {
        for (String styleId : namedStyles.keySet()) {
            IttStyle s = IttStyle.styleFromNamedStyle(styleId, namedStyles.get(styleId));
            asset.addStyle(s);
        }
    }

    /**
     * Builds one region for each named region from that region's computed style. The region's id
     * is copied from the style built for it, and its begin, end and dur stay empty.
     */
    void parseLayout(Map<String, TTML2Parser.RegionElement> namedRegions, ReadableAsset asset) {
        for (String regionId : namedRegions.keySet()) {
            IttRegion region = new IttRegion();
            region._style = IttStyle.styleFromNamedStyle(regionId, namedRegions.get(regionId).getComputedStyle());
            region._id = region._style._id;
            asset.addRegion(region);
        }
    }

    /**
     * Records the body's region and its first referenced style. A default region, or a region
     * without an id, is ignored. A region or style id that parseLayout or parseStyling did not
     * register throws IllegalArgumentException, and only the first of several style names is used.
     */
    void parseBody(TTML2Parser.BodyElement<?> body, ReadableAsset asset) {
        if (body.getRegion() != null && !body.getRegion().isDefaultRegion()) {
            if (body.getRegion().getId() != null) {
                if (!asset.isRegionDefined(body.getRegion().getId())) {
                    throw new IllegalArgumentException(
                            "Body's region attribute does not exist. Must be one of the regions defined in the Layout section");
                }

                _regionStack.push(body.getRegion().getId());
                asset.setAttribute(IttConstants.DFXPRegion, body.getRegion());
            }
        }

        if (!body.getReferencedStyleNames().isEmpty()) {
            if (!asset.isStyleDefined(body.getReferencedStyleNames().get(0))) {
                throw new IllegalArgumentException(
                        "Body's style attribute does not exist. Must be one of the styles defined in the styling section");
            }
            _styleStack.push(body.getReferencedStyleNames().get(0));
            asset.setAttribute(IttConstants.DFXPStyle, body.getReferencedStyleNames().get(0));
        }
    }

    /**
     * Decodes the div's begin with the document sample rate and drop mode, and pushes the div's
     * first style and region above any that parseBody pushed. The asset attributes are set only
     * when parseBody left them null. For example, body style s1 and div style s2 leave the asset
     * attribute at s1 but the stack top at s2.
     */
    void parseDiv(TTML2Parser.DivElement<?> div, ReadableAsset asset) throws SubtitleSMPTEException {
        if (div.getBeginAttr() != null) {
            SMPTETimeCode showTimecode = SubtitleSMPTETimeCode.parseSubtitleTimeCode(div.getBeginAttr(), _docTmcdSampleRate, _docTmcdMode);
            asset.setAttribute(IttConstants.DISPLAY_TIME_BEGIN, showTimecode);
        }

        if (!div.getReferencedStyleNames().isEmpty()) {
            if (!asset.isStyleDefined(div.getReferencedStyleNames().get(0))) {
                throw new IllegalArgumentException(
                        "Div's style attribute does not exist. Must be one of the styles defined in the styling section");
            }

            _styleStack.push(div.getReferencedStyleNames().get(0));
            if (asset.attribute(IttConstants.DFXPStyle) == null) {
                asset.setAttribute(IttConstants.DFXPStyle, div.getReferencedStyleNames().get(0));
            }
        }

        if (div.getRegion() != null && !div.getRegion().isDefaultRegion()) {
            if (div.getRegion().getId() != null) {
                if (!asset.isRegionDefined(div.getRegion().getId())) {
                    throw new IllegalArgumentException(
                            "Div's style attribute does not exist. Must be one of the regions defined in the styling section");
                }

                _regionStack.push(div.getRegion().getId());
                if (asset.attribute(IttConstants.DFXPRegion) == null) {
                    asset.setAttribute(IttConstants.DFXPRegion, div.getRegion());
                }
            }
        }
    }

    /**
     * Returns the top of the style stack, or the asset's default style name when the stack is
     * empty or its top is an empty id.
     */
    private String getDefaultStyle(ReadableAsset asset) {
        String style = "";

        try {
            style = _styleStack.peek();
        } catch (EmptyStackException ex) {
            logger.debug("There is no default style defined");
        }

        if (style.isEmpty()) {
            style = asset.getDefaultStyleName();
        }

        return style;
    }

    /**
     * Works like getDefaultStyle, but for regions, falling back to the asset's default region
     * name.
     */
    private String getDefaultRegion(ReadableAsset asset) {
        String region = "";

        try {
            region = _regionStack.peek();
        } catch (EmptyStackException ex) {
            logger.debug("There is no default region defined");
        }

        if (region.isEmpty()) {
            region = asset.getDefaultRegionName();
        }

        return region;
    }

    /**
     * Requires begin and end attributes and decodes both with the document sample rate and drop
     * mode. It then flattens the paragraph into styled elements and appends them in order.
     * Consecutive elements inside a ruby container are gathered and emitted together as ruby
     * content, other elements are converted one at a time, and a null conversion adds nothing.
     */
    public TextElement parseParagraph(TTML2Parser.PElement paragraph) throws TTMLParagraphParser.TTMLException, SubtitleSMPTEException {
        if (paragraph.getBeginAttr() == null) {
            throw new TTMLParagraphParser.TTMLException("Each P tag needs a begin attribute");
        }

        if (paragraph.getEndAttr() == null) {
            throw new TTMLParagraphParser.TTMLException("Each P tag needs a end attribute");
        }

        TextElement textElement = new TextElement();

        String beginTimecode = paragraph.getBeginAttr();
        String endTimecode = paragraph.getEndAttr();

        SMPTETimeCode showTimecode = SubtitleSMPTETimeCode.parseSubtitleTimeCode(beginTimecode, _docTmcdSampleRate, _docTmcdMode);
        SMPTETimeCode hideTimecode = SubtitleSMPTETimeCode.parseSubtitleTimeCode(endTimecode, _docTmcdSampleRate, _docTmcdMode);

        textElement.setPresentationTimes(showTimecode, hideTimecode);

        Iterable<? extends StyledElement> elements = CollapsedElement.flatten(paragraph);

        List<StyledElement> rubyElements = new ArrayList<>();

        // For elements A, r1, r2, B, where only r1 and r2 are in a ruby container, the output is
        // A, then one ruby group built from r1 and r2, then B.
        for (StyledElement element : elements) {
            if (StyledElement.isInRubyContainer.test(element)) {
                rubyElements.add(element);
                continue;
            }

            // a run of ruby elements ends here, emit it before the current element
            if (!rubyElements.isEmpty()) {
                textElement.appendStyledStrings(RubyContent.rubyContentsfromStyledElements(rubyElements,
                        unicodeMappers));
                // Starts a new list instead of clearing the old one, so the list just handed over
                // is left unchanged.
                rubyElements = new ArrayList<>();
            }

            StyledString styledString = StyledString.fromStyledElement(element, unicodeMappers);
            if (styledString != null) {
                textElement.appendStyledString(styledString);
            }
        }

        // Flushes a ruby run that reaches the end of the paragraph, since the loop only emits a
        // run when a non-ruby element follows it.
        if (!rubyElements.isEmpty()) {
            textElement.appendStyledStrings(RubyContent.rubyContentsfromStyledElements(rubyElements, unicodeMappers));
        }

        // Runs after every string has been appended, so it sees the paragraph's complete text.
        if (postBreakChidori) {
            textElement.applyPostBreakChidori();
        }

        return textElement;
    }

    /**
     * Copies the drop mode, time base, language, frame rate multiplier and frame rate onto the
     * asset, and keeps the drop mode and frame rate in fields. Null values are skipped, except the
     * language, which is always set. Without a frame rate it throws after those attributes have
     * already been set; otherwise it builds the sample rate from the frame rate's long value and
     * the multiplier read back from the asset.
     */
    public void parseRoot(ExportableAsset exportableAsset, ReadableAsset asset) {
        _docTmcdMode = exportableAsset.dropMode();
        if (_docTmcdMode != null) {
            asset.setAttribute(IttConstants.DFXPDropMode, _docTmcdMode);
        }

        if (exportableAsset.timeBase() != null) {
            asset.setAttribute(IttConstants.DFXPTimeBase, exportableAsset.timeBase());
        }

        asset.setAttribute(IttConstants.DFXPLanguage, exportableAsset.language());

        if (exportableAsset.frameRateMultiplier() != null) {
            asset.setAttribute(IttConstants.DFXPFrameRateMultipliper, exportableAsset.frameRateMultiplier());
        }

        _docframeRate = exportableAsset.frameRate();
        if (_docframeRate != null) {
            asset.setAttribute(IttConstants.DFXPFrameRate, _docframeRate);
        }

        // The multiplier is read back from the asset and cast to String; when the document has
        // none, the assignment above was skipped.
        String frameRateMultiplier = (String) asset.attribute(IttConstants.DFXPFrameRateMultipliper);

        // Requires _docframeRate, which is set above from this document's frame rate.
        if (_docframeRate == null) {
            throw new IllegalArgumentException("The document does not define a frame rate");
        }
        _docTmcdSampleRate = new SampleRate(_docframeRate.longValue(), frameRateMultiplier);
    }

    /**
     * Imports the file named by the first argument and prints the asset's time ranges for the
     * period from MediaTime(60, 1) to MediaTime(600, 1), passing 10 as the last argument. A
     * DescriptionException is printed, not rethrown.
     */
    public static void main(String args[]) {
        File inputFile = new File(args[0]);
        IttImporter ittImporter = new IttImporter();

        try {
            ReadableAsset asset = ittImporter.importToReadableAsset(inputFile);
            String timeranges = asset.timerangesWithinPeriod(new MediaTime(60L, 1L), new MediaTime(600L, 1L), 10);
            System.out.println("Timeranges for 1 to 10 minutes : " + timeranges);
        } catch (DescriptionException ex) {
            ex.printStackTrace();
        }
    }
}

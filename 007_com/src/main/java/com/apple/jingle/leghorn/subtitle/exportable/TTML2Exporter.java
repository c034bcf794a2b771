/*
 * Converts subtitle assets into output files. It loads a TTML2 document into an ExportableAsset,
 * hands Texml export to a TexmlHelper configured from the caller's flags, and renders WebVTT text
 * itself. For VTT, the file-writing exportVtt picks between two renderers. The TTML2 presentation
 * renderer walks each paragraph's style tree and may emit region headers. The TTML1 renderer
 * flattens and collapses each paragraph and places cues by display area. Both renderers number
 * cues from 1 and pass each text run through getMappedString, so any Unicode mappers must be set
 * on the instance before exporting.
 */
package com.apple.jingle.leghorn.subtitle.exportable;

import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.WritingMode;
import com.apple.jingle.leghorn.quicktime.ITTValidationContext;
import com.apple.jingle.leghorn.subtitle.TTML2Parser;
import com.apple.jingle.leghorn.subtitle.TTML2SubtitleDocument;
import com.apple.jingle.leghorn.subtitle.TTStyleElement;
import com.apple.jingle.leghorn.subtitle.webvtt.SubtitleConvertException;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTHelper;
import com.apple.jingle.leghorn.util.UnicodeUtil;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class TTML2Exporter {
    private static Logger logger = Logger.getLogger(TTML2Exporter.class);
    private boolean shouldExportStyles = false;
    /**
     * Shared cache filled on the first call to defaultMappers(); it stays null until then.
     */
    private static Map<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper> DEFAULT_MAPPERS = null;
    /**
     * Predicate-to-mapper table consulted by getMappedString for every text run. It is never null
     * because the setter replaces null with an empty map, and while it is empty, text passes
     * through unchanged.
     */
    private Map<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper> mappers = Collections.emptyMap();

    public TTML2Exporter() {
    }

    public void setShouldExportStyles(boolean shouldExport) {
        this.shouldExportStyles = shouldExport;
    }

    /**
     * A null argument clears all mapping. A non-null map is stored as given, not copied, so later
     * changes the caller makes to it show up in later exports.
     */
    public void setUnicodeMappers(Map<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper> unicodeMappers) {
        if (unicodeMappers == null) {
            this.mappers = Collections.emptyMap();
        } else {
            this.mappers = unicodeMappers;
        }
    }

    /**
     * Builds a TTML2SubtitleDocument from the input and returns its parser, which is the
     * ExportableAsset the exporters iterate over.
     */
    public static ExportableAsset importTTML2Asset(SeekableDataInput ittSdi, ITTValidationContext validationContext) throws IOException {
        return TTML2SubtitleDocument.newDocument(ittSdi, validationContext).getTtml2Parser();
    }

    /**
     * Convenience overload that reads the file directly and labels the validation context with the
     * file's name.
     */
    public static ExportableAsset importTTML2Asset(File ittFile) throws IOException {
        return importTTML2Asset(new FileSeekableDataInput(ittFile), new ITTValidationContext(ittFile.getName()));
    }

    /**
     * Save as TTML1 Texml (without TTML2 presentation profile support).
     */
    public static boolean exportTtml1Texml(ExportableAsset asset, File texmlFile, long outputWidth, long outputHeight,
                                           Boolean allForced, Boolean collapseEmptySubs, Boolean endOnEmptySubs) throws SubtitleConvertException, IOException {
        // Passing false as the profile override makes TexmlHelper skip TTML2 presentation
        // handling, whatever the asset itself declares.
        return exportTtmlTexml(asset, texmlFile, outputWidth, outputHeight,
                allForced, collapseEmptySubs, endOnEmptySubs, false);
    }

    /**
     *  Export TTMLTexml: Presentation profile is based on asset.
     */
    public static boolean exportTtmlTexml(ExportableAsset asset, File texmlFile, long outputWidth, long outputHeight,
                                          Boolean allForced, Boolean collapseEmptySubs, Boolean endOnEmptySubs) throws SubtitleConvertException, IOException {
        // Passing null as the override lets the full overload take the presentation profile from
        // the asset.
        return exportTtmlTexml(asset, texmlFile, outputWidth, outputHeight,
                allForced, collapseEmptySubs, endOnEmptySubs, null);
    }

    /**
     *  Export TTMLTexml: Presentation profile adjusted to ttml2PresentationProfile parameter, if not null.
     */
    public static boolean exportTtmlTexml(ExportableAsset asset, File texmlFile, long outputWidth, long outputHeight,
                                          Boolean allForced, Boolean collapseEmptySubs, Boolean endOnEmptySubs, Boolean ttml2PresentationProfile) throws SubtitleConvertException, IOException {
        TexmlHelper texmlHelper = new TexmlHelper();
        texmlHelper.setExportableAsset(asset);
        texmlHelper.setOutputDimensions(outputWidth, outputHeight);
        // An explicit override wins; null falls back to the asset's own
        // hasTtml2PresentationProfile().
        texmlHelper.setTtmlPresentationProfile(ttml2PresentationProfile != null ? ttml2PresentationProfile : asset.hasTtml2PresentationProfile());
        // Null flags leave TexmlHelper's own defaults in place; only non-null values are pushed to
        // it.
        if (allForced != null) {
            texmlHelper.setAllForced(allForced);
        }
        if (collapseEmptySubs != null) {
            texmlHelper.setCollapseEmptySubtitles(collapseEmptySubs);
        }
        if (endOnEmptySubs != null) {
            texmlHelper.setEndOnEmptySubtitles(endOnEmptySubs);
        }
        return texmlHelper.export(texmlFile);
    }

    public boolean exportVtt(ExportableAsset asset, File vttFile) {
        // The renderer follows the asset's profile. The "LowerBottom" policy only affects the
        // TTML1 path, where it moves bottom cues to the very bottom.
        return exportVtt(asset, vttFile, asset.hasTtml2PresentationProfile(), "LowerBottom");
    }

    /**
     *  Export VTT: writes the output of exportVtt(asset) or exportTtml1Vtt(asset, alignmentPolicy) to a file.
     */
    public boolean exportVtt(ExportableAsset asset, File vttFile, boolean ttml2Presentation, String alignmentPolicy) {
        BufferedWriter writer = null;
        try {
            // Output is always UTF-8. An IOException from opening or writing is logged at debug
            // level and reported as false, and the finally block closes the writer quietly in
            // either case.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(vttFile), "UTF-8"));

            // The two branches cover both boolean values, so exactly one renderer's output is
            // written.
            if (!ttml2Presentation) {
                writer.write(exportTtml1Vtt(asset, alignmentPolicy));
            } else if (ttml2Presentation) {
                writer.write(exportVtt(asset));
            }

        } catch (IOException e) {
            logger.debug("Error writing VTT file.", e);
            return false;
        } finally {
            IOUtils.closeQuietly(writer);
        }
        return true;
    }

    /**
     *  Exports a VTT caption file based on TTML2Parser data structure and returns its content as a String.
     *  Four main things are handled here:
     *    1) subtitle timing
     *    2) regions, either as line & position settings or expressed in region header
     *    3) line orientation or text alignment, using vertical and align settings, respectively.
     *    4) parent-child style inheritance, using the recursive buildNonCssCueText(StyledElement)
     *  	-- e.g. parents' <b></b> tags must be printed ASAP, but must also handle embedding of parent tags into child tags
     */
    public String exportVtt(ExportableAsset asset) {

        // Holds distinct regions that got a header, in order of first use. A region's id is "r"
        // plus its index plus 1, so the first such region is r1 and a later cue in the same region
        // reuses r1. Membership relies on RegionElement equality.
        List<TTML2Parser.RegionElement> regions = new ArrayList<>();
        List<String> regionStrings = new ArrayList<>();
        List<String> cueStrings = new ArrayList<>();

        int cueCount = 0;

        for (StyledParagraph styledParagraph : asset) {
            cueCount++;
            List<String> cueSetting = new ArrayList<>();
            // The first setting is the cue timing, followed by an align value derived from the
            // paragraph's style.
            cueSetting.add(VTTHelper.timeCodesToVTT(styledParagraph.getBegin(), styledParagraph.getEnd()));
            cueSetting.add("align:" + VTTHelper.getTtml2VttAlign(styledParagraph.getStyle()));

            TTML2Parser.RegionElement pRegion = styledParagraph.getRegion();
            // A missing region and the default region both take the fixed bottom-centered
            // placement in the else branch.
            if (pRegion != null && !pRegion.isDefaultRegion()) {
                // Only overlapping horizontal regions are emitted as VTT region headers.
                if (pRegion.hasOverlap() && !pRegion.isVertical()) {
                    if (!regions.contains(pRegion)) {
                        regions.add(pRegion);
                        regionStrings.add(buildRegionText(pRegion, "r" + Integer.toString(regions.size())));
                    }
                    String regionName = "r" + Integer.toString(regions.indexOf(pRegion) + 1);
                    cueSetting.add("region:" + regionName);
                } else {
                    // Vertical regions, and regions without overlap, are placed inline from the
                    // region origin. Only a percentage origin yields line and position settings;
                    // otherwise the cue gets neither.
                    TTStyleElement.PositionLikeAttribute position = pRegion.getStyle().origin;
                    if (position.isPercentage) {

                        // If vertical writing mode, swap the axes used for line and position
                        if (pRegion.isVertical()) {

                            // For vertical text, TTML2's x becomes VTT's line. For tbrl (any mode
                            // other than TBLR), it is mirrored: origin x 20% becomes line:80%,end,
                            // while tblr keeps line:20%,start.
                            int xValue = position.x;
                            String lineAlign = "start";

                            if (!WritingMode.TBLR.equals(pRegion.getStyle().writingMode)) {
                                xValue = 100 - xValue;
                                lineAlign = "end";
                            }
                            // VTT's 'line' setting specifies starting point in the horizontal direction
                            // TTML2's position specifies left-right distance, so must be converted into VTT's coordinate space.
                            cueSetting.add(String.format("line:%d%%,%s", xValue, lineAlign));

                            // VTT's position percentage is equal to TTML2's position y non-inverted.
                            cueSetting.add(String.format("position:%d%%", position.y.intValue()));
                        } else {
                            // Horizontal placement maps y to line and x to position; for example,
                            // origin 10%,80% gives line:80%,start position:10%.
                            cueSetting.add(String.format("line:%d%%,start", position.y.intValue()));
                            cueSetting.add(String.format("position:%d%%", position.x.intValue()));
                        }
                    }
                }

                // The vertical setting is added for every vertical region, whether it was written
                // as a header or placed inline.
                if (pRegion.isVertical()) {
                    if (WritingMode.TBLR.equals(pRegion.getStyle().writingMode)) {		// tblr
                        cueSetting.add("vertical:lr");                                                    // vertical-lr
                    } else {                                                                            // tbrl
                        cueSetting.add("vertical:rl");                                                    // vertical-rl
                    }
                }

            } else {
                // No region or default region: use fixed bottom-centered settings.
                cueSetting.add("line:85%,start");
                cueSetting.add("position:50%,middle");
            }

            // Each cue block is its number, a settings line joined by spaces, and the text built
            // recursively from the paragraph's style tree.
            cueStrings.add(Integer.toString(cueCount) + "\n" +
                    String.join(" ", cueSetting) + "\n" +
                    buildNonCssCueText(styledParagraph));
        }

        // Output is the header line, then region blocks one per line, a blank line, and cue blocks
        // separated by blank lines. With no regions, the header is simply followed by empty lines.
        return "WEBVTT - importer=ttml2 exporter=vtt01\n" +
                String.join("\n", regionStrings) + "\n\n" +
                String.join("\n\n", cueStrings) + "\n";
    }

    /**
     *  Exports a TTML1-style VTT caption file, placing cues by display area (top, bottom, left, right)
     *  and vertical orientation, and returns its content as a String.
     */
    public String exportTtml1Vtt(ExportableAsset asset, String alignmentPolicy) {
        List<String> cueStrings = new ArrayList<>();

        int cueCount = 0;
        for (StyledParagraph styledParagraph : asset) {
            cueCount++;
            List<String> cueSetting = new ArrayList<>();
            // Timing uses the TTML1 variant of the VTT time formatter, and align comes from
            // getVttAlign rather than the TTML2 mapping.
            cueSetting.add(VTTHelper.timeCodesToVTTTtml1(styledParagraph.getBegin(), styledParagraph.getEnd()));
            cueSetting.add(" align:" + VTTHelper.getVttAlign(styledParagraph.getStyle()));

            TTML2Parser.RegionElement pRegion = styledParagraph.getRegion();
            // Stays 0 (horizontal) for a missing or default region, and for any writing mode
            // outside TBLR, TBRL and TB.
            int textOrientation = 0;  // 0 = horizontal, -1 = rtl and 1 = ltr
            String displayArea = "BOTTOM";  // 4 values possible: TOP, BOTTOM, LEFT, RIGHT. If pRegion==null, "BOTTOM"

            if (pRegion != null && !pRegion.isDefaultRegion()) {
                //  horizontal: 0, ltr: 1, rtl: -1
                if (pRegion.getStyle().writingMode != null) {
                    switch (pRegion.getStyle().writingMode) {
                        case TBLR:
                            textOrientation = 1;
                            break;
                        case TBRL:
                        case TB:
                            textOrientation = -1;
                            break;
                    }
                }

                TTStyleElement.PositionLikeAttribute regionOrigin = pRegion.getStyle().origin;
                // Only an origin in the upper half (y below 50) moves a cue off the bottom. There,
                // x exactly 0 gives TOP, x between 0 and 50 gives LEFT, and anything else gives
                // RIGHT; for example, origin 30,10 is LEFT. A null origin or y of 50 or more stays
                // BOTTOM.
                if (regionOrigin != null && regionOrigin.y < 50) {
                    if (regionOrigin.x == 0) {
                        displayArea = "TOP";    // topRegionLR
                    } else if (regionOrigin.x > 0 && regionOrigin.x < 50) {
                        displayArea = "LEFT";
                    } else {
                        displayArea = "RIGHT";
                    }
                }
            }

            //  Possible combinations of cue settings as a dictionary with key as [display area + textOrientation]
            Map<String, String> alignmentPolicyMap = new HashMap<>();
            // The table is rebuilt for every paragraph, so the policy override below only ever
            // affects the current cue's lookup.
            alignmentPolicyMap.put("leftRegionLR", "line:0%,start position:0%");
            alignmentPolicyMap.put("leftRegionRL", "line:100%,end position:0%");
            alignmentPolicyMap.put("rightRegionLR", "line:100%,end position:0%");
            alignmentPolicyMap.put("rightRegionRL", "line:0%,start position:0%");
            alignmentPolicyMap.put("topRegionLR", "line:0%,start position:50%,middle");
            alignmentPolicyMap.put("bottomRegionLR", "line:85%,start position:50%,middle");

            // If alignment policy calls for all cues being aligned to very bottom
            if ("LowerBottom".equals(alignmentPolicy)) {
                // Replaces the default 85% bottom line with line:100%,end, which anchors the cue's
                // end to the bottom edge.
                alignmentPolicyMap.put("bottomRegionLR", "line:100%,end position:50%,middle");
            }

            // Handle possible settings of top, bottom, left and right with corresponding vertical orientation cases.
            switch (displayArea) {
                // TOP and BOTTOM use a single entry regardless of orientation.
                case "TOP":
                    cueSetting.add(alignmentPolicyMap.get("topRegionLR"));
                    break;
                case "BOTTOM":
                    cueSetting.add(alignmentPolicyMap.get("bottomRegionLR"));
                    break;
                // In the LEFT and RIGHT areas, horizontal text (orientation 0) matches neither
                // branch and gets no line or position setting.
                case "LEFT":
                    if (textOrientation == -1) {
                        cueSetting.add(alignmentPolicyMap.get("leftRegionRL"));
                    } else if (textOrientation == 1) {
                        cueSetting.add(alignmentPolicyMap.get("leftRegionLR"));
                    }
                    break;
                case "RIGHT":
                    if (textOrientation == -1) {
                        cueSetting.add(alignmentPolicyMap.get("rightRegionRL"));
                    } else if (textOrientation == 1) {
                        cueSetting.add(alignmentPolicyMap.get("rightRegionLR"));
                    }
                    break;
            }
            // The vertical setting depends only on orientation, so it is added even for vertical
            // text that fell into TOP or BOTTOM.
            if (textOrientation == 1) {
                cueSetting.add("vertical:lr");
            } else if (textOrientation == -1) {
                cueSetting.add("vertical:rl");
            }

            // The paragraph tree is flattened into a list and collapsed. Whitespace handling uses
            // the default string operator for TTML2-profile assets and the legacy operator
            // otherwise.
            List<? extends StyledElement> collapsedParagraph = CollapsedElement.processParagraph(
                    CollapsedElement.flatten(styledParagraph), true,
                    CollapsedElement.getWhitespaceProcessor(
                            asset.hasTtml2PresentationProfile() ?
                                    CollapsedElement::defaultStringOperator :
                                    CollapsedElement::legacyStringOperator
                    )
            );
            // Cue text comes from the list-based builder, because the collapsed paragraph no
            // longer carries parent links for tag inheritance.
            cueStrings.add(Integer.toString(cueCount) + "\n" +
                    String.join(" ", cueSetting) + "\n" +
                    buildNonCssCueText(collapsedParagraph));
        }

        // The header is followed by one blank line, and the file ends with a blank line after the
        // last cue.
        return "WEBVTT - Version=1.0 \n\n" +
                String.join("\n\n", cueStrings) + "\n\n";
    }

    /**
     *  Output VTT-syntax Region into String
     */
    private String buildRegionText(TTML2Parser.RegionElement regionElement, String id) {
        // lines, regionanchor and scroll are fixed. viewportanchor and width keep these defaults
        // unless the region's origin or extent is given in percent.
        String width = "100%";
        String lines = "4";
        String regionAnchor = "0%,100%";
        String viewportAnchor = "10%,85%";
        String scroll = "up";

        TTStyleElement regionStyle = regionElement.getStyle();
        if (regionStyle != null) {
            if (regionStyle.origin.isPercentage) {
                // Percentages are truncated by intValue. Origin 10%,70% with extent 80% yields
                // "Region: id=r1 width=80% lines=4 regionanchor=0%,100% viewportanchor=10%,70%
                // scroll=up".
                viewportAnchor = String.format("%d%%,%d%%", regionStyle.origin.x.intValue(), regionStyle.origin.y.intValue());
            }
            if (regionStyle.extent.isPercentage) {
                width = String.format("%d%%", regionStyle.extent.x.intValue());
            }

        }
        return String.join(" ", new String[]{"Region:", "id=" + id, "width=" + width, "lines=" + lines,
                "regionanchor=" + regionAnchor, "viewportanchor=" + viewportAnchor, "scroll=" + scroll});
    }

    /**
     *  Output series of StyledElements (from CollapsedElement list) to string, translating styling into VTT tags manually
     */
    private String buildNonCssCueText(List<? extends StyledElement> styledElements) {
        // Each element in the flat list is wrapped in its own tags, because no parent context
        // exists. A BREAK becomes a newline, and element types not listed are dropped.
        StringBuilder sb = new StringBuilder();
        for (StyledElement styledElement : styledElements) {
            switch (styledElement.type()) {
                case BREAK:
                    sb.append("\n");
                    break;
                case TEXT:
                case SPAN:
                case PARAGRAPH:
                    String prefix = "";
                    String suffix = "";
                    TTStyleElement thisStyle = styledElement.getStyle();
                    // Ruby container and ruby text are exclusive, and their tag is opened first,
                    // so it is always the outermost wrapper.
                    if (styledElement.isRubyContainer()) {
                        prefix += "<ruby>";
                        suffix = "</ruby>" + suffix;
                    } else if (styledElement.isRubyText()) {
                        prefix += "<rt>";
                        suffix = "</rt>" + suffix;
                    }
                    if (thisStyle.isBold()) {
                        prefix += "<b>";
                        // Closing tags are prepended to the suffix, so they mirror the opening
                        // order: bold plus italic gives "<b><i>text</i></b>".
                        suffix = "</b>" + suffix;
                    }
                    if (thisStyle.isItalic()) {
                        prefix += "<i>";
                        suffix = "</i>" + suffix;
                    }
                    if (thisStyle.isUnderline()) {
                        prefix += "<u>";
                        suffix = "</u>" + suffix;
                    }
                    sb.append(prefix + getMappedString(styledElement) + suffix);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     *  Build non-css subtitle string with tree structure of parent-child styling using recursive methods.
     */
    private String buildNonCssCueText(StyledElement styledElement) {
        // TEXT is returned mapped but untagged, taking its styling from the enclosing span's tags.
        // SPAN and PARAGRAPH open only the styles their parent lacks, so an inherited style is not
        // tagged twice.
        switch (styledElement.type()) {
            case BREAK:
                return "\n";
            case TEXT:
                return getMappedString(styledElement);
            case SPAN:
            case PARAGRAPH:
                String prefix = "";
                String suffix = "";
                TTStyleElement thisStyle = styledElement.getStyle();
                // With no styled parent, parentStyle is null and every style this element has
                // opens a tag.
                TTStyleElement parentStyle = styledElement.styledParent() == null ? null : styledElement.styledParent().getStyle();
                if (styledElement.isRubyContainer()) {
                    prefix += "<ruby>";
                    suffix = "</ruby>" + suffix;
                } else if (styledElement.isRubyText()) {
                    prefix += "<rt>";
                    suffix = "</rt>" + suffix;
                }
                if (thisStyle.isBold() && (parentStyle == null || !parentStyle.isBold())) {
                    prefix += "<b>";
                    suffix = "</b>" + suffix;
                }
                if (thisStyle.isItalic() && (parentStyle == null || !parentStyle.isItalic())) {
                    prefix += "<i>";
                    suffix = "</i>" + suffix;
                }
                if (thisStyle.isUnderline() && (parentStyle == null || !parentStyle.isUnderline())) {
                    prefix += "<u>";
                    suffix = "</u>" + suffix;
                }
                //   If child text doesn't inherit parent style, end the parent style prior to child text and start it again after child text ends.
                if ((!thisStyle.isBold()) && (parentStyle != null && parentStyle.isBold())) {
                    prefix = "</b>" + prefix;
                    suffix += "<b>";
                }
                if ((!thisStyle.isItalic()) && (parentStyle != null && parentStyle.isItalic())) {
                    prefix = "</i>" + prefix;
                    suffix += "<i>";
                }
                if ((!thisStyle.isUnderline()) && (parentStyle != null && parentStyle.isUnderline())) {
                    prefix = "</u>" + prefix;
                    suffix += "<u>";
                }

                StringBuilder sb = new StringBuilder();
                // Children are rendered recursively, so tag nesting follows the depth of the style
                // tree.
                for (StyledElement child : styledElement.styledChildren()) {
                    sb.append(buildNonCssCueText(child));
                }
                return prefix + sb.toString() + suffix;
        }
        // Element types other than BREAK, TEXT, SPAN and PARAGRAPH contribute nothing to the cue
        // text.
        return "";
    }

    /**
     * Every mapper whose predicate matches is applied in turn, each working on the previous one's
     * output. Chaining follows the map's iteration order, which a HashMap does not define.
     */
    public String getMappedString(StyledElement se) {
        String text = se.getText();

        for (Predicate<StyledElement> predicate : mappers.keySet()) {
            if (predicate.test(se)) {
                UnicodeUtil.UnicodeMapper mapper = mappers.get(predicate);
                text = mapper.mapChar(text);
            }
        }
        return text;
    }

    /**
     * Builds the shared defaults on the first call and returns the same map afterwards. An element
     * can match several entries, and then several mappers are chained on its text.
     */
    public static Map<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper> defaultMappers() {
        if (DEFAULT_MAPPERS != null) {
            return DEFAULT_MAPPERS;
        }

        DEFAULT_MAPPERS = new HashMap<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper>();
        // An always-true predicate, so every element passes through the all-region mapper.
        DEFAULT_MAPPERS.put(styledElement -> true, UnicodeUtil.allRegionMapper());
        DEFAULT_MAPPERS.put(StyledElement.isInVerticalNonTcy, UnicodeUtil.verticalRegionMapper());
        DEFAULT_MAPPERS.put(StyledElement.isInRubyBase, UnicodeUtil.rubyBaseMapper());

        // The cached map is wrapped as unmodifiable so callers cannot alter the shared defaults.
        DEFAULT_MAPPERS = Collections.unmodifiableMap(DEFAULT_MAPPERS);
        return DEFAULT_MAPPERS;
    }
}

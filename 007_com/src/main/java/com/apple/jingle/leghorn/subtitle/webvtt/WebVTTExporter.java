/*
 * Converts a subtitle asset into a WebVTT file. export may first reset italic, bold and underline
 * on the asset's styles, then fills the alignment map and applies the asset's time offset. It
 * writes each text element as a numbered cue into a staging file, using timeCodesToVTT for timing,
 * buildCueSettings for placement and buildCueText for marked-up text. A second pass writes the
 * header, an optional timestamp-map line and a STYLE block built from the styling policy and the
 * asset's styles, then appends the staged cues and deletes the staging file. The flags and the two
 * policies are set through the setters before export and read by these steps.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.subtitle.VTTAlignmentPolicy;
import com.apple.jingle.leghorn.subtitle.VTTAlignmentPolicyLowerBottom;
import com.apple.jingle.leghorn.subtitle.VTTStylingPolicy;
import com.apple.jingle.leghorn.subtitle.VTTStylingPolicyDefault;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.TimeCode;
import com.apple.jingle.leghorn.util.UnicodeUtil;
import com.google.common.base.Strings;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class WebVTTExporter implements subtitlesExporter {
    /**
     * Maps TTML textAlign values to WebVTT align values; it stays empty until
     * initAttributeMappingPolicies runs, so buildCueSettings needs that call first, as export
     * makes it.
     */
    private Map<String, String> _alignmentMappper = new HashMap<String, String>();
    /**
     * Selects the table in initAttributeMappingPolicies; with true, left, right, start and end all
     * map to start.
     */
    private boolean _overrideDocumentSettings = true;
    /**
     * Gates both the class wrapping in buildCueText and the STYLE block in export, while
     * _shouldAddStyleSection gates only the block.
     */
    private boolean _shouldExportStyles = true;
    private boolean _shouldAddStyleSection = true;
    /**
     * When set, export resets font style, weight and decoration on the style objects from
     * allStyles before any cue is built.
     */
    private boolean _shouldStripIBU = false;
    private boolean _shouldStripRuby = false;
    /**
     * When set, cues are laid out horizontally: align uses the center mapping, left areas become
     * bottom, right areas become top, and no vertical setting is written.
     */
    private boolean _remapVertical = false;
    /**
     * Supplies the line and position settings text for each display area and writing direction.
     */
    private VTTAlignmentPolicy _alignmentPolicy = new VTTAlignmentPolicyLowerBottom();
    private VTTStylingPolicy _stylingPolicy = new VTTStylingPolicyDefault();

    public void setShoulExportStyles(boolean enable) { _shouldExportStyles = enable; }

    public boolean shouldExportStyles() { return _shouldExportStyles; }

    public void setAddStyleSection(boolean enable) {
        _shouldAddStyleSection = enable;
    }

    public boolean shouldAddStyleSection() {
        return _shouldAddStyleSection;
    }

    public void setShouldStripIBU(boolean enable) {
        _shouldStripIBU = enable;
    }

    public boolean shouldStripIBU() {
        return _shouldStripIBU;
    }

    public boolean shouldStripRuby() {
        return _shouldStripRuby;
    }

    public void setShouldStripRuby(boolean shouldStripRuby) {
        _shouldStripRuby = shouldStripRuby;
    }

    public boolean remapVertical() { return _remapVertical; }

    public void setRemapVertical(boolean remapVertical) { _remapVertical = remapVertical; }

    @Override
    public void setOutputDimensions(long w, long h){}


    // VTT Specific
    static final String VTT_HEADER = "WEBVTT - Version=1.0 \n\n";
    /**
     * Placed between the start and end stamps; timeCodesToVTT adds one more space after the end
     * stamp, before the settings.
     */
    static final String VTT_TIMING_SEP = " --> ";

    /**
     * Converts timecode to String in the format 00:00:00.000 which is expected by WebVTT
     * For example a timecode equivalent of 3599.91s will be converted to "00:59:59.910"
     * @param tmcd Instance of TimeCode to convert to String.
     * @return the time formatted as hours:minutes:seconds.milliseconds
     */
    static String timecodeToString(TimeCode tmcd) {
        MediaTime mt = tmcd.getMediaTime();
        // Divides the sample count by the exact rate and rounds to whole milliseconds, e.g. 90
        // samples at 25 per second give 3600 ms.
        long milliseconds = Math.round(((double)(mt.getSampleCount()) / (double)mt.getRate().exactSampleRate()) * 1000);
        // A zero time returns the zero stamp directly; the general path would print the same text.
        if (milliseconds == 0)
            return "00:00:00.000";
        // Integer division peels off each unit: 3723004 ms gives 1 h, leaving 123004, then 2 min,
        // leaving 3004, then 3 s and 4 ms, printed as 01:02:03.004.
        long hours = (long)Math.floor(milliseconds / (1000 * 60 * 60)); milliseconds -= hours * (1000 * 60 * 60);
        long minutes = (long)Math.floor(milliseconds / (1000 * 60)); milliseconds -= minutes * (1000 * 60);
        long seconds = (long)Math.floor(milliseconds / 1000); milliseconds -= seconds * 1000;
        // %02d sets a minimum width only, so 100 hours or more print with three or more digits.
        return String.format("%02d:%02d:%02d.%03d", hours, minutes, seconds, milliseconds);
    }

    static String sanitizeString(String dirty) {
        return dirty;
    }

    /**
     * Builds the timing part of a cue's first line, e.g. "00:00:01.000 --> 00:00:02.500 " with a
     * trailing space before the settings.
     */
    private static String timeCodesToVTT(TimeCode show, TimeCode hide) {
        StringBuilder builder = new StringBuilder(40);
        builder.append(timecodeToString(show)).append(VTT_TIMING_SEP).append(timecodeToString(hide)).append(" ");
        return builder.toString();
    }

    /**
     * Builds the settings after the timing from the region of the element's first styled string;
     * an element with no strings uses an empty string with the asset's default style and region.
     * It returns empty when that region or its style is missing. Otherwise the result starts with
     * spaces and holds align, an optional line and position part from the alignment policy, and an
     * optional vertical setting. For writing mode tbrl in a RIGHT area without remapping, it
     * yields align, then rightRegionRL(), then vertical:rl.
     */
    public String buildCueSettings(TextElement e, ReadableAsset asset) {
        StringBuilder sb = new StringBuilder(" ");
        Iterator<StyledString> it = e.iterator();
        StyledString ss = new StyledString("", asset.getDefaultStyleName(), asset.getDefaultRegionName());

        if(it.hasNext()){
            ss = it.next();
        }
        ittRegion region = asset.region(ss.regionName());

        if (null != region && null != region._style) {
            ittStyle style = region._style;
            sb.append(" align:");
            if (_remapVertical) {
                sb.append(_alignmentMappper.get("center"));
            } else {
                sb.append(_alignmentMappper.get(style._textAlign));
            }

            String writingMode = style._writingMode;
            // 1 means vertical left to right, -1 vertical right to left, 0 horizontal; tb is
            // treated like tbrl.
            int textOrientation = 0;
            if ("tblr".equals(writingMode))
                textOrientation = 1; // "vertical:lr"
            else if ("tbrl".equals(writingMode) || "tb".equals(writingMode))
                textOrientation = -1; // "vertical:rl"
            // else - "horizontal:tb"
            ReadableAsset.BasicDisplayArea displayArea = asset.getStyledStringDisplayArea(ss);
            boolean isTop = displayArea == ReadableAsset.BasicDisplayArea.TOP;
            boolean isBottom = displayArea == ReadableAsset.BasicDisplayArea.BOTTOM;
            boolean isLeft = displayArea == ReadableAsset.BasicDisplayArea.LEFT;
            boolean isRight = displayArea == ReadableAsset.BasicDisplayArea.RIGHT;
            // Turns side areas into top or bottom ones, so remapped text is placed as a horizontal
            // line.
            if (_remapVertical) {
                if (isLeft) {
                    isLeft = false;
                    isBottom = true;
                } else if (isRight) {
                    isRight = false;
                    isTop = true;
                }
            }

            // Top and bottom areas take the LR placement whatever the orientation.
            if (isTop) {
                sb.append(" ");
                sb.append(_alignmentPolicy.topRegionLR());
            } else if (isBottom) {
                sb.append(" ");
                sb.append(_alignmentPolicy.bottomRegionLR());
            } else if (isLeft) {
                sb.append(" ");
                // Side areas only get a placement for vertical text; horizontal text there gets
                // just the space.
                if (textOrientation == -1)
                    sb.append(_alignmentPolicy.leftRegionRL());
                else if (textOrientation == 1)
                    sb.append(_alignmentPolicy.leftRegionLR());
                // else - skip setting the "line" and "position" attributes
            } else if (isRight) {
                sb.append(" ");
                if (textOrientation == -1)
                    sb.append(_alignmentPolicy.rightRegionRL());
                else if (textOrientation == 1)
                    sb.append(_alignmentPolicy.rightRegionLR());
                // else - skip setting the "line" and "position" attributes
            } else {
                // Any other area value, including null, matches none of the four checks and stops
                // the export here.
                throw new IllegalStateException("Incorrect display area");
            }

            if (!_remapVertical) {
                if (textOrientation == 1)
                    sb.append(" vertical:lr");
                else if (textOrientation == -1)
                    sb.append(" vertical:rl");
            }

            return sb.toString();
        }
        return "";
    }

    /**
     * Joins the marked-up text of every styled string in the element, each first passed through
     * sanitizeText and escapeLessGreaterThan. If style export is on and the string's style has a
     * non-empty WebVTT form, the text is wrapped in a class span named by the sanitized style id.
     * Otherwise italic, bold and underline tags come from the style's fields.
     */
    public String buildCueText(TextElement e, ReadableAsset asset) {
        UnicodeUtil.UnicodeMapper unicodeMapper = UnicodeUtil.verticalRegionMapper();
        StringBuilder cueText = new StringBuilder();

        for (StyledString ss : e) {
            ss = ss.sanitizeText().escapeLessGreaterThan();

            boolean isItalic = false;
            boolean isBold = false;
            boolean isUnderline = false;
            String rubyStyleName = "";

            if (null != ss.styleName() && null != asset.style(ss.styleName())) {
                isItalic = "italic".equalsIgnoreCase(asset.style(ss.styleName())._fontStyle);
                isBold = "bold".equalsIgnoreCase(asset.style(ss.styleName())._fontWeight);
                isUnderline = "underline".equalsIgnoreCase(asset.style(ss.styleName())._textDecoration);
                // This test matches the one export uses for ::cue(.id) rules, so each class
                // written here has a rule in the STYLE block unless its id is one of the two ids
                // that block skips.
                if (_shouldExportStyles && VTTHelper.ittStyleToVTTStyleString(asset.style(ss.styleName())).length() != 0) {
                    rubyStyleName = ss.styleName();
                }
            }

            rubyStyleName = sanitizeSelectorName(rubyStyleName);

            // With ruby stripping on, the whole segment is dropped, appended text included;
            // otherwise base and annotation go inside a ruby element, class-wrapped when a class
            // applies, with the appended text after it.
            if (ss instanceof RubyContent) {
                if (!_shouldStripRuby) {
                    RubyContent rc = (RubyContent)ss;
                    if (rubyStyleName.isEmpty()) {
                        cueText.append(String.format("<ruby>%s%s</ruby>%s", rc.text(), rc.annotation().toString(), rc.appendedText()));
                    } else {
                        cueText.append(String.format("<c.%s><ruby>%s%s</ruby></c>%s", rubyStyleName, rc.text(), rc.annotation().toString(), rc.appendedText()));
                    }
                }
            } else {
                if (rubyStyleName.length() != 0) {
                    String exportedText = ss.export();
                    // A trailing carriage return is moved outside the closing tag, so the span
                    // closes before the break.
                    if (exportedText.endsWith("\r")) {
                        cueText.append(String.format("<c.%s>%s</c>\r", rubyStyleName, exportedText.substring(0, exportedText.length() - 1)));
                    } else {
                        cueText.append(String.format("<c.%s>%s</c>", rubyStyleName, exportedText));
                    }
                } else {
                    String prefix = "";
                    String posfix = "";


                    // Tags open in the order i, b, u and close in reverse, e.g. bold italic text
                    // becomes <i><b>text</b></i>.
                    if (isItalic) { prefix += "<i>"; posfix += "</i>"; }

                    if (isBold) { prefix += "<b>"; posfix = "</b>" + posfix; }

                    if (isUnderline) { prefix += "<u>"; posfix = "</u>" + posfix; }

                    String preString = ss.export();
                    // Text with a TCY style goes through the vertical-region character mapper
                    // instead of being used as exported.
                    if (asset.hasTCYStyle(ss)) {
                        preString = unicodeMapper.mapChar(ss.export());
                    }

                    cueText.append(prefix);
                    if (preString.endsWith("\r")) {
                        cueText.append(preString.substring(0, preString.length() - 1)).append(posfix).append("\r");
                    } else {
                        cueText.append(preString).append(posfix);
                    }
                }
            }
        }
        return cueText.toString();
    }

    /**
     * Refills the map on each call, so it follows the current _overrideDocumentSettings; center
     * maps to middle in both tables.
     */
    public void initAttributeMappingPolicies() {
        _alignmentMappper.clear();
        if (this._overrideDocumentSettings) {
            _alignmentMappper.put("left", "start");
            _alignmentMappper.put("center", "middle");
            _alignmentMappper.put("right", "start");
            _alignmentMappper.put("start", "start");
            _alignmentMappper.put("end", "start");
        } else {
            _alignmentMappper.put("left", "left");
            _alignmentMappper.put("center", "middle");
            _alignmentMappper.put("right", "right");
            _alignmentMappper.put("start", "start");
            _alignmentMappper.put("end", "end");
        }
    }


	/**
	 * Substitutions that turn a style id into a class name without dots or underscores.
	 */
	private static Map<String, String> selectorNameReplacementMap = new HashMap<String, String>();
	static {
		selectorNameReplacementMap.put(".", "dot");
		selectorNameReplacementMap.put("_", "undscr");
	}

	/**
	 * Order of the HashMap entries does not matter because neither replacement contains a dot or
	 * an underscore; a_b.c becomes aundscrbdotc, and empty stays empty.
	 */
	private String sanitizeSelectorName(String selectorName) {
		String ret = selectorName;

		for (Map.Entry<String, String> e : selectorNameReplacementMap.entrySet()) {
			ret = ret.replace(e.getKey(), e.getValue());
		}

		return ret;
	}

	/// Converters
    @Override
    public boolean export(ReadableAsset asset, File dst) throws SubtitleConvertException, IOException {
        if (_shouldStripIBU) {
            stripIBU(asset);
        }

        // Remap attributes to WebVTT
        initAttributeMappingPolicies();
        asset.applyTimeOffset();
        // Cues are staged in a sibling file whose name is dst's name with .cuetext added, e.g.
        // out.vtt.cuetext.
        File cuesText = new File(dst.getAbsolutePath() + ".cuetext");

        {

            // Build Cues
            int cueIndex = 1;
            BufferedWriter writer = null;
            try {
                writer = new BufferedWriter(
                        new OutputStreamWriter(new FileOutputStream(cuesText), "UTF-8"));
                // Numbers start at 1 in the asset's iteration order; each cue is a number line, a
                // timing and settings line, the text, then a blank line.
                for (TextElement e : asset) {
                    writer.write(String.format("%d\n", cueIndex));
                    writer.write(timeCodesToVTT(e.showTime(), e.hideTime()));
                    writer.write(buildCueSettings(e, asset));
                    writer.write("\n");
                    writer.write(buildCueText(e, asset));
                    writer.write("\n\n");

                    cueIndex++;
                }
            } finally {
                // Closing flushes the buffered cues; closeQuietly ignores any error from the
                // close.
                IOUtils.closeQuietly(writer);
            }
        }

        {
            BufferedWriter writer = null;
            try {
                writer = new BufferedWriter(
                        new OutputStreamWriter(new FileOutputStream(dst), "UTF-8"));

                // Header line; the blank line that ends the header follows the timestamp map
                writer.write(VTT_HEADER.substring(0, VTT_HEADER.length() - 1));

                // HLS timestamp map
                if (asset.attribute(ittConstants.HLS_VTT_SYNC_METADATA) != null ) {
                    // Only a String value is written, as a NAME=value line inside the header; a
                    // value of any other type is skipped.
                    if (asset.attribute(ittConstants.HLS_VTT_SYNC_METADATA) instanceof String ) {
                        writer.write(ittConstants.HLS_VTT_SYNC_METADATA);
                        writer.write("=");
                        writer.write((String)asset.attribute(ittConstants.HLS_VTT_SYNC_METADATA));
                        writer.write("\n");
                    }
                }
                writer.write("\n");

                // Style section
                if (_shouldExportStyles && _shouldAddStyleSection) {
                    StringBuilder stylesBuilder = new StringBuilder();
                    stylesBuilder.append(computeWholeDocumentStyles(asset));

                    for (ittStyle st : asset.allStyles()) {
                        // These two ids get no class rule; the first one feeds the whole-document
                        // ::cue rule in computeWholeDocumentStyles instead.
                        if (!("allCuesSelectorITunesStore201687387357".equals(st._id)) && !("itmsNormalStyle".equals(st._id))) {
                            String rubyStyle = VTTHelper.ittStyleToVTTStyleString(st);
                            if (rubyStyle.length() != 0) {
                                // The selector uses the same sanitized name as buildCueText, e.g.
                                // style a_b gives ::cue(.aundscrb).
                                stylesBuilder.append(String.format("::cue(.%s) { %s }\n", sanitizeSelectorName(st._id), rubyStyle));
                            }
                        }
                    }

                    // No STYLE block is written when neither the document rule nor any class rule
                    // produced text.
                    if (stylesBuilder.length() > 0) {
                        writer.write("STYLE\n");
                        writer.write(stylesBuilder.toString());
                        writer.write("\n\n");
                    }
                }

                // Read Cues and write them to file
                String cueTextData = FileUtils.readFileToString(cuesText, "UTF-8");
                // The staged cues are read whole into memory and appended after the header and
                // styles.
                writer.write(cueTextData);

            } finally {
                IOUtils.closeQuietly(writer);
            }
        }

        // Removes the staging file once its text is in dst.
        FileUtils.deleteQuietly(cuesText);

        return true;
    }

    public void setAlignmentPolicy(VTTAlignmentPolicy policy) {
        this._alignmentPolicy = policy;
    }

    public void setStylingPolicy(VTTStylingPolicy policy) {
        this._stylingPolicy = policy;
    }

    /**
     * Returns one whole-document ::cue rule, or empty. A non-empty rule from the reserved all-cues
     * style wins, and the styling policy is then ignored. Otherwise a policy not named Default is
     * checked for conflicting font options and turned into a temporary ittStyle.
     */
    private String computeWholeDocumentStyles(ReadableAsset asset) {
        if (null != asset.style("allCuesSelectorITunesStore201687387357")) {
            String styleString = VTTHelper.ittStyleToVTTStyleString(asset.style("allCuesSelectorITunesStore201687387357"));
            if (styleString.length() > 0) {
                return "::cue {" + styleString + "}\n";
            }
        }

        if (!"Default".equals(_stylingPolicy.name())) {

            // Size is either a relative value or a screen percentage, not both; 0 or less, and
            // 0.0, count as unset.
            if (_stylingPolicy.fontRelativeSize() > 0 && _stylingPolicy.fontRelativeScreenPercentage() != 0.0) {
                throw new IllegalArgumentException("Invalid styling policy. Use either fontRelativeSize or fontRelativeScreenPercentage but not both");
            }

            if (!Strings.isNullOrEmpty(_stylingPolicy.fontFamilyName()) && !Strings.isNullOrEmpty(_stylingPolicy.fontGenericFamilyName())) {
                throw new IllegalArgumentException("Invalid styling policy. Use either fontFamilyName or fontGenericFamilyName but not both");
            }

            ittStyle newStyle = new ittStyle();
            boolean updated = false;
            if (!Strings.isNullOrEmpty(_stylingPolicy.backgroundColor())) {
                newStyle._bgColor = _stylingPolicy.backgroundColor();
                updated = true;
            }

            // An edge style of none, in any letter case, counts as unset.
            if (!Strings.isNullOrEmpty(_stylingPolicy.characterEdgeStyle()) && !_stylingPolicy.characterEdgeStyle().toLowerCase().equals("none")) {
                newStyle._textEdgeStyle = _stylingPolicy.characterEdgeStyle();
                updated = true;
            }

            if (_stylingPolicy.fontRelativeSize() > 0) {
                newStyle._fontSize = String.format("%d", _stylingPolicy.fontRelativeSize());
                updated = true;
            }

            if (_stylingPolicy.fontRelativeScreenPercentage() != 0.0) {
                // Uses two decimals, e.g. 4.5 becomes 4.50 in a locale with a dot separator.
                newStyle._fontSizeDisplay = String.format("%.02f", _stylingPolicy.fontRelativeScreenPercentage());
                updated = true;
            }

            if (!Strings.isNullOrEmpty(_stylingPolicy.fontFamilyName())) {
                newStyle._fontFamily = _stylingPolicy.fontFamilyName();
                updated = true;
            }

            if (!Strings.isNullOrEmpty(_stylingPolicy.fontGenericFamilyName())) {
                newStyle._genericFontFamily = _stylingPolicy.fontGenericFamilyName();
                updated = true;
            }

            // A policy that set nothing yields no rule.
            if (updated) {
                String styleString = VTTHelper.ittStyleToVTTStyleString(newStyle);
                if (styleString.length() > 0) {
                    return "::cue {" + styleString + "}\n";
                }
            }
        }

        return "";
    }

    /**
     * Resets font style and weight to normal and clears decoration on each style in allStyles, so
     * tag checks on these objects find no italic, bold or underline.
     */
    private void stripIBU(ReadableAsset asset) {
        Collection<ittStyle> styles = asset.allStyles();

        for(ittStyle s : styles) {
            s._fontStyle = "normal";
            s._fontWeight = "normal";
            s._textDecoration = "";
        }
    }
}

/*
 * Converts a subtitle asset into a WebVTT file in two passes. In the first pass, export writes
 * each text element as a numbered cue into a sibling ".cuetext" file; each cue gets a timing line
 * from timeCodesToVTT, settings from buildCueSettings and a payload from buildCueText. In the
 * second pass it writes the header, an optional X-TIMESTAMP-MAP line and an optional STYLE section
 * to the destination, appends the cue file and deletes it. The setters must be called before
 * export, because export reads the flags as it runs. Export also refills the alignment map, and
 * when IBU stripping is on it rewrites the asset's own style objects in place. Cue placement comes
 * from the alignment policy, and the default ::cue rule can come from the styling policy when the
 * asset defines none.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.subtitle.VTTAlignmentPolicy;
import com.apple.jingle.leghorn.subtitle.VTTAlignmentPolicyLowerBottom;
import com.apple.jingle.leghorn.subtitle.VTTStylingPolicy;
import com.apple.jingle.leghorn.subtitle.VTTStylingPolicyDefault;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.MillisTimeCode;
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

public class WebVTTExporter implements SubtitlesExporter {

    /**
     * Written first in the output; when an X-TIMESTAMP-MAP line follows, export cuts the last
     * newline so that the blank line ending the header comes after that line instead.
     */
    static final String VTT_HEADER = "WEBVTT - Version=1.0 \n\n";
    static final String VTT_TIMING_SEP = " --> ";

    /**
     * Mapping table between IMSC1 text-align and align values
     */
    private Map<String, String> _alignmentMappper = new HashMap<>();

    /**
     * No setter exists for this flag; export combines it with the preserve flag, and only when it
     * is true and preservation is off do left, right and end collapse to "start" in the alignment
     * map.
     */
    private boolean _overrideDocumentSettings = true;
    private boolean _shouldExportStyles = true;
    private boolean _shouldAddStyleSection = true;
    private boolean _shouldStripIBU = false;
    private boolean _shouldStripRuby = false;
    // remaps left/right display areas to bottom/top and omits the vertical cue setting
    private boolean _remapVertical = false;
    /**
     * When true, buildCueSettings writes position and line from the region origin instead of the
     * policy placement, and export fills the alignment map with the document-faithful values.
     */
    private boolean _shouldPreservePositionAndAlignment = false;
    /**
     * Passed unchanged to every VTTHelper.ittStyleToVTTStyleString call, so it affects both the
     * cue class decisions and the STYLE section.
     */
    private String _tcyStrategy = "";
    /**
     * Handed to StyledString.escapeText for each run in buildCueText.
     */
    private boolean _shouldUnescapeXml = true; // escape XML rules

    /** Controls whether styles are exported, both as cue classes and in the STYLE section
     *
     * @param enable false if we don't want to export styles
     */
    public void setShoulExportStyles(boolean enable) {
        // Also decides whether buildCueText wraps runs in <c.name> classes; when false, styled
        // runs fall back to plain i, b and u tags.
        _shouldExportStyles = enable;
    }

    public boolean shouldExportStyles() {
        return _shouldExportStyles;
    }

    /** Controls whether a STYLE section is written to the output
     *
     * @param enable false to omit the STYLE section
     */
    public void setAddStyleSection(boolean enable) {
        // Matters only while style export is on; cue classes are still emitted when this is false.
        _shouldAddStyleSection = enable;
    }

    public boolean shouldAddStyleSection() {
        return _shouldAddStyleSection;
    }

    /** Should remove all bold/italic/underline attributes from styles */
    public void setShouldStripIBU(boolean enable) {
        // Applied at the start of export by stripIBU, which overwrites the asset's styles in
        // place.
        _shouldStripIBU = enable;
    }

    public boolean shouldStripIBU() {
        return _shouldStripIBU;
    }

    public boolean shouldStripRuby() {
        return _shouldStripRuby;
    }

    public void setShouldStripRuby(boolean shouldStripRuby) {
        // When true, RubyContent runs are dropped from the cue text entirely, including their base
        // text and appended text.
        _shouldStripRuby = shouldStripRuby;
    }

    public boolean remapVertical() {
        return _remapVertical;
    }

    public void setRemapVertical(boolean remapVertical) {
        _remapVertical = remapVertical;
    }

    public boolean shouldPreservePositionAndAlignment() {
        return _shouldPreservePositionAndAlignment;
    }

    public void setShouldPreservePositionAndAlignment(boolean shouldPreservePositionAndAlignment) {
        _shouldPreservePositionAndAlignment = shouldPreservePositionAndAlignment;
    }

    /**
     *
     * @param strategy tate-chu-yoko strategy passed to the style conversion
     */
    public void setTCYStrategy(String strategy) {
        _tcyStrategy = strategy;
    }

    public String TCYStrategy() { return _tcyStrategy; }

    public void setShouldUnescapeXml(boolean shouldUnescapeXml) {
        _shouldUnescapeXml = shouldUnescapeXml;
    }

    public boolean shouldUnescapeXml() {
        return _shouldUnescapeXml;
    }

    @Override
    public void setOutputDimensions(long w, long h) {
        // doesn't have any effect
    }

    static String timecodeToString(TimeCode tmcd) {
        MediaTime mt = tmcd.getMediaTime();
        // Turns a sample count at the track rate into rounded milliseconds; for example, 90
        // samples at 24 per second give 3750 ms.
        long milliseconds = Math.round(mt.getSampleCount()/mt.getRate().exactSampleRate()*1000.);

        if(milliseconds == 0) {
            return "00:00:00.000";
        }
        // The divisions are integer divisions, so each field is truncated; 3723004 ms becomes
        // 01:02:03.004, and hours above 99 simply widen the first field.
        long hours = (long) Math.floor(milliseconds / (60 * 60 * 1000));
        milliseconds -= hours * (60 * 60 * 1000);
        long minutes = (long) Math.floor(milliseconds / (60 * 1000));
        milliseconds -= minutes * (60 * 1000);
        long seconds = (long) Math.floor(milliseconds / 1000);
        milliseconds -= seconds * (1000);
        return String.format("%02d:%02d:%02d.%03d", hours, minutes, seconds, milliseconds);
    }

    static String sanitizeString(String dirty) {
        return dirty;
    }

    /**
     * Builds "start --> end " with a trailing space so that the settings from buildCueSettings can
     * follow directly on the same line; with no settings, the line ends in that space.
     */
    private static String timeCodesToVTT(TimeCode show, TimeCode hide) {
        StringBuilder builder = new StringBuilder(40);
        builder.append(timecodeToString(show));
        builder.append(VTT_TIMING_SEP);
        builder.append(timecodeToString(hide));
        builder.append(" ");
        return builder.toString();
    }

    public String buildCueSettings(TextElement e, ReadableAsset asset) {
        StringBuilder sb = new StringBuilder("");
        final Iterator<StyledString> it = e.iterator();
        final StyledString ss = it.hasNext() ? it.next() : new StyledString("", asset.getDefaultStyleName(), asset.getDefaultRegionName());
        final IttRegion region = asset.region(ss.regionName());
        if ( region == null || region._style == null ) {
            return "";
        }

        final IttStyle style = region._style;

        // Relies on initAttributeMappingPolicies having filled the map, as export does first; an
        // unknown text-align falls back to the mapping for center, which is "middle" in both
        // modes.
        sb.append("align:");
        if (_remapVertical) {
            sb.append(_alignmentMappper.get("center"));
        } else {
            sb.append(_alignmentMappper.getOrDefault(style._textAlign, _alignmentMappper.get("center")));
        }

        String writingMode = style._writingMode;
        // tblr gives 1 (vertical:lr), tbrl or tb give -1 (vertical:rl), and any other mode stays 0
        // and is treated as horizontal.
        int textOrientation = 0;
        if ("tblr".equals(writingMode)) {
            textOrientation = 1;
        } else if ("tbrl".equals(writingMode) || "tb".equals(writingMode)) {
            textOrientation = -1;
        }

        final ReadableAsset.BasicDisplayArea displayArea = asset.getStyledStringDisplayArea(ss);
        final boolean isPreserved = shouldPreservePositionAndAlignment();
        boolean isTop = (displayArea == ReadableAsset.BasicDisplayArea.TOP);
        boolean isBottom = (displayArea == ReadableAsset.BasicDisplayArea.BOTTOM);
        boolean isLeft = (displayArea == ReadableAsset.BasicDisplayArea.LEFT);
        boolean isRight = (displayArea == ReadableAsset.BasicDisplayArea.RIGHT);

        // Remapping happens after the flags are computed so that the placement chain below treats
        // a left area as bottom and a right area as top.
        if (_remapVertical) {
            // Left becomes bottom, right becomes top
            if (isLeft) {
                isLeft = false;
                isBottom = true;
            } else if (isRight) {
                isRight = false;
                isTop = true;
            }
        }

        // The display area is ignored here, so no exception is thrown. An origin such as "10% 85%"
        // yields " position:10% line:85%", and any other shape of origin adds nothing; the origin
        // must be non-null because it is split.
        if (isPreserved) {
            String[] origin = style._origin.split(" ");
            if (origin.length == 2 && origin[0].contains("%") && origin[1].contains("%")) {
                sb.append(" position:" + origin[0]);
                sb.append(" line:"     + origin[1]);
            }
        } else if (isTop) {
            sb.append(" ");
            sb.append(_alignmentPolicy.topRegionLR());
        } else if (isBottom) {
            sb.append(" ");
            sb.append(_alignmentPolicy.bottomRegionLR());
        } else if (isLeft) {
            sb.append(" ");
            if (textOrientation == -1) {
                sb.append(_alignmentPolicy.leftRegionRL());
            } else if (textOrientation == 1) {
                sb.append(_alignmentPolicy.leftRegionLR());
            }
        } else if (isRight) {
            sb.append(" ");
            if (textOrientation == -1) {
                sb.append(_alignmentPolicy.rightRegionRL());
            } else if (textOrientation == 1) {
                sb.append(_alignmentPolicy.rightRegionLR());
            }
        } else {
            // Reached only when preservation is off and the display area is none of the four; the
            // exception aborts export.
            throw new IllegalStateException("Incorrect display area");
        }

        // The vertical setting is left out under remapping because those cues are then placed as
        // top or bottom rows.
        if ( !_remapVertical ) {
            if (textOrientation == 1) {
                sb.append(" vertical:lr");
            } else if (textOrientation == -1) {
                sb.append(" vertical:rl");
            }
        }

        return sb.toString();
    }


    /**
     * Concatenates the element's runs in order. Each run is sanitized and escaped, prefixed with a
     * timestamp tag when it carries one, then emitted as ruby, as class-wrapped text or as text
     * wrapped in i, b and u tags.
     */
    public String buildCueText(TextElement e, ReadableAsset asset) {

        final UnicodeUtil.UnicodeMapper unicodeMapper = UnicodeUtil.verticalRegionMapper();
        final StringBuilder cueText = new StringBuilder();

        for ( StyledString ss: e ) {

            ss = ss.sanitizeText().escapeText(_shouldUnescapeXml);

            boolean isItalic = false;
            boolean isBold = false;
            boolean isUnderline = false;
            // -1 marks a run without a timestamp; a value of 1500 should produce "<00:00:01.500>".
            if(ss.wordByWordTimestampMs() != -1) {
                cueText.append(String.format("<%s>",
                        new Object[] {
                                WebVTTExporter.timecodeToString(
                                        MillisTimeCode.parseMillis(ss.wordByWordTimestampMs()))}));
            }

            String rubyStyleName = "";
            // A run whose style name is null or unknown to the asset keeps all three flags false
            // and gets no class.
            if ((ss.styleName() != null) && (asset.style(ss.styleName()) != null)) {
                // does not handle sup/sub currently
                isItalic = "italic".equalsIgnoreCase(asset.style(ss.styleName())._fontStyle);
                isBold = "bold".equalsIgnoreCase(asset.style(ss.styleName())._fontWeight);
                isUnderline = "underline".equalsIgnoreCase(asset.style(ss.styleName())._textDecoration);
                // The class name is used for every kind of run, not just ruby, and is set only
                // when the style converts to a non-empty VTT string. The STYLE section skips the
                // same empty styles, so every class emitted here has a rule.
                if ( _shouldExportStyles && VTTHelper.ittStyleToVTTStyleString(asset.style(ss.styleName()), _tcyStrategy).length() != 0 ) {
                    rubyStyleName = ss.styleName();
                }
            }
            // Applies the same renaming as the STYLE selectors so that names match; for example,
            // "s_1.a" becomes "sundscr1dota".
            rubyStyleName = sanitizeSelectorName(rubyStyleName);
            if (ss instanceof RubyContent) {
                if (!_shouldStripRuby) {
                    RubyContent rc = (RubyContent) ss;
                    if (rubyStyleName.isEmpty()) {
                        // The annotation's toString supplies the annotation markup, and the
                        // appended text goes after the closing tag, outside any class.
                        cueText.append(String.format("<ruby>%s%s</ruby>%s", rc.text(), rc.annotation().toString(), rc.appendedText()));
                    } else {
                        cueText.append(String.format("<c.%s><ruby>%s%s</ruby></c>%s", rubyStyleName, rc.text(), rc.annotation().toString(), rc.appendedText()));
                    }
                }
            } else if (rubyStyleName.length() != 0) {
                final String exportedText = ss.export();

                // keep a trailing carriage return outside of the class tag
                if (exportedText.endsWith("\r")) {
                    // For example, "Hi\r" with class s becomes "<c.s>Hi</c>\r".
                    cueText.append(String.format("<c.%s>%s</c>\r", rubyStyleName, exportedText.substring(0, exportedText.length() - 1)));
                } else {
                    cueText.append(String.format("<c.%s>%s</c>", rubyStyleName, exportedText));
                }
            } else {
                String prefix = "";
                String posfix = "";
                // Openers are added in the order i, b, u, and each closer is prepended, so all
                // three give "<i><b><u>text</u></b></i>".
                if (isItalic) {
                    prefix += "<i>";
                    posfix += "</i>";
                }
                if (isBold) {
                    prefix += "<b>";
                    posfix = "</b>" + posfix;
                }
                if (isUnderline) {
                    prefix += "<u>";
                    posfix = "</u>" + posfix;
                }

                String preString = ss.export();
                // Only runs in this branch go through the vertical-region mapper; class-wrapped
                // runs are exported unmapped.
                if (asset.hasTCYStyle(ss)) {
                    preString = unicodeMapper.mapChar(ss.export());
                }

                // keep a trailing carriage return outside of the i, b and u tags
                cueText.append(prefix);
                if (preString.endsWith("\r")) {
                    cueText.append(preString.substring(0, preString.length() - 1));
                    cueText.append(posfix);
                    cueText.append("\r");
                } else {
                    cueText.append(preString);
                    cueText.append(posfix);
                }
            }
        }
        return cueText.toString();
    }

    /**
     * Rebuilds the map from scratch on each call. With override, every value except center
     * collapses to "start"; without it, left, right, start and end keep their meaning. Center maps
     * to "middle" in both cases, which buildCueSettings relies on as its fallback.
     */
    public void initAttributeMappingPolicies(boolean overrideDocumentSettings) {
        _alignmentMappper.clear();

        if (overrideDocumentSettings) {
            // text align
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
     * Neither replacement contains the other's key, so HashMap iteration order does not change the
     * result.
     */
    private static Map<String, String> selectorNameReplacementMap = new HashMap<>();
    static  {
        selectorNameReplacementMap.put(".", "dot");
        selectorNameReplacementMap.put("_", "undscr");
    }

    private String sanitizeSelectorName(String selectorName) {
        String ret = selectorName;
        for (Map.Entry<String,String> e : selectorNameReplacementMap.entrySet()) {
            ret = ret.replace(e.getKey(), e.getValue());
        }
        return ret;
    }

    /**
     * Returns true once the file is written; failures surface as exceptions, in which case the
     * temporary cue file may be left behind.
     */
    @Override
    public boolean export(final ReadableAsset asset, File dst) throws SubtitleConvertException, IOException {
        if ( _shouldStripIBU ) {
            stripIBU(asset);
        }
        // Preservation forces the document-faithful mapping whatever the override flag says.
        initAttributeMappingPolicies(_overrideDocumentSettings && !shouldPreservePositionAndAlignment() );
        // Shifts the asset's timings before any cue times are read.
        asset.applyTimeOffset();

        // Dump cue text to tmp file
        final File cuesText = new File(dst.getAbsolutePath() + ".cuetext");
        BufferedWriter writer = null;
        // Numbering starts at 1 and is written as each cue's identifier line.
        int cueIndex = 1;

        try {
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(cuesText), "UTF-8"));

            for (final TextElement e : asset) {
                writer.write(String.format("%d\n", cueIndex));
                writer.write(timeCodesToVTT(e.showTime(), e.hideTime()));
                writer.write(buildCueSettings(e, asset));
                writer.write("\n");
                writer.write(buildCueText(e, asset));
                writer.write("\n\n");
                cueIndex = cueIndex + 1;
            }
        } finally {
            // Closing here flushes the buffer before the file is read back below.
            IOUtils.closeQuietly(writer);
        }

        // Now that we have the text, write header and styles
        try {
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(dst), "UTF-8"));
            // The blank line ending the header block goes after the X-TIMESTAMP-MAP line when one is written
            final boolean hasTimestampMap = asset.attribute("X-TIMESTAMP-MAP") instanceof String;
            writer.write(hasTimestampMap ? VTT_HEADER.substring(0, VTT_HEADER.length() - 1) : VTT_HEADER);

            // If the headers include the X-TIMESTAMP-MAP then copy it over
            if (hasTimestampMap) {
                writer.write("X-TIMESTAMP-MAP");
                writer.write("=");
                writer.write((String) asset.attribute("X-TIMESTAMP-MAP"));
                writer.write("\n\n");
            }

            // Style section
            if ( _shouldExportStyles && _shouldAddStyleSection ) {
                // Write the styles; define the proper section only if there is at least a style to write out
                StringBuilder stylesBuilder = new StringBuilder();
                // The all-cues rule goes first so that the per-class rules follow it.
                stylesBuilder.append(computeWholeDocumentStyles(asset));
                for (final IttStyle st : asset.allStyles()) {
                    String style = VTTHelper.ittStyleToVTTStyleString(st, _tcyStrategy);
                    // The all-cues style is skipped because computeWholeDocumentStyles has already
                    // written it as ::cue; the other listed id is skipped as well.
                    if ("allCuesSelectorITunesStore201687387357".equals(st._id) || "itmsNormalStyle".equals(st._id)) {
                        // skip
                    } else if (":past".equals(st._id) || ":future".equals(st._id)) {
                        // These two selectors are written bare rather than wrapped in ::cue(...),
                        // and are written even when their style string is empty.
                        stylesBuilder.append(String.format("%s { %s }\n", sanitizeSelectorName(st._id), style));
                    } else if (style.length() != 0) {
                        // Styles that convert to an empty string are left out, matching
                        // buildCueText, which gives such runs no class.
                        stylesBuilder.append(String.format("::cue(.%s) { %s }\n", sanitizeSelectorName(st._id), style));
                    }
                }
                // The block is written only when there is something to write; with no all-cues
                // style, a default policy and only empty styles, no STYLE section appears.
                if (stylesBuilder.length() > 0) {
                    writer.write("STYLE\n");
                    writer.write(stylesBuilder.toString());
                    writer.write("\n\n");
                }
            }
            // The whole cue file is read into memory and appended after the header and styles.
            writer.write(FileUtils.readFileToString(cuesText, "UTF-8"));
        } finally {
            IOUtils.closeQuietly(writer);
        }

        FileUtils.deleteQuietly(cuesText);

        return true;
    }
    /**
     * Both policies can be replaced through the setters below before export.
     */
    private VTTAlignmentPolicy _alignmentPolicy = new VTTAlignmentPolicyLowerBottom();
    private VTTStylingPolicy _stylingPolicy = new VTTStylingPolicyDefault();

    public void setAlignmentPolicy(VTTAlignmentPolicy policy)
    {
        _alignmentPolicy = policy;
    }
    public void setStylingPolicy(VTTStylingPolicy policy) { _stylingPolicy = policy;}

    /**
     * Returns one ::cue rule or an empty string. It prefers the document's all-cues style and
     * otherwise builds the rule from the styling policy, unless that policy is named "Default".
     */
    private String computeWholeDocumentStyles(final ReadableAsset asset) {
        // Look for the ::cue{} style -- if present, we export those styles as the base default styles:
        if ( asset.style("allCuesSelectorITunesStore201687387357") != null ) {
            final String styleString = VTTHelper.ittStyleToVTTStyleString(asset.style("allCuesSelectorITunesStore201687387357"), _tcyStrategy);
            if ( styleString.length() > 0 ) {
                return "::cue { " + styleString + " }\n";
            }
        }

        // We don't have a default style specified in the source file.
        // If we have a non-default styling policy, build the ::cue style from it instead.
        if ( ! "Default".equals(_stylingPolicy.name() ) ) {
            // The size options and the family options are each mutually exclusive; either conflict
            // throws and aborts export.
            if ( _stylingPolicy.fontRelativeSize() > 0 && _stylingPolicy.fontRelativeScreenPercentage() != 0.0 ) {
                throw new IllegalArgumentException("Invalid styling policy. Use either fontRelativeSize or fontRelativeScreenPercentage but not both");
            }
            if ( !Strings.isNullOrEmpty(_stylingPolicy.fontFamilyName() ) && !Strings.isNullOrEmpty(_stylingPolicy.fontGenericFamilyName()) ) {
                throw new IllegalArgumentException("Invalid styling policy. Use either fontFamilyName or fontGenericFamilyName but not both");
            }
            final IttStyle newStyle = new IttStyle();
            boolean updated = false;
            if ( !Strings.isNullOrEmpty(_stylingPolicy.backgroundColor()) ) {
                newStyle._bgColor = _stylingPolicy.backgroundColor();
                updated = true;
            }
            // An edge style of "none", in any case, is ignored.
            if ( !Strings.isNullOrEmpty(_stylingPolicy.characterEdgeStyle()) && !_stylingPolicy.characterEdgeStyle().toLowerCase().equals("none")) {
                newStyle._textEdgeStyle = _stylingPolicy.characterEdgeStyle();
                updated = true;
            }
            if ( _stylingPolicy.fontRelativeSize() > 0 ) {
                // For example, 120 becomes "120", and a screen percentage of 0.9 becomes "0.90",
                // formatted in the default locale.
                newStyle._fontSize = String.format("%d",_stylingPolicy.fontRelativeSize());
                updated = true;
            }
            if ( _stylingPolicy.fontRelativeScreenPercentage() != 0) {
                newStyle._fontSizeDisplay = String.format("%.02f",_stylingPolicy.fontRelativeScreenPercentage());
                updated = true;
            }
            if ( !Strings.isNullOrEmpty(_stylingPolicy.fontFamilyName()) ) {
                newStyle._fontFamily = _stylingPolicy.fontFamilyName();
                updated = true;
            }
            if ( !Strings.isNullOrEmpty(_stylingPolicy.fontGenericFamilyName()) ) {
                newStyle._genericFontFamily = _stylingPolicy.fontGenericFamilyName();
                updated = true;
            }
            if ( updated ) {
                // If no policy field was set, or the conversion yields nothing, the method falls
                // through and returns the empty string.
                String styleString = VTTHelper.ittStyleToVTTStyleString(newStyle, _tcyStrategy);
                if ( styleString.length() > 0 ) {
                    return "::cue {" + styleString + "}\n";
                }
            }
        }
        return "";
    }

    /**
     * Rewrites the asset's own style objects, so every later conversion in export sees normal
     * style and weight with no decoration, and the asset stays changed afterwards.
     */
    private void stripIBU(final ReadableAsset asset) {
        final Collection<IttStyle> styles = asset.allStyles();
        for ( IttStyle s : styles ) {
            s._fontStyle = "normal";
            s._fontWeight = "normal";
            s._textDecoration = "";
        }
    }
}

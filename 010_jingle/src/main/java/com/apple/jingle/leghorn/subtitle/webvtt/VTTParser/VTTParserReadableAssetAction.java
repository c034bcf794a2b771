/*
 * Turns WebVTT parser callbacks into subtitle data on a ReadableAsset: cue id and timing are kept
 * in the inherited context `_ctx`, and endCue builds one TextElement from it. Each cue line is
 * split at its `<...>` tags into styled strings whose style comes from the top of a stack. The
 * stack starts with the cue's region style, and tags push onto it or pop from it. Regions are
 * built from the cue settings and reused when an equal one exists, so the asset gets each layout
 * once. STYLE blocks, header text and extra metadata are written to the asset as styles and
 * attributes.
 */
package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser;

import com.apple.jingle.leghorn.subtitle.webvtt.BreakStyledText;
import com.apple.jingle.leghorn.subtitle.webvtt.IttRegion;
import com.apple.jingle.leghorn.subtitle.webvtt.IttStyle;
import com.apple.jingle.leghorn.subtitle.webvtt.ReadableAsset;
import com.apple.jingle.leghorn.subtitle.webvtt.RubyContent;
import com.apple.jingle.leghorn.subtitle.webvtt.RubyText;
import com.apple.jingle.leghorn.subtitle.webvtt.StyledString;
import com.apple.jingle.leghorn.subtitle.webvtt.TextElement;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTHelper;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings.CueSetting;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings.VerticalValue;
import com.apple.jingle.leghorn.timecode.MillisTimeCode;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VTTParserReadableAssetAction extends VTTParserActionBase {
    private static final Logger log = LoggerFactory.getLogger(VTTParserActionBase.class);
    private ReadableAsset _asset;
    private final String _italicDefaultName;
    private final String _boldDefaultName;
    private final String _underlineDefaultName;
    /**
     * Regions already added to the asset, searched before a new one is created; its size also
     * numbers new region names.
     */
    private List<IttRegion> _regionCache = new ArrayList<>();

    public VTTParserReadableAssetAction(ReadableAsset asset)
    {
        _asset = asset;

        // The default style names are made unique per document and never reset.
        long uniquePerDoc = System.currentTimeMillis();
        // For example "italic" followed by the current millisecond clock value; these ids are
        // added as styles only on the first `<i>`, `<b>` or `<u>`.
        _italicDefaultName = "italic"+ uniquePerDoc;
        _boldDefaultName = "bold" +uniquePerDoc;
        _underlineDefaultName = "underline" +uniquePerDoc;
    }

    /**
     * Maps a cue alignment value to a text-align value; "middle" and "none" both become "center",
     * and getRegionFromCueSetting turns any value not listed here into "center".
     */
    private static Map<String, String> _alignmentMappper = new HashMap<>();
    static {
        _alignmentMappper.put("left", "left");
        _alignmentMappper.put("middle", "center");
        _alignmentMappper.put("right", "right");
        _alignmentMappper.put("start", "start");
        _alignmentMappper.put("end", "end");
        _alignmentMappper.put("none", "center");
        _alignmentMappper.put("center", "center");
    }

    @Override
    public void foundCueID(String id) {
        log.debug("CueID:" + id);
        _ctx.id = id;
    }

    @Override
    public void foundCueTiming(long start, long end, String line) {
        log.debug("Start:" + start + "End:" + end);
        _ctx.start = start;
        _ctx.end = end;
    }

    private TextElement textElementFromContext() {
        TextElement textElement = new TextElement();

        // set time
        MillisTimeCode showTimecode = MillisTimeCode.parseMillis(_ctx.start);
        MillisTimeCode hideTimecode = MillisTimeCode.parseMillis(_ctx.end);
        textElement.setPresentationTimes(showTimecode, hideTimecode);

        // set region
        IttRegion region = getRegionFromCueSetting(_ctx.settings);

        // add base style name to styles
        Stack<String> styleIDStack = new Stack<String>();
        // The region's style id is the bottom of the stack; popStyle never removes it, so text
        // outside any tag keeps the region style.
        styleIDStack.push(region._style._id);

        // append each cue line to the text element, ending it with a break
        for (String msg: _ctx.msg) {
            List<StyledString> lss = buildStyleString(msg, region, styleIDStack);
            // A line with no text and no ruby yields no styled strings, so it adds no break
            // either.
            if (lss.size() == 0) {
                continue;
            }
            StyledString last = Iterables.getLast(lss, null);
            if (last == null) {
                continue;
            }
            // Appends the line break to the line's last piece, with that piece's style and region,
            // so each cue line ends with exactly one break.
            last.cat(new BreakStyledText(last.styleName(), last.regionName()));
            for (StyledString ss: lss) {
                textElement.appendStyledString(ss);
            }
        }

        return textElement;
    }

    // the top of styleIDStack is the current style for the text
    // function will return back a style string sequence according to the given text
    private List<StyledString> buildStyleString(String msg, IttRegion currentRegion, Stack<String> styleIDStack) {
        List<StyledString> ret = new ArrayList<>();
        // Matches every tag, including voice, class and timestamp tags; tags not handled below are
        // dropped but the text around them is kept.
        Pattern p = Pattern.compile("<([^>]*)>");
        Matcher m = p.matcher(msg);
        int begin = 0;
        RubyContent rubyString = null;
        long timestampMs = -1;
        while (m.find()) {
            String smsg = msg.substring(begin, m.start());
            begin = m.end();
            // tag can has following form
            // "/c" "/ruby" "/rt" "c.abc" "ruby.abc" "ruby" "/i" "/b" "/u" "height.12%" "00:00:00.00" "00:00.00"
            String tag = m.group(1);
            // Outside a ruby, the text before a tag is emitted with the current top style and the
            // latest timestamp (-1 until a timestamp tag is seen). Inside a ruby, only the text
            // before an "rt" tag is kept, as the ruby base. For "<ruby>base<rt>ann</rt></ruby>",
            // "base" becomes the ruby text and "ann" its annotation.
            if (rubyString == null) {
                if (!smsg.isEmpty()) {
                    StyledString ss = new StyledString(smsg, styleIDStack.peek(), currentRegion._id, timestampMs);
                    ret.add(ss);
                }
            } else if (tag.startsWith("rt") == true) {
                // this is the ruby body with out annotation
                rubyString.setText(smsg);
            }

            if ("/c".equals(tag)) {
                popStyle(styleIDStack);
            } else if ("/ruby".equals(tag)) {
                rubyString = null;
                popStyle(styleIDStack);
            } else if ("/rt".equals(tag) && rubyString != null) {
                rubyString.setAnnotation(new RubyText(smsg));
                ret.add(rubyString);
            } else if ("c".equals(tag)) {
                styleIDStack.push(styleIDStack.peek());
            } else if (tag.startsWith("c.")) {
                styleIDStack.push(tag.substring(2));
            } else if (tag.startsWith("ruby")) {
                if (tag.startsWith("ruby.") == true) {
                    styleIDStack.push(tag.substring(5));
                } else {
                    // A plain `<ruby>` takes the current style and registers it under its id plus
                    // "Ruby" when that id is not yet defined. If no style is found, the current id
                    // is repeated instead.
                    IttStyle st = _asset.style(styleIDStack.peek());
                    if (st != null) {
                        String dummyName = st._id + "Ruby";
                        if (_asset.isStyleDefined(dummyName) == false) {
                            st._id = dummyName;
                            _asset.addStyle(st);
                        }
                        styleIDStack.push(dummyName);
                    } else {
                        styleIDStack.push(styleIDStack.peek());
                    }
                }
                // The ruby starts with empty text and the style now on top; its text and
                // annotation are filled in at later tags.
                rubyString = new RubyContent("", styleIDStack.peek(), currentRegion._id);
            } else if ("i".equals(tag)) {
                // The italic, bold and underline default styles are created only on first use, so
                // an asset gets them only if some cue uses that tag.
                if (_asset.isStyleDefined(_italicDefaultName) == false) {
                    IttStyle st = VTTHelper.ItalicDefaultIttStyle();
                    st._id = _italicDefaultName;
                    _asset.addStyle(st);
                }
                styleIDStack.push(_italicDefaultName);
            } else if ("b".equals(tag)) {
                if (_asset.isStyleDefined(_boldDefaultName) == false) {
                    IttStyle st = VTTHelper.BoldDefaultIttStyle();
                    st._id = _boldDefaultName;
                    _asset.addStyle(st);
                }
                styleIDStack.push(_boldDefaultName);
            } else if ("u".equals(tag)) {
                if (_asset.isStyleDefined(_underlineDefaultName) == false) {
                    IttStyle st = VTTHelper.UnderlineDefaultIttStyle();
                    st._id = _underlineDefaultName;
                    _asset.addStyle(st);
                }
                styleIDStack.push(_underlineDefaultName);
            } else if ("/i".equals(tag) || "/b".equals(tag) || "/u".equals(tag)) {
                popStyle(styleIDStack);
            } else if (timestampPattern.matcher(tag).matches()) {
                timestampMs = VTTParser.parseTimeStamp(tag);
            }
        }

        // Emits text after the last tag; a line ending in a tag adds nothing here, and a line
        // without tags becomes a single piece.
        if (begin != msg.length()) {
            if (styleIDStack.size() == 0) {
                System.out.print("aaa");
            }
            ret.add(new StyledString(msg.substring(begin), styleIDStack.peek(), currentRegion._id, timestampMs));
        }

        return ret;
    }

    /** A closing tag with no matching open tag pops nothing, so the cue's base style stays. */
    private static void popStyle(Stack<String> styleIDStack) {
        if (styleIDStack.size() > 1) {
            styleIDStack.pop();
        }
    }

    @Override
    public void endCue() {
        // While the settings are still the NONE instance, no element is appended and the base
        // endCue is skipped.
        if (_ctx.settings == CueSetting.NONE) {
            log.debug("EndCue on empy document");
            return;
        }

        log.debug("EndCue");

        _asset.appendTextElement(textElementFromContext());

        super.endCue();
    }

    static private Pattern timestampPattern = Pattern.compile("(([0-9]{2}):)?([0-9]{2}):([0-9]{2}[.][0-9]{1,3})|([0-9]{2})");

    @Override
    public void setNumRuby(long n) {
        // NOP
    }

    @Override
    public void setHeaderMessage(String message)
    {
        // Fixed document attributes: clock time base with frame rate 1000 and multiplier "1 1", to
        // match the millisecond cue times.
        _asset.setAttribute("timeBase", "clock");
        _asset.setAttribute("lang", "en-US");
        _asset.setAttribute("frameRateMultiplier", "1 1");
        _asset.setAttribute("frameRate", "1000");

        // Store the header message under a catch-all key.
        _asset.setAttribute("headerComments", message);
    }

    private String genRegionName() {
        // Zero-padded to six digits from the cache size, e.g. "region000000" then "region000001";
        // the cache grows only when a region is kept, so names do not repeat.
        return String.format("region%06d", _regionCache.size());
    }

    private IttRegion getRegionFromCueSetting(CueSetting setting) {
        IttRegion region = new IttRegion();
        IttStyle s = new IttStyle();
        s._id = genRegionName();

        // Vertical "lr" and "rl" become top-to-bottom writing modes; horizontal cues leave the
        // writing mode unset.
        if (setting.vertical == VerticalValue.lr) {
            s._writingMode = "tblr";
        } else if (setting.vertical == VerticalValue.rl) {
            s._writingMode = "tbrl";
        }

        s._textAlign = _alignmentMappper.getOrDefault(setting.alignment.getValue(), _alignmentMappper.get("center"));

        if (setting.line.percentage.value() == 0 && setting.position.value() == 0) {
            // Line 0, position 0
            if (setting.vertical == VerticalValue.lr) {
                s._origin = "15% 0%";
                s._extent = "15% 100%";
            } else if (setting.vertical == VerticalValue.rl) {
                s._origin = "85% 0%";
                s._extent = "15% 100%";
            }
        } else if (setting.line.percentage.value() == 100 && setting.position.value() == 0) {
            // Line 100% position 0
            if (setting.vertical == VerticalValue.lr) {
                s._origin = "85% 0%";
                s._extent = "15% 100%";
            } else if (setting.vertical == VerticalValue.rl) {
                s._origin = "15% 0%";
                s._extent = "15% 100%";
            }
        } else if ((setting.line.percentage.value() >= 0 && setting.line.percentage.value() <= 50)) {
            // Line [0-50], position any
            s._origin = "0% 0%";
            s._extent = "100% 15%";
        } else {
            // Fallback everything else
            s._origin = "0% 85%";
            s._extent = "100% 15%";
        }

        region._style = s;
        region._id = region._style._id;

        // A cached region that weakEquals the new one is returned instead, and the freshly
        // generated name is discarded.
        for (IttRegion r: _regionCache) {
            if (r.weakEquals(region)) {
                return r;
            }
        }

        // A new region is recorded in the cache and added to the asset both as a region and as a
        // style.
        _regionCache.add(region);
        _asset.addRegion(region);
        _asset.addStyle(region._style);

        return region;
    }

    @Override
    public void foundStyle(String selectorName, String styleString) {
        // The id must match the class names in cue tags, since "c.name" pushes "name" as a style
        // id.
        IttStyle s = VTTHelper.VTTStyleStringToIttStyle(styleString);

        // selector names may start with a dot, which is removed for the style id
        String notDottedSelectorName = selectorName;
        if (selectorName.startsWith(".")) {
            notDottedSelectorName = selectorName.substring(1);
        }
        s._id = notDottedSelectorName;
        _asset.addStyle(s);
    }

    @Override
    public void foundExtraMetadata(String key, String message){
        // The key and message are stored unchanged as an asset attribute.
        _asset.setAttribute(key, message);
    }
}

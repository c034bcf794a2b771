/*
 * Builds a ReadableAsset from WebVTT parser callbacks. The ID and timing callbacks store values in
 * the inherited _ctx. endCue turns that context into a TextElement, giving it presentation times,
 * a region derived from the cue settings, and styled pieces split on inline tags. Regions are
 * reused through _regionCache. The default italic, bold and underline styles, and the Ruby copies
 * of styles, are added to the asset only when a tag first needs them. CSS selectors from
 * foundStyle become style IDs that the c. class tags later push.
 */
package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser;

import com.apple.jingle.leghorn.subtitle.webvtt.BreakStyledText;
import com.apple.jingle.leghorn.subtitle.webvtt.ReadableAsset;
import com.apple.jingle.leghorn.subtitle.webvtt.RubyContent;
import com.apple.jingle.leghorn.subtitle.webvtt.RubyText;
import com.apple.jingle.leghorn.subtitle.webvtt.StyledString;
import com.apple.jingle.leghorn.subtitle.webvtt.TextElement;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTHelper;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings.CueSetting;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings.VerticalValue;
import com.apple.jingle.leghorn.subtitle.webvtt.ittRegion;
import com.apple.jingle.leghorn.subtitle.webvtt.ittStyle;
import com.apple.jingle.leghorn.timecode.MillisTimeCode;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class VTTParserReadableAssetAction extends VTTParserActionBase {
    private static final Logger log = Logger.getLogger(VTTParserActionBase.class);
    private ReadableAsset _asset;
    private final String _italicDefaultName;
    private final String _boldDefaultName;
    private final String _underlineDefaultName;
    private List<ittRegion> _regionCache = new ArrayList<ittRegion>();
    public VTTParserReadableAssetAction(ReadableAsset asset){
        _asset = asset;
        // One suffix per instance is shared by all three default names, so with a suffix of 42 an
        // <i> tag always maps to style italic42 and not to an author selector named italic.
        long uniquePerDoc = System.currentTimeMillis();
        _italicDefaultName = "italic"   + uniquePerDoc;
        _boldDefaultName =   "bold"     + uniquePerDoc;
        _underlineDefaultName  = "underline" + uniquePerDoc;
    }
    /**
     * Maps WebVTT align values to TTML textAlign, with middle and none both becoming center; a
     * value missing from the map gives null.
     */
    private static Map<String, String> _alignmentMappper = new HashMap<>();
    static{
        _alignmentMappper.put("left", "left");
        _alignmentMappper.put("middle", "center");
        _alignmentMappper.put("right", "right");
        _alignmentMappper.put("start", "start");
        _alignmentMappper.put("end", "end");
        _alignmentMappper.put("none", "center");
    }
    @Override
    public void foundCueID(String id) {
        log.debug("CueID:" + id);
        _ctx.id = id;
    }

    @Override
    public void foundCueTiming(long start, long end) {
        log.debug("Start:" + start + "End:" + end);
        _ctx.start=start;
        _ctx.end=end;
    }

    /**
     * The stack starts with the region's style, so untagged text uses it, and it is shared by
     * every line of the cue, so a tag left open on one line still styles the next.
     */
    private TextElement textElementFromContext(){
        TextElement textElement = new TextElement();
        MillisTimeCode showTimecode = MillisTimeCode.parseMillis(_ctx.start);
        MillisTimeCode hideTimecode = MillisTimeCode.parseMillis(_ctx.end);
        textElement.setPresentationTimes(showTimecode, hideTimecode);

        ittRegion region = getRegionFromCueSetting(_ctx.settings);
        Stack<String> styleIDStack = new Stack<>();
        styleIDStack.push(region._style._id);

        for (String msg : _ctx.msg) {
            List<StyledString> lss = buildStyleString(msg, region, styleIDStack);
            // A line that is empty or made only of tags yields no pieces, so it adds no break
            // either.
            if (lss.size() == 0)
                continue;
            StyledString last = Iterables.getLast(lss, null);

            if (last == null)
                continue;
            // The break takes the last piece's style and region names, so each cue line ends in a
            // line break.
            last.cat(new BreakStyledText(last.styleName(), last.regionName()));
            for (StyledString ss : lss) {
                textElement.appendStyledString(ss);
            }
        }

        return textElement;
    }

    /**
     * This function looks at a string, and splits it up into multiple formatted strings, statically assigning regions to each piece.
     * It pinches the tags off in tranversal order.
     *
     */
    private List<StyledString> buildStyleString(String msg, ittRegion currentRegion, Stack<String> styleIDStack) {
        // Text before each tag is styled with whatever is on top of the stack at that moment. For
        // example, a<i>b</i>c with region style r gives a as r, b as the italic default, and c as
        // r again.
        List<StyledString> ret = new ArrayList<>();
        Pattern p = Pattern.compile("<([^>]*)>");
        Matcher m = p.matcher(msg);
        int begin = 0;
        RubyContent rubyString = null;
        while (m.find()) {
            String smsg = msg.substring(begin, m.start());
            begin = m.end();
            String tag = m.group(1);

            // Inside a ruby, text before a tag is not emitted on its own. Text before rt becomes
            // the base, and text before /rt becomes the annotation, at which point the RubyContent
            // is added. Trace <ruby>ab<rt>x</rt></ruby>: ab is the base, x is the annotation, and
            // one piece results.
            if (rubyString == null) {
                if (!smsg.isEmpty()) {
                    StyledString ss = new StyledString(smsg, styleIDStack.peek(), currentRegion._id);
                    ret.add(ss);
                }
            }
            else if (tag.startsWith("rt")) {
                rubyString.setText(smsg);
            }

            // Pops happen only while more than one entry remains, so the region style at the
            // bottom is never removed and stray closing tags are ignored.
            if ("/c".equals(tag) && styleIDStack.size() > 1) {
                styleIDStack.pop();
            } else if ("/ruby".equals(tag)) {
                rubyString = null;
                if (styleIDStack.size() > 1) {
                    styleIDStack.pop();
                }
            } else if ("/rt".equals(tag) && rubyString != null) {
                rubyString.setAnnotation(new RubyText(smsg));
                ret.add(rubyString);
            } else if ("c".equals(tag)) {
                // A bare c tag repeats the current style so that its matching /c pop leaves the
                // style unchanged.
                styleIDStack.push(styleIDStack.peek());
            } else if (tag.startsWith("c.")) {
                // Everything after c. is pushed as one name, so c.yellow pushes yellow and c.a.b
                // pushes a.b.
                styleIDStack.push(tag.substring(2));
            } else if (tag.startsWith("ruby")) {
                if (tag.startsWith("ruby.")) {
                    styleIDStack.push(tag.substring(5));
                }
                else {
                    // A plain ruby tag registers the current style again under its ID plus Ruby,
                    // once per name, and pushes that name. If the current style is not in the
                    // asset, its name is simply pushed again.
                    ittStyle st = _asset.style(styleIDStack.peek());
                    if (st != null) {
                        String dummyName = st._id + "Ruby";
                        if (!_asset.isStyleDefined(dummyName)) {
                            st._id = dummyName;
                            _asset.addStyle(st);
                        }
                        styleIDStack.push(dummyName);
                    }
                    else {
                        styleIDStack.push(styleIDStack.peek());
                    }
                }
                // The ruby piece uses the style pushed just above and is filled in by the later rt
                // and /rt tags.
                rubyString = new RubyContent("", styleIDStack.peek(), currentRegion._id);
            } else if ("i".equals(tag)) {
                // The default style is added to the asset on the first <i> only; later tags just
                // push its name.
                if (!_asset.isStyleDefined(_italicDefaultName)) {
                    ittStyle st = VTTHelper.ItalicDefaultIttStyle();
                    st._id = _italicDefaultName;
                    _asset.addStyle(st);
                }
                styleIDStack.push(_italicDefaultName);
            } else if ("b".equals(tag)) {
                if (!_asset.isStyleDefined(_boldDefaultName)) {
                    ittStyle st = VTTHelper.BoldDefaultIttStyle();
                    st._id = _boldDefaultName;
                    _asset.addStyle(st);
                }
                styleIDStack.push(_boldDefaultName);
            } else if ("u".equals(tag)) {
                if (!_asset.isStyleDefined(_underlineDefaultName)) {
                    ittStyle st = VTTHelper.UnderlineDefaultIttStyle();
                    st._id = _underlineDefaultName;
                    _asset.addStyle(st);
                }
                styleIDStack.push(_underlineDefaultName);
            } else if ("/i".equals(tag) && styleIDStack.size() > 1) {
                styleIDStack.pop();
            } else if ("/b".equals(tag) && styleIDStack.size() > 1) {
                styleIDStack.pop();
            } else if ("/u".equals(tag) && styleIDStack.size() > 1) {
                styleIDStack.pop();
            }
        }

        // Text after the last tag, or the whole message when there are no tags, becomes a final
        // piece.
        if (begin != msg.length()) {
            if (styleIDStack.size() == 0) {
                System.out.print("aaa");
            }
            StyledString ss = new StyledString(msg.substring(begin), styleIDStack.peek(), currentRegion._id);
            ret.add(ss);
        }

        return ret;
    }

    @Override
    public void endCue() {
        // A cue whose settings are the NONE instance appends nothing and skips the base endCue.
        if (_ctx.settings == CueSetting.NONE) {
            log.debug("EndCue on empy document");

            return;
        }
        log.debug("EndCue");
        _asset.appendTextElement(textElementFromContext());
        super.endCue();
    }

    @Override
    public void setHasRuby(boolean v) {

    }

    @Override
    public void setHeaderMessage(String message) {
        // A clock time base with a frame rate of 1000 and a multiplier of 1 1 makes one frame one
        // millisecond, matching the millisecond times given to parseMillis. The language is fixed
        // whatever the file says.
        _asset.setAttribute("timeBase","clock");
        _asset.setAttribute("lang", "en-US");
        _asset.setAttribute("frameRateMultiplier", "1 1");
        _asset.setAttribute("frameRate", "1000");
        _asset.setAttribute("headerComments", message);
    }
    private String genRegionName(){
        // Names come from the cache size, so the first region is region000000. A candidate that
        // turns out to be a duplicate still takes the next number, but it is discarded.
        return String.format("region%06d", _regionCache.size());
    }
    private ittRegion getRegionFromCueSetting(CueSetting setting){
        ittRegion region = new ittRegion();
        ittStyle s = new ittStyle();
        s._id = genRegionName();
        // Only vertical cues get a writing mode: lr becomes tblr and rl becomes tbrl.
        if(setting.vertical == VerticalValue.lr){
            s._writingMode = "tblr";
        }
        else if(setting.vertical == VerticalValue.rl){
            s._writingMode = "tbrl";
        }
        s._textAlign = _alignmentMappper.get(setting.alignment.getValue());

        //line: represents position at top or bottom, more exactly, represents origin y in ibttp.
        if(setting.line.percentage.value() == 0 && setting.position.value() == 0){
            if(setting.vertical == VerticalValue.lr) {
                s._origin = "15% 0%";
                s._extent = "15% 100%";
            }
            else if(setting.vertical == VerticalValue.rl) {
                s._origin = "85% 0%";
                s._extent = "15% 100%";
            }
        }
        else if(setting.line.percentage.value() == 100 && setting.position.value() == 0) {
            if(setting.vertical == VerticalValue.lr) {
                s._origin = "85% 0%";
                s._extent = "15% 100%";
            }
            else if(setting.vertical == VerticalValue.rl) {
                s._origin = "15% 0%";
                s._extent = "15% 100%";
            }
        }
        else if(setting.line.percentage.value() <= 50) {
            s._origin = "0% 0%";
            s._extent = "100% 15%";
        }
        else{
            s._origin = "0% 85%";
            s._extent = "100% 15%";
        }
        region._style = s;
        region._id = region._style._id;

        // The first cached region that weakEquals the candidate is returned, so only new regions
        // and their styles are added to the asset.
        for (ittRegion r : _regionCache) {
            if (r.weakEquals(region))
                return r;
        }

        _regionCache.add(region);
        _asset.addRegion(region);
        _asset.addStyle(region._style);
        return region;
    }

    @Override
    public void foundStyle(String selectorName, String styleString) {
        ittStyle s = VTTHelper.VTTStyleStringToIttStyle(styleString);
        String notDottedSelectorName = selectorName;
        // One leading dot is stripped, so .yellow is stored as yellow, the same name a c.yellow
        // tag pushes.
        if(selectorName.startsWith("."))
            notDottedSelectorName = selectorName.substring(1);
        s._id = notDottedSelectorName;
        _asset.addStyle(s);
    }

    @Override
    public  void foundExtraMetadata(String key, String message){
        // Extra metadata goes into the same attribute map as the header attributes.
        _asset.setAttribute(key, message);

    }
}

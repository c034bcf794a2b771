/*
 * Builds WebVTT ruby markup from styled subtitle elements. rubyContentsfromStyledElements splits
 * the element list into runs that share the same nearest ruby container, then fromStyledElements
 * turns each run into RubyContent objects. Each object pairs mapped base text with a RubyText
 * annotation. Text added after the ruby through cat or cat2 is kept in a separate suffix, which
 * export, toString and length place after the closing tag.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.subtitle.exportable.StyledElement;
import com.apple.jingle.leghorn.util.UnicodeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class RubyContent extends StyledString {
    RubyText _annotation = null;

    /**
     * When every code point of a mapped annotation is in this set, fromStyledElements may split
     * the ruby into one object per base character.
     */
    public static Set<Integer> BOUTEN_CODE_POINTS = Stream.of(
            0x25CB,     // ○ - WHITE CIRCLE
            0x30FB,     // ・ - KATAKANA MIDDLE DOT
            0xFE45,     // ﹅ - SESAME DOT
            0xFE46,     // ﹆ - WHITE SESAME DOT
            0xFFEE,     // ￮ - HALFWIDTH WHITE CIRCLE
            0xFF65      // ･ - HALFWIDTH KATAKANA MIDDLE DOT
    ).collect(Collectors.toSet());

    public RubyContent(String text, String styleName, String regionName) {
        super(text, styleName, regionName);
    }
    /**
     * Suffix emitted after the closing ruby tag; it starts empty so concatenation and length never
     * meet null.
     */
    String _appendedText = "";

    /**
     * The copy shares the same RubyText instance, so escapeText on either copy rewrites the shared
     * annotation text.
     */
    public RubyContent(RubyContent rc) {
        super(rc._text, rc.styleName(), rc.regionName());
        _annotation = rc._annotation;
        _appendedText = rc._appendedText;
    }

    public void setAnnotation(RubyText ann) {
        _annotation = ann;
    }

    public RubyText annotation() {
        return _annotation;
    }

    public String appendedText() {
        return _appendedText;
    }

    /**
     * Only the base text is checked; the annotation may still be null.
     */
    public boolean isValid() {
        return _text != null;
    }

    public void setText(String text) {
        _text = text;
    }

    public RubyContent sanitizeText() {
        super.sanitizeText();
        return this;
    }

    public StyledString escapeText(boolean unescapeXml) {
        super.sanitizeText();
        _text = escapeString(_text, unescapeXml);
        if (_annotation != null) {
            _annotation.setText(escapeString(_annotation.text(), unescapeXml));
        }
        _appendedText = escapeString(_appendedText, unescapeXml);
        return this;
    }

    public String export() {
        // Without an annotation nothing is emitted, including the base text and the suffix.
        if (_annotation == null) {
            return "";
        }
        // For example, base "A", suffix "\r" gives "<ruby>A" plus the annotation's own toString
        // output plus "</ruby>\r".
        return String.format("<ruby>%s%s</ruby>", _text, _annotation.toString()) + _appendedText;
    }

    /**
     * The argument is ignored; a carriage return is queued so a line break follows the ruby.
     */
    public void cat(BreakStyledText ss) {
        _appendedText += "\r";
    }

    public void cat2(BreakStyledText ss) {
        _appendedText += "\r";
    }

    public String toString() {
        // Incomplete rubies yield null instead of a descriptive string.
        if (_text == null || _annotation == null) return null;
        String retString = String.format("order:%d Style:%s Region:%s <ruby>%s%s</ruby>",
                _order, _styleName, _regionName, _text, _annotation.toString());
        retString += _appendedText;
        return retString;
    }

    /**
     * Climbs styledParent while the element is inside a ruby container and returns the first
     * element that is itself a container. Returns null for null input or once the chain leaves a
     * container.
     */
    public static StyledElement rubyContainerParent(StyledElement styledElement) {
        if (styledElement==null) return null;
        if (styledElement.isRubyContainer()) return styledElement;
        if (StyledElement.isInRubyContainer.test(styledElement)) {
            return rubyContainerParent(styledElement.styledParent());
        } else {
            return null;
        }
    }

    public int length() {
        // Counts base, annotation and suffix characters but not the markup tags.
        return super.length()+(_annotation != null ? _annotation.length() : 0)+_appendedText.length();
    }

    public static List<RubyContent> rubyContentsfromStyledElements(List<StyledElement> styledElements, Map<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper> mappers) {
        List<RubyContent> rubies = new ArrayList<>();

        StyledElement parentContainer = null;
        List<StyledElement> containerElements = new ArrayList<>();

        for (StyledElement element : styledElements) {
            StyledElement elementContainer = rubyContainerParent(element);

            // Only adjacent elements are grouped: with e1, e2 under container C and e3 under none,
            // the groups are [e1, e2] and [e3]. Elements without a container also group together
            // under null.
            if (Objects.equals(parentContainer, elementContainer)) {
                containerElements.add(element);
            }else {
                // On the first element this flushes an empty list, which fromStyledElements turns
                // into no rubies.
                rubies.addAll(fromStyledElements(containerElements, mappers));
                containerElements = new ArrayList<>();
                containerElements.add(element);
                parentContainer = elementContainer;
            }
        }

        // Flushes the last run, which the loop never closes.
        if (!containerElements.isEmpty()) {
            rubies.addAll(fromStyledElements(containerElements, mappers));
        }
        return rubies;
    }

    public static List<RubyContent> fromStyledElements(List<StyledElement> styledElements, Map<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper> mappers) {
        // Only the first base and the first annotation element of a group are used.
        Optional<StyledElement> rubyBase = styledElements.stream().filter(StyledElement.isInRubyBase).findFirst();
        Optional<StyledElement> rubyText = styledElements.stream().filter(StyledElement.isInRubyText).findFirst();
        List<RubyContent> rubies = new ArrayList<>();
        // A group with no base, or a base without annotation text, produces an empty list.
        if (rubyBase.isPresent()) {
            String styleName = rubyBase.get().getReferencedStyleName();
            if (styleName == null) styleName = "";
            if (rubyText.isPresent()) {
                String rubyAnnotationTextMapped = UnicodeUtil.getMappedString(rubyText.get(), mappers);
                String rubyBaseTextMapped = UnicodeUtil.getMappedString(rubyBase.get(), mappers);
                boolean allBouten = rubyAnnotationTextMapped.codePoints()
                        .allMatch(codePoint -> BOUTEN_CODE_POINTS.contains(codePoint));
                // Bouten code points are all single UTF-16 units, so for a bouten-only annotation
                // its length equals its mark count. A base "ABC" with three marks yields three
                // single-character rubies.
                if (allBouten && rubyBaseTextMapped.length() == rubyAnnotationTextMapped.length()) {
                    // for bouten as long as the base text, one ruby per character keeps each mark aligned with its base
                    for (int i = 0; i < rubyBaseTextMapped.length(); i++) {
                        RubyContent rubyContent = new RubyContent(rubyBaseTextMapped.substring(i, i + 1), rubyBase.get().getReferencedStyleName(), rubyBase.get().getRegion().getId());
                        rubyContent.setAnnotation(new RubyText(rubyAnnotationTextMapped.substring(i, i + 1)));
                        rubies.add(rubyContent);
                    }
                } else {
                    // Otherwise a single ruby spans the whole base with the whole annotation.
                    RubyContent rubyContent = new RubyContent(rubyBaseTextMapped, rubyBase.get().getReferencedStyleName(), rubyBase.get().getRegion().getId());
                    rubyContent.setAnnotation(new RubyText(rubyAnnotationTextMapped));
                    rubies.add(rubyContent);
                }
            }
        }
        return rubies;
    }

}

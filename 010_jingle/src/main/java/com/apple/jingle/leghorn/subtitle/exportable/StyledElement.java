/*
 * A node in a styled subtitle tree, with a type, text, style, region, parent, children, and flags
 * for ruby roles, tcy and vertical regions. The four predicates walk upward through styledParent
 * to answer whether an element lies inside a construct. Each returns false on null, so a walk that
 * passes the root ends false.
 */
package com.apple.jingle.leghorn.subtitle.exportable;

import com.apple.jingle.leghorn.subtitle.TTML2Parser;
import com.apple.jingle.leghorn.subtitle.TTStyleElement;

import java.util.List;
import java.util.function.Predicate;

public interface StyledElement {
    enum Type {
        BREAK, TEXT, SPAN, PARAGRAPH
    }

    /**
     * True when the element and each ancestor up to the nearest PARAGRAPH are in a vertical
     * region, and none below that paragraph is tcy. A non-vertical node, or reaching the root
     * before a paragraph, gives false. The paragraph itself is accepted even if tcy.
     */
    Predicate<StyledElement> isInVerticalNonTcy = new Predicate<StyledElement>(){
        @Override
        public boolean test(final StyledElement styledElement) {
            if (styledElement == null) {
                return false;
            }

            if (styledElement.isInVerticalRegion()) {
                if (Type.PARAGRAPH.equals(styledElement.type())) {
                    return true;
                }
                if (styledElement.isTcy()) {
                    return false;
                }
                return test(styledElement.styledParent());
            } else {
                return false;
            }
        }
    };

    /**
     * This and the next two predicates share one shape: true as soon as the element or any
     * ancestor has the flag, false after the root.
     */
    Predicate<StyledElement> isInRubyBase = new Predicate<StyledElement>(){
        @Override
        public boolean test(final StyledElement styledElement) {
            if (styledElement == null) {
                return false;
            }

            if (styledElement.isRubyBase()) {
                return true;
            }
            return test(styledElement.styledParent());
        }
    };

    Predicate<StyledElement> isInRubyText = new Predicate<StyledElement>(){
        @Override
        public boolean test(final StyledElement styledElement) {
            if (styledElement == null) {
                return false;
            }

            if (styledElement.isRubyText()) {
                return true;
            }
            return test(styledElement.styledParent());
        }
    };

    Predicate<StyledElement> isInRubyContainer = new Predicate<StyledElement>(){
        @Override
        public boolean test(final StyledElement styledElement) {
            if (styledElement == null) {
                return false;
            }

            if (styledElement.isRubyContainer()) {
                return true;
            }
            return test(styledElement.styledParent());
        }
    };
    
    String getText();

    TTStyleElement getStyle();

    String getReferencedStyleName();

    TTML2Parser.RegionElement getRegion();

    StyledElement styledParent();

    List<StyledElement> styledChildren();
    
    Type type();

    boolean isTcy();
    boolean isRubyContainer();
    boolean isRubyBaseContainer();
    boolean isRubyBase();
    boolean isRubyTextContainer();
    boolean isRubyText();

    boolean isInVerticalRegion();
}

/*
 * Defines the element-tree node API: text, style, region, parent, children, type and ruby, tcy and
 * vertical flags. It also provides two predicates that walk up the parent chain.
 */
package com.apple.jingle.leghorn.subtitle.exportable;

import com.apple.jingle.leghorn.subtitle.TTML2Parser;
import com.apple.jingle.leghorn.subtitle.TTStyleElement;

import java.util.List;
import java.util.function.Predicate;

/**
 * A node of the intermediary element tree parsed from a subtitle document, giving access to its
 * text, style, region, parent, children and ruby/tcy/vertical attributes.
 */
public interface StyledElement {
    enum Type {BREAK, TEXT, SPAN, PARAGRAPH}


    /**
     * Returns true only if every element from this one up to the nearest PARAGRAPH is in a
     * vertical region and none of them is tcy. A null, tcy or non-vertical element gives false.
     * For example, a vertical non-tcy span under a vertical paragraph gives true; the same span
     * marked tcy gives false.
     */
    Predicate<StyledElement> isInVerticalNonTcy = new Predicate<StyledElement>() {
        @Override
        public boolean test(StyledElement styledElement) {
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
            }

            return false;
        }
    };


    /**
     * Returns true if this element or any ancestor is a ruby base; the walk stops at a null
     * parent.
     */
    Predicate<StyledElement> isInRubyBase = new Predicate<StyledElement>() {
        @Override
        public boolean test(StyledElement styledElement) {
            if (styledElement == null) {
                return false;
            }

            if (styledElement.isRubyBase()) {
                return true;
            }


            return test(styledElement.styledParent());
        }
    };


    String getText();


    TTStyleElement getStyle();


    TTML2Parser.RegionElement getRegion();


    StyledElement styledParent();


    List<StyledElement> styledChildren();


    StyledElement.Type type();


    boolean isTcy();


    boolean isRubyContainer();


    boolean isRubyBaseContainer();


    boolean isRubyBase();


    boolean isRubyTextContainer();


    boolean isRubyText();


    boolean isInVerticalRegion();
}

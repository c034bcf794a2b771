/*
 * Collects the styling attributes of parsed subtitle elements into one flat record of public
 * fields, and combines records by filling gaps. fromStyle copies a Style's own attributes, then
 * fills inheritable gaps from the styles it references, looked up in a caller's map from style id
 * to record. getInlineStyle copies attributes set directly on a body, division, paragraph, span or
 * region. Every merge mutates the receiving record and keeps each value it already holds, so the
 * argument only supplies what is missing. The collapse methods run that merge over ordered lists
 * so later entries win.
 */
package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Body;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Division;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Paragraph;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Region;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Span;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Style;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Styling;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.AnnotationPosition;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.Direction;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.Display;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.DisplayAlign;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.FontKerning;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.FontStyle;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.FontWeight;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.Overflow;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.Ruby;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.RubyAlign;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.ShowBackground;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.TextAlign;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.TextCombine;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.TextDecoration;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.TextOrientation;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.UnicodeBidi;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.Visibility;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.WrapOption;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.WritingMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * inheritFrom, mergeFrom and the collapse methods change each instance in place. A caller that
 * needs an untouched record takes a clone first, as getReferencedStyle does with entries from the
 * style map.
 */
public class TTStyleElement {
    /**
     * Returns this unchanged. No attribute is resolved or derived, so the result is the same
     * object with the same fields.
     */
    public TTStyleElement compute() {
        return this;
    }

    /**
     * True only when fontStyle is exactly ITALIC; null and every other font style give false.
     */
    public boolean isItalic() {
    	return fontStyle != null && FontStyle.ITALIC.equals(fontStyle);
    }

	/**
	 * True only for BOLD; a null weight gives false rather than throwing.
	 */
	public boolean isBold() {
		return fontWeight != null && FontWeight.BOLD.equals(fontWeight);
	}

	/**
	 * True only when textDecoration equals UNDERLINE; null gives false.
	 */
	public boolean isUnderline() {
		return textDecoration != null && TextDecoration.UNDERLINE.equals(textDecoration);
	}

    /**
     * Wraps the text of an extent, origin or position attribute and, when that text is a pair of
     * whole percentages, also keeps the two numbers. The raw text is always kept, including null
     * for an attribute that was not given. All fields are final, so one instance can be shared by
     * several style records, as mergeFrom does.
     */
    public static class PositionLikeAttribute {
        /**
         * Two whole percentages from 0 to 100 separated by whitespace. "10% 20%" gives 10 and 20.
         * In "100% 5%" the two-digit alternative fails at the third digit and backtracking takes
         * 100. "101% 5%", "5.5% 5%" and "50px 20px" do not match. Leading zeros pass, so "05% 07%"
         * gives 5 and 7.
         */
        public static String REGEX = "^(\\d{1,2}|100)%\\s+(\\d{1,2}|100)%$";
        public final String value;

        /**
         * True exactly when the text matched REGEX; only then are x and y non-null, each between 0
         * and 100.
         */
        public final Boolean isPercentage;
        public final Integer x;
        public final Integer y;

        /**
         * A null value means the attribute was absent. It skips matching and leaves an empty
         * wrapper with isPercentage false, which mergeFrom treats as not set.
         */
        public PositionLikeAttribute(String value) {
            this.value = value;
            if (value != null) {
                Pattern pattern = Pattern.compile(REGEX);
                Matcher matcher = pattern.matcher(value);
                // With both anchors, find() only succeeds when the whole text is the pair, so text
                // with anything before or after the two percentages falls to the non-percentage
                // branch.
                if (matcher.find()) {
                    this.isPercentage = true;
                    // Each group holds at most three digits, so parseInt cannot overflow or fail
                    // here.
                    this.x = Integer.parseInt(matcher.group(1));
                    this.y = Integer.parseInt(matcher.group(2));
                } else {
                    this.isPercentage = false;
                    this.x = null;
                    this.y = null;
                }
            } else {
                this.isPercentage = false;
                this.x = null;
                this.y = null;
            }

        }

        @Override
        public boolean equals(Object o) {
            // Two wrappers are equal when their raw texts match (both null included), or when this
            // one is a percentage pair whose numbers match the other's. Example: "10%  20%" with
            // two spaces and "10%" then a tab then "20%" differ as text, but both parse to 10 and
            // 20, so they are equal. "50px 20px" against itself is equal only through the text
            // test. A null or non-wrapper argument gives false.
            if (o instanceof PositionLikeAttribute) {
                PositionLikeAttribute other = (PositionLikeAttribute)o;
                // When this is a pair, x and y are non-null, so equals can be called on them. If
                // the other is not a pair, its x is null and the result is false rather than a
                // NullPointerException.
                return Objects.equals(this.value, other.value) ||
                        (this.isPercentage && this.x.equals(other.x) && this.y.equals(other.y));
            }
            return false;
        }

        /**
         * Percentages in one spacing, "10% 20%", else the raw text, so equal instances give the
         * same text.
         */
        @Override
        public String toString() {
            return isPercentage ? x + "% " + y + "%" : value;
        }
    }

    /**
     * A null field, or an extent, origin or position wrapping no text, means the attribute was not
     * given. mergeFrom fills only those and never overwrites a value that is already set.
     */
    public String backgroundColor;
    public String color;
    public Direction direction;
    public String disparity;
    public Display display;
    public DisplayAlign displayAlign;
    public PositionLikeAttribute extent;
    public String fontFamily;
    public FontKerning fontKerning;
    public String fontShear;
    public String fontSize;
    public FontStyle fontStyle;
    public FontWeight fontWeight;
    public String lineHeight;
    public String luminanceGain;
    public String opacity;
    public PositionLikeAttribute origin;
    public Overflow overflow;
    public String padding;
    public PositionLikeAttribute position;
    public Ruby ruby;
    public RubyAlign rubyAlign;
    public String rubyOffset;
    public AnnotationPosition rubyPosition;
    public String rubyReserve;
    public ShowBackground showBackground;
    public TextAlign textAlign;
    public TextCombine textCombine;
    public TextDecoration textDecoration;
    public String textEmphasis;
    public TextOrientation textOrientation;
    public String textOutline;
    public String textShadow;
    public UnicodeBidi unicodeBidi;
    public Visibility visibility;
    public WrapOption wrapOption;
    public WritingMode writingMode;

    /**
     * Shallow copy of all 37 attributes into a fresh record. Strings, enum values and the extent,
     * origin and position wrappers are shared, not copied. Merging into the copy reassigns only
     * the copy's own fields and leaves this record as it was.
     */
    @Override
    public TTStyleElement clone() {
        TTStyleElement copy = new TTStyleElement();

        copy.backgroundColor = this.backgroundColor;
        copy.color = this.color;
        copy.direction = this.direction;
        copy.disparity = this.disparity;
        copy.display = this.display;
        copy.displayAlign = this.displayAlign;
        copy.extent = this.extent;
        copy.fontFamily = this.fontFamily;
        copy.fontKerning = this.fontKerning;
        copy.fontShear = this.fontShear;
        copy.fontSize = this.fontSize;
        copy.fontStyle = this.fontStyle;
        copy.fontWeight = this.fontWeight;
        copy.lineHeight = this.lineHeight;
        copy.luminanceGain = this.luminanceGain;
        copy.opacity = this.opacity;
        copy.origin = this.origin;
        copy.overflow = this.overflow;
        copy.padding = this.padding;
        copy.position = this.position;
        copy.ruby = this.ruby;
        copy.rubyAlign = this.rubyAlign;
        copy.rubyOffset = this.rubyOffset;
        copy.rubyPosition = this.rubyPosition;
        copy.rubyReserve = this.rubyReserve;
        copy.showBackground = this.showBackground;
        copy.textAlign = this.textAlign;
        copy.textCombine = this.textCombine;
        copy.textDecoration = this.textDecoration;
        copy.textEmphasis = this.textEmphasis;
        copy.textOrientation = this.textOrientation;
        copy.textOutline = this.textOutline;
        copy.textShadow = this.textShadow;
        copy.unicodeBidi = this.unicodeBidi;
        copy.visibility = this.visibility;
        copy.wrapOption = this.wrapOption;
        copy.writingMode = this.writingMode;

        return copy;
    }

    /**
     * Merge another TTStyleElement's attributes into this one, but only
     * those attributes which are inheritable.
     * @param parent - potential parent style.
     * @return the child style after inheriting from the parent style.
     */
    public TTStyleElement inheritFrom(TTStyleElement parent) {
        // Fills only the 23 attributes in the first block of mergeFrom, such as color, font and
        // text settings, and never extent, origin, position, padding or backgroundColor. Example:
        // a child with fontSize "1c" inheriting from a parent with fontSize "2c" and origin "10%
        // 10%" keeps "1c". It takes the parent's other inheritable values only where its own are
        // null, and keeps its own origin even if that is empty.
        return this.mergeFrom(parent, true);
    }

    /**
     * Merge another TTStyleElement's attributes into this one.
     * @param parent - potential parent style.
     * @return the child style after inheriting from the parent style.
     */
    public TTStyleElement mergeFrom(TTStyleElement parent) {
        // Fills all 37 attributes, both blocks of mergeFrom. Example: a record holding only color
        // "white", merged from one with color "red" and extent "80% 10%", ends with color "white"
        // and that extent.
        return this.mergeFrom(parent, false);
    }

    /**
     * Fills each still-null field of this element from parent, so values already set here always
     * win; an extent, origin or position wrapping no text counts as not set. parent itself is
     * never modified. Returns this for chaining.
     */
    private TTStyleElement mergeFrom(TTStyleElement parent, boolean inheritOnly) {
        // A null parent leaves every field as it is, so callers may pass an unresolved lookup
        // straight in, as fromStyle does with the result of getReferencedStyle.
        if (parent != null) {
            /* Anything from the list of inheritable properties can be applied if needed. */
            if (this.color == null) {
                // Each check copies only into a null field. The parent's value may itself be null;
                // the field then stays null, and a later merge from another record can still fill
                // it.
                this.color = parent.color;
            }

            if (this.direction == null) {
                this.direction = parent.direction;
            }

            if (this.disparity == null) {
                this.disparity = parent.disparity;
            }

            if (this.fontFamily == null) {
                this.fontFamily = parent.fontFamily;
            }

            if (this.fontKerning == null) {
                this.fontKerning = parent.fontKerning;
            }

            if (this.fontShear == null) {
                this.fontShear = parent.fontShear;
            }

            if (this.fontSize == null) {
                this.fontSize = parent.fontSize;
            }

            if (this.fontStyle == null) {
                this.fontStyle = parent.fontStyle;
            }

            if (this.fontWeight == null) {
                this.fontWeight = parent.fontWeight;
            }

            if (this.lineHeight == null) {
                this.lineHeight = parent.lineHeight;
            }

            if (this.rubyAlign == null) {
                this.rubyAlign = parent.rubyAlign;
            }

            if (this.rubyOffset == null) {
                this.rubyOffset = parent.rubyOffset;
            }

            if (this.rubyPosition == null) {
                this.rubyPosition = parent.rubyPosition;
            }

            if (this.rubyReserve == null) {
                this.rubyReserve = parent.rubyReserve;
            }

            if (this.textAlign == null) {
                this.textAlign = parent.textAlign;
            }

            if (this.textCombine == null) {
                this.textCombine = parent.textCombine;
            }

            if (this.textDecoration == null) {
                this.textDecoration = parent.textDecoration;
            }

            if (this.textEmphasis == null) {
                this.textEmphasis = parent.textEmphasis;
            }

            if (this.textOrientation == null) {
                this.textOrientation = parent.textOrientation;
            }

            if (this.textOutline == null) {
                this.textOutline = parent.textOutline;
            }

            if (this.textShadow == null) {
                this.textShadow = parent.textShadow;
            }

            if (this.visibility == null) {
                this.visibility = parent.visibility;
            }

            if (this.wrapOption == null) {
                this.wrapOption = parent.wrapOption;
            }

            // The 14 attributes below are treated as non-inheritable. inheritFrom skips them,
            // while the one-argument mergeFrom, getReferencedStyle and the collapse methods copy
            // them.
            if (!inheritOnly) {
                /* Only merge the non-inheritable properties when not just inheriting */
                if (this.backgroundColor == null) {
                    this.backgroundColor = parent.backgroundColor;
                }

                if (this.display == null) {
                    this.display = parent.display;
                }

                if (this.displayAlign == null) {
                    this.displayAlign = parent.displayAlign;
                }

                // An empty wrapper is replaced only when the parent has some wrapper, even an
                // empty one; if the parent's extent is null, the empty wrapper stays. Example: the
                // child's extent wraps null and the parent's wraps "80% 10%", so the child now
                // holds that same parent instance. A child wrapping "50% 50%" is kept whatever the
                // parent has.
                if (this.extent == null || (this.extent.value == null && parent.extent != null)) {
                    this.extent = parent.extent;
                }

                if (this.luminanceGain == null) {
                    this.luminanceGain = parent.luminanceGain;
                }

                if (this.opacity == null) {
                    this.opacity = parent.opacity;
                }

                // Same rule as extent: an absent origin takes the parent's wrapper, and a given
                // one is kept.
                if (this.origin == null || (this.origin.value == null && parent.origin != null)) {
                    this.origin = parent.origin;
                }

                if (this.overflow == null) {
                    this.overflow = parent.overflow;
                }

                if (this.padding == null) {
                    this.padding = parent.padding;
                }

                // Same rule again for position.
                if (this.position == null || (this.position.value == null && parent.position != null)) {
                    this.position = parent.position;
                }

                if (this.ruby == null) {
                    this.ruby = parent.ruby;
                }

                if (this.showBackground == null) {
                    this.showBackground = parent.showBackground;
                }

                if (this.unicodeBidi == null) {
                    this.unicodeBidi = parent.unicodeBidi;
                }

                if (this.writingMode == null) {
                    this.writingMode = parent.writingMode;
                }
            }
        }

        // Returned for chaining. It is the same object that was mutated, not a copy.
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all 37 attributes with Objects.equals, so two nulls match. Extent, origin and
        // position use the wrapper's equals, where equal percentage pairs match despite different
        // spacing. A null field and an empty wrapper do not match, because Objects.equals of null
        // and a non-null object is false.
        if (o instanceof TTStyleElement) {
            TTStyleElement other = (TTStyleElement)o;
            return Objects.equals(this.backgroundColor, other.backgroundColor) &&
                    Objects.equals(this.color, other.color) &&
                    Objects.equals(this.direction, other.direction) &&
                    Objects.equals(this.disparity, other.disparity) &&
                    Objects.equals(this.display, other.display) &&
                    Objects.equals(this.displayAlign, other.displayAlign) &&
                    Objects.equals(this.extent, other.extent) &&
                    Objects.equals(this.fontFamily, other.fontFamily) &&
                    Objects.equals(this.fontKerning, other.fontKerning) &&
                    Objects.equals(this.fontShear, other.fontShear) &&
                    Objects.equals(this.fontSize, other.fontSize) &&
                    Objects.equals(this.fontStyle, other.fontStyle) &&
                    Objects.equals(this.fontWeight, other.fontWeight) &&
                    Objects.equals(this.lineHeight, other.lineHeight) &&
                    Objects.equals(this.luminanceGain, other.luminanceGain) &&
                    Objects.equals(this.opacity, other.opacity) &&
                    Objects.equals(this.origin, other.origin) &&
                    Objects.equals(this.overflow, other.overflow) &&
                    Objects.equals(this.padding, other.padding) &&
                    Objects.equals(this.position, other.position) &&
                    Objects.equals(this.ruby, other.ruby) &&
                    Objects.equals(this.rubyAlign, other.rubyAlign) &&
                    Objects.equals(this.rubyOffset, other.rubyOffset) &&
                    Objects.equals(this.rubyPosition, other.rubyPosition) &&
                    Objects.equals(this.rubyReserve, other.rubyReserve) &&
                    Objects.equals(this.showBackground, other.showBackground) &&
                    Objects.equals(this.textAlign, other.textAlign) &&
                    Objects.equals(this.textCombine, other.textCombine) &&
                    Objects.equals(this.textDecoration, other.textDecoration) &&
                    Objects.equals(this.textEmphasis, other.textEmphasis) &&
                    Objects.equals(this.textOrientation, other.textOrientation) &&
                    Objects.equals(this.textOutline, other.textOutline) &&
                    Objects.equals(this.textShadow, other.textShadow) &&
                    Objects.equals(this.unicodeBidi, other.unicodeBidi) &&
                    Objects.equals(this.visibility, other.visibility) &&
                    Objects.equals(this.wrapOption, other.wrapOption) &&
                    Objects.equals(this.writingMode, other.writingMode);
        }

        // Null or any other type.
        return false;
    }

    @Override
    public int hashCode() {
        // Hash of the printed attributes. Equal percentage pairs print the same through the
        // wrapper's toString, so records that differ only in that spacing also share a hash.
        return this.toString().hashCode();
    }

    @Override
    public String toString() {
        // Builds one "name: value" line for each non-null attribute in declaration order, joined
        // by newlines. Example: a record with only color "white" and fontSize "1c" gives "color:
        // white", a newline, then "fontSize: 1c". A record with no attributes gives the empty
        // string.
        String output = "";

        output += propertyString("backgroundColor", this.backgroundColor);
        output += propertyString("color", this.color);
        output += propertyString("direction", this.direction);
        output += propertyString("disparity", this.disparity);
        output += propertyString("display", this.display);
        output += propertyString("displayAlign", this.displayAlign);
        // An empty wrapper is not null, so it prints as "extent: null". Records from fromStyle or
        // getInlineStyle therefore show extent, origin and position lines even where the attribute
        // was absent, while a fresh record shows none.
        output += propertyString("extent", this.extent);
        output += propertyString("fontFamily", this.fontFamily);
        output += propertyString("fontKerning", this.fontKerning);
        output += propertyString("fontShear", this.fontShear);
        output += propertyString("fontSize", this.fontSize);
        output += propertyString("fontStyle", this.fontStyle);
        output += propertyString("fontWeight", this.fontWeight);
        output += propertyString("lineHeight", this.lineHeight);
        output += propertyString("luminanceGain", this.luminanceGain);
        output += propertyString("opacity", this.opacity);
        output += propertyString("origin", this.origin);
        output += propertyString("overflow", this.overflow);
        output += propertyString("padding", this.padding);
        output += propertyString("position", this.position);
        output += propertyString("ruby", this.ruby);
        output += propertyString("rubyAlign", this.rubyAlign);
        output += propertyString("rubyOffset", this.rubyOffset);
        output += propertyString("rubyPosition", this.rubyPosition);
        output += propertyString("rubyReserve", this.rubyReserve);
        output += propertyString("showBackground", this.showBackground);
        output += propertyString("textAlign", this.textAlign);
        output += propertyString("textCombine", this.textCombine);
        output += propertyString("textDecoration", this.textDecoration);
        output += propertyString("textEmphasis", this.textEmphasis);
        output += propertyString("textOrientation", this.textOrientation);
        output += propertyString("textOutline", this.textOutline);
        output += propertyString("textShadow", this.textShadow);
        output += propertyString("unicodeBidi", this.unicodeBidi);
        output += propertyString("visibility", this.visibility);
        output += propertyString("wrapOption", this.wrapOption);
        output += propertyString("writingMode", this.writingMode);

        // Drops only the newline after the last line. With no attributes the string is empty and
        // nothing is cut.
        if (output.endsWith("\n")) {
            output = output.substring(0, output.length() -1);
        }

        return output;
    }

    private static String propertyString(String property, Object value) {
        // Null values are left out entirely. A non-null value is printed through its own toString,
        // so enum and wrapper values appear as those methods render them.
        return (value != null) ? (property + ": " + value.toString() + "\n") : "";
    }

    public static TTStyleElement fromStyle(Style style) {
        // Without a style map no reference can be resolved: getReferencedStyle returns null and
        // the inherit step leaves the copied attributes alone.
        return fromStyle(style, null);
    }

    public static TTStyleElement fromStyle(Style style, Map<String, TTStyleElement> styles) {
        // Copies the style's own attributes, then fills inheritable gaps from the styles it
        // references. Own values win over referenced ones, and referenced non-inheritable values
        // such as backgroundColor or origin are not taken. style must be non-null, since its
        // getters are called directly.
        TTStyleElement ttElement = new TTStyleElement();

        ttElement.backgroundColor = style.getBackgroundColor();
        ttElement.color = style.getColor();
        ttElement.direction = style.getDirection();
        ttElement.disparity = style.getDisparity();
        ttElement.display = style.getDisplay();
        ttElement.displayAlign = style.getDisplayAlign();
        // Always wrapped, even when the attribute is absent, so extent, origin and position are
        // never null here. mergeFrom replaces a wrapper of no text with a parent's value.
        ttElement.extent = new PositionLikeAttribute(style.getExtent());
        ttElement.fontFamily = style.getFontFamily();
        ttElement.fontKerning = style.getFontKerning();
        ttElement.fontShear = style.getFontShear();
        ttElement.fontSize = style.getFontSize();
        ttElement.fontStyle = style.getFontStyle();
        ttElement.fontWeight = style.getFontWeight();
        ttElement.lineHeight = style.getLineHeight();
        ttElement.luminanceGain = style.getLuminanceGain();
        ttElement.opacity = style.getOpacity();
        ttElement.origin = new PositionLikeAttribute(style.getOrigin());
        ttElement.overflow = style.getOverflow();
        ttElement.padding = style.getPadding();
        ttElement.position = new PositionLikeAttribute(style.getPosition());
        ttElement.ruby = style.getRuby();
        ttElement.rubyAlign = style.getRubyAlign();
        ttElement.rubyPosition = style.getRubyPosition();
        ttElement.rubyReserve = style.getRubyReserve();
        ttElement.showBackground = style.getShowBackground();
        ttElement.textAlign = style.getTextAlign();
        ttElement.textCombine = style.getTextCombine();
        ttElement.textDecoration = style.getTextDecoration();
        ttElement.textEmphasis = style.getTextEmphasis();
        ttElement.textOrientation = style.getTextOrientation();
        ttElement.textOutline = style.getTextOutline();
        ttElement.textShadow = style.getTextShadow();
        ttElement.unicodeBidi = style.getUnicodeBidi();
        ttElement.visibility = style.getVisibility();
        ttElement.wrapOption = style.getWrapOption();
        ttElement.writingMode = style.getWritingMode();

        // Each referenced style is looked up by id in styles, which must already hold records for
        // them. The combined result is a fresh record, or null when nothing could be looked up.
        TTStyleElement referenceAttr = getReferencedStyle(style.getStyleAttribute(), styles);

        ttElement.inheritFrom(referenceAttr);

        return ttElement;
    }

    public static TTStyleElement getReferencedStyle(List<Object> referenceStyleIds, Map<String, TTStyleElement> styles) {
        // No ids or an empty map means there is nothing to resolve, so null is returned rather
        // than an empty record; fromStyle's inherit step accepts that null.
        if ((referenceStyleIds == null) || (referenceStyleIds.size() <= 0) || (styles == null) || (styles.size() <= 0)) {
            return null;
        }

        // Starts empty, so the merge copies the first found entry unchanged.
        TTStyleElement collapsed = new TTStyleElement();
        TTStyleElement current = null;

        for (Object object : referenceStyleIds) {
            // Each entry is cast directly to Style, so an entry of any other type throws
            // ClassCastException. Only its id is read; its own attributes are not used here.
            Style referenceStyle = (Style) object;
            // An id missing from styles is skipped and leaves collapsed unchanged.
            current = styles.get(referenceStyle.getId());
            if (current != null) {
                // A copy of the stored entry is filled and becomes the result, so the entries in
                // styles keep their own values for later lookups.
                current = current.clone().mergeFrom(collapsed);
                collapsed = current;
            }
        }

        // Later ids win, because each new copy keeps its own values and only takes the gaps from
        // what came before. Example: ids A then B, where A has color red and fontSize 1c and B has
        // color white, give color white and fontSize 1c. If no id is found, the result is an empty
        // record, not null.
        return collapsed;
    }

    /**
     * Collapses nested styles: each style in the list is applied over the values
     * of the styles before it.
     * @param styles list of styles in the nesting order in the document.
     * @return the "collapsed" version of the style, with later styles in the list
     * overriding earlier ones
     */
    public static TTStyleElement collapseNestedStyles(Collection<Style> styles) {
        // Returns null for a null or empty collection.
        if ((styles == null) || (styles.size() <= 0)) {
            return null;
        }

        TTStyleElement collapsed = new TTStyleElement();
        TTStyleElement current = null;

        for (Style oneStyle : styles) {
            // Converted without a style map, so references inside these nested styles are not
            // resolved here; getNestedStyles resolves them.
            current = TTStyleElement.fromStyle(oneStyle);
            // The current style keeps its values and takes the rest, across all 37 attributes,
            // from everything before it. Example: styles giving color red, then color white with
            // fontSize 1c, collapse to color white and fontSize 1c.
            current.mergeFrom(collapsed);
            collapsed = current;
        }

        return collapsed;
    }

    public static TTStyleElement collapseNestedTTStyles(List<TTStyleElement> styles) {
        if ((styles == null) || (styles.size() <= 0)) {
            return null;
        }

        /* Start from the last style and fill in missing values from the earlier ones */
        int count = styles.size();
        // The last record in the list is itself the result and is mutated in place. The caller's
        // list therefore holds the collapsed record at its end, while earlier records are only
        // read.
        TTStyleElement collapsed = styles.get(count - 1);

        // Walking backwards fills each gap from the nearest earlier record first. Example: [A with
        // color red and fontSize 1c, B with color white, C with fontSize 2c] gives C with its own
        // fontSize 2c and color white from B. A's color and fontSize are not used, since both gaps
        // are already filled when A is reached.
        for (int i = count - 2; i >= 0; i--) {
            collapsed.mergeFrom(styles.get(i));
        }

        return collapsed;
    }

    private static TTStyleElement getNestedStyle(Object tt) {
        // Only a region or a styling element carries nested Style children here. Their list is
        // collapsed in document order, with later styles winning.
        if (tt instanceof Region) {
            Region region = (Region)tt;
            return collapseNestedStyles(region.getStyle());
        } else if (tt instanceof Styling) {
            Styling styling = (Styling)tt;
            return collapseNestedStyles(styling.getStyle());
        } else {
            // Any other object, null included, yields null.
            return null;
        }
    }

    public static List<TTStyleElement> getNestedStyles(Object tt, Map<String, TTStyleElement> styles) {
        // Returns one record per nested Style, in list order and not combined, resolving each
        // style's references through styles. Pass the result to collapseNestedTTStyles to combine
        // it.
        List<Style> styleList = new ArrayList<>();

        if (tt instanceof Region) {
            Region region = (Region)tt;
            styleList.addAll(region.getStyle());
        } else if (tt instanceof Styling) {
            Styling styling = (Styling)tt;
            styleList.addAll(styling.getStyle());
        } else {
            // Any other type, null included, yields null. A region or styling with no styles
            // yields an empty list instead.
            return null;
        }

        List<TTStyleElement> translatedStyles = new ArrayList<>();
        for (Style oneStyle : styleList) {
            // styles may be null, in which case fromStyle skips reference resolution for this
            // style.
            translatedStyles.add(TTStyleElement.fromStyle(oneStyle, styles));
        }

        return translatedStyles;
    }

    public static TTStyleElement getRegionNestedStyle(Region region) {
        // Typed entry point; the result is null when the region has no nested styles.
        return getNestedStyle(region);
    }

    public static TTStyleElement getStylingNestedStyle(Styling styling) {
        // Typed entry point for a styling element, likewise null when it has no nested styles.
        return getNestedStyle(styling);
    }

    public static TTStyleElement getInlineStyle(Object tt) {
        // Reads only the attributes written directly on the element. Style references and nested
        // styles are not consulted, so the caller combines this with fromStyle or the collapse
        // methods. Body, division, paragraph, span and region are read the same way; any other
        // object, null included, gives null.
        TTStyleElement ttElement = new TTStyleElement();

        if (tt instanceof Body) {
            Body ttStyledElement = (Body)tt;
            ttElement.backgroundColor = ttStyledElement.getBackgroundColor();
            ttElement.color = ttStyledElement.getColor();
            ttElement.direction = ttStyledElement.getDirection();
            ttElement.disparity = ttStyledElement.getDisparity();
            ttElement.display = ttStyledElement.getDisplay();
            ttElement.displayAlign = ttStyledElement.getDisplayAlign();
            // Wrapped here too, so an absent extent, origin or position is an empty wrapper that
            // mergeFrom can still replace.
            ttElement.extent = new PositionLikeAttribute(ttStyledElement.getExtent());
            ttElement.fontFamily = ttStyledElement.getFontFamily();
            ttElement.fontKerning = ttStyledElement.getFontKerning();
            ttElement.fontShear = ttStyledElement.getFontShear();
            ttElement.fontSize = ttStyledElement.getFontSize();
            ttElement.fontStyle = ttStyledElement.getFontStyle();
            ttElement.fontWeight = ttStyledElement.getFontWeight();
            ttElement.lineHeight = ttStyledElement.getLineHeight();
            ttElement.luminanceGain = ttStyledElement.getLuminanceGain();
            ttElement.opacity = ttStyledElement.getOpacity();
            ttElement.origin = new PositionLikeAttribute(ttStyledElement.getOrigin());
            ttElement.overflow = ttStyledElement.getOverflow();
            ttElement.padding = ttStyledElement.getPadding();
            ttElement.position = new PositionLikeAttribute(ttStyledElement.getPosition());
            ttElement.ruby = ttStyledElement.getRuby();
            ttElement.rubyAlign = ttStyledElement.getRubyAlign();
            ttElement.rubyPosition = ttStyledElement.getRubyPosition();
            ttElement.rubyReserve = ttStyledElement.getRubyReserve();
            ttElement.showBackground = ttStyledElement.getShowBackground();
            ttElement.textAlign = ttStyledElement.getTextAlign();
            ttElement.textCombine = ttStyledElement.getTextCombine();
            ttElement.textDecoration = ttStyledElement.getTextDecoration();
            ttElement.textEmphasis = ttStyledElement.getTextEmphasis();
            ttElement.textOrientation = ttStyledElement.getTextOrientation();
            ttElement.textOutline = ttStyledElement.getTextOutline();
            ttElement.textShadow = ttStyledElement.getTextShadow();
            ttElement.unicodeBidi = ttStyledElement.getUnicodeBidi();
            ttElement.visibility = ttStyledElement.getVisibility();
            ttElement.wrapOption = ttStyledElement.getWrapOption();
            ttElement.writingMode = ttStyledElement.getWritingMode();
        } else if (tt instanceof Division) {
            Division ttStyledElement = (Division)tt;
            ttElement.backgroundColor = ttStyledElement.getBackgroundColor();
            ttElement.color = ttStyledElement.getColor();
            ttElement.direction = ttStyledElement.getDirection();
            ttElement.disparity = ttStyledElement.getDisparity();
            ttElement.display = ttStyledElement.getDisplay();
            ttElement.displayAlign = ttStyledElement.getDisplayAlign();
            ttElement.extent = new PositionLikeAttribute(ttStyledElement.getExtent());
            ttElement.fontFamily = ttStyledElement.getFontFamily();
            ttElement.fontKerning = ttStyledElement.getFontKerning();
            ttElement.fontShear = ttStyledElement.getFontShear();
            ttElement.fontSize = ttStyledElement.getFontSize();
            ttElement.fontStyle = ttStyledElement.getFontStyle();
            ttElement.fontWeight = ttStyledElement.getFontWeight();
            ttElement.lineHeight = ttStyledElement.getLineHeight();
            ttElement.luminanceGain = ttStyledElement.getLuminanceGain();
            ttElement.opacity = ttStyledElement.getOpacity();
            ttElement.origin = new PositionLikeAttribute(ttStyledElement.getOrigin());
            ttElement.overflow = ttStyledElement.getOverflow();
            ttElement.padding = ttStyledElement.getPadding();
            ttElement.position = new PositionLikeAttribute(ttStyledElement.getPosition());
            ttElement.ruby = ttStyledElement.getRuby();
            ttElement.rubyAlign = ttStyledElement.getRubyAlign();
            ttElement.rubyPosition = ttStyledElement.getRubyPosition();
            ttElement.rubyReserve = ttStyledElement.getRubyReserve();
            ttElement.showBackground = ttStyledElement.getShowBackground();
            ttElement.textAlign = ttStyledElement.getTextAlign();
            ttElement.textCombine = ttStyledElement.getTextCombine();
            ttElement.textDecoration = ttStyledElement.getTextDecoration();
            ttElement.textEmphasis = ttStyledElement.getTextEmphasis();
            ttElement.textOrientation = ttStyledElement.getTextOrientation();
            ttElement.textOutline = ttStyledElement.getTextOutline();
            ttElement.textShadow = ttStyledElement.getTextShadow();
            ttElement.unicodeBidi = ttStyledElement.getUnicodeBidi();
            ttElement.visibility = ttStyledElement.getVisibility();
            ttElement.wrapOption = ttStyledElement.getWrapOption();
            ttElement.writingMode = ttStyledElement.getWritingMode();
        } else if (tt instanceof Paragraph) {
            Paragraph ttStyledElement = (Paragraph)tt;
            ttElement.backgroundColor = ttStyledElement.getBackgroundColor();
            ttElement.color = ttStyledElement.getColor();
            ttElement.direction = ttStyledElement.getDirection();
            ttElement.disparity = ttStyledElement.getDisparity();
            ttElement.display = ttStyledElement.getDisplay();
            ttElement.displayAlign = ttStyledElement.getDisplayAlign();
            ttElement.extent = new PositionLikeAttribute(ttStyledElement.getExtent());
            ttElement.fontFamily = ttStyledElement.getFontFamily();
            ttElement.fontKerning = ttStyledElement.getFontKerning();
            ttElement.fontShear = ttStyledElement.getFontShear();
            ttElement.fontSize = ttStyledElement.getFontSize();
            ttElement.fontStyle = ttStyledElement.getFontStyle();
            ttElement.fontWeight = ttStyledElement.getFontWeight();
            ttElement.lineHeight = ttStyledElement.getLineHeight();
            ttElement.luminanceGain = ttStyledElement.getLuminanceGain();
            ttElement.opacity = ttStyledElement.getOpacity();
            ttElement.origin = new PositionLikeAttribute(ttStyledElement.getOrigin());
            ttElement.overflow = ttStyledElement.getOverflow();
            ttElement.padding = ttStyledElement.getPadding();
            ttElement.position = new PositionLikeAttribute(ttStyledElement.getPosition());
            ttElement.ruby = ttStyledElement.getRuby();
            ttElement.rubyAlign = ttStyledElement.getRubyAlign();
            ttElement.rubyPosition = ttStyledElement.getRubyPosition();
            ttElement.rubyReserve = ttStyledElement.getRubyReserve();
            ttElement.showBackground = ttStyledElement.getShowBackground();
            ttElement.textAlign = ttStyledElement.getTextAlign();
            ttElement.textCombine = ttStyledElement.getTextCombine();
            ttElement.textDecoration = ttStyledElement.getTextDecoration();
            ttElement.textEmphasis = ttStyledElement.getTextEmphasis();
            ttElement.textOrientation = ttStyledElement.getTextOrientation();
            ttElement.textOutline = ttStyledElement.getTextOutline();
            ttElement.textShadow = ttStyledElement.getTextShadow();
            ttElement.unicodeBidi = ttStyledElement.getUnicodeBidi();
            ttElement.visibility = ttStyledElement.getVisibility();
            ttElement.wrapOption = ttStyledElement.getWrapOption();
            ttElement.writingMode = ttStyledElement.getWritingMode();
        } else if (tt instanceof Span) {
            Span ttStyledElement = (Span)tt;
            ttElement.backgroundColor = ttStyledElement.getBackgroundColor();
            ttElement.color = ttStyledElement.getColor();
            ttElement.direction = ttStyledElement.getDirection();
            ttElement.disparity = ttStyledElement.getDisparity();
            ttElement.display = ttStyledElement.getDisplay();
            ttElement.displayAlign = ttStyledElement.getDisplayAlign();
            ttElement.extent = new PositionLikeAttribute(ttStyledElement.getExtent());
            ttElement.fontFamily = ttStyledElement.getFontFamily();
            ttElement.fontKerning = ttStyledElement.getFontKerning();
            ttElement.fontShear = ttStyledElement.getFontShear();
            ttElement.fontSize = ttStyledElement.getFontSize();
            ttElement.fontStyle = ttStyledElement.getFontStyle();
            ttElement.fontWeight = ttStyledElement.getFontWeight();
            ttElement.lineHeight = ttStyledElement.getLineHeight();
            ttElement.luminanceGain = ttStyledElement.getLuminanceGain();
            ttElement.opacity = ttStyledElement.getOpacity();
            ttElement.origin = new PositionLikeAttribute(ttStyledElement.getOrigin());
            ttElement.overflow = ttStyledElement.getOverflow();
            ttElement.padding = ttStyledElement.getPadding();
            ttElement.position = new PositionLikeAttribute(ttStyledElement.getPosition());
            ttElement.ruby = ttStyledElement.getRuby();
            ttElement.rubyAlign = ttStyledElement.getRubyAlign();
            ttElement.rubyPosition = ttStyledElement.getRubyPosition();
            ttElement.rubyReserve = ttStyledElement.getRubyReserve();
            ttElement.showBackground = ttStyledElement.getShowBackground();
            ttElement.textAlign = ttStyledElement.getTextAlign();
            ttElement.textCombine = ttStyledElement.getTextCombine();
            ttElement.textDecoration = ttStyledElement.getTextDecoration();
            ttElement.textEmphasis = ttStyledElement.getTextEmphasis();
            ttElement.textOrientation = ttStyledElement.getTextOrientation();
            ttElement.textOutline = ttStyledElement.getTextOutline();
            ttElement.textShadow = ttStyledElement.getTextShadow();
            ttElement.unicodeBidi = ttStyledElement.getUnicodeBidi();
            ttElement.visibility = ttStyledElement.getVisibility();
            ttElement.wrapOption = ttStyledElement.getWrapOption();
            ttElement.writingMode = ttStyledElement.getWritingMode();
        } else if (tt instanceof Region) {
            Region ttStyledElement = (Region)tt;
            ttElement.backgroundColor = ttStyledElement.getBackgroundColor();
            ttElement.color = ttStyledElement.getColor();
            ttElement.direction = ttStyledElement.getDirection();
            ttElement.disparity = ttStyledElement.getDisparity();
            ttElement.display = ttStyledElement.getDisplay();
            ttElement.displayAlign = ttStyledElement.getDisplayAlign();
            ttElement.extent = new PositionLikeAttribute(ttStyledElement.getExtent());
            ttElement.fontFamily = ttStyledElement.getFontFamily();
            ttElement.fontKerning = ttStyledElement.getFontKerning();
            ttElement.fontShear = ttStyledElement.getFontShear();
            ttElement.fontSize = ttStyledElement.getFontSize();
            ttElement.fontStyle = ttStyledElement.getFontStyle();
            ttElement.fontWeight = ttStyledElement.getFontWeight();
            ttElement.lineHeight = ttStyledElement.getLineHeight();
            ttElement.luminanceGain = ttStyledElement.getLuminanceGain();
            ttElement.opacity = ttStyledElement.getOpacity();
            ttElement.origin = new PositionLikeAttribute(ttStyledElement.getOrigin());
            ttElement.overflow = ttStyledElement.getOverflow();
            ttElement.padding = ttStyledElement.getPadding();
            ttElement.position = new PositionLikeAttribute(ttStyledElement.getPosition());
            ttElement.ruby = ttStyledElement.getRuby();
            ttElement.rubyAlign = ttStyledElement.getRubyAlign();
            ttElement.rubyPosition = ttStyledElement.getRubyPosition();
            ttElement.rubyReserve = ttStyledElement.getRubyReserve();
            ttElement.showBackground = ttStyledElement.getShowBackground();
            ttElement.textAlign = ttStyledElement.getTextAlign();
            ttElement.textCombine = ttStyledElement.getTextCombine();
            ttElement.textDecoration = ttStyledElement.getTextDecoration();
            ttElement.textEmphasis = ttStyledElement.getTextEmphasis();
            ttElement.textOrientation = ttStyledElement.getTextOrientation();
            ttElement.textOutline = ttStyledElement.getTextOutline();
            ttElement.textShadow = ttStyledElement.getTextShadow();
            ttElement.unicodeBidi = ttStyledElement.getUnicodeBidi();
            ttElement.visibility = ttStyledElement.getVisibility();
            ttElement.wrapOption = ttStyledElement.getWrapOption();
            ttElement.writingMode = ttStyledElement.getWritingMode();
        } else {
            // Unsupported type: the record built above is dropped and null is returned.
            ttElement = null;
        }

        return ttElement;
    }
}

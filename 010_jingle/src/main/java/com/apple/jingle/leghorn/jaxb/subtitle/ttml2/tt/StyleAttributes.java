/*
 * Collects the tts styling attributes shared by Region, Style, Paragraph and Span. Because the
 * class is XmlTransient, JAXB does not map it as a type of its own; each subclass binds these
 * fields as its own attributes in the styling namespace. Every field stays null when its attribute
 * is absent. No defaults are applied here, and nothing is inherited from parent elements or
 * referenced styles, so a caller computing the effective style must merge those itself. Only
 * getters are offered, so values come from unmarshalling, which writes the protected fields
 * directly.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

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

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

/**
 * <p>
 * The tts: styling attributes (Styling.attrib.class) that style, region, body, div, p and span
 * elements carry. Not mapped itself: each of those beans binds these attributes as its own.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlTransient
public abstract class StyleAttributes {

	/**
	 * String-typed attributes keep the attribute text unchanged. A color such as #FF0000 or a
	 * named color stays a string for the caller to parse.
	 */
	@XmlAttribute(name = "backgroundColor", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String backgroundColor;
	@XmlAttribute(name = "color", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String color;
	@XmlAttribute(name = "direction", namespace = "http://www.w3.org/ns/ttml#styling")
	protected Direction direction;
	@XmlAttribute(name = "disparity", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String disparity;
	@XmlAttribute(name = "display", namespace = "http://www.w3.org/ns/ttml#styling")
	protected Display display;
	/**
	 * Every attribute here is accepted on every subclass; the binding does not limit, say,
	 * displayAlign to regions.
	 */
	@XmlAttribute(name = "displayAlign", namespace = "http://www.w3.org/ns/ttml#styling")
	protected DisplayAlign displayAlign;
	/**
	 * extent, origin, position and padding may hold several lengths, such as 80% 10%, in one
	 * string. Nothing here splits them into numbers.
	 */
	@XmlAttribute(name = "extent", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String extent;
	@XmlAttribute(name = "fontFamily", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String fontFamily;
	@XmlAttribute(name = "fontKerning", namespace = "http://www.w3.org/ns/ttml#styling")
	protected FontKerning fontKerning;
	@XmlAttribute(name = "fontShear", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String fontShear;
	/**
	 * fontSize and lineHeight are also raw strings, so units such as px, c or % must be handled by
	 * the caller.
	 */
	@XmlAttribute(name = "fontSize", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String fontSize;
	@XmlAttribute(name = "fontStyle", namespace = "http://www.w3.org/ns/ttml#styling")
	protected FontStyle fontStyle;
	@XmlAttribute(name = "fontWeight", namespace = "http://www.w3.org/ns/ttml#styling")
	protected FontWeight fontWeight;
	@XmlAttribute(name = "lineHeight", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String lineHeight;
	/**
	 * luminanceGain and opacity are strings rather than numbers, so a value like 0.5 must be
	 * parsed. Malformed text is stored as is rather than failing the binding of this field.
	 */
	@XmlAttribute(name = "luminanceGain", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String luminanceGain;
	@XmlAttribute(name = "opacity", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String opacity;
	@XmlAttribute(name = "origin", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String origin;
	@XmlAttribute(name = "overflow", namespace = "http://www.w3.org/ns/ttml#styling")
	protected Overflow overflow;
	@XmlAttribute(name = "padding", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String padding;
	@XmlAttribute(name = "position", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String position;
	@XmlAttribute(name = "ruby", namespace = "http://www.w3.org/ns/ttml#styling")
	protected Ruby ruby;
	@XmlAttribute(name = "rubyAlign", namespace = "http://www.w3.org/ns/ttml#styling")
	protected RubyAlign rubyAlign;
	/**
	 * rubyPosition uses the AnnotationPosition type, so its allowed spellings come from that enum
	 * rather than from one named after the field.
	 */
	@XmlAttribute(name = "rubyPosition", namespace = "http://www.w3.org/ns/ttml#styling")
	protected AnnotationPosition rubyPosition;
	@XmlAttribute(name = "rubyReserve", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String rubyReserve;
	@XmlAttribute(name = "showBackground", namespace = "http://www.w3.org/ns/ttml#styling")
	protected ShowBackground showBackground;
	@XmlAttribute(name = "textAlign", namespace = "http://www.w3.org/ns/ttml#styling")
	protected TextAlign textAlign;
	@XmlAttribute(name = "textCombine", namespace = "http://www.w3.org/ns/ttml#styling")
	protected TextCombine textCombine;
	@XmlAttribute(name = "textDecoration", namespace = "http://www.w3.org/ns/ttml#styling")
	protected TextDecoration textDecoration;
	/**
	 * textEmphasis, textOutline and textShadow may combine several tokens in one string. The
	 * string is kept raw and is not split.
	 */
	@XmlAttribute(name = "textEmphasis", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String textEmphasis;
	@XmlAttribute(name = "textOrientation", namespace = "http://www.w3.org/ns/ttml#styling")
	protected TextOrientation textOrientation;
	@XmlAttribute(name = "textOutline", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String textOutline;
	@XmlAttribute(name = "textShadow", namespace = "http://www.w3.org/ns/ttml#styling")
	protected String textShadow;
	@XmlAttribute(name = "unicodeBidi", namespace = "http://www.w3.org/ns/ttml#styling")
	protected UnicodeBidi unicodeBidi;
	@XmlAttribute(name = "visibility", namespace = "http://www.w3.org/ns/ttml#styling")
	protected Visibility visibility;
	@XmlAttribute(name = "wrapOption", namespace = "http://www.w3.org/ns/ttml#styling")
	protected WrapOption wrapOption;
	/**
	 * Each attribute's XML name is given explicitly in its annotation, so renaming a field changes
	 * only the Java side, not the attribute read or written.
	 */
	@XmlAttribute(name = "writingMode", namespace = "http://www.w3.org/ns/ttml#styling")
	protected WritingMode writingMode;

	/**
	 * Gets the value of the backgroundColor property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBackgroundColor() {
		// Returns the field as parsed. Null means the attribute was absent on this element, not
		// that some colour was chosen.
		return backgroundColor;
	}

	/**
	 * Gets the value of the color property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getColor() {
		return color;
	}

	/**
	 * Gets the value of the direction property.
	 * 
	 * @return possible object is {@link Direction }
	 * 
	 */
	public Direction getDirection() {
		// Returns the enum constant or null. Call value() on it to get the XML spelling back, for
		// example ltr.
		return direction;
	}

	/**
	 * Gets the value of the disparity property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisparity() {
		return disparity;
	}

	/**
	 * Gets the value of the display property.
	 * 
	 * @return possible object is {@link Display }
	 * 
	 */
	public Display getDisplay() {
		return display;
	}

	/**
	 * Gets the value of the displayAlign property.
	 * 
	 * @return possible object is {@link DisplayAlign }
	 * 
	 */
	public DisplayAlign getDisplayAlign() {
		return displayAlign;
	}

	/**
	 * Gets the value of the extent property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExtent() {
		// Returned unsplit, so a caller needing width and height must split on whitespace itself.
		return extent;
	}

	/**
	 * Gets the value of the fontFamily property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFontFamily() {
		return fontFamily;
	}

	/**
	 * Gets the value of the fontKerning property.
	 * 
	 * @return possible object is {@link FontKerning }
	 * 
	 */
	public FontKerning getFontKerning() {
		// Enum or null. Absence is not mapped to any constant, so callers choose the default
		// themselves.
		return fontKerning;
	}

	/**
	 * Gets the value of the fontShear property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFontShear() {
		return fontShear;
	}

	/**
	 * Gets the value of the fontSize property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFontSize() {
		// Raw text such as 1c; units are not normalised.
		return fontSize;
	}

	/**
	 * Gets the value of the fontStyle property.
	 * 
	 * @return possible object is {@link FontStyle }
	 * 
	 */
	public FontStyle getFontStyle() {
		// fontStyle and fontWeight are enums while fontFamily and fontSize are strings, so only
		// these two are checked against fixed spellings when parsed.
		return fontStyle;
	}

	/**
	 * Gets the value of the fontWeight property.
	 * 
	 * @return possible object is {@link FontWeight }
	 * 
	 */
	public FontWeight getFontWeight() {
		return fontWeight;
	}

	/**
	 * Gets the value of the lineHeight property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLineHeight() {
		return lineHeight;
	}

	/**
	 * Gets the value of the luminanceGain property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLuminanceGain() {
		return luminanceGain;
	}

	/**
	 * Gets the value of the opacity property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOpacity() {
		// Still a String, so compare numerically only after parsing: 1.0 and 1 differ as strings.
		return opacity;
	}

	/**
	 * Gets the value of the origin property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrigin() {
		return origin;
	}

	/**
	 * Gets the value of the overflow property.
	 * 
	 * @return possible object is {@link Overflow }
	 * 
	 */
	public Overflow getOverflow() {
		return overflow;
	}

	/**
	 * Gets the value of the padding property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPadding() {
		return padding;
	}

	/**
	 * Gets the value of the position property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPosition() {
		// Raw position text. position and origin are separate fields, and nothing here reconciles
		// them.
		return position;
	}

	/**
	 * Gets the value of the ruby property.
	 * 
	 * @return possible object is {@link Ruby }
	 * 
	 */
	public Ruby getRuby() {
		return ruby;
	}

	/**
	 * Gets the value of the rubyAlign property.
	 * 
	 * @return possible object is {@link RubyAlign }
	 * 
	 */
	public RubyAlign getRubyAlign() {
		return rubyAlign;
	}

	/**
	 * Gets the value of the rubyPosition property.
	 * 
	 * @return possible object is {@link AnnotationPosition }
	 * 
	 */
	public AnnotationPosition getRubyPosition() {
		// Returns an AnnotationPosition even though the property is named rubyPosition.
		return rubyPosition;
	}

	/**
	 * Gets the value of the rubyReserve property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRubyReserve() {
		return rubyReserve;
	}

	/**
	 * Gets the value of the showBackground property.
	 * 
	 * @return possible object is {@link ShowBackground }
	 * 
	 */
	public ShowBackground getShowBackground() {
		return showBackground;
	}

	/**
	 * Gets the value of the textAlign property.
	 * 
	 * @return possible object is {@link TextAlign }
	 * 
	 */
	public TextAlign getTextAlign() {
		return textAlign;
	}

	/**
	 * Gets the value of the textCombine property.
	 * 
	 * @return possible object is {@link TextCombine }
	 * 
	 */
	public TextCombine getTextCombine() {
		return textCombine;
	}

	/**
	 * Gets the value of the textDecoration property.
	 * 
	 * @return possible object is {@link TextDecoration }
	 * 
	 */
	public TextDecoration getTextDecoration() {
		return textDecoration;
	}

	/**
	 * Gets the value of the textEmphasis property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTextEmphasis() {
		// Raw emphasis text, not split into tokens.
		return textEmphasis;
	}

	/**
	 * Gets the value of the textOrientation property.
	 * 
	 * @return possible object is {@link TextOrientation }
	 * 
	 */
	public TextOrientation getTextOrientation() {
		return textOrientation;
	}

	/**
	 * Gets the value of the textOutline property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTextOutline() {
		// Unparsed outline text; null when the attribute is absent.
		return textOutline;
	}

	/**
	 * Gets the value of the textShadow property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTextShadow() {
		return textShadow;
	}

	/**
	 * Gets the value of the unicodeBidi property.
	 * 
	 * @return possible object is {@link UnicodeBidi }
	 * 
	 */
	public UnicodeBidi getUnicodeBidi() {
		return unicodeBidi;
	}

	/**
	 * Gets the value of the visibility property.
	 * 
	 * @return possible object is {@link Visibility }
	 * 
	 */
	public Visibility getVisibility() {
		// Returns only this element's own setting; a value set on a parent element is not
		// reflected here.
		return visibility;
	}

	/**
	 * Gets the value of the wrapOption property.
	 * 
	 * @return possible object is {@link WrapOption }
	 * 
	 */
	public WrapOption getWrapOption() {
		return wrapOption;
	}

	/**
	 * Gets the value of the writingMode property.
	 * 
	 * @return possible object is {@link WritingMode }
	 * 
	 */
	public WritingMode getWritingMode() {
		// Like every getter here, returns only this element's own value. A span without
		// writingMode gives null even when its paragraph or region sets one.
		return writingMode;
	}

}

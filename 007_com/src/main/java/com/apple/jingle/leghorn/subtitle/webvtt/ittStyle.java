package com.apple.jingle.leghorn.subtitle.webvtt;

import java.util.HashSet;
import java.util.Set;

/**
 * Class which describes the style tuple for a region.
 *
 */

public class ittStyle
{

	/**
	 * Test if a XML attribute corresponds to TTML styling.
	 * @param styleName
	 * @return true on valid style, false otherwise
	 */
    public static boolean isKnownTTMLStyle( String styleName )
    {
		return _ttmlKnownStyles.contains( styleName );
    }

	/**
	 * Test if a XML attribute corresponds to ruby extension styling.
	 * @param styleName
	 * @return true on valid style, false otherwise
	 */
    public static boolean isKnownRubyExtensionStyle( String styleName )
    {
		return _rubyExtKnownStyles.contains( styleName );
    }

	/**
	 * Test if a XML attribute corresponds to vertical text extension styling.
	 * @param styleName
	 * @return true on valid style, false otherwise
	 */
    public static boolean isKnownVerticalExtensionStyle( String styleName )
    {
		return _verticalExtKnownStyles.contains( styleName );
    }

	/**
	 * Names are compared exactly and case-sensitively, so each entry must be spelled as the
	 * attribute appears. The three sets are checked independently, so a name can be known to one
	 * and not another.
	 */
	private static Set< String > _ttmlKnownStyles = new HashSet< String >();
	static
	{
		_ttmlKnownStyles.add( "backgroundColor" );
		_ttmlKnownStyles.add( "color" );
		_ttmlKnownStyles.add( "direction" );
		_ttmlKnownStyles.add( "display" );
		_ttmlKnownStyles.add( "displayAlign" );
		_ttmlKnownStyles.add( "extent" );
		_ttmlKnownStyles.add( "fontFamily" );
		_ttmlKnownStyles.add( "fontSize" );
		_ttmlKnownStyles.add( "fontStyle" );
		_ttmlKnownStyles.add( "fontWeight" );
		_ttmlKnownStyles.add( "lineHeight" );
		_ttmlKnownStyles.add( "opacity" );
		_ttmlKnownStyles.add( "origin" );
		_ttmlKnownStyles.add( "overflow" );
		_ttmlKnownStyles.add( "padding" );
		_ttmlKnownStyles.add( "showBackground" );
		_ttmlKnownStyles.add( "textAlign" );
		_ttmlKnownStyles.add( "textDecoration" );
		_ttmlKnownStyles.add( "textOutline" );
		_ttmlKnownStyles.add( "unicodeBidi" );
		_ttmlKnownStyles.add( "visibility" );
		_ttmlKnownStyles.add( "wrapOption" );
		_ttmlKnownStyles.add( "writingMode" );
		_ttmlKnownStyles.add( "zIndex" );
	}

    /**
     * The ruby names are kept apart from the core set, so "position", "align" and "offset" count
     * as known only through isKnownRubyExtensionStyle.
     */
    private static Set< String > _rubyExtKnownStyles = new HashSet< String >();
    static
    {
        _rubyExtKnownStyles.add( "position" );
        _rubyExtKnownStyles.add( "align" );
        _rubyExtKnownStyles.add( "offset" );
    }
    
    /**
     * Holds only "combine"; isKnownVerticalExtensionStyle is true for nothing else.
     */
    private static Set< String > _verticalExtKnownStyles = new HashSet< String >();
    static
    {
        _verticalExtKnownStyles.add( "combine" );
    }

    /**
     * Every field starts as an empty string, which weakEquals treats as unspecified and toString
     * leaves out.
     */
    public ittStyle()
    { }

	/**
	 * The id is always printed; every other field appears only when non-empty, in declaration
	 * order. The keys printed for _color and _extent are "fontColor" and "extend".
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append( "id:" ).append( _id );
		if ( ! _fontFamily.isEmpty() )
		{
			sb.append( ",fontFamily:" ).append( _fontFamily );
		}
		if ( ! _genericFontFamily.isEmpty() )
		{
			sb.append( ",genericFontFamily:" ).append( _genericFontFamily );
		}
		if ( ! _fontWeight.isEmpty() )
		{
			sb.append( ",fontWeight:" ).append( _fontWeight );
		}
		if ( ! _fontStyle.isEmpty() )
		{
			sb.append( ",fontStyle:" ).append( _fontStyle );
		}
		if ( ! _fontSize.isEmpty() )
		{
			sb.append( ",fontSize:" ).append( _fontSize );
		}
		if ( ! _fontSizeDisplay.isEmpty() )
		{
			sb.append( ",fontSizeDisplay:" ).append( _fontSizeDisplay );
		}
		if ( ! _color.isEmpty() )
		{
			sb.append( ",fontColor:" ).append( _color );
		}
		if ( ! _bgColor.isEmpty() )
		{
			sb.append( ",bgColor:" ).append( _bgColor );
		}
		if ( ! _textAlign.isEmpty() )
		{
			sb.append( ",textAlign:" ).append( _textAlign );
		}
		if ( ! _textDecoration.isEmpty() )
		{
			sb.append( ",textDecoration:" ).append( _textDecoration );
		}
		if ( ! _textEdgeStyle.isEmpty() )
		{
			sb.append( ",textEdgeStyle:" ).append( _textEdgeStyle );
		}
		if ( ! _displayAlign.isEmpty() )
		{
			sb.append( ",displayAlign:" ).append( _displayAlign );
		}
		if ( ! _extent.isEmpty() )
		{
			sb.append( ",extend:" ).append( _extent );
		}
		if ( ! _origin.isEmpty() )
		{
			sb.append( ",origin:" ).append( _origin );
		}
		if ( ! _writingMode.isEmpty() )
		{
			sb.append( ",writingMode:" ).append( _writingMode );
		}
		if ( ! _rubyPosition.isEmpty() )
		{
			sb.append( ",position:" ).append( _rubyPosition );
		}
		if ( ! _rubyAlign.isEmpty() )
		{
			sb.append( ",align:" ).append( _rubyAlign );
		}
		if ( ! _rubyOffset.isEmpty() )
		{
			sb.append( ",offset:" ).append( _rubyOffset );
		}
		if ( ! _verticalCombine.isEmpty() )
		{
			sb.append( ",combine:" ).append( _verticalCombine );
		}
		return sb.toString();
	}

	/**
	 * Test this style for weak equality with another style
	 * @param other
	 * @return true if weak equals, false otherwise.
	 */
	public boolean weakEquals( ittStyle other )
	{
		// _id is not compared, so styles with different ids but matching attributes are weak
		// equal. Because an empty field matches anything, the relation is not transitive: ""
		// matches both "bold" and "normal", which do not match each other.
		if ( weakEqualsHelper( _fontFamily, other._fontFamily ) &&
             weakEqualsHelper( _genericFontFamily, other._genericFontFamily ) &&
             weakEqualsHelper( _fontWeight, other._fontWeight ) &&
             weakEqualsHelper( _fontStyle, other._fontStyle ) &&
             weakEqualsHelper( _fontSize, other._fontSize ) &&
             weakEqualsHelper( _fontSizeDisplay, other._fontSizeDisplay ) &&
             weakEqualsHelper( _color, other._color ) &&
             weakEqualsHelper( _bgColor, other._bgColor ) &&
             weakEqualsHelper( _textAlign, other._textAlign ) &&
             weakEqualsHelper( _textDecoration, other._textDecoration ) &&
             weakEqualsHelper( _textEdgeStyle, other._textEdgeStyle ) &&
             weakEqualsHelper( _displayAlign, other._displayAlign ) &&
             weakEqualsHelper( _extent, other._extent ) &&
             weakEqualsHelper( _origin, other._origin ) &&
             weakEqualsHelper( _writingMode, other._writingMode ) &&
             weakEqualsHelper( _rubyPosition, other._rubyPosition ) &&
             weakEqualsHelper( _rubyAlign, other._rubyAlign ) &&
             weakEqualsHelper( _rubyOffset, other._rubyOffset ) &&
             weakEqualsHelper( _verticalCombine, other._verticalCombine ) )
	   {
		   return true;
	   }
	   return false;
	}

	/**
	 * Weak equality of two strings.  If either string is empty they are considered "weak equal".
	 * When both are non-empty, they must be equal ignoring case.
	 * @param a
	 * @param b
	 * @return true if a and b are weak equal, false otherwise.
	 */
	private boolean weakEqualsHelper( String a, String b )
	{
		// Neither argument may be null, since isEmpty would throw. Case is ignored, so "Italic"
		// and "italic" match.
		if ((a.isEmpty() || b.isEmpty()) || a.equalsIgnoreCase( b ))
		{
			return true;
		}
		return false;
	}

	/** The style id */
	public String _id = "";
	/** The font family for the styled string */
	public String _fontFamily = "";
	/** If style's font family is a CSS generic font family (ie:serif, sans-serif) */
	public String _genericFontFamily = "";
	/** The font weight */
	public String _fontWeight = "";
	/** The font style (italic, etc.) */
	public String _fontStyle = "";
	/** The QT computed font size (with "xx%" notation) */
	public String _fontSize = "";
	/** In-document format of the font size (and units) */
	public String _fontSizeDisplay = "";
	/** The font color with the "xx%, xx%, xx%, xx%" (r,g,b,a) QT notation */
	public String _color = "";
	/** The background color (in QT notation) */
	public String _bgColor = "";
	/** The text alignment of the styled string */
	public String _textAlign = "";
	/** The computed text decoration (underline, etc.) */
	public String _textDecoration = "";
	/** The computed text edge style */
	public String _textEdgeStyle = "";
	/** The display alignment for the region this style applies to */
	public String _displayAlign = "";
	/** The region extend for this style applies to */
	public String _extent = "";
	/** The region origin for this style applies to */
	public String _origin = "";
	/** The writing mode (Lrtb, RLtb, etc.) */
	public String _writingMode = "";
	/** The ruby extension position value */
	public String _rubyPosition = "";
	/** The ruby extension align value */
	public String _rubyAlign = "";
	/** The ruby extension offset value */
	public String _rubyOffset = "";
	/** The vertical text extension combine value */
	public String _verticalCombine = "";
	
	/**
	 * All fields are empty, so this instance is weak equal to every style.
	 */
	public static final ittStyle INVALID_STYLE = new ittStyle();

	/**
	 * Strings are immutable, so copying references gives a style whose later field assignments
	 * never affect other. _id is copied as well.
	 */
	public ittStyle( ittStyle other )
	{
		_id = other._id;
		_fontFamily = other._fontFamily;
		_genericFontFamily = other._genericFontFamily;
		_fontWeight = other._fontWeight;
		_fontStyle = other._fontStyle;
		_fontSize = other._fontSize;
		_fontSizeDisplay = other._fontSizeDisplay;
		_color = other._color;
		_bgColor = other._bgColor;
		_textAlign = other._textAlign;
		_textDecoration = other._textDecoration;
		_textEdgeStyle = other._textEdgeStyle;
		_displayAlign = other._displayAlign;
		_extent = other._extent;
		_origin = other._origin;
		_writingMode = other._writingMode;
		_rubyPosition = other._rubyPosition;
		_rubyAlign = other._rubyAlign;
		_rubyOffset = other._rubyOffset;
		_verticalCombine = other._verticalCombine;
	}
}

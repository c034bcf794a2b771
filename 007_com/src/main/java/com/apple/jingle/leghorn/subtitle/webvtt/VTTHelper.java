/*
 * Converts between IttStyle objects and the semicolon-separated declaration strings used in WebVTT
 * style blocks, formats TimeCode values as WebVTT "HH:MM:SS.mmm" stamps and "start --> end" timing
 * lines, and maps text-align values to WebVTT cue align keywords. ittStyleToVTTStyleString and
 * VTTStyleStringToIttStyle are near inverses: the parser undoes the writer's ruby renaming and
 * restores the percent sign it strips from font sizes. Values the writer treats as defaults, such
 * as white colour or a 100% size, are not written, so they are not set on the parsed style. The
 * three default-style helpers build their styles by parsing a single declaration.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.subtitle.TTStyleElement;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.TimeCode;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class VTTHelper {
    public static final String NONAME_SELECTOR = "allCuesSelectorITunesStore201687387357";
    
    public static final String BOLD_OPEN_TAG = "<b>";
	public static final String BOLD_CLOSE_TAG = "</b>";
	public static final String ITALIC_OPEN_TAG = "<i>";
	public static final String ITALIC_CLOSE_TAG = "</i>";
	public static final String UNDERLINE_OPEN_TAG = "<u>";
	public static final String UNDERLINE_CLOSE_TAG = "</u>";
	public static final String RUBY_OPEN_TAG = "<ruby>";
	public static final String RUBY_CLOSE_TAG = "</ruby>";
	public static final String RUBY_BASE_OPEN_TAG = "";
	public static final String RUBY_BASE_CLOSE_TAG = "";
	public static final String RUBY_TEXT_OPEN_TAG = "<rt>";
	public static final String RUBY_TEXT_CLOSE_TAG = "</rt>";
	
    /**
     * Passes an empty tate-chu-yoko strategy, which matches neither "all" nor "digits", so
     * text-combine-upright is written with the style's value unchanged.
     */
    public static String ittStyleToVTTStyleString(IttStyle style) {
        return ittStyleToVTTStyleString(style, "");
    }

    /**
     * As above, with a tate-chu-yoko strategy for the text-combine-upright value: "all" writes
     * "all", "digits" writes "digits" followed by the combine length (e.g. "digits 2"), and any
     * other strategy, "" included, writes the combine value as it stands.
     */
    public static String ittStyleToVTTStyleString(IttStyle style, String tcyStrategy) {
        // Declarations are collected in this fixed order and joined with ';' and no trailing
        // separator, e.g. a bold italic red style gives
        // "color:red;font-weight:bold;font-style:italic".
        List<String> settings = new ArrayList<String>();
        // Only the exact spellings "white" and "rgb(255,255,255)" are treated as the default and
        // left out; "#FFFFFF" or "rgb(255, 255, 255)" with spaces is still written.
        if (!Strings.isNullOrEmpty(style._color) && !("white".equals(style._color)) && !("rgb(255,255,255)".equals(style._color))) {
            settings.add("color:" + style._color);
        }
        if (!Strings.isNullOrEmpty(style._fontWeight) && "bold".equals(style._fontWeight)) {
            settings.add("font-weight:bold");
        }
        if (!Strings.isNullOrEmpty(style._fontStyle) && "italic".equals(style._fontStyle)) {
            settings.add("font-style:italic");
        }
        if (!Strings.isNullOrEmpty(style._textDecoration) && "underline".equals(style._textDecoration)) {
            settings.add("text-decoration-line:underline");
        }
        // Turns the camel-case TTML ruby alignment into the hyphenated form. Any value other than
        // these four throws IllegalArgumentException, so one bad field fails the whole conversion.
        if (!Strings.isNullOrEmpty(style._rubyAlign)) {
			String retString ="";
			if ("start".equals(style._rubyAlign) ||
				"center".equals(style._rubyAlign)) {
				retString = style._rubyAlign;
			} else if ("spaceBetween".equals(style._rubyAlign)) {
				retString = "space-between";
			} else if ("spaceAround".equals(style._rubyAlign)) {
				retString = "space-around";
			} else 
				throw new IllegalArgumentException("Invalid rubyAlign value:" + style._rubyAlign);
        	settings.add("ruby-align:" + retString);
        }
        if (!Strings.isNullOrEmpty(style._rubyOffset)) {
        	settings.add("offset:" + style._rubyOffset);
        }
        if (!Strings.isNullOrEmpty(style._rubyPosition)) {
        	// TTML before and after become over and under; any other value throws.
        	if("before".equals(style._rubyPosition)) {
        		settings.add("ruby-position:over");
        	} else if ("after".equals(style._rubyPosition)) {
        		settings.add("ruby-position:under");
        	} else
        		throw new IllegalArgumentException("Invalid rubyPosition value:" + style._rubyPosition);
        }
        if (!Strings.isNullOrEmpty(style._verticalCombine)) {
        	String combine = style._verticalCombine;
        	if ("all".equals(tcyStrategy)) {
        		combine = "all";
        	} else if ("digits".equals(tcyStrategy) && combine.matches("\\d+")) {
        		combine = "digits " + combine;
        	}
        	settings.add("text-combine-upright:" + combine);
        }	
        if (!Strings.isNullOrEmpty(style._bgColor)) {
            settings.add("background-color:" + style._bgColor);
        }
        if (!Strings.isNullOrEmpty(style._textEdgeStyle)) {
    	    	settings.add(String.format("x-text-edge-style:\"%s\"",style._textEdgeStyle));
        }
        // "100%" and "100" count as the default size and are omitted. Other sizes lose their
        // percent signs, e.g. "80%" is written as "font-size:80", which VTTStyleStringToIttStyle
        // turns back into "80%".
        if (!Strings.isNullOrEmpty(style._fontSize) && !"100%".equals(style._fontSize) && !"100".equals(style._fontSize)) {
        		settings.add("font-size:" + StringUtils.strip(style._fontSize,"%"));
        }
        if (!Strings.isNullOrEmpty(style._fontSizeDisplay)) {
	        	settings.add("x-font-size-display:" + style._fontSizeDisplay);
        }
        if (!Strings.isNullOrEmpty(style._fontFamily)) {
            // Sansserif in any letter case is left out; every other family is written in double
            // quotes.
            if (!style._fontFamily.toLowerCase().equals("sansserif"))
            	settings.add(String.format("font-family-name:\"%s\"",style._fontFamily));
        }
        if (!Strings.isNullOrEmpty(style._genericFontFamily)) {
        	settings.add(String.format("x-generic-font-family:\"%s\"",style._genericFontFamily));
        }
        if (settings.size() == 0) {
            return "";
        }
        return Joiner.on(';').join(settings);
    }

    /**
     * Builds a new IttStyle from the declarations written by ittStyleToVTTStyleString. A string
     * that is empty or holds only separators gives IttStyle.INVALID_STYLE. Unknown names are
     * ignored, but a declaration that does not split into exactly two non-empty parts on ':'
     * throws IllegalArgumentException, e.g. "color:" or "a:b:c".
     */
    public static IttStyle VTTStyleStringToIttStyle(String styleString) {
        if (styleString.length() == 0) {
            return IttStyle.INVALID_STYLE;
        }
        List<String> parts = Splitter.on(';').trimResults().omitEmptyStrings().splitToList(styleString);
        Splitter attSplit = Splitter.on(':').trimResults().omitEmptyStrings();
        if (parts.size() == 0) {
            return IttStyle.INVALID_STYLE;
        }
        IttStyle newStyle = new IttStyle();
        for (String s : parts) {
            List<String> attribute = attSplit.splitToList(s);
            if (attribute.size() != 2) { // all parts of CSS Style Entries must be nameElement: val
                throw new IllegalArgumentException("Invalid attribute:" + s);
            }
            String attCode = attribute.get(0);
            switch (attCode) {
            case "color":
                newStyle._color = attribute.get(1);
                break;
            case "ruby-align":
            // Both "ruby-align" and "align" are read. The value must be one of four hyphenated
            // forms, which are stored in TTML camel case, or the call throws.
            case "align":
            		{
            			String val = attribute.get(1);
            			if ("start".equals(val) ||
            				"center".equals(val)) {
            				newStyle._rubyAlign = val;
            			} else if ("space-between".equals(val)) {
            				newStyle._rubyAlign = "spaceBetween";
            			} else if ("space-around".equals(val)) {
            				newStyle._rubyAlign = "spaceAround";
            			} else {
                    		throw new IllegalArgumentException("Invalid rubyAlign value:" + val);
                    	}
            		}
            		break;
	        case "offset":
	        		newStyle._rubyOffset = attribute.get(1);
	           	break;
	        case "ruby-position":
        			// WebVTT over and under map back to TTML before and after; any other value
        			// throws.
        			if ("over".equals(attribute.get(1))) { 
        				newStyle._rubyPosition = "before";
        			} else if ("under".equals(attribute.get(1))){
            		newStyle._rubyPosition = "after";
        			} else {
        				throw new IllegalArgumentException("Invalid attribute:" + s);
        			}
	            break;
	        case "text-combine-upright":
            newStyle._verticalCombine = attribute.get(1);
            	break;
            case "font-weight":
                // Only the enabling value is stored, so "font-weight:normal" leaves the field
                // untouched; the same applies to font-style and text-decoration-line below.
                if ("bold".equals(attribute.get(1))) {
                    newStyle._fontWeight = "bold";
                }
                break;
            case "font-style":
                if ("italic".equals(attribute.get(1))) {
                    newStyle._fontStyle = "italic";
                }
                break;
            case "text-decoration-line":
                if ("underline".equals(attribute.get(1))) {
                    newStyle._textDecoration = "underline";
                }
                break;
            case "background-color":
                newStyle._bgColor = attribute.get(1);
                break;
            case "x-text-edge-style":
            		// The double quotes added by the writer are stripped here and for both font
            		// family names.
            		newStyle._textEdgeStyle = StringUtils.strip(attribute.get(1),"\"");
            	break;
            case "font-size":
                    // Restores the percent sign the writer strips, e.g. "80" becomes "80%".
                    newStyle._fontSize = attribute.get(1) + "%";
                    break;
            case "x-font-size-display":
            		newStyle._fontSizeDisplay = attribute.get(1);
            		break;
            case "font-family-name":
            		newStyle._fontFamily = StringUtils.strip(attribute.get(1),"\"");
                break;
            case "x-generic-font-family":
            		newStyle._genericFontFamily = StringUtils.strip(attribute.get(1),"\"");
                    break;
            default:
                break;
            }
        }

        return newStyle;
    }
    
    /**
     * Each call parses the declaration again and so returns a new style object.
     */
    public static IttStyle ItalicDefaultIttStyle() {
        return VTTHelper.VTTStyleStringToIttStyle("font-style:italic");
    }
    
    public static IttStyle BoldDefaultIttStyle() {
        return VTTHelper.VTTStyleStringToIttStyle("font-weight:bold");
    }
    
    public static IttStyle UnderlineDefaultIttStyle() {
        return VTTHelper.VTTStyleStringToIttStyle("text-decoration-line:underline");
    }

    public static String timecodeToString(TimeCode tmcd) {
        tmcd.getMediaTime();
        // Splits the total milliseconds by integer division into hours, minutes, seconds and a
        // remainder, e.g. 3723456 gives "01:02:03.456". Hours above 99 simply take more digits.
        long milliseconds = tmcd.getTotalMilliseconds();
        if (milliseconds == 0) {
            return "00:00:00.000";
        }
        long hours = (long) Math.floor(milliseconds / 3600000);
        milliseconds -= (hours * 3600000);
        
        long minutes = (long) Math.floor(milliseconds / 60000);
        milliseconds -= (minutes * 60000);
        
        long seconds = (long) Math.floor(milliseconds / 1000);
        milliseconds -= (seconds * 1000);
        
        return String.format("%02d:%02d:%02d.%03d", hours, minutes, seconds, milliseconds);
    }

    public static String timeCodesToVTT(TimeCode show, TimeCode hide) {
        // Gives the cue timing line with no cue settings after it.
        return timecodeToString(show) + " --> " + timecodeToString(hide);
    }
    
    // milliseconds are computed from the sample count and rate, rounded to the nearest millisecond
    public static String timecodeToStringTtml1(TimeCode tmcd) {
        MediaTime mt = tmcd.getMediaTime();
        // E.g. 90 samples at an exact sample rate of 24 give 3.75 seconds, so 3750 milliseconds
        // and "00:00:03.750".
        long milliseconds = Math.round(((double)(mt.getSampleCount()) / mt.getRate().exactSampleRate()) * 1000.0);
        if (milliseconds == 0) {
            return "00:00:00.000";
        }
        long hours = (long) Math.floor(milliseconds / 3600000);
        milliseconds -= (hours * 3600000);
        
        long minutes = (long) Math.floor(milliseconds / 60000);
        milliseconds -= (minutes * 60000);
        
        long seconds = (long) Math.floor(milliseconds / 1000);
        milliseconds -= (seconds * 1000);
        
        return String.format("%02d:%02d:%02d.%03d", hours, minutes, seconds, milliseconds);
    }
    
    /**
     * Builds the same timing line as timeCodesToVTT from the sample-based stamps, but with a
     * single space after the end stamp. The capacity of 40 covers the 30 characters of two
     * 12-character stamps, the arrow and the space.
     */
    public static String timeCodesToVTTTtml1(TimeCode show, TimeCode hide) {
    		StringBuilder builder = new StringBuilder(40) ;
    		builder.append(timecodeToStringTtml1(show));
    		builder.append(" --> ");
    		builder.append(timecodeToStringTtml1(hide));
    		builder.append(" ");
    		
        return builder.toString();
    }
    
    
    /**
     * Center maps to middle and every other listed value maps to start; values not in the map fall
     * back to middle in getVttAlign.
     */
    private static Map<String, String> TEXT_ALIGN_MAPPER = new HashMap<>();
    
    static {
        TEXT_ALIGN_MAPPER.put("left", "start");
        TEXT_ALIGN_MAPPER.put("center", "middle");
        TEXT_ALIGN_MAPPER.put("right", "start");
        TEXT_ALIGN_MAPPER.put("start", "start");
        TEXT_ALIGN_MAPPER.put("end", "start");
    }
    
    static public String getVttAlign(String s) {
        return TEXT_ALIGN_MAPPER.getOrDefault(s, "middle");
    }
    
    static public String getVttAlign(TTStyleElement styleElement) {
		    // A null element or a missing textAlign leaves "", which is not a key, so the result
		    // is middle.
		    String s = "";
		    if (styleElement != null) {
			    	if (styleElement.textAlign != null) {
			    		s = styleElement.textAlign.value();
			    	}
		    }
        return getVttAlign(s);
    }
    
    /**
     * Unlike getVttAlign, returns textAlign unchanged except justify and center, which become
     * middle, e.g. "end" stays "end". A null element or a missing textAlign gives middle.
     */
    static public String getTtml2VttAlign(TTStyleElement styleElement) {
    		if (styleElement != null) {
    			if (styleElement.textAlign != null) {
    				String s = styleElement.textAlign.value();
    				if ("justify".equals(s) || "center".equals(s)) return "middle";
    				return s;
    			}
    		}
    		return "middle";
    }

}

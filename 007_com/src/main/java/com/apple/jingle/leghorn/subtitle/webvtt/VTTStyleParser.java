/*
 * Extracts the STYLE block of a WebVTT file and turns each of its rules into a dictionary keyed by
 * CM attribute names, ready to be written out as JSON. parse first collects the block's lines,
 * then parses each line as one complete "::cue" rule. Values are converted by attribute: colours
 * to float ARGB lists, style flags to true, sizes and offsets to numbers, and edge and ruby
 * settings to named constants. Each dictionary with at least one attribute also gets a
 * CMTextSelector entry and is added to a shared list. getJson serializes that list, so it reflects
 * only parse calls made before it.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTParserException;
import com.google.common.base.Strings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class VTTStyleParser {
          
    private static String kStyleHeader = "STYLE";
    
    /**
     * Each line must match as a whole: "::cue", an optional parenthesized selector, then a single
     * brace block. Group 1 holds the selector with its parentheses and group 2 the declarations,
     * e.g. "::cue(.yellow) { color: yellow; }" gives "(.yellow)" and " color: yellow; ".
     */
    private static Pattern vttStylePattern =
            Pattern.compile(
                    "::cue(\\([\\w|.|\\-]+\\))*\\s*\\{(\\s*[\\w|#|\\-|\\:|\\s|,|;|\"|\\.|\\(|\\)]+)\\}\\s*");
    
    /**
     * Only the CSS names listed here are read; declarations with any other name are ignored.
     */
    private static Map<String, String> _cssNameToCMAttribute = new HashMap<>();

    static {
        _cssNameToCMAttribute.put("color", "CMForegroundColorARGB");
        _cssNameToCMAttribute.put("x-char-background-color", "CMCharacterBackgroundColorARGB");
        _cssNameToCMAttribute.put("background-color", "CMBackgroundColorARGB");
        _cssNameToCMAttribute.put("font-weight", "CMBoldStyle");
        _cssNameToCMAttribute.put("text-decoration-line", "CMUnderlineStyle");
        _cssNameToCMAttribute.put("font-style","CMItalicStyle");
        _cssNameToCMAttribute.put("font-family-name","CMFontFamilyName");
        _cssNameToCMAttribute.put("x-generic-font-family","CMGenericFontFamilyName");
        _cssNameToCMAttribute.put("x-text-edge-style", "CMCharacterEdgeStyle");
        _cssNameToCMAttribute.put("x-font-size-display","CMBaseFontSizePercentage");
        _cssNameToCMAttribute.put("font-size", "CMRelativeFontSize");
        _cssNameToCMAttribute.put("text-combine-upright","CMHorizontalInVerticalForms");
        _cssNameToCMAttribute.put("offset", "CMRubyOffset");
        _cssNameToCMAttribute.put("align", "CMRubyAlignment");
        _cssNameToCMAttribute.put("ruby-position", "CMRubyPosition");
    }
    
    
    class namedEntry {
        String _name;
        Object _value;
        public namedEntry(String name,Object value) {
            _name = name;
            _value = value;
        }
    }

    /**
     * Holds one dictionary per rule that produced an attribute, in file order. parse appends to
     * it, so repeated calls accumulate.
     */
    private List<Map<String, Object>> _styles = new ArrayList<>();

    /**
     * Collects the trimmed lines after the first line that trims to "STYLE", stopping at the first
     * blank or whitespace-only line, so any later STYLE block is never read. Without a header the
     * list is empty. A read failure is printed, and the lines gathered so far are returned.
     */
    private List<String> getStyleLines(File vttfile) {
        boolean styleHeaderFound = false;
        List<String> styleStrings = new ArrayList<>();

        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(vttfile), "UTF8"));

            String line;
            while ((line = reader.readLine()) != null) {
                if (kStyleHeader.equals(line.trim())) {
                    styleHeaderFound = true;
                    continue;
                }
                if (!styleHeaderFound) {
                    continue;
                } else { // look for more data
                    if (Strings.isNullOrEmpty(line.trim())) {
                        // end of style block
                        break;
                    } else {
                        styleStrings.add(line.trim());
                    }
                }
            }

            reader.close();
        } catch (UnsupportedEncodingException e) {
            System.out.println(e.getMessage());
        } catch (IOException e) {
            System.out.println(e.getMessage());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return styleStrings;
    }

    private void parseStyledString(String styleString) {

        String vttStyle = "";
        try
        {
            // Encodes the line's characters as ISO-8859-1 bytes and decodes those bytes as UTF-8
            // before matching. The error for a line that does not match quotes the line as it was
            // passed in.
            vttStyle = new String(styleString.getBytes("ISO-8859-1"), "UTF-8");
        }
        catch (UnsupportedEncodingException ex)
        {
            ex.printStackTrace();
            return;
        }
        Matcher styleMatcher = vttStylePattern.matcher(vttStyle);

        // A rule spread over several lines fails here, because each line is matched on its own.
        if (!styleMatcher.matches()) {
            throw new VTTParserException("bad style:" + styleString);
        }

        Map<String, Object> dict = new HashMap<String, Object>();

        try {
            String selectorName = styleMatcher.group(1);
            String styles = styleMatcher.group(2);
            // A rule without a selector is keyed "::cue"; otherwise the parentheses are stripped,
            // e.g. "(.yellow)" gives ".yellow".
            if (Strings.isNullOrEmpty(selectorName)) {
                selectorName = "::cue";
            } else {
                selectorName = StringUtils.strip(selectorName, "()");
            }

            String[] stylesPieces = styles.split(";");
            for (String att : stylesPieces) {
                // A piece that does not split into exactly two parts is skipped, including the
                // whitespace after the last ';' and any value that contains a colon.
                String[] parts = att.split(":");
                if ((parts.length != 2) || (parts[0] == null) || (parts[1] == null)) {
                    continue;
                }
                String cmName = _cssNameToCMAttribute.get(parts[0].trim());
                String attValue = parts[1].trim();
                if (!Strings.isNullOrEmpty(cmName)) {
                    if (cmName.equals("CMForegroundColorARGB") 
                    		||cmName.equals("CMCharacterBackgroundColorARGB")
                    		||cmName.equals("CMBackgroundColorARGB")) {
                        // A colour that CSSColor cannot read is dropped without an error.
                        CSSColor clr = CSSColor.colorFromString(attValue);
                        if (clr != null) {
                            dict.put(cmName, clr.asFloatARGBList());
                        }
                    } else if (cmName.equals("CMBoldStyle")) {
                        // Only the enabling values are stored, as true; e.g. "font-weight:normal"
                        // adds nothing.
                        if ("bold".equals(attValue)) {
                            dict.put(cmName, true);
                        } 
                    } else if (cmName.equals("CMItalicStyle")) {
                        if ("italic".equals(attValue)) {
                            dict.put(cmName, true);
                        }
                    } else if (cmName.equals("CMUnderlineStyle")) {
                        if ("underline".equals(attValue)) {
                            dict.put(cmName, true);
                        }
                    } else if (cmName.equals("CMFontFamilyName")) {
										dict.put(cmName,StringUtils.strip(attValue,"\""));
									} else if (cmName.equals("CMRelativeFontSize")) {
										// The size must be a plain integer: "80" stores 80, while
										// "80%" or "1.5" throws NumberFormatException, which is
										// rethrown below as VTTParserException.
										dict.put(cmName, Long.parseLong(attValue));
									} else if (cmName.equals("CMBaseFontSizePercentage")) {
										// The display size is read as a decimal, so "1.5" is
										// accepted.
										dict.put(cmName, Double.parseDouble(attValue));
									} else if (cmName.equals("CMHorizontalInVerticalForms")) {
										if ("all".equalsIgnoreCase(attValue)) {
											// "all" is stored as 4. Any other value must be an
											// integer, or "digits" and an integer as VTTHelper
											// writes it.
											dict.put(cmName,4L);
										} else
											dict.put(cmName,Long.parseLong(attValue.replaceFirst("^digits\\s+", "")));
									} else if (cmName.equals("CMRubyOffset")) {
										dict.put(cmName,Long.parseLong(attValue));
									} else if (cmName.equals("CMCharacterEdgeStyle")) {
										// Edge style, ruby alignment and ruby position become
										// named constants. Unrecognized values add nothing, and
										// alignment accepts both hyphenated and camel-case
										// spellings.
										String edgeStyle = StringUtils.strip(attValue,"\"");
										if ("raised".equals(edgeStyle)) {
											dict.put(cmName,"CMCharacterEdgeStyle_Raised");
										} else if ("depressed".equals(edgeStyle)) { 
											dict.put(cmName,"CMCharacterEdgeStyle_Depressed");
										} else if ("uniform".equals(edgeStyle)) { 
											dict.put(cmName,"CMCharacterEdgeStyle_Uniform");
										} else if ("dropshadow".equals(edgeStyle)) {
											dict.put(cmName,"CMCharacterEdgeStyle_DropShadow");
										}
									} else if (cmName.equals("CMRubyAlignment")) {
										String rubyAlign = StringUtils.strip(attValue,"\"");
										if ("start".equals(rubyAlign)) {
											dict.put(cmName,"CMRubyAlignment_Start");
										} else if ("center".equals(rubyAlign)) { 
											dict.put(cmName,"CMRubyAlignment_Center");
										} else if ("space-between".equals(rubyAlign) || "spaceBetween".equals(rubyAlign)) { 
											dict.put(cmName,"CMRubyAlignment_DistributeSpace");
										} else if ("space-around".equals(rubyAlign) || "spaceAround".equals(rubyAlign)) {
											dict.put(cmName,"CMRubyAlignment_DistributeLetter");
										}
									} else if (cmName.equals("CMRubyPosition")) {
										String rubyAlign = StringUtils.strip(attValue,"\"");
										if ("over".equals(rubyAlign)) {
											dict.put(cmName,"CMRubyPosition_Before");
										} else if ("under".equals(rubyAlign)) { 
											dict.put(cmName,"CMRubyPosition_After");
										} 
									}
                }
            }

            // The selector is added after this check, so a rule with no recognized attribute
            // leaves no dictionary.
            if (dict.size() > 0) {
                dict.put("CMTextSelector", selectorName);
                _styles.add(dict);
            }
        } catch (IndexOutOfBoundsException ex) {
            // Conversion failures are rethrown as VTTParserException carrying the re-decoded line;
            // this stops the whole parse.
            throw new VTTParserException("bad style:" + vttStyle, ex);
        } catch (NumberFormatException ex) {
            throw new VTTParserException("bad style:" + vttStyle, ex);
        }
        catch (IllegalArgumentException ex) {
            throw new VTTParserException("bad style:" + vttStyle, ex);
        }
        return;
    }

    /**
     * Writes each item's string form, e.g. "[ 1.0, 0.5]": a space follows the opening bracket, but
     * none comes before the closing one.
     */
    private void serializeList(StringBuilder sb, List<?> list) {
        sb.append("[ ");
        boolean first = true;
        for (Object item : list) {
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }
            sb.append(item);
        }
        sb.append("]");
    }

    /**
     * Writes one dictionary as a JSON object with quoted keys and strings, bare booleans and
     * numbers, and lists through serializeList. Key order follows HashMap iteration and is not
     * fixed.
     */
    private void serializeMap(StringBuilder sb, Map<String, Object> map) {
        sb.append("  {\n");
        boolean first = true;
        for (Map.Entry<String, Object> e : map.entrySet()) {
            if (first) {
                first = false;
            } else {
                sb.append(",\n");
            }
            sb.append("    ");
            sb.append("\"").append(e.getKey()).append("\" : ");

            Object value = e.getValue();
            if (value instanceof String) {
                sb.append("\"").append((String) value).append("\"");
            } else if (value instanceof Boolean) {
                sb.append((Boolean) value);
            } else if (value instanceof Long) {
                sb.append(((Long) value).longValue());
            } else if (value instanceof Double) {
                sb.append(((Double) value).doubleValue());
            } else if (value instanceof List) {
                serializeList(sb, (List) value);
            }
        }
        sb.append("\n  }");
    }

    /**
     * Writes all collected dictionaries as one JSON array; with none it returns "[\n]\n".
     */
    public String getJson() {
        StringBuilder sb = new StringBuilder();
        sb.append("[\n");
        boolean first = true;
        for (Map<String, Object> m : _styles) {
            if (first) {
                first = false;
            } else {
                sb.append(",\n"); // write out entry separator
            }
            serializeMap(sb, m);
        }
        sb.append("]\n");
        return sb.toString();
    }

    public void parse(File vttfile) {
        // Dictionaries from lines parsed before a failing line stay in _styles.
        List<String> styleStrings = getStyleLines(vttfile);
        for (String ss : styleStrings) {
            parseStyledString(ss);
        }
    }

    public static void main(String[] args) {
        VTTStyleParser parser = new VTTStyleParser();
        parser.parse(new File(args[0]));
    }

}

/*
 * Parses one caption line of the form timecode, tab, then space-separated groups of four hex
 * digits into an SCCLine that holds an SCCTimeCode and one int per byte, and renders those bytes
 * back as hex or as readable characters. createFromSCCLineString does the parsing. It checks the
 * line's shape, the timecode, each group's hex digits and, unless told not to, the odd parity of
 * every byte. For each problem it both stores a message on the line and raises a check alert on
 * the LeghornValidationContext. Parity results are cached in a static map that all threads share
 * under a lock. The hex and character methods read the payload array, so they need a line whose
 * parse got past the timecode check.
 */
package com.apple.jingle.leghorn.scc;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SCCLine {
    private SCCTimeCode timeCode;
    /**
     * Two entries per four-digit group, each 0 to 255, in input order. It stays null until parsing
     * reaches the payload step, and slots that parsing skips stay 0.
     */
    private int[] payload;
    private int lineNumber;

    private static final Pattern timecodePattern = Pattern.compile("([0-9]{2}):([0-9]{2}):([0-9]{2})([:;])([0-9]{2})");
    private static final Pattern sccItemPattern = Pattern.compile("([0-9A-Fa-f]{4})");
    private static final Pattern tabPattern = Pattern.compile("\t");
    private static final Pattern spacePattern = Pattern.compile(" +");

    /**
     * Caches whether the byte written as a two-character hex string has odd parity. Keys are
     * case-sensitive as typed, so 9a and 9A are cached separately. The map is static and shared,
     * so every access goes through synchronized (parityMap).
     */
    private static HashMap<String, Boolean> parityMap = new HashMap<String, Boolean>();
    
    /**
     * The payload text with its spaces removed, e.g. "9420 0000" becomes "94200000"; it is null if
     * parsing stopped before the payload.
     */
    private String payloadString;
    
    /**
     * Messages for every problem found while parsing; they are only collected, never thrown, so
     * callers ask hasParseExceptions.
     */
    private List<String> ParseExceptions = new ArrayList<String>();
    
    public void addParseException(String exceptionMessage) {
        ParseExceptions.add(exceptionMessage);
    }
    
    public boolean hasParseExceptions() {
        return (ParseExceptions.size() >= 1);
    }
    
    /**
     * Parses with the parity check on; lineNumber comes before strLine here but after it in the
     * four-argument form.
     */
    public static SCCLine createFromSCCLineString(LeghornValidationContext ctx, int lineNumber, String strLine) throws SCCLineParseException {
    	return createFromSCCLineString(ctx,strLine, lineNumber, false);
    }
    
    /**
     * Returns the payload string with spaces every four characters
     */
    public String getPayloadAsString() {
        StringBuffer sb = new StringBuffer();
        // A space goes before every fourth character except the first, e.g. "94200000" becomes
        // "9420 0000". Requires payloadString to be set, which parsing does only after a valid
        // timecode.
        for (int i=0;i<payloadString.length();i++) {
            if (i!=0 && (i % 4 == 0))
                sb.append(' ');
            sb.append(payloadString.charAt(i));
        }

        return sb.toString();
    }
    
    /**
     * Returns the payload hex digits without spaces, e.g. "94200000"
     */
    public String getPayloadString() {
        return payloadString;
    }
    
    public void setPayloadString(String payloadString) {
        this.payloadString = payloadString;
    }
    
    /**
     * Counts the set bits in the low eight bits of sccPayload and caches the answer under hexstr.
     * For example, 0x94 (1001 0100) has three set bits and passes, 0x14 has two and fails, and
     * 0x00 has none and fails. A cached true falls through to the final return true.
     */
    private static boolean checkParityIsOdd(String hexstr, int sccPayload, int index) {
        // Even and zero parity values do not pass the parity check
        synchronized (parityMap) {
            if (parityMap.containsKey(hexstr)) {
                Boolean hasOddBits = parityMap.get(hexstr);
                if (hasOddBits == false)
                    return false;
            }
            else {
                int numberOfHighBits = 0;
                int tmpByte = sccPayload;
                for (int j=0;j<8;j++) {
                    if (tmpByte % 2 == 1)
                        numberOfHighBits += 1;
                    tmpByte = tmpByte >> 1;
                }
                if (!(numberOfHighBits % 2 == 1)) {
                    parityMap.put(hexstr, false);
                    return false;
                }
                else
                    parityMap.put(hexstr, true);
            }
        }
        return true;
    }
    
    /**
     * Stops at the first line-level problem (null line, wrong tab count, bad timecode), leaving
     * timeCode and payload null. After that it carries on through every group, so all group errors
     * are reported. With ignoreParity true the odd-parity checks are skipped entirely.
     */
    public static SCCLine createFromSCCLineString(LeghornValidationContext ctx, String strLine, int lineNumber, boolean ignoreParity) {
        SCCLine sccLine = new SCCLine();
        sccLine.setLineNumber(lineNumber);
        
        if (null == strLine) {
        	String errorMessage = "Null line passed in";
            sccLine.addParseException(errorMessage);
            ctx.addCheckAlert(MediaValidationCode.CC_LINE_NULL, MediaUtil.dictionary.add("javaClass", "SCCLine"));
            return sccLine;
        }
        
        // Trimming first drops leading and trailing tabs, but an empty field between two tabs
        // still counts, so "a\t\tb" gives three items and is rejected.
        String[] items = tabPattern.split(strLine.trim());
        
        if (items.length != 2) {
            String errorMessage = "Line is not of format <timecode><tab><SCC payload>";
            sccLine.addParseException(errorMessage);
            ctx.addCheckAlert(MediaValidationCode.CC_LINE_FORMAT_INVALID, MediaUtil.dictionary.add("javaClass", "SCCLine").add( "line", strLine ));
            return sccLine;
        }
        
        // Groups 1 to 3 are hours, minutes and seconds, group 4 is the separator (':' or ';') and
        // group 5 is the frame count.
        Matcher matcher = timecodePattern.matcher(items[0]);
        if (!matcher.matches()) {
        	String errorMessage = "Invalid timecode " + items[0];
            sccLine.addParseException(errorMessage);
            ctx.addCheckAlert(MediaValidationCode.CC_TIME_CODE_INVALID, MediaUtil.dictionary.add("javaClass", "SCCLine").add( "timeCode", items[0] ).add( "line", strLine ));
            return sccLine;
        }
        else {
        	// The regex admits only two digits per field, so parseLong cannot fail. The catch,
        	// whose type also covers NumberFormatException, handles an IllegalArgumentException
        	// from the SCCTimeCode constructor. The last argument is true only for ';'.
        	try {
	            sccLine.timeCode = new SCCTimeCode(Long.parseLong(matcher.group(1)), Long.parseLong(matcher.group(2)), Long.parseLong(matcher.group(3)), Long.parseLong(matcher.group(5)), matcher.group(4).equals(";"));
        	} catch (IllegalArgumentException e) {
        		String errorMessage = "Invalid timecode " + items[0];
                sccLine.addParseException(errorMessage);
                ctx.addCheckAlert(MediaValidationCode.CC_TIME_CODE_INVALID, MediaUtil.dictionary.add("javaClass", "SCCLine").add( "timeCode", items[0] ).add( "line", strLine ));
                return sccLine;
        	}
        }
        
        // The stored string only drops spaces, while the array below is sized from the space-split
        // groups at two bytes per group; a group that is not four hex digits still takes its two
        // slots.
        sccLine.setPayloadString(items[1].trim().replaceAll(" +", ""));
        String[] sccItems = spacePattern.split(items[1].trim());
        sccLine.payload = new int[sccItems.length * 2];

        // index is the byte slot and is even at the start of each group, because every path
        // through the loop adds two; so group k (counting from 1) starts at 2(k-1).
        int index = 0;
        
        for (String sccItem : sccItems) {
            matcher = sccItemPattern.matcher(sccItem);
            if (!matcher.matches()) {
                // The reported position is index/2 + 1; e.g. the third group starts at index 4 and
                // is reported as position 3, with ordinals of 3, 5 and 6 in posDesc.
                String errorMessage = String.format("SCC item (position %d) (line %d) does not match 4 hex characters", index/2 + 1, sccLine.getLineNumber());
                sccLine.addParseException(errorMessage);
                String posDesc = String.format("%s item (%s and %s byte)", MediaUtil.getOrdinal(index/2 + 1), MediaUtil.getOrdinal(index + 1), MediaUtil.getOrdinal(index + 2));
                ctx.addCheckAlert(MediaValidationCode.CC_HEX_CHARACTERS_INVALID, MediaUtil.dictionary.add("javaClass", "SCCLine").add("position", posDesc).add( "line", Integer.toString( sccLine.getLineNumber() )));
                
                index += 2;
                continue;
            }
            
            // Builds the byte from its two hex digits as high*16 + low; e.g. "94" gives 9*16 + 4 =
            // 148.
            sccLine.payload[index] = Byte.parseByte(sccItem.substring(0,1), 16);
            sccLine.payload[index] *= 16;
            sccLine.payload[index] += Byte.parseByte(sccItem.substring(1,2), 16);
            if (!ignoreParity) {
                String hexstr = sccItem.substring(0,2);
                // A failing first byte stays in payload, but the loop then skips the second byte,
                // leaving its slot 0, and moves on to the next group.
                if (!checkParityIsOdd(hexstr, sccLine.payload[index], index)) {
                    String errorMessage = String.format("Byte \"%s\" (position %d) fails parity check!", hexstr, index/2 + 1);
                    sccLine.addParseException(errorMessage);
                    ctx.addCheckAlert(MediaValidationCode.CC_PARITY_CHECK_FAILURE, MediaUtil.dictionary.add("javaClass", "SCCLine").add("item", sccItem).add("position", Integer.toString(index/2 + 1)).add( "line", strLine ));
                    index += 2;
                    continue;
                }
            }
            index++;
            sccLine.payload[index] = Byte.parseByte(sccItem.substring(2,3), 16);
            sccLine.payload[index] *= 16;
            sccLine.payload[index] += Byte.parseByte(sccItem.substring(3,4), 16);
            if (!ignoreParity) {
                String hexstr = sccItem.substring(2,4);
                // For the second byte index is odd, yet index/2 + 1 still names the same group;
                // e.g. index 5 gives position 3. Unlike a first-byte failure, a failure here keeps
                // the byte and falls through to index++.
                if (!checkParityIsOdd(hexstr, sccLine.payload[index], index)) {
                    String errorMessage = String.format("Byte \"%s\" (position %d) fails parity check!", hexstr, index/2 + 1);
                    sccLine.addParseException(errorMessage);
                    ctx.addCheckAlert(MediaValidationCode.CC_PARITY_CHECK_FAILURE, MediaUtil.dictionary.add("javaClass", "SCCLine").add("item", hexstr).add("position", Integer.toString(index/2 + 1)).add("line", strLine ) );
                }
            }
            index++;
        }
        
        return sccLine;
    }
    
    public SCCTimeCode getTimeCode() {
        return timeCode;
    }
    public void setTimeCode(SCCTimeCode timeCode) {
        this.timeCode = timeCode;
    }
    public int[] getPayload() {
        return payload;
    }
    public void setPayload(int[] payload) {
        this.payload = payload;
    }
    public int getLineNumber() {
        return lineNumber;
    }
    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }
    
    /**
     * Counts four-digit groups, two slots each; e.g. a six-slot payload gives 3. Needs a non-null
     * payload, so the line must have parsed past its timecode.
     */
    public int getDurationInFrames() {
        return payload.length / 2;
    }
    
    /**
     * Parity-free means the high bit of each byte has been stripped
     * @return String in hex
     */
    public String getParityFreeCCHex() {
    	return getParityFreeCCHex( true );
    }
    /**
     * Parity-free means the high bit of each byte has been stripped
     * @return hex codes, space separated per byte pair if addSpaces is set
     */
    String getParityFreeCCHex( boolean addSpaces ) {
        StringBuffer parityFreeCCHexBuffer = new StringBuffer();
        // Spaces go before each even slot after the first, which groups bytes in pairs: {0x94,
        // 0x20, 0x80, 0x80} gives "1420 0000". Integer.toHexString yields lowercase, and single
        // digits are padded to two.
        for (int i=0;i<payload.length;i++) {
        	if ( addSpaces && i != 0 && i % 2 == 0 ) {
                parityFreeCCHexBuffer.append(" ");
        	}
            int tmpInt = payload[i];
            // Subtracting 128 clears bit 7 for values 128 to 255. Example: 0x94 (148) becomes
            // 0x14, and the padding byte 0x80 becomes 0x00.
            if (tmpInt >= 128)
                tmpInt -= 128;
            String hexStr = Integer.toHexString(tmpInt);
            if (hexStr.length() == 1)
                hexStr = "0" + hexStr;
            parityFreeCCHexBuffer.append(hexStr);
        }
        
        return parityFreeCCHexBuffer.toString();
    }
    
    /**
     * Sets the high bit of each byte so that every byte has odd parity
     * @return String in hex
     */
    public String getParityCCHex() {
    	return getParityCCHex( true );
    }
    /**
     * Sets the high bit of each byte so that every byte has odd parity
     * @return hex codes, space separated per byte pair if addSpaces is set
     */
    String getParityCCHex( boolean addSpaces
    		) {
        StringBuffer parityCCHexBuffer = new StringBuffer();
        for ( int i = 0; i < payload.length; i++ ) {
        	if ( addSpaces && i != 0 && i % 2 == 0 ) {
                parityCCHexBuffer.append(" ");
        	}
        	// Drops any incoming bit 7 and counts set bits among the low seven, then sets bit 7
        	// when that count is even so the byte ends with an odd total. For example, 0x14 has
        	// two set bits and becomes 94, 0x20 has one and stays 20, and 0x00 becomes 80.
        	// Already-valid and stripped input give the same output.
        	int tmpInt = payload[i] & 0x7f;
        	int highBits = 0;
        	for ( int j = 0; j < 7; j++ ) {
        		if ( ( tmpInt & ( (long) Math.pow( 2, j ) ) ) == (long) Math.pow( 2, j ) ) {
        			highBits++;
        		}
        	}
        	if ( ( highBits % 2 ) == 0 ) {
        		tmpInt += 128;
        	}
            String hexStr = Integer.toHexString( tmpInt );
            if ( hexStr.length() == 1 ) {
                hexStr = "0" + hexStr;
            }
            parityCCHexBuffer.append( hexStr );
        }
        
        return parityCCHexBuffer.toString();
    }

    
    /**
     * Matches exact lowercase two-digit strings, as the hex methods above produce, and returns ""
     * for anything else, including uppercase digits or codes below 20. Most codes give the ASCII
     * character of that value, but 2a, 5c, 5e to 60 and 7b to 7f give other characters, with 7f
     * giving a space.
     */
    static String readableStringForCCHex(String ccHex) {
        if (ccHex.equals("20"))
            return " ";
        else if (ccHex.equals("21"))
            return "!";
        else if (ccHex.equals("22"))
            return "\"";
        else if (ccHex.equals("23"))
            return "#";
        else if (ccHex.equals("24"))
            return "$";
        else if (ccHex.equals("25"))
            return "%";
        else if (ccHex.equals("26"))
            return "&";
        else if (ccHex.equals("27"))
            return "'";
        else if (ccHex.equals("28"))
            return "(";
        else if (ccHex.equals("29"))
            return ")";
        else if (ccHex.equals("2a"))
            return "\u00e1";
        else if (ccHex.equals("2b"))
            return "+";
        else if (ccHex.equals("2c"))
            return ",";
        else if (ccHex.equals("2d"))
            return "-";
        else if (ccHex.equals("2e"))
            return ".";
        else if (ccHex.equals("2f"))
            return "/";
        else if (ccHex.equals("30"))
            return "0";
        else if (ccHex.equals("31"))
            return "1";
        else if (ccHex.equals("32"))
            return "2";
        else if (ccHex.equals("33"))
            return "3";
        else if (ccHex.equals("34"))
            return "4";
        else if (ccHex.equals("35"))
            return "5";
        else if (ccHex.equals("36"))
            return "6";
        else if (ccHex.equals("37"))
            return "7";
        else if (ccHex.equals("38"))
            return "8";
        else if (ccHex.equals("39"))
            return "9";
        else if (ccHex.equals("3a"))
            return ":";
        else if (ccHex.equals("3b"))
            return ";";
        else if (ccHex.equals("3c"))
            return "<";
        else if (ccHex.equals("3d"))
            return "=";
        else if (ccHex.equals("3e"))
            return ">";
        else if (ccHex.equals("3f"))
            return "?";
        else if (ccHex.equals("40"))
            return "@";
        else if (ccHex.equals("41"))
            return "A";
        else if (ccHex.equals("42"))
            return "B";
        else if (ccHex.equals("43"))
            return "C";
        else if (ccHex.equals("44"))
            return "D";
        else if (ccHex.equals("45"))
            return "E";
        else if (ccHex.equals("46"))
            return "F";
        else if (ccHex.equals("47"))
            return "G";
        else if (ccHex.equals("48"))
            return "H";
        else if (ccHex.equals("49"))
            return "I";
        else if (ccHex.equals("4a"))
            return "J";
        else if (ccHex.equals("4b"))
            return "K";
        else if (ccHex.equals("4c"))
            return "L";
        else if (ccHex.equals("4d"))
            return "M";
        else if (ccHex.equals("4e"))
            return "N";
        else if (ccHex.equals("4f"))
            return "O";
        else if (ccHex.equals("50"))
            return "P";
        else if (ccHex.equals("51"))
            return "Q";
        else if (ccHex.equals("52"))
            return "R";
        else if (ccHex.equals("53"))
            return "S";
        else if (ccHex.equals("54"))
            return "T";
        else if (ccHex.equals("55"))
            return "U";
        else if (ccHex.equals("56"))
            return "V";
        else if (ccHex.equals("57"))
            return "W";
        else if (ccHex.equals("58"))
            return "X";
        else if (ccHex.equals("59"))
            return "Y";
        else if (ccHex.equals("5a"))
            return "Z";
        else if (ccHex.equals("5b"))
            return "[";
        else if (ccHex.equals("5c"))
            return "\u00e9";
        else if (ccHex.equals("5d"))
            return "]";
        else if (ccHex.equals("5e"))
            return "\u00ed";
        else if (ccHex.equals("5f"))
            return "\u00f3";
        else if (ccHex.equals("60"))
            return "\u00fa";
        else if (ccHex.equals("61"))
            return "a";
        else if (ccHex.equals("62"))
            return "b";
        else if (ccHex.equals("63"))
            return "c";
        else if (ccHex.equals("64"))
            return "d";
        else if (ccHex.equals("65"))
            return "e";
        else if (ccHex.equals("66"))
            return "f";
        else if (ccHex.equals("67"))
            return "g";
        else if (ccHex.equals("68"))
            return "h";
        else if (ccHex.equals("69"))
            return "i";
        else if (ccHex.equals("6a"))
            return "j";
        else if (ccHex.equals("6b"))
            return "k";
        else if (ccHex.equals("6c"))
            return "l";
        else if (ccHex.equals("6d"))
            return "m";
        else if (ccHex.equals("6e"))
            return "n";
        else if (ccHex.equals("6f"))
            return "o";
        else if (ccHex.equals("70"))
            return "p";
        else if (ccHex.equals("71"))
            return "q";
        else if (ccHex.equals("72"))
            return "r";
        else if (ccHex.equals("73"))
            return "s";
        else if (ccHex.equals("74"))
            return "t";
        else if (ccHex.equals("75"))
            return "u";
        else if (ccHex.equals("76"))
            return "v";
        else if (ccHex.equals("77"))
            return "w";
        else if (ccHex.equals("78"))
            return "x";
        else if (ccHex.equals("79"))
            return "y";
        else if (ccHex.equals("7a"))
            return "z";
        else if (ccHex.equals("7b"))
            return "\u00e7";
        else if (ccHex.equals("7c"))
            return "\u00f7";
        else if (ccHex.equals("7d"))
            return "\u00d1";
        else if (ccHex.equals("7e"))
            return "\u00f1";
        else if (ccHex.equals("7f"))
            return " ";
        else
            return "";
    }
    
    /**
     * Expects both bytes with bit 7 clear, since for example 0x92 matches no branch. The pairs
     * handled are cc1 0x12 or 0x13 with cc2 0x20 to 0x3f, and cc1 0x11 with cc2 0x30 to 0x3f. Each
     * switch has a case for every value in its range, so only pairs outside those ranges reach the
     * final "".
     */
    static String readableStringForExtendedCCHex(int cc1, int cc2) {
        if ((cc1 == 0x12) && (cc2 >= 0x20 && cc2 <= 0x3f)) {
            switch(cc2) {
                case 0x20:
                    return "\u00c1";
                case 0x21:
                    return "\u00c9";
                case 0x22:
                    return "\u00d3";
                case 0x23:
                    return "\u00da";
                case 0x24:
                    return "\u00dc";
                case 0x25:
                    return "\u00fc";
                case 0x26:
                    return "\u2018";
                case 0x27:
                    return "\u00a1";
                case 0x28:
                    return "*";
                case 0x29:
                    return "'";
                case 0x2a:
                    return "\u2014";
                case 0x2b:
                    return "\u00a9";
                case 0x2c:
                    return "\u2120";
                case 0x2d:
                    return "\u2022";
                case 0x2e:
                    return "\u201c";
                case 0x2f:
                    return "\u201d";
                case 0x30:
                    return "\u00c0";
                case 0x31:
                    return "\u00c2";
                case 0x32:
                    return "\u00c7";
                case 0x33:
                    return "\u00c8";
                case 0x34:
                    return "\u00ca";
                case 0x35:
                    return "\u00cb";
                case 0x36:
                    return "\u00eb";
                case 0x37:
                    return "\u00ce";
                case 0x38:
                    return "\u00cf";
                case 0x39:
                    return "\u00ef";
                case 0x3a:
                    return "\u00d4";
                case 0x3b:
                    return "\u00d9";
                case 0x3c:
                    return "\u00f9";
                case 0x3d:
                    return "\u00db";
                case 0x3e:
                    return "\u00ab";
                case 0x3f:
                    return "\u00bb";
            }
        }
        else if ((cc1 == 0x13) && (cc2 >= 0x20 && cc2 <= 0x3f)) {
            switch(cc2) {
                case 0x20:
                    return "\u00c3";
                case 0x21:
                    return "\u00e3";
                case 0x22:
                    return "\u00cd";
                case 0x23:
                    return "\u00cc";
                case 0x24:
                    return "\u00ec";
                case 0x25:
                    return "\u00d2";
                case 0x26:
                    return "\u00f2";
                case 0x27:
                    return "\u00d5";
                case 0x28:
                    return "\u00f5";
                case 0x29:
                    return "{";
                case 0x2a:
                    return "}";
                case 0x2b:
                    return "\\";
                case 0x2c:
                    return "^";
                case 0x2d:
                    return "_";
                case 0x2e:
                    return "|";
                case 0x2f:
                    return "~";
                case 0x30:
                    return "\u00c4";
                case 0x31:
                    return "\u00e4";
                case 0x32:
                    return "\u00d6";
                case 0x33:
                    return "\u00f6";
                case 0x34:
                    return "\u00df";
                case 0x35:
                    return "\u00a5";
                case 0x36:
                    return "\u00a4";
                case 0x37:
                    return "\u00a6";
                case 0x38:
                    return "\u00c5";
                case 0x39:
                    return "\u00e5";
                case 0x3a:
                    return "\u00d8";
                case 0x3b:
                    return "\u00f8";
                case 0x3c:
                    return "\u250c";
                case 0x3d:
                    return "\u2510";
                case 0x3e:
                    return "\u2514";
                case 0x3f:
                    return "\u2518";
            }            
        }
        else if ((cc1 == 0x11) && (cc2 >= 0x30 && cc2 <= 0x3f)) {
            switch(cc2) {
                case 0x30:
                    return "\u00ae";
                case 0x31:
                    return "\u00b0";
                case 0x32:
                    return "\u00bd";
                case 0x33:
                    return "\u00bf";
                case 0x34:
                    return "\u2122";
                case 0x35:
                    return "\u00a2";
                case 0x36:
                    return "\u00a3";
                case 0x37:
                    return "\u266a";
                case 0x38:
                    // This case and 3a to 3f return two chars, a base letter plus a mark, not a
                    // single character.
                    return "a\u0300"; // Combining accents
                case 0x39:
                    return " "; // Transparent space
                case 0x3a:
                    return "e\u0300"; // Combining accents
                case 0x3b:
                    return "a\u0302"; // Combining accents
                case 0x3c:
                    return "e\u0302"; // Combining accents
                case 0x3d:
                    return "i\u0302"; // Combining accents
                case 0x3e:
                    return "o\u0302"; // Combining accents
                case 0x3f:
                    return "u\u0302"; // Combining accents
            }            
        }
        
        return "";
    }
}

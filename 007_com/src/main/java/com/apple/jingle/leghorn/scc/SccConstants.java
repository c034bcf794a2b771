/*
 * Holds fixed lookup tables that turn lowercase hex-digit strings into caption characters, plus a
 * list of hex command strings. CHARACTERS takes two-digit keys, while SPECIAL_CHARS and
 * EXTENDED_CHARS take four-digit keys, and no four-digit key appears in both of those maps. Each
 * static block runs once, in source order, when the class is first initialised, and it ends by
 * wrapping its map as unmodifiable. Keys are case-sensitive strings, so "C1" finds nothing where
 * "c1" gives 'A'.
 */
package com.apple.jingle.leghorn.scc;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SccConstants {
	/**
	 * Maps codes that each stand for one character, keyed by two lowercase hex digits. get returns
	 * null for any absent key, including an uppercase form, so callers must handle a null result.
	 */
	public static Map<String, Character> CHARACTERS;
	static {
		// Entries go into a plain HashMap that no other field holds, and the field is then
		// replaced by a read-only view, so the contents cannot change after the block ends. put
		// overwrites, so a repeated key here would silently replace the earlier value.
		CHARACTERS = new HashMap<String, Character>();
		CHARACTERS.put("20", ' ');
		CHARACTERS.put("a1", '!');
		CHARACTERS.put("a2", '"');
		CHARACTERS.put("23", '#');
		CHARACTERS.put("a4", '$');
		CHARACTERS.put("25", '%');
		CHARACTERS.put("26", '&');
		CHARACTERS.put("a7", '\'');
		CHARACTERS.put("a8", '(');
		CHARACTERS.put("29", ')');
		// Not every value is plain ASCII. 'á' here, and 'é', 'í', 'ó', 'ú', 'ç', '÷', 'Ñ' and 'ñ'
		// below, sit among the ordinary punctuation, digits and letters, so code that writes the
		// decoded text must handle non-ASCII chars.
		CHARACTERS.put("2a", 'á');
		CHARACTERS.put("ab", '+');
		CHARACTERS.put("2c", ',');
		CHARACTERS.put("ad", '-');
		CHARACTERS.put("ae", '.');
		CHARACTERS.put("2f", '/');
		CHARACTERS.put("b0", '0');
		CHARACTERS.put("31", '1');
		CHARACTERS.put("32", '2');
		CHARACTERS.put("b3", '3');
		CHARACTERS.put("34", '4');
		CHARACTERS.put("b5", '5');
		CHARACTERS.put("b6", '6');
		CHARACTERS.put("37", '7');
		CHARACTERS.put("38", '8');
		CHARACTERS.put("b9", '9');
		CHARACTERS.put("ba", ':');
		CHARACTERS.put("3b", ';');
		CHARACTERS.put("bc", '<');
		CHARACTERS.put("3d", '=');
		CHARACTERS.put("3e", '>');
		CHARACTERS.put("bf", '?');
		CHARACTERS.put("40", '@');
		CHARACTERS.put("c1", 'A');
		CHARACTERS.put("c2", 'B');
		CHARACTERS.put("43", 'C');
		CHARACTERS.put("c4", 'D');
		CHARACTERS.put("45", 'E');
		CHARACTERS.put("46", 'F');
		CHARACTERS.put("c7", 'G');
		CHARACTERS.put("c8", 'H');
		CHARACTERS.put("49", 'I');
		CHARACTERS.put("4a", 'J');
		CHARACTERS.put("cb", 'K');
		CHARACTERS.put("4c", 'L');
		CHARACTERS.put("cd", 'M');
		CHARACTERS.put("ce", 'N');
		CHARACTERS.put("4f", 'O');
		CHARACTERS.put("d0", 'P');
		CHARACTERS.put("51", 'Q');
		CHARACTERS.put("52", 'R');
		CHARACTERS.put("d3", 'S');
		CHARACTERS.put("54", 'T');
		CHARACTERS.put("d5", 'U');
		CHARACTERS.put("d6", 'V');
		CHARACTERS.put("57", 'W');
		CHARACTERS.put("58", 'X');
		CHARACTERS.put("d9", 'Y');
		CHARACTERS.put("da", 'Z');
		CHARACTERS.put("5b", '[');
		CHARACTERS.put("dc", 'é');
		CHARACTERS.put("5d", ']');
		CHARACTERS.put("5e", 'í');
		CHARACTERS.put("df", 'ó');
		CHARACTERS.put("e0", 'ú');
		CHARACTERS.put("61", 'a');
		CHARACTERS.put("62", 'b');
		CHARACTERS.put("e3", 'c');
		CHARACTERS.put("64", 'd');
		CHARACTERS.put("e5", 'e');
		CHARACTERS.put("e6", 'f');
		CHARACTERS.put("67", 'g');
		CHARACTERS.put("68", 'h');
		CHARACTERS.put("e9", 'i');
		CHARACTERS.put("ea", 'j');
		CHARACTERS.put("6b", 'k');
		CHARACTERS.put("ec", 'l');
		CHARACTERS.put("6d", 'm');
		CHARACTERS.put("6e", 'n');
		CHARACTERS.put("ef", 'o');
		CHARACTERS.put("70", 'p');
		CHARACTERS.put("f1", 'q');
		CHARACTERS.put("f2", 'r');
		CHARACTERS.put("73", 's');
		CHARACTERS.put("f4", 't');
		CHARACTERS.put("75", 'u');
		CHARACTERS.put("76", 'v');
		CHARACTERS.put("f7", 'w');
		CHARACTERS.put("f8", 'x');
		CHARACTERS.put("79", 'y');
		CHARACTERS.put("7a", 'z');
		CHARACTERS.put("fb", 'ç');
		CHARACTERS.put("7c", '÷');
		CHARACTERS.put("fd", 'Ñ');
		CHARACTERS.put("fe", 'ñ');
		// After this wrap, any put, remove or clear through CHARACTERS throws
		// UnsupportedOperationException, while reads behave as they did on the HashMap.
		CHARACTERS = Collections.unmodifiableMap(CHARACTERS);
	}
	
	/**
	 * Maps two-byte codes written as one four-digit lowercase key, and every key starts with "91".
	 * A lookup needs both bytes joined, so "9137" yields '♪' while "91" alone finds nothing here.
	 */
	public static Map<String, Character> SPECIAL_CHARS;
	static {
		// Built the same way as CHARACTERS; each of the sixteen keys is distinct, so no put here
		// overwrites another.
		SPECIAL_CHARS = new HashMap<String, Character>();
		SPECIAL_CHARS.put("91b0", '®');
		SPECIAL_CHARS.put("9131", '°');
		SPECIAL_CHARS.put("9132", '½');
		SPECIAL_CHARS.put("91b3", '¿');
		SPECIAL_CHARS.put("91b4", '™');
		SPECIAL_CHARS.put("91b5", '¢');
		SPECIAL_CHARS.put("91b6", '£');
		SPECIAL_CHARS.put("9137", '♪');
		SPECIAL_CHARS.put("9138", 'à');
		SPECIAL_CHARS.put("91b9", ' ');
		SPECIAL_CHARS.put("91ba", 'è');
		SPECIAL_CHARS.put("913b", 'â');
		SPECIAL_CHARS.put("91bc", 'ê');
		SPECIAL_CHARS.put("913d", 'î');
		SPECIAL_CHARS.put("913e", 'ô');
		SPECIAL_CHARS.put("91bf", 'û');
		SPECIAL_CHARS = Collections.unmodifiableMap(SPECIAL_CHARS);
	}
	
	/**
	 * Maps a second set of four-digit codes, with keys starting "92" or "13". Several plain
	 * symbols are reachable only here and not through CHARACTERS, such as '*' ("92a8"), '{'
	 * ("1329"), '}', '\\', '^', '_', '|' and '~', so decoding text that contains them needs this
	 * map as well.
	 */
	public static Map<String, Character> EXTENDED_CHARS;
	static {
		EXTENDED_CHARS = new HashMap<String, Character>();
		// Keys starting "92" come first, and their final two digits repeat in the same order in
		// the "13" group below, giving 32 entries in each group.
		EXTENDED_CHARS.put("9220", 'Á');
		EXTENDED_CHARS.put("92a1", 'É');
		EXTENDED_CHARS.put("92a2", 'Ó');
		EXTENDED_CHARS.put("9223", 'Ú');
		EXTENDED_CHARS.put("92a4", 'Ü');
		EXTENDED_CHARS.put("9225", 'ü');
		EXTENDED_CHARS.put("9226", '‘');
		EXTENDED_CHARS.put("92a7", '¡');
		EXTENDED_CHARS.put("92a8", '*');
		EXTENDED_CHARS.put("9229", '’');
		EXTENDED_CHARS.put("922a", '—');
		EXTENDED_CHARS.put("92ab", '©');
		EXTENDED_CHARS.put("922c", '\u2120');
		EXTENDED_CHARS.put("92ad", '•');
		EXTENDED_CHARS.put("92ae", '“');
		EXTENDED_CHARS.put("922f", '”');
		EXTENDED_CHARS.put("92b0", 'À');
		EXTENDED_CHARS.put("9231", 'Â');
		EXTENDED_CHARS.put("9232", 'Ç');
		EXTENDED_CHARS.put("92b3", 'È');
		EXTENDED_CHARS.put("9234", 'Ê');
		EXTENDED_CHARS.put("92b5", 'Ë');
		EXTENDED_CHARS.put("92b6", 'ë');
		EXTENDED_CHARS.put("9237", 'Î');
		EXTENDED_CHARS.put("9238", 'Ï');
		EXTENDED_CHARS.put("92b9", 'ï');
		EXTENDED_CHARS.put("92ba", 'Ô');
		EXTENDED_CHARS.put("923b", 'Ù');
		EXTENDED_CHARS.put("92bc", 'ù');
		EXTENDED_CHARS.put("923d", 'Û');
		EXTENDED_CHARS.put("923e", '«');
		EXTENDED_CHARS.put("92bf", '»');
		EXTENDED_CHARS.put("1320", 'Ã');
		EXTENDED_CHARS.put("13a1", 'ã');
		EXTENDED_CHARS.put("13a2", 'Í');
		EXTENDED_CHARS.put("1323", 'Ì');
		EXTENDED_CHARS.put("13a4", 'ì');
		EXTENDED_CHARS.put("1325", 'Ò');
		EXTENDED_CHARS.put("1326", 'ò');
		EXTENDED_CHARS.put("13a7", 'Õ');
		EXTENDED_CHARS.put("13a8", 'õ');
		EXTENDED_CHARS.put("1329", '{');
		EXTENDED_CHARS.put("132a", '}');
		// The value is a single backslash, written as an escaped char literal.
		EXTENDED_CHARS.put("13ab", '\\');
		EXTENDED_CHARS.put("132c", '^');
		EXTENDED_CHARS.put("13ad", '_');
		EXTENDED_CHARS.put("13ae", '¦');
		EXTENDED_CHARS.put("132f", '~');
		EXTENDED_CHARS.put("13b0", 'Ä');
		EXTENDED_CHARS.put("1331", 'ä');
		EXTENDED_CHARS.put("1332", 'Ö');
		EXTENDED_CHARS.put("13b3", 'ö');
		EXTENDED_CHARS.put("1334", 'ß');
		EXTENDED_CHARS.put("13b5", '¥');
		EXTENDED_CHARS.put("13b6", '¤');
		EXTENDED_CHARS.put("1337", '|');
		EXTENDED_CHARS.put("1338", 'Å');
		EXTENDED_CHARS.put("13b9", 'å');
		EXTENDED_CHARS.put("13ba", 'Ø');
		EXTENDED_CHARS.put("133b", 'ø');
		EXTENDED_CHARS.put("13bc", '┌');
		EXTENDED_CHARS.put("133d", '┐');
		EXTENDED_CHARS.put("133e", '└');
		EXTENDED_CHARS.put("13bf", '┘');
		// Same read-only wrap as the other maps, so all three are fixed from here on.
		EXTENDED_CHARS = Collections.unmodifiableMap(EXTENDED_CHARS);
	}
	
	/**
	 * Command codes as lowercase hex strings, grouped by the leading digits 10, 13, 15, 16, 91,
	 * 92, 94 and 97. Arrays.asList returns a fixed-size list over the array, so add or remove
	 * throws UnsupportedOperationException, and contains compares against each entry in turn. None
	 * of the 91, 92 or 13 entries is also a key of SPECIAL_CHARS or EXTENDED_CHARS. In those
	 * groups the last two digits run from 40 to 7f and then from c1, clear of the character keys,
	 * so a code is never both a character and a command.
	 */
	public static List<String> BREAK_COMMANDS = Arrays.asList(new String[] {
		"1040", "1043", "1045", "1046", "1049", "104a", "104c", "104f", 
		"1051", "1052", "1054", "1057", "1058", "105b", "105d", "105e", 
		"10c1", "10c2", "10c4", "10c7", "10c8", "10cb", "10cd", "10ce", 
		"10d0", "10d3", "10d5", "10d6", "10d9", "10da", "10dc", "10df", 
		"1340", "1343", "1345", "1346", "1349", "134a", "134c", "134f", 
		"1351", "1352", "1354", "1357", "1358", "135b", "135d", "135e", 
		"1361", "1364", "1367", "1368", "136b", "136d", "136e", "1370", 
		"1373", "1375", "1376", "1379", "137a", "137f", "13c1", "13c2", 
		"13c4", "13c7", "13c8", "13cb", "13cd", "13ce", "13d0", "13d3", 
		"13d5", "13d6", "13d9", "13da", "13dc", "13df", "13e0", "13e3", 
		"13e5", "13e6", "13e9", "13ea", "13ec", "13ef", "13f1", "13f2", 
		"13f4", "13f7", "13f8", "13fb", "13fc", "13fd", "13fe",
		"1540", "1543", "1545", "1546", "15462", "1549", "154a", "154c", 
		"154f", "1551", "1552", "1554", "1557", "1558", "155b", "155d", 
		"155e", "1561", "1564", "1567", "1568", "156b", "156d", "156e", 
		"1570", "1573", "1575", "1576", "1579", "157a", "157f", "15c1", 
		"15c2", "15c4", "15c7", "15c8", "15cb", "15cd", "15ce", "15d0", 
		"15d3", "15d5", "15d6", "15d9", "15da", "15dc", "15df", "15e0", 
		"15e3", "15e5", "15e6", "15e9", "15ea", "15ec", "15ef", "15f1", 
		"15f2", "15f4", "15f7", "15f8", "15fb", "15fc", "15fd", "15fe",
		"1640", "1643", "1645", "1646", "1649", "164a", "164c", "164f", 
		"1651", "1652", "1654", "1657", "1658", "165b", "165d", "165e", 
		"1661", "1664", "1667", "1668", "166b", "166d", "166e", "1670", 
		"1673", "1675", "1676", "1679", "167a", "167f", "16c1", "16c2", 
		"16c4", "16c7", "16c8", "16cb", "16cd", "16ce", "16d0", "16d3", 
		"16d5", "16d6", "16d9", "16da", "16dc", "16df", "16e0", "16e3", 
		"16e5", "16e6", "16e9", "16ea", "16ec", "16ef", "16f1", "16f2", 
		"16f4", "16f7", "16f8", "16fb", "16fc", "16fd", "16fe",
		"9140", "9143", "9145", "9146", "9149", "914a", "914c", "914f", 
		"9151", "9152", "9154", "9157", "9158", "915b", "915d", "915e", 
		"9161", "9162", "9164", "9167", "9168", "916b", "916d", "916e", 
		"9170", "9173", "9175", "9176", "9179", "917a", "917f", "91c1", 
		"91c2", "91c4", "91c7", "91c8", "91cb", "91cd", "91ce", "91d0", 
		"91d3", "91d5", "91d6", "91d9", "91da", "91dc", "91df", "91e0", 
		"91e3", "91e5", "91e6", "91e9", "91ea", "91ec", "91ef", "91f1", 
		"91f2", "91f4", "91f7", "91f8", "91fb", "91fc", "91fd", "91fe",
		"9240", "9243", "9245", "9246", "9249", "924a", "924c", "924f", 
		"9251", "9252", "9254", "9257", "9258", "925b", "925d", "925e", 
		"9261", "9262", "9264", "9267", "9268", "926b", "926d", "926e", 
		"9270", "9273", "9275", "9276", "9279", "927a", "927f", "92c1", 
		"92c2", "92c4", "92c7", "92c8", "92cb", "92cd", "92ce", "92d0", 
		"92d3", "92d5", "92d6", "92d9", "92da", "92dc", "92df", "92e0", 
		"92e3", "92e5", "92e6", "92e9", "92ea", "92ec", "92ef", "92f1", 
		"92f2", "92f4", "92f7", "92f8", "92fb", "92fc", "92fd", "92fe",
		"9440", "9443", "9445", "9446", "9449", "944a", "944c", "944f", 
		"9451", "9452", "9454", "9457", "9458", "945b", "945d", "945e", 
		"9461", "9462", "9464", "9467", "9468", "946b", "946d", "946e", 
		"9470", "9473", "9475", "9476", "9479", "947a", "947f", "94c1", 
		"94c2", "94c4", "94c7", "94c8", "94cb", "94cd", "94ce", "94d0", 
		"94d3", "94d5", "94d6", "94d9", "94da", "94dc", "94df", "94e0", 
		"94e3", "94e5", "94e6", "94e9", "94ea", "94ec", "94ef", "94f1", 
		"94f2", "94f4", "94f7", "94f8", "94fb", "94fc", "94fd", "94fe",
		"9740", "9743", "9745", "9746", "9749", "974a", "974c", "974f", 
		"9751", "9752", "9754", "9757", "9758", "975b", "975d", "975e", 
		"9761", "9762", "9764", "9767", "9768", "976b", "976d", "976e", 
		"9770", "9773", "9775", "9776", "9779", "977a", "977f", "97c1", 
		"97c2", "97c4", "97c7", "97c8", "97cb", "97cd", "97ce", "97d0", 
		"97d3", "97d5", "97d6", "97d9", "97da", "97dc", "97df", "97e0", 
		"97e3", "97e5", "97e6", "97e9", "97ea", "97ec", "97ef", "97f1", 
		"97f2", "97f4", "97f7", "97f8", "97fb", "97fc", "97fd", "97fe", 
	});
}

/*
 * Parses an SCC caption file into per-line lists of stream elements. The constructor checks the
 * header; each readNextLine then reads a blank line and a time code line, decodes its hex words
 * with parseSccData into currentLine and returns the time code, after which readNextLineElement
 * drains that list front to back. Elements left undrained are dropped by the next readNextLine.
 * The static helpers pull bit fields out of a 16-bit word and map bytes to characters.
 */
package com.apple.jingle.leghorn.scc.simple;

import java.io.Closeable;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Reader;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This is a very simple SCC file reader.
 */
public class RawSccReader implements Closeable
{
	/**
	 * Group 1 is the time code, with ':' or ';' before the frames; group 2 is four-digit hex words
	 * separated by single spaces, so with spaces removed its length is a multiple of 4.
	 */
	final public static Pattern linePattern = Pattern.compile(
			"([0-9]{2}:[0-9]{2}:[0-9]{2}[:;][0-9]{2})\t(([0-9a-f]{4} )*([0-9a-f]{4}))",
			Pattern.CASE_INSENSITIVE);
	
	private final LineNumberReader reader;
	
	private LinkedList<SccStreamElement> currentLine = null;
	private boolean readEof = false;
	
	public RawSccReader(Reader reader) throws IOException
	{
		this.reader = new LineNumberReader(reader);

		{
			// A missing first line or any difference from the header, even trailing spaces, fails
			// construction.
			final String line = this.reader.readLine();
			if (line == null || !line.equals("Scenarist_SCC V1.0"))
				throw new IOException("Illegal SCC file header");
		}
			
	}

	/**
	 * Return null where there is no more data.
	 */
	public String readNextLine() throws IOException {
		if (this.readEof)
			return null;
		
		String line = this.reader.readLine();
		
		if (line == null) {
			this.readEof = true;
			return null;
		}
		
		// Every entry, the first included, must follow a whitespace-only line; end of input at
		// either read returns null and sets readEof for good.
		if (!line.trim().isEmpty())
			throw new IOException("Expecting blank line before next entry at line " + this.reader.getLineNumber());
		
		line = this.reader.readLine();
		if (line == null) {
			this.readEof = true;
			return null;
		}
		
		final Matcher m = linePattern.matcher(line);
		
		if (!m.matches())
			throw new IOException("Invalid SCC line at line " + this.reader.getLineNumber());
		
		/*
		 * Advance to this line.
		 */
		currentLine = parseSccData(m.group(2).replaceAll(" ", "").toCharArray());
		
		return m.group(1);
	}
	
	public SccStreamElement readNextLineElement() {
		if (currentLine == null || currentLine.isEmpty())
			return null;
		else
			return currentLine.removeFirst();
	}
	
	@Override
	public void close() throws IOException {
		this.reader.close();
	}

	/**
	 * Gives channel 1 to 4: line284 starts from 3 instead of 1 and the toggle adds one, so (true,
	 * true) is 4.
	 */
	static int toChId(boolean secondChannelToggle, boolean line284){
		int ch = line284 ? 3 : 1;
		if (secondChannelToggle) ch++;
		return ch;
	}
	
	/**
	 * Maps the row code and row flags to a row number.
	 */
	static final int toRowNum(int rowCode, boolean exRow, boolean nextRowDown) {
		int rowNum = -1;
		
		// rowCode comes from a 2-bit field, so the default is not reached from parseSccData; e.g.
		// 0b00 with exRow and nextRowDown gives 14 + 1 = 15, and results run from 1 to 15.
		switch (rowCode) {
		case 0b00:
			rowNum = exRow ? 14 : 11;
			break;
		case 0b01:
			rowNum = exRow ? 5 : 1;
			break;
		case 0b10:
			rowNum = exRow ? 7 : 3;
			break;
		case 0b11:
			rowNum = exRow ? 9 : 12;
			break;
		default:
			throw new IllegalStateException();
		}
		if (nextRowDown) rowNum++;
		return rowNum;
	}

	/**
	 * Select indicated bits and return as an int.
	 */
	static final int toInt(int value, int bitOffset, int bitCount) {
		// The loop builds bitCount low one bits; e.g. toInt(0x147a, 1, 3) is 0x0a3d & 0b111 = 5,
		// and a bitCount of 0 yields 0.
		if (bitOffset > 0)
			value = value >>> bitOffset;
		int mask = 0;
		for (int idx = 0;idx < bitCount;idx++) {
			mask <<= 1;
			mask |= 1;
		}
		return value & mask;
	}

	static final boolean toBool(int value, int bitOffset) {
		return toInt(value, bitOffset, 1) == 1;
	}

	static void parseLine(String line) throws IOException 
	{
		final Matcher m = linePattern.matcher(line);
		
		if (m.matches()) {
			
			System.out.println(m.group(1) + ":");
			
			for (Object v : parseSccData(m.group(2).replaceAll(" ", "").toCharArray()))
				System.out.println(" ... " + v);
			
			System.out.println();
		}
	}
	
	final static String[] charMap;
	
	static
	{
		// Indexed by byte minus 0x20; the loop fills plain ASCII, then nine positions are replaced
		// with other strings.
		charMap = new String[96];
		
		for (int ch = 0x20;ch <= 0x7f;ch++)
			charMap[ch - 0x20] = Character.toString((char) ch);
		
		// -- special cases
		charMap[0x0a] = "\u00E1";
		charMap[0x3c] = "\u00E9";
		charMap[0x3e] = "\u00ED";
		charMap[0x3f] = "\u00F3";
		charMap[0x5b] = "\u00E7";
		charMap[0x5c] = "\u00F7";
		charMap[0x5d] = "\u00D1";
		charMap[0x5e] = "\u00F1";
		charMap[0x5f] = "(SB)";
	}
	
	public static String toChar(int value) {
		if (value >= 0x20 && value <= 0x7f)
			return charMap[value - 0x20];
		else
			return null;
	}

	
	private static LinkedList<SccStreamElement> parseSccData(char[] chData) throws IOException 
	{
		final LinkedList<SccStreamElement> out = new LinkedList<SccStreamElement>();
		
		/*
		 * This is really a pre-instruction hack for vanilla ASCII.
		 */
		StringBuilder text = new StringBuilder();
		
		int lastValue = -1;

		for (int cursor = 0;cursor + 4 <= chData.length;cursor += 4)
		{
			// Masking clears the top bit of each byte, so 94ae becomes 0x142e, with hiByte 0x14
			// and loByte 0x2e.
			final int value = Integer.parseInt(new String(chData, cursor, 4), 16) & 0x7f7f;

			final int hiByte = value >>> 8;
			final int loByte = value & 0x7f;
			
			// The high byte's top three bits: 0 for padding and XDS words, 1 for control codes, 2
			// to 7 for printable pairs.
			final int opName = hiByte >>> 4;

			switch (opName)
			{
				case 0:
					if (text.length() > 0) {
						out.add(new SccTextInstruction(text.toString()));
						text.setLength(0);
					}
					// Only 0x0000, written 8080 in the file, is a NoOp; any other word here
					// becomes XDS from the low nibble of each byte.
					if (value == 0)
						out.add(new SccNoOpInstruction());
					else
						out.add(new SccXdsMetaData(hiByte & 0xf, loByte & 0xf));
					
					lastValue = -1;
					break;
					
				// Printable pairs build up pending text, flushed as one element before the next
				// control or XDS word or at the end; e.g. c1c2 adds "AB", and a byte below 0x20,
				// such as a 0x00 pad, is dropped because toChar returns null.
				default:
					final String ch1 = toChar(hiByte);
					if (ch1 != null)
						text.append(ch1);
					
					final String ch2 = toChar(loByte);
					if (ch2 != null)
						text.append(ch2);
					
					lastValue = -1;
					break;

				case 1:
					// Bit 11 is set for high bytes 0x18 to 0x1f. E.g. 0x142e has it clear, fails
					// the preamble test, matches the 0x1420 pattern with bit 8 clear and gives
					// action 14, clearBuffer, on channel 1.
					final boolean secondChannelToggle = toBool(value, 11);

					/*
					 * Because the instructions might be sent on each field code times, we should suppress
					 * duplicate consequtive instructions.
					 */
					if (lastValue != value) {
						if (text.length() > 0) {
							out.add(new SccTextInstruction(text.toString()));
							text.setLength(0);
						}
						
						// Tests run in order and the first match wins. Preambles have a low byte
						// of 0x40 to 0x7f and bit 4 picks address over style; e.g. 947a masks to
						// 0x147a, giving row 15 and cursor 5 × 4 = 20.
						if ((value & 0x7040) == 0x1040) {
							if (toBool(value, 4))
								out.add(new SccPreambleAddressInstruction(
										secondChannelToggle,
										toRowNum(toInt(value, 8, 2), toBool(value, 10), toBool(value, 5)),
										toInt(value, 1, 3) * 4,
										toBool(value, 0)
										));
							else
								out.add(new SccPreambleStyleInstruction(
										secondChannelToggle,
										toRowNum(toInt(value, 8, 2), toBool(value, 10), toBool(value, 5)),
										SccStyle.values()[toInt(value, 1, 3)],
										toBool(value, 0)
										));
							
						} else if ((value & 0x7670) == 0x1420) {
							/*
							 * Bit 8 is taken as the line-284 flag.
							 */
							out.add(new SccBufferInstruction(secondChannelToggle, toBool(value, 8), toInt(value, 0, 4)));
						} else if ((value & 0x777c) == 0x1720) {
							out.add(new SccSetTabOffsetInstruction(secondChannelToggle, toInt(value, 0, 2)));
						} else if ((value & 0x7770) == 0x1020) {
							out.add(new SccMidRowBackgroundColorInstruction(
									secondChannelToggle,
									SccColor.valueOf(toInt(value, 1, 3)),
									toBool(value, 0)
									));
						} else if ((value & 0x7770) == 0x1120) {
							out.add(new SccMidRowStyleInstruction(
									secondChannelToggle,
									SccStyle.values()[toInt(value, 1, 3)],
									toBool(value, 0)
									));
						} else if ((value & 0x777e) == 0x172e) {
							out.add(new SccMidRowBlackTextInstruction(
									secondChannelToggle,
									toBool(value, 0)
									));
						} else if ((value & 0x777f) == 0x172d) {
							out.add(new SccMidRowNoBackgroundColorInstruction(
									secondChannelToggle
									));
						} else if ((value & 0x7770) == 0x1130) {
							out.add(new SccSpecialNorthAmericanCharacter(
									secondChannelToggle, 
									loByte
									));
						} else if ((value & 0x76e0) == 0x1220) {
							// 0x12 or 0x13 (0x1a or 0x1b on the second channel), then 0x20 to
							// 0x3f; bit 8 picks the second character set.
							out.add(new SccExtendedWesternEuropeanCharacter(
									secondChannelToggle, 
									toBool(value, 8),
									loByte
									));
						} else {
							out.add(new SccUnknownElement(value));
						}
						
						// Only an immediately repeated word is skipped, so 94ae 94ae gives one
						// element; text or an opName 0 word resets lastValue and lets the same
						// code through again.
						lastValue = value;
					}
			}
		}
		
		if (text.length() > 0) {
			out.add(new SccTextInstruction(text.toString()));
			text.setLength(0);
		}
		
		return out;
	}
	
	/**
	 * Prints every entry of the file named by the first argument, then runs two built-in lines
	 * through parseLine; exceptions, including a bad header or a missing argument, are printed,
	 * not thrown.
	 */
	public static void main(String[] parms)
	{
		try {
			try (RawSccReader reader = new RawSccReader(new FileReader(parms[0]))) {
				
				String txt = null;
				while ((txt = reader.readNextLine()) != null)
				{
					System.out.println(txt);
					
					SccStreamElement e = null;
					while ((e = reader.readNextLineElement()) != null)
						System.out.println("  " + e);
					
					System.out.println();
				}
			}

			parseLine("01:02:53:14\t1640");
			parseLine("01:02:53:14\t94ae 94ae 9420 9420 947a 947a 97a2 97a2 a820 68ef f26e 2068 ef6e 6be9 6e67 2029 942c 942c 8080 8080 942f 942f");
			
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}

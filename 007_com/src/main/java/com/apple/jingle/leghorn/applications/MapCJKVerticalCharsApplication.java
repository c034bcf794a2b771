/*
 * Reads a whole text file, passes its text through UnicodeUtil's vertical-region mapper, and
 * writes the result to the output file. An override file can patch the mapper first. The static
 * block sets up logging before main runs. main parses arguments with SimpleArgParse, and
 * mainWithArguments then checks them and does the conversion. Bad arguments and I/O errors print
 * the message and usage text and exit with status 1.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.util.SimpleArgParse;
import com.apple.jingle.leghorn.util.UnicodeUtil;
import com.google.common.base.Strings;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

public class MapCJKVerticalCharsApplication {
	/**
	 * Together with TOOL_VERSION, this heads the usage text printed on every error.
	 */
	public static final String TOOL_NAME = "convertSubtitles";
	public static final String TOOL_VERSION = "1.0";
	private static final String TOOL_USAGE =
		TOOL_NAME + " " + TOOL_VERSION + "\n" +
		"USAGE: MapCJKVerticalCharsApplication <input file path> <output file path> [<mapping override file>]\n" +
		"      Mapping file should be a text file with multiple lines. Each line should be of the form 0xNNNN = 0xMMMM to indicate NNNN should be mapped to MMMM.\n" +
		"# Example mapping override file\n" +
		"\n" +
		"# Use http://codepoints.example/unidata/ to find codepoints\n" +
		"# Example entry to disable mapping of '0' character\n" +
		"0030 = 0030";

	static {
		Logger.getRootLogger().setLevel(Level.ERROR);
		// Log output goes to stderr, so it does not mix with the Input/Output summary printed to
		// stdout.
		BasicConfigurator.configure(new ConsoleAppender(new PatternLayout("%r [%t] %p %c %x - %m%n"), "System.err"));
	}

	private static SimpleArgParse parseCommandLine(String[] args) throws IllegalArgumentException {
		SimpleArgParse parser = new SimpleArgParse();
		// Each argument gets a long and a short name. The override argument is added with extra
		// values false and an empty string, and an empty override value is treated below as having
		// no override.
		parser
			.addArgument("input", "i")
			.addArgument("output", "o")
			.addArgument("override", "m", false, "")
			.parse(args);

		return parser;
	}

	public static void main(String[] args) {
		SimpleArgParse parser = null;

		try {
			parser = parseCommandLine(args);
		} catch (IllegalArgumentException ex) {
			System.err.println(ex.getMessage());
			System.err.println(TOOL_USAGE);
			// Exiting here means mainWithArguments is never called with a null parser.
			System.exit(1);
		}

		mainWithArguments(parser);
	}

	private static void mainWithArguments(SimpleArgParse args) {
		String inputFilename = args.getArgumentValue("input");
		// Both null and empty values are rejected, so a flag given without a value fails here.
		if (Strings.isNullOrEmpty(inputFilename)) {
			System.err.println("ERROR: Input filename is required.");
			System.err.println(TOOL_USAGE);
			System.exit(1);
		}

		String outputFilename = args.getArgumentValue("output");
		if (Strings.isNullOrEmpty(outputFilename)) {
			System.err.println("ERROR: Output filename is required.");
			System.err.println(TOOL_USAGE);
			System.exit(1);
		}

		String overrideFilename = args.getArgumentValue("override");

		// The override is printed in brackets so that an empty value is still visible as [].
		System.out.printf("Input: %s\nOutput: %s\nOverride: [%s]%n", inputFilename, outputFilename, overrideFilename);

		UnicodeUtil.UnicodeMapper unicodeMapper = UnicodeUtil.verticalRegionMapper();

		// Override entries are applied on top of the default vertical mapping, so a line like
		// "0030 = 0030" leaves that character unmapped.
		if (!Strings.isNullOrEmpty(overrideFilename)) {
			unicodeMapper.applyOverrideMapFile(overrideFilename);
		}

		try{
			// Neither call passes a charset, so the file is read and written in the platform
			// default encoding.
			String input = FileUtils.readFileToString(new File(inputFilename));
			FileUtils.writeStringToFile(new File(outputFilename), unicodeMapper.mapChar(input));
		} catch (IOException ex) {
			System.err.println(ex.getMessage());
			System.err.println(TOOL_USAGE);
			System.exit(1);
		}
	}
}

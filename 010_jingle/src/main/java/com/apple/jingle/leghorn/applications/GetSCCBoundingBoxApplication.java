/*
 * Loads an SCC caption file, renders its captions, and returns a JSON report holding each
 * caption's timecodes, bounding box, text and longest row, plus counts of how often each row
 * length occurs. The command line is parsed by parseCommandLine, main reads the flags from it, and
 * execute does the work. A file with validation errors is rejected, and execute returns null,
 * unless every error is an invalid caption start time. main prints the report to standard output
 * or writes it to a file, and exits with status 1 when execute returns null.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.quicktime.SCCValidationContext;
import com.apple.jingle.leghorn.scc.SCCDocument;
import com.apple.jingle.leghorn.scc.bizobjs.ClosedCaptionRenderingEvent;
import com.apple.jingle.leghorn.scc.bizobjs.PopOnCaption;
import com.apple.jingle.leghorn.util.SimpleArgParse;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.ArrayUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads an .scc caption file and reports the bounding box, text and row lengths of each rendered caption,
 * along with row length statistics.
 */
public class GetSCCBoundingBoxApplication {
	public static final String appName = "GetSCCBoundingBox";

	/**
	 * With whitespace shown, the per-line length statistics are left out of the report.
	 */
	public JSONObject execute(File sccFile) {
		return execute(sccFile, true, false);
	}

	public JSONObject execute(File sccFile, boolean showWhiteSpace, boolean showControlCodes) {
		SCCDocument sccDocument = new SCCDocument();

		try {
			sccDocument = SCCDocument.createSCCDocument(sccFile);
		} catch (IOException e) {
			System.out.println("Unable to access SCC file \"" + sccFile + "\"");
			e.printStackTrace();
			return null;
		}

		SCCValidationContext validationContext = sccDocument.getValidationContext();

		// There are SCC files with extra overlapping samples; we don't care about that as long
		// as the extra overlapping sample can't cause any errors or change the output.
		if (validationContext.hasValidationErrors()) {
			// Only proceeds when the error-level validations equal exactly those with code
			// CC_START_TIME_INVALID. Any other error, alone or mixed with that code, makes this
			// return null.
			if (!validationContext.getValidations(ValidationLevel.ERROR).equals(validationContext.getValidations(MediaValidationCode.CC_START_TIME_INVALID))) {
				System.out.println("Unable to parse \"" + sccFile + "\"; this file is not well-formed SCC.");
				System.out.println(validationContext);
				return null;
			}
			// Simply emit one warning so the user knows something bogus is in the SCC.
			System.err.println("Warning: SCC file \"" + sccFile + "\" contains overlapping samples; proceeding anyway.");
			System.err.println(validationContext);
		}

		// Both maps go from a length to how many times it occurred. TreeMap keeps the lengths in
		// ascending order.
		Map<Integer, Integer> lineLengthCounts = new TreeMap<>();
		Map<Integer, Integer> rowLengthCounts = new TreeMap<>();
		JSONArray captionEvents = new JSONArray();

		for (ClosedCaptionRenderingEvent o : sccDocument.render(showWhiteSpace, showControlCodes)) {
			// The cast expects every rendered event to be a PopOnCaption. Any other event type
			// throws ClassCastException.
			PopOnCaption pop = (PopOnCaption)o;
			// Skip captions with an empty bounding box.
			if (pop.getBoundingBox().top >= pop.getBoundingBox().bottom || pop.getBoundingBox().left >= pop.getBoundingBox().right) {
				continue;
			}

			JSONObject event = new JSONObject();
			event.put("startTimecode", pop.getStartTimeCode());
			event.put("endTimecode", pop.getEndTimeCode());

			JSONObject boundingBox = new JSONObject();
			boundingBox.put("left", pop.getBoundingBox().left);
			boundingBox.put("top", pop.getBoundingBox().top);
			boundingBox.put("right", pop.getBoundingBox().right);
			boundingBox.put("bottom", pop.getBoundingBox().bottom);
			event.put("boundingBox", boundingBox);

			event.put("textContents", pop.getTextContents());

			// Boxes the int row lengths so Collections.max can pick the longest row. For example,
			// rows {0, 12, 5, 0, …} give 12.
			event.put("maxRowLength", Collections.max(Arrays.asList(ArrayUtils.toObject(pop.getRowLengths()))));

			if (pop.getStartTimeCode() != null) {
				event.put("startSeconds", pop.getStartTimeCode().getSeconds());
			}
			if (pop.getEndTimeCode() != null) {
				event.put("endSeconds", pop.getEndTimeCode().getSeconds());
			}

			captionEvents.put(event);

			int[] rowLengths = ((PopOnCaption)o).getRowLengths();
			// Reads exactly 15 rows, so the row-length array must hold at least 15 entries. Empty
			// rows are counted too: a caption with two filled rows adds 13 to the count for length
			// 0.
			for (int row = 0; row < 15; row++) {
				int length = rowLengths[row];
				rowLengthCounts.put(length, (rowLengthCounts.get(length) != null
						? rowLengthCounts.get(length) + 1
						: 1));
			}

			// Line lengths are only meaningful when the text isn't padded with whitespace, so they
			// are collected only then.
			if (!showWhiteSpace) {
				int lineLength = o.getTextContents().length();
				lineLengthCounts.put(lineLength, (lineLengthCounts.get(lineLength) != null
						? lineLengthCounts.get(lineLength) + 1
						: 1));
			}
		}

		JSONObject json = new JSONObject();
		json.put("sccCaptionRenderingEvents", captionEvents);
		json.put("sccCaptionRowLengthStatistics", rowLengthCounts);
		if (!showWhiteSpace) {
			json.put("sccFileLineLengthStatistics", lineLengthCounts);
		}
		return json;
	}

	public static SimpleArgParse parseCommandLine(String[] args) throws IllegalArgumentException {
		// With no arguments at all, this prints the usage and exits with status 1 before parsing.
		// A missing --input is left to the parser.
		if (args.length < 1) {
			System.out.println("usage: GetSCCBoundingBox --input <sccfile> [--showWhiteSpace|--showControlCodes] [--output jsonReportFile]");
			System.exit(1);
		}

		SimpleArgParse parser = new SimpleArgParse();
		parser.addArgument("input", "i", true, "")
				.addArgument("output", "o", false, "")
				.addFlag("showWhiteSpace", "w", false)
				.addFlag("showControlCodes", "c", false)
				.parse(args);

		return parser;
	}

	public static void main(String[] args) {
		SimpleArgParse parser = parseCommandLine(args);

		String inputFilename = parser.getArgumentValue("input");
		String outputFilename = parser.getArgumentValue("output");
		boolean showWhiteSpace = parser.isFlagSet("showWhiteSpace");
		boolean showControlCodes = parser.isFlagSet("showControlCodes");

		// This only warns. Both flags are still passed on to execute.
		if (showWhiteSpace && showControlCodes) {
			// Can't do both; control codes will consume space but are otherwise non-printing.
			System.out.println("Cannot show control codes and white space at the same time. The control codes will consume space but are otherwise non-printing.");
		}

		GetSCCBoundingBoxApplication app = new GetSCCBoundingBoxApplication();
		JSONObject result = app.execute(new File(inputFilename), showWhiteSpace, showControlCodes);
		if (result == null) {
			System.exit(1);
		}

		// An absent or empty --output sends the report, indented by 4 spaces, to standard output.
		// A failed file write prints the stack trace but doesn't change the exit status.
		if (outputFilename != null && !outputFilename.isEmpty()) {
			try {
				FileWriter jsonReport = new FileWriter(outputFilename);
				jsonReport.write(result.toString(4));
				jsonReport.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			System.out.println(result.toString(4));
		}
	}
}

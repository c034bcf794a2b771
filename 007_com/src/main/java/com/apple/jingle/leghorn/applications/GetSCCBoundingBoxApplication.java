package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.quicktime.SCCValidationContext;
import com.apple.jingle.leghorn.scc.SCCDocument;
import com.apple.jingle.leghorn.scc.bizobjs.ClosedCaptionRenderingEvent;
import com.apple.jingle.leghorn.scc.bizobjs.PopOnCaption;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.ArrayUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reports the bounding boxes of pop-on captions in an SCC file, plus row-length statistics, as
 * JSON.
 */
public class GetSCCBoundingBoxApplication {

    public static final String appName = "GetSCCBoundingBox";

    /**
     * Returns null when the file cannot be read or has parse errors other than
     * CC_START_TIME_INVALID.
     */
    public JSONObject execute(File sccFile) {

        //Function to render scc file
        SCCDocument sccDocument = new SCCDocument();
        try {
            sccDocument = SCCDocument.createSCCDocument(sccFile);
        }
        catch (IOException e) {
            System.out.println("Unable to access SCC file \"" + sccFile + "\"");
            e.printStackTrace();
            return null;
        }

        //Confirm SCC file is valid
        SCCValidationContext validationContext = sccDocument.getValidationContext();
        if (validationContext.hasValidationErrors()) {
            // The run continues only when the ERROR validations are exactly the
            // CC_START_TIME_INVALID ones. Any other error aborts.
            if (!validationContext.getValidations(ValidationLevel.ERROR).equals(validationContext.getValidations(MediaValidationCode.CC_START_TIME_INVALID))) {
                System.out.println("Unable to parse \"" + sccFile + "\"; this file is not well-formed SCC.");
                System.out.println(validationContext);
                return null;
            }
            else {
                System.err.println("Warning: SCC file \"" + sccFile + "\" contains overlapping samples; proceeding anyway.");
                System.err.println(validationContext);
            }
        }

        //Get rows and row lengths from SCC pop-on text reproducer renderer. File line length is meaningful for
        //roll-up or paint-on only, with no effect on pop-on. Only row-length analysis will be done for
        //files without proper carriage returns processed by roll-up or paint-on reproducers.
        //Note: If using accurate positions, then no file line-length data will be produced!
        boolean accuratePositions = true; //This can be changed to false
        //We will record our analysis in TreeMaps so the output JSON all the occupied rows are in order from top to bottom
        Map<Integer,Integer> lineLengthCounts = new TreeMap<>();
        Map<Integer,Integer> rowLengthCounts = new TreeMap<>();
        JSONArray captionEvents = new JSONArray();
        // Every rendered event is cast to PopOnCaption, so any other event type throws
        // ClassCastException. Events whose box has no area, such as style-only commands, are
        // skipped.
        for(ClosedCaptionRenderingEvent o : sccDocument.render(accuratePositions,accuratePositions)) {
            //Only analyze pop-on captions
            PopOnCaption pop = (PopOnCaption)o;
            //Non-visible content (e.g. color or italic commands only) will result in a bounding box with 0 for all corners; exclude this
            if (pop.getBoundingBox().top >= pop.getBoundingBox().bottom || pop.getBoundingBox().left >= pop.getBoundingBox().right) continue;
            //Record start & end times
            JSONObject event = new JSONObject();
            event.put("startTimecode",pop.getStartTimeCode());
            event.put("endTimecode",pop.getEndTimeCode());
            //Record bounding boxes. Top-left corner of screen is (0,0).
            JSONObject boundingBox = new JSONObject();
            boundingBox.put("left",pop.getBoundingBox().left);
            boundingBox.put("top",pop.getBoundingBox().top);
            boundingBox.put("right",pop.getBoundingBox().right);
            boundingBox.put("bottom",pop.getBoundingBox().bottom);
            event.put("boundingBox",boundingBox);
            //Record contents for ease of reference
            event.put("textContents",pop.getTextContents());
            //Record length of longest row
            event.put("maxRowLength",Collections.max(Arrays.asList(ArrayUtils.toObject(pop.getRowLengths()))));
            //Log the current caption event
            captionEvents.put(event);
            //Find all the occupied rows and their lengths
            int[] rowLengths = ((PopOnCaption) o).getRowLengths();
            // All 15 rows are counted, including empty ones, so key 0 counts unoccupied rows. For
            // example, a caption with rows of 20 and 12 characters adds 1 to keys 20 and 12, and
            // 13 to key 0. rowLengths must hold at least 15 entries.
            for (int row = 0; row < 15; row++) {
                int length = rowLengths[row];
                // Increments the count, starting at 1 for a length not seen before.
                rowLengthCounts.put(length, (rowLengthCounts.get(length) != null ? rowLengthCounts.get(length) + 1 : 1));
            }
            //Log file line length, if willing to sacrifice accurate positioning
            if (!accuratePositions) {
                // This runs only when accuratePositions is false.
                int lineLength = o.getTextContents().length();
                lineLengthCounts.put(lineLength, (lineLengthCounts.get(lineLength) != null ? lineLengthCounts.get(lineLength) + 1 : 1));
            }
        }
        //Write JSON output
        JSONObject json = new JSONObject();
        json.put("sccCaptionRenderingEvents", captionEvents);
        // The statistics are keyed by row length, not by row number.
        json.put("sccCaptionRowLengthStatistics", rowLengthCounts);
        if (!accuratePositions) json.put("sccFileLineLengthStatistics", lineLengthCounts);

        return json;
    }

    public static void main(String[] args) {
        // Accepts one or two arguments: the SCC file and an optional report path.
        if (args.length < 1 | args.length > 2) {
            System.out.println("usage: GetSCCBoundingBox <sccfile> [jsonReportFile]");
            System.exit(1);
        }

        GetSCCBoundingBoxApplication app = new GetSCCBoundingBoxApplication();
        JSONObject result = app.execute(new File(args[0]));
        // A null result means the file was unreadable or invalid.
        if (result == null) {
            System.exit(1);
        }
        if (args.length > 1) {
            try {
                FileWriter jsonReport = new FileWriter(args[1]);
                // Pretty-printed with an indent of 4. Write failures are printed and not rethrown.
                jsonReport.write(result.toString(4));
                jsonReport.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            System.out.println(result.toString(4));
        }
    }
}

/*
 * Cuts a time window out of a subtitle file and writes it to a new file. main reads -i, -o, -b and
 * -e through SimpleArgParse. Values containing ":" are treated as SMPTE timecode, and other values
 * as milliseconds on a 1000 timescale. cut picks an ITT, WebVTT or SCC handler by the input's
 * suffix. Any exception prints its message and the usage line, then exits with status 1.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.scc.SCCDocument;
import com.apple.jingle.leghorn.subtitle.webvtt.ReadableAsset;
import com.apple.jingle.leghorn.subtitle.webvtt.SubtitleConvertException;
import com.apple.jingle.leghorn.subtitle.webvtt.SubtitlesExporter;
import com.apple.jingle.leghorn.subtitle.webvtt.VttImporter;
import com.apple.jingle.leghorn.subtitle.webvtt.WebVTTExporter;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.tools.IttSlicer;
import com.apple.jingle.leghorn.util.SimpleArgParse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

public class SubtitlesSlicer {
    private static final String TOOL_USAGE = "USAGE: SubtitlesSlicer -i input -o output -b begin_in_milliseconds -e end_in_milliseconds";
    /**
     * Each argument is registered under a long and a short name, so "-i" and "input" refer to the
     * same value.
     */
    public static SimpleArgParse parseCommandLine (String[] args) throws IllegalArgumentException{
        SimpleArgParse parser = new SimpleArgParse();

        parser
            .addArgument("input",   "i")
            .addArgument("output",  "o")
            .addArgument("begin",   "b")
            .addArgument("end",     "e")
            .parse(args);
        return parser;
    }

    private static void cut(String source_, String destination_, MediaTime begin, MediaTime end) throws DescriptionException, SubtitleConvertException, IOException, Exception {
        File source = new File(source_);
        File destination = new File(destination_);

        // The match is case-insensitive, so "NAME.VTT" also counts. The suffix is checked without
        // a dot, and the order is vtt, itt, scc.
        if (source.getAbsolutePath().toLowerCase().endsWith("vtt")) {
            cutvtt(source, destination, begin, end);
        } else if (source.getAbsolutePath().toLowerCase().endsWith("itt")) {
            cutitt(source, destination, begin, end);
        } else if (source.getAbsolutePath().toLowerCase().endsWith("scc")) {
            cutscc(source, destination, begin, end);
        } else {
            throw new IllegalArgumentException("The input file has to be itt, vtt, or scc");
        }

    }

    private static void cutitt(File source, File destination, MediaTime begin, MediaTime end) throws DescriptionException, SubtitleConvertException, IOException, Exception {
        IttSlicer tool = new IttSlicer(begin, end, true);

        // Both streams close when slicing ends, even on failure. The FileWriter's false flag
        // truncates any existing destination.
        try (FileInputStream reader = new FileInputStream(source); PrintWriter writer = new PrintWriter(new FileWriter(destination, false))) {
            tool.slice(reader, writer);
        }
    }

    private static void cutvtt (File source, File destination, MediaTime begin, MediaTime end) throws DescriptionException, SubtitleConvertException, IOException {
        VttImporter importer = new VttImporter();
        ReadableAsset asset = importer.importToReadableAsset(source);

        // The returned pair is used as an inclusive index range, from first to last entry.
        int [] entryRange = asset.findEntrysInInterval(begin.getTotalMilliseconds(), end.getTotalMilliseconds());

        ReadableAsset assetSubset = new ReadableAsset();
        // All styles and regions are copied, not only those the kept cues use, so references from
        // those cues still resolve.
        assetSubset.setStyles(asset.allStyles());
        assetSubset.setRegions(asset.allRegions());

        for (int i = entryRange[0]; i <= entryRange[1]; i++) {
           assetSubset.appendTextElement(asset.textElement(i));
        }
        // Times shift back by begin so the window starts at zero: with begin 60000 ms, a cue at
        // 65000 ms moves to 5000 ms.
        assetSubset.offsetSampleTime(-1L*begin.getTotalMilliseconds());

        SubtitlesExporter exporter = new WebVTTExporter();
        exporter.export(assetSubset, destination);
    }



    private static void cutscc (File source, File destination, MediaTime begin, MediaTime end) throws DescriptionException, SubtitleConvertException, IOException, Exception {


        SCCDocument sccDocument = SCCDocument.createSCCDocument(source);
        // The second argument is a duration, not an end time: begin 10 s and end 70 s pass 60 s.
        sccDocument.applyOffsetForDuration(begin, end.timeBySubtractingTime(begin));

        sccDocument.insertSpaceBetweenHyphenAndQuote();

        OutputStream os = new FileOutputStream(destination);
        sccDocument.export(os);

    }

    public static void main(String[] args) {
        try {
            SimpleArgParse parser = parseCommandLine(args);

            File input = new File(parser.getArgumentValue("input"));
            File output = new File(parser.getArgumentValue("output"));
            String beginCut = parser.getArgumentValue("begin");
            String endCut = parser.getArgumentValue("end");

            // "00:01:00:00" is parsed as timecode, while "60000" becomes 60000 units at 1000 per
            // second, that is 60 s.
            MediaTime begin = beginCut.contains(":") ? SMPTETimeCode.parseTimeCode(beginCut).getMediaTime() : new MediaTime(Long.parseLong(beginCut), 1000L);
            MediaTime end = endCut.contains(":") ? SMPTETimeCode.parseTimeCode(endCut).getMediaTime() : new MediaTime(Long.parseLong(endCut), 1000L);
            cut(input.getAbsolutePath(), output.getAbsolutePath(), begin, end);

        } catch (Exception ex) {
            System.err.println(ex.getMessage());
            System.err.println(TOOL_USAGE);
            System.exit(1);
        }
    }
}

/*
 * Cuts a WebVTT or iTT subtitle file down to a time window given in milliseconds and writes the
 * result to a new file. main configures logging, parses the -i, -o, -b and -e options through
 * parseCommandLine, and hands the values to cut. cut picks the vtt or itt path from the input's
 * file extension. The vtt path rebuilds a smaller asset in memory and shifts its times. The itt
 * path streams the input through an IttSlicer.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.subtitle.webvtt.ReadableAsset;
import com.apple.jingle.leghorn.subtitle.webvtt.SubtitleConvertException;
import com.apple.jingle.leghorn.subtitle.webvtt.VttImporter;
import com.apple.jingle.leghorn.subtitle.webvtt.WebVTTExporter;
import com.apple.jingle.leghorn.subtitle.webvtt.subtitlesExporter;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.tools.IttSlicer;
import com.apple.jingle.leghorn.util.SimpleArgParse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SubtitlesSlicer
{
    /**
     * Describes the parameters needed for {@link com.apple.jingle.leghorn.applications.SubtitlesSlicer}
     */
    private static final String TOOL_USAGE = "USAGE: " + "SubtitlesSlicer"
            + " -i input"
            + " -o output"
            + " -b begin_in_milliseconds"
            + " -e end_in_milliseconds";

    /**
     * Parses the command line for {@link com.apple.jingle.leghorn.applications.SubtitlesSlicer}.
     * @throws IllegalArgumentException if command line doesn't parse correct or parse exception occurs.
     */
    public static SimpleArgParse parseCommandLine(String[] args) throws IllegalArgumentException
    {
        SimpleArgParse parser = new SimpleArgParse();
        // Each option is registered under a long name and a one-letter alias, and parse runs only
        // after all four are added. main later reads the values by their long names.
        parser
                .addArgument("input", "i")
                .addArgument("output", "o")
                .addArgument("begin", "b")
                .addArgument("end", "e")
                .parse(args);
        return parser;
    }

    /**
     * Slice the subtitle file by the source_, destination_, begin and end time stamp(milliseconds).
     * @param source_ path of the itt or vtt file to slice
     */
    private static void cut(String source_, String destination_, long begin, long end)
            throws DescriptionException, SubtitleConvertException, IOException, Exception
    {
        File source  = new File(source_);
        File destination = new File(destination_);

        // The test is an ending match on the lower-cased absolute path, so "clip.VTT" and
        // "clip.vtt" both take the vtt path. Any other ending is rejected before any file is
        // opened.
        if(source.getAbsolutePath().toLowerCase().endsWith("vtt"))
        {
            cutvtt(source, destination, begin, end);
        }
        else if(source.getAbsolutePath().toLowerCase().endsWith("itt"))
        {
            cutitt(source, destination, begin, end);
        }
        else
        {
            throw new IllegalArgumentException("The " + "input file has to be itt or vtt");
        }
    }

    private static void cutitt(File source, File destination, long beginMillis, long endMillis)
            throws DescriptionException, SubtitleConvertException, IOException, Exception
    {
        // The itt slicer takes MediaTime values rather than raw longs, so each millisecond count
        // is paired with 1000 as the second argument. For example, -b 90000 becomes
        // MediaTime(90000, 1000).
        MediaTime begin = new MediaTime(beginMillis, 1000L);
        MediaTime end = new MediaTime(endMillis, 1000L);

        IttSlicer tool = new IttSlicer(begin, end, true);

        // FileWriter is opened with append set to false, so an existing destination is
        // overwritten. Try-with-resources closes both the input stream and the writer even when
        // slice throws.
        try (FileInputStream input = new FileInputStream(source);
             PrintWriter writer = new PrintWriter(new FileWriter(destination, false));)
        {
            tool.slice(input, writer);
        }
    }

    private static void cutvtt(File source, File destination, long begin, long end)
            throws DescriptionException, SubtitleConvertException, IOException
    {
        final VttImporter importer = new VttImporter();
        final ReadableAsset asset = importer.importToReadableAsset(source);
        // The loop below walks from entryRange[0] to entryRange[1] with <=, so both indexes are
        // used as inclusive bounds of the cues to keep.
        final int[] entryRange = asset.findEntrysInInterval(begin, end);

        final ReadableAsset assetSubset = new ReadableAsset();
        // Styles and regions are copied whole from the source, whichever cues fall inside the
        // window.
        assetSubset.setStyles(asset.allStyles());
        assetSubset.setRegions(asset.allRegions());

        for (int i = entryRange[0]; i <= entryRange[1]; i++)
        {
            assetSubset.appendTextElement(asset.textElement(i));
        }
        // Shifts every kept time back by begin, so the output starts at zero. With -b 90000, a cue
        // at 95000 becomes 5000.
        assetSubset.offsetSampleTime(-begin);

        final subtitlesExporter exporter = new WebVTTExporter();
        exporter.export(assetSubset, destination);
    }

    /**
     * Executes the cut process on given source arguments.
     */
    public static void main(String[] args)
    {
        try
        {
            // The root logger is set to ERROR before BasicConfigurator.configure adds its console
            // appender, so library logging stays quiet apart from errors.
            Logger.getRootLogger().setLevel(Level.ERROR);
            BasicConfigurator.configure();

            SimpleArgParse parser = parseCommandLine(args);

            // begin and end are milliseconds, e.g. "90000" is 90 seconds.
            cut(parser.getArgumentValue("input"), parser.getArgumentValue("output"),
                    Long.parseLong(parser.getArgumentValue("begin")),
                    Long.parseLong(parser.getArgumentValue("end")));
        }
        catch (Exception ex)
        {
            // Every failure is reported the same way: a bad number for -b or -e
            // (NumberFormatException), an unsupported extension, or an I/O error. Each prints its
            // message, then the usage text, and exits with status 1.
            System.err.println(ex.getMessage());
            System.err.println(SubtitlesSlicer.TOOL_USAGE);
            System.exit(1);
        }
    }
}

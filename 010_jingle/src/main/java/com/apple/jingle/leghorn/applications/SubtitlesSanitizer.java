/*
 * Cleans a subtitle file and writes the result, choosing the handler from the input file's suffix:
 * VTT, ITT or SCC. A removal word list is built from BadWords plus any extra words, minus the
 * allowed words; with noclean the list stays empty. Only the VTT path uses that list. It copies
 * every text element, removing the listed words, and re-exports the result as WebVTT. ITT files go
 * through IttSlicer, and SCC files get a space inserted between a hyphen and a quote.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.scc.SCCDocument;
import com.apple.jingle.leghorn.subtitle.BadWords;
import com.apple.jingle.leghorn.subtitle.webvtt.ReadableAsset;
import com.apple.jingle.leghorn.subtitle.webvtt.SubtitleConvertException;
import com.apple.jingle.leghorn.subtitle.webvtt.SubtitlesExporter;
import com.apple.jingle.leghorn.subtitle.webvtt.VttImporter;
import com.apple.jingle.leghorn.subtitle.webvtt.WebVTTExporter;
import com.apple.jingle.leghorn.tools.IttSlicer;
import com.apple.jingle.leghorn.util.SimpleArgParse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class SubtitlesSanitizer {
    private static SimpleArgParse parseCommandLine(String[] args) throws IllegalArgumentException {
        SimpleArgParse parser = new SimpleArgParse();

        // remove and allow default to an empty string, so the split calls in main never see null.
        // An empty value splits into a single empty string.
        parser.addArgument("input", "i")
                .addArgument("output", "o")
                .addArgument("remove", "r", false, "")
                .addArgument("allow", "a", false, "")
                .addFlag("noclean", "n", false)
                .parse(args);

        return parser;
    }

    public static void main(String[] args) {
        try {
            SimpleArgParse parser = parseCommandLine(args);

            File input = new File(parser.getArgumentValue("input"));
            File output = new File(parser.getArgumentValue("output"));
            // Splits on commas without trimming, so "foo, bar" yields "foo" and " bar".
            String[] additionalWordsToRemove = parser.getArgumentValue("remove").split(",");
            String[] wordsToAllow = parser.getArgumentValue("allow").split(",");
            boolean noClean = parser.isFlagSet("noclean");

            sanitize(new File(input.getAbsolutePath()), new File(output.getAbsolutePath()), additionalWordsToRemove, wordsToAllow, noClean);
        }
        catch (Exception ex) {
            // Any failure, whether in parsing or during sanitizing, prints its message and the
            // usage, then exits with status 1.
            System.err.println(ex.getMessage());
            System.err.println("USAGE: sanitizeSubtitles -i input.[vtt|itt|scc] -o output.[vtt|itt|scc] [--remove additional,words,to,remove] [--noclean]");
            System.exit(1);
        }
    }

    public static void sanitize(File source, File destination, String[] additionalWordsToRemove, String[] wordsToAllow, boolean noClean) throws Exception {

        List<String> wordsToRemove = new ArrayList<>();
        if (!noClean)
        {
            wordsToRemove.addAll(Arrays.asList(BadWords.BAD_WORDS));

            wordsToRemove.addAll(Arrays.asList(additionalWordsToRemove));

            // Each allowed word filters the whole list without regard to case. For example, remove
            // {"foo", "Bar"} with allow {"bar"} leaves {"foo"}.
            for (String wordToAllow : wordsToAllow)
                wordsToRemove = wordsToRemove.stream().filter(it -> !it.equalsIgnoreCase(wordToAllow)).collect(Collectors.toList());
        }

        // Matches the suffix on the lower-cased absolute path without a dot, so "a.VTT" counts as
        // vtt. The checks run in the order vtt, itt, scc.
        if (source.getAbsolutePath().toLowerCase().endsWith("vtt"))
            sanitizeVtt(source, destination, wordsToRemove);
        else if (source.getAbsolutePath().toLowerCase().endsWith("itt"))
            sanitizeItt(source, destination);
        else if (source.getAbsolutePath().toLowerCase().endsWith("scc"))
            sanitizeScc(source, destination);
        else
            throw new IllegalArgumentException("The input file has to be itt, vtt, or scc");
    }

    /**
     * Sanitizes with the default word list only: no extra words, none allowed, cleaning on.
     */
    public static void sanitize(String source, String destination) throws Exception {
        sanitize(new File(source), new File(destination), new String[] {}, new String[] {}, false);
    }

    private static void sanitizeItt(File source, File destination) throws Exception {
        IttSlicer tool = new IttSlicer(null, null, true);

        // false makes the writer overwrite the destination instead of appending. Closing the
        // writer flushes the document to the file.
        try (FileInputStream reader = new FileInputStream(source); PrintWriter writer = new PrintWriter(new FileWriter(destination, false))) {
            tool.slice(reader, writer);
        }
    }


    private static void sanitizeVtt(File source, File destination, List<String> wordsToRemove) throws DescriptionException, SubtitleConvertException, IOException {
        VttImporter importer = new VttImporter();
        ReadableAsset asset = importer.importToReadableAsset(source);
        ReadableAsset newAsset = new ReadableAsset();
        newAsset.setStyles(asset.allStyles());
        newAsset.setRegions(asset.allRegions());

        // Styles and regions are copied unchanged. When the list is empty, as with noclean, each
        // text element is appended as it is.
        for (int i = 0; i < asset.textElementCount(); i++)
            if (wordsToRemove.isEmpty())
                newAsset.appendTextElement(asset.textElement(i));
            else
                newAsset.appendTextElement(asset.textElement(i).removeWords(wordsToRemove));

        // The output is always WebVTT, whatever the destination's extension.
        SubtitlesExporter exporter = new WebVTTExporter();
        exporter.export(newAsset, destination);
    }

    private static void sanitizeScc(File source, File destination) throws IOException {
        SCCDocument sccDocument = SCCDocument.createSCCDocument(source);
        // The SCC path uses no word list. Its only change is the hyphen-and-quote spacing.
        sccDocument.insertSpaceBetweenHyphenAndQuote();

        // FileOutputStream replaces any existing destination file rather than appending.
        OutputStream os = new FileOutputStream(destination);
        sccDocument.export(os);
    }


}

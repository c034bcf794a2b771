package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.subtitle.webvtt.IttImporter;
import com.apple.jingle.leghorn.subtitle.webvtt.ReadableAsset;
import com.apple.jingle.leghorn.subtitle.webvtt.SubtitleConvertException;
import com.apple.jingle.leghorn.subtitle.webvtt.SubtitlesExporter;
import com.apple.jingle.leghorn.subtitle.webvtt.TexmlExporter;
import com.apple.jingle.leghorn.subtitle.webvtt.TextElement;
import com.apple.jingle.leghorn.subtitle.webvtt.WebVTTExporter;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FilenameUtils;

public class SubtitleConvertionApplication
{

    private static void printReadableAsset(ReadableAsset asset)
    {
        for (TextElement textElement : asset) {
            System.out.println("Line:" + textElement.toString());
        }
    }


    public static void main(String[] in) throws DescriptionException, SubtitleConvertException, IOException
    {
        // Exactly three arguments are required: input file, output file, schema. Any other count
        // prints usage and returns without converting.
        if (in.length != 3) {
            System.out.printf("Usage: %s input.itt output.vtt schema",
                    SubtitleConvertionApplication.class.getSimpleName());
            return;
        }

        // The input is imported before the output format is checked, so it is parsed even when the
        // extension is rejected below. The importer checks the input against its own schema, so the
        // schema argument is not read.
        ReadableAsset asset = new IttImporter().importToReadableAsset(new File(in[0]));

        File outFile = new File(in[1]);
        String fileExtension = FilenameUtils.getExtension(in[1]);
        SubtitlesExporter exporter;
        // The exporter is chosen from the output file's extension, matched case-insensitively, so
        // "VTT" also works. Any other extension stops before anything is written.
        if (fileExtension.compareToIgnoreCase("vtt") == 0) {
            exporter = new WebVTTExporter();
        } else if (fileExtension.compareToIgnoreCase("texml") == 0) {
            exporter = new TexmlExporter();
        } else {
            System.out.println("Unknown output format");
            return;
        }
        exporter.export(asset, outFile);
        try {
            System.out.println("Wrote:" + outFile.getCanonicalPath());
        } catch (IOException e) {
            // The file was already written; failing to resolve its path is not worth reporting.
        }
        System.out.println("Done");
    }
}

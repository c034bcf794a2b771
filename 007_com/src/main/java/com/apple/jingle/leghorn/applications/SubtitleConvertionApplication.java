package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.subtitle.webvtt.ReadableAsset;
import com.apple.jingle.leghorn.subtitle.webvtt.TextElement;
import com.apple.jingle.leghorn.subtitle.webvtt.ittImporterSAX;
import com.apple.jingle.leghorn.subtitle.webvtt.subtitlesExporter;
import com.apple.jingle.leghorn.subtitle.webvtt.texmlExporter;
import com.apple.jingle.leghorn.subtitle.webvtt.vttExporter;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FilenameUtils;

public class SubtitleConvertionApplication
{

    private static void printReadableAsset(ReadableAsset asset)
    {
        for (TextElement textElement : asset) {
            System.out.println("Line:" + textElement.getText());
        }
    }


    public static void main(String[] in)
    {
        // Exactly three arguments are required: input file, output file, schema. Any other count
        // prints usage and returns without converting.
        if (in.length != 3) {
            System.out.printf("Usage: %s input.itt output.vtt schema",
                    SubtitleConvertionApplication.class.getSimpleName());
            return;
        }

        File schemaFile = new File(in[2]);
        // The input is imported before the output format is checked, so it is parsed even when the
        // extension is rejected below.
        ReadableAsset asset = ittImporterSAX.importToReadableAsset(new File(in[0]), schemaFile);

        File outFile = new File(in[1]);
        String fileExtension = FilenameUtils.getExtension(in[1]);
        subtitlesExporter t;
        // The exporter is chosen from the output file's extension, matched case-insensitively, so
        // "VTT" also works. Any other extension stops before anything is written.
        if (fileExtension.compareToIgnoreCase("vtt") == 0) {
            t = new vttExporter();
        } else if (fileExtension.compareToIgnoreCase("texml") == 0) {
            t = new texmlExporter();
        } else {
            System.out.println("Unknown output format");
            return;
        }
        t.export(asset, outFile);
        try {
            System.out.println("Wrote:" + outFile.getCanonicalPath());
        } catch (IOException e) {
            // The file was already written; failing to resolve its path is not worth reporting.
        }
        System.out.println("Done");
    }
}

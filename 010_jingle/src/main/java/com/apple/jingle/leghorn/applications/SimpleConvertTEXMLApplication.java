/*
 * Converts an ITT subtitle file to TeXML. It takes three positional arguments: input path, output
 * path and dimensions as "WIDTHxHEIGHT". A missing argument throws before the try block. Failures
 * inside the try only print a stack trace, and main still returns normally.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.subtitle.webvtt.IttImporter;
import com.apple.jingle.leghorn.subtitle.webvtt.ReadableAsset;
import com.apple.jingle.leghorn.subtitle.webvtt.SubtitlesExporter;
import com.apple.jingle.leghorn.subtitle.webvtt.TexmlExporter;

import java.io.File;

public class SimpleConvertTEXMLApplication {

    public static void main(String[] args) {

        String inputFile = args[0];
        String outputFile = args[1];
        String dimensions = args[2];

        ReadableAsset asset = null;

        IttImporter ittImporter = new IttImporter();
        try{
            asset = ittImporter.importToReadableAsset(new File(inputFile));

            // "1920x1080" gives a width of 1920 and a height of 1080. Input without an "x" fails
            // on the array index and lands in the catch below.
            String[] outdimsParts = dimensions.split("x");
            int outputWidth = Integer.parseInt(outdimsParts[0]);
            int outputHeight = Integer.parseInt(outdimsParts[1]);


            SubtitlesExporter exporter = new TexmlExporter();
            ((TexmlExporter)exporter).setCollapseEmptySubtitles(true);
            ((TexmlExporter)exporter).setEndOnEmptySubtitles(true);

            exporter.setOutputDimensions(outputWidth, outputHeight);
            exporter.export(asset, new File(outputFile));

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}

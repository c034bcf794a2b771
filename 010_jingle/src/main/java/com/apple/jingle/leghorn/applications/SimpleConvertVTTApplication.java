/*
 * Converts an ITT subtitle file into two WebVTT files: a styled one at the given output path and
 * an unstyled copy beside it. Both come from the same imported asset and the same exporter, so the
 * style switch must happen between the two export calls. Errors only print a stack trace.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.subtitle.webvtt.IttImporter;
import com.apple.jingle.leghorn.subtitle.webvtt.ReadableAsset;
import com.apple.jingle.leghorn.subtitle.webvtt.WebVTTExporter;
import com.apple.jingle.leghorn.util.UnicodeUtil;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

public class SimpleConvertVTTApplication {

    public static void main(String[] args) {

        String inputFile = args[0];
        String outputFile = args[1];
        ReadableAsset asset = null;

        IttImporter ittImporter = new IttImporter();
        try{
            boolean convertCJKCharacters = true;
            // The flag is fixed to true, so the importer always gets the default Unicode mappers
            // and post-break chidori.
            if ( convertCJKCharacters ) {
                ittImporter.setMappers(UnicodeUtil.defaultMappers());
                ittImporter.setPostBreakChidori(true);
            }

            asset = ittImporter.importToReadableAsset(new File(inputFile));

            WebVTTExporter exporter = new WebVTTExporter();
            exporter.export(asset, new File(outputFile));

            // "out/sub.vtt" gives "out/sub-nostyle.vtt".
            String unstyledOutput = FilenameUtils.removeExtension(outputFile)+"-nostyle.vtt";
            exporter.setShoulExportStyles(false);

            exporter.export(asset, new File(unstyledOutput));

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}

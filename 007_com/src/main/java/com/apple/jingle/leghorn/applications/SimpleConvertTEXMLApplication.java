package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.subtitle.webvtt.ReadableAsset;
import com.apple.jingle.leghorn.subtitle.webvtt.ittImporterXMLBeans;
import com.apple.jingle.leghorn.subtitle.webvtt.subtitlesExporter;
import com.apple.jingle.leghorn.subtitle.webvtt.texmlExporter;

import java.io.File;

/**
 * Simple utility application to convert TTML input files to the TEXML format.
 * Arguments: <inputfile.ttml> <outputfile.xml> <width>x<height>
 * 
 * Input width/height format used to scale from the TTML input region dimensions to output dimensions specified on the command line.
 *
 */
public class SimpleConvertTEXMLApplication {

	public static void main(String[] args) {

		// Three positional arguments are required. Fewer throw before the try, with no handling.
		String inputFile = args[0];
		String outputFile = args[1];
		String dimensions = args[2];

		ReadableAsset asset = null;

		ittImporterXMLBeans importerXMLBeans = new ittImporterXMLBeans();
		try {
			asset = importerXMLBeans.importToReadableAsset(new File(inputFile));

			// "1920x1080" gives width 1920 and height 1080. A missing part or non-numeric value
			// throws, is caught below, and no output is written. Parsing happens only after the
			// import.
			String[] outdimsParts = dimensions.split("x");

			int outputWidth = Integer.parseInt(outdimsParts[0]);
			int outputHeight = Integer.parseInt(outdimsParts[1]);

			subtitlesExporter exporter = new texmlExporter();
			
			// indicate how to treat empty subtitle text, cannot set this
			// indiscriminately will depend on input
			((texmlExporter)exporter).setCollapseEmptySubtitles(true);
			((texmlExporter)exporter).setEndOnEmptySubtitles(true);
			exporter.setOutputDimensions(outputWidth, outputHeight);

			exporter.export(asset, new File(outputFile));

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
}

package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.subtitle.webvtt.ReadableAsset;
import com.apple.jingle.leghorn.subtitle.webvtt.WebVTTExporter;
import com.apple.jingle.leghorn.subtitle.webvtt.ittImporterXMLBeans;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

/**
 * Simple utility application to convert TTML input files to WebVTT files
 * Arguments <inputfile.ttml> <outputfile.vtt>
 *
 */
public class SimpleConvertVTTApplication {

	public static void main(String[] args) {

		String inputFile = args[0];
		String outputFile = args[1];

		ReadableAsset asset = null;

		ittImporterXMLBeans importerXMLBeans = new ittImporterXMLBeans();
		boolean convertCJKCharacters = true; // This should be set to match the requirements of the system
		try {
			// The CJK conversion flag is applied at import, so both exported files share the
			// converted text.
			asset = importerXMLBeans.importToReadableAsset(new File(inputFile), convertCJKCharacters);
			WebVTTExporter exporter = new WebVTTExporter();
			exporter.export(asset, new File(outputFile));
			// "out.vtt" becomes "out-nostyle.vtt". Styles are turned off only after the first
			// export, so out.vtt keeps them.
			String unstyledOutput = FilenameUtils.removeExtension(outputFile)+"-nostyle.vtt";
			exporter.setShoulExportStyles(false);
			exporter.export(asset, new File(unstyledOutput));

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
}

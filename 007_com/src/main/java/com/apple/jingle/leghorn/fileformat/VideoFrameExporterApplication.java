/*
 * Reads an input video path plus optional output directory and file-name pattern from the command
 * line, runs a VideoFrameExporter over them, then prints the image count, frequency and frame size
 * the exporter reports.
 */
package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.tools.VideoFrameExporter;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

public class VideoFrameExporterApplication
{
	protected static final Logger LOG = Logger.getLogger(VideoFrameExporterApplication.class);
	
	public static void main(String[] args) throws IOException
	{
		String inputFileName = null;
		// Defaults used when neither -d nor -n is given.
		String outputDirName = "/tmp/VideoFrameExport/";
		String imageFileName = "img%07d.jpg";

		for(int i = 0; i < args.length; i++)
		{
			if("--destination".equals(args[i]) || "-d".equals(args[i]))
			{
				// Pre-incrementing i takes the next argument as the value, so the loop skips it.
				outputDirName = args[++i];
			}
			else if("--naming".equals(args[i]) || "-n".equals(args[i]))
			{
				imageFileName = args[++i];
			}
			else if("--help".equals(args[i]) || "-h".equals(args[i]))
			{
				System.err.println("USAGE: exportframes [(-h|--help)] [(-d|--destination) output path] [(-n|--naming) filename format] inputfile ");
				System.exit(1);
			}
			else
			{
				// Any argument that is not a flag becomes the input file; when several are given,
				// the last one wins.
				inputFileName = args[i];
			}
		}

		if(inputFileName == null)
		{
			System.err.println("You must specify an input file.");
			System.exit(1);
		}
		
		File inputFile = new File(inputFileName);
		File outputDir = new File(outputDirName);
		// mkdirs returns false when the directory already exists, so this logs only on creation.
		if(outputDir.mkdirs())
		{
			LOG.info("Created directory " + outputDirName + " to store exported frames in.");
		}
		
		VideoFrameExporter exporter = new VideoFrameExporter(inputFile, outputDir, imageFileName);
		
		exporter.export();

		System.out.println("Files exported to " + outputDirName);
		System.out.println("Image Count: " + exporter.getImageCount());
		System.out.println("Frequency: " + exporter.getFrequencyInSeconds());
		System.out.println("Height: " + exporter.getHeight());
		System.out.println("Width: " + exporter.getWidth());
	}
}

/*
 * Exports frames of a video as image files. Arguments are scanned by hand: -d and -n each consume
 * the next argument, -h prints usage and exits with status 1, and any other argument is taken as
 * the input file, with the last one winning. The code then creates the destination directory, runs
 * VideoFrameExporter and prints the exporter's counts and sizes.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.tools.VideoFrameExporter;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * A command line tool that exports frames of a video file as images.
 *
 */

public class VideoFrameExporterApplication {

  protected static final Logger LOG = LoggerFactory.getLogger(VideoFrameExporterApplication.class);

  public static void main(String[] args) throws Exception {
    String fileArgument = null;
    String destination = "/tmp/VideoFrameExport/";
    String fileNameTemplate = "img%07d.jpg";

    for (int i = 0; i < args.length; i++) {
      if ("--destination".equals(args[i]) || "-d".equals(args[i])) {
        // The increment consumes the option's value. A flag given as the last argument indexes
        // past the array, and that exception escapes main.
        i++;
        destination = args[i];
      } else if ("--naming".equals(args[i]) || "-n".equals(args[i])) {
        i++;
        fileNameTemplate = args[i];
      } else if ("--help".equals(args[i]) || "-h".equals(args[i])) {
        System.err.println("USAGE: exportframes [(-h|--help)] [(-d|--destination) output path] [(-n|--naming) filename format] inputfile ");
        System.exit(1);
      } else {
        fileArgument = args[i];
      }
    }
    if (fileArgument == null) {
      System.err.println("You must specify an input file.");
      System.exit(1);
    }

    File inputFile = new File(fileArgument);
    File destinationDir = new File(destination);
    // mkdirs returns false when the directory already exists or cannot be made, so the message is
    // logged only for a new directory and a failed creation is not reported here.
    if (destinationDir.mkdirs()) {
      LOG.info("Created directory " + destination + " to store exported frames in.");
    }

    VideoFrameExporter exporter = new VideoFrameExporter(inputFile, destinationDir, fileNameTemplate);
    exporter.export();

    System.out.println("Files exported to " + destination);
    // These getters are read after export, so they reflect the completed run.
    System.out.println("Image Count: " + exporter.getImageCount());
    System.out.println("Frequency: " + exporter.getFrequencyInSeconds());
    System.out.println("Height: " + exporter.getHeight());
    System.out.println("Width: " + exporter.getWidth());
  }
}

/*
 * Command-line front end that exports frames from one video file as image files into a directory.
 * It parses its options by hand, creates the destination directory if needed, runs
 * VideoFrameExporter, and prints the figures the exporter reports. The defaults are
 * /tmp/VideoFrameExport/ and the naming pattern img%07d.jpg.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.tools.VideoFrameExporter;

import java.io.File;

import org.apache.log4j.Logger;

public class VideoFrameExporterApplication
{
    protected static final Logger LOG = Logger.getLogger(VideoFrameExporterApplication.class);

    public static void main(String[] args) throws Exception
    {
        String fileArgument = null;
        String destination = "/tmp/VideoFrameExport/";
        String fileNameTemplate = "img%07d.jpg";

        // -d and -n take the following argument by advancing i. If either is the last argument,
        // args[++i] throws ArrayIndexOutOfBoundsException. Any token that is not an option becomes
        // the input file, and a later one replaces an earlier one.
        for(int i = 0; i < args.length; i++)
        {
            if("--destination".equals(args[i]) || "-d".equals(args[i]))
            {
                destination = args[++i];
            }
            else if("--naming".equals(args[i]) || "-n".equals(args[i]))
            {
                fileNameTemplate = args[++i];
            }
            else if("--help".equals(args[i]) || "-h".equals(args[i]))
            {
                System.err.println("USAGE: " + "exportframes" + " [(-h|--help)] [(-d|--destination) output path] [(-n|--naming) filename format] inputfile ");
                System.exit(1);
            }
            else
            {
                fileArgument = args[i];
            }
        }

        if(fileArgument == null)
        {
            System.err.println("You must specify an input file.");
            System.exit(1);
        }

        File inputFile = new File(fileArgument);
        File destinationDir = new File(destination);
        // mkdirs returns true only when it actually creates the directory, so the message is
        // logged only for a new directory. An existing one is used silently.
        if(destinationDir.mkdirs())
        {
            VideoFrameExporterApplication.LOG.info("Created directory " + destination + " to store exported frames in.");
        }

        VideoFrameExporter exporter = new VideoFrameExporter(inputFile, destinationDir, fileNameTemplate);
        exporter.export();

        System.out.println("Files exported to " + destination);
        // These getters are read after export() has run, so they report on the export just done.
        System.out.println("Image Count: " + exporter.getImageCount());
        System.out.println("Frequency: " + exporter.getFrequencyInSeconds());
        System.out.println("Height: " + exporter.getHeight());
        System.out.println("Width: " + exporter.getWidth());
    }
}

/*
 * Walks a directory tree and runs a WAV or FLAC validation service over every visible file,
 * printing how long each took. main normalises the path to end in "/", then describe(String)
 * recurses into subdirectories and calls describe(File) for each file. describe(File) updates the
 * shared path field and passes it to the service. The static counter totals every file handled and
 * is printed with the overall time.
 */
package com.apple.jingle.leghorn.audio;

import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.audio.wav.WavValidationService;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Application to describe and validate WAV and FLAC audio files within a directory
 */
public class AudioDescriberApplication
{
    private static final Logger logger = Logger.getLogger(AudioDescriberApplication.class);
    /**
     * Static, so it counts files across all recursive describe calls of the single instance that
     * main creates.
     */
    private static int counter = 0;

    private boolean local;
    private String path;

    /**
     * Application entry point
     * @param args command line args should have a single string argument - path to directory with files to describe
     */
    public static void main(String[] args)
    {
        long outerStart = 0;
        long outerTime = 0;
        AudioDescriberApplication tester = new AudioDescriberApplication();
        outerStart = System.currentTimeMillis();
        if (args.length != 1)
        {
            usage();
            return;
        }
        // A trailing "/" is added here because describe(String) builds child paths by plain
        // concatenation, path + filename.
        tester.setPath(args[0].endsWith("/") ? args[0] : args[0] + "/");

        tester.describe(tester.path);

        outerTime = System.currentTimeMillis() - outerStart;
        System.out.println("Total time to describe " + AudioDescriberApplication.counter + " files: " + outerTime / 1000.0 + " seconds");
    }

    /**
     * Describe a path consisting of a directory with many files
     * @param path - path to describe
     */
    private void describe(String path)
    {
        String[] filenames;
        // File.list returns null when the path is not a readable directory. In that case the loop
        // throws NullPointerException.
        filenames = new File(path).list();
        for (int j = 0; j < filenames.length; j++)
        {
            File thisFile = new File(path + filenames[j]);
            // Hidden entries are skipped whether they are files or directories.
            if(!thisFile.isHidden())
            {
                if(thisFile.isDirectory())
                {
                    describe(thisFile.getPath() + "/");
                }
                else
                {
                    describe(thisFile);
                }
            }
        }
    }

    /**
     * Describe a single audio file
     * @param file
     */
    private void describe(File file)
    {
        ValidationService service = null;
        long start = 0;
        long stop = 0;
        String filename = file.getName();
        try
        {
            // The shared path field is set to this file's parent folder, with a trailing "/",
            // before the service is built, and is then handed to the service through setPath.
            this.setPath(file.getParentFile().getPath() + "/");

            SeekableDataInput sdi = new FileSeekableDataInput(file);

            // getType treats only an exact lower-case "wav" extension as WAV. "song.WAV", names
            // with no dot, and non-audio files all go to the FLAC service.
            if (this.getType(filename) == 0)
            {
                service = new WavValidationService(sdi, null, true, "com.microsoft.waveform-audio", "WAV Audio file");
            }
            else
            {
                service = new FlacValidationService(sdi, null, true, "org.xiph.flac", "FLAC Audio File");
            }

            service.setPath(this.path);
            start = System.currentTimeMillis();
            service.validate();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (BitReader.HitEndOfFileException hie)
        {
            stop = System.currentTimeMillis();
            System.out.println("Described file " + filename + " in " + (stop - start) / 1000.0 + " seconds");
        }
        catch (AudioDescriptionException e)
        {
            System.out.println("Format exception in " + filename + ": " + e.getMessage());

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // The counter rises for each file that ends normally or through one of the caught
        // exceptions. Any other runtime exception escapes before this line.
        AudioDescriberApplication.counter++;
    }

    private int getType(String filename)
    {
        int type;
        String[] split = filename.split("[.]");
        String extension = split[split.length - 1];
        if (extension.equals("wav"))
        {
            type = 0;
        }
        else
        {
            type = 1;
        }
        return type;
    }

    private void setPath(String path)
    {
        this.path = path;
    }

    private static void usage()
    {
        System.err.println("Please provide a single string argument: path where files to describe reside");
    }
}

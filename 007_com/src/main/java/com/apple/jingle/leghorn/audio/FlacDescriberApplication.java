/*
 * Command-line entry point that runs FlacDescriberVerifier.describe on one file. The second
 * argument must be exactly "true" or "false" and is passed on as the verbose flag. Any other
 * value, or a wrong argument count, prints the usage line and exits normally without reading the
 * file.
 */
package com.apple.jingle.leghorn.audio;

import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Application runner for FLAC describer validation
 */
public class FlacDescriberApplication
{
    /**
     * Application entry point
     * @param args app args should be <filename> <verbose>
     * @throws FileNotFoundException if the input file does not exist
     */
    public static void main(String[] args) throws FileNotFoundException
    {
        if (args.length != 2)
        {
            usage();
        }
        else
        {
            // The comparison is case-sensitive, so "True" or "TRUE" falls through to usage.
            if (args[1].equals("true"))
            {
                // FileNotFoundException from opening the input propagates out of main.
                SeekableDataInput sdi = new FileSeekableDataInput(new File(args[0]));
                FlacDescriberVerifier describer = new FlacDescriberVerifier();
                describer.describe(sdi, true);
            }
            else if (args[1].equals("false"))
            {
                SeekableDataInput sdi = new FileSeekableDataInput(new File(args[0]));
                FlacDescriberVerifier describer = new FlacDescriberVerifier();
                describer.describe(sdi, false);
            }
            else
            {
                usage();
            }
        }
    }

    private static void usage()
    {
        System.out.println("Usage is java FlacDescriberApplication <filename> <verbose> where verbose is either true or false");
    }
}

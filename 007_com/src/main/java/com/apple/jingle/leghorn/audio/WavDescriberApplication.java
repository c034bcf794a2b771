package com.apple.jingle.leghorn.audio;

import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Application runner for WAV describing and verification
 */
public class WavDescriberApplication
{
    /**
     * Application entry point
     * @param args filename
     * @throws FileNotFoundException - file does not exist
     */
    public static void main(String[] args) throws FileNotFoundException
    {
        // Exactly one argument is accepted; otherwise the usage goes to standard output and the
        // program returns normally.
        if (args.length != 1)
        {
            usage();
        }
        else
        {
            SeekableDataInput sdi = new FileSeekableDataInput(new File(args[0]));
            new WavDescriberVerifier().describe(sdi);
        }
    }

    private static void usage()
    {
        System.out.println("Usage is java WavDescriberApplication <filename>");
    }
}

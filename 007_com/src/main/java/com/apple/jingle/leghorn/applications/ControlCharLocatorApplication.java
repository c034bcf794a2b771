/*
 * Scans each file or URI given on the command line as text and prints the code point and the
 * 1-based line and column of every ISO control character in it. Each input is opened as a
 * SeekableDataInput wrapped in a stream and read line by line with the platform default charset.
 * An exception while reading prints a stack trace, and the scan goes on to the next argument.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableInputStream;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.httpclient.util.URIUtil;

public class ControlCharLocatorApplication {
    public static void main( String []args ) throws URISyntaxException, IOException {
        if ( args.length < 1 ) {
            System.err.println( "You must specify at least one file to find control characters in." );
            return;
        }

        for ( String arg : args ) {
            URI toDescribe = new URI( URIUtil.encodeQuery( arg, "UTF-8" ) );
            String uriScheme = toDescribe.getScheme();

            // If the user did NOT pass us a URI, then assume it is a file
            if ( uriScheme == null )
                toDescribe = new File( arg ).toURI();

            // Opening happens outside the try block, so an exception here leaves main and stops
            // the scan of all remaining arguments.
            SeekableDataInput sdi = SeekableDataInput.Factory.fromURI( toDescribe );
            SeekableInputStream inputStream = new SeekableInputStream( sdi );

            try {
                BufferedReader br = new BufferedReader( new InputStreamReader( inputStream ) );

                try {
                    String line;
                    long lineNumber = 0;
                    long columnNumber = 0;

                    // readLine strips the CR and LF terminators, so line endings are never
                    // reported, while a tab inside a line is reported.
                    while ((line = br.readLine()) != null) {
                        for (int j = 0; j < line.length(); j++) {
                            // j counts UTF-16 chars, so a supplementary character takes two
                            // columns; its second half is a surrogate, which is not a control
                            // character. For example, the line "a\tb" reports code point 9 in
                            // column 2.
                            if (Character.isISOControl(line.codePointAt(j))) {
                                System.out.println(String.format("Found a control character (code point: %s) on line %s in column %s",
                                        line.codePointAt(j),
                                        lineNumber + 1,
                                        columnNumber + 1));
                            }

                            columnNumber++;
                        }
                        // Columns restart for each line; both counters are 0-based here and shown
                        // with 1 added.
                        columnNumber = 0;
                        lineNumber++;
                    }
                } finally {
                    br.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

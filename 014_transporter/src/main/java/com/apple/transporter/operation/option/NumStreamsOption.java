/*
 * Declares the numStreams option, whose only accepted values are 1 to 4. The values are held as
 * strings, not numbers.
 */
package com.apple.transporter.operation.option;

public class NumStreamsOption extends EnumeratedValueOption {

        public NumStreamsOption() {
            super(
                "numStreams",
                new String[] { "1", "2", "3", "4" },
                "The -numStreams option specifies the number of data streams you want to use while uploading"
                    + ".  The more streams, the more files that can be uploaded at one time"
                    + ".  Its valid values are: 1, 2, 3, 4."
                    + "  It defaults to 4.  This option is only valid when using the Signiant delivery method. ");
        }
}

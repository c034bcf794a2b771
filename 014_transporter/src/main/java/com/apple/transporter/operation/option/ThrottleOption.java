/*
 * Defines the -k option, an upload speed limit in kb/sec, on the numeric-option base class. It
 * never calls setRequired.
 */
package com.apple.transporter.operation.option;

public class ThrottleOption extends NumericOption {
    public static final String NAME = "k";

    public ThrottleOption() {
        super(NAME,
                "The -k option specifies the throttle speed you want to use with Aspera's FASP protocol. This option limits the upload speed to the number, in kb/sec, you specify. This option is required when using the Aspera or Signiant delivery method.");
    }
}

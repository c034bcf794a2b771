/*
 * Declares the deleteFastTransportLog true/false option with its help text, and adds no processing
 * beyond what TrueFalseOption provides.
 */
package com.apple.transporter.operation.option;

public class DeleteFastTransportLogOption extends TrueFalseOption {
    public DeleteFastTransportLogOption() {
        super(
                "deleteFastTransportLog",
                "The -deleteFastTransportLog option is only valid for the Aspera transport and its value can be 'true' or 'false'. When the value is true, the transporter will delete the Aspera log file on a successful upload.  When the value is 'false', no Aspera log files will be deleted by the transporter.  The default value is 'true'.");
    }
}

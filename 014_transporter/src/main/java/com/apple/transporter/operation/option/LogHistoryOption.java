package com.apple.transporter.operation.option;

/**
 * Declares an option that takes an argument; nothing is processed in this class.
 */
public class LogHistoryOption extends BaseOption {
    public LogHistoryOption() {
        super(
                "loghistory",
                true,
                "The -loghistory option specifies the directory and filename you want to use to log successfully uploaded package and file information, using the following file format: <packageAndFileName> TAB <date> TAB <filesize>");
    }
}

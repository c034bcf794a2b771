/*
 * Defines the -WONoPause option, whose value TrueFalseOption limits to true or false. Per its help
 * text, it only applies on Windows, to skip the keypress prompt.
 */
package com.apple.transporter.operation.option;

public class WONoPauseOption extends TrueFalseOption {
    public WONoPauseOption() {
        super(
                "WONoPause",
                "The -WONoPause option is only valid on Windows and its value can be 'true' or 'false'.  If an error occurs during script execution, the process idles because the message 'Press any key...' is displayed on the console and the system awaits a keypress. To avoid this behavior, set this property to true");
    }
}

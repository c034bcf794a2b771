/*
 * Defines the -subitemtype option. Its NAME constant is also the system property key that
 * SubitemIDsOption checks during validation.
 */
package com.apple.transporter.operation.option;

public class SubitemTypeOption extends BaseOption {
    private static final long serialVersionUID = 1L;
    
    public static final String NAME = "subitemtype";
    
    public SubitemTypeOption() {
        super(NAME, true, 
                "The -subitemtype option specifies the type of the items to look up.");
    }
}

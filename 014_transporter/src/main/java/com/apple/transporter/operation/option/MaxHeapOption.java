/*
 * Declares an option, taking no argument and literally named Xmx1024m, so that it appears in help
 * and is accepted on the command line. This class does not change the heap size itself.
 */
package com.apple.transporter.operation.option;

public class MaxHeapOption extends BaseOption {
    public MaxHeapOption() {
        super(
                "Xmx1024m",
                false,
                "Specifies that you want to change the Java Virtual Machine's (JVM) allocated memory by increasing the JVM heap size"
                        + ".  By default, Transporter uses a 512MB heap size. You can use the -Xmx1024m option to specify a 1-gigabyte (GB) heap size. Apple recommends, if needed, increasing the heap size to 1024MB by specifying the -Xmx1024 option and adjusting as needed.");
    }
}

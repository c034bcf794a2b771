/*
 * Declares an empty marker interface with no methods.
 */
package com.apple.jingle.leghorn.fileformat.impl;

public interface FormatDescriber {
    

}

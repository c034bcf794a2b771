/*
 * Declares an empty class with no fields or methods.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

public class ColorInformation {
}

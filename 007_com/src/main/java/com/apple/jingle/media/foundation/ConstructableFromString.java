/*
 * Interface whose sole member restates toString, already inherited from Object.
 */
package com.apple.jingle.media.foundation;

public interface ConstructableFromString {
    
    public String toString();
}

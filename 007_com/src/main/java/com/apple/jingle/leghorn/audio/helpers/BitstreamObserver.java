/*
 * Callbacks for signalling end of input, passing text messages, and supplying an integer frame
 * value.
 */
package com.apple.jingle.leghorn.audio.helpers;

public interface BitstreamObserver {
    void eofReached();

    void report(String message);

    int getFrame();
}

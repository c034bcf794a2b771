/*
 * Selects TCP as the Signiant transfer mode and derives the stream count from the numStreams
 * system property, with 4 as the default.
 */
package com.apple.transporter.transport;

import com.apple.transporter.log.Logger;
import com.signiant.interactivetransfer.engine.Transport;

public class SigniantTCPTransport extends SigniantTransport {

    @Override
    protected Transport transportMode() {
        Logger.info("Using Signiant TCP transport");
        return Transport.TCP;
    }

    @Override
    protected int numStreams() {
        String numStreamsValue = System.getProperty("numStreams");
        int numStreams = 1;
        // A missing or blank property uses the default. The initial 1 is overwritten on every
        // path.
        if (numStreamsValue == null || numStreamsValue.trim().length() <= 0) {
            numStreams = defaultNumStreams();
        } else {
            try {
                numStreams = Integer.parseInt(numStreamsValue.trim());
            } catch (Throwable t) {
                numStreams = defaultNumStreams();
                Logger.error("An error occurred while getting the integer value for the numStreams value ("
                        + numStreamsValue + ").  " + "Using the default value of " + numStreams + ".", t);
            }

        }
        return numStreams;
    }
    
    @Override
    protected int defaultNumStreams() {
        return 4;
    }
}

package com.apple.transporter.transport;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class SigniantTCPTransportTest {

    @After
    public void clearNumStreams() {
        System.clearProperty("numStreams");
    }

    /** numStreams is read from its setting; unset, blank or not a number gives the default of 4. */
    @Test
    public void numStreamsComesFromItsSetting() {
        SigniantTCPTransport transport = new SigniantTCPTransport();
        assertEquals(4, transport.numStreams());
        System.setProperty("numStreams", " 2 ");
        assertEquals(2, transport.numStreams());
        System.setProperty("numStreams", "two");
        assertEquals(4, transport.numStreams());
    }
}

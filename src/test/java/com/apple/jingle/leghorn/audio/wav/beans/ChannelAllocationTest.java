/*
 * Builds a ChannelAllocation bean with one chna item through its generated factory and checks that
 * it validates. It then parses the bean's XML text back and reads every field again, showing the
 * round trip keeps the track number, UID, track format and pack format.
 */
package com.apple.jingle.leghorn.audio.wav.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChannelAllocationTest {
    @Test
    public void aChannelAllocationIsWrittenAndParsedBack() throws Exception {
        ChannelAllocation allocation = ChannelAllocation.Factory.newInstance();
        ChnaItem item = allocation.addNewChnaItem();
        item.setTrackNum(1);
        item.setTrackUID("ATU_00000001");
        item.setTrackFormat("AT_00010001_01");
        item.setPackFormat("AP_00010002");
        assertTrue(allocation.validate());

        ChannelAllocation back = ChannelAllocation.Factory.parse(allocation.xmlText());
        assertEquals(1, back.getChnaItem().getTrackNum());
        assertEquals("ATU_00000001", back.getChnaItem().getTrackUID());
        assertEquals("AT_00010001_01", back.getChnaItem().getTrackFormat());
        assertEquals("AP_00010002", back.getChnaItem().getPackFormat());
    }
}

/*
 * Checks how MZHostUtil.HostType maps names to host types, and that the host address string is
 * never empty.
 */
package com.apple.jingle.foundation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class MZHostUtilTest {
    @Test
    public void hostTypesAreReadByExactNameAndTheAddressIsAlwaysGiven() {
        assertEquals(MZHostUtil.HostType.Linux, MZHostUtil.HostType.hostTypeForName("Linux"));
        // Matching is case-sensitive: "linux" differs from "Linux", and both it and null fall back
        // to Any.
        assertEquals(MZHostUtil.HostType.Any, MZHostUtil.HostType.hostTypeForName("linux"));
        assertEquals(MZHostUtil.HostType.Any, MZHostUtil.HostType.hostTypeForName(null));
        assertFalse(MZHostUtil.getHostIPAddress().isEmpty());
    }
}

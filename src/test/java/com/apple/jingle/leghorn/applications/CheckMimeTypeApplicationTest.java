/*
 * Checks that checkMimeType accepts a property-list file whose name agrees with its detected
 * content and rejects the same content under a name of another type.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CheckMimeTypeApplicationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theDetectedMimeTypeMustMatchTheTypeOfTheExtension() throws Exception {
        CheckMimeTypeApplication app = new CheckMimeTypeApplication();
        // Both calls pass the same two trailing nulls, so only the file name differs between the
        // passing and the failing case.
        assertTrue(app.checkMimeType(Mains.plist(tmp.newFile("a.plist")).toURI(), null, null));
        // a property list named as lyrics: application/x-plist is no application/ttml+xml
        assertFalse(app.checkMimeType(Mains.plist(tmp.newFile("a.ttml")).toURI(), null, null));
    }
}

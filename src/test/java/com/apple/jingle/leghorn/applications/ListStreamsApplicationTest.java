/*
 * Runs the stream-listing application on a one-entry XML property list and checks that it prints
 * the file as stream 0, with its type and language on tab-indented lines.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ListStreamsApplicationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsEachStreamWithItsTypeAndLanguage() throws Exception {
        String plist = Mains.plist(tmp.newFile("a.plist")).getPath();
        Mains.Run run = Mains.run(ListStreamsApplication::main, plist);
        assertEquals("Stream 0:\n\tType: Property List\n\tLanguage: en\n", run.out);
    }
}

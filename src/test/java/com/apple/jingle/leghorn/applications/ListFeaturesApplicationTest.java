package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ListFeaturesApplicationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsTheFeatureProfilesTheFileMeetsWithTheirStreams() throws Exception {
        String ac3 = Mains.surroundAc3(tmp.newFile("surround.ac3")).getPath();
        Mains.Run run = Mains.run(ListFeaturesApplication::main, ac3);
        assertEquals("5.1:\n\tStream 0\n", run.out);
    }
}

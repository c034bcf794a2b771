/*
 * Covers DescribeApplication's main and describeFile, and the type lookup in
 * LeghornApplicationUtils. getContainerType takes a URI, a role, a UTI and a MIME type. An
 * explicit UTI wins over the MIME type, the MIME type over the role, and the file extension is the
 * fallback, matched here regardless of case. Unknown extensions and environments without a
 * verifier configuration end in exceptions.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;

import java.io.File;
import java.net.URI;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DescribeApplicationTest {
    private static final String PROPERTY = "com.apple.jingle.leghorn.fileformat.applications.";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearOptions() {
        // main keeps its options in system properties
        for (String option : new String[] {"roleToUse", "utiToUse", "mimeToUse", "environment", "verbose"}) {
            System.clearProperty(PROPERTY + option);
        }
    }

    @Test
    public void describesAnAc3FileFoundByItsExtension() throws Exception {
        File ac3 = Mains.stereoAc3(tmp.newFile("tone.ac3"));
        Mains.Run run = Mains.run(DescribeApplication::main, ac3.getPath());
        assertTrue(run.out, run.out.contains("<container name=\"public.ac3-audio\">"));
        assertTrue(run.out, run.out.contains("<sound channels=\"2\" sample_rate=\"48000\"/>"));
    }

    @Test
    public void utiThenMimeThenRoleExtensionThenExtensionChooseTheType() throws Exception {
        Verifier verifier = LeghornApplicationUtils.getVerifier(null);
        // No file is written for this URI; the lookup works from the name and the hints alone.
        URI json = new File("x.json").toURI();
        assertEquals("public.ac3-audio",
                LeghornApplicationUtils.getContainerType(verifier, json, "timed_metadata", "public.ac3-audio", "audio/mpeg").getUTITypeName());
        // an x- MIME type is also looked up without the x-
        assertEquals("public.ac3-audio",
                LeghornApplicationUtils.getContainerType(verifier, json, "timed_metadata", null, "audio/x-ac3").getUTITypeName());
        // With neither a UTI nor a MIME type, the role timed_metadata decides the type of the
        // .json name.
        assertEquals("com.apple.itunes.timed-metadata",
                LeghornApplicationUtils.getContainerType(verifier, json, "timed_metadata", null, null).getUTITypeName());
        // an unknown role falls back to the plain extension
        assertEquals("public.ac3-audio",
                LeghornApplicationUtils.getContainerType(verifier, new File("x.AC3").toURI(), "nosuchrole", null, null).getUTITypeName());
    }

    @Test(expected = UnknownTypeException.class)
    public void aFileOfUnknownExtensionIsAnUnknownType() throws Exception {
        new DescribeApplication().describeFile(tmp.newFile("notes.unknownext"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anEnvironmentWithoutVerifierXmlIsRefused() throws Exception {
        // a.ac3 is empty, and the expected exception comes from the unknown environment name.
        new DescribeApplication().describeFile(tmp.newFile("a.ac3").toURI(), null, null, null, "nosuchenvironment");
    }
}

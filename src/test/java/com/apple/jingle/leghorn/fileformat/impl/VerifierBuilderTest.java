/*
 * Builds verifiers from the configuration that VerifierBuilder reads and checks what they hold.
 * The first test walks every container type in the default and blacklist environments, checking
 * that lookups are consistent and that conformance profiles have no unresolved references. The
 * second runs the default verifier's AC-3 matcher on a matching file and on a file that does not
 * match.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VerifierBuilderTest {
    /**
     * The property key for the default environment; the blacklist environment's key adds
     * .blacklist to it.
     */
    private static final String PREFIX = "com.apple.jingle.leghorn.verifierXml";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The default and the blacklist environment build, and in each of them every container type is
     * found again by its UTI, MIME type and extensions, and every profile's references are resolved.
     */
    @Test
    public void environmentsBuildWithTypesFoundByUtiMimeAndExtension() throws Exception {
        Properties environments = new Properties();
        // Reads the same properties resource that VerifierBuilder is loaded with, only to check
        // that both keys are present.
        try (InputStream in = VerifierBuilder.class.getResourceAsStream("/foghornleghorn.properties")) {
            environments.load(in);
        }
        for (String key : new String[] {PREFIX, PREFIX + ".blacklist"}) {
            assertTrue(key, environments.containsKey(key));
            // The default key is built with buildDefault, and the blacklist key is built by
            // passing the environment name blacklist to buildVerifier.
            Verifier verifier = key.equals(PREFIX) ? VerifierBuilder.buildDefault() : VerifierBuilder.buildVerifier("blacklist");
            ContainerTypeFactory factory = verifier.getContainerTypeFactory();
            assertFalse(key, factory.getAllContainerTypes().isEmpty());
            for (ContainerType type : factory.getAllContainerTypes()) {
                // Looking up a type by its own UTI, MIME type or any of its extensions must return
                // that same type, so no two types can share any of these keys.
                assertEquals(type, factory.getTypeForUTI(type.getUTITypeName()));
                assertEquals(type, factory.getTypeForMimeType(type.getMIMETypeName()));
                for (String extension : type.getValidExtensions()) {
                    assertEquals(type, factory.getTypeForExtension(extension));
                }
                for (String name : type.getConformanceProfileNames()) {
                    ConformanceProfile profile = type.getConformanceProfile(name);
                    // Every AssertReference must have been replaced by the predicate it names, at
                    // any depth of the tree.
                    assertUnresolvedReferenceFree(key + " " + name, profile.getChildPredicate());
                    if (key.endsWith(".blacklist")) {
                        // Only in the blacklist environment must every profile have a blacklist
                        // with an explanation.
                        assertNotNull(name, profile.getBlacklist().getExplanation());
                    }
                }
            }
        }
    }

    /**
     * Walks the predicate tree depth first and fails, with where as the message, on the first
     * unresolved reference it meets.
     */
    private static void assertUnresolvedReferenceFree(String where, Predicate predicate) {
        assertFalse(where, predicate instanceof AssertReference);
        for (Predicate child : predicate.getChildPredicates()) {
            assertUnresolvedReferenceFree(where, child);
        }
    }

    @Test
    public void magicMatchersVerifyTheContainerType() throws Exception {
        Verifier verifier = VerifierBuilder.buildDefault();
        ContainerType ac3 = verifier.getContainerTypeFactory().getTypeForUTI("public.ac3-audio");
        File good = tmp.newFile("a.ac3");
        // The file's first two bytes are the sync word named in the expected message below.
        Files.write(good.toPath(), new byte[] {0x0B, 0x77, 0, 0, 0x08, 0x40, 0x40, 0});
        File bad = tmp.newFile("b.ac3");
        Files.write(bad.toPath(), "RIFF....WAVE".getBytes("ASCII"));
        ValidationsCollector errors = new ValidationsCollector();
        // The collector is shared by both checks, so reading entry 0 afterwards relies on the good
        // file adding nothing to it.
        assertTrue(verifier.verifyContainerType(good, ac3, errors));
        assertFalse(verifier.verifyContainerType(bad, ac3, errors));
        assertEquals("Could not verify, expected: AC-3 sync word 0x0B77 | byte-swapped AC-3 sync word",
                errors.getValidations().get(0).getUserString());
    }
}

/*
 * Runs the vertical-text mapper from an input file to an output file, both named by flags, and
 * checks the UTF-8 result character by character.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MapCJKVerticalCharsApplicationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mapsPunctuationToItsVerticalFormsAndKeepsTheRest() throws Exception {
        File in = tmp.newFile("in.txt");
        File out = tmp.newFile("out.txt");
        Files.write(in.toPath(), "A「字」（ー）、\n".getBytes(StandardCharsets.UTF_8));

        MapCJKVerticalCharsApplication.main(new String[] {"-i", in.getPath(), "-o", out.getPath()});

        // Latin A becomes fullwidth A, the corner brackets and the long vowel mark become vertical
        // presentation forms, and the ideograph, the fullwidth parentheses, the ideographic comma
        // and the newline pass through unchanged.
        assertEquals("\uFF21\uFE41字\uFE42（\uFE31）、\n", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
    }
}

package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ControlCharLocatorApplicationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void reportsLineAndColumnOfEachControlCharacter() throws Exception {
        File file = tmp.newFile("in.txt");
        Files.write(file.toPath(), "hello\tworld\r\nline two\u0001x\n\u007f\n".getBytes(StandardCharsets.US_ASCII));
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            ControlCharLocatorApplication.main(new String[] {file.getPath()});
        } finally {
            System.setOut(console);
        }
        assertEquals("Found a control character (code point: 9) on line 1 in column 6\n"
                + "Found a control character (code point: 1) on line 2 in column 9\n"
                + "Found a control character (code point: 127) on line 3 in column 1\n", out.toString("UTF-8").replace("\r\n", "\n"));
    }
}

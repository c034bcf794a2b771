/*
 * Test helpers for command-line mains. run swaps System.out for an in-memory UTF-8 stream and
 * installs a security manager that turns System.exit into an ExitCalled exception, then restores
 * both in its finally block; ac3 and plist write small input files. Because run replaces
 * process-wide state, calls must not overlap, and an exception other than ExitCalled still
 * propagates out of run after the restore.
 */
package com.apple.jingle.leghorn.applications;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;

/**
 * Runs an application's main with its standard output captured and its System.exit caught, and
 * writes the small AC-3 files the application tests describe.
 */
final class Mains {
    /** What one run printed, and the status it exited with (0 when main returned). */
    static final class Run {
        final String out;
        final int status;

        Run(String out, int status) {
            this.out = out;
            this.status = status;
        }
    }

    interface Main {
        void run(String[] args) throws Exception;
    }

    /**
     * Extends SecurityException so that checkExit can throw it out of System.exit, carrying the
     * status to the catch in run.
     */
    private static final class ExitCalled extends SecurityException {
        private static final long serialVersionUID = 1L;
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }

    private Mains() {
    }

    @SuppressWarnings("removal")
    static Run run(Main main, String... args) throws Exception {
        PrintStream out = System.out;
        SecurityManager securityManager = System.getSecurityManager();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        // Only exit is intercepted; checkPermission allows everything else, which lets main work
        // normally and lets the finally block put the previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        int status = 0;
        try {
            main.run(args);
        } catch (ExitCalled e) {
            status = e.status;
        } finally {
            System.setSecurityManager(securityManager);
            System.setOut(out);
        }
        // Decoded with the same charset the captured PrintStream encodes with, so non-ASCII output
        // survives the round trip.
        return new Run(new String(bytes.toByteArray(), StandardCharsets.UTF_8), status);
    }

    /**
     * Writes an AC-3 file of identical frames: the sync word, a zero CRC, the fscod/frmsizecod
     * byte, bsid 8 with bsmod 0, then the acmod byte and the byte that carries lfeon.
     *
     * @param rateAndSize fscod (2 bits) and frmsizecod (6 bits)
     * @param frameBytes  the frame size those two give
     */
    static File ac3(File file, int rateAndSize, int acmodByte, int lfeByte, int frameBytes, int frames) throws IOException {
        // Every frame begins at a multiple of frameBytes; bytes not set below, including the CRC
        // at offsets 2 and 3 and everything after offset 7, stay zero.
        byte[] data = new byte[frameBytes * frames];
        for (int i = 0; i < frames; i++) {
            int o = i * frameBytes;
            data[o] = 0x0B;
            data[o + 1] = 0x77;
            data[o + 4] = (byte) rateAndSize;
            data[o + 5] = 0x40;
            data[o + 6] = (byte) acmodByte;
            data[o + 7] = (byte) lfeByte;
        }
        Files.write(file.toPath(), data);
        return file;
    }

    /** 48 kHz, 64 kbps, 2/0 stereo. */
    static File stereoAc3(File file) throws IOException {
        // 0x08 splits into fscod 0 and frmsizecod 8; four 256-byte frames give a 1024-byte file.
        return ac3(file, 0x08, 0x40, 0, 256, 4);
    }

    /** 48 kHz, 384 kbps, 3/2 with LFE. */
    static File surroundAc3(File file) throws IOException {
        return ac3(file, 0x1C, 0xE1, 0x40, 1536, 3);
    }

    /** 32 kHz, 64 kbps, 2/0 stereo. */
    static File ac3At32kHz(File file) throws IOException {
        // 0x88 is binary 10 001000, giving fscod 2 and the same frmsizecod 8 as stereoAc3, with
        // 384-byte frames.
        return ac3(file, 0x88, 0x40, 0, 384, 3);
    }

    static File plist(File file) throws IOException {
        Files.write(file.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<plist version=\"1.0\"><dict><key>name</key><string>x</string></dict></plist>\n")
                .getBytes(StandardCharsets.UTF_8));
        return file;
    }
}

package com.apple.jingle.leghorn.audio;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Writes the small audio files the audio tests read: WAV/BWF, FLAC, MP3, CAF and ADTS AAC, each
 * holding a short stretch of silence.
 */
public final class AudioTestFiles {

    /** An ADM document for a stereo programme of 0.1 s, whose tracks are listed in the chna chunk. */
    public static final String ADM_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<ebuCoreMain xmlns=\"urn:ebu:metadata-schema:ebuCore_2014\"><coreMetadata><format><audioFormatExtended>"
            + "<audioProgramme audioProgrammeID=\"APR_1001\" audioProgrammeName=\"Main\" start=\"00:00:00.00000\" end=\"00:00:00.10000\">"
            + "<audioContentIDRef>ACO_1001</audioContentIDRef></audioProgramme>"
            + "<audioContent audioContentID=\"ACO_1001\" audioContentName=\"Music\"><audioObjectIDRef>AO_1001</audioObjectIDRef></audioContent>"
            + "<audioObject audioObjectID=\"AO_1001\" audioObjectName=\"Stereo\" start=\"00:00:00.00000\" duration=\"00:00:00.10000\">"
            + "<audioPackFormatIDRef>AP_00010002</audioPackFormatIDRef>"
            + "<audioTrackUIDRef>ATU_00000001</audioTrackUIDRef><audioTrackUIDRef>ATU_00000002</audioTrackUIDRef></audioObject>"
            + "<audioTrackUID UID=\"ATU_00000001\" sampleRate=\"48000\" bitDepth=\"16\"><audioTrackFormatIDRef>AT_00010001_01</audioTrackFormatIDRef>"
            + "<audioPackFormatIDRef>AP_00010002</audioPackFormatIDRef></audioTrackUID>"
            + "<audioTrackUID UID=\"ATU_00000002\" sampleRate=\"48000\" bitDepth=\"16\"><audioTrackFormatIDRef>AT_00010002_01</audioTrackFormatIDRef>"
            + "<audioPackFormatIDRef>AP_00010002</audioPackFormatIDRef></audioTrackUID>"
            + "</audioFormatExtended></format></coreMetadata></ebuCoreMain>";

    private AudioTestFiles() {
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** A RIFF chunk: id, little-endian size, data, and a pad byte after odd data. */
    public static byte[] riffChunk(String id, byte[] data) {
        ByteBuffer b = le(8 + data.length + data.length % 2);
        b.put(id.getBytes(StandardCharsets.US_ASCII)).putInt(data.length).put(data);
        return b.array();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    private static File write(File file, byte[] bytes) throws IOException {
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** 16-bit stereo PCM at 48 kHz, 0.1 s, with the given chunks between fmt and data. */
    public static File wav(File file, byte[]... chunks) throws IOException {
        return write(file, riff(fmt(), concat(chunks), riffChunk("data", new byte[19200])));
    }

    /** A WAV of the given fmt chunk data and 19200 bytes of data. */
    public static File wavWithFormat(File file, byte[] fmt) throws IOException {
        return write(file, riff(riffChunk("fmt ", fmt), riffChunk("data", new byte[19200])));
    }

    /** A WAV with bext, chna and axml chunks, which the WAV describer hands to the BWF parser. */
    public static File bwf(File file) throws IOException {
        byte[] bext = new byte[602];
        System.arraycopy("a test".getBytes(StandardCharsets.US_ASCII), 0, bext, 0, 6);
        ByteBuffer chna = le(4 + 2 * 40).putShort((short) 2).putShort((short) 2);
        String[][] entries = {{"ATU_00000001", "AT_00010001_01", "AP_00010002"}, {"ATU_00000002", "AT_00010002_01", "AP_00010002"}};
        for (int i = 0; i < entries.length; i++) {
            chna.putShort((short) (i + 1)).put((entries[i][0] + entries[i][1] + entries[i][2]).getBytes(StandardCharsets.US_ASCII)).put((byte) 0);
        }
        return write(file, riff(fmt(), riffChunk("bext", bext), riffChunk("chna", chna.array()),
                riffChunk("axml", ADM_XML.getBytes(StandardCharsets.UTF_8)), riffChunk("data", new byte[19200])));
    }

    private static byte[] fmt() {
        return riffChunk("fmt ", le(16).putShort((short) 1).putShort((short) 2).putInt(48000).putInt(192000)
                .putShort((short) 4).putShort((short) 16).array());
    }

    private static byte[] riff(byte[]... chunks) {
        byte[] body = concat(new byte[][] {"WAVE".getBytes(StandardCharsets.US_ASCII), concat(chunks)});
        return concat(le(8).put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(body.length).array(), body);
    }

    /**
     * Mono 16-bit FLAC at 44.1 kHz: a STREAMINFO block and two frames of 192 samples, each frame a
     * single CONSTANT subframe of value 0.
     */
    public static File flac(File file) throws IOException {
        ByteBuffer info = ByteBuffer.allocate(4 + 34);
        info.put((byte) 0x80).put((byte) 0).put((byte) 0).put((byte) 34);
        info.putShort((short) 192).putShort((short) 192);
        info.put(new byte[] {0, 0, 11}).put(new byte[] {0, 0, 11});
        // sample rate (20 bits), channels - 1 (3), bits per sample - 1 (5), total samples (36)
        long packed = (44100L << 44) | (0L << 41) | (15L << 36) | 384L;
        info.putLong(packed);
        info.put(new byte[16]);
        return write(file, concat("fLaC".getBytes(StandardCharsets.US_ASCII), info.array(), flacFrame(0), flacFrame(1)));
    }

    private static byte[] flacFrame(int number) {
        // sync + fixed blocking, block size 192, 44.1 kHz, mono, 16 bits, frame number
        byte[] header = {(byte) 0xFF, (byte) 0xF8, (byte) 0x19, (byte) 0x08, (byte) number};
        byte[] frame = concat(header, new byte[] {crc8(header)}, new byte[] {0, 0, 0});
        int crc = crc16(frame);
        return concat(frame, new byte[] {(byte) (crc >> 8), (byte) crc});
    }

    private static byte crc8(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return (byte) crc;
    }

    private static int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x8005) & 0xFFFF : (crc << 1) & 0xFFFF;
            }
        }
        return crc;
    }

    /** Twenty MPEG-1 Layer III frames, 128 kb/s at 44.1 kHz stereo, without padding. */
    public static File mp3(File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 20; i++) {
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = (byte) 0x90;
            frame[3] = (byte) 0x04;
            out.write(frame, 0, frame.length);
        }
        return write(file, out.toByteArray());
    }

    private static byte[] cafChunk(String id, byte[] data) {
        ByteBuffer b = ByteBuffer.allocate(12 + data.length);
        b.put(id.getBytes(StandardCharsets.US_ASCII)).putLong(data.length).put(data);
        return b.array();
    }

    /**
     * 16-bit stereo linear PCM CAF at 44.1 kHz, 0.1 s, with a channel bitmap (L R), an info chunk
     * and a loud chunk holding soundCheckPlist.
     */
    public static File caf(File file, String soundCheckPlist) throws IOException {
        byte[] desc = ByteBuffer.allocate(32).putDouble(44100.0).put("lpcm".getBytes(StandardCharsets.US_ASCII))
                .putInt(0).putInt(4).putInt(1).putInt(2).putInt(16).array();
        byte[] chan = ByteBuffer.allocate(12).putInt(1 << 16).putInt(0b11).putInt(0).array();
        byte[] info = concat(ByteBuffer.allocate(4).putInt(1).array(), "title\0Tone\0".getBytes(StandardCharsets.US_ASCII));
        byte[] data = new byte[4 + 17640];
        return write(file, concat("caff".getBytes(StandardCharsets.US_ASCII), new byte[] {0, 1, 0, 0},
                cafChunk("desc", desc), cafChunk("chan", chan), cafChunk("info", info),
                cafChunk("loud", soundCheckPlist.getBytes(StandardCharsets.UTF_8)), cafChunk("data", data)));
    }

    /** Two ADTS frames (AAC LC, 44.1 kHz, 2 channels) of ten payload bytes, after one junk byte. */
    public static File adts(File file) throws IOException {
        long frameLength = 7 + 10;
        long header = (0xFFFL << 44) | (1L << 40) | (1L << 38) | (4L << 34) | (2L << 30) | (frameLength << 13) | (0x7FFL << 2);
        byte[] frame = new byte[17];
        for (int i = 0; i < 7; i++) {
            frame[i] = (byte) (header >> (8 * (6 - i)));
        }
        return write(file, concat(new byte[] {0}, frame, frame));
    }
}

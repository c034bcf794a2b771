/*
 * Assembles movie byte arrays from Track descriptions. movie lays every track's samples one after
 * another into mdat and records their absolute offsets. It then builds one trak per track from
 * those offsets, so each sample is its own chunk and moov comes last. The atom, fullAtom, cat,
 * str, u32 and u16 helpers write big-endian boxes, and tests also use them directly to build or
 * patch atoms. runMain and write let a test run a main on a temporary file and read what it
 * printed.
 */
package com.apple.jingle.leghorn.quicktime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds small QuickTime/MPEG-4 movies in memory for the tests: ftyp, one mdat holding every
 * sample as its own chunk, and a moov with one trak per {@link Track}.
 */
public final class TinyMovies {

    /**
     * 1000 units per second, so track and movie durations in tkhd and mvhd are in milliseconds.
     */
    public static final int MOVIE_TIME_SCALE = 1000;

    /** One track: its handler subtype, sample entry and samples, all of the same duration. */
    public static class Track {
        String handler;
        String format;
        /**
         * Bytes written after the entry's reserved bytes and data reference index; each factory
         * fills in the format's fixed fields and any child atoms.
         */
        byte[] entryTail = new byte[0];
        List<byte[]> samples = new ArrayList<byte[]>();
        /**
         * The defaults, 600 with a sample duration of 60, make 10 samples per second.
         */
        int timeScale = 600;
        int sampleDuration = 60;
        int width;
        int height;
        /** Edit list entries as {trackDuration, mediaTime, rate*65536}; null gives one full edit. */
        long[][] edits;
        /**
         * Placed in mdia between hdlr and minf.
         */
        byte[] extraMediaAtom = new byte[0];

        public Track edits(long[]... edits) {
            this.edits = edits;
            return this;
        }

        long mediaDuration() {
            // In media time scale units: three JPEG frames of 60 give 180; the cast keeps the
            // product in long arithmetic.
            return (long) samples.size() * sampleDuration;
        }
    }

    /** A program entry point, as the tests run it. */
    public interface Main {
        void run(String[] args) throws Exception;
    }

    private TinyMovies() {
    }

    /** Runs a main and returns what it printed to standard output. */
    public static String runMain(Main main, String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            main.run(args);
        } finally {
            // Flushing before the swap pushes any bytes still held by the capturing stream into
            // the buffer.
            System.out.flush();
            System.setOut(out);
        }
        return bytes.toString("UTF-8");
    }

    /** Writes a movie to a new temporary file with the given suffix, deleted on exit. */
    public static File write(byte[] movie, String suffix) throws Exception {
        File file = File.createTempFile("movie", suffix);
        file.deleteOnExit();
        Files.write(file.toPath(), movie);
        return file;
    }

    /** Small JPEG frames, each with one bright pixel at a different place. */
    public static List<byte[]> jpegFrames(int count, int width, int height) throws Exception {
        List<byte[]> frames = new ArrayList<byte[]>();
        for (int i = 0; i < count; i++) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
            // Frame i lights pixel (i mod width, 0), so the pattern repeats after width frames.
            image.setRGB(i % width, 0, 0xffffff);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "jpeg", jpeg);
            frames.add(jpeg.toByteArray());
        }
        return frames;
    }

    /** A Motion-JPEG video track of the given frames. */
    public static Track jpegVideo(int width, int height, List<byte[]> frames) {
        Track t = new Track();
        t.handler = "vide";
        t.format = "jpeg";
        t.width = width;
        t.height = height;
        t.samples.addAll(frames);
        // Video entry fields: version and revision, vendor, temporal and spatial quality, width
        // and height, 72 dpi resolutions as 16.16, data size, frame count 1, an empty 32-byte
        // compressor name, depth 24 and color table id 0xffff.
        t.entryTail = cat(u16(0), u16(0), str("appl"), u32(0), u32(512), u16(width), u16(height),
                u32(72 << 16), u32(72 << 16), u32(0), u16(1), new byte[32], u16(24), u16(0xffff));
        return t;
    }

    /** A pixel aspect ratio extension for a video sample entry. */
    public static Track withPasp(Track t, int h, int v) {
        t.entryTail = cat(t.entryTail, atom("pasp", u32(h), u32(v)));
        return t;
    }

    /** A mono 16-bit little-endian PCM ('sowt') sound track of the given number of samples. */
    public static Track pcmSound(int sampleRate, int sampleCount) {
        Track t = new Track();
        t.handler = "soun";
        t.format = "sowt";
        t.timeScale = sampleRate;
        // Each 2-byte sample is one audio sample lasting one unit at the sample rate: 2400 at 8000
        // Hz give 0.3 s.
        t.sampleDuration = 1;
        for (int i = 0; i < sampleCount; i++) {
            t.samples.add(new byte[2]);
        }
        // Sound entry fields: version, revision, vendor, 1 channel, 16-bit sample size,
        // compression id, packet size and the sample rate as 16.16.
        t.entryTail = cat(u16(0), u16(0), u32(0), u16(1), u16(16), u16(0), u16(0), u32((long) sampleRate << 16));
        return t;
    }

    /** A 48 kHz stereo AAC-LC sound track ('mp4a' with an esds) of the given number of frames. */
    public static Track aacSound(int frameCount) {
        Track t = new Track();
        t.handler = "soun";
        t.format = "mp4a";
        t.timeScale = 48000;
        // Each AAC frame spans 1024 units at 48000 per second, so 40 frames last 40960 units.
        t.sampleDuration = 1024;
        for (int i = 0; i < frameCount; i++) {
            t.samples.add(new byte[8]);
        }
        // ES_Descriptor > DecoderConfigDescriptor (MPEG-4 audio, audio stream) > AudioSpecificConfig
        // (object type 2, sampling frequency index 3, two channels), then the SL config.
        byte[] decoderConfig = cat(new byte[] { 0x04, 17, 0x40, 0x15, 0, 0, 0 }, u32(0), u32(0), new byte[] { 0x05, 2, 0x11, (byte) 0x90 });
        byte[] esds = fullAtom("esds", 0, 0, new byte[] { 0x03, 25, 0, 1, 0 }, decoderConfig, new byte[] { 0x06, 1, 2 });
        t.entryTail = cat(u16(0), u16(0), u32(0), u16(2), u16(16), u16(0), u16(0), u32(48000L << 16), esds);
        return t;
    }

    /** A 25 fps timecode ('tmcd') track of one sample, four seconds long, holding the given frame number. */
    public static Track timecode(long frameNumber) {
        Track t = new Track();
        t.handler = "tmcd";
        t.format = "tmcd";
        t.timeScale = 2500;
        // One sample of 10000 units at 2500 per second gives the four seconds.
        t.sampleDuration = 10000;
        t.samples.add(u32(frameNumber));
        t.entryTail = cat(u32(0), u32(0), u32(2500), u32(100), new byte[] { 25, 0 });
        return t;
    }

    /** A six-channel PCM sound track whose 'chan' bitmap labels it L R C LFE Ls Rs. */
    public static Track pcmSound51(int sampleRate, int sampleCount) {
        Track t = pcmSound(sampleRate, sampleCount);
        t.entryTail = cat(u16(0), u16(0), u32(0), u16(6), u16(16), u16(0), u16(0), u32((long) sampleRate << 16),
                fullAtom("chan", 0, 0, u32(0x10000), u32(0x3f), u32(0)));
        return t;
    }

    /** A closed-caption (clcp/c608) track; each caption is the byte pairs of one sample. */
    public static Track captions(byte[]... captions) {
        Track t = new Track();
        t.handler = "clcp";
        t.format = "c608";
        t.timeScale = 30000;
        // The caption counted as n from zero starts at n × 1.001 s.
        t.sampleDuration = 30030;
        for (byte[] c : captions) {
            t.samples.add(atom("cdat", c));
        }
        return t;
    }

    public static byte[] movie(boolean quickTime, Track... tracks) {
        return movie(quickTime ? "qt  " : "mp42", tracks);
    }

    /** A movie whose file type names the given brand; "qt  " makes it a QuickTime movie. */
    public static byte[] movie(String brand, Track... tracks) {
        boolean quickTime = "qt  ".equals(brand);
        byte[] ftyp = atom("ftyp", str(brand), u32(0), str(brand), str("isom"));
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        long[][] offsets = new long[tracks.length][];
        // mdat follows ftyp directly with an 8-byte header; ftyp has a 16-byte body plus 8, so the
        // first sample lands at 24 + 8 = 32.
        long base = ftyp.length + 8;
        for (int i = 0; i < tracks.length; i++) {
            offsets[i] = new long[tracks[i].samples.size()];
            for (int s = 0; s < offsets[i].length; s++) {
                // Offsets are absolute file positions; all samples of track 0 come first, then
                // those of track 1, and so on.
                offsets[i][s] = base + mdat.size();
                mdat.write(tracks[i].samples.get(s), 0, tracks[i].samples.get(s).length);
            }
        }
        long movieDuration = 0;
        List<byte[]> traks = new ArrayList<byte[]>();
        for (int i = 0; i < tracks.length; i++) {
            Track t = tracks[i];
            // Integer division into the movie time scale: 180 units at 600 is 180 × 1000 / 600 =
            // 300 ms.
            long duration = t.mediaDuration() * MOVIE_TIME_SCALE / t.timeScale;
            movieDuration = Math.max(movieDuration, duration);
            traks.add(trak(quickTime, i + 1, t, duration, offsets[i]));
        }
        // Zero creation and modification times, time scale, duration, rate 1.0 as 16.16, volume
        // 1.0 as 8.8, reserved bytes, the matrix, 24 bytes of preview, poster and selection times,
        // then the next track id, one past the last used.
        byte[] mvhd = fullAtom("mvhd", 0, 0, u32(0), u32(0), u32(MOVIE_TIME_SCALE), u32(movieDuration), u32(0x10000),
                u16(0x100), new byte[10], identityMatrix(), new byte[24], u32(tracks.length + 1));
        // moov comes last, which tests rely on when they cut bytes off the end or append atoms
        // into it.
        return cat(ftyp, atom("mdat", mdat.toByteArray()), atom("moov", cat(mvhd, cat(traks.toArray(new byte[0][])))));
    }

    private static byte[] trak(boolean quickTime, int trackId, Track t, long duration, long[] offsets) {
        // Flags 3 mark the track enabled and in the movie; width and height are 16.16, zero for
        // tracks that set none.
        byte[] tkhd = fullAtom("tkhd", 0, 3, u32(0), u32(0), u32(trackId), u32(0), u32(duration), new byte[8], u16(0),
                u16(0), u16(0), u16(0), identityMatrix(), u32(t.width << 16), u32(t.height << 16));
        // Without explicit edits, one edit plays the whole track from media time 0 at rate 1.0.
        long[][] edits = t.edits != null ? t.edits : new long[][] { { duration, 0, 0x10000 } };
        byte[][] entries = new byte[edits.length][];
        for (int i = 0; i < edits.length; i++) {
            entries[i] = cat(u32(edits[i][0]), u32(edits[i][1]), u32(edits[i][2]));
        }
        byte[] edts = atom("edts", fullAtom("elst", 0, 0, u32(edits.length), cat(entries)));
        byte[] mdhd = fullAtom("mdhd", 0, 0, u32(0), u32(0), u32(t.timeScale), u32(t.mediaDuration()), u16(0x55c4), u16(0));
        // QuickTime names are Pascal strings led by a length byte; MPEG-4 names end with a NUL
        // byte.
        byte[] name = quickTime ? cat(new byte[] { 4 }, str("test")) : cat(str("test"), new byte[1]);
        // The component type is mhlr or zero, and three zero words follow the subtype before the
        // name.
        byte[] hdlr = fullAtom("hdlr", 0, 0, quickTime ? str("mhlr") : u32(0), str(t.handler), u32(0), u32(0), u32(0), name);
        // Handlers other than vide and soun, such as clcp and tmcd, get a gmhd header.
        byte[] header = "vide".equals(t.handler) ? fullAtom("vmhd", 0, 1, u16(0), u16(0), u16(0), u16(0))
                : "soun".equals(t.handler) ? fullAtom("smhd", 0, 0, u16(0), u16(0))
                : atom("gmhd", atom("gmin", u32(0), new byte[12]));
        // One url entry with flag 1, meaning the media data is in this same file.
        byte[] dinf = atom("dinf", fullAtom("dref", 0, 0, u32(1), fullAtom("url ", 0, 1)));
        byte[] entry = atom(t.format, new byte[6], u16(1), t.entryTail);
        byte[][] sizes = new byte[t.samples.size()][];
        byte[][] chunks = new byte[offsets.length][];
        // offsets has one entry per sample, so sizes and chunks share one index.
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = u32(t.samples.get(i).length);
            chunks[i] = u32(offsets[i]);
        }
        // One stts run with a shared duration, and one stsc entry putting one sample in each
        // chunk. The stsz sample size 0 means sizes are listed per sample, and stco holds one
        // 32-bit offset per sample.
        byte[] stbl = atom("stbl",
                fullAtom("stsd", 0, 0, u32(1), entry),
                fullAtom("stts", 0, 0, u32(1), u32(t.samples.size()), u32(t.sampleDuration)),
                fullAtom("stsc", 0, 0, u32(1), u32(1), u32(1), u32(1)),
                fullAtom("stsz", 0, 0, u32(0), u32(sizes.length), cat(sizes)),
                fullAtom("stco", 0, 0, u32(chunks.length), cat(chunks)));
        byte[] minf = atom("minf", header, dinf, stbl);
        // Child order is tkhd, edts, then mdia holding mdhd, hdlr, the extra atom and minf.
        return atom("trak", tkhd, edts, atom("mdia", mdhd, hdlr, t.extraMediaAtom, minf));
    }

    public static byte[] identityMatrix() {
        // Nine fields a, b, u, c, d, v, x, y, w: 1.0 in 16.16 for a and d, and 1.0 in 2.30 for w.
        return cat(u32(0x10000), u32(0), u32(0), u32(0), u32(0x10000), u32(0), u32(0), u32(0), u32(0x40000000));
    }

    public static byte[] atom(String type, byte[]... parts) {
        byte[] body = cat(parts);
        // The size counts the 8-byte header; the type is written as given, so it must be four
        // ISO-8859-1 characters.
        return cat(u32(body.length + 8), str(type), body);
    }

    public static byte[] fullAtom(String type, int version, int flags, byte[]... parts) {
        // A version byte and 24-bit flags, most significant byte first, precede the body.
        return atom(type, new byte[] { (byte) version, (byte) (flags >> 16), (byte) (flags >> 8), (byte) flags }, cat(parts));
    }

    public static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    public static byte[] str(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    public static byte[] u32(long v) {
        // Big-endian; only the low 32 bits of v are kept, so 0xffffffffL writes four 0xff bytes.
        return new byte[] { (byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v };
    }

    public static byte[] u16(int v) {
        return new byte[] { (byte) (v >> 8), (byte) v };
    }
}

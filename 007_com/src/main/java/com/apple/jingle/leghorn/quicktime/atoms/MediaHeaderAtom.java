/*
 * Holds the fields of a media header atom and turns its language field into a three-letter code.
 * parseAtom first lets the base atom read its part, then reads the creation and modification
 * dates, time scale, duration, language and quality in stream order. The getters only return what
 * parsing stored, so they give null or zero until parseAtom has run. getLanguageCode either
 * unpacks three 5-bit letters or looks the number up in the static table, and throws when neither
 * works.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MediaHeaderAtom extends QTAtom {

    Date creationTime;
    Date modificationTime;
    /**
     * Read with readU32 into a long, so values up to 2^32-1 stay non-negative.
     */
    long timeScale;
    long duration;
    int language;
    int quality;

    /**
     * Maps small language numbers to three-letter codes for getLanguageCode; several keys share a
     * code (19 and 33 both give zho), and 0x7fff gives und. The map is filled once in the
     * initializer of an anonymous HashMap subclass and is public and mutable, so entries added
     * elsewhere change every later lookup.
     */
    public static Map<Integer, String> macOsIntegerToLanguage = new HashMap<Integer, String>() {{

        put(0x7fff, "und");

        put(141, "afr");
        put(36, "sqi");
        put(85, "amh");
        put(12, "ara");
        put(51, "hye");
        put(68, "asm");
        put(134, "aym");
        put(49, "aze");
        put(129, "eus");
        put(67, "ben");
        put(142, "bre");
        put(44, "bul");
        put(77, "mya");
        put(130, "cat");
        put(19, "zho");
        put(33, "zho");
        put(38, "ces");
        put(7, "dan");
        put(4, "nld");
        put(92, "nya");
        put(34, "nld");
        put(137, "dzo");
        put(0, "eng");
        put(94, "epo");
        put(27, "est");
        put(31, "fas");
        put(46, "bel");
        put(30, "fao");
        put(13, "fin");
        put(1, "fra");
        put(52, "kat");
        put(2, "deu");
        put(140, "glg");
        put(144, "gla");
        put(35, "gle");
        put(145, "glv");
        put(148, "grc");
        put(14, "ell");
        put(133, "grn");
        put(69, "guj");
        put(10, "heb");
        put(21, "hin");
        put(26, "hmn");
        put(15, "isl");
        put(81, "ind");
        put(3, "ita");
        put(138, "jav");
        put(11, "jpn");
        put(149, "kal");
        put(73, "kan");
        put(61, "kas");
        put(48, "kaz");
        put(78, "khm");
        put(90, "kin");
        put(54, "kir");
        put(23, "kor");
        put(60, "kur");
        put(79, "lao");
        put(131, "lat");
        put(28, "lav");
        put(24, "lit");
        put(43, "mkd");
        put(72, "mal");
        put(66, "mar");
        put(83, "msa");
        put(93, "mlg");
        put(16, "mlt");
        put(53, "mol");
        put(57, "mon");
        put(64, "nep");
        put(9, "nob");
        put(151, "nno");
        put(71, "ori");
        put(87, "orm");
        put(70, "pan");
        put(25, "pol");
        put(8, "por");
        put(132, "que");
        put(37, "ron");
        put(91, "run");
        put(32, "rus");
        put(65, "san");
        put(42, "srp");
        put(18, "hrv");
        put(76, "sin");
        put(63, "sit");
        put(39, "slk");
        put(40, "slv");
        put(29, "sme");
        put(62, "snd");
        put(88, "som");
        put(6, "spa");
        put(139, "sun");
        put(89, "swa");
        put(5, "swe");
        put(74, "tam");
        put(135, "tat");
        put(75, "tel");
        put(55, "tgk");
        put(82, "tgl");
        put(22, "tha");
        put(86, "tir");
        put(147, "tog");
        put(17, "tur");
        put(56, "tuk");
        put(136, "uig");
        put(45, "ukr");
        put(20, "urd");
        put(47, "uzb");
        put(80, "vie");
        put(128, "cym");
        put(41, "yid");

        put(50, "aze");
        put(150, "aze");
        put(58, "mon");
        put(59, "pus");
        put(84, "msa");
        put(143, "iku");
        put(146, "gle");

    }};

    @Override
    public void parseAtom(BaseParser parser, SeekableDataInput reader) throws IOException {
        // Must run first: the fields below are read in fixed order from where the base atom's
        // reading leaves the reader, and any reordering would shift every later value.
        super.parseAtom(parser, reader);
        creationTime = parser.readDate(reader);
        modificationTime = parser.readDate(reader);
        timeScale = parser.readU32(reader);
        duration = parser.readU32(reader);
        language = parser.readU16(reader);
        quality = parser.readU16(reader);

    }

    @Override
    public String toString() {
        // Calls getLanguageCode, so a language value that cannot be decoded makes toString throw
        // as well.
        return "[" + atomType + "]"
                + " timeScale=" + timeScale
                + "; duration=" + duration
                + "; language=" + language + "(" + getLanguageCode() + ")"
                + "; quality=" + quality
                + "; created=" + creationTime;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public Date getModificationTime() {
        return modificationTime;
    }

    public long getTimeScale() {
        return timeScale;
    }

    public long getDuration() {
        return duration;
    }

    public int getLanguage() {
        return language;
    }

    // ISO 639-2/T language code
    public String getLanguageCode() {

        // ISO 639-2/T coding
        if (language >= 1024 && language != 0x7fff) {
            // Values of 1024 and up hold three 5-bit letters, 1 to 26 for a to z, highest first.
            // Example: 5575 gives 5575 & 31 = 7 (g), (5575 >> 5) & 31 = 14 (n), (5575 >> 10) & 31
            // = 5 (e), so "eng". Any value whose top letter is nonzero is at least 1024, which is
            // why smaller values go to the table instead.
            int[] codes = new int[3];
            codes[2] = language & 0x001f;
            codes[1] = (language >> 5) & 0x001f;
            codes[0] = (language >> 10) & 0x001f;
            String code = "";
            for (int i : codes) {
                // A field of 0 or 27 to 31 is no letter and ends the call with an unchecked
                // exception rather than a fallback code.
                if (i > 26 || i < 1) {
                    throw new RuntimeException("Invalid language code character with index: " + i);
                }
                code += (char)(((int)'a') + (i - 1));
            }
            return code;
        }

        // Macintosh language coding
        if (macOsIntegerToLanguage.containsKey(language)) {
            return macOsIntegerToLanguage.get(language);
        }

        // A number under 1024 with no table entry, such as 95, reaches this point and also throws
        // an unchecked exception.
        throw new RuntimeException("Mac OS integer coding to 3-char language code contains no entry for integer: " + language);

    }

    public int getQuality() {
        return quality;
    }

}

/*
 * Reads a media header's creation and modification times, time scale, duration, language and
 * quality, in that order. The version from getVersion selects 8-byte or 4-byte date and duration
 * fields. getLanguageCode decodes the stored 16-bit language in one of two ways: three letters
 * unpacked from 5-bit fields, or a code looked up in the Mac OS integer table. toString depends on
 * getLanguageCode, so both throw for values neither path accepts.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MediaHeaderAtom extends QTAtom {

	/**
	 * Both dates stay null until parseAtom sets them.
	 */
	Date creationTime;
	Date modificationTime;
	/**
	 * Raw unsigned 32-bit value, 0 to 4294967295, held in a long.
	 */
	long timeScale;
	/**
	 * Unsigned 32-bit for version 0; for version 1 the eight bytes read by read64, which accepts
	 * all 64 bits.
	 */
	long duration;
	/**
	 * Raw unsigned 16-bit value, decoded only on demand by getLanguageCode.
	 */
	int language;
	int quality;
	
	/*
	 * Numerical language codes.
	 */
	public static Map<Integer,String> macOsIntegerToLanguage = new HashMap<Integer,String>();
	
	static {
		// 32767 (0x7FFF) sits here because getLanguageCode sends it to this table instead of
		// unpacking it. Some codes repeat, e.g. 19 and 33 both give "zho", so the map cannot be
		// inverted uniquely.
		macOsIntegerToLanguage.put(32767,"und");
		macOsIntegerToLanguage.put(141, "afr");
		macOsIntegerToLanguage.put(36, "sqi");
		macOsIntegerToLanguage.put(85, "amh");
		macOsIntegerToLanguage.put(12, "ara");
		macOsIntegerToLanguage.put(51, "hye");
		macOsIntegerToLanguage.put(68, "asm");
		macOsIntegerToLanguage.put(134, "aym");
		macOsIntegerToLanguage.put(49, "aze");
		macOsIntegerToLanguage.put(129, "eus");
		macOsIntegerToLanguage.put(67, "ben");
		macOsIntegerToLanguage.put(142, "bre");
		macOsIntegerToLanguage.put(44, "bul");
		macOsIntegerToLanguage.put(77, "mya");
		macOsIntegerToLanguage.put(130, "cat");
		macOsIntegerToLanguage.put(19, "zho");
		macOsIntegerToLanguage.put(33, "zho");
		macOsIntegerToLanguage.put(38, "ces");
		macOsIntegerToLanguage.put(7, "dan");
		macOsIntegerToLanguage.put(4, "nld");
		macOsIntegerToLanguage.put(92, "nya");
		macOsIntegerToLanguage.put(34, "nld");
		macOsIntegerToLanguage.put(137, "dzo");
		macOsIntegerToLanguage.put(0, "eng");
		macOsIntegerToLanguage.put(94, "epo");
		macOsIntegerToLanguage.put(27, "est");
		macOsIntegerToLanguage.put(31, "fas");
		macOsIntegerToLanguage.put(46, "bel");
		macOsIntegerToLanguage.put(30, "fao");
		macOsIntegerToLanguage.put(13, "fin");
		macOsIntegerToLanguage.put(1, "fra");
		macOsIntegerToLanguage.put(52, "kat");
		macOsIntegerToLanguage.put(2, "deu");
		macOsIntegerToLanguage.put(140, "glg");
		macOsIntegerToLanguage.put(144, "gla");
		macOsIntegerToLanguage.put(35, "gle");
		macOsIntegerToLanguage.put(145, "glv");
		macOsIntegerToLanguage.put(148, "grc");
		macOsIntegerToLanguage.put(14, "ell");
		macOsIntegerToLanguage.put(133, "grn");
		macOsIntegerToLanguage.put(69, "guj");
		macOsIntegerToLanguage.put(10, "heb");
		macOsIntegerToLanguage.put(21, "hin");
		macOsIntegerToLanguage.put(26, "hmn");
		macOsIntegerToLanguage.put(15, "isl");
		macOsIntegerToLanguage.put(81, "ind");
		macOsIntegerToLanguage.put(3, "ita");
		macOsIntegerToLanguage.put(138, "jav");
		macOsIntegerToLanguage.put(11, "jpn");
		macOsIntegerToLanguage.put(149, "kal");
		macOsIntegerToLanguage.put(73, "kan");
		macOsIntegerToLanguage.put(61, "kas");
		macOsIntegerToLanguage.put(48, "kaz");
		macOsIntegerToLanguage.put(78, "khm");
		macOsIntegerToLanguage.put(90, "kin");
		macOsIntegerToLanguage.put(54, "kir");
		macOsIntegerToLanguage.put(23, "kor");
		macOsIntegerToLanguage.put(60, "kur");
		macOsIntegerToLanguage.put(79, "lao");
		macOsIntegerToLanguage.put(131, "lat");
		macOsIntegerToLanguage.put(28, "lav");
		macOsIntegerToLanguage.put(24, "lit");
		macOsIntegerToLanguage.put(43, "mkd");
		macOsIntegerToLanguage.put(72, "mal");
		macOsIntegerToLanguage.put(66, "mar");
		macOsIntegerToLanguage.put(83, "msa");
		macOsIntegerToLanguage.put(93, "mlg");
		macOsIntegerToLanguage.put(16, "mlt");
		macOsIntegerToLanguage.put(53, "mol");
		macOsIntegerToLanguage.put(57, "mon");
		macOsIntegerToLanguage.put(64, "nep");
		macOsIntegerToLanguage.put(9, "nob");
		macOsIntegerToLanguage.put(151, "nno");
		macOsIntegerToLanguage.put(71, "ori");
		macOsIntegerToLanguage.put(87, "orm");
		macOsIntegerToLanguage.put(70, "pan");
		macOsIntegerToLanguage.put(25, "pol");
		macOsIntegerToLanguage.put(8, "por");
		macOsIntegerToLanguage.put(132, "que");
		macOsIntegerToLanguage.put(37, "ron");
		macOsIntegerToLanguage.put(91, "run");
		macOsIntegerToLanguage.put(32, "rus");
		macOsIntegerToLanguage.put(65, "san");
		macOsIntegerToLanguage.put(42, "srp");
		macOsIntegerToLanguage.put(18, "hrv");
		macOsIntegerToLanguage.put(76, "sin");
		macOsIntegerToLanguage.put(63, "sit");
		macOsIntegerToLanguage.put(39, "slk");
		macOsIntegerToLanguage.put(40, "slv");
		macOsIntegerToLanguage.put(29, "sme");
		macOsIntegerToLanguage.put(62, "snd");
		macOsIntegerToLanguage.put(88, "som");
		macOsIntegerToLanguage.put(6, "spa");
		macOsIntegerToLanguage.put(139, "sun");
		macOsIntegerToLanguage.put(89, "swa");
		macOsIntegerToLanguage.put(5, "swe");
		macOsIntegerToLanguage.put(74, "tam");
		macOsIntegerToLanguage.put(135, "tat");
		macOsIntegerToLanguage.put(75, "tel");
		macOsIntegerToLanguage.put(55, "tgk");
		macOsIntegerToLanguage.put(82, "tgl");
		macOsIntegerToLanguage.put(22, "tha");
		macOsIntegerToLanguage.put(86, "tir");
		macOsIntegerToLanguage.put(147, "tog");
		macOsIntegerToLanguage.put(17, "tur");
		macOsIntegerToLanguage.put(56, "tuk");
		macOsIntegerToLanguage.put(136, "uig");
		macOsIntegerToLanguage.put(45, "ukr");
		macOsIntegerToLanguage.put(20, "urd");
		macOsIntegerToLanguage.put(47, "uzb");
		macOsIntegerToLanguage.put(80, "vie");
		macOsIntegerToLanguage.put(128, "cym");
		macOsIntegerToLanguage.put(41, "yid");
		macOsIntegerToLanguage.put(50, "aze");
		macOsIntegerToLanguage.put(150, "aze");
		macOsIntegerToLanguage.put(58, "mon");
		macOsIntegerToLanguage.put(59, "pus");
		macOsIntegerToLanguage.put(84, "msa");
		macOsIntegerToLanguage.put(143, "iku");
		macOsIntegerToLanguage.put(146, "gle");

	}
	
	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
		// Runs before any field below, so those fields are read from wherever the base parse
		// leaves the stream.
		super.parseAtom(ctx, quickTimeParser, movieFile);
		
		// Version 1 uses 8-byte dates; any other version, 0 included, uses 4-byte ones. readDate64
		// throws IOException when the top bit of the eight bytes is set.
		if (getVersion() == 1) {
			creationTime = BitstreamReader.readDate64(movieFile);
			modificationTime = BitstreamReader.readDate64(movieFile);
		} else {
			// readDate reads an unsigned 32-bit seconds count, subtracts BitstreamReader's
			// base-date offset and multiplies by 1000 for milliseconds.
			creationTime = BitstreamReader.readDate(movieFile);
			modificationTime = BitstreamReader.readDate(movieFile);
		}
	
		timeScale = BitstreamReader.readU32(movieFile);
		
		if (getVersion() == 1) {
			// Unlike readDate64, read64 accepts all 64 bits, so a value with the top bit set comes
			// back as a negative long.
			duration = BitstreamReader.read64(movieFile);
		} else {
			duration = BitstreamReader.readU32(movieFile);
		}
		
		// Both fields use readUnsignedShort, so they range from 0 to 65535 and are never negative.
		language = BitstreamReader.readU16(movieFile);
		quality = BitstreamReader.readU16(movieFile);
	}

	
	public String toString() {
		// Calls getLanguageCode, so printing a header whose language is malformed or unmapped
		// throws RuntimeException.
		return "[" + atomType + "] timeScale=" + timeScale + "; duration=" + duration + "; language=" + language + "(" + getLanguageCode() + ")"+ "; quality=" + quality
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
	
	
	/**
	 * @return the 3-char language code for the packed ISO code or the Mac OS integer code
	 */
	public String getLanguageCode(){
		
		final int lang = this.language;
        // Below 0x400 the top 5-bit field is zero, so the value is treated as a Mac OS integer.
        // 0x7FFF is excluded because its fields are all 31, which would fail the 1..26 check; the
        // table maps it to "und".
        if (lang >= 0x400 && lang != 0x7FFF) {
            //ISO language code: packed into 16 bits as three 5-bit ASCII values, each biased by 0x60:
        	int[] indexes = new int[3];
            // For "eng", lang is 0x15C7 (5575): bits 10-14 give 5, bits 5-9 give 14 and bits 0-4
            // give 7, and adding 0x60 yields 'e', 'n', 'g'.
            indexes[2] = lang & 0x1F;
            indexes[1] = (lang >> 5) & 0x1F;
            indexes[0] = (lang >> 10) & 0x1F;
            
            String charCode = "";
            
            for (int i : indexes) {
                // Only 1 to 26 map to 'a'..'z'; a field of 0 or 27..31 throws, e.g. 0x0400 unpacks
                // to 1, 0, 0 and fails on the second field.
                if ((i <= 0x1A) && (i >= 1)) {
                	charCode += (char)(0x60 + i);
                } else {
                	throw new RuntimeException("Invalid language code character with index: " + i);
                }
            }
    
            return charCode;        
        } else if (macOsIntegerToLanguage.containsKey(this.language)) {
        	return macOsIntegerToLanguage.get(this.language);
        }
        
        // Reached for values below 0x400 that the table lacks, such as 200.
        throw new RuntimeException("Mac OS integer coding to 3-char language code contains no entry for integer: " + lang);
	}

	
	public int getQuality() {
		return quality;
	}


	
	
	
}

/*
 * Parses a brand-list atom with three parts: a four-character major brand, four minor-version
 * bytes rendered as hex, then four-character compatible brands up to the atom's end.
 * BRAND_TO_FILE_TYPE_MAP turns brands into QuickTimeFile types. parseAtom fills the brand list and
 * the type set. getFileType and isCompatibleWithType only read that state, so they reflect the
 * file only after parseAtom has run.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.QuickTimeFile;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FileTypeCompatabilityAtom extends Atom {
	/**
	 * Defaults to "????", which the map resolves to Unknown, so getFileType returns Unknown before
	 * parsing.
	 */
	String majorBrand = "????";
	String minorVersion = "";
	
	private List<String> compatibleBrands = new ArrayList<String>();
	private Set<QuickTimeFile.Type> compatibleTypes = new HashSet<QuickTimeFile.Type>();
	/**
	 * Brands absent from this map are still kept in compatibleBrands but add no type; several
	 * brands share MPEG4.
	 */
	private static final Map<String, QuickTimeFile.Type> BRAND_TO_FILE_TYPE_MAP;
	
	
	static {
		BRAND_TO_FILE_TYPE_MAP = new HashMap<String, QuickTimeFile.Type>();
		BRAND_TO_FILE_TYPE_MAP.put("????", QuickTimeFile.Type.Unknown);
	    BRAND_TO_FILE_TYPE_MAP.put("qt  ", QuickTimeFile.Type.QuickTime);
	    BRAND_TO_FILE_TYPE_MAP.put("mp41", QuickTimeFile.Type.MPEG4);
	    BRAND_TO_FILE_TYPE_MAP.put("mp42", QuickTimeFile.Type.MPEG4);
	    BRAND_TO_FILE_TYPE_MAP.put("isom", QuickTimeFile.Type.MPEG4);
	    BRAND_TO_FILE_TYPE_MAP.put("M4VP", QuickTimeFile.Type.MPEG4);
	    BRAND_TO_FILE_TYPE_MAP.put("M4V ", QuickTimeFile.Type.MPEG4);
	    BRAND_TO_FILE_TYPE_MAP.put("M4A ", QuickTimeFile.Type.MPEG4Audio);
	    BRAND_TO_FILE_TYPE_MAP.put("iso2", QuickTimeFile.Type.MPEG4);
		    	    
	}
	
	public String getMajorBrand() {
		return majorBrand;
	}
	
	
	public String getMinorVersion() {
		return minorVersion;
	}
	
	
	public QuickTimeFile.Type getFileType() {

		// The major brand wins. Compatible brands are tried in file order only when it is
		// unmapped, e.g. major "abcd" with brands ["xyz1","mp42","qt  "] yields MPEG4 from "mp42".
		QuickTimeFile.Type ret = BRAND_TO_FILE_TYPE_MAP.get(majorBrand);
		
		if (null == ret) {
			for (String brand : getCompatibleBrands()) {
				ret = BRAND_TO_FILE_TYPE_MAP.get(brand);
				if (null != ret)
					break;
			}
		}

		if (null == ret) {
			ret = QuickTimeFile.Type.Unknown;
		}
		
		return ret;
	}
	
	
	public List<String> getCompatibleBrands() {
		return compatibleBrands;
	}
	
		
	public Set<QuickTimeFile.Type> getCompatibleTypes() {
		return compatibleTypes;
	}
	
	


	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {

		majorBrand = BitstreamReader.readFourCC(movieFile);

		// toHexString does not pad, so bytes 00 00 02 00 become "0020", not "00000200".
		minorVersion = Integer.toHexString(movieFile.readUnsignedByte()) +
			Integer.toHexString(movieFile.readUnsignedByte());
		
		minorVersion += Integer.toHexString(movieFile.readUnsignedByte())+Integer.toHexString(movieFile.readUnsignedByte());

		// Brands are read until the pointer reaches this atom's end at offset + size.
		while (movieFile.getFilePointer() < (this.offset + this.size)) {

			String brand = BitstreamReader.readFourCC(movieFile);
			
			// Four zero bytes are skipped; every other brand, repeats included, goes into the
			// list, while the set holds each known type once.
			if( brand.compareTo("\0\0\0\0") !=0) {
			
				this.compatibleBrands.add(brand);
				
				QuickTimeFile.Type type = BRAND_TO_FILE_TYPE_MAP.get(brand);
				if (null != type)
					compatibleTypes.add(type);
			}

		}
	}

	
	public String toString() {
		return "[" + atomType + "] majorBrand=" + majorBrand + "; minorVersion=" + minorVersion + "; compatibilityBrands=" + this.compatibleBrands;
	}
	
	public List<KeyValuePair> getProperties() {
		// Only the major brand and minor version are added; compatible brands are not reported
		// here.
		List<KeyValuePair> properties = super.getProperties();

		properties.add(new KeyValuePair("majorBrand", majorBrand));
		properties.add(new KeyValuePair("minorVersion", minorVersion));
		
		return properties;
	}

	public boolean isCompatibleWithType(QuickTimeFile.Type type) {
		
		// The major brand's type is never put into compatibleTypes, so it is checked separately
		// through getFileType.
		if (getFileType() == type) {
			return true;
		} else {
			return getCompatibleTypes().contains(type);
		}
	}

}

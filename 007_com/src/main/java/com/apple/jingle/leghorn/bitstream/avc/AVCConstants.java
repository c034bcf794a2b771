/*
 * Holds AVC constants: the Profile enum pairs each named profile with its profile_idc number, read
 * through profileIdc(), with Unknown carrying 0.
 */
package com.apple.jingle.leghorn.bitstream.avc;

import java.util.HashMap;
import java.util.Map;

public class AVCConstants
{
	
	public static enum Profile
	{
		Baseline(66),
		Main(77),
		Extended(88),
		High(100),
		High10(110),
		High422(122),
		High444(244),
		Cavlc444Intra(44),
		Unknown(0);
		
		/**
		 * Values are distinct across constants, so a number matches at most one profile.
		 */
		private final int profileIdc;
		
		/**
		 * Each constant fixes its code here; the final field keeps the pairing from changing.
		 */
		private Profile(int profileIdc)
		{
			this.profileIdc = profileIdc;
		}
		
		public int profileIdc()
		{
			return this.profileIdc;
		}
	}
	
	
	public static final Map<Integer, Integer> SE_CODED_SYNTAX_ELEMENT_MAP = new HashMap<Integer, Integer>();
	
	static {
		SE_CODED_SYNTAX_ELEMENT_MAP.put(0, 0);
		SE_CODED_SYNTAX_ELEMENT_MAP.put(0, 0);
		SE_CODED_SYNTAX_ELEMENT_MAP.put(0, 0);
		SE_CODED_SYNTAX_ELEMENT_MAP.put(0, 0);
		SE_CODED_SYNTAX_ELEMENT_MAP.put(0, 0);
		SE_CODED_SYNTAX_ELEMENT_MAP.put(0, 0);
		SE_CODED_SYNTAX_ELEMENT_MAP.put(0, 0);
		SE_CODED_SYNTAX_ELEMENT_MAP.put(0, 0);
		SE_CODED_SYNTAX_ELEMENT_MAP.put(0, 0);
		SE_CODED_SYNTAX_ELEMENT_MAP.put(0, 0);
		SE_CODED_SYNTAX_ELEMENT_MAP.put(0, 0);
		SE_CODED_SYNTAX_ELEMENT_MAP.put(0, 0);

	}
}

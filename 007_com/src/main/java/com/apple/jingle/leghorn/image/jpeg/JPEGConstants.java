/*
 * Holds JPEG marker codes as 16-bit int values, each made of 0xFF followed by the marker byte.
 * Static initializers build lookup tables when the class loads: a list of markers that carry no
 * length field, a partial map from marker code to a printable name, and a map from TIFF/EXIF tag
 * number to a readable tag name. Identifier strings for JFIF and ICC profile segments are also
 * defined here. Every member is static, so a reader compares the marker it read directly against
 * these values.
 */
package com.apple.jingle.leghorn.image.jpeg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JPEGConstants {

  /**
   * Codes are written as 16-bit values so they match two read bytes combined as (first << 8) |
   * second; for example, bytes 0xFF 0x01 give 0xFF01.
   */
  public static final int TEMPORARY_FOR_ARITHMETIC_ENCODING 		= 0xFF01;
  
  /**
   * The eight restart markers differ only in their low three bits, so RESTART_MARKER_0 + n is
   * marker n for n from 0 to 7; for example, 0xFFD0 + 3 = 0xFFD3.
   */
  public static final int RESTART_MARKER_0 						= 0xFFD0;
  public static final int RESTART_MARKER_1 						= 0xFFD1;
  public static final int RESTART_MARKER_2 						= 0xFFD2;
  public static final int RESTART_MARKER_3 						= 0xFFD3;
  public static final int RESTART_MARKER_4 						= 0xFFD4;
  public static final int RESTART_MARKER_5 						= 0xFFD5;
  public static final int RESTART_MARKER_6 						= 0xFFD6;
  public static final int RESTART_MARKER_7 						= 0xFFD7;
  
 
  public static final int START_OF_IMAGE 							= 0xFFD8;
  public static final int END_OF_IMAGE 							= 0xFFD9;
  /**
   * The start-of-frame codes fill 0xFFC0 through 0xFFCF except 0xFFC4, 0xFFC8 and 0xFFCC, which go
   * to Huffman tables, a reserved code and arithmetic conditions.
   */
  public static final int START_OF_FRAME_BASELINE 				= 0xFFC0;
  public static final int START_OF_FRAME_EXTENDED_SEQUENTIAL 	= 0xFFC1;
  public static final int START_OF_FRAME_PROGRESSIVE 				= 0xFFC2;
  public static final int START_OF_FRAME_LOSSLESS 				= 0xFFC3;
  public static final int DEFINE_HUFFMAN_TABLE 					= 0xFFC4;
  public static final int START_OF_FRAME_DIFFERENTIAL_SEQUENTIAL 	= 0xFFC5;
  public static final int START_OF_FRAME_DIFFERENTIAL_PROGRESSIVE = 0xFFC6;
  public static final int START_OF_FRAME_DIFFERENTIAL_LOSSLESS 	= 0xFFC7;
  public static final int RESERVED_JPG 							= 0xFFC8;
  public static final int START_OF_FRAME_EXTENDED_SEQUENTIAL_ARITHMETIC_CODING 		= 0xFFC9;
  public static final int START_OF_FRAME_PROGRESSIVE_ARITHMETIC_CODING 				= 0xFFCA;
  public static final int START_OF_FRAME_LOSSLESS_ARITHMETIC_CODING 					= 0xFFCB;
  public static final int DEFINE_ARITHMETIC_CODING_CONDITIONS 						= 0xFFCC;
  public static final int START_OF_FRAME_DIFFERENTIAL_SEQUENTIAL_ARITHMETIC_CODING 	= 0xFFCD;
  public static final int START_OF_FRAME_DIFFERENTIAL_PROGRESSIVE_ARITHMETIC_CODING 	= 0xFFCE;
  public static final int START_OF_FRAME_DIFFERENTIAL_LOSSLESS_ARITHMETIC_CODING 		= 0xFFCF;
  
  public static final int START_OF_SCAN 							= 0xFFDA;
  public static final int DEFINE_QUANTIZATION_TABLES 				= 0xFFDB;
  public static final int DEFINE_NUMBER_OF_LINES 					= 0xFFDC;
  public static final int DEFINE_RESTART_INTERVAL 				= 0xFFDD;
  public static final int DEFINE_HIERARCHICAL_PROGRESSION 		= 0xFFDE;
  public static final int EXPAND_REFERENCE_COMPONENTS 			= 0xFFDF;
  /**
   * APP_0 to APP_15 are consecutive, so APP_0 + n is the code for APPn; for example, 0xFFE0 + 13 =
   * 0xFFED.
   */
  public static final int APP_0 									= 0xFFE0;
  public static final int APP_1 									= 0xFFE1;
  public static final int APP_2 									= 0xFFE2;
  public static final int APP_3 									= 0xFFE3;
  public static final int APP_4 									= 0xFFE4;
  public static final int APP_5 									= 0xFFE5;
  public static final int APP_6 									= 0xFFE6;
  public static final int APP_7 									= 0xFFE7;
  public static final int APP_8 									= 0xFFE8;
  public static final int APP_9 									= 0xFFE9;
  public static final int APP_10 									= 0xFFEA;
  public static final int APP_11 									= 0xFFEB;
  public static final int APP_12 									= 0xFFEC;
  public static final int APP_13 									= 0xFFED;
  public static final int APP_14 									= 0xFFEE;
  public static final int APP_15 									= 0xFFEF;
  /**
   * JPG_0 to JPG_13 are likewise consecutive and stop at 0xFFFD, just below COMMENT.
   */
  public static final int JPG_0 									= 0xFFF0;
  public static final int JPG_1 									= 0xFFF1;
  public static final int JPG_2 									= 0xFFF2;
  public static final int JPG_3 									= 0xFFF3;
  public static final int JPG_4 									= 0xFFF4;
  public static final int JPG_5 									= 0xFFF5;
  public static final int JPG_6 									= 0xFFF6;
  public static final int JPG_7 									= 0xFFF7;
  public static final int JPG_8 									= 0xFFF8;
  public static final int JPG_9 									= 0xFFF9;
  public static final int JPG_10 									= 0xFFFA;
  public static final int JPG_11 									= 0xFFFB;
  public static final int JPG_12 									= 0xFFFC;
  public static final int JPG_13 									= 0xFFFD;
  
  public static final int COMMENT 								= 0xFFFE;
  
  /**
   * These are markers that, under the JPEG standard, are not followed by a two-byte segment
   * length, so a segment walker can use contains() to decide whether to read one. Passing an int
   * to contains() works because it is boxed and Integer compares by value. The list is filled
   * once, in the static block below.
   */
  public static final List<Integer> STAND_ALONE_MARKER_LIST = new ArrayList<Integer>();
  static {
  	STAND_ALONE_MARKER_LIST.add(TEMPORARY_FOR_ARITHMETIC_ENCODING);
  	
  	STAND_ALONE_MARKER_LIST.add(RESTART_MARKER_0);
  	STAND_ALONE_MARKER_LIST.add(RESTART_MARKER_1);
  	STAND_ALONE_MARKER_LIST.add(RESTART_MARKER_2);
  	STAND_ALONE_MARKER_LIST.add(RESTART_MARKER_3);
  	STAND_ALONE_MARKER_LIST.add(RESTART_MARKER_4);
  	STAND_ALONE_MARKER_LIST.add(RESTART_MARKER_5);
  	STAND_ALONE_MARKER_LIST.add(RESTART_MARKER_6);
  	STAND_ALONE_MARKER_LIST.add(RESTART_MARKER_7);
  	// SOI and EOI frame the image and carry no payload, which brings the list to eleven entries.
  	STAND_ALONE_MARKER_LIST.add(START_OF_IMAGE);
  	STAND_ALONE_MARKER_LIST.add(END_OF_IMAGE);
  }
  
  /**
   * This string is decoded from five bytes with the platform default charset. The final zero byte
   * makes it end in a NUL character, so any comparison must include that terminator.
   */
  public static final String JFIF_IDENTIFIER  = new String(new byte[]{0x4A, 0x46, 0x49, 0x46, 0x00}); 
  /**
   * Only the sixteen APP markers, baseline start-of-frame, start-of-scan and quantization tables
   * get names here. get() returns null for any other code, including the other start-of-frame
   * variants and COMMENT.
   */
  public static final Map<Integer, String> MARKER_ID_TO_MARKER_TYPE = new HashMap<Integer, String>();
  static {
  	MARKER_ID_TO_MARKER_TYPE.put(APP_0,"APP_0");
  	MARKER_ID_TO_MARKER_TYPE.put(APP_1,"APP_1");
  	MARKER_ID_TO_MARKER_TYPE.put(APP_2,"APP_2");
  	MARKER_ID_TO_MARKER_TYPE.put(APP_3,"APP_3");	
  	MARKER_ID_TO_MARKER_TYPE.put(APP_4,"APP_4");	
  	MARKER_ID_TO_MARKER_TYPE.put(APP_5,"APP_5");	
  	MARKER_ID_TO_MARKER_TYPE.put(APP_6,"APP_6");	
  	MARKER_ID_TO_MARKER_TYPE.put(APP_7,"APP_7");	
  	MARKER_ID_TO_MARKER_TYPE.put(APP_8,"APP_8");	
  	MARKER_ID_TO_MARKER_TYPE.put(APP_9,"APP_9");	
  	MARKER_ID_TO_MARKER_TYPE.put(APP_10,"APP_10");	
  	MARKER_ID_TO_MARKER_TYPE.put(APP_11,"APP_11");	
  	MARKER_ID_TO_MARKER_TYPE.put(APP_12,"APP_12");	
  	MARKER_ID_TO_MARKER_TYPE.put(APP_13,"APP_13");	
  	MARKER_ID_TO_MARKER_TYPE.put(APP_14,"APP_14");	
  	MARKER_ID_TO_MARKER_TYPE.put(APP_15,"APP_15");	
  	MARKER_ID_TO_MARKER_TYPE.put(START_OF_FRAME_BASELINE, "START_OF_FRAME_BASELINE");
  	MARKER_ID_TO_MARKER_TYPE.put(START_OF_SCAN, "START_OF_SCAN");
  	MARKER_ID_TO_MARKER_TYPE.put(DEFINE_QUANTIZATION_TABLES, "DEFINE_QUANTIZATION_TABLES");
  }
  
  /**
   * Keys are tag numbers written as decimal ints, and values are display names. HashMap keeps no
   * order, so iteration does not follow the insertion order below. get() returns null for an
   * unlisted tag, so a caller printing names needs a fallback.
   */
  public static final Map<Integer, String> EXIF_TAG_ID_TO_TAG_NAME_MAP = new HashMap<Integer, String>();
  static {
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(256, "Image Width");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(257, "Image Length");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(258, "Bits Per Sample");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(259, "Compression");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(262, "Photometric Interpretation");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(274, "Orientation");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(277, "Samples Per Pixel");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(284, "Planar Configuration");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(530, "YCbCr Subsampling");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(531, "YCbCr Positioning");	
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(282, "X Resolution");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(283, "Y Resolution");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(296, "Resolution Unit");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(273, "Strip Offsets");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(278, "Rows Per Strip");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(279, "Strip Byte Counts");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(513, "JPEG Interchange Format");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(514, "JPEG Interchange Format Length");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(301, "Transfer Function");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(318, "White Point");	
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(319, "Primary Chromaticities");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(529, "YCbCr Coefficients");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(532, "Reference Black White");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(306, "Date Time");	
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(270, "Image Description");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(271, "Make");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(272, "Model");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(305, "Software");
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(315, "Artist");
  	// This key is the only one outside the 256 to 532 range used by all the other entries.
  	EXIF_TAG_ID_TO_TAG_NAME_MAP.put(33432, "Copyright");
  }
  
  /**
   * Java's \0 escape makes this twelve characters, eleven visible ones plus a trailing NUL, so
   * matching it against segment data must include the terminator.
   */
  public static final String ICC_PROFILE_IDENTIFIER = "ICC_PROFILE\0";
}

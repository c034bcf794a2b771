/*
 * Builds a fixed set of absolute paths to .png files in a single "broken" directory, filling it
 * once in the constructor. The class has no methods that read or change the set, so same-package
 * code uses the field directly.
 */
package com.apple.jingle.leghorn.image.png;

import java.util.HashSet;
import java.util.Set;

public class TestFileSet {
	/**
	 * Package-private and not final, so same-package code can replace it or add and remove paths.
	 * HashSet keeps no iteration order, so code that walks it must not rely on the order in which
	 * paths are added below.
	 */
	Set<String> fileSet;
	/**
	 * Each path is absolute and rooted in one user's home directory, so on another machine an
	 * entry may name a file that does not exist. Moving the files means editing every line,
	 * because no shared prefix is factored out.
	 */
	TestFileSet() {
		fileSet = new HashSet<String>();
		// Names in this first run pair a chunk tag with a placement such as after_idat or
		// after_plte, or with a chunk field name. The lines are in alphabetical order only in the
		// source, since the set does not keep that order.
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/bkgd_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/chrm_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/chrm_after_plte.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/chunk_crc.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/chunk_crc_01.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/chunk_length.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/chunk_private_critical.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/chunk_type.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/gama_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/gama_after_plte.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/gama_zero.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/hist_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/hist_before_plte.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/iccp_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/iccp_after_plte.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/ihdr_16bit_palette.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/ihdr_1bit_alpha.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/ihdr_bit_depth.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/ihdr_color_type.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/ihdr_compression_method.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/ihdr_filter_method.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/ihdr_image_size.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/ihdr_interlace_method.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/itxt_compression_flag.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/itxt_compression_method.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/itxt_keyword_length.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/itxt_keyword_length_2.png");
		// The length_ entries give one chunk tag each; bkgd and trns appear three times, once each
		// with a _gray, _palette and _rgb suffix.
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_bkgd_gray.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_bkgd_palette.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_bkgd_rgb.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_chrm.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_gama.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_gifg.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_hist.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_iend.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_ihdr.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_offs.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_phys.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_sbit.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_sbit_2.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_srgb.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_ster.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_time.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_trns_gray.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_trns_palette.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/length_trns_rgb.png");
		// The missing_ entries name a chunk tag, and missing_plte has a _2 variant; every path
		// string is distinct, so the set ends up with one element per add call.
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/missing_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/missing_ihdr.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/missing_plte.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/missing_plte_2.png");
		// The multiple_ entries each name a chunk tag once. Adding a path that is already present
		// would leave the set unchanged, because HashSet drops duplicates.
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_bkgd.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_chrm.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_gama.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_hist.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_iccp.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_ihdr.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_offs.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_pcal.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_phys.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_plte.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_sbit.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_scal.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_srgb.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_ster.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_time.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/multiple_trns.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/nonconsecutive_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/offs_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/offs_unit_specifier.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/pcal_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/phys_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/phys_unit_specifier.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/plte_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/plte_empty.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/plte_in_grayscale.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/plte_length_mod_three.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/plte_too_many_entries.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/plte_too_many_entries_2.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/private_compression_method.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/private_filter_method.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/private_filter_type.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/private_interlace_method.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/sbit_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/sbit_after_plte.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/sbit_sample_depth.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/sbit_sample_depth_2.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/scal_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/scal_floating_point.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/scal_negative.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/scal_unit_specifier.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/scal_zero.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/splt_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/splt_duplicate_name.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/splt_length_mod_10.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/splt_length_mod_6.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/splt_sample_depth.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/srgb_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/srgb_after_plte.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/ster_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/ster_mode.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/text_trailing_null.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/time_value_range.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/trns_after_idat.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/trns_bad_color_type.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/trns_too_many_entries.png");
		// The truncate_ entries are numbered 0 and 1 for idat, while the zlib entries are
		// unsuffixed or suffixed _2.
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/truncate_idat_0.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/truncate_idat_1.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/truncate_zlib.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/truncate_zlib_2.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/unknown_filter_type.png");
		// These three names break the word pattern used by the rest of the list and are kept as
		// they stand.
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/x00n0g01.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/xcrn0g04.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/xlfn0g04.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/ztxt_compression_method.png");
		fileSet.add("/Users/testuser/Documents/PNGTestFiles/broken/ztxt_data_format.png");
	}
	
}

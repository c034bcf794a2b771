/*
 * Maps a track's colour description to one of six colour spaces, each carrying a tool parameter
 * string and a compressor colour spec. Exact primaries/matrix/transfer triples are matched by
 * forIndicies, which both valueOf and guess use. guess adds fallbacks when the triple matches
 * nothing.
 */
package com.apple.jingle.foghorn.media.types;

import com.apple.jingle.leghorn.jaxb.quicktime.Colr;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum ColorSpace
{
	BT601           ("601"  ,    "1"),
	BT709           ("709"  ,    "2"),
	PAL             ("PAL"  ,    "1"),
	BT2020_PQ         ("HDR"  ,      "-1"), /** Rec ITU-R BT.2100 PQ */
    BT2020_HLG        ("HDR"  ,      "-1"), /** Rec ITU-R BT.2100 HLG */
	P3D65_PQ          ("HDR"  ,      "-1"); /** DCI P3 */
	private final String toolParameter;
	private final String compressorColorSpec;
	private ColorSpace (String parameter, String compressorColorSpec) { this.toolParameter = parameter; this.compressorColorSpec = compressorColorSpec; }
	public String getToolParameter() { return this.toolParameter; }
    public String getCompressorColorSpec() { return this.compressorColorSpec; }
	/**
	 * Only the "nclc" parameter type (any letter case) is read. Any other type gives null, and an
	 * nclc whose triple has no exact match also gives null.
	 */
	@Nullable
	public static ColorSpace valueOf(@Nonnull Colr c)
	{
		final ColorSpace result;
		if ("nclc".equalsIgnoreCase(c.getColorParameterType()))
			result = _colorSpaceForNCLCColr(c);
		else
			result = null;
		
		return result;
	}
	
	/**
	 * Never returns null. It tries an exact match first, then tests the fallbacks in a fixed
	 * order: primaries, then transfer, then matrix. For example, (9,9,18) matches BT2020_HLG
	 * exactly. But (9,1,18) has no exact match, and primaries 9 is tested before transfer 18, so
	 * it gives BT2020_PQ. With nothing recognised, the result is BT601.
	 */
	@Nonnull
	public static ColorSpace guess(int primaries, int matrix, int transfer)
	{
		ColorSpace result;
		if (null != (result = forIndicies(primaries, matrix, transfer)))
			return result;
		else if (primaries == 9)
			return BT2020_PQ;
		else if (primaries == 12)
			return P3D65_PQ;
		else if (transfer == 16)
			return BT2020_PQ;
		else if (transfer == 18)
			return BT2020_HLG;
		else if ( 1 == primaries)
			return BT709;
		else if ( 6 == primaries)
			return BT601;
		else if ( 1 == matrix)
			return BT709;
		else 
			return BT601;
	}

	/**
	 * Needs all three indices to match a listed combination, else returns null. BT601 and PAL
	 * accept transfer 1 or 2.
	 */
	@Nullable
	public static ColorSpace forIndicies (int primaries, int matrix, int transfer) {
		final ColorSpace result;
		if (primaries == 6 && (transfer == 1 || transfer == 2) && matrix == 6)
			result = BT601;
		else if ( primaries == 1 && transfer == 1 && matrix == 1)
			result = BT709;
		else if (primaries == 5 && (transfer == 1 || transfer == 2) && matrix == 6)
			result = PAL;
		else if (primaries == 9 && transfer == 16 && matrix == 9)
			result = BT2020_PQ;
		else if (primaries == 9 && transfer == 18 && matrix == 9)
			result = BT2020_HLG;
		else if (primaries == 12 && transfer == 16 && matrix == 1)
			result = P3D65_PQ;
		else
			result = null;
		return result;
	}

	@Nullable
	public static ColorSpace _colorSpaceForNCLCColr(Colr c)
	{
		int primaries	= c.getPrimariesIndex(); 	// colour_primaries
		int matrix		= c.getMatrixIndex(); 		// matrix_coefficients
		int transfer	= c.getTransferFunctionIndex(); // transfer_characteristics
		return forIndicies(primaries, matrix, transfer);
	}

    /**
     * True for the three constants whose tool parameter is "HDR" (both BT2020 variants and
     * P3D65_PQ).
     */
    public boolean isHDR()
    {
        return (getToolParameter() != null &&
                getToolParameter().equalsIgnoreCase("HDR"));
    }
}

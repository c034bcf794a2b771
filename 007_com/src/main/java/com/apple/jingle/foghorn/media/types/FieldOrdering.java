/*
 * Field orders with the parameter strings passed to tools. It also maps a field atom's count and
 * detail value to an ordering, and accepts both the JAXB and the XMLBeans atom types.
 */
package com.apple.jingle.foghorn.media.types;

import com.apple.jingle.leghorn.jaxb.quicktime.Fiel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum FieldOrdering
{
	UNKNOWN("unknown"),
	PROGRESSIVE("progressive"),
	TOP_FIELD_FIRST("top_field"),
	BOTTOM_FIELD_FIRST("bottom_field"),
	TOP_FIELD_BOTTOM_FIELD_IN_THAT_ORDER("top_field_bottom_field_in_that_order"), // spiritual equivalent of TOP_FIELD_FIRST, but more unambiguous
	BOTTOM_FIELD_TOP_FIELD_IN_THAT_ORDER("bottom_field_top_field_in_that_order"), // spiritual equivalent of BOTTOM_FIELD_FIRST, but more unambiguous
	TOP_FIELD_BOTTOM_FIELD_TOP_FIELD_REPEATED_IN_THAT_ORDER("top_field_bottom_field_top_field_repeated_in_that_order"),
	BOTTOM_FIELD_TOP_FIELD_BOTTOM_FIELED_REPEATED_IN_THAT_ORDER("bottom_field_top_field_bottom_field_repeated_in_the_order"),
	FRAME_DOUBLING("frame_doubling"),
	FRAME_TRIPLING("frame_tripling");
	
	private String toolParameter;
	private FieldOrdering(String parameter) { this.toolParameter = parameter; }
	public String getToolParameter() { return this.toolParameter; }
	/**
	 * Only PROGRESSIVE counts, not FRAME_DOUBLING or FRAME_TRIPLING.
	 */
	public boolean isProgressive() { return this.equals(PROGRESSIVE); }
	@Nullable
	public static final FieldOrdering valueOf(@Nonnull Fiel f)
	{
		final FieldOrdering result;
		final int fieldCount = f.getFieldCount();
		final int details = f.getFieldOrdering();
		// A count of 1 means PROGRESSIVE whatever the detail value. For a count of 2, details 1 or
		// 9 give top first, and 6 or 14 give bottom first. Anything else, including other counts,
		// gives null.
		if (fieldCount == 1)
			result = PROGRESSIVE;
		else if (fieldCount == 2 && (details == 1 || details == 9 ))
			result = TOP_FIELD_FIRST;
		else if (fieldCount == 2 && (details == 6 ||details == 14))
			result = BOTTOM_FIELD_FIRST;
		else
			result = null;

		return result;
	}

	/**
	 * The same for the field information of a movie description read with XMLBeans.
	 */
	@Nullable
	public static final FieldOrdering valueOf(@Nonnull noNamespace.Fiel f)
	{
		// The two fields are copied into a JAXB Fiel, so both atom types go through one mapping.
		final Fiel fiel = new Fiel();
		fiel.setFieldCount(f.getFieldCount());
		fiel.setFieldOrdering(f.getFieldOrdering().intValue());
		return valueOf(fiel);
	}
}

package com.apple.jingle.locale;

/**
 * The UNM49RegionCode is a {@link RegionCode} that is compliant with the UN M.49
 * specification -- United Nations Standard Country or Area Codes for
 * Statistical Use (Revision 3)
 * http://unstats.un.org/unsd/methods/m49/m49.htm#geographic
 */
public class UNM49RegionCode extends CodeValue implements RegionCode {

	/**
	 * BCP47TagImpl.getM39Region3N returns a value only for this region type.
	 */
	public UNM49RegionCode(String value) {
		super(value);
	}

}

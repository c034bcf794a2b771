package com.apple.jingle.leghorn.subtitle;

import com.google.common.base.Strings;
import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Instances of the class are created by the {@link VTTStylingPolicyFactory}
 * from a user defined policy string.
 * 
 * Note: font-family-name and x-generic-font-family are mutually exclusive, as are font-size and
 * x-font-size-display; whichever comes first is kept and the other is ignored.
 * Ex: 'x-generic-font-family:fantasy' opposed to 'font-family-name:Comic%20Sans%20MS'.
 *
 */
public class VTTStylingPolicyUserDefined implements VTTStylingPolicy {
	/**
	 * isUserDefinedString checks both ends, and parsing cuts exactly these lengths off, so they
	 * must stay in step.
	 */
	private static final String UD_PREFIX = "udstyle:(";
	private static final String UD_POSFIX = ")";
	/// Map user requested attributes and their associated values
	/// Ex: udstyle:(x-font-size-display:150%;background-color:\"rgba(255,10,20,0.8)\")
	private Map<String, String> _attributes = new HashMap<String, String>();
	/// Fallback values for attributes the user did not set
	private VTTStylingPolicyDefault _defaultStyling = new VTTStylingPolicyDefault();
	
	/// Check list of known attributes
	private static final Set<String> _knownAttributes = Sets.newHashSet("font-size", "x-font-size-display",
																		"background-color", "x-text-edge-style", 
																		"font-family-name", "x-generic-font-family");
	
	@Override
	public String name() {
		return "UserDefinedStyle";
	}

	@Override
	public int fontRelativeSize() {
		// The value is parsed only when read, so "150%" here throws NumberFormatException at this
		// point, not when the policy is built.
		if (_attributes.containsKey("font-size"))
			return Integer.parseInt(_attributes.get("font-size"));
		
		return _defaultStyling.fontRelativeSize();
	}

	@Override
	public double fontRelativeScreenPercentage() {
		if (_attributes.containsKey("x-font-size-display"))
			return Double.parseDouble(StringUtils.strip(_attributes.get("x-font-size-display"), "%"));
		
		return _defaultStyling.fontRelativeScreenPercentage();
	}

	@Override
	public String backgroundColor() {
		if (_attributes.containsKey("background-color"))
			return StringUtils.strip(_attributes.get("background-color"), "\"");
		
		return _defaultStyling.backgroundColor();
	}

	@Override
	public String characterEdgeStyle() {
		if (_attributes.containsKey("x-text-edge-style"))
			return StringUtils.strip(_attributes.get("x-text-edge-style"), "\"");
		
		return _defaultStyling.characterEdgeStyle();
	}

	@Override
	public String fontFamilyName() {
		if (_attributes.containsKey("font-family-name"))
			return StringUtils.strip(_attributes.get("font-family-name"), "\"");
		
		return _defaultStyling.fontFamilyName();
	}
	
	@Override
	public String fontGenericFamilyName() {		
		if (_attributes.containsKey("x-generic-font-family"))
			return StringUtils.strip(_attributes.get("x-generic-font-family"), "\"");
		
		return _defaultStyling.fontGenericFamilyName();
	}
	
	/**
	 * The input must not be null.
	 */
	public static boolean isUserDefinedString(String stringPolicy) {
		return stringPolicy.startsWith(UD_PREFIX) && stringPolicy.endsWith(UD_POSFIX);
	}
	
	/**
	 * Return a well formed user defined styling policy from a user defined string.
	 * <code>
	 *     String stringPolicy = udstyle:(x-font-size-display:150%;background-color:"rgba(255,10,20,0.8)")
	 *     VTTStylingPolicyUserDefined vttStyle = VTTStylingPolicyUserDefined.makeStylingPolicyFromString(stringPolicy);
	 *     
	 *     assert(vttStyle.fontRelativeScreenPercentage() == 150);
	 *     assert(vttStyle.backgroundColor().equals("rgba(255,10,20,0.8)"));
	 * <code>
	 * @param stringPolicy user defined of type udstyle:(attribute1:value1;attribute2:value2;...;attributeN:valueN)
	 * @return instance of a VTTStylingPolicyUserDefined
	 */
	public static VTTStylingPolicyUserDefined makeStylingPolicyFromString(String stringPolicy) {
		// Assumes isUserDefinedString passed; shorter input throws
		// StringIndexOutOfBoundsException. Example: "udstyle:(font-size:20)" gives "font-size:20",
		// and "udstyle:()" gives an empty string, which is rejected below.
		String attributes = stringPolicy.substring(UD_PREFIX.length(), stringPolicy.length() - 1); //"udstyle:(" and ")"
		
		if(Strings.isNullOrEmpty(attributes))
			throw new IllegalArgumentException("Invalid user defined vtt style string:" + stringPolicy);
		
		VTTStylingPolicyUserDefined ret = new VTTStylingPolicyUserDefined();
		// Trailing empty segments are dropped by split, so "a:1;" is accepted, but an empty
		// segment between two semicolons fails the part check.
		for (String at : attributes.split(";")) {
			// Break up attribute name from value
			String[] parts = at.split(":");
			// Each attribute needs exactly one colon, so values cannot contain ':' or ';'.
			if(parts.length != 2) 
				throw new IllegalArgumentException("Invalid attribute in user defined vtt style string:" 
													+ stringPolicy + " attribute:" + at);
			
			// Names are compared untrimmed, so " font-size" is unknown. Unknown names are printed
			// and skipped, not errors. Within each exclusive pair the first one seen wins, but
			// repeating the same name keeps the last value.
			if (!_knownAttributes.contains(parts[0]))
				System.out.println("Unknown attribute:" + parts[0]);
			else if ("x-generic-font-family".equals(parts[0]) && ret._attributes.containsKey("font-family-name"))
				System.out.println("Ignoring x-generic-font-family because font-family-name is already present");
			else if ("font-family-name".equals(parts[0]) && ret._attributes.containsKey("x-generic-font-family"))
				System.out.println("Ignoring font-family-name because x-generic-font-family is already present");
			else if ("x-font-size-display".equals(parts[0]) && ret._attributes.containsKey("font-size"))
				System.out.println("Ignoring x-font-size-display because font-size is already present");
			else if ("font-size".equals(parts[0]) && ret._attributes.containsKey("x-font-size-display"))
				System.out.println("Ignoring font-size because x-font-size-display is already present");
			else
				ret._attributes.put(parts[0], parts[1]);
		}
		
		return ret;
	}
}

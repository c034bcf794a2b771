/*
 * Maps a policy name to a styling policy: registered names are instantiated reflectively,
 * udstyle:(...) strings are parsed as user-defined, anything else gets the default.
 */
package com.apple.jingle.leghorn.subtitle;

import java.util.HashMap;
import java.util.Map;

public class VTTStylingPolicyFactory
{
	private static final Map<String,Class<? extends VTTStylingPolicy>> POLICY_CLASS_MAP = 
			new HashMap<String,Class<? extends VTTStylingPolicy>>();
			
	static
	{
		POLICY_CLASS_MAP.put(VTTStylingPolicyDefault.NAME, VTTStylingPolicyDefault.class);
		POLICY_CLASS_MAP.put(VTTStylingPolicyJapan.NAME, VTTStylingPolicyJapan.class);
	}
	
	public static VTTStylingPolicy makePolicyFromName(String policyName) throws InstantiationException, IllegalAccessException
	{
		// Registered names take precedence over the udstyle:( prefix check; unknown names fall
		// back to the default rather than throwing.
		if (POLICY_CLASS_MAP.get(policyName) != null)
			return POLICY_CLASS_MAP.get(policyName).newInstance();
		else if (VTTStylingPolicyUserDefined.isUserDefinedString(policyName))
			return VTTStylingPolicyUserDefined.makeStylingPolicyFromString(policyName);
		else
			return POLICY_CLASS_MAP.get(VTTStylingPolicyDefault.NAME).newInstance();
	}
}

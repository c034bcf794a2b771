/*
 * Maps policy names to policy classes and creates a new instance on each call through the public
 * no-argument constructor; a name that is unknown or null falls back to the default policy.
 */
package com.apple.jingle.leghorn.subtitle;

import java.util.HashMap;
import java.util.Map;

public class VTTAlignmentPolicyFactory {

    private static final Map<String, Class<? extends VTTAlignmentPolicy>> POLICY_CLASS_MAP = new HashMap<String, Class<? extends VTTAlignmentPolicy>>();

    static {
        POLICY_CLASS_MAP.put(VTTAlignmentPolicyDefault.NAME, VTTAlignmentPolicyDefault.class);
        POLICY_CLASS_MAP.put(VTTAlignmentPolicyLowerBottom.NAME, VTTAlignmentPolicyLowerBottom.class);
        //add new classes here
    }

    public static VTTAlignmentPolicy makePolicyFromName(String policyName) throws InstantiationException, IllegalAccessException {
        // Lookup is exact and case-sensitive: LowerBottom gives a VTTAlignmentPolicyLowerBottom,
        // while lowerbottom gives the default.
        if (POLICY_CLASS_MAP.get(policyName) != null) {
            return POLICY_CLASS_MAP.get(policyName).newInstance();
        } else {
            return POLICY_CLASS_MAP.get(VTTAlignmentPolicyDefault.NAME).newInstance();
        }
    }


}

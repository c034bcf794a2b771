package com.apple.jingle.leghorn.subtitle;

/**
 * Supplies the WebVTT cue setting strings for each screen region. The LR/RL suffix gives the text
 * direction. VTTAlignmentPolicyFactory instantiates implementations by reflection, so each one
 * needs a public no-argument constructor.
 */
public interface VTTAlignmentPolicy {

    /**
     * The factory falls back to the policy registered under this name for any unknown name.
     */
    public static String DEFAULT_POLICY_NAME = "Default";

    /**
     * Returns a name corresponding to the policy - the library can create a policy from a known name using VTTAlignmentPolicyFactory
     */
    public String name();

    /**
     * Returns the zone specifications (as per the WebVTT spec) on the region positioning for the left region where the text in the
     * subtitle nodes to the left is left aligned against the left margin.
     */
    public String leftRegionLR();

    /**
     * Returns the zone specifications (as per the WebVTT spec) on the region positioning for the left region where the text in the
     * subtitle nodes to the left is right aligned against the left margin.
     */
    public String leftRegionRL();

    /**
     * Returns the zone specifications (as per the WebVTT spec) on the region positioning for the right region where the text in the
     * subtitle nodes to the right is left aligned against the right margin.
     */
    public String rightRegionLR();

    /**
     * Returns the zone specifications (as per the WebVTT spec) on the region positioning for the right region where the text in the
     * subtitle nodes to the right is right aligned against the right margin.
     */
    public String rightRegionRL();

    /**
     * Returns the zone specifications (as per the WebVTT spec) on the region positioning for the top region where the text in the subtitle
     * nodes in the top of the screen is left aligned with the left margin.
     */
    public String topRegionLR();

    /**
     * Returns the zone specifications (as per the WebVTT spec) on the region positioning for the top region where the text in the subtitle
     * nodes in the top of the screen is right aligned with the left margin.
     */
    public String topRegionRL();

    /**
     * Returns the zone specifications (as per the WebVTT spec) on the region positioning for the bottom region where the text in the subtitle
     * nodes in the bottom of the screen is left aligned with the left margin.
     */
    public String bottomRegionLR();

    /**
     * Returns the zone specifications (as per the WebVTT spec) on the region positioning for the bottom region where the text in the subtitle
     * nodes in the bottom of the screen is right aligned with the left margin.
     */
    public String bottomRegionRL();

}

package com.apple.jingle.leghorn.subtitle;

/**
 * Same as the default, except bottom region has 100% line position
 */
public class VTTAlignmentPolicyLowerBottom extends VTTAlignmentPolicyDefault {

    public static final String NAME = "LowerBottom";

    public VTTAlignmentPolicyLowerBottom() { }

    @Override
    public String name() {
        return  NAME;
    }

    /**
     * Moves bottom cues to line 100%, with end alignment at position 50%. Top and side regions are
     * inherited from the default.
     */
    @Override
    public String bottomRegionLR() {
        return "line:100%,end position:50%,middle";
    }

    @Override
    public String bottomRegionRL() {
        return bottomRegionLR();
    }

}

package com.apple.jingle.leghorn.subtitle;

public class VTTAlignmentPolicyDefault implements VTTAlignmentPolicy {

    /**
     * Reuses the interface's shared name, so the factory keys this class by it.
     */
    public static final String NAME = DEFAULT_POLICY_NAME;

    public VTTAlignmentPolicyDefault() { }

    @Override
    public String name() { return NAME; }

    @Override
    public String leftRegionLR() {
        return "line:0%,start position:0%";
    }

    @Override
    public String leftRegionRL() {
        return "line:100%,end position:0%";
    }

    @Override
    public String rightRegionLR() {
        return "line:100%,end position:0%";
    }

    @Override
    public String rightRegionRL() {
        return "line:0%,start position:0%";
    }

    @Override
    public String topRegionLR() {
        return "line:0%,start position:50%,middle";
    }

    @Override
    public String topRegionRL() {
        return topRegionLR();
    }

    @Override
    public String bottomRegionLR() {
        return "line:85%,start position:50%,middle";
    }

    @Override
    public String bottomRegionRL() {
        return bottomRegionLR();
    }

}

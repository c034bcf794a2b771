package com.apple.jingle.leghorn.subtitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;
import org.w3.ns.ttml.BodyEltype;
import org.w3.ns.ttml.DivEltype;
import org.w3.ns.ttml.RegionEltype;
import org.w3.ns.ttml.TtEltype;

/**
 * Class that helps to classify TT regions (e.g., top, bottom, etc.)
 * <P>
 * The default region is set to <code>defaulRegionName</code> in the constructor, or to the first region in the list (if present) when that name is empty.
 * <P>
 * Rules about classifying are (origin in percent):<br>
 * A horizontal-type region (width &ge; height):<br>
 * Top: set origin to <code>X = 0,Y = 0</code>;<br>
 * Bottom: set origin to <code>X = 0,Y = 85</code>;<br>
 * A vertical-type region (width &lt; height):<br>
 * Left: set origin to <code>X = 0,Y = 0</code> or <code>X = 15,Y = 0</code>;<br>
 * Right: set origin to <code>X = 85,Y = 0</code>;<br>
 * All others,<br>
 * Always classify to <code>{@link ITTRegionClassifier.RegionType}#BOTTOM</code>.<br>
 * <P>
 * The classifying method is case sensitive.
 */
public class ITTRegionClassifier {
    /**
     * Type of regions
     *
     */
    public enum RegionType {
        BOTTOM,
        TOP,
        LEFT,
        RIGHT
    }

    private List<RegionEltype> _regions = new ArrayList<RegionEltype>();
    private String _defaulRegionName = "";

    /**
     * Regions are copied into a private list. An empty default name falls back to the first
     * region's xml:id, and stays empty when there are no regions.
     */
    public ITTRegionClassifier(@Nonnull RegionEltype[] regions, @Nonnull String defaulRegionName) {
        if (regions != null)
            Collections.addAll(this._regions, regions);

        if (defaulRegionName.isEmpty()) {
            if (regions.length != 0)
                this._defaulRegionName = getRegionName(regions[0]);
        } else
            this._defaulRegionName = defaulRegionName;
    }

    public ITTRegionClassifier(@Nonnull RegionEltype[] regions) {
        this(regions, "");
    }

    /**
     * Later sources override earlier ones: first head region, then the body's region, then the
     * first div's region. Body and div names apply only if they match a known region. Without a
     * head the name is left unchanged.
     */
    public void findDefaultRegion(@Nonnull TtEltype tt) {
        if (!tt.isSetHead())
            return;

        if (_regions.size() > 0)
            _defaulRegionName = getRegionName(_regions.get(0));

        if (!tt.isSetBody())
            return;

        BodyEltype body = tt.getBody();
        if (body.isSetRegion())
            if (getRegionByName(body.getRegion()) != null) {
                this._defaulRegionName = body.getRegion();
                return;
            }

        if (body.sizeOfDivArray() <= 0)
            return;

        DivEltype div = tt.getBody().getDivArray()[0];
        if (div.isSetRegion())
            if (getRegionByName(div.getRegion()) != null) {
                this._defaulRegionName = div.getRegion();
                return;
            }
    }

    public String defaulRegionName() {
        return this._defaulRegionName;
    }

    public boolean isVertical(@Nonnull String regionName) {
        RegionEltype region = getRegionByName(regionName);
        if (region == null)
            return false;

        double[] extend = stringToPercentagePair(region.getExtent());
        if (extend == null)
            return false;

        // Ratio is width over height. For example, "80% 15%" gives 5.33, which is horizontal.
        // Equal sides count as horizontal, and non-percentage extents make both checks false.
        return extend[0] / extend[1] < 1.0;
    }

    public boolean isHorizontal(@Nonnull String regionName) {
        RegionEltype region = getRegionByName(regionName);

        double[] extend = stringToPercentagePair(region.getExtent());
        if (extend == null)
            return false;

        return extend[0] / extend[1] >= 1.0;
    }

    /**
     * Unknown names fall back to BOTTOM. Origins are compared exactly, so "0% 85%" is BOTTOM by
     * rule, while "0% 84.9%" is BOTTOM only by the final fallback.
     */
    public RegionType classify(@Nonnull String regionName) {
        RegionEltype region = getRegionByName(regionName);

        if (region == null)
            return RegionType.BOTTOM;

        if (isHorizontal(regionName)) {
            double[] origin = stringToPercentagePair(region.getOrigin());
            if (origin != null) {
                if ((origin[0] == 0) && (origin[1] == 0))
                    return RegionType.TOP;
                else if ((origin[0] == 0) && (origin[1] == 85))
                    return RegionType.BOTTOM;
            }

        } else if (isVertical(regionName)) {
            double[] origin = stringToPercentagePair(region.getOrigin());
            if (origin != null) {
                if ((origin[0] == 85) && (origin[1] == 0))
                    return RegionType.RIGHT;
                else if (((origin[0] == 0) && (origin[1] == 0)) ||
                        ((origin[0] == 15) && (origin[1] == 0)))
                    return RegionType.LEFT;
            }
        }

        return RegionType.BOTTOM;
    }

    private String getRegionName(RegionEltype region) {
        if (null != region) {
            // Looks up xml:id in the XML namespace. A missing attribute yields an empty name.
            XmlObject xo = region.selectAttribute("http://www.w3.org/XML/1998/namespace", "id");
            if (null != xo)
                return ((SimpleValue)xo).getStringValue();
        }
        return "";
    }

    private RegionEltype getRegionByName(@Nonnull String regionName) {
        // Matching is case sensitive, and with duplicate ids the first region in list order wins.
        for (RegionEltype r : this._regions)
            if (getRegionName(r).equals(regionName))
                return r;

        return null;
    }

    private static double[] stringToPercentagePair(@Nonnull String ss) {
        if (ss == null)
            return null;

        // Only exactly two whitespace-separated tokens, both ending in "%", are accepted. For
        // example, "10% 85%" gives {10, 85}. "10px 85px" or leading whitespace (an extra empty
        // token) gives null.
        String[] splited = ss.split("\\s+");
        if (splited.length != 2)
            return null;

        if (splited[0].endsWith("%") && splited[1].endsWith("%")) {
            try {
                return new double[] {
                        Double.valueOf(splited[0].substring(0, splited[0].length() - 1)),
                        Double.valueOf(splited[1].substring(0, splited[1].length() - 1))};
            } catch (NumberFormatException ex) {
                return null;
            }
        }

        return null;
    }
}

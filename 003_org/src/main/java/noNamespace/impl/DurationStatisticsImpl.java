/*
 * Maps a statistics record held in an XML document onto typed Java getters and setters, backed by
 * the Apache XmlBeans store that the base class supplies. Five child elements (first, last, min,
 * max, mode) hold non-negative integers, two (mean, stddev) hold doubles, and four attributes hold
 * a double, two non-negative integers and a boolean. Every accessor locks monitor(), runs
 * check_orphaned(), then reads or writes through get_store(), so this class keeps no values of its
 * own beyond static constants. Elements get get, xget, isSet, set, xset and unset methods, while
 * attributes get only get, xget, set and xset, so attributes cannot be removed through this class.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.DurationStatistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Each name has a plain accessor pair and an xml accessor pair that reach the same store node, so
 * a value written with setX can be read back with xgetX and the reverse.
 */
public class DurationStatisticsImpl extends XmlComplexContentImpl implements DurationStatistics {
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to the base class; this class declares no instance fields, so every
     * value read below comes from get_store().
     */
    public DurationStatisticsImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Every name uses the empty namespace, so these match only unqualified element and attribute
     * names; an element called first in some namespace would not be found.
     */
    private static final QName FIRST_QNAME = new QName("", "first");
    private static final QName LAST_QNAME = new QName("", "last");
    private static final QName MIN_QNAME = new QName("", "min");
    private static final QName MAX_QNAME = new QName("", "max");
    private static final QName MEAN_QNAME = new QName("", "mean");
    private static final QName MODE_QNAME = new QName("", "mode");
    private static final QName STDDEV_QNAME = new QName("", "stddev");
    /**
     * The last four names are used only with the store's attribute calls and the first seven only
     * with its element calls; the constants do not record which is which, so keep each name paired
     * with the matching kind of call.
     */
    private static final QName MEAN_DURATION_QNAME = new QName("", "mean_duration");
    private static final QName TOTAL_DURATION_QNAME = new QName("", "total_duration");
    private static final QName UNIFORM_QNAME = new QName("", "uniform");
    private static final QName TIME_SCALE_QNAME = new QName("", "time_scale");
    
    /**
     * Gets the "first" element
     */
    public java.math.BigInteger getFirst() {
        // Holding monitor() for the whole method keeps the lookup and the read together, so
        // another thread using these accessors cannot remove the element between them.
        synchronized (monitor()) {
            // Runs before any store access, so an object no longer attached to its document fails
            // here instead of reading a store it has left.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first matching element; if the document holds several first
            // elements, this getter never reads the later ones.
            target = (SimpleValue)get_store().find_element_user(FIRST_QNAME, 0);
            // An absent element yields null rather than zero, so callers must handle null;
            // isSetFirst answers the same question without converting a value.
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "first" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetFirst() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Returns the node the store holds for the element, or null when absent; the cast
            // relies on the schema type making that node an XmlNonNegativeInteger.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(FIRST_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "first" element
     */
    public boolean isSetFirst() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every first element instead of probing index 0, so the result is true
            // whenever at least one exists, duplicates included.
            return get_store().count_elements(FIRST_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "first" element
     */
    public void setFirst(java.math.BigInteger first) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first existing element, so repeated calls overwrite one value: calling
            // with 3 and then 5 leaves a single first element holding 5, and add_element_user runs
            // only when none exists yet.
            target = (SimpleValue)get_store().find_element_user(FIRST_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(FIRST_QNAME);
            }
            target.setBigIntegerValue(first);
        }
    }
    
    /**
     * Sets (as xml) the "first" element
     */
    public void xsetFirst(org.apache.xmlbeans.XmlNonNegativeInteger first) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(FIRST_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(FIRST_QNAME);
            }
            // Writes the argument's value into the node found or created above, so xsetFirst and
            // setFirst always target the same element.
            target.set(first);
        }
    }
    
    /**
     * Unsets the "first" element
     */
    public void unsetFirst() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the element at index 0; if the document held two first elements,
            // isSetFirst still returns true after one call.
            get_store().remove_element(FIRST_QNAME, 0);
        }
    }
    
    /**
     * Gets the "last" element
     */
    public java.math.BigInteger getLast() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LAST_QNAME, 0);
            // Same absent-means-null rule as getFirst; the last element is read on its own and no
            // ordering against first is checked here.
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "last" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetLast() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(LAST_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "last" element
     */
    public boolean isSetLast() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LAST_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "last" element
     */
    public void setLast(java.math.BigInteger last) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LAST_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(LAST_QNAME);
            }
            target.setBigIntegerValue(last);
        }
    }
    
    /**
     * Sets (as xml) the "last" element
     */
    public void xsetLast(org.apache.xmlbeans.XmlNonNegativeInteger last) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Looking up before adding keeps xsetLast and setLast writing the same element,
            // whichever of them is called first.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(LAST_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(LAST_QNAME);
            }
            target.set(last);
        }
    }
    
    /**
     * Unsets the "last" element
     */
    public void unsetLast() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes one last element, the one at index 0, and leaves any others in place.
            get_store().remove_element(LAST_QNAME, 0);
        }
    }
    
    /**
     * Gets the "min" element
     */
    public java.math.BigInteger getMin() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MIN_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "min" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetMin() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MIN_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "min" element
     */
    public boolean isSetMin() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MIN_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "min" element
     */
    public void setMin(java.math.BigInteger min) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MIN_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(MIN_QNAME);
            }
            // Nothing here checks min against max or against first and last; each value is stored
            // as given, so keeping them consistent is up to the caller.
            target.setBigIntegerValue(min);
        }
    }
    
    /**
     * Sets (as xml) the "min" element
     */
    public void xsetMin(org.apache.xmlbeans.XmlNonNegativeInteger min) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MIN_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(MIN_QNAME);
            }
            target.set(min);
        }
    }
    
    /**
     * Unsets the "min" element
     */
    public void unsetMin() {
        synchronized (monitor()) {
            check_orphaned();
            // Like unsetFirst this drops a single min element, after which getMin returns null if
            // that was the only one.
            get_store().remove_element(MIN_QNAME, 0);
        }
    }
    
    /**
     * Gets the "max" element
     */
    public java.math.BigInteger getMax() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAX_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "max" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetMax() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MAX_QNAME, 0);
            // Null means there is no max element, so a caller can test and read in one store
            // lookup instead of calling isSetMax and then getMax.
            return target;
        }
    }
    
    /**
     * True if has "max" element
     */
    public boolean isSetMax() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MAX_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "max" element
     */
    public void setMax(java.math.BigInteger max) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAX_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(MAX_QNAME);
            }
            // This method does no range check of its own before handing the value to the node
            // found or created above.
            target.setBigIntegerValue(max);
        }
    }
    
    /**
     * Sets (as xml) the "max" element
     */
    public void xsetMax(org.apache.xmlbeans.XmlNonNegativeInteger max) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MAX_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(MAX_QNAME);
            }
            target.set(max);
        }
    }
    
    /**
     * Unsets the "max" element
     */
    public void unsetMax() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MAX_QNAME, 0);
        }
    }
    
    /**
     * Gets the "mean" element
     */
    public double getMean() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MEAN_QNAME, 0);
            if (target == null) {
                // A missing mean returns 0.0, the same as a stored 0.0, so an empty record and one
                // with mean 0 both read 0.0 here; check isSetMean when the difference matters.
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "mean" element
     */
    public org.apache.xmlbeans.XmlDouble xgetMean() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            // Unlike getMean, this returns null when the element is missing, which tells absence
            // from zero without a second lookup.
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(MEAN_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "mean" element
     */
    public boolean isSetMean() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MEAN_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "mean" element
     */
    public void setMean(double mean) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MEAN_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(MEAN_QNAME);
            }
            // The primitive parameter means setMean can never clear the value; unsetMean is the
            // only way here to make getMean fall back to 0.0.
            target.setDoubleValue(mean);
        }
    }
    
    /**
     * Sets (as xml) the "mean" element
     */
    public void xsetMean(org.apache.xmlbeans.XmlDouble mean) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(MEAN_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(MEAN_QNAME);
            }
            // Takes any XmlDouble, so a value held in another node can be passed in without first
            // converting it to a Java double.
            target.set(mean);
        }
    }
    
    /**
     * Unsets the "mean" element
     */
    public void unsetMean() {
        synchronized (monitor()) {
            check_orphaned();
            // After this call getMean returns 0.0 and isSetMean returns false, provided there was
            // only one mean element.
            get_store().remove_element(MEAN_QNAME, 0);
        }
    }
    
    /**
     * Gets the "mode" element
     */
    public java.math.BigInteger getMode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MODE_QNAME, 0);
            // mode is integer-valued like first, so its missing case gives null rather than the
            // 0.0 used for the double statistics.
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "mode" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetMode() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MODE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "mode" element
     */
    public boolean isSetMode() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks presence only and never parses the content.
            return get_store().count_elements(MODE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "mode" element
     */
    public void setMode(java.math.BigInteger mode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MODE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(MODE_QNAME);
            }
            // The element is found or created before the value is written, so the first call on a
            // record without mode adds a new mode element.
            target.setBigIntegerValue(mode);
        }
    }
    
    /**
     * Sets (as xml) the "mode" element
     */
    public void xsetMode(org.apache.xmlbeans.XmlNonNegativeInteger mode) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MODE_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(MODE_QNAME);
            }
            target.set(mode);
        }
    }
    
    /**
     * Unsets the "mode" element
     */
    public void unsetMode() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MODE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "stddev" element
     */
    public double getStddev() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STDDEV_QNAME, 0);
            // stddev shares mean's rule: 0.0 when absent, so a stored deviation of 0 and no
            // deviation at all read the same here.
            if (target == null) {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "stddev" element
     */
    public org.apache.xmlbeans.XmlDouble xgetStddev() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(STDDEV_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "stddev" element
     */
    public boolean isSetStddev() {
        synchronized (monitor()) {
            check_orphaned();
            // This is how callers tell those two stddev cases apart, since it counts elements and
            // ignores their values.
            return get_store().count_elements(STDDEV_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "stddev" element
     */
    public void setStddev(double stddev) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STDDEV_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(STDDEV_QNAME);
            }
            target.setDoubleValue(stddev);
        }
    }
    
    /**
     * Sets (as xml) the "stddev" element
     */
    public void xsetStddev(org.apache.xmlbeans.XmlDouble stddev) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(STDDEV_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(STDDEV_QNAME);
            }
            // The found or added node is cast to XmlDouble, so the stddev name must map to a
            // double node in the schema type or the cast fails.
            target.set(stddev);
        }
    }
    
    /**
     * Unsets the "stddev" element
     */
    public void unsetStddev() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(STDDEV_QNAME, 0);
        }
    }
    
    /**
     * Gets the "mean_duration" attribute
     */
    public double getMeanDuration() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are looked up by name with no index, because an XML element carries at
            // most one attribute of a given name.
            target = (SimpleValue)get_store().find_attribute_user(MEAN_DURATION_QNAME);
            if (target == null) {
                // A missing mean_duration reads as 0.0, and since attributes have no isSet method
                // here, a null from xgetMeanDuration is the only test for absence.
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "mean_duration" attribute
     */
    public org.apache.xmlbeans.XmlDouble xgetMeanDuration() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_attribute_user(MEAN_DURATION_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "mean_duration" attribute
     */
    public void setMeanDuration(double meanDuration) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MEAN_DURATION_QNAME);
            // The attribute is created only when absent, so later calls overwrite that one
            // attribute; there is no unset counterpart, so once written it stays.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(MEAN_DURATION_QNAME);
            }
            target.setDoubleValue(meanDuration);
        }
    }
    
    /**
     * Sets (as xml) the "mean_duration" attribute
     */
    public void xsetMeanDuration(org.apache.xmlbeans.XmlDouble meanDuration) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            // Shares the create-if-missing step with setMeanDuration, so either setter may be
            // called first and only one attribute results.
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_attribute_user(MEAN_DURATION_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_attribute_user(MEAN_DURATION_QNAME);
            }
            target.set(meanDuration);
        }
    }
    
    /**
     * Gets the "total_duration" attribute
     */
    public java.math.BigInteger getTotalDuration() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TOTAL_DURATION_QNAME);
            if (target == null) {
                // total_duration returns null when absent, matching the integer elements rather
                // than the 0.0 default of mean_duration.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "total_duration" attribute
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalDuration() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(TOTAL_DURATION_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "total_duration" attribute
     */
    public void setTotalDuration(java.math.BigInteger totalDuration) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TOTAL_DURATION_QNAME);
            if (target == null) {
                // An existing attribute is reused, so setting 100 and then 250 leaves one
                // total_duration attribute reading 250.
                target = (SimpleValue)get_store().add_attribute_user(TOTAL_DURATION_QNAME);
            }
            target.setBigIntegerValue(totalDuration);
        }
    }
    
    /**
     * Sets (as xml) the "total_duration" attribute
     */
    public void xsetTotalDuration(org.apache.xmlbeans.XmlNonNegativeInteger totalDuration) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(TOTAL_DURATION_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_attribute_user(TOTAL_DURATION_QNAME);
            }
            target.set(totalDuration);
        }
    }
    
    /**
     * Gets the "uniform" attribute
     */
    public boolean getUniform() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(UNIFORM_QNAME);
            if (target == null) {
                // A missing uniform attribute reads as false, the same as one set to false; only a
                // null from xgetUniform tells them apart.
                return false;
            }
            // getBooleanValue reads the content by the XML Schema boolean rules, so both true and
            // 1 come back as true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "uniform" attribute
     */
    public XmlBoolean xgetUniform() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(UNIFORM_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "uniform" attribute
     */
    public void setUniform(boolean uniform) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(UNIFORM_QNAME);
            // Only true or false can be passed, so this setter never removes the attribute;
            // writing false leaves it present with value false.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(UNIFORM_QNAME);
            }
            target.setBooleanValue(uniform);
        }
    }
    
    /**
     * Sets (as xml) the "uniform" attribute
     */
    public void xsetUniform(XmlBoolean uniform) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(UNIFORM_QNAME);
            if (target == null) {
                // Create-if-missing mirrors setUniform, so mixing the two setters still leaves a
                // single uniform attribute.
                target = (XmlBoolean)get_store().add_attribute_user(UNIFORM_QNAME);
            }
            target.set(uniform);
        }
    }
    
    /**
     * Gets the "time_scale" attribute
     */
    public java.math.BigInteger getTimeScale() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TIME_SCALE_QNAME);
            if (target == null) {
                // time_scale follows the integer rule and gives null when the attribute is absent,
                // so unboxing or arithmetic on the result needs a null check first.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "time_scale" attribute
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetTimeScale() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(TIME_SCALE_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "time_scale" attribute
     */
    public void setTimeScale(java.math.BigInteger timeScale) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TIME_SCALE_QNAME);
            if (target == null) {
                // The attribute is created on the first write and reused afterwards; with no unset
                // method, a document that has time_scale keeps it through this class.
                target = (SimpleValue)get_store().add_attribute_user(TIME_SCALE_QNAME);
            }
            target.setBigIntegerValue(timeScale);
        }
    }
    
    /**
     * Sets (as xml) the "time_scale" attribute
     */
    public void xsetTimeScale(org.apache.xmlbeans.XmlNonNegativeInteger timeScale) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(TIME_SCALE_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_attribute_user(TIME_SCALE_QNAME);
            }
            // Like every method here this runs entirely under monitor(), so for other callers of
            // these accessors the find-or-add and the write happen as one step.
            target.set(timeScale);
        }
    }
}

/*
 * Binds an element whose text content is a string and which carries three attributes: units, which
 * has a schema default, and the optional long-valued milliseconds and track_duration. The string
 * content is handled by the JavaStringHolderEx superclass, while the accessors here work on the
 * attributes through the shared store, each under the object's monitor and after check_orphaned.
 * units falls back to its default when absent. The two long attributes read as 0 when absent, so
 * the isSet methods are what tell a missing value from a stored zero. The unset methods remove an
 * attribute, and the set methods recreate it.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.Duration;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlLong;

/**
 * An XML Duration(@).
 *
 * This is a complex type.
 */
public class DurationImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements Duration {
    private static final long serialVersionUID = 1L;

    /**
     * Passes true as the superclass flag; the protected overload lets a subclass choose the flag
     * itself.
     */
    public DurationImpl(SchemaType sType) {
        super(sType, true);
    }

    protected DurationImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }

    private static final QName UNITS$0 = new QName("", "units");
    private static final QName MILLISECONDS$2 = new QName("", "milliseconds");
    private static final QName TRACKDURATION$4 = new QName("", "track_duration");

    /**
     * Gets the "units" attribute
     */
    @Override
    public String getUnits() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The value present in the document takes precedence; the schema default is read only
            // when the attribute is missing.
            target = (SimpleValue) get_store().find_attribute_user(UNITS$0);
            if (target == null) {
                target = (SimpleValue) get_default_attribute_value(UNITS$0);
            }
            // Reached only when the attribute is absent and the schema supplies no default.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "units" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetUnits() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(UNITS$0);
            if (target == null) {
                // May return the schema's default value object when units is not in the document,
                // and null only if there is no default either.
                target = (org.apache.xmlbeans.XmlString) get_default_attribute_value(UNITS$0);
            }
            return target;
        }
    }

    /**
     * Sets the "units" attribute
     */
    @Override
    public void setUnits(String units) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(UNITS$0);
            // Find-or-create keeps a single units attribute; once it is set, the default no longer
            // applies to getUnits.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(UNITS$0);
            }
            target.setStringValue(units);
        }
    }

    /**
     * Sets (as xml) the "units" attribute
     */
    @Override
    public void xsetUnits(org.apache.xmlbeans.XmlString units) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(UNITS$0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(UNITS$0);
            }
            target.set(units);
        }
    }

    /**
     * Gets the "milliseconds" attribute
     */
    @Override
    public long getMilliseconds() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(MILLISECONDS$2);
            // A missing attribute reads as 0L, the same as a stored zero; isSetMilliseconds tells
            // the two apart.
            if (target == null) {
                return 0L;
            }
            return target.getLongValue();
        }
    }

    /**
     * Gets (as xml) the "milliseconds" attribute
     */
    @Override
    public XmlLong xgetMilliseconds() {
        synchronized (monitor()) {
            check_orphaned();
            XmlLong target = null;
            // No default is consulted here, so this returns null whenever milliseconds is absent,
            // whereas getMilliseconds returns 0 in that case.
            target = (XmlLong) get_store().find_attribute_user(MILLISECONDS$2);
            return target;
        }
    }

    /**
     * True if has "milliseconds" attribute
     */
    @Override
    public boolean isSetMilliseconds() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks the document itself, so it is false both before the first set and after
            // unsetMilliseconds.
            return get_store().find_attribute_user(MILLISECONDS$2) != null;
        }
    }

    /**
     * Sets the "milliseconds" attribute
     */
    @Override
    public void setMilliseconds(long milliseconds) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(MILLISECONDS$2);
            // Creates the attribute on first set, so setMilliseconds(250) after unsetMilliseconds
            // makes isSetMilliseconds true again with value 250.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(MILLISECONDS$2);
            }
            target.setLongValue(milliseconds);
        }
    }

    /**
     * Sets (as xml) the "milliseconds" attribute
     */
    @Override
    public void xsetMilliseconds(XmlLong milliseconds) {
        synchronized (monitor()) {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong) get_store().find_attribute_user(MILLISECONDS$2);
            if (target == null) {
                target = (XmlLong) get_store().add_attribute_user(MILLISECONDS$2);
            }
            target.set(milliseconds);
        }
    }

    /**
     * Unsets the "milliseconds" attribute
     */
    @Override
    public void unsetMilliseconds() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getMilliseconds returns 0 and xgetMilliseconds returns null.
            get_store().remove_attribute(MILLISECONDS$2);
        }
    }

    /**
     * Gets the "track_duration" attribute
     */
    @Override
    public long getTrackDuration() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TRACKDURATION$4);
            // With track_duration absent this returns 0; after setTrackDuration(1500) it returns
            // 1500 and isSetTrackDuration is true.
            if (target == null) {
                return 0L;
            }
            return target.getLongValue();
        }
    }

    /**
     * Gets (as xml) the "track_duration" attribute
     */
    @Override
    public XmlLong xgetTrackDuration() {
        synchronized (monitor()) {
            check_orphaned();
            XmlLong target = null;
            // Returns null when the attribute is absent, not a zero-valued XmlLong.
            target = (XmlLong) get_store().find_attribute_user(TRACKDURATION$4);
            return target;
        }
    }

    /**
     * True if has "track_duration" attribute
     */
    @Override
    public boolean isSetTrackDuration() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(TRACKDURATION$4) != null;
        }
    }

    /**
     * Sets the "track_duration" attribute
     */
    @Override
    public void setTrackDuration(long trackDuration) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TRACKDURATION$4);
            // The attribute is added only when missing, which keeps one track_duration attribute
            // across repeated sets.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(TRACKDURATION$4);
            }
            target.setLongValue(trackDuration);
        }
    }

    /**
     * Sets (as xml) the "track_duration" attribute
     */
    @Override
    public void xsetTrackDuration(XmlLong trackDuration) {
        synchronized (monitor()) {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong) get_store().find_attribute_user(TRACKDURATION$4);
            if (target == null) {
                target = (XmlLong) get_store().add_attribute_user(TRACKDURATION$4);
            }
            target.set(trackDuration);
        }
    }

    /**
     * Unsets the "track_duration" attribute
     */
    @Override
    public void unsetTrackDuration() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the attribute makes getTrackDuration fall back to 0 and isSetTrackDuration
            // return false.
            get_store().remove_attribute(TRACKDURATION$4);
        }
    }
}

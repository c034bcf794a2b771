/*
 * Binds an XML element whose text content holds an integer and which carries one optional string
 * attribute, units, that has a schema default. The integer content is handled by the
 * JavaIntegerHolderEx superclass, while the four accessors here read and write the attribute
 * through the shared store, each under the object's monitor and after check_orphaned. Reads fall
 * back to the schema default when the attribute is missing. Writes reuse an existing attribute or
 * add one, so repeated sets keep a single units attribute.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.DataSize;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML DataSize(@).
 *
 * This is a complex type.
 */
public class DataSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements DataSize {
    private static final long serialVersionUID = 1L;

    /**
     * Passes true as the second superclass argument; the protected overload below lets a subclass
     * pass its own flag.
     */
    public DataSizeImpl(SchemaType sType) {
        super(sType, true);
    }

    protected DataSizeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }

    private static final QName UNITS$0 = new QName("", "units");

    /**
     * Gets the "units" attribute
     */
    @Override
    public String getUnits() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The attribute present in the document is looked up before the schema default, so an
            // explicit value wins over the default.
            target = (SimpleValue) get_store().find_attribute_user(UNITS$0);
            if (target == null) {
                target = (SimpleValue) get_default_attribute_value(UNITS$0);
            }
            // Null is reached only when the attribute is absent and the schema supplies no default
            // either.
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
}

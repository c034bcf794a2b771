/*
 * Binds the AlertItemQT complex type to the XMLBeans store and exposes its single optional message
 * child both as a plain String and as a typed XmlString. Each accessor locks the store's monitor
 * and checks that the object is still attached before it reads or changes the store. Setters
 * create the element on first write.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.AlertItemQT;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AlertItemQT(@).
 *
 * This is a complex type.
 */
public class AlertItemQTImpl extends XmlComplexContentImpl implements AlertItemQT {
    private static final long serialVersionUID = 1L;
    
    public AlertItemQTImpl(final SchemaType sType) {
        super(sType);
    }
    
    /**
     * The empty namespace URI means the message element is matched unqualified.
     */
    private static final QName MESSAGE$0 = new QName("", "message");
    
    
    /**
     * Gets the "message" element
     */
    @Override
    public java.lang.String getMessage() {
        // Locking on monitor() serialises this read with other access to the same document, and
        // check_orphaned() rejects use of an object that is no longer attached.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MESSAGE$0, 0);
            // An absent element reads as null rather than an empty string; isSetMessage() tells
            // absence apart.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "message" element
     */
    @Override
    public XmlString xgetMessage() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MESSAGE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "message" element
     */
    @Override
    public boolean isSetMessage() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts all message children, so this is true for one or more.
            return get_store().count_elements(MESSAGE$0) != 0;
        }
    }
    
    /**
     * Sets the "message" element
     */
    @Override
    public void setMessage(final java.lang.String message) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MESSAGE$0, 0);
            // The first write appends the element; later writes update index 0 in place, so
            // repeated calls add no second message.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(MESSAGE$0);
            }
            target.setStringValue(message);
        }
    }
    
    /**
     * Sets (as xml) the "message" element
     */
    @Override
    public void xsetMessage(final XmlString message) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MESSAGE$0, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(MESSAGE$0);
            }
            // Copies the value of the given XmlString into the stored element rather than
            // inserting that object.
            target.set(message);
        }
    }
    
    /**
     * Unsets the "message" element
     */
    @Override
    public void unsetMessage() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first message element, after which getMessage() returns null.
            get_store().remove_element(MESSAGE$0, 0);
        }
    }
}

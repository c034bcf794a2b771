/*
 * Holds an ordered, repeatable list of characteristic string elements and offers it as a whole
 * array, by index, or through insertion and removal. Each method locks the store through
 * monitor(), checks with check_orphaned() that the object is still attached, and then works on the
 * children named by CHARACTERISTIC. Plain methods convert to and from Java strings through
 * SimpleValue, while the x-prefixed methods return or accept XmlString objects. Indexed reads and
 * indexed setters throw IndexOutOfBoundsException when no element exists at the position, so they
 * never grow the list. The list grows only through the insert and add methods and the whole-array
 * setters.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.TaggedCharacteristics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML TaggedCharacteristics.
 *
 * This is a complex type.
 */
public class TaggedCharacteristicsImpl extends XmlComplexContentImpl implements TaggedCharacteristics {
    private static final long serialVersionUID = 1L;

    public TaggedCharacteristicsImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * An empty namespace URI, so only unqualified characteristic children are matched.
     */
    private static final QName CHARACTERISTIC = new QName("", "characteristic");

    /**
     * Gets array of all "characteristic" elements
     */
    public String[] getCharacteristicArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every characteristic child into targetList in document order.
            get_store().find_all_element_users(CHARACTERISTIC, targetList);
            String[] result = new String[targetList.size()];
            // Converts each element to its string into a new array, so changing entries of the
            // returned array does not edit the document. With no children the result is an empty
            // array, not null.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }

    /**
     * Gets ith "characteristic" element
     */
    public String getCharacteristicArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CHARACTERISTIC, i);
            if (target == null) {
                // An index past the end throws rather than returning null. For example, i = 2
                // throws when two elements exist.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) array of all "characteristic" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetCharacteristicArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CHARACTERISTIC, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // Unlike the string form, the entries are the element objects themselves, so calling
            // set on one changes the document.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets (as xml) ith "characteristic" element
     */
    public org.apache.xmlbeans.XmlString xgetCharacteristicArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CHARACTERISTIC, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "characteristic" element
     */
    public int sizeOfCharacteristicArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The valid indices for the indexed methods run from 0 to this count minus 1.
            return get_store().count_elements(CHARACTERISTIC);
        }
    }

    /**
     * Sets array of all "characteristic" element
     */
    public void setCharacteristicArray(String[] characteristicArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Makes the characteristic children match the given array as a whole, in length and
            // order.
            arraySetterHelper(characteristicArray, CHARACTERISTIC);
        }
    }

    /**
     * Sets ith "characteristic" element
     */
    public void setCharacteristicArray(int i, String characteristic) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CHARACTERISTIC, i);
            if (target == null) {
                // Only an existing element can be overwritten here. To extend the list, use
                // addCharacteristic or insertCharacteristic.
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(characteristic);
        }
    }

    /**
     * Sets (as xml) array of all "characteristic" element
     */
    public void xsetCharacteristicArray(org.apache.xmlbeans.XmlString[] characteristicArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(characteristicArray, CHARACTERISTIC);
        }
    }

    /**
     * Sets (as xml) ith "characteristic" element
     */
    public void xsetCharacteristicArray(int i, org.apache.xmlbeans.XmlString characteristic) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CHARACTERISTIC, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(characteristic);
        }
    }

    /**
     * Inserts the value as the ith "characteristic" element
     */
    public void insertCharacteristic(int i, String characteristic) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Inserts before the current element at i and shifts the later ones. For example, with
            // a, b, c, calling insertCharacteristic(1, x) yields a, x, b, c.
            target = (SimpleValue)get_store().insert_element_user(CHARACTERISTIC, i);
            target.setStringValue(characteristic);
        }
    }

    /**
     * Appends the value as the last "characteristic" element
     */
    public void addCharacteristic(String characteristic) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last characteristic and fills in its value while still holding the
            // lock.
            target = (SimpleValue)get_store().add_element_user(CHARACTERISTIC);
            target.setStringValue(characteristic);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "characteristic" element
     */
    public org.apache.xmlbeans.XmlString insertNewCharacteristic(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same positional insert as insertCharacteristic, but returns the empty element so the
            // caller can set it.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(CHARACTERISTIC, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "characteristic" element
     */
    public org.apache.xmlbeans.XmlString addNewCharacteristic() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CHARACTERISTIC);
            return target;
        }
    }

    /**
     * Removes the ith "characteristic" element
     */
    public void removeCharacteristic(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes element i, and later elements move down one index.
            get_store().remove_element(CHARACTERISTIC, i);
        }
    }
}

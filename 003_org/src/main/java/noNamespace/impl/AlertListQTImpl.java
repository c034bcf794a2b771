package noNamespace.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import noNamespace.AlertItemQT;
import noNamespace.AlertListQT;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AlertListQT(@).
 *
 * This is a complex type.
 */
public class AlertListQTImpl extends XmlComplexContentImpl implements AlertListQT {
    /**
     * Holds a repeating "alert" element. Positions are zero-based and follow document order.
     */
    private static final long serialVersionUID = 1L;
    
    public AlertListQTImpl(final SchemaType sType) {
        super(sType);
    }
    
    private static final QName ALERT$0 = new QName("", "alert");
    
    
    /**
     * Gets array of all "alert" elements
     */
    @Override
    public AlertItemQT[] getAlertArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The returned array is new, so reordering it changes nothing in the document. The
            // elements inside it are the live ones.
            List targetList = new ArrayList();
            get_store().find_all_element_users(ALERT$0, targetList);
            final AlertItemQT[] result = new AlertItemQT[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "alert" element
     */
    @Override
    public AlertItemQT getAlertArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            AlertItemQT target = null;
            target = (AlertItemQT)get_store().find_element_user(ALERT$0, i);
            // An index past the last alert finds nothing, and that is reported as
            // IndexOutOfBoundsException rather than null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "alert" element
     */
    @Override
    public int sizeOfAlertArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ALERT$0);
        }
    }
    
    /**
     * Sets array of all "alert" element     
     */
    @Override
    public void setAlertArray(final AlertItemQT[] alertArray) {
        check_orphaned();
        // Replaces the whole "alert" sequence with the given array. No lock is taken in this
        // method itself.
        arraySetterHelper(alertArray, ALERT$0);
    }
    
    /**
     * Sets ith "alert" element
     */
    @Override
    public void setAlertArray(final int i, final AlertItemQT alert) {
        // Replaces the alert at position i through the shared setter helper. The short argument is
        // passed as it stands.
        generatedSetterHelperImpl(alert, ALERT$0, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "alert" element
     */
    @Override
    public AlertItemQT insertNewAlert(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            AlertItemQT target = null;
            // Later alerts shift up by one. For example, inserting at 1 into [a, b] gives [a, new,
            // b].
            target = (AlertItemQT)get_store().insert_element_user(ALERT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "alert" element
     */
    @Override
    public AlertItemQT addNewAlert() {
        synchronized (monitor()) {
            check_orphaned();
            AlertItemQT target = null;
            // The new alert goes after the last existing alert, and the live empty element is
            // returned for filling in.
            target = (AlertItemQT)get_store().add_element_user(ALERT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "alert" element
     */
    @Override
    public void removeAlert(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later alerts shift down by one, so indexes held by callers past i become stale.
            get_store().remove_element(ALERT$0, i);
        }
    }
}

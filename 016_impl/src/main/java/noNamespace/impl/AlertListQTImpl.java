package noNamespace.impl;

import noNamespace.AlertItemQT;
import noNamespace.AlertListQT;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML alertListQT(@).
 *
 * This is a complex type.
 */
public class AlertListQTImpl extends XmlComplexContentImpl implements AlertListQT
{
    /**
     * The serialization version is fixed at 1, so changing this class's fields will not change the
     * serial ID on its own.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Alerts are matched by local name "alert" with no namespace. Every accessor below keys on
     * this one name.
     */
    private static final javax.xml.namespace.QName ALERT$0 = 
        new javax.xml.namespace.QName("", "alert");
    
    
    public AlertListQTImpl(SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets array of all "alert" elements
     */
    public AlertItemQT[] getAlertArray()
    {
        // Returns a new array filled under the lock. Alerts added or removed later do not resize
        // it.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ALERT$0, targetList);
            AlertItemQT[] result = new AlertItemQT[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "alert" element
     */
    public AlertItemQT getAlertArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlertItemQT target = null;
            target = (AlertItemQT)get_store().find_element_user(ALERT$0, i);
            // An index with no alert at it throws instead of returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "alert" element
     */
    public int sizeOfAlertArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ALERT$0);
        }
    }
    
    /**
     * Sets array of all "alert" element
     */
    public void setAlertArray(AlertItemQT[] alertArray)
    {
        check_orphaned();
        arraySetterHelper(alertArray, ALERT$0);
    }
    
    /**
     * Sets ith "alert" element
     */
    public void setAlertArray(int i, AlertItemQT alert)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlertItemQT target = null;
            target = (AlertItemQT)get_store().find_element_user(ALERT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value of alert into the element already at i. The element object itself
            // stays in place.
            target.set(alert);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "alert" element
     */
    public AlertItemQT insertNewAlert(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlertItemQT target = null;
            target = (AlertItemQT)get_store().insert_element_user(ALERT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "alert" element
     */
    public AlertItemQT addNewAlert()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlertItemQT target = null;
            target = (AlertItemQT)get_store().add_element_user(ALERT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "alert" element
     */
    public void removeAlert(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later alerts shift down by one, so any index a caller holds past i now points one
            // element further on.
            get_store().remove_element(ALERT$0, i);
        }
    }
}

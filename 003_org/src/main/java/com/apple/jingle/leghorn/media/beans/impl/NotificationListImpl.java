package com.apple.jingle.leghorn.media.beans.impl;

import com.apple.jingle.leghorn.media.beans.Notification;
import com.apple.jingle.leghorn.media.beans.NotificationList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XML List(@http://beans.media.leghorn.jingle.apple.com).
 *
 * This is a complex type.
 */
public class NotificationListImpl extends XmlComplexContentImpl implements NotificationList
{
	private static final long serialVersionUID = 1L;

	public NotificationListImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Repeated child element in the schema namespace; every list operation below addresses it by
     * position.
     */
    private static final QName NOTIFICATION$0 = 
        new QName("http://beans.media.leghorn.jingle.apple.com", "notification");
    
    /**
     * Gets array of all "notification" elements
     */
    public Notification[] getNotificationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every notification in document order; with none present the result is a
            // zero-length array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(NOTIFICATION$0, targetList);
            Notification[] result = new Notification[targetList.size()];
            // The array is a snapshot: reordering or replacing its entries leaves the document
            // unchanged.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "notification" element
     */
    public Notification getNotificationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Notification target = null;
            target = (Notification)get_store().find_element_user(NOTIFICATION$0, i);
            if (target == null)
            {
                // A missing index throws instead of returning null, unlike the single-valued
                // getters.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "notification" element
     */
    public int sizeOfNotificationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NOTIFICATION$0);
        }
    }
    
    /**
     * Sets array of all "notification" element
     */
    public void setNotificationArray(Notification[] notificationArray)
    {
        // The document ends up with exactly one notification per array entry.
        check_orphaned();
        arraySetterHelper(notificationArray, NOTIFICATION$0);
    }
    
    /**
     * Sets ith "notification" element
     */
    public void setNotificationArray(int i, Notification notification)
    {
        generatedSetterHelperImpl(notification, NOTIFICATION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "notification" element
     */
    public Notification insertNewNotification(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Notification target = null;
            // The element at i and those after it move up one; with three elements, inserting at 1
            // puts the new one at 1 and the old 1 and 2 at 2 and 3.
            target = (Notification)get_store().insert_element_user(NOTIFICATION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "notification" element
     */
    public Notification addNewNotification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Notification target = null;
            target = (Notification)get_store().add_element_user(NOTIFICATION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "notification" element
     */
    public void removeNotification(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one, so any index taken earlier past i now points one
            // element too far.
            get_store().remove_element(NOTIFICATION$0, i);
        }
    }
}

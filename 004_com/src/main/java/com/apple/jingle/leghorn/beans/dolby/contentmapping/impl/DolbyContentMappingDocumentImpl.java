/*
 * Implements the bound types on top of the XMLBeans store. Each hand-written accessor takes the
 * store's monitor, checks that the object is still attached to its document, and then finds, adds,
 * counts or removes child elements by qualified name. The document class manages the single root
 * element, and the nested static class manages the describer, notifications and data children, all
 * in one namespace. Getters return null for an absent child, the data setters create the child
 * when it is missing, and object setters go through the library's singleton setter helper.
 */
package com.apple.jingle.leghorn.beans.dolby.contentmapping.impl;

import com.apple.jingle.leghorn.beans.dolby.contentmapping.DolbyContentMappingDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one DolbyContentMapping(@http://contentmapping.dolby.beans.leghorn.jingle.apple.com) element.
 *
 * This is a complex type.
 */
public class DolbyContentMappingDocumentImpl extends XmlComplexContentImpl implements DolbyContentMappingDocument
{
    private static final long serialVersionUID = 1L;
    /**
     * Qualified name of the root element; every store lookup below matches on it, so the namespace
     * and local part must agree exactly with the schema.
     */
    private static final QName DOLBYCONTENTMAPPING$0 = new QName("http://contentmapping.dolby.beans.leghorn.jingle.apple.com",
            "DolbyContentMapping");

    /**
     * Invoked by the XMLBeans type loader with the resolved document type whenever a Factory
     * method creates or parses a document.
     */
    public DolbyContentMappingDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "DolbyContentMapping" element
     */
    public DolbyContentMappingDocument.DolbyContentMapping getDolbyContentMapping()
    {
        // Locks the store's monitor, which the whole tree shares, so this read cannot interleave
        // with a write to any node of the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its store, rather than reading stale
            // content.
            check_orphaned();
            DolbyContentMappingDocument.DolbyContentMapping target = null;
            // Index 0 selects the first matching child; when there is none the store returns null,
            // and that null is passed straight back to the caller.
            target = (DolbyContentMappingDocument.DolbyContentMapping) get_store().find_element_user(DOLBYCONTENTMAPPING$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "DolbyContentMapping" element
     */
    public void setDolbyContentMapping(DolbyContentMappingDocument.DolbyContentMapping dolbyContentMapping)
    {
        // The singleton setter helper replaces the child at index 0, or adds one when there is
        // none, so repeated sets never grow the number of root elements.
        generatedSetterHelperImpl(dolbyContentMapping,
                DOLBYCONTENTMAPPING$0,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "DolbyContentMapping" element
     */
    public DolbyContentMappingDocument.DolbyContentMapping addNewDolbyContentMapping()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DolbyContentMappingDocument.DolbyContentMapping target = null;
            // Appends a new empty child even if one exists, so calling this on a document that
            // already has a root leaves two; use the setter to replace instead.
            target = (DolbyContentMappingDocument.DolbyContentMapping) get_store().add_element_user(DOLBYCONTENTMAPPING$0);
            return target;
        }
    }

    /**
     * An XML DolbyContentMapping(@http://contentmapping.dolby.beans.leghorn.jingle.apple.com).
     * <p>
     * This is a complex type.
     */
    public static class DolbyContentMappingImpl extends XmlComplexContentImpl implements DolbyContentMapping
    {
        private static final long serialVersionUID = 1L;
        /**
         * Child element names share the root's namespace; lookups fail to match if either part
         * differs from the schema.
         */
        private static final QName DESCRIBER$0 = new QName("http://contentmapping.dolby.beans.leghorn.jingle.apple.com",
                "describer");
        private static final QName NOTIFICATIONS$2 = new QName("http://contentmapping.dolby.beans.leghorn.jingle.apple.com",
                "notifications");
        private static final QName DATA$4 = new QName("http://contentmapping.dolby.beans.leghorn.jingle.apple.com", "data");

        public DolbyContentMappingImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Gets the "describer" element
         */
        public com.apple.jingle.leghorn.media.beans.DescriberInformation getDescriber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.media.beans.DescriberInformation target = null;
                // Returns the first describer child as a live node backed by the store, or null
                // when the element is absent.
                target = (com.apple.jingle.leghorn.media.beans.DescriberInformation) get_store().find_element_user(DESCRIBER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "describer" element
         */
        public void setDescriber(com.apple.jingle.leghorn.media.beans.DescriberInformation describer)
        {
            // Replaces the first describer or adds one, using the same singleton helper as the
            // root setter.
            generatedSetterHelperImpl(describer, DESCRIBER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "describer" element
         */
        public com.apple.jingle.leghorn.media.beans.DescriberInformation addNewDescriber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.media.beans.DescriberInformation target = null;
                // Appends a further describer regardless of whether one is already present.
                target = (com.apple.jingle.leghorn.media.beans.DescriberInformation) get_store().add_element_user(DESCRIBER$0);
                return target;
            }
        }

        /**
         * Gets the "notifications" element
         */
        public com.apple.jingle.leghorn.media.beans.NotificationList getNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.media.beans.NotificationList target = null;
                target = (com.apple.jingle.leghorn.media.beans.NotificationList) get_store().find_element_user(NOTIFICATIONS$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "notifications" element
         */
        public boolean isSetNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports presence whenever the count is non-zero, so two notifications children
                // still read as true.
                return get_store().count_elements(NOTIFICATIONS$2) != 0;
            }
        }

        /**
         * Sets the "notifications" element
         */
        public void setNotifications(com.apple.jingle.leghorn.media.beans.NotificationList notifications)
        {
            // Replaces the first notifications child, or adds it when it is absent.
            generatedSetterHelperImpl(notifications, NOTIFICATIONS$2, 0,
                    org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "notifications" element
         */
        public com.apple.jingle.leghorn.media.beans.NotificationList addNewNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.apple.jingle.leghorn.media.beans.NotificationList target = null;
                // Appends another notifications child; after a second call, isSetNotifications
                // stays true and the getter still returns the first one.
                target = (com.apple.jingle.leghorn.media.beans.NotificationList) get_store().add_element_user(NOTIFICATIONS$2);
                return target;
            }
        }

        /**
         * Unsets the "notifications" element
         */
        public void unsetNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first notifications child only; check isSetNotifications first when
                // the element may be absent.
                get_store().remove_element(NOTIFICATIONS$2, 0);
            }
        }

        /**
         * Gets the "data" element
         */
        public java.lang.String getData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads data as a simple value: an absent element yields null, and a present one
                // yields its text.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DATA$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "data" element
         */
        public org.apache.xmlbeans.XmlString xgetData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed node itself, so changes made through it write into this
                // document; the result is null when the element is absent.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(DATA$4, 0);
                return target;
            }
        }

        /**
         * True if has "data" element
         */
        public boolean isSetData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same presence rule as for notifications: any non-zero count of data children
                // counts as set.
                return get_store().count_elements(DATA$4) != 0;
            }
        }

        /**
         * Sets the "data" element
         */
        public void setData(java.lang.String data)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds the existing data child or, below, creates it on demand. The first call on
                // an element without data therefore adds exactly one child, and later calls
                // overwrite its text.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DATA$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(DATA$4);
                }
                target.setStringValue(data);
            }
        }

        /**
         * Sets (as xml) the "data" element
         */
        public void xsetData(org.apache.xmlbeans.XmlString data)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(DATA$4, 0);
                if (target == null)
                {
                    // Creates the data child when it is missing, as setData does, so xsetData also
                    // works on an element that has none.
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(DATA$4);
                }
                // Takes its value from the given XmlString and applies it to the node found or
                // created just above.
                target.set(data);
            }
        }

        /**
         * Unsets the "data" element
         */
        public void unsetData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first data child only; check isSetData first when absence is
                // possible.
                get_store().remove_element(DATA$4, 0);
            }
        }
    }
}

/*
 * Implements the typed view of a document whose root is an unqualified container element and,
 * nested inside it, the view of that element's eight child elements. Every accessor works on the
 * underlying XmlBeans store: it locks the object's monitor, checks that the object is still
 * attached, then finds, adds or removes a child by its QName. Getters read only the first
 * occurrence, setters use the shared base class helper at index 0, and add methods append, so the
 * store rather than these classes holds all content. Of the children, only mux_rate has methods to
 * test for presence and to remove it.
 */
package noNamespace.impl;

import noNamespace.ContainerDocument;
import noNamespace.DataRate;
import noNamespace.DisplayHeight;
import noNamespace.DisplayWidth;
import noNamespace.EncodedHeight;
import noNamespace.EncodedWidth;
import noNamespace.Mpeg2DataSize;
import noNamespace.Streams;
import noNamespace.Width;

/**
 * A document containing one container(@) element.
 *
 * This is a complex type.
 */
public class ContainerDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements ContainerDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called with the schema type the library picks for the document; there is nothing else to
     * initialize because all content lives in the store.
     */
    public ContainerDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The namespace URI is empty, so only a container element with no namespace matches. The name
     * is static and shared by all instances.
     */
    private static final javax.xml.namespace.QName CONTAINER$0 = 
        new javax.xml.namespace.QName("", "container");
    
    
    /**
     * Gets the "container" element
     */
    public Container getContainer()
    {
        // Every accessor here locks monitor() before touching the store, so the orphan check and
        // the lookup happen as one step with respect to other accessors on the same object.
        synchronized (monitor())
        {
            // Fails before any store access if this object has been detached from its document.
            check_orphaned();
            Container target = null;
            // Index 0 selects the first container child; if there is none, the store returns null,
            // and that null reaches the caller unchanged.
            target = (Container)get_store().find_element_user(CONTAINER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "container" element
     */
    public void setContainer(Container container)
    {
        // Unlike the getter and the add method, the work is handed to the base class helper, given
        // the element name, index 0 and mode 1, the library's single-occurrence setter mode.
        generatedSetterHelperImpl(container, CONTAINER$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "container" element
     */
    public Container addNewContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Container target = null;
            // add_element_user appends a new, empty container after any existing ones instead of
            // replacing them. Calling it when one already exists yields two, and getContainer
            // keeps returning the first.
            target = (Container)get_store().add_element_user(CONTAINER$0);
            return target;
        }
    }
    /**
     * An XML container(@).
     *
     * This is a complex type.
     */
    public static class ContainerImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements Container
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives its schema type from the library in the same way as the document class; the
         * child elements live in the store, not in fields.
         */
        public ContainerImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Element names of the eight children, all with an empty namespace URI. Each accessor
         * group below uses exactly one of them for its find, add, count or remove calls.
         */
        private static final javax.xml.namespace.QName WIDTH$0 = 
            new javax.xml.namespace.QName("", "width");
        private static final javax.xml.namespace.QName DATASIZE$2 = 
            new javax.xml.namespace.QName("", "data_size");
        private static final javax.xml.namespace.QName ENCODEDWIDTH$4 = 
            new javax.xml.namespace.QName("", "encoded_width");
        private static final javax.xml.namespace.QName ENCODEDHEIGHT$6 = 
            new javax.xml.namespace.QName("", "encoded_height");
        private static final javax.xml.namespace.QName DISPLAYWIDTH$8 = 
            new javax.xml.namespace.QName("", "display_width");
        private static final javax.xml.namespace.QName DISPLAYHEIGHT$10 = 
            new javax.xml.namespace.QName("", "display_height");
        private static final javax.xml.namespace.QName MUXRATE$12 = 
            new javax.xml.namespace.QName("", "mux_rate");
        private static final javax.xml.namespace.QName STREAMS$14 = 
            new javax.xml.namespace.QName("", "streams");
        
        
        /**
         * Gets the "width" element
         */
        public Width getWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Width target = null;
                // Reads only the first width child, or null when it is absent. For example, after
                // addNewWidth is called twice, this still returns the one added first.
                target = (Width)get_store().find_element_user(WIDTH$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "width" element
         */
        public void setWidth(Width width)
        {
            // Goes through the same base class helper as setContainer, at index 0 of the width
            // children.
            generatedSetterHelperImpl(width, WIDTH$0, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "width" element
         */
        public Width addNewWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Width target = null;
                // Appends rather than replaces, so a second call leaves two width children, and
                // only the first is visible through getWidth and setWidth.
                target = (Width)get_store().add_element_user(WIDTH$0);
                return target;
            }
        }
        
        /**
         * Gets the "data_size" element
         */
        public Mpeg2DataSize getDataSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Mpeg2DataSize target = null;
                // The result is cast to Mpeg2DataSize, whose implementation in this package also
                // carries a units attribute next to its long value.
                target = (Mpeg2DataSize)get_store().find_element_user(DATASIZE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "data_size" element
         */
        public void setDataSize(Mpeg2DataSize dataSize)
        {
            generatedSetterHelperImpl(dataSize, DATASIZE$2, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "data_size" element
         */
        public Mpeg2DataSize addNewDataSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Mpeg2DataSize target = null;
                // The new data_size starts empty, with no value and no units attribute, until the
                // caller sets them.
                target = (Mpeg2DataSize)get_store().add_element_user(DATASIZE$2);
                return target;
            }
        }
        
        /**
         * Gets the "encoded_width" element
         */
        public EncodedWidth getEncodedWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EncodedWidth target = null;
                // Returns the first encoded_width child or null; the encoded_height, display_width
                // and display_height accessors below follow the same pattern, each with its own
                // name.
                target = (EncodedWidth)get_store().find_element_user(ENCODEDWIDTH$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "encoded_width" element
         */
        public void setEncodedWidth(EncodedWidth encodedWidth)
        {
            generatedSetterHelperImpl(encodedWidth, ENCODEDWIDTH$4, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "encoded_width" element
         */
        public EncodedWidth addNewEncodedWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EncodedWidth target = null;
                target = (EncodedWidth)get_store().add_element_user(ENCODEDWIDTH$4);
                return target;
            }
        }
        
        /**
         * Gets the "encoded_height" element
         */
        public EncodedHeight getEncodedHeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EncodedHeight target = null;
                target = (EncodedHeight)get_store().find_element_user(ENCODEDHEIGHT$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "encoded_height" element
         */
        public void setEncodedHeight(EncodedHeight encodedHeight)
        {
            // Replaces or creates only the first encoded_height child; any later copies added
            // through addNewEncodedHeight stay untouched.
            generatedSetterHelperImpl(encodedHeight, ENCODEDHEIGHT$6, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "encoded_height" element
         */
        public EncodedHeight addNewEncodedHeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EncodedHeight target = null;
                target = (EncodedHeight)get_store().add_element_user(ENCODEDHEIGHT$6);
                return target;
            }
        }
        
        /**
         * Gets the "display_width" element
         */
        public DisplayWidth getDisplayWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DisplayWidth target = null;
                target = (DisplayWidth)get_store().find_element_user(DISPLAYWIDTH$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "display_width" element
         */
        public void setDisplayWidth(DisplayWidth displayWidth)
        {
            generatedSetterHelperImpl(displayWidth, DISPLAYWIDTH$8, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "display_width" element
         */
        public DisplayWidth addNewDisplayWidth()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DisplayWidth target = null;
                // Appends a further display_width even if one exists, so getDisplayWidth may then
                // see an older element than the one returned here.
                target = (DisplayWidth)get_store().add_element_user(DISPLAYWIDTH$8);
                return target;
            }
        }
        
        /**
         * Gets the "display_height" element
         */
        public DisplayHeight getDisplayHeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DisplayHeight target = null;
                target = (DisplayHeight)get_store().find_element_user(DISPLAYHEIGHT$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "display_height" element
         */
        public void setDisplayHeight(DisplayHeight displayHeight)
        {
            generatedSetterHelperImpl(displayHeight, DISPLAYHEIGHT$10, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "display_height" element
         */
        public DisplayHeight addNewDisplayHeight()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DisplayHeight target = null;
                target = (DisplayHeight)get_store().add_element_user(DISPLAYHEIGHT$10);
                return target;
            }
        }
        
        /**
         * Gets the "mux_rate" element
         */
        public DataRate getMuxRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataRate target = null;
                // A null result here matches isSetMuxRate returning false, since both look up the
                // same element name.
                target = (DataRate)get_store().find_element_user(MUXRATE$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "mux_rate" element
         */
        public boolean isSetMuxRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every mux_rate child, so the result is true for one or more. For example,
                // 2 occurrences give 2 != 0, which is true.
                return get_store().count_elements(MUXRATE$12) != 0;
            }
        }
        
        /**
         * Sets the "mux_rate" element
         */
        public void setMuxRate(DataRate muxRate)
        {
            // Writes through the helper at index 0 whether or not mux_rate was present before, so
            // after this call isSetMuxRate returns true.
            generatedSetterHelperImpl(muxRate, MUXRATE$12, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "mux_rate" element
         */
        public DataRate addNewMuxRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataRate target = null;
                // Appends without checking isSetMuxRate, so calling it on a container that already
                // has mux_rate makes two, and the getter, setter and unset method keep acting on
                // the first.
                target = (DataRate)get_store().add_element_user(MUXRATE$12);
                return target;
            }
        }
        
        /**
         * Unsets the "mux_rate" element
         */
        public void unsetMuxRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0. If two mux_rate elements exist, one remains
                // and isSetMuxRate stays true.
                get_store().remove_element(MUXRATE$12, 0);
            }
        }
        
        /**
         * Gets the "streams" element
         */
        public Streams getStreams()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Streams target = null;
                // Returns the first streams child or null. As with the other required-looking
                // children, there is no isSet method, so null is the only sign of absence.
                target = (Streams)get_store().find_element_user(STREAMS$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "streams" element
         */
        public void setStreams(Streams streams)
        {
            generatedSetterHelperImpl(streams, STREAMS$14, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "streams" element
         */
        public Streams addNewStreams()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Streams target = null;
                // Appends a new, empty streams element; its contents must then be filled in
                // through the returned object.
                target = (Streams)get_store().add_element_user(STREAMS$14);
                return target;
            }
        }
    }
}

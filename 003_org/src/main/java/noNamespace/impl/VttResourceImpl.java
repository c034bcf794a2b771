/*
 * Gives typed access to five text-only child elements of one XML element: three strings (role,
 * mimeFormat, mimeFormatURI) and two arbitrary-size integers (payloadCount, totalPayloadSize).
 * Each property has a plain getter and setter that convert between Java values and the element's
 * text. It also has an x-prefixed pair that returns or overwrites the typed XML value object. Each
 * accessor locks the object's monitor, checks that it is still attached, and acts on the first
 * child of its name. Setters create that child when it is missing; no method here removes one, and
 * unlike attributes in other types, no getter falls back to a schema default.
 */
package noNamespace.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import noNamespace.VttResource;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class VttResourceImpl extends XmlComplexContentImpl implements VttResource
{
    private static final long serialVersionUID = 1L;
    
    public VttResourceImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These names are used with the element calls of the store, so each value is a child element
     * with text content, not an attribute.
     */
    private static final QName ROLE$0 = new QName("", "role");
    private static final QName MIMEFORMAT$2 = new QName("", "mimeFormat");
    private static final QName MIMEFORMATURI$4 = new QName("", "mimeFormatURI");
    private static final QName PAYLOADCOUNT$6 = new QName("", "payloadCount");
    private static final QName TOTALPAYLOADSIZE$8 = new QName("", "totalPayloadSize");
    
    
    /**
     * Gets the "role" element
     */
    public String getRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks for the first role child; with none present the getter returns null.
            target = (SimpleValue)get_store().find_element_user(ROLE$0, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text as a string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "role" element
     */
    public XmlString xgetRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored child itself or null, so changes through the returned XmlString
            // edit the document.
            target = (XmlString)get_store().find_element_user(ROLE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "role" element
     */
    public void setRole(String role)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ROLE$0, 0);
            if (target == null)
            {
                // Added only when no role child exists, so repeated calls overwrite the first one
                // rather than appending.
                target = (SimpleValue)get_store().add_element_user(ROLE$0);
            }
            target.setStringValue(role);
        }
    }
    
    /**
     * Sets (as xml) the "role" element
     */
    public void xsetRole(XmlString role)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ROLE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ROLE$0);
            }
            // Writes the content of the given XmlString into the element found or added above.
            target.set(role);
        }
    }
    
    /**
     * Gets the "mimeFormat" element
     */
    public String getMimeFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First mimeFormat child, or null when absent.
            target = (SimpleValue)get_store().find_element_user(MIMEFORMAT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "mimeFormat" element
     */
    public XmlString xgetMimeFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MIMEFORMAT$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "mimeFormat" element
     */
    public void setMimeFormat(String mimeFormat)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MIMEFORMAT$2, 0);
            if (target == null)
            {
                // Creates the element on first use; later calls reuse it.
                target = (SimpleValue)get_store().add_element_user(MIMEFORMAT$2);
            }
            target.setStringValue(mimeFormat);
        }
    }
    
    /**
     * Sets (as xml) the "mimeFormat" element
     */
    public void xsetMimeFormat(XmlString mimeFormat)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MIMEFORMAT$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(MIMEFORMAT$2);
            }
            // Overwrites the existing or new mimeFormat element with the given value's content.
            target.set(mimeFormat);
        }
    }
    
    /**
     * Gets the "mimeFormatURI" element
     */
    public String getMimeFormatURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null means no mimeFormatURI child is present.
            target = (SimpleValue)get_store().find_element_user(MIMEFORMATURI$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "mimeFormatURI" element
     */
    public XmlString xgetMimeFormatURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MIMEFORMATURI$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "mimeFormatURI" element
     */
    public void setMimeFormatURI(String mimeFormatURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MIMEFORMATURI$4, 0);
            if (target == null)
            {
                // Same find-or-add step, keeping a single mimeFormatURI child.
                target = (SimpleValue)get_store().add_element_user(MIMEFORMATURI$4);
            }
            target.setStringValue(mimeFormatURI);
        }
    }
    
    /**
     * Sets (as xml) the "mimeFormatURI" element
     */
    public void xsetMimeFormatURI(XmlString mimeFormatURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MIMEFORMATURI$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(MIMEFORMATURI$4);
            }
            target.set(mimeFormatURI);
        }
    }
    
    /**
     * Gets the "payloadCount" element
     */
    public java.math.BigInteger getPayloadCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First payloadCount child, or null when the element is absent.
            target = (SimpleValue)get_store().find_element_user(PAYLOADCOUNT$6, 0);
            if (target == null)
            {
                return null;
            }
            // Read as a BigInteger, so counts above the long range are kept exactly.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "payloadCount" element
     */
    public XmlInteger xgetPayloadCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            // Typed child object or null; no default value is substituted.
            target = (XmlInteger)get_store().find_element_user(PAYLOADCOUNT$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "payloadCount" element
     */
    public void setPayloadCount(java.math.BigInteger payloadCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PAYLOADCOUNT$6, 0);
            if (target == null)
            {
                // Added only when missing, so the count is updated in place on later calls.
                target = (SimpleValue)get_store().add_element_user(PAYLOADCOUNT$6);
            }
            target.setBigIntegerValue(payloadCount);
        }
    }
    
    /**
     * Sets (as xml) the "payloadCount" element
     */
    public void xsetPayloadCount(XmlInteger payloadCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(PAYLOADCOUNT$6, 0);
            if (target == null)
            {
                // Creates the element first when needed, so the write always has a target.
                target = (XmlInteger)get_store().add_element_user(PAYLOADCOUNT$6);
            }
            target.set(payloadCount);
        }
    }
    
    /**
     * Gets the "totalPayloadSize" element
     */
    public java.math.BigInteger getTotalPayloadSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TOTALPAYLOADSIZE$8, 0);
            if (target == null)
            {
                return null;
            }
            // The element's text is returned as a BigInteger; null means no totalPayloadSize child
            // exists.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "totalPayloadSize" element
     */
    public XmlInteger xgetTotalPayloadSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(TOTALPAYLOADSIZE$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "totalPayloadSize" element
     */
    public void setTotalPayloadSize(java.math.BigInteger totalPayloadSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TOTALPAYLOADSIZE$8, 0);
            if (target == null)
            {
                // First call adds the element; later calls overwrite its value.
                target = (SimpleValue)get_store().add_element_user(TOTALPAYLOADSIZE$8);
            }
            target.setBigIntegerValue(totalPayloadSize);
        }
    }
    
    /**
     * Sets (as xml) the "totalPayloadSize" element
     */
    public void xsetTotalPayloadSize(XmlInteger totalPayloadSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(TOTALPAYLOADSIZE$8, 0);
            if (target == null)
            {
                target = (XmlInteger)get_store().add_element_user(TOTALPAYLOADSIZE$8);
            }
            // Writes the content of the given XmlInteger into the found or added element.
            target.set(totalPayloadSize);
        }
    }
}

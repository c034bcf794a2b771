/*
 * Gives typed access to a notification XML element through the XmlBeans store: two child elements,
 * asset (text) and parameters (a Dictionary), and two unqualified attributes, code and level. Each
 * accessor except setParameters first takes the lock from monitor() and calls check_orphaned(), so
 * access to one document is serialized and fails on a node already cut from its tree. Getters read
 * the first matching child or the attribute and return null when it is absent. Setters reuse an
 * existing node or add one and then write into it, so repeated sets do not add duplicates. The
 * x-prefixed methods work on the XmlString node instead of a plain String.
 */
package com.apple.jingle.leghorn.media.beans.impl;

import com.apple.jingle.leghorn.media.beans.Dictionary;
import com.apple.jingle.leghorn.media.beans.Notification;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML notification(@http://beans.media.leghorn.jingle.apple.com).
 *
 * This is a complex type.
 */
public class NotificationImpl extends XmlComplexContentImpl implements Notification
{
	private static final long serialVersionUID = 1L;

	/**
	 * Passes the schema type straight to the base; no other state is set up here.
	 */
	public NotificationImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Child elements are qualified with the bean namespace, so ASSET$0 and PARAMETERS$2 match only
     * children in that namespace.
     */
    private static final QName ASSET$0 = 
        new QName("http://beans.media.leghorn.jingle.apple.com", "asset");
    private static final QName PARAMETERS$2 = 
        new QName("http://beans.media.leghorn.jingle.apple.com", "parameters");
    /**
     * Attributes use the empty namespace and so match the unqualified code and level attributes on
     * the element.
     */
    private static final QName CODE$4 = 
        new QName("", "code");
    private static final QName LEVEL$6 = 
        new QName("", "level");
    
    /**
     * Gets the "asset" element
     */
    public String getAsset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first asset child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASSET$0, 0);
            // No asset child yields null rather than an empty string, so callers can tell absent
            // from empty.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "asset" element
     */
    public org.apache.xmlbeans.XmlString xgetAsset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the XmlString node itself, or null when no asset child exists; no default is
            // filled in.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ASSET$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "asset" element
     */
    public boolean isSetAsset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children instead of fetching one, so any count above zero, duplicates
            // included, reports true.
            return get_store().count_elements(ASSET$0) != 0;
        }
    }
    
    /**
     * Sets the "asset" element
     */
    public void setAsset(String asset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASSET$0, 0);
            // Find-or-add keeps a single asset child: with one present its text is overwritten,
            // with none a child is appended first; setAsset("a") then setAsset("b") leaves one
            // child holding b.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ASSET$0);
            }
            target.setStringValue(asset);
        }
    }
    
    /**
     * Sets (as xml) the "asset" element
     */
    public void xsetAsset(org.apache.xmlbeans.XmlString asset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ASSET$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ASSET$0);
            }
            // set() writes the value of the given XmlString into the node found or added above.
            target.set(asset);
        }
    }
    
    /**
     * Unsets the "asset" element
     */
    public void unsetAsset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first asset child.
            get_store().remove_element(ASSET$0, 0);
        }
    }
    
    /**
     * Gets the "parameters" element
     */
    public Dictionary getParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Dictionary target = null;
            // Returns the Dictionary bean for the first parameters child, or null when there is
            // none.
            target = (Dictionary)get_store().find_element_user(PARAMETERS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "parameters" element
     */
    public boolean isSetParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARAMETERS$2) != 0;
        }
    }
    
    /**
     * Sets the "parameters" element
     */
    public void setParameters(Dictionary parameters)
    {
        // No lock or check_orphaned call is made in this method; it hands the value, the name and
        // index 0 to the base helper with the singleton kind.
        generatedSetterHelperImpl(parameters, PARAMETERS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "parameters" element
     */
    public Dictionary addNewParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Dictionary target = null;
            // Appends unconditionally: calling this while a parameters child exists adds a second
            // one, while getParameters and unsetParameters still act on the first.
            target = (Dictionary)get_store().add_element_user(PARAMETERS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "parameters" element
     */
    public void unsetParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first parameters child.
            get_store().remove_element(PARAMETERS$2, 0);
        }
    }
    
    /**
     * Gets the "code" attribute
     */
    public String getCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are looked up by name alone, with no index, because an element holds at
            // most one attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CODE$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "code" attribute
     */
    public org.apache.xmlbeans.XmlString xgetCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CODE$4);
            // Null when the code attribute is absent.
            return target;
        }
    }
    
    /**
     * Sets the "code" attribute
     */
    public void setCode(String code)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-add as setAsset, applied to the attribute: an existing code attribute
            // is overwritten, a missing one is created.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CODE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CODE$4);
            }
            target.setStringValue(code);
        }
    }
    
    /**
     * Sets (as xml) the "code" attribute
     */
    public void xsetCode(org.apache.xmlbeans.XmlString code)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CODE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CODE$4);
            }
            target.set(code);
        }
    }
    
    /**
     * Gets the "level" attribute
     */
    public String getLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LEVEL$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "level" attribute
     */
    public org.apache.xmlbeans.XmlString xgetLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LEVEL$6);
            return target;
        }
    }
    
    /**
     * True if has "level" attribute
     */
    public boolean isSetLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence by looking the attribute up, the attribute counterpart of the count
            // test in isSetAsset.
            return get_store().find_attribute_user(LEVEL$6) != null;
        }
    }
    
    /**
     * Sets the "level" attribute
     */
    public void setLevel(String level)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LEVEL$6);
            if (target == null)
            {
                // The attribute is created only on first set; later calls overwrite the same one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LEVEL$6);
            }
            target.setStringValue(level);
        }
    }
    
    /**
     * Sets (as xml) the "level" attribute
     */
    public void xsetLevel(org.apache.xmlbeans.XmlString level)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LEVEL$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LEVEL$6);
            }
            target.set(level);
        }
    }
    
    /**
     * Unsets the "level" attribute
     */
    public void unsetLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the level attribute, after which getLevel and xgetLevel return null.
            get_store().remove_attribute(LEVEL$6);
        }
    }
}

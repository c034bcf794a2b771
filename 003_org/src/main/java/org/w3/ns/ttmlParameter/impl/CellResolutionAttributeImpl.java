/*
 * Gives read and write access to the single cellResolution attribute in the TTML parameter
 * namespace, backed by the XMLBeans store beneath this object. Each accessor takes the object's
 * monitor lock, confirms the object is still attached to its document, and only then finds the
 * attribute by its qualified name. Setters create the attribute on the first write and reuse it
 * after that. Because the lookup and the add happen under the same lock, callers of these methods
 * never produce a second copy. The plain methods exchange a Java String; the x-prefixed ones
 * exchange the schema's CellResolution type.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlParameter.CellResolutionAttribute;

/**
 * A document containing one cellResolution(@http://www.w3.org/ns/ttml#parameter) attribute.
 *
 * This is a complex type.
 */
public class CellResolutionAttributeImpl extends XmlComplexContentImpl implements CellResolutionAttribute
{
    private static final long serialVersionUID = 1L;
    
    public CellResolutionAttributeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every method finds the attribute by this one name, so the namespace URI and the local name
     * must both match the document exactly or each lookup misses.
     */
    private static final QName CELL_RESOLUTION_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "cellResolution");
    
    /**
     * Gets the "cellResolution" attribute
     */
    public String getCellResolution()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CELL_RESOLUTION_QNAME);
            // A missing attribute reads as null rather than as text, so callers can tell absent
            // apart from blank.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "cellResolution" attribute
     */
    public org.w3.ns.ttmlDatatype.CellResolution xgetCellResolution()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.CellResolution target = null;
            // Returns the live typed attribute object, or null when it is absent; no string
            // conversion happens on this path.
            target = (org.w3.ns.ttmlDatatype.CellResolution)get_store().find_attribute_user(CELL_RESOLUTION_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "cellResolution" attribute
     */
    public boolean isSetCellResolution()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This only tests for presence, so an attribute that holds an empty value still counts
            // as set.
            return get_store().find_attribute_user(CELL_RESOLUTION_QNAME) != null;
        }
    }
    
    /**
     * Sets the "cellResolution" attribute
     */
    public void setCellResolution(String cellResolution)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CELL_RESOLUTION_QNAME);
            // The first write creates the attribute and later writes overwrite it, so repeated
            // calls leave exactly one attribute holding the latest value.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(CELL_RESOLUTION_QNAME);
            }
            target.setStringValue(cellResolution);
        }
    }
    
    /**
     * Sets (as xml) the "cellResolution" attribute
     */
    public void xsetCellResolution(org.w3.ns.ttmlDatatype.CellResolution cellResolution)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.CellResolution target = null;
            target = (org.w3.ns.ttmlDatatype.CellResolution)get_store().find_attribute_user(CELL_RESOLUTION_QNAME);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.CellResolution)get_store().add_attribute_user(CELL_RESOLUTION_QNAME);
            }
            target.set(cellResolution);
        }
    }
    
    /**
     * Unsets the "cellResolution" attribute
     */
    public void unsetCellResolution()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards isSetCellResolution is false and getCellResolution returns null until the
            // next set call.
            get_store().remove_attribute(CELL_RESOLUTION_QNAME);
        }
    }
}

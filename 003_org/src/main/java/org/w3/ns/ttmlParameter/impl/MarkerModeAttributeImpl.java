/*
 * Exposes the markerMode attribute of an XML node in the TTML parameter namespace as either a
 * MarkerMode.Enum constant or a typed MarkerMode XML value. Each accessor locks on monitor(),
 * checks that the object is still attached with check_orphaned, and then works on the attribute in
 * the backing store, keyed by one QName. Reads return null when the attribute is absent, while the
 * setters add it on demand, and unset removes it.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.MarkerMode;
import org.w3.ns.ttmlParameter.MarkerModeAttribute;

/**
 * An XML markerMode(@http://www.w3.org/ns/ttml#parameter).
 *
 * This is a complex type.
 */
public class MarkerModeAttributeImpl extends XmlComplexContentImpl implements MarkerModeAttribute
{
    private static final long serialVersionUID = 1L;
    
    public MarkerModeAttributeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Single key shared by the getters, setters, isSet and unset, so all of them agree on which
     * attribute they touch.
     */
    private static final QName MARKER_MODE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "markerMode");
    
    
    /**
     * Gets the "markerMode" attribute
     */
    public org.w3.ns.ttmlDatatype.MarkerMode.Enum getMarkerMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MARKER_MODE_QNAME);
            if (target == null)
            {
                return null;
            }
            // The cast assumes the attribute's schema type is MarkerMode, whose enumeration values
            // come back as MarkerMode.Enum constants.
            return (org.w3.ns.ttmlDatatype.MarkerMode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "markerMode" attribute
     */
    public MarkerMode xgetMarkerMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MarkerMode target = null;
            target = (MarkerMode)get_store().find_attribute_user(MARKER_MODE_QNAME);
            // Returns the attribute's typed XML object without converting it, or null when the
            // attribute is absent.
            return target;
        }
    }
    
    /**
     * True if has "markerMode" attribute
     */
    public boolean isSetMarkerMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(MARKER_MODE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "markerMode" attribute
     */
    public void setMarkerMode(org.w3.ns.ttmlDatatype.MarkerMode.Enum markerMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MARKER_MODE_QNAME);
            if (target == null)
            {
                // Creating the attribute only when it is absent lets the same method serve both as
                // first assignment and as update.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MARKER_MODE_QNAME);
            }
            // setEnumValue stores the constant's text form, so a later getMarkerMode maps it back
            // to the same constant.
            target.setEnumValue(markerMode);
        }
    }
    
    /**
     * Sets (as xml) the "markerMode" attribute
     */
    public void xsetMarkerMode(MarkerMode markerMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MarkerMode target = null;
            target = (MarkerMode)get_store().find_attribute_user(MARKER_MODE_QNAME);
            if (target == null)
            {
                target = (MarkerMode)get_store().add_attribute_user(MARKER_MODE_QNAME);
            }
            target.set(markerMode);
        }
    }
    
    /**
     * Unsets the "markerMode" attribute
     */
    public void unsetMarkerMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(MARKER_MODE_QNAME);
        }
    }
}

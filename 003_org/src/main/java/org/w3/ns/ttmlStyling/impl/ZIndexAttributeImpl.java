/*
 * Reads, writes and removes the zIndex attribute of the TTML styling namespace on the XMLBeans
 * store behind this object, as plain text or as a full ZIndex XML value. Each method takes the
 * store's monitor, checks that the object is still attached, then works on the one attribute named
 * by ZINDEX$0. The setters create that attribute when it is missing, and unset removes it.
 */
package org.w3.ns.ttmlStyling.impl;

import org.w3.ns.ttmlDatatype.ZIndex;

/**
 * <p>
 * Implementation of the "zIndex" attribute
 * in http://www.w3.org/ns/ttml#styling
 */
public class ZIndexAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
implements org.w3.ns.ttmlStyling.ZIndexAttribute {
  private static final long serialVersionUID = 1L;
  
  public ZIndexAttributeImpl(org.apache.xmlbeans.SchemaType sType) {
    super(sType);
  }
  
  /**
   * One shared name keeps find, add and remove pointed at the same attribute.
   */
  private static final javax.xml.namespace.QName ZINDEX$0 = new javax.xml.namespace.QName("http://www.w3.org/ns/ttml#styling", "zIndex");
  
  
  /**
   * See {@link ZIndex} documentation for details. 
   */
  @Override
  public String getZIndex()
  {
    synchronized (monitor())
    {
      // Fails early if this object has been cut off from its document.
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ZINDEX$0);
      // An absent zIndex gives null, so callers can tell "not set" apart from any text value.
      if (target == null)
      {
        return null;
      }
      // Returns the attribute's lexical text as it is, with no parse to a number; for example
      // "auto" and "3" both come back as strings.
      return target.getStringValue();
    }
  }

  /**
   * See {@link ZIndex} for details. 
   */
  @Override
  public org.w3.ns.ttmlDatatype.ZIndex xgetZIndex()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.w3.ns.ttmlDatatype.ZIndex target = null;
      target = (org.w3.ns.ttmlDatatype.ZIndex)get_store().find_attribute_user(ZINDEX$0);
      return target;
    }
  }

  /**
   * True if has "zIndex" attribute.
   */
  @Override
  public boolean isSetZIndex()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().find_attribute_user(ZINDEX$0) != null;
    }
  }

  /**
   * See {@link ZIndex} documentation for details.
   */
  @Override
  public void setZIndex(String zIndex)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ZINDEX$0);
      // The attribute is added only when absent, so repeated sets overwrite a single zIndex.
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ZINDEX$0);
      }
      target.setStringValue(zIndex);
    }
  }

  /**
   * See {@link ZIndex} documentation for details. 
   */
  @Override
  public void xsetZIndex(org.w3.ns.ttmlDatatype.ZIndex zIndex)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.w3.ns.ttmlDatatype.ZIndex target = null;
      target = (org.w3.ns.ttmlDatatype.ZIndex)get_store().find_attribute_user(ZINDEX$0);
      if (target == null)
      {
        target = (org.w3.ns.ttmlDatatype.ZIndex)get_store().add_attribute_user(ZINDEX$0);
      }
      // Copies the content of the given ZIndex value into the stored attribute.
      target.set(zIndex);
    }
  }
  
  /**
   * Unsets the "zIndex" attribute
   */
  @Override
  public void unsetZIndex()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // After removal, isSetZIndex returns false and getZIndex returns null.
      get_store().remove_attribute(ZINDEX$0);
    }
  }
}

/*
 * Reads, writes and removes the writingMode attribute of the TTML styling namespace on the
 * XMLBeans store behind this object. Values can be passed either as a WritingMode enum constant or
 * as a full WritingMode XML value. Every accessor first takes the store's monitor, then checks
 * that the object is still attached, then finds, adds or removes the single attribute named by
 * WRITINGMODE$0. Both setters add the attribute on first use, so the getters return null until a
 * set and again after an unset.
 */
package org.w3.ns.ttmlStyling.impl;

import org.w3.ns.ttmlDatatype.WritingMode;

/**
 * <p>
 * Implementation of the "writingMode" attribute
 * in http://www.w3.org/ns/ttml#styling
 */
public class WritingModeAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
implements org.w3.ns.ttmlStyling.WritingModeAttribute {
  private static final long serialVersionUID = 1L;
  
  public WritingModeAttributeImpl(org.apache.xmlbeans.SchemaType sType) {
    super(sType);
  }
  
  /**
   * Every accessor looks up this one qualified name, so find, add and remove all act on the same
   * attribute.
   */
  private static final javax.xml.namespace.QName WRITINGMODE$0 = new javax.xml.namespace.QName("http://www.w3.org/ns/ttml#styling", "writingMode");
  
  
  /**
   * See {@link WritingMode} documentation for details.
   */
  @Override
  public org.w3.ns.ttmlDatatype.WritingMode.Enum getWritingMode()
  {
    // Holding the monitor makes the lookup and the read one step for other threads that use the
    // same document.
    synchronized (monitor())
    {
      // Fails before touching the store if this object is no longer part of a document.
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WRITINGMODE$0);
      // A missing attribute gives null, not a default writing mode.
      if (target == null)
      {
        return null;
      }
      return (WritingMode.Enum)target.getEnumValue();
    }
  }

  /**
   * See {@link WritingMode} documentation for details.
   */
  @Override
  public org.w3.ns.ttmlDatatype.WritingMode xgetWritingMode()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.w3.ns.ttmlDatatype.WritingMode target = null;
      target = (org.w3.ns.ttmlDatatype.WritingMode)get_store().find_attribute_user(WRITINGMODE$0);
      return target;
    }
  }
  
  /**
   * True if has "writingMode" attribute.
   */
  @Override
  public boolean isSetWritingMode()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().find_attribute_user(WRITINGMODE$0) != null;
    }
  }

  /**
   * See {@link WritingMode} documentation for details.
   *
   */
  @Override
  public void setWritingMode(org.w3.ns.ttmlDatatype.WritingMode.Enum writingMode)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WRITINGMODE$0);
      // Only the first set adds the attribute; later sets reuse it, so repeated calls never create
      // a second writingMode.
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(WRITINGMODE$0);
      }
      target.setEnumValue(writingMode);
    }
  }

  /**
   * See {@link WritingMode} documentation for details.
   *
   */
  @Override
  public void xsetWritingMode(org.w3.ns.ttmlDatatype.WritingMode writingMode)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.w3.ns.ttmlDatatype.WritingMode target = null;
      target = (org.w3.ns.ttmlDatatype.WritingMode)get_store().find_attribute_user(WRITINGMODE$0);
      if (target == null)
      {
        target = (org.w3.ns.ttmlDatatype.WritingMode)get_store().add_attribute_user(WRITINGMODE$0);
      }
      // Copies the content of the given XML value into the attribute held here, adding the
      // attribute first if it is absent.
      target.set(writingMode);
    }
  }
  
  /**
   * Unsets the "writingMode" attribute
   */
  @Override
  public void unsetWritingMode()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Once it is removed, isSetWritingMode returns false and both getters return null until the
      // next set.
      get_store().remove_attribute(WRITINGMODE$0);
    }
  }
}

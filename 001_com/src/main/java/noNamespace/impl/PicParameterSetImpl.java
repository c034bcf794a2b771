/*
 * Exposes three integer attributes of a picture parameter set element (pic_parameter_set_id,
 * seq_parameter_set_id and entropy_coding_mode_flag) through the XMLBeans backing store. Each
 * attribute gets the same six operations: a plain int getter and setter, an XmlInt getter and
 * setter, an isSet test and an unset. Every method takes the shared monitor() lock and calls
 * check_orphaned() before touching get_store(). This serializes access with other threads working
 * on the same document, and an object detached from its store fails before any read or write. No
 * value is kept in fields; the store is the only state.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.PicParameterSet;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PicParameterSetImpl extends XmlComplexContentImpl implements PicParameterSet {
    private static final long serialVersionUID = 1L;
    /**
     * These constants are the only link between each accessor group and its XML attribute, so
     * changing a name string changes which attribute every method in that group reads and writes.
     */
    private static final QName PIC_PARAMETER_SET_ID_QNAME = new QName("", "pic_parameter_set_id");
    private static final QName SEQ_PARAMETER_SET_ID_QNAME = new QName("", "seq_parameter_set_id");
    private static final QName ENTROPY_CODING_MODE_FLAG_QNAME = new QName("", "entropy_coding_mode_flag");

    /**
     * Receives the schema type from the XMLBeans runtime when it builds this element; the
     * superclass keeps it, and all attribute data lives in the store rather than in this object.
     */
    public PicParameterSetImpl(SchemaType sType) {
        super(sType);
    }

    public int getPicParameterSetId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PIC_PARAMETER_SET_ID_QNAME);
            // An absent attribute reads as 0, exactly like a stored 0, so a caller that must tell
            // the two apart has to call isSetPicParameterSetId() first.
            return (target == null) ? 0 : target.getIntValue();
        }
    }

    public XmlInt xgetPicParameterSetId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(PIC_PARAMETER_SET_ID_QNAME);
            // Unlike the int getter, this returns null when the attribute is absent instead of a
            // default.
            return target;
        }
    }

    public boolean isSetPicParameterSetId() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(PIC_PARAMETER_SET_ID_QNAME) != null;
        }
    }

    public void setPicParameterSetId(int picParameterSetId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PIC_PARAMETER_SET_ID_QNAME);
            // The attribute is created on first write, so setting 5 on an element without it adds
            // pic_parameter_set_id with value 5, and a later set overwrites that same attribute
            // instead of adding a second one.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(PIC_PARAMETER_SET_ID_QNAME);
            }
            target.setIntValue(picParameterSetId);
        }
    }

    public void xsetPicParameterSetId(XmlInt picParameterSetId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(PIC_PARAMETER_SET_ID_QNAME);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(PIC_PARAMETER_SET_ID_QNAME);
            }
            // Copies the value held by the given XmlInt into this element's own attribute object;
            // the argument does not become part of this element.
            target.set(picParameterSetId);
        }
    }

    public void unsetPicParameterSetId() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getPicParameterSetId() reads 0 again and xgetPicParameterSetId()
            // returns null.
            get_store().remove_attribute(PIC_PARAMETER_SET_ID_QNAME);
        }
    }

    public int getSeqParameterSetId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SEQ_PARAMETER_SET_ID_QNAME);
            // Same absent-means-0 rule as the pic id getter, so isSetSeqParameterSetId() is the
            // only way to detect a missing value.
            return (target == null) ? 0 : target.getIntValue();
        }
    }

    public XmlInt xgetSeqParameterSetId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(SEQ_PARAMETER_SET_ID_QNAME);
            return target;
        }
    }

    public boolean isSetSeqParameterSetId() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(SEQ_PARAMETER_SET_ID_QNAME) != null;
        }
    }

    public void setSeqParameterSetId(int seqParameterSetId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SEQ_PARAMETER_SET_ID_QNAME);
            // Find-then-add keeps at most one seq_parameter_set_id attribute on the element no
            // matter how often this is called.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(SEQ_PARAMETER_SET_ID_QNAME);
            }
            target.setIntValue(seqParameterSetId);
        }
    }

    public void xsetSeqParameterSetId(XmlInt seqParameterSetId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(SEQ_PARAMETER_SET_ID_QNAME);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(SEQ_PARAMETER_SET_ID_QNAME);
            }
            target.set(seqParameterSetId);
        }
    }

    public void unsetSeqParameterSetId() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(SEQ_PARAMETER_SET_ID_QNAME);
        }
    }

    public int getEntropyCodingModeFlag() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ENTROPY_CODING_MODE_FLAG_QNAME);
            // Returns whatever int is stored; nothing in this class limits the flag to 0 and 1, so
            // a value of 7 set through setEntropyCodingModeFlag reads back as 7.
            return (target == null) ? 0 : target.getIntValue();
        }
    }

    public XmlInt xgetEntropyCodingModeFlag() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(ENTROPY_CODING_MODE_FLAG_QNAME);
            return target;
        }
    }

    public boolean isSetEntropyCodingModeFlag() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(ENTROPY_CODING_MODE_FLAG_QNAME) != null;
        }
    }

    public void setEntropyCodingModeFlag(int entropyCodingModeFlag) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ENTROPY_CODING_MODE_FLAG_QNAME);
            // Same create-on-first-write rule as the other setters; without the null check the
            // setIntValue call below would fail on an element that lacks the attribute.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(ENTROPY_CODING_MODE_FLAG_QNAME);
            }
            target.setIntValue(entropyCodingModeFlag);
        }
    }

    public void xsetEntropyCodingModeFlag(XmlInt entropyCodingModeFlag) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(ENTROPY_CODING_MODE_FLAG_QNAME);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(ENTROPY_CODING_MODE_FLAG_QNAME);
            }
            target.set(entropyCodingModeFlag);
        }
    }

    public void unsetEntropyCodingModeFlag() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing an attribute that is not present leaves the element unchanged as far as
            // these accessors can tell: isSet stays false and the getter still reads 0.
            get_store().remove_attribute(ENTROPY_CODING_MODE_FLAG_QNAME);
        }
    }
}

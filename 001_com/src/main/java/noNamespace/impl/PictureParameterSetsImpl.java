/*
 * Manages the repeated pic_parameter_set child elements of a container element as a
 * position-indexed list kept in the XMLBeans store. Reads return PicParameterSet objects in
 * document order, and writes replace, insert, append or remove children by position. Every method
 * calls check_orphaned() first, and the index-based ones hold monitor() while they work on the
 * store.
 */
package noNamespace.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import noNamespace.PicParameterSet;
import noNamespace.PictureParameterSets;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PictureParameterSetsImpl extends XmlComplexContentImpl implements PictureParameterSets {
    private static final long serialVersionUID = 1L;
    private static final QName PIC_PARAMETER_SET_QNAME = new QName("", "pic_parameter_set");

    public PictureParameterSetsImpl(SchemaType sType) {
        super(sType);
    }

    public PicParameterSet[] getPicParameterSetArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every matching child in document order; copying into a new array fixes its
            // length and order at this moment, so later inserts or removals do not change the
            // returned array.
            get_store().find_all_element_users(PIC_PARAMETER_SET_QNAME, targetList);
            PicParameterSet[] result = new PicParameterSet[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public PicParameterSet getPicParameterSetArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            PicParameterSet target = null;
            target = (PicParameterSet) get_store().find_element_user(PIC_PARAMETER_SET_QNAME, i);
            // The store gives null for an index past the end, for example index 3 when there are
            // three children, and that is reported as IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfPicParameterSetArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PIC_PARAMETER_SET_QNAME);
        }
    }

    public void setPicParameterSetArray(PicParameterSet[] array) {
        check_orphaned();
        // Replaces the whole run of pic_parameter_set children with the array's elements in array
        // order.
        arraySetterHelper(array, PIC_PARAMETER_SET_QNAME);
    }

    public void setPicParameterSetArray(int i, PicParameterSet picParameterSet) {
        synchronized (monitor()) {
            check_orphaned();
            PicParameterSet target = null;
            target = (PicParameterSet) get_store().find_element_user(PIC_PARAMETER_SET_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given object's content into the existing child at i; it cannot grow the
            // list, so an out-of-range i throws as above.
            target.set(picParameterSet);
        }
    }

    public PicParameterSet insertNewPicParameterSet(int i) {
        synchronized (monitor()) {
            check_orphaned();
            PicParameterSet target = null;
            // The new empty child becomes index i and later children shift up by one; the caller
            // fills in the returned object.
            target = (PicParameterSet) get_store().insert_element_user(PIC_PARAMETER_SET_QNAME, i);
            return target;
        }
    }

    public PicParameterSet addNewPicParameterSet() {
        synchronized (monitor()) {
            check_orphaned();
            PicParameterSet target = null;
            // Appends a new empty child after the last one, so with three children it becomes
            // index 3.
            target = (PicParameterSet) get_store().add_element_user(PIC_PARAMETER_SET_QNAME);
            return target;
        }
    }

    public void removePicParameterSet(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later children shift down by one, so after removing index 0 the former index 1 is
            // found at index 0.
            get_store().remove_element(PIC_PARAMETER_SET_QNAME, i);
        }
    }
}

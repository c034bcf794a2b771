/*
 * Backs a document whose root element lir, in no namespace, holds an optional json element, any
 * number of image elements and an optional filename attribute. The outer class reaches the root
 * through the XML store, and the nested LirImpl reaches the json and image children and the
 * filename attribute the same way, each looked up by a fixed QName. Most accessors lock the
 * object's monitor and call check_orphaned before touching the store, so reads and writes on one
 * tree are serialized and an object detached from its tree is refused. Setters find the first
 * match and create it only when absent, so repeated calls overwrite instead of appending.
 */
package com.apple.jingle.leghorn.image.beans.impl;

import com.apple.jingle.leghorn.image.beans.Image;
import com.apple.jingle.leghorn.image.beans.LirDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * The schema type given to the constructor is handed to the base class, which backs this object
 * with an XML store.
 */
public class LirDocumentImpl extends XmlComplexContentImpl implements LirDocument {

    private static final long serialVersionUID = 1L;
    /**
     * Empty namespace URI, so only an unqualified lir element matches.
     */
    private static final QName LIR$0 = new QName("", "lir");

    public LirDocumentImpl(SchemaType type) {
        super(type);
    }

    /**
     * Returns the first lir child, or null when the document has none yet.
     */
    public LirDocument.Lir getLir() {
        synchronized (monitor()) {
            check_orphaned();
            LirDocument.Lir target = null;
            target = (LirDocument.Lir) get_store().find_element_user(LIR$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setLir(LirDocument.Lir lir) {
        // The singleton helper sets the lir element at index 0, adding one if the document has
        // none.
        generatedSetterHelperImpl(lir, LIR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends a new empty lir element on each call and returns it for filling; it does not look
     * for an existing one.
     */
    public LirDocument.Lir addNewLir() {
        synchronized (monitor()) {
            check_orphaned();
            LirDocument.Lir target = null;
            target = (LirDocument.Lir) get_store().add_element_user(LIR$0);
            return target;
        }
    }

    /**
     * Content of the lir element; child elements are reached by find, add and remove calls on the
     * store, the attribute by the attribute calls.
     */
    public static class LirImpl extends XmlComplexContentImpl implements LirDocument.Lir {

        private static final long serialVersionUID = 1L;
        /**
         * json and image are child elements and filename is an attribute, all unqualified; the
         * differing store calls below follow from that split.
         */
        private static final QName JSON$0 = new QName("", "json");
        private static final QName IMAGE$2 = new QName("", "image");
        private static final QName FILENAME$4 = new QName("", "filename");

        public LirImpl(SchemaType type) {
            super(type);
        }

        /**
         * Reads the first json element's text; null means the element is absent, which differs
         * from an empty string.
         */
        public String getJson() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(JSON$0, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed view of the same first json element, or null when absent.
         */
        public XmlString xgetJson() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(JSON$0, 0);
                return target;
            }
        }

        /**
         * Presence is tested by count, so true means at least one json element exists.
         */
        public boolean isSetJson() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(JSON$0) != 0;
            }
        }

        /**
         * Reuses the first json element if present, so setJson("a") then setJson("b") leaves one
         * element holding b rather than two.
         */
        public void setJson(String json) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(JSON$0, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(JSON$0);
                }
                target.setStringValue(json);
            }
        }

        /**
         * Same find-or-create step as setJson, but the value comes from the given XmlString
         * object.
         */
        public void xsetJson(XmlString json) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(JSON$0, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(JSON$0);
                }
                target.set(json);
            }
        }

        /**
         * Removes only the first json element.
         */
        public void unsetJson() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(JSON$0, 0);
            }
        }

        /**
         * Collects every image element in document order into a fresh array sized to the count, so
         * the array is empty, not null, when there are none; later adds or removes do not change
         * an array already returned.
         */
        public Image[] getImageArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(IMAGE$2, targetList);
                Image[] result = new Image[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Throws IndexOutOfBoundsException when no image exists at i, for example i = 2 with two
         * images present.
         */
        public Image getImageArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().find_element_user(IMAGE$2, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        public int sizeOfImageArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(IMAGE$2);
            }
        }

        /**
         * Replaces the whole image sequence with the array's entries, so three existing images
         * replaced by a one-element array leave one.
         */
        public void setImageArray(Image[] imageArray) {
            check_orphaned();
            arraySetterHelper(imageArray, IMAGE$2);
        }

        /**
         * Replaces the image at index i through the array-item helper rather than adding one.
         */
        public void setImageArray(int i, Image image) {
            generatedSetterHelperImpl(image, IMAGE$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }

        /**
         * Inserts a new empty image at position i, shifting the image there and any after it up by
         * one index.
         */
        public Image insertNewImage(int i) {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().insert_element_user(IMAGE$2, i);
                return target;
            }
        }

        /**
         * Appends at the end, after any existing images.
         */
        public Image addNewImage() {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().add_element_user(IMAGE$2);
                return target;
            }
        }

        /**
         * Indices of later images drop by one after the removal.
         */
        public void removeImage(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(IMAGE$2, i);
            }
        }

        /**
         * Reads the filename attribute; null when it is not set.
         */
        public String getFilename() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FILENAME$4);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public XmlString xgetFilename() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(FILENAME$4);
                return target;
            }
        }

        /**
         * Attribute presence is tested with a lookup rather than a count, since an element carries
         * a given attribute at most once.
         */
        public boolean isSetFilename() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(FILENAME$4) != null;
            }
        }

        /**
         * Creates the attribute only when missing, then overwrites its value.
         */
        public void setFilename(String filename) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FILENAME$4);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(FILENAME$4);
                }
                target.setStringValue(filename);
            }
        }

        public void xsetFilename(XmlString filename) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(FILENAME$4);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(FILENAME$4);
                }
                target.set(filename);
            }
        }

        /**
         * Removes the attribute; afterwards getFilename returns null.
         */
        public void unsetFilename() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(FILENAME$4);
            }
        }
    }
}

/*
 * Extends the on-screen display track binding with one unqualified number_of_chapters element,
 * held as a non-negative integer. Getters and setters lock the shared store monitor, check that
 * the object is still attached, and work on the first such element, creating it on the first set.
 * All other track fields are inherited from OnScreenDisplayTrackImpl.
 */
package noNamespace.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import noNamespace.ChapterImageTrack;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;

/**
 * An XML ChapterImageTrack(@).
 *
 * This is a complex type.
 */
public class ChapterImageTrackImpl extends OnScreenDisplayTrackImpl implements ChapterImageTrack {
    private static final long serialVersionUID = 1L;
    
    public ChapterImageTrackImpl(final SchemaType sType) {
        super(sType);
    }
    
    /**
     * The empty namespace URI means number_of_chapters is matched unqualified.
     */
    private static final QName NUMBEROFCHAPTERS$0 = new QName("", "number_of_chapters");
    
    
    /**
     * Gets the "number_of_chapters" element
     */
    @Override
    public BigInteger getNumberOfChapters() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NUMBEROFCHAPTERS$0, 0);
            // An absent element reads as null; this class has no isSet or unset accessor, so a
            // null result is how to detect absence.
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "number_of_chapters" element
     */
    @Override
    public XmlNonNegativeInteger xgetNumberOfChapters() {
        synchronized (monitor()) {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Returns the live typed value, or null when the element is absent.
            target = (XmlNonNegativeInteger)get_store().find_element_user(NUMBEROFCHAPTERS$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "number_of_chapters" element
     */
    @Override
    public void setNumberOfChapters(final BigInteger numberOfChapters) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NUMBEROFCHAPTERS$0, 0);
            // Creates the element on first set; later calls overwrite it, so it stays a single
            // child.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(NUMBEROFCHAPTERS$0);
            }
            target.setBigIntegerValue(numberOfChapters);
        }
    }
    
    /**
     * Sets (as xml) the "number_of_chapters" element
     */
    @Override
    public void xsetNumberOfChapters(final XmlNonNegativeInteger numberOfChapters) {
        synchronized (monitor()) {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)get_store().find_element_user(NUMBEROFCHAPTERS$0, 0);
            if (target == null) {
                target = (XmlNonNegativeInteger)get_store().add_element_user(NUMBEROFCHAPTERS$0);
            }
            // Copies the given XML value into the stored element rather than inserting that
            // object.
            target.set(numberOfChapters);
        }
    }
}

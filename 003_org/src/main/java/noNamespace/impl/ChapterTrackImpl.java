/*
 * Extends the base track binding with one unqualified number_of_chapters element, held as a
 * non-negative integer. Each accessor locks the shared store monitor, checks that the object is
 * still attached, and reads or writes the first such element, creating it on the first set. All
 * other fields come from TrackImpl.
 */
package noNamespace.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import noNamespace.ChapterTrack;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;

/**
 * An XML ChapterTrack(@).
 *
 * This is a complex type.
 */
public class ChapterTrackImpl extends TrackImpl implements ChapterTrack {
    private static final long serialVersionUID = 1L;
    
    public ChapterTrackImpl(final SchemaType sType) {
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
            // A missing element reads as null, and BigInteger holds any count without overflow; no
            // isSet or unset accessor exists here.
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
            // Typed view of the same element, live in the document; null when absent.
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
            // The first set appends the element; later sets update index 0, so no duplicate is
            // added.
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
            // Copies the content of the given XmlNonNegativeInteger into the stored element.
            target.set(numberOfChapters);
        }
    }
}

/*
 * Maps an XML tree held in an XMLBeans store onto typed accessors: one for a document whose root
 * is the scc_description element, and one for that element's child elements and its two
 * attributes. The outer class reaches the root by qualified name. The nested class gives each
 * child or attribute a group of get, typed x-get, set, x-set, is-set, add-new and unset methods.
 * Every accessor takes the lock from monitor(), calls check_orphaned(), then locates the node by
 * name in get_store(). Nothing is cached in fields, so each read and write goes straight to the
 * shared tree. Setters reuse the node at index 0 when present, so repeated sets overwrite instead
 * of duplicating.
 */
package com.apple.jingle.leghorn.scc.xml.impl;

import com.apple.jingle.leghorn.media.beans.DescriberInformation;
import com.apple.jingle.leghorn.media.beans.NotificationList;
import com.apple.jingle.leghorn.scc.xml.SccDescriptionDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one scc_description(@http://jingle.apple.com/leghorn/scc/xml) element.
 *
 * This is a complex type.
 */
public class SccDescriptionDocumentImpl extends XmlComplexContentImpl implements SccDescriptionDocument
{
    private static final long serialVersionUID = 1L;

    /**
     * Qualified name of the root element. The namespace URI must match the instance exactly, or
     * getSccDescription finds nothing and returns null.
     */
    private static final QName SCC_DESCRIPTION_QNAME = new QName("http://jingle.apple.com/leghorn/scc/xml", "scc_description");

    /**
     * The schema type is handed to the base class, which uses it to give the nodes the store
     * creates their proper types.
     */
    public SccDescriptionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    public SccDescription getSccDescription()
    {
        // The lock comes from monitor(), not this. Objects over the same store therefore share one
        // lock, so this read cannot interleave with a write made through a child object on another
        // thread.
        synchronized (monitor())
        {
            // check_orphaned fails fast when this object has been disconnected from its tree, for
            // instance after its node was removed, rather than reading a detached node.
            check_orphaned();
            SccDescription target = null;
            // Index 0 selects the first root element with this name. The cast relies on the type
            // system having bound that element to SccDescription.
            target = (SccDescription) get_store().find_element_user(
                    SCC_DESCRIPTION_QNAME, 0);
            // An absent root yields null, not an empty element, so callers must test the result or
            // call addNewSccDescription first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    public void setSccDescription(SccDescription sccDescription)
    {
        // The singleton setter helper works on the element at index 0, creating it when absent,
        // and writes the argument's content into it. It never appends a second root.
        generatedSetterHelperImpl(sccDescription, SCC_DESCRIPTION_QNAME, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public SccDescription addNewSccDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SccDescription target = null;
            // add_element_user appends a fresh empty element even when one already exists. Calling
            // this twice leaves two roots, and getSccDescription keeps returning only the first.
            target = (SccDescription) get_store().add_element_user(
                    SCC_DESCRIPTION_QNAME);
            return target;
        }
    }

    /**
     * An XML scc_description(@http://jingle.apple.com/leghorn/scc/xml).
     *
     * This is a complex type.
     */
    public static class SccDescriptionImpl extends XmlComplexContentImpl implements SccDescription
    {
        private static final long serialVersionUID = 1L;

        /**
         * The nine child elements share the document's namespace, while the two attribute names
         * below use an empty namespace URI, i.e. unqualified attributes. Putting a name in the
         * wrong namespace makes every lookup miss silently.
         */
        private static final QName DESCRIBER_QNAME = new QName("http://jingle.apple.com/leghorn/scc/xml", "describer");
        private static final QName FIRSTTIMECODE_QNAME = new QName("http://jingle.apple.com/leghorn/scc/xml", "firstTimeCode");
        private static final QName LASTTIMECODE_QNAME = new QName("http://jingle.apple.com/leghorn/scc/xml", "lastTimeCode");
        private static final QName NUMBEROFSAMPLES_QNAME = new QName("http://jingle.apple.com/leghorn/scc/xml", "numberOfSamples");
        private static final QName MAXIMUMFRAMEINDEX_QNAME = new QName("http://jingle.apple.com/leghorn/scc/xml", "maximumFrameIndex");
        private static final QName CONTAINSDROPFRAME_QNAME = new QName("http://jingle.apple.com/leghorn/scc/xml", "containsDropFrame");
        private static final QName CONTAINSNONDROPFRAME_QNAME = new QName("http://jingle.apple.com/leghorn/scc/xml", "containsNonDropFrame");
        private static final QName ENDSWITHNEWLINE_QNAME = new QName("http://jingle.apple.com/leghorn/scc/xml", "endsWithNewline");
        private static final QName NOTIFICATIONS_QNAME = new QName("http://jingle.apple.com/leghorn/scc/xml", "notifications");
        /**
         * An attribute name, not an element. The fileSize accessors use find_attribute_user and,
         * unlike version, have no is-set or unset method, so once added the attribute can only be
         * overwritten through this class.
         */
        private static final QName FILESIZE_QNAME = new QName("", "fileSize");
        private static final QName VERSION_QNAME = new QName("", "version");

        /**
         * Same construction path as the outer document; the schema type drives how child nodes are
         * typed.
         */
        public SccDescriptionImpl(SchemaType sType)
        {
            super(sType);
        }

        public DescriberInformation getDescriber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DescriberInformation target = null;
                // A complex child: the stored object itself is returned, so edits made on it write
                // through into this element's tree.
                target = (DescriberInformation) get_store().find_element_user(DESCRIBER_QNAME, 0);
                if (target == null)
                {
                    // Null here means no describer element exists. Use addNewDescriber or
                    // setDescriber to create one.
                    return null;
                }
                return target;
            }
        }

        public boolean isSetDescriber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every describer element, so the result is true for one or more. With two
                // present it still reports true, while getDescriber sees only the first.
                return get_store().count_elements(DESCRIBER_QNAME) != 0;
            }
        }

        public void setDescriber(DescriberInformation describer)
        {
            // Replaces the content of the existing describer, or adds one when none exists,
            // instead of appending another.
            generatedSetterHelperImpl(describer, DESCRIBER_QNAME, 0,
                    org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        public DescriberInformation addNewDescriber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DescriberInformation target = null;
                // Appends unconditionally. Check isSetDescriber first when exactly one describer
                // must be kept.
                target = (DescriberInformation) get_store().add_element_user(DESCRIBER_QNAME);
                return target;
            }
        }

        public void unsetDescriber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the element at index 0. If two describers exist, the second moves
                // up to index 0 and isSetDescriber still reports true.
                get_store().remove_element(DESCRIBER_QNAME, 0);
            }
        }

        public String getFirstTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // SimpleValue gives the text view of the node. A missing element yields null,
                // which differs from an element that is present but holds an empty string.
                target = (SimpleValue) get_store().find_element_user(FIRSTTIMECODE_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text as stored; this method does not check its format.
                return target.getStringValue();
            }
        }

        public XmlString xgetFirstTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed view of the same node as getFirstTimeCode. It exposes the XmlString so it
                // can be validated or changed in place, and it is null when the element is absent.
                target = (XmlString) get_store().find_element_user(FIRSTTIMECODE_QNAME, 0);
                return target;
            }
        }

        public boolean isSetFirstTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as one firstTimeCode element exists, whatever its text.
                return get_store().count_elements(FIRSTTIMECODE_QNAME) != 0;
            }
        }

        public void setFirstTimeCode(String firstTimeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find first and create only on a miss. The first call adds the element and later
                // calls overwrite that node, so repeated sets never produce duplicates.
                target = (SimpleValue) get_store().find_element_user(FIRSTTIMECODE_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(FIRSTTIMECODE_QNAME);
                }
                target.setStringValue(firstTimeCode);
            }
        }

        public void xsetFirstTimeCode(XmlString firstTimeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(FIRSTTIMECODE_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString) get_store().add_element_user(FIRSTTIMECODE_QNAME);
                }
                // set writes the supplied XmlString's value into the stored node; the argument
                // itself is not attached to this tree.
                target.set(firstTimeCode);
            }
        }

        public void unsetFirstTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getFirstTimeCode and xgetFirstTimeCode both return null.
                get_store().remove_element(FIRSTTIMECODE_QNAME, 0);
            }
        }

        public String getLastTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as for firstTimeCode but on lastTimeCode. The two codes are stored
                // independently and nothing here checks their order or relation.
                target = (SimpleValue) get_store().find_element_user(LASTTIMECODE_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public XmlString xgetLastTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(LASTTIMECODE_QNAME, 0);
                return target;
            }
        }

        public boolean isSetLastTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(LASTTIMECODE_QNAME) != 0;
            }
        }

        public void setLastTimeCode(String lastTimeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(LASTTIMECODE_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(LASTTIMECODE_QNAME);
                }
                // Creates lastTimeCode on the first call and overwrites it afterwards.
                target.setStringValue(lastTimeCode);
            }
        }

        public void xsetLastTimeCode(XmlString lastTimeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(LASTTIMECODE_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString) get_store().add_element_user(LASTTIMECODE_QNAME);
                }
                target.set(lastTimeCode);
            }
        }

        public void unsetLastTimeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first lastTimeCode element.
                get_store().remove_element(LASTTIMECODE_QNAME, 0);
            }
        }

        public BigInteger getNumberOfSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(NUMBEROFSAMPLES_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // getBigIntegerValue reads the text as an unbounded integer, so a count past the
                // long range still reads back exactly. For example, 9223372036854775808 is
                // returned intact.
                return target.getBigIntegerValue();
            }
        }

        public XmlInteger xgetNumberOfSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Null when the element is absent, so check isSetNumberOfSamples before calling
                // methods on the result.
                target = (XmlInteger) get_store().find_element_user(NUMBEROFSAMPLES_QNAME, 0);
                return target;
            }
        }

        public boolean isSetNumberOfSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(NUMBEROFSAMPLES_QNAME) != 0;
            }
        }

        public void setNumberOfSamples(BigInteger numberOfSamples)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(NUMBEROFSAMPLES_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(NUMBEROFSAMPLES_QNAME);
                }
                // BigInteger avoids any overflow, and the number is written back as the element's
                // decimal text.
                target.setBigIntegerValue(numberOfSamples);
            }
        }

        public void xsetNumberOfSamples(XmlInteger numberOfSamples)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_element_user(NUMBEROFSAMPLES_QNAME, 0);
                if (target == null)
                {
                    target = (XmlInteger) get_store().add_element_user(NUMBEROFSAMPLES_QNAME);
                }
                // Copies the typed integer value into the existing or newly added numberOfSamples
                // node.
                target.set(numberOfSamples);
            }
        }

        public void unsetNumberOfSamples()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first numberOfSamples element; getNumberOfSamples then returns null.
                get_store().remove_element(NUMBEROFSAMPLES_QNAME, 0);
            }
        }

        public BigInteger getMaximumFrameIndex()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same pattern as numberOfSamples. The two integers are stored separately and no
                // relation between them is checked here.
                target = (SimpleValue) get_store().find_element_user(MAXIMUMFRAMEINDEX_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }

        public XmlInteger xgetMaximumFrameIndex()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_element_user(MAXIMUMFRAMEINDEX_QNAME, 0);
                return target;
            }
        }

        public boolean isSetMaximumFrameIndex()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(MAXIMUMFRAMEINDEX_QNAME) != 0;
            }
        }

        public void setMaximumFrameIndex(BigInteger maximumFrameIndex)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(MAXIMUMFRAMEINDEX_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(MAXIMUMFRAMEINDEX_QNAME);
                }
                // Adds maximumFrameIndex on the first call; later calls rewrite the same node.
                target.setBigIntegerValue(maximumFrameIndex);
            }
        }

        public void xsetMaximumFrameIndex(XmlInteger maximumFrameIndex)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_element_user(MAXIMUMFRAMEINDEX_QNAME, 0);
                if (target == null)
                {
                    target = (XmlInteger) get_store().add_element_user(MAXIMUMFRAMEINDEX_QNAME);
                }
                target.set(maximumFrameIndex);
            }
        }

        public void unsetMaximumFrameIndex()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only index 0 is removed, matching the single-element reads above.
                get_store().remove_element(MAXIMUMFRAMEINDEX_QNAME, 0);
            }
        }

        public boolean getContainsDropFrame()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(CONTAINSDROPFRAME_QNAME, 0);
                if (target == null)
                {
                    // An absent flag reads as false, the same as an explicit false.
                    // isSetContainsDropFrame is the only way to tell a missing element from one
                    // holding false.
                    return false;
                }
                // getBooleanValue follows the xs:boolean lexical forms, so an element holding true
                // or 1 returns true, and false or 0 returns false.
                return target.getBooleanValue();
            }
        }

        public XmlBoolean xgetContainsDropFrame()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_element_user(CONTAINSDROPFRAME_QNAME, 0);
                return target;
            }
        }

        public boolean isSetContainsDropFrame()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Distinguishes the absent case that getContainsDropFrame folds into false.
                return get_store().count_elements(CONTAINSDROPFRAME_QNAME) != 0;
            }
        }

        public void setContainsDropFrame(boolean containsDropFrame)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(CONTAINSDROPFRAME_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(CONTAINSDROPFRAME_QNAME);
                }
                // Writing false still creates the element, so after setContainsDropFrame(false)
                // isSetContainsDropFrame reports true.
                target.setBooleanValue(containsDropFrame);
            }
        }

        public void xsetContainsDropFrame(XmlBoolean containsDropFrame)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_element_user(CONTAINSDROPFRAME_QNAME, 0);
                if (target == null)
                {
                    target = (XmlBoolean) get_store().add_element_user(CONTAINSDROPFRAME_QNAME);
                }
                // Copies the typed boolean into the stored node instead of linking the argument.
                target.set(containsDropFrame);
            }
        }

        public void unsetContainsDropFrame()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal the getter falls back to its default of false.
                get_store().remove_element(CONTAINSDROPFRAME_QNAME, 0);
            }
        }

        public boolean getContainsNonDropFrame()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(CONTAINSNONDROPFRAME_QNAME, 0);
                if (target == null)
                {
                    // Independent of containsDropFrame: both flags may be true at once, or both be
                    // absent and read as false.
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        public XmlBoolean xgetContainsNonDropFrame()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_element_user(CONTAINSNONDROPFRAME_QNAME, 0);
                return target;
            }
        }

        public boolean isSetContainsNonDropFrame()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(CONTAINSNONDROPFRAME_QNAME) != 0;
            }
        }

        public void setContainsNonDropFrame(boolean containsNonDropFrame)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(CONTAINSNONDROPFRAME_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(CONTAINSNONDROPFRAME_QNAME);
                }
                // Like the drop-frame setter, writing false still leaves the element present.
                target.setBooleanValue(containsNonDropFrame);
            }
        }

        public void xsetContainsNonDropFrame(XmlBoolean containsNonDropFrame)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_element_user(CONTAINSNONDROPFRAME_QNAME, 0);
                if (target == null)
                {
                    target = (XmlBoolean) get_store().add_element_user(CONTAINSNONDROPFRAME_QNAME);
                }
                target.set(containsNonDropFrame);
            }
        }

        public void unsetContainsNonDropFrame()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns getContainsNonDropFrame to its false default and
                // isSetContainsNonDropFrame to false.
                get_store().remove_element(CONTAINSNONDROPFRAME_QNAME, 0);
            }
        }

        public boolean getEndsWithNewline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(ENDSWITHNEWLINE_QNAME, 0);
                if (target == null)
                {
                    // Missing endsWithNewline reads as false; isSetEndsWithNewline separates that
                    // from an explicit false.
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        public XmlBoolean xgetEndsWithNewline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_element_user(ENDSWITHNEWLINE_QNAME, 0);
                return target;
            }
        }

        public boolean isSetEndsWithNewline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ENDSWITHNEWLINE_QNAME) != 0;
            }
        }

        public void setEndsWithNewline(boolean endsWithNewline)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(ENDSWITHNEWLINE_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(ENDSWITHNEWLINE_QNAME);
                }
                // Creates the flag on the first call and overwrites it on later ones.
                target.setBooleanValue(endsWithNewline);
            }
        }

        public void xsetEndsWithNewline(XmlBoolean endsWithNewline)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_element_user(ENDSWITHNEWLINE_QNAME, 0);
                if (target == null)
                {
                    target = (XmlBoolean) get_store().add_element_user(ENDSWITHNEWLINE_QNAME);
                }
                target.set(endsWithNewline);
            }
        }

        public void unsetEndsWithNewline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first endsWithNewline element only.
                get_store().remove_element(ENDSWITHNEWLINE_QNAME, 0);
            }
        }

        public NotificationList getNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NotificationList target = null;
                // Complex child returned directly, so changes to the returned list write through
                // into this element.
                target = (NotificationList) get_store().find_element_user(NOTIFICATIONS_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        public boolean isSetNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one notifications element exists.
                return get_store().count_elements(NOTIFICATIONS_QNAME) != 0;
            }
        }

        public void setNotifications(NotificationList notifications)
        {
            // Fills the existing notifications element with the argument's content, or creates
            // one, instead of appending another.
            generatedSetterHelperImpl(notifications, NOTIFICATIONS_QNAME, 0,
                    org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        public NotificationList addNewNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NotificationList target = null;
                // Always appends a new empty notifications element. After two calls
                // getNotifications still returns the first.
                target = (NotificationList) get_store().add_element_user(NOTIFICATIONS_QNAME);
                return target;
            }
        }

        public void unsetNotifications()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first notifications element; any second one moves up to index 0.
                get_store().remove_element(NOTIFICATIONS_QNAME, 0);
            }
        }

        public BigInteger getFileSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Attributes are looked up by name alone, with no index, because an element
                // carries at most one attribute of a given name.
                target = (SimpleValue) get_store().find_attribute_user(FILESIZE_QNAME);
                if (target == null)
                {
                    return null;
                }
                // Null when the attribute is absent; otherwise its text is read as an unbounded
                // integer.
                return target.getBigIntegerValue();
            }
        }

        public XmlInteger xgetFileSize()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Typed view of the fileSize attribute, null when it is absent.
                target = (XmlInteger) get_store().find_attribute_user(FILESIZE_QNAME);
                return target;
            }
        }

        public void setFileSize(BigInteger fileSize)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FILESIZE_QNAME);
                if (target == null)
                {
                    // add_attribute_user runs only when the attribute is missing. The first set
                    // creates fileSize and later sets overwrite it in place.
                    target = (SimpleValue) get_store().add_attribute_user(FILESIZE_QNAME);
                }
                target.setBigIntegerValue(fileSize);
            }
        }

        public void xsetFileSize(XmlInteger fileSize)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_attribute_user(FILESIZE_QNAME);
                if (target == null)
                {
                    target = (XmlInteger) get_store().add_attribute_user(FILESIZE_QNAME);
                }
                // Copies the typed integer into the attribute, creating the attribute first if
                // needed.
                target.set(fileSize);
            }
        }

        public String getVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VERSION_QNAME);
                if (target == null)
                {
                    return null;
                }
                // Null means no version attribute is present.
                return target.getStringValue();
            }
        }

        public XmlString xgetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(VERSION_QNAME);
                return target;
            }
        }

        public boolean isSetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Checks existence by lookup rather than by counting, since a named attribute is
                // either present once or absent.
                return get_store().find_attribute_user(VERSION_QNAME) != null;
            }
        }

        public void setVersion(String version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VERSION_QNAME);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_attribute_user(VERSION_QNAME);
                }
                // Creates the version attribute on first use and overwrites its text afterwards.
                target.setStringValue(version);
            }
        }

        public void xsetVersion(XmlString version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(VERSION_QNAME);
                if (target == null)
                {
                    target = (XmlString) get_store().add_attribute_user(VERSION_QNAME);
                }
                // Copies the typed string into the attribute rather than attaching the argument.
                target.set(version);
            }
        }

        public void unsetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the version attribute. Afterwards getVersion and xgetVersion return null
                // and isSetVersion reports false.
                get_store().remove_attribute(VERSION_QNAME);
            }
        }
    }
}

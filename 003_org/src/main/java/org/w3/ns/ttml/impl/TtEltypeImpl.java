/*
 * Gives typed, store-backed access to the root ttEltype element of a TTML document: its optional
 * head and body child elements, the xml:id, xml:lang and xml:space attributes, eleven timing and
 * display parameters in the TTML parameter namespace, and the styling extent attribute. No field
 * holds a value; each accessor resolves its child or attribute through the XMLBeans store by one
 * of the QName constants, so the constants decide exactly which XML names are read and written.
 * Every method that touches the store takes the shared monitor and checks for orphaning before it
 * reads or changes anything. Each attribute has a plain getter returning a Java value, an x-getter
 * returning the schema-typed XML object, and find-or-create setters.
 */
package org.w3.ns.ttml.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlLanguage;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.BodyEltype;
import org.w3.ns.ttml.HeadEltype;
import org.w3.ns.ttml.TtEltype;
import org.w3.ns.ttmlDatatype.CellResolution;
import org.w3.ns.ttmlDatatype.ClockMode;
import org.w3.ns.ttmlDatatype.DropMode;
import org.w3.ns.ttmlDatatype.Extent;
import org.w3.ns.ttmlDatatype.FrameRate;
import org.w3.ns.ttmlDatatype.FrameRateMultiplier;
import org.w3.ns.ttmlDatatype.MarkerMode;
import org.w3.ns.ttmlDatatype.PixelAspectRatio;
import org.w3.ns.ttmlDatatype.Profile;
import org.w3.ns.ttmlDatatype.SubFrameRate;
import org.w3.ns.ttmlDatatype.TickRate;
import org.w3.ns.ttmlDatatype.TimeBase;
import org.w3.xml.x1998.namespace.SpaceAttribute;

/**
 * An XML ttEltype(@http://www.w3.org/ns/ttml).
 * <p>
 * This is a complex type.
 * </p>
 */
public class TtEltypeImpl extends XmlComplexContentImpl implements TtEltype {
    /**
     * Fixed serial version for this Serializable XMLBeans value class; changing it makes earlier
     * serialized forms of this type unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Instances are made by the XMLBeans type system with the ttEltype schema type, which the base
     * class keeps for typed access to the children and attributes below.
     */
    public TtEltypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Head and body are matched as elements in the TTML namespace, so an element named head in any
     * other namespace is neither found, counted, nor removed by the head accessors.
     */
    private static final QName HEAD_QNAME = new QName("http://www.w3.org/ns/ttml", "head");

    /**
     * Shares the TTML namespace with HEAD_QNAME; the body accessors differ from the head ones only
     * in this name and the cast type.
     */
    private static final QName BODY_QNAME = new QName("http://www.w3.org/ns/ttml", "body");

    /**
     * This attribute name is in the XML namespace, like lang and space, so it matches xml:id and
     * not a plain unqualified id attribute on the element. Changing the namespace here changes
     * the attribute that every id accessor reads, writes and removes.
     */
    private static final QName ID_QNAME = new QName("http://www.w3.org/XML/1998/namespace", "id");

    /**
     * Matches xml:lang in the XML namespace, not an unqualified lang attribute on the element.
     */
    private static final QName LANG_QNAME = new QName("http://www.w3.org/XML/1998/namespace", "lang");

    /**
     * Matches xml:space in the XML namespace; its value is read and written as a
     * SpaceAttribute.Space enumeration.
     */
    private static final QName SPACE_QNAME = new QName("http://www.w3.org/XML/1998/namespace", "space");

    /**
     * This and the following parameter names through TIMEBASE_QNAME live in the TTML parameter
     * namespace, so they match only the namespace-qualified parameter attributes and never
     * unqualified attributes of the same local name.
     */
    private static final QName CELLRESOLUTION_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "cellResolution");

    private static final QName CLOCKMODE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "clockMode");

    private static final QName DROPMODE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "dropMode");

    private static final QName FRAMERATE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "frameRate");

    private static final QName FRAMERATEMULTIPLIER_QNAME =
        new QName("http://www.w3.org/ns/ttml#parameter", "frameRateMultiplier");

    private static final QName MARKERMODE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "markerMode");

    private static final QName PROFILE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "profile");

    private static final QName PIXELASPECTRATIO_QNAME =
        new QName("http://www.w3.org/ns/ttml#parameter", "pixelAspectRatio");

    private static final QName SUBFRAMERATE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "subFrameRate");

    private static final QName TICKRATE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "tickRate");

    private static final QName TIMEBASE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "timeBase");

    /**
     * Extent alone is taken from the TTML styling namespace, not the parameter namespace used by
     * the preceding attributes.
     */
    private static final QName EXTENT_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "extent");

    /**
     * Gets the "head" element
     */
    @Override
    public HeadEltype getHead() {
        // The monitor is shared with the rest of the same XML document, so this lock serialises
        // access across all objects backed by that store, not just this one.
        synchronized (monitor()) {
            // Throws if this object has been detached from its document, so no lookup runs against
            // a store it no longer belongs to.
            check_orphaned();
            HeadEltype target = null;
            // Index 0 selects the first head child; if the document holds two head elements, only
            // the first is returned.
            target = (HeadEltype) get_store().find_element_user(HEAD_QNAME, 0);
            // An absent head yields null rather than an exception, so callers must handle null or
            // test isSetHead first.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "head" element
     */
    @Override
    public boolean isSetHead() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every head child, so the result is true for one head and also for two; it
            // does not check that there is exactly one.
            return get_store().count_elements(HEAD_QNAME) != 0;
        }
    }

    /**
     * Sets the "head" element
     */
    @Override
    public void setHead(HeadEltype head) {
        // The singleton helper writes into the head at index 0, creating one when none exists, so
        // repeated calls keep a single head rather than appending more.
        generatedSetterHelperImpl(head, HEAD_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "head" element
     */
    @Override
    public HeadEltype addNewHead() {
        synchronized (monitor()) {
            check_orphaned();
            HeadEltype target = null;
            // Appends a new empty head without checking for an existing one; after two calls there
            // are two heads and getHead still returns the first.
            target = (HeadEltype) get_store().add_element_user(HEAD_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "head" element
     */
    @Override
    public void unsetHead() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the head at index 0; any later head elements stay in place.
            get_store().remove_element(HEAD_QNAME, 0);
        }
    }

    /**
     * Gets the "body" element
     */
    @Override
    public BodyEltype getBody() {
        // Body access runs under the same document-wide lock as every other accessor here.
        synchronized (monitor()) {
            check_orphaned();
            BodyEltype target = null;
            // Reads only the first body child; later body elements are not reachable through this
            // getter.
            target = (BodyEltype) get_store().find_element_user(BODY_QNAME, 0);
            // A missing body gives null, the same contract as getHead.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "body" element
     */
    @Override
    public boolean isSetBody() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as at least one body child exists; a count of two also returns true.
            return get_store().count_elements(BODY_QNAME) != 0;
        }
    }

    /**
     * Sets the "body" element
     */
    @Override
    public void setBody(BodyEltype body) {
        // Like setHead, this targets index 0 in singleton mode, replacing the first body's content
        // or creating the body when there is none.
        generatedSetterHelperImpl(body, BODY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "body" element
     */
    @Override
    public BodyEltype addNewBody() {
        synchronized (monitor()) {
            check_orphaned();
            BodyEltype target = null;
            // Adds a fresh empty body even when one is already present, so use setBody or
            // unsetBody first when a single body must be kept.
            target = (BodyEltype) get_store().add_element_user(BODY_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "body" element
     */
    @Override
    public void unsetBody() {
        synchronized (monitor()) {
            check_orphaned();
            // Index 0 means only the first body is removed when several are present.
            get_store().remove_element(BODY_QNAME, 0);
        }
    }

    /**
     * Gets the "id" attribute
     */
    @Override
    public String getId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The store returns the attribute object itself or null; a SimpleValue cast is enough
            // here because only its text is needed.
            target = (SimpleValue) get_store().find_attribute_user(ID_QNAME);
            // With no xml:id present the getter gives null, which callers can tell apart from an
            // attribute whose value is an empty string.
            if (target == null) {
                return null;
            }
            // Returns the attribute's string form, not a typed XmlID.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "id" attribute
     */
    @Override
    public XmlID xgetId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlID target = null;
            // Returns the stored XmlID object itself, or null when absent, so calling set on the
            // result changes this element's xml:id directly.
            target = (XmlID) get_store().find_attribute_user(ID_QNAME);
            return target;
        }
    }

    /**
     * True if has "id" attribute
     */
    @Override
    public boolean isSetId() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is tested by a null check on the lookup, not by counting, because an
            // element carries at most one attribute of a given name.
            return get_store().find_attribute_user(ID_QNAME) != null;
        }
    }

    /**
     * Sets the "id" attribute
     */
    @Override
    public void setId(String id) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looking up before adding matters: calling add unconditionally would try to create a
            // second xml:id attribute instead of overwriting the first.
            target = (SimpleValue) get_store().find_attribute_user(ID_QNAME);
            if (target == null) {
                // Only reached on the first set; afterwards the existing attribute object is
                // reused and its value overwritten.
                target = (SimpleValue) get_store().add_attribute_user(ID_QNAME);
            }
            // Example: setId called with a value on an element without xml:id creates the
            // attribute and stores it; a second call with another value finds that attribute and
            // replaces its text, leaving one attribute.
            target.setStringValue(id);
        }
    }

    /**
     * Sets (as xml) the "id" attribute
     */
    @Override
    public void xsetId(XmlID id) {
        synchronized (monitor()) {
            check_orphaned();
            XmlID target = null;
            // Same find-then-create order as setId, but the created attribute is cast to XmlID so
            // the typed value can be copied in.
            target = (XmlID) get_store().find_attribute_user(ID_QNAME);
            if (target == null) {
                target = (XmlID) get_store().add_attribute_user(ID_QNAME);
            }
            // Copies the value of the given XmlID into the stored attribute; the argument object
            // itself is not attached to the document.
            target.set(id);
        }
    }

    /**
     * Unsets the "id" attribute
     */
    @Override
    public void unsetId() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops xml:id entirely, after which getId and xgetId return null and isSetId returns
            // false.
            get_store().remove_attribute(ID_QNAME);
        }
    }

    /**
     * Gets the "lang" attribute
     */
    @Override
    public String getLang() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // xml:lang is looked up exactly like xml:id; a missing attribute yields null.
            target = (SimpleValue) get_store().find_attribute_user(LANG_QNAME);
            if (target == null) {
                return null;
            }
            // Hands back the raw language text from the attribute.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "lang" attribute
     */
    @Override
    public XmlLanguage xgetLang() {
        synchronized (monitor()) {
            check_orphaned();
            XmlLanguage target = null;
            // Gives the live XmlLanguage object or null, without converting it to a string.
            target = (XmlLanguage) get_store().find_attribute_user(LANG_QNAME);
            return target;
        }
    }

    /**
     * Sets the "lang" attribute
     */
    @Override
    public void setLang(String lang) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single xml:lang attribute across repeated calls.
            target = (SimpleValue) get_store().find_attribute_user(LANG_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(LANG_QNAME);
            }
            // Overwrites any earlier language text in place.
            target.setStringValue(lang);
        }
    }

    /**
     * Sets (as xml) the "lang" attribute
     */
    @Override
    public void xsetLang(XmlLanguage lang) {
        synchronized (monitor()) {
            check_orphaned();
            XmlLanguage target = null;
            // The created attribute is cast to XmlLanguage so the schema-typed value can be set
            // from the argument.
            target = (XmlLanguage) get_store().find_attribute_user(LANG_QNAME);
            if (target == null) {
                target = (XmlLanguage) get_store().add_attribute_user(LANG_QNAME);
            }
            target.set(lang);
        }
    }

    /**
     * Gets the "space" attribute
     */
    @Override
    public SpaceAttribute.Space.Enum getSpace() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // xml:space is fetched as a SimpleValue so its enumeration value can be read below.
            target = (SimpleValue) get_store().find_attribute_user(SPACE_QNAME);
            if (target == null) {
                return null;
            }
            // The store's enumeration value is cast to the schema's Space enum; with no attribute
            // present the earlier branch has already returned null.
            return (SpaceAttribute.Space.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "space" attribute
     */
    @Override
    public SpaceAttribute.Space xgetSpace() {
        synchronized (monitor()) {
            check_orphaned();
            SpaceAttribute.Space target = null;
            // Returns the typed SpaceAttribute.Space attribute itself, or null when xml:space is
            // absent.
            target = (SpaceAttribute.Space) get_store().find_attribute_user(SPACE_QNAME);
            return target;
        }
    }

    /**
     * True if has "space" attribute
     */
    @Override
    public boolean isSetSpace() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when an xml:space attribute exists on this element.
            return get_store().find_attribute_user(SPACE_QNAME) != null;
        }
    }

    /**
     * Sets the "space" attribute
     */
    @Override
    public void setSpace(SpaceAttribute.Space.Enum space) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing xml:space attribute so that setting twice keeps one attribute.
            target = (SimpleValue) get_store().find_attribute_user(SPACE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(SPACE_QNAME);
            }
            // Stores the enum constant, so the attribute text is that constant's lexical value
            // rather than free text.
            target.setEnumValue(space);
        }
    }

    /**
     * Sets (as xml) the "space" attribute
     */
    @Override
    public void xsetSpace(SpaceAttribute.Space space) {
        synchronized (monitor()) {
            check_orphaned();
            SpaceAttribute.Space target = null;
            // The typed setter follows the same lookup-then-create order so only one xml:space
            // attribute exists afterwards.
            target = (SpaceAttribute.Space) get_store().find_attribute_user(SPACE_QNAME);
            if (target == null) {
                target = (SpaceAttribute.Space) get_store().add_attribute_user(SPACE_QNAME);
            }
            target.set(space);
        }
    }

    /**
     * Unsets the "space" attribute
     */
    @Override
    public void unsetSpace() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getSpace and xgetSpace return null and isSetSpace returns false.
            get_store().remove_attribute(SPACE_QNAME);
        }
    }

    /**
     * Gets the "cellResolution" attribute
     */
    @Override
    public String getCellResolution() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The parameter-namespace QName means an unqualified cellResolution attribute is not
            // seen by this getter.
            target = (SimpleValue) get_store().find_attribute_user(CELLRESOLUTION_QNAME);
            if (target == null) {
                return null;
            }
            // The value is returned as raw text; no parsing into numbers happens here.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "cellResolution" attribute
     */
    @Override
    public CellResolution xgetCellResolution() {
        synchronized (monitor()) {
            check_orphaned();
            CellResolution target = null;
            // The typed CellResolution view gives schema-level access to the same attribute that
            // getCellResolution reads as text.
            target = (CellResolution) get_store().find_attribute_user(CELLRESOLUTION_QNAME);
            return target;
        }
    }

    /**
     * True if has "cellResolution" attribute
     */
    @Override
    public boolean isSetCellResolution() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when the namespace-qualified cellResolution attribute is present.
            return get_store().find_attribute_user(CELLRESOLUTION_QNAME) != null;
        }
    }

    /**
     * Sets the "cellResolution" attribute
     */
    @Override
    public void setCellResolution(String cellResolution) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looks up first so that repeated sets update one attribute instead of adding another.
            target = (SimpleValue) get_store().find_attribute_user(CELLRESOLUTION_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(CELLRESOLUTION_QNAME);
            }
            // The string is stored as given; this setter itself performs no check of its format.
            target.setStringValue(cellResolution);
        }
    }

    /**
     * Sets (as xml) the "cellResolution" attribute
     */
    @Override
    public void xsetCellResolution(CellResolution cellResolution) {
        synchronized (monitor()) {
            check_orphaned();
            CellResolution target = null;
            target = (CellResolution) get_store().find_attribute_user(CELLRESOLUTION_QNAME);
            if (target == null) {
                // Creates the typed attribute on first use, then copies the argument's value into
                // it.
                target = (CellResolution) get_store().add_attribute_user(CELLRESOLUTION_QNAME);
            }
            target.set(cellResolution);
        }
    }

    /**
     * Unsets the "cellResolution" attribute
     */
    @Override
    public void unsetCellResolution() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the attribute so that the getters return null again.
            get_store().remove_attribute(CELLRESOLUTION_QNAME);
        }
    }

    /**
     * Gets the "clockMode" attribute
     */
    @Override
    public ClockMode.Enum getClockMode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // clockMode is read as a SimpleValue because only its enumeration value is needed.
            target = (SimpleValue) get_store().find_attribute_user(CLOCKMODE_QNAME);
            if (target == null) {
                return null;
            }
            // Casts the store's enumeration to ClockMode.Enum; an absent attribute was already
            // turned into null above.
            return (ClockMode.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "clockMode" attribute
     */
    @Override
    public ClockMode xgetClockMode() {
        synchronized (monitor()) {
            check_orphaned();
            ClockMode target = null;
            // Returns the stored ClockMode object, letting callers change or validate the
            // attribute through the schema type.
            target = (ClockMode) get_store().find_attribute_user(CLOCKMODE_QNAME);
            return target;
        }
    }

    /**
     * True if has "clockMode" attribute
     */
    @Override
    public boolean isSetClockMode() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence check via a null lookup, the same pattern as the other optional attributes.
            return get_store().find_attribute_user(CLOCKMODE_QNAME) != null;
        }
    }

    /**
     * Sets the "clockMode" attribute
     */
    @Override
    public void setClockMode(ClockMode.Enum clockMode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create guarantees one clockMode attribute however many times this is called.
            target = (SimpleValue) get_store().find_attribute_user(CLOCKMODE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(CLOCKMODE_QNAME);
            }
            // Writes the enum constant, replacing whatever mode was stored before.
            target.setEnumValue(clockMode);
        }
    }

    /**
     * Sets (as xml) the "clockMode" attribute
     */
    @Override
    public void xsetClockMode(ClockMode clockMode) {
        synchronized (monitor()) {
            check_orphaned();
            ClockMode target = null;
            target = (ClockMode) get_store().find_attribute_user(CLOCKMODE_QNAME);
            // Typed path: creates a ClockMode attribute when absent, then sets it from the
            // argument.
            if (target == null) {
                target = (ClockMode) get_store().add_attribute_user(CLOCKMODE_QNAME);
            }
            target.set(clockMode);
        }
    }

    /**
     * Unsets the "clockMode" attribute
     */
    @Override
    public void unsetClockMode() {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes clockMode so that isSetClockMode returns false afterwards.
            get_store().remove_attribute(CLOCKMODE_QNAME);
        }
    }

    /**
     * Gets the "dropMode" attribute
     */
    @Override
    public DropMode.Enum getDropMode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads the qualified dropMode attribute; unqualified attributes of that name are
            // ignored.
            target = (SimpleValue) get_store().find_attribute_user(DROPMODE_QNAME);
            if (target == null) {
                return null;
            }
            // Cast to DropMode.Enum follows the enumeration lookup on the stored value.
            return (DropMode.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "dropMode" attribute
     */
    @Override
    public DropMode xgetDropMode() {
        synchronized (monitor()) {
            check_orphaned();
            DropMode target = null;
            // The typed getter returns null rather than throwing when dropMode is missing.
            target = (DropMode) get_store().find_attribute_user(DROPMODE_QNAME);
            return target;
        }
    }

    /**
     * True if has "dropMode" attribute
     */
    @Override
    public boolean isSetDropMode() {
        synchronized (monitor()) {
            check_orphaned();
            // True when the dropMode attribute exists, whatever its value.
            return get_store().find_attribute_user(DROPMODE_QNAME) != null;
        }
    }

    /**
     * Sets the "dropMode" attribute
     */
    @Override
    public void setDropMode(DropMode.Enum dropMode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // An existing dropMode attribute is reused so no duplicate is created.
            target = (SimpleValue) get_store().find_attribute_user(DROPMODE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(DROPMODE_QNAME);
            }
            // Overwrites the drop mode with the given enum constant.
            target.setEnumValue(dropMode);
        }
    }

    /**
     * Sets (as xml) the "dropMode" attribute
     */
    @Override
    public void xsetDropMode(DropMode dropMode) {
        synchronized (monitor()) {
            check_orphaned();
            DropMode target = null;
            target = (DropMode) get_store().find_attribute_user(DROPMODE_QNAME);
            if (target == null) {
                // On first use the typed attribute is created before the value is copied in.
                target = (DropMode) get_store().add_attribute_user(DROPMODE_QNAME);
            }
            target.set(dropMode);
        }
    }

    /**
     * Unsets the "dropMode" attribute
     */
    @Override
    public void unsetDropMode() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getDropMode returns null.
            get_store().remove_attribute(DROPMODE_QNAME);
        }
    }

    /**
     * Gets the "frameRate" attribute
     */
    @Override
    public java.math.BigInteger getFrameRate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // frameRate is read as a SimpleValue so it can be returned as a BigInteger.
            target = (SimpleValue) get_store().find_attribute_user(FRAMERATE_QNAME);
            if (target == null) {
                return null;
            }
            // Converts the attribute text to a BigInteger; for example text 30 yields BigInteger
            // 30, with no fixed-width integer in between to overflow.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "frameRate" attribute
     */
    @Override
    public FrameRate xgetFrameRate() {
        synchronized (monitor()) {
            check_orphaned();
            FrameRate target = null;
            // Returns the FrameRate-typed attribute itself, or null when absent.
            target = (FrameRate) get_store().find_attribute_user(FRAMERATE_QNAME);
            return target;
        }
    }

    /**
     * True if has "frameRate" attribute
     */
    @Override
    public boolean isSetFrameRate() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when the qualified frameRate attribute is present.
            return get_store().find_attribute_user(FRAMERATE_QNAME) != null;
        }
    }

    /**
     * Sets the "frameRate" attribute
     */
    @Override
    public void setFrameRate(java.math.BigInteger frameRate) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Example: with no frameRate, setting 30 creates the attribute; a later setting of 25
            // finds it and overwrites it, so getFrameRate then returns 25 from a single attribute.
            target = (SimpleValue) get_store().find_attribute_user(FRAMERATE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(FRAMERATE_QNAME);
            }
            // Stores the BigInteger's decimal text in the attribute.
            target.setBigIntegerValue(frameRate);
        }
    }

    /**
     * Sets (as xml) the "frameRate" attribute
     */
    @Override
    public void xsetFrameRate(FrameRate frameRate) {
        synchronized (monitor()) {
            check_orphaned();
            FrameRate target = null;
            target = (FrameRate) get_store().find_attribute_user(FRAMERATE_QNAME);
            if (target == null) {
                // Creates a FrameRate attribute when none exists, then copies the given typed
                // value.
                target = (FrameRate) get_store().add_attribute_user(FRAMERATE_QNAME);
            }
            target.set(frameRate);
        }
    }

    /**
     * Unsets the "frameRate" attribute
     */
    @Override
    public void unsetFrameRate() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes frameRate so that the getter returns null and the is-set check returns
            // false.
            get_store().remove_attribute(FRAMERATE_QNAME);
        }
    }

    /**
     * Gets the "frameRateMultiplier" attribute
     */
    @Override
    public String getFrameRateMultiplier() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // frameRateMultiplier is exposed as text here even though its typed view uses
            // FrameRateMultiplier.
            target = (SimpleValue) get_store().find_attribute_user(FRAMERATEMULTIPLIER_QNAME);
            if (target == null) {
                return null;
            }
            // Returns the stored text unparsed; any splitting of the multiplier into parts is left
            // to the caller.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "frameRateMultiplier" attribute
     */
    @Override
    public FrameRateMultiplier xgetFrameRateMultiplier() {
        synchronized (monitor()) {
            check_orphaned();
            FrameRateMultiplier target = null;
            // The typed getter exposes the same attribute as a FrameRateMultiplier object, or null
            // when absent.
            target = (FrameRateMultiplier) get_store().find_attribute_user(FRAMERATEMULTIPLIER_QNAME);
            return target;
        }
    }

    /**
     * True if has "frameRateMultiplier" attribute
     */
    @Override
    public boolean isSetFrameRateMultiplier() {
        synchronized (monitor()) {
            check_orphaned();
            // A null lookup means the multiplier is not set.
            return get_store().find_attribute_user(FRAMERATEMULTIPLIER_QNAME) != null;
        }
    }

    /**
     * Sets the "frameRateMultiplier" attribute
     */
    @Override
    public void setFrameRateMultiplier(String frameRateMultiplier) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing multiplier attribute so that one attribute carries the latest
            // value.
            target = (SimpleValue) get_store().find_attribute_user(FRAMERATEMULTIPLIER_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(FRAMERATEMULTIPLIER_QNAME);
            }
            // The text is written as given; this setter does not parse or check it.
            target.setStringValue(frameRateMultiplier);
        }
    }

    /**
     * Sets (as xml) the "frameRateMultiplier" attribute
     */
    @Override
    public void xsetFrameRateMultiplier(FrameRateMultiplier frameRateMultiplier) {
        synchronized (monitor()) {
            check_orphaned();
            FrameRateMultiplier target = null;
            target = (FrameRateMultiplier) get_store().find_attribute_user(FRAMERATEMULTIPLIER_QNAME);
            if (target == null) {
                // On first use the FrameRateMultiplier attribute is created, and then it receives
                // the argument's value.
                target = (FrameRateMultiplier) get_store().add_attribute_user(FRAMERATEMULTIPLIER_QNAME);
            }
            target.set(frameRateMultiplier);
        }
    }

    /**
     * Unsets the "frameRateMultiplier" attribute
     */
    @Override
    public void unsetFrameRateMultiplier() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the multiplier; getFrameRateMultiplier returns null afterwards.
            get_store().remove_attribute(FRAMERATEMULTIPLIER_QNAME);
        }
    }

    /**
     * Gets the "markerMode" attribute
     */
    @Override
    public MarkerMode.Enum getMarkerMode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // markerMode is fetched untyped so its enumeration value can be taken below.
            target = (SimpleValue) get_store().find_attribute_user(MARKERMODE_QNAME);
            if (target == null) {
                return null;
            }
            // The cast yields a MarkerMode.Enum constant; an absent attribute has already produced
            // null.
            return (MarkerMode.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "markerMode" attribute
     */
    @Override
    public MarkerMode xgetMarkerMode() {
        synchronized (monitor()) {
            check_orphaned();
            MarkerMode target = null;
            // Returns the MarkerMode attribute object, or null when markerMode is not present.
            target = (MarkerMode) get_store().find_attribute_user(MARKERMODE_QNAME);
            return target;
        }
    }

    /**
     * True if has "markerMode" attribute
     */
    @Override
    public boolean isSetMarkerMode() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test by null lookup on the qualified markerMode name.
            return get_store().find_attribute_user(MARKERMODE_QNAME) != null;
        }
    }

    /**
     * Sets the "markerMode" attribute
     */
    @Override
    public void setMarkerMode(MarkerMode.Enum markerMode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-before-add keeps a single markerMode attribute.
            target = (SimpleValue) get_store().find_attribute_user(MARKERMODE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(MARKERMODE_QNAME);
            }
            // Replaces any earlier marker mode with the given enum constant.
            target.setEnumValue(markerMode);
        }
    }

    /**
     * Sets (as xml) the "markerMode" attribute
     */
    @Override
    public void xsetMarkerMode(MarkerMode markerMode) {
        synchronized (monitor()) {
            check_orphaned();
            MarkerMode target = null;
            target = (MarkerMode) get_store().find_attribute_user(MARKERMODE_QNAME);
            if (target == null) {
                // Typed setter creates the attribute as MarkerMode when missing, then sets its
                // value.
                target = (MarkerMode) get_store().add_attribute_user(MARKERMODE_QNAME);
            }
            target.set(markerMode);
        }
    }

    /**
     * Unsets the "markerMode" attribute
     */
    @Override
    public void unsetMarkerMode() {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes markerMode from the element.
            get_store().remove_attribute(MARKERMODE_QNAME);
        }
    }

    /**
     * Gets the "profile" attribute
     */
    @Override
    public String getProfile() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // profile is read from the parameter namespace like the other timing and display
            // parameters.
            target = (SimpleValue) get_store().find_attribute_user(PROFILE_QNAME);
            if (target == null) {
                return null;
            }
            // Returns the profile value as raw text.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "profile" attribute
     */
    @Override
    public Profile xgetProfile() {
        synchronized (monitor()) {
            check_orphaned();
            Profile target = null;
            // The Profile-typed view of the same attribute, or null when unset.
            target = (Profile) get_store().find_attribute_user(PROFILE_QNAME);
            return target;
        }
    }

    /**
     * True if has "profile" attribute
     */
    @Override
    public boolean isSetProfile() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when the profile attribute exists.
            return get_store().find_attribute_user(PROFILE_QNAME) != null;
        }
    }

    /**
     * Sets the "profile" attribute
     */
    @Override
    public void setProfile(String profile) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the profile attribute first so that a second call overwrites rather than
            // duplicates it.
            target = (SimpleValue) get_store().find_attribute_user(PROFILE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(PROFILE_QNAME);
            }
            // The profile text is stored exactly as passed.
            target.setStringValue(profile);
        }
    }

    /**
     * Sets (as xml) the "profile" attribute
     */
    @Override
    public void xsetProfile(Profile profile) {
        synchronized (monitor()) {
            check_orphaned();
            Profile target = null;
            target = (Profile) get_store().find_attribute_user(PROFILE_QNAME);
            if (target == null) {
                // Creates the Profile-typed attribute on first use before copying the value.
                target = (Profile) get_store().add_attribute_user(PROFILE_QNAME);
            }
            target.set(profile);
        }
    }

    /**
     * Unsets the "profile" attribute
     */
    @Override
    public void unsetProfile() {
        synchronized (monitor()) {
            check_orphaned();
            // After this call getProfile and xgetProfile return null.
            get_store().remove_attribute(PROFILE_QNAME);
        }
    }

    /**
     * Gets the "pixelAspectRatio" attribute
     */
    @Override
    public String getPixelAspectRatio() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // pixelAspectRatio is handled as text by the plain getter.
            target = (SimpleValue) get_store().find_attribute_user(PIXELASPECTRATIO_QNAME);
            if (target == null) {
                return null;
            }
            // No parsing of the ratio's parts happens here; the caller receives the stored string.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "pixelAspectRatio" attribute
     */
    @Override
    public PixelAspectRatio xgetPixelAspectRatio() {
        synchronized (monitor()) {
            check_orphaned();
            PixelAspectRatio target = null;
            // Returns the PixelAspectRatio attribute object for schema-level access, or null when
            // absent.
            target = (PixelAspectRatio) get_store().find_attribute_user(PIXELASPECTRATIO_QNAME);
            return target;
        }
    }

    /**
     * True if has "pixelAspectRatio" attribute
     */
    @Override
    public boolean isSetPixelAspectRatio() {
        synchronized (monitor()) {
            check_orphaned();
            // True when the qualified pixelAspectRatio attribute is present.
            return get_store().find_attribute_user(PIXELASPECTRATIO_QNAME) != null;
        }
    }

    /**
     * Sets the "pixelAspectRatio" attribute
     */
    @Override
    public void setPixelAspectRatio(String pixelAspectRatio) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing attribute so that only one pixelAspectRatio attribute exists
            // after repeated sets.
            target = (SimpleValue) get_store().find_attribute_user(PIXELASPECTRATIO_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(PIXELASPECTRATIO_QNAME);
            }
            // Writes the given text in place of any earlier ratio.
            target.setStringValue(pixelAspectRatio);
        }
    }

    /**
     * Sets (as xml) the "pixelAspectRatio" attribute
     */
    @Override
    public void xsetPixelAspectRatio(PixelAspectRatio pixelAspectRatio) {
        synchronized (monitor()) {
            check_orphaned();
            PixelAspectRatio target = null;
            target = (PixelAspectRatio) get_store().find_attribute_user(PIXELASPECTRATIO_QNAME);
            if (target == null) {
                // On the first typed set the PixelAspectRatio attribute is created, then filled
                // from the argument.
                target = (PixelAspectRatio) get_store().add_attribute_user(PIXELASPECTRATIO_QNAME);
            }
            target.set(pixelAspectRatio);
        }
    }

    /**
     * Unsets the "pixelAspectRatio" attribute
     */
    @Override
    public void unsetPixelAspectRatio() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes pixelAspectRatio so that the getters return null again.
            get_store().remove_attribute(PIXELASPECTRATIO_QNAME);
        }
    }

    /**
     * Gets the "subFrameRate" attribute
     */
    @Override
    public BigInteger getSubFrameRate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // subFrameRate is read untyped so it can be returned as a BigInteger.
            target = (SimpleValue) get_store().find_attribute_user(SUBFRAMERATE_QNAME);
            if (target == null) {
                return null;
            }
            // Converts the attribute text to a BigInteger, the same as frameRate and tickRate.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "subFrameRate" attribute
     */
    @Override
    public SubFrameRate xgetSubFrameRate() {
        synchronized (monitor()) {
            check_orphaned();
            SubFrameRate target = null;
            // Returns the SubFrameRate-typed attribute, or null when not present.
            target = (SubFrameRate) get_store().find_attribute_user(SUBFRAMERATE_QNAME);
            return target;
        }
    }

    /**
     * True if has "subFrameRate" attribute
     */
    @Override
    public boolean isSetSubFrameRate() {
        synchronized (monitor()) {
            check_orphaned();
            // A null lookup result means subFrameRate is unset.
            return get_store().find_attribute_user(SUBFRAMERATE_QNAME) != null;
        }
    }

    /**
     * Sets the "subFrameRate" attribute
     */
    @Override
    public void setSubFrameRate(BigInteger subFrameRate) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps one subFrameRate attribute across calls.
            target = (SimpleValue) get_store().find_attribute_user(SUBFRAMERATE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(SUBFRAMERATE_QNAME);
            }
            // Stores the BigInteger's decimal form as the attribute text.
            target.setBigIntegerValue(subFrameRate);
        }
    }

    /**
     * Sets (as xml) the "subFrameRate" attribute
     */
    @Override
    public void xsetSubFrameRate(SubFrameRate subFrameRate) {
        synchronized (monitor()) {
            check_orphaned();
            SubFrameRate target = null;
            target = (SubFrameRate) get_store().find_attribute_user(SUBFRAMERATE_QNAME);
            if (target == null) {
                // Creates the SubFrameRate attribute if missing, then copies the typed value into
                // it.
                target = (SubFrameRate) get_store().add_attribute_user(SUBFRAMERATE_QNAME);
            }
            target.set(subFrameRate);
        }
    }

    /**
     * Unsets the "subFrameRate" attribute
     */
    @Override
    public void unsetSubFrameRate() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getSubFrameRate returns null.
            get_store().remove_attribute(SUBFRAMERATE_QNAME);
        }
    }

    /**
     * Gets the "tickRate" attribute
     */
    @Override
    public BigInteger getTickRate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // tickRate is looked up in the parameter namespace and read as an integer below.
            target = (SimpleValue) get_store().find_attribute_user(TICKRATE_QNAME);
            if (target == null) {
                return null;
            }
            // Returns a BigInteger, so large tick counts are not limited to int or long range at
            // this point.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "tickRate" attribute
     */
    @Override
    public TickRate xgetTickRate() {
        synchronized (monitor()) {
            check_orphaned();
            TickRate target = null;
            // The TickRate-typed attribute, or null when tickRate is absent.
            target = (TickRate) get_store().find_attribute_user(TICKRATE_QNAME);
            return target;
        }
    }

    /**
     * True if has "tickRate" attribute
     */
    @Override
    public boolean isSetTickRate() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when the tickRate attribute exists.
            return get_store().find_attribute_user(TICKRATE_QNAME) != null;
        }
    }

    /**
     * Sets the "tickRate" attribute
     */
    @Override
    public void setTickRate(BigInteger tickRate) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing tickRate attribute instead of adding a second one.
            target = (SimpleValue) get_store().find_attribute_user(TICKRATE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(TICKRATE_QNAME);
            }
            // Example: setting 10 on an element that already has tickRate 1 overwrites it, so
            // getTickRate then returns 10.
            target.setBigIntegerValue(tickRate);
        }
    }

    /**
     * Sets (as xml) the "tickRate" attribute
     */
    @Override
    public void xsetTickRate(TickRate tickRate) {
        synchronized (monitor()) {
            check_orphaned();
            TickRate target = null;
            target = (TickRate) get_store().find_attribute_user(TICKRATE_QNAME);
            if (target == null) {
                // On first use the TickRate attribute is created before the value is copied in.
                target = (TickRate) get_store().add_attribute_user(TICKRATE_QNAME);
            }
            target.set(tickRate);
        }
    }

    /**
     * Unsets the "tickRate" attribute
     */
    @Override
    public void unsetTickRate() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes tickRate; isSetTickRate then returns false.
            get_store().remove_attribute(TICKRATE_QNAME);
        }
    }

    /**
     * Gets the "timeBase" attribute
     */
    @Override
    public TimeBase.Enum getTimeBase() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // timeBase is fetched untyped so its enumeration value can be read.
            target = (SimpleValue) get_store().find_attribute_user(TIMEBASE_QNAME);
            if (target == null) {
                return null;
            }
            // Casts the enumeration to TimeBase.Enum; a missing attribute has already returned
            // null.
            return (TimeBase.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "timeBase" attribute
     */
    @Override
    public TimeBase xgetTimeBase() {
        synchronized (monitor()) {
            check_orphaned();
            TimeBase target = null;
            // Returns the live TimeBase attribute, or null when unset.
            target = (TimeBase) get_store().find_attribute_user(TIMEBASE_QNAME);
            return target;
        }
    }

    /**
     * True if has "timeBase" attribute
     */
    @Override
    public boolean isSetTimeBase() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is judged by the lookup result alone, not by the attribute's value.
            return get_store().find_attribute_user(TIMEBASE_QNAME) != null;
        }
    }

    /**
     * Sets the "timeBase" attribute
     */
    @Override
    public void setTimeBase(TimeBase.Enum timeBase) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-before-add ensures one timeBase attribute however often this is called.
            target = (SimpleValue) get_store().find_attribute_user(TIMEBASE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(TIMEBASE_QNAME);
            }
            // Replaces the time base with the given enum constant.
            target.setEnumValue(timeBase);
        }
    }

    /**
     * Sets (as xml) the "timeBase" attribute
     */
    @Override
    public void xsetTimeBase(TimeBase timeBase) {
        synchronized (monitor()) {
            check_orphaned();
            TimeBase target = null;
            target = (TimeBase) get_store().find_attribute_user(TIMEBASE_QNAME);
            if (target == null) {
                // Typed path creates the TimeBase attribute when absent, then sets it from the
                // argument.
                target = (TimeBase) get_store().add_attribute_user(TIMEBASE_QNAME);
            }
            target.set(timeBase);
        }
    }

    /**
     * Unsets the "timeBase" attribute
     */
    @Override
    public void unsetTimeBase() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes timeBase from the element.
            get_store().remove_attribute(TIMEBASE_QNAME);
        }
    }

    /**
     * Gets the "extent" attribute
     */
    @Override
    public String getExtent() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // extent is the one attribute read from the styling namespace; a parameter-namespace
            // extent would not be found.
            target = (SimpleValue) get_store().find_attribute_user(EXTENT_QNAME);
            if (target == null) {
                return null;
            }
            // The extent is returned as raw text with no split into width and height.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "extent" attribute
     */
    @Override
    public Extent xgetExtent() {
        synchronized (monitor()) {
            check_orphaned();
            Extent target = null;
            // Returns the Extent-typed attribute from the styling namespace, or null when absent.
            target = (Extent) get_store().find_attribute_user(EXTENT_QNAME);
            return target;
        }
    }

    /**
     * True if has "extent" attribute
     */
    @Override
    public boolean isSetExtent() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when the styling-namespace extent attribute is present.
            return get_store().find_attribute_user(EXTENT_QNAME) != null;
        }
    }

    /**
     * Sets the "extent" attribute
     */
    @Override
    public void setExtent(String extent) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing extent attribute so that repeated sets leave exactly one.
            target = (SimpleValue) get_store().find_attribute_user(EXTENT_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(EXTENT_QNAME);
            }
            // Stores the given extent text unchanged.
            target.setStringValue(extent);
        }
    }

    /**
     * Sets (as xml) the "extent" attribute
     */
    @Override
    public void xsetExtent(Extent extent) {
        synchronized (monitor()) {
            check_orphaned();
            Extent target = null;
            target = (Extent) get_store().find_attribute_user(EXTENT_QNAME);
            if (target == null) {
                // On first use the Extent attribute is created in the styling namespace, then it
                // receives the argument's value.
                target = (Extent) get_store().add_attribute_user(EXTENT_QNAME);
            }
            target.set(extent);
        }
    }

    /**
     * Unsets the "extent" attribute
     */
    @Override
    public void unsetExtent() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the styling extent so that getExtent and xgetExtent return null afterwards.
            get_store().remove_attribute(EXTENT_QNAME);
        }
    }
}

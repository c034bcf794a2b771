/*
 * Binds the styling attributes of one XML element to an XMLBeans store, giving each of its 28
 * attributes a plain Java view and a typed XML view. Each attribute is keyed by a QName constant
 * and served by six accessors: get, xget, isSet, set, xset and unset. Every accessor takes the
 * lock from monitor(), runs check_orphaned(), and only then works on the attribute through
 * get_store(). Reads on the same store are therefore serialized with writes, and a detached object
 * is refused before the store is touched. Setters find the attribute first and add it only when it
 * is missing, so repeated sets overwrite one attribute instead of adding another.
 */
package org.w3.ns.ttml.impl;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlIDREFS;
import org.apache.xmlbeans.XmlLanguage;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.StyleEltype;
import org.w3.ns.ttmlDatatype.Color;
import org.w3.ns.ttmlDatatype.Direction;
import org.w3.ns.ttmlDatatype.Display;
import org.w3.ns.ttmlDatatype.DisplayAlign;
import org.w3.ns.ttmlDatatype.Extent;
import org.w3.ns.ttmlDatatype.FontFamily;
import org.w3.ns.ttmlDatatype.FontSize;
import org.w3.ns.ttmlDatatype.FontStyle;
import org.w3.ns.ttmlDatatype.FontWeight;
import org.w3.ns.ttmlDatatype.LineHeight;
import org.w3.ns.ttmlDatatype.Opacity;
import org.w3.ns.ttmlDatatype.Origin;
import org.w3.ns.ttmlDatatype.Overflow;
import org.w3.ns.ttmlDatatype.Padding;
import org.w3.ns.ttmlDatatype.ShowBackground;
import org.w3.ns.ttmlDatatype.TextAlign;
import org.w3.ns.ttmlDatatype.TextDecoration;
import org.w3.ns.ttmlDatatype.TextOutline;
import org.w3.ns.ttmlDatatype.UnicodeBidi;
import org.w3.ns.ttmlDatatype.Visibility;
import org.w3.ns.ttmlDatatype.WrapOption;
import org.w3.ns.ttmlDatatype.WritingMode;
import org.w3.ns.ttmlDatatype.ZIndex;
import org.w3.xml.x1998.namespace.SpaceAttribute;

/**
 * Keeps no attribute state in Java fields. Its only fields are static constants, and each value is
 * read from or written to the store through get_store() on every call, so there is no cached copy
 * to fall out of step with the document.
 */
public class StyleEltypeImpl extends XmlComplexContentImpl implements StyleEltype {

	/**
	 * Fixed serialization version for this class; it must change if the serialized form of the
	 * class ever changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Hands the schema type to the superclass and sets up nothing else, because every accessor
	 * below looks its attribute up in the store on each call.
	 */
	public StyleEltypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Uses an empty namespace URI, so it matches only the unqualified id attribute; an id
	 * attribute in any other namespace is a different name and would not be found.
	 */
	private static final QName ID$0 = new QName("",
			"id");

	/**
	 * Qualified by the XML namespace, so this matches the xml:lang form of the attribute and not a
	 * bare lang attribute.
	 */
	private static final QName LANG$2 = new QName(
			"http://www.w3.org/XML/1998/namespace", "lang");

	/**
	 * Also in the XML namespace; its values come from the SpaceAttribute.Space enumeration, which
	 * getSpace and setSpace exchange as Enum constants.
	 */
	private static final QName SPACE$4 = new QName(
			"http://www.w3.org/XML/1998/namespace", "space");

	/**
	 * Unqualified like ID$0; its value is a space-separated list of ID references, which getStyle
	 * returns as a List.
	 */
	private static final QName STYLE$6 = new QName("",
			"style");

	/**
	 * First of the styling-namespace names: this constant and every one after it, through
	 * ZINDEX$54, share this namespace URI and differ only in local name.
	 */
	private static final QName BACKGROUNDCOLOR$8 = new QName(
			"http://www.w3.org/ns/ttml#styling", "backgroundColor");

	private static final QName COLOR$10 = new QName(
			"http://www.w3.org/ns/ttml#styling", "color");

	private static final QName DIRECTION$12 = new QName(
			"http://www.w3.org/ns/ttml#styling", "direction");

	private static final QName DISPLAY$14 = new QName(
			"http://www.w3.org/ns/ttml#styling", "display");

	private static final QName DISPLAYALIGN$16 = new QName(
			"http://www.w3.org/ns/ttml#styling", "displayAlign");

	private static final QName EXTENT$18 = new QName(
			"http://www.w3.org/ns/ttml#styling", "extent");

	private static final QName FONTFAMILY$20 = new QName(
			"http://www.w3.org/ns/ttml#styling", "fontFamily");

	private static final QName FONTSIZE$22 = new QName(
			"http://www.w3.org/ns/ttml#styling", "fontSize");

	private static final QName FONTSTYLE$24 = new QName(
			"http://www.w3.org/ns/ttml#styling", "fontStyle");

	private static final QName FONTWEIGHT$26 = new QName(
			"http://www.w3.org/ns/ttml#styling", "fontWeight");

	private static final QName LINEHEIGHT$28 = new QName(
			"http://www.w3.org/ns/ttml#styling", "lineHeight");

	/**
	 * Opacity is the only attribute in this class that is read and written as a primitive float,
	 * so its getter cannot use null to report absence.
	 */
	private static final QName OPACITY$30 = new QName(
			"http://www.w3.org/ns/ttml#styling", "opacity");

	private static final QName ORIGIN$32 = new QName(
			"http://www.w3.org/ns/ttml#styling", "origin");

	private static final QName OVERFLOW$34 = new QName(
			"http://www.w3.org/ns/ttml#styling", "overflow");

	private static final QName PADDING$36 = new QName(
			"http://www.w3.org/ns/ttml#styling", "padding");

	private static final QName SHOWBACKGROUND$38 = new QName(
			"http://www.w3.org/ns/ttml#styling", "showBackground");

	private static final QName TEXTALIGN$40 = new QName(
			"http://www.w3.org/ns/ttml#styling", "textAlign");

	private static final QName TEXTDECORATION$42 = new QName(
			"http://www.w3.org/ns/ttml#styling", "textDecoration");

	private static final QName TEXTOUTLINE$44 = new QName(
			"http://www.w3.org/ns/ttml#styling", "textOutline");

	private static final QName UNICODEBIDI$46 = new QName(
			"http://www.w3.org/ns/ttml#styling", "unicodeBidi");

	private static final QName VISIBILITY$48 = new QName(
			"http://www.w3.org/ns/ttml#styling", "visibility");

	private static final QName WRAPOPTION$50 = new QName(
			"http://www.w3.org/ns/ttml#styling", "wrapOption");

	private static final QName WRITINGMODE$52 = new QName(
			"http://www.w3.org/ns/ttml#styling", "writingMode");

	/**
	 * Last QName; a new attribute would need its own constant here plus the six accessors, each
	 * using the same lock, check, find, add and remove steps as the others.
	 */
	private static final QName ZINDEX$54 = new QName(
			"http://www.w3.org/ns/ttml#styling", "zIndex");

	/**
	 * Gets the "id" attribute
	 */
	@Override
	public String getId() {
		// Holds the store's monitor for the whole lookup and read, so a concurrent writer on the
		// same document cannot change the attribute between the find and the getStringValue call.
		synchronized (monitor()) {
			// Fails before any store access if this object is no longer attached to a document.
			check_orphaned();
			SimpleValue target = null;
			// find_attribute_user returns the value object for the attribute, or null when this
			// element has no id.
			target = (SimpleValue) get_store().find_attribute_user(ID$0);
			if (target == null) {
				// A missing id gives null rather than an empty string, so callers can tell an
				// absent attribute from a blank one.
				return null;
			}
			// Returns the attribute's text exactly as held in the store.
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
			// Returns the object the store found without copying it, so edits made through the
			// returned XmlID act on this element's attribute; the result is null when id is
			// absent.
			target = (XmlID) get_store().find_attribute_user(ID$0);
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
			// Tests presence only; an id whose value is empty still exists in the store and so
			// counts as set.
			return get_store().find_attribute_user(ID$0) != null;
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
			// Reuses the existing attribute when present, so a second setId overwrites the value
			// in place.
			target = (SimpleValue) get_store().find_attribute_user(ID$0);
			if (target == null) {
				// The attribute is created only on the first set; add_attribute_user returns the
				// new value object, which then receives the text.
				target = (SimpleValue) get_store().add_attribute_user(ID$0);
			}
			// Runs under the same lock as the find and add above, so no other thread can see the
			// attribute in its added but still unwritten state.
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
			// Same find-or-add order as setId; the only difference is on the last line, where the
			// value is copied from another XML object instead of being taken from a string.
			target = (XmlID) get_store().find_attribute_user(ID$0);
			if (target == null) {
				target = (XmlID) get_store().add_attribute_user(ID$0);
			}
			// set copies the contents of the given XmlID into the store's object; the argument
			// itself is not attached to this element.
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
			// After this call isSetId reports false and getId returns null, because both depend
			// only on find_attribute_user.
			get_store().remove_attribute(ID$0);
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
			// Keyed by LANG$2, so only the XML-namespace attribute is read; this getter returns
			// its text unchanged and does no language-tag parsing.
			target = (SimpleValue) get_store().find_attribute_user(LANG$2);
			if (target == null) {
				// An element without xml:lang yields null here.
				return null;
			}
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
			// Returns the XmlLanguage object straight from the store, or null if xml:lang is
			// absent.
			target = (XmlLanguage) get_store().find_attribute_user(LANG$2);
			return target;
		}
	}

	/**
	 * True if has "lang" attribute
	 */
	@Override
	public boolean isSetLang() {
		synchronized (monitor()) {
			check_orphaned();
			// True whenever xml:lang is present, whatever its value.
			return get_store().find_attribute_user(LANG$2) != null;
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
			// Finds the XML-namespace attribute first so an existing xml:lang is overwritten and
			// not duplicated.
			target = (SimpleValue) get_store().find_attribute_user(LANG$2);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(LANG$2);
			}
			// The string is written as given; this method does no check of its own on the language
			// tag.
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
			// Typed counterpart of setLang, with the same lock and the same find-then-add steps.
			target = (XmlLanguage) get_store().find_attribute_user(LANG$2);
			if (target == null) {
				target = (XmlLanguage) get_store().add_attribute_user(LANG$2);
			}
			target.set(lang);
		}
	}

	/**
	 * Unsets the "lang" attribute
	 */
	@Override
	public void unsetLang() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes xml:lang from this element only; the id and style attributes are keyed by
			// other QNames and stay untouched.
			get_store().remove_attribute(LANG$2);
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
			// Fetched as a SimpleValue so that its enumeration form can be read on the return
			// line.
			target = (SimpleValue) get_store().find_attribute_user(SPACE$4);
			if (target == null) {
				// Absent xml:space gives null, not a default constant.
				return null;
			}
			// getEnumValue returns the library's general enum type; the cast narrows it to the
			// Space.Enum constants that this attribute uses.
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
			// Typed XML view of xml:space; null when the attribute is absent.
			target = (SpaceAttribute.Space) get_store().find_attribute_user(
					SPACE$4);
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
			// Presence test for xml:space, under the same lock as the setters.
			return get_store().find_attribute_user(SPACE$4) != null;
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
			// Reuses the existing xml:space attribute when there is one.
			target = (SimpleValue) get_store().find_attribute_user(SPACE$4);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(SPACE$4);
			}
			// setEnumValue writes the constant's string form; only Space.Enum values can be passed
			// through this method.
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
			// Looks up the typed object first; add_attribute_user runs only when xml:space is
			// absent.
			target = (SpaceAttribute.Space) get_store().find_attribute_user(
					SPACE$4);
			if (target == null) {
				target = (SpaceAttribute.Space) get_store()
						.add_attribute_user(SPACE$4);
			}
			// Copies the value from the given Space object into the attribute held by the store.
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
			// After removal getSpace returns null on its next call.
			get_store().remove_attribute(SPACE$4);
		}
	}

	/**
	 * Gets the "style" attribute
	 */
	@Override
	public List getStyle() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// The style attribute is unqualified and uses the empty namespace, like id.
			target = (SimpleValue) get_store().find_attribute_user(STYLE$6);
			if (target == null) {
				// Absent style returns null, not an empty List, so code that iterates the result
				// must check for null first.
				return null;
			}
			// getListValue splits the stored text into its items: a value holding two IDs
			// separated by a space gives a two-element List.
			return target.getListValue();
		}
	}

	/**
	 * Gets (as xml) the "style" attribute
	 */
	@Override
	public XmlIDREFS xgetStyle() {
		synchronized (monitor()) {
			check_orphaned();
			XmlIDREFS target = null;
			// The XmlIDREFS view keeps the whole list as a single XML value rather than splitting
			// it into items.
			target = (XmlIDREFS) get_store().find_attribute_user(STYLE$6);
			return target;
		}
	}

	/**
	 * True if has "style" attribute
	 */
	@Override
	public boolean isSetStyle() {
		synchronized (monitor()) {
			check_orphaned();
			// Also true for a style attribute that holds an empty list.
			return get_store().find_attribute_user(STYLE$6) != null;
		}
	}

	/**
	 * Sets the "style" attribute
	 */
	@Override
	public void setStyle(List style) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses the existing style attribute when present so the whole list is replaced, not
			// appended to.
			target = (SimpleValue) get_store().find_attribute_user(STYLE$6);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(STYLE$6);
			}
			// setListValue joins the List items with single spaces into one value; an empty List
			// still leaves the attribute in place, so isSetStyle stays true.
			target.setListValue(style);
		}
	}

	/**
	 * Sets (as xml) the "style" attribute
	 */
	@Override
	public void xsetStyle(XmlIDREFS style) {
		synchronized (monitor()) {
			check_orphaned();
			XmlIDREFS target = null;
			// Same find-or-add order as setStyle, applied to the typed list object.
			target = (XmlIDREFS) get_store().find_attribute_user(STYLE$6);
			if (target == null) {
				target = (XmlIDREFS) get_store().add_attribute_user(STYLE$6);
			}
			// Replaces the whole reference list with the contents of the given XmlIDREFS.
			target.set(style);
		}
	}

	/**
	 * Unsets the "style" attribute
	 */
	@Override
	public void unsetStyle() {
		synchronized (monitor()) {
			check_orphaned();
			// Removing style drops the whole reference list at once; there is no accessor here for
			// removing a single reference.
			get_store().remove_attribute(STYLE$6);
		}
	}

	/**
	 * Gets the "backgroundColor" attribute
	 */
	@Override
	public String getBackgroundColor() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reads the color as plain text; no parsing into components happens in this getter.
			target = (SimpleValue) get_store().find_attribute_user(
					BACKGROUNDCOLOR$8);
			if (target == null) {
				// Missing backgroundColor returns null.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "backgroundColor" attribute
	 */
	@Override
	public Color xgetBackgroundColor() {
		synchronized (monitor()) {
			check_orphaned();
			Color target = null;
			// backgroundColor and color share the Color type, so an object returned by xgetColor
			// can be passed straight to xsetBackgroundColor.
			target = (Color) get_store().find_attribute_user(BACKGROUNDCOLOR$8);
			return target;
		}
	}

	/**
	 * True if has "backgroundColor" attribute
	 */
	@Override
	public boolean isSetBackgroundColor() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test keyed by BACKGROUNDCOLOR$8 in the styling namespace.
			return get_store().find_attribute_user(BACKGROUNDCOLOR$8) != null;
		}
	}

	/**
	 * Sets the "backgroundColor" attribute
	 */
	@Override
	public void setBackgroundColor(String backgroundColor) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Finds the current attribute so a second set overwrites the earlier color.
			target = (SimpleValue) get_store().find_attribute_user(
					BACKGROUNDCOLOR$8);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						BACKGROUNDCOLOR$8);
			}
			// The text is stored as given, with no format check in this method.
			target.setStringValue(backgroundColor);
		}
	}

	/**
	 * Sets (as xml) the "backgroundColor" attribute
	 */
	@Override
	public void xsetBackgroundColor(Color backgroundColor) {
		synchronized (monitor()) {
			check_orphaned();
			Color target = null;
			// Typed variant: the attribute is found or added as a Color object.
			target = (Color) get_store().find_attribute_user(BACKGROUNDCOLOR$8);
			if (target == null) {
				target = (Color) get_store().add_attribute_user(
						BACKGROUNDCOLOR$8);
			}
			// Copies the given Color's contents into the store's object.
			target.set(backgroundColor);
		}
	}

	/**
	 * Unsets the "backgroundColor" attribute
	 */
	@Override
	public void unsetBackgroundColor() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the background color; the color attribute is a separate QName and
			// stays.
			get_store().remove_attribute(BACKGROUNDCOLOR$8);
		}
	}

	/**
	 * Gets the "color" attribute
	 */
	@Override
	public String getColor() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Same lookup as getBackgroundColor, keyed by COLOR$10.
			target = (SimpleValue) get_store().find_attribute_user(COLOR$10);
			if (target == null) {
				// Missing color returns null.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "color" attribute
	 */
	@Override
	public Color xgetColor() {
		synchronized (monitor()) {
			check_orphaned();
			Color target = null;
			target = (Color) get_store().find_attribute_user(COLOR$10);
			// Returns the store's own Color object, or null when the attribute is absent.
			return target;
		}
	}

	/**
	 * True if has "color" attribute
	 */
	@Override
	public boolean isSetColor() {
		synchronized (monitor()) {
			check_orphaned();
			// True only when the color attribute itself is present.
			return get_store().find_attribute_user(COLOR$10) != null;
		}
	}

	/**
	 * Sets the "color" attribute
	 */
	@Override
	public void setColor(String color) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses an existing color attribute before falling back to add_attribute_user.
			target = (SimpleValue) get_store().find_attribute_user(COLOR$10);
			if (target == null) {
				target = (SimpleValue) get_store()
						.add_attribute_user(COLOR$10);
			}
			// Stores the text exactly as given.
			target.setStringValue(color);
		}
	}

	/**
	 * Sets (as xml) the "color" attribute
	 */
	@Override
	public void xsetColor(Color color) {
		synchronized (monitor()) {
			check_orphaned();
			Color target = null;
			// Find-then-add on the typed Color object, as in xsetBackgroundColor.
			target = (Color) get_store().find_attribute_user(COLOR$10);
			if (target == null) {
				target = (Color) get_store().add_attribute_user(COLOR$10);
			}
			target.set(color);
		}
	}

	/**
	 * Unsets the "color" attribute
	 */
	@Override
	public void unsetColor() {
		synchronized (monitor()) {
			check_orphaned();
			// After this call getColor returns null.
			get_store().remove_attribute(COLOR$10);
		}
	}

	/**
	 * Gets the "direction" attribute
	 */
	@Override
	public Direction.Enum getDirection() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Read as a SimpleValue so that its enumeration form is available.
			target = (SimpleValue) get_store().find_attribute_user(DIRECTION$12);
			if (target == null) {
				// Absent direction gives null rather than a default direction.
				return null;
			}
			// Narrows the general enum value to Direction.Enum for the caller.
			return (Direction.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "direction" attribute
	 */
	@Override
	public Direction xgetDirection() {
		synchronized (monitor()) {
			check_orphaned();
			Direction target = null;
			// Typed XML view of direction; null when the attribute is absent.
			target = (Direction) get_store().find_attribute_user(DIRECTION$12);
			return target;
		}
	}

	/**
	 * True if has "direction" attribute
	 */
	@Override
	public boolean isSetDirection() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test keyed by DIRECTION$12.
			return get_store().find_attribute_user(DIRECTION$12) != null;
		}
	}

	/**
	 * Sets the "direction" attribute
	 */
	@Override
	public void setDirection(Direction.Enum direction) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Overwrites an existing direction in place instead of adding another.
			target = (SimpleValue) get_store().find_attribute_user(DIRECTION$12);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						DIRECTION$12);
			}
			// Only Direction.Enum constants can be passed here; the store keeps their string form.
			target.setEnumValue(direction);
		}
	}

	/**
	 * Sets (as xml) the "direction" attribute
	 */
	@Override
	public void xsetDirection(Direction direction) {
		synchronized (monitor()) {
			check_orphaned();
			Direction target = null;
			// Same find-or-add order as setDirection, on the typed object.
			target = (Direction) get_store().find_attribute_user(DIRECTION$12);
			if (target == null) {
				target = (Direction) get_store()
						.add_attribute_user(DIRECTION$12);
			}
			// Copies the given Direction's value into the attribute.
			target.set(direction);
		}
	}

	/**
	 * Unsets the "direction" attribute
	 */
	@Override
	public void unsetDirection() {
		synchronized (monitor()) {
			check_orphaned();
			// After this call getDirection returns null.
			get_store().remove_attribute(DIRECTION$12);
		}
	}

	/**
	 * Gets the "display" attribute
	 */
	@Override
	public Display.Enum getDisplay() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Enumeration-valued like direction, so it is read through getEnumValue below.
			target = (SimpleValue) get_store().find_attribute_user(DISPLAY$14);
			if (target == null) {
				return null;
			}
			// Narrows the general enum value to Display.Enum.
			return (Display.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "display" attribute
	 */
	@Override
	public Display xgetDisplay() {
		synchronized (monitor()) {
			check_orphaned();
			Display target = null;
			// Null when the element has no display attribute.
			target = (Display) get_store().find_attribute_user(DISPLAY$14);
			return target;
		}
	}

	/**
	 * True if has "display" attribute
	 */
	@Override
	public boolean isSetDisplay() {
		synchronized (monitor()) {
			check_orphaned();
			// True whenever the display attribute exists.
			return get_store().find_attribute_user(DISPLAY$14) != null;
		}
	}

	/**
	 * Sets the "display" attribute
	 */
	@Override
	public void setDisplay(Display.Enum display) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses the existing attribute when present.
			target = (SimpleValue) get_store().find_attribute_user(DISPLAY$14);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(DISPLAY$14);
			}
			// Stores the string form of the Display.Enum constant.
			target.setEnumValue(display);
		}
	}

	/**
	 * Sets (as xml) the "display" attribute
	 */
	@Override
	public void xsetDisplay(Display display) {
		synchronized (monitor()) {
			check_orphaned();
			Display target = null;
			// Finds the typed Display object before adding one.
			target = (Display) get_store().find_attribute_user(DISPLAY$14);
			if (target == null) {
				target = (Display) get_store()
						.add_attribute_user(DISPLAY$14);
			}
			// Copies the given Display value into the store.
			target.set(display);
		}
	}

	/**
	 * Unsets the "display" attribute
	 */
	@Override
	public void unsetDisplay() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes display; later reads of it return null.
			get_store().remove_attribute(DISPLAY$14);
		}
	}

	/**
	 * Gets the "displayAlign" attribute
	 */
	@Override
	public DisplayAlign.Enum getDisplayAlign() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Keyed by DISPLAYALIGN$16, which is a separate attribute from display.
			target = (SimpleValue) get_store().find_attribute_user(
					DISPLAYALIGN$16);
			if (target == null) {
				// Absent displayAlign yields null.
				return null;
			}
			// Narrows the general enum value to DisplayAlign.Enum.
			return (DisplayAlign.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "displayAlign" attribute
	 */
	@Override
	public DisplayAlign xgetDisplayAlign() {
		synchronized (monitor()) {
			check_orphaned();
			DisplayAlign target = null;
			// Returns the typed object held by the store, or null.
			target = (DisplayAlign) get_store().find_attribute_user(
					DISPLAYALIGN$16);
			return target;
		}
	}

	/**
	 * True if has "displayAlign" attribute
	 */
	@Override
	public boolean isSetDisplayAlign() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test for displayAlign alone.
			return get_store().find_attribute_user(DISPLAYALIGN$16) != null;
		}
	}

	/**
	 * Sets the "displayAlign" attribute
	 */
	@Override
	public void setDisplayAlign(DisplayAlign.Enum displayAlign) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Finds first so that repeated sets overwrite one attribute.
			target = (SimpleValue) get_store().find_attribute_user(
					DISPLAYALIGN$16);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						DISPLAYALIGN$16);
			}
			// Writes the enum constant's string form.
			target.setEnumValue(displayAlign);
		}
	}

	/**
	 * Sets (as xml) the "displayAlign" attribute
	 */
	@Override
	public void xsetDisplayAlign(DisplayAlign displayAlign) {
		synchronized (monitor()) {
			check_orphaned();
			DisplayAlign target = null;
			// Typed find-then-add, the same as setDisplayAlign.
			target = (DisplayAlign) get_store().find_attribute_user(
					DISPLAYALIGN$16);
			if (target == null) {
				target = (DisplayAlign) get_store().add_attribute_user(
						DISPLAYALIGN$16);
			}
			// Copies the given DisplayAlign value in.
			target.set(displayAlign);
		}
	}

	/**
	 * Unsets the "displayAlign" attribute
	 */
	@Override
	public void unsetDisplayAlign() {
		synchronized (monitor()) {
			check_orphaned();
			// Drops displayAlign; display is unaffected.
			get_store().remove_attribute(DISPLAYALIGN$16);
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
			// Extent is exchanged as raw text and is not split into its parts here.
			target = (SimpleValue) get_store().find_attribute_user(EXTENT$18);
			if (target == null) {
				// Missing extent returns null.
				return null;
			}
			// The text is returned exactly as stored, including any spaces within it.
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
			// The typed Extent object from the store, or null.
			target = (Extent) get_store().find_attribute_user(EXTENT$18);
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
			// Presence test keyed by EXTENT$18.
			return get_store().find_attribute_user(EXTENT$18) != null;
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
			// Overwrites any existing extent rather than adding another.
			target = (SimpleValue) get_store().find_attribute_user(EXTENT$18);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(EXTENT$18);
			}
			// No parsing or range check takes place in this method; the string is stored as given.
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
			// Typed variant of setExtent, with the same find-then-add order.
			target = (Extent) get_store().find_attribute_user(EXTENT$18);
			if (target == null) {
				target = (Extent) get_store().add_attribute_user(EXTENT$18);
			}
			// Copies the given Extent's contents into the store's object.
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
			// After removal getExtent returns null.
			get_store().remove_attribute(EXTENT$18);
		}
	}

	/**
	 * Gets the "fontFamily" attribute
	 */
	@Override
	public String getFontFamily() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Font family is handled as one string even if it names several families.
			target = (SimpleValue) get_store().find_attribute_user(FONTFAMILY$20);
			if (target == null) {
				// An absent fontFamily attribute gives null.
				return null;
			}
			// The text is returned as one string; it is not split into a list.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "fontFamily" attribute
	 */
	@Override
	public FontFamily xgetFontFamily() {
		synchronized (monitor()) {
			check_orphaned();
			FontFamily target = null;
			// Returns the typed FontFamily from the store, or null.
			target = (FontFamily) get_store().find_attribute_user(FONTFAMILY$20);
			return target;
		}
	}

	/**
	 * True if has "fontFamily" attribute
	 */
	@Override
	public boolean isSetFontFamily() {
		synchronized (monitor()) {
			check_orphaned();
			// True when fontFamily is present.
			return get_store().find_attribute_user(FONTFAMILY$20) != null;
		}
	}

	/**
	 * Sets the "fontFamily" attribute
	 */
	@Override
	public void setFontFamily(String fontFamily) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Looks up the attribute before deciding whether to add it.
			target = (SimpleValue) get_store().find_attribute_user(
					FONTFAMILY$20);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						FONTFAMILY$20);
			}
			// Stores the whole family string as one value.
			target.setStringValue(fontFamily);
		}
	}

	/**
	 * Sets (as xml) the "fontFamily" attribute
	 */
	@Override
	public void xsetFontFamily(FontFamily fontFamily) {
		synchronized (monitor()) {
			check_orphaned();
			FontFamily target = null;
			// Typed find-then-add, mirroring setFontFamily.
			target = (FontFamily) get_store().find_attribute_user(FONTFAMILY$20);
			if (target == null) {
				target = (FontFamily) get_store().add_attribute_user(
						FONTFAMILY$20);
			}
			// Copies the given FontFamily value into the attribute.
			target.set(fontFamily);
		}
	}

	/**
	 * Unsets the "fontFamily" attribute
	 */
	@Override
	public void unsetFontFamily() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes fontFamily from the element.
			get_store().remove_attribute(FONTFAMILY$20);
		}
	}

	/**
	 * Gets the "fontSize" attribute
	 */
	@Override
	public String getFontSize() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Font size is read as text, not as a number with a unit.
			target = (SimpleValue) get_store().find_attribute_user(FONTSIZE$22);
			if (target == null) {
				// Missing fontSize returns null.
				return null;
			}
			// The caller receives the stored text and must parse any number and unit itself.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "fontSize" attribute
	 */
	@Override
	public FontSize xgetFontSize() {
		synchronized (monitor()) {
			check_orphaned();
			FontSize target = null;
			// The typed FontSize object, or null when absent.
			target = (FontSize) get_store().find_attribute_user(FONTSIZE$22);
			return target;
		}
	}

	/**
	 * True if has "fontSize" attribute
	 */
	@Override
	public boolean isSetFontSize() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test keyed by FONTSIZE$22.
			return get_store().find_attribute_user(FONTSIZE$22) != null;
		}
	}

	/**
	 * Sets the "fontSize" attribute
	 */
	@Override
	public void setFontSize(String fontSize) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses an existing fontSize attribute.
			target = (SimpleValue) get_store().find_attribute_user(FONTSIZE$22);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						FONTSIZE$22);
			}
			// The size text is stored unchanged.
			target.setStringValue(fontSize);
		}
	}

	/**
	 * Sets (as xml) the "fontSize" attribute
	 */
	@Override
	public void xsetFontSize(FontSize fontSize) {
		synchronized (monitor()) {
			check_orphaned();
			FontSize target = null;
			// Finds the typed object before adding one.
			target = (FontSize) get_store().find_attribute_user(FONTSIZE$22);
			if (target == null) {
				target = (FontSize) get_store().add_attribute_user(FONTSIZE$22);
			}
			// Copies the FontSize contents into the store.
			target.set(fontSize);
		}
	}

	/**
	 * Unsets the "fontSize" attribute
	 */
	@Override
	public void unsetFontSize() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal getFontSize returns null.
			get_store().remove_attribute(FONTSIZE$22);
		}
	}

	/**
	 * Gets the "fontStyle" attribute
	 */
	@Override
	public FontStyle.Enum getFontStyle() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Enumeration-valued, read through getEnumValue below.
			target = (SimpleValue) get_store().find_attribute_user(FONTSTYLE$24);
			if (target == null) {
				// Absent fontStyle gives null.
				return null;
			}
			// Narrows the general enum value to FontStyle.Enum.
			return (FontStyle.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "fontStyle" attribute
	 */
	@Override
	public FontStyle xgetFontStyle() {
		synchronized (monitor()) {
			check_orphaned();
			FontStyle target = null;
			// Typed view, or null when the attribute is absent.
			target = (FontStyle) get_store().find_attribute_user(FONTSTYLE$24);
			return target;
		}
	}

	/**
	 * True if has "fontStyle" attribute
	 */
	@Override
	public boolean isSetFontStyle() {
		synchronized (monitor()) {
			check_orphaned();
			// True whenever fontStyle exists.
			return get_store().find_attribute_user(FONTSTYLE$24) != null;
		}
	}

	/**
	 * Sets the "fontStyle" attribute
	 */
	@Override
	public void setFontStyle(FontStyle.Enum fontStyle) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Finds first so a repeated set overwrites the attribute.
			target = (SimpleValue) get_store().find_attribute_user(FONTSTYLE$24);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						FONTSTYLE$24);
			}
			// Stores the constant's string form.
			target.setEnumValue(fontStyle);
		}
	}

	/**
	 * Sets (as xml) the "fontStyle" attribute
	 */
	@Override
	public void xsetFontStyle(FontStyle fontStyle) {
		synchronized (monitor()) {
			check_orphaned();
			FontStyle target = null;
			// Typed find-then-add, as in setFontStyle.
			target = (FontStyle) get_store().find_attribute_user(FONTSTYLE$24);
			if (target == null) {
				target = (FontStyle) get_store().add_attribute_user(
						FONTSTYLE$24);
			}
			// Copies the given FontStyle value in.
			target.set(fontStyle);
		}
	}

	/**
	 * Unsets the "fontStyle" attribute
	 */
	@Override
	public void unsetFontStyle() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes fontStyle only; fontWeight is a separate attribute.
			get_store().remove_attribute(FONTSTYLE$24);
		}
	}

	/**
	 * Gets the "fontWeight" attribute
	 */
	@Override
	public FontWeight.Enum getFontWeight() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Font weight is enumeration-valued here, not numeric.
			target = (SimpleValue) get_store().find_attribute_user(FONTWEIGHT$26);
			if (target == null) {
				// Missing fontWeight returns null.
				return null;
			}
			// Narrows the general enum value to FontWeight.Enum.
			return (FontWeight.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "fontWeight" attribute
	 */
	@Override
	public FontWeight xgetFontWeight() {
		synchronized (monitor()) {
			check_orphaned();
			FontWeight target = null;
			// The typed FontWeight object, or null.
			target = (FontWeight) get_store().find_attribute_user(FONTWEIGHT$26);
			return target;
		}
	}

	/**
	 * True if has "fontWeight" attribute
	 */
	@Override
	public boolean isSetFontWeight() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test keyed by FONTWEIGHT$26.
			return get_store().find_attribute_user(FONTWEIGHT$26) != null;
		}
	}

	/**
	 * Sets the "fontWeight" attribute
	 */
	@Override
	public void setFontWeight(FontWeight.Enum fontWeight) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses an existing fontWeight attribute when present.
			target = (SimpleValue) get_store().find_attribute_user(FONTWEIGHT$26);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						FONTWEIGHT$26);
			}
			// Only FontWeight.Enum constants can be written through this method.
			target.setEnumValue(fontWeight);
		}
	}

	/**
	 * Sets (as xml) the "fontWeight" attribute
	 */
	@Override
	public void xsetFontWeight(FontWeight fontWeight) {
		synchronized (monitor()) {
			check_orphaned();
			FontWeight target = null;
			// Typed lookup first; the add below runs only when the attribute is missing.
			target = (FontWeight) get_store()
					.find_attribute_user(FONTWEIGHT$26);
			if (target == null) {
				target = (FontWeight) get_store().add_attribute_user(
						FONTWEIGHT$26);
			}
			// Copies the given FontWeight value into the store.
			target.set(fontWeight);
		}
	}

	/**
	 * Unsets the "fontWeight" attribute
	 */
	@Override
	public void unsetFontWeight() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal getFontWeight returns null.
			get_store().remove_attribute(FONTWEIGHT$26);
		}
	}

	/**
	 * Gets the "lineHeight" attribute
	 */
	@Override
	public String getLineHeight() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Line height is exchanged as text.
			target = (SimpleValue) get_store().find_attribute_user(LINEHEIGHT$28);
			if (target == null) {
				// Absent lineHeight gives null.
				return null;
			}
			// The text is returned as stored, so any number or keyword is parsed by the caller.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "lineHeight" attribute
	 */
	@Override
	public LineHeight xgetLineHeight() {
		synchronized (monitor()) {
			check_orphaned();
			LineHeight target = null;
			// Typed LineHeight from the store, or null.
			target = (LineHeight) get_store().find_attribute_user(LINEHEIGHT$28);
			return target;
		}
	}

	/**
	 * True if has "lineHeight" attribute
	 */
	@Override
	public boolean isSetLineHeight() {
		synchronized (monitor()) {
			check_orphaned();
			// True when lineHeight exists.
			return get_store().find_attribute_user(LINEHEIGHT$28) != null;
		}
	}

	/**
	 * Sets the "lineHeight" attribute
	 */
	@Override
	public void setLineHeight(String lineHeight) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Finds the attribute so a second set overwrites the first.
			target = (SimpleValue) get_store().find_attribute_user(LINEHEIGHT$28);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						LINEHEIGHT$28);
			}
			// The text is stored as given.
			target.setStringValue(lineHeight);
		}
	}

	/**
	 * Sets (as xml) the "lineHeight" attribute
	 */
	@Override
	public void xsetLineHeight(LineHeight lineHeight) {
		synchronized (monitor()) {
			check_orphaned();
			LineHeight target = null;
			// Same find-or-add order, on the typed object.
			target = (LineHeight) get_store().find_attribute_user(LINEHEIGHT$28);
			if (target == null) {
				target = (LineHeight) get_store().add_attribute_user(
						LINEHEIGHT$28);
			}
			// Copies the given LineHeight value in.
			target.set(lineHeight);
		}
	}

	/**
	 * Unsets the "lineHeight" attribute
	 */
	@Override
	public void unsetLineHeight() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes lineHeight from this element.
			get_store().remove_attribute(LINEHEIGHT$28);
		}
	}

	/**
	 * Gets the "opacity" attribute
	 */
	@Override
	public float getOpacity() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Looked up as a SimpleValue so that its float form can be read.
			target = (SimpleValue) get_store().find_attribute_user(OPACITY$30);
			if (target == null) {
				// Missing opacity reads as 0.0f, exactly like an explicit zero, so isSetOpacity is
				// the only way to tell the two cases apart.
				return 0.0f;
			}
			// getFloatValue converts the stored text to a float: a stored "0.5" gives 0.5f.
			return target.getFloatValue();
		}
	}

	/**
	 * Gets (as xml) the "opacity" attribute
	 */
	@Override
	public Opacity xgetOpacity() {
		synchronized (monitor()) {
			check_orphaned();
			Opacity target = null;
			// Unlike getOpacity, this returns null when the attribute is absent, so it can tell
			// absence apart from zero.
			target = (Opacity) get_store().find_attribute_user(OPACITY$30);
			return target;
		}
	}

	/**
	 * True if has "opacity" attribute
	 */
	@Override
	public boolean isSetOpacity() {
		synchronized (monitor()) {
			check_orphaned();
			// The check callers need before trusting a 0.0f from getOpacity.
			return get_store().find_attribute_user(OPACITY$30) != null;
		}
	}

	/**
	 * Sets the "opacity" attribute
	 */
	@Override
	public void setOpacity(float opacity) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses an existing opacity attribute when there is one.
			target = (SimpleValue) get_store().find_attribute_user(OPACITY$30);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(OPACITY$30);
			}
			// setFloatValue writes the float's text form; this method does no range check of its
			// own.
			target.setFloatValue(opacity);
		}
	}

	/**
	 * Sets (as xml) the "opacity" attribute
	 */
	@Override
	public void xsetOpacity(Opacity opacity) {
		synchronized (monitor()) {
			check_orphaned();
			Opacity target = null;
			// Typed find-then-add, as in setOpacity.
			target = (Opacity) get_store().find_attribute_user(OPACITY$30);
			if (target == null) {
				target = (Opacity) get_store().add_attribute_user(OPACITY$30);
			}
			// Copies the given Opacity value into the store.
			target.set(opacity);
		}
	}

	/**
	 * Unsets the "opacity" attribute
	 */
	@Override
	public void unsetOpacity() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal getOpacity falls back to 0.0f through its null branch.
			get_store().remove_attribute(OPACITY$30);
		}
	}

	/**
	 * Gets the "origin" attribute
	 */
	@Override
	public String getOrigin() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Origin is exchanged as raw text.
			target = (SimpleValue) get_store().find_attribute_user(ORIGIN$32);
			if (target == null) {
				// Absent origin gives null.
				return null;
			}
			// The text comes back as stored; any coordinates are parsed by the caller.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "origin" attribute
	 */
	@Override
	public Origin xgetOrigin() {
		synchronized (monitor()) {
			check_orphaned();
			Origin target = null;
			// Typed Origin from the store, or null.
			target = (Origin) get_store().find_attribute_user(ORIGIN$32);
			return target;
		}
	}

	/**
	 * True if has "origin" attribute
	 */
	@Override
	public boolean isSetOrigin() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test keyed by ORIGIN$32.
			return get_store().find_attribute_user(ORIGIN$32) != null;
		}
	}

	/**
	 * Sets the "origin" attribute
	 */
	@Override
	public void setOrigin(String origin) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Finds first so repeated sets overwrite one attribute.
			target = (SimpleValue) get_store().find_attribute_user(ORIGIN$32);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(ORIGIN$32);
			}
			// Stores the origin text unchanged.
			target.setStringValue(origin);
		}
	}

	/**
	 * Sets (as xml) the "origin" attribute
	 */
	@Override
	public void xsetOrigin(Origin origin) {
		synchronized (monitor()) {
			check_orphaned();
			Origin target = null;
			// Typed variant with the same find-then-add order.
			target = (Origin) get_store().find_attribute_user(ORIGIN$32);
			if (target == null) {
				target = (Origin) get_store().add_attribute_user(ORIGIN$32);
			}
			// Copies the given Origin value in.
			target.set(origin);
		}
	}

	/**
	 * Unsets the "origin" attribute
	 */
	@Override
	public void unsetOrigin() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal getOrigin returns null.
			get_store().remove_attribute(ORIGIN$32);
		}
	}

	/**
	 * Gets the "overflow" attribute
	 */
	@Override
	public Overflow.Enum getOverflow() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Enumeration-valued, read through getEnumValue below.
			target = (SimpleValue) get_store().find_attribute_user(OVERFLOW$34);
			if (target == null) {
				// Missing overflow returns null.
				return null;
			}
			// Narrows the general enum value to Overflow.Enum.
			return (Overflow.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "overflow" attribute
	 */
	@Override
	public Overflow xgetOverflow() {
		synchronized (monitor()) {
			check_orphaned();
			Overflow target = null;
			// Typed Overflow object, or null.
			target = (Overflow) get_store().find_attribute_user(OVERFLOW$34);
			return target;
		}
	}

	/**
	 * True if has "overflow" attribute
	 */
	@Override
	public boolean isSetOverflow() {
		synchronized (monitor()) {
			check_orphaned();
			// True whenever overflow exists.
			return get_store().find_attribute_user(OVERFLOW$34) != null;
		}
	}

	/**
	 * Sets the "overflow" attribute
	 */
	@Override
	public void setOverflow(Overflow.Enum overflow) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses an existing overflow attribute.
			target = (SimpleValue) get_store().find_attribute_user(OVERFLOW$34);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						OVERFLOW$34);
			}
			// Stores the constant's string form.
			target.setEnumValue(overflow);
		}
	}

	/**
	 * Sets (as xml) the "overflow" attribute
	 */
	@Override
	public void xsetOverflow(Overflow overflow) {
		synchronized (monitor()) {
			check_orphaned();
			Overflow target = null;
			// Typed find-then-add, as in setOverflow.
			target = (Overflow) get_store().find_attribute_user(OVERFLOW$34);
			if (target == null) {
				target = (Overflow) get_store().add_attribute_user(OVERFLOW$34);
			}
			// Copies the given Overflow value in.
			target.set(overflow);
		}
	}

	/**
	 * Unsets the "overflow" attribute
	 */
	@Override
	public void unsetOverflow() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes overflow from this element.
			get_store().remove_attribute(OVERFLOW$34);
		}
	}

	/**
	 * Gets the "padding" attribute
	 */
	@Override
	public String getPadding() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Padding is one string even when it holds several lengths.
			target = (SimpleValue) get_store().find_attribute_user(PADDING$36);
			if (target == null) {
				// Absent padding gives null.
				return null;
			}
			// The whole padding text is returned; it is not split into separate lengths.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "padding" attribute
	 */
	@Override
	public Padding xgetPadding() {
		synchronized (monitor()) {
			check_orphaned();
			Padding target = null;
			// Typed Padding from the store, or null.
			target = (Padding) get_store().find_attribute_user(PADDING$36);
			return target;
		}
	}

	/**
	 * True if has "padding" attribute
	 */
	@Override
	public boolean isSetPadding() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test keyed by PADDING$36.
			return get_store().find_attribute_user(PADDING$36) != null;
		}
	}

	/**
	 * Sets the "padding" attribute
	 */
	@Override
	public void setPadding(String padding) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Finds the attribute before deciding to add it.
			target = (SimpleValue) get_store().find_attribute_user(PADDING$36);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						PADDING$36);
			}
			// Stores all padding lengths as one value.
			target.setStringValue(padding);
		}
	}

	/**
	 * Sets (as xml) the "padding" attribute
	 */
	@Override
	public void xsetPadding(Padding padding) {
		synchronized (monitor()) {
			check_orphaned();
			Padding target = null;
			// Same find-or-add order on the typed object.
			target = (Padding) get_store().find_attribute_user(PADDING$36);
			if (target == null) {
				target = (Padding) get_store().add_attribute_user(PADDING$36);
			}
			// Copies the given Padding value in.
			target.set(padding);
		}
	}

	/**
	 * Unsets the "padding" attribute
	 */
	@Override
	public void unsetPadding() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal getPadding returns null.
			get_store().remove_attribute(PADDING$36);
		}
	}

	/**
	 * Gets the "showBackground" attribute
	 */
	@Override
	public ShowBackground.Enum getShowBackground() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Enumeration-valued, so it is read through getEnumValue.
			target = (SimpleValue) get_store().find_attribute_user(
					SHOWBACKGROUND$38);
			if (target == null) {
				// Missing showBackground returns null.
				return null;
			}
			// Narrows the general enum value to ShowBackground.Enum.
			return (ShowBackground.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "showBackground" attribute
	 */
	@Override
	public ShowBackground xgetShowBackground() {
		synchronized (monitor()) {
			check_orphaned();
			ShowBackground target = null;
			// Typed object, or null when absent.
			target = (ShowBackground) get_store().find_attribute_user(
					SHOWBACKGROUND$38);
			return target;
		}
	}

	/**
	 * True if has "showBackground" attribute
	 */
	@Override
	public boolean isSetShowBackground() {
		synchronized (monitor()) {
			check_orphaned();
			// True whenever showBackground exists.
			return get_store().find_attribute_user(SHOWBACKGROUND$38) != null;
		}
	}

	/**
	 * Sets the "showBackground" attribute
	 */
	@Override
	public void setShowBackground(ShowBackground.Enum showBackground) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses the existing attribute so the value is overwritten in place.
			target = (SimpleValue) get_store().find_attribute_user(
					SHOWBACKGROUND$38);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						SHOWBACKGROUND$38);
			}
			// Only ShowBackground.Enum constants can be written here.
			target.setEnumValue(showBackground);
		}
	}

	/**
	 * Sets (as xml) the "showBackground" attribute
	 */
	@Override
	public void xsetShowBackground(ShowBackground showBackground) {
		synchronized (monitor()) {
			check_orphaned();
			ShowBackground target = null;
			// Typed lookup before any add.
			target = (ShowBackground) get_store().find_attribute_user(
					SHOWBACKGROUND$38);
			if (target == null) {
				target = (ShowBackground) get_store().add_attribute_user(
						SHOWBACKGROUND$38);
			}
			// Copies the given ShowBackground value in.
			target.set(showBackground);
		}
	}

	/**
	 * Unsets the "showBackground" attribute
	 */
	@Override
	public void unsetShowBackground() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes showBackground; later reads return null.
			get_store().remove_attribute(SHOWBACKGROUND$38);
		}
	}

	/**
	 * Gets the "textAlign" attribute
	 */
	@Override
	public TextAlign.Enum getTextAlign() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Enumeration-valued like the other alignment attribute, displayAlign.
			target = (SimpleValue) get_store().find_attribute_user(TEXTALIGN$40);
			if (target == null) {
				// Absent textAlign gives null.
				return null;
			}
			// Narrows the general enum value to TextAlign.Enum.
			return (TextAlign.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "textAlign" attribute
	 */
	@Override
	public TextAlign xgetTextAlign() {
		synchronized (monitor()) {
			check_orphaned();
			TextAlign target = null;
			// Typed TextAlign, or null.
			target = (TextAlign) get_store().find_attribute_user(TEXTALIGN$40);
			return target;
		}
	}

	/**
	 * True if has "textAlign" attribute
	 */
	@Override
	public boolean isSetTextAlign() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test keyed by TEXTALIGN$40.
			return get_store().find_attribute_user(TEXTALIGN$40) != null;
		}
	}

	/**
	 * Sets the "textAlign" attribute
	 */
	@Override
	public void setTextAlign(TextAlign.Enum textAlign) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Finds first so a second set overwrites the first.
			target = (SimpleValue) get_store().find_attribute_user(TEXTALIGN$40);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						TEXTALIGN$40);
			}
			// Stores the constant's string form.
			target.setEnumValue(textAlign);
		}
	}

	/**
	 * Sets (as xml) the "textAlign" attribute
	 */
	@Override
	public void xsetTextAlign(TextAlign textAlign) {
		synchronized (monitor()) {
			check_orphaned();
			TextAlign target = null;
			// Typed find-then-add, as in setTextAlign.
			target = (TextAlign) get_store().find_attribute_user(TEXTALIGN$40);
			if (target == null) {
				target = (TextAlign) get_store().add_attribute_user(
						TEXTALIGN$40);
			}
			// Copies the given TextAlign value in.
			target.set(textAlign);
		}
	}

	/**
	 * Unsets the "textAlign" attribute
	 */
	@Override
	public void unsetTextAlign() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes textAlign only.
			get_store().remove_attribute(TEXTALIGN$40);
		}
	}

	/**
	 * Gets the "textDecoration" attribute
	 */
	@Override
	public TextDecoration.Enum getTextDecoration() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Read as a single enumeration value through getEnumValue.
			target = (SimpleValue) get_store().find_attribute_user(
					TEXTDECORATION$42);
			if (target == null) {
				// Missing textDecoration returns null.
				return null;
			}
			// Narrows the general enum value to TextDecoration.Enum.
			return (TextDecoration.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "textDecoration" attribute
	 */
	@Override
	public TextDecoration xgetTextDecoration() {
		synchronized (monitor()) {
			check_orphaned();
			TextDecoration target = null;
			// Typed object from the store, or null.
			target = (TextDecoration) get_store().find_attribute_user(
					TEXTDECORATION$42);
			return target;
		}
	}

	/**
	 * True if has "textDecoration" attribute
	 */
	@Override
	public boolean isSetTextDecoration() {
		synchronized (monitor()) {
			check_orphaned();
			// True whenever textDecoration exists.
			return get_store().find_attribute_user(TEXTDECORATION$42) != null;
		}
	}

	/**
	 * Sets the "textDecoration" attribute
	 */
	@Override
	public void setTextDecoration(TextDecoration.Enum textDecoration) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses an existing textDecoration attribute.
			target = (SimpleValue) get_store().find_attribute_user(
					TEXTDECORATION$42);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						TEXTDECORATION$42);
			}
			// Writes one TextDecoration.Enum constant.
			target.setEnumValue(textDecoration);
		}
	}

	/**
	 * Sets (as xml) the "textDecoration" attribute
	 */
	@Override
	public void xsetTextDecoration(TextDecoration textDecoration) {
		synchronized (monitor()) {
			check_orphaned();
			TextDecoration target = null;
			// Same find-or-add order on the typed object.
			target = (TextDecoration) get_store().find_attribute_user(
					TEXTDECORATION$42);
			if (target == null) {
				target = (TextDecoration) get_store().add_attribute_user(
						TEXTDECORATION$42);
			}
			// Copies the given TextDecoration value in.
			target.set(textDecoration);
		}
	}

	/**
	 * Unsets the "textDecoration" attribute
	 */
	@Override
	public void unsetTextDecoration() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal getTextDecoration returns null.
			get_store().remove_attribute(TEXTDECORATION$42);
		}
	}

	/**
	 * Gets the "textOutline" attribute
	 */
	@Override
	public String getTextOutline() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Text outline is exchanged as raw text.
			target = (SimpleValue) get_store().find_attribute_user(TEXTOUTLINE$44);
			if (target == null) {
				// Absent textOutline gives null.
				return null;
			}
			// The outline text is returned exactly as stored.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "textOutline" attribute
	 */
	@Override
	public TextOutline xgetTextOutline() {
		synchronized (monitor()) {
			check_orphaned();
			TextOutline target = null;
			// Typed TextOutline, or null.
			target = (TextOutline) get_store().find_attribute_user(TEXTOUTLINE$44);
			return target;
		}
	}

	/**
	 * True if has "textOutline" attribute
	 */
	@Override
	public boolean isSetTextOutline() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test keyed by TEXTOUTLINE$44.
			return get_store().find_attribute_user(TEXTOUTLINE$44) != null;
		}
	}

	/**
	 * Sets the "textOutline" attribute
	 */
	@Override
	public void setTextOutline(String textOutline) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Finds the attribute first so that a set overwrites it.
			target = (SimpleValue) get_store().find_attribute_user(TEXTOUTLINE$44);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						TEXTOUTLINE$44);
			}
			// Stores the text unchanged.
			target.setStringValue(textOutline);
		}
	}

	/**
	 * Sets (as xml) the "textOutline" attribute
	 */
	@Override
	public void xsetTextOutline(TextOutline textOutline) {
		synchronized (monitor()) {
			check_orphaned();
			TextOutline target = null;
			// Typed variant with the same find-then-add order.
			target = (TextOutline) get_store().find_attribute_user(TEXTOUTLINE$44);
			if (target == null) {
				target = (TextOutline) get_store().add_attribute_user(
						TEXTOUTLINE$44);
			}
			// Copies the given TextOutline value in.
			target.set(textOutline);
		}
	}

	/**
	 * Unsets the "textOutline" attribute
	 */
	@Override
	public void unsetTextOutline() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes textOutline from this element.
			get_store().remove_attribute(TEXTOUTLINE$44);
		}
	}

	/**
	 * Gets the "unicodeBidi" attribute
	 */
	@Override
	public UnicodeBidi.Enum getUnicodeBidi() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Enumeration-valued, read through getEnumValue.
			target = (SimpleValue) get_store().find_attribute_user(
					UNICODEBIDI$46);
			if (target == null) {
				// Missing unicodeBidi returns null.
				return null;
			}
			// Narrows the general enum value to UnicodeBidi.Enum.
			return (UnicodeBidi.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "unicodeBidi" attribute
	 */
	@Override
	public UnicodeBidi xgetUnicodeBidi() {
		synchronized (monitor()) {
			check_orphaned();
			UnicodeBidi target = null;
			// Typed object, or null when absent.
			target = (UnicodeBidi) get_store().find_attribute_user(
					UNICODEBIDI$46);
			return target;
		}
	}

	/**
	 * True if has "unicodeBidi" attribute
	 */
	@Override
	public boolean isSetUnicodeBidi() {
		synchronized (monitor()) {
			check_orphaned();
			// True whenever unicodeBidi exists.
			return get_store().find_attribute_user(UNICODEBIDI$46) != null;
		}
	}

	/**
	 * Sets the "unicodeBidi" attribute
	 */
	@Override
	public void setUnicodeBidi(UnicodeBidi.Enum unicodeBidi) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses an existing unicodeBidi attribute.
			target = (SimpleValue) get_store().find_attribute_user(
					UNICODEBIDI$46);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						UNICODEBIDI$46);
			}
			// Stores the constant's string form.
			target.setEnumValue(unicodeBidi);
		}
	}

	/**
	 * Sets (as xml) the "unicodeBidi" attribute
	 */
	@Override
	public void xsetUnicodeBidi(UnicodeBidi unicodeBidi) {
		synchronized (monitor()) {
			check_orphaned();
			UnicodeBidi target = null;
			// Typed lookup before any add.
			target = (UnicodeBidi) get_store().find_attribute_user(
					UNICODEBIDI$46);
			if (target == null) {
				target = (UnicodeBidi) get_store().add_attribute_user(
						UNICODEBIDI$46);
			}
			// Copies the given UnicodeBidi value in.
			target.set(unicodeBidi);
		}
	}

	/**
	 * Unsets the "unicodeBidi" attribute
	 */
	@Override
	public void unsetUnicodeBidi() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal getUnicodeBidi returns null.
			get_store().remove_attribute(UNICODEBIDI$46);
		}
	}

	/**
	 * Gets the "visibility" attribute
	 */
	@Override
	public Visibility.Enum getVisibility() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Enumeration-valued, read through getEnumValue.
			target = (SimpleValue) get_store().find_attribute_user(VISIBILITY$48);
			if (target == null) {
				// Absent visibility gives null, not a default.
				return null;
			}
			// Narrows the general enum value to Visibility.Enum.
			return (Visibility.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "visibility" attribute
	 */
	@Override
	public Visibility xgetVisibility() {
		synchronized (monitor()) {
			check_orphaned();
			Visibility target = null;
			// Typed Visibility, or null.
			target = (Visibility) get_store().find_attribute_user(
					VISIBILITY$48);
			return target;
		}
	}

	/**
	 * True if has "visibility" attribute
	 */
	@Override
	public boolean isSetVisibility() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test keyed by VISIBILITY$48.
			return get_store().find_attribute_user(VISIBILITY$48) != null;
		}
	}

	/**
	 * Sets the "visibility" attribute
	 */
	@Override
	public void setVisibility(Visibility.Enum visibility) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Finds first so repeated sets overwrite one attribute.
			target = (SimpleValue) get_store().find_attribute_user(VISIBILITY$48);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(VISIBILITY$48);
			}
			// Only Visibility.Enum constants can be written here.
			target.setEnumValue(visibility);
		}
	}

	/**
	 * Sets (as xml) the "visibility" attribute
	 */
	@Override
	public void xsetVisibility(Visibility visibility) {
		synchronized (monitor()) {
			check_orphaned();
			Visibility target = null;
			// Same find-or-add order on the typed object.
			target = (Visibility) get_store().find_attribute_user(VISIBILITY$48);
			if (target == null) {
				target = (Visibility) get_store().add_attribute_user(VISIBILITY$48);
			}
			// Copies the given Visibility value in.
			target.set(visibility);
		}
	}

	/**
	 * Unsets the "visibility" attribute
	 */
	@Override
	public void unsetVisibility() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes visibility only.
			get_store().remove_attribute(VISIBILITY$48);
		}
	}

	/**
	 * Gets the "wrapOption" attribute
	 */
	@Override
	public WrapOption.Enum getWrapOption() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Enumeration-valued, read through getEnumValue.
			target = (SimpleValue) get_store().find_attribute_user(
					WRAPOPTION$50);
			if (target == null) {
				// Missing wrapOption returns null.
				return null;
			}
			// Narrows the general enum value to WrapOption.Enum.
			return (WrapOption.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "wrapOption" attribute
	 */
	@Override
	public WrapOption xgetWrapOption() {
		synchronized (monitor()) {
			check_orphaned();
			WrapOption target = null;
			// Typed WrapOption from the store, or null.
			target = (WrapOption) get_store().find_attribute_user(WRAPOPTION$50);
			return target;
		}
	}

	/**
	 * True if has "wrapOption" attribute
	 */
	@Override
	public boolean isSetWrapOption() {
		synchronized (monitor()) {
			check_orphaned();
			// True whenever wrapOption exists.
			return get_store().find_attribute_user(WRAPOPTION$50) != null;
		}
	}

	/**
	 * Sets the "wrapOption" attribute
	 */
	@Override
	public void setWrapOption(WrapOption.Enum wrapOption) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses an existing wrapOption attribute.
			target = (SimpleValue) get_store().find_attribute_user(WRAPOPTION$50);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						WRAPOPTION$50);
			}
			// Stores the constant's string form.
			target.setEnumValue(wrapOption);
		}
	}

	/**
	 * Sets (as xml) the "wrapOption" attribute
	 */
	@Override
	public void xsetWrapOption(WrapOption wrapOption) {
		synchronized (monitor()) {
			check_orphaned();
			WrapOption target = null;
			// Typed find-then-add, as in setWrapOption.
			target = (WrapOption) get_store().find_attribute_user(WRAPOPTION$50);
			if (target == null) {
				target = (WrapOption) get_store().add_attribute_user(
						WRAPOPTION$50);
			}
			// Copies the given WrapOption value in.
			target.set(wrapOption);
		}
	}

	/**
	 * Unsets the "wrapOption" attribute
	 */
	@Override
	public void unsetWrapOption() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal getWrapOption returns null.
			get_store().remove_attribute(WRAPOPTION$50);
		}
	}

	/**
	 * Gets the "writingMode" attribute
	 */
	@Override
	public WritingMode.Enum getWritingMode() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Enumeration-valued, read through getEnumValue.
			target = (SimpleValue) get_store().find_attribute_user(
					WRITINGMODE$52);
			if (target == null) {
				// Absent writingMode gives null.
				return null;
			}
			// Narrows the general enum value to WritingMode.Enum.
			return (WritingMode.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "writingMode" attribute
	 */
	@Override
	public WritingMode xgetWritingMode() {
		synchronized (monitor()) {
			check_orphaned();
			WritingMode target = null;
			// Typed object, or null when absent.
			target = (WritingMode) get_store().find_attribute_user(
					WRITINGMODE$52);
			return target;
		}
	}

	/**
	 * True if has "writingMode" attribute
	 */
	@Override
	public boolean isSetWritingMode() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test keyed by WRITINGMODE$52.
			return get_store().find_attribute_user(WRITINGMODE$52) != null;
		}
	}

	/**
	 * Sets the "writingMode" attribute
	 */
	@Override
	public void setWritingMode(WritingMode.Enum writingMode) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Finds the attribute before deciding to add it.
			target = (SimpleValue) get_store().find_attribute_user(
					WRITINGMODE$52);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						WRITINGMODE$52);
			}
			// Writes one WritingMode.Enum constant.
			target.setEnumValue(writingMode);
		}
	}

	/**
	 * Sets (as xml) the "writingMode" attribute
	 */
	@Override
	public void xsetWritingMode(WritingMode writingMode) {
		synchronized (monitor()) {
			check_orphaned();
			WritingMode target = null;
			// Same find-or-add order on the typed object.
			target = (WritingMode) get_store().find_attribute_user(
					WRITINGMODE$52);
			if (target == null) {
				target = (WritingMode) get_store().add_attribute_user(
						WRITINGMODE$52);
			}
			// Copies the given WritingMode value in.
			target.set(writingMode);
		}
	}

	/**
	 * Unsets the "writingMode" attribute
	 */
	@Override
	public void unsetWritingMode() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes writingMode only.
			get_store().remove_attribute(WRITINGMODE$52);
		}
	}

	/**
	 * Gets the "zIndex" attribute
	 */
	@Override
	public String getZIndex() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Read as text, not as a number, despite the attribute's name.
			target = (SimpleValue) get_store().find_attribute_user(ZINDEX$54);
			if (target == null) {
				// Missing zIndex returns null, so unlike opacity its absence is visible without an
				// isSet call.
				return null;
			}
			// A stored "5" comes back as the string "5"; any numeric conversion is left to the
			// caller.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "zIndex" attribute
	 */
	@Override
	public ZIndex xgetZIndex() {
		synchronized (monitor()) {
			check_orphaned();
			ZIndex target = null;
			// Typed ZIndex from the store, or null.
			target = (ZIndex) get_store().find_attribute_user(ZINDEX$54);
			return target;
		}
	}

	/**
	 * True if has "zIndex" attribute
	 */
	@Override
	public boolean isSetZIndex() {
		synchronized (monitor()) {
			check_orphaned();
			// True whenever zIndex exists.
			return get_store().find_attribute_user(ZINDEX$54) != null;
		}
	}

	/**
	 * Sets the "zIndex" attribute
	 */
	@Override
	public void setZIndex(String zIndex) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses an existing zIndex attribute.
			target = (SimpleValue) get_store().find_attribute_user(ZINDEX$54);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(ZINDEX$54);
			}
			// Stores the text as given, with no numeric check in this method.
			target.setStringValue(zIndex);
		}
	}

	/**
	 * Sets (as xml) the "zIndex" attribute
	 */
	@Override
	public void xsetZIndex(ZIndex zIndex) {
		synchronized (monitor()) {
			check_orphaned();
			ZIndex target = null;
			// Typed lookup before any add.
			target = (ZIndex) get_store().find_attribute_user(ZINDEX$54);
			if (target == null) {
				target = (ZIndex) get_store().add_attribute_user(ZINDEX$54);
			}
			// Copies the given ZIndex value in.
			target.set(zIndex);
		}
	}

	/**
	 * Unsets the "zIndex" attribute
	 */
	@Override
	public void unsetZIndex() {
		synchronized (monitor()) {
			check_orphaned();
			// Last removal accessor; after it getZIndex returns null and isSetZIndex returns
			// false.
			get_store().remove_attribute(ZINDEX$54);
		}
	}
}

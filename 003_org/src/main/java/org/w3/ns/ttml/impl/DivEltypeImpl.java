package org.w3.ns.ttml.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.DivEltype;
import org.w3.ns.ttml.MetadataEltype;
import org.w3.ns.ttml.PEltype;
import org.w3.ns.ttml.SetEltype;
import org.w3.ns.ttmlMetadata.AgentEltype;
import org.w3.ns.ttmlMetadata.CopyrightEltype;
import org.w3.ns.ttmlMetadata.DescEltype;
import org.w3.ns.ttmlMetadata.TitleEltype;

/**
 * An XML div(@http://www.w3.org/ns/ttml).
 *
 * This is a complex type.
 */
public class DivEltypeImpl extends XmlComplexContentImpl implements DivEltype {
	/**
	 * Fixed at 1 so the serialized form keeps one class version number; changing it makes
	 * instances serialized under the old number fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public DivEltypeImpl(SchemaType sType) {
		// The schema type goes to XmlComplexContentImpl; this class declares only static final
		// fields, so everything one div holds lives in the store reached through get_store(), not
		// in this object.
		super(sType);
	}

	/**
	 * Element name used only by the agent element methods. AGENT2$82 further down has the same
	 * namespace and local part, but it is only passed to attribute lookups, so the two never
	 * select the same node.
	 */
	private static final QName AGENT$0 = new QName(
			"http://www.w3.org/ns/ttml#metadata", "agent");
	private static final QName COPYRIGHT$2 = new QName(
			"http://www.w3.org/ns/ttml#metadata", "copyright");
	private static final QName DESC$4 = new QName(
			"http://www.w3.org/ns/ttml#metadata", "desc");
	private static final QName TITLE$6 = new QName(
			"http://www.w3.org/ns/ttml#metadata", "title");
	/**
	 * metadata, set, p and div use the main TTML namespace; this metadata is an element of that
	 * namespace and is kept apart from the four metadata-namespace names above.
	 */
	private static final QName METADATA$8 = new QName(
			"http://www.w3.org/ns/ttml", "metadata");
	private static final QName SET$10 = new QName("http://www.w3.org/ns/ttml",
			"set");
	private static final QName P$12 = new QName("http://www.w3.org/ns/ttml", "p");
	/**
	 * A div may hold div children, so the div accessors return further DivEltype objects, and the
	 * same methods then reach each deeper level.
	 */
	private static final QName DIV$14 = new QName("http://www.w3.org/ns/ttml",
			"div");
	/**
	 * id sits in the XML namespace, so it is written as xml:id. begin, dur, end, timeContainer,
	 * region and style use the empty namespace and are unqualified attributes on the div. A bare
	 * "id" in no namespace does not match this QName.
	 */
	private static final QName ID$16 = new QName(
			"http://www.w3.org/XML/1998/namespace", "id");
	/**
	 * xml:lang and xml:space share the XML namespace with xml:id, so they match only the prefixed
	 * xml attributes and not plain lang or space attributes.
	 */
	private static final QName LANG$18 = new QName(
			"http://www.w3.org/XML/1998/namespace", "lang");
	private static final QName SPACE$20 = new QName(
			"http://www.w3.org/XML/1998/namespace", "space");
	/**
	 * begin and end are typed as TimeCoordinate in their x-accessors while dur uses TimeDuration;
	 * the plain getters return raw strings, so no time value is parsed in this class.
	 */
	private static final QName BEGIN$22 = new QName("", "begin");
	private static final QName DUR$24 = new QName("", "dur");
	private static final QName END$26 = new QName("", "end");
	/**
	 * timeContainer is the one unqualified attribute read and written as an enum rather than as a
	 * string.
	 */
	private static final QName TIMECONTAINER$28 = new QName("", "timeContainer");
	/**
	 * region maps to a single XmlIDREF and style to an XmlIDREFS list; only style comes back as a
	 * java.util.List from its plain getter.
	 */
	private static final QName REGION$30 = new QName("", "region");
	private static final QName STYLE$32 = new QName("", "style");
	/**
	 * From here to ZINDEX$80 every name is in the styling namespace. Each gets the same six
	 * accessors, differing only in the plain value type: String, a generated Enum, or float for
	 * opacity.
	 */
	private static final QName BACKGROUNDCOLOR$34 = new QName(
			"http://www.w3.org/ns/ttml#styling", "backgroundColor");
	private static final QName COLOR$36 = new QName(
			"http://www.w3.org/ns/ttml#styling", "color");
	private static final QName DIRECTION$38 = new QName(
			"http://www.w3.org/ns/ttml#styling", "direction");
	private static final QName DISPLAY$40 = new QName(
			"http://www.w3.org/ns/ttml#styling", "display");
	private static final QName DISPLAYALIGN$42 = new QName(
			"http://www.w3.org/ns/ttml#styling", "displayAlign");
	private static final QName EXTENT$44 = new QName(
			"http://www.w3.org/ns/ttml#styling", "extent");
	private static final QName FONTFAMILY$46 = new QName(
			"http://www.w3.org/ns/ttml#styling", "fontFamily");
	private static final QName FONTSIZE$48 = new QName(
			"http://www.w3.org/ns/ttml#styling", "fontSize");
	private static final QName FONTSTYLE$50 = new QName(
			"http://www.w3.org/ns/ttml#styling", "fontStyle");
	private static final QName FONTWEIGHT$52 = new QName(
			"http://www.w3.org/ns/ttml#styling", "fontWeight");
	private static final QName LINEHEIGHT$54 = new QName(
			"http://www.w3.org/ns/ttml#styling", "lineHeight");
	/**
	 * opacity is the only attribute whose plain accessors use a primitive; getOpacity shows how a
	 * missing value is reported.
	 */
	private static final QName OPACITY$56 = new QName(
			"http://www.w3.org/ns/ttml#styling", "opacity");
	private static final QName ORIGIN$58 = new QName(
			"http://www.w3.org/ns/ttml#styling", "origin");
	private static final QName OVERFLOW$60 = new QName(
			"http://www.w3.org/ns/ttml#styling", "overflow");
	private static final QName PADDING$62 = new QName(
			"http://www.w3.org/ns/ttml#styling", "padding");
	private static final QName SHOWBACKGROUND$64 = new QName(
			"http://www.w3.org/ns/ttml#styling", "showBackground");
	private static final QName TEXTALIGN$66 = new QName(
			"http://www.w3.org/ns/ttml#styling", "textAlign");
	private static final QName TEXTDECORATION$68 = new QName(
			"http://www.w3.org/ns/ttml#styling", "textDecoration");
	private static final QName TEXTOUTLINE$70 = new QName(
			"http://www.w3.org/ns/ttml#styling", "textOutline");
	private static final QName UNICODEBIDI$72 = new QName(
			"http://www.w3.org/ns/ttml#styling", "unicodeBidi");
	private static final QName VISIBILITY$74 = new QName(
			"http://www.w3.org/ns/ttml#styling", "visibility");
	private static final QName WRAPOPTION$76 = new QName(
			"http://www.w3.org/ns/ttml#styling", "wrapOption");
	private static final QName WRITINGMODE$78 = new QName(
			"http://www.w3.org/ns/ttml#styling", "writingMode");
	private static final QName ZINDEX$80 = new QName(
			"http://www.w3.org/ns/ttml#styling", "zIndex");
	/**
	 * Same QName as AGENT$0 but used for the agent attribute. agent and role are the two
	 * list-valued metadata attributes: their plain getters and setters exchange a java.util.List
	 * through getListValue and setListValue.
	 */
	private static final QName AGENT2$82 = new QName(
			"http://www.w3.org/ns/ttml#metadata", "agent");
	private static final QName ROLE$84 = new QName(
			"http://www.w3.org/ns/ttml#metadata", "role");

	/**
	 * Gets array of all "agent" elements
	 */
	public AgentEltype[] getAgentArray() {
		// The search and the copy both run while holding monitor(), so callers that lock the same
		// monitor cannot change the agent children between the two steps.
		synchronized (monitor()) {
			// check_orphaned runs before any store call, so a div disconnected from its document
			// fails here rather than partway through a lookup.
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			// find_all_element_users adds each agent child to targetList. With no agent children
			// the list stays empty and the method returns a zero-length array, never null.
			get_store().find_all_element_users(AGENT$0, targetList);
			// Sizing the array to the list lets toArray fill it in place, so the result is exactly
			// as long as the list; with 3 agents it has length 3 and valid indexes 0 to 2.
			AgentEltype[] result = new AgentEltype[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "agent" element
	 */
	public AgentEltype getAgentArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			AgentEltype target = null;
			// find_element_user returns null when no agent sits at index i, and that null becomes
			// an IndexOutOfBoundsException. For example, with 2 agents, i = 1 returns the second
			// one and i = 2 throws.
			target = (AgentEltype) get_store().find_element_user(AGENT$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "agent" element
	 */
	public int sizeOfAgentArray() {
		synchronized (monitor()) {
			check_orphaned();
			// count_elements counts only children named AGENT$0, so an agent attribute on the div
			// is not included in this number.
			return get_store().count_elements(AGENT$0);
		}
	}

	/**
	 * Sets array of all "agent" element
	 */
	public void setAgentArray(AgentEltype[] agentArray) {
		check_orphaned();
		// This method does not take monitor() itself. After the orphan check, the whole array goes
		// to the inherited arraySetterHelper under the agent element name.
		arraySetterHelper(agentArray, AGENT$0);
	}

	/**
	 * Sets ith "agent" element
	 */
	public void setAgentArray(int i, AgentEltype agent) {
		// Neither check_orphaned nor monitor() is called here; the indexed write, with its value,
		// index i and mode argument (short) 2, is left wholly to the inherited
		// generatedSetterHelperImpl.
		generatedSetterHelperImpl(agent, AGENT$0, i, (short) 2);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "agent" element
	 */
	public AgentEltype insertNewAgent(int i) {
		synchronized (monitor()) {
			check_orphaned();
			AgentEltype target = null;
			// insert_element_user creates an empty agent as the ith agent and returns it for the
			// caller to fill; agents that were at i and above each move up one index.
			target = (AgentEltype) get_store().insert_element_user(AGENT$0, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "agent"
	 * element
	 */
	public AgentEltype addNewAgent() {
		synchronized (monitor()) {
			check_orphaned();
			AgentEltype target = null;
			// add_element_user appends after the existing agents, so the new element's index
			// equals the old count. For example, 2 agents become 3 and the new one is
			// getAgentArray(2).
			target = (AgentEltype) get_store().add_element_user(AGENT$0);
			return target;
		}
	}

	/**
	 * Removes the ith "agent" element
	 */
	public void removeAgent(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// remove_element deletes the agent at index i, and later agents shift down one. A loop
			// that removes from index 0 upward while also increasing i therefore skips every other
			// agent; count down instead, or keep removing at the same index.
			get_store().remove_element(AGENT$0, i);
		}
	}

	/**
	 * Gets array of all "copyright" elements
	 */
	public CopyrightEltype[] getCopyrightArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(COPYRIGHT$2, targetList);
			CopyrightEltype[] result = new CopyrightEltype[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "copyright" element
	 */
	public CopyrightEltype getCopyrightArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			CopyrightEltype target = null;
			// A missing index comes back from the store as null and is thrown as
			// IndexOutOfBoundsException rather than returned, so a normal return is never null.
			target = (CopyrightEltype) get_store().find_element_user(COPYRIGHT$2, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "copyright" element
	 */
	public int sizeOfCopyrightArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COPYRIGHT$2);
		}
	}

	/**
	 * Sets array of all "copyright" element
	 */
	public void setCopyrightArray(CopyrightEltype[] copyrightArray) {
		check_orphaned();
		arraySetterHelper(copyrightArray, COPYRIGHT$2);
	}

	/**
	 * Sets ith "copyright" element
	 */
	public void setCopyrightArray(int i, CopyrightEltype copyright) {
		generatedSetterHelperImpl(copyright, COPYRIGHT$2, i, (short) 2);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "copyright"
	 * element
	 */
	public CopyrightEltype insertNewCopyright(int i) {
		synchronized (monitor()) {
			check_orphaned();
			CopyrightEltype target = null;
			target = (CopyrightEltype) get_store().insert_element_user(COPYRIGHT$2, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "copyright"
	 * element
	 */
	public CopyrightEltype addNewCopyright() {
		synchronized (monitor()) {
			check_orphaned();
			CopyrightEltype target = null;
			target = (CopyrightEltype) get_store().add_element_user(COPYRIGHT$2);
			return target;
		}
	}

	/**
	 * Removes the ith "copyright" element
	 */
	public void removeCopyright(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COPYRIGHT$2, i);
		}
	}

	/**
	 * Gets array of all "desc" elements
	 */
	public DescEltype[] getDescArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			// targetList is a raw List. The DescEltype[] passed to toArray fixes the runtime
			// element type, so an entry that is not a DescEltype would make toArray throw
			// ArrayStoreException.
			get_store().find_all_element_users(DESC$4, targetList);
			DescEltype[] result = new DescEltype[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "desc" element
	 */
	public DescEltype getDescArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DescEltype target = null;
			// The cast runs before the null check; in Java a null reference casts without error,
			// so an absent index still reaches the IndexOutOfBoundsException branch.
			target = (DescEltype) get_store().find_element_user(DESC$4, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "desc" element
	 */
	public int sizeOfDescArray() {
		synchronized (monitor()) {
			check_orphaned();
			// Counting through the store avoids building an array. It equals getDescArray().length
			// as long as no other caller changes the desc children between the two calls.
			return get_store().count_elements(DESC$4);
		}
	}

	/**
	 * Sets array of all "desc" element
	 */
	public void setDescArray(DescEltype[] descArray) {
		check_orphaned();
		arraySetterHelper(descArray, DESC$4);
	}

	/**
	 * Sets ith "desc" element
	 */
	public void setDescArray(int i, DescEltype desc) {
		generatedSetterHelperImpl(desc, DESC$4, i, (short) 2);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "desc" element
	 */
	public DescEltype insertNewDesc(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DescEltype target = null;
			// The returned DescEltype refers to the stored desc element, so values set on it
			// change that child in the document with no separate write-back step.
			target = (DescEltype) get_store().insert_element_user(DESC$4, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "desc" element
	 */
	public DescEltype addNewDesc() {
		synchronized (monitor()) {
			check_orphaned();
			DescEltype target = null;
			target = (DescEltype) get_store().add_element_user(DESC$4);
			return target;
		}
	}

	/**
	 * Removes the ith "desc" element
	 */
	public void removeDesc(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(DESC$4, i);
		}
	}

	/**
	 * Gets array of all "title" elements
	 */
	public TitleEltype[] getTitleArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			// Collects title children from the metadata namespace only; a TTML-namespace element
			// that is also called title is not returned.
			get_store().find_all_element_users(TITLE$6, targetList);
			TitleEltype[] result = new TitleEltype[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "title" element
	 */
	public TitleEltype getTitleArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			TitleEltype target = null;
			// Like the other indexed getters, this turns an unmatched index into
			// IndexOutOfBoundsException, so a negative i or an i equal to sizeOfTitleArray() never
			// yields null.
			target = (TitleEltype) get_store().find_element_user(TITLE$6, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "title" element
	 */
	public int sizeOfTitleArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TITLE$6);
		}
	}

	/**
	 * Sets array of all "title" element
	 */
	public void setTitleArray(TitleEltype[] titleArray) {
		check_orphaned();
		arraySetterHelper(titleArray, TITLE$6);
	}

	/**
	 * Sets ith "title" element
	 */
	public void setTitleArray(int i, TitleEltype title) {
		generatedSetterHelperImpl(title, TITLE$6, i, (short) 2);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "title" element
	 */
	public TitleEltype insertNewTitle(int i) {
		synchronized (monitor()) {
			check_orphaned();
			TitleEltype target = null;
			target = (TitleEltype) get_store().insert_element_user(TITLE$6, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "title"
	 * element
	 */
	public TitleEltype addNewTitle() {
		synchronized (monitor()) {
			check_orphaned();
			TitleEltype target = null;
			// Appending always puts the title after the existing titles; insertNewTitle(0) is the
			// call that places a new title first.
			target = (TitleEltype) get_store().add_element_user(TITLE$6);
			return target;
		}
	}

	/**
	 * Removes the ith "title" element
	 */
	public void removeTitle(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(TITLE$6, i);
		}
	}

	/**
	 * Gets array of all "metadata" elements
	 */
	public MetadataEltype[] getMetadataArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(METADATA$8, targetList);
			MetadataEltype[] result = new MetadataEltype[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "metadata" element
	 */
	public MetadataEltype getMetadataArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MetadataEltype target = null;
			target = (MetadataEltype) get_store().find_element_user(METADATA$8, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "metadata" element
	 */
	public int sizeOfMetadataArray() {
		synchronized (monitor()) {
			check_orphaned();
			// The count covers direct metadata children of this div only, as the store counts by
			// element name under this object.
			return get_store().count_elements(METADATA$8);
		}
	}

	/**
	 * Sets array of all "metadata" element
	 */
	public void setMetadataArray(MetadataEltype[] metadataArray) {
		check_orphaned();
		arraySetterHelper(metadataArray, METADATA$8);
	}

	/**
	 * Sets ith "metadata" element
	 */
	public void setMetadataArray(int i, MetadataEltype metadata) {
		// Every indexed setter in this class passes the same (short) 2 mode argument; only the
		// value, its QName and the index differ between them.
		generatedSetterHelperImpl(metadata, METADATA$8, i, (short) 2);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "metadata"
	 * element
	 */
	public MetadataEltype insertNewMetadata(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MetadataEltype target = null;
			target = (MetadataEltype) get_store().insert_element_user(METADATA$8, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "metadata"
	 * element
	 */
	public MetadataEltype addNewMetadata() {
		synchronized (monitor()) {
			check_orphaned();
			MetadataEltype target = null;
			// The returned MetadataEltype is empty; its content is filled through its own
			// accessors, not through this div.
			target = (MetadataEltype) get_store().add_element_user(METADATA$8);
			return target;
		}
	}

	/**
	 * Removes the ith "metadata" element
	 */
	public void removeMetadata(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(METADATA$8, i);
		}
	}

	/**
	 * Gets array of all "set" elements
	 */
	public SetEltype[] getSetArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			// SET$10 names the TTML set element. These methods manage set child elements of the
			// div and do not change any of the div's own attributes.
			get_store().find_all_element_users(SET$10, targetList);
			SetEltype[] result = new SetEltype[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "set" element
	 */
	public SetEltype getSetArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SetEltype target = null;
			// An index with no set child gives null from the store and is turned into
			// IndexOutOfBoundsException, exactly as in the other element groups.
			target = (SetEltype) get_store().find_element_user(SET$10, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "set" element
	 */
	public int sizeOfSetArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SET$10);
		}
	}

	/**
	 * Sets array of all "set" element
	 */
	public void setSetArray(SetEltype[] setArray) {
		check_orphaned();
		// The array is handed over as is; an empty array goes to arraySetterHelper the same way as
		// any other.
		arraySetterHelper(setArray, SET$10);
	}

	/**
	 * Sets ith "set" element
	 */
	public void setSetArray(int i, SetEltype set) {
		generatedSetterHelperImpl(set, SET$10, i, (short) 2);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "set" element
	 */
	public SetEltype insertNewSet(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SetEltype target = null;
			// The new set element is inserted as the ith set child and returned empty; sets that
			// were at i and above each move up one index.
			target = (SetEltype) get_store().insert_element_user(SET$10, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "set" element
	 */
	public SetEltype addNewSet() {
		synchronized (monitor()) {
			check_orphaned();
			SetEltype target = null;
			target = (SetEltype) get_store().add_element_user(SET$10);
			return target;
		}
	}

	/**
	 * Removes the ith "set" element
	 */
	public void removeSet(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Removing a set child changes the indexes of later set children only; p, div and
			// other children keep their positions in their own lists.
			get_store().remove_element(SET$10, i);
		}
	}

	/**
	 * Gets array of all "p" elements
	 */
	public PEltype[] getPArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			// Only p children are collected, and the p list ignores other siblings. For example,
			// with children p, div, p, sizeOfPArray() is 2 and getPArray(1) is the p after the
			// div.
			get_store().find_all_element_users(P$12, targetList);
			PEltype[] result = new PEltype[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "p" element
	 */
	public PEltype getPArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PEltype target = null;
			// With no p children, any i makes find_element_user return null, so this method throws
			// for every index.
			target = (PEltype) get_store().find_element_user(P$12, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "p" element
	 */
	public int sizeOfPArray() {
		synchronized (monitor()) {
			check_orphaned();
			// The count can feed a loop bound such as i from 0 to sizeOfPArray() - 1 for
			// getPArray(i), provided no other caller changes the p children during the loop.
			return get_store().count_elements(P$12);
		}
	}

	/**
	 * Sets array of all "p" element
	 */
	public void setPArray(PEltype[] pArray) {
		check_orphaned();
		// Like the other whole-array setters, this one skips monitor() and relies on the inherited
		// arraySetterHelper after the orphan check.
		arraySetterHelper(pArray, P$12);
	}

	/**
	 * Sets ith "p" element
	 */
	public void setPArray(int i, PEltype p) {
		generatedSetterHelperImpl(p, P$12, i, (short) 2);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "p" element
	 */
	public PEltype insertNewP(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PEltype target = null;
			// After insertNewP(0), the new empty p is getPArray(0), and the p that was first
			// becomes getPArray(1).
			target = (PEltype) get_store().insert_element_user(P$12, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "p" element
	 */
	public PEltype addNewP() {
		synchronized (monitor()) {
			check_orphaned();
			PEltype target = null;
			// Appending a p raises sizeOfPArray() by one; for example, 4 existing p children give
			// a new one at index 4.
			target = (PEltype) get_store().add_element_user(P$12);
			return target;
		}
	}

	/**
	 * Removes the ith "p" element
	 */
	public void removeP(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Removing a p also removes everything inside that element, since the element itself
			// leaves the store.
			get_store().remove_element(P$12, i);
		}
	}

	/**
	 * Gets array of all "div" elements
	 */
	public DivEltype[] getDivArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			// Only direct div children are collected. Divs nested deeper are reached by calling
			// getDivArray on each returned DivEltype.
			get_store().find_all_element_users(DIV$14, targetList);
			DivEltype[] result = new DivEltype[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "div" element
	 */
	public DivEltype getDivArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DivEltype target = null;
			// The cast targets DivEltype, the interface this class implements, so a nested div
			// comes back with the same accessors as this one.
			target = (DivEltype) get_store().find_element_user(DIV$14, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "div" element
	 */
	public int sizeOfDivArray() {
		synchronized (monitor()) {
			check_orphaned();
			// The count covers direct div children only; a div holding one div that itself holds
			// two still returns 1 here.
			return get_store().count_elements(DIV$14);
		}
	}

	/**
	 * Sets array of all "div" element
	 */
	public void setDivArray(DivEltype[] divArray) {
		check_orphaned();
		// The array is passed unchanged to arraySetterHelper under DIV$14; only div children are
		// named, so p or set children are not addressed by this call.
		arraySetterHelper(divArray, DIV$14);
	}

	/**
	 * Sets ith "div" element
	 */
	public void setDivArray(int i, DivEltype div) {
		generatedSetterHelperImpl(div, DIV$14, i, (short) 2);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "div" element
	 */
	public DivEltype insertNewDiv(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DivEltype target = null;
			// The new child div is itself a DivEltype, so its children and attributes are managed
			// through these same methods called on the returned object.
			target = (DivEltype) get_store().insert_element_user(DIV$14, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "div" element
	 */
	public DivEltype addNewDiv() {
		synchronized (monitor()) {
			check_orphaned();
			DivEltype target = null;
			// The appended div comes back empty, with no children and no attributes, until the
			// caller sets them.
			target = (DivEltype) get_store().add_element_user(DIV$14);
			return target;
		}
	}

	/**
	 * Removes the ith "div" element
	 */
	public void removeDiv(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Removing a div child also drops every element nested inside it, because the whole
			// subtree belongs to that child.
			get_store().remove_element(DIV$14, i);
		}
	}

	/**
	 * Gets the "id" attribute
	 */
	public String getId() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// find_attribute_user returns the xml:id attribute object, or null when the div has
			// none; a plain id attribute without the XML namespace is not found.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ID$16);
			// Returning null, not an empty string, is how a missing xml:id is reported; isSetId
			// gives the same answer without reading a value.
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "id" attribute
	 */
	public org.apache.xmlbeans.XmlID xgetId() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlID target = null;
			// Returns the stored XmlID object itself, or null when absent, so the caller can work
			// with the typed value instead of plain text.
			target = (org.apache.xmlbeans.XmlID) get_store().find_attribute_user(
					ID$16);
			return target;
		}
	}

	/**
	 * True if has "id" attribute
	 */
	public boolean isSetId() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test only: the attribute's value is not read, so an xml:id with any value
			// counts as set.
			return get_store().find_attribute_user(ID$16) != null;
		}
	}

	/**
	 * Sets the "id" attribute
	 */
	public void setId(String id) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Looking up before adding keeps a single xml:id. The first call adds the attribute
			// and a later call finds it and overwrites the value; for example, setId("a") then
			// setId("b") leaves xml:id="b".
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ID$16);
			if (target == null) {
				// add_attribute_user runs only when the lookup found nothing, and the monitor is
				// held across both, so another caller using the same monitor cannot add the
				// attribute in between.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ID$16);
			}
			target.setStringValue(id);
		}
	}

	/**
	 * Sets (as xml) the "id" attribute
	 */
	public void xsetId(org.apache.xmlbeans.XmlID id) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlID target = null;
			// Same find-or-add step as setId, but the value goes in through the XmlID's set method
			// instead of as text.
			target = (org.apache.xmlbeans.XmlID) get_store().find_attribute_user(
					ID$16);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlID) get_store().add_attribute_user(
						ID$16);
			}
			target.set(id);
		}
	}

	/**
	 * Unsets the "id" attribute
	 */
	public void unsetId() {
		synchronized (monitor()) {
			check_orphaned();
			// No presence check comes first. Once the attribute is gone, getId and xgetId return
			// null and isSetId returns false.
			get_store().remove_attribute(ID$16);
		}
	}

	/**
	 * Gets the "lang" attribute
	 */
	public String getLang() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// xml:lang is read as plain text here; the XmlLanguage type applies only through
			// xgetLang and xsetLang.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(LANG$18);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "lang" attribute
	 */
	public org.apache.xmlbeans.XmlLanguage xgetLang() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlLanguage target = null;
			target = (org.apache.xmlbeans.XmlLanguage) get_store()
					.find_attribute_user(LANG$18);
			return target;
		}
	}

	/**
	 * True if has "lang" attribute
	 */
	public boolean isSetLang() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(LANG$18) != null;
		}
	}

	/**
	 * Sets the "lang" attribute
	 */
	public void setLang(String lang) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// With no xml:lang present the attribute is created first, so one setLang call both
			// adds it and gives it a value.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(LANG$18);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(LANG$18);
			}
			target.setStringValue(lang);
		}
	}

	/**
	 * Sets (as xml) the "lang" attribute
	 */
	public void xsetLang(org.apache.xmlbeans.XmlLanguage lang) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlLanguage target = null;
			// The typed variant of setLang: the same lookup under LANG$18, then set() with the
			// XmlLanguage value.
			target = (org.apache.xmlbeans.XmlLanguage) get_store()
					.find_attribute_user(LANG$18);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlLanguage) get_store()
						.add_attribute_user(LANG$18);
			}
			target.set(lang);
		}
	}

	/**
	 * Unsets the "lang" attribute
	 */
	public void unsetLang() {
		synchronized (monitor()) {
			check_orphaned();
			// Only the xml:lang attribute is removed; any language attributes on child elements
			// are untouched, as they belong to those children.
			get_store().remove_attribute(LANG$18);
		}
	}

	/**
	 * Gets the "space" attribute
	 */
	public org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum getSpace() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// getEnumValue is cast to SpaceAttribute.Space.Enum; when xml:space is absent the
			// method returns null before that cast is reached.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(SPACE$20);
			if (target == null) {
				return null;
			}
			return (org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "space" attribute
	 */
	public org.w3.xml.x1998.namespace.SpaceAttribute.Space xgetSpace() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.xml.x1998.namespace.SpaceAttribute.Space target = null;
			// The returned Space object is the stored attribute, so it is null exactly when
			// isSetSpace is false.
			target = (org.w3.xml.x1998.namespace.SpaceAttribute.Space) get_store()
					.find_attribute_user(SPACE$20);
			return target;
		}
	}

	/**
	 * True if has "space" attribute
	 */
	public boolean isSetSpace() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(SPACE$20) != null;
		}
	}

	/**
	 * Sets the "space" attribute
	 */
	public void setSpace(org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum space) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// The enum goes in with setEnumValue, which matches the getEnumValue read in getSpace,
			// so a value written here reads back as the same constant.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(SPACE$20);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(SPACE$20);
			}
			target.setEnumValue(space);
		}
	}

	/**
	 * Sets (as xml) the "space" attribute
	 */
	public void xsetSpace(org.w3.xml.x1998.namespace.SpaceAttribute.Space space) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.xml.x1998.namespace.SpaceAttribute.Space target = null;
			target = (org.w3.xml.x1998.namespace.SpaceAttribute.Space) get_store()
					.find_attribute_user(SPACE$20);
			if (target == null) {
				target = (org.w3.xml.x1998.namespace.SpaceAttribute.Space) get_store()
						.add_attribute_user(SPACE$20);
			}
			// xsetSpace uses the generated Space type rather than its Enum, so the caller supplies
			// a whole typed value.
			target.set(space);
		}
	}

	/**
	 * Unsets the "space" attribute
	 */
	public void unsetSpace() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(SPACE$20);
		}
	}

	/**
	 * Gets the "begin" attribute
	 */
	public String getBegin() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// begin comes back as raw text with no time parsing, so getBegin returns exactly what
			// the attribute holds.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(BEGIN$22);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "begin" attribute
	 */
	public org.w3.ns.ttmlDatatype.TimeCoordinate xgetBegin() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TimeCoordinate target = null;
			// The TimeCoordinate view is the stored attribute, or null when begin is missing.
			target = (org.w3.ns.ttmlDatatype.TimeCoordinate) get_store()
					.find_attribute_user(BEGIN$22);
			return target;
		}
	}

	/**
	 * True if has "begin" attribute
	 */
	public boolean isSetBegin() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(BEGIN$22) != null;
		}
	}

	/**
	 * Sets the "begin" attribute
	 */
	public void setBegin(String begin) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// setBegin writes the string as given; this method does not check that it is a valid
			// time coordinate before storing it.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(BEGIN$22);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(BEGIN$22);
			}
			target.setStringValue(begin);
		}
	}

	/**
	 * Sets (as xml) the "begin" attribute
	 */
	public void xsetBegin(org.w3.ns.ttmlDatatype.TimeCoordinate begin) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TimeCoordinate target = null;
			target = (org.w3.ns.ttmlDatatype.TimeCoordinate) get_store()
					.find_attribute_user(BEGIN$22);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.TimeCoordinate) get_store()
						.add_attribute_user(BEGIN$22);
			}
			// Same find-or-add step as setBegin, then the TimeCoordinate is stored through set().
			target.set(begin);
		}
	}

	/**
	 * Unsets the "begin" attribute
	 */
	public void unsetBegin() {
		synchronized (monitor()) {
			check_orphaned();
			// Removing begin also makes xgetBegin return null, since both look up the same
			// BEGIN$22 name.
			get_store().remove_attribute(BEGIN$22);
		}
	}

	/**
	 * Gets the "dur" attribute
	 */
	public String getDur() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// dur is read as text like begin and end; the TimeDuration type is only applied by
			// xgetDur and xsetDur.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(DUR$24);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "dur" attribute
	 */
	public org.w3.ns.ttmlDatatype.TimeDuration xgetDur() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TimeDuration target = null;
			// dur is the only attribute in this class typed as TimeDuration.
			target = (org.w3.ns.ttmlDatatype.TimeDuration) get_store()
					.find_attribute_user(DUR$24);
			return target;
		}
	}

	/**
	 * True if has "dur" attribute
	 */
	public boolean isSetDur() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(DUR$24) != null;
		}
	}

	/**
	 * Sets the "dur" attribute
	 */
	public void setDur(String dur) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// As with every attribute setter here, the existing dur is reused when present, so
			// repeated calls never produce a second dur attribute.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(DUR$24);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(DUR$24);
			}
			target.setStringValue(dur);
		}
	}

	/**
	 * Sets (as xml) the "dur" attribute
	 */
	public void xsetDur(org.w3.ns.ttmlDatatype.TimeDuration dur) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TimeDuration target = null;
			target = (org.w3.ns.ttmlDatatype.TimeDuration) get_store()
					.find_attribute_user(DUR$24);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.TimeDuration) get_store()
						.add_attribute_user(DUR$24);
			}
			target.set(dur);
		}
	}

	/**
	 * Unsets the "dur" attribute
	 */
	public void unsetDur() {
		synchronized (monitor()) {
			check_orphaned();
			// unsetDur removes only dur; begin and end stay as they were.
			get_store().remove_attribute(DUR$24);
		}
	}

	/**
	 * Gets the "end" attribute
	 */
	public String getEnd() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// end shares the TimeCoordinate type with begin but has its own name, so setting one
			// never changes the other.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(END$26);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "end" attribute
	 */
	public org.w3.ns.ttmlDatatype.TimeCoordinate xgetEnd() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TimeCoordinate target = null;
			target = (org.w3.ns.ttmlDatatype.TimeCoordinate) get_store()
					.find_attribute_user(END$26);
			return target;
		}
	}

	/**
	 * True if has "end" attribute
	 */
	public boolean isSetEnd() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(END$26) != null;
		}
	}

	/**
	 * Sets the "end" attribute
	 */
	public void setEnd(String end) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(END$26);
			// end is created only when absent, then written as text through setStringValue.
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(END$26);
			}
			target.setStringValue(end);
		}
	}

	/**
	 * Sets (as xml) the "end" attribute
	 */
	public void xsetEnd(org.w3.ns.ttmlDatatype.TimeCoordinate end) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TimeCoordinate target = null;
			target = (org.w3.ns.ttmlDatatype.TimeCoordinate) get_store()
					.find_attribute_user(END$26);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.TimeCoordinate) get_store()
						.add_attribute_user(END$26);
			}
			// The typed write goes through TimeCoordinate.set(), the same path xsetBegin uses for
			// begin.
			target.set(end);
		}
	}

	/**
	 * Unsets the "end" attribute
	 */
	public void unsetEnd() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(END$26);
		}
	}

	/**
	 * Gets the "timeContainer" attribute
	 */
	public org.w3.ns.ttmlDatatype.TimeContainer.Enum getTimeContainer() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// timeContainer is read as an enum; when it is absent the result is null, not a
			// default constant.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(TIMECONTAINER$28);
			if (target == null) {
				return null;
			}
			// The cast is to TimeContainer.Enum, the constant type that setTimeContainer accepts,
			// so the getter and setter exchange the same type.
			return (org.w3.ns.ttmlDatatype.TimeContainer.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "timeContainer" attribute
	 */
	public org.w3.ns.ttmlDatatype.TimeContainer xgetTimeContainer() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TimeContainer target = null;
			// Returns the generated TimeContainer value itself, or null; unlike getTimeContainer,
			// no enum conversion happens here.
			target = (org.w3.ns.ttmlDatatype.TimeContainer) get_store()
					.find_attribute_user(TIMECONTAINER$28);
			return target;
		}
	}

	/**
	 * True if has "timeContainer" attribute
	 */
	public boolean isSetTimeContainer() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(TIMECONTAINER$28) != null;
		}
	}

	/**
	 * Sets the "timeContainer" attribute
	 */
	public void setTimeContainer(org.w3.ns.ttmlDatatype.TimeContainer.Enum timeContainer) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Find-or-add under TIMECONTAINER$28, then setEnumValue, mirroring the enum read in
			// getTimeContainer.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(TIMECONTAINER$28);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(TIMECONTAINER$28);
			}
			target.setEnumValue(timeContainer);
		}
	}

	/**
	 * Sets (as xml) the "timeContainer" attribute
	 */
	public void xsetTimeContainer(org.w3.ns.ttmlDatatype.TimeContainer timeContainer) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TimeContainer target = null;
			target = (org.w3.ns.ttmlDatatype.TimeContainer) get_store()
					.find_attribute_user(TIMECONTAINER$28);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.TimeContainer) get_store()
						.add_attribute_user(TIMECONTAINER$28);
			}
			target.set(timeContainer);
		}
	}

	/**
	 * Unsets the "timeContainer" attribute
	 */
	public void unsetTimeContainer() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(TIMECONTAINER$28);
		}
	}

	/**
	 * Gets the "region" attribute
	 */
	public String getRegion() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// region is read as text. Its XmlIDREF type, seen through xgetRegion, marks it as a
			// reference to an ID elsewhere in the document.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(REGION$30);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "region" attribute
	 */
	public org.apache.xmlbeans.XmlIDREF xgetRegion() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlIDREF target = null;
			// The XmlIDREF view is null when region is not set, matching isSetRegion.
			target = (org.apache.xmlbeans.XmlIDREF) get_store().find_attribute_user(
					REGION$30);
			return target;
		}
	}

	/**
	 * True if has "region" attribute
	 */
	public boolean isSetRegion() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(REGION$30) != null;
		}
	}

	/**
	 * Sets the "region" attribute
	 */
	public void setRegion(String region) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// region holds one reference, so a new value overwrites the old one rather than adding
			// to it.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(REGION$30);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(REGION$30);
			}
			target.setStringValue(region);
		}
	}

	/**
	 * Sets (as xml) the "region" attribute
	 */
	public void xsetRegion(org.apache.xmlbeans.XmlIDREF region) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlIDREF target = null;
			target = (org.apache.xmlbeans.XmlIDREF) get_store().find_attribute_user(
					REGION$30);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlIDREF) get_store().add_attribute_user(
						REGION$30);
			}
			target.set(region);
		}
	}

	/**
	 * Unsets the "region" attribute
	 */
	public void unsetRegion() {
		synchronized (monitor()) {
			check_orphaned();
			// Removing region leaves style, which is a separate attribute, unchanged.
			get_store().remove_attribute(REGION$30);
		}
	}

	/**
	 * Gets the "style" attribute
	 */
	public java.util.List getStyle() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// style is an IDREFS list, which getListValue returns as a java.util.List. For
			// example, style="s1 s2" gives a list of two entries, and a missing attribute gives
			// null.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(STYLE$32);
			if (target == null) {
				return null;
			}
			return target.getListValue();
		}
	}

	/**
	 * Gets (as xml) the "style" attribute
	 */
	public org.apache.xmlbeans.XmlIDREFS xgetStyle() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlIDREFS target = null;
			// The XmlIDREFS view holds the whole list as one typed attribute object.
			target = (org.apache.xmlbeans.XmlIDREFS) get_store().find_attribute_user(
					STYLE$32);
			return target;
		}
	}

	/**
	 * True if has "style" attribute
	 */
	public boolean isSetStyle() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(STYLE$32) != null;
		}
	}

	/**
	 * Sets the "style" attribute
	 */
	public void setStyle(java.util.List style) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// setListValue writes the whole list as the single style attribute, so passing two
			// entries yields one attribute that holds both.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(STYLE$32);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(STYLE$32);
			}
			target.setListValue(style);
		}
	}

	/**
	 * Sets (as xml) the "style" attribute
	 */
	public void xsetStyle(org.apache.xmlbeans.XmlIDREFS style) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlIDREFS target = null;
			target = (org.apache.xmlbeans.XmlIDREFS) get_store().find_attribute_user(
					STYLE$32);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlIDREFS) get_store()
						.add_attribute_user(STYLE$32);
			}
			target.set(style);
		}
	}

	/**
	 * Unsets the "style" attribute
	 */
	public void unsetStyle() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the style attribute as a whole; there is no per-entry removal, so dropping
			// one entry means reading the list, changing it and calling setStyle.
			get_store().remove_attribute(STYLE$32);
		}
	}

	/**
	 * Gets the "backgroundColor" attribute
	 */
	public String getBackgroundColor() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// backgroundColor is read as raw text; no colour parsing happens here, and the Color
			// type applies only in the x-accessors.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(
					BACKGROUNDCOLOR$34);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "backgroundColor" attribute
	 */
	public org.w3.ns.ttmlDatatype.Color xgetBackgroundColor() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Color target = null;
			// Returns the stored Color attribute object, or null when backgroundColor is absent.
			target = (org.w3.ns.ttmlDatatype.Color) get_store().find_attribute_user(
					BACKGROUNDCOLOR$34);
			return target;
		}
	}

	/**
	 * True if has "backgroundColor" attribute
	 */
	public boolean isSetBackgroundColor() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(BACKGROUNDCOLOR$34) != null;
		}
	}

	/**
	 * Sets the "backgroundColor" attribute
	 */
	public void setBackgroundColor(String backgroundColor) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// The lookup and the add use the same BACKGROUNDCOLOR$34 name, so a later call finds
			// the attribute added by an earlier one.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(
					BACKGROUNDCOLOR$34);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(
						BACKGROUNDCOLOR$34);
			}
			target.setStringValue(backgroundColor);
		}
	}

	/**
	 * Sets (as xml) the "backgroundColor" attribute
	 */
	public void xsetBackgroundColor(org.w3.ns.ttmlDatatype.Color backgroundColor) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Color target = null;
			target = (org.w3.ns.ttmlDatatype.Color) get_store().find_attribute_user(
					BACKGROUNDCOLOR$34);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.Color) get_store().add_attribute_user(
						BACKGROUNDCOLOR$34);
			}
			target.set(backgroundColor);
		}
	}

	/**
	 * Unsets the "backgroundColor" attribute
	 */
	public void unsetBackgroundColor() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(BACKGROUNDCOLOR$34);
		}
	}

	/**
	 * Gets the "color" attribute
	 */
	public String getColor() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// COLOR$36 and BACKGROUNDCOLOR$34 are separate names, so color and backgroundColor are
			// independent, though both use the Color type in their x-accessors.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(COLOR$36);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "color" attribute
	 */
	public org.w3.ns.ttmlDatatype.Color xgetColor() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Color target = null;
			target = (org.w3.ns.ttmlDatatype.Color) get_store().find_attribute_user(
					COLOR$36);
			return target;
		}
	}

	/**
	 * True if has "color" attribute
	 */
	public boolean isSetColor() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(COLOR$36) != null;
		}
	}

	/**
	 * Sets the "color" attribute
	 */
	public void setColor(String color) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Find-or-add under COLOR$36, then the text is stored unchanged.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(COLOR$36);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(COLOR$36);
			}
			target.setStringValue(color);
		}
	}

	/**
	 * Sets (as xml) the "color" attribute
	 */
	public void xsetColor(org.w3.ns.ttmlDatatype.Color color) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Color target = null;
			target = (org.w3.ns.ttmlDatatype.Color) get_store().find_attribute_user(
					COLOR$36);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.Color) get_store().add_attribute_user(
						COLOR$36);
			}
			target.set(color);
		}
	}

	/**
	 * Unsets the "color" attribute
	 */
	public void unsetColor() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(COLOR$36);
		}
	}

	/**
	 * Gets the "direction" attribute
	 */
	public org.w3.ns.ttmlDatatype.Direction.Enum getDirection() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// direction is one of the styling enums; a missing attribute gives null rather than a
			// default direction.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(DIRECTION$38);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.Direction.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "direction" attribute
	 */
	public org.w3.ns.ttmlDatatype.Direction xgetDirection() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Direction target = null;
			target = (org.w3.ns.ttmlDatatype.Direction) get_store()
					.find_attribute_user(DIRECTION$38);
			return target;
		}
	}

	/**
	 * True if has "direction" attribute
	 */
	public boolean isSetDirection() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(DIRECTION$38) != null;
		}
	}

	/**
	 * Sets the "direction" attribute
	 */
	public void setDirection(org.w3.ns.ttmlDatatype.Direction.Enum direction) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// setEnumValue stores the constant under DIRECTION$38, and getDirection then reads it
			// back through getEnumValue.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(DIRECTION$38);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(DIRECTION$38);
			}
			target.setEnumValue(direction);
		}
	}

	/**
	 * Sets (as xml) the "direction" attribute
	 */
	public void xsetDirection(org.w3.ns.ttmlDatatype.Direction direction) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Direction target = null;
			target = (org.w3.ns.ttmlDatatype.Direction) get_store()
					.find_attribute_user(DIRECTION$38);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.Direction) get_store()
						.add_attribute_user(DIRECTION$38);
			}
			target.set(direction);
		}
	}

	/**
	 * Unsets the "direction" attribute
	 */
	public void unsetDirection() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(DIRECTION$38);
		}
	}

	/**
	 * Gets the "display" attribute
	 */
	public org.w3.ns.ttmlDatatype.Display.Enum getDisplay() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// display follows the same enum pattern as direction, cast here to Display.Enum.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(DISPLAY$40);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.Display.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "display" attribute
	 */
	public org.w3.ns.ttmlDatatype.Display xgetDisplay() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Display target = null;
			target = (org.w3.ns.ttmlDatatype.Display) get_store().find_attribute_user(
					DISPLAY$40);
			return target;
		}
	}

	/**
	 * True if has "display" attribute
	 */
	public boolean isSetDisplay() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(DISPLAY$40) != null;
		}
	}

	/**
	 * Sets the "display" attribute
	 */
	public void setDisplay(org.w3.ns.ttmlDatatype.Display.Enum display) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Adds the display attribute only when the lookup returns null, so one display value
			// is kept.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(DISPLAY$40);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(
						DISPLAY$40);
			}
			target.setEnumValue(display);
		}
	}

	/**
	 * Sets (as xml) the "display" attribute
	 */
	public void xsetDisplay(org.w3.ns.ttmlDatatype.Display display) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Display target = null;
			target = (org.w3.ns.ttmlDatatype.Display) get_store().find_attribute_user(
					DISPLAY$40);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.Display) get_store()
						.add_attribute_user(DISPLAY$40);
			}
			target.set(display);
		}
	}

	/**
	 * Unsets the "display" attribute
	 */
	public void unsetDisplay() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(DISPLAY$40);
		}
	}

	/**
	 * Gets the "displayAlign" attribute
	 */
	public org.w3.ns.ttmlDatatype.DisplayAlign.Enum getDisplayAlign() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// displayAlign is cast to DisplayAlign.Enum; null means the attribute is absent.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(
					DISPLAYALIGN$42);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.DisplayAlign.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "displayAlign" attribute
	 */
	public org.w3.ns.ttmlDatatype.DisplayAlign xgetDisplayAlign() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.DisplayAlign target = null;
			target = (org.w3.ns.ttmlDatatype.DisplayAlign) get_store()
					.find_attribute_user(DISPLAYALIGN$42);
			return target;
		}
	}

	/**
	 * True if has "displayAlign" attribute
	 */
	public boolean isSetDisplayAlign() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(DISPLAYALIGN$42) != null;
		}
	}

	/**
	 * Sets the "displayAlign" attribute
	 */
	public void setDisplayAlign(org.w3.ns.ttmlDatatype.DisplayAlign.Enum displayAlign) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(
					DISPLAYALIGN$42);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(DISPLAYALIGN$42);
			}
			target.setEnumValue(displayAlign);
		}
	}

	/**
	 * Sets (as xml) the "displayAlign" attribute
	 */
	public void xsetDisplayAlign(org.w3.ns.ttmlDatatype.DisplayAlign displayAlign) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.DisplayAlign target = null;
			target = (org.w3.ns.ttmlDatatype.DisplayAlign) get_store()
					.find_attribute_user(DISPLAYALIGN$42);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.DisplayAlign) get_store()
						.add_attribute_user(DISPLAYALIGN$42);
			}
			target.set(displayAlign);
		}
	}

	/**
	 * Unsets the "displayAlign" attribute
	 */
	public void unsetDisplayAlign() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(DISPLAYALIGN$42);
		}
	}

	/**
	 * Gets the "extent" attribute
	 */
	public String getExtent() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// extent is returned as stored text; its Extent type is only visible through
			// xgetExtent.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(EXTENT$44);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "extent" attribute
	 */
	public org.w3.ns.ttmlDatatype.Extent xgetExtent() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Extent target = null;
			target = (org.w3.ns.ttmlDatatype.Extent) get_store().find_attribute_user(
					EXTENT$44);
			return target;
		}
	}

	/**
	 * True if has "extent" attribute
	 */
	public boolean isSetExtent() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(EXTENT$44) != null;
		}
	}

	/**
	 * Sets the "extent" attribute
	 */
	public void setExtent(String extent) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// setExtent writes the string as given, with no length parsing in this method.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(EXTENT$44);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(
						EXTENT$44);
			}
			target.setStringValue(extent);
		}
	}

	/**
	 * Sets (as xml) the "extent" attribute
	 */
	public void xsetExtent(org.w3.ns.ttmlDatatype.Extent extent) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Extent target = null;
			target = (org.w3.ns.ttmlDatatype.Extent) get_store().find_attribute_user(
					EXTENT$44);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.Extent) get_store()
						.add_attribute_user(EXTENT$44);
			}
			target.set(extent);
		}
	}

	/**
	 * Unsets the "extent" attribute
	 */
	public void unsetExtent() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(EXTENT$44);
		}
	}

	/**
	 * Gets the "fontFamily" attribute
	 */
	public String getFontFamily() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// fontFamily is read as one text value; xgetFontFamily gives the typed FontFamily
			// attribute.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(
					FONTFAMILY$46);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "fontFamily" attribute
	 */
	public org.w3.ns.ttmlDatatype.FontFamily xgetFontFamily() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.FontFamily target = null;
			target = (org.w3.ns.ttmlDatatype.FontFamily) get_store().find_attribute_user(
					FONTFAMILY$46);
			return target;
		}
	}

	/**
	 * True if has "fontFamily" attribute
	 */
	public boolean isSetFontFamily() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(FONTFAMILY$46) != null;
		}
	}

	/**
	 * Sets the "fontFamily" attribute
	 */
	public void setFontFamily(String fontFamily) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(
					FONTFAMILY$46);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(
						FONTFAMILY$46);
			}
			target.setStringValue(fontFamily);
		}
	}

	/**
	 * Sets (as xml) the "fontFamily" attribute
	 */
	public void xsetFontFamily(org.w3.ns.ttmlDatatype.FontFamily fontFamily) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.FontFamily target = null;
			target = (org.w3.ns.ttmlDatatype.FontFamily) get_store().find_attribute_user(
					FONTFAMILY$46);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.FontFamily) get_store()
						.add_attribute_user(FONTFAMILY$46);
			}
			target.set(fontFamily);
		}
	}

	/**
	 * Unsets the "fontFamily" attribute
	 */
	public void unsetFontFamily() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(FONTFAMILY$46);
		}
	}

	/**
	 * Gets the "fontSize" attribute
	 */
	public String getFontSize() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// fontSize is plain text here, so any unit or number inside it is left for the caller
			// to interpret.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(
					FONTSIZE$48);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "fontSize" attribute
	 */
	public org.w3.ns.ttmlDatatype.FontSize xgetFontSize() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.FontSize target = null;
			target = (org.w3.ns.ttmlDatatype.FontSize) get_store().find_attribute_user(
					FONTSIZE$48);
			return target;
		}
	}

	/**
	 * True if has "fontSize" attribute
	 */
	public boolean isSetFontSize() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(FONTSIZE$48) != null;
		}
	}

	/**
	 * Sets the "fontSize" attribute
	 */
	public void setFontSize(String fontSize) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(
					FONTSIZE$48);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(
						FONTSIZE$48);
			}
			target.setStringValue(fontSize);
		}
	}

	/**
	 * Sets (as xml) the "fontSize" attribute
	 */
	public void xsetFontSize(org.w3.ns.ttmlDatatype.FontSize fontSize) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.FontSize target = null;
			target = (org.w3.ns.ttmlDatatype.FontSize) get_store().find_attribute_user(
					FONTSIZE$48);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.FontSize) get_store()
						.add_attribute_user(FONTSIZE$48);
			}
			target.set(fontSize);
		}
	}

	/**
	 * Unsets the "fontSize" attribute
	 */
	public void unsetFontSize() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(FONTSIZE$48);
		}
	}

	/**
	 * Gets the "fontStyle" attribute
	 */
	public org.w3.ns.ttmlDatatype.FontStyle.Enum getFontStyle() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// fontStyle is one of the enum-valued styling attributes, cast to FontStyle.Enum.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(
					FONTSTYLE$50);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.FontStyle.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "fontStyle" attribute
	 */
	public org.w3.ns.ttmlDatatype.FontStyle xgetFontStyle() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.FontStyle target = null;
			target = (org.w3.ns.ttmlDatatype.FontStyle) get_store().find_attribute_user(
					FONTSTYLE$50);
			return target;
		}
	}

	/**
	 * True if has "fontStyle" attribute
	 */
	public boolean isSetFontStyle() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(FONTSTYLE$50) != null;
		}
	}

	/**
	 * Sets the "fontStyle" attribute
	 */
	public void setFontStyle(org.w3.ns.ttmlDatatype.FontStyle.Enum fontStyle) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(
					FONTSTYLE$50);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(
						FONTSTYLE$50);
			}
			target.setEnumValue(fontStyle);
		}
	}

	/**
	 * Sets (as xml) the "fontStyle" attribute
	 */
	public void xsetFontStyle(org.w3.ns.ttmlDatatype.FontStyle fontStyle) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.FontStyle target = null;
			target = (org.w3.ns.ttmlDatatype.FontStyle) get_store().find_attribute_user(
					FONTSTYLE$50);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.FontStyle) get_store()
						.add_attribute_user(FONTSTYLE$50);
			}
			target.set(fontStyle);
		}
	}

	/**
	 * Unsets the "fontStyle" attribute
	 */
	public void unsetFontStyle() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(FONTSTYLE$50);
		}
	}

	/**
	 * Gets the "fontWeight" attribute
	 */
	public org.w3.ns.ttmlDatatype.FontWeight.Enum getFontWeight() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// fontWeight is cast to FontWeight.Enum; absence gives null.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(
					FONTWEIGHT$52);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.FontWeight.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "fontWeight" attribute
	 */
	public org.w3.ns.ttmlDatatype.FontWeight xgetFontWeight() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.FontWeight target = null;
			target = (org.w3.ns.ttmlDatatype.FontWeight) get_store()
					.find_attribute_user(FONTWEIGHT$52);
			return target;
		}
	}

	/**
	 * True if has "fontWeight" attribute
	 */
	public boolean isSetFontWeight() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(FONTWEIGHT$52) != null;
		}
	}

	/**
	 * Sets the "fontWeight" attribute
	 */
	public void setFontWeight(org.w3.ns.ttmlDatatype.FontWeight.Enum fontWeight) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(
					FONTWEIGHT$52);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(FONTWEIGHT$52);
			}
			target.setEnumValue(fontWeight);
		}
	}

	/**
	 * Sets (as xml) the "fontWeight" attribute
	 */
	public void xsetFontWeight(org.w3.ns.ttmlDatatype.FontWeight fontWeight) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.FontWeight target = null;
			target = (org.w3.ns.ttmlDatatype.FontWeight) get_store()
					.find_attribute_user(FONTWEIGHT$52);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.FontWeight) get_store()
						.add_attribute_user(FONTWEIGHT$52);
			}
			target.set(fontWeight);
		}
	}

	/**
	 * Unsets the "fontWeight" attribute
	 */
	public void unsetFontWeight() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(FONTWEIGHT$52);
		}
	}

	/**
	 * Gets the "lineHeight" attribute
	 */
	public String getLineHeight() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// lineHeight is read as text, and LineHeight is used only by the x-accessors.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(LINEHEIGHT$54);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "lineHeight" attribute
	 */
	public org.w3.ns.ttmlDatatype.LineHeight xgetLineHeight() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.LineHeight target = null;
			target = (org.w3.ns.ttmlDatatype.LineHeight) get_store()
					.find_attribute_user(LINEHEIGHT$54);
			return target;
		}
	}

	/**
	 * True if has "lineHeight" attribute
	 */
	public boolean isSetLineHeight() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(LINEHEIGHT$54) != null;
		}
	}

	/**
	 * Sets the "lineHeight" attribute
	 */
	public void setLineHeight(String lineHeight) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(LINEHEIGHT$54);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(LINEHEIGHT$54);
			}
			target.setStringValue(lineHeight);
		}
	}

	/**
	 * Sets (as xml) the "lineHeight" attribute
	 */
	public void xsetLineHeight(org.w3.ns.ttmlDatatype.LineHeight lineHeight) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.LineHeight target = null;
			target = (org.w3.ns.ttmlDatatype.LineHeight) get_store()
					.find_attribute_user(LINEHEIGHT$54);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.LineHeight) get_store()
						.add_attribute_user(LINEHEIGHT$54);
			}
			target.set(lineHeight);
		}
	}

	/**
	 * Unsets the "lineHeight" attribute
	 */
	public void unsetLineHeight() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(LINEHEIGHT$54);
		}
	}

	/**
	 * Gets the "opacity" attribute
	 */
	public float getOpacity() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(OPACITY$56);
			// A missing opacity returns 0.0f, the same value as an explicit opacity of 0, so
			// getOpacity alone cannot tell them apart. For example, with no attribute the result
			// is 0.0f and isSetOpacity is false; check isSetOpacity first.
			if (target == null) {
				return 0.0f;
			}
			// getFloatValue reads the stored value as a float; for example, a stored 0.5 returns
			// 0.5f.
			return target.getFloatValue();
		}
	}

	/**
	 * Gets (as xml) the "opacity" attribute
	 */
	public org.w3.ns.ttmlDatatype.Opacity xgetOpacity() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Opacity target = null;
			// xgetOpacity, unlike getOpacity, does return null when the attribute is absent, so it
			// is the accessor that reports a missing opacity directly.
			target = (org.w3.ns.ttmlDatatype.Opacity) get_store().find_attribute_user(
					OPACITY$56);
			return target;
		}
	}

	/**
	 * True if has "opacity" attribute
	 */
	public boolean isSetOpacity() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(OPACITY$56) != null;
		}
	}

	/**
	 * Sets the "opacity" attribute
	 */
	public void setOpacity(float opacity) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// A float parameter cannot be null, so this method always stores a value; unsetOpacity
			// is the call that removes the attribute.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(OPACITY$56);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(OPACITY$56);
			}
			target.setFloatValue(opacity);
		}
	}

	/**
	 * Sets (as xml) the "opacity" attribute
	 */
	public void xsetOpacity(org.w3.ns.ttmlDatatype.Opacity opacity) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Opacity target = null;
			target = (org.w3.ns.ttmlDatatype.Opacity) get_store().find_attribute_user(
					OPACITY$56);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.Opacity) get_store()
						.add_attribute_user(OPACITY$56);
			}
			// The typed Opacity value goes in through set(), after the same find-or-add step as
			// setOpacity.
			target.set(opacity);
		}
	}

	/**
	 * Unsets the "opacity" attribute
	 */
	public void unsetOpacity() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(OPACITY$56);
		}
	}

	/**
	 * Gets the "origin" attribute
	 */
	public String getOrigin() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// origin is read as text; the Origin type applies only in xgetOrigin and xsetOrigin.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(ORIGIN$58);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "origin" attribute
	 */
	public org.w3.ns.ttmlDatatype.Origin xgetOrigin() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Origin target = null;
			target = (org.w3.ns.ttmlDatatype.Origin) get_store().find_attribute_user(
					ORIGIN$58);
			return target;
		}
	}

	/**
	 * True if has "origin" attribute
	 */
	public boolean isSetOrigin() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(ORIGIN$58) != null;
		}
	}

	/**
	 * Sets the "origin" attribute
	 */
	public void setOrigin(String origin) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(ORIGIN$58);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(ORIGIN$58);
			}
			target.setStringValue(origin);
		}
	}

	/**
	 * Sets (as xml) the "origin" attribute
	 */
	public void xsetOrigin(org.w3.ns.ttmlDatatype.Origin origin) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Origin target = null;
			target = (org.w3.ns.ttmlDatatype.Origin) get_store().find_attribute_user(
					ORIGIN$58);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.Origin) get_store()
						.add_attribute_user(ORIGIN$58);
			}
			target.set(origin);
		}
	}

	/**
	 * Unsets the "origin" attribute
	 */
	public void unsetOrigin() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(ORIGIN$58);
		}
	}

	/**
	 * Gets the "overflow" attribute
	 */
	public org.w3.ns.ttmlDatatype.Overflow.Enum getOverflow() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// overflow is cast to Overflow.Enum, or null when the attribute is missing.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(OVERFLOW$60);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.Overflow.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "overflow" attribute
	 */
	public org.w3.ns.ttmlDatatype.Overflow xgetOverflow() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Overflow target = null;
			target = (org.w3.ns.ttmlDatatype.Overflow) get_store().find_attribute_user(
					OVERFLOW$60);
			return target;
		}
	}

	/**
	 * True if has "overflow" attribute
	 */
	public boolean isSetOverflow() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(OVERFLOW$60) != null;
		}
	}

	/**
	 * Sets the "overflow" attribute
	 */
	public void setOverflow(org.w3.ns.ttmlDatatype.Overflow.Enum overflow) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(OVERFLOW$60);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(OVERFLOW$60);
			}
			target.setEnumValue(overflow);
		}
	}

	/**
	 * Sets (as xml) the "overflow" attribute
	 */
	public void xsetOverflow(org.w3.ns.ttmlDatatype.Overflow overflow) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Overflow target = null;
			target = (org.w3.ns.ttmlDatatype.Overflow) get_store().find_attribute_user(
					OVERFLOW$60);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.Overflow) get_store()
						.add_attribute_user(OVERFLOW$60);
			}
			target.set(overflow);
		}
	}

	/**
	 * Unsets the "overflow" attribute
	 */
	public void unsetOverflow() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(OVERFLOW$60);
		}
	}

	/**
	 * Gets the "padding" attribute
	 */
	public String getPadding() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// padding is returned as one string, so a value with several lengths comes back
			// exactly as stored.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(PADDING$62);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "padding" attribute
	 */
	public org.w3.ns.ttmlDatatype.Padding xgetPadding() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Padding target = null;
			target = (org.w3.ns.ttmlDatatype.Padding) get_store().find_attribute_user(
					PADDING$62);
			return target;
		}
	}

	/**
	 * True if has "padding" attribute
	 */
	public boolean isSetPadding() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(PADDING$62) != null;
		}
	}

	/**
	 * Sets the "padding" attribute
	 */
	public void setPadding(String padding) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(PADDING$62);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(PADDING$62);
			}
			target.setStringValue(padding);
		}
	}

	/**
	 * Sets (as xml) the "padding" attribute
	 */
	public void xsetPadding(org.w3.ns.ttmlDatatype.Padding padding) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Padding target = null;
			target = (org.w3.ns.ttmlDatatype.Padding) get_store().find_attribute_user(
					PADDING$62);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.Padding) get_store()
						.add_attribute_user(PADDING$62);
			}
			target.set(padding);
		}
	}

	/**
	 * Unsets the "padding" attribute
	 */
	public void unsetPadding() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(PADDING$62);
		}
	}

	/**
	 * Gets the "showBackground" attribute
	 */
	public org.w3.ns.ttmlDatatype.ShowBackground.Enum getShowBackground() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// showBackground is cast to ShowBackground.Enum; absence gives null.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(SHOWBACKGROUND$64);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.ShowBackground.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "showBackground" attribute
	 */
	public org.w3.ns.ttmlDatatype.ShowBackground xgetShowBackground() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.ShowBackground target = null;
			target = (org.w3.ns.ttmlDatatype.ShowBackground) get_store()
					.find_attribute_user(SHOWBACKGROUND$64);
			return target;
		}
	}

	/**
	 * True if has "showBackground" attribute
	 */
	public boolean isSetShowBackground() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(SHOWBACKGROUND$64) != null;
		}
	}

	/**
	 * Sets the "showBackground" attribute
	 */
	public void setShowBackground(org.w3.ns.ttmlDatatype.ShowBackground.Enum showBackground) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(SHOWBACKGROUND$64);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(SHOWBACKGROUND$64);
			}
			target.setEnumValue(showBackground);
		}
	}

	/**
	 * Sets (as xml) the "showBackground" attribute
	 */
	public void xsetShowBackground(org.w3.ns.ttmlDatatype.ShowBackground showBackground) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.ShowBackground target = null;
			target = (org.w3.ns.ttmlDatatype.ShowBackground) get_store()
					.find_attribute_user(SHOWBACKGROUND$64);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.ShowBackground) get_store()
						.add_attribute_user(SHOWBACKGROUND$64);
			}
			target.set(showBackground);
		}
	}

	/**
	 * Unsets the "showBackground" attribute
	 */
	public void unsetShowBackground() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(SHOWBACKGROUND$64);
		}
	}

	/**
	 * Gets the "textAlign" attribute
	 */
	public org.w3.ns.ttmlDatatype.TextAlign.Enum getTextAlign() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// textAlign is cast to TextAlign.Enum, like the other enum-valued styling attributes.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(TEXTALIGN$66);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.TextAlign.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "textAlign" attribute
	 */
	public org.w3.ns.ttmlDatatype.TextAlign xgetTextAlign() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TextAlign target = null;
			target = (org.w3.ns.ttmlDatatype.TextAlign) get_store().find_attribute_user(
					TEXTALIGN$66);
			return target;
		}
	}

	/**
	 * True if has "textAlign" attribute
	 */
	public boolean isSetTextAlign() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(TEXTALIGN$66) != null;
		}
	}

	/**
	 * Sets the "textAlign" attribute
	 */
	public void setTextAlign(org.w3.ns.ttmlDatatype.TextAlign.Enum textAlign) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(TEXTALIGN$66);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(TEXTALIGN$66);
			}
			target.setEnumValue(textAlign);
		}
	}

	/**
	 * Sets (as xml) the "textAlign" attribute
	 */
	public void xsetTextAlign(org.w3.ns.ttmlDatatype.TextAlign textAlign) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TextAlign target = null;
			target = (org.w3.ns.ttmlDatatype.TextAlign) get_store().find_attribute_user(
					TEXTALIGN$66);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.TextAlign) get_store()
						.add_attribute_user(TEXTALIGN$66);
			}
			target.set(textAlign);
		}
	}

	/**
	 * Unsets the "textAlign" attribute
	 */
	public void unsetTextAlign() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(TEXTALIGN$66);
		}
	}

	/**
	 * Gets the "textDecoration" attribute
	 */
	public org.w3.ns.ttmlDatatype.TextDecoration.Enum getTextDecoration() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// textDecoration is read through getEnumValue and cast to TextDecoration.Enum.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(TEXTDECORATION$68);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.TextDecoration.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "textDecoration" attribute
	 */
	public org.w3.ns.ttmlDatatype.TextDecoration xgetTextDecoration() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TextDecoration target = null;
			target = (org.w3.ns.ttmlDatatype.TextDecoration) get_store()
					.find_attribute_user(TEXTDECORATION$68);
			return target;
		}
	}

	/**
	 * True if has "textDecoration" attribute
	 */
	public boolean isSetTextDecoration() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(TEXTDECORATION$68) != null;
		}
	}

	/**
	 * Sets the "textDecoration" attribute
	 */
	public void setTextDecoration(org.w3.ns.ttmlDatatype.TextDecoration.Enum textDecoration) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(TEXTDECORATION$68);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(TEXTDECORATION$68);
			}
			target.setEnumValue(textDecoration);
		}
	}

	/**
	 * Sets (as xml) the "textDecoration" attribute
	 */
	public void xsetTextDecoration(org.w3.ns.ttmlDatatype.TextDecoration textDecoration) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TextDecoration target = null;
			target = (org.w3.ns.ttmlDatatype.TextDecoration) get_store()
					.find_attribute_user(TEXTDECORATION$68);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.TextDecoration) get_store()
						.add_attribute_user(TEXTDECORATION$68);
			}
			target.set(textDecoration);
		}
	}

	/**
	 * Unsets the "textDecoration" attribute
	 */
	public void unsetTextDecoration() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(TEXTDECORATION$68);
		}
	}

	/**
	 * Gets the "textOutline" attribute
	 */
	public String getTextOutline() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// textOutline is read as text, and the TextOutline type applies only in the
			// x-accessors.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(TEXTOUTLINE$70);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "textOutline" attribute
	 */
	public org.w3.ns.ttmlDatatype.TextOutline xgetTextOutline() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TextOutline target = null;
			target = (org.w3.ns.ttmlDatatype.TextOutline) get_store()
					.find_attribute_user(TEXTOUTLINE$70);
			return target;
		}
	}

	/**
	 * True if has "textOutline" attribute
	 */
	public boolean isSetTextOutline() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(TEXTOUTLINE$70) != null;
		}
	}

	/**
	 * Sets the "textOutline" attribute
	 */
	public void setTextOutline(String textOutline) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(TEXTOUTLINE$70);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(TEXTOUTLINE$70);
			}
			target.setStringValue(textOutline);
		}
	}

	/**
	 * Sets (as xml) the "textOutline" attribute
	 */
	public void xsetTextOutline(org.w3.ns.ttmlDatatype.TextOutline textOutline) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.TextOutline target = null;
			target = (org.w3.ns.ttmlDatatype.TextOutline) get_store()
					.find_attribute_user(TEXTOUTLINE$70);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.TextOutline) get_store()
						.add_attribute_user(TEXTOUTLINE$70);
			}
			target.set(textOutline);
		}
	}

	/**
	 * Unsets the "textOutline" attribute
	 */
	public void unsetTextOutline() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(TEXTOUTLINE$70);
		}
	}

	/**
	 * Gets the "unicodeBidi" attribute
	 */
	public org.w3.ns.ttmlDatatype.UnicodeBidi.Enum getUnicodeBidi() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// unicodeBidi is cast to UnicodeBidi.Enum; null means the attribute is absent.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(UNICODEBIDI$72);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.UnicodeBidi.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "unicodeBidi" attribute
	 */
	public org.w3.ns.ttmlDatatype.UnicodeBidi xgetUnicodeBidi() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.UnicodeBidi target = null;
			target = (org.w3.ns.ttmlDatatype.UnicodeBidi) get_store()
					.find_attribute_user(UNICODEBIDI$72);
			return target;
		}
	}

	/**
	 * True if has "unicodeBidi" attribute
	 */
	public boolean isSetUnicodeBidi() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(UNICODEBIDI$72) != null;
		}
	}

	/**
	 * Sets the "unicodeBidi" attribute
	 */
	public void setUnicodeBidi(org.w3.ns.ttmlDatatype.UnicodeBidi.Enum unicodeBidi) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(UNICODEBIDI$72);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(UNICODEBIDI$72);
			}
			target.setEnumValue(unicodeBidi);
		}
	}

	/**
	 * Sets (as xml) the "unicodeBidi" attribute
	 */
	public void xsetUnicodeBidi(org.w3.ns.ttmlDatatype.UnicodeBidi unicodeBidi) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.UnicodeBidi target = null;
			target = (org.w3.ns.ttmlDatatype.UnicodeBidi) get_store()
					.find_attribute_user(UNICODEBIDI$72);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.UnicodeBidi) get_store()
						.add_attribute_user(UNICODEBIDI$72);
			}
			target.set(unicodeBidi);
		}
	}

	/**
	 * Unsets the "unicodeBidi" attribute
	 */
	public void unsetUnicodeBidi() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(UNICODEBIDI$72);
		}
	}

	/**
	 * Gets the "visibility" attribute
	 */
	public org.w3.ns.ttmlDatatype.Visibility.Enum getVisibility() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// visibility is cast to Visibility.Enum, or null when missing.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(VISIBILITY$74);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.Visibility.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "visibility" attribute
	 */
	public org.w3.ns.ttmlDatatype.Visibility xgetVisibility() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Visibility target = null;
			target = (org.w3.ns.ttmlDatatype.Visibility) get_store()
					.find_attribute_user(VISIBILITY$74);
			return target;
		}
	}

	/**
	 * True if has "visibility" attribute
	 */
	public boolean isSetVisibility() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(VISIBILITY$74) != null;
		}
	}

	/**
	 * Sets the "visibility" attribute
	 */
	public void setVisibility(org.w3.ns.ttmlDatatype.Visibility.Enum visibility) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(VISIBILITY$74);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(VISIBILITY$74);
			}
			target.setEnumValue(visibility);
		}
	}

	/**
	 * Sets (as xml) the "visibility" attribute
	 */
	public void xsetVisibility(org.w3.ns.ttmlDatatype.Visibility visibility) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Visibility target = null;
			target = (org.w3.ns.ttmlDatatype.Visibility) get_store()
					.find_attribute_user(VISIBILITY$74);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.Visibility) get_store()
						.add_attribute_user(VISIBILITY$74);
			}
			target.set(visibility);
		}
	}

	/**
	 * Unsets the "visibility" attribute
	 */
	public void unsetVisibility() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(VISIBILITY$74);
		}
	}

	/**
	 * Gets the "wrapOption" attribute
	 */
	public org.w3.ns.ttmlDatatype.WrapOption.Enum getWrapOption() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// wrapOption is cast to WrapOption.Enum, or null when missing.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(WRAPOPTION$76);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.WrapOption.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "wrapOption" attribute
	 */
	public org.w3.ns.ttmlDatatype.WrapOption xgetWrapOption() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.WrapOption target = null;
			target = (org.w3.ns.ttmlDatatype.WrapOption) get_store()
					.find_attribute_user(WRAPOPTION$76);
			return target;
		}
	}

	/**
	 * True if has "wrapOption" attribute
	 */
	public boolean isSetWrapOption() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(WRAPOPTION$76) != null;
		}
	}

	/**
	 * Sets the "wrapOption" attribute
	 */
	public void setWrapOption(org.w3.ns.ttmlDatatype.WrapOption.Enum wrapOption) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(WRAPOPTION$76);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(WRAPOPTION$76);
			}
			target.setEnumValue(wrapOption);
		}
	}

	/**
	 * Sets (as xml) the "wrapOption" attribute
	 */
	public void xsetWrapOption(org.w3.ns.ttmlDatatype.WrapOption wrapOption) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.WrapOption target = null;
			target = (org.w3.ns.ttmlDatatype.WrapOption) get_store()
					.find_attribute_user(WRAPOPTION$76);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.WrapOption) get_store()
						.add_attribute_user(WRAPOPTION$76);
			}
			target.set(wrapOption);
		}
	}

	/**
	 * Unsets the "wrapOption" attribute
	 */
	public void unsetWrapOption() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(WRAPOPTION$76);
		}
	}

	/**
	 * Gets the "writingMode" attribute
	 */
	public org.w3.ns.ttmlDatatype.WritingMode.Enum getWritingMode() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// writingMode is the last enum-valued styling attribute and is read through
			// getEnumValue.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(WRITINGMODE$78);
			if (target == null) {
				return null;
			}
			return (org.w3.ns.ttmlDatatype.WritingMode.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "writingMode" attribute
	 */
	public org.w3.ns.ttmlDatatype.WritingMode xgetWritingMode() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.WritingMode target = null;
			target = (org.w3.ns.ttmlDatatype.WritingMode) get_store()
					.find_attribute_user(WRITINGMODE$78);
			return target;
		}
	}

	/**
	 * True if has "writingMode" attribute
	 */
	public boolean isSetWritingMode() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(WRITINGMODE$78) != null;
		}
	}

	/**
	 * Sets the "writingMode" attribute
	 */
	public void setWritingMode(org.w3.ns.ttmlDatatype.WritingMode.Enum writingMode) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(WRITINGMODE$78);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(WRITINGMODE$78);
			}
			target.setEnumValue(writingMode);
		}
	}

	/**
	 * Sets (as xml) the "writingMode" attribute
	 */
	public void xsetWritingMode(org.w3.ns.ttmlDatatype.WritingMode writingMode) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.WritingMode target = null;
			target = (org.w3.ns.ttmlDatatype.WritingMode) get_store()
					.find_attribute_user(WRITINGMODE$78);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.WritingMode) get_store()
						.add_attribute_user(WRITINGMODE$78);
			}
			target.set(writingMode);
		}
	}

	/**
	 * Unsets the "writingMode" attribute
	 */
	public void unsetWritingMode() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(WRITINGMODE$78);
		}
	}

	/**
	 * Gets the "zIndex" attribute
	 */
	public String getZIndex() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// zIndex is held as a string here though its x-type is ZIndex; getZIndex does no
			// number conversion, so callers parse it themselves.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(ZINDEX$80);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "zIndex" attribute
	 */
	public org.w3.ns.ttmlDatatype.ZIndex xgetZIndex() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.ZIndex target = null;
			target = (org.w3.ns.ttmlDatatype.ZIndex) get_store().find_attribute_user(
					ZINDEX$80);
			return target;
		}
	}

	/**
	 * True if has "zIndex" attribute
	 */
	public boolean isSetZIndex() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(ZINDEX$80) != null;
		}
	}

	/**
	 * Sets the "zIndex" attribute
	 */
	public void setZIndex(String zIndex) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// setZIndex stores the text as given, with no check in this method that it is a
			// number.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(ZINDEX$80);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(ZINDEX$80);
			}
			target.setStringValue(zIndex);
		}
	}

	/**
	 * Sets (as xml) the "zIndex" attribute
	 */
	public void xsetZIndex(org.w3.ns.ttmlDatatype.ZIndex zIndex) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.ZIndex target = null;
			target = (org.w3.ns.ttmlDatatype.ZIndex) get_store().find_attribute_user(
					ZINDEX$80);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.ZIndex) get_store()
						.add_attribute_user(ZINDEX$80);
			}
			target.set(zIndex);
		}
	}

	/**
	 * Unsets the "zIndex" attribute
	 */
	public void unsetZIndex() {
		synchronized (monitor()) {
			check_orphaned();
			// This is the last styling attribute; the remaining accessors cover the
			// metadata-namespace agent and role attributes.
			get_store().remove_attribute(ZINDEX$80);
		}
	}

	/**
	 * Gets the "agent" attribute
	 */
	public java.util.List getAgent2() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Reads the agent attribute under AGENT2$82, not agent elements. The value is a list,
			// so agent="a1 a2" gives two entries, and a missing attribute gives null.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(AGENT2$82);
			if (target == null) {
				return null;
			}
			return target.getListValue();
		}
	}

	/**
	 * Gets (as xml) the "agent" attribute
	 */
	public org.w3.ns.ttmlDatatype.Agent xgetAgent2() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Agent target = null;
			// Returns the typed Agent attribute, or null; it is separate from the AgentEltype
			// children returned by getAgentArray.
			target = (org.w3.ns.ttmlDatatype.Agent) get_store().find_attribute_user(
					AGENT2$82);
			return target;
		}
	}

	/**
	 * True if has "agent" attribute
	 */
	public boolean isSetAgent2() {
		synchronized (monitor()) {
			check_orphaned();
			// The agent attribute and agent child elements are independent: a div can have agent
			// children but no agent attribute, and then isSetAgent2 is false while
			// sizeOfAgentArray is positive.
			return get_store().find_attribute_user(AGENT2$82) != null;
		}
	}

	/**
	 * Sets the "agent" attribute
	 */
	public void setAgent2(java.util.List agent2) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// setListValue writes the whole list under AGENT2$82, so an existing agent attribute
			// value is overwritten by the new entries.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(AGENT2$82);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(AGENT2$82);
			}
			target.setListValue(agent2);
		}
	}

	/**
	 * Sets (as xml) the "agent" attribute
	 */
	public void xsetAgent2(org.w3.ns.ttmlDatatype.Agent agent2) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Agent target = null;
			target = (org.w3.ns.ttmlDatatype.Agent) get_store().find_attribute_user(
					AGENT2$82);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.Agent) get_store().add_attribute_user(
						AGENT2$82);
			}
			target.set(agent2);
		}
	}

	/**
	 * Unsets the "agent" attribute
	 */
	public void unsetAgent2() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the agent attribute; agent child elements stay, and removeAgent deletes
			// them one index at a time.
			get_store().remove_attribute(AGENT2$82);
		}
	}

	/**
	 * Gets the "role" attribute
	 */
	public java.util.List getRole() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// role is a list-valued metadata-namespace attribute like agent; it returns null when
			// absent and a List of its entries otherwise.
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(ROLE$84);
			if (target == null) {
				return null;
			}
			return target.getListValue();
		}
	}

	/**
	 * Gets (as xml) the "role" attribute
	 */
	public org.w3.ns.ttmlDatatype.Role xgetRole() {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Role target = null;
			target = (org.w3.ns.ttmlDatatype.Role) get_store().find_attribute_user(
					ROLE$84);
			return target;
		}
	}

	/**
	 * True if has "role" attribute
	 */
	public boolean isSetRole() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(ROLE$84) != null;
		}
	}

	/**
	 * Sets the "role" attribute
	 */
	public void setRole(java.util.List role) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(ROLE$84);
			if (target == null) {
				// The role attribute is created on first use; later calls find it and overwrite
				// its list.
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(ROLE$84);
			}
			target.setListValue(role);
		}
	}

	/**
	 * Sets (as xml) the "role" attribute
	 */
	public void xsetRole(org.w3.ns.ttmlDatatype.Role role) {
		synchronized (monitor()) {
			check_orphaned();
			org.w3.ns.ttmlDatatype.Role target = null;
			target = (org.w3.ns.ttmlDatatype.Role) get_store().find_attribute_user(
					ROLE$84);
			if (target == null) {
				target = (org.w3.ns.ttmlDatatype.Role) get_store().add_attribute_user(
						ROLE$84);
			}
			target.set(role);
		}
	}

	/**
	 * Unsets the "role" attribute
	 */
	public void unsetRole() {
		synchronized (monitor()) {
			check_orphaned();
			// After unsetRole, getRole and xgetRole return null and isSetRole returns false, since
			// all three look up ROLE$84.
			get_store().remove_attribute(ROLE$84);
		}
	}
}

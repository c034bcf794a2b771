package org.w3.ns.ttml.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlLanguage;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.MetadataEltype;
import org.w3.ns.ttml.SetEltype;
import org.w3.ns.ttmlDatatype.Color;
import org.w3.ns.ttmlDatatype.Extent;
import org.w3.ns.ttmlDatatype.FontFamily;
import org.w3.ns.ttmlDatatype.FontSize;
import org.w3.ns.ttmlDatatype.LineHeight;
import org.w3.ns.ttmlDatatype.Opacity;
import org.w3.ns.ttmlDatatype.Origin;
import org.w3.ns.ttmlDatatype.Padding;
import org.w3.ns.ttmlDatatype.TextOutline;
import org.w3.ns.ttmlDatatype.TimeCoordinate;
import org.w3.ns.ttmlDatatype.TimeDuration;
import org.w3.ns.ttmlDatatype.ZIndex;
import org.w3.ns.ttmlMetadata.AgentEltype;
import org.w3.ns.ttmlMetadata.CopyrightEltype;
import org.w3.ns.ttmlMetadata.DescEltype;
import org.w3.ns.ttmlMetadata.TitleEltype;

/**
 * Implementation of the {@code SetEltype} complex type.
 */
public class SetEltypeImpl extends XmlComplexContentImpl implements SetEltype
{
    /**
     * Fixed serialization version. Changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    public SetEltypeImpl(SchemaType sType)
    {
        // The schema type is handed straight to the base class. This class adds no instance fields
        // beyond the static name constants, so all state lives in the store.
        super(sType);
    }
    
    /**
     * These QNames are the only keys used for store lookups. A name matches only when both the
     * namespace URI and the local name agree, so a typo in either makes every find return nothing.
     * The first four name child elements in the TTML metadata namespace.
     */
    private static final QName AGENT$0 = new QName("http://www.w3.org/ns/ttml#metadata", "agent");
    private static final QName COPYRIGHT$2 = new QName("http://www.w3.org/ns/ttml#metadata", "copyright");
    private static final QName DESC$4 = new QName("http://www.w3.org/ns/ttml#metadata", "desc");
    private static final QName TITLE$6 = new QName("http://www.w3.org/ns/ttml#metadata", "title");
    private static final QName METADATA$8 = new QName("http://www.w3.org/ns/ttml", "metadata");
    /**
     * The empty namespace URI means id, begin, dur and end match only unprefixed attributes on the
     * element.
     */
    private static final QName ID$10 = new QName("", "id");
    /**
     * lang and space use the XML namespace, so they match xml:lang and xml:space as written in a
     * document.
     */
    private static final QName LANG$12 = new QName("http://www.w3.org/XML/1998/namespace", "lang");
    private static final QName SPACE$14 = new QName("http://www.w3.org/XML/1998/namespace", "space");
    private static final QName BEGIN$16 = new QName("", "begin");
    private static final QName DUR$18 = new QName("", "dur");
    private static final QName END$20 = new QName("", "end");
    /**
     * From backgroundColor through zIndex, all styling attributes share the TTML styling
     * namespace; as namespaced attributes they must carry a prefix in the serialized XML.
     */
    private static final QName BACKGROUNDCOLOR$22 = new QName("http://www.w3.org/ns/ttml#styling", "backgroundColor");
    private static final QName COLOR$24 = new QName("http://www.w3.org/ns/ttml#styling", "color");
    private static final QName DIRECTION$26 = new QName("http://www.w3.org/ns/ttml#styling", "direction");
    private static final QName DISPLAY$28 = new QName("http://www.w3.org/ns/ttml#styling", "display");
    private static final QName DISPLAYALIGN$30 = new QName("http://www.w3.org/ns/ttml#styling", "displayAlign");
    private static final QName EXTENT$32 = new QName("http://www.w3.org/ns/ttml#styling", "extent");
    private static final QName FONTFAMILY$34 = new QName("http://www.w3.org/ns/ttml#styling", "fontFamily");
    private static final QName FONTSIZE$36 = new QName("http://www.w3.org/ns/ttml#styling", "fontSize");
    private static final QName FONTSTYLE$38 = new QName("http://www.w3.org/ns/ttml#styling", "fontStyle");
    private static final QName FONTWEIGHT$40 = new QName("http://www.w3.org/ns/ttml#styling", "fontWeight");
    private static final QName LINEHEIGHT$42 = new QName("http://www.w3.org/ns/ttml#styling", "lineHeight");
    private static final QName OPACITY$44 = new QName("http://www.w3.org/ns/ttml#styling", "opacity");
    private static final QName ORIGIN$46 = new QName("http://www.w3.org/ns/ttml#styling", "origin");
    private static final QName OVERFLOW$48 = new QName("http://www.w3.org/ns/ttml#styling", "overflow");
    private static final QName PADDING$50 = new QName("http://www.w3.org/ns/ttml#styling", "padding");
    private static final QName SHOWBACKGROUND$52 = new QName("http://www.w3.org/ns/ttml#styling", "showBackground");
    private static final QName TEXTALIGN$54 = new QName("http://www.w3.org/ns/ttml#styling", "textAlign");
    private static final QName TEXTDECORATION$56 = new QName("http://www.w3.org/ns/ttml#styling", "textDecoration");
    private static final QName TEXTOUTLINE$58 = new QName("http://www.w3.org/ns/ttml#styling", "textOutline");
    private static final QName UNICODEBIDI$60 = new QName("http://www.w3.org/ns/ttml#styling", "unicodeBidi");
    private static final QName VISIBILITY$62 = new QName("http://www.w3.org/ns/ttml#styling", "visibility");
    private static final QName WRAPOPTION$64 = new QName("http://www.w3.org/ns/ttml#styling", "wrapOption");
    private static final QName WRITINGMODE$66 = new QName("http://www.w3.org/ns/ttml#styling", "writingMode");
    private static final QName ZINDEX$68 = new QName("http://www.w3.org/ns/ttml#styling", "zIndex");
    
    /**
     * Gets array of all "agent" elements
     */
    @Override
    public AgentEltype[] getAgentArray()
    {
	// The store monitor is held while the children are collected and copied into the array, so the
	// length and the contents come from one consistent state.
	synchronized (monitor())
	{
	    // check_orphaned fails if this object is no longer attached to its document, so no store
	    // call below runs against a detached node.
	    check_orphaned();
	    // The store fills this raw list with every agent child in document order. Other children
	    // are skipped.
	    java.util.List targetList = new java.util.ArrayList();
	    get_store().find_all_element_users(AGENT$0, targetList);
	    // The array is sized from the list, so it is never null; an element with no agent children
	    // gives a zero-length array.
	    AgentEltype[] result = new AgentEltype[targetList.size()];
	    // toArray fills result in place because its length matches the list exactly. For example,
	    // three agent children give indexes 0 to 2.
	    targetList.toArray(result);
	    return result;
	}
    }
    
    /**
     * Gets ith "agent" element
     */
    @Override
    public AgentEltype getAgentArray(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    AgentEltype target = null;
	    // find_element_user returns null when there is no agent at position i. For example, asking
	    // for i = 2 when two agents exist returns null.
	    target = (AgentEltype) get_store().find_element_user(AGENT$0, i);
	    // A null result is turned into IndexOutOfBoundsException, so callers never get a null
	    // agent back from this method.
	    if (target == null)
	    {
		throw new IndexOutOfBoundsException();
	    }
	    return target;
	}
    }
    
    /**
     * Returns number of "agent" element
     */
    @Override
    public int sizeOfAgentArray()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Only children named AGENT$0 are counted. The result is the exclusive upper bound for the
	    // index accepted by getAgentArray(int) and removeAgent.
	    return get_store().count_elements(AGENT$0);
	}
    }
    
    /**
     * Sets array of all "agent" element
     */
    @Override
    public void setAgentArray(AgentEltype[] agentArray)
    {
	// The orphan check runs before delegation. arraySetterHelper then makes the agent children
	// match the entries of agentArray under the AGENT$0 name.
	check_orphaned();
	arraySetterHelper(agentArray, AGENT$0);
    }
    
    /**
     * Sets ith "agent" element
     */
    @Override
    public void setAgentArray(int i, AgentEltype agent)
    {
	// The item kind flag makes the base helper treat i as the position of an existing agent rather
	// than append a new one. This method has no local lock or orphan check.
	generatedSetterHelperImpl(agent, AGENT$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "agent" element
     */
    @Override
    public AgentEltype insertNewAgent(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    AgentEltype target = null;
	    // The new empty element becomes the ith agent, so the agent that was at i, and every later
	    // one, moves up by one index.
	    target = (AgentEltype) get_store().insert_element_user(AGENT$0, i);
	    return target;
	}
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "agent" element
     */
    @Override
    public AgentEltype addNewAgent()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    AgentEltype target = null;
	    // The new agent goes after all existing ones. The returned object is live, so filling it
	    // in changes the document directly.
	    target = (AgentEltype) get_store().add_element_user(AGENT$0);
	    return target;
	}
    }
    
    /**
     * Removes the ith "agent" element
     */
    @Override
    public void removeAgent(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Only the ith agent is removed. Later agents shift down, so removing index 0 of three
	    // leaves the former 1 and 2 at 0 and 1.
	    get_store().remove_element(AGENT$0, i);
	}
    }
    
    /**
     * Gets array of all "copyright" elements
     */
    @Override
    public CopyrightEltype[] getCopyrightArray()
    {
	synchronized (monitor())
	{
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
    @Override
    public CopyrightEltype getCopyrightArray(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    CopyrightEltype target = null;
	    target = (CopyrightEltype) get_store().find_element_user(COPYRIGHT$2, i);
	    // The missing case becomes IndexOutOfBoundsException, matching getAgentArray(int).
	    if (target == null)
	    {
		throw new IndexOutOfBoundsException();
	    }
	    return target;
	}
    }
    
    /**
     * Returns number of "copyright" element
     */
    @Override
    public int sizeOfCopyrightArray()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    return get_store().count_elements(COPYRIGHT$2);
	}
    }
    
    /**
     * Sets array of all "copyright" element
     */
    @Override
    public void setCopyrightArray(CopyrightEltype[] copyrightArray)
    {
	check_orphaned();
	arraySetterHelper(copyrightArray, COPYRIGHT$2);
    }
    
    /**
     * Sets ith "copyright" element
     */
    @Override
    public void setCopyrightArray(int i, CopyrightEltype copyright)
    {
	generatedSetterHelperImpl(copyright, COPYRIGHT$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "copyright" element
     */
    @Override
    public CopyrightEltype insertNewCopyright(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    CopyrightEltype target = null;
	    target = (CopyrightEltype) get_store().insert_element_user(COPYRIGHT$2, i);
	    return target;
	}
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "copyright" element
     */
    @Override
    public CopyrightEltype addNewCopyright()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    CopyrightEltype target = null;
	    target = (CopyrightEltype) get_store().add_element_user(COPYRIGHT$2);
	    return target;
	}
    }
    
    /**
     * Removes the ith "copyright" element
     */
    @Override
    public void removeCopyright(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    get_store().remove_element(COPYRIGHT$2, i);
	}
    }
    
    /**
     * Gets array of all "desc" elements
     */
    @Override
    public DescEltype[] getDescArray()
    {
	// Same locked collect-and-copy as for the other child lists, keyed by DESC$4.
	synchronized (monitor())
	{
	    check_orphaned();
	    java.util.List targetList = new java.util.ArrayList();
	    // Every desc child is gathered in document order. Children with other names do not appear.
	    get_store().find_all_element_users(DESC$4, targetList);
	    // The array length equals the number of desc children found, zero included.
	    DescEltype[] result = new DescEltype[targetList.size()];
	    targetList.toArray(result);
	    return result;
	}
    }
    
    /**
     * Gets ith "desc" element
     */
    @Override
    public DescEltype getDescArray(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    DescEltype target = null;
	    // A null result means no desc exists at index i.
	    target = (DescEltype) get_store().find_element_user(DESC$4, i);
	    if (target == null)
	    {
		// Reported as IndexOutOfBoundsException instead of returning null.
		throw new IndexOutOfBoundsException();
	    }
	    return target;
	}
    }
    
    /**
     * Returns number of "desc" element
     */
    @Override
    public int sizeOfDescArray()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Counts desc children only. Valid indexes run from 0 to this value minus one.
	    return get_store().count_elements(DESC$4);
	}
    }
    
    /**
     * Sets array of all "desc" element
     */
    @Override
    public void setDescArray(DescEltype[] descArray)
    {
	check_orphaned();
	// Delegates with the DESC$4 key so that the desc children follow descArray's entries.
	arraySetterHelper(descArray, DESC$4);
    }
    
    /**
     * Sets ith "desc" element
     */
    @Override
    public void setDescArray(int i, DescEltype desc)
    {
	// Item-kind delegation makes the helper address the desc already at position i.
	generatedSetterHelperImpl(desc, DESC$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "desc" element
     */
    @Override
    public DescEltype insertNewDesc(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    DescEltype target = null;
	    // The new empty desc becomes index i. With two descs, inserting at 1 puts it between them
	    // and moves the old 1 to 2.
	    target = (DescEltype) get_store().insert_element_user(DESC$4, i);
	    return target;
	}
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "desc" element
     */
    @Override
    public DescEltype addNewDesc()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    DescEltype target = null;
	    // Appends the desc after any existing ones and returns it live.
	    target = (DescEltype) get_store().add_element_user(DESC$4);
	    return target;
	}
    }
    
    /**
     * Removes the ith "desc" element
     */
    @Override
    public void removeDesc(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Deletes only the desc at i. Indexes above it shift down by one.
	    get_store().remove_element(DESC$4, i);
	}
    }
    
    /**
     * Gets array of all "title" elements
     */
    @Override
    public TitleEltype[] getTitleArray()
    {
	// Locked copy of all title children, as for the other lists.
	synchronized (monitor())
	{
	    check_orphaned();
	    java.util.List targetList = new java.util.ArrayList();
	    // Title children are collected by TITLE$6 in document order.
	    get_store().find_all_element_users(TITLE$6, targetList);
	    // The array is sized exactly to the list, so it is never null even when no title exists.
	    TitleEltype[] result = new TitleEltype[targetList.size()];
	    targetList.toArray(result);
	    return result;
	}
    }
    
    /**
     * Gets ith "title" element
     */
    @Override
    public TitleEltype getTitleArray(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    TitleEltype target = null;
	    // The store yields null for an index with no title behind it.
	    target = (TitleEltype) get_store().find_element_user(TITLE$6, i);
	    if (target == null)
	    {
		// Signals the missing title with IndexOutOfBoundsException rather than returning null.
		throw new IndexOutOfBoundsException();
	    }
	    return target;
	}
    }
    
    /**
     * Returns number of "title" element
     */
    @Override
    public int sizeOfTitleArray()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Number of title children, the bound for every indexed title call.
	    return get_store().count_elements(TITLE$6);
	}
    }
    
    /**
     * Sets array of all "title" element
     */
    @Override
    public void setTitleArray(TitleEltype[] titleArray)
    {
	check_orphaned();
	// Replaces the title children as a whole via the helper, after the orphan check.
	arraySetterHelper(titleArray, TITLE$6);
    }
    
    /**
     * Sets ith "title" element
     */
    @Override
    public void setTitleArray(int i, TitleEltype title)
    {
	// The helper overwrites the existing title at i, selected by the item kind flag.
	generatedSetterHelperImpl(title, TITLE$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "title" element
     */
    @Override
    public TitleEltype insertNewTitle(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    TitleEltype target = null;
	    // The inserted title occupies index i, and later titles move up.
	    target = (TitleEltype) get_store().insert_element_user(TITLE$6, i);
	    return target;
	}
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "title" element
     */
    @Override
    public TitleEltype addNewTitle()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    TitleEltype target = null;
	    // Adds a title after the last one. The live result edits the document when changed.
	    target = (TitleEltype) get_store().add_element_user(TITLE$6);
	    return target;
	}
    }
    
    /**
     * Removes the ith "title" element
     */
    @Override
    public void removeTitle(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes the title at i. Following titles shift down.
	    get_store().remove_element(TITLE$6, i);
	}
    }
    
    /**
     * Gets array of all "metadata" elements
     */
    @Override
    public MetadataEltype[] getMetadataArray()
    {
	// Collects the metadata children under the lock. Their QName is in the core TTML namespace,
	// not the metadata one.
	synchronized (monitor())
	{
	    check_orphaned();
	    java.util.List targetList = new java.util.ArrayList();
	    // Only elements matching METADATA$8 are gathered. Metadata-namespace children such as
	    // title are not included.
	    get_store().find_all_element_users(METADATA$8, targetList);
	    // An element without metadata children yields a zero-length array.
	    MetadataEltype[] result = new MetadataEltype[targetList.size()];
	    targetList.toArray(result);
	    return result;
	}
    }
    
    /**
     * Gets ith "metadata" element
     */
    @Override
    public MetadataEltype getMetadataArray(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    MetadataEltype target = null;
	    // Null here means fewer than i + 1 metadata children exist.
	    target = (MetadataEltype) get_store().find_element_user(METADATA$8, i);
	    if (target == null)
	    {
		// Thrown instead of returning null, consistent with the other indexed getters.
		throw new IndexOutOfBoundsException();
	    }
	    return target;
	}
    }
    
    /**
     * Returns number of "metadata" element
     */
    @Override
    public int sizeOfMetadataArray()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Count of metadata children only. The metadata-namespace children are counted separately.
	    return get_store().count_elements(METADATA$8);
	}
    }
    
    /**
     * Sets array of all "metadata" element
     */
    @Override
    public void setMetadataArray(MetadataEltype[] metadataArray)
    {
	check_orphaned();
	// The helper brings the metadata children in line with metadataArray.
	arraySetterHelper(metadataArray, METADATA$8);
    }
    
    /**
     * Sets ith "metadata" element
     */
    @Override
    public void setMetadataArray(int i, MetadataEltype metadata)
    {
	// The item kind flag makes the helper replace the metadata already at index i.
	generatedSetterHelperImpl(metadata, METADATA$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "metadata" element
     */
    @Override
    public MetadataEltype insertNewMetadata(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    MetadataEltype target = null;
	    // The new metadata becomes the ith one, and the former ith moves to i + 1.
	    target = (MetadataEltype) get_store().insert_element_user(METADATA$8, i);
	    return target;
	}
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "metadata" element
     */
    @Override
    public MetadataEltype addNewMetadata()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    MetadataEltype target = null;
	    // Appends a metadata child and returns it live.
	    target = (MetadataEltype) get_store().add_element_user(METADATA$8);
	    return target;
	}
    }
    
    /**
     * Removes the ith "metadata" element
     */
    @Override
    public void removeMetadata(int i)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes the metadata child at i. Those after it move down one index.
	    get_store().remove_element(METADATA$8, i);
	}
    }
    
    /**
     * Gets the "id" attribute
     */
    @Override
    public java.lang.String getId()
    {
	// Reads happen under the store monitor so the lookup and the value read see the same state.
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // find_attribute_user returns null when the element has no id attribute. The cast exposes
	    // the lexical string value.
	    target = (SimpleValue) get_store().find_attribute_user(ID$10);
	    // An absent id maps to null. Use isSetId to ask about presence without reading the value.
	    if (target == null)
	    {
		return null;
	    }
	    // Returns the attribute's text as held in the store.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "id" attribute
     */
    @Override
    public XmlID xgetId()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    XmlID target = null;
	    // Returns the schema-typed XmlID node itself, or null when unset. Changes made through it
	    // act on the document.
	    target = (XmlID) get_store().find_attribute_user(ID$10);
	    return target;
	}
    }
    
    /**
     * True if has "id" attribute
     */
    @Override
    public boolean isSetId()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // A presence test only: it does not read or convert the value.
	    return get_store().find_attribute_user(ID$10) != null;
	}
    }
    
    /**
     * Sets the "id" attribute
     */
    @Override
    public void setId(java.lang.String id)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // The existing attribute is reused if present, so repeated setId calls update one
	    // attribute rather than adding duplicates.
	    target = (SimpleValue) get_store().find_attribute_user(ID$10);
	    if (target == null)
	    {
		// Created only on first use. After this, getId and isSetId see the attribute.
		target = (SimpleValue) get_store().add_attribute_user(ID$10);
	    }
	    // The string is stored as the attribute's text.
	    target.setStringValue(id);
	}
    }
    
    /**
     * Sets (as xml) the "id" attribute
     */
    @Override
    public void xsetId(XmlID id)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    XmlID target = null;
	    // Same find-or-create step as setId, but typed as XmlID so the typed set below can be
	    // used.
	    target = (XmlID) get_store().find_attribute_user(ID$10);
	    if (target == null)
	    {
		target = (XmlID) get_store().add_attribute_user(ID$10);
	    }
	    // set assigns the value held by the given XmlID to the attribute in this element's store.
	    target.set(id);
	}
    }
    
    /**
     * Unsets the "id" attribute
     */
    @Override
    public void unsetId()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // After removal, getId and xgetId return null and isSetId returns false until a setter
	    // runs again.
	    get_store().remove_attribute(ID$10);
	}
    }
    
    /**
     * Gets the "lang" attribute
     */
    @Override
    public java.lang.String getLang()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // xml:lang is looked up in the XML namespace. An unprefixed lang attribute would not be
	    // found.
	    target = (SimpleValue) get_store().find_attribute_user(LANG$12);
	    // A missing xml:lang gives null, not an inherited value from any ancestor.
	    if (target == null)
	    {
		return null;
	    }
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "lang" attribute
     */
    @Override
    public XmlLanguage xgetLang()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    XmlLanguage target = null;
	    // The typed view is an XmlLanguage node, or null when xml:lang is absent.
	    target = (XmlLanguage) get_store().find_attribute_user(LANG$12);
	    return target;
	}
    }
    
    /**
     * True if has "lang" attribute
     */
    @Override
    public boolean isSetLang()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // True only when xml:lang is written directly on this element.
	    return get_store().find_attribute_user(LANG$12) != null;
	}
    }
    
    /**
     * Sets the "lang" attribute
     */
    @Override
    public void setLang(java.lang.String lang)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses xml:lang when present. Otherwise the branch below adds it, so at most one is
	    // kept.
	    target = (SimpleValue) get_store().find_attribute_user(LANG$12);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(LANG$12);
	    }
	    // The language tag is stored as text.
	    target.setStringValue(lang);
	}
    }
    
    /**
     * Sets (as xml) the "lang" attribute
     */
    @Override
    public void xsetLang(XmlLanguage lang)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    XmlLanguage target = null;
	    target = (XmlLanguage) get_store().find_attribute_user(LANG$12);
	    if (target == null)
	    {
		target = (XmlLanguage) get_store().add_attribute_user(LANG$12);
	    }
	    // Assigns the XmlLanguage argument's value to this element's xml:lang.
	    target.set(lang);
	}
    }
    
    /**
     * Unsets the "lang" attribute
     */
    @Override
    public void unsetLang()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Drops xml:lang from this element only.
	    get_store().remove_attribute(LANG$12);
	}
    }
    
    /**
     * Gets the "space" attribute
     */
    @Override
    public org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum getSpace()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // xml:space is read from the XML namespace.
	    target = (SimpleValue) get_store().find_attribute_user(SPACE$14);
	    // Absence yields null rather than one of the enum constants.
	    if (target == null)
	    {
		return null;
	    }
	    // getEnumValue maps the attribute text to the matching constant, and the cast narrows it
	    // to the xml:space enum type.
	    return (org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "space" attribute
     */
    @Override
    public org.w3.xml.x1998.namespace.SpaceAttribute.Space xgetSpace()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.xml.x1998.namespace.SpaceAttribute.Space target = null;
	    // Returns the typed Space node, or null when xml:space is not present.
	    target = (org.w3.xml.x1998.namespace.SpaceAttribute.Space) get_store().find_attribute_user(SPACE$14);
	    return target;
	}
    }
    
    /**
     * True if has "space" attribute
     */
    @Override
    public boolean isSetSpace()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Reports only whether xml:space exists on this element.
	    return get_store().find_attribute_user(SPACE$14) != null;
	}
    }
    
    /**
     * Sets the "space" attribute
     */
    @Override
    public void setSpace(org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum space)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // The existing attribute is reused when present, so only one xml:space is ever kept.
	    target = (SimpleValue) get_store().find_attribute_user(SPACE$14);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(SPACE$14);
	    }
	    // setEnumValue stores the constant's text form as the attribute value.
	    target.setEnumValue(space);
	}
    }
    
    /**
     * Sets (as xml) the "space" attribute
     */
    @Override
    public void xsetSpace(org.w3.xml.x1998.namespace.SpaceAttribute.Space space)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.xml.x1998.namespace.SpaceAttribute.Space target = null;
	    target = (org.w3.xml.x1998.namespace.SpaceAttribute.Space) get_store().find_attribute_user(SPACE$14);
	    if (target == null)
	    {
		target = (org.w3.xml.x1998.namespace.SpaceAttribute.Space) get_store().add_attribute_user(SPACE$14);
	    }
	    // Copies the value of the given Space object into this element's xml:space attribute.
	    target.set(space);
	}
    }
    
    /**
     * Unsets the "space" attribute
     */
    @Override
    public void unsetSpace()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes xml:space, after which getSpace returns null.
	    get_store().remove_attribute(SPACE$14);
	}
    }
    
    /**
     * Gets the "begin" attribute
     */
    @Override
    public java.lang.String getBegin()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // begin has an empty namespace URI, so only an unprefixed begin attribute matches.
	    target = (SimpleValue) get_store().find_attribute_user(BEGIN$16);
	    // A missing begin yields null. Callers must handle absence themselves.
	    if (target == null)
	    {
		return null;
	    }
	    // The time expression comes back as raw text; no parsing into a time value happens here.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "begin" attribute
     */
    @Override
    public TimeCoordinate xgetBegin()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    TimeCoordinate target = null;
	    // Typed access through TimeCoordinate, or null if begin is unset.
	    target = (TimeCoordinate) get_store().find_attribute_user(BEGIN$16);
	    return target;
	}
    }
    
    /**
     * True if has "begin" attribute
     */
    @Override
    public boolean isSetBegin()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Distinguishes a missing begin from one whose text has simply not been read yet.
	    return get_store().find_attribute_user(BEGIN$16) != null;
	}
    }
    
    /**
     * Sets the "begin" attribute
     */
    @Override
    public void setBegin(java.lang.String begin)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reused if present, so repeated setBegin calls keep a single begin attribute.
	    target = (SimpleValue) get_store().find_attribute_user(BEGIN$16);
	    if (target == null)
	    {
		// Added only when missing, placed on this element's store node.
		target = (SimpleValue) get_store().add_attribute_user(BEGIN$16);
	    }
	    // The text is stored as given.
	    target.setStringValue(begin);
	}
    }
    
    /**
     * Sets (as xml) the "begin" attribute
     */
    @Override
    public void xsetBegin(TimeCoordinate begin)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    TimeCoordinate target = null;
	    target = (TimeCoordinate) get_store().find_attribute_user(BEGIN$16);
	    if (target == null)
	    {
		target = (TimeCoordinate) get_store().add_attribute_user(BEGIN$16);
	    }
	    // Assigns the value of the supplied TimeCoordinate to the begin attribute.
	    target.set(begin);
	}
    }
    
    /**
     * Unsets the "begin" attribute
     */
    @Override
    public void unsetBegin()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes begin; getBegin then returns null.
	    get_store().remove_attribute(BEGIN$16);
	}
    }
    
    /**
     * Gets the "dur" attribute
     */
    @Override
    public java.lang.String getDur()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Looks up the unprefixed dur attribute.
	    target = (SimpleValue) get_store().find_attribute_user(DUR$18);
	    // No dur attribute means null is returned.
	    if (target == null)
	    {
		return null;
	    }
	    // The duration comes back as its stored text, not as a numeric amount.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "dur" attribute
     */
    @Override
    public TimeDuration xgetDur()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    TimeDuration target = null;
	    // The TimeDuration view of dur, or null when it is absent.
	    target = (TimeDuration) get_store().find_attribute_user(DUR$18);
	    return target;
	}
    }
    
    /**
     * True if has "dur" attribute
     */
    @Override
    public boolean isSetDur()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // True when dur is present, whatever its text.
	    return get_store().find_attribute_user(DUR$18) != null;
	}
    }
    
    /**
     * Sets the "dur" attribute
     */
    @Override
    public void setDur(java.lang.String dur)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Finds an existing dur to update in place.
	    target = (SimpleValue) get_store().find_attribute_user(DUR$18);
	    if (target == null)
	    {
		// Creates dur when it is missing, so the value setter below always has a target.
		target = (SimpleValue) get_store().add_attribute_user(DUR$18);
	    }
	    target.setStringValue(dur);
	}
    }
    
    /**
     * Sets (as xml) the "dur" attribute
     */
    @Override
    public void xsetDur(TimeDuration dur)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    TimeDuration target = null;
	    target = (TimeDuration) get_store().find_attribute_user(DUR$18);
	    if (target == null)
	    {
		target = (TimeDuration) get_store().add_attribute_user(DUR$18);
	    }
	    // Writes the supplied TimeDuration's value into dur.
	    target.set(dur);
	}
    }
    
    /**
     * Unsets the "dur" attribute
     */
    @Override
    public void unsetDur()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes dur from this element.
	    get_store().remove_attribute(DUR$18);
	}
    }
    
    /**
     * Gets the "end" attribute
     */
    @Override
    public java.lang.String getEnd()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // end is looked up without a namespace, like begin and dur.
	    target = (SimpleValue) get_store().find_attribute_user(END$20);
	    // An absent end gives null.
	    if (target == null)
	    {
		return null;
	    }
	    // Returns the stored time expression text unchanged.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "end" attribute
     */
    @Override
    public TimeCoordinate xgetEnd()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    TimeCoordinate target = null;
	    // The typed TimeCoordinate node for end, or null when unset.
	    target = (TimeCoordinate) get_store().find_attribute_user(END$20);
	    return target;
	}
    }
    
    /**
     * True if has "end" attribute
     */
    @Override
    public boolean isSetEnd()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence check for end only.
	    return get_store().find_attribute_user(END$20) != null;
	}
    }
    
    /**
     * Sets the "end" attribute
     */
    @Override
    public void setEnd(java.lang.String end)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses an existing end attribute before falling back to creating one.
	    target = (SimpleValue) get_store().find_attribute_user(END$20);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(END$20);
	    }
	    // The new text replaces any previous end value.
	    target.setStringValue(end);
	}
    }
    
    /**
     * Sets (as xml) the "end" attribute
     */
    @Override
    public void xsetEnd(TimeCoordinate end)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    TimeCoordinate target = null;
	    target = (TimeCoordinate) get_store().find_attribute_user(END$20);
	    if (target == null)
	    {
		target = (TimeCoordinate) get_store().add_attribute_user(END$20);
	    }
	    // Assigns the TimeCoordinate argument's value to end.
	    target.set(end);
	}
    }
    
    /**
     * Unsets the "end" attribute
     */
    @Override
    public void unsetEnd()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // After this call isSetEnd is false.
	    get_store().remove_attribute(END$20);
	}
    }
    
    /**
     * Gets the "backgroundColor" attribute
     */
    @Override
    public java.lang.String getBackgroundColor()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // backgroundColor is found only under the styling namespace URI.
	    target = (SimpleValue) get_store().find_attribute_user(BACKGROUNDCOLOR$22);
	    // Missing backgroundColor returns null rather than a default colour.
	    if (target == null)
	    {
		return null;
	    }
	    // The colour expression is returned as written, without conversion.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "backgroundColor" attribute
     */
    @Override
    public Color xgetBackgroundColor()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    Color target = null;
	    // Typed Color view of backgroundColor, or null.
	    target = (Color) get_store().find_attribute_user(BACKGROUNDCOLOR$22);
	    return target;
	}
    }
    
    /**
     * True if has "backgroundColor" attribute
     */
    @Override
    public boolean isSetBackgroundColor()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // True only when backgroundColor is set on this element itself.
	    return get_store().find_attribute_user(BACKGROUNDCOLOR$22) != null;
	}
    }
    
    /**
     * Sets the "backgroundColor" attribute
     */
    @Override
    public void setBackgroundColor(java.lang.String backgroundColor)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // An existing backgroundColor is reused, so at most one is kept.
	    target = (SimpleValue) get_store().find_attribute_user(BACKGROUNDCOLOR$22);
	    if (target == null)
	    {
		// Created in the styling namespace when absent.
		target = (SimpleValue) get_store().add_attribute_user(BACKGROUNDCOLOR$22);
	    }
	    // The colour text is stored verbatim.
	    target.setStringValue(backgroundColor);
	}
    }
    
    /**
     * Sets (as xml) the "backgroundColor" attribute
     */
    @Override
    public void xsetBackgroundColor(Color backgroundColor)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    Color target = null;
	    target = (Color) get_store().find_attribute_user(BACKGROUNDCOLOR$22);
	    if (target == null)
	    {
		target = (Color) get_store().add_attribute_user(BACKGROUNDCOLOR$22);
	    }
	    // Assigns the given Color's value to backgroundColor.
	    target.set(backgroundColor);
	}
    }
    
    /**
     * Unsets the "backgroundColor" attribute
     */
    @Override
    public void unsetBackgroundColor()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes backgroundColor only; color is a separate attribute.
	    get_store().remove_attribute(BACKGROUNDCOLOR$22);
	}
    }
    
    /**
     * Gets the "color" attribute
     */
    @Override
    public java.lang.String getColor()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Looks up the styling color attribute, which is distinct from backgroundColor.
	    target = (SimpleValue) get_store().find_attribute_user(COLOR$24);
	    // Absent color yields null.
	    if (target == null)
	    {
		return null;
	    }
	    // Returns the colour text as stored.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "color" attribute
     */
    @Override
    public Color xgetColor()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    Color target = null;
	    // Returns the Color node for color, or null.
	    target = (Color) get_store().find_attribute_user(COLOR$24);
	    return target;
	}
    }
    
    /**
     * True if has "color" attribute
     */
    @Override
    public boolean isSetColor()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for color.
	    return get_store().find_attribute_user(COLOR$24) != null;
	}
    }
    
    /**
     * Sets the "color" attribute
     */
    @Override
    public void setColor(java.lang.String color)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Finds color to update, avoiding a second attribute with the same name.
	    target = (SimpleValue) get_store().find_attribute_user(COLOR$24);
	    if (target == null)
	    {
		// Adds color in the styling namespace when it is missing.
		target = (SimpleValue) get_store().add_attribute_user(COLOR$24);
	    }
	    target.setStringValue(color);
	}
    }
    
    /**
     * Sets (as xml) the "color" attribute
     */
    @Override
    public void xsetColor(Color color)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    Color target = null;
	    target = (Color) get_store().find_attribute_user(COLOR$24);
	    if (target == null)
	    {
		target = (Color) get_store().add_attribute_user(COLOR$24);
	    }
	    // Assigns the Color argument's value to color.
	    target.set(color);
	}
    }
    
    /**
     * Unsets the "color" attribute
     */
    @Override
    public void unsetColor()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Drops color from this element.
	    get_store().remove_attribute(COLOR$24);
	}
    }
    
    /**
     * Gets the "direction" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.Direction.Enum getDirection()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // direction is an enumerated styling attribute.
	    target = (SimpleValue) get_store().find_attribute_user(DIRECTION$26);
	    // When direction is absent the result is null, not a default constant.
	    if (target == null)
	    {
		return null;
	    }
	    // getEnumValue maps the stored text to the matching Direction constant.
	    return (org.w3.ns.ttmlDatatype.Direction.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "direction" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.Direction xgetDirection()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.Direction target = null;
	    // The typed Direction node, or null when unset.
	    target = (org.w3.ns.ttmlDatatype.Direction) get_store().find_attribute_user(DIRECTION$26);
	    return target;
	}
    }
    
    /**
     * True if has "direction" attribute
     */
    @Override
    public boolean isSetDirection()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // True when direction exists on this element.
	    return get_store().find_attribute_user(DIRECTION$26) != null;
	}
    }
    
    /**
     * Sets the "direction" attribute
     */
    @Override
    public void setDirection(org.w3.ns.ttmlDatatype.Direction.Enum direction)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses direction if present.
	    target = (SimpleValue) get_store().find_attribute_user(DIRECTION$26);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(DIRECTION$26);
	    }
	    // setEnumValue writes the constant's text form into the attribute.
	    target.setEnumValue(direction);
	}
    }
    
    /**
     * Sets (as xml) the "direction" attribute
     */
    @Override
    public void xsetDirection(org.w3.ns.ttmlDatatype.Direction direction)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.Direction target = null;
	    target = (org.w3.ns.ttmlDatatype.Direction) get_store().find_attribute_user(DIRECTION$26);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.Direction) get_store().add_attribute_user(DIRECTION$26);
	    }
	    // Assigns the given Direction object's value to the attribute.
	    target.set(direction);
	}
    }
    
    /**
     * Unsets the "direction" attribute
     */
    @Override
    public void unsetDirection()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes direction.
	    get_store().remove_attribute(DIRECTION$26);
	}
    }
    
    /**
     * Gets the "display" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.Display.Enum getDisplay()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // display is enumerated; it is looked up in the styling namespace.
	    target = (SimpleValue) get_store().find_attribute_user(DISPLAY$28);
	    // Null signals that display is not set.
	    if (target == null)
	    {
		return null;
	    }
	    // The stored text is mapped to its Display constant.
	    return (org.w3.ns.ttmlDatatype.Display.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "display" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.Display xgetDisplay()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.Display target = null;
	    // The Display node for the attribute, or null.
	    target = (org.w3.ns.ttmlDatatype.Display) get_store().find_attribute_user(DISPLAY$28);
	    return target;
	}
    }
    
    /**
     * True if has "display" attribute
     */
    @Override
    public boolean isSetDisplay()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for display.
	    return get_store().find_attribute_user(DISPLAY$28) != null;
	}
    }
    
    /**
     * Sets the "display" attribute
     */
    @Override
    public void setDisplay(org.w3.ns.ttmlDatatype.Display.Enum display)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Finds display for reuse so that one attribute is kept.
	    target = (SimpleValue) get_store().find_attribute_user(DISPLAY$28);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(DISPLAY$28);
	    }
	    // Stores the constant's text form.
	    target.setEnumValue(display);
	}
    }
    
    /**
     * Sets (as xml) the "display" attribute
     */
    @Override
    public void xsetDisplay(org.w3.ns.ttmlDatatype.Display display)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.Display target = null;
	    target = (org.w3.ns.ttmlDatatype.Display) get_store().find_attribute_user(DISPLAY$28);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.Display) get_store().add_attribute_user(DISPLAY$28);
	    }
	    // Assigns the Display argument's value to the attribute.
	    target.set(display);
	}
    }
    
    /**
     * Unsets the "display" attribute
     */
    @Override
    public void unsetDisplay()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes display.
	    get_store().remove_attribute(DISPLAY$28);
	}
    }
    
    /**
     * Gets the "displayAlign" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.DisplayAlign.Enum getDisplayAlign()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // displayAlign is an enumerated styling attribute.
	    target = (SimpleValue) get_store().find_attribute_user(DISPLAYALIGN$30);
	    // An absent displayAlign returns null.
	    if (target == null)
	    {
		return null;
	    }
	    // Maps the text to its DisplayAlign constant.
	    return (org.w3.ns.ttmlDatatype.DisplayAlign.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "displayAlign" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.DisplayAlign xgetDisplayAlign()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.DisplayAlign target = null;
	    // Typed DisplayAlign node, or null when unset.
	    target = (org.w3.ns.ttmlDatatype.DisplayAlign) get_store().find_attribute_user(DISPLAYALIGN$30);
	    return target;
	}
    }
    
    /**
     * True if has "displayAlign" attribute
     */
    @Override
    public boolean isSetDisplayAlign()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for displayAlign.
	    return get_store().find_attribute_user(DISPLAYALIGN$30) != null;
	}
    }
    
    /**
     * Sets the "displayAlign" attribute
     */
    @Override
    public void setDisplayAlign(org.w3.ns.ttmlDatatype.DisplayAlign.Enum displayAlign)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses an existing displayAlign attribute.
	    target = (SimpleValue) get_store().find_attribute_user(DISPLAYALIGN$30);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(DISPLAYALIGN$30);
	    }
	    // Writes the enum constant as text.
	    target.setEnumValue(displayAlign);
	}
    }
    
    /**
     * Sets (as xml) the "displayAlign" attribute
     */
    @Override
    public void xsetDisplayAlign(org.w3.ns.ttmlDatatype.DisplayAlign displayAlign)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.DisplayAlign target = null;
	    target = (org.w3.ns.ttmlDatatype.DisplayAlign) get_store().find_attribute_user(DISPLAYALIGN$30);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.DisplayAlign) get_store().add_attribute_user(DISPLAYALIGN$30);
	    }
	    // Assigns the DisplayAlign argument's value.
	    target.set(displayAlign);
	}
    }
    
    /**
     * Unsets the "displayAlign" attribute
     */
    @Override
    public void unsetDisplayAlign()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes displayAlign.
	    get_store().remove_attribute(DISPLAYALIGN$30);
	}
    }
    
    /**
     * Gets the "extent" attribute
     */
    @Override
    public java.lang.String getExtent()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // extent is kept as a string-valued styling attribute.
	    target = (SimpleValue) get_store().find_attribute_user(EXTENT$32);
	    // Absence gives null.
	    if (target == null)
	    {
		return null;
	    }
	    // The extent text is returned unparsed, for example both lengths in one string.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "extent" attribute
     */
    @Override
    public Extent xgetExtent()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    Extent target = null;
	    // The Extent typed node, or null.
	    target = (Extent) get_store().find_attribute_user(EXTENT$32);
	    return target;
	}
    }
    
    /**
     * True if has "extent" attribute
     */
    @Override
    public boolean isSetExtent()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for extent.
	    return get_store().find_attribute_user(EXTENT$32) != null;
	}
    }
    
    /**
     * Sets the "extent" attribute
     */
    @Override
    public void setExtent(java.lang.String extent)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses extent when present.
	    target = (SimpleValue) get_store().find_attribute_user(EXTENT$32);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(EXTENT$32);
	    }
	    // The whole extent expression is stored as one string.
	    target.setStringValue(extent);
	}
    }
    
    /**
     * Sets (as xml) the "extent" attribute
     */
    @Override
    public void xsetExtent(Extent extent)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    Extent target = null;
	    target = (Extent) get_store().find_attribute_user(EXTENT$32);
	    if (target == null)
	    {
		target = (Extent) get_store().add_attribute_user(EXTENT$32);
	    }
	    // Assigns the given Extent's value.
	    target.set(extent);
	}
    }
    
    /**
     * Unsets the "extent" attribute
     */
    @Override
    public void unsetExtent()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes extent.
	    get_store().remove_attribute(EXTENT$32);
	}
    }
    
    /**
     * Gets the "fontFamily" attribute
     */
    @Override
    public java.lang.String getFontFamily()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // fontFamily is read as text from the styling namespace.
	    target = (SimpleValue) get_store().find_attribute_user(FONTFAMILY$34);
	    // Missing fontFamily gives null.
	    if (target == null)
	    {
		return null;
	    }
	    // A list of families comes back as a single string, not split.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "fontFamily" attribute
     */
    @Override
    public FontFamily xgetFontFamily()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    FontFamily target = null;
	    // The FontFamily typed node, or null.
	    target = (FontFamily) get_store().find_attribute_user(FONTFAMILY$34);
	    return target;
	}
    }
    
    /**
     * True if has "fontFamily" attribute
     */
    @Override
    public boolean isSetFontFamily()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for fontFamily.
	    return get_store().find_attribute_user(FONTFAMILY$34) != null;
	}
    }
    
    /**
     * Sets the "fontFamily" attribute
     */
    @Override
    public void setFontFamily(java.lang.String fontFamily)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses the existing attribute to avoid a second fontFamily.
	    target = (SimpleValue) get_store().find_attribute_user(FONTFAMILY$34);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(FONTFAMILY$34);
	    }
	    // Stores the family text as given.
	    target.setStringValue(fontFamily);
	}
    }
    
    /**
     * Sets (as xml) the "fontFamily" attribute
     */
    @Override
    public void xsetFontFamily(FontFamily fontFamily)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    FontFamily target = null;
	    target = (FontFamily) get_store().find_attribute_user(FONTFAMILY$34);
	    if (target == null)
	    {
		target = (FontFamily) get_store().add_attribute_user(FONTFAMILY$34);
	    }
	    // Assigns the FontFamily argument's value.
	    target.set(fontFamily);
	}
    }
    
    /**
     * Unsets the "fontFamily" attribute
     */
    @Override
    public void unsetFontFamily()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes fontFamily.
	    get_store().remove_attribute(FONTFAMILY$34);
	}
    }
    
    /**
     * Gets the "fontSize" attribute
     */
    @Override
    public java.lang.String getFontSize()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // fontSize is looked up as a string-valued styling attribute.
	    target = (SimpleValue) get_store().find_attribute_user(FONTSIZE$36);
	    // Returns null when fontSize is absent.
	    if (target == null)
	    {
		return null;
	    }
	    // The size expression is returned as text, with any units kept in it.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "fontSize" attribute
     */
    @Override
    public FontSize xgetFontSize()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    FontSize target = null;
	    // The FontSize node, or null when unset.
	    target = (FontSize) get_store().find_attribute_user(FONTSIZE$36);
	    return target;
	}
    }
    
    /**
     * True if has "fontSize" attribute
     */
    @Override
    public boolean isSetFontSize()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for fontSize.
	    return get_store().find_attribute_user(FONTSIZE$36) != null;
	}
    }
    
    /**
     * Sets the "fontSize" attribute
     */
    @Override
    public void setFontSize(java.lang.String fontSize)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses fontSize when it already exists.
	    target = (SimpleValue) get_store().find_attribute_user(FONTSIZE$36);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(FONTSIZE$36);
	    }
	    // Stores the size text verbatim.
	    target.setStringValue(fontSize);
	}
    }
    
    /**
     * Sets (as xml) the "fontSize" attribute
     */
    @Override
    public void xsetFontSize(FontSize fontSize)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    FontSize target = null;
	    target = (FontSize) get_store().find_attribute_user(FONTSIZE$36);
	    if (target == null)
	    {
		target = (FontSize) get_store().add_attribute_user(FONTSIZE$36);
	    }
	    // Assigns the FontSize argument's value.
	    target.set(fontSize);
	}
    }
    
    /**
     * Unsets the "fontSize" attribute
     */
    @Override
    public void unsetFontSize()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes fontSize.
	    get_store().remove_attribute(FONTSIZE$36);
	}
    }
    
    /**
     * Gets the "fontStyle" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.FontStyle.Enum getFontStyle()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // fontStyle is enumerated.
	    target = (SimpleValue) get_store().find_attribute_user(FONTSTYLE$38);
	    // Unset fontStyle yields null.
	    if (target == null)
	    {
		return null;
	    }
	    // Maps the stored text to its FontStyle constant.
	    return (org.w3.ns.ttmlDatatype.FontStyle.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "fontStyle" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.FontStyle xgetFontStyle()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.FontStyle target = null;
	    // Typed FontStyle node, or null.
	    target = (org.w3.ns.ttmlDatatype.FontStyle) get_store().find_attribute_user(FONTSTYLE$38);
	    return target;
	}
    }
    
    /**
     * True if has "fontStyle" attribute
     */
    @Override
    public boolean isSetFontStyle()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for fontStyle.
	    return get_store().find_attribute_user(FONTSTYLE$38) != null;
	}
    }
    
    /**
     * Sets the "fontStyle" attribute
     */
    @Override
    public void setFontStyle(org.w3.ns.ttmlDatatype.FontStyle.Enum fontStyle)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses fontStyle when present.
	    target = (SimpleValue) get_store().find_attribute_user(FONTSTYLE$38);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(FONTSTYLE$38);
	    }
	    // Writes the constant's text.
	    target.setEnumValue(fontStyle);
	}
    }
    
    /**
     * Sets (as xml) the "fontStyle" attribute
     */
    @Override
    public void xsetFontStyle(org.w3.ns.ttmlDatatype.FontStyle fontStyle)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.FontStyle target = null;
	    target = (org.w3.ns.ttmlDatatype.FontStyle) get_store().find_attribute_user(FONTSTYLE$38);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.FontStyle) get_store().add_attribute_user(FONTSTYLE$38);
	    }
	    // Assigns the FontStyle argument's value.
	    target.set(fontStyle);
	}
    }
    
    /**
     * Unsets the "fontStyle" attribute
     */
    @Override
    public void unsetFontStyle()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes fontStyle.
	    get_store().remove_attribute(FONTSTYLE$38);
	}
    }
    
    /**
     * Gets the "fontWeight" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.FontWeight.Enum getFontWeight()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // fontWeight is enumerated in the styling namespace.
	    target = (SimpleValue) get_store().find_attribute_user(FONTWEIGHT$40);
	    // Null when fontWeight is not present.
	    if (target == null)
	    {
		return null;
	    }
	    // Converts the stored text to its FontWeight constant.
	    return (org.w3.ns.ttmlDatatype.FontWeight.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "fontWeight" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.FontWeight xgetFontWeight()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.FontWeight target = null;
	    // The FontWeight node, or null.
	    target = (org.w3.ns.ttmlDatatype.FontWeight) get_store().find_attribute_user(FONTWEIGHT$40);
	    return target;
	}
    }
    
    /**
     * True if has "fontWeight" attribute
     */
    @Override
    public boolean isSetFontWeight()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for fontWeight.
	    return get_store().find_attribute_user(FONTWEIGHT$40) != null;
	}
    }
    
    /**
     * Sets the "fontWeight" attribute
     */
    @Override
    public void setFontWeight(org.w3.ns.ttmlDatatype.FontWeight.Enum fontWeight)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses fontWeight if already there.
	    target = (SimpleValue) get_store().find_attribute_user(FONTWEIGHT$40);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(FONTWEIGHT$40);
	    }
	    // Writes the enum constant as text.
	    target.setEnumValue(fontWeight);
	}
    }
    
    /**
     * Sets (as xml) the "fontWeight" attribute
     */
    @Override
    public void xsetFontWeight(org.w3.ns.ttmlDatatype.FontWeight fontWeight)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.FontWeight target = null;
	    target = (org.w3.ns.ttmlDatatype.FontWeight) get_store().find_attribute_user(FONTWEIGHT$40);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.FontWeight) get_store().add_attribute_user(FONTWEIGHT$40);
	    }
	    // Assigns the FontWeight argument's value.
	    target.set(fontWeight);
	}
    }
    
    /**
     * Unsets the "fontWeight" attribute
     */
    @Override
    public void unsetFontWeight()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes fontWeight.
	    get_store().remove_attribute(FONTWEIGHT$40);
	}
    }
    
    /**
     * Gets the "lineHeight" attribute
     */
    @Override
    public java.lang.String getLineHeight()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // lineHeight is read as text.
	    target = (SimpleValue) get_store().find_attribute_user(LINEHEIGHT$42);
	    // Absence gives null.
	    if (target == null)
	    {
		return null;
	    }
	    // The height expression is returned unparsed.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "lineHeight" attribute
     */
    @Override
    public LineHeight xgetLineHeight()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    LineHeight target = null;
	    // The LineHeight node, or null.
	    target = (LineHeight) get_store().find_attribute_user(LINEHEIGHT$42);
	    return target;
	}
    }
    
    /**
     * True if has "lineHeight" attribute
     */
    @Override
    public boolean isSetLineHeight()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for lineHeight.
	    return get_store().find_attribute_user(LINEHEIGHT$42) != null;
	}
    }
    
    /**
     * Sets the "lineHeight" attribute
     */
    @Override
    public void setLineHeight(java.lang.String lineHeight)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses lineHeight when present.
	    target = (SimpleValue) get_store().find_attribute_user(LINEHEIGHT$42);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(LINEHEIGHT$42);
	    }
	    // Stores the text as given.
	    target.setStringValue(lineHeight);
	}
    }
    
    /**
     * Sets (as xml) the "lineHeight" attribute
     */
    @Override
    public void xsetLineHeight(LineHeight lineHeight)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    LineHeight target = null;
	    target = (LineHeight) get_store().find_attribute_user(LINEHEIGHT$42);
	    if (target == null)
	    {
		target = (LineHeight) get_store().add_attribute_user(LINEHEIGHT$42);
	    }
	    // Assigns the LineHeight argument's value.
	    target.set(lineHeight);
	}
    }
    
    /**
     * Unsets the "lineHeight" attribute
     */
    @Override
    public void unsetLineHeight()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes lineHeight.
	    get_store().remove_attribute(LINEHEIGHT$42);
	}
    }
    
    /**
     * Gets the "opacity" attribute
     */
    @Override
    public float getOpacity()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // opacity is the only attribute here read as a number rather than as text or an enum.
	    target = (SimpleValue) get_store().find_attribute_user(OPACITY$44);
	    if (target == null)
	    {
		// A missing opacity returns 0.0f, the same as an explicit value of 0. Call isSetOpacity to
		// tell the two apart.
		return 0.0f;
	    }
	    // getFloatValue converts the stored text. For example, a stored 0.5 gives 0.5f.
	    return target.getFloatValue();
	}
    }
    
    /**
     * Gets (as xml) the "opacity" attribute
     */
    @Override
    public Opacity xgetOpacity()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    Opacity target = null;
	    // Typed Opacity node, or null; the null here marks absence, unlike the float getter.
	    target = (Opacity) get_store().find_attribute_user(OPACITY$44);
	    return target;
	}
    }
    
    /**
     * True if has "opacity" attribute
     */
    @Override
    public boolean isSetOpacity()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // The only reliable way to tell an absent opacity from a zero value.
	    return get_store().find_attribute_user(OPACITY$44) != null;
	}
    }
    
    /**
     * Sets the "opacity" attribute
     */
    @Override
    public void setOpacity(float opacity)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses opacity when present.
	    target = (SimpleValue) get_store().find_attribute_user(OPACITY$44);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(OPACITY$44);
	    }
	    // The float is written back as the attribute's text.
	    target.setFloatValue(opacity);
	}
    }
    
    /**
     * Sets (as xml) the "opacity" attribute
     */
    @Override
    public void xsetOpacity(Opacity opacity)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    Opacity target = null;
	    target = (Opacity) get_store().find_attribute_user(OPACITY$44);
	    if (target == null)
	    {
		target = (Opacity) get_store().add_attribute_user(OPACITY$44);
	    }
	    // Assigns the Opacity argument's value.
	    target.set(opacity);
	}
    }
    
    /**
     * Unsets the "opacity" attribute
     */
    @Override
    public void unsetOpacity()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // After removal getOpacity returns 0.0f again.
	    get_store().remove_attribute(OPACITY$44);
	}
    }
    
    /**
     * Gets the "origin" attribute
     */
    @Override
    public java.lang.String getOrigin()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // origin is kept as text.
	    target = (SimpleValue) get_store().find_attribute_user(ORIGIN$46);
	    // Absence gives null.
	    if (target == null)
	    {
		return null;
	    }
	    // Both coordinates come back in one unparsed string.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "origin" attribute
     */
    @Override
    public Origin xgetOrigin()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    Origin target = null;
	    // The Origin node, or null.
	    target = (Origin) get_store().find_attribute_user(ORIGIN$46);
	    return target;
	}
    }
    
    /**
     * True if has "origin" attribute
     */
    @Override
    public boolean isSetOrigin()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for origin.
	    return get_store().find_attribute_user(ORIGIN$46) != null;
	}
    }
    
    /**
     * Sets the "origin" attribute
     */
    @Override
    public void setOrigin(java.lang.String origin)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses origin when it exists.
	    target = (SimpleValue) get_store().find_attribute_user(ORIGIN$46);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(ORIGIN$46);
	    }
	    // Stores the whole origin expression as one string.
	    target.setStringValue(origin);
	}
    }
    
    /**
     * Sets (as xml) the "origin" attribute
     */
    @Override
    public void xsetOrigin(Origin origin)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    Origin target = null;
	    target = (Origin) get_store().find_attribute_user(ORIGIN$46);
	    if (target == null)
	    {
		target = (Origin) get_store().add_attribute_user(ORIGIN$46);
	    }
	    // Assigns the Origin argument's value.
	    target.set(origin);
	}
    }
    
    /**
     * Unsets the "origin" attribute
     */
    @Override
    public void unsetOrigin()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes origin.
	    get_store().remove_attribute(ORIGIN$46);
	}
    }
    
    /**
     * Gets the "overflow" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.Overflow.Enum getOverflow()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // overflow is an enumerated styling attribute.
	    target = (SimpleValue) get_store().find_attribute_user(OVERFLOW$48);
	    // Null marks an unset overflow.
	    if (target == null)
	    {
		return null;
	    }
	    // Maps the stored text to its Overflow constant.
	    return (org.w3.ns.ttmlDatatype.Overflow.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "overflow" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.Overflow xgetOverflow()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.Overflow target = null;
	    // Typed Overflow node, or null.
	    target = (org.w3.ns.ttmlDatatype.Overflow) get_store().find_attribute_user(OVERFLOW$48);
	    return target;
	}
    }
    
    /**
     * True if has "overflow" attribute
     */
    @Override
    public boolean isSetOverflow()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for overflow.
	    return get_store().find_attribute_user(OVERFLOW$48) != null;
	}
    }
    
    /**
     * Sets the "overflow" attribute
     */
    @Override
    public void setOverflow(org.w3.ns.ttmlDatatype.Overflow.Enum overflow)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses overflow if present.
	    target = (SimpleValue) get_store().find_attribute_user(OVERFLOW$48);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(OVERFLOW$48);
	    }
	    // Writes the constant's text.
	    target.setEnumValue(overflow);
	}
    }
    
    /**
     * Sets (as xml) the "overflow" attribute
     */
    @Override
    public void xsetOverflow(org.w3.ns.ttmlDatatype.Overflow overflow)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.Overflow target = null;
	    target = (org.w3.ns.ttmlDatatype.Overflow) get_store().find_attribute_user(OVERFLOW$48);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.Overflow) get_store().add_attribute_user(OVERFLOW$48);
	    }
	    // Assigns the Overflow argument's value.
	    target.set(overflow);
	}
    }
    
    /**
     * Unsets the "overflow" attribute
     */
    @Override
    public void unsetOverflow()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes overflow.
	    get_store().remove_attribute(OVERFLOW$48);
	}
    }
    
    /**
     * Gets the "padding" attribute
     */
    @Override
    public java.lang.String getPadding()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // padding is read as text.
	    target = (SimpleValue) get_store().find_attribute_user(PADDING$50);
	    // Absent padding gives null.
	    if (target == null)
	    {
		return null;
	    }
	    // Multiple padding lengths stay together in one string.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "padding" attribute
     */
    @Override
    public Padding xgetPadding()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    Padding target = null;
	    // The Padding node, or null.
	    target = (Padding) get_store().find_attribute_user(PADDING$50);
	    return target;
	}
    }
    
    /**
     * True if has "padding" attribute
     */
    @Override
    public boolean isSetPadding()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for padding.
	    return get_store().find_attribute_user(PADDING$50) != null;
	}
    }
    
    /**
     * Sets the "padding" attribute
     */
    @Override
    public void setPadding(java.lang.String padding)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses padding when present.
	    target = (SimpleValue) get_store().find_attribute_user(PADDING$50);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(PADDING$50);
	    }
	    // Stores the padding text verbatim.
	    target.setStringValue(padding);
	}
    }
    
    /**
     * Sets (as xml) the "padding" attribute
     */
    @Override
    public void xsetPadding(Padding padding)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    Padding target = null;
	    target = (Padding) get_store().find_attribute_user(PADDING$50);
	    if (target == null)
	    {
		target = (Padding) get_store().add_attribute_user(PADDING$50);
	    }
	    // Assigns the Padding argument's value.
	    target.set(padding);
	}
    }
    
    /**
     * Unsets the "padding" attribute
     */
    @Override
    public void unsetPadding()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes padding.
	    get_store().remove_attribute(PADDING$50);
	}
    }
    
    /**
     * Gets the "showBackground" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.ShowBackground.Enum getShowBackground()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // showBackground is enumerated.
	    target = (SimpleValue) get_store().find_attribute_user(SHOWBACKGROUND$52);
	    // An unset showBackground yields null.
	    if (target == null)
	    {
		return null;
	    }
	    // Converts the text to its ShowBackground constant.
	    return (org.w3.ns.ttmlDatatype.ShowBackground.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "showBackground" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.ShowBackground xgetShowBackground()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.ShowBackground target = null;
	    // Typed ShowBackground node, or null.
	    target = (org.w3.ns.ttmlDatatype.ShowBackground) get_store().find_attribute_user(SHOWBACKGROUND$52);
	    return target;
	}
    }
    
    /**
     * True if has "showBackground" attribute
     */
    @Override
    public boolean isSetShowBackground()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for showBackground.
	    return get_store().find_attribute_user(SHOWBACKGROUND$52) != null;
	}
    }
    
    /**
     * Sets the "showBackground" attribute
     */
    @Override
    public void setShowBackground(org.w3.ns.ttmlDatatype.ShowBackground.Enum showBackground)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses showBackground when present.
	    target = (SimpleValue) get_store().find_attribute_user(SHOWBACKGROUND$52);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(SHOWBACKGROUND$52);
	    }
	    // Writes the constant as text.
	    target.setEnumValue(showBackground);
	}
    }
    
    /**
     * Sets (as xml) the "showBackground" attribute
     */
    @Override
    public void xsetShowBackground(org.w3.ns.ttmlDatatype.ShowBackground showBackground)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.ShowBackground target = null;
	    target = (org.w3.ns.ttmlDatatype.ShowBackground) get_store().find_attribute_user(SHOWBACKGROUND$52);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.ShowBackground) get_store().add_attribute_user(SHOWBACKGROUND$52);
	    }
	    // Assigns the ShowBackground argument's value.
	    target.set(showBackground);
	}
    }
    
    /**
     * Unsets the "showBackground" attribute
     */
    @Override
    public void unsetShowBackground()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes showBackground.
	    get_store().remove_attribute(SHOWBACKGROUND$52);
	}
    }
    
    /**
     * Gets the "textAlign" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.TextAlign.Enum getTextAlign()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // textAlign is enumerated in the styling namespace.
	    target = (SimpleValue) get_store().find_attribute_user(TEXTALIGN$54);
	    // Null when textAlign is absent.
	    if (target == null)
	    {
		return null;
	    }
	    // Maps the text to its TextAlign constant.
	    return (org.w3.ns.ttmlDatatype.TextAlign.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "textAlign" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.TextAlign xgetTextAlign()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.TextAlign target = null;
	    // TextAlign node, or null.
	    target = (org.w3.ns.ttmlDatatype.TextAlign) get_store().find_attribute_user(TEXTALIGN$54);
	    return target;
	}
    }
    
    /**
     * True if has "textAlign" attribute
     */
    @Override
    public boolean isSetTextAlign()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for textAlign.
	    return get_store().find_attribute_user(TEXTALIGN$54) != null;
	}
    }
    
    /**
     * Sets the "textAlign" attribute
     */
    @Override
    public void setTextAlign(org.w3.ns.ttmlDatatype.TextAlign.Enum textAlign)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses textAlign if present.
	    target = (SimpleValue) get_store().find_attribute_user(TEXTALIGN$54);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(TEXTALIGN$54);
	    }
	    // Writes the enum constant as text.
	    target.setEnumValue(textAlign);
	}
    }
    
    /**
     * Sets (as xml) the "textAlign" attribute
     */
    @Override
    public void xsetTextAlign(org.w3.ns.ttmlDatatype.TextAlign textAlign)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.TextAlign target = null;
	    target = (org.w3.ns.ttmlDatatype.TextAlign) get_store().find_attribute_user(TEXTALIGN$54);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.TextAlign) get_store().add_attribute_user(TEXTALIGN$54);
	    }
	    // Assigns the TextAlign argument's value.
	    target.set(textAlign);
	}
    }
    
    /**
     * Unsets the "textAlign" attribute
     */
    @Override
    public void unsetTextAlign()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes textAlign.
	    get_store().remove_attribute(TEXTALIGN$54);
	}
    }
    
    /**
     * Gets the "textDecoration" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.TextDecoration.Enum getTextDecoration()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // textDecoration is read through its enum type.
	    target = (SimpleValue) get_store().find_attribute_user(TEXTDECORATION$56);
	    // Unset textDecoration gives null.
	    if (target == null)
	    {
		return null;
	    }
	    // Converts the stored text to a TextDecoration constant.
	    return (org.w3.ns.ttmlDatatype.TextDecoration.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "textDecoration" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.TextDecoration xgetTextDecoration()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.TextDecoration target = null;
	    // Typed TextDecoration node, or null.
	    target = (org.w3.ns.ttmlDatatype.TextDecoration) get_store().find_attribute_user(TEXTDECORATION$56);
	    return target;
	}
    }
    
    /**
     * True if has "textDecoration" attribute
     */
    @Override
    public boolean isSetTextDecoration()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for textDecoration.
	    return get_store().find_attribute_user(TEXTDECORATION$56) != null;
	}
    }
    
    /**
     * Sets the "textDecoration" attribute
     */
    @Override
    public void setTextDecoration(org.w3.ns.ttmlDatatype.TextDecoration.Enum textDecoration)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses textDecoration when present.
	    target = (SimpleValue) get_store().find_attribute_user(TEXTDECORATION$56);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(TEXTDECORATION$56);
	    }
	    // Writes the constant's text.
	    target.setEnumValue(textDecoration);
	}
    }
    
    /**
     * Sets (as xml) the "textDecoration" attribute
     */
    @Override
    public void xsetTextDecoration(org.w3.ns.ttmlDatatype.TextDecoration textDecoration)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.TextDecoration target = null;
	    target = (org.w3.ns.ttmlDatatype.TextDecoration) get_store().find_attribute_user(TEXTDECORATION$56);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.TextDecoration) get_store().add_attribute_user(TEXTDECORATION$56);
	    }
	    // Assigns the TextDecoration argument's value.
	    target.set(textDecoration);
	}
    }
    
    /**
     * Unsets the "textDecoration" attribute
     */
    @Override
    public void unsetTextDecoration()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes textDecoration.
	    get_store().remove_attribute(TEXTDECORATION$56);
	}
    }
    
    /**
     * Gets the "textOutline" attribute
     */
    @Override
    public java.lang.String getTextOutline()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // textOutline is read as text.
	    target = (SimpleValue) get_store().find_attribute_user(TEXTOUTLINE$58);
	    // A missing textOutline gives null.
	    if (target == null)
	    {
		return null;
	    }
	    // The outline expression is returned as one unparsed string.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "textOutline" attribute
     */
    @Override
    public TextOutline xgetTextOutline()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    TextOutline target = null;
	    // TextOutline node, or null.
	    target = (TextOutline) get_store().find_attribute_user(TEXTOUTLINE$58);
	    return target;
	}
    }
    
    /**
     * True if has "textOutline" attribute
     */
    @Override
    public boolean isSetTextOutline()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for textOutline.
	    return get_store().find_attribute_user(TEXTOUTLINE$58) != null;
	}
    }
    
    /**
     * Sets the "textOutline" attribute
     */
    @Override
    public void setTextOutline(java.lang.String textOutline)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses textOutline when present.
	    target = (SimpleValue) get_store().find_attribute_user(TEXTOUTLINE$58);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(TEXTOUTLINE$58);
	    }
	    // Stores the outline text as given.
	    target.setStringValue(textOutline);
	}
    }
    
    /**
     * Sets (as xml) the "textOutline" attribute
     */
    @Override
    public void xsetTextOutline(TextOutline textOutline)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    TextOutline target = null;
	    target = (TextOutline) get_store().find_attribute_user(TEXTOUTLINE$58);
	    if (target == null)
	    {
		target = (TextOutline) get_store().add_attribute_user(TEXTOUTLINE$58);
	    }
	    // Assigns the TextOutline argument's value.
	    target.set(textOutline);
	}
    }
    
    /**
     * Unsets the "textOutline" attribute
     */
    @Override
    public void unsetTextOutline()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes textOutline.
	    get_store().remove_attribute(TEXTOUTLINE$58);
	}
    }
    
    /**
     * Gets the "unicodeBidi" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.UnicodeBidi.Enum getUnicodeBidi()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // unicodeBidi is enumerated.
	    target = (SimpleValue) get_store().find_attribute_user(UNICODEBIDI$60);
	    // Null when unicodeBidi is not set.
	    if (target == null)
	    {
		return null;
	    }
	    // Maps the text to its UnicodeBidi constant.
	    return (org.w3.ns.ttmlDatatype.UnicodeBidi.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "unicodeBidi" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.UnicodeBidi xgetUnicodeBidi()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.UnicodeBidi target = null;
	    // UnicodeBidi node, or null.
	    target = (org.w3.ns.ttmlDatatype.UnicodeBidi) get_store().find_attribute_user(UNICODEBIDI$60);
	    return target;
	}
    }
    
    /**
     * True if has "unicodeBidi" attribute
     */
    @Override
    public boolean isSetUnicodeBidi()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for unicodeBidi.
	    return get_store().find_attribute_user(UNICODEBIDI$60) != null;
	}
    }
    
    /**
     * Sets the "unicodeBidi" attribute
     */
    @Override
    public void setUnicodeBidi(org.w3.ns.ttmlDatatype.UnicodeBidi.Enum unicodeBidi)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses unicodeBidi if present.
	    target = (SimpleValue) get_store().find_attribute_user(UNICODEBIDI$60);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(UNICODEBIDI$60);
	    }
	    // Writes the constant as text.
	    target.setEnumValue(unicodeBidi);
	}
    }
    
    /**
     * Sets (as xml) the "unicodeBidi" attribute
     */
    @Override
    public void xsetUnicodeBidi(org.w3.ns.ttmlDatatype.UnicodeBidi unicodeBidi)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.UnicodeBidi target = null;
	    target = (org.w3.ns.ttmlDatatype.UnicodeBidi) get_store().find_attribute_user(UNICODEBIDI$60);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.UnicodeBidi) get_store().add_attribute_user(UNICODEBIDI$60);
	    }
	    // Assigns the UnicodeBidi argument's value.
	    target.set(unicodeBidi);
	}
    }
    
    /**
     * Unsets the "unicodeBidi" attribute
     */
    @Override
    public void unsetUnicodeBidi()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes unicodeBidi.
	    get_store().remove_attribute(UNICODEBIDI$60);
	}
    }
    
    /**
     * Gets the "visibility" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.Visibility.Enum getVisibility()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // visibility is an enumerated styling attribute.
	    target = (SimpleValue) get_store().find_attribute_user(VISIBILITY$62);
	    // Unset visibility returns null.
	    if (target == null)
	    {
		return null;
	    }
	    // Converts the text to its Visibility constant.
	    return (org.w3.ns.ttmlDatatype.Visibility.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "visibility" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.Visibility xgetVisibility()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.Visibility target = null;
	    // Visibility node, or null.
	    target = (org.w3.ns.ttmlDatatype.Visibility) get_store().find_attribute_user(VISIBILITY$62);
	    return target;
	}
    }
    
    /**
     * True if has "visibility" attribute
     */
    @Override
    public boolean isSetVisibility()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for visibility.
	    return get_store().find_attribute_user(VISIBILITY$62) != null;
	}
    }
    
    /**
     * Sets the "visibility" attribute
     */
    @Override
    public void setVisibility(org.w3.ns.ttmlDatatype.Visibility.Enum visibility)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses visibility when present.
	    target = (SimpleValue) get_store().find_attribute_user(VISIBILITY$62);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(VISIBILITY$62);
	    }
	    // Writes the constant's text.
	    target.setEnumValue(visibility);
	}
    }
    
    /**
     * Sets (as xml) the "visibility" attribute
     */
    @Override
    public void xsetVisibility(org.w3.ns.ttmlDatatype.Visibility visibility)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.Visibility target = null;
	    target = (org.w3.ns.ttmlDatatype.Visibility) get_store().find_attribute_user(VISIBILITY$62);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.Visibility) get_store().add_attribute_user(VISIBILITY$62);
	    }
	    // Assigns the Visibility argument's value.
	    target.set(visibility);
	}
    }
    
    /**
     * Unsets the "visibility" attribute
     */
    @Override
    public void unsetVisibility()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes visibility.
	    get_store().remove_attribute(VISIBILITY$62);
	}
    }
    
    /**
     * Gets the "wrapOption" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.WrapOption.Enum getWrapOption()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // wrapOption is enumerated.
	    target = (SimpleValue) get_store().find_attribute_user(WRAPOPTION$64);
	    // Null when wrapOption is absent.
	    if (target == null)
	    {
		return null;
	    }
	    // Maps the text to its WrapOption constant.
	    return (org.w3.ns.ttmlDatatype.WrapOption.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "wrapOption" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.WrapOption xgetWrapOption()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.WrapOption target = null;
	    // WrapOption node, or null.
	    target = (org.w3.ns.ttmlDatatype.WrapOption) get_store().find_attribute_user(WRAPOPTION$64);
	    return target;
	}
    }
    
    /**
     * True if has "wrapOption" attribute
     */
    @Override
    public boolean isSetWrapOption()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for wrapOption.
	    return get_store().find_attribute_user(WRAPOPTION$64) != null;
	}
    }
    
    /**
     * Sets the "wrapOption" attribute
     */
    @Override
    public void setWrapOption(org.w3.ns.ttmlDatatype.WrapOption.Enum wrapOption)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses wrapOption if present.
	    target = (SimpleValue) get_store().find_attribute_user(WRAPOPTION$64);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(WRAPOPTION$64);
	    }
	    // Writes the constant as text.
	    target.setEnumValue(wrapOption);
	}
    }
    
    /**
     * Sets (as xml) the "wrapOption" attribute
     */
    @Override
    public void xsetWrapOption(org.w3.ns.ttmlDatatype.WrapOption wrapOption)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.WrapOption target = null;
	    target = (org.w3.ns.ttmlDatatype.WrapOption) get_store().find_attribute_user(WRAPOPTION$64);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.WrapOption) get_store().add_attribute_user(WRAPOPTION$64);
	    }
	    // Assigns the WrapOption argument's value.
	    target.set(wrapOption);
	}
    }
    
    /**
     * Unsets the "wrapOption" attribute
     */
    @Override
    public void unsetWrapOption()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes wrapOption.
	    get_store().remove_attribute(WRAPOPTION$64);
	}
    }
    
    /**
     * Gets the "writingMode" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.WritingMode.Enum getWritingMode()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // writingMode is enumerated in the styling namespace.
	    target = (SimpleValue) get_store().find_attribute_user(WRITINGMODE$66);
	    // Unset writingMode yields null.
	    if (target == null)
	    {
		return null;
	    }
	    // Converts the text to its WritingMode constant.
	    return (org.w3.ns.ttmlDatatype.WritingMode.Enum) target.getEnumValue();
	}
    }
    
    /**
     * Gets (as xml) the "writingMode" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.WritingMode xgetWritingMode()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.WritingMode target = null;
	    // WritingMode node, or null.
	    target = (org.w3.ns.ttmlDatatype.WritingMode) get_store().find_attribute_user(WRITINGMODE$66);
	    return target;
	}
    }
    
    /**
     * True if has "writingMode" attribute
     */
    @Override
    public boolean isSetWritingMode()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for writingMode.
	    return get_store().find_attribute_user(WRITINGMODE$66) != null;
	}
    }
    
    /**
     * Sets the "writingMode" attribute
     */
    @Override
    public void setWritingMode(org.w3.ns.ttmlDatatype.WritingMode.Enum writingMode)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses writingMode when present.
	    target = (SimpleValue) get_store().find_attribute_user(WRITINGMODE$66);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(WRITINGMODE$66);
	    }
	    // Writes the constant's text.
	    target.setEnumValue(writingMode);
	}
    }
    
    /**
     * Sets (as xml) the "writingMode" attribute
     */
    @Override
    public void xsetWritingMode(org.w3.ns.ttmlDatatype.WritingMode writingMode)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    org.w3.ns.ttmlDatatype.WritingMode target = null;
	    target = (org.w3.ns.ttmlDatatype.WritingMode) get_store().find_attribute_user(WRITINGMODE$66);
	    if (target == null)
	    {
		target = (org.w3.ns.ttmlDatatype.WritingMode) get_store().add_attribute_user(WRITINGMODE$66);
	    }
	    // Assigns the WritingMode argument's value.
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
	    // Removes writingMode.
	    get_store().remove_attribute(WRITINGMODE$66);
	}
    }
    
    /**
     * Gets the "zIndex" attribute
     */
    @Override
    public java.lang.String getZIndex()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // zIndex is read as text, not as an integer, unlike the float-typed opacity.
	    target = (SimpleValue) get_store().find_attribute_user(ZINDEX$68);
	    // Absent zIndex gives null.
	    if (target == null)
	    {
		return null;
	    }
	    // Returns the stored text; callers must parse it themselves if they need a number.
	    return target.getStringValue();
	}
    }
    
    /**
     * Gets (as xml) the "zIndex" attribute
     */
    @Override
    public ZIndex xgetZIndex()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    ZIndex target = null;
	    // ZIndex node, or null.
	    target = (ZIndex) get_store().find_attribute_user(ZINDEX$68);
	    return target;
	}
    }
    
    /**
     * True if has "zIndex" attribute
     */
    @Override
    public boolean isSetZIndex()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Presence test for zIndex.
	    return get_store().find_attribute_user(ZINDEX$68) != null;
	}
    }
    
    /**
     * Sets the "zIndex" attribute
     */
    @Override
    public void setZIndex(java.lang.String zIndex)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    SimpleValue target = null;
	    // Reuses zIndex when present, keeping a single attribute.
	    target = (SimpleValue) get_store().find_attribute_user(ZINDEX$68);
	    if (target == null)
	    {
		target = (SimpleValue) get_store().add_attribute_user(ZINDEX$68);
	    }
	    // Stores the text as given.
	    target.setStringValue(zIndex);
	}
    }
    
    /**
     * Sets (as xml) the "zIndex" attribute
     */
    @Override
    public void xsetZIndex(ZIndex zIndex)
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    ZIndex target = null;
	    target = (ZIndex) get_store().find_attribute_user(ZINDEX$68);
	    if (target == null)
	    {
		target = (ZIndex) get_store().add_attribute_user(ZINDEX$68);
	    }
	    // Assigns the ZIndex argument's value.
	    target.set(zIndex);
	}
    }
    
    /**
     * Unsets the "zIndex" attribute
     */
    @Override
    public void unsetZIndex()
    {
	synchronized (monitor())
	{
	    check_orphaned();
	    // Removes zIndex; getZIndex then returns null.
	    get_store().remove_attribute(ZINDEX$68);
	}
    }
}

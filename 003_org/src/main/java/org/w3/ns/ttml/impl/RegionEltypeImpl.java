/*
 * Maps a TTML region element onto an XMLBeans store, so that each accessor reads or writes the
 * element's children and attributes directly in the underlying XML tree, and no Java field holds
 * document state. Seven child element names, four from the metadata namespace and three from the
 * core namespace, are exposed as repeatable lists. Each list has whole-array and indexed get and
 * set, a count, insert, append and remove. Each of the xml, styling and timing attributes has a
 * lexical getter, a typed xget, an isSet test, a find-or-create setter pair and an unset. Nearly
 * every method locks monitor() and calls check_orphaned() before it touches get_store(). An absent
 * attribute reads as null, except opacity, which reads as 0.0.
 */
package org.w3.ns.ttml.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlIDREFS;
import org.apache.xmlbeans.XmlLanguage;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.MetadataEltype;
import org.w3.ns.ttml.RegionEltype;
import org.w3.ns.ttml.SetEltype;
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
import org.w3.ns.ttmlDatatype.TimeContainer;
import org.w3.ns.ttmlDatatype.TimeCoordinate;
import org.w3.ns.ttmlDatatype.TimeDuration;
import org.w3.ns.ttmlDatatype.UnicodeBidi;
import org.w3.ns.ttmlDatatype.Visibility;
import org.w3.ns.ttmlDatatype.WrapOption;
import org.w3.ns.ttmlDatatype.WritingMode;
import org.w3.ns.ttmlDatatype.ZIndex;
import org.w3.ns.ttmlMetadata.AgentEltype;
import org.w3.ns.ttmlMetadata.CopyrightEltype;
import org.w3.ns.ttmlMetadata.DescEltype;
import org.w3.ns.ttmlMetadata.TitleEltype;
import org.w3.xml.x1998.namespace.SpaceAttribute;

/**
 * Extends XmlComplexContentImpl, whose get_store() gives the tree node for this element and whose
 * monitor() gives the lock object. The class declares only static final fields, so two instances
 * that wrap the same node see the same data, and every change goes straight into the document.
 */
public class RegionEltypeImpl extends XmlComplexContentImpl implements RegionEltype
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed here is kept by the base class. The casts in the accessors below,
     * such as the one to AgentEltype, rely on the store creating child and attribute objects of
     * the types this schema type declares.
     */
    public RegionEltypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName AGENT_QNAME = new QName("http://www.w3.org/ns/ttml#metadata", "agent");
    private static final QName COPYRIGHT_QNAME = new QName("http://www.w3.org/ns/ttml#metadata", "copyright");
    private static final QName DESC_QNAME = new QName("http://www.w3.org/ns/ttml#metadata", "desc");
    private static final QName TITLE_QNAME = new QName("http://www.w3.org/ns/ttml#metadata", "title");
    /**
     * metadata, set and style children use the core TTML namespace instead. STYLE_QNAME is
     * therefore an element name and is kept apart from the attribute name in STYLE2_QNAME, even
     * though both have the local name style.
     */
    private static final QName METADATA_QNAME = new QName("http://www.w3.org/ns/ttml", "metadata");
    private static final QName SET_QNAME = new QName("http://www.w3.org/ns/ttml", "set");
    private static final QName STYLE_QNAME = new QName("http://www.w3.org/ns/ttml", "style");
    /**
     * An empty namespace URI makes style, begin, dur, end and timeContainer unqualified
     * attributes. Giving them a namespace would stop these accessors from finding attributes
     * already in the document. id is in the XML namespace, so these accessors use xml:id.
     */
    private static final QName ID_QNAME = new QName("http://www.w3.org/XML/1998/namespace", "id");
    /**
     * lang and space are matched by the XML namespace URI, the one the reserved xml prefix is
     * bound to, so in a document they appear as xml:lang and xml:space.
     */
    private static final QName LANG_QNAME = new QName("http://www.w3.org/XML/1998/namespace", "lang");
    private static final QName SPACE_QNAME = new QName("http://www.w3.org/XML/1998/namespace", "space");
    /**
     * Same local name as STYLE_QNAME, but this name is used only with the store's attribute calls.
     * Its accessors are getStyle2 and related methods, which keeps them apart from getStyleArray
     * and related methods for the style child elements.
     */
    private static final QName STYLE2_QNAME = new QName("", "style");
    /**
     * All styling attributes from backgroundColor down to zIndex share the TTML styling namespace
     * URI. An attribute with the same local name but no namespace, such as a bare color, is not
     * found by these names and is left untouched by the setters.
     */
    private static final QName BACKGROUNDCOLOR_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "backgroundColor");
    private static final QName COLOR_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "color");
    private static final QName DIRECTION_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "direction");
    private static final QName DISPLAY_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "display");
    private static final QName DISPLAYALIGN_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "displayAlign");
    private static final QName EXTENT_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "extent");
    private static final QName FONTFAMILY_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "fontFamily");
    private static final QName FONTSIZE_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "fontSize");
    private static final QName FONTSTYLE_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "fontStyle");
    private static final QName FONTWEIGHT_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "fontWeight");
    private static final QName LINEHEIGHT_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "lineHeight");
    private static final QName OPACITY_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "opacity");
    private static final QName ORIGIN_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "origin");
    private static final QName OVERFLOW_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "overflow");
    private static final QName PADDING_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "padding");
    private static final QName SHOWBACKGROUND_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "showBackground");
    private static final QName TEXTALIGN_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "textAlign");
    private static final QName TEXTDECORATION_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "textDecoration");
    private static final QName TEXTOUTLINE_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "textOutline");
    private static final QName UNICODEBIDI_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "unicodeBidi");
    private static final QName VISIBILITY_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "visibility");
    private static final QName WRAPOPTION_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "wrapOption");
    private static final QName WRITINGMODE_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "writingMode");
    private static final QName ZINDEX_QNAME = new QName("http://www.w3.org/ns/ttml#styling", "zIndex");
    /**
     * begin, dur and end are read and written as plain strings by getBegin, getDur and getEnd and
     * their setters. Their typed forms, TimeCoordinate and TimeDuration, are reached only through
     * the xget and xset methods.
     */
    private static final QName BEGIN_QNAME = new QName("", "begin");
    private static final QName DUR_QNAME = new QName("", "dur");
    private static final QName END_QNAME = new QName("", "end");
    private static final QName TIMECONTAINER_QNAME = new QName("", "timeContainer");
    
    
    /**
     * Gets array of all "agent" elements
     */
    @Override
    public AgentEltype[] getAgentArray()
    {
        // Holds the object's monitor for the whole read, so another thread that shares this
        // document cannot add or remove agents between the search and the copy into the array.
        synchronized (monitor())
        {
            // check_orphaned fails at once if this object has been detached from its document, for
            // example after its element was removed, instead of reading a tree it no longer
            // belongs to.
            check_orphaned();
            List targetList = new ArrayList();
            // find_all_element_users fills targetList with every agent child in document order.
            // With no agents the list stays empty and the result is a zero-length array, never
            // null.
            get_store().find_all_element_users(AGENT_QNAME, targetList);
            // The array is sized from the list so that toArray fills it in place. A new array is
            // built on each call, so agents inserted or removed later do not change an array
            // handed out earlier.
            AgentEltype[] result = new AgentEltype[targetList.size()];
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
            // The index counts agent children only, ignoring other elements in between. With
            // agents at positions 0 and 1 and a title between them, i = 1 is the second agent and
            // i = 2 yields null.
            target = (AgentEltype)get_store().find_element_user(AGENT_QNAME, i);
            if (target == null)
            {
                // A null from the store means there is no agent at that position. It is turned
                // into an exception instead of being returned, so callers never receive null here;
                // sizeOfAgentArray gives the exclusive upper bound.
                throw new IndexOutOfBoundsException();
            }
            return (AgentEltype)target;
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
            // Other children are not counted: an element with two agents and one title answers 2.
            // Because the count runs under the same lock type as getAgentArray, it matches that
            // array's length when no other thread writes in between.
            return get_store().count_elements(AGENT_QNAME);
        }
    }
    
    /**
     * Sets array of all "agent" element
     */
    @Override
    public void setAgentArray(AgentEltype[] agentArray)
    {
        // The orphan check runs before the helper and outside any lock here. arraySetterHelper
        // then makes the agent children match the given array, item for item and in array order.
        check_orphaned();
        arraySetterHelper(agentArray, AGENT_QNAME);
    }
    
    /**
     * Sets ith "agent" element
     */
    @Override
    public void setAgentArray(int i, AgentEltype agent)
    {
        // Takes no lock of its own here. The kind value 2 asks the base helper to replace the
        // agent already at position i, so i must name an existing agent; with two agents, i = 2 is
        // out of range.
        generatedSetterHelperImpl(agent, AGENT_QNAME, i, (short) 2);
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
            // insert_element_user places a new, empty agent at position i among the agents. With
            // three agents, insertNewAgent(1) puts the new one at index 1 and shifts the old
            // indexes 1 and 2 to 2 and 3.
            target = (AgentEltype)get_store().insert_element_user(AGENT_QNAME, i);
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
            // The new agent goes after the existing agents, so its index equals the count before
            // the call: with two agents, the returned object sits at index 2. Content set on the
            // returned object appears under this region.
            target = (AgentEltype)get_store().add_element_user(AGENT_QNAME);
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
            // Removes only the agent at position i, and the agents after it shift down by one:
            // removing index 0 of three makes the old index 1 the new index 0. Objects held for
            // the removed agent fail their orphan check afterwards.
            get_store().remove_element(AGENT_QNAME, i);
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
            List targetList = new ArrayList();
            get_store().find_all_element_users(COPYRIGHT_QNAME, targetList);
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
            target = (CopyrightEltype)get_store().find_element_user(COPYRIGHT_QNAME, i);
            if (target == null)
            {
                // Makes a missing position an error instead of a null result, matching the other
                // indexed element getters in this class.
                throw new IndexOutOfBoundsException();
            }
            return (CopyrightEltype)target;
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
            return get_store().count_elements(COPYRIGHT_QNAME);
        }
    }
    
    /**
     * Sets array of all "copyright" element
     */
    @Override
    public void setCopyrightArray(CopyrightEltype[] copyrightArray)
    {
        check_orphaned();
        arraySetterHelper(copyrightArray, COPYRIGHT_QNAME);
    }
    
    /**
     * Sets ith "copyright" element
     */
    @Override
    public void setCopyrightArray(int i, CopyrightEltype copyright)
    {
        generatedSetterHelperImpl(copyright, COPYRIGHT_QNAME, i, (short) 2);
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
            target = (CopyrightEltype)get_store().insert_element_user(COPYRIGHT_QNAME, i);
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
            target = (CopyrightEltype)get_store().add_element_user(COPYRIGHT_QNAME);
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
            get_store().remove_element(COPYRIGHT_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "desc" elements
     */
    @Override
    public DescEltype[] getDescArray()
    {
        // Takes the monitor so that the list of desc children cannot change while it is copied
        // into the array.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Only desc elements in the metadata namespace are gathered. The array keeps their
            // document order, so index k here matches getDescArray(k).
            get_store().find_all_element_users(DESC_QNAME, targetList);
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
        // Locked lookup of a single desc by its position among desc siblings.
        synchronized (monitor())
        {
            check_orphaned();
            DescEltype target = null;
            // The store counts only desc children. With two desc elements, i = 2 yields null and
            // leads to the exception below.
            target = (DescEltype)get_store().find_element_user(DESC_QNAME, i);
            if (target == null)
            {
                // Callers can rely on a non-null result. A missing position shows up as
                // IndexOutOfBoundsException, not as null.
                throw new IndexOutOfBoundsException();
            }
            return (DescEltype)target;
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
            // Returns 0 for a region with no desc children. This value is the exclusive upper
            // bound for the indexed desc methods.
            return get_store().count_elements(DESC_QNAME);
        }
    }
    
    /**
     * Sets array of all "desc" element
     */
    @Override
    public void setDescArray(DescEltype[] descArray)
    {
        check_orphaned();
        // Makes the desc children match descArray, keeping the order of the array.
        arraySetterHelper(descArray, DESC_QNAME);
    }
    
    /**
     * Sets ith "desc" element
     */
    @Override
    public void setDescArray(int i, DescEltype desc)
    {
        // Replaces the desc already at position i; this path never appends, so i must be below
        // sizeOfDescArray.
        generatedSetterHelperImpl(desc, DESC_QNAME, i, (short) 2);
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
            // With desc elements a and b, insertNewDesc(0) yields order new, a, b, and
            // getDescArray(1) then returns a.
            target = (DescEltype)get_store().insert_element_user(DESC_QNAME, i);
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
            // Always adds one desc at the end of the desc list, whatever index the caller last
            // used.
            target = (DescEltype)get_store().add_element_user(DESC_QNAME);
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
            // Removes the ith desc child; the remaining desc children close the gap, so indexes
            // above i drop by one.
            get_store().remove_element(DESC_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "title" elements
     */
    @Override
    public TitleEltype[] getTitleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Gathers title elements from the metadata namespace only, in document order.
            get_store().find_all_element_users(TITLE_QNAME, targetList);
            // A new array on every call; with no titles, its length is 0.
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
            // With three titles, valid indexes are 0 to 2; i = 3 gets null from the store.
            target = (TitleEltype)get_store().find_element_user(TITLE_QNAME, i);
            if (target == null)
            {
                // Turns the null for a missing title into an exception, so the cast below never
                // receives null.
                throw new IndexOutOfBoundsException();
            }
            return (TitleEltype)target;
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
            // Counts title children only, not the other metadata elements that share the
            // namespace.
            return get_store().count_elements(TITLE_QNAME);
        }
    }
    
    /**
     * Sets array of all "title" element
     */
    @Override
    public void setTitleArray(TitleEltype[] titleArray)
    {
        check_orphaned();
        // Replaces every title child with the array's items, in the array's order.
        arraySetterHelper(titleArray, TITLE_QNAME);
    }
    
    /**
     * Sets ith "title" element
     */
    @Override
    public void setTitleArray(int i, TitleEltype title)
    {
        // Overwrites the title at index i in place; the number of titles stays the same.
        generatedSetterHelperImpl(title, TITLE_QNAME, i, (short) 2);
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
            // The new, empty title takes index i, and the titles from i onward shift up by one.
            target = (TitleEltype)get_store().insert_element_user(TITLE_QNAME, i);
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
            // The title is appended after the existing titles, so its index is the count before
            // the call.
            target = (TitleEltype)get_store().add_element_user(TITLE_QNAME);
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
            // After removal, sizeOfTitleArray is one lower and titles past i move down one index.
            get_store().remove_element(TITLE_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "metadata" elements
     */
    @Override
    public MetadataEltype[] getMetadataArray()
    {
        // Locks the monitor and then gathers the metadata children, which use the core TTML
        // namespace, not the metadata namespace of agent or title.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Only elements named metadata in the core namespace are collected, in document order;
            // an empty result gives an empty array.
            get_store().find_all_element_users(METADATA_QNAME, targetList);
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
            // The index is a position among metadata siblings alone. With one metadata element, i
            // = 1 gets null.
            target = (MetadataEltype)get_store().find_element_user(METADATA_QNAME, i);
            if (target == null)
            {
                // A missing metadata element is reported by exception, never returned as null.
                throw new IndexOutOfBoundsException();
            }
            return (MetadataEltype)target;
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
            // Counts metadata children; this value bounds the indexed metadata methods.
            return get_store().count_elements(METADATA_QNAME);
        }
    }
    
    /**
     * Sets array of all "metadata" element
     */
    @Override
    public void setMetadataArray(MetadataEltype[] metadataArray)
    {
        check_orphaned();
        // Makes the metadata children match metadataArray, keeping the array's order.
        arraySetterHelper(metadataArray, METADATA_QNAME);
    }
    
    /**
     * Sets ith "metadata" element
     */
    @Override
    public void setMetadataArray(int i, MetadataEltype metadata)
    {
        // Replaces the existing metadata at index i; an index equal to the count is out of range
        // here.
        generatedSetterHelperImpl(metadata, METADATA_QNAME, i, (short) 2);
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
            // The new, empty metadata takes index i; earlier ones keep their indexes and later
            // ones move up by one.
            target = (MetadataEltype)get_store().insert_element_user(METADATA_QNAME, i);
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
            // Appended after the existing metadata children; with none present, the new one gets
            // index 0.
            target = (MetadataEltype)get_store().add_element_user(METADATA_QNAME);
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
            // Later metadata children move down one index once the ith is removed.
            get_store().remove_element(METADATA_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "set" elements
     */
    @Override
    public SetEltype[] getSetArray()
    {
        // Locked read of every set child in the core TTML namespace.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Gathers set elements in document order; if there are none, the array below has
            // length 0.
            get_store().find_all_element_users(SET_QNAME, targetList);
            // The array length equals the number found. With four set children the array has four
            // entries, indexes 0 to 3.
            SetEltype[] result = new SetEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "set" element
     */
    @Override
    public SetEltype getSetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SetEltype target = null;
            // With four set children, i = 4 returns null from the store and leads to the exception
            // below.
            target = (SetEltype)get_store().find_element_user(SET_QNAME, i);
            if (target == null)
            {
                // Keeps the rule shared by all indexed element getters here: a missing position
                // throws and never yields null.
                throw new IndexOutOfBoundsException();
            }
            return (SetEltype)target;
        }
    }
    
    /**
     * Returns number of "set" element
     */
    @Override
    public int sizeOfSetArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of set children only; other core elements such as style are counted
            // separately.
            return get_store().count_elements(SET_QNAME);
        }
    }
    
    /**
     * Sets array of all "set" element
     */
    @Override
    public void setSetArray(SetEltype[] setArray)
    {
        check_orphaned();
        // Replaces all set children with the array's items, in array order.
        arraySetterHelper(setArray, SET_QNAME);
    }
    
    /**
     * Sets ith "set" element
     */
    @Override
    public void setSetArray(int i, SetEltype set)
    {
        // Array-item mode, value 2, replaces the set at index i and never creates a new one.
        generatedSetterHelperImpl(set, SET_QNAME, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "set" element
     */
    @Override
    public SetEltype insertNewSet(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SetEltype target = null;
            // Inserts an empty set at index i. With sets s0 and s1, insertNewSet(2) places the new
            // one after s1, the same as appending.
            target = (SetEltype)get_store().insert_element_user(SET_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "set" element
     */
    @Override
    public SetEltype addNewSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SetEltype target = null;
            // The new set follows the existing set children, so it becomes the last set and its
            // index is the old count.
            target = (SetEltype)get_store().add_element_user(SET_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "set" element
     */
    @Override
    public void removeSet(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Set children after i shift down one index; the count drops by one.
            get_store().remove_element(SET_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "style" elements
     */
    @Override
    public StyleEltype[] getStyleArray()
    {
        // Locks and gathers style child elements. These are elements in the core namespace, not
        // the style attribute read by getStyle2.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // STYLE_QNAME names the element. The same local name without a namespace,
            // STYLE2_QNAME, is the attribute, and the two are never mixed.
            get_store().find_all_element_users(STYLE_QNAME, targetList);
            // A new array sized to the number of style elements; zero elements give an empty
            // array.
            StyleEltype[] result = new StyleEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "style" element
     */
    @Override
    public StyleEltype getStyleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            StyleEltype target = null;
            // The index counts style elements only. With two of them, i = 2 yields null.
            target = (StyleEltype)get_store().find_element_user(STYLE_QNAME, i);
            if (target == null)
            {
                // Missing position turns into IndexOutOfBoundsException, matching the other
                // element getters.
                throw new IndexOutOfBoundsException();
            }
            return (StyleEltype)target;
        }
    }
    
    /**
     * Returns number of "style" element
     */
    @Override
    public int sizeOfStyleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts style child elements; attribute values in the style attribute are not
            // included.
            return get_store().count_elements(STYLE_QNAME);
        }
    }
    
    /**
     * Sets array of all "style" element
     */
    @Override
    public void setStyleArray(StyleEltype[] styleArray)
    {
        check_orphaned();
        // Replaces every style child element with the array's items, keeping the array order; the
        // style attribute is unaffected.
        arraySetterHelper(styleArray, STYLE_QNAME);
    }
    
    /**
     * Sets ith "style" element
     */
    @Override
    public void setStyleArray(int i, StyleEltype style)
    {
        // Overwrites the style element at index i; i must be below sizeOfStyleArray.
        generatedSetterHelperImpl(style, STYLE_QNAME, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "style" element
     */
    @Override
    public StyleEltype insertNewStyle(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            StyleEltype target = null;
            // The new, empty style element takes index i; style elements from i onward move up
            // one.
            target = (StyleEltype)get_store().insert_element_user(STYLE_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "style" element
     */
    @Override
    public StyleEltype addNewStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StyleEltype target = null;
            // Appended after the last style element; its index equals the count before the call.
            target = (StyleEltype)get_store().add_element_user(STYLE_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "style" element
     */
    @Override
    public void removeStyle(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith style element; the style attribute, if set, stays as it was.
            get_store().remove_element(STYLE_QNAME, i);
        }
    }
    
    /**
     * Gets the "id" attribute
     */
    @Override
    public String getId()
    {
        // The attribute accessors follow one pattern: lock the monitor, check the orphan state,
        // then look up the attribute by its full name.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Cast to SimpleValue so that the lexical text can be read, whatever the attribute's
            // schema type.
            target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                // An absent xml:id gives null here instead of an exception, unlike the indexed
                // element getters.
                return null;
            }
            // Returns the attribute text as held in the store, without further parsing.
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
            // Returns the typed XmlID object itself, or null when the attribute is absent; no
            // exception is thrown.
            target = (XmlID)get_store().find_attribute_user(ID_QNAME);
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
            // A pure presence test: any value counts as set, and only unsetId makes this false
            // again.
            return get_store().find_attribute_user(ID_QNAME) != null;
        }
    }
    
    /**
     * Sets the "id" attribute
     */
    @Override
    public void setId(String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The lookup comes first, so a second setId overwrites the value instead of adding a
            // second xml:id attribute.
            target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                // The attribute is created only when absent; afterwards exactly one xml:id exists
                // on this element.
                target = (SimpleValue)get_store().add_attribute_user(ID_QNAME);
            }
            // Stores the new text in the single existing or newly created attribute.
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
            // Same find-or-create order as setId, here with the typed XmlID view of the attribute.
            target = (XmlID)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                target = (XmlID)get_store().add_attribute_user(ID_QNAME);
            }
            // set copies the value of the given object into the store's attribute, so later
            // changes to the argument do not reach this document.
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
            // Removes the xml:id attribute; isSetId and getId then report it as absent, with false
            // and null.
            get_store().remove_attribute(ID_QNAME);
        }
    }
    
    /**
     * Gets the "lang" attribute
     */
    @Override
    public String getLang()
    {
        // Reads xml:lang under the same lock and orphan check as the other accessors.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The name matches only the XML namespace lang, so an unqualified lang attribute is
            // ignored here.
            target = (SimpleValue)get_store().find_attribute_user(LANG_QNAME);
            if (target == null)
            {
                // Absent xml:lang gives null; callers that need a default must supply one
                // themselves.
                return null;
            }
            // Returns the language tag as text, exactly as stored.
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
            // Typed XmlLanguage view of xml:lang, or null if the attribute is absent.
            target = (XmlLanguage)get_store().find_attribute_user(LANG_QNAME);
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
            // True once setLang or xsetLang has run, or if the parsed document already had
            // xml:lang.
            return get_store().find_attribute_user(LANG_QNAME) != null;
        }
    }
    
    /**
     * Sets the "lang" attribute
     */
    @Override
    public void setLang(String lang)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks for an existing xml:lang first so that repeated calls keep a single attribute.
            target = (SimpleValue)get_store().find_attribute_user(LANG_QNAME);
            if (target == null)
            {
                // Adds the attribute on first use; later calls reuse it.
                target = (SimpleValue)get_store().add_attribute_user(LANG_QNAME);
            }
            // Writes the tag as text into the attribute found or added above.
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
            // Same find-or-create order as setLang, with the XmlLanguage view.
            target = (XmlLanguage)get_store().find_attribute_user(LANG_QNAME);
            if (target == null)
            {
                target = (XmlLanguage)get_store().add_attribute_user(LANG_QNAME);
            }
            // Copies the argument's value into this attribute; the argument object stays separate
            // from the document.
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
            // Drops xml:lang; getLang then returns null.
            get_store().remove_attribute(LANG_QNAME);
        }
    }
    
    /**
     * Gets the "space" attribute
     */
    @Override
    public SpaceAttribute.Space.Enum getSpace()
    {
        // Reads xml:space as an enumeration value.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Uses SimpleValue so that getEnumValue is available for the cast below.
            target = (SimpleValue)get_store().find_attribute_user(SPACE_QNAME);
            if (target == null)
            {
                // Absent xml:space gives null, not a default enumeration constant.
                return null;
            }
            // getEnumValue returns the enumeration object for the stored text, and the cast
            // narrows it to SpaceAttribute.Space.Enum.
            return (SpaceAttribute.Space.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "space" attribute
     */
    @Override
    public SpaceAttribute.Space xgetSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SpaceAttribute.Space target = null;
            // Typed SpaceAttribute.Space view, or null if xml:space is absent.
            target = (SpaceAttribute.Space)get_store().find_attribute_user(SPACE_QNAME);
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
            // Presence test for xml:space only; the value itself is not examined.
            return get_store().find_attribute_user(SPACE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "space" attribute
     */
    @Override
    public void setSpace(SpaceAttribute.Space.Enum space)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find first, add if missing, so the element never ends up with two xml:space
            // attributes.
            target = (SimpleValue)get_store().find_attribute_user(SPACE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(SPACE_QNAME);
            }
            // setEnumValue writes the enumeration constant's text into the attribute.
            target.setEnumValue(space);
        }
    }
    
    /**
     * Sets (as xml) the "space" attribute
     */
    @Override
    public void xsetSpace(SpaceAttribute.Space space)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SpaceAttribute.Space target = null;
            // Same find-or-create steps as setSpace, with the typed SpaceAttribute.Space object.
            target = (SpaceAttribute.Space)get_store().find_attribute_user(SPACE_QNAME);
            if (target == null)
            {
                target = (SpaceAttribute.Space)get_store().add_attribute_user(SPACE_QNAME);
            }
            // Copies the argument's value into the store's xml:space attribute.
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
            // Removes xml:space; getSpace then returns null.
            get_store().remove_attribute(SPACE_QNAME);
        }
    }
    
    /**
     * Gets the "style" attribute
     */
    @Override
    public List getStyle2()
    {
        // Reads the unqualified style attribute, which holds a list of references, not the style
        // child elements.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // STYLE2_QNAME has an empty namespace URI, so only a style attribute with no prefix
            // matches.
            target = (SimpleValue)get_store().find_attribute_user(STYLE2_QNAME);
            if (target == null)
            {
                // Absent attribute gives null, not an empty list.
                return null;
            }
            // getListValue splits the IDREFS value into its whitespace-separated items: style="s1
            // s2" yields a two-item list holding s1 and s2.
            return target.getListValue();
        }
    }
    
    /**
     * Gets (as xml) the "style" attribute
     */
    @Override
    public XmlIDREFS xgetStyle2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlIDREFS target = null;
            // Typed XmlIDREFS view of the style attribute, or null when it is absent.
            target = (XmlIDREFS)get_store().find_attribute_user(STYLE2_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "style" attribute
     */
    @Override
    public boolean isSetStyle2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever the style attribute exists, even if its list of references is empty.
            return get_store().find_attribute_user(STYLE2_QNAME) != null;
        }
    }
    
    /**
     * Sets the "style" attribute
     */
    @Override
    public void setStyle2(List style2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the existing style attribute so that the new list replaces the old one
            // instead of adding a duplicate attribute.
            target = (SimpleValue)get_store().find_attribute_user(STYLE2_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(STYLE2_QNAME);
            }
            // setListValue writes the list items as one whitespace-separated attribute value: a
            // list of s1 and s2 becomes "s1 s2".
            target.setListValue(style2);
        }
    }
    
    /**
     * Sets (as xml) the "style" attribute
     */
    @Override
    public void xsetStyle2(XmlIDREFS style2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlIDREFS target = null;
            // Find-or-create again, with the XmlIDREFS view.
            target = (XmlIDREFS)get_store().find_attribute_user(STYLE2_QNAME);
            if (target == null)
            {
                target = (XmlIDREFS)get_store().add_attribute_user(STYLE2_QNAME);
            }
            // Copies the argument's list value into this attribute.
            target.set(style2);
        }
    }
    
    /**
     * Unsets the "style" attribute
     */
    @Override
    public void unsetStyle2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the style attribute; the style child elements stay in place.
            get_store().remove_attribute(STYLE2_QNAME);
        }
    }
    
    /**
     * Gets the "backgroundColor" attribute
     */
    @Override
    public String getBackgroundColor()
    {
        // Reads tts:backgroundColor as raw text, the same way getColor reads tts:color.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looked up in the styling namespace; an unprefixed backgroundColor is not found.
            target = (SimpleValue)get_store().find_attribute_user(BACKGROUNDCOLOR_QNAME);
            if (target == null)
            {
                // Absent attribute gives null.
                return null;
            }
            // The text is returned unparsed; the Color type of the typed view is not applied here.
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
            // Returns the attribute as a Color object, or null if it is absent.
            target = (Color)get_store().find_attribute_user(BACKGROUNDCOLOR_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(BACKGROUNDCOLOR_QNAME) != null;
        }
    }
    
    /**
     * Sets the "backgroundColor" attribute
     */
    @Override
    public void setBackgroundColor(String backgroundColor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing attribute when there is one, so one backgroundColor attribute at
            // most exists.
            target = (SimpleValue)get_store().find_attribute_user(BACKGROUNDCOLOR_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(BACKGROUNDCOLOR_QNAME);
            }
            // Writes the given text as the attribute value.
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
            // Same find-or-create steps, with the Color view.
            target = (Color)get_store().find_attribute_user(BACKGROUNDCOLOR_QNAME);
            if (target == null)
            {
                target = (Color)get_store().add_attribute_user(BACKGROUNDCOLOR_QNAME);
            }
            // Copies the Color argument's value into the store.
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
            // Removes tts:backgroundColor; getBackgroundColor then returns null.
            get_store().remove_attribute(BACKGROUNDCOLOR_QNAME);
        }
    }
    
    /**
     * Gets the "color" attribute
     */
    @Override
    public String getColor()
    {
        // Same accessors as for backgroundColor, but for the foreground color attribute.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // COLOR_QNAME is in the styling namespace, so only tts:color matches.
            target = (SimpleValue)get_store().find_attribute_user(COLOR_QNAME);
            if (target == null)
            {
                // Null when no color is set on this region.
                return null;
            }
            // Raw text of the color value.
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
            // Color view of tts:color; it shares its type with backgroundColor but is a different
            // attribute.
            target = (Color)get_store().find_attribute_user(COLOR_QNAME);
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
            // True only when tts:color exists on this element.
            return get_store().find_attribute_user(COLOR_QNAME) != null;
        }
    }
    
    /**
     * Sets the "color" attribute
     */
    @Override
    public void setColor(String color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find before add, so repeated setColor calls overwrite a single attribute.
            target = (SimpleValue)get_store().find_attribute_user(COLOR_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(COLOR_QNAME);
            }
            // Stores the given text as the color value.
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
            // Same find-or-create steps as setColor, with the typed argument.
            target = (Color)get_store().find_attribute_user(COLOR_QNAME);
            if (target == null)
            {
                target = (Color)get_store().add_attribute_user(COLOR_QNAME);
            }
            // Copies the Color value into this attribute.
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
            // Removes tts:color only; backgroundColor is untouched.
            get_store().remove_attribute(COLOR_QNAME);
        }
    }
    
    /**
     * Gets the "direction" attribute
     */
    @Override
    public Direction.Enum getDirection()
    {
        // Reads tts:direction as an enumeration constant.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DIRECTION_QNAME);
            if (target == null)
            {
                // Absent direction gives null, not a default constant.
                return null;
            }
            // The enumeration object from the store is cast to Direction.Enum.
            return (Direction.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "direction" attribute
     */
    @Override
    public Direction xgetDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Direction target = null;
            // Typed Direction view, or null.
            target = (Direction)get_store().find_attribute_user(DIRECTION_QNAME);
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
            // Presence of tts:direction only.
            return get_store().find_attribute_user(DIRECTION_QNAME) != null;
        }
    }
    
    /**
     * Sets the "direction" attribute
     */
    @Override
    public void setDirection(Direction.Enum direction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create, so only one direction attribute ever exists.
            target = (SimpleValue)get_store().find_attribute_user(DIRECTION_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DIRECTION_QNAME);
            }
            // Writes the constant's text into the attribute.
            target.setEnumValue(direction);
        }
    }
    
    /**
     * Sets (as xml) the "direction" attribute
     */
    @Override
    public void xsetDirection(Direction direction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Direction target = null;
            // Same steps, with the Direction view.
            target = (Direction)get_store().find_attribute_user(DIRECTION_QNAME);
            if (target == null)
            {
                target = (Direction)get_store().add_attribute_user(DIRECTION_QNAME);
            }
            // Copies the argument's value into the store.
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
            // Removes tts:direction; getDirection then returns null.
            get_store().remove_attribute(DIRECTION_QNAME);
        }
    }
    
    /**
     * Gets the "display" attribute
     */
    @Override
    public Display.Enum getDisplay()
    {
        // Reads tts:display as an enumeration constant.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DISPLAY_QNAME);
            if (target == null)
            {
                // Null when display is not set.
                return null;
            }
            // Cast of the store's enumeration object to Display.Enum.
            return (Display.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "display" attribute
     */
    @Override
    public Display xgetDisplay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Display target = null;
            // Typed Display view, or null.
            target = (Display)get_store().find_attribute_user(DISPLAY_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(DISPLAY_QNAME) != null;
        }
    }
    
    /**
     * Sets the "display" attribute
     */
    @Override
    public void setDisplay(Display.Enum display)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Lookup before add keeps a single display attribute.
            target = (SimpleValue)get_store().find_attribute_user(DISPLAY_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DISPLAY_QNAME);
            }
            // setEnumValue writes the constant as text.
            target.setEnumValue(display);
        }
    }
    
    /**
     * Sets (as xml) the "display" attribute
     */
    @Override
    public void xsetDisplay(Display display)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Display target = null;
            // Find-or-create with the Display view.
            target = (Display)get_store().find_attribute_user(DISPLAY_QNAME);
            if (target == null)
            {
                target = (Display)get_store().add_attribute_user(DISPLAY_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:display.
            get_store().remove_attribute(DISPLAY_QNAME);
        }
    }
    
    /**
     * Gets the "displayAlign" attribute
     */
    @Override
    public DisplayAlign.Enum getDisplayAlign()
    {
        // Reads tts:displayAlign as an enumeration constant.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DISPLAYALIGN_QNAME);
            if (target == null)
            {
                // Absent displayAlign gives null.
                return null;
            }
            // Cast of the enumeration object to DisplayAlign.Enum.
            return (DisplayAlign.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "displayAlign" attribute
     */
    @Override
    public DisplayAlign xgetDisplayAlign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DisplayAlign target = null;
            // Typed DisplayAlign view, or null.
            target = (DisplayAlign)get_store().find_attribute_user(DISPLAYALIGN_QNAME);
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
            // True only when tts:displayAlign exists.
            return get_store().find_attribute_user(DISPLAYALIGN_QNAME) != null;
        }
    }
    
    /**
     * Sets the "displayAlign" attribute
     */
    @Override
    public void setDisplayAlign(DisplayAlign.Enum displayAlign)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find first so the attribute is not duplicated.
            target = (SimpleValue)get_store().find_attribute_user(DISPLAYALIGN_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DISPLAYALIGN_QNAME);
            }
            // Writes the constant's text.
            target.setEnumValue(displayAlign);
        }
    }
    
    /**
     * Sets (as xml) the "displayAlign" attribute
     */
    @Override
    public void xsetDisplayAlign(DisplayAlign displayAlign)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DisplayAlign target = null;
            // Same find-or-create steps with the typed view.
            target = (DisplayAlign)get_store().find_attribute_user(DISPLAYALIGN_QNAME);
            if (target == null)
            {
                target = (DisplayAlign)get_store().add_attribute_user(DISPLAYALIGN_QNAME);
            }
            // Copies the argument's value into the store.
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
            // Removes tts:displayAlign.
            get_store().remove_attribute(DISPLAYALIGN_QNAME);
        }
    }
    
    /**
     * Gets the "extent" attribute
     */
    @Override
    public String getExtent()
    {
        synchronized (monitor())
        {
            // Reads tts:extent as unparsed text; the Extent type applies only through xgetExtent.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(EXTENT_QNAME);
            if (target == null)
            {
                // Null when no extent is set.
                return null;
            }
            // Returns the stored lexical value.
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
            // Extent view of the attribute, or null.
            target = (Extent)get_store().find_attribute_user(EXTENT_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(EXTENT_QNAME) != null;
        }
    }
    
    /**
     * Sets the "extent" attribute
     */
    @Override
    public void setExtent(String extent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps one extent attribute.
            target = (SimpleValue)get_store().find_attribute_user(EXTENT_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(EXTENT_QNAME);
            }
            // Stores the given text as the extent value.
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
            // Same steps with the Extent view.
            target = (Extent)get_store().find_attribute_user(EXTENT_QNAME);
            if (target == null)
            {
                target = (Extent)get_store().add_attribute_user(EXTENT_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:extent; getExtent then returns null.
            get_store().remove_attribute(EXTENT_QNAME);
        }
    }
    
    /**
     * Gets the "fontFamily" attribute
     */
    @Override
    public String getFontFamily()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:fontFamily from the styling namespace.
            target = (SimpleValue)get_store().find_attribute_user(FONTFAMILY_QNAME);
            if (target == null)
            {
                // Null when fontFamily is absent.
                return null;
            }
            // The whole attribute text is returned as one string; no list splitting happens here,
            // unlike getStyle2.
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
            // FontFamily view, or null.
            target = (FontFamily)get_store().find_attribute_user(FONTFAMILY_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(FONTFAMILY_QNAME) != null;
        }
    }
    
    /**
     * Sets the "fontFamily" attribute
     */
    @Override
    public void setFontFamily(String fontFamily)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing fontFamily attribute if present.
            target = (SimpleValue)get_store().find_attribute_user(FONTFAMILY_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(FONTFAMILY_QNAME);
            }
            // Writes the text as given.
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
            // Same find-or-create steps with the typed view.
            target = (FontFamily)get_store().find_attribute_user(FONTFAMILY_QNAME);
            if (target == null)
            {
                target = (FontFamily)get_store().add_attribute_user(FONTFAMILY_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:fontFamily.
            get_store().remove_attribute(FONTFAMILY_QNAME);
        }
    }
    
    /**
     * Gets the "fontSize" attribute
     */
    @Override
    public String getFontSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:fontSize by its full name.
            target = (SimpleValue)get_store().find_attribute_user(FONTSIZE_QNAME);
            if (target == null)
            {
                // Absent fontSize gives null.
                return null;
            }
            // Raw text; units are neither parsed nor converted here.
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
            // FontSize view, or null.
            target = (FontSize)get_store().find_attribute_user(FONTSIZE_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(FONTSIZE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "fontSize" attribute
     */
    @Override
    public void setFontSize(String fontSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find before add, so a single fontSize attribute remains.
            target = (SimpleValue)get_store().find_attribute_user(FONTSIZE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(FONTSIZE_QNAME);
            }
            // Stores the given text.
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
            // Same steps with the FontSize view.
            target = (FontSize)get_store().find_attribute_user(FONTSIZE_QNAME);
            if (target == null)
            {
                target = (FontSize)get_store().add_attribute_user(FONTSIZE_QNAME);
            }
            // Copies the argument's value into the store.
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
            // Removes tts:fontSize.
            get_store().remove_attribute(FONTSIZE_QNAME);
        }
    }
    
    /**
     * Gets the "fontStyle" attribute
     */
    @Override
    public FontStyle.Enum getFontStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:fontStyle for the enumeration cast below.
            target = (SimpleValue)get_store().find_attribute_user(FONTSTYLE_QNAME);
            if (target == null)
            {
                // Null when fontStyle is not set.
                return null;
            }
            // Cast to FontStyle.Enum.
            return (FontStyle.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "fontStyle" attribute
     */
    @Override
    public FontStyle xgetFontStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FontStyle target = null;
            // Typed FontStyle view, or null.
            target = (FontStyle)get_store().find_attribute_user(FONTSTYLE_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(FONTSTYLE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "fontStyle" attribute
     */
    @Override
    public void setFontStyle(FontStyle.Enum fontStyle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps one fontStyle attribute.
            target = (SimpleValue)get_store().find_attribute_user(FONTSTYLE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(FONTSTYLE_QNAME);
            }
            // Writes the constant's text.
            target.setEnumValue(fontStyle);
        }
    }
    
    /**
     * Sets (as xml) the "fontStyle" attribute
     */
    @Override
    public void xsetFontStyle(FontStyle fontStyle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FontStyle target = null;
            // Same steps with the typed view.
            target = (FontStyle)get_store().find_attribute_user(FONTSTYLE_QNAME);
            if (target == null)
            {
                target = (FontStyle)get_store().add_attribute_user(FONTSTYLE_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:fontStyle.
            get_store().remove_attribute(FONTSTYLE_QNAME);
        }
    }
    
    /**
     * Gets the "fontWeight" attribute
     */
    @Override
    public FontWeight.Enum getFontWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:fontWeight for the enumeration cast below.
            target = (SimpleValue)get_store().find_attribute_user(FONTWEIGHT_QNAME);
            if (target == null)
            {
                // Absent fontWeight gives null.
                return null;
            }
            // Cast to FontWeight.Enum.
            return (FontWeight.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "fontWeight" attribute
     */
    @Override
    public FontWeight xgetFontWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FontWeight target = null;
            // Typed FontWeight view, or null.
            target = (FontWeight)get_store().find_attribute_user(FONTWEIGHT_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(FONTWEIGHT_QNAME) != null;
        }
    }
    
    /**
     * Sets the "fontWeight" attribute
     */
    @Override
    public void setFontWeight(FontWeight.Enum fontWeight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create for a single fontWeight attribute.
            target = (SimpleValue)get_store().find_attribute_user(FONTWEIGHT_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(FONTWEIGHT_QNAME);
            }
            // Writes the constant's text.
            target.setEnumValue(fontWeight);
        }
    }
    
    /**
     * Sets (as xml) the "fontWeight" attribute
     */
    @Override
    public void xsetFontWeight(FontWeight fontWeight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FontWeight target = null;
            // Same steps with the FontWeight view.
            target = (FontWeight)get_store().find_attribute_user(FONTWEIGHT_QNAME);
            if (target == null)
            {
                target = (FontWeight)get_store().add_attribute_user(FONTWEIGHT_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:fontWeight.
            get_store().remove_attribute(FONTWEIGHT_QNAME);
        }
    }
    
    /**
     * Gets the "lineHeight" attribute
     */
    @Override
    public String getLineHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:lineHeight as text.
            target = (SimpleValue)get_store().find_attribute_user(LINEHEIGHT_QNAME);
            if (target == null)
            {
                // Null when lineHeight is absent.
                return null;
            }
            // Raw lexical value, not parsed.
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
            // LineHeight view, or null.
            target = (LineHeight)get_store().find_attribute_user(LINEHEIGHT_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(LINEHEIGHT_QNAME) != null;
        }
    }
    
    /**
     * Sets the "lineHeight" attribute
     */
    @Override
    public void setLineHeight(String lineHeight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing lineHeight attribute when present.
            target = (SimpleValue)get_store().find_attribute_user(LINEHEIGHT_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LINEHEIGHT_QNAME);
            }
            // Stores the given text.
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
            // Same steps with the typed view.
            target = (LineHeight)get_store().find_attribute_user(LINEHEIGHT_QNAME);
            if (target == null)
            {
                target = (LineHeight)get_store().add_attribute_user(LINEHEIGHT_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:lineHeight.
            get_store().remove_attribute(LINEHEIGHT_QNAME);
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
            // Reads tts:opacity for conversion to a float.
            target = (SimpleValue)get_store().find_attribute_user(OPACITY_QNAME);
            if (target == null)
            {
                // Absent opacity returns 0.0f, the same as an explicit opacity of 0. Only
                // isSetOpacity tells "not set" apart from "fully transparent".
                return 0.0f;
            }
            // getFloatValue parses the stored text: a stored "0.5" returns 0.5f.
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
            // Opacity view, or null when absent; unlike getOpacity, this shows absence directly.
            target = (Opacity)get_store().find_attribute_user(OPACITY_QNAME);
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
            // The one reliable way to tell a missing opacity from a stored zero.
            return get_store().find_attribute_user(OPACITY_QNAME) != null;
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
            // Find-or-create keeps a single opacity attribute.
            target = (SimpleValue)get_store().find_attribute_user(OPACITY_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(OPACITY_QNAME);
            }
            // setFloatValue writes the float's text form into the attribute.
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
            // Same steps with the Opacity view.
            target = (Opacity)get_store().find_attribute_user(OPACITY_QNAME);
            if (target == null)
            {
                target = (Opacity)get_store().add_attribute_user(OPACITY_QNAME);
            }
            // Copies the argument's value into the store.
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
            // Removes tts:opacity; getOpacity then returns 0.0f again.
            get_store().remove_attribute(OPACITY_QNAME);
        }
    }
    
    /**
     * Gets the "origin" attribute
     */
    @Override
    public String getOrigin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:origin as text.
            target = (SimpleValue)get_store().find_attribute_user(ORIGIN_QNAME);
            if (target == null)
            {
                // Null when origin is absent.
                return null;
            }
            // The stored lexical value, unparsed.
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
            // Origin view, or null.
            target = (Origin)get_store().find_attribute_user(ORIGIN_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(ORIGIN_QNAME) != null;
        }
    }
    
    /**
     * Sets the "origin" attribute
     */
    @Override
    public void setOrigin(String origin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find before add, so one origin attribute at most.
            target = (SimpleValue)get_store().find_attribute_user(ORIGIN_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ORIGIN_QNAME);
            }
            // Stores the given text.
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
            // Same steps with the Origin view.
            target = (Origin)get_store().find_attribute_user(ORIGIN_QNAME);
            if (target == null)
            {
                target = (Origin)get_store().add_attribute_user(ORIGIN_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:origin.
            get_store().remove_attribute(ORIGIN_QNAME);
        }
    }
    
    /**
     * Gets the "overflow" attribute
     */
    @Override
    public Overflow.Enum getOverflow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:overflow for the enumeration cast below.
            target = (SimpleValue)get_store().find_attribute_user(OVERFLOW_QNAME);
            if (target == null)
            {
                // Null when overflow is absent.
                return null;
            }
            // Cast to Overflow.Enum.
            return (Overflow.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "overflow" attribute
     */
    @Override
    public Overflow xgetOverflow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Overflow target = null;
            // Typed Overflow view, or null.
            target = (Overflow)get_store().find_attribute_user(OVERFLOW_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(OVERFLOW_QNAME) != null;
        }
    }
    
    /**
     * Sets the "overflow" attribute
     */
    @Override
    public void setOverflow(Overflow.Enum overflow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create for a single overflow attribute.
            target = (SimpleValue)get_store().find_attribute_user(OVERFLOW_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(OVERFLOW_QNAME);
            }
            // Writes the constant's text.
            target.setEnumValue(overflow);
        }
    }
    
    /**
     * Sets (as xml) the "overflow" attribute
     */
    @Override
    public void xsetOverflow(Overflow overflow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Overflow target = null;
            // Same steps with the typed view.
            target = (Overflow)get_store().find_attribute_user(OVERFLOW_QNAME);
            if (target == null)
            {
                target = (Overflow)get_store().add_attribute_user(OVERFLOW_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:overflow.
            get_store().remove_attribute(OVERFLOW_QNAME);
        }
    }
    
    /**
     * Gets the "padding" attribute
     */
    @Override
    public String getPadding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:padding as text.
            target = (SimpleValue)get_store().find_attribute_user(PADDING_QNAME);
            if (target == null)
            {
                // Null when padding is absent.
                return null;
            }
            // The whole value is returned as one string, not split into parts.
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
            // Padding view, or null.
            target = (Padding)get_store().find_attribute_user(PADDING_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(PADDING_QNAME) != null;
        }
    }
    
    /**
     * Sets the "padding" attribute
     */
    @Override
    public void setPadding(String padding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing padding attribute when present.
            target = (SimpleValue)get_store().find_attribute_user(PADDING_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(PADDING_QNAME);
            }
            // Stores the given text.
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
            // Same steps with the Padding view.
            target = (Padding)get_store().find_attribute_user(PADDING_QNAME);
            if (target == null)
            {
                target = (Padding)get_store().add_attribute_user(PADDING_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:padding.
            get_store().remove_attribute(PADDING_QNAME);
        }
    }
    
    /**
     * Gets the "showBackground" attribute
     */
    @Override
    public ShowBackground.Enum getShowBackground()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:showBackground for the enumeration cast below.
            target = (SimpleValue)get_store().find_attribute_user(SHOWBACKGROUND_QNAME);
            if (target == null)
            {
                // Null when showBackground is absent.
                return null;
            }
            // Cast to ShowBackground.Enum.
            return (ShowBackground.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "showBackground" attribute
     */
    @Override
    public ShowBackground xgetShowBackground()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ShowBackground target = null;
            // Typed ShowBackground view, or null.
            target = (ShowBackground)get_store().find_attribute_user(SHOWBACKGROUND_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(SHOWBACKGROUND_QNAME) != null;
        }
    }
    
    /**
     * Sets the "showBackground" attribute
     */
    @Override
    public void setShowBackground(ShowBackground.Enum showBackground)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create for a single showBackground attribute.
            target = (SimpleValue)get_store().find_attribute_user(SHOWBACKGROUND_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(SHOWBACKGROUND_QNAME);
            }
            // Writes the constant's text.
            target.setEnumValue(showBackground);
        }
    }
    
    /**
     * Sets (as xml) the "showBackground" attribute
     */
    @Override
    public void xsetShowBackground(ShowBackground showBackground)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ShowBackground target = null;
            // Same steps with the typed view.
            target = (ShowBackground)get_store().find_attribute_user(SHOWBACKGROUND_QNAME);
            if (target == null)
            {
                target = (ShowBackground)get_store().add_attribute_user(SHOWBACKGROUND_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:showBackground.
            get_store().remove_attribute(SHOWBACKGROUND_QNAME);
        }
    }
    
    /**
     * Gets the "textAlign" attribute
     */
    @Override
    public TextAlign.Enum getTextAlign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:textAlign for the enumeration cast below.
            target = (SimpleValue)get_store().find_attribute_user(TEXTALIGN_QNAME);
            if (target == null)
            {
                // Null when textAlign is absent.
                return null;
            }
            // Cast to TextAlign.Enum.
            return (TextAlign.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "textAlign" attribute
     */
    @Override
    public TextAlign xgetTextAlign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextAlign target = null;
            // Typed TextAlign view, or null.
            target = (TextAlign)get_store().find_attribute_user(TEXTALIGN_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(TEXTALIGN_QNAME) != null;
        }
    }
    
    /**
     * Sets the "textAlign" attribute
     */
    @Override
    public void setTextAlign(TextAlign.Enum textAlign)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps one textAlign attribute.
            target = (SimpleValue)get_store().find_attribute_user(TEXTALIGN_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TEXTALIGN_QNAME);
            }
            // Writes the constant's text.
            target.setEnumValue(textAlign);
        }
    }
    
    /**
     * Sets (as xml) the "textAlign" attribute
     */
    @Override
    public void xsetTextAlign(TextAlign textAlign)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextAlign target = null;
            // Same steps with the typed view.
            target = (TextAlign)get_store().find_attribute_user(TEXTALIGN_QNAME);
            if (target == null)
            {
                target = (TextAlign)get_store().add_attribute_user(TEXTALIGN_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:textAlign.
            get_store().remove_attribute(TEXTALIGN_QNAME);
        }
    }
    
    /**
     * Gets the "textDecoration" attribute
     */
    @Override
    public TextDecoration.Enum getTextDecoration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:textDecoration for the enumeration cast below.
            target = (SimpleValue)get_store().find_attribute_user(TEXTDECORATION_QNAME);
            if (target == null)
            {
                // Null when textDecoration is absent.
                return null;
            }
            // Cast to TextDecoration.Enum.
            return (TextDecoration.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "textDecoration" attribute
     */
    @Override
    public TextDecoration xgetTextDecoration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextDecoration target = null;
            // Typed TextDecoration view, or null.
            target = (TextDecoration)get_store().find_attribute_user(TEXTDECORATION_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(TEXTDECORATION_QNAME) != null;
        }
    }
    
    /**
     * Sets the "textDecoration" attribute
     */
    @Override
    public void setTextDecoration(TextDecoration.Enum textDecoration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find before add, so one textDecoration attribute at most.
            target = (SimpleValue)get_store().find_attribute_user(TEXTDECORATION_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TEXTDECORATION_QNAME);
            }
            // Writes the constant's text.
            target.setEnumValue(textDecoration);
        }
    }
    
    /**
     * Sets (as xml) the "textDecoration" attribute
     */
    @Override
    public void xsetTextDecoration(TextDecoration textDecoration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextDecoration target = null;
            // Same steps with the typed view.
            target = (TextDecoration)get_store().find_attribute_user(TEXTDECORATION_QNAME);
            if (target == null)
            {
                target = (TextDecoration)get_store().add_attribute_user(TEXTDECORATION_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:textDecoration.
            get_store().remove_attribute(TEXTDECORATION_QNAME);
        }
    }
    
    /**
     * Gets the "textOutline" attribute
     */
    @Override
    public String getTextOutline()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:textOutline as text.
            target = (SimpleValue)get_store().find_attribute_user(TEXTOUTLINE_QNAME);
            if (target == null)
            {
                // Null when textOutline is absent.
                return null;
            }
            // Raw lexical value, unparsed.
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
            // TextOutline view, or null.
            target = (TextOutline)get_store().find_attribute_user(TEXTOUTLINE_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(TEXTOUTLINE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "textOutline" attribute
     */
    @Override
    public void setTextOutline(String textOutline)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing textOutline attribute when present.
            target = (SimpleValue)get_store().find_attribute_user(TEXTOUTLINE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TEXTOUTLINE_QNAME);
            }
            // Stores the given text.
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
            // Same steps with the typed view.
            target = (TextOutline)get_store().find_attribute_user(TEXTOUTLINE_QNAME);
            if (target == null)
            {
                target = (TextOutline)get_store().add_attribute_user(TEXTOUTLINE_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:textOutline.
            get_store().remove_attribute(TEXTOUTLINE_QNAME);
        }
    }
    
    /**
     * Gets the "unicodeBidi" attribute
     */
    @Override
    public UnicodeBidi.Enum getUnicodeBidi()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:unicodeBidi for the enumeration cast below.
            target = (SimpleValue)get_store().find_attribute_user(UNICODEBIDI_QNAME);
            if (target == null)
            {
                // Null when unicodeBidi is absent.
                return null;
            }
            // Cast to UnicodeBidi.Enum.
            return (UnicodeBidi.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "unicodeBidi" attribute
     */
    @Override
    public UnicodeBidi xgetUnicodeBidi()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnicodeBidi target = null;
            // Typed UnicodeBidi view, or null.
            target = (UnicodeBidi)get_store().find_attribute_user(UNICODEBIDI_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(UNICODEBIDI_QNAME) != null;
        }
    }
    
    /**
     * Sets the "unicodeBidi" attribute
     */
    @Override
    public void setUnicodeBidi(UnicodeBidi.Enum unicodeBidi)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create for a single unicodeBidi attribute.
            target = (SimpleValue)get_store().find_attribute_user(UNICODEBIDI_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(UNICODEBIDI_QNAME);
            }
            // Writes the constant's text.
            target.setEnumValue(unicodeBidi);
        }
    }
    
    /**
     * Sets (as xml) the "unicodeBidi" attribute
     */
    @Override
    public void xsetUnicodeBidi(UnicodeBidi unicodeBidi)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnicodeBidi target = null;
            // Same steps with the typed view.
            target = (UnicodeBidi)get_store().find_attribute_user(UNICODEBIDI_QNAME);
            if (target == null)
            {
                target = (UnicodeBidi)get_store().add_attribute_user(UNICODEBIDI_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:unicodeBidi.
            get_store().remove_attribute(UNICODEBIDI_QNAME);
        }
    }
    
    /**
     * Gets the "visibility" attribute
     */
    @Override
    public Visibility.Enum getVisibility()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:visibility for the enumeration cast below.
            target = (SimpleValue)get_store().find_attribute_user(VISIBILITY_QNAME);
            if (target == null)
            {
                // Null when visibility is absent.
                return null;
            }
            // Cast to Visibility.Enum.
            return (Visibility.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "visibility" attribute
     */
    @Override
    public Visibility xgetVisibility()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Visibility target = null;
            // Typed Visibility view, or null.
            target = (Visibility)get_store().find_attribute_user(VISIBILITY_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(VISIBILITY_QNAME) != null;
        }
    }
    
    /**
     * Sets the "visibility" attribute
     */
    @Override
    public void setVisibility(Visibility.Enum visibility)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps one visibility attribute.
            target = (SimpleValue)get_store().find_attribute_user(VISIBILITY_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(VISIBILITY_QNAME);
            }
            // Writes the constant's text.
            target.setEnumValue(visibility);
        }
    }
    
    /**
     * Sets (as xml) the "visibility" attribute
     */
    @Override
    public void xsetVisibility(Visibility visibility)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Visibility target = null;
            // Same steps with the typed view.
            target = (Visibility)get_store().find_attribute_user(VISIBILITY_QNAME);
            if (target == null)
            {
                target = (Visibility)get_store().add_attribute_user(VISIBILITY_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:visibility.
            get_store().remove_attribute(VISIBILITY_QNAME);
        }
    }
    
    /**
     * Gets the "wrapOption" attribute
     */
    @Override
    public WrapOption.Enum getWrapOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:wrapOption for the enumeration cast below.
            target = (SimpleValue)get_store().find_attribute_user(WRAPOPTION_QNAME);
            if (target == null)
            {
                // Null when wrapOption is absent.
                return null;
            }
            // Cast to WrapOption.Enum.
            return (WrapOption.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "wrapOption" attribute
     */
    @Override
    public WrapOption xgetWrapOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WrapOption target = null;
            // Typed WrapOption view, or null.
            target = (WrapOption)get_store().find_attribute_user(WRAPOPTION_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(WRAPOPTION_QNAME) != null;
        }
    }
    
    /**
     * Sets the "wrapOption" attribute
     */
    @Override
    public void setWrapOption(WrapOption.Enum wrapOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find before add, so one wrapOption attribute at most.
            target = (SimpleValue)get_store().find_attribute_user(WRAPOPTION_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(WRAPOPTION_QNAME);
            }
            // Writes the constant's text.
            target.setEnumValue(wrapOption);
        }
    }
    
    /**
     * Sets (as xml) the "wrapOption" attribute
     */
    @Override
    public void xsetWrapOption(WrapOption wrapOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WrapOption target = null;
            // Same steps with the typed view.
            target = (WrapOption)get_store().find_attribute_user(WRAPOPTION_QNAME);
            if (target == null)
            {
                target = (WrapOption)get_store().add_attribute_user(WRAPOPTION_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:wrapOption.
            get_store().remove_attribute(WRAPOPTION_QNAME);
        }
    }
    
    /**
     * Gets the "writingMode" attribute
     */
    @Override
    public WritingMode.Enum getWritingMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:writingMode for the enumeration cast below.
            target = (SimpleValue)get_store().find_attribute_user(WRITINGMODE_QNAME);
            if (target == null)
            {
                // Null when writingMode is absent.
                return null;
            }
            // Cast to WritingMode.Enum.
            return (WritingMode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "writingMode" attribute
     */
    @Override
    public WritingMode xgetWritingMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WritingMode target = null;
            // Typed WritingMode view, or null.
            target = (WritingMode)get_store().find_attribute_user(WRITINGMODE_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(WRITINGMODE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "writingMode" attribute
     */
    @Override
    public void setWritingMode(WritingMode.Enum writingMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create for a single writingMode attribute.
            target = (SimpleValue)get_store().find_attribute_user(WRITINGMODE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(WRITINGMODE_QNAME);
            }
            // Writes the constant's text.
            target.setEnumValue(writingMode);
        }
    }
    
    /**
     * Sets (as xml) the "writingMode" attribute
     */
    @Override
    public void xsetWritingMode(WritingMode writingMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WritingMode target = null;
            // Same steps with the typed view.
            target = (WritingMode)get_store().find_attribute_user(WRITINGMODE_QNAME);
            if (target == null)
            {
                target = (WritingMode)get_store().add_attribute_user(WRITINGMODE_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:writingMode.
            get_store().remove_attribute(WRITINGMODE_QNAME);
        }
    }
    
    /**
     * Gets the "zIndex" attribute
     */
    @Override
    public String getZIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads tts:zIndex as text; unlike opacity, it is not converted to a number.
            target = (SimpleValue)get_store().find_attribute_user(ZINDEX_QNAME);
            if (target == null)
            {
                // Absent zIndex gives null, so "not set" is always distinct from any stored value.
                return null;
            }
            // Returns the stored lexical value unparsed; callers convert it themselves.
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
            // ZIndex view, or null.
            target = (ZIndex)get_store().find_attribute_user(ZINDEX_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(ZINDEX_QNAME) != null;
        }
    }
    
    /**
     * Sets the "zIndex" attribute
     */
    @Override
    public void setZIndex(String zIndex)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing zIndex attribute when present.
            target = (SimpleValue)get_store().find_attribute_user(ZINDEX_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ZINDEX_QNAME);
            }
            // Stores the given text as the zIndex value.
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
            // Same steps with the ZIndex view.
            target = (ZIndex)get_store().find_attribute_user(ZINDEX_QNAME);
            if (target == null)
            {
                target = (ZIndex)get_store().add_attribute_user(ZINDEX_QNAME);
            }
            // Copies the argument's value.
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
            // Removes tts:zIndex; getZIndex then returns null.
            get_store().remove_attribute(ZINDEX_QNAME);
        }
    }
    
    /**
     * Gets the "begin" attribute
     */
    @Override
    public String getBegin()
    {
        // Reads the unqualified begin attribute under the usual lock and orphan check.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // BEGIN_QNAME has an empty namespace URI, so a prefixed begin attribute in some
            // namespace is not matched.
            target = (SimpleValue)get_store().find_attribute_user(BEGIN_QNAME);
            if (target == null)
            {
                // Null when begin is absent.
                return null;
            }
            // The time expression is returned as stored text; it is not converted to any time unit
            // here.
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
            // TimeCoordinate view of begin, the same type xgetEnd uses, or null.
            target = (TimeCoordinate)get_store().find_attribute_user(BEGIN_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(BEGIN_QNAME) != null;
        }
    }
    
    /**
     * Sets the "begin" attribute
     */
    @Override
    public void setBegin(String begin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single begin attribute.
            target = (SimpleValue)get_store().find_attribute_user(BEGIN_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(BEGIN_QNAME);
            }
            // Stores the time expression text unchanged.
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
            // Same steps with the TimeCoordinate view.
            target = (TimeCoordinate)get_store().find_attribute_user(BEGIN_QNAME);
            if (target == null)
            {
                target = (TimeCoordinate)get_store().add_attribute_user(BEGIN_QNAME);
            }
            // Copies the argument's value into the store.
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
            get_store().remove_attribute(BEGIN_QNAME);
        }
    }
    
    /**
     * Gets the "dur" attribute
     */
    @Override
    public String getDur()
    {
        // Reads the unqualified dur attribute.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Matched by the empty namespace URI and local name dur.
            target = (SimpleValue)get_store().find_attribute_user(DUR_QNAME);
            if (target == null)
            {
                // Null when dur is absent.
                return null;
            }
            // The duration comes back as stored text, not as a number of seconds or frames.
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
            // TimeDuration view, a different type from begin and end, or null.
            target = (TimeDuration)get_store().find_attribute_user(DUR_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(DUR_QNAME) != null;
        }
    }
    
    /**
     * Sets the "dur" attribute
     */
    @Override
    public void setDur(String dur)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find before add, so one dur attribute at most.
            target = (SimpleValue)get_store().find_attribute_user(DUR_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DUR_QNAME);
            }
            // Stores the duration text unchanged.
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
            // Same steps with the TimeDuration view.
            target = (TimeDuration)get_store().find_attribute_user(DUR_QNAME);
            if (target == null)
            {
                target = (TimeDuration)get_store().add_attribute_user(DUR_QNAME);
            }
            // Copies the argument's value.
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
            // Removes dur.
            get_store().remove_attribute(DUR_QNAME);
        }
    }
    
    /**
     * Gets the "end" attribute
     */
    @Override
    public String getEnd()
    {
        // Reads the unqualified end attribute.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Matched by the empty namespace URI and local name end.
            target = (SimpleValue)get_store().find_attribute_user(END_QNAME);
            if (target == null)
            {
                // Null when end is absent.
                return null;
            }
            // Returns the time expression text; it is not compared with begin or dur here.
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
            // TimeCoordinate view of end, or null.
            target = (TimeCoordinate)get_store().find_attribute_user(END_QNAME);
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
            // Presence test only.
            return get_store().find_attribute_user(END_QNAME) != null;
        }
    }
    
    /**
     * Sets the "end" attribute
     */
    @Override
    public void setEnd(String end)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single end attribute.
            target = (SimpleValue)get_store().find_attribute_user(END_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(END_QNAME);
            }
            // Stores the time expression text unchanged.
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
            // Same steps with the TimeCoordinate view.
            target = (TimeCoordinate)get_store().find_attribute_user(END_QNAME);
            if (target == null)
            {
                target = (TimeCoordinate)get_store().add_attribute_user(END_QNAME);
            }
            // Copies the argument's value.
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
            // Removes end; getEnd then returns null.
            get_store().remove_attribute(END_QNAME);
        }
    }
    
    /**
     * Gets the "timeContainer" attribute
     */
    @Override
    public TimeContainer.Enum getTimeContainer()
    {
        // Reads the unqualified timeContainer attribute as an enumeration constant.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Matched by the empty namespace URI, like begin, dur and end.
            target = (SimpleValue)get_store().find_attribute_user(TIMECONTAINER_QNAME);
            if (target == null)
            {
                // Null when timeContainer is absent, not a default constant.
                return null;
            }
            // Cast of the store's enumeration object to TimeContainer.Enum.
            return (TimeContainer.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "timeContainer" attribute
     */
    @Override
    public TimeContainer xgetTimeContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeContainer target = null;
            // Typed TimeContainer view, or null.
            target = (TimeContainer)get_store().find_attribute_user(TIMECONTAINER_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "timeContainer" attribute
     */
    @Override
    public boolean isSetTimeContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only.
            return get_store().find_attribute_user(TIMECONTAINER_QNAME) != null;
        }
    }
    
    /**
     * Sets the "timeContainer" attribute
     */
    @Override
    public void setTimeContainer(TimeContainer.Enum timeContainer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps one timeContainer attribute.
            target = (SimpleValue)get_store().find_attribute_user(TIMECONTAINER_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TIMECONTAINER_QNAME);
            }
            // Writes the constant's text into the attribute.
            target.setEnumValue(timeContainer);
        }
    }
    
    /**
     * Sets (as xml) the "timeContainer" attribute
     */
    @Override
    public void xsetTimeContainer(TimeContainer timeContainer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeContainer target = null;
            // Same steps with the TimeContainer view.
            target = (TimeContainer)get_store().find_attribute_user(TIMECONTAINER_QNAME);
            if (target == null)
            {
                target = (TimeContainer)get_store().add_attribute_user(TIMECONTAINER_QNAME);
            }
            // Copies the argument's value into the store.
            target.set(timeContainer);
        }
    }
    
    /**
     * Unsets the "timeContainer" attribute
     */
    @Override
    public void unsetTimeContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes timeContainer; getTimeContainer then returns null and isSetTimeContainer
            // returns false.
            get_store().remove_attribute(TIMECONTAINER_QNAME);
        }
    }
}

/*
 * Gives typed, lock-guarded access to a TTML body element held in an XMLBeans store: seven
 * repeatable child element lists and thirty-five attributes. Most accessors take the shared
 * monitor, run check_orphaned so a detached object fails before the store is touched, then ask
 * get_store() to find, count, insert, add or remove nodes keyed by one of the static QName
 * constants. Child elements are addressed by index among same-named siblings only. Attribute
 * setters reuse an existing node and add one only when the lookup finds none. Plain getters
 * convert through SimpleValue; the x-prefixed pair exchanges the schema-typed XmlObject instead.
 */
package org.w3.ns.ttml.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.BodyEltype;
import org.w3.ns.ttml.DivEltype;
import org.w3.ns.ttml.MetadataEltype;
import org.w3.ns.ttml.SetEltype;
import org.w3.ns.ttmlMetadata.AgentEltype;
import org.w3.ns.ttmlMetadata.CopyrightEltype;
import org.w3.ns.ttmlMetadata.DescEltype;
import org.w3.ns.ttmlMetadata.TitleEltype;

/**
 * An XML body(@http://www.w3.org/ns/ttml).
 *
 * This is a complex type.
 */
public class BodyEltypeImpl extends XmlComplexContentImpl implements BodyEltype
{
    /**
     * Fixed serialization version for this class; changing it makes instances serialized earlier
     * fail Java deserialization.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class, which binds the instance to the body complex type;
     * every field in this class is static, so an instance holds no state beyond what the base
     * class and its store hold.
     */
    public BodyEltypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * First of four metadata-namespace element names; each constant is the only key its element
     * accessors pass to the store, so a wrong namespace or local name here gives empty arrays and
     * zero counts rather than an error.
     */
    private static final QName AGENT$0 = 
        new QName("http://www.w3.org/ns/ttml#metadata", "agent");
    private static final QName COPYRIGHT$2 = 
        new QName("http://www.w3.org/ns/ttml#metadata", "copyright");
    private static final QName DESC$4 = 
        new QName("http://www.w3.org/ns/ttml#metadata", "desc");
    private static final QName TITLE$6 = 
        new QName("http://www.w3.org/ns/ttml#metadata", "title");
    /**
     * Core-namespace child names for the metadata, set and div lists, the same namespace the class
     * Javadoc gives for the body element itself.
     */
    private static final QName METADATA$8 = 
        new QName("http://www.w3.org/ns/ttml", "metadata");
    private static final QName SET$10 = 
        new QName("http://www.w3.org/ns/ttml", "set");
    private static final QName DIV$12 = 
        new QName("http://www.w3.org/ns/ttml", "div");
    /**
     * The reserved XML namespace, so this matches the standard xml:id attribute; a plain
     * unprefixed id attribute does not.
     */
    private static final QName ID$14 = 
        new QName("http://www.w3.org/XML/1998/namespace", "id");
    /**
     * Like ID$14, this and SPACE$18 sit in the reserved xml namespace; lang is exchanged as a
     * plain string and space as an enum constant.
     */
    private static final QName LANG$16 = 
        new QName("http://www.w3.org/XML/1998/namespace", "lang");
    private static final QName SPACE$18 = 
        new QName("http://www.w3.org/XML/1998/namespace", "space");
    /**
     * Timing attributes: the plain accessors for begin, dur and end pass strings, while the typed
     * pair uses TimeCoordinate for begin and end and TimeDuration for dur.
     */
    private static final QName BEGIN$20 = 
        new QName("", "begin");
    private static final QName DUR$22 = 
        new QName("", "dur");
    private static final QName END$24 = 
        new QName("", "end");
    /**
     * timeContainer is the only one of the attributes from begin through style whose plain
     * accessors use an enum rather than a string or list.
     */
    private static final QName TIMECONTAINER$26 = 
        new QName("", "timeContainer");
    /**
     * region is typed as an IDREF and style as IDREFS, so style's plain accessors exchange a
     * java.util.List of references while region exchanges one string.
     */
    private static final QName REGION$28 = 
        new QName("", "region");
    private static final QName STYLE$30 = 
        new QName("", "style");
    /**
     * Start of the styling-namespace attributes; each name from here through ZINDEX$78 keys one
     * attribute whose typed form is a class in the ttmlDatatype package.
     */
    private static final QName BACKGROUNDCOLOR$32 = 
        new QName("http://www.w3.org/ns/ttml#styling", "backgroundColor");
    private static final QName COLOR$34 = 
        new QName("http://www.w3.org/ns/ttml#styling", "color");
    private static final QName DIRECTION$36 = 
        new QName("http://www.w3.org/ns/ttml#styling", "direction");
    private static final QName DISPLAY$38 = 
        new QName("http://www.w3.org/ns/ttml#styling", "display");
    private static final QName DISPLAYALIGN$40 = 
        new QName("http://www.w3.org/ns/ttml#styling", "displayAlign");
    private static final QName EXTENT$42 = 
        new QName("http://www.w3.org/ns/ttml#styling", "extent");
    private static final QName FONTFAMILY$44 = 
        new QName("http://www.w3.org/ns/ttml#styling", "fontFamily");
    private static final QName FONTSIZE$46 = 
        new QName("http://www.w3.org/ns/ttml#styling", "fontSize");
    private static final QName FONTSTYLE$48 = 
        new QName("http://www.w3.org/ns/ttml#styling", "fontStyle");
    private static final QName FONTWEIGHT$50 = 
        new QName("http://www.w3.org/ns/ttml#styling", "fontWeight");
    private static final QName LINEHEIGHT$52 = 
        new QName("http://www.w3.org/ns/ttml#styling", "lineHeight");
    /**
     * opacity is the only attribute here whose plain getter returns a primitive float, which is
     * why its absent case yields zero instead of null.
     */
    private static final QName OPACITY$54 = 
        new QName("http://www.w3.org/ns/ttml#styling", "opacity");
    private static final QName ORIGIN$56 = 
        new QName("http://www.w3.org/ns/ttml#styling", "origin");
    private static final QName OVERFLOW$58 = 
        new QName("http://www.w3.org/ns/ttml#styling", "overflow");
    private static final QName PADDING$60 = 
        new QName("http://www.w3.org/ns/ttml#styling", "padding");
    private static final QName SHOWBACKGROUND$62 = 
        new QName("http://www.w3.org/ns/ttml#styling", "showBackground");
    private static final QName TEXTALIGN$64 = 
        new QName("http://www.w3.org/ns/ttml#styling", "textAlign");
    private static final QName TEXTDECORATION$66 = 
        new QName("http://www.w3.org/ns/ttml#styling", "textDecoration");
    private static final QName TEXTOUTLINE$68 = 
        new QName("http://www.w3.org/ns/ttml#styling", "textOutline");
    private static final QName UNICODEBIDI$70 = 
        new QName("http://www.w3.org/ns/ttml#styling", "unicodeBidi");
    private static final QName VISIBILITY$72 = 
        new QName("http://www.w3.org/ns/ttml#styling", "visibility");
    private static final QName WRAPOPTION$74 = 
        new QName("http://www.w3.org/ns/ttml#styling", "wrapOption");
    private static final QName WRITINGMODE$76 = 
        new QName("http://www.w3.org/ns/ttml#styling", "writingMode");
    private static final QName ZINDEX$78 = 
        new QName("http://www.w3.org/ns/ttml#styling", "zIndex");
    /**
     * Same namespace and local name as AGENT$0, but this constant goes only to attribute lookups
     * and AGENT$0 only to element lookups, so the agent attribute and the agent child elements are
     * separate nodes whose accessors do not affect each other.
     */
    private static final QName AGENT2$80 = 
        new QName("http://www.w3.org/ns/ttml#metadata", "agent");
    /**
     * role, like the agent attribute above, is read and written as a java.util.List through its
     * plain accessors.
     */
    private static final QName ROLE$82 = 
        new QName("http://www.w3.org/ns/ttml#metadata", "role");
    
    /**
     * Gets array of all "agent" elements
     */
    public AgentEltype[] getAgentArray()
    {
        // Holding the monitor across the scan and the copy keeps the snapshot consistent: another
        // thread using this object's accessors cannot add or remove an agent between the two
        // steps.
        synchronized (monitor())
        {
            // Rejects an object already disconnected from its store before any store call; most
            // accessors below repeat this check first inside the lock.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Fills targetList with every agent child the store finds under AGENT$0; elements with
            // other names are skipped.
            get_store().find_all_element_users(AGENT$0, targetList);
            // Sizing the array from the list means a body with no agent children returns a
            // zero-length array, not null.
            AgentEltype[] result = new AgentEltype[targetList.size()];
            // toArray fills the presized array in place; the array is new on each call, so sorting
            // or clearing it does not change the XML.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "agent" element
     */
    public AgentEltype getAgentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AgentEltype target = null;
            // Asks for the i-th child among agent elements only; when no agent sits at that
            // position the store yields null here.
            target = (AgentEltype)get_store().find_element_user(AGENT$0, i);
            if (target == null)
            {
                // Turns the missing-child null into an exception, so this getter never returns
                // null; with two agents, index 2 ends here, so check sizeOfAgentArray first.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "agent" element
     */
    public int sizeOfAgentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children named agent in the metadata namespace; the agent attribute,
            // keyed by AGENT2$80, is not counted.
            return get_store().count_elements(AGENT$0);
        }
    }
    
    /**
     * Sets array of all "agent" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAgentArray(AgentEltype[] agentArray)
    {
        // Only the orphan check runs here, outside the monitor; arraySetterHelper then replaces
        // the agent children with the contents of agentArray.
        check_orphaned();
        arraySetterHelper(agentArray, AGENT$0);
    }
    
    /**
     * Sets ith "agent" element
     */
    public void setAgentArray(int i, AgentEltype agent)
    {
        // This method itself neither locks nor checks for orphaning; it passes the value, name,
        // index and a kind code straight to the base helper, which overwrites the existing i-th
        // agent with the argument's content.
        generatedSetterHelperImpl(agent, AGENT$0, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "agent" element
     */
    public AgentEltype insertNewAgent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AgentEltype target = null;
            // Inserts a new empty agent so that it becomes the i-th agent; with agents at indexes
            // 0 and 1, inserting at 1 moves the former second agent to index 2.
            target = (AgentEltype)get_store().insert_element_user(AGENT$0, i);
            // The returned element is live in the document, so filling in its content needs no
            // later set call.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "agent" element
     */
    public AgentEltype addNewAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AgentEltype target = null;
            // Appends after the last existing agent, so current indexes stay put; after two agents
            // the new one is at index 2.
            target = (AgentEltype)get_store().add_element_user(AGENT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "agent" element
     */
    public void removeAgent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index i counts agent children only; later agents move down one place, so removing
            // several in a loop should run from the highest index down.
            get_store().remove_element(AGENT$0, i);
        }
    }
    
    /**
     * Gets array of all "copyright" elements
     */
    public CopyrightEltype[] getCopyrightArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COPYRIGHT$2, targetList);
            CopyrightEltype[] result = new CopyrightEltype[targetList.size()];
            // The result holds as many entries as sizeOfCopyrightArray would report at that moment
            // under the same lock.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "copyright" element
     */
    public CopyrightEltype getCopyrightArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CopyrightEltype target = null;
            target = (CopyrightEltype)get_store().find_element_user(COPYRIGHT$2, i);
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
    public int sizeOfCopyrightArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports the count at call time; because the lock is released afterwards, another
            // thread could change the list before a later indexed call.
            return get_store().count_elements(COPYRIGHT$2);
        }
    }
    
    /**
     * Sets array of all "copyright" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setCopyrightArray(CopyrightEltype[] copyrightArray)
    {
        check_orphaned();
        arraySetterHelper(copyrightArray, COPYRIGHT$2);
    }
    
    /**
     * Sets ith "copyright" element
     */
    public void setCopyrightArray(int i, CopyrightEltype copyright)
    {
        generatedSetterHelperImpl(copyright, COPYRIGHT$2, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "copyright" element
     */
    public CopyrightEltype insertNewCopyright(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CopyrightEltype target = null;
            target = (CopyrightEltype)get_store().insert_element_user(COPYRIGHT$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "copyright" element
     */
    public CopyrightEltype addNewCopyright()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CopyrightEltype target = null;
            target = (CopyrightEltype)get_store().add_element_user(COPYRIGHT$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "copyright" element
     */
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
    public DescEltype[] getDescArray()
    {
        // Snapshot of all desc children taken while holding the lock, using DESC$4 as the only
        // key.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Only desc elements from the metadata namespace are gathered; same-named elements in
            // another namespace would not match this QName.
            get_store().find_all_element_users(DESC$4, targetList);
            DescEltype[] result = new DescEltype[targetList.size()];
            // The array is allocated anew on each call, so a caller can keep or modify it without
            // touching the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "desc" element
     */
    public DescEltype getDescArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DescEltype target = null;
            // Finds the desc at position i counting desc siblings only, so a title or div between
            // descs does not shift the index.
            target = (DescEltype)get_store().find_element_user(DESC$4, i);
            if (target == null)
            {
                // Reached when i does not name an existing desc; with one desc, every index except
                // 0 reaches this throw.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "desc" element
     */
    public int sizeOfDescArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reflects only desc children; use it as the exclusive upper bound for indexed calls
            // on this list.
            return get_store().count_elements(DESC$4);
        }
    }
    
    /**
     * Sets array of all "desc" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDescArray(DescEltype[] descArray)
    {
        // The desc list is replaced as a whole by arraySetterHelper after the orphan check; the
        // monitor is not held in this method.
        check_orphaned();
        arraySetterHelper(descArray, DESC$4);
    }
    
    /**
     * Sets ith "desc" element
     */
    public void setDescArray(int i, DescEltype desc)
    {
        // Replaces the content of the existing i-th desc rather than inserting; to add one, use
        // insertNewDesc or addNewDesc instead.
        generatedSetterHelperImpl(desc, DESC$4, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "desc" element
     */
    public DescEltype insertNewDesc(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DescEltype target = null;
            // Positions the new empty desc so getDescArray(i) returns it right after this call.
            target = (DescEltype)get_store().insert_element_user(DESC$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "desc" element
     */
    public DescEltype addNewDesc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DescEltype target = null;
            // The appended desc becomes the highest index, equal to the count before the call.
            target = (DescEltype)get_store().add_element_user(DESC$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "desc" element
     */
    public void removeDesc(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the i-th desc; sizeOfDescArray falls by one on success.
            get_store().remove_element(DESC$4, i);
        }
    }
    
    /**
     * Gets array of all "title" elements
     */
    public TitleEltype[] getTitleArray()
    {
        // Reads every title child under the lock in one pass and returns them as a new array.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // TITLE$6 limits the scan to titles in the metadata namespace.
            get_store().find_all_element_users(TITLE$6, targetList);
            // An empty title list yields a zero-length array, which callers can loop over without
            // a null check.
            TitleEltype[] result = new TitleEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "title" element
     */
    public TitleEltype getTitleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TitleEltype target = null;
            // Looks up the title at position i among titles only; a missing position comes back as
            // null from the store.
            target = (TitleEltype)get_store().find_element_user(TITLE$6, i);
            if (target == null)
            {
                // With three titles, indexes 0, 1 and 2 succeed and index 3 throws here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "title" element
     */
    public int sizeOfTitleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TITLE$6);
        }
    }
    
    /**
     * Sets array of all "title" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setTitleArray(TitleEltype[] titleArray)
    {
        // The orphan check comes first so a detached object fails before arraySetterHelper starts
        // replacing titles.
        check_orphaned();
        // Because the monitor is not held here, accessors on other threads can run while the
        // titles are being replaced.
        arraySetterHelper(titleArray, TITLE$6);
    }
    
    /**
     * Sets ith "title" element
     */
    public void setTitleArray(int i, TitleEltype title)
    {
        // Writes the given title's content into the existing i-th title; no new element is created
        // by this method.
        generatedSetterHelperImpl(title, TITLE$6, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "title" element
     */
    public TitleEltype insertNewTitle(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TitleEltype target = null;
            // The inserted title is returned so its text can be set straight away; indexes of
            // later titles grow by one.
            target = (TitleEltype)get_store().insert_element_user(TITLE$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "title" element
     */
    public TitleEltype addNewTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TitleEltype target = null;
            // Appending keeps the indexes of existing titles unchanged.
            target = (TitleEltype)get_store().add_element_user(TITLE$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "title" element
     */
    public void removeTitle(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th title; titles after it shift down, so an index read before this
            // call may point at a different title afterwards.
            get_store().remove_element(TITLE$6, i);
        }
    }
    
    /**
     * Gets array of all "metadata" elements
     */
    public MetadataEltype[] getMetadataArray()
    {
        // Gathers metadata children under the lock, the first of the three core-namespace lists.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(METADATA$8, targetList);
            MetadataEltype[] result = new MetadataEltype[targetList.size()];
            // The array matches the number of metadata children at scan time and is never null.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "metadata" element
     */
    public MetadataEltype getMetadataArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataEltype target = null;
            // Returns the metadata child at index i among metadata siblings, or null from the
            // store if there is none.
            target = (MetadataEltype)get_store().find_element_user(METADATA$8, i);
            if (target == null)
            {
                // Makes a missing index an exception rather than a null return; check
                // sizeOfMetadataArray before indexing.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "metadata" element
     */
    public int sizeOfMetadataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts core-namespace metadata children only.
            return get_store().count_elements(METADATA$8);
        }
    }
    
    /**
     * Sets array of all "metadata" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setMetadataArray(MetadataEltype[] metadataArray)
    {
        // Rejects a detached object before arraySetterHelper rewrites the metadata list.
        check_orphaned();
        // The whole metadata list is replaced to match metadataArray.
        arraySetterHelper(metadataArray, METADATA$8);
    }
    
    /**
     * Sets ith "metadata" element
     */
    public void setMetadataArray(int i, MetadataEltype metadata)
    {
        // Overwrites the existing i-th metadata child with the argument's content, passing the
        // same kind code as the other index setters.
        generatedSetterHelperImpl(metadata, METADATA$8, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "metadata" element
     */
    public MetadataEltype insertNewMetadata(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataEltype target = null;
            // Inserts an empty metadata child at position i among metadata siblings and returns it
            // for filling in.
            target = (MetadataEltype)get_store().insert_element_user(METADATA$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "metadata" element
     */
    public MetadataEltype addNewMetadata()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataEltype target = null;
            // Appends a new empty metadata child after the current last one.
            target = (MetadataEltype)get_store().add_element_user(METADATA$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "metadata" element
     */
    public void removeMetadata(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later metadata children move down one index after removal.
            get_store().remove_element(METADATA$8, i);
        }
    }
    
    /**
     * Gets array of all "set" elements
     */
    public SetEltype[] getSetArray()
    {
        // Collects set children under the lock, keyed by SET$10 in the core namespace.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Only set children are added to the list; div and metadata siblings are skipped.
            get_store().find_all_element_users(SET$10, targetList);
            SetEltype[] result = new SetEltype[targetList.size()];
            // The copy goes into a new SetEltype array, leaving the list to be discarded.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "set" element
     */
    public SetEltype getSetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SetEltype target = null;
            // Looks up the i-th set among set siblings only; the store returns null when none
            // exists there.
            target = (SetEltype)get_store().find_element_user(SET$10, i);
            if (target == null)
            {
                // Converts the missing-set null into an exception, so a returned SetEltype is
                // never null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "set" element
     */
    public int sizeOfSetArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of set children at this moment, usable as the exclusive bound for
            // getSetArray(i).
            return get_store().count_elements(SET$10);
        }
    }
    
    /**
     * Sets array of all "set" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSetArray(SetEltype[] setArray)
    {
        // Orphan check only; the list replacement that follows in arraySetterHelper runs without
        // this method holding the monitor.
        check_orphaned();
        // After this call the set children match setArray.
        arraySetterHelper(setArray, SET$10);
    }
    
    /**
     * Sets ith "set" element
     */
    public void setSetArray(int i, SetEltype set)
    {
        // Copies the given set's content into the existing i-th set; the index must already exist.
        generatedSetterHelperImpl(set, SET$10, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "set" element
     */
    public SetEltype insertNewSet(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SetEltype target = null;
            // The new empty set takes position i; a set that was at i moves to i + 1.
            target = (SetEltype)get_store().insert_element_user(SET$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "set" element
     */
    public SetEltype addNewSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SetEltype target = null;
            // The new set goes after the last existing one and is returned empty.
            target = (SetEltype)get_store().add_element_user(SET$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "set" element
     */
    public void removeSet(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the i-th set; other child kinds keep their positions.
            get_store().remove_element(SET$10, i);
        }
    }
    
    /**
     * Gets array of all "div" elements
     */
    public DivEltype[] getDivArray()
    {
        // Reads every div child under the lock, the last of the seven element lists.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // DIV$12 limits the scan to core-namespace div children.
            get_store().find_all_element_users(DIV$12, targetList);
            // Sized from the list, so a body with no div children gives an empty array.
            DivEltype[] result = new DivEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "div" element
     */
    public DivEltype getDivArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DivEltype target = null;
            // Finds the i-th div among div siblings; null here means no div at that index.
            target = (DivEltype)get_store().find_element_user(DIV$12, i);
            if (target == null)
            {
                // With no divs at all, any index reaches this exception.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "div" element
     */
    public int sizeOfDivArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts div children only; metadata and set siblings are not included.
            return get_store().count_elements(DIV$12);
        }
    }
    
    /**
     * Sets array of all "div" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDivArray(DivEltype[] divArray)
    {
        // Orphan check before arraySetterHelper replaces the div children with divArray's
        // contents.
        check_orphaned();
        arraySetterHelper(divArray, DIV$12);
    }
    
    /**
     * Sets ith "div" element
     */
    public void setDivArray(int i, DivEltype div)
    {
        // Overwrites the existing i-th div with the content of div; it does not insert a new
        // element.
        generatedSetterHelperImpl(div, DIV$12, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "div" element
     */
    public DivEltype insertNewDiv(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DivEltype target = null;
            // Inserts an empty div at position i; with divs at 0 and 1, inserting at 0 makes the
            // old first div index 1.
            target = (DivEltype)get_store().insert_element_user(DIV$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "div" element
     */
    public DivEltype addNewDiv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DivEltype target = null;
            // Appends an empty div at the end and returns it for the caller to fill in.
            target = (DivEltype)get_store().add_element_user(DIV$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "div" element
     */
    public void removeDiv(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th div; later divs shift down one index.
            get_store().remove_element(DIV$12, i);
        }
    }
    
    /**
     * Gets the "id" attribute
     */
    public java.lang.String getId()
    {
        // Holding the lock keeps the attribute from being removed between its lookup and the value
        // read.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user returns null when the body has no xml:id, and that case maps to
            // a null result.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$14);
            if (target == null)
            {
                return null;
            }
            // getStringValue returns the attribute's text as stored in the document.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" attribute
     */
    public org.apache.xmlbeans.XmlID xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // Returns the typed XmlID node or null; no attribute is created, so calling this on a
            // body without xml:id leaves the document unchanged.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$14);
            return target;
        }
    }
    
    /**
     * True if has "id" attribute
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; the value is neither read nor checked against its type.
            return get_store().find_attribute_user(ID$14) != null;
        }
    }
    
    /**
     * Sets the "id" attribute
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for an existing xml:id before adding one; doing both under one lock stops two
            // concurrent setId calls from each adding an attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$14);
            }
            // Writes into the found or new node; after setId("b1") then setId("b2") the body holds
            // one xml:id with b2.
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" attribute
     */
    public void xsetId(org.apache.xmlbeans.XmlID id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // Same find-then-add step as setId, but with the node typed as XmlID.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(ID$14);
            }
            // set copies the value out of the argument into this body's attribute, so later
            // changes to the argument do not reach the document.
            target.set(id);
        }
    }
    
    /**
     * Unsets the "id" attribute
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getId and xgetId return null and isSetId is false until a setter runs
            // again.
            get_store().remove_attribute(ID$14);
        }
    }
    
    /**
     * Gets the "lang" attribute
     */
    public java.lang.String getLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up xml:lang; absence is reported as null rather than as any default language.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG$16);
            if (target == null)
            {
                return null;
            }
            // Returns the stored language text without parsing or normalising it.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "lang" attribute
     */
    public org.apache.xmlbeans.XmlLanguage xgetLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            // The typed node is XmlLanguage; null when xml:lang is absent.
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LANG$16);
            return target;
        }
    }
    
    /**
     * True if has "lang" attribute
     */
    public boolean isSetLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once setLang or xsetLang has added the attribute, until unsetLang removes it.
            return get_store().find_attribute_user(LANG$16) != null;
        }
    }
    
    /**
     * Sets the "lang" attribute
     */
    public void setLang(java.lang.String lang)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG$16);
            if (target == null)
            {
                // Adds xml:lang only on the first set; later calls reuse this node.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LANG$16);
            }
            target.setStringValue(lang);
        }
    }
    
    /**
     * Sets (as xml) the "lang" attribute
     */
    public void xsetLang(org.apache.xmlbeans.XmlLanguage lang)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LANG$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLanguage)get_store().add_attribute_user(LANG$16);
            }
            // Copies the language value from the typed argument into the body's own attribute
            // node.
            target.set(lang);
        }
    }
    
    /**
     * Unsets the "lang" attribute
     */
    public void unsetLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes xml:lang from this body only.
            get_store().remove_attribute(LANG$16);
        }
    }
    
    /**
     * Gets the "space" attribute
     */
    public org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum getSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds xml:space; if absent the method returns null, not a default mode.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SPACE$18);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the library's enum base type; the cast narrows it to
            // SpaceAttribute.Space.Enum, the Java enum form of this attribute's type.
            return (org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "space" attribute
     */
    public org.w3.xml.x1998.namespace.SpaceAttribute.Space xgetSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.xml.x1998.namespace.SpaceAttribute.Space target = null;
            // Returns the node typed as SpaceAttribute.Space, or null when the body has no
            // xml:space.
            target = (org.w3.xml.x1998.namespace.SpaceAttribute.Space)get_store().find_attribute_user(SPACE$18);
            return target;
        }
    }
    
    /**
     * True if has "space" attribute
     */
    public boolean isSetSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks only whether xml:space exists on this element.
            return get_store().find_attribute_user(SPACE$18) != null;
        }
    }
    
    /**
     * Sets the "space" attribute
     */
    public void setSpace(org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum space)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SPACE$18);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SPACE$18);
            }
            // setEnumValue stores the enum constant's string form as the attribute's text.
            target.setEnumValue(space);
        }
    }
    
    /**
     * Sets (as xml) the "space" attribute
     */
    public void xsetSpace(org.w3.xml.x1998.namespace.SpaceAttribute.Space space)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.xml.x1998.namespace.SpaceAttribute.Space target = null;
            target = (org.w3.xml.x1998.namespace.SpaceAttribute.Space)get_store().find_attribute_user(SPACE$18);
            if (target == null)
            {
                target = (org.w3.xml.x1998.namespace.SpaceAttribute.Space)get_store().add_attribute_user(SPACE$18);
            }
            // Copies the value held by the typed argument into the existing or newly added
            // xml:space node.
            target.set(space);
        }
    }
    
    /**
     * Unsets the "space" attribute
     */
    public void unsetSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getSpace returns null until the attribute is set again.
            get_store().remove_attribute(SPACE$18);
        }
    }
    
    /**
     * Gets the "begin" attribute
     */
    public java.lang.String getBegin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // begin is stored as text; this getter returns that text unparsed.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BEGIN$20);
            if (target == null)
            {
                // Null means the body has no begin attribute, which isSetBegin reports as false.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "begin" attribute
     */
    public org.w3.ns.ttmlDatatype.TimeCoordinate xgetBegin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TimeCoordinate target = null;
            // Exposes the same attribute as a TimeCoordinate node for typed access; null if
            // absent.
            target = (org.w3.ns.ttmlDatatype.TimeCoordinate)get_store().find_attribute_user(BEGIN$20);
            return target;
        }
    }
    
    /**
     * True if has "begin" attribute
     */
    public boolean isSetBegin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only; an existing begin with any text makes this true.
            return get_store().find_attribute_user(BEGIN$20) != null;
        }
    }
    
    /**
     * Sets the "begin" attribute
     */
    public void setBegin(java.lang.String begin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing begin node before adding one, keeping a single begin attribute on
            // the body.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BEGIN$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BEGIN$20);
            }
            // The string is written as given; this method does not compare it with dur or end.
            target.setStringValue(begin);
        }
    }
    
    /**
     * Sets (as xml) the "begin" attribute
     */
    public void xsetBegin(org.w3.ns.ttmlDatatype.TimeCoordinate begin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TimeCoordinate target = null;
            target = (org.w3.ns.ttmlDatatype.TimeCoordinate)get_store().find_attribute_user(BEGIN$20);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.TimeCoordinate)get_store().add_attribute_user(BEGIN$20);
            }
            // Copies the TimeCoordinate value into this body's begin attribute.
            target.set(begin);
        }
    }
    
    /**
     * Unsets the "begin" attribute
     */
    public void unsetBegin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes begin; getBegin returns null afterwards.
            get_store().remove_attribute(BEGIN$20);
        }
    }
    
    /**
     * Gets the "dur" attribute
     */
    public java.lang.String getDur()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads dur as its stored text; no duration arithmetic happens here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DUR$22);
            if (target == null)
            {
                // Absent dur gives null, distinct from any duration text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dur" attribute
     */
    public org.w3.ns.ttmlDatatype.TimeDuration xgetDur()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TimeDuration target = null;
            // Typed view as TimeDuration, or null when dur is not present.
            target = (org.w3.ns.ttmlDatatype.TimeDuration)get_store().find_attribute_user(DUR$22);
            return target;
        }
    }
    
    /**
     * True if has "dur" attribute
     */
    public boolean isSetDur()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only while a dur attribute exists on this element.
            return get_store().find_attribute_user(DUR$22) != null;
        }
    }
    
    /**
     * Sets the "dur" attribute
     */
    public void setDur(java.lang.String dur)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock, so repeated setDur calls overwrite one attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DUR$22);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DUR$22);
            }
            // Stores the string as the dur text; begin and end are left as they were.
            target.setStringValue(dur);
        }
    }
    
    /**
     * Sets (as xml) the "dur" attribute
     */
    public void xsetDur(org.w3.ns.ttmlDatatype.TimeDuration dur)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TimeDuration target = null;
            target = (org.w3.ns.ttmlDatatype.TimeDuration)get_store().find_attribute_user(DUR$22);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.TimeDuration)get_store().add_attribute_user(DUR$22);
            }
            // Copies the TimeDuration argument's value into the body's dur attribute.
            target.set(dur);
        }
    }
    
    /**
     * Unsets the "dur" attribute
     */
    public void unsetDur()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes dur only; begin and end remain if present.
            get_store().remove_attribute(DUR$22);
        }
    }
    
    /**
     * Gets the "end" attribute
     */
    public java.lang.String getEnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads end as text, mirroring getBegin with END$24 as the key.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(END$24);
            if (target == null)
            {
                // Returns null when end is absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "end" attribute
     */
    public org.w3.ns.ttmlDatatype.TimeCoordinate xgetEnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TimeCoordinate target = null;
            // Typed view as TimeCoordinate, the same type used for begin.
            target = (org.w3.ns.ttmlDatatype.TimeCoordinate)get_store().find_attribute_user(END$24);
            return target;
        }
    }
    
    /**
     * True if has "end" attribute
     */
    public boolean isSetEnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for end only.
            return get_store().find_attribute_user(END$24) != null;
        }
    }
    
    /**
     * Sets the "end" attribute
     */
    public void setEnd(java.lang.String end)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing end node is reused; otherwise one is added inside the same lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(END$24);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(END$24);
            }
            // Stores the text as given; nothing here checks it against begin or dur.
            target.setStringValue(end);
        }
    }
    
    /**
     * Sets (as xml) the "end" attribute
     */
    public void xsetEnd(org.w3.ns.ttmlDatatype.TimeCoordinate end)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TimeCoordinate target = null;
            target = (org.w3.ns.ttmlDatatype.TimeCoordinate)get_store().find_attribute_user(END$24);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.TimeCoordinate)get_store().add_attribute_user(END$24);
            }
            // Copies the TimeCoordinate value into the end attribute.
            target.set(end);
        }
    }
    
    /**
     * Unsets the "end" attribute
     */
    public void unsetEnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes end; isSetEnd is false afterwards.
            get_store().remove_attribute(END$24);
        }
    }
    
    /**
     * Gets the "timeContainer" attribute
     */
    public org.w3.ns.ttmlDatatype.TimeContainer.Enum getTimeContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // timeContainer is read as an enum, so its text must match one of the enumeration's
            // values to be returned as a constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TIMECONTAINER$26);
            if (target == null)
            {
                // Absent attribute gives null, not a default container kind.
                return null;
            }
            // Narrows the library enum value to TimeContainer.Enum.
            return (org.w3.ns.ttmlDatatype.TimeContainer.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "timeContainer" attribute
     */
    public org.w3.ns.ttmlDatatype.TimeContainer xgetTimeContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TimeContainer target = null;
            // Returns the TimeContainer-typed node, or null.
            target = (org.w3.ns.ttmlDatatype.TimeContainer)get_store().find_attribute_user(TIMECONTAINER$26);
            return target;
        }
    }
    
    /**
     * True if has "timeContainer" attribute
     */
    public boolean isSetTimeContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only; the enum value is not inspected.
            return get_store().find_attribute_user(TIMECONTAINER$26) != null;
        }
    }
    
    /**
     * Sets the "timeContainer" attribute
     */
    public void setTimeContainer(org.w3.ns.ttmlDatatype.TimeContainer.Enum timeContainer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps a single timeContainer attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TIMECONTAINER$26);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TIMECONTAINER$26);
            }
            // Writes the enum constant's string form as the attribute text.
            target.setEnumValue(timeContainer);
        }
    }
    
    /**
     * Sets (as xml) the "timeContainer" attribute
     */
    public void xsetTimeContainer(org.w3.ns.ttmlDatatype.TimeContainer timeContainer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TimeContainer target = null;
            target = (org.w3.ns.ttmlDatatype.TimeContainer)get_store().find_attribute_user(TIMECONTAINER$26);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.TimeContainer)get_store().add_attribute_user(TIMECONTAINER$26);
            }
            // Copies the typed TimeContainer value into this body's attribute.
            target.set(timeContainer);
        }
    }
    
    /**
     * Unsets the "timeContainer" attribute
     */
    public void unsetTimeContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes timeContainer; getTimeContainer returns null afterwards.
            get_store().remove_attribute(TIMECONTAINER$26);
        }
    }
    
    /**
     * Gets the "region" attribute
     */
    public java.lang.String getRegion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // region is read as one string reference; the referenced element is not looked up
            // here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REGION$28);
            if (target == null)
            {
                // Null means the body carries no region attribute.
                return null;
            }
            // Returns the reference text exactly as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "region" attribute
     */
    public org.apache.xmlbeans.XmlIDREF xgetRegion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlIDREF target = null;
            // Typed view as XmlIDREF; null if absent.
            target = (org.apache.xmlbeans.XmlIDREF)get_store().find_attribute_user(REGION$28);
            return target;
        }
    }
    
    /**
     * True if has "region" attribute
     */
    public boolean isSetRegion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while a region attribute exists, whether or not it matches any id in the
            // document.
            return get_store().find_attribute_user(REGION$28) != null;
        }
    }
    
    /**
     * Sets the "region" attribute
     */
    public void setRegion(java.lang.String region)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing region node is reused, so repeated calls leave one attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REGION$28);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REGION$28);
            }
            // Stores the reference text; no check is made here that an element with that id
            // exists.
            target.setStringValue(region);
        }
    }
    
    /**
     * Sets (as xml) the "region" attribute
     */
    public void xsetRegion(org.apache.xmlbeans.XmlIDREF region)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlIDREF target = null;
            target = (org.apache.xmlbeans.XmlIDREF)get_store().find_attribute_user(REGION$28);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlIDREF)get_store().add_attribute_user(REGION$28);
            }
            // Copies the IDREF value from the typed argument.
            target.set(region);
        }
    }
    
    /**
     * Unsets the "region" attribute
     */
    public void unsetRegion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes region from this body only.
            get_store().remove_attribute(REGION$28);
        }
    }
    
    /**
     * Gets the "style" attribute
     */
    public java.util.List getStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // style holds several references, so it is read as a list rather than one string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STYLE$30);
            if (target == null)
            {
                // Null means no style attribute; a returned list means the attribute is present.
                return null;
            }
            // getListValue splits the stored value into a java.util.List of its items.
            return target.getListValue();
        }
    }
    
    /**
     * Gets (as xml) the "style" attribute
     */
    public org.apache.xmlbeans.XmlIDREFS xgetStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlIDREFS target = null;
            // Typed view as XmlIDREFS, or null when style is absent.
            target = (org.apache.xmlbeans.XmlIDREFS)get_store().find_attribute_user(STYLE$30);
            return target;
        }
    }
    
    /**
     * True if has "style" attribute
     */
    public boolean isSetStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for style only.
            return get_store().find_attribute_user(STYLE$30) != null;
        }
    }
    
    /**
     * Sets the "style" attribute
     */
    public void setStyle(java.util.List style)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the style node if present, else adds one inside the same lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STYLE$30);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STYLE$30);
            }
            // setListValue writes the list's items into the single style attribute; for a list of
            // s1 and s2 the attribute holds both references.
            target.setListValue(style);
        }
    }
    
    /**
     * Sets (as xml) the "style" attribute
     */
    public void xsetStyle(org.apache.xmlbeans.XmlIDREFS style)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlIDREFS target = null;
            target = (org.apache.xmlbeans.XmlIDREFS)get_store().find_attribute_user(STYLE$30);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlIDREFS)get_store().add_attribute_user(STYLE$30);
            }
            // Copies the IDREFS value from the typed argument into this attribute.
            target.set(style);
        }
    }
    
    /**
     * Unsets the "style" attribute
     */
    public void unsetStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the whole style list in one step.
            get_store().remove_attribute(STYLE$30);
        }
    }
    
    /**
     * Gets the "backgroundColor" attribute
     */
    public java.lang.String getBackgroundColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // backgroundColor is read as its stored text, without parsing it into components.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BACKGROUNDCOLOR$32);
            if (target == null)
            {
                // Returns null when backgroundColor is absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "backgroundColor" attribute
     */
    public org.w3.ns.ttmlDatatype.Color xgetBackgroundColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Color target = null;
            // Typed view as ttmlDatatype.Color, the same type color uses.
            target = (org.w3.ns.ttmlDatatype.Color)get_store().find_attribute_user(BACKGROUNDCOLOR$32);
            return target;
        }
    }
    
    /**
     * True if has "backgroundColor" attribute
     */
    public boolean isSetBackgroundColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only; the colour text is not checked.
            return get_store().find_attribute_user(BACKGROUNDCOLOR$32) != null;
        }
    }
    
    /**
     * Sets the "backgroundColor" attribute
     */
    public void setBackgroundColor(java.lang.String backgroundColor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps a single backgroundColor attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BACKGROUNDCOLOR$32);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BACKGROUNDCOLOR$32);
            }
            // Writes the colour text as given.
            target.setStringValue(backgroundColor);
        }
    }
    
    /**
     * Sets (as xml) the "backgroundColor" attribute
     */
    public void xsetBackgroundColor(org.w3.ns.ttmlDatatype.Color backgroundColor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Color target = null;
            target = (org.w3.ns.ttmlDatatype.Color)get_store().find_attribute_user(BACKGROUNDCOLOR$32);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Color)get_store().add_attribute_user(BACKGROUNDCOLOR$32);
            }
            // Copies the Color value into this body's backgroundColor.
            target.set(backgroundColor);
        }
    }
    
    /**
     * Unsets the "backgroundColor" attribute
     */
    public void unsetBackgroundColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes backgroundColor; color is unaffected.
            get_store().remove_attribute(BACKGROUNDCOLOR$32);
        }
    }
    
    /**
     * Gets the "color" attribute
     */
    public java.lang.String getColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // color is read as text with COLOR$34 as the key, separate from backgroundColor.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOR$34);
            if (target == null)
            {
                // Absent color gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "color" attribute
     */
    public org.w3.ns.ttmlDatatype.Color xgetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Color target = null;
            // Typed view as Color; null if absent.
            target = (org.w3.ns.ttmlDatatype.Color)get_store().find_attribute_user(COLOR$34);
            return target;
        }
    }
    
    /**
     * True if has "color" attribute
     */
    public boolean isSetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only while color exists on this element.
            return get_store().find_attribute_user(COLOR$34) != null;
        }
    }
    
    /**
     * Sets the "color" attribute
     */
    public void setColor(java.lang.String color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing color node is reused before any add.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOR$34);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(COLOR$34);
            }
            // Stores the colour text as given.
            target.setStringValue(color);
        }
    }
    
    /**
     * Sets (as xml) the "color" attribute
     */
    public void xsetColor(org.w3.ns.ttmlDatatype.Color color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Color target = null;
            target = (org.w3.ns.ttmlDatatype.Color)get_store().find_attribute_user(COLOR$34);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Color)get_store().add_attribute_user(COLOR$34);
            }
            // Copies the typed Color value into the attribute.
            target.set(color);
        }
    }
    
    /**
     * Unsets the "color" attribute
     */
    public void unsetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes color; backgroundColor stays as it was.
            get_store().remove_attribute(COLOR$34);
        }
    }
    
    /**
     * Gets the "direction" attribute
     */
    public org.w3.ns.ttmlDatatype.Direction.Enum getDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // direction is read as an enum constant rather than a string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DIRECTION$36);
            if (target == null)
            {
                // Null when absent; callers wanting a default must supply it themselves.
                return null;
            }
            // Narrows the library enum to Direction.Enum.
            return (org.w3.ns.ttmlDatatype.Direction.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "direction" attribute
     */
    public org.w3.ns.ttmlDatatype.Direction xgetDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Direction target = null;
            // Typed Direction node or null.
            target = (org.w3.ns.ttmlDatatype.Direction)get_store().find_attribute_user(DIRECTION$36);
            return target;
        }
    }
    
    /**
     * True if has "direction" attribute
     */
    public boolean isSetDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for direction.
            return get_store().find_attribute_user(DIRECTION$36) != null;
        }
    }
    
    /**
     * Sets the "direction" attribute
     */
    public void setDirection(org.w3.ns.ttmlDatatype.Direction.Enum direction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps one direction attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DIRECTION$36);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DIRECTION$36);
            }
            // Writes the enum constant's string form.
            target.setEnumValue(direction);
        }
    }
    
    /**
     * Sets (as xml) the "direction" attribute
     */
    public void xsetDirection(org.w3.ns.ttmlDatatype.Direction direction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Direction target = null;
            target = (org.w3.ns.ttmlDatatype.Direction)get_store().find_attribute_user(DIRECTION$36);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Direction)get_store().add_attribute_user(DIRECTION$36);
            }
            // Copies the Direction value from the typed argument.
            target.set(direction);
        }
    }
    
    /**
     * Unsets the "direction" attribute
     */
    public void unsetDirection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes direction; getDirection returns null afterwards.
            get_store().remove_attribute(DIRECTION$36);
        }
    }
    
    /**
     * Gets the "display" attribute
     */
    public org.w3.ns.ttmlDatatype.Display.Enum getDisplay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // display is exchanged as an enum in the plain accessors.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DISPLAY$38);
            if (target == null)
            {
                // Absent display returns null.
                return null;
            }
            // Narrows the library enum to Display.Enum.
            return (org.w3.ns.ttmlDatatype.Display.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "display" attribute
     */
    public org.w3.ns.ttmlDatatype.Display xgetDisplay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Display target = null;
            // Typed Display node, or null when absent.
            target = (org.w3.ns.ttmlDatatype.Display)get_store().find_attribute_user(DISPLAY$38);
            return target;
        }
    }
    
    /**
     * True if has "display" attribute
     */
    public boolean isSetDisplay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while display exists on the body.
            return get_store().find_attribute_user(DISPLAY$38) != null;
        }
    }
    
    /**
     * Sets the "display" attribute
     */
    public void setDisplay(org.w3.ns.ttmlDatatype.Display.Enum display)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing display node is reused.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DISPLAY$38);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DISPLAY$38);
            }
            // Stores the constant's string form as the attribute text.
            target.setEnumValue(display);
        }
    }
    
    /**
     * Sets (as xml) the "display" attribute
     */
    public void xsetDisplay(org.w3.ns.ttmlDatatype.Display display)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Display target = null;
            target = (org.w3.ns.ttmlDatatype.Display)get_store().find_attribute_user(DISPLAY$38);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Display)get_store().add_attribute_user(DISPLAY$38);
            }
            // Copies the Display value into this body's attribute.
            target.set(display);
        }
    }
    
    /**
     * Unsets the "display" attribute
     */
    public void unsetDisplay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes display only.
            get_store().remove_attribute(DISPLAY$38);
        }
    }
    
    /**
     * Gets the "displayAlign" attribute
     */
    public org.w3.ns.ttmlDatatype.DisplayAlign.Enum getDisplayAlign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // displayAlign is read as an enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DISPLAYALIGN$40);
            if (target == null)
            {
                // Returns null when displayAlign is not present.
                return null;
            }
            // Narrows to DisplayAlign.Enum.
            return (org.w3.ns.ttmlDatatype.DisplayAlign.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "displayAlign" attribute
     */
    public org.w3.ns.ttmlDatatype.DisplayAlign xgetDisplayAlign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.DisplayAlign target = null;
            // Typed DisplayAlign node or null.
            target = (org.w3.ns.ttmlDatatype.DisplayAlign)get_store().find_attribute_user(DISPLAYALIGN$40);
            return target;
        }
    }
    
    /**
     * True if has "displayAlign" attribute
     */
    public boolean isSetDisplayAlign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only.
            return get_store().find_attribute_user(DISPLAYALIGN$40) != null;
        }
    }
    
    /**
     * Sets the "displayAlign" attribute
     */
    public void setDisplayAlign(org.w3.ns.ttmlDatatype.DisplayAlign.Enum displayAlign)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock avoids a second displayAlign attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DISPLAYALIGN$40);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DISPLAYALIGN$40);
            }
            // Writes the enum constant's string form.
            target.setEnumValue(displayAlign);
        }
    }
    
    /**
     * Sets (as xml) the "displayAlign" attribute
     */
    public void xsetDisplayAlign(org.w3.ns.ttmlDatatype.DisplayAlign displayAlign)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.DisplayAlign target = null;
            target = (org.w3.ns.ttmlDatatype.DisplayAlign)get_store().find_attribute_user(DISPLAYALIGN$40);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.DisplayAlign)get_store().add_attribute_user(DISPLAYALIGN$40);
            }
            // Copies the DisplayAlign value into the attribute.
            target.set(displayAlign);
        }
    }
    
    /**
     * Unsets the "displayAlign" attribute
     */
    public void unsetDisplayAlign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes displayAlign; getDisplayAlign then returns null.
            get_store().remove_attribute(DISPLAYALIGN$40);
        }
    }
    
    /**
     * Gets the "extent" attribute
     */
    public java.lang.String getExtent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // extent is returned as stored text; no width or height is parsed from it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EXTENT$42);
            if (target == null)
            {
                // Absent extent gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "extent" attribute
     */
    public org.w3.ns.ttmlDatatype.Extent xgetExtent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Extent target = null;
            // Typed view as ttmlDatatype.Extent; null if absent.
            target = (org.w3.ns.ttmlDatatype.Extent)get_store().find_attribute_user(EXTENT$42);
            return target;
        }
    }
    
    /**
     * True if has "extent" attribute
     */
    public boolean isSetExtent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for extent.
            return get_store().find_attribute_user(EXTENT$42) != null;
        }
    }
    
    /**
     * Sets the "extent" attribute
     */
    public void setExtent(java.lang.String extent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing extent node before adding one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EXTENT$42);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(EXTENT$42);
            }
            // Writes the text as given.
            target.setStringValue(extent);
        }
    }
    
    /**
     * Sets (as xml) the "extent" attribute
     */
    public void xsetExtent(org.w3.ns.ttmlDatatype.Extent extent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Extent target = null;
            target = (org.w3.ns.ttmlDatatype.Extent)get_store().find_attribute_user(EXTENT$42);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Extent)get_store().add_attribute_user(EXTENT$42);
            }
            // Copies the Extent value into this body's attribute.
            target.set(extent);
        }
    }
    
    /**
     * Unsets the "extent" attribute
     */
    public void unsetExtent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes extent; origin is unaffected.
            get_store().remove_attribute(EXTENT$42);
        }
    }
    
    /**
     * Gets the "fontFamily" attribute
     */
    public java.lang.String getFontFamily()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // fontFamily is read as one string, even though its text may name several families.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FONTFAMILY$44);
            if (target == null)
            {
                // Null means no fontFamily attribute.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "fontFamily" attribute
     */
    public org.w3.ns.ttmlDatatype.FontFamily xgetFontFamily()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontFamily target = null;
            // Typed FontFamily node, or null.
            target = (org.w3.ns.ttmlDatatype.FontFamily)get_store().find_attribute_user(FONTFAMILY$44);
            return target;
        }
    }
    
    /**
     * True if has "fontFamily" attribute
     */
    public boolean isSetFontFamily()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while fontFamily exists.
            return get_store().find_attribute_user(FONTFAMILY$44) != null;
        }
    }
    
    /**
     * Sets the "fontFamily" attribute
     */
    public void setFontFamily(java.lang.String fontFamily)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps a single fontFamily.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FONTFAMILY$44);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FONTFAMILY$44);
            }
            // Stores the whole text as given; this method does not split it.
            target.setStringValue(fontFamily);
        }
    }
    
    /**
     * Sets (as xml) the "fontFamily" attribute
     */
    public void xsetFontFamily(org.w3.ns.ttmlDatatype.FontFamily fontFamily)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontFamily target = null;
            target = (org.w3.ns.ttmlDatatype.FontFamily)get_store().find_attribute_user(FONTFAMILY$44);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.FontFamily)get_store().add_attribute_user(FONTFAMILY$44);
            }
            // Copies the FontFamily value.
            target.set(fontFamily);
        }
    }
    
    /**
     * Unsets the "fontFamily" attribute
     */
    public void unsetFontFamily()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes fontFamily only.
            get_store().remove_attribute(FONTFAMILY$44);
        }
    }
    
    /**
     * Gets the "fontSize" attribute
     */
    public java.lang.String getFontSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // fontSize is read as text; any units stay part of the string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FONTSIZE$46);
            if (target == null)
            {
                // Absent fontSize returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "fontSize" attribute
     */
    public org.w3.ns.ttmlDatatype.FontSize xgetFontSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontSize target = null;
            // Typed view as FontSize; null if absent.
            target = (org.w3.ns.ttmlDatatype.FontSize)get_store().find_attribute_user(FONTSIZE$46);
            return target;
        }
    }
    
    /**
     * True if has "fontSize" attribute
     */
    public boolean isSetFontSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only.
            return get_store().find_attribute_user(FONTSIZE$46) != null;
        }
    }
    
    /**
     * Sets the "fontSize" attribute
     */
    public void setFontSize(java.lang.String fontSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing fontSize node is reused.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FONTSIZE$46);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FONTSIZE$46);
            }
            // Writes the size text as given.
            target.setStringValue(fontSize);
        }
    }
    
    /**
     * Sets (as xml) the "fontSize" attribute
     */
    public void xsetFontSize(org.w3.ns.ttmlDatatype.FontSize fontSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontSize target = null;
            target = (org.w3.ns.ttmlDatatype.FontSize)get_store().find_attribute_user(FONTSIZE$46);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.FontSize)get_store().add_attribute_user(FONTSIZE$46);
            }
            // Copies the FontSize value into the attribute.
            target.set(fontSize);
        }
    }
    
    /**
     * Unsets the "fontSize" attribute
     */
    public void unsetFontSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes fontSize; getFontSize returns null afterwards.
            get_store().remove_attribute(FONTSIZE$46);
        }
    }
    
    /**
     * Gets the "fontStyle" attribute
     */
    public org.w3.ns.ttmlDatatype.FontStyle.Enum getFontStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // fontStyle is exchanged as an enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FONTSTYLE$48);
            if (target == null)
            {
                // Null when fontStyle is absent.
                return null;
            }
            // Narrows the library enum to FontStyle.Enum.
            return (org.w3.ns.ttmlDatatype.FontStyle.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "fontStyle" attribute
     */
    public org.w3.ns.ttmlDatatype.FontStyle xgetFontStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontStyle target = null;
            // Typed FontStyle node or null.
            target = (org.w3.ns.ttmlDatatype.FontStyle)get_store().find_attribute_user(FONTSTYLE$48);
            return target;
        }
    }
    
    /**
     * True if has "fontStyle" attribute
     */
    public boolean isSetFontStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for fontStyle.
            return get_store().find_attribute_user(FONTSTYLE$48) != null;
        }
    }
    
    /**
     * Sets the "fontStyle" attribute
     */
    public void setFontStyle(org.w3.ns.ttmlDatatype.FontStyle.Enum fontStyle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps one fontStyle attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FONTSTYLE$48);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FONTSTYLE$48);
            }
            // Stores the constant's string form.
            target.setEnumValue(fontStyle);
        }
    }
    
    /**
     * Sets (as xml) the "fontStyle" attribute
     */
    public void xsetFontStyle(org.w3.ns.ttmlDatatype.FontStyle fontStyle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontStyle target = null;
            target = (org.w3.ns.ttmlDatatype.FontStyle)get_store().find_attribute_user(FONTSTYLE$48);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.FontStyle)get_store().add_attribute_user(FONTSTYLE$48);
            }
            // Copies the FontStyle value.
            target.set(fontStyle);
        }
    }
    
    /**
     * Unsets the "fontStyle" attribute
     */
    public void unsetFontStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes fontStyle only.
            get_store().remove_attribute(FONTSTYLE$48);
        }
    }
    
    /**
     * Gets the "fontWeight" attribute
     */
    public org.w3.ns.ttmlDatatype.FontWeight.Enum getFontWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // fontWeight is read as an enum, not a number.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FONTWEIGHT$50);
            if (target == null)
            {
                // Absent fontWeight gives null.
                return null;
            }
            // Narrows to FontWeight.Enum.
            return (org.w3.ns.ttmlDatatype.FontWeight.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "fontWeight" attribute
     */
    public org.w3.ns.ttmlDatatype.FontWeight xgetFontWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontWeight target = null;
            // Typed FontWeight node, or null.
            target = (org.w3.ns.ttmlDatatype.FontWeight)get_store().find_attribute_user(FONTWEIGHT$50);
            return target;
        }
    }
    
    /**
     * True if has "fontWeight" attribute
     */
    public boolean isSetFontWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while fontWeight exists.
            return get_store().find_attribute_user(FONTWEIGHT$50) != null;
        }
    }
    
    /**
     * Sets the "fontWeight" attribute
     */
    public void setFontWeight(org.w3.ns.ttmlDatatype.FontWeight.Enum fontWeight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the fontWeight node if present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FONTWEIGHT$50);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FONTWEIGHT$50);
            }
            // Writes the enum constant's string form.
            target.setEnumValue(fontWeight);
        }
    }
    
    /**
     * Sets (as xml) the "fontWeight" attribute
     */
    public void xsetFontWeight(org.w3.ns.ttmlDatatype.FontWeight fontWeight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontWeight target = null;
            target = (org.w3.ns.ttmlDatatype.FontWeight)get_store().find_attribute_user(FONTWEIGHT$50);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.FontWeight)get_store().add_attribute_user(FONTWEIGHT$50);
            }
            // Copies the typed FontWeight value.
            target.set(fontWeight);
        }
    }
    
    /**
     * Unsets the "fontWeight" attribute
     */
    public void unsetFontWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes fontWeight; fontStyle is unaffected.
            get_store().remove_attribute(FONTWEIGHT$50);
        }
    }
    
    /**
     * Gets the "lineHeight" attribute
     */
    public java.lang.String getLineHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // lineHeight is read as text rather than as a number.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LINEHEIGHT$52);
            if (target == null)
            {
                // Null when lineHeight is absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "lineHeight" attribute
     */
    public org.w3.ns.ttmlDatatype.LineHeight xgetLineHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.LineHeight target = null;
            // Typed LineHeight node, or null.
            target = (org.w3.ns.ttmlDatatype.LineHeight)get_store().find_attribute_user(LINEHEIGHT$52);
            return target;
        }
    }
    
    /**
     * True if has "lineHeight" attribute
     */
    public boolean isSetLineHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only.
            return get_store().find_attribute_user(LINEHEIGHT$52) != null;
        }
    }
    
    /**
     * Sets the "lineHeight" attribute
     */
    public void setLineHeight(java.lang.String lineHeight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps one lineHeight attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LINEHEIGHT$52);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LINEHEIGHT$52);
            }
            // Stores the text as given.
            target.setStringValue(lineHeight);
        }
    }
    
    /**
     * Sets (as xml) the "lineHeight" attribute
     */
    public void xsetLineHeight(org.w3.ns.ttmlDatatype.LineHeight lineHeight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.LineHeight target = null;
            target = (org.w3.ns.ttmlDatatype.LineHeight)get_store().find_attribute_user(LINEHEIGHT$52);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.LineHeight)get_store().add_attribute_user(LINEHEIGHT$52);
            }
            // Copies the LineHeight value.
            target.set(lineHeight);
        }
    }
    
    /**
     * Unsets the "lineHeight" attribute
     */
    public void unsetLineHeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes lineHeight only.
            get_store().remove_attribute(LINEHEIGHT$52);
        }
    }
    
    /**
     * Gets the "opacity" attribute
     */
    public float getOpacity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the other getters, this one cannot return null because its result is a
            // primitive float.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPACITY$54);
            if (target == null)
            {
                // Absent opacity reads as 0.0f, the same result as an attribute explicitly set to
                // zero; use isSetOpacity to tell the two apart.
                return 0.0f;
            }
            // getFloatValue converts the stored text to a float; for a stored 0.5 this returns
            // 0.5f.
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "opacity" attribute
     */
    public org.w3.ns.ttmlDatatype.Opacity xgetOpacity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Opacity target = null;
            // Typed Opacity node; this accessor, unlike getOpacity, does return null when the
            // attribute is absent.
            target = (org.w3.ns.ttmlDatatype.Opacity)get_store().find_attribute_user(OPACITY$54);
            return target;
        }
    }
    
    /**
     * True if has "opacity" attribute
     */
    public boolean isSetOpacity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only reliable presence check for opacity, since getOpacity returns 0.0f for
            // absence.
            return get_store().find_attribute_user(OPACITY$54) != null;
        }
    }
    
    /**
     * Sets the "opacity" attribute
     */
    public void setOpacity(float opacity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing opacity node before adding one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPACITY$54);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OPACITY$54);
            }
            // setFloatValue stores the float as the attribute text.
            target.setFloatValue(opacity);
        }
    }
    
    /**
     * Sets (as xml) the "opacity" attribute
     */
    public void xsetOpacity(org.w3.ns.ttmlDatatype.Opacity opacity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Opacity target = null;
            target = (org.w3.ns.ttmlDatatype.Opacity)get_store().find_attribute_user(OPACITY$54);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Opacity)get_store().add_attribute_user(OPACITY$54);
            }
            // Copies the Opacity value from the typed argument.
            target.set(opacity);
        }
    }
    
    /**
     * Unsets the "opacity" attribute
     */
    public void unsetOpacity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getOpacity returns 0.0f and isSetOpacity is false.
            get_store().remove_attribute(OPACITY$54);
        }
    }
    
    /**
     * Gets the "origin" attribute
     */
    public java.lang.String getOrigin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // origin is read as text; no coordinates are parsed here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORIGIN$56);
            if (target == null)
            {
                // Absent origin gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "origin" attribute
     */
    public org.w3.ns.ttmlDatatype.Origin xgetOrigin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Origin target = null;
            // Typed Origin node or null.
            target = (org.w3.ns.ttmlDatatype.Origin)get_store().find_attribute_user(ORIGIN$56);
            return target;
        }
    }
    
    /**
     * True if has "origin" attribute
     */
    public boolean isSetOrigin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for origin.
            return get_store().find_attribute_user(ORIGIN$56) != null;
        }
    }
    
    /**
     * Sets the "origin" attribute
     */
    public void setOrigin(java.lang.String origin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps one origin attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORIGIN$56);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ORIGIN$56);
            }
            // Writes the text as given.
            target.setStringValue(origin);
        }
    }
    
    /**
     * Sets (as xml) the "origin" attribute
     */
    public void xsetOrigin(org.w3.ns.ttmlDatatype.Origin origin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Origin target = null;
            target = (org.w3.ns.ttmlDatatype.Origin)get_store().find_attribute_user(ORIGIN$56);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Origin)get_store().add_attribute_user(ORIGIN$56);
            }
            // Copies the Origin value into this body's attribute.
            target.set(origin);
        }
    }
    
    /**
     * Unsets the "origin" attribute
     */
    public void unsetOrigin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes origin; extent stays.
            get_store().remove_attribute(ORIGIN$56);
        }
    }
    
    /**
     * Gets the "overflow" attribute
     */
    public org.w3.ns.ttmlDatatype.Overflow.Enum getOverflow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // overflow is exchanged as an enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OVERFLOW$58);
            if (target == null)
            {
                // Null when overflow is absent.
                return null;
            }
            // Narrows to Overflow.Enum.
            return (org.w3.ns.ttmlDatatype.Overflow.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "overflow" attribute
     */
    public org.w3.ns.ttmlDatatype.Overflow xgetOverflow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Overflow target = null;
            // Typed Overflow node, or null.
            target = (org.w3.ns.ttmlDatatype.Overflow)get_store().find_attribute_user(OVERFLOW$58);
            return target;
        }
    }
    
    /**
     * True if has "overflow" attribute
     */
    public boolean isSetOverflow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while overflow exists.
            return get_store().find_attribute_user(OVERFLOW$58) != null;
        }
    }
    
    /**
     * Sets the "overflow" attribute
     */
    public void setOverflow(org.w3.ns.ttmlDatatype.Overflow.Enum overflow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing overflow node is reused.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OVERFLOW$58);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OVERFLOW$58);
            }
            // Writes the constant's string form.
            target.setEnumValue(overflow);
        }
    }
    
    /**
     * Sets (as xml) the "overflow" attribute
     */
    public void xsetOverflow(org.w3.ns.ttmlDatatype.Overflow overflow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Overflow target = null;
            target = (org.w3.ns.ttmlDatatype.Overflow)get_store().find_attribute_user(OVERFLOW$58);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Overflow)get_store().add_attribute_user(OVERFLOW$58);
            }
            // Copies the typed Overflow value.
            target.set(overflow);
        }
    }
    
    /**
     * Unsets the "overflow" attribute
     */
    public void unsetOverflow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes overflow only.
            get_store().remove_attribute(OVERFLOW$58);
        }
    }
    
    /**
     * Gets the "padding" attribute
     */
    public java.lang.String getPadding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // padding is read as one string, even if it holds several lengths.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PADDING$60);
            if (target == null)
            {
                // Absent padding returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "padding" attribute
     */
    public org.w3.ns.ttmlDatatype.Padding xgetPadding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Padding target = null;
            // Typed Padding node or null.
            target = (org.w3.ns.ttmlDatatype.Padding)get_store().find_attribute_user(PADDING$60);
            return target;
        }
    }
    
    /**
     * True if has "padding" attribute
     */
    public boolean isSetPadding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only.
            return get_store().find_attribute_user(PADDING$60) != null;
        }
    }
    
    /**
     * Sets the "padding" attribute
     */
    public void setPadding(java.lang.String padding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps a single padding attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PADDING$60);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PADDING$60);
            }
            // Stores the text as given, without splitting it.
            target.setStringValue(padding);
        }
    }
    
    /**
     * Sets (as xml) the "padding" attribute
     */
    public void xsetPadding(org.w3.ns.ttmlDatatype.Padding padding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Padding target = null;
            target = (org.w3.ns.ttmlDatatype.Padding)get_store().find_attribute_user(PADDING$60);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Padding)get_store().add_attribute_user(PADDING$60);
            }
            // Copies the Padding value.
            target.set(padding);
        }
    }
    
    /**
     * Unsets the "padding" attribute
     */
    public void unsetPadding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes padding; getPadding returns null afterwards.
            get_store().remove_attribute(PADDING$60);
        }
    }
    
    /**
     * Gets the "showBackground" attribute
     */
    public org.w3.ns.ttmlDatatype.ShowBackground.Enum getShowBackground()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // showBackground is read as an enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SHOWBACKGROUND$62);
            if (target == null)
            {
                // Null when showBackground is absent.
                return null;
            }
            // Narrows to ShowBackground.Enum.
            return (org.w3.ns.ttmlDatatype.ShowBackground.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "showBackground" attribute
     */
    public org.w3.ns.ttmlDatatype.ShowBackground xgetShowBackground()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.ShowBackground target = null;
            // Typed ShowBackground node or null.
            target = (org.w3.ns.ttmlDatatype.ShowBackground)get_store().find_attribute_user(SHOWBACKGROUND$62);
            return target;
        }
    }
    
    /**
     * True if has "showBackground" attribute
     */
    public boolean isSetShowBackground()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for showBackground.
            return get_store().find_attribute_user(SHOWBACKGROUND$62) != null;
        }
    }
    
    /**
     * Sets the "showBackground" attribute
     */
    public void setShowBackground(org.w3.ns.ttmlDatatype.ShowBackground.Enum showBackground)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing showBackground node.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SHOWBACKGROUND$62);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SHOWBACKGROUND$62);
            }
            // Writes the enum constant's string form.
            target.setEnumValue(showBackground);
        }
    }
    
    /**
     * Sets (as xml) the "showBackground" attribute
     */
    public void xsetShowBackground(org.w3.ns.ttmlDatatype.ShowBackground showBackground)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.ShowBackground target = null;
            target = (org.w3.ns.ttmlDatatype.ShowBackground)get_store().find_attribute_user(SHOWBACKGROUND$62);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.ShowBackground)get_store().add_attribute_user(SHOWBACKGROUND$62);
            }
            // Copies the ShowBackground value.
            target.set(showBackground);
        }
    }
    
    /**
     * Unsets the "showBackground" attribute
     */
    public void unsetShowBackground()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes showBackground only.
            get_store().remove_attribute(SHOWBACKGROUND$62);
        }
    }
    
    /**
     * Gets the "textAlign" attribute
     */
    public org.w3.ns.ttmlDatatype.TextAlign.Enum getTextAlign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // textAlign is exchanged as an enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TEXTALIGN$64);
            if (target == null)
            {
                // Absent textAlign returns null.
                return null;
            }
            // Narrows to TextAlign.Enum.
            return (org.w3.ns.ttmlDatatype.TextAlign.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "textAlign" attribute
     */
    public org.w3.ns.ttmlDatatype.TextAlign xgetTextAlign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TextAlign target = null;
            // Typed TextAlign node, or null.
            target = (org.w3.ns.ttmlDatatype.TextAlign)get_store().find_attribute_user(TEXTALIGN$64);
            return target;
        }
    }
    
    /**
     * True if has "textAlign" attribute
     */
    public boolean isSetTextAlign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while textAlign exists.
            return get_store().find_attribute_user(TEXTALIGN$64) != null;
        }
    }
    
    /**
     * Sets the "textAlign" attribute
     */
    public void setTextAlign(org.w3.ns.ttmlDatatype.TextAlign.Enum textAlign)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps one textAlign attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TEXTALIGN$64);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TEXTALIGN$64);
            }
            // Stores the constant's string form.
            target.setEnumValue(textAlign);
        }
    }
    
    /**
     * Sets (as xml) the "textAlign" attribute
     */
    public void xsetTextAlign(org.w3.ns.ttmlDatatype.TextAlign textAlign)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TextAlign target = null;
            target = (org.w3.ns.ttmlDatatype.TextAlign)get_store().find_attribute_user(TEXTALIGN$64);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.TextAlign)get_store().add_attribute_user(TEXTALIGN$64);
            }
            // Copies the TextAlign value.
            target.set(textAlign);
        }
    }
    
    /**
     * Unsets the "textAlign" attribute
     */
    public void unsetTextAlign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes textAlign only.
            get_store().remove_attribute(TEXTALIGN$64);
        }
    }
    
    /**
     * Gets the "textDecoration" attribute
     */
    public org.w3.ns.ttmlDatatype.TextDecoration.Enum getTextDecoration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // textDecoration is read as a single enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TEXTDECORATION$66);
            if (target == null)
            {
                // Null when textDecoration is absent.
                return null;
            }
            // Narrows to TextDecoration.Enum.
            return (org.w3.ns.ttmlDatatype.TextDecoration.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "textDecoration" attribute
     */
    public org.w3.ns.ttmlDatatype.TextDecoration xgetTextDecoration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TextDecoration target = null;
            // Typed TextDecoration node or null.
            target = (org.w3.ns.ttmlDatatype.TextDecoration)get_store().find_attribute_user(TEXTDECORATION$66);
            return target;
        }
    }
    
    /**
     * True if has "textDecoration" attribute
     */
    public boolean isSetTextDecoration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only.
            return get_store().find_attribute_user(TEXTDECORATION$66) != null;
        }
    }
    
    /**
     * Sets the "textDecoration" attribute
     */
    public void setTextDecoration(org.w3.ns.ttmlDatatype.TextDecoration.Enum textDecoration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the textDecoration node if present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TEXTDECORATION$66);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TEXTDECORATION$66);
            }
            // Writes the enum constant's string form.
            target.setEnumValue(textDecoration);
        }
    }
    
    /**
     * Sets (as xml) the "textDecoration" attribute
     */
    public void xsetTextDecoration(org.w3.ns.ttmlDatatype.TextDecoration textDecoration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TextDecoration target = null;
            target = (org.w3.ns.ttmlDatatype.TextDecoration)get_store().find_attribute_user(TEXTDECORATION$66);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.TextDecoration)get_store().add_attribute_user(TEXTDECORATION$66);
            }
            // Copies the typed TextDecoration value.
            target.set(textDecoration);
        }
    }
    
    /**
     * Unsets the "textDecoration" attribute
     */
    public void unsetTextDecoration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes textDecoration; getTextDecoration returns null afterwards.
            get_store().remove_attribute(TEXTDECORATION$66);
        }
    }
    
    /**
     * Gets the "textOutline" attribute
     */
    public java.lang.String getTextOutline()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // textOutline is read as stored text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TEXTOUTLINE$68);
            if (target == null)
            {
                // Absent textOutline gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "textOutline" attribute
     */
    public org.w3.ns.ttmlDatatype.TextOutline xgetTextOutline()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TextOutline target = null;
            // Typed TextOutline node, or null.
            target = (org.w3.ns.ttmlDatatype.TextOutline)get_store().find_attribute_user(TEXTOUTLINE$68);
            return target;
        }
    }
    
    /**
     * True if has "textOutline" attribute
     */
    public boolean isSetTextOutline()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for textOutline.
            return get_store().find_attribute_user(TEXTOUTLINE$68) != null;
        }
    }
    
    /**
     * Sets the "textOutline" attribute
     */
    public void setTextOutline(java.lang.String textOutline)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps one textOutline attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TEXTOUTLINE$68);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TEXTOUTLINE$68);
            }
            // Writes the outline text as given.
            target.setStringValue(textOutline);
        }
    }
    
    /**
     * Sets (as xml) the "textOutline" attribute
     */
    public void xsetTextOutline(org.w3.ns.ttmlDatatype.TextOutline textOutline)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TextOutline target = null;
            target = (org.w3.ns.ttmlDatatype.TextOutline)get_store().find_attribute_user(TEXTOUTLINE$68);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.TextOutline)get_store().add_attribute_user(TEXTOUTLINE$68);
            }
            // Copies the TextOutline value.
            target.set(textOutline);
        }
    }
    
    /**
     * Unsets the "textOutline" attribute
     */
    public void unsetTextOutline()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes textOutline only.
            get_store().remove_attribute(TEXTOUTLINE$68);
        }
    }
    
    /**
     * Gets the "unicodeBidi" attribute
     */
    public org.w3.ns.ttmlDatatype.UnicodeBidi.Enum getUnicodeBidi()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // unicodeBidi is exchanged as an enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNICODEBIDI$70);
            if (target == null)
            {
                // Null when unicodeBidi is absent.
                return null;
            }
            // Narrows to UnicodeBidi.Enum.
            return (org.w3.ns.ttmlDatatype.UnicodeBidi.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "unicodeBidi" attribute
     */
    public org.w3.ns.ttmlDatatype.UnicodeBidi xgetUnicodeBidi()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.UnicodeBidi target = null;
            // Typed UnicodeBidi node or null.
            target = (org.w3.ns.ttmlDatatype.UnicodeBidi)get_store().find_attribute_user(UNICODEBIDI$70);
            return target;
        }
    }
    
    /**
     * True if has "unicodeBidi" attribute
     */
    public boolean isSetUnicodeBidi()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while unicodeBidi exists.
            return get_store().find_attribute_user(UNICODEBIDI$70) != null;
        }
    }
    
    /**
     * Sets the "unicodeBidi" attribute
     */
    public void setUnicodeBidi(org.w3.ns.ttmlDatatype.UnicodeBidi.Enum unicodeBidi)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing unicodeBidi node.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNICODEBIDI$70);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(UNICODEBIDI$70);
            }
            // Stores the constant's string form.
            target.setEnumValue(unicodeBidi);
        }
    }
    
    /**
     * Sets (as xml) the "unicodeBidi" attribute
     */
    public void xsetUnicodeBidi(org.w3.ns.ttmlDatatype.UnicodeBidi unicodeBidi)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.UnicodeBidi target = null;
            target = (org.w3.ns.ttmlDatatype.UnicodeBidi)get_store().find_attribute_user(UNICODEBIDI$70);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.UnicodeBidi)get_store().add_attribute_user(UNICODEBIDI$70);
            }
            // Copies the UnicodeBidi value.
            target.set(unicodeBidi);
        }
    }
    
    /**
     * Unsets the "unicodeBidi" attribute
     */
    public void unsetUnicodeBidi()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes unicodeBidi; direction is unaffected.
            get_store().remove_attribute(UNICODEBIDI$70);
        }
    }
    
    /**
     * Gets the "visibility" attribute
     */
    public org.w3.ns.ttmlDatatype.Visibility.Enum getVisibility()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // visibility is read as an enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBILITY$72);
            if (target == null)
            {
                // Absent visibility returns null.
                return null;
            }
            // Narrows to Visibility.Enum.
            return (org.w3.ns.ttmlDatatype.Visibility.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "visibility" attribute
     */
    public org.w3.ns.ttmlDatatype.Visibility xgetVisibility()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Visibility target = null;
            // Typed Visibility node, or null.
            target = (org.w3.ns.ttmlDatatype.Visibility)get_store().find_attribute_user(VISIBILITY$72);
            return target;
        }
    }
    
    /**
     * True if has "visibility" attribute
     */
    public boolean isSetVisibility()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only.
            return get_store().find_attribute_user(VISIBILITY$72) != null;
        }
    }
    
    /**
     * Sets the "visibility" attribute
     */
    public void setVisibility(org.w3.ns.ttmlDatatype.Visibility.Enum visibility)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps a single visibility attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBILITY$72);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VISIBILITY$72);
            }
            // Writes the enum constant's string form.
            target.setEnumValue(visibility);
        }
    }
    
    /**
     * Sets (as xml) the "visibility" attribute
     */
    public void xsetVisibility(org.w3.ns.ttmlDatatype.Visibility visibility)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Visibility target = null;
            target = (org.w3.ns.ttmlDatatype.Visibility)get_store().find_attribute_user(VISIBILITY$72);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Visibility)get_store().add_attribute_user(VISIBILITY$72);
            }
            // Copies the typed Visibility value.
            target.set(visibility);
        }
    }
    
    /**
     * Unsets the "visibility" attribute
     */
    public void unsetVisibility()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes visibility only.
            get_store().remove_attribute(VISIBILITY$72);
        }
    }
    
    /**
     * Gets the "wrapOption" attribute
     */
    public org.w3.ns.ttmlDatatype.WrapOption.Enum getWrapOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // wrapOption is exchanged as an enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WRAPOPTION$74);
            if (target == null)
            {
                // Null when wrapOption is absent.
                return null;
            }
            // Narrows to WrapOption.Enum.
            return (org.w3.ns.ttmlDatatype.WrapOption.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "wrapOption" attribute
     */
    public org.w3.ns.ttmlDatatype.WrapOption xgetWrapOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.WrapOption target = null;
            // Typed WrapOption node or null.
            target = (org.w3.ns.ttmlDatatype.WrapOption)get_store().find_attribute_user(WRAPOPTION$74);
            return target;
        }
    }
    
    /**
     * True if has "wrapOption" attribute
     */
    public boolean isSetWrapOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for wrapOption.
            return get_store().find_attribute_user(WRAPOPTION$74) != null;
        }
    }
    
    /**
     * Sets the "wrapOption" attribute
     */
    public void setWrapOption(org.w3.ns.ttmlDatatype.WrapOption.Enum wrapOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing wrapOption node is reused.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WRAPOPTION$74);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(WRAPOPTION$74);
            }
            // Stores the constant's string form.
            target.setEnumValue(wrapOption);
        }
    }
    
    /**
     * Sets (as xml) the "wrapOption" attribute
     */
    public void xsetWrapOption(org.w3.ns.ttmlDatatype.WrapOption wrapOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.WrapOption target = null;
            target = (org.w3.ns.ttmlDatatype.WrapOption)get_store().find_attribute_user(WRAPOPTION$74);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.WrapOption)get_store().add_attribute_user(WRAPOPTION$74);
            }
            // Copies the WrapOption value.
            target.set(wrapOption);
        }
    }
    
    /**
     * Unsets the "wrapOption" attribute
     */
    public void unsetWrapOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes wrapOption only.
            get_store().remove_attribute(WRAPOPTION$74);
        }
    }
    
    /**
     * Gets the "writingMode" attribute
     */
    public org.w3.ns.ttmlDatatype.WritingMode.Enum getWritingMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // writingMode is read as an enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WRITINGMODE$76);
            if (target == null)
            {
                // Absent writingMode returns null.
                return null;
            }
            // Narrows to WritingMode.Enum.
            return (org.w3.ns.ttmlDatatype.WritingMode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "writingMode" attribute
     */
    public org.w3.ns.ttmlDatatype.WritingMode xgetWritingMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.WritingMode target = null;
            // Typed WritingMode node, or null.
            target = (org.w3.ns.ttmlDatatype.WritingMode)get_store().find_attribute_user(WRITINGMODE$76);
            return target;
        }
    }
    
    /**
     * True if has "writingMode" attribute
     */
    public boolean isSetWritingMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while writingMode exists.
            return get_store().find_attribute_user(WRITINGMODE$76) != null;
        }
    }
    
    /**
     * Sets the "writingMode" attribute
     */
    public void setWritingMode(org.w3.ns.ttmlDatatype.WritingMode.Enum writingMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps one writingMode attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WRITINGMODE$76);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(WRITINGMODE$76);
            }
            // Writes the enum constant's string form.
            target.setEnumValue(writingMode);
        }
    }
    
    /**
     * Sets (as xml) the "writingMode" attribute
     */
    public void xsetWritingMode(org.w3.ns.ttmlDatatype.WritingMode writingMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.WritingMode target = null;
            target = (org.w3.ns.ttmlDatatype.WritingMode)get_store().find_attribute_user(WRITINGMODE$76);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.WritingMode)get_store().add_attribute_user(WRITINGMODE$76);
            }
            // Copies the typed WritingMode value.
            target.set(writingMode);
        }
    }
    
    /**
     * Unsets the "writingMode" attribute
     */
    public void unsetWritingMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes writingMode; getWritingMode returns null afterwards.
            get_store().remove_attribute(WRITINGMODE$76);
        }
    }
    
    /**
     * Gets the "zIndex" attribute
     */
    public java.lang.String getZIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // zIndex is read as text, so it is not converted to a number here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ZINDEX$78);
            if (target == null)
            {
                // Null when zIndex is absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "zIndex" attribute
     */
    public org.w3.ns.ttmlDatatype.ZIndex xgetZIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.ZIndex target = null;
            // Typed ZIndex node or null.
            target = (org.w3.ns.ttmlDatatype.ZIndex)get_store().find_attribute_user(ZINDEX$78);
            return target;
        }
    }
    
    /**
     * True if has "zIndex" attribute
     */
    public boolean isSetZIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only.
            return get_store().find_attribute_user(ZINDEX$78) != null;
        }
    }
    
    /**
     * Sets the "zIndex" attribute
     */
    public void setZIndex(java.lang.String zIndex)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the zIndex node if present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ZINDEX$78);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ZINDEX$78);
            }
            // Stores the text as given.
            target.setStringValue(zIndex);
        }
    }
    
    /**
     * Sets (as xml) the "zIndex" attribute
     */
    public void xsetZIndex(org.w3.ns.ttmlDatatype.ZIndex zIndex)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.ZIndex target = null;
            target = (org.w3.ns.ttmlDatatype.ZIndex)get_store().find_attribute_user(ZINDEX$78);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.ZIndex)get_store().add_attribute_user(ZINDEX$78);
            }
            // Copies the ZIndex value into this body's attribute.
            target.set(zIndex);
        }
    }
    
    /**
     * Unsets the "zIndex" attribute
     */
    public void unsetZIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes zIndex only; the last of the styling attributes.
            get_store().remove_attribute(ZINDEX$78);
        }
    }
    
    /**
     * Gets the "agent" attribute
     */
    public java.util.List getAgent2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the agent attribute via AGENT2$80; agent child elements are not consulted.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AGENT2$80);
            if (target == null)
            {
                // Null means no agent attribute, even when agent child elements exist.
                return null;
            }
            // getListValue returns the attribute's items as a java.util.List.
            return target.getListValue();
        }
    }
    
    /**
     * Gets (as xml) the "agent" attribute
     */
    public org.w3.ns.ttmlDatatype.Agent xgetAgent2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Agent target = null;
            // Typed view as ttmlDatatype.Agent, or null when the attribute is absent.
            target = (org.w3.ns.ttmlDatatype.Agent)get_store().find_attribute_user(AGENT2$80);
            return target;
        }
    }
    
    /**
     * True if has "agent" attribute
     */
    public boolean isSetAgent2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of the attribute only; sizeOfAgentArray counts the child elements instead.
            return get_store().find_attribute_user(AGENT2$80) != null;
        }
    }
    
    /**
     * Sets the "agent" attribute
     */
    public void setAgent2(java.util.List agent2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing agent attribute before adding one, inside the same lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AGENT2$80);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(AGENT2$80);
            }
            // Writes the list's items into the one agent attribute.
            target.setListValue(agent2);
        }
    }
    
    /**
     * Sets (as xml) the "agent" attribute
     */
    public void xsetAgent2(org.w3.ns.ttmlDatatype.Agent agent2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Agent target = null;
            target = (org.w3.ns.ttmlDatatype.Agent)get_store().find_attribute_user(AGENT2$80);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Agent)get_store().add_attribute_user(AGENT2$80);
            }
            // Copies the Agent value from the typed argument.
            target.set(agent2);
        }
    }
    
    /**
     * Unsets the "agent" attribute
     */
    public void unsetAgent2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the agent attribute; agent child elements remain in place.
            get_store().remove_attribute(AGENT2$80);
        }
    }
    
    /**
     * Gets the "role" attribute
     */
    public java.util.List getRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // role is looked up as a list-valued attribute in the metadata namespace.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ROLE$82);
            if (target == null)
            {
                // Returns null when role is absent.
                return null;
            }
            // getListValue splits the stored value into a java.util.List of role items.
            return target.getListValue();
        }
    }
    
    /**
     * Gets (as xml) the "role" attribute
     */
    public org.w3.ns.ttmlDatatype.Role xgetRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Role target = null;
            // Typed Role node, or null.
            target = (org.w3.ns.ttmlDatatype.Role)get_store().find_attribute_user(ROLE$82);
            return target;
        }
    }
    
    /**
     * True if has "role" attribute
     */
    public boolean isSetRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for role only.
            return get_store().find_attribute_user(ROLE$82) != null;
        }
    }
    
    /**
     * Sets the "role" attribute
     */
    public void setRole(java.util.List role)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add under the lock keeps a single role attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ROLE$82);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ROLE$82);
            }
            // Writes every item of the list into that one attribute.
            target.setListValue(role);
        }
    }
    
    /**
     * Sets (as xml) the "role" attribute
     */
    public void xsetRole(org.w3.ns.ttmlDatatype.Role role)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Role target = null;
            target = (org.w3.ns.ttmlDatatype.Role)get_store().find_attribute_user(ROLE$82);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Role)get_store().add_attribute_user(ROLE$82);
            }
            // Copies the typed Role value into this body's attribute.
            target.set(role);
        }
    }
    
    /**
     * Unsets the "role" attribute
     */
    public void unsetRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes role; getRole returns null and isSetRole is false afterwards.
            get_store().remove_attribute(ROLE$82);
        }
    }
}

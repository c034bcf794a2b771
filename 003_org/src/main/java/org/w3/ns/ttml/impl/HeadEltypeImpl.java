package org.w3.ns.ttml.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.HeadEltype;
import org.w3.ns.ttml.LayoutEltype;
import org.w3.ns.ttml.MetadataEltype;
import org.w3.ns.ttml.StylingEltype;
import org.w3.ns.ttmlMetadata.AgentEltype;
import org.w3.ns.ttmlMetadata.CopyrightEltype;
import org.w3.ns.ttmlMetadata.DescEltype;
import org.w3.ns.ttmlMetadata.TitleEltype;
import org.w3.ns.ttmlParameter.ProfileEltype;

/**
 * An XML HeadEltype(@http://www.w3.org/ns/ttml).
 *
 * This is a complex type.
 */
public class HeadEltypeImpl extends XmlComplexContentImpl implements HeadEltype
{
    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type to the base class, which holds it for this element's typed behavior.
     */
    public HeadEltypeImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName AGENT_QNAME = new javax.xml.namespace.QName("http://www.w3.org/ns/ttml#metadata", "agent");
    private static final javax.xml.namespace.QName COPYRIGHT_QNAME = new javax.xml.namespace.QName("http://www.w3.org/ns/ttml#metadata", "copyright");
    private static final javax.xml.namespace.QName DESC_QNAME = new javax.xml.namespace.QName("http://www.w3.org/ns/ttml#metadata", "desc");
    private static final javax.xml.namespace.QName TITLE_QNAME = new javax.xml.namespace.QName("http://www.w3.org/ns/ttml#metadata", "title");
    private static final javax.xml.namespace.QName METADATA_QNAME = new javax.xml.namespace.QName("http://www.w3.org/ns/ttml", "metadata");
    private static final javax.xml.namespace.QName PROFILE_QNAME = new javax.xml.namespace.QName("http://www.w3.org/ns/ttml#parameter", "profile");
    private static final javax.xml.namespace.QName STYLING_QNAME = new javax.xml.namespace.QName("http://www.w3.org/ns/ttml", "styling");
    private static final javax.xml.namespace.QName LAYOUT_QNAME = new javax.xml.namespace.QName("http://www.w3.org/ns/ttml", "layout");
    /**
     * The id name has an empty namespace URI, so it matches an unprefixed id attribute, while lang
     * and space use the XML namespace and so match xml:lang and xml:space.
     */
    private static final javax.xml.namespace.QName ID_QNAME = new javax.xml.namespace.QName("", "id");
    private static final javax.xml.namespace.QName LANG_QNAME = new javax.xml.namespace.QName("http://www.w3.org/XML/1998/namespace", "lang");
    private static final javax.xml.namespace.QName SPACE_QNAME = new javax.xml.namespace.QName("http://www.w3.org/XML/1998/namespace", "space");

    /**
     * Gathers every agent child into an array built fresh on each call, so later adds or removes
     * do not change it, though its entries are the live child objects. With no agents the result
     * is an empty array, not null.
     */
    public AgentEltype[] getAgentArray()
    {
        // The monitor() lock serializes this read with other accessors on the same store, and
        // check_orphaned() runs first so that a detached object fails before the store is used.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(AGENT_QNAME, targetList);
            // Sizing the array to the list and passing it to toArray yields a typed AgentEltype[]
            // rather than an Object[].
            AgentEltype[] result = new AgentEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Fetches the i-th agent. The store answers null for an index past the end, and that null
     * becomes IndexOutOfBoundsException. For example, with two agents, indices 0 and 1 return
     * objects and index 2 throws.
     */
    public AgentEltype getAgentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AgentEltype target = null;
            target = (AgentEltype)get_store().find_element_user(AGENT_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Counts only agent children, so valid indices for getAgentArray(int), setAgentArray(int, ...)
     * and removeAgent run from 0 to this value minus one.
     */
    public int sizeOfAgentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AGENT_QNAME);
        }
    }
    
    /**
     * Replaces the whole run of agent children with the array's contents through the base-class
     * arraySetterHelper, after the orphan check.
     */
    public void setAgentArray(AgentEltype[] agentArray)
    {
        check_orphaned();
        arraySetterHelper(agentArray, AGENT_QNAME);
    }
    
    /**
     * Overwrites the agent already at index i. The ARRAYITEM kind tells the helper to address one
     * entry of a repeated element rather than a single child.
     */
    public void setAgentArray(int i, AgentEltype agent)
    {
        generatedSetterHelperImpl(agent, AGENT_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts a new empty agent so that it ends up at index i, and later agents move up one place.
     * For example, insertNewAgent(0) with two agents makes the new one first and shifts the old
     * ones to 1 and 2. The caller fills in the returned child.
     */
    public AgentEltype insertNewAgent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AgentEltype target = null;
            target = (AgentEltype)get_store().insert_element_user(AGENT_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends a new empty agent after the existing ones and returns it, so its index equals
     * sizeOfAgentArray() before the call.
     */
    public AgentEltype addNewAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AgentEltype target = null;
            target = (AgentEltype)get_store().add_element_user(AGENT_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the agent at index i, and agents after it move down one place, so removing in a
     * forward loop skips entries unless the index is held back.
     */
    public void removeAgent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(AGENT_QNAME, i);
        }
    }
    
    public CopyrightEltype[] getCopyrightArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COPYRIGHT_QNAME, targetList);
            CopyrightEltype[] result = new CopyrightEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * An out-of-range index surfaces as IndexOutOfBoundsException because the store returns null
     * for it.
     */
    public CopyrightEltype getCopyrightArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CopyrightEltype target = null;
            target = (CopyrightEltype)get_store().find_element_user(COPYRIGHT_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfCopyrightArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COPYRIGHT_QNAME);
        }
    }
    
    public void setCopyrightArray(CopyrightEltype[] copyrightArray)
    {
        check_orphaned();
        arraySetterHelper(copyrightArray, COPYRIGHT_QNAME);
    }
    
    public void setCopyrightArray(int i, CopyrightEltype copyright)
    {
        generatedSetterHelperImpl(copyright, COPYRIGHT_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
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
    
    public void removeCopyright(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COPYRIGHT_QNAME, i);
        }
    }
    
    /**
     * Desc children are counted and indexed apart from the other metadata-namespace kinds, so desc
     * index 0 is the first desc, whatever agents or titles come before it.
     */
    public DescEltype[] getDescArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DESC_QNAME, targetList);
            DescEltype[] result = new DescEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Throws IndexOutOfBoundsException when i is not below sizeOfDescArray().
     */
    public DescEltype getDescArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DescEltype target = null;
            target = (DescEltype)get_store().find_element_user(DESC_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfDescArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DESC_QNAME);
        }
    }
    
    /**
     * Replaces every desc child with the array's entries.
     */
    public void setDescArray(DescEltype[] descArray)
    {
        check_orphaned();
        arraySetterHelper(descArray, DESC_QNAME);
    }
    
    public void setDescArray(int i, DescEltype desc)
    {
        generatedSetterHelperImpl(desc, DESC_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Places a new empty desc at index i and returns it for filling.
     */
    public DescEltype insertNewDesc(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DescEltype target = null;
            target = (DescEltype)get_store().insert_element_user(DESC_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends a new empty desc and returns it.
     */
    public DescEltype addNewDesc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DescEltype target = null;
            target = (DescEltype)get_store().add_element_user(DESC_QNAME);
            return target;
        }
    }
    
    public void removeDesc(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DESC_QNAME, i);
        }
    }
    
    /**
     * Returns all title children as a new array, empty when there are none.
     */
    public TitleEltype[] getTitleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TITLE_QNAME, targetList);
            TitleEltype[] result = new TitleEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * The null from the store for a missing index is turned into IndexOutOfBoundsException.
     */
    public TitleEltype getTitleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TitleEltype target = null;
            target = (TitleEltype)get_store().find_element_user(TITLE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfTitleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TITLE_QNAME);
        }
    }
    
    public void setTitleArray(TitleEltype[] titleArray)
    {
        check_orphaned();
        arraySetterHelper(titleArray, TITLE_QNAME);
    }
    
    /**
     * Overwrites the title at index i through the array-item setter helper.
     */
    public void setTitleArray(int i, TitleEltype title)
    {
        generatedSetterHelperImpl(title, TITLE_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * New title lands at index i, and existing titles from i onward shift up.
     */
    public TitleEltype insertNewTitle(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TitleEltype target = null;
            target = (TitleEltype)get_store().insert_element_user(TITLE_QNAME, i);
            return target;
        }
    }
    
    public TitleEltype addNewTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TitleEltype target = null;
            target = (TitleEltype)get_store().add_element_user(TITLE_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the title at index i.
     */
    public void removeTitle(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TITLE_QNAME, i);
        }
    }
    
    /**
     * Metadata here is the core TTML metadata element, a different name from the
     * metadata-namespace children above, so it has its own count and indices.
     */
    public MetadataEltype[] getMetadataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(METADATA_QNAME, targetList);
            MetadataEltype[] result = new MetadataEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Index past the last metadata child raises IndexOutOfBoundsException.
     */
    public MetadataEltype getMetadataArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataEltype target = null;
            target = (MetadataEltype)get_store().find_element_user(METADATA_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfMetadataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(METADATA_QNAME);
        }
    }
    
    /**
     * Replaces all metadata children with the array's contents.
     */
    public void setMetadataArray(MetadataEltype[] metadataArray)
    {
        check_orphaned();
        arraySetterHelper(metadataArray, METADATA_QNAME);
    }
    
    public void setMetadataArray(int i, MetadataEltype metadata)
    {
        generatedSetterHelperImpl(metadata, METADATA_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts an empty metadata child at index i and returns it.
     */
    public MetadataEltype insertNewMetadata(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataEltype target = null;
            target = (MetadataEltype)get_store().insert_element_user(METADATA_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends an empty metadata child and returns it.
     */
    public MetadataEltype addNewMetadata()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataEltype target = null;
            target = (MetadataEltype)get_store().add_element_user(METADATA_QNAME);
            return target;
        }
    }
    
    public void removeMetadata(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(METADATA_QNAME, i);
        }
    }
    
    /**
     * Profile children come from the parameter namespace and are gathered here into a fresh array,
     * empty when none exist.
     */
    public ProfileEltype[] getProfileArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PROFILE_QNAME, targetList);
            ProfileEltype[] result = new ProfileEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Missing index means a null from the store, turned into IndexOutOfBoundsException.
     */
    public ProfileEltype getProfileArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProfileEltype target = null;
            target = (ProfileEltype)get_store().find_element_user(PROFILE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfProfileArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROFILE_QNAME);
        }
    }
    
    /**
     * Replaces all profile children with the given array.
     */
    public void setProfileArray(ProfileEltype[] profileArray)
    {
        check_orphaned();
        arraySetterHelper(profileArray, PROFILE_QNAME);
    }
    
    public void setProfileArray(int i, ProfileEltype profile)
    {
        generatedSetterHelperImpl(profile, PROFILE_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts an empty profile at index i and shifts later ones up.
     */
    public ProfileEltype insertNewProfile(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProfileEltype target = null;
            target = (ProfileEltype)get_store().insert_element_user(PROFILE_QNAME, i);
            return target;
        }
    }
    
    public ProfileEltype addNewProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProfileEltype target = null;
            target = (ProfileEltype)get_store().add_element_user(PROFILE_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the profile at index i.
     */
    public void removeProfile(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROFILE_QNAME, i);
        }
    }
    
    /**
     * Returns the first styling child, or null when there is none, so callers must check for null
     * or call isSetStyling first.
     */
    public StylingEltype getStyling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StylingEltype target = null;
            target = (StylingEltype)get_store().find_element_user(STYLING_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Counts styling children instead of looking one up and reports true for any count above zero.
     */
    public boolean isSetStyling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STYLING_QNAME) != 0;
        }
    }
    
    /**
     * Writes the given styling into the element at index 0 using the SINGLETON kind, the
     * single-child form of the helper used by the array-item setters.
     */
    public void setStyling(StylingEltype styling)
    {
        generatedSetterHelperImpl(styling, STYLING_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Adds a new empty styling child through add_element_user without looking for an existing one,
     * so check isSetStyling first when one styling element is wanted.
     */
    public StylingEltype addNewStyling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StylingEltype target = null;
            target = (StylingEltype)get_store().add_element_user(STYLING_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the styling child at index 0, after which getStyling returns null if no other
     * styling child remains.
     */
    public void unsetStyling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(STYLING_QNAME, 0);
        }
    }
    
    /**
     * Returns the first layout child, or null when absent.
     */
    public LayoutEltype getLayout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LayoutEltype target = null;
            target = (LayoutEltype)get_store().find_element_user(LAYOUT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True when at least one layout child exists.
     */
    public boolean isSetLayout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LAYOUT_QNAME) != 0;
        }
    }
    
    /**
     * Writes the given layout into the element at index 0 through the SINGLETON setter kind.
     */
    public void setLayout(LayoutEltype layout)
    {
        generatedSetterHelperImpl(layout, LAYOUT_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Adds a new empty layout child without checking for an existing one, and returns it.
     */
    public LayoutEltype addNewLayout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LayoutEltype target = null;
            target = (LayoutEltype)get_store().add_element_user(LAYOUT_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the layout child at index 0.
     */
    public void unsetLayout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LAYOUT_QNAME, 0);
        }
    }
    
    /**
     * Reads the id attribute as its text, or null when the attribute is absent, so absent and
     * empty stay distinguishable.
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the typed XmlID attribute object itself, or null when absent. Changes made through
     * it land in the document.
     */
    public org.apache.xmlbeans.XmlID xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID_QNAME);
            return target;
        }
    }
    
    /**
     * Tests presence only, so an id with an empty value still counts as set.
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(ID_QNAME) != null;
        }
    }
    
    /**
     * Finds the id attribute or creates it on first use, then writes the string, so repeated calls
     * overwrite the one attribute.
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID_QNAME);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Uses the same find-or-create step, then copies the given XmlID's value in with set, so the
     * argument itself is not attached to this element.
     */
    public void xsetId(org.apache.xmlbeans.XmlID id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(ID_QNAME);
            }
            target.set(id);
        }
    }
    
    /**
     * Drops the id attribute, after which getId and xgetId return null and isSetId returns false.
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(ID_QNAME);
        }
    }
    
    /**
     * Returns the xml:lang text, or null when the attribute is absent.
     */
    public java.lang.String getLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Typed XmlLanguage view of xml:lang, or null when absent.
     */
    public org.apache.xmlbeans.XmlLanguage xgetLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LANG_QNAME);
            return target;
        }
    }
    
    public boolean isSetLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(LANG_QNAME) != null;
        }
    }
    
    /**
     * Creates xml:lang if missing, then stores the string.
     */
    public void setLang(java.lang.String lang)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LANG_QNAME);
            }
            target.setStringValue(lang);
        }
    }
    
    /**
     * Creates xml:lang if missing, then copies the given value's content into it.
     */
    public void xsetLang(org.apache.xmlbeans.XmlLanguage lang)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LANG_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLanguage)get_store().add_attribute_user(LANG_QNAME);
            }
            target.set(lang);
        }
    }
    
    public void unsetLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(LANG_QNAME);
        }
    }
    
    /**
     * Maps the xml:space text to its Space.Enum constant through getEnumValue. An absent attribute
     * gives null. The cast relies on the attribute's value type being SpaceAttribute.Space.
     */
    public org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum getSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SPACE_QNAME);
            if (target == null)
            {
                return null;
            }
            return (org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Returns the typed Space attribute object, or null when absent.
     */
    public org.w3.xml.x1998.namespace.SpaceAttribute.Space xgetSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.xml.x1998.namespace.SpaceAttribute.Space target = null;
            target = (org.w3.xml.x1998.namespace.SpaceAttribute.Space)get_store().find_attribute_user(SPACE_QNAME);
            return target;
        }
    }
    
    public boolean isSetSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(SPACE_QNAME) != null;
        }
    }
    
    /**
     * Takes an enum constant, so only Space.Enum values can be written through this path. The
     * attribute is created first when missing.
     */
    public void setSpace(org.w3.xml.x1998.namespace.SpaceAttribute.Space.Enum space)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SPACE_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SPACE_QNAME);
            }
            target.setEnumValue(space);
        }
    }
    
    /**
     * Finds or creates xml:space, then copies the given typed value into it.
     */
    public void xsetSpace(org.w3.xml.x1998.namespace.SpaceAttribute.Space space)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.xml.x1998.namespace.SpaceAttribute.Space target = null;
            target = (org.w3.xml.x1998.namespace.SpaceAttribute.Space)get_store().find_attribute_user(SPACE_QNAME);
            if (target == null)
            {
                target = (org.w3.xml.x1998.namespace.SpaceAttribute.Space)get_store().add_attribute_user(SPACE_QNAME);
            }
            target.set(space);
        }
    }
    
    /**
     * Removes xml:space, after which getSpace returns null.
     */
    public void unsetSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(SPACE_QNAME);
        }
    }
}

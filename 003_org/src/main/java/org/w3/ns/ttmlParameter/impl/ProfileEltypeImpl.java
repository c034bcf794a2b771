package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlParameter.ProfileEltype;

/**
 * An XML profile(@http://www.w3.org/ns/ttml#parameter).
 *
 * This is a complex type.
 */
public class ProfileEltypeImpl extends XmlComplexContentImpl implements ProfileEltype
{
    private static final long serialVersionUID = 1L;
    
    public ProfileEltypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child names span three namespaces. The four descriptive elements use the metadata namespace,
     * "metadata" uses the core TTML namespace, and "features" and "extensions" use the parameter
     * namespace. Each constant must match the schema exactly, because every find, count, insert
     * and removal is keyed on it.
     */
    private static final QName AGENT$0 = 
        new QName("http://www.w3.org/ns/ttml#metadata", "agent");
    private static final QName COPYRIGHT$2 = 
        new QName("http://www.w3.org/ns/ttml#metadata", "copyright");
    private static final QName DESC$4 = 
        new QName("http://www.w3.org/ns/ttml#metadata", "desc");
    private static final QName TITLE$6 = 
        new QName("http://www.w3.org/ns/ttml#metadata", "title");
    private static final QName METADATA$8 = 
        new QName("http://www.w3.org/ns/ttml", "metadata");
    private static final QName FEATURES$10 = 
        new QName("http://www.w3.org/ns/ttml#parameter", "features");
    private static final QName EXTENSIONS$12 = 
        new QName("http://www.w3.org/ns/ttml#parameter", "extensions");
    /**
     * The "id" attribute is looked up in the XML namespace, and "use" with an empty namespace so
     * only an unprefixed "use" matches. Putting them in a TTML namespace would make every attribute
     * lookup below find nothing.
     */
    private static final QName ID$14 = 
        new QName(javax.xml.XMLConstants.XML_NS_URI, "id");
    private static final QName USE$16 = 
        new QName("", "use");
    
    
    /**
     * Gets array of all "agent" elements
     */
    @Override
    public org.w3.ns.ttmlMetadata.AgentEltype[] getAgentArray()
    {
        // Reads and writes hold the store's monitor, so the set of "agent" children cannot change
        // between collecting them and copying them out.
        synchronized (monitor())
        {
            // check_orphaned is always the first step, ahead of any store access, so whatever it
            // rejects is rejected before anything is read or changed.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(AGENT$0, targetList);
            // The array is sized from the collected list before copying, so it has the element
            // type AgentEltype rather than Object. With no agent children the result is a
            // zero-length array, never null.
            org.w3.ns.ttmlMetadata.AgentEltype[] result = new org.w3.ns.ttmlMetadata.AgentEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "agent" element
     */
    @Override
    public org.w3.ns.ttmlMetadata.AgentEltype getAgentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlMetadata.AgentEltype target = null;
            // The store yields null for an index with no matching element. That is turned into
            // IndexOutOfBoundsException, so callers never receive null. With three agents, indices
            // 0 to 2 succeed, while 3 or -1 throw.
            target = (org.w3.ns.ttmlMetadata.AgentEltype)get_store().find_element_user(AGENT$0, i);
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
            // Counts only "agent" children; the other child kinds are not included.
            return get_store().count_elements(AGENT$0);
        }
    }
    
    /**
     * Sets array of all "agent" element  WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setAgentArray(org.w3.ns.ttmlMetadata.AgentEltype[] agentArray)
    {
        // The orphan check comes before the whole "agent" sequence is replaced, so a rejected call
        // leaves the existing agents in place.
        check_orphaned();
        arraySetterHelper(agentArray, AGENT$0);
    }
    
    /**
     * Sets ith "agent" element
     */
    @Override
    public void setAgentArray(int i, org.w3.ns.ttmlMetadata.AgentEltype agent)
    {
        // Replaces the element at index i within the "agent" sequence. Every indexed setter in
        // this class passes the same mode value 2.
        generatedSetterHelperImpl(agent, AGENT$0, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "agent" element
     */
    @Override
    public org.w3.ns.ttmlMetadata.AgentEltype insertNewAgent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlMetadata.AgentEltype target = null;
            // The new empty element takes position i among the "agent" elements, and those
            // previously at i or later move up by one. The returned object is the element now in
            // the document, ready to be filled in.
            target = (org.w3.ns.ttmlMetadata.AgentEltype)get_store().insert_element_user(AGENT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "agent" element
     */
    @Override
    public org.w3.ns.ttmlMetadata.AgentEltype addNewAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlMetadata.AgentEltype target = null;
            // Appended after the last existing "agent". With none present, it becomes index 0.
            target = (org.w3.ns.ttmlMetadata.AgentEltype)get_store().add_element_user(AGENT$0);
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
            // Agents after index i move down by one. With agents 0 to 3, removing 1 makes the old
            // 2 become 1, so removing several by ascending index skips elements.
            get_store().remove_element(AGENT$0, i);
        }
    }
    
    /**
     * Gets array of all "copyright" elements
     */
    @Override
    public org.w3.ns.ttmlMetadata.CopyrightEltype[] getCopyrightArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COPYRIGHT$2, targetList);
            org.w3.ns.ttmlMetadata.CopyrightEltype[] result = new org.w3.ns.ttmlMetadata.CopyrightEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "copyright" element
     */
    @Override
    public org.w3.ns.ttmlMetadata.CopyrightEltype getCopyrightArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlMetadata.CopyrightEltype target = null;
            target = (org.w3.ns.ttmlMetadata.CopyrightEltype)get_store().find_element_user(COPYRIGHT$2, i);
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
     * Sets array of all "copyright" element  WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setCopyrightArray(org.w3.ns.ttmlMetadata.CopyrightEltype[] copyrightArray)
    {
        check_orphaned();
        arraySetterHelper(copyrightArray, COPYRIGHT$2);
    }
    
    /**
     * Sets ith "copyright" element
     */
    @Override
    public void setCopyrightArray(int i, org.w3.ns.ttmlMetadata.CopyrightEltype copyright)
    {
        generatedSetterHelperImpl(copyright, COPYRIGHT$2, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "copyright" element
     */
    @Override
    public org.w3.ns.ttmlMetadata.CopyrightEltype insertNewCopyright(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlMetadata.CopyrightEltype target = null;
            target = (org.w3.ns.ttmlMetadata.CopyrightEltype)get_store().insert_element_user(COPYRIGHT$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "copyright" element
     */
    @Override
    public org.w3.ns.ttmlMetadata.CopyrightEltype addNewCopyright()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlMetadata.CopyrightEltype target = null;
            target = (org.w3.ns.ttmlMetadata.CopyrightEltype)get_store().add_element_user(COPYRIGHT$2);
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
    public org.w3.ns.ttmlMetadata.DescEltype[] getDescArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DESC$4, targetList);
            org.w3.ns.ttmlMetadata.DescEltype[] result = new org.w3.ns.ttmlMetadata.DescEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "desc" element
     */
    @Override
    public org.w3.ns.ttmlMetadata.DescEltype getDescArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlMetadata.DescEltype target = null;
            // An index with no "desc" element throws IndexOutOfBoundsException.
            target = (org.w3.ns.ttmlMetadata.DescEltype)get_store().find_element_user(DESC$4, i);
            if (target == null)
            {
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
            return get_store().count_elements(DESC$4);
        }
    }
    
    /**
     * Sets array of all "desc" element  WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setDescArray(org.w3.ns.ttmlMetadata.DescEltype[] descArray)
    {
        check_orphaned();
        arraySetterHelper(descArray, DESC$4);
    }
    
    /**
     * Sets ith "desc" element
     */
    @Override
    public void setDescArray(int i, org.w3.ns.ttmlMetadata.DescEltype desc)
    {
        generatedSetterHelperImpl(desc, DESC$4, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "desc" element
     */
    @Override
    public org.w3.ns.ttmlMetadata.DescEltype insertNewDesc(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlMetadata.DescEltype target = null;
            // Descs at index i or later shift up by one.
            target = (org.w3.ns.ttmlMetadata.DescEltype)get_store().insert_element_user(DESC$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "desc" element
     */
    @Override
    public org.w3.ns.ttmlMetadata.DescEltype addNewDesc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlMetadata.DescEltype target = null;
            target = (org.w3.ns.ttmlMetadata.DescEltype)get_store().add_element_user(DESC$4);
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
            // Later descs shift down by one after removal.
            get_store().remove_element(DESC$4, i);
        }
    }
    
    /**
     * Gets array of all "title" elements
     */
    @Override
    public org.w3.ns.ttmlMetadata.TitleEltype[] getTitleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TITLE$6, targetList);
            org.w3.ns.ttmlMetadata.TitleEltype[] result = new org.w3.ns.ttmlMetadata.TitleEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "title" element
     */
    @Override
    public org.w3.ns.ttmlMetadata.TitleEltype getTitleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlMetadata.TitleEltype target = null;
            // An index with no "title" element throws IndexOutOfBoundsException.
            target = (org.w3.ns.ttmlMetadata.TitleEltype)get_store().find_element_user(TITLE$6, i);
            if (target == null)
            {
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
            return get_store().count_elements(TITLE$6);
        }
    }
    
    /**
     * Sets array of all "title" element  WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setTitleArray(org.w3.ns.ttmlMetadata.TitleEltype[] titleArray)
    {
        check_orphaned();
        arraySetterHelper(titleArray, TITLE$6);
    }
    
    /**
     * Sets ith "title" element
     */
    @Override
    public void setTitleArray(int i, org.w3.ns.ttmlMetadata.TitleEltype title)
    {
        generatedSetterHelperImpl(title, TITLE$6, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "title" element
     */
    @Override
    public org.w3.ns.ttmlMetadata.TitleEltype insertNewTitle(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlMetadata.TitleEltype target = null;
            // Titles at index i or later shift up by one.
            target = (org.w3.ns.ttmlMetadata.TitleEltype)get_store().insert_element_user(TITLE$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "title" element
     */
    @Override
    public org.w3.ns.ttmlMetadata.TitleEltype addNewTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlMetadata.TitleEltype target = null;
            target = (org.w3.ns.ttmlMetadata.TitleEltype)get_store().add_element_user(TITLE$6);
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
            // Later titles shift down by one after removal.
            get_store().remove_element(TITLE$6, i);
        }
    }
    
    /**
     * Gets array of all "metadata" elements
     */
    @Override
    public org.w3.ns.ttml.MetadataEltype[] getMetadataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(METADATA$8, targetList);
            org.w3.ns.ttml.MetadataEltype[] result = new org.w3.ns.ttml.MetadataEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "metadata" element
     */
    @Override
    public org.w3.ns.ttml.MetadataEltype getMetadataArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttml.MetadataEltype target = null;
            // "metadata" is the core TTML element, not one of the metadata-namespace children
            // above. An index with none throws IndexOutOfBoundsException.
            target = (org.w3.ns.ttml.MetadataEltype)get_store().find_element_user(METADATA$8, i);
            if (target == null)
            {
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
            return get_store().count_elements(METADATA$8);
        }
    }
    
    /**
     * Sets array of all "metadata" element  WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setMetadataArray(org.w3.ns.ttml.MetadataEltype[] metadataArray)
    {
        check_orphaned();
        arraySetterHelper(metadataArray, METADATA$8);
    }
    
    /**
     * Sets ith "metadata" element
     */
    @Override
    public void setMetadataArray(int i, org.w3.ns.ttml.MetadataEltype metadata)
    {
        generatedSetterHelperImpl(metadata, METADATA$8, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "metadata" element
     */
    @Override
    public org.w3.ns.ttml.MetadataEltype insertNewMetadata(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttml.MetadataEltype target = null;
            // Metadata elements at index i or later shift up by one.
            target = (org.w3.ns.ttml.MetadataEltype)get_store().insert_element_user(METADATA$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "metadata" element
     */
    @Override
    public org.w3.ns.ttml.MetadataEltype addNewMetadata()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttml.MetadataEltype target = null;
            target = (org.w3.ns.ttml.MetadataEltype)get_store().add_element_user(METADATA$8);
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
            get_store().remove_element(METADATA$8, i);
        }
    }
    
    /**
     * Gets array of all "features" elements
     */
    @Override
    public org.w3.ns.ttmlParameter.FeaturesEltype[] getFeaturesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FEATURES$10, targetList);
            org.w3.ns.ttmlParameter.FeaturesEltype[] result = new org.w3.ns.ttmlParameter.FeaturesEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "features" element
     */
    @Override
    public org.w3.ns.ttmlParameter.FeaturesEltype getFeaturesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlParameter.FeaturesEltype target = null;
            // An index with no "features" element throws IndexOutOfBoundsException.
            target = (org.w3.ns.ttmlParameter.FeaturesEltype)get_store().find_element_user(FEATURES$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "features" element
     */
    @Override
    public int sizeOfFeaturesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FEATURES$10);
        }
    }
    
    /**
     * Sets array of all "features" element  WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setFeaturesArray(org.w3.ns.ttmlParameter.FeaturesEltype[] featuresArray)
    {
        check_orphaned();
        arraySetterHelper(featuresArray, FEATURES$10);
    }
    
    /**
     * Sets ith "features" element
     */
    @Override
    public void setFeaturesArray(int i, org.w3.ns.ttmlParameter.FeaturesEltype features)
    {
        generatedSetterHelperImpl(features, FEATURES$10, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "features" element
     */
    @Override
    public org.w3.ns.ttmlParameter.FeaturesEltype insertNewFeatures(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlParameter.FeaturesEltype target = null;
            // Features at index i or later shift up by one.
            target = (org.w3.ns.ttmlParameter.FeaturesEltype)get_store().insert_element_user(FEATURES$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "features" element
     */
    @Override
    public org.w3.ns.ttmlParameter.FeaturesEltype addNewFeatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlParameter.FeaturesEltype target = null;
            target = (org.w3.ns.ttmlParameter.FeaturesEltype)get_store().add_element_user(FEATURES$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "features" element
     */
    @Override
    public void removeFeatures(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FEATURES$10, i);
        }
    }
    
    /**
     * Gets array of all "extensions" elements
     */
    @Override
    public org.w3.ns.ttmlParameter.ExtensionsEltype[] getExtensionsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(EXTENSIONS$12, targetList);
            org.w3.ns.ttmlParameter.ExtensionsEltype[] result = new org.w3.ns.ttmlParameter.ExtensionsEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "extensions" element
     */
    @Override
    public org.w3.ns.ttmlParameter.ExtensionsEltype getExtensionsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlParameter.ExtensionsEltype target = null;
            // An index with no "extensions" element throws IndexOutOfBoundsException.
            target = (org.w3.ns.ttmlParameter.ExtensionsEltype)get_store().find_element_user(EXTENSIONS$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "extensions" element
     */
    @Override
    public int sizeOfExtensionsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXTENSIONS$12);
        }
    }
    
    /**
     * Sets array of all "extensions" element  WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setExtensionsArray(org.w3.ns.ttmlParameter.ExtensionsEltype[] extensionsArray)
    {
        check_orphaned();
        arraySetterHelper(extensionsArray, EXTENSIONS$12);
    }
    
    /**
     * Sets ith "extensions" element
     */
    @Override
    public void setExtensionsArray(int i, org.w3.ns.ttmlParameter.ExtensionsEltype extensions)
    {
        generatedSetterHelperImpl(extensions, EXTENSIONS$12, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "extensions" element
     */
    @Override
    public org.w3.ns.ttmlParameter.ExtensionsEltype insertNewExtensions(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlParameter.ExtensionsEltype target = null;
            // Extensions at index i or later shift up by one.
            target = (org.w3.ns.ttmlParameter.ExtensionsEltype)get_store().insert_element_user(EXTENSIONS$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "extensions" element
     */
    @Override
    public org.w3.ns.ttmlParameter.ExtensionsEltype addNewExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlParameter.ExtensionsEltype target = null;
            target = (org.w3.ns.ttmlParameter.ExtensionsEltype)get_store().add_element_user(EXTENSIONS$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "extensions" element
     */
    @Override
    public void removeExtensions(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXTENSIONS$12, i);
        }
    }
    
    /**
     * Gets the "id" attribute
     */
    @Override
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$14);
            // An absent attribute gives null, which keeps "not present" apart from a present but
            // empty value.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlID xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // Unlike getId, there is no separate absent case here: when the attribute is missing,
            // null is returned.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$14);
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
            // Tests presence only; an attribute that is present with an empty value still counts
            // as set.
            return get_store().find_attribute_user(ID$14) != null;
        }
    }
    
    /**
     * Sets the "id" attribute
     */
    @Override
    public void setId(java.lang.String id)
    {
        // Lookup and creation happen under one hold of the monitor. An existing attribute is
        // reused, and a second "id" attribute cannot be added between the find and the add.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$14);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" attribute
     */
    @Override
    public void xsetId(org.apache.xmlbeans.XmlID id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // Same find-or-create under one monitor hold as setId, so only one "id" attribute is
            // ever created.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(ID$14);
            }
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
            // After removal, getId and xgetId return null and isSetId returns false.
            get_store().remove_attribute(ID$14);
        }
    }
    
    /**
     * Gets the "use" attribute
     */
    @Override
    public java.lang.String getUse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USE$16);
            // An absent "use" attribute gives null rather than an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "use" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.Profile xgetUse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Profile target = null;
            // getUse exposes this attribute as a plain string and this method as a typed Profile
            // value. Both read the same attribute, and this one returns null when it is absent.
            target = (org.w3.ns.ttmlDatatype.Profile)get_store().find_attribute_user(USE$16);
            return target;
        }
    }
    
    /**
     * True if has "use" attribute
     */
    @Override
    public boolean isSetUse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(USE$16) != null;
        }
    }
    
    /**
     * Sets the "use" attribute
     */
    @Override
    public void setUse(java.lang.String use)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create under one monitor hold, so an existing "use" attribute is overwritten
            // rather than duplicated.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USE$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(USE$16);
            }
            target.setStringValue(use);
        }
    }
    
    /**
     * Sets (as xml) the "use" attribute
     */
    @Override
    public void xsetUse(org.w3.ns.ttmlDatatype.Profile use)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Profile target = null;
            target = (org.w3.ns.ttmlDatatype.Profile)get_store().find_attribute_user(USE$16);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.Profile)get_store().add_attribute_user(USE$16);
            }
            target.set(use);
        }
    }
    
    /**
     * Unsets the "use" attribute
     */
    @Override
    public void unsetUse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getUse and xgetUse return null and isSetUse returns false.
            get_store().remove_attribute(USE$16);
        }
    }
}

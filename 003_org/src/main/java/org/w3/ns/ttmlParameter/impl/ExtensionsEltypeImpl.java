package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlParameter.ExtensionEltype;
import org.w3.ns.ttmlParameter.ExtensionsEltype;

/**
 * An XML type(@http://www.w3.org/ns/ttml#parameter).
 * <p>
 * The element model group holds metadata items (agent, copyright, desc,
 * title), each of which may appear more than once, {@code metadata}
 * containers and {@code extension} elements.
 * <p>
 * The attributes specify an identifier and a base IRI.
 */
public class ExtensionsEltypeImpl extends XmlComplexContentImpl implements
        ExtensionsEltype {
    private static final long serialVersionUID = 1L;

    /**
     * Hands the schema type to the base class, which keeps it; every accessor below works through
     * the base's store rather than through fields of this class.
     */
    public ExtensionsEltypeImpl(SchemaType schemaType) {
        super(schemaType);
    }

    private static final QName AGENT_QNAME = new QName(
            "http://www.w3.org/ns/ttml#metadata", "agent");

    private static final QName COPYRIGHT_QNAME = new QName(
            "http://www.w3.org/ns/ttml#metadata", "copyright");

    private static final QName DESC_QNAME = new QName(
            "http://www.w3.org/ns/ttml#metadata", "desc");

    private static final QName TITLE_QNAME = new QName(
            "http://www.w3.org/ns/ttml#metadata", "title");

    /**
     * The metadata container is matched in the core namespace, not the metadata namespace used by
     * the four names above.
     */
    private static final QName METADATA_QNAME = new QName(
            "http://www.w3.org/ns/ttml", "metadata");

    /**
     * Extension children are matched in the parameter namespace, the same namespace this type
     * belongs to.
     */
    private static final QName EXTENSION_QNAME = new QName(
            "http://www.w3.org/ns/ttml#parameter", "extension");

    /**
     * This is xml:id from the reserved XML namespace, so an unqualified attribute with the same
     * local name does not match.
     */
    private static final QName ID_QNAME = new QName(
            "http://www.w3.org/XML/1998/namespace", "id");

    /**
     * This is xml:base from the reserved XML namespace, like id.
     */
    private static final QName BASE_QNAME = new QName(
            "http://www.w3.org/XML/1998/namespace", "base");
    
    /**
     * Collects every agent child into a list, in document order, then copies it into an array of
     * exactly that size. Because the array passed to toArray is large enough, it is filled and
     * returned as an AgentEltype[] rather than a new Object[]. With no agent children the result
     * is an empty array, never null. The array is a snapshot, so later inserts or removals do not
     * change its length.
     */
    public org.w3.ns.ttmlMetadata.AgentEltype[] getAgentArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(AGENT_QNAME, targetList);
            org.w3.ns.ttmlMetadata.AgentEltype[] result = new org.w3.ns.ttmlMetadata.AgentEltype[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Index i counts agent children only, from zero, so with a title between two agents, i = 1
     * still reaches the second agent. find_element_user yields null past the end, and that null
     * becomes an IndexOutOfBoundsException: with two agents, i = 2 throws rather than returning
     * null.
     */
    public org.w3.ns.ttmlMetadata.AgentEltype getAgentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlMetadata.AgentEltype target = null;
            target = (org.w3.ns.ttmlMetadata.AgentEltype) get_store()
                    .find_element_user(AGENT_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Counts agent children only; the valid indexes for the indexed accessors run from 0 to this
     * count minus one.
     */
    public int sizeOfAgentArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(AGENT_QNAME);
        }
    }

    /**
     * Makes the agent children match the given array through arraySetterHelper, after the orphan
     * check; no monitor lock is taken in this method itself.
     */
    public void setAgentArray(
            org.w3.ns.ttmlMetadata.AgentEltype[] agentArray) {
        check_orphaned();
        arraySetterHelper(agentArray, AGENT_QNAME);
    }

    /**
     * The ARRAYITEM kind makes the shared helper treat i as a position within the existing agents
     * and write the given value there, instead of handling a single optional child.
     */
    public void setAgentArray(int i,
            org.w3.ns.ttmlMetadata.AgentEltype Agent) {
        generatedSetterHelperImpl(Agent, AGENT_QNAME, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Creates an empty agent at position i among the agent children and returns it for filling in;
     * later agents shift up by one. For example, with agents at 0 and 1, i = 1 places the new one
     * between them and the old second agent becomes index 2.
     */
    public org.w3.ns.ttmlMetadata.AgentEltype insertNewAgent(
            int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlMetadata.AgentEltype target = null;
            target = (org.w3.ns.ttmlMetadata.AgentEltype) get_store()
                    .insert_element_user(AGENT_QNAME, i);
            return target;
        }
    }

    /**
     * Appends an empty agent after the existing ones and returns it, so no index bookkeeping is
     * needed when order within the agents does not matter.
     */
    public org.w3.ns.ttmlMetadata.AgentEltype addNewAgent() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlMetadata.AgentEltype target = null;
            target = (org.w3.ns.ttmlMetadata.AgentEltype) get_store()
                    .add_element_user(AGENT_QNAME);
            return target;
        }
    }

    /**
     * Removes the agent at index i, and every later agent moves down by one; a loop that removes
     * several should therefore run from the highest index down.
     */
    public void removeAgent(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(AGENT_QNAME, i);
        }
    }

    public org.w3.ns.ttmlMetadata.CopyrightEltype[] getCopyrightArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COPYRIGHT_QNAME, targetList);
            org.w3.ns.ttmlMetadata.CopyrightEltype[] result = new org.w3.ns.ttmlMetadata.CopyrightEltype[targetList
                    .size()];
            targetList.toArray(result);
            return result;
        }
    }

    public org.w3.ns.ttmlMetadata.CopyrightEltype getCopyrightArray(
            int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlMetadata.CopyrightEltype target = null;
            target = (org.w3.ns.ttmlMetadata.CopyrightEltype) get_store()
                    .find_element_user(COPYRIGHT_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfCopyrightArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(COPYRIGHT_QNAME);
        }
    }

    public void setCopyrightArray(
            org.w3.ns.ttmlMetadata.CopyrightEltype[] copyrightArray) {
        check_orphaned();
        arraySetterHelper(copyrightArray, COPYRIGHT_QNAME);
    }

    public void setCopyrightArray(
            int i,
            org.w3.ns.ttmlMetadata.CopyrightEltype Copyright) {
        generatedSetterHelperImpl(Copyright, COPYRIGHT_QNAME, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    public org.w3.ns.ttmlMetadata.CopyrightEltype insertNewCopyright(
            int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlMetadata.CopyrightEltype target = null;
            target = (org.w3.ns.ttmlMetadata.CopyrightEltype) get_store()
                    .insert_element_user(COPYRIGHT_QNAME, i);
            return target;
        }
    }

    public org.w3.ns.ttmlMetadata.CopyrightEltype addNewCopyright() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlMetadata.CopyrightEltype target = null;
            target = (org.w3.ns.ttmlMetadata.CopyrightEltype) get_store()
                    .add_element_user(COPYRIGHT_QNAME);
            return target;
        }
    }

    public void removeCopyright(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(COPYRIGHT_QNAME, i);
        }
    }

    public org.w3.ns.ttmlMetadata.DescEltype[] getDescArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DESC_QNAME, targetList);
            org.w3.ns.ttmlMetadata.DescEltype[] result = new org.w3.ns.ttmlMetadata.DescEltype[targetList
                    .size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * With three desc children, i = 0 to 2 return them in document order and i = 3 throws
     * IndexOutOfBoundsException.
     */
    public org.w3.ns.ttmlMetadata.DescEltype getDescArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlMetadata.DescEltype target = null;
            target = (org.w3.ns.ttmlMetadata.DescEltype) get_store()
                    .find_element_user(DESC_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfDescArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DESC_QNAME);
        }
    }

    public void setDescArray(
            org.w3.ns.ttmlMetadata.DescEltype[] descArray) {
        check_orphaned();
        arraySetterHelper(descArray, DESC_QNAME);
    }

    public void setDescArray(int i,
            org.w3.ns.ttmlMetadata.DescEltype Desc) {
        generatedSetterHelperImpl(Desc, DESC_QNAME, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * The new desc is empty until filled through the returned object.
     */
    public org.w3.ns.ttmlMetadata.DescEltype insertNewDesc(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlMetadata.DescEltype target = null;
            target = (org.w3.ns.ttmlMetadata.DescEltype) get_store()
                    .insert_element_user(DESC_QNAME, i);
            return target;
        }
    }

    public org.w3.ns.ttmlMetadata.DescEltype addNewDesc() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlMetadata.DescEltype target = null;
            target = (org.w3.ns.ttmlMetadata.DescEltype) get_store()
                    .add_element_user(DESC_QNAME);
            return target;
        }
    }

    /**
     * Removing shifts later desc indexes down by one.
     */
    public void removeDesc(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DESC_QNAME, i);
        }
    }

    /**
     * Title children are returned in document order as a fresh array, empty when there are none.
     */
    public org.w3.ns.ttmlMetadata.TitleEltype[] getTitleArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TITLE_QNAME, targetList);
            org.w3.ns.ttmlMetadata.TitleEltype[] result = new org.w3.ns.ttmlMetadata.TitleEltype[targetList
                    .size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Index counts title children alone; out-of-range i ends in IndexOutOfBoundsException, not
     * null.
     */
    public org.w3.ns.ttmlMetadata.TitleEltype getTitleArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlMetadata.TitleEltype target = null;
            target = (org.w3.ns.ttmlMetadata.TitleEltype) get_store()
                    .find_element_user(TITLE_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfTitleArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TITLE_QNAME);
        }
    }

    public void setTitleArray(
            org.w3.ns.ttmlMetadata.TitleEltype[] titleArray) {
        check_orphaned();
        arraySetterHelper(titleArray, TITLE_QNAME);
    }

    public void setTitleArray(int i,
            org.w3.ns.ttmlMetadata.TitleEltype Title) {
        generatedSetterHelperImpl(Title, TITLE_QNAME, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts an empty title at i and returns it; titles already at i and beyond move up one
     * place.
     */
    public org.w3.ns.ttmlMetadata.TitleEltype insertNewTitle(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlMetadata.TitleEltype target = null;
            target = (org.w3.ns.ttmlMetadata.TitleEltype) get_store()
                    .insert_element_user(TITLE_QNAME, i);
            return target;
        }
    }

    public org.w3.ns.ttmlMetadata.TitleEltype addNewTitle() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlMetadata.TitleEltype target = null;
            target = (org.w3.ns.ttmlMetadata.TitleEltype) get_store()
                    .add_element_user(TITLE_QNAME);
            return target;
        }
    }

    public void removeTitle(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TITLE_QNAME, i);
        }
    }

    /**
     * Gathers metadata containers from the core namespace only; metadata items such as agent or
     * title are not part of this array.
     */
    public org.w3.ns.ttml.MetadataEltype[] getMetadataArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(METADATA_QNAME, targetList);
            org.w3.ns.ttml.MetadataEltype[] result = new org.w3.ns.ttml.MetadataEltype[targetList
                    .size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * A null result from the store means no metadata container exists at i, and it is reported as
     * IndexOutOfBoundsException.
     */
    public org.w3.ns.ttml.MetadataEltype getMetadataArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttml.MetadataEltype target = null;
            target = (org.w3.ns.ttml.MetadataEltype) get_store()
                    .find_element_user(METADATA_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfMetadataArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(METADATA_QNAME);
        }
    }

    public void setMetadataArray(
            org.w3.ns.ttml.MetadataEltype[] metadataArray) {
        check_orphaned();
        arraySetterHelper(metadataArray, METADATA_QNAME);
    }

    public void setMetadataArray(int i,
            org.w3.ns.ttml.MetadataEltype Metadata) {
        generatedSetterHelperImpl(Metadata, METADATA_QNAME, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    public org.w3.ns.ttml.MetadataEltype insertNewMetadata(
            int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttml.MetadataEltype target = null;
            target = (org.w3.ns.ttml.MetadataEltype) get_store()
                    .insert_element_user(METADATA_QNAME, i);
            return target;
        }
    }

    public org.w3.ns.ttml.MetadataEltype addNewMetadata() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttml.MetadataEltype target = null;
            target = (org.w3.ns.ttml.MetadataEltype) get_store()
                    .add_element_user(METADATA_QNAME);
            return target;
        }
    }

    /**
     * Later metadata containers move down one index after removal.
     */
    public void removeMetadata(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(METADATA_QNAME, i);
        }
    }

    /**
     * Gathers extension children into a typed array sized to the match count, so the result is
     * empty rather than null when there are none.
     */
    public ExtensionEltype[] getExtensionArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(EXTENSION_QNAME, targetList);
            ExtensionEltype[] result = new ExtensionEltype[targetList
                    .size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Extension indexes count only extension children, so interleaved metadata items do not shift
     * them.
     */
    public ExtensionEltype getExtensionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ExtensionEltype target = null;
            target = (ExtensionEltype) get_store()
                    .find_element_user(EXTENSION_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfExtensionArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTENSION_QNAME);
        }
    }

    public void setExtensionArray(ExtensionEltype[] extensionArray) {
        check_orphaned();
        arraySetterHelper(extensionArray, EXTENSION_QNAME);
    }

    public void setExtensionArray(int i, ExtensionEltype Extension) {
        generatedSetterHelperImpl(Extension, EXTENSION_QNAME, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Returns the newly inserted empty extension at position i, ready to be filled in.
     */
    public ExtensionEltype insertNewExtension(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ExtensionEltype target = null;
            target = (ExtensionEltype) get_store()
                    .insert_element_user(EXTENSION_QNAME, i);
            return target;
        }
    }

    public ExtensionEltype addNewExtension() {
        synchronized (monitor()) {
            check_orphaned();
            ExtensionEltype target = null;
            target = (ExtensionEltype) get_store().add_element_user(
                    EXTENSION_QNAME);
            return target;
        }
    }

    /**
     * After removal, the extension formerly at i + 1 is found at i.
     */
    public void removeExtension(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTENSION_QNAME, i);
        }
    }

    /**
     * Returns null when xml:id is absent, which is the same state isSetId reports as false;
     * otherwise it returns the attribute's text.
     */
    public java.lang.String getId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store()
                    .find_attribute_user(ID_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Typed XmlID view of the same attribute, also null when absent. Unlike getId, it gives access
     * to the value's schema type, for example for validation.
     */
    public org.apache.xmlbeans.XmlID xgetId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID) get_store()
                    .find_attribute_user(ID_QNAME);
            return target;
        }
    }

    public boolean isSetId() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(ID_QNAME) != null;
        }
    }

    /**
     * Finds the attribute or adds it first, so calling this on an element without xml:id creates
     * one before its text is stored.
     */
    public void setId(java.lang.String id) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store()
                    .find_attribute_user(ID_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .add_attribute_user(ID_QNAME);
            }
            target.setStringValue(id);
        }
    }

    /**
     * Uses the same find-or-create step as setId, then takes the value of the given XmlID through
     * set.
     */
    public void xsetId(org.apache.xmlbeans.XmlID id) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID) get_store()
                    .find_attribute_user(ID_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlID) get_store()
                        .add_attribute_user(ID_QNAME);
            }
            target.set(id);
        }
    }

    /**
     * Removes the attribute entirely; afterwards getId and xgetId return null and isSetId returns
     * false.
     */
    public void unsetId() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(ID_QNAME);
        }
    }

    /**
     * Returns null when xml:base is absent, otherwise the attribute's text.
     */
    public java.lang.String getBase() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store()
                    .find_attribute_user(BASE_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * The typed view is XmlAnyURI, matching the IRI that xml:base holds; it is null when the
     * attribute is absent.
     */
    public org.apache.xmlbeans.XmlAnyURI xgetBase() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI) get_store()
                    .find_attribute_user(BASE_QNAME);
            return target;
        }
    }

    public boolean isSetBase() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(BASE_QNAME) != null;
        }
    }

    /**
     * Adds xml:base if missing, then stores the string as its text.
     */
    public void setBase(java.lang.String base) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store()
                    .find_attribute_user(BASE_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .add_attribute_user(BASE_QNAME);
            }
            target.setStringValue(base);
        }
    }

    /**
     * Same find-or-create step, then takes the value of the given XmlAnyURI through set.
     */
    public void xsetBase(org.apache.xmlbeans.XmlAnyURI base) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI) get_store()
                    .find_attribute_user(BASE_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlAnyURI) get_store()
                        .add_attribute_user(BASE_QNAME);
            }
            target.set(base);
        }
    }

    /**
     * Removes xml:base altogether, so isSetBase then returns false.
     */
    public void unsetBase() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(BASE_QNAME);
        }
    }
}

/*
 * Provides a minimal SAX Attributes backed by a list in insertion order plus a name-to-index map.
 * Namespace lookups ignore the URI and treat the local name as the qualified name. Type and URI
 * queries throw UnsupportedOperationException.
 */
package com.apple.itunes.epubtoolkit.html;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

class AttributesImpl implements Attributes {

    /**
     * Holds attributes in the order they were added; the index positions used by the Attributes
     * getters refer to this list.
     */
    private List<Attribute> entries = new ArrayList<Attribute>();

    /**
     * Maps each attribute name to its position in entries; only the last-added position is kept
     * for a name.
     */
    private Map<String,Integer> indexMap = new HashMap<String,Integer>();

    /**
     * A null attribute is ignored. A duplicate name keeps both list entries, but the map points to
     * the later one. For example, adding class=a and then class=b gives getLength 2 and
     * getValue("class") "b".
     */
    protected synchronized void add(Attribute attribute) {
        if (attribute == null) {
            return;
        }

        int index = entries.size();
        entries.add(attribute);
        indexMap.put(attribute.getName(), index);
    }

    public int getIndex(String uri, String localName) {
        return this.getIndex(localName);
    }

    /**
     * Returns -1 for an unknown name, as the SAX contract expects.
     */
    public int getIndex(String qName) {
        Integer entryIndex = indexMap.get(qName);
        if (entryIndex == null) {
            return -1;
        }

        return entryIndex;
    }

    public int getLength() {
        return entries.size();
    }

    public String getLocalName(int index) {
        return this.getQName(index);
    }

    /**
     * An index out of range throws IndexOutOfBoundsException from the list rather than returning
     * null.
     */
    public String getQName(int index) {
        Attribute attribute = entries.get(index);
        if (attribute == null) {
            return null;
        }

        return attribute.getName();
    }

    public String getType(int index) {
        throw new UnsupportedOperationException();
    }

    public String getType(String uri, String localName) {
        throw new UnsupportedOperationException();
    }

    public String getType(String qName) {
        throw new UnsupportedOperationException();
    }

    public String getURI(int index) {
        throw new UnsupportedOperationException();
    }

    public String getValue(int index) {
        Attribute attribute = entries.get(index);
        if (attribute == null) {
            return null;
        }

        return attribute.getValue();
    }

    public String getValue(String uri, String localName) {
        return getValue(localName);
    }

    /**
     * Returns null for an absent name instead of throwing.
     */
    public String getValue(String qName) {
        int index = getIndex(qName);
        if (index < 0) {
            return null;
        }

        return getValue(index);
    }

    /**
     * Hashes both the list and the map, so it stays consistent with equals, which compares the
     * same two fields.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((entries == null) ? 0 : entries.hashCode());
        result = prime * result + ((indexMap == null) ? 0 : indexMap.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AttributesImpl other = (AttributesImpl) obj;
        if (entries == null) {
            if (other.entries != null)
                return false;
        } else if (!entries.equals(other.entries))
            return false;
        if (indexMap == null) {
            if (other.indexMap != null)
                return false;
        } else if (!indexMap.equals(other.indexMap))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "AttributesImpl [entries=" + entries + "]";
    }
}

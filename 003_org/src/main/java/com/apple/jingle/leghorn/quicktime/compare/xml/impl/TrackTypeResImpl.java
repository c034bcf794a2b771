/*
 * Backs an XML complex type with four optional single child elements and one unqualified "name"
 * attribute, reading and writing them in the underlying XMLBeans store. Two of the children hold
 * TrackResultList values and two hold TrackList values. Every accessor looks up its node by one of
 * the static QNames below. Reads and direct store edits run inside the monitor() lock after
 * check_orphaned(), and the setters hand their work to the inherited generatedSetterHelperImpl.
 */
package com.apple.jingle.leghorn.quicktime.compare.xml.impl;

import com.apple.jingle.leghorn.quicktime.compare.xml.TrackList;
import com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList;
import com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of {@link TrackTypeRes}.
 *
 * This is a complex type.
 */
public class TrackTypeResImpl extends XmlComplexContentImpl implements TrackTypeRes
{
    private static final long serialVersionUID = 1L;
    
    public TrackTypeResImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The four element names share one namespace, so a child with the same local name in another
     * namespace is not matched.
     */
    private static final QName MATCHED_TRACKS_QNAME = new QName("http://jingle.apple.com/leghorn/quicktime/compare/xml", "matched_tracks");
    private static final QName UNMATCHED_TRACKS_QNAME = new QName("http://jingle.apple.com/leghorn/quicktime/compare/xml", "unmatched_tracks");
    private static final QName EXTRA_TRACKS_A_QNAME = new QName("http://jingle.apple.com/leghorn/quicktime/compare/xml", "extra_tracks_a");
    private static final QName EXTRA_TRACKS_B_QNAME = new QName("http://jingle.apple.com/leghorn/quicktime/compare/xml", "extra_tracks_b");
    /**
     * The empty namespace URI makes "name" an unqualified attribute, which is how attributes
     * without a prefix are written in XML.
     */
    private static final QName NAME_QNAME = new QName("", "name");
    
    
    /**
     * Gets the "matched_tracks" element
     */
    @Override
	public TrackResultList getMatchedTracks()
    {
        // Holding the store's monitor stops another thread from changing the children of the same
        // document between the lookup and the return.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so stale references fail
            // at once instead of reading an orphaned node.
            check_orphaned();
            TrackResultList target = null;
            // Index 0 takes the first matching child, and the store returns null when there is
            // none. This getter therefore yields null for an absent element rather than throwing,
            // unlike the indexed getter of the list type.
            target = (TrackResultList)get_store().find_element_user(MATCHED_TRACKS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "matched_tracks" element
     */
    @Override
	public boolean isSetMatchedTracks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Compares the count with zero rather than one, so the result is true even if a parsed
            // document carries the element twice.
            return get_store().count_elements(MATCHED_TRACKS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "matched_tracks" element
     */
    @Override
	public void setMatchedTracks(TrackResultList matchedTracks)
    {
        // Index 0 with (short) 1 selects the helper's single-element mode, which replaces the
        // existing child or adds one if absent. The indexed list setter in this package passes 2
        // instead.
        generatedSetterHelperImpl(matchedTracks, MATCHED_TRACKS_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "matched_tracks" element
     */
    @Override
	public TrackResultList addNewMatchedTracks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackResultList target = null;
            // Always appends a fresh empty child. If matched_tracks already exists, this creates a
            // second element, and getMatchedTracks keeps returning the first one.
            target = (TrackResultList)get_store().add_element_user(MATCHED_TRACKS_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "matched_tracks" element
     */
    @Override
	public void unsetMatchedTracks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child, so a duplicated element would need one call
            // per copy.
            get_store().remove_element(MATCHED_TRACKS_QNAME, 0);
        }
    }
    
    /**
     * Gets the "unmatched_tracks" element
     */
    @Override
	public TrackResultList getUnmatchedTracks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackResultList target = null;
            // Same first-child lookup as for matched_tracks, and it also returns null when the
            // element is absent.
            target = (TrackResultList)get_store().find_element_user(UNMATCHED_TRACKS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "unmatched_tracks" element
     */
    @Override
	public boolean isSetUnmatchedTracks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UNMATCHED_TRACKS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "unmatched_tracks" element
     */
    @Override
	public void setUnmatchedTracks(TrackResultList unmatchedTracks)
    {
        generatedSetterHelperImpl(unmatchedTracks, UNMATCHED_TRACKS_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "unmatched_tracks" element
     */
    @Override
	public TrackResultList addNewUnmatchedTracks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackResultList target = null;
            // The appended element is live in the document, so a caller fills it through the
            // returned TrackResultList and needs no separate set call.
            target = (TrackResultList)get_store().add_element_user(UNMATCHED_TRACKS_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "unmatched_tracks" element
     */
    @Override
	public void unsetUnmatchedTracks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UNMATCHED_TRACKS_QNAME, 0);
        }
    }
    
    /**
     * Gets the "extra_tracks_a" element
     */
    @Override
	public TrackList getExtraTracksA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackList target = null;
            // The extra track groups use TrackList rather than TrackResultList, so the cast here
            // must agree with the schema type of extra_tracks_a.
            target = (TrackList)get_store().find_element_user(EXTRA_TRACKS_A_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "extra_tracks_a" element
     */
    @Override
	public boolean isSetExtraTracksA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXTRA_TRACKS_A_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "extra_tracks_a" element
     */
    @Override
	public void setExtraTracksA(TrackList extraTracksA)
    {
        // Replaces the extra_tracks_a child, or adds one when it is absent, through the same
        // single-element helper as the other setters.
        generatedSetterHelperImpl(extraTracksA, EXTRA_TRACKS_A_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "extra_tracks_a" element
     */
    @Override
	public TrackList addNewExtraTracksA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackList target = null;
            target = (TrackList)get_store().add_element_user(EXTRA_TRACKS_A_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "extra_tracks_a" element
     */
    @Override
	public void unsetExtraTracksA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXTRA_TRACKS_A_QNAME, 0);
        }
    }
    
    /**
     * Gets the "extra_tracks_b" element
     */
    @Override
	public TrackList getExtraTracksB()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackList target = null;
            // The B-side lookup follows the same pattern, and it returns null until the element is
            // set or added.
            target = (TrackList)get_store().find_element_user(EXTRA_TRACKS_B_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "extra_tracks_b" element
     */
    @Override
	public boolean isSetExtraTracksB()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXTRA_TRACKS_B_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "extra_tracks_b" element
     */
    @Override
	public void setExtraTracksB(TrackList extraTracksB)
    {
        generatedSetterHelperImpl(extraTracksB, EXTRA_TRACKS_B_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "extra_tracks_b" element
     */
    @Override
	public TrackList addNewExtraTracksB()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackList target = null;
            target = (TrackList)get_store().add_element_user(EXTRA_TRACKS_B_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "extra_tracks_b" element
     */
    @Override
	public void unsetExtraTracksB()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXTRA_TRACKS_B_QNAME, 0);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    @Override
	public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are found by name alone, with no index, because an element can carry a
            // given attribute only once.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's text as stored. A document without the attribute yields
            // null, not an empty string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // No null check is needed here, because the cast of a missing attribute passes null
            // straight through to the caller.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    @Override
	public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            // Creates the attribute only when it is missing. Repeated calls therefore reuse one
            // node instead of adding a duplicate attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME_QNAME);
            }
            // Writes the plain Java string as the attribute's text value.
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    @Override
	public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                // Uses the same lazy creation as setName, but the node is typed as XmlString so
                // that the XML value can be assigned directly.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME_QNAME);
            }
            // XmlObject.set makes the stored attribute a copy of the given value, so the argument
            // itself is not attached to the document.
            target.set(name);
        }
    }
}

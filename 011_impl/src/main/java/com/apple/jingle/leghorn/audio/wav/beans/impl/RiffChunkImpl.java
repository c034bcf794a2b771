/*
 * Wraps an XML node with chunk_id and wave_id string children and a chunk_size child of a type
 * that carries units, and reads and writes them through the XMLBeans store behind the node. Each
 * method takes the document monitor, checks that the node is still attached, and works only on the
 * first child with the given name. The string getters return null for a missing element, and
 * chunk_size comes back as its live child node. The set methods create a missing element before
 * writing to it. None of the methods here removes an element or tests whether one is present.
 */
package com.apple.jingle.leghorn.audio.wav.beans.impl;

import com.apple.jingle.leghorn.audio.wav.beans.IntegerWithUnits;
import com.apple.jingle.leghorn.audio.wav.beans.RiffChunk;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML riff_chunk element holding the chunk_id, chunk_size and wave_id elements.
 *
 * This is a complex type.
 */
public class RiffChunkImpl extends XmlComplexContentImpl implements RiffChunk
{
    /**
     * The schema type given here is the one this node conforms to, and the base class keeps it.
     */
    public RiffChunkImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three names use the empty namespace, so only unqualified children with these local names
     * match.
     */
    private static final QName CHUNK_ID$0 = new QName("", "chunk_id");
    private static final QName CHUNK_SIZE$2 = new QName("", "chunk_size");
    private static final QName WAVE_ID$4 = new QName("", "wave_id");
    
    /**
     * Gets the "chunk_id" element
     */
    public String getChunkId()
    {
        // Holding the document monitor keeps the find and the read together for threads that share
        // this document.
        synchronized (monitor())
        {
            // check_orphaned throws if this node has been detached from its document, so a stale
            // reference fails at once.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CHUNK_ID$0, 0);
            if (target == null)
            {
                // Returns null instead of an empty string when chunk_id is missing, so callers
                // must check for null.
                return null;
            }
            // getStringValue returns the element's text content as a Java string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "chunk_id" element
     */
    public XmlString xgetChunkId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CHUNK_ID$0, 0);
            // Returns the live XmlString child, or null when it is missing; writing to it changes
            // the document directly.
            return target;
        }
    }
    
    /**
     * Sets the "chunk_id" element
     */
    public void setChunkId(String chunkId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CHUNK_ID$0, 0);
            if (target == null)
            {
                // Adds chunk_id on the first set; later calls overwrite the same element instead
                // of appending another.
                target = (SimpleValue) get_store().add_element_user(CHUNK_ID$0);
            }
            target.setStringValue(chunkId);
        }
    }
    
    /**
     * Sets (as xml) the "chunk_id" element
     */
    public void xsetChunkId(XmlString chunkId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CHUNK_ID$0, 0);
            if (target == null)
            {
                target = (XmlString) get_store().add_element_user(CHUNK_ID$0);
            }
            // set copies the given XmlString's value into the document's own node, so the argument
            // is not linked to the document.
            target.set(chunkId);
        }
    }
    
    /**
     * Gets the "chunk_size" element
     */
    public IntegerWithUnits getChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntegerWithUnits target = null;
            // Only the chunk_size at index 0 is looked at, so any extra ones appended by
            // addNewChunkSize are ignored here.
            target = (IntegerWithUnits) get_store().find_element_user(CHUNK_SIZE$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the child node itself, so changes made through the returned object are
            // changes to this document.
            return target;
        }
    }
    
    /**
     * Sets the "chunk_size" element
     */
    public void setChunkSize(IntegerWithUnits chunkSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntegerWithUnits target = null;
            target = (IntegerWithUnits) get_store().find_element_user(CHUNK_SIZE$2, 0);
            if (target == null)
            {
                // A missing chunk_size is created here, so the copy below always has a node to
                // write into.
                target = (IntegerWithUnits) get_store().add_element_user(CHUNK_SIZE$2);
            }
            // Copies the contents of chunkSize into the existing element, replacing its earlier
            // value and units.
            target.set(chunkSize);
        }
    }
    
    /**
     * Appends and returns a new empty "chunk_size" element
     */
    public IntegerWithUnits addNewChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntegerWithUnits target = null;
            // Always appends: if chunk_size already exists, this adds a second one, and
            // getChunkSize and setChunkSize still work on the first.
            target = (IntegerWithUnits) get_store().add_element_user(CHUNK_SIZE$2);
            return target;
        }
    }
    
    /**
     * Gets the "wave_id" element
     */
    public String getWaveId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(WAVE_ID$4, 0);
            if (target == null)
            {
                // Gives null for a missing wave_id, in the same way as getChunkId.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "wave_id" element
     */
    public XmlString xgetWaveId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(WAVE_ID$4, 0);
            // Returns the live wave_id node or null; no copy is made.
            return target;
        }
    }
    
    /**
     * Sets the "wave_id" element
     */
    public void setWaveId(String waveId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(WAVE_ID$4, 0);
            if (target == null)
            {
                // Created only when missing, so repeated setWaveId calls rewrite one element.
                target = (SimpleValue) get_store().add_element_user(WAVE_ID$4);
            }
            target.setStringValue(waveId);
        }
    }
    
    /**
     * Sets (as xml) the "wave_id" element
     */
    public void xsetWaveId(XmlString waveId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(WAVE_ID$4, 0);
            if (target == null)
            {
                target = (XmlString) get_store().add_element_user(WAVE_ID$4);
            }
            // Copies the text of the given XmlString into the wave_id node, creating it first if
            // needed.
            target.set(waveId);
        }
    }
}

/*
 * Maps one XML element holding the metadata blocks of a FLAC stream onto typed accessors, one
 * group per child element: stream_info, application, seektable, vorbis_comments, cuesheet, picture
 * and padding. Every accessor takes the object's monitor and confirms the object is still attached
 * to its document. It then reads or edits the XMLBeans store through one of the QName constants,
 * so the store holds all the state and the class keeps none of its own. Getters and setters work
 * on the first child of a name, while addNew always appends. Several children of one name can
 * therefore exist, but only the first is reachable here. The stream_info group has no isSet or
 * unset method, unlike the other six.
 */
package com.apple.jingle.leghorn.audio.flac.beans.impl;

import com.apple.jingle.leghorn.audio.flac.beans.ApplicationBlock;
import com.apple.jingle.leghorn.audio.flac.beans.CueSheet;
import com.apple.jingle.leghorn.audio.flac.beans.Metadata;
import com.apple.jingle.leghorn.audio.flac.beans.Padding;
import com.apple.jingle.leghorn.audio.flac.beans.Picture;
import com.apple.jingle.leghorn.audio.flac.beans.SeekTable;
import com.apple.jingle.leghorn.audio.flac.beans.StreamInfoBlock;
import com.apple.jingle.leghorn.audio.flac.beans.VorbisCommentBlock;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class MetadataImpl extends XmlComplexContentImpl implements Metadata
{
    /**
     * sType is passed straight to XmlComplexContentImpl, which records it as the schema type of
     * this element.
     */
    public MetadataImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The QNames use the empty namespace, so each accessor matches only unqualified children with
     * exactly these local names; a namespaced stream_info child would never be found.
     */
    private static final QName STREAMINFO$0 = 
        new QName("", "stream_info");
    private static final QName APPLICATION$2 = 
        new QName("", "application");
    private static final QName SEEKTABLE$4 = 
        new QName("", "seektable");
    private static final QName VORBISCOMMENTS$6 = 
        new QName("", "vorbis_comments");
    private static final QName CUESHEET$8 = 
        new QName("", "cuesheet");
    private static final QName PICTURE$10 = 
        new QName("", "picture");
    private static final QName PADDING$12 = 
        new QName("", "padding");
    
    
    /**
     * Gets the "stream_info" element
     */
    public StreamInfoBlock getStreamInfo()
    {
        // Holding monitor() for the whole body makes the lookup and return one step relative to
        // other callers locking the same monitor, and check_orphaned throws if this object has
        // been detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            StreamInfoBlock target = null;
            // find_element_user with index 0 returns the first stream_info child or null; after
            // two addNewStreamInfo calls on an empty element, this still returns the first of the
            // two.
            target = (StreamInfoBlock)get_store().find_element_user(STREAMINFO$0, 0);
            if (target == null)
            {
                // An absent element gives null, never an empty default block, so callers must
                // check before use.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "stream_info" element
     */
    public void setStreamInfo(StreamInfoBlock streamInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            StreamInfoBlock target = null;
            // Reusing the existing first child makes repeated calls overwrite one element rather
            // than pile up new ones; two calls on an empty element leave exactly one stream_info
            // child.
            target = (StreamInfoBlock)get_store().find_element_user(STREAMINFO$0, 0);
            if (target == null)
            {
                target = (StreamInfoBlock)get_store().add_element_user(STREAMINFO$0);
            }
            // set copies the argument's content into the stored child, so later edits to the
            // argument do not reach this document, while edits through getStreamInfo do.
            target.set(streamInfo);
        }
    }
    
    /**
     * Appends and returns a new empty "stream_info" element
     */
    public StreamInfoBlock addNewStreamInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StreamInfoBlock target = null;
            // Appends without looking for an existing child, so calling this when stream_info is
            // present yields a second element that getStreamInfo and setStreamInfo never touch.
            target = (StreamInfoBlock)get_store().add_element_user(STREAMINFO$0);
            return target;
        }
    }
    
    /**
     * Gets the "application" element
     */
    public ApplicationBlock getApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationBlock target = null;
            // Same first-child lookup as getStreamInfo; null whenever isSetApplication is false.
            target = (ApplicationBlock)get_store().find_element_user(APPLICATION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "application" element
     */
    public boolean isSetApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every application child, so any count from one upward reads as true; this
            // agrees with getApplication returning non-null.
            return get_store().count_elements(APPLICATION$2) != 0;
        }
    }
    
    /**
     * Sets the "application" element
     */
    public void setApplication(ApplicationBlock application)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationBlock target = null;
            target = (ApplicationBlock)get_store().find_element_user(APPLICATION$2, 0);
            if (target == null)
            {
                target = (ApplicationBlock)get_store().add_element_user(APPLICATION$2);
            }
            // The find-or-append above is done under the same lock as this copy, so two threads
            // setting at once still leave one application child.
            target.set(application);
        }
    }
    
    /**
     * Appends and returns a new empty "application" element
     */
    public ApplicationBlock addNewApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationBlock target = null;
            target = (ApplicationBlock)get_store().add_element_user(APPLICATION$2);
            return target;
        }
    }
    
    /**
     * Unsets the "application" element
     */
    public void unsetApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first application child; if addNewApplication created two, the
            // second moves to index 0, becomes what getApplication returns and keeps
            // isSetApplication true.
            get_store().remove_element(APPLICATION$2, 0);
        }
    }
    
    /**
     * Gets the "seektable" element
     */
    public SeekTable getSeektable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeekTable target = null;
            target = (SeekTable)get_store().find_element_user(SEEKTABLE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "seektable" element
     */
    public boolean isSetSeektable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True from the first setSeektable or addNewSeektable until unsetSeektable removes the
            // last seektable child; with two children, one unset still leaves this true.
            return get_store().count_elements(SEEKTABLE$4) != 0;
        }
    }
    
    /**
     * Sets the "seektable" element
     */
    public void setSeektable(SeekTable seektable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeekTable target = null;
            target = (SeekTable)get_store().find_element_user(SEEKTABLE$4, 0);
            if (target == null)
            {
                target = (SeekTable)get_store().add_element_user(SEEKTABLE$4);
            }
            // Copies the given table's content rather than attaching the argument, so the caller
            // keeps its own independent object.
            target.set(seektable);
        }
    }
    
    /**
     * Appends and returns a new empty "seektable" element
     */
    public SeekTable addNewSeektable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeekTable target = null;
            // The returned SeekTable is the live child in the store; filling it in edits this
            // document directly, with no later set call needed.
            target = (SeekTable)get_store().add_element_user(SEEKTABLE$4);
            return target;
        }
    }
    
    /**
     * Unsets the "seektable" element
     */
    public void unsetSeektable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SEEKTABLE$4, 0);
        }
    }
    
    /**
     * Gets the "vorbis_comments" element
     */
    public VorbisCommentBlock getVorbisComments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VorbisCommentBlock target = null;
            // First vorbis_comments child or null; a null here always goes with
            // isSetVorbisComments returning false.
            target = (VorbisCommentBlock)get_store().find_element_user(VORBISCOMMENTS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "vorbis_comments" element
     */
    public boolean isSetVorbisComments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VORBISCOMMENTS$6) != 0;
        }
    }
    
    /**
     * Sets the "vorbis_comments" element
     */
    public void setVorbisComments(VorbisCommentBlock vorbisComments)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VorbisCommentBlock target = null;
            target = (VorbisCommentBlock)get_store().find_element_user(VORBISCOMMENTS$6, 0);
            if (target == null)
            {
                target = (VorbisCommentBlock)get_store().add_element_user(VORBISCOMMENTS$6);
            }
            // When no vorbis_comments child exists, the append just above creates it empty and
            // this copy then fills it, so the document gains exactly one child.
            target.set(vorbisComments);
        }
    }
    
    /**
     * Appends and returns a new empty "vorbis_comments" element
     */
    public VorbisCommentBlock addNewVorbisComments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VorbisCommentBlock target = null;
            target = (VorbisCommentBlock)get_store().add_element_user(VORBISCOMMENTS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "vorbis_comments" element
     */
    public void unsetVorbisComments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first vorbis_comments child is removed; others stay and the next one
            // becomes visible to getVorbisComments.
            get_store().remove_element(VORBISCOMMENTS$6, 0);
        }
    }
    
    /**
     * Gets the "cuesheet" element
     */
    public CueSheet getCuesheet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CueSheet target = null;
            // First cuesheet child or null, found by the unqualified cuesheet name.
            target = (CueSheet)get_store().find_element_user(CUESHEET$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "cuesheet" element
     */
    public boolean isSetCuesheet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUESHEET$8) != 0;
        }
    }
    
    /**
     * Sets the "cuesheet" element
     */
    public void setCuesheet(CueSheet cuesheet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CueSheet target = null;
            target = (CueSheet)get_store().find_element_user(CUESHEET$8, 0);
            if (target == null)
            {
                target = (CueSheet)get_store().add_element_user(CUESHEET$8);
            }
            // The cuesheet content is copied into the existing or freshly appended child; the
            // argument itself is never placed in the document.
            target.set(cuesheet);
        }
    }
    
    /**
     * Appends and returns a new empty "cuesheet" element
     */
    public CueSheet addNewCuesheet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CueSheet target = null;
            // Appends a new cuesheet even if one exists; only the first is visible to getCuesheet
            // and setCuesheet.
            target = (CueSheet)get_store().add_element_user(CUESHEET$8);
            return target;
        }
    }
    
    /**
     * Unsets the "cuesheet" element
     */
    public void unsetCuesheet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CUESHEET$8, 0);
        }
    }
    
    /**
     * Gets the "picture" element
     */
    public Picture getPicture()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Picture target = null;
            // First picture child or null; further picture children added through addNewPicture
            // cannot be read through this method.
            target = (Picture)get_store().find_element_user(PICTURE$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "picture" element
     */
    public boolean isSetPicture()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PICTURE$10) != 0;
        }
    }
    
    /**
     * Sets the "picture" element
     */
    public void setPicture(Picture picture)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Picture target = null;
            target = (Picture)get_store().find_element_user(PICTURE$10, 0);
            if (target == null)
            {
                target = (Picture)get_store().add_element_user(PICTURE$10);
            }
            // Overwrites only the first picture child, leaving any later ones as they were.
            target.set(picture);
        }
    }
    
    /**
     * Appends and returns a new empty "picture" element
     */
    public Picture addNewPicture()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Picture target = null;
            target = (Picture)get_store().add_element_user(PICTURE$10);
            return target;
        }
    }
    
    /**
     * Unsets the "picture" element
     */
    public void unsetPicture()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the first picture exposes the next one at index 0, so getPicture may still
            // return non-null after this call.
            get_store().remove_element(PICTURE$10, 0);
        }
    }
    
    /**
     * Gets the "padding" element
     */
    public Padding getPadding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Padding target = null;
            // First padding child or null, typed through the Padding interface whose PaddingImpl
            // holds the length_in_bits value.
            target = (Padding)get_store().find_element_user(PADDING$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "padding" element
     */
    public boolean isSetPadding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PADDING$12) != 0;
        }
    }
    
    /**
     * Sets the "padding" element
     */
    public void setPadding(Padding padding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Padding target = null;
            target = (Padding)get_store().find_element_user(PADDING$12, 0);
            if (target == null)
            {
                target = (Padding)get_store().add_element_user(PADDING$12);
            }
            // Copies the given padding's content, including its length_in_bits, into the first
            // padding child, appending that child first when absent.
            target.set(padding);
        }
    }
    
    /**
     * Appends and returns a new empty "padding" element
     */
    public Padding addNewPadding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Padding target = null;
            target = (Padding)get_store().add_element_user(PADDING$12);
            return target;
        }
    }
    
    /**
     * Unsets the "padding" element
     */
    public void unsetPadding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, isSetPadding turns false only if there was a single padding child.
            get_store().remove_element(PADDING$12, 0);
        }
    }
}

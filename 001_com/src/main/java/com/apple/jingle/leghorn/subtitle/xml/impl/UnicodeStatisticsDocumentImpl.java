/*
 * Wraps a document whose root is a single unicode_statistics element. That element has at most one
 * each of blocks, directionality and control, and blocks and directionality each wrap one further
 * child, block and direction. Each level follows the same pattern for every child it holds. The
 * getter reads the first matching child and returns null if there is none, the setter delegates to
 * generatedSetterHelperImpl in singleton mode, and addNew appends a fresh empty child. Getters and
 * addNew methods lock the monitor and call check_orphaned before using the store.
 */
package com.apple.jingle.leghorn.subtitle.xml.impl;

import com.apple.jingle.leghorn.subtitle.xml.Block;
import com.apple.jingle.leghorn.subtitle.xml.Control;
import com.apple.jingle.leghorn.subtitle.xml.Direction;
import com.apple.jingle.leghorn.subtitle.xml.UnicodeStatisticsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one unicode_statistics element.
 *
 * This is a complex type.
 */
public class UnicodeStatisticsDocumentImpl extends XmlComplexContentImpl implements UnicodeStatisticsDocument
{
    private static final long serialVersionUID = 1L;
    
    public UnicodeStatisticsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The root element name is qualified in the subtitle namespace, and each nested child name
     * below uses the same URI.
     */
    private static final QName UNICODESTATISTICS$0 = 
        new QName("http://jingle.apple.com/leghorn/subtitle/xml", "unicode_statistics");
    
    
    /**
     * Gets the "unicode_statistics" element
     */
    public UnicodeStatistics getUnicodeStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnicodeStatistics target = null;
            // Index 0 picks the first unicode_statistics child; with no such child the store gives
            // null, which is passed on as is.
            target = (UnicodeStatistics)get_store().find_element_user(UNICODESTATISTICS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "unicode_statistics" element
     */
    public void setUnicodeStatistics(UnicodeStatistics unicodeStatistics)
    {
        // The singleton kind makes the helper treat the element as occurring once at index 0, so
        // it overwrites that element rather than appending another.
        generatedSetterHelperImpl(unicodeStatistics, UNICODESTATISTICS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "unicode_statistics" element
     */
    public UnicodeStatistics addNewUnicodeStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnicodeStatistics target = null;
            // The new element is appended without checking for an existing one; if one is already
            // present, getUnicodeStatistics keeps returning the first.
            target = (UnicodeStatistics)get_store().add_element_user(UNICODESTATISTICS$0);
            return target;
        }
    }
    /**
     * An XML unicode_statistics.
     *
     * This is a complex type.
     */
    public static class UnicodeStatisticsImpl extends XmlComplexContentImpl implements UnicodeStatistics
    {
        private static final long serialVersionUID = 1L;
        
        public UnicodeStatisticsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * These three names identify the children of unicode_statistics, and each is read or
         * replaced only at index 0.
         */
        private static final QName BLOCKS$0 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "blocks");
        private static final QName DIRECTIONALITY$2 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "directionality");
        private static final QName CONTROL$4 = 
            new QName("http://jingle.apple.com/leghorn/subtitle/xml", "control");
        
        
        /**
         * Gets the "blocks" element
         */
        public Blocks getBlocks()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Blocks target = null;
                // Returns the first blocks child or null, so callers must check for absence before
                // reading blocks data.
                target = (Blocks)get_store().find_element_user(BLOCKS$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "blocks" element
         */
        public void setBlocks(Blocks blocks)
        {
            // Replaces the single blocks child at index 0 with the given value's content.
            generatedSetterHelperImpl(blocks, BLOCKS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "blocks" element
         */
        public Blocks addNewBlocks()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Blocks target = null;
                // Appends an empty blocks child, which the caller then fills in through the
                // returned object.
                target = (Blocks)get_store().add_element_user(BLOCKS$0);
                return target;
            }
        }
        
        /**
         * Gets the "directionality" element
         */
        public Directionality getDirectionality()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Directionality target = null;
                // Returns the first directionality child or null when the document has none.
                target = (Directionality)get_store().find_element_user(DIRECTIONALITY$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "directionality" element
         */
        public void setDirectionality(Directionality directionality)
        {
            // Same singleton setter pattern as setBlocks, keyed on DIRECTIONALITY$2.
            generatedSetterHelperImpl(directionality, DIRECTIONALITY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "directionality" element
         */
        public Directionality addNewDirectionality()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Directionality target = null;
                // Appends a new empty directionality without removing any existing one; only the
                // first is seen by getDirectionality.
                target = (Directionality)get_store().add_element_user(DIRECTIONALITY$2);
                return target;
            }
        }
        
        /**
         * Gets the "control" element
         */
        public Control getControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Control target = null;
                // Returns the first control child or null; Control is a top-level type, unlike
                // Blocks and Directionality, which are nested here.
                target = (Control)get_store().find_element_user(CONTROL$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "control" element
         */
        public void setControl(Control control)
        {
            // Replaces the control child at index 0 with the given value.
            generatedSetterHelperImpl(control, CONTROL$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "control" element
         */
        public Control addNewControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Control target = null;
                // Appends an empty control element for the caller to populate.
                target = (Control)get_store().add_element_user(CONTROL$4);
                return target;
            }
        }
        /**
         * An XML blocks.
         *
         * This is a complex type.
         */
        public static class BlocksImpl extends XmlComplexContentImpl implements Blocks
        {
            private static final long serialVersionUID = 1L;
            
            public BlocksImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Blocks wraps just one child, block, looked up by this name at index 0.
             */
            private static final QName BLOCK$0 = 
                new QName("http://jingle.apple.com/leghorn/subtitle/xml", "block");
            
            
            /**
             * Gets the "block" element
             */
            public Block getBlock()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    Block target = null;
                    // Yields the first block child, or null if the blocks element is empty.
                    target = (Block)get_store().find_element_user(BLOCK$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "block" element
             */
            public void setBlock(Block block)
            {
                // Overwrites the single block at index 0, or creates it when blocks is empty.
                generatedSetterHelperImpl(block, BLOCK$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "block" element
             */
            public Block addNewBlock()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    Block target = null;
                    // Appends an empty block; a second call adds a second block, but getBlock
                    // still returns the first.
                    target = (Block)get_store().add_element_user(BLOCK$0);
                    return target;
                }
            }
        }
        /**
         * An XML directionality.
         *
         * This is a complex type.
         */
        public static class DirectionalityImpl extends XmlComplexContentImpl implements Directionality
        {
            private static final long serialVersionUID = 1L;
            
            public DirectionalityImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Directionality wraps one child, direction, in the same namespace as its parent.
             */
            private static final QName DIRECTION$0 = 
                new QName("http://jingle.apple.com/leghorn/subtitle/xml", "direction");
            
            
            /**
             * Gets the "direction" element
             */
            public Direction getDirection()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    Direction target = null;
                    // Yields the first direction child, or null when directionality is empty.
                    target = (Direction)get_store().find_element_user(DIRECTION$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "direction" element
             */
            public void setDirection(Direction direction)
            {
                // Overwrites or creates the direction child at index 0 from the given value.
                generatedSetterHelperImpl(direction, DIRECTION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "direction" element
             */
            public Direction addNewDirection()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    Direction target = null;
                    // Appends an empty direction element and returns it so the caller can set its
                    // content.
                    target = (Direction)get_store().add_element_user(DIRECTION$0);
                    return target;
                }
            }
        }
    }
}

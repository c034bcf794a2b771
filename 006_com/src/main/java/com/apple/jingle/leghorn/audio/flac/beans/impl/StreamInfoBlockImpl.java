/*
 * Maps a StreamInfoBlock XML element to typed accessors over the XmlBeans store. It covers four
 * complex children for the block and frame size bounds, one complex child for the sample rate, and
 * simple-valued children for channel count, bit depth, total samples and an md5 string. Each
 * accessor locks the document monitor, checks that the object is still attached, and then finds,
 * adds or converts the matching child element. No Java field holds data besides the static element
 * names. Setters reuse the first child of a name or create it, while addNew methods always append
 * another. The numeric getters return 0 when their element is absent, so the xget methods, which
 * return null in that case, are how to tell a missing value from a stored zero.
 */
package com.apple.jingle.leghorn.audio.flac.beans.impl;

import com.apple.jingle.leghorn.audio.flac.beans.BlockSize;
import com.apple.jingle.leghorn.audio.flac.beans.FrameSize;
import com.apple.jingle.leghorn.audio.flac.beans.SampleRate;
import com.apple.jingle.leghorn.audio.flac.beans.StreamInfoBlock;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML StreamInfoBlock(@).
 *
 * This is a complex type.
 */
public class StreamInfoBlockImpl extends XmlComplexContentImpl implements StreamInfoBlock {

    /**
     * Unqualified element names. Each one, including channels, bit_depth, total_samples and md5,
     * is looked up as a child element rather than an attribute.
     */
    private static final QName MINBLOCKSIZE = new QName("", "min_block_size");
    private static final QName MAXBLOCKSIZE = new QName("", "max_block_size");
    private static final QName MINFRAMESIZE = new QName("", "min_frame_size");
    private static final QName MAXFRAMESIZE = new QName("", "max_frame_size");
    private static final QName SAMPLERATE = new QName("", "sample_rate");
    private static final QName CHANNELS = new QName("", "channels");
    private static final QName BITDEPTH = new QName("", "bit_depth");
    private static final QName TOTALSAMPLES = new QName("", "total_samples");
    private static final QName MD5 = new QName("", "md5");

    /**
     * Constructor
     * @param sType
     */
    public StreamInfoBlockImpl(SchemaType sType) {
        // Hands the schema type to the base class; all values stay in its store.
        super(sType);
    }

    /**
     * Getting the min_block_size element
     * @return The MinBlockSize
     */
    @Override
    public BlockSize getMinBlockSize() {
        synchronized (monitor()) {
            check_orphaned();
            BlockSize returnVal = null;
            // Returns the first min_block_size child as a live object, or null when absent.
            returnVal = (BlockSize) get_store().find_element_user(MINBLOCKSIZE, 0);
            return (returnVal == null) ? null : returnVal;
        }
    }

    /**
     * Setter for the min_block_size element
     * @param minBlockSize Sets the MinBlockSize
     */
    @Override
    public void setMinBlockSize(BlockSize minBlockSize) {
        synchronized (monitor()) {
            check_orphaned();
            BlockSize target = null;
            // Holding the lock across the find and the add stops two threads from both appending a
            // min_block_size child.
            target = (BlockSize) get_store().find_element_user(MINBLOCKSIZE, 0);
            if (target == null) {
                target = (BlockSize) get_store().add_element_user(MINBLOCKSIZE);
            }
            // Copies the argument's content into the stored child rather than linking the
            // argument.
            target.set(minBlockSize);
        }
    }

    /**
     *  * Adding a new min_block_size element
     *
     * @return The new MinBlockSize instance
     */
    @Override
    public BlockSize addNewMinBlockSize() {
        synchronized (monitor()) {
            check_orphaned();
            BlockSize target = null;
            // Always appends, so calling this after setMinBlockSize leaves two min_block_size
            // elements, and the getter still returns the first.
            target = (BlockSize) get_store().add_element_user(MINBLOCKSIZE);
            return target;
        }
    }

    /**
     * Getting the max_block_size element
     * @return The MaxBlockSize
     */
    @Override
    public BlockSize getMaxBlockSize() {
        synchronized (monitor()) {
            check_orphaned();
            BlockSize returnVal = null;
            // Returns the first max_block_size child, or null when absent.
            returnVal = (BlockSize) get_store().find_element_user(MAXBLOCKSIZE, 0);
            return (returnVal == null) ? null : returnVal;
        }
    }

    /**
     * Setter for the max_block_size element
     * @param maxBlockSize Sets the MaxBlockSize
     */
    @Override
    public void setMaxBlockSize(BlockSize maxBlockSize) {
        synchronized (monitor()) {
            check_orphaned();
            BlockSize target = null;
            // Reuses the first max_block_size child, so repeated calls overwrite one element.
            target = (BlockSize) get_store().find_element_user(MAXBLOCKSIZE, 0);
            if (target == null) {
                target = (BlockSize) get_store().add_element_user(MAXBLOCKSIZE);
            }
            target.set(maxBlockSize);
        }
    }

    /**
     *   * Adding a new max_block_size element
     *
     * @return The new MaxBlockSize instance
     */
    @Override
    public BlockSize addNewMaxBlockSize() {
        synchronized (monitor()) {
            check_orphaned();
            BlockSize target = null;
            // Appends a new max_block_size element regardless of existing ones.
            target = (BlockSize) get_store().add_element_user(MAXBLOCKSIZE);
            return target;
        }
    }

    /**
     * Getting the min_frame_size element
     * @return The MinFrameSize
     */
    @Override
    public FrameSize getMinFrameSize() {
        synchronized (monitor()) {
            check_orphaned();
            FrameSize returnVal = null;
            // Returns the first min_frame_size child, or null when absent.
            returnVal = (FrameSize) get_store().find_element_user(MINFRAMESIZE, 0);
            return (returnVal == null) ? null : returnVal;
        }
    }

    /**
     * Setter for the min_frame_size element
     * @param minFrameSize Sets the MinFrameSize
     */
    @Override
    public void setMinFrameSize(FrameSize minFrameSize) {
        synchronized (monitor()) {
            check_orphaned();
            FrameSize target = null;
            // Uses find-or-add, so setMinFrameSize alone creates the element when it is missing.
            target = (FrameSize) get_store().find_element_user(MINFRAMESIZE, 0);
            if (target == null) {
                target = (FrameSize) get_store().add_element_user(MINFRAMESIZE);
            }
            target.set(minFrameSize);
        }
    }

    /**
     *   * Adding a new min_frame_size element
     *
     * @return The new MinFrameSize instance
     */
    @Override
    public FrameSize addNewMinFrameSize() {
        synchronized (monitor()) {
            check_orphaned();
            FrameSize target = null;
            // Appends a new min_frame_size element without checking for an existing one.
            target = (FrameSize) get_store().add_element_user(MINFRAMESIZE);
            return target;
        }
    }

    /**
     * Getting the max_frame_size element
     * @return The MaxFrameSize
     */
    @Override
    public FrameSize getMaxFrameSize() {
        synchronized (monitor()) {
            check_orphaned();
            FrameSize returnVal = null;
            // Returns the first max_frame_size child, or null when absent.
            returnVal = (FrameSize) get_store().find_element_user(MAXFRAMESIZE, 0);
            return (returnVal == null) ? null : returnVal;
        }
    }

    /**
     * Setter for the max_frame_size element
     * @param maxFrameSize Sets the MaxFrameSize
     */
    @Override
    public void setMaxFrameSize(FrameSize maxFrameSize) {
        synchronized (monitor()) {
            check_orphaned();
            FrameSize target = null;
            // Reuses the existing max_frame_size child when there is one; otherwise it adds one.
            target = (FrameSize) get_store().find_element_user(MAXFRAMESIZE, 0);
            if (target == null) {
                target = (FrameSize) get_store().add_element_user(MAXFRAMESIZE);
            }
            target.set(maxFrameSize);
        }
    }

    /**
     *   * Adding a new max_frame_size element
     *
     * @return The new MaxFrameSize instance
     */
    @Override
    public FrameSize addNewMaxFrameSize() {
        synchronized (monitor()) {
            check_orphaned();
            FrameSize target = null;
            // Appends unconditionally; only the first max_frame_size is visible through the
            // getter.
            target = (FrameSize) get_store().add_element_user(MAXFRAMESIZE);
            return target;
        }
    }

    /**
     * * Getting the sample_rate element
     * @return The SampleRate
     */
    @Override
    public SampleRate getSampleRate() {
        synchronized (monitor()) {
            check_orphaned();
            SampleRate returnVal = null;
            // Returns the first sample_rate child, or null when absent.
            returnVal = (SampleRate) get_store().find_element_user(SAMPLERATE, 0);
            return (returnVal == null) ? null : returnVal;
        }
    }

    /**
     * Setter for the sample_rate element
     * @param sampleRate Sets the SampleRate
     */
    @Override
    public void setSampleRate(SampleRate sampleRate) {
        synchronized (monitor()) {
            check_orphaned();
            SampleRate target = null;
            // Uses find-or-add, so the block keeps one sample_rate element under repeated calls.
            target = (SampleRate) get_store().find_element_user(SAMPLERATE, 0);
            if (target == null) {
                target = (SampleRate) get_store().add_element_user(SAMPLERATE);
            }
            target.set(sampleRate);
        }
    }

    /**
     * Adding a new sample_rate element
     *
     * @return The new SampleRate instance
     */
    @Override
    public SampleRate addNewSampleRate() {
        synchronized (monitor()) {
            check_orphaned();
            SampleRate target = null;
            // Appends another sample_rate child even if one already exists.
            target = (SampleRate) get_store().add_element_user(SAMPLERATE);
            return target;
        }
    }

    /**
     * Getting the channels(@) element
     *
     *
     * @return Channels
     */
    @Override
    public int getChannels() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CHANNELS, 0);
            // Converts the first channels child's text to an int. An absent element yields 0,
            // which cannot be told apart from a stored 0 without using xgetChannels.
            return (target == null) ? 0 : target.getIntValue();
        }
    }

    /**
     * Getting (as xml) of the channels(@) element
     * @return
     */
    @Override
    public XmlInt xgetChannels() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            // Returns the XmlInt itself or null. With no isSet method for channels, a null here is
            // how to detect absence.
            target = (XmlInt) get_store().find_element_user(CHANNELS, 0);
            return target;
        }
    }

    /**
     * Setting the channels(@) element to channels
     * @param channels
     */
    @Override
    public void setChannels(int channels) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Finds or creates the channels element, then writes the int as its text. For example,
            // setChannels(2) on a block without the element adds one holding 2.
            target = (SimpleValue) get_store().find_element_user(CHANNELS, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CHANNELS);
            }
            target.setIntValue(channels);
        }
    }

    /**
     * Setting (xml) of the channels(@) element
     * @param channels
     */
    @Override
    public void xsetChannels(XmlInt channels) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(CHANNELS, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(CHANNELS);
            }
            // Copies the typed value into the channels element, creating the element first if
            // needed.
            target.set(channels);
        }
    }

    /**
     * Getting the bit_depth(@) element
     *
     *
     * @return Bit depth (in bits)
     */
    @Override
    public int getBitDepth() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(BITDEPTH, 0);
            // Returns 0 when bit_depth is absent; use xgetBitDepth to tell that case from a stored
            // 0.
            return (target == null) ? 0 : target.getIntValue();
        }
    }

    /**
     * Getting (as xml) of the bit_depth(@) element
     * @return
     */
    @Override
    public XmlInt xgetBitDepth() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            // Returns the typed XmlInt for bit_depth, or null when the element does not exist.
            target = (XmlInt) get_store().find_element_user(BITDEPTH, 0);
            return target;
        }
    }

    /**
     * Setting the bit_depth(@) element to bitDepth
     * @param bitDepth
     */
    @Override
    public void setBitDepth(int bitDepth) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing bit_depth element, so a second call replaces the first value
            // rather than adding an element.
            target = (SimpleValue) get_store().find_element_user(BITDEPTH, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(BITDEPTH);
            }
            target.setIntValue(bitDepth);
        }
    }

    /**
     * Setting (xml) of the bit_depth(@) element
     * @param bitDepth
     */
    @Override
    public void xsetBitDepth(XmlInt bitDepth) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(BITDEPTH, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(BITDEPTH);
            }
            // Copies the given XmlInt's value into the bit_depth element.
            target.set(bitDepth);
        }
    }

    /**
     * Getting the total_samples(@) element
     *
     *
     * @return Total samples
     */
    @Override
    public long getTotalSamples() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TOTALSAMPLES, 0);
            // Reads the value as a long, so sample counts beyond the int range come back intact.
            // An absent element gives 0.
            return (target == null) ? 0 : target.getLongValue();
        }
    }

    /**
     * Getting (as xml) of the total_samples(@) element
     * @return
     */
    @Override
    public XmlLong xgetTotalSamples() {
        synchronized (monitor()) {
            check_orphaned();
            XmlLong target = null;
            // Returns null when total_samples is missing, unlike the getter, which returns 0.
            target = (XmlLong) get_store().find_element_user(TOTALSAMPLES, 0);
            return target;
        }
    }

    /**
     * Setting the total_samples(@) element to totalSamples
     * @param totalSamples
     */
    @Override
    public void setTotalSamples(long totalSamples) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Creates the total_samples element if needed, then stores the long as its text.
            target = (SimpleValue) get_store().find_element_user(TOTALSAMPLES, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TOTALSAMPLES);
            }
            target.setLongValue(totalSamples);
        }
    }

    /**
     * Setting (xml) of the total_samples(@) element
     * @param totalSamples
     */
    @Override
    public void xsetTotalSamples(XmlLong totalSamples) {
        synchronized (monitor()) {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong) get_store().find_element_user(TOTALSAMPLES, 0);
            if (target == null) {
                target = (XmlLong) get_store().add_element_user(TOTALSAMPLES);
            }
            // Copies the typed long value into the element, adding the element first when absent.
            target.set(totalSamples);
        }
    }

    /**
     * Getting the md5(@) element
     *
     *
     * @return MD5
     */
    @Override
    public String getMd5() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MD5, 0);
            // Unlike the numeric getters, this returns null rather than a default when md5 is
            // absent.
            return (target == null) ? null : target.getStringValue();
        }
    }

    /**
     * Getting (as xml) of the md5(@) element
     * @return
     */
    @Override
    public XmlString xgetMd5() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the md5 element as a typed XmlString, or null when missing.
            target = (XmlString) get_store().find_element_user(MD5, 0);
            return target;
        }
    }

    /**
     * Setting the md5(@) element to md5
     * @param md5
     */
    @Override
    public void setMd5(String md5) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Uses find-or-add, so setMd5 replaces the text of the single md5 element on repeat
            // calls.
            target = (SimpleValue) get_store().find_element_user(MD5, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MD5);
            }
            target.setStringValue(md5);
        }
    }

    /**
     * Setting (xml) of the md5(@) element
     * @param md5
     */
    @Override
    public void xsetMd5(XmlString md5) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(MD5, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(MD5);
            }
            // Copies the typed value into the md5 element, which is created first when missing.
            target.set(md5);
        }
    }
}

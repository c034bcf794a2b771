/*
 * Builds fixed lookup tables that turn numeric channel-layout data into readable speaker labels. A
 * first static block fills a map from channel label numbers to ChannelLabel objects. Two later
 * blocks build on that map: one maps packed layout keys to named ChannelLayout objects, and one
 * lists the single-bit masks of a channel bitmap with their labels. The blocks read
 * longToChannelLabel through get, so they rely on Java running static initializers in textual
 * order. All tables are public, static and mutable, and many entries share the same ChannelLabel
 * instances.
 */
package com.apple.jingle.leghorn.quicktime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Has no instance fields or methods; callers read its three public static tables directly, and
 * loading the class runs all three static blocks once.
 */
public class CoreAudioTypes {



    /**
     * Immutable pair of display strings for one channel; the constructor is the only code here
     * that sets the fields.
     */
    public static class ChannelLabel{
        /**
         * The short form is not unique across the table: "X" is used for both key 201 and key 206,
         * and "Y" for both 202 and 207. Only the map key tells these entries apart.
         */
        String shortLabel;
        String longLabel;

        /**
         * Stores both strings as given; it does not check for null or empty text.
         */
        public ChannelLabel(String shortLabel, String longLabel) {
            this.shortLabel = shortLabel;
            this.longLabel = longLabel;
        }

        public String getShortLabel() {
            return shortLabel;
        }

        public String getLongLabel() {
            return longLabel;
        }
    }

    /**
     * Named, ordered list of channel labels; the order of addChannel calls is the order of the
     * channels in the layout.
     */
    public static class ChannelLayout{
        /**
         * Position in this list is the channel index, so "5.1 (L R C LFE Ls Rs)" holds L at index
         * 0 and Rs at index 5.
         */
        List<ChannelLabel> channels;
        String name;

        /**
         * Starts with an empty list; channels are added only through addChannel after
         * construction.
         */
        public ChannelLayout(String name) {
            this.name = name;
            channels = new LinkedList<ChannelLabel>();
        }

        /**
         * Appends to the end of the list. A null argument is stored as a null entry, which happens
         * if a static block looks up a label key that longToChannelLabel lacks.
         */
        public void addChannel(ChannelLabel cl) {
            channels.add(cl);
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the list itself, not a copy, so a caller that changes it changes the shared
         * layout seen by every other reader of longToChannelLayout.
         */
        public List<ChannelLabel> getChannels() {
            return channels;
        }
    }


    /**
     * Pairs one bitmap mask with the label for that bit; the static block at the end fills a list
     * of these in ascending bit order.
     */
    public static class ChannelBitmaskToLabel
    {
        /**
         * Each entry in bitMaskToChannelLabel holds one bit, a power of two from 1 to 131072.
         */
        long mask;
        ChannelLabel channelLabel;

        public ChannelBitmaskToLabel(long mask, ChannelLabel channelLabel) {
            this.mask = mask;
            this.channelLabel = channelLabel;
        }

        public long getMask() {
            return mask;
        }

        /**
         * The setters let a caller change an entry inside the shared static list, and the change
         * is visible to every later reader.
         */
        public void setMask(long mask) {
            this.mask = mask;
        }

        public ChannelLabel getChannelLabel() {
            return channelLabel;
        }

        public void setChannelLabel(ChannelLabel channelLabel) {
            this.channelLabel = channelLabel;
        }
    }

    /**
     * Keyed by channel label number. Later static blocks read it with get, so any key they ask for
     * must be put here first; get returns null for any key with no entry.
     */
    public static Map<Long,ChannelLabel> longToChannelLabel = new HashMap<Long,ChannelLabel>();
    
    static {
        
        // Key 0 stands for a channel marked as unused; no layout in this class adds it.
        longToChannelLabel.put(0L,new ChannelLabel("_", "Unused"));
        longToChannelLabel.put(1L,new ChannelLabel("L", "Left"));
        longToChannelLabel.put(2L,new ChannelLabel("R", "Right"));
        longToChannelLabel.put(3L,new ChannelLabel("C", "Center"));
        longToChannelLabel.put(4L,new ChannelLabel("LFE", "LFE Screen"));
        longToChannelLabel.put(5L,new ChannelLabel("Ls", "Left Surround"));
        longToChannelLabel.put(6L,new ChannelLabel("Rs", "Right Surround"));
        longToChannelLabel.put(7L,new ChannelLabel("Lc", "Left Center"));
        longToChannelLabel.put(8L,new ChannelLabel("Rc", "Right Center"));
        longToChannelLabel.put(9L,new ChannelLabel("Cs", "Center Surround"));

        // Keys run without gaps from 0 to 18, then continue at 33. Keys 1 to 18 are exactly the
        // ones the bitmask table at the end refers to.
        longToChannelLabel.put(10L,new ChannelLabel("Lsd", "Left Surround Direct"));
        longToChannelLabel.put(11L,new ChannelLabel("Rsd", "Right Surround Direct"));
        longToChannelLabel.put(12L,new ChannelLabel("Ts", "Top Center Surround"));
        longToChannelLabel.put(13L,new ChannelLabel("Vhl", "Vertical Height Left"));
        longToChannelLabel.put(14L,new ChannelLabel("Vhc", "Vertical Height Center"));
        longToChannelLabel.put(15L,new ChannelLabel("Vhr", "Vertical Height Right"));
        longToChannelLabel.put(16L,new ChannelLabel("Tbl", "Top Back Left"));
        longToChannelLabel.put(17L,new ChannelLabel("Tbc", "Top Back Center"));
        longToChannelLabel.put(18L,new ChannelLabel("Tbr", "Top Back Right"));
        // Keys 33 and 34 are used by the 7.0, 7.1 and 8.0 layouts that have rear surrounds, and
        // they have no bitmask entry.
        longToChannelLabel.put(33L,new ChannelLabel("Rls", "Rear Surround Left"));
        longToChannelLabel.put(34L,new ChannelLabel("Rrs", "Rear Surround Right"));
        longToChannelLabel.put(35L,new ChannelLabel("Lw", "Left Wide"));
        longToChannelLabel.put(36L,new ChannelLabel("Rw", "Right Wide"));
        longToChannelLabel.put(37L,new ChannelLabel("LFE2", "LFE2"));
        longToChannelLabel.put(38L,new ChannelLabel("Lt","Left Total"));
        longToChannelLabel.put(39L,new ChannelLabel("Rt","Right Total"));
        longToChannelLabel.put(40L,new ChannelLabel("HI", "Hearing Impaired"));
        longToChannelLabel.put(41L,new ChannelLabel("VI-N", "Narration"));
        longToChannelLabel.put(42L,new ChannelLabel("Mono", "Mono"));
        longToChannelLabel.put(43L,new ChannelLabel("Dlg","Dialog Centric Mix"));
        longToChannelLabel.put(44L,new ChannelLabel("Csd", "Center Surround Direct"));
        longToChannelLabel.put(45L,new ChannelLabel("Haptic", "Haptic"));
        // Keys 200 to 203 are the four channels of the Ambisonic B Format layout, added in W X Y Z
        // order.
        longToChannelLabel.put(200L,new ChannelLabel("W", "Ambisonic W"));
        longToChannelLabel.put(201L,new ChannelLabel("X", "Ambisonic X"));
        longToChannelLabel.put(202L,new ChannelLabel("Y", "Ambisonic Y"));
        longToChannelLabel.put(203L,new ChannelLabel("Z", "Ambisonic Z"));
        // Keys 204 and 205 are the two channels of the Mid-Side layout.
        longToChannelLabel.put(204L,new ChannelLabel("Mid", "Mid"));
        longToChannelLabel.put(205L,new ChannelLabel("Side", "Side"));
        // Keys 206 and 207 reuse the short labels of 201 and 202 but have their own long labels;
        // they form the X-Y layout.
        longToChannelLabel.put(206L,new ChannelLabel("X", "X"));
        longToChannelLabel.put(207L,new ChannelLabel("Y", "Y"));
        // Keys 301 and 302 are used only by the Stereo Headphones layout.
        longToChannelLabel.put(301L,new ChannelLabel("phoneL", "Headphones Left"));
        longToChannelLabel.put(302L,new ChannelLabel("phoneR", "Headphones Right"));
        longToChannelLabel.put(304L,new ChannelLabel("Click","Click Track"));
        longToChannelLabel.put(305L,new ChannelLabel("Lang","Foreign Language"));

        // Key 400 is the last entry; no layout or bitmask entry in this class refers to it.
        longToChannelLabel.put(400L,new ChannelLabel("Discrete", "Discrete"));


        
    }

    /**
     * Keyed by the packed layout value described below. The low 16 bits give the channel count:
     * key & 0xFFFF, and key >> 16 recovers the tag. A key with no entry returns null from get.
     */
    public static Map<Long,ChannelLayout> longToChannelLayout;

    // keys are layout tags: (tag << 16) | number of channels
    static {
        // This block runs after the label block, so longToChannelLabel is already filled when the
        // get calls below run; if it ran first the map would still be null and class loading would
        // fail.
        longToChannelLayout = new HashMap<Long,ChannelLayout>();
        // One variable is reused for every layout. Each new ChannelLayout is put in the map before
        // its channels are added; that works because the map stores the object reference, so later
        // addChannel calls show through the map.
        ChannelLayout cl;

        // Key 6553601 is 100 << 16 (6553600) plus 1 channel, so the tag is 100 and the count is 1.
        cl = new ChannelLayout("Mono");
        longToChannelLayout.put(6553601L,cl);
        // Uses label 42 ("Mono") rather than Center, so the single channel reads as Mono.
        cl.addChannel(longToChannelLabel.get(42L));

        cl = new ChannelLayout("Stereo (L R)");
        // 6619138 = 101 * 65536 + 2: tag 101, two channels L then R.
        longToChannelLayout.put(6619138L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));

        cl = new ChannelLayout("Stereo Headphones");
        // 6684674 = 102 * 65536 + 2; uses the headphone labels 301 and 302 instead of L and R.
        longToChannelLayout.put(6684674L,cl);
        cl.addChannel(longToChannelLabel.get(301L));
        cl.addChannel(longToChannelLabel.get(302L));

        cl = new ChannelLayout("Matrix Stereo (Lt Rt)");
        // Tag 103 with 2 channels; the Lt and Rt labels, 38 and 39, also appear in the SMPTE DTV
        // layout.
        longToChannelLayout.put(6750210L,cl);
        cl.addChannel(longToChannelLabel.get(38L));
        cl.addChannel(longToChannelLabel.get(39L));

        cl = new ChannelLayout("Mid-Side");
        longToChannelLayout.put(6815746L,cl);
        cl.addChannel(longToChannelLabel.get(204L));
        cl.addChannel(longToChannelLabel.get(205L));

        cl = new ChannelLayout("X-Y");
        longToChannelLayout.put(6881282L,cl);
        cl.addChannel(longToChannelLabel.get(206L));
        cl.addChannel(longToChannelLabel.get(207L));

         // Tag 106. It holds the same two shared label objects as Stereo, in the same order, so
         // only the name and key tell the two layouts apart.
         cl = new ChannelLayout("Binaural");
        longToChannelLayout.put(6946818L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));

         cl = new ChannelLayout("Ambisonic B Format (W X Y Z)");
        // 7012356 = 107 * 65536 + 4: four ambisonic channels.
        longToChannelLayout.put(7012356L,cl);
        cl.addChannel(longToChannelLabel.get(200L));
        cl.addChannel(longToChannelLabel.get(201L));
        cl.addChannel(longToChannelLabel.get(202L));
        cl.addChannel(longToChannelLabel.get(203L));


        cl = new ChannelLayout("Quadraphonic");
        // 7077892 = 108 * 65536 + 4; L R Ls Rs, the same labels and order as "4.0 (L R Ls Rs)"
        // under tag 132.
        longToChannelLayout.put(7077892L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));

        cl = new ChannelLayout("Pentagonal");
        // Tag 109, 5 channels; the Hexagonal and Octagonal layouts that follow extend this list,
        // Hexagonal adding Cs and Octagonal also adding Lw and Rw.
        longToChannelLayout.put(7143429L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(3L));

        cl = new ChannelLayout("Hexagonal");
        longToChannelLayout.put(7208966L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(9L));

        cl = new ChannelLayout("Octagonal");
        // 7274504 = 111 * 65536 + 8; the last two channels are the wide labels 35 and 36.
        longToChannelLayout.put(7274504L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(9L));
        cl.addChannel(longToChannelLabel.get(35L));
        cl.addChannel(longToChannelLabel.get(36L));

        cl = new ChannelLayout("Cube");
        // 7340040 = 112 * 65536 + 8. The upper four channels use the vertical height labels 13 and
        // 15, then the top back labels 16 and 18.
        longToChannelLayout.put(7340040L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(13L));
        cl.addChannel(longToChannelLabel.get(15L));
        cl.addChannel(longToChannelLabel.get(16L));
        cl.addChannel(longToChannelLabel.get(18L));

        // Tags 113 and 114 hold the same three labels and differ only in order, which is why the
        // order of addChannel calls must match the name.
        cl = new ChannelLayout("3.0 (L R C)");
        longToChannelLayout.put(7405571L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(3L));

        cl = new ChannelLayout("3.0 (C L R)");
        longToChannelLayout.put(7471107L,cl);
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));

        cl = new ChannelLayout("4.0 (L R C Cs)");
        // Tag 115 with 4 channels; tag 116 below has the same labels with C moved to the front.
        longToChannelLayout.put(7536644L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(9L));

        cl = new ChannelLayout("4.0 (C L R Cs)");
        longToChannelLayout.put(7602180L,cl);
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(9L));

        cl = new ChannelLayout("5.0 (L R C Ls Rs)");
        // 7667717 = 117 * 65536 + 5. The four 5.0 layouts under tags 117 to 120 use the same five
        // labels in different orders.
        longToChannelLayout.put(7667717L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));

        cl = new ChannelLayout("5.0 (L R Ls Rs C)");
        longToChannelLayout.put(7733253L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(3L));

        cl = new ChannelLayout("5.0 (L C R Ls Rs)");
        longToChannelLayout.put(7798789L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));

        cl = new ChannelLayout("5.0 (C L R Ls Rs)");
        longToChannelLayout.put(7864325L,cl);
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));

        cl = new ChannelLayout("5.1 (L R C LFE Ls Rs)");
        // 7929862 = 121 * 65536 + 6: L R C LFE Ls Rs, where LFE is label 4 at index 3.
        longToChannelLayout.put(7929862L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(4L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));

        cl = new ChannelLayout("5.1 (L R Ls Rs C LFE)");
        longToChannelLayout.put(7995398L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(4L));

        cl = new ChannelLayout("5.1 (L C R Ls Rs LFE)");
        longToChannelLayout.put(8060934L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(4L));

        cl = new ChannelLayout("5.1 (C L R Ls Rs LFE)");
        longToChannelLayout.put(8126470L,cl);
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(4L));

        cl = new ChannelLayout("6.1 (L R C LFE Ls Rs Cs)");
        // 8192007 = 125 * 65536 + 7; adds Center Surround (label 9) after the 5.1 set.
        longToChannelLayout.put(8192007L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(4L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(9L));

        cl = new ChannelLayout("7.1 (L R C LFE Ls Rs Lc Rc)");
        // 8257544 = 126 * 65536 + 8; the extra pair is Lc and Rc, labels 7 and 8.
        longToChannelLayout.put(8257544L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(4L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(7L));
        cl.addChannel(longToChannelLabel.get(8L));

        cl = new ChannelLayout("7.1 (C Lc Rc L R Ls Rs LFE)");
        // 8323080 = 127 * 65536 + 8; same eight labels as tag 126, starting with C Lc Rc and
        // ending with LFE.
        longToChannelLayout.put(8323080L,cl);
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(7L));
        cl.addChannel(longToChannelLabel.get(8L));
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(4L));

        cl = new ChannelLayout("7.1 (L R C LFE Ls Rs Rls Rrs)");
        // 8388616 = 128 * 65536 + 8; the extra pair is the rear surrounds 33 and 34 instead of Lc
        // and Rc.
        longToChannelLayout.put(8388616L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(4L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(33L));
        cl.addChannel(longToChannelLabel.get(34L));

        cl = new ChannelLayout("7.1 (L R Ls Rs C LFE Lc Rc)");
        longToChannelLayout.put(8454152L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(4L));
        cl.addChannel(longToChannelLabel.get(7L));
        cl.addChannel(longToChannelLabel.get(8L));

        cl = new ChannelLayout("SMPTE DTV (L R C LFE Ls Rs Lt Rt)");
        // 8519688 = 130 * 65536 + 8; the 5.1 set followed by the matrix pair Lt and Rt.
        longToChannelLayout.put(8519688L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(4L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(38L));
        cl.addChannel(longToChannelLabel.get(39L));

        cl = new ChannelLayout("3.0 (L R Cs)");
        // 8585219 = 131 * 65536 + 3: L R Cs, with no front center.
        longToChannelLayout.put(8585219L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(9L));

        cl = new ChannelLayout("4.0 (L R Ls Rs)");
        longToChannelLayout.put(8650756L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));

        cl = new ChannelLayout("2.1 (L R LFE)");
        // 8716291 = 133 * 65536 + 3: L R LFE.
        longToChannelLayout.put(8716291L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(4L));

        cl = new ChannelLayout("3.1 (L R LFE Cs)");
        longToChannelLayout.put(8781828L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(4L));
        cl.addChannel(longToChannelLabel.get(9L));

        cl = new ChannelLayout("4.1 (L R LFE Ls Rs)");
        longToChannelLayout.put(8847365L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(4L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));

        cl = new ChannelLayout("3.1 (L R C LFE)");
        // Tag 136 with 4 channels; tag 151 below has the same labels but orders them L C R LFE.
        longToChannelLayout.put(8912900L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(4L));

        cl = new ChannelLayout("4.1 (L R C LFE Cs)");
        longToChannelLayout.put(8978437L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(4L));
        cl.addChannel(longToChannelLabel.get(9L));

        cl = new ChannelLayout("4.1 (L R Ls Rs LFE)");
        longToChannelLayout.put(9043973L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(4L));

        cl = new ChannelLayout("6.0 (L R Ls Rs C Cs)");
        // 9109510 = 139 * 65536 + 6.
        longToChannelLayout.put(9109510L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(9L));

        cl = new ChannelLayout("7.0 (L R Ls Rs C Rls Rrs)");
        // Tag 140, 7 channels, ending with the rear surrounds 33 and 34.
        longToChannelLayout.put(9175047L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(33L));
        cl.addChannel(longToChannelLabel.get(34L));

        cl = new ChannelLayout("6.0 (C L R Ls Rs Cs)");
        longToChannelLayout.put(9240582L,cl);
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(9L));

        cl = new ChannelLayout("6.1 (C L R Ls Rs Cs LFE)");
        longToChannelLayout.put(9306119L,cl);
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(9L));
        cl.addChannel(longToChannelLabel.get(4L));

        cl = new ChannelLayout("7.0 (C L R Ls Rs Rls Rrs)");
        longToChannelLayout.put(9371655L,cl);
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(33L));
        cl.addChannel(longToChannelLabel.get(34L));

        cl = new ChannelLayout("8.0 (C L R Ls Rs Rls Rrs Cs)");
        // 9437192 = 144 * 65536 + 8; Cs is added last, after the rear surrounds.
        longToChannelLayout.put(9437192L,cl);
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(33L));
        cl.addChannel(longToChannelLabel.get(34L));
        cl.addChannel(longToChannelLabel.get(9L));

        cl = new ChannelLayout("TMH 10.2 (16 channel)");
        // 9502736 = 145 * 65536 + 16, and the block adds 16 labels, including both LFE (4) and
        // LFE2 (37).
        longToChannelLayout.put(9502736L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(14L));
        cl.addChannel(longToChannelLabel.get(10L));
        cl.addChannel(longToChannelLabel.get(11L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(13L));
        cl.addChannel(longToChannelLabel.get(15L));
        cl.addChannel(longToChannelLabel.get(35L));
        cl.addChannel(longToChannelLabel.get(36L));
        cl.addChannel(longToChannelLabel.get(44L));
        cl.addChannel(longToChannelLabel.get(9L));
        cl.addChannel(longToChannelLabel.get(4L));
        cl.addChannel(longToChannelLabel.get(37L));

        cl = new ChannelLayout("TMH 10.2 (21 channel)");
        // 9568277 = 146 * 65536 + 21; the first 16 labels match the 16-channel layout above,
        // followed by Lc, Rc, HI, VI-N and Haptic.
        longToChannelLayout.put(9568277L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(14L));
        cl.addChannel(longToChannelLabel.get(10L));
        cl.addChannel(longToChannelLabel.get(11L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(13L));
        cl.addChannel(longToChannelLabel.get(15L));
        cl.addChannel(longToChannelLabel.get(35L));
        cl.addChannel(longToChannelLabel.get(36L));
        cl.addChannel(longToChannelLabel.get(44L));
        cl.addChannel(longToChannelLabel.get(9L));
        cl.addChannel(longToChannelLabel.get(4L));
        cl.addChannel(longToChannelLabel.get(37L));
        cl.addChannel(longToChannelLabel.get(7L));
        cl.addChannel(longToChannelLabel.get(8L));
        cl.addChannel(longToChannelLabel.get(40L));
        cl.addChannel(longToChannelLabel.get(41L));
        cl.addChannel(longToChannelLabel.get(45L));

        cl = new ChannelLayout("7.0 (L R Ls Rs C Lc Rc)");
        // 9699335 = 148 * 65536 + 7: L R Ls Rs C Lc Rc.
        longToChannelLayout.put(9699335L,cl);


        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(5L));
        cl.addChannel(longToChannelLabel.get(6L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(7L));
        cl.addChannel(longToChannelLabel.get(8L));

        cl = new ChannelLayout("1.1 (C LFE)");
        // 9764866 = 149 * 65536 + 2: C then LFE.
        longToChannelLayout.put(9764866L,cl);
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(4L));

        cl = new ChannelLayout("3.0 (L C R)");
        // Tag 150; same three labels as tags 113 and 114, in L C R order.
        longToChannelLayout.put(9830403L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(2L));

        cl = new ChannelLayout("4.0 (L C R Cs)");
        longToChannelLayout.put(9895940L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(9L));

        cl = new ChannelLayout("3.1 (L C R LFE)");
        longToChannelLayout.put(9961476L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(4L));

        cl = new ChannelLayout("3.1 (L R Cs LFE)");
        // Tag 152, 4 channels; Cs comes before LFE here.
        longToChannelLayout.put(10027012L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(9L));
        cl.addChannel(longToChannelLabel.get(4L));

        cl = new ChannelLayout("4.1 (L C R Cs LFE)");
        // 10092549 = 154 * 65536 + 5, the highest key in the table: L C R Cs LFE.
        longToChannelLayout.put(10092549L,cl);
        cl.addChannel(longToChannelLabel.get(1L));
        cl.addChannel(longToChannelLabel.get(3L));
        cl.addChannel(longToChannelLabel.get(2L));
        cl.addChannel(longToChannelLabel.get(9L));
        cl.addChannel(longToChannelLabel.get(4L));


    }

    /**
     * Indexed by list position, not by key. Entries are added in ascending bit order, so index i
     * holds mask 1 << i.
     */
    public static List<ChannelBitmaskToLabel> bitMaskToChannelLabel;

    // bit n of the channel bitmap maps to channel label n + 1
    static {
        // ArrayList keeps insertion order, so reading the list from the start visits bits 0 to 17
        // in order.
        bitMaskToChannelLabel = new ArrayList<ChannelBitmaskToLabel>();
        // Bit 0 (mask 1) maps to label 1, L. This block also runs after the label block, since it
        // reads longToChannelLabel.
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(1L,longToChannelLabel.get(1L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(2L,longToChannelLabel.get(2L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(4L,longToChannelLabel.get(3L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(8L,longToChannelLabel.get(4L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(16L,longToChannelLabel.get(5L)));
        // Mask 32 is bit 5, which maps to label 6, Rs.
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(32L,longToChannelLabel.get(6L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(64L,longToChannelLabel.get(7L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(128L,longToChannelLabel.get(8L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(256L,longToChannelLabel.get(9L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(512L,longToChannelLabel.get(10L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(1024L,longToChannelLabel.get(11L)));
        // Mask 2048 is bit 11, which maps to label 12, Ts.
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(2048L,longToChannelLabel.get(12L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(4096L,longToChannelLabel.get(13L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(8192L,longToChannelLabel.get(14L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(16384L,longToChannelLabel.get(15L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(32768L,longToChannelLabel.get(16L)));
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(65536L,longToChannelLabel.get(17L)));
        // Mask 131072 is bit 17 (1 << 17), which maps to label 18, Tbr. This is the last entry, so
        // bits 18 and above have no entry and labels from 33 upward cannot be reached through this
        // list.
        bitMaskToChannelLabel.add(new ChannelBitmaskToLabel(131072L,longToChannelLabel.get(18L)));

    }


}

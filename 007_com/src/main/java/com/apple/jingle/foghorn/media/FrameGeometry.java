/*
 * Describes a video frame by its encoded size (Dimensions), a pixel aspect ratio (Pasp) and a
 * clean aperture (Clap), which gives the visible area's size and its offset from a centered
 * position. The main constructor copies the value objects it is given, and setPasp stores a
 * reduced copy. Clap(Dimensions, CropRectangle) turns a CropRectangle of top, bottom, left and
 * right margins into a Clap, and getCropRectangle turns it back. toString writes that crop
 * rectangle in the same text form the String constructor parses. Display sizes are derived by
 * multiplying widths by the pasp while heights stay as encoded.
 */
package com.apple.jingle.foghorn.media;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.media.foundation.ConstructableFromString;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The geometry of a video frame.  This consists of:
 *
 *   * the dimensions of the frame
 *   * the pasp (pixel aspect ratio) of a pixel contained in the frame
 *   * the clap (clean aperture) of a pixel contained in the frame
 */
public class FrameGeometry implements ConstructableFromString {
    /**
     * Descriptive label only. It takes no part in equals, hashCode or toString and is shown by
     * __toString.
     */
    private String name;
    public void setName(String name) { this.name = name; }
    public String getName() { return this.name; }
    
    /**
     * Full encoded frame size, before the pasp or clean aperture are applied.
     */
    private Dimensions  dimensions;
    public void setDimensions(Dimensions dimensions) { this.dimensions = dimensions; }
    public Dimensions getDimensions() { return this.dimensions; }
    
    private Pasp pasp;
    public void setPasp(Pasp pasp) { 
        // Stores a reduced copy, so 64-48 is kept as 4-3 and the caller's object is never shared.
        // A null argument throws NullPointerException in the copy constructor, and 0-0 makes
        // reduce divide by zero.
        this.pasp = new Pasp(pasp).reduce();
        
    }
    public Pasp getPasp() { return this.pasp; }
    
    /**
     * setClap stores the given instance itself, so later changes to that object show through here.
     */
    private Clap clap;
    public void setClap(Clap clap) { this.clap = clap; }
    public Clap getClap() { return this.clap; }
    
    /**
     * Group 1 is the WxH size, group 2 the pasp as h-v and group 3 the crop rectangle as
     * top-bottom-left-right. The character classes are loose; the stricter patterns of Dimensions,
     * Pasp and CropRectangle reject malformed pieces afterwards.
     */
    private Pattern parseFrameGeometryStringPattern = Pattern.compile("([0-9x]+) \\(pasp ([0-9-]+), crop rectangle ([0-9-]+)\\)");
    
    /**
     * Every other constructor ends up here, and each component is copied so the new geometry
     * shares no value objects with the arguments.
     */
    public FrameGeometry(String     name  , 
                         Dimensions dim   , 
                         Pasp       pasp  , 
                         Clap       clap )
    {
        this.setName      (                    name  );
        this.setDimensions(new Dimensions ( dim  ));
        this.setPasp      (new Pasp       (pasp  ));
        this.setClap      (new Clap       (clap  ));
    }
    
    public FrameGeometry(Dimensions dim, Pasp pasp, Clap clap)
    {
        // Generates a label from the components' toString forms, for example '720x480 - 32-27 -
        // 720x480 (offset 0, 0)'.
        this(String.format("%s - %s - %s", dim, pasp, clap), dim, pasp, clap);
    }
    
    public FrameGeometry(Dimensions d   , 
                         Pasp       pasp, 
                         CropRectangle crop)
    {
        // Converts the margins into a clean aperture relative to d; Clap(Dimensions,
        // CropRectangle) holds the arithmetic.
        this(d, pasp, new Clap(d, crop));
    }
    
    public FrameGeometry(Dimensions dim)
    {
        // Uncropped, square-pixel geometry: pasp 1-1 and a clap covering the whole frame with zero
        // offset.
        this(dim, Pasp.identity(), Clap.identity(dim));
    }
    
    public FrameGeometry(Dimensions dim, Pasp pasp)
    {
        this(dim, pasp, Clap.identity(dim));
    }
    
    public FrameGeometry(FrameGeometry fg)
    {
        // Goes through the three-part constructor, so the label is regenerated from the components
        // rather than copied from fg.
        this(fg.getDimensions(), fg.getPasp(), fg.getClap());
    }
    
    public FrameGeometry(String fgString)
    {
        // Delegating first runs the field initializers, which compile the pattern used below, and
        // leaves a complete 0x0 geometry that the matched parts then overwrite.
        this(new Dimensions(0,0));
        
        Matcher m = this.parseFrameGeometryStringPattern.matcher(fgString);
        // Example: '720x480 (pasp 32-27, crop rectangle 0-0-8-8)' yields 720x480, pasp 32-27 and a
        // clap of 704x480 at offset 0, 0. A malformed piece fails inside the nested parser:
        // Dimensions and CropRectangle throw IllegalArgumentException, Pasp throws
        // FrameGeometryException.
        if (m.matches()) {
            this.setDimensions(new Dimensions(m.group(1)));
            this.setPasp      (new Pasp      (m.group(2)));
            // The clap is built after setDimensions because it is derived from the just-parsed
            // frame size.
            this.setClap      (new Clap      (this.getDimensions(),
                                              new CropRectangle(m.group(3))));
        } else {
            throw new IllegalArgumentException(String.format("Cannot parse string '%s' for a frame geometry: must match pattern '%s'",
                                               fgString,
                                               this.parseFrameGeometryStringPattern));
        }
    }
    
    // Cropping 
    public FrameGeometry crop(long top, long bottom, long left, long right)
    {
        // Argument order is top, bottom, left, right, the same as CropRectangle's constructor.
        return crop(new CropRectangle(top, bottom, left, right));
    }
    
    /**
     * Replaces any existing clean aperture instead of combining with it, since the margins are
     * measured from the full encoded frame. The receiver is unchanged and the new geometry gets a
     * generated label.
     */
    public FrameGeometry crop(CropRectangle cr)
    {
        return new FrameGeometry( this.getDimensions()      ,
                                  this.getPasp()            ,
                                  new Clap( this.getDimensions(), cr));
    }
    
    public boolean isCropped()
    {
        // Uncropped needs both a zero offset and clean dimensions equal to the full frame. A
        // full-size clap shifted off center still counts as cropped.
        return ! (    this.getClap().getOffset      ().equals( Point.identity()              )
                   && this.getClap().getCleanDimensions().equals( this.getDimensions() ));
    }
    
    public boolean isSquarePixel()
    {
        // Pasp.equals compares reduced forms, so 2-2 counts as square just like 1-1.
        return this.getPasp().equals( Pasp.identity() );
    }
    
    /**
     * Dimensions for the piece of the frame that will be displayed, after
     * the encoded pixels are scaled by the pasp.
     * 
     * shrunk (but not cropped)
     */
    public Dimensions getDisplayDimensions()
    {
        // Only the width is scaled: 720x480 with pasp 32-27 gives 720*32/27 = 853.33, rounded to
        // 853, so 853x480.
        double pa = this.getPasp().reduce().asDouble();
        
        return new Dimensions( Math.round(this.getDimensions().getWidth() * pa), this.getDimensions().getHeight() );
    }
    
    /**
     * Dimensions for the piece of the frame that will be displayed, after
     * the encoded pixels are scaled by the pasp.
     * 
     * shrunk AND cropped
     */
    public Dimensions getCleanDisplayDimensions()
    {
        // Same scaling applied to the clean aperture: a 704x480 clap with pasp 32-27 gives
        // 704*32/27 = 834.37, rounded to 834x480.
        double pa = this.getPasp().reduce().asDouble();
        
        return new Dimensions( Math.round(this.getClap().getCleanDimensions().getWidth() * pa), 
                this.getClap().getCleanDimensions().getHeight() );
    }
    
    /**
     * The aspect ratio of the whole frame after scaling by the pasp
     */
    public double getEncodedAspectRatio() { return this.getDisplayDimensions().getAspectRatio(); }
    
    /**
     * The width-to-height ratio (w:h) of the final, displayed frame.
     */
    public double getDisplayAspectRatio() { 
        // Computed from unrounded values, so it can differ slightly from
        // getCleanDisplayDimensions().getAspectRatio(). An uncropped 720x480 frame with pasp 32-27
        // gives 32/27*720/480 = 1.778.
        return this.getPasp().asDouble() * this.getClap().getCleanDimensions().getWidth() / this.getClap().getCleanDimensions().getHeight(); 
    }
    
    /**
     * Inverts Clap(Dimensions, CropRectangle): the clean area starts at the floored centered
     * margin plus the offset, and the rest of the leftover goes to the opposite side.
     */
    public CropRectangle getCropRectangle()
    {
        // Optimization for the non-cropped case
        if ( this.getClap().equals( Clap.identity(this.getDimensions()))) {
            return CropRectangle.identity(); 
        }
        
        long top = 0, bottom = 0, 
             left = 0,  right = 0;
        
        long ew = this.getDimensions()          .getWidth(), 
             eh = this.getDimensions()          .getHeight(),
             cw = this.getClap().getCleanDimensions().getWidth(),
             ch = this.getClap().getCleanDimensions().getHeight();
        long offx = this.getClap().getOffset().getX(),
             offy = this.getClap().getOffset().getY();
                              
        // Example: width 720, clean width 717 and offset 2 give left = 3/2 + 2 = 3 and right = 720
        // - 717 - 3 = 0, matching a crop of left 3, right 0.
        left   = (ew - cw) / 2 + offx;
        top    = (eh - ch) / 2 + offy;
        
        // Taking right and bottom as remainders keeps left + clean + right equal to the full width
        // even when the leftover is odd.
        right  = ew - cw - left;
        bottom = eh - ch - top;
    
        return new CropRectangle(top    , bottom,
                                 left   , right );
    }
    
    //
    // Useful frame geometries
    //
    
    public static FrameGeometry iPodSquareFrameGeometry()
    {
        // Preset: 640x480 with square pixels, uncropped.
        return new FrameGeometry("iPod square (640x480 square)",
                                 new Dimensions(640, 480),
                                 Pasp.identity(), 
                                 Clap.identity(new Dimensions(640, 480)));
    }
    
    public static FrameGeometry iPodAnamorphicFrameGeometry()
    {
        // Pasp 4-3 widens the 640x480 frame to 853x480 for display, close to 16:9.
        return new FrameGeometry("iPod anamorphic (640x480, encoding 16:9)",
                                 new Dimensions(640, 480),
                                 new Pasp(4, 3),
                                 Clap.identity(new Dimensions(640, 480)));
    }
    
    // And the "SD 16:9" frame format when displayed through the AppleTV
    public static FrameGeometry atvSDFrameGeometry()
    {
        // Pasp 32-27 widens 720 to 853 pixels, so the 720x480 frame displays at 853x480, a ratio
        // of about 1.778.
        return new FrameGeometry("SD anamorphic (720x480, encoding 16:9)",
                                 new Dimensions(720, 480),
                                 new Pasp(32, 27),
                                 Clap.identity(new Dimensions(720, 480)));
    }
    
    public static FrameGeometry atvHDFrameGeometry()
    {
        // 1280x720 is already 16:9, so square pixels need no scaling.
        return new FrameGeometry("HD square (1280x720 square)",
                new Dimensions(1280, 720),
                Pasp.identity(), 
                Clap.identity(new Dimensions(1280, 720)));
    }
    
    public static FrameGeometry atvHDAnamorphicFrameGeometry()
    {
        // Pasp 4-3 stretches the 960 width to exactly 1280, so the frame displays at 1280x720.
        return new FrameGeometry("HD anamorphic (960x720, encoding 16:9)",
                new Dimensions(960, 720),
                new Pasp(4, 3),
                Clap.identity(new Dimensions(960, 720)));
    }

    // The frame size of the I-frame trick play grade (672x378)
    public static Dimensions iFrameTrickPlayDimensions()
    {
        // Returns bare dimensions rather than a geometry; 672/378 equals 16/9.
        return new Dimensions(672, 378);
    }
    
    //
    // Printing
    //
    
    public String toString()
    {
        // Writes the crop as margins from getCropRectangle rather than as the clap, in the layout
        // the String constructor parses, so the text reads back when every margin is non-negative.
        return String.format("%s (pasp %s, crop rectangle %s)",
                    this.getDimensions(),
                    this.getPasp(),
                    this.getCropRectangle());
        
    }
    
    public String __toString()
    {
        // Readable summary: label, encoded size, clean display size, pasp, then the display and
        // encoded ratios to two decimals.
        return String.format("'%s' [encoded@%s display@%s : pasp=%s] (%.02f:1 display, %.02f:1 encoded)",
                this.getName(),
                this.getDimensions()          , 
                this.getCleanDisplayDimensions(),
                this.getPasp(), 
                this.getDisplayAspectRatio(),
                this.getEncodedAspectRatio()
                );
    }
    
    //
    // Relations
    //
    
    @Override
    public boolean equals(Object other)
    {
        // The argument must be a FrameGeometry: another type throws ClassCastException and null
        // throws NullPointerException. The label is ignored, so geometries with different names
        // can be equal.
        FrameGeometry that = (FrameGeometry) other;
        
        return      this.getDimensions().equals(that.getDimensions())
                &&  this.getPasp      ().equals(that.getPasp      ())
                &&  this.getClap      ().equals(that.getClap      ());
    }
    
    @Override
    public int hashCode()
    {
        // Summing the component hashes agrees with equals, because Pasp hashes its reduced form
        // just as it compares reduced forms.
        return   this.getDimensions().hashCode()
               + this.getPasp      ().hashCode()
               + this.getClap      ().hashCode();
    }
    
    /**
     * Returns 'same' for equal geometries, otherwise one line per differing component in the order
     * dimensions, pasp, clap. The clap line has no trailing newline.
     */
    public String howDoWeDiffer(FrameGeometry that)
    {
        if (that.equals(this)) {
            return "same";
        } else {
            StringBuffer sb = new StringBuffer();
            
            if ( ! this.getDimensions().equals(that.getDimensions())) {
                sb.append(String.format("dimension differs: '%s' != '%s'\n",
                          this.getDimensions(), that.getDimensions()));
            }
            
            if ( ! this.getPasp().equals(that.getPasp())) {
                sb.append(String.format("     pasp differs: '%s' != '%s'\n",
                          this.getPasp(), that.getPasp()));
            }

            if ( ! this.getClap().equals(that.getClap())) {
                sb.append(String.format("     clap differs: '%s' != '%s'",
                          this.getClap(), that.getClap()));
            }
            
            return sb.toString();
        }
    }
    
    /**
     * A point in a 2D plane
     */
    public static class Point
    {
        private long x;
        public long getX() { return this.x; }
        public void setX(long x) { this.x = x; }
        
        private long y;
        public long getY() { return this.y; }
        public void setY(long y) { this.y = y; }
        
        /**
         * Accepts only unsigned integers separated by ', ', the form toString writes, so only
         * non-negative coordinates parse.
         */
        private Pattern pointPattern = Pattern.compile("([0-9]+), ([0-9]+)");
        
        public Point(String pointString)
        {
            // Delegation runs the field initializers, so pointPattern is compiled before the
            // match.
            this(0,0);
            
            Matcher m = this.pointPattern.matcher(pointString);
            
            if (m.matches()) {
                this.setX( Long.valueOf(m.group(1)) );
                this.setY( Long.valueOf(m.group(2)) );
            } else {
                throw new IllegalArgumentException(String.format("'%s' is not a valid Point", pointString));
            }
        }
        
        public Point(long x, long y)
        {
            this.setX(x);
            this.setY(y);
        }
        
        public Point(Point that)
        {
            this.setX(that.getX());
            this.setY(that.getY());
        }
        
        public static Point identity()
        {
            return new Point(0,0);
        }
        
        public double distanceFrom(Point that)
        {
            // Euclidean distance; for (0, 0) and (3, 4) it is 5.
            return Math.sqrt( Math.pow( this.getX() - that.getX(), 2 ) + 
                              Math.pow( this.getY() - that.getY(), 2 )  );
        }
        
        public boolean equals(Object o)
        {
            // A non-Point argument throws ClassCastException.
            Point that = (Point) o;
            
            return    (this.getX() == that.getX())
                   && (this.getY() == that.getY());
        }
        
        public int hashCode()
        {
            // Sums the coordinates, so (1, 2) and (2, 1) share a hash, while equal points always
            // do.
            return (int) ((this.getX() + this.getY()) % Integer.MAX_VALUE);
        }
        
        public String toString()
        {
            return String.format("%d, %d",
                                 this.getX(),
                                 this.getY());
        }
    }
    
    /**
     * Unchecked; thrown in this file for negative dimension values and unparseable pasp strings.
     */
    public static class FrameGeometryException extends RuntimeException
    {
        public FrameGeometryException(String m){
            super(m);
        }
        
        public FrameGeometryException(Throwable t){
            super(t);
        }
        
        public FrameGeometryException(String m, Throwable t) {
            super(m,t);
        }
    }
    
    /**
     * A dimensions for a frame, consisting of a width and a height.
     */
    public static class Dimensions implements Comparable, Serializable
    {
        private long width;
        public long getWidth() { return this.width; }
        
        private long height;
        public long getHeight() { return this.height; } 
        
        /**
         * Digits, 'x', digits and nothing else, as toString writes them, e.g. '720x480'.
         */
        private Pattern dimensionStringPattern = Pattern.compile("([0-9]+)x([0-9]+)");
        
        public void setWidth(long width)
        {
            // Zero passes, so a 0x0 frame is allowed; only negative values are rejected.
            if (width < 0) { throw new FrameGeometryException(String.format("width must be positive (%d is illegal)", width)); }
            
            this.width = width;
        }
        
        public void setHeight(long height) 
        {
            if (height < 0) { throw new FrameGeometryException(String.format("height must be positive (%d is illegal)", height)); }
            
            this.height = height;
        }
        
        public Dimensions(String dimensionString)
        {
            // Starts as 0x0 so the object is complete before parsing; a mismatch throws
            // IllegalArgumentException.
            this(0,0);
            
            Matcher m = this.dimensionStringPattern.matcher(dimensionString);
            
            if (m.matches()) {
                setWidth( Long.valueOf(m.group(1)) );
                setHeight(Long.valueOf(m.group(2)) );
            } else {
                throw new IllegalArgumentException(String.format("Cannot create a Dimensions object from string '%s'", dimensionString));
            }
        }
        
        public Dimensions(long width, long height)
        {
            this.setWidth (width );
            this.setHeight(height);
        }
        
        public Dimensions(Dimensions that)
        {
            this.setWidth ( that.getWidth () );
            this.setHeight( that.getHeight() );
        }
        
        public double getAspectRatio()
        {
            // Multiplying by 1.0 forces floating-point division, so a zero height yields Infinity
            // or NaN instead of throwing.
            return 1.0 * this.getWidth() / this.getHeight();
        }
        
        public boolean equals(Object other)
        {
            Dimensions that = (Dimensions) other;
            
            return    ( this.getWidth () == that.getWidth () )
                   && ( this.getHeight() == that.getHeight() );
        }
        
        public int hashCode()
        {
            // Uses the area, so 640x480 and 480x640 share a hash; equal dimensions always share
            // one.
            return (int) (this.getWidth() * this.getHeight() % Integer.MAX_VALUE);
        }
        
        /**
         * Inclusive on both axes, so equal dimensions fit.
         */
        public Boolean fitsInto(Dimensions that)
        {
            return    this.getWidth () <= that.getWidth ()
                   && this.getHeight() <= that.getHeight();
        }
        
        /**
         * From comparable interface.  Determines whether this or that is bigger
         */
        public int compareTo(Object other)
        {
            Dimensions that = (Dimensions) other;
            
            // Returns -1 when this fits inside that and 1 when that fits inside this. When neither
            // fits inside the other, the wider one is the greater.
            if (this.equals(that)) {
                return 0;
            } else if (this.fitsInto(that)) {
                return -1;
            } else if (that.fitsInto(this)) {
                return 1;
            } else {
                // Example: 640x480 against 720x400 fit neither way, so the wider 720x400 is
                // greater and this returns -1.
                return Long.compare(this.getWidth(), that.getWidth());
            }
        }
        
        /**
         * If this dimension already fits into the passed in dimensions, returns
         * a copy of it.  Otherwise returns a dimension whose aspect ratio is
         * identical to that of this dimension, but is the largest sized
         * dimensions object that will fit into the passed in dimensions.
         */
        public Dimensions squeezeInto(Dimensions that)
        {  
            // Never enlarges: dimensions that already fit come back as an unchanged copy.
            if (! this.fitsInto(that)) {
                double   ar = this.getAspectRatio();
                
                // A ratio wider than the box is limited by width, otherwise by height. 1920x800
                // (2.4) into 1280x720 gives 1280x533, while 1920x1080 has the same ratio as the
                // box, takes the height branch and gives 1280x720.
                if (ar > that.getAspectRatio()) {
                    return new Dimensions(that.getWidth(), Math.round(that.getWidth() / ar));
                } else {
                    return new Dimensions(Math.round(that.getHeight() * ar), that.getHeight());
                }
                
            } else {
                return new Dimensions(this);
            }
        }
                
        public String toString()
        {
            return String.format("%dx%d", this.getWidth(), this.getHeight());
        }
    }
    
    /**
     * A clean aperture for a video frame.
     * 
     * Describes how to "clean" the dimensions of a frame for nicer display.
     */
    public static class Clap
    {
        /**
         * Size of the visible area; the getter returns the stored instance, not a copy.
         */
        private Dimensions cleanDimensions;
        public Dimensions getCleanDimensions()
        {
            return this.cleanDimensions;
        }
        
        public void setCleanDimensions(Dimensions cd) { this.cleanDimensions = cd; }
        
        /**
         * Displacement of the clean area from the position that would center it in the frame, with
         * (0, 0) meaning centered.
         */
        private Point offset;
        public Point getOffset() { return this.offset; }
        public void setOffset(Point o) { this.offset = o; }
        
        /**
         * Copies both arguments so the clap owns its value objects.
         */
        public Clap(Dimensions cd, Point o)
        {
            this.setCleanDimensions(new Dimensions(cd));
            this.setOffset(new Point(o));
        }
        
        /**
         * Matches toString's form 'WxH (offset x, y)'. The nested constructors check each part and
         * throw IllegalArgumentException on a bad one.
         */
        private Pattern clapPattern = Pattern.compile("([^ ]+) \\(offset ([^\\)]+)\\)");
        public Clap(String clapAsString)
        {
            this (new Dimensions(0,0), Point.identity());
            
            Matcher m = this.clapPattern.matcher(clapAsString);

            if (m.matches()) {
                this.setCleanDimensions(new Dimensions(m.group(1)));
                this.setOffset         (new Point     (m.group(2)));
                
            } else {
                throw new IllegalArgumentException(String.format("'%s' is not a valid Clap", clapAsString));
            }
            
        }
        
        public Clap(Clap that)
        {
            this.setCleanDimensions(new Dimensions(that.getCleanDimensions()));
            this.setOffset(new Point(that.getOffset()));
        }
        
        /**
         * Clean size is the frame minus both opposite margins, so 720x480 with crop 0-0-8-8 gives
         * 704x480. Margins larger than the frame give a negative size, which Dimensions rejects
         * with FrameGeometryException.
         */
        public Clap(Dimensions d, CropRectangle cr)
        {
            Dimensions cleanDimensions = new Dimensions(d.getWidth() - cr.getLeft() - cr.getRight(),
                                                        d.getHeight()- cr.getTop () - cr.getBottom() );

            // Offset is the left or top margin minus the centered margin. Integer division floors
            // that margin before Math.round sees it, so left 0 and right 8 on a 720 width give 0 -
            // 8/2 = -4.
            Point      offset   = new Point(
                           cr.getLeft() - Math.round((d.getWidth()-cleanDimensions.getWidth())/2),
                           cr.getTop () - Math.round((d.getHeight()-cleanDimensions.getHeight())/2));

            this.setCleanDimensions(cleanDimensions);
            this.setOffset(offset);
        }
        
        public boolean equals(Object other)
        {
            Clap that = (Clap) other;
            
            return    that.getCleanDimensions().equals( this.getCleanDimensions() )
                   && that.getOffset()           .equals( this.getOffset()            );
        }
        
        public int hashCode()
        {
            return (this.getCleanDimensions().hashCode() * this.getOffset().hashCode()) % Integer.MAX_VALUE;
        }
        
        /**
         * Covers all of d with no offset; FrameGeometry treats this clap as uncropped.
         */
        public static Clap identity(Dimensions d)
        {
            return new Clap(d, new Point(0,0));
        }
        
        public String toString()
        {
            return String.format("%s (offset %s)",
                                 this.getCleanDimensions(),
                                 this.getOffset());
        }
    }
    
    public static class CropRectangle implements Serializable, DataDumpable
    {
        private long top;
        public long getTop() { return this.top; }
        
        private long bottom;
        public long getBottom() { return this.bottom; }
        
        private long left;
        public long getLeft() { return this.left; }
        
        private long right;
        public long getRight() { return this.right; }
        
        public void setTop(long t) { this.top = t; }
        public void setBottom(long b) { this.bottom = b; }
        public void setLeft(long l) { this.left = l; }
        public void setRight(long r) { this.right = r; }
        
        public CropRectangle(long top, long bottom, long left, long right)
        {
            this.setTop   (top   );
            this.setBottom(bottom);
            this.setLeft  (left  );
            this.setRight (right );
        }
        
        public CropRectangle(String cropRectangleString)
        {
            // Delegation runs the field initializers, so cropRectanglePattern is compiled before
            // use even though it is declared further down.
            this(0,0,0,0);
            
            Matcher m = cropRectanglePattern.matcher(cropRectangleString);
            
            if (m.matches()) {
                this.setTop( Long.valueOf(m.group(1)) );
                this.setBottom( Long.valueOf(m.group(2)) );
                this.setLeft( Long.valueOf(m.group(3)) );
                this.setRight( Long.valueOf(m.group(4)) );
            } else {
                throw new IllegalArgumentException(String.format("'%s' is not a valid crop rectangle", cropRectangleString));
            }
        }
        
        public CropRectangle(CropRectangle that)
        {
            this(that.getTop(), that.getBottom(), that.getLeft(), that.getRight());
        }
        
        /**
         * Four unsigned integers joined by '-' in top-bottom-left-right order, the form toString
         * writes; negative margins do not parse.
         */
        private Pattern cropRectanglePattern = Pattern.compile("([0-9]+)-([0-9]+)-([0-9]+)-([0-9]+)");
        
        public static CropRectangle identity()
        {
            return new CropRectangle(0,0,0,0);
        }

        /**
         * True only when all four margins are zero.
         */
        public boolean isIdentity()
        {
            return this.equals(identity());
        }

        public void dumpData(DataDump dump)
        {
            // Writes each margin under its own name in top, bottom, left, right order.
            dump.write("top", this.getTop())
                .write("bottom", this.getBottom())
                .write("left", this.getLeft())
                .write("right", this.getRight());
        }
        
        // Relations
        public boolean equals(Object other)
        {
            // A non-CropRectangle argument throws ClassCastException.
            CropRectangle that = (CropRectangle) other;
            
            return     (that.getTop()   == this.getTop()   )
                    && (that.getBottom()== this.getBottom())
                    && (that.getLeft()  == this.getLeft()  )
                    && (that.getRight() == this.getRight() );
        }
        
        public int hashCode() 
        {
            // Product of the four margins, so any zero margin gives 0; equal rectangles still
            // always hash alike.
            return (int) 
                (this.getTop()     
                * this.getBottom() 
                * this.getLeft()   
                * this.getRight()
                % Integer.MAX_VALUE);
        }
        
        public String toString()
        {
            return String.format("%d-%d-%d-%d",
                                 this.getTop(),
                                 this.getBottom(),
                                 this.getLeft(),
                                 this.getRight());
        }
        
        /** Return the crop rectangle that, when applied to both rectangle a and b,
         *  preserves all of the data within those source rectangles
         */
        public static CropRectangle maximum(CropRectangle a, CropRectangle b)
        {
            // Takes the larger margin on each side independently: 0-0-8-8 and 4-4-0-0 give
            // 4-4-8-8.
            long top    = Math.max(a.getTop()   , b.getTop()   ),
                 bottom = Math.max(a.getBottom(), b.getBottom()),
                 left   = Math.max(a.getLeft() , b.getLeft()  ),
                 right  = Math.max(a.getRight(), b.getRight()  );

            return new CropRectangle(top, bottom, left, right);
        }
    }
    
    /**
     * Pixel aspect ratio as a horizontal-to-vertical spacing pair. The pair is stored as given,
     * but equality, hashing and ordering work on reduced values.
     */
    public static class Pasp implements Comparable, Serializable
    {
        private long hSpacing;
        public long getHSpacing() { return this.hSpacing; }
        public void setHSpacing(long hs) { this.hSpacing = hs; }
        
        private long vSpacing;
        public long getVSpacing() { return this.vSpacing; }
        public void setVSpacing(long vs) { this.vSpacing = vs; }
        
        private Pattern paspStringPattern = Pattern.compile("([0-9]+)-([0-9]+)");
        
        public Pasp(long horizontal, long vertical)
        {
            this.setHSpacing (horizontal);
            this.setVSpacing (vertical  );
        }
        
        /**
         * Has no delegation, so the field initializers run first and paspStringPattern is ready. A
         * mismatch throws FrameGeometryException rather than IllegalArgumentException.
         */
        public Pasp(String paspString)
        {
            Matcher m = paspStringPattern.matcher(paspString);
            
            if (m.matches()) {
                long    h = Long.valueOf(m.group(1)),
                        v = Long.valueOf(m.group(2));
                this.setHSpacing(h);
                this.setVSpacing(v);
            } else {
                throw new FrameGeometryException(String.format(
                    "Can't parse the string '%s' as a 'Pasp' : must be in form <h>-<v>",
                    paspString));
            }
        }
        
        public Pasp(Pasp that)
        {
            this.setHSpacing( that.getHSpacing() );
            this.setVSpacing( that.getVSpacing() );
        }
        
        /**
         * Only widths are used; the result stretches dim1's width to dim2's, e.g. 720x480 and
         * 853x480 give 853-720.
         */
        public Pasp(Dimensions dim1, Dimensions dim2)
        {
            this(dim2.getWidth(), dim1.getWidth());
        }
        
        public static Pasp identity()
        {
            return new Pasp(1,1);
        }
        
        /**
         * The euclidian algorithm
         */
        public Pasp reduce()
        {
          // Euclid's algorithm leaves the greatest common divisor in a. For 64-48 the pairs are
          // (64, 48), (48, 16), (16, 0), so a is 16.
          long a = this.getHSpacing(),
               b = this.getVSpacing();

          while(b != 0) {
             long tmp = b;
             b = a % b;
             a = tmp;
          }

          // Returns a new Pasp and leaves this one unchanged, so 64-48 gives 4-3. A 0-0 pasp
          // leaves a at 0 and the division throws ArithmeticException, while 0-5 reduces to 0-1.
          return new Pasp(this.getHSpacing() / a, this.getVSpacing() / a);
       }
        
       public double asDouble()
       {
           return (double) this.getHSpacing() / (double) this.getVSpacing();
       }
       
       public boolean equals(Object other)
       {
           Pasp that = (Pasp) other;
           
           // Reducing both sides makes 8-6 equal 4-3.
           Pasp thisR = this.reduce(),
                thatR = that.reduce();
           
           return    thisR.getHSpacing() == thatR.getHSpacing()
                  && thisR.getVSpacing() == thatR.getVSpacing();
       }
       
       public int hashCode()
       {
           Pasp thisR = this.reduce();
           
           // Hashing the reduced pair gives equal pasps the same hash.
           return (int) ( thisR.getHSpacing() * thisR.getVSpacing() % Integer.MAX_VALUE );
       }
       
       public int compareTo(Object other)
       {
           Pasp that = (Pasp) other;
           
           if (this.equals(that)) {
               return 0;
           } else {
               // Unequal pasps are ordered by their value as a fraction, so 4-3 is greater than
               // 32-27 (1.333 against 1.185).
               Pasp thisR = new Pasp(this).reduce(),
                    thatR = new Pasp(that).reduce();
               
               return (thisR.asDouble() > thatR.asDouble()) ? 1 : -1;
           }
       }
       
       public String toString()
       {
           // Prints the stored pair, which is reduced only when it was set through
           // FrameGeometry.setPasp.
           return String.format("%d-%d", this.getHSpacing(), this.getVSpacing());
       }
    }
}

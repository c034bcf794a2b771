package noNamespace.impl;

import noNamespace.DisplayAspectRatio;

/**
 * A XML display_aspect_ratio(@).
 *
 * This is an atomic type that is a restriction of noNamespace.DisplayAspectRatio.
 */
public class DisplayAspectRatioImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements DisplayAspectRatio
{
    private static final long serialVersionUID = 1L;
    
    /**
     * String-backed value. This constructor fixes the holder flag to true, and subclasses pick it
     * through the protected one.
     */
    public DisplayAspectRatioImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected DisplayAspectRatioImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

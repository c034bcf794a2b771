package noNamespace.impl;

import noNamespace.PixelFormat;

/**
 * A XML pixel_format(@).
 *
 * This is an atomic type that is a restriction of noNamespace.PixelFormat.
 */
public class PixelFormatImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements PixelFormat
{
    private static final long serialVersionUID = 1L;
    
    /**
     * String-backed value. The public constructor always passes true for the holder flag.
     */
    public PixelFormatImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected PixelFormatImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

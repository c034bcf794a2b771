package noNamespace.impl;

import noNamespace.OriginalVideoFormat;

/**
 * A XML original_video_format(@).
 *
 * This is an atomic type that is a restriction of noNamespace.OriginalVideoFormat.
 */
public class OriginalVideoFormatImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements OriginalVideoFormat
{
    private static final long serialVersionUID = 1L;
    
    /**
     * String-backed value. The public constructor fixes the holder flag to true, and the protected
     * one lets subclasses choose.
     */
    public OriginalVideoFormatImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected OriginalVideoFormatImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

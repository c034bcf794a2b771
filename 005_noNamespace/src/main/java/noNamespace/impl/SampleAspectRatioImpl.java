package noNamespace.impl;

import noNamespace.SampleAspectRatio;

/**
 * A XML sample_aspect_ratio(@).
 *
 * This is an atomic type that is a restriction of noNamespace.SampleAspectRatio.
 */
public class SampleAspectRatioImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements SampleAspectRatio
{
    private static final long serialVersionUID = 1L;
    
    /**
     * String-backed value. The public constructor fixes the holder flag to true, and the protected
     * one lets subclasses choose.
     */
    public SampleAspectRatioImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected SampleAspectRatioImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

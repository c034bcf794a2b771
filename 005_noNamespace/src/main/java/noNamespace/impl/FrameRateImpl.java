package noNamespace.impl;

import noNamespace.FrameRate;

/**
 * A XML frame_rate(@).
 *
 * This is an atomic type that is a restriction of noNamespace.FrameRate.
 */
public class FrameRateImpl extends org.apache.xmlbeans.impl.values.JavaDoubleHolderEx implements FrameRate
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Stored as a Java double, so decimal rates may not be held exactly. The flag is fixed to true
     * here.
     */
    public FrameRateImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected FrameRateImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

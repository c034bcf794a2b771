package noNamespace.impl;

import noNamespace.Mode;

/**
 * A XML mode(@).
 *
 * This is an atomic type that is a restriction of noNamespace.Mode.
 */
public class ModeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements Mode
{
    private static final long serialVersionUID = 1L;
    
    /**
     * String-backed value. The public constructor fixes the holder flag to true.
     */
    public ModeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected ModeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

package noNamespace.impl;

import noNamespace.DisplayWidth;

/**
 * A XML display_width(@).
 *
 * This is an atomic type that is a restriction of noNamespace.DisplayWidth.
 */
public class DisplayWidthImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements DisplayWidth
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Stored as a Java int, so values must fit 32 bits. The flag is fixed to true here.
     */
    public DisplayWidthImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected DisplayWidthImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

package noNamespace.impl;

import noNamespace.DisplayHeight;

/**
 * A XML display_height(@).
 *
 * This is an atomic type that is a restriction of noNamespace.DisplayHeight.
 */
public class DisplayHeightImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements DisplayHeight
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Stored as a Java int, so values must fit 32 bits. The flag is fixed to true here.
     */
    public DisplayHeightImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected DisplayHeightImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

package noNamespace.impl;

import noNamespace.Height;

/**
 * A XML height(@).
 *
 * This is an atomic type that is a restriction of noNamespace.Height.
 */
public class HeightImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements Height
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Backed by the arbitrary-size integer holder, unlike the int-backed encoded and display
     * dimensions.
     */
    public HeightImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected HeightImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

package noNamespace.impl;

import noNamespace.EncodedHeight;

/**
 * A XML encoded_height(@).
 *
 * This is an atomic type that is a restriction of noNamespace.EncodedHeight.
 */
public class EncodedHeightImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements EncodedHeight
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Stored as a Java int, so values must fit 32 bits. The flag is fixed to true here.
     */
    public EncodedHeightImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected EncodedHeightImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

package noNamespace.impl;

import noNamespace.EncodedWidth;

/**
 * A XML encoded_width(@).
 *
 * This is an atomic type that is a restriction of noNamespace.EncodedWidth.
 */
public class EncodedWidthImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements EncodedWidth
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Stored as a Java int, so values must fit 32 bits. The flag is fixed to true here.
     */
    public EncodedWidthImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected EncodedWidthImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

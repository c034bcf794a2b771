package noNamespace.impl;

import noNamespace.Layer;

/**
 * A XML layer(@).
 *
 * This is an atomic type that is a restriction of noNamespace.Layer.
 */
public class LayerImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements Layer
{
    private static final long serialVersionUID = 1L;
    
    /**
     * String-backed value. The public constructor fixes the holder flag to true.
     */
    public LayerImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected LayerImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

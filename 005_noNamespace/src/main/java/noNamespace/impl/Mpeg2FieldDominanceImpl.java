package noNamespace.impl;

import noNamespace.Mpeg2FieldDominance;

/**
 * A XML field_dominance(@).
 *
 * This is an atomic type that is a restriction of noNamespace.Mpeg2FieldDominance.
 */
public class Mpeg2FieldDominanceImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements Mpeg2FieldDominance
{
    private static final long serialVersionUID = 1L;
    
    /**
     * String-backed value. The public constructor fixes the holder flag to true, and the protected
     * one lets subclasses choose.
     */
    public Mpeg2FieldDominanceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected Mpeg2FieldDominanceImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

package noNamespace.impl;

import noNamespace.CodecName;

/**
 * A XML codec_name(@).
 *
 * This is an atomic type that is a restriction of noNamespace.CodecName.
 */
public class CodecNameImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements CodecName
{
    private static final long serialVersionUID = 1L;
    
    /**
     * String-backed value. The public constructor fixes the holder flag to true, and the protected
     * one lets subclasses choose.
     */
    public CodecNameImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected CodecNameImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

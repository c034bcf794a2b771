package noNamespace.impl;

import noNamespace.Channels;

/**
 * A XML channels(@).
 *
 * This is an atomic type that is a restriction of noNamespace.Channels.
 */
public class ChannelsImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements Channels
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor always passes true for the holder flag. Subclasses choose the flag
     * through the protected one.
     */
    public ChannelsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected ChannelsImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

/*
 * Holds an XML trackId value as a Java string, with schema-type handling delegated to
 * JavaStringHolderEx.
 */
package noNamespace.impl;

/**
 * An XML trackId(@).
 */
public class TrackIdImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements noNamespace.TrackId
{
    private static final long serialVersionUID = 1L;

    public TrackIdImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor fixes the flag to true, while the protected one lets subclasses
        // choose it.
        super(sType, true);
    }

    protected TrackIdImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

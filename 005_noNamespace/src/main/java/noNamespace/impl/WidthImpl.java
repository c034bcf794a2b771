/*
 * Holds an XML width value as a Java integer, with schema-type handling delegated to
 * JavaIntegerHolderEx.
 */
package noNamespace.impl;

/**
 * An XML width(@).
 */
public class WidthImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements noNamespace.Width
{
    private static final long serialVersionUID = 1L;

    public WidthImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor fixes the flag to true, while the protected one lets subclasses
        // choose it.
        super(sType, true);
    }

    protected WidthImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

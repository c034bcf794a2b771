/*
 * Loads classes by name for the TexmlDescriptionDocument type fields, turning
 * ClassNotFoundException into NoClassDefFoundError, and caches both resolved classes.
 */
package com.apple.jingle.leghorn.texml.xml;

//
// Class helper
//

class TexmlDescriptionDocumentClassHelper
{
    static Class loadClass(final String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException ex)
        {
            throw (Error) new NoClassDefFoundError().initCause(ex);
        }
    }

    static Class texmlDescriptionDocumentClass;

    static Class texmlDescriptionClass;
}

/*
 * Loads a class by name, rethrowing ClassNotFoundException as NoClassDefFoundError, and caches the
 * SampleTime class used by SampleTime.type.
 */
package com.apple.jingle.leghorn.texml.xml;

class ClassHelper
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

    static Class sampleTimeClass;
}

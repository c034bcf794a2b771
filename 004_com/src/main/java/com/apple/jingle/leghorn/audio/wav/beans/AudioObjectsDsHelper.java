/*
 * Loads and caches the Class whose class loader the AudioObjectsDs type constant uses.
 */
package com.apple.jingle.leghorn.audio.wav.beans;

class AudioObjectsDsHelper
{

    static Class audioObjectsDsClass;

    static Class classForName( String className )
    {
        try
        {
            try
            {
                return Class.forName(className);
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch (Throwable _t)
        {
            throw rethrow(_t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable _t) throws T
    {
        // The cast to T is erased, so the Throwable is rethrown unchanged without a throws clause.
        throw (T) _t;
    }
}

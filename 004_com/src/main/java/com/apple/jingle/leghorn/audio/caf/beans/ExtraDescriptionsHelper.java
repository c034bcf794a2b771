/*
 * Loads classes by name for the ExtraDescriptions type lookup and caches the loaded class in a
 * static field that the interface sets on first use.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

 class ExtraDescriptionsHelper
{
    static Class extraDescriptionsClass;

    static Class classForName( String className )

    {
        try
        {
            try
            {
                return Class.forName( className );
            }
            catch ( ClassNotFoundException cause ) {
                throw  ( (NoClassDefFoundError) new NoClassDefFoundError().initCause( cause ) ) ;
            }
        }

        catch ( Throwable thrown ) {
        // The NoClassDefFoundError raised by the inner catch is caught here as well and rethrown
        // without change.
        throw ExtraDescriptionsHelper.rethrow( thrown );
        }
    }

    // Rethrows any throwable without declaring it
    private static < T extends Throwable > RuntimeException rethrow( Throwable thrown ) throws T {
        throw ( (T) thrown );
    }


}

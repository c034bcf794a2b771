/*
 * Loads classes by name for Duration's schema type lookup and holds the loaded class in a static
 * field that the interface fills once.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

 class DurationHelper
{
    static Class durationClass;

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
        // This catch also receives the NoClassDefFoundError from the inner block and passes it on
        // as is.
        throw DurationHelper.rethrow( thrown );
        }
    }

    // Rethrows any throwable without declaring it
    private static < T extends Throwable > RuntimeException rethrow( Throwable thrown ) throws T {
        throw ( (T) thrown );
    }


}

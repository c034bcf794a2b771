/*
 * Loads classes by name for Duration2's schema type lookup, caching the result in a static field
 * that the interface fills on first use.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

 class Duration2Helper
{
  static Class duration2Class;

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
        // The NoClassDefFoundError thrown by the inner catch lands here too and is rethrown
        // unchanged.
        throw Duration2Helper.rethrow( thrown );
        }
    }

    // Rethrows any throwable without declaring it
    private static < T extends Throwable > RuntimeException rethrow( Throwable thrown ) throws T {
        throw ( (T) thrown );
    }


}

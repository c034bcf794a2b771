package com.apple.jingle.leghorn.audio.caf.beans;

/**
 * Lazily loads and caches the SampleRate2 class for the schema type lookup.
 */
class SampleRate2Lookup
{
  /**
   * Stays null until SampleRate2.type first needs it, then holds the loaded class.
   */
  static Class sampleRate2Class;
  
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch( ClassNotFoundException e )
    {
      // Rethrown as an Error because a static initializer cannot throw checked exceptions. The
      // cause is kept for diagnosis.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}

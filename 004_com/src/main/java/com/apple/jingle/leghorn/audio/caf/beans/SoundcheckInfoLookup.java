package com.apple.jingle.leghorn.audio.caf.beans;

/**
 * Lazily loads and caches the SoundcheckInfo class for the schema type lookup.
 */
class SoundcheckInfoLookup
{
  /**
   * Stays null until SoundcheckInfo.type first needs it, then holds the loaded class.
   */
  static Class soundcheckInfoClass;
  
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

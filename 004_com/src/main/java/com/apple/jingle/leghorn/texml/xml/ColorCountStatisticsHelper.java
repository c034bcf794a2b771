/*
 * Resolves a class by name, turning any failure into an unchecked throw and a missing class into
 * NoClassDefFoundError.
 */
package com.apple.jingle.leghorn.texml.xml;

class ColorCountStatisticsHelper
{
  static Class cachedClass;

  static Class loadClass(String name)
  {
    try
    {
      try
      {
        return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError().initCause(e);
      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    // The cast to the type parameter is unchecked, so checked exceptions propagate undeclared.
    throw (T) t;
  }
}

package com.apple.jingle.leghorn.texml.xml;

class TextLineStatisticClassHelper
{
   /**
    * Return a java Class for the given name.
    * @param className the name of the class to create a java Class for.
    * @return the loaded java Class.
    */
   static Class classFor( String className )
   {
      // Rethrown unchecked so the static type initialiser can call this. The original exception is
      // kept as the cause.
      try { return Class.forName(className); } catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
   }


   /**
    * Cache of the Class loaded through {@link #classFor}.
    * @see java.lang.Class#forName
    */
   static Class cachedTextLineStatistic;
}

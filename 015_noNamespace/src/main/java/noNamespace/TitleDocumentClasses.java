package noNamespace;

// Caches the class objects whose class loaders locate the schema type system.
class TitleDocumentClasses
{
  static Class titleDocumentClass;
  static Class titleDocumentTitleClass;
  
  /**
   * Static initializers cannot throw checked exceptions, so this rethrows as an Error that keeps
   * the cause.
   */
  static Class findClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}

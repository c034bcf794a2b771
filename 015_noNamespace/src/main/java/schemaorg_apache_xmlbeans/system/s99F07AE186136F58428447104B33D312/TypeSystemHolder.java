/*
 * Holds the schema type system, built once when the class initializes, by reflectively
 * constructing SchemaTypeSystemImpl with this holder class as its argument. classForName loads
 * classes by name, and the two static Class fields cache them so each is loaded once.
 */
package schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312;

public class TypeSystemHolder
{
    /**
     * Loaded once during class initialization. A failure in loadTypeSystem therefore surfaces as
     * ExceptionInInitializerError.
     */
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem();
    
    /**
     * No instances: only the static typeSystem is used.
     */
    private TypeSystemHolder() {}
    
    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Loads through this holder's class loader, and the true argument initializes the
            // loaded class.
            Class clazz = Class.forName(
                    "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                    true,
                    (typeSystemHolderClass == null ? ( typeSystemHolderClass = classForName( "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312.TypeSystemHolder" ) ) : typeSystemHolderClass).getClassLoader());
            // Looks up the constructor taking a Class and passes it this holder class.
            java.lang.reflect.Constructor cons =
                clazz.getConstructor(
                    new Class[] { ( classClass == null ? ( classClass = classForName( "java.lang.Class" )) : classClass) });
            Object ret = cons.newInstance(
                new Object[] { (typeSystemHolderClass == null ? ( typeSystemHolderClass = classForName( "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312.TypeSystemHolder" ) ) : typeSystemHolderClass) });
            return (org.apache.xmlbeans.SchemaTypeSystem) ret;
        }
        catch (ClassNotFoundException e)
        {
            // Only a missing SchemaTypeSystemImpl class lands here; a class missing in
            // classForName arrives as NoClassDefFoundError, which neither catch handles because it
            // is an Error.
            throw new RuntimeException(
                "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            // Any other reflective failure, such as a missing constructor or one that throws, is
            // wrapped with the exception's text in the message.
            throw new RuntimeException(
                "Could not instantiate SchemaTypeSystemImpl (" +
                e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
    
    
    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError.
     */
    static java.lang.Class classForName( final String className )
    {
      try
    {
      return java.lang.Class.forName( className );
    }
      catch ( final ClassNotFoundException cnfe )
      {
        // Rethrows as an unchecked Error and keeps the original exception as its cause.
        throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(cnfe));
      }
    }
  
  /**
   * These fields have no initializers, so they are still null when typeSystem's initializer runs
   * first and get filled then; nothing resets them afterwards.
   */
  static java.lang.Class classClass;
  static java.lang.Class typeSystemHolderClass;
  }

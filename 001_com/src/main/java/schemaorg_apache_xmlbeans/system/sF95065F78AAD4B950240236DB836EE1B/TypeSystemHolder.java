/*
 * Builds this package's schema type system once, when the class is initialised, by constructing
 * SchemaTypeSystemImpl reflectively through the holder's own class loader and passing the holder
 * class to it. Failures are rethrown as RuntimeException with a hint about the xbean jar.
 */
package schemaorg_apache_xmlbeans.system.sF95065F78AAD4B950240236DB836EE1B;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    
    /**
     * Runs during class initialisation, so an exception thrown here makes the class fail to
     * initialise.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            Class stsClass =  Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                    true, classForName("schemaorg_apache_xmlbeans.system.sF95065F78AAD4B950240236DB836EE1B.TypeSystemHolder").getClassLoader());
            return (SchemaTypeSystem)
                stsClass.getConstructor(classForName("java.lang.Class")).newInstance(classForName("schemaorg_apache_xmlbeans.system.sF95065F78AAD4B950240236DB836EE1B.TypeSystemHolder"));
        }
        catch(ClassNotFoundException x) {
                throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", x);
        }
        catch(Exception x) {
                throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl ("+x.toString()+"): is the version of xbean.jar correct?", x);
        }
    }

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } 
            catch(ClassNotFoundException e) {
                // A missing class becomes NoClassDefFoundError, which is an Error, so it passes
                // through both catch blocks in loadTypeSystem.
                throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch(Throwable t) {
            throw rethrow(t);
        }
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
          // The cast is erased, so t is thrown unchanged; the RuntimeException return type only
          // lets callers write throw rethrow(t).
          throw (T)t;
    }
    
    /**
     * Private constructor to prevent instantiation
     */
    private TypeSystemHolder() 
    {
    }
}

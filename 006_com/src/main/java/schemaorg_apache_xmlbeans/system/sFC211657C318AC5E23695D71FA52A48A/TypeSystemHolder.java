/*
 * Provides one shared XMLBeans SchemaTypeSystem, created reflectively during class initialization
 * by passing this holder class to the SchemaTypeSystemImpl constructor, which is loaded through
 * the holder's own class loader. Class lookups go through a cached helper that rethrows failures
 * as unchecked throwables.
 */
package schemaorg_apache_xmlbeans.system.sFC211657C318AC5E23695D71FA52A48A;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    
    /**
     * Set during static initialization, so a failure there surfaces as an
     * ExceptionInInitializerError when this class is first used.
     */
    public final static SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private TypeSystemHolder() {
        /* only static methods and fields here */
    }
    private final static SchemaTypeSystem loadTypeSystem() {
        try {
            // Using the holder's class loader rather than the caller's resolves the implementation
            // in the holder's loader context.
            return (SchemaTypeSystem) Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (holderClass == null ? (holderClass = findClass("schemaorg_apache_xmlbeans.system.sFC211657C318AC5E23695D71FA52A48A.TypeSystemHolder")) : holderClass).getClassLoader()).getConstructor((classClass == null ? (classClass = findClass("java.lang.Class")) : classClass)).newInstance((holderClass == null ? (holderClass = findClass("schemaorg_apache_xmlbeans.system.sFC211657C318AC5E23695D71FA52A48A.TypeSystemHolder")) : holderClass));
        }
        catch (java.lang.ClassNotFoundException resourceLoaderClass) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", resourceLoaderClass);
        }
        catch (java.lang.Exception unableToCreate) {
            throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(unableToCreate.toString()).append("): is the version of xbean.jar correct?").toString(), unableToCreate);
        }
    }
    /**
     * Lazily filled caches with no synchronization, so concurrent first calls may look up the same
     * class twice.
     */
    static Class holderClass;
    static Class classClass;
    static Class findClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException notFound) {
                // A missing class becomes a NoClassDefFoundError that keeps the original exception
                // as its cause.
                throw new NoClassDefFoundError().initCause(notFound);
            }
        } catch (Throwable $x) {
            throw sneakyThrow($x);
        }
    }
    /**
     * The unchecked cast to T lets checked throwables escape without being declared, and the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

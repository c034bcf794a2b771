/*
 * Holds the schema type system for this package in one static field, created once when the class
 * is initialized. Creating it loads SchemaTypeSystemImpl reflectively and calls its constructor
 * that takes a Class, passing this holder class. Classes are loaded through a small cached helper,
 * and every failure is rethrown as an unchecked error that carries a message.
 */
package schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E;

/**
 * Holds the schema type system loaded for this package.
 */
public class TypeSystemHolder {
    private TypeSystemHolder() {}

    /**
     * Runs once during class initialization; an exception thrown here leaves the class unusable.
     */
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem();

    // Loads SchemaTypeSystemImpl reflectively with this holder's class loader.
    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem() {
        try {
            // Each Class reference is loaded at most once and then cached in the static fields,
            // and the holder class is passed to the constructor so the implementation can locate
            // this package's schema data.
            return (org.apache.xmlbeans.SchemaTypeSystem) Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                (typeSystemHolderClass == null ? (typeSystemHolderClass = loadClass(
                    "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E.TypeSystemHolder")) : typeSystemHolderClass)
                    .getClassLoader())
                .getConstructor(classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass)
                .newInstance(typeSystemHolderClass == null ? (typeSystemHolderClass = loadClass(
                    "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E.TypeSystemHolder")) : typeSystemHolderClass);
        } catch (ClassNotFoundException e) {
            // A missing implementation class gets its own message, separate from the other
            // reflection failures below.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                e);
        } catch (Exception e) {
            throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (")
                .append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
        }
    }

    /**
     * Lazily filled caches for the reflective lookups above.
     */
    static Class typeSystemHolderClass, classClass;

    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked error, keeping the
            // original as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}

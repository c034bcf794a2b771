package noNamespace;

// Lazily caches the classes whose loader is used to find the schema type system.
class ContainerDocumentClassLookup {
    
    static java.lang.Class containerDocumentClass;
    /**
     * Kept separate from containerDocumentClass because the nested Container type is loaded and
     * cached under its own binary name.
     */
    static java.lang.Class containerClass;

    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Rethrown unchecked so that interface field initializers, which cannot throw checked
            // exceptions, can call this.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause( e );
        }
    }
}

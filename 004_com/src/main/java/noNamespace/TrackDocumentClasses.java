package noNamespace;

// Lazily resolved Class objects used to find the schema type system's class loader.
class TrackDocumentClasses {
    static Class trackDocumentClass;
    static Class trackClass;
    static Class enabledClass;
    static Class preloadClass;
    static Class paddingClass;
    static Class passthroughClass;
    static Class provisionalClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Rethrown as an Error so that interface field initializers, which cannot throw
            // checked exceptions, can call this.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}

package noNamespace;

// Lazily caches the class whose loader is used to find the schema type system.
class ChannelsClassLookup {
    
    static java.lang.Class channelsClass;
    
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

/*
 * Loads classes by name, rethrowing a missing class as NoClassDefFoundError with its cause, and
 * holds the two Class references that the document types cache after first lookup.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

class CafDescriptionDocumentClassRefs {

    static Class classForName( String name ) {
        try {
            return Class.forName(name);
        } catch ( ClassNotFoundException e ) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class cafDescriptionDocumentClass;

    static Class cafDescriptionClass;

}

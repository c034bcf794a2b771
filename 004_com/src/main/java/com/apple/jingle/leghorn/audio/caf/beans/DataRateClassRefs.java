/*
 * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError, and caches the
 * DataRate class for its type lookup.
 */
package com.apple.jingle.leghorn.audio.caf.beans;

class DataRateClassRefs {

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class dataRateClass;

}

/*
 * Gets the XmlObject for a TypeStore by casting it to the store's Xobj.
 */
package org.apache.xmlbeans.impl.store;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.TypeStore;

public class XobjHelper {

    public static XmlObject getObject(TypeStore xobj) {
        // The cast throws ClassCastException when the TypeStore is not an Xobj.
        return ((Xobj) xobj).getObject();
    }
}

/*
 * Static helpers for Apache XmlBeans: they read line numbers and text through short-lived cursors,
 * select nodes by path and turn the first match into a string, boolean or int, and build load
 * options that resolve every external entity to empty input while keeping line numbers.
 */
package com.apple.jingle.leghorn.util;

import java.io.IOException;
import java.io.StringReader;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlLineNumber;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlTokenSource;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlBeansHelper {

    public static String fmtLn(XmlLineNumber line) {
        return String.format("%d,%d", line.getLine(), line.getColumn());
    }

    /**
     * Takes the line bookmark at the cursor position, else the nearest earlier one; such bookmarks
     * come from loading with line numbers on, as getXmlLineNumberOptions does, so the result may
     * be null.
     */
    public static XmlLineNumber getXmlLineNumber(XmlTokenSource src) {
        XmlLineNumber ln = null;
        XmlCursor c = null;
        try {
            c = src.newCursor();
            ln = (XmlLineNumber) c.getBookmark(XmlLineNumber.class);
            if (ln == null) {
                ln = (XmlLineNumber) c.toPrevBookmark(XmlLineNumber.class);
            }
        } finally {
            // Disposed in every case, including when reading throws.
            if (c != null)
                c.dispose();
        }
        return ln;
    }

    public static String getText(XmlTokenSource src) {
        XmlCursor c = null;
        try {
            c = src.newCursor();
            return c.getTextValue();
        } finally {
            if (c != null)
                c.dispose();
        }
    }

    @Nonnull
    public static final XmlObject[] toXmlObjects(@Nonnull XmlObject xmlObject, @Nonnull String xmlPath) {
        return xmlObject.selectPath(xmlPath);
    }

    /**
     * A missing node reads as false; only text equal to "true", ignoring case, gives true.
     */
    public static final boolean toXmlBoolean(@Nonnull XmlObject xmlObject, @Nonnull String xmlPath) {
        return Boolean.valueOf(toXmlString(xmlObject, xmlPath));
    }

    /**
     * A missing node yields 0; text that is not a valid int, including one with surrounding
     * whitespace, throws NumberFormatException.
     */
    public static final int toXmlInteger(@Nonnull XmlObject xmlObject, @Nonnull String xmlPath) {
        String value = toXmlString(xmlObject, xmlPath);
        return value.isEmpty() ? 0 : Integer.valueOf(value);
    }

    @Nonnull
    public static final String toXmlString(@Nonnull XmlObject xmlObject, @Nonnull String xmlPath) {
        // Only the first match is read, and its text value includes the text of its descendants.
        XmlObject xml = toXmlObject(xmlObject, xmlPath);
        return xml != null ? xml.newCursor().getTextValue() : "";
    }

    @Nullable
    public static final XmlObject toXmlObject(@Nonnull XmlObject xmlObject, @Nonnull String xmlPath) {
        // Gives null instead of throwing when the path matches nothing.
        XmlObject[] xmlObjects = xmlObject.selectPath(xmlPath);
        return xmlObjects.length > 0 ? xmlObjects[0] : null;
    }

    /* disables XML External Entities (XXE) */
    public static XmlOptions getXmlOptionsWithDisabledXXE() {
        // The resolver answers every external entity with empty input, so no external resource is
        // read during parsing; line numbers are also loaded so getXmlLineNumber can find
        // bookmarks.
        XmlOptions xmlOptions = new XmlOptions();
        xmlOptions.setEntityResolver(new EntityListener());
        xmlOptions.setLoadLineNumbers();
        return xmlOptions;
    }

    private static class EntityListener implements EntityResolver {
        @Override
        public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
            // A non-null empty source keeps the parser from opening the systemId itself.
            return new InputSource(new StringReader(""));
        }
    }
}

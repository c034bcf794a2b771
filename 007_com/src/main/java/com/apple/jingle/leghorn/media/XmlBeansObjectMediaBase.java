package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.media.file.MediaFileContext;

import javax.annotation.Nonnull;

import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;

/**
 * Pairs a parsed XmlBeans object with its media context and name. The object is fixed at
 * construction.
 */
public abstract class XmlBeansObjectMediaBase<XMLO extends XmlObject> extends XmlObjectMediaBase{
    /**
     * NOTE: there is a very deep problem here. XmlBeansObjectMediaBase needs to either be extended to include XmlParseError for input
     * validity tracking or we need to convert the XmlBeans code to be transformation layers that validate on creation.
     */

    @Nonnull
    private final XMLO xmlObject;

    public XmlBeansObjectMediaBase(@Nonnull MediaFileContext metaFile, @Nonnull String name, @Nonnull XMLO xmlObject) {
        super(metaFile, name);

        // Asserts run only with assertions enabled, so a null otherwise gets through.
        assert null != xmlObject;
        this.xmlObject = xmlObject;
    }

    @Nonnull
    public XMLO getXmlObject() {
        return xmlObject;
    }

    /**
     * Return the raw domNode from the underlying XMLObject.
     * @return Node DOM node for underlying xmlObject metaFile
     */
    @Nonnull
    public final Node getXmlDescriptionNode()
    {
        // Final, so every subclass exposes the DOM node of the same wrapped object.
        return xmlObject.getDomNode();
    }

}

/*
 * Gathers, in document order, the src value of each element that isTag matches as img during a SAX
 * parse, for reading afterwards through getImages.
 */
package com.apple.itunes.epubtoolkit;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XHTMLImgFinderSAXHandler extends XHTMLSAXHandler
{
    /**
     * Duplicates are kept, and getImages returns this same list.
     */
    private List<String> images = new ArrayList<String>();

    /* *** */
    /* interface */
    /* *** */

    public List<String> getImages()
    {
        return images;
    }    
    
    /* *** */
    /* parsing callbacks */
    /* *** */
    
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        if (!isTag(localName, qName, "img")) {
            return;
        }
        int srcIndex = attributes.getIndex("src");
        // getIndex looks up src by qualified name and gives -1 when it is absent, so such an img
        // adds nothing.
        if (srcIndex < 0) {
            return;
        }
        images.add(attributes.getValue(srcIndex));
    }
}

package com.apple.itunes.epubtoolkit.model;

import java.util.List;

import org.jdom.Document;

/**
 * A common view over NCX and XHTML navigation documents. getAllPoints covers every list, while
 * getNavPoints covers only the table of contents.
 */
public interface NavDocument {
    List<NavPoint> getNavPoints();
    void deleteNavPointForSrc(String spineItemHref);
    Document getDocument();
    List<NavPoint> getPageList();
    List<NavPoint> getAllPoints();
}

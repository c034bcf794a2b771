/*
 * Exposes a navigation document's JDOM tree, its nav points, page list and all points, and deletes
 * points by source href.
 */
package com.apple.itunes.epubtoolkit.model;

import java.util.List;

import org.jdom2.Document;

public interface NavDocument {
    List<? extends NavPoint> getNavPoints();
    void deleteNavPointForSrc(String spineItemHref);
    Document getDocument();
    List<? extends NavPoint> getPageList();
    List<? extends NavPoint> getAllPoints();
}

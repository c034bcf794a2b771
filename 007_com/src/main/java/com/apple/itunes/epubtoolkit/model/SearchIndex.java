package com.apple.itunes.epubtoolkit.model;

import com.apple.itunes.epubtoolkit.EPUBException;
import com.apple.itunes.epubtoolkit.util.FileUtilities;
import com.apple.itunes.epubtoolkit.util.XMLUtilities;
import com.apple.itunes.epubtoolkit.util.XPathFactory;

import java.io.File;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.xpath.XPath;

/**
 * Model of a search index for a book. Includes methods to extract search terms.
 */
public class SearchIndex {

    private Document document = null;
    private XPathFactory xpathFactory = null;
    private String path;

    /**
     * Loads the search index named in the OPF manifest. If the OPF names none, the constructor
     * returns early and every field stays null.
     */
    public SearchIndex(EPUBModel epubModel) throws EPUBException {
        OPFManifestItem searchIndex = epubModel.getOPF().getSearchIndex();
        if (searchIndex == null) {
            return;
        }
        // The href is relative to the directory holding the OPF file, so it is URI-decoded and
        // resolved against that directory.
        path = searchIndex.getHref();

        String decodedPath = FileUtilities.decodeURIPath(path);
        File opfFile = epubModel.getOPFFile();
        File dir = opfFile.getParentFile();
        File indexFile = new File(dir, decodedPath);

        Document doc;
        try {
            doc = XMLUtilities.createDocument(indexFile);
        }
        catch (Exception e) {
            throw new EPUBException("Unable to parse search index file: " + indexFile.getName(), e);
        }

        // Assigned only after a successful parse, so a null xpathFactory always means no index is
        // loaded.
        this.document = doc;
        this.xpathFactory = new XPathFactory();
    }

    private Document getDocument() {
        return document;
    }

    /**
     * Get the path to the search index.
	 * @return path to the search index.
	 */
	public String getPath() {
		return path;
	}

	/**
     * Get a list of all instances element in the search index.
     * @return a list of all instances element in the search index.
     */
    public List<Element> getInstances() {
        // With no index, callers get null rather than an empty list and must check for it.
        if( null == xpathFactory )
        {
            return null;
        }
        
        // Selects the i elements under every t term, across all ts groups under the index root.
        XPath instancesPath = xpathFactory.createXPath("/index/ts/t/i");
        return XPathFactory.selectNodes(getDocument(), instancesPath);
    }

    /**
     * Get a list of all the term elements in the search index.
     * @return a list of all term elements in the search index.
     */
    public List<Element> getTermElements() {
        if( null == xpathFactory )
        {
            return null;
        }
                
        XPath termsPath = xpathFactory.createXPath("/index/ts/t");
        return XPathFactory.selectNodes(getDocument(), termsPath);
    }

    /**
     * Get a list of all the reftext element that contain the stemmed terms of the search index.
     * @return a list of all the reftext elements in the search index.
     */
    public List<Element> getReftextTerms() {
        if( null == xpathFactory )
        {
            return null;
        }
                
        XPath refTextPath = xpathFactory.createXPath("/index/rs/r");
        return XPathFactory.selectNodes(getDocument(), refTextPath);
    }

    /**
     * Get a list of all ts elements which wrap one or more terms in the search index.
     * @return a list of all ts elements  in the search index.
     */
    public List<Element> getTermStems() {
        if( null == xpathFactory )
        {
            return null;
        }
                
        XPath tsPath = xpathFactory.createXPath("/index/ts");
        return XPathFactory.selectNodes(getDocument(), tsPath);
    }
}

package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.model.OPFManifestItem;
import com.apple.itunes.epubtoolkit.model.XHTMLAnalysis;
import com.apple.itunes.epubtoolkit.model.XHTMLAnchorMemento;
import com.apple.itunes.epubtoolkit.util.DocumentInputSource;
import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

import javax.xml.parsers.SAXParser;

/**
 * Analyzes a web page to get the word count.
 * <p/>
 * This class has two methods, one
 * to receive an {@link EPUBModel}, and which
 * obtains the file from that by
 * looking at the .opf file to find the correct
 * file. The other is for receiving the file
 * directly. In both cases, the analysis can be obtained
 * with the {@link #analyze(EPUBModel, String)} and
 * {@link #analyze(java.io.File, String)} respectively.
 * <p/>
 * Internally, this class uses {@link XHTMLAnalyzerSAXHandler}
 * as a SAX Parser.
 */
class XHTMLAnalyzer {

    /**
     * Analyze the XHTML document within an {@link EPUBModel} referenced by one
     * of its {@link com.apple.itunes.epubtoolkit.model.OPFSpineItem}.
     * <p/>
     * This method resolves the file from the ID passed through
     * the method. Then, it fills the parameters to the private method
     * {@link #analyze(java.io.File, String)} in order to perform the analysis.
     *
     * @param epub        The model to be analyzed.
     * @param spineItemID The ID of the {@link com.apple.itunes.epubtoolkit.model.OPFSpineItem}
     *                    that should be used.
     * @return A {@link XHTMLAnalysis} interface.
     * @throws com.apple.itunes.epubtoolkit.EPUBException An analysis of this file
     *                                            cannot be performed.
     */
    public XHTMLAnalysis analyze(final EPUBModel epub,
                                 final String spineItemID)
            throws EPUBException {
        OPFManifestItem spineItem;
        String          href;
        File            pkg;
        File            originalFile;

        // The ID is looked up in the manifest, and the href is resolved against the folder holding
        // the .opf file, not the root of the unpacked package.
        spineItem = epub.getOPF().getManifestItem(spineItemID);

        href = FileUtilities.decodeURIPath(spineItem.getHref());
        pkg = epub.getOPFFile().getParentFile();
        originalFile = new File(pkg, href);

        return analyze(originalFile, spineItemID);
    }

    /**
     * Analyzes the XHTML stored in the given file.
     *
     * @param originalFile The file to be analyzed.
     * @param id           The ID of the analyzed spine item.
     * @return A {@link XHTMLAnalysis} interface.
     * @throws EPUBException The file is missing or a parser error occurred.
     */
    private XHTMLAnalysis analyze(final File originalFile,
                                  final String id)
            throws EPUBException {
        return analyze(originalFile, id, null);
    }

    /**
     * Analyzes the XHTML stored in the given file, also checking its anchors for a link to the
     * iTunesArtwork file at the root of the book.
     *
     * @param originalFile        The file to be analyzed.
     * @param id                  The ID of the analyzed manifest item.
     * @param iTunesArtworkAtRoot The iTunesArtwork file at root, or null to skip that check.
     * @return A {@link XHTMLAnalysis} interface.
     * @throws EPUBException The file is missing or a parser error occurred.
     */
    XHTMLAnalysis analyze(final File originalFile,
                          final String id,
                          final File iTunesArtworkAtRoot)
            throws EPUBException {
        DocumentInputSource          documentInputSource;
        XHTMLAnalyzerSAXHandler      analyzer;
        SAXParser                    parser;

        // A missing file is reported as an EPUBException that names only the file name, not its
        // path.
        try {
            documentInputSource = new DocumentInputSource(originalFile);
        } catch (FileNotFoundException e) {
            throw new EPUBException("Unable to find file: " + originalFile.getName(), e);
        }

        // A new handler is created per call, so word counts and anchors never carry over between
        // files.
        analyzer = new XHTMLAnalyzerSAXHandler(originalFile, iTunesArtworkAtRoot);
        try {
            // Failing to build a parser does not depend on the book, so it is rethrown unchecked
            // rather than as an EPUBException.
            parser = analyzer.createParser();
        } catch (Exception e) {
            throw new RuntimeException("Unexpected parser exception.", e);
        }
        try {
            // Any parse failure, including malformed XHTML, becomes an EPUBException naming the
            // file.
            parser.parse(documentInputSource, analyzer);
        } catch (Exception e) {
            throw new EPUBException("Unable to analyse: " + originalFile.getName(), e);
        }

        return new AnalysisBean(originalFile, id, analyzer.getWordCount(), analyzer.getAnchorMementos(),
                analyzer.hasITunesArtworkHrefAtRoot());
    }

    /**
     * Holds the result of analyzing a single spine item file.
     */
    private static class AnalysisBean implements XHTMLAnalysis {

        /**
         * Fields are assigned once. No equals is defined, so two analyses of the same file are
         * distinct objects.
         */
        private File                          spineItemFile;
        private String                        id;
        private int                           wordCount;
        private Map<String, XHTMLAnchorMemento> anchorMementos;
        private boolean                       hasITunesArtworkHrefAtRoot;

        private AnalysisBean(final File spineItemFile,
                             final String id,
                             final int wordCount,
                             final Map<String, XHTMLAnchorMemento> anchorMementos,
                             final boolean hasITunesArtworkHrefAtRoot) {
            this.spineItemFile = spineItemFile;
            this.hasITunesArtworkHrefAtRoot = hasITunesArtworkHrefAtRoot;
            this.wordCount = wordCount;
            this.anchorMementos = anchorMementos;
            this.id = id;
        }

        public File getFile() {
            return spineItemFile;
        }

        public String getId() {
            return id;
        }

        public int getWordCount() {
            return wordCount;
        }

        public Map<String, XHTMLAnchorMemento> getAnchorMementos() {
            return anchorMementos;
        }

        public boolean hasITunesArtworkHrefAtRoot() {
            return hasITunesArtworkHrefAtRoot;
        }

        /**
         * The output leaves out the file and the anchor mementos.
         */
        public String toString() {
            StringBuilder result;
            result = new StringBuilder();
            result.append("AnalysisBean");
            result.append("{");
            result.append("id='").append(id).append('\'');
            result.append(", wordCount=").append(wordCount);
            result.append("}");
            return result.toString();
        }
    }
}

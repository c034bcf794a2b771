/*
 * Applies optional repairs to an unpacked EPUB directory when clean() is called; the setters
 * choose which steps run, so they must be called first. clean() loads one EPUBModel and runs the
 * enabled steps in a fixed order: the quick-close tag check, root iTunesArtwork removal, stray
 * Thumbs.db deletion, version element removal, the two meta properties and the bodymatter
 * landmark. Steps that change the model set the shared saveChanges flag, and the model is written
 * back once at the end only when that flag is set.
 */
package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.model.HtmlNavDocument;
import com.apple.itunes.epubtoolkit.model.NavDocument;
import com.apple.itunes.epubtoolkit.model.NavDocumentBuilder;
import com.apple.itunes.epubtoolkit.model.OPFDocument;
import com.apple.itunes.epubtoolkit.model.OPFManifestItem;
import com.apple.itunes.epubtoolkit.model.XHTMLAnalysis;
import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.apache.log4j.Logger;

public class EPUBImportCleaner extends EPUBCleaner {
    private static final Logger logger = Logger.getLogger(EPUBImportCleaner.class);

    /**
     * Shared by every step of clean(); a step that changes the model sets it so the single save at
     * the end happens. It is not reset between calls, although the quick-close check assigns it
     * outright when that option is on.
     */
    private boolean saveChanges = false;

    private static final String defaultPrefixName = "ibooks:";
    private static final String specifiedFonts = "specified-fonts";
    private static final String binding = "binding";
    // Booleans used to indicate if this property should be added.
    private boolean shouldAddSpeficiedFonts;
    private boolean shouldAddSpineless;
    /**
     * One-based spine position for the bodymatter landmark; the default -1 leaves the nav
     * document's landmarks alone.
     */
    private int bodyMatterStartItem = -1;
    private boolean expandEmptyElementsInOpfNcxApplePub;
    private boolean deleteiTunesArtworkAtRoot;
    private boolean detachVersionMetadataElement;

    public EPUBImportCleaner(File in) {
        super(in, null);
    }

    public void clean() throws EPUBException {
        EPUBModel model = new EPUBModel(input);
        // Runs first because it assigns saveChanges with a plain assignment rather than or-ing it,
        // which would discard a flag set by an earlier step.
        if(expandEmptyElementsInOpfNcxApplePub) {
            saveChanges = checkForQuickCloseXmlTags(model);
        }

        // The artwork step is attempted only when the file really exists at the directory root and
        // the option is on.
        if(new File(input, "iTunesArtwork").exists() && deleteiTunesArtworkAtRoot) {
            saveChanges |= cleanupiTunesArtwork(model);
        }

        // A Thumbs.db file may have been added to the epub structure by the operating system.
        // If that file isn't in the manifest then it is safe to remove it.
        String files[] = input.list(new FilenameFilter() {

            // The name is matched case-insensitively and only a regular file qualifies, so a
            // directory with that name is kept.
            public boolean accept(File dir, String name) {
                if(name.equalsIgnoreCase("thumbs.db")) {
                    return new File(dir, name).isFile();
                } else {
                    return false;
                }
            }
        });

        // Files listed in the manifest are kept; the deletion acts on disk only, does not change
        // the model and so does not set saveChanges.
        for(String f : files) {
            if(model.getOPF().getManifestItemByHref(f) == null) {
                File tf = new File(input, f);
                tf.delete();
            }
        }

        if(detachVersionMetadataElement) {
            model.getOPF().detatchVersionElement();
            saveChanges = true;
        }

        if(shouldAddSpeficiedFonts) {
            addSpecifiedFonts(model);
        }

        if(shouldAddSpineless) {
            addSpineless(model);
        }

        if(bodyMatterStartItem > -1) {
            addLandmarks(model);
        }

        if(saveChanges) {
            model.saveChanges();
        }
    }

    /**
     * Returns true when the OPF or any nav file of the model contains the text "/>". The OPF is
     * checked first and returns at once; nav types present in getNavs but with no entry in
     * getNavFiles are skipped. A read failure becomes an EPUBException naming the file.
     */
    private boolean checkForQuickCloseXmlTags(EPUBModel model) throws EPUBException {
        boolean hasQuickCloseTags = false;

        // First check the OPF file
        File opf = model.getOPFFile();
        try {
            if(FileUtilities.containsText(model.getOPFFile(), "/>")) {
                logger.debug("EMPTY_ELEMENT_WITH_QUICK_CLOSE_TAG_IN_OPF");
                return true;
            }
        } catch (IOException e) {
            throw new EPUBException("Unable to read OPF File: " + opf.getPath(), e);
        }

        Map<NavDocumentBuilder.NavType, NavDocument> navDocs = model.getNavs();
        Map<NavDocumentBuilder.NavType, File> navFiles = model.getNavFiles();
        // Without nav information only the OPF result counts, and that is false by this point.
        if(navDocs == null || navFiles == null) {
            return hasQuickCloseTags;
        }

        for(NavDocumentBuilder.NavType type : navDocs.keySet()) {
            File navFile = navFiles.get(type);
            if(navFile == null) {
                continue;
            }
            try {
                if(FileUtilities.containsText(navFile, "/>")) {
                    logger.debug("EMPTY_ELEMENT_WITH_QUICK_CLOSE_TAG_IN_NCX");
                    hasQuickCloseTags = true;
                    break;
                }
            } catch (IOException e) {
                throw new EPUBException("Unable to read NavFile: " + navFile.getPath(), e);
            }
        }

        return hasQuickCloseTags;
    }

    /**
     * Returns true only after detaching the root iTunesArtwork from the manifest and deleting it.
     * This happens when an XHTML analysis reports a link to it, or when the EPUBInfo file list
     * holds "/iTunesArtwork", and only if the model has an OPF.
     */
    private boolean cleanupiTunesArtwork(EPUBModel model) throws EPUBException {

        // First: Does any XHTML file link to the iTunesArtwork file at root
        boolean hasiTunesArtworkAtRoot = false;
        // Both checks below read from this one EPUBInfo built on the model.
        EPUBInfo info = new EPUBInfoImpl(model);
        for(XHTMLAnalysis analysis : info.getXhtmlAnalysisList()) {
            if(analysis.hasITunesArtworkHrefAtRoot()) {
                hasiTunesArtworkAtRoot = true;
                break;
            }
        }

        // Second: Does the file list contain an iTunesArtwork file at root
        for(EPUBInfo.EPUBFile xfile : info.getFiles()) {
            if(xfile.getPath().equals("/iTunesArtwork")) {
                hasiTunesArtworkAtRoot = true;
                break;
            }
        }

        // Third: If either of the above checks pass, cleanup.
        if(hasiTunesArtworkAtRoot) {
            // Take our bad actor out of the manifest if it exists
            OPFDocument opf = model.getOPF();
            if(opf != null) {
                opf.detachiTunesArtworkManifestItem(model.getDirectory(), model.getOPFFile());
                new File(input, "iTunesArtwork").delete();
                logger.debug("DELETE_ITUNESARTWORK_AT_ROOT");
                return true;
            }
        }
        return false;

    }

    /*
     * Adds a bodymatter landmark pointing at the spine item at the given one-based position. The
     * item is not verified to be HTML.
     */
    private void addLandmarks(EPUBModel model) throws EPUBException {

        Map<NavDocumentBuilder.NavType, NavDocument> navDocs = model.getNavs();
        // With no nav documents there is nowhere to put a landmark, so nothing changes.
        if(navDocs == null) {
            return;
        }
        // There might be no XHTML Nav Document, only an NCX. The landmark is only added if it
        // exists.
        NavDocument xhtml = navDocs.get(NavDocumentBuilder.NavType.XHTML);
        if(xhtml != null && xhtml instanceof HtmlNavDocument) {
            HtmlNavDocument xnd = (HtmlNavDocument)xhtml;
            // Existing landmarks are never replaced or extended.
            if(!xnd.getLandmarks().isEmpty()) {
                // Already has landmarks
                return;
            }

            OPFDocument opf = model.getOPF();
            if(opf == null) {
                return;
            }

            List<String> spineIdentifiers = opf.getSpineIdentifiers();
            // A start item beyond the spine is clamped to the last spine item, so 12 with a 9-item
            // spine becomes 9. An empty spine cannot be clamped and fails. The clamp overwrites
            // the field, so the setter's value is lost for later calls.
            if(spineIdentifiers.size() < bodyMatterStartItem) {
                if(spineIdentifiers.size() == 0) {
                    throw new EPUBException("Not enough spine items to add landmarks....I don't know what to do :(.");
                }
                // Set to the last item
                bodyMatterStartItem = spineIdentifiers.size();
            }

            // bodyMatterStartItem is one-based, hence the minus one when indexing the spine list.
            OPFManifestItem target = opf.getManifestItem(spineIdentifiers.get(bodyMatterStartItem - 1));
            String href = target.getHref();
            String basePath = opf.getManifestItem(opf.getXHTMLNavId()).getHref();
            // Splits the nav document's directory, as given in its manifest href, into segments;
            // split drops trailing empty segments.
            String basePathPieces[] = FilenameUtils.getPath(basePath).split("[/]");
            int backset = 0;
            // "." and "" each cancel their own segment, and ".." cancels itself and one more, so
            // the result is the net number of directories the nav sits below the OPF.
            for(String bpp : basePathPieces) {
                if(".".equals(bpp) || "".equals(bpp)) {
                    backset++;
                } else if("..".equals(bpp)) {
                    backset = backset + 2;
                }
            }
            // With the nav at text/nav.xhtml the pieces are [text], so backset is 1-0=1 and
            // chapter.xhtml becomes ../chapter.xhtml. With nav.xhtml the pieces are [""], so 1-1=0
            // and no prefix is added. With ../nav.xhtml the pieces are [..], so 1-2=-1 and the
            // loop adds nothing.
            backset = (basePathPieces.length - backset);
            for(int q = 0; q < backset; q++) {
                href = "../" + href;
            }

            // Setting saveChanges is what gets the new landmark written when clean() finishes.
            xnd.addLandmark("bodymatter", "Main Content", href);
            saveChanges = true;
        }
    }

    private void addSpineless(EPUBModel model) throws EPUBException {
        addMetaElement(model, binding, "false");
    }

    private void addSpecifiedFonts(EPUBModel model) throws EPUBException {
        addMetaElement(model, specifiedFonts, "true");
    }

    /**
     * Ensures the OPF declares the vocabulary prefix and carries a meta with the given property,
     * adding each only when it is absent, so repeated runs add no duplicates. An existing meta
     * keeps its value even if it differs from the one passed. A prefix already mapped to the
     * vocabulary URI is reused instead of the default.
     */
    private void addMetaElement(EPUBModel model, String metaElement, String value) throws EPUBException {
        OPFDocument opf = model.getOPF();
        if(opf == null) {
            return;
        }

        String prefix = opf.getPrefix("http://vocabulary.itunes.apple.com/rdf/ibooks/vocabulary-extensions-1.0");
        if(prefix == null) {
            prefix = defaultPrefixName;
            opf.addPrefix(prefix, "http://vocabulary.itunes.apple.com/rdf/ibooks/vocabulary-extensions-1.0");
            saveChanges = true;
        }

        // The full property name is the prefix followed by the bare name; addSpineless, for
        // example, gives the default prefix followed by binding.
        metaElement = prefix + metaElement;
        if(opf.getMetaElement(metaElement) == null) {
            opf.addMetaElement(metaElement, value);
            saveChanges = true;
        }
    }

    public void setShouldAddSpeficiedFonts(boolean shouldAddSpeficiedFonts) {
        this.shouldAddSpeficiedFonts = shouldAddSpeficiedFonts;
    }

    public void setShouldAddSpineless(boolean shouldAddSpineless) {
        this.shouldAddSpineless = shouldAddSpineless;
    }

    /**
     * Takes a one-based spine position; addLandmarks clamps a value past the end of the spine.
     */
    public void setBodyMatterStartItem(int bodyMatterStartItem) {
        this.bodyMatterStartItem = bodyMatterStartItem;
    }

    public boolean isExpandEmptyElementsInOpfNcxApplePub() {
        return expandEmptyElementsInOpfNcxApplePub;
    }

    public void setExpandEmptyElementsInOpfNcxApplePub(boolean expandEmptyElementsInOpfNcxApplePub) {
        this.expandEmptyElementsInOpfNcxApplePub = expandEmptyElementsInOpfNcxApplePub;
    }

    public boolean isDeleteiTunesArtworkAtRoot() {
        return deleteiTunesArtworkAtRoot;
    }

    public void setDeleteiTunesArtworkAtRoot(boolean deleteiTunesArtworkAtRoot) {
        this.deleteiTunesArtworkAtRoot = deleteiTunesArtworkAtRoot;
    }

    public void setDetachVersionMetadataElement(boolean detachVersionMetadataElement) {
        this.detachVersionMetadataElement = detachVersionMetadataElement;
    }
}

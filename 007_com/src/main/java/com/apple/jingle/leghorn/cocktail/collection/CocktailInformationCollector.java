/*
 * Unpacks a zipped media archive from a stream into a temporary directory, walks every file under
 * the archive root and builds one CocktailDescription bean tree through ObjectFactory. collect
 * drives the sequence: unzip, locate the root, walk the files, read the debug flag from
 * TuneKit.js, then delete the extraction directory. During the walk each file is listed with its
 * size and routed by extension to data-file capture, controller detection, HTML or CSS reference
 * checks, manifest reading, or nested container verification. Problems are not thrown to the
 * caller; each one is appended as a coded error entry to the same result that getResult returns.
 */
package com.apple.jingle.leghorn.cocktail.collection;

import com.apple.itunes.epubtoolkit.util.CommonsCompressZipUtil;
import com.apple.itunes.epubtoolkit.util.FileUtilities;
import com.apple.jingle.leghorn.cocktail.collection.beans.CocktailController;
import com.apple.jingle.leghorn.cocktail.collection.beans.CocktailControllersList;
import com.apple.jingle.leghorn.cocktail.collection.beans.CocktailDataFile;
import com.apple.jingle.leghorn.cocktail.collection.beans.CocktailDescription;
import com.apple.jingle.leghorn.cocktail.collection.beans.CocktailError;
import com.apple.jingle.leghorn.cocktail.collection.beans.CocktailErrors;
import com.apple.jingle.leghorn.cocktail.collection.beans.CocktailFile;
import com.apple.jingle.leghorn.cocktail.collection.beans.CocktailNestedDescription;
import com.apple.jingle.leghorn.cocktail.collection.beans.CocktailNestedDescriptionList;
import com.apple.jingle.leghorn.cocktail.collection.beans.CocktailReference;
import com.apple.jingle.leghorn.cocktail.collection.beans.CocktailReferenceList;
import com.apple.jingle.leghorn.cocktail.collection.beans.ObjectFactory;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationInfo;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriberNotFoundException;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerTypeFactory;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.transform.TransformerException;

import org.apache.commons.lang3.ArrayUtils;
import org.w3c.dom.Node;

/***
 * Unpacks a media archive file and reads some basic data, checks for missing files, etc.
 */
public class CocktailInformationCollector {
    /**
     * System property that gates nested descriptions. It is read once per verified file, so only
     * the exact value "true" (in any case) turns descriptions on.
     */
    private static final String INCLUDE_DESCRIPTIONS_PROPERTY_KEY = "com.apple.cocktailDescriber.describeIncludedFiles";

    /**
     * Single output tree filled in by every check. The files and data-file lists exist from
     * construction, and the other lists are created only when their first entry arrives.
     */
    private CocktailDescription result;

    /**
     * Archive bytes, consumed once by unzip.
     */
    private BufferedInputStream bis;

    /**
     * Holds the extraction directory after unzip and the archive root during the walk. collect
     * restores the extraction directory before clean so the whole unpacked tree is deleted.
     */
    private File tempDir;

    private ObjectFactory factory;

    /**
     * Cached reference to the result's error container, created by the first addError call.
     */
    private CocktailErrors errorList;

    /**
     * Stays null when the default verifier cannot be obtained, which turns off nested container
     * verification in recurseAllFiles.
     */
    private ContainerTypeFactory typeFactory;

    /**
     * Constructor for a CocktailInformationCollector.
     *
     * @param bis A BufferedInputStream pointing at the start of the contents of a media archive file.
     */
    public CocktailInformationCollector(BufferedInputStream bis) {
        // initialize the cocktail result objects.
        this.bis = bis;
        // The factory must exist before result is built and before addError can run below.
        factory = new ObjectFactory();
        result = factory.createCocktailDescription();
        result.setFiles(factory.createCocktailFileList());
        result.setDataFiles(factory.createCocktailDataFileList());

        // A failure here is recorded as an error instead of thrown, so construction always
        // succeeds.
        Verifier verifier = null;
        try {
            verifier = Verifier.getDefaultVerifier();
            typeFactory = verifier.getContainerTypeFactory();
        } catch (Exception e) {
            addError(CocktailDescriberErrorCodes.containerInitilization,"Unable to get containers for nested file validation",null);

        }
    }

    /**
     * Runs the whole collection once and leaves its findings in result. A CocktailException from
     * unzip becomes an error entry, and the later steps are skipped.
     */
    public void collect() {
        // remember the unpacked directory so it is always removed, even if the archive root differs
        File unpackedDir = null;
        try {
            this.unzip();
            // Saved before the root lookup replaces tempDir, because the root may be a subfolder
            // such as tempDir/Book.
            unpackedDir = tempDir;
            // May yield null; recurseAllFiles then returns at once.
            this.tempDir = findMediaArchiveRoot(tempDir);
            recurseAllFiles(tempDir, "");

            // Runs after the walk and relies on tempDir still pointing at the archive root.
            collectDebugState();

        } catch (CocktailException ce) {
            addError(ce.getErrorType(), ce.getMessage(), null);
            return;
        } finally {
            // If unzip failed, unpackedDir stays null and clean deletes whatever tempDir unzip
            // managed to create.
            if (unpackedDir != null)
                this.tempDir = unpackedDir;
            clean();
        }
    }

    /**
     * Chooses the folder that file paths are resolved against. With the __MACOSX entry removed,
     * one remaining entry means that entry is the root, and several entries mean the extraction
     * directory itself is the root. Example: {"__MACOSX", "Book"} gives tempDir/Book, and
     * {"index.html", "manifest.xml"} gives tempDir.
     */
    private File findMediaArchiveRoot(File tempDir) {
        String[] mediaArchiveContents = tempDir.list();
        //non-empty + should sometimes contain __MACOSX folder
        if (mediaArchiveContents.length < 1) {
            addError(CocktailDescriberErrorCodes.ContentMissing, "Media archive zip is empty or invalid.", null);
            return null;
        }

        // ArrayUtils.remove returns a new, shorter array, so the length is checked again.
        if (ArrayUtils.contains(mediaArchiveContents, "__MACOSX")) {
            //found __MACOSX folder, exclude it
            mediaArchiveContents = ArrayUtils.remove(mediaArchiveContents, ArrayUtils.indexOf(mediaArchiveContents, "__MACOSX"));
            if (mediaArchiveContents.length < 1) {
                addError(CocktailDescriberErrorCodes.ContentMissing, "Media archive zip is empty or invalid.", null);
                return null;
            }
        }

        // A lone plain file, such as {"index.html"}, fails the directory test below and yields
        // null.
        File mediaArchiveRoot = mediaArchiveContents.length > 1 ? tempDir : new File(tempDir, mediaArchiveContents[0]);

        // No archive root folder found.  Fail early.
        if (!mediaArchiveRoot.isDirectory()) {
            addError(CocktailDescriberErrorCodes.ContentMissing, "Unable to locate manifest.xml and index.html", null);
            return null;
        }

        return mediaArchiveRoot;
    }

    /**
     * Depth-first walk. root is the relative prefix ending in a separator, so nested files get
     * paths like "css/main.css". listFiles gives no fixed order, so list order follows the file
     * system.
     */
    private void recurseAllFiles(File dir, String root) {
        if (dir == null) return;
        File[] files = dir.listFiles();

        for (File ff : files) {
            // Path relative to the archive root. It is used for every recorded entry and for the
            // root-only manifest match below.
            String thisFile = root + ff.getName();

            if (ff.isDirectory()) {
                recurseAllFiles(ff, thisFile + File.separator);
            } else {
                CocktailFile cfile = factory.createCocktailFile();
                cfile.setValue(thisFile);
                cfile.setSize(ff.length());
                // Every regular file is listed with its byte size before any type-specific check.
                this.result.getFiles().getFile().add(cfile);


                String thisFileLower = thisFile.toLowerCase();

                // Only the first matching branch runs. A .js file becomes either a data file or a
                // controller, never both.
                if (thisFileLower.endsWith(".js")) {
                    if (!this.isDataFile(root, ff))
                        this.checkATVNavigation(root, ff);
                } else if (thisFileLower.endsWith(".html") || thisFileLower.endsWith(".htm")) {
                    checkRefs(root, ff);
                } else if (thisFileLower.endsWith(".css")) {
                    checkCSSRefs(root, ff);
                } else if (thisFileLower.equals("manifest.xml")) {
                    this.readManifest(ff);
                } else if (this.typeFactory != null) {
                    try {
                        // Files of unrecognised type throw UnknownTypeException and are skipped
                        // without an error.
                        ContainerType cType = this.typeFactory.getTypeForFile(ff);
                        try {
                            //Container Verification
                            Verifier verifier = Verifier.getDefaultVerifier();
                            ValidationsCollector listener = new ValidationsCollector();

                            // The listener gathers the validation messages that the failure branch
                            // turns into one error entry each.
                            if (verifier.verifyContainerType(ff.toURI(), cType, listener)) {
                                //only give description, if the valdiator passes, based on a property
                                String shouldDescribe = System.getProperty(INCLUDE_DESCRIPTIONS_PROPERTY_KEY);

                                if ("true".equalsIgnoreCase(shouldDescribe)) {
                                    ContainerDescription<Node> desc = verifier.describe(ff.toURI(), cType);
                                    String descStr = XMLUtil.nodeToString(desc.getDescriptionDocument());

                                    CocktailNestedDescriptionList nestedDescs = result.getNestedDescriptions();
                                    // The list is created lazily, so the element stays absent when
                                    // no file is described.
                                    if (nestedDescs == null) {
                                        nestedDescs = factory.createCocktailNestedDescriptionList();
                                        result.setNestedDescriptions(nestedDescs);
                                    }
                                    CocktailNestedDescription descResult = factory.createCocktailNestedDescription();
                                    // File is the same root-relative path that the files list
                                    // uses.
                                    descResult.setFile(root + ff.getName());
                                    descResult.setDescriptionText(descStr);


                                    nestedDescs.getDescription().add(descResult);
                                }
                            } else {
                                //something failed within this file, create a cocktail error object for this
                                for (ValidationInfo i : listener.getValidations()) {
                                    // Each failed validation yields its own NestedError entry
                                    // tagged with the container's UTI name.
                                    addError(CocktailDescriberErrorCodes.NestedError, "Error occurred while attempting to validate " + root + ff.getName() + "  :  " + i.getUserString(), cType.getUTITypeName());
                                }
                            }
                        } catch (DescriberNotFoundException e) {
                            //no describer, ok for now
                        } catch (IOException e) {
                            addError(CocktailDescriberErrorCodes.NestedDescriberIOException, "IOException attempting to describe " + root + ff.getName(), cType.getUTITypeName());
                        } catch (DescriptionException e) {
                            addError(CocktailDescriberErrorCodes.DescriptionError, "DescriptionException " + e.getMessage() + " while attempting to describe " + root + ff.getName(), cType.getUTITypeName());
                        } catch (TransformerException e) {
                            addError(CocktailDescriberErrorCodes.NestedDescriberTranformerError, "TransformerException " + e.getMessage() + " while attempting to describe " + root + ff.getName(), cType.getUTITypeName());
                        } catch (Exception e) {
                            addError(CocktailDescriberErrorCodes.NestedDescriberUnknownException, "Error occurred while attempting to describe " + root + ff.getName() + "  :  " + e.getMessage(), cType.getUTITypeName());
                        }

                    } catch (UnknownTypeException e) {
                        //unknown type
                    }

                }
            }
        }
    }

    /**
     * Stores the manifest text verbatim. A read failure leaves the manifest unset and adds an
     * IOException error.
     */
    private void readManifest(File ff) {

        try {
            this.result.setManifest(FileUtilities.readFileAsString(ff));
        } catch (IOException e) {
            this.addError(CocktailDescriberErrorCodes.IOException, "IOException occured while attempting to parse manifest.xml.  Check that the file is valid and uncorrupted.", null);
        }
    }


    /**
     * Accepts a .js file whose name contains "data" (case-sensitive) when the file is exactly
     * data.js, or when its whole content matches the pattern. String.matches needs a full match:
     * "var d = {a:1};\n" matches, but "var x = 1; var y = {};" does not, because [^;]* cannot pass
     * the first semicolon. A read failure records an error and returns false, so the caller then
     * treats the file as a controller.
     */
    private boolean isDataFile(String root, File ff) {
        if (!ff.getName().endsWith(".js") || !ff.getName().contains("data"))
            return false;

        try {
            String content = FileUtilities.readFileAsString(ff);
            if (!"data.js".equals(ff.getName()) &&
                    !(ff.getName().contains("data") && content.matches("var [^;]*};\\s*"))) {
                return false;
            }

            CocktailDataFile dataFile = factory.createCocktailDataFile();
            dataFile.setPath(root + ff.getName());
            dataFile.setContents(content);
            // Accepted files are kept with their full text.
            result.getDataFiles().getFile().add(dataFile);

            return true;

        } catch (IOException e) {
            this.addError(CocktailDescriberErrorCodes.IOException, "IOException occured while attempting to parse " + root + ff.getName() + ".  Check that the file is valid and uncorrupted.", null);
        }

        return false;
    }


    /**
     * Checks only CSS url() references that climb with at least one two-character-plus-slash step
     * such as ../ and then name a path beginning images/. All matches resolve against the archive
     * root, not the CSS file's folder.
     */
    private void checkCSSRefs(String root, File ff) {
        //verify that all image references within files exist.
        if (!ff.getName().toLowerCase().endsWith(".css"))
            return;
        // Group 1 runs up to the closing parenthesis and so may include a trailing quote. Example:
        // url("../images/bg.png") captures images/bg.png" and the quote is stripped below.
        final Pattern csp = Pattern.compile("(?i)url\\([\"']?(?:..\\/)+(images\\/[^)]*)\\)");

        try {
            String cssSrc = FileUtilities.readFileAsString(ff);
            Matcher cssM = csp.matcher(cssSrc);

            while (cssM.find()) {
                String image = cssM.group(1);
                if (image.endsWith("\"") || image.endsWith("'")) {
                    image = image.substring(0, image.length() - 1);
                }
                // Decoded before lookup, so an escaped name can resolve to a real file.
                File f = new File(tempDir, FileUtilities.decodeURIPath(image));

                if (!f.exists()) {
                    //missing file image.
                    CocktailReference missingReference = factory.createCocktailReference();
                    missingReference.setSource(root + ff.getName());
                    // The target is recorded as written in the CSS, without decoding.
                    missingReference.setTarget(image);
                    this.addMissingReferences(missingReference);
                }
            }

        } catch (IOException e) {
            this.addError(CocktailDescriberErrorCodes.IOException, "IOException occured while attempting to parse " + root + ff.getName() + ".  Check that the file is valid and uncorrupted.", null);
        }
    }

    /**
     * Creates the missing-references list on first use, so the result has none when every
     * reference resolves.
     */
    private void addMissingReferences(CocktailReference missingReference) {
        CocktailReferenceList rList = this.result.getMissingReferences();
        if (rList == null) {
            rList = factory.createCocktailReferenceList();
            result.setMissingReferences(rList);
        }
        rList.getFile().add(missingReference);
    }

    /**
     * Scans HTML for img, link/a and script references and records each one that is missing under
     * the archive root. Every path resolves against the root, not the page's own folder.
     */
    private void checkRefs(String root, File ff) {
        //verify that all image, link and script references within html files exist.
        if (!ff.getName().toLowerCase().endsWith(".html") && !ff.getName().toLowerCase().endsWith(".htm"))
            return;

        // Matches only when src is the first attribute. Group 1 captures a leading "http" so the
        // loop can skip those URLs, and group 2 may be empty.
        final Pattern img = Pattern.compile("<img\\s*src=[\"'](http)?([^\"^']*)[\"'][^>]*>");
        // Case-insensitive, with http targets excluded by the lookahead. Group 2 stops at # or ?,
        // so href="ch1.html#top" is checked as ch1.html, and href="#top" does not match at all.
        final Pattern link = Pattern.compile("(?i)(<(?:link|a)\\s*href=[\"'])(?!http)([^\"^'^#^?]+)([^\"^']*)([\"'][^>]*>)");
        // Group 2 is the src value. As with img, src must directly follow the tag name and
        // whitespace.
        final Pattern script = Pattern.compile("(?i)<script\\s*(src=[\"']([^\"^']*)[\"'])[^>]*>");
        try {
            String htmlContent = FileUtilities.readFileAsString(ff);
            Matcher imgM = img.matcher(htmlContent);
            Matcher linkM = link.matcher(htmlContent);
            Matcher scriptM = script.matcher(htmlContent);

            // The three scans run one after another over the same text, so missing entries are
            // recorded as images, then links, then scripts.
            while (imgM.find()) {
                if (imgM.group(1) != null)
                    continue;
                String filePath = imgM.group(2);
                File theFile = new File(this.tempDir, FileUtilities.decodeURIPath(filePath));

                if (!theFile.exists()) {
                    //missing file image.
                    CocktailReference missingReference = factory.createCocktailReference();
                    missingReference.setSource(root + ff.getName());
                    missingReference.setTarget(filePath);
                    this.addMissingReferences(missingReference);
                }
            }
            while (linkM.find()) {
                String filePath = linkM.group(2);
                File theFile = new File(this.tempDir, FileUtilities.decodeURIPath(filePath));

                if (!theFile.exists()) {
                    //missing linked file.
                    CocktailReference missingReference = factory.createCocktailReference();
                    missingReference.setSource(root + ff.getName());
                    missingReference.setTarget(filePath);
                    this.addMissingReferences(missingReference);
                }
            }
            while (scriptM.find()) {
                String filePath = scriptM.group(2);
                File theFile = new File(this.tempDir, FileUtilities.decodeURIPath(filePath));

                if (!theFile.exists()) {
                    //missing script file.
                    CocktailReference missingReference = factory.createCocktailReference();
                    missingReference.setSource(root + ff.getName());
                    missingReference.setTarget(filePath);
                    this.addMissingReferences(missingReference);
                }
            }

        } catch (IOException e1) {
            this.addError(CocktailDescriberErrorCodes.IOException, "An IOException occurred while attempting to open " + root + ff.getName() + ".  ", null);
        }
    }

    /**
     * Called for each .js file that is not a data file. hasControllers is set before the read, so
     * it stays true even when reading fails and no controller is added.
     */
    private void checkATVNavigation(String root, File ff) {
        if (!ff.getName().toLowerCase().endsWith(".js"))
            return;

        this.result.setHasControllers(true);
        CocktailController controller = factory.createCocktailController();
        controller.setValue(root + ff.getName());

        try {
            // The [.] makes the dot literal, so hasNav is true only when the file contains the
            // text .preferredElementToHighlightInDirection.
            controller.setHasNav(FileUtilities.containsRegex(ff, "[.]preferredElementToHighlightInDirection", -1));
            this.addController(controller);
        } catch (IOException e) {
            this.addError(CocktailDescriberErrorCodes.IOException, "Exception occured while attempting to parse controllers/" + ff.getName() + ".  Check that the file is valid.", null);
        }
    }

    /**
     * Lazily creates the controllers list, so the element is absent when no script is found.
     */
    private void addController(CocktailController controller) {
        CocktailControllersList controllers = result.getControllers();
        if (controllers == null) {
            controllers = factory.createCocktailControllersList();
            result.setControllers(controllers);
        }
        controllers.getFile().add(controller);

    }

    /**
     * Derives the debug flag from TuneKit/src/TuneKit.js under the archive root. A missing or
     * unreadable file adds an error and leaves the flag unset.
     */
    private void collectDebugState() {
        File tuneKit = new File(tempDir, "TuneKit" + File.separator + "src" + File.separator + "TuneKit.js");
        if (!tuneKit.exists()) {
            addError(CocktailDescriberErrorCodes.MissingTuneKit, "TuneKit.js not found in TuneKit source folder.", null);
            return;
        }
        String fileContent = null;

        try {
            fileContent = FileUtilities.readFileAsString(tuneKit);
        } catch (Exception e) {
            addError(CocktailDescriberErrorCodes.IOException, "Exception occured while attempting to parse TuneKit.js.  Check that the file is valid.", null);
            return;
        }

        // The greedy group runs to the last semicolon on the line, and exactly one space must
        // surround the equals sign.
        Pattern p = Pattern.compile("(?i)var DEBUG = (.*);");
        Matcher m = p.matcher(fileContent);
        if (m.find()) {
            String debugLevel = m.group(1);
            // Any value other than "false" counts as debugging. "var DEBUG = 2;" gives true, and
            // "var DEBUG = true; // x;" captures "true; // x", which also gives true.
            result.setDebugLevel(!"false".equalsIgnoreCase(debugLevel));
        } else {
            // A TuneKit.js with no DEBUG declaration is treated as not debugging.
            result.setDebugLevel(false);
        }
    }


    /**
     * Extracts the stream into a new temporary directory. Every failure, including Errors caught
     * as Throwable, becomes a CocktailException that collect records.
     */
    private void unzip() throws CocktailException {

        try {
            // tempDir is assigned before extraction, so a partly extracted directory can still be
            // deleted by clean.
            tempDir = FileUtilities.createTempDirectory(System.currentTimeMillis() + ".", "unpacked");
            CommonsCompressZipUtil unzipper = new CommonsCompressZipUtil();
            unzipper.unzip(bis, tempDir);
        } catch (IOException ioe) {
            throw new CocktailException(CocktailDescriberErrorCodes.IOException, "Unable to extract information from media archive.  Possible bad ZIP file.");
        } catch (IllegalArgumentException iae) {
            //the zip library may throw on file names with non-ascii characters.
            throw new CocktailException(CocktailDescriberErrorCodes.IOException, "Unable to extract information from media archive.  Your zip file may contain file or folder names using non-ascii characters.");
        } catch (Throwable t) {
            // The message can be null when the Throwable carries none.
            throw new CocktailException(CocktailDescriberErrorCodes.UnknownException, t.getMessage());
        }
    }

    /**
     * Removes the extraction directory and everything under it once collection is over.
     */
    private void clean() {
        if (this.tempDir != null)
            FileUtilities.deleteRecursively(this.tempDir);
    }

    /**
     * Returns the tree that collect filled in. Lists with no entries, except files and data files,
     * are null.
     */
    public CocktailDescription getResult() {
        return result;
    }

    /**
     * uti is null for archive-level errors and carries the container's UTI name for nested-file
     * errors.
     */
    private void addError(String code, String errorText, String uti) {
        if (errorList == null) {
            errorList = factory.createCocktailErrors();
            result.setErrors(errorList);
        }
        CocktailError error = factory.createCocktailError();
        error.setValue(errorText);
        error.setDescriberUTI(uti);
        error.setErrorCode(code);
        errorList.getError().add(error);
    }

    /**
     * Exposes the same factory that built result, so callers can create matching beans.
     */
    public ObjectFactory getFactory() {
        return factory;
    }
}

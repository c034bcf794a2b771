package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.model.OPFManifestItem;
import com.apple.itunes.epubtoolkit.util.CommonsCompressZipUtil;
import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URLDecoder;
import java.util.HashSet;
import java.util.Set;

/**
 * This class manages creating a temporary copy of an ePub from which the audio, image and video
 * manifest items are left out.
 *
 */

public class EPUBNonTextFileStripper {
    /**
     * Set by stripNonTextFiles and used by the later calls. The call order is: strip, optionally
     * addMetadataAsFile, then sealThePub, then getStrippedEPubFile, then cleanup.
     */
    private File completeEPubFile;
    private File strippedEPubFolder;
    private File strippedEPubFile;

    /**
     * Copy the unpacked ePub into a temporary folder, leaving out audio, image and video manifest
     * items and the iTunesArtwork file, and create the temporary file the stripped ePub will be
     * zipped into.
     *
     * @param completeEPubFile
     *            full ePub to have non-text files stripped
     */
    public void stripNonTextFiles(File completeEPubFile, File completeEpubFolder, boolean isForSourceIndexing)
        throws IOException, EPUBException {
        // Setup temporary storage for processing
        String epubFileName = completeEPubFile.getName();
        // The name must contain a dot. The extension, including the dot, becomes the temp file
        // suffix. Without a dot, substring(-1) throws.
        int extIdx = epubFileName.lastIndexOf('.');
        strippedEPubFile = File.createTempFile(isForSourceIndexing ? "strip.source." : "strip.preview.",
            completeEPubFile.getName().substring(extIdx));
        strippedEPubFolder = FileUtilities.createTempDirectory("stripnontextfiles", "snt");

        Set<String> manifestItemExcludes = new HashSet<String>();

        // Find and exclude the non-text manifest items from the zip
        EPUBModel epubModel = new EPUBModel(completeEpubFolder);
        for(OPFManifestItem item : epubModel.getOPF().getLocalManifestItems()) {
            String mediaType = item.getMediaType();
            if(mediaType.startsWith("audio/") || mediaType.startsWith("image/") || mediaType.startsWith("video/")) {
                String href = item.getHref();
                // Hrefs are percent-decoded so they compare with paths on disk. URLDecoder also
                // turns '+' into a space.
                href = URLDecoder.decode(href, "UTF-8");
                manifestItemExcludes.add(href);
            }
        }

        File opfFile = epubModel.getOPFFile();
        String opfPath = opfFile.getCanonicalPath();
        // Length of the OPF folder's path including its trailing '/'. Manifest hrefs are relative
        // to that folder. Example: for /tmp/book/OEBPS/content.opf it is 16, so
        // /tmp/book/OEBPS/images/a.png yields "images/a.png".
        int pathIdx = opfPath.lastIndexOf('/');
        int pathLength = (pathIdx > -1 ? pathIdx + 1 : 0);

        // walk path and copy every file that is not excluded
        String sourceDir = completeEpubFolder.getCanonicalPath();
        // Both bases end in "/" so a relative path can be appended directly.
        String sourceBase = (sourceDir.endsWith("/") ? sourceDir : sourceDir + "/");
        String baseStrippedDir = strippedEPubFolder.getCanonicalPath();
        String baseDir = (baseStrippedDir.endsWith("/") ? baseStrippedDir : baseStrippedDir + "/");
        copyExcludeNonTextFiles(completeEpubFolder.listFiles(), sourceBase, baseDir, manifestItemExcludes, pathLength);

    }

    /**
     * Recurses into folders with the same bases, so the copy keeps the source folder layout.
     */
    private void copyExcludeNonTextFiles(File[] files, String srcBase, String destBase, Set<String> excludesInManifest,
        int pathLength) throws IOException, EPUBException {
        // check parameter
        if(files == null) {
            return;
        }

        // iterate file array
        for(File file : files) {
            if(file.isDirectory()) {
                copyExcludeNonTextFiles(file.listFiles(), srcBase, destBase, excludesInManifest, pathLength);
                continue;
            }

            String filePath = file.getCanonicalPath();

            // skip copying of the iTunesArtwork file
            if(filePath.endsWith("iTunesArtwork")) {
                continue;
            }

            // A path no longer than the OPF folder prefix is never excluded.
            String href = (filePath.length() > pathLength ? filePath.substring(pathLength) : null);
            // copy files not excluded by the manifest
            if(href == null || !excludesInManifest.contains(href)) {
                String newFileName = filePath.substring(srcBase.length());
                String destFileName = destBase + newFileName;
                FileUtilities.copy(file, new File(destFileName));
            }
        }

    }

    /**
     * The folder is deleted even if zipping fails, so addMetadataAsFile must come before this
     * call.
     */
    public void sealThePub() throws IOException {
        try {
            CommonsCompressZipUtil zipUtil = new CommonsCompressZipUtil();
            zipUtil.zip(strippedEPubFolder, strippedEPubFile);
        } finally {
            deleteStrippedEPubFolder();
        }
    }

    public void addMetadataAsFile(String metadata) throws IOException {
        // META-INF must already exist in the copy. The file is written as UTF-8 and replaces any
        // file already there.
        File metaFile = new File(strippedEPubFolder, "META-INF/com.apple.ibooks.metadata.xml");

        Writer out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(metaFile), "UTF-8"));
            out.write(metadata);
        } finally {
            if(out != null) {
                out.close();
            }
        }
    }

    /**
     * @return File of the non-text file stripped ePub
     */
    public File getStrippedEPubFile() {
        return strippedEPubFile;
    }

    /**
     * Can be called more than once: each field is nulled once its file is gone.
     */
    public void cleanup() {
        // Delete temp stripped file
        if(strippedEPubFile != null) {
            if(strippedEPubFile.exists()) {
                strippedEPubFile.delete();
            }
            strippedEPubFile = null;
        }

        deleteStrippedEPubFolder();
    }

    private void deleteStrippedEPubFolder() {
        if(strippedEPubFolder != null) {
            FileUtilities.deleteRecursively(strippedEPubFolder);
            strippedEPubFolder = null;
        }
    }
}

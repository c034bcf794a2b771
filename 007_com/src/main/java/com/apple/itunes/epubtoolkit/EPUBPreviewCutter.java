package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.model.NCXDocument;
import com.apple.itunes.epubtoolkit.model.OPFDocument;
import com.apple.itunes.epubtoolkit.model.OPFGuideItem;
import com.apple.itunes.epubtoolkit.model.OPFManifestItem;
import com.apple.itunes.epubtoolkit.model.XHTMLAnalysis;
import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances of this class will remove some spine items and some text
 * within <em>.epub</em> files to create preview files.
 * <p/>
 * To create a <em>.epub</em> preview file, you need to specify the
 * following parameters:
 * <ul>
 * <li><strong>input</strong> - The <em>.epub</em> file to be cut.</li>
 * <li><strong>output</strong> - The name for the resulting file. This
 * can be the same as the input file.</li>
 * <li><strong>percentage</strong> - The percentage of the <em>.epub</em>
 * file that should be kept, determined by the word count.</li>
 * <li><strong>delegate</strong> - An optional delegate, that will be notified
 * of important events during the preview creation process.</li>
 * </ul>
 * To cut a file, simply instantiate a {@link EPUBPreviewCutter} with the
 * <em>.epub</em> file and the percentage that should be cut, and call the
 * {@link #cut()} method.
 * <p/>
 * The first part of cutting an <em>.epub</em> file into a preview is to
 * remove all unnecessary spine elements from the zip package. Those
 * are removed together with their manifest entries in the .opf file.
 * If the necessary spine items are not enough to fill up the requested
 * percentage, the last spine item is partly removed. The positions within
 * that last file matches the content of the NCX document.
 * <p/>
 * Numbered end anchors are added to the truncated spine item, to ensure
 * all targets still exists.
 * <p/>
 * This class does not handle DRM issues. You should remove DRM from the
 * file before creating a preview from it.
 *
 */
public final class EPUBPreviewCutter {

    /**
     * Only cut() reads fixedLayout, and it is unboxed there. A null value therefore throws
     * NullPointerException after the input has already been unpacked.
     */
    private final File input;
    private final File output;
    private final Integer startIndex;
    private final Integer percentage;
    private final String endAnchor;
    private final EPUBPreviewCutterStatusDelegate delegate;
    private final Boolean fixedLayout;

    /**
     * Creates an instance of this preview cutter with the initial data.
     * <p/>
     * The percentage parameter must be at most 100 and greater than 0.
     * If it is null, then it defaults to 7 (percent).
     *
     * @param input            The input file.
     * @param output           The output file.
     * @param startIndex       An initial spine index.
     * @param percentage       The percentage.
     * @param endAnchor        An anchor prefix. If null, the default value
     *                         <code>com_apple_itunes_epub_end</code> is
     *                         used.
     * @param delegate         An optional delegate (can be null).
     * @param fixedLayoutValue The fixed-layout parameter. This needs to be set
     *                         to the value of the fixed-layout and no other
     *                         metadata property. Otherwise, the preview will always
     *                         be cut wrongly.
     */
    public EPUBPreviewCutter(final File input,
                             final File output,
                             final Integer startIndex,
                             final Integer percentage,
                             final String endAnchor,
                             final EPUBPreviewCutterStatusDelegate delegate,
                             final Boolean fixedLayoutValue) {
        Integer                      effectivePercentage;

        effectivePercentage = percentage;
        if (effectivePercentage == null) {
            effectivePercentage = 7;
        }

        // The accepted range is 1 to 100 inclusive. The null default of 7 passes through the same
        // checks as any given value.
        if (effectivePercentage < 1) {
            throw new IllegalArgumentException("Parameter percentage must be greater than 0 but is " + percentage);
        }

        if (effectivePercentage > 100) {
            throw new IllegalArgumentException("Parameter percentage must be less than 100 but is " + percentage);
        }

        this.input = input;
        this.output = output;
        // Only cutWordCount reads startIndex. Spine items before it are neither cut nor deleted,
        // and they do not use up the word budget.
        this.startIndex = (startIndex == null) ? 0 : startIndex;
        this.percentage = effectivePercentage;
        // This is the prefix for generated end anchors. The default yields
        // com_apple_itunes_epub_end0000, com_apple_itunes_epub_end0001, and so on.
        this.endAnchor = (endAnchor == null) ? "com_apple_itunes_epub_end" : endAnchor;
        this.delegate = delegate;
        this.fixedLayout = fixedLayoutValue;
    }

    /**
     * Cuts the EPUB file based on the factors given by the constructor.
     *
     * @throws java.io.IOException If some error occurs when reading/writting files.
     * @throws EPUBException       If some error occurs at processing the EPUB.
     */
    public void cut()
            throws IOException,
            EPUBException {
        // The whole input is unpacked before the output is written, which is why output may name
        // the same file as input.
        File unzipFolder = FileUtilities.createTempDirectory(input.getName() + ".", "unpacked");

        try {
            unzip(unzipFolder);
            if (fixedLayout) {
                cutFixedLayout(unzipFolder);
            } else {
                cutWordCount(unzipFolder);
            }
            // This is reached only if the cut succeeded, so a failure never writes the output
            // file.
            zip(unzipFolder);
        } finally {
            // This runs on success and failure alike, so the unpacked copy never outlives the
            // call.
            FileUtilities.deleteRecursively(unzipFolder);
        }
    }

    /**
     * Returns null when there is no back cover guide item or it has no href. Callers then delete
     * trailing spine items without exception.
     */
    private OPFManifestItem getBackCover(OPFDocument opf) {
        OPFGuideItem      backCoverGuide;
        String            backCoverHref;

        backCoverGuide = opf.getBackCoverGuideItem();
        if (backCoverGuide == null) {
            return null;
        }

        backCoverHref = backCoverGuide.getHref();
        if (backCoverHref == null) {
            return null;
        }

        return opf.getManifestItemByHref(backCoverHref);
    }

    /**
     * Cuts a fixed layout book.
     * <p/>
     * Words are not relevant in this case. Starting at the file referenced
     * by the text guide, the given percentage of spine items is kept; all
     * later files, except the back cover, are removed.
     *
     * @param unzipFolder The folder where the zip file is unpacked into.
     * @throws java.io.IOException If some error occurs when reading/writing files.
     * @throws EPUBException       If some error occurs at processing the
     *                             {@link EPUBModel}.
     */
    protected void cutFixedLayout(final File unzipFolder)
            throws IOException,
            EPUBException {
        EPUBModel          epub;
        OPFDocument        opf;
        OPFManifestItem    backCover;
        List<OPFGuideItem> guides;
        OPFGuideItem       textRef;
        int                fileToCutIndex;
        List<String>       spineItemIDs;
        String             fileToCutID;
        String             spineItemID;
        OPFManifestItem    fileToCut;
        XHTMLAnalysis      analysis;
        Threshold          threshold;
        List<String>       endAnchors;
        int                numberOfAnchors;
        NCXDocument        ncx;
        XHTMLCutter        cutter;
        boolean            afterTextRef;

        epub = new EPUBModel(unzipFolder);
        opf = epub.getOPF();
        opf.cleanup();
        backCover = getBackCover(opf);

        guides = opf.getGuideItems();
        textRef = null;
        // Only the first guide item of type text is used.
        for (OPFGuideItem guide : guides) {
            if ("text".equals(guide.getType())) {
                textRef = guide;
                break;
            }
        }

        fileToCutIndex = 0;
        spineItemIDs = opf.getSpineIdentifiers();
        // Without a text guide, counting starts at spine index 0.
        if (textRef != null) {

            // Go to the file referenced by the text guide.
            for (int i = 0; i < spineItemIDs.size(); i++) {
                fileToCutID = spineItemIDs.get(i);
                fileToCut = opf.getManifestItem(fileToCutID);
                // If no spine item matches the text guide href, fileToCutIndex ends equal to the
                // spine size.
                if (fileToCut.getHref().equals(textRef.getHref())) {
                    break;
                }
                fileToCutIndex++;
            }
        }

        // Set file to cut and its analysis.
        fileToCutIndex += Math.ceil((spineItemIDs.size() - fileToCutIndex) * percentage / 100.0);
        // The compound += truncates the ceil result back to int. The ceil keeps at least one item
        // whenever any remain after the start, and the -1 turns that count into the index of the
        // last kept item. E.g. 20 items, text at index 4, 10%: 4 + ceil(16 * 0.1) = 6, minus 1
        // gives index 5, so indices 4 and 5 stay. If the text href matched nothing, the result is
        // the last spine item.
        fileToCutIndex -= 1;
        fileToCutID = spineItemIDs.get(fileToCutIndex);
        analysis = new XHTMLAnalyzer().analyze(epub, fileToCutID);

        // Set Threshold for the cutoff file.
        threshold = new Threshold(analysis, analysis.getWordCount());

        // Build NCX list of anchors
        endAnchors = new ArrayList<String>();
        ncx = epub.getNCX();
        // One end anchor is made per NCX nav point, nav target and page target, so the shortened
        // file offers as many targets as the NCX holds.
        numberOfAnchors = ncx.getNavPoints().size() +
                ncx.getNavTargets().size() +
                ncx.getPageTargets().size();
        for (int i = 0; i < numberOfAnchors; i++) {
            // %04d is a minimum width: index 7 gives the suffix 0007, while index 12345 gives
            // 12345.
            endAnchors.add(String.format("%s%04d", this.endAnchor, i));
        }

        afterTextRef = false;
        for (int i = 0; i < spineItemIDs.size(); i++) {
            spineItemID = spineItemIDs.get(i);
            // Items before the file to cut are kept, including any that precede the text guide.
            // The file to cut is shortened at its end, and every later item except the back cover
            // is deleted.
            if (!afterTextRef) {
                if (spineItemID.equals(fileToCutID)) {
                    fileToCut = opf.getManifestItem(spineItemIDs.get(i));
                    cutter = new XHTMLCutter(epub.getManifestItemFile(fileToCut), endAnchors);
                    afterTextRef = true;
                    cutter.cutAtEnd();
                }
            } else {
                // If it is back cover, don't leave.
                if (backCover != null && spineItemID.equals(backCover.getId())) {
                    continue;
                }

                epub.deleteManifestItem(spineItemID, false);
            }
        }

        // Update NCX file.
        epub.cleanup(threshold, endAnchors);

        // Save.
        epub.saveChanges();
    }

    /**
     * Cuts a text layout book.
     * <p/>
     * Removes all files after the specified percentage, taking into
     * account the total number of words. The last file included might
     * be partly removed to complete the threshold.
     *
     * @param unzipFolder The folder where the zip file is unpacked into.
     * @throws java.io.IOException If some error occurs when reading/writing files.
     * @throws EPUBException       If some error occurs at processing the
     *                             {@link EPUBModel}.
     */
    protected void cutWordCount(final File unzipFolder)
            throws IOException,
            EPUBException {
        EPUBModel                epub;
        OPFDocument              opf;
        OPFManifestItem          backCover;
        XHTMLAnalyzer            analyzer;
        int                      totalWordCount;
        List<String>             spineItemIDs;
        Map<String, XHTMLAnalysis> analysisBySpineItemID;
        XHTMLAnalysis            xhtmlAnalysis;
        int                      wordsToKeep;
        int                      wordsCounted;
        int                      wordsToKeepInSpineItem;
        Threshold                threshold;
        int                      wordsLeftToKeep;
        int                      wordsInSpineItem;
        File                     spineItemFile;
        XHTMLCutter              cutter;
        int                      wordsInThisFile;
        int                      spineItemsToRemove;
        List<String>             endAnchors;
        int                      numberOfAnchors;
        NCXDocument              ncx;

        epub = new EPUBModel(unzipFolder);
        opf = epub.getOPF();
        opf.cleanup();
        backCover = getBackCover(opf);

        analyzer = new XHTMLAnalyzer();

        totalWordCount = 0;

        // We accumulate the number of words from every file.
        spineItemIDs = opf.getSpineIdentifiers();
        analysisBySpineItemID = new HashMap<String, XHTMLAnalysis>();
        // The progress listing goes to standard output, one line per spine item.
        System.out.println("Word count, File name");
        for (String spineItemID : spineItemIDs) {
            xhtmlAnalysis = analyzer.analyze(epub, spineItemID);
            System.out.println(xhtmlAnalysis.getWordCount() + ", " + xhtmlAnalysis.getFile().getName());
            // The map is keyed by spine item ID. These same analysis objects are later compared by
            // identity against the threshold, so they must not be recreated.
            analysisBySpineItemID.put(spineItemID, xhtmlAnalysis);
            totalWordCount += xhtmlAnalysis.getWordCount();
        }

        // Report the total word count we got from the analysis.
        if (delegate != null) {
            delegate.previewCutterCalculatedWordCount(this, totalWordCount);
        }

        // Calculate the number of words that are kept in the preview.
        wordsToKeep = totalWordCount * percentage / 100;
        // wordsToKeep above is computed in integer arithmetic: 12345
        // words at 7% gives 864150 / 100 = 864. The product totalWordCount * percentage must fit
        // in an int.
        wordsCounted = 0;
        wordsToKeepInSpineItem = 0;

        // Now go through the spine items, accumulating word count
        // until the maximum is reached. Record the number of words
        // which can be kept in the last spine element we reach.
        threshold = null;
        for (int i = startIndex; i < spineItemIDs.size(); i++) {
            String spineItemID = spineItemIDs.get(i);
            xhtmlAnalysis = analysisBySpineItemID.get(spineItemID);
            wordsInSpineItem = xhtmlAnalysis.getWordCount();
            wordsCounted += wordsInSpineItem;

            // The comparison is strictly greater, so the cut point is the first file that pushes
            // the running total past the budget. E.g. files of 500, 300 and 400 words with a
            // budget of 864 reach 1200 in the third file, whose limit becomes 400 - (1200 - 864) =
            // 64.
            if (wordsCounted > wordsToKeep) {
                wordsToKeepInSpineItem = wordsInSpineItem - (wordsCounted - wordsToKeep);
                threshold = new Threshold(xhtmlAnalysis, wordsToKeepInSpineItem);
                if (delegate != null) {
                    delegate.previewCutterFoundCuttoffPointInFile(this, xhtmlAnalysis.getFile());
                }
                break;
            }
        }

        // No file pushed the total past the budget, as with an empty spine or a percentage of 100.
        // Nothing is cut, and saveChanges is not called.
        if (threshold == null) {
            return;
        }

        // Now go through the spine elements again, truncating the
        // last element to the correct size, removing all other
        // spine elements.
        spineItemsToRemove = spineItemIDs.size();

        // Build NCX list of anchors
        endAnchors = new ArrayList<String>();
        ncx = epub.getNCX();
        numberOfAnchors = ncx.getNavPoints().size() +
                ncx.getNavTargets().size() +
                ncx.getPageTargets().size();
        for (int i = 0; i < numberOfAnchors; i++) {
            endAnchors.add(String.format("%s%04d", this.endAnchor, i));
        }

        // This is the remaining budget of words to keep, spent file by file from startIndex. In
        // the example above the cutters get 864, 364 and 64; after the third file the budget is 0
        // and later items are deleted.
        wordsLeftToKeep = wordsToKeep;
        for (int i = startIndex; i < spineItemsToRemove; i++) {
            String spineItemID = spineItemIDs.get(i);
            xhtmlAnalysis = analysisBySpineItemID.get(spineItemID);
            spineItemFile = xhtmlAnalysis.getFile();

            // A file is deleted only once the budget is spent and it is not the threshold's file.
            // The != compares object identity, which holds because both sides come from
            // analysisBySpineItemID.
            if (wordsLeftToKeep < 1 && xhtmlAnalysis != threshold.getAnalysis()) {
                if (backCover != null && spineItemID.equals(backCover.getId())) {
                    continue;
                }

                epub.deleteManifestItem(spineItemID, false);
            } else {
                cutter = new XHTMLCutter(wordsLeftToKeep, spineItemFile, endAnchors);
                wordsInThisFile = xhtmlAnalysis.getWordCount();
                cutter.cut();

                // A file with no more words than the remaining budget leaves the budget at 0 or
                // above. Otherwise its words are subtracted and the next file is cut with the
                // rest.
                if (wordsLeftToKeep <= wordsInThisFile) {
                    wordsLeftToKeep = 0;
                } else {
                    wordsLeftToKeep -= wordsInThisFile;
                }
            }
        }

        // Update NCX file.
        epub.cleanup(threshold, endAnchors);

        // Save.
        epub.saveChanges();
    }

    /**
     * Unzips the input file.
     *
     * @param toFolder The folder where the zip file is unpacked into.
     * @throws java.io.IOException If some error occurs when reading files.
     */
    protected void unzip(final File toFolder)
            throws IOException {
        if (delegate != null) {
            delegate.previewCutterWillOpenInput(this);
        }
        FileUtilities.unzipFile(input, toFolder);
        // This is not called if unpacking throws.
        if (delegate != null) {
            delegate.previewCutterDidOpenInput(this);
        }
    }

    /**
     * Creates the target file from the unzipped folder.
     *
     * @param fromFolder The folder where the unpacked zip file is.
     * @throws java.io.IOException If some error occurs when reading files.
     */
    protected void zip(final File fromFolder)
            throws IOException {
        if (delegate != null) {
            delegate.previewCutterWillCreateOutput(this);
        }
        FileUtilities.zipEpub(fromFolder, output);
        // This is not called if writing the output throws.
        if (delegate != null) {
            delegate.previewCutterDidCreateOutput(this);
        }
    }

    /**
     * The input file.
     *
     * @return The file.
     */
    public File getInput() {
        return input;
    }

    /**
     * The output file.
     *
     * @return The file.
     */
    public File getOutput() {
        return output;
    }

    /**
     * A threshold to which the content of the book will be cutted.
     * <p/>
     * Thresholds are tied with a particular file analysis and characterized
     * by a local word limit. After cutting a file with a threshold, the file
     * content will contain, at most, the number of words specified by the
     * threshold.
     */
    private static class Threshold implements EPUBPreviewCutterThreshold {

        /**
         * Both fields are set only in the constructor. For word-count cuts the limit is the number
         * of words kept in that file; for fixed-layout cuts it is the file's whole word count.
         */
        private XHTMLAnalysis analysis;
        private int           localWordLimit;

        private Threshold(final XHTMLAnalysis analysis,
                          final int localWordLimit) {
            this.analysis = analysis;
            this.localWordLimit = localWordLimit;
        }

        public XHTMLAnalysis getAnalysis() {
            return analysis;
        }

        public int getLocalWordLimit() {
            return localWordLimit;
        }
    }
}

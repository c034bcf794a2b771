package com.apple.itunes.epubtoolkit.cfi;

import com.apple.itunes.epubtoolkit.EPUBException;
import com.apple.itunes.epubtoolkit.EPUBInfoExtractor;
import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.util.CommonsCompressZipUtil;
import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;
import org.jsoup.select.NodeVisitor;

public class EpubCFIProcessor {

    /**
     * One parsed CFI step, holding its number and optional id.
     */
    private static class CFIStepSplit {
        private int stepInt;
        private String stepId;
        /**
         * Group 1 is the step number and group 3 is the bracketed id, brackets included.
         */
        private static final String stepRegex = "(\\d+)((\\[.*\\])?)";
        private static final Pattern stepPattern = Pattern.compile(stepRegex);

        private CFIStepSplit(String step) {
            Matcher m = stepPattern.matcher(step);
            if (m.matches()) {
                this.stepInt = Integer.parseInt(m.group(1));
                try {
                    this.stepId = m.group(3);
                    // With no bracketed id, group 3 is null and substring throws. The catch leaves
                    // stepId null, so toString omits the brackets. A step that doesn't match the
                    // pattern at all keeps stepInt 0.
                    this.stepId = this.stepId.substring(1, stepId.length() - 1);
                } catch (Exception ex){
                    // Don't do anything
                }
            }
        }

        @Override public String toString() {
            return "/" + this.stepInt + (this.stepId == null ? "" : '[' + this.stepId + ']');
        }
    }

    /**
     * Splits a CFI string into its leading run of steps and whatever follows.
     */
    private static class CFIDocumentPathExtractor {
        private String cfi;
        private String remainderCfi;
        private String documentPath;
        private List<CFIStepSplit> splitStepList;
        /**
         * Each step is "/" followed by digits, with an optional bracketed id.
         */
        private static final String documentPathRegex = "(/(\\d)+(\\[.*?\\])?)+";
        private static final Pattern documentPathPattern = Pattern.compile(documentPathRegex);

        private CFIDocumentPathExtractor(String cfi) {
            this.cfi = cfi;
        }

        private boolean extractDocumentPath() {
            Matcher m = documentPathPattern.matcher(cfi);
            // lookingAt anchors the match at the start but allows trailing text. What follows the
            // step list ("!", ":" or ",") is kept in remainderCfi for the caller.
            if (m.lookingAt()) {
                this.documentPath = m.group();
                this.remainderCfi = cfi.substring(this.documentPath.length());
                // Splitting on "/" yields an empty first piece for the leading slash, which the
                // length check drops.
                String[] stepArray = this.documentPath.split("/");
                this.splitStepList = new ArrayList<CFIStepSplit>(stepArray.length);
                for (String s : stepArray) {
                    if (s != null && s.trim().length() > 0) {
                        CFIStepSplit split = new CFIStepSplit(s);
                        this.splitStepList.add(split);
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    }

    private static final Logger logger = Logger.getLogger(EpubCFIProcessor.class);

    /**
     * CFI delimiter characters that are escaped with '^', plus '^' itself.
     */
    private static final String escapeTheseCharacters = "[]^,();";
    private EPUBModel model;
    private String bookTitle;
    private Document opfDocument;
    private Map<String, Document> hrefToDocumentMap;

    /**
     * Constructs an EpubCFIProcessor object given an EPUB model.
     *
     * @param inputModel The EPUB model to use for EpubCFI generation.
     * @throws java.io.IOException
     * @throws EPUBException
     */
    public EpubCFIProcessor(EPUBModel inputModel) throws IOException, EPUBException {
        this.model = inputModel;
        // The package document is parsed once here and queried on every call. The title is used
        // only in error messages.
        this.opfDocument = Jsoup.parse(inputModel.getOPFFile(), "UTF-8");
        this.bookTitle = model.getOPF().getTitle();
        this.hrefToDocumentMap = new HashMap<String, Document>();
    }

    /**
     * Creates an EpubCFI for the DOM element in a file given the location of the file in the unpacked directory. The location is a relative path from the unpacked directory.
     * @param element The Jsoup element to get the CFI for.
     * @param fileLocation The location of the file containing the element.
     * @return The EpubCFI for the element in the unpacked directory.
     */
    @SuppressWarnings("boxing")
    public String createEpubCFI(Element element, String fileLocation) {
        String fName = getFileNameFromPath(fileLocation);
        fName = FileUtilities.encodeFileName(fName);
        StringBuilder cfi = new StringBuilder();
        // The manifest item is matched by an href that contains the encoded file name, and the
        // first match is used. The opf| form matches tags carrying an "opf" namespace prefix,
        // which the plain tag selector does not.
        Elements selectedElements = opfDocument.select("item[href*=" + fName + "]");
        if (selectedElements.size() == 0) {
            selectedElements = opfDocument.select("opf|item[href*=" + fName + "]");
            if (selectedElements.size() == 0) {
                // Returns null when the file isn't in the manifest or isn't referenced from the
                // spine.
                return null;
            }
        }
        String itemId = selectedElements.get(0).attr("id");
        selectedElements = opfDocument.select("itemref[idref=" + itemId + "]");
        if (selectedElements.size() == 0) {
            selectedElements = opfDocument.select("opf|itemref[idref=" + itemId + "]");
            if (selectedElements.size() == 0) {
                return null;
            }
        }
        Element itemRefElem = selectedElements.get(0);
        Element spineElem = itemRefElem.parent();
        // The first step addresses the spine within the package element and the second addresses
        // the itemref within the spine, both with the same even numbering. findManifestItem walks
        // this form back.
        cfi.append("epubcfi(/" + (((spineElem.elementSiblingIndex() + 1) * 2)) + "/" + (((itemRefElem.elementSiblingIndex() + 1) * 2)));
        if (itemRefElem.hasAttr("id")) {
            // Itemref ids are escaped with '^' so that brackets and other CFI delimiters inside
            // the id don't end the step.
            cfi.append('[' + escapeEpubcfi(itemRefElem.attr("id")) + ']');
        }
        cfi.append("!");
        Elements elements = element.parents();
        elements.add(0, element);
        // The list runs from the element up through every ancestor. Starting at size - 2 leaves
        // out the outermost one, the root element, because resolution starts at the document's
        // first child and steps down from there. Steps are written root-side first.
        for (int i = elements.size() - 2; i >= 0; i--) {
            Element elem = elements.get(i);

            // Element steps are even. A child element at 0-based index k becomes (k + 1) * 2, so
            // the third child is /6.
            cfi.append("/" + (elem.elementSiblingIndex() + 1) * 2);
            if (elem.hasAttr("id")) {
                cfi.append('[' + elem.attr("id") + ']');
            }
        }
        cfi.append(')');
        return cfi.toString();
    }

    /**
     * Gets the file name from a path using "/" as the path separator. It is currently neutral about whether the path separator is valid for the OS or not.
     * @param path The path to use for file name extraction
     * @return The file name from a path using "/" as the path separator.
     */
    public static String getFileNameFromPath(String path) {
        // Only '/' counts as a separator. "OEBPS/text/ch1.xhtml" gives "ch1.xhtml", and a trailing
        // '/' gives "".
        final int lastInd = path.lastIndexOf('/');
        if (lastInd == -1) {
            return path;
        }
        return path.substring(lastInd + 1);
    }

    /**
     * Escape/Encode a String for an EpubCFI by escaping the characters '[', ']', ',', '^', '(', ')', and ';' with '^'. The '^' character is escaped as well.
     * @param inputString  The input string to be used for EpubCFI escaping/encoding.
     * @return The escaped String
     */
    private static String escapeEpubcfi(String inputString) {
        String result;
        if (inputString == null || inputString.length() == 0) {
            result = inputString;
        } else {
            final int length = inputString.length();
            StringBuilder buffer = new StringBuilder(length);
            for (int i = 0; i < length; ++i) {
                char inChar = inputString.charAt(i);
                // Each character in escapeTheseCharacters gets a '^' in front, so "a[b]" becomes
                // "a^[b^]".
                if (escapeTheseCharacters.indexOf(inChar) >= 0) {
                    buffer.append('^');
                }
                buffer.append(inChar);
            }
            result = buffer.toString();
        }
        return result;
    }

    /**
     * Unescape/Decode a String from an EpubCFI by unescaping the characters '[', ']', ',', '^', '(', ')', and ';' with '^'. The '^' character is typically escaped as well.
     * @param inputString  The EpubCFI string to be unescaped (if necessary)
     * @return the unescaped/decoded String
     */
    public static String unescapeEpubcfi(String inputString) {
        String result;
        if (inputString == null || inputString.length() == 0) {
            result = inputString;
        } else {
            final int length = inputString.length();
            StringBuilder buffer = new StringBuilder(length);
            for (int i = 0; i < length; ++i) {
                char inChar = inputString.charAt(i);
                // Only a '^' followed by one of the escaped characters is removed: "^[" becomes
                // "[" and "^^" becomes "^", while "^x" and a trailing '^' stay as they are.
                if (inChar == '^') {
                    if (i < length - 1) {
                        char escapeChar = inputString.charAt(i + 1);
                        if (escapeTheseCharacters.indexOf(escapeChar) >= 0) {
                            inChar = inputString.charAt(++i);
                            buffer.append(inChar);
                        } else {
                            buffer.append(inChar);
                        }
                    } else {
                        buffer.append(inChar);
                    }
                } else {
                    buffer.append(inChar);
                }
            }
            result = buffer.toString();
        }
        return result;
    }

    /**
     * Finds the DOM element for the input EpubCFI.
     * @param epubcfi The EpubCFI to use for locating an element.
     * @return an {@link com.apple.itunes.epubtoolkit.cfi.EpubCFIProcessorResult} object containing information about the found element.
     */
    public EpubCFIProcessorResult resolveEpubCFI(String epubcfi) {
        return findElementForEpubCFI(epubcfi);
    }

    /**
     * Resolves the input EpubCFI into an {@link com.apple.itunes.epubtoolkit.cfi.EpubCFIProcessorResult} that contains an excerpt. The excerpt is limited to a byte length specified by
     * the numberOfBytes parameter.
     * @param epubcfi The EpubCFI to resolve into an excerpt.
     * @param numberOfBytes The maximum length, in bytes, of the excerpt that will be generated.
     * @return an {@link EpubCFIProcessorResult} object containing an excerpt of the text in the book.
     */
    public EpubCFIProcessorResult resolveEpubCFIWithExcerptOfByteLength(String epubcfi, int numberOfBytes) {
        EpubCFIProcessorResult eResult = findElementForEpubCFI(epubcfi);
        extractExcerpt(eResult, epubcfi, numberOfBytes, true);
        return eResult;
    }

    /**
     * Resolves the input EpubCFI into an {@link com.apple.itunes.epubtoolkit.cfi.EpubCFIProcessorResult} that contains an excerpt. The excerpt is limited to a character length specified by the numberOfChars parameter.
     * @param epubcfi The EpubCFI to resolve into an excerpt.
     * @param numberOfChars The maximum number of characters in the excerpt that will be generated.
     * @return an {@link EpubCFIProcessorResult} object containing an excerpt of the text in the book.
     */
    public EpubCFIProcessorResult resolveEpubCFIWithExcerptOfCharLength(String epubcfi, int numberOfChars) {
        EpubCFIProcessorResult eResult = findElementForEpubCFI(epubcfi);
        extractExcerpt(eResult, epubcfi, numberOfChars, false);
        return eResult;
    }

    /**
     * Without a resolved content element, the result carries only an error message.
     */
    private void extractExcerpt(EpubCFIProcessorResult eResult, String epubcfi, int numberOfDesiredChars, boolean countBytes) {
        Element e = eResult.getContentElement();
        if (e == null) {
            eResult.setErrorMessage("NO_CONTENT_ELEMENT_FOUND_FOR_CFI:" + epubcfi + "$ TITLE:" + this.bookTitle);
            logger.error(eResult.getErrorMessage());
            return;
        }
        extractExcerptFromElement(e, numberOfDesiredChars, countBytes, eResult);
    }

    /**
     * The JVM always supports UTF-8, so this returns null only for null input.
     */
    private byte[] toBytes(String inputString) {
        byte[] result = null;
        if (inputString != null) {
            try {
                result = inputString.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Absolutely cannot happen
                result = null;
            }
        }
        return result;
    }

    /**
     * Returns the input unchanged when it fits in length bytes, and returns null only for null
     * input.
     */
    private String stringByTruncatingStringToByteLengthInEncoding(String inputString, int length) {
        int byteLength = -1;
        String str = null;
        if (inputString != null) {
            byte[] tempBytes = toBytes(inputString);
            if (tempBytes != null) {
                byteLength = tempBytes.length;
                if (byteLength > length) {
                    if (length >= 1) {
                        int i;
                        for (i = length - 1; i >= 0; i--) {
                            // Walks back from the cut point while the byte just past the kept
                            // range is a UTF-8 continuation byte, so the cut never splits a
                            // multi-byte character. For "abé" (61 62 C3 A9) and length 3, byte 3
                            // is a continuation byte and byte 2 starts a sequence, so the result
                            // is "ab".
                            if ((tempBytes[i + 1] & 0xC0) == 0x80) {
                                // This is a trailing byte of a UTF-8 sequence
                            } else {
                                break;
                            }
                        }
                        // When the backward scan ends at index 0, the result is "" rather than a
                        // single byte.
                        if (i > 0) {
                            try {
                                str = new String(tempBytes, 0, i + 1, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                str = null;
                            }
                        }
                    }
                    str = str != null ? str : "";
                } else {
                    str = inputString;
                }
            }
        }
        return str;
    }

    /**
     * Extracts an excerpt from the input Jsoup element by using text from ancestor elements as long as the limit is not exceeded. Sets the excerpt properties on the input
     * EpubCFIProcessorResult.
     * @param e The element to use for excerpt extraction.
     * @param numberOfDesiredChars The maximum length, in characters or bytes, of the excerpt.
     * @param countBytes true if the length limit application will be in bytes; false if the length limit application will be in characters.
     * @param eResult The EpubCFIProcessorResult object that will contain the excerpt. The excerpt is set by this method into the EpubcFIProcessorResult object as a side effect.
     */
    public void extractExcerptFromElement(Element e, int numberOfDesiredChars, boolean countBytes, EpubCFIProcessorResult eResult) {
        Element textCarrier = e;
        int preCharCount = -1;
        // Integer division, so a limit of 101 gives 50.
        final int targetCharSize = numberOfDesiredChars / 2;
        // Climbs from the element toward the root until an ancestor's trimmed text is longer than
        // half the limit. For a limit of 100, that means more than 50 characters or bytes. If no
        // ancestor qualifies, the loop ends with textCarrier null and no excerpt is set.
        for (textCarrier = e; textCarrier != null; textCarrier = textCarrier.parent()) {
            String targetString = textCarrier.text().trim();
            preCharCount = countBytes ? toBytes(targetString).length : targetString.length();
            if (preCharCount > targetCharSize) {
                break;
            }
        }
        if (preCharCount <= 0 || textCarrier == null) {
            return;
        }
        final StringBuilder preSb = new StringBuilder();
        final StringBuilder sb = new StringBuilder();
        final StringBuilder postSb = new StringBuilder();

        // Traverse the chosen element, collecting the text in 3 declared StringBuilders.
        // The first StringBuilder will capture the text that occurred before the start element.
        // The second StringBuilder will capture the text that occurred inside the start element.
        // The third StringBuilder will capture the text that occurred after the start element.
        textCarrier.traverse(new NodeVisitor() {
            private boolean inStartElement = false;
            private boolean beforeStartElement = true;

            // Every text node is prefixed with a space, so each collected piece starts at a word
            // boundary and the pieces don't run together.
            @Override public void head(Node node, int depth) {
                if (node.equals(e)) {
                    inStartElement = true;
                    beforeStartElement = false;
                } else if (node instanceof TextNode) {
                    if (beforeStartElement) {
                        preSb.append(" " + ((TextNode) node).text());
                    } else if (inStartElement) {
                        sb.append(" " + ((TextNode) node).text());
                    } else {
                        postSb.append(" " + ((TextNode) node).text());
                    }
                }
            }

            // Leaving the start element switches collection to the "after" buffer for the rest of
            // the walk.
            @Override public void tail(Node node, int depth) {
                if (node.equals(e)) {
                    inStartElement = false;
                    beforeStartElement = false;
                }
            }
        });

        String sbString = sb.toString();
        String preString = preSb.toString();
        String postString = postSb.toString();
        int sbStringLength = countBytes ? toBytes(sbString).length : sbString.length();
        // When the element's own text alone exceeds the limit, it is cut at the last space so that
        // no partial word remains, and no before or after text is added.
        if (sbStringLength > numberOfDesiredChars) {
            if (countBytes) {
                // Keep as many bytes as fit within the limit
                sbString = stringByTruncatingStringToByteLengthInEncoding(sbString, numberOfDesiredChars);
            } else {
                sbString = sbString.substring(0, numberOfDesiredChars);
            }
            eResult.setExcerptTarget(sbString.substring(0, sbString.lastIndexOf(' ')));
            return; // We're done!
        } else {
            eResult.setExcerptTarget(sbString);
        }
        // Now we need to decide how many characters to take from before and after the text inside the start element.
        // We start with the assumption that the text before the start element gets half of the remaining length.
        // We also assume the text after the start element gets the other half.
        int leftOverChars = Math.max(0, numberOfDesiredChars - (sbStringLength + 2));
        int targetSizeBefore = leftOverChars / 2;
        int targetSizeAfter = leftOverChars / 2;

        boolean needBefore = true;
        boolean needAfter = true;

        int preStringLength = countBytes ? toBytes(preString).length : preString.length();
        int postStringLength = countBytes ? toBytes(postString).length : postString.length();

        // Surplus from a short "before" text moves to "after" first. The reverse transfer then
        // works against the already enlarged after target.
        if (preStringLength < targetSizeBefore) {
            targetSizeAfter += targetSizeBefore - preStringLength;
            needBefore = false;
        }
        if (postStringLength < targetSizeAfter) {
            targetSizeBefore += targetSizeAfter - postStringLength;
            needAfter = false;
        }
        // A side whose text fits its share is used whole and needs no trimming.
        if (preStringLength <= targetSizeBefore) {
            eResult.setExcerptTargetPre(preString);
            needBefore = false;
        }

        if (postStringLength <= targetSizeAfter) {
            eResult.setExcerptTargetPost(postString);
            needAfter = false;
        }
        if (countBytes) {
            // Reversing, cutting from the front and reversing back keeps the last targetSizeBefore
            // bytes. If no space is present, indexOf gives -1 and the whole remainder is kept.
            if (needBefore) {
                // We will record the last targetSizeBefore bytes in preString.
                preString = reverseString(stringByTruncatingStringToByteLengthInEncoding(reverseString(preString), targetSizeBefore));
                // Now, we trim preString to beginning at a space to avoid partial words.
                preString = preString.substring(preString.indexOf(' ') + 1);
                // Record this in the eResult object
                eResult.setExcerptTargetPre(preString);
            }
            if (needAfter) {
                // We will record the first targetSizeAfter bytes in postString
                postString = stringByTruncatingStringToByteLengthInEncoding(postString, targetSizeAfter);
                // Now, we trim postString to not include a partial word at the end
                postString = postString.substring(0, Math.max(0, postString.lastIndexOf(' ')));
                // Record this in the eResult object
                eResult.setExcerptTargetPost(postString);
            }
        } else {
            // Keeps the last targetSizeBefore characters. With 40 characters and a share of 15,
            // the substring starts at index 25.
            if (needBefore) {
                // We will record the last targetSizeBefore characters in preString.
                preString = preString.substring(preString.length() - targetSizeBefore);
                // Now, we trim preString to beginning at a space to avoid partial words.
                preString = preString.substring(preString.indexOf(' ') + 1);
                // Record this in the eResult object
                eResult.setExcerptTargetPre(preString);
            }
            if (needAfter) {
                // We will record the first targetSizeAfter characters in postString
                postString = postString.substring(0, targetSizeAfter);
                // Now, we trim postString to not include a partial word at the end
                postString = postString.substring(0, Math.max(0, postString.lastIndexOf(' ')));
                // Record this in the eResult object
                eResult.setExcerptTargetPost(postString);
            }
        }
    }

    /**
     * Reverses char by char.
     */
    private String reverseString(String inputString) {
        String result = null;
        if (inputString != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = inputString.length() - 1; i >= 0; i--) {
                sb.append(inputString.charAt(i));
            }
            result = sb.toString();
        }
        return result;
    }

    private EpubCFIProcessorResult findElementForEpubCFI(String epubcfi) {
        EpubCFIProcessorResult eResult = new EpubCFIProcessorResult();
        CFIDocumentPathExtractor docPathExtractor;
        EpubCFIProcessorResult returnValue = null;
        // Only the fragment form with a leading "#" and a closing ")" is accepted. The returned
        // result is never null, and failures are reported through its error message.
        if (epubcfi != null && epubcfi.startsWith("#epubcfi(") && epubcfi.endsWith(")")) {
            String fixedCFI = epubcfi.substring("#epubcfi(".length(), epubcfi.length() - 1);
            docPathExtractor = new CFIDocumentPathExtractor(fixedCFI); // Everything between '#epubcfi(' and ')'
            if (docPathExtractor.extractDocumentPath()) {
                Element manifestItem = findManifestItem(docPathExtractor.splitStepList, eResult, epubcfi);
                if (manifestItem != null) {
                    try {
                        String contentCFI = docPathExtractor.remainderCfi;
                        // The package path must be followed directly by "!", which separates it
                        // from the path inside the content document.
                        if (!contentCFI.startsWith("!")) {
                            eResult.setErrorMessage("CONTENT_CFI_DOES_NOT_START_WITH_!:" + epubcfi + "$ TITLE:" + this.bookTitle);
                            logger.error(eResult.getErrorMessage());
                            returnValue = eResult;
                        } else {
                            EpubCFIProcessor.CFIDocumentPathExtractor contentPathExtractor = new EpubCFIProcessor.CFIDocumentPathExtractor(
                                    contentCFI.substring(1));
                            if (contentPathExtractor.extractDocumentPath()) {
                                findContentElement(contentPathExtractor.splitStepList, manifestItem, eResult, epubcfi);
                                String textRange = contentPathExtractor.remainderCfi;
                                if (textRange != null && textRange.trim().length() > 0) {
                                    // ":n" gives a single character offset, while "," introduces a
                                    // start and end range.
                                    if (textRange.startsWith(":")) { // Offset is specified; just one number
                                        if (textRange.substring(1).matches("\\d+")) {
                                            eResult.setTextOffsetStart(Integer.parseInt(textRange.substring(1)));
                                            returnValue = eResult;
                                        } else {
                                            eResult.setErrorMessage("CONTENT_CFI_DOES_NOT_END_WITH_:_NUMBER:" + epubcfi + "$ TITLE:" + this.bookTitle);
                                            logger.error(eResult.getErrorMessage());
                                            returnValue = eResult;
                                        }
                                    } else if (textRange.startsWith(",")) { // Text range; two offset numbers
                                        String endTextNodeRange = findTextRangeMarker(eResult, textRange, epubcfi, true);
                                        if (endTextNodeRange != null) {
                                            findTextRangeMarker(eResult, endTextNodeRange, epubcfi, false);
                                        }
                                        returnValue = eResult;
                                    } else {
                                        eResult.setErrorMessage("CONTENT_CFI_DOES_NOT_END_WITH_:_OR_,:" + epubcfi + "$ TITLE:" + this.bookTitle);
                                        logger.error(eResult.getErrorMessage());
                                        returnValue = eResult;
                                    }
                                } else {
                                    returnValue = eResult;
                                }
                            } else {
                                eResult.setErrorMessage("INVALID_CONTENT_CFI:" + epubcfi + "$ TITLE:" + this.bookTitle);
                                logger.error(eResult.getErrorMessage());
                                returnValue = eResult;
                            }
                        }
                    } catch (EPUBException e) {
                        eResult.setErrorMessage("EXCEPTION_IN_GET_ELEMENT_FOR_EPUBCFI:" + epubcfi + "$ TITLE:" + this.bookTitle);
                        logger.error(eResult.getErrorMessage(), e);
                        returnValue = eResult;
                    }
                } else {
                    returnValue = eResult;
                }
            } else {
                eResult.setErrorMessage("BAD_MANIFEST_ITEM_SPECIFICATION_IN_CFI:" + epubcfi + "$ TITLE:" + this.bookTitle);
                logger.error(eResult.getErrorMessage());
                returnValue = eResult;
            }

        } else {
            eResult.setErrorMessage("BAD EPUBCFI:" + epubcfi + "$ TITLE:" + this.bookTitle);
            logger.error(eResult.getErrorMessage());
            returnValue = eResult;
        }
        return returnValue;
    }

    private String findTextRangeMarker(EpubCFIProcessorResult eResult, String startTextNodeRange, String epubcfi, boolean startMarker) {
        EpubCFIProcessor.CFIDocumentPathExtractor textPathExtractor = new EpubCFIProcessor.CFIDocumentPathExtractor(startTextNodeRange.substring(1));
        if (textPathExtractor.extractDocumentPath()) {
            if (eResult.getContentElement() == null) {
                eResult.setErrorMessage("NO_CONTENT_ELEMENT_FOR_RANGE_IN_CFI:" + epubcfi + "$ TITLE:" + this.bookTitle);
                logger.error(eResult.getErrorMessage());
                return null;
            }
            Element contentElem = eResult.getContentElement();
            for (EpubCFIProcessor.CFIStepSplit split : textPathExtractor.splitStepList) {
                // Same even/odd rule as findContentElement, starting from the content element
                // already resolved.
                if (split.stepInt % 2 == 0) {
                    Element tempContentElem = childOrNull(contentElem, (split.stepInt / 2) - 1);
                    if (tempContentElem != null) {
                        contentElem = tempContentElem;
                        eResult.setContentElement(contentElem);
                    }
                } else {
                    List<TextNode> list = contentElem.textNodes();
                    int ind = split.stepInt / 2;
                    if (ind >= list.size()) {
                        eResult.setErrorMessage("BAD_TEXT_NODE_INDEX_IN_RANGE_IN_EPUBCFI:" + epubcfi + "$ TITLE:" + this.bookTitle);
                        logger.error(eResult.getErrorMessage());
                        return null;
                    } else {
                        TextNode tNode = list.get(ind);
                        if (startMarker) {
                            eResult.setTextNodeStart(tNode);
                        } else {
                            eResult.setTextNodeEnd(tNode);
                        }
                    }
                }
            }
            String remainder = textPathExtractor.remainderCfi;
            if (remainder.startsWith(":")) {
                int indOfComma = remainder.indexOf(',');
                if (indOfComma < 0) {
                    indOfComma = remainder.length();
                }
                int offset = Integer.parseInt(remainder.substring(1, indOfComma));
                if (!startMarker) {
                    eResult.setTextOffsetEnd(offset);
                    TextNode node;
                    boolean onlyOneNode = false;
                    StringBuilder sb = new StringBuilder();
                    // Walks text-node siblings from the start node. The start node is taken from
                    // the start offset and the end node up to the end offset. A start and end in
                    // the same node take the slice between the two offsets.
                    for (node = eResult.getTextNodeStart();;) {
                        if (node == eResult.getTextNodeStart() && node == eResult.getTextNodeEnd()) {
                            sb.append(node.text().substring(eResult.getTextOffsetStart(), eResult.getTextOffsetEnd()));
                            onlyOneNode = true;
                        } else if (node == eResult.getTextNodeStart()) {
                            sb.append(node.text().substring(eResult.getTextOffsetStart()));
                        } else if (node == eResult.getTextNodeEnd()) {
                            sb.append(node.text().substring(0, eResult.getTextOffsetEnd()));
                            onlyOneNode = true;
                        } else {
                            sb.append(node.text());
                        }
                        if (!onlyOneNode) {
                            // Advance to the next sibling that is a text node
                            Node temp;
                            // Skips non-text siblings and stops at null when the parent has no
                            // more children.
                            for (temp = node.nextSibling(); temp instanceof TextNode == false && temp != null; temp = temp.nextSibling())
                                ;
                            node = (TextNode) temp;
                        }
                        if (node == null || onlyOneNode) {
                            break;
                        }
                    }
                    eResult.setText(sb.toString());
                } else {
                    eResult.setTextOffsetStart(offset);
                }
                remainder = remainder.substring(indOfComma);
            }
            return remainder;
        } else {
            eResult.setErrorMessage("BAD_RANGE_START_IN_CFI:" + epubcfi + "$ TITLE:" + this.bookTitle);
            logger.error(eResult.getErrorMessage());
            return null;
        }
    }

    private boolean findContentElement(List<EpubCFIProcessor.CFIStepSplit> splitStepList, Element manifestItem, EpubCFIProcessorResult eResult, String epubcfi)
            throws EPUBException {
        boolean rValue = false;
        final int size = splitStepList.size();
        String href = manifestItem.attr("href");
        if (href == null) {
            eResult.setErrorMessage("NO_HREF_ATTR_IN_MANIFEST_ITEM_FOR_CFI:" + epubcfi + "$ TITLE:" + this.bookTitle);
            logger.error(eResult.getErrorMessage());
        } else {
            // Parsed content documents are cached per href for the life of this processor. The
            // cache is a plain HashMap with no synchronization.
            Document d = hrefToDocumentMap.get(href);
            if (d == null) {
                File f = this.model.getManifestItemFile(href);
                try {
                    d = Jsoup.parse(f, "UTF-8");
                    hrefToDocumentMap.put(href, d);
                } catch (IOException e) {
                    eResult.setErrorMessage("COULD_NOT_PARSE_CONTENT_FILE_FOR_CFI:" + epubcfi + "$ TITLE:" + this.bookTitle);
                    logger.error(eResult.getErrorMessage());
                    return rValue;
                }
            }
            boolean foundUnmatchedSteps = false;
            StringBuilder unmatchedSteps = new StringBuilder();
            // Starts at the document's root element, matching the steps that createEpubCFI writes
            // below the root.
            Element contentElem = d.child(0);
            for (int i = 0; i < size; i++) {
                EpubCFIProcessor.CFIStepSplit split = splitStepList.get(i);
                // After the first step that finds no element, the remaining steps are collected
                // verbatim and reported as unmatched instead of failing the lookup.
                if (foundUnmatchedSteps) {
                    unmatchedSteps.append(split);
                } else {
                    // Even steps select child elements and odd steps select text nodes. Step n
                    // names child element n/2 - 1 (/4 is the second element) or text node n/2 (/1
                    // is the first, /3 the second).
                    if (split.stepInt % 2 == 0) {
                        // path to element
                        Element tempContentElem = childOrNull(contentElem, (split.stepInt / 2) - 1);
                        if (tempContentElem != null) {
                            contentElem = tempContentElem;
                            eResult.setContentElement(contentElem);
                        } else {
                            // Ignore this attempt
                            foundUnmatchedSteps = true;
                            unmatchedSteps.append(split);
                        }
                    } else {
                        // text node
                        List<TextNode> list = contentElem.textNodes();
                        int ind = split.stepInt / 2;
                        if (ind >= list.size()) {
                            eResult.setErrorMessage("BAD_TEXT_NODE_INDEX_IN_EPUBCFI:" + epubcfi + "$ TITLE:" + this.bookTitle);
                            logger.error(eResult.getErrorMessage());
                            return rValue;
                        }
                        TextNode tNode = list.get(ind);
                        eResult.setTextNodeStart(tNode);
                    }
                }
            }
            rValue = true;
            if (unmatchedSteps.length() > 0) {
                eResult.setContentElementCFIUnmatched(unmatchedSteps.toString());
            }
        }
        return rValue;
    }

    private Element findManifestItem(List<CFIStepSplit> splitStepList, EpubCFIProcessorResult eResult, String epubcfi) {
        Element manifestItem = null;
        final int size = splitStepList.size();
        Element packageElem = this.opfDocument.select("package").first();
        if (packageElem == null) {
            packageElem = this.opfDocument.select("opf|package").first();
        }
        if (packageElem == null) {
            eResult.setErrorMessage("BOOK_OPF_DOCUMENT_DOES_NOT_CONTAIN_PACKAGE_ELEMENT:" + epubcfi + "$ TITLE:" + this.bookTitle);
            logger.error(eResult.getErrorMessage());
        } else {
            Element tempElem = packageElem;
            for (int i = 0; i < size; i++) {
                CFIStepSplit split = splitStepList.get(i);
                // Every step here is taken as an element step, whatever its parity. /6/40 picks
                // the package's third child element and then that element's twentieth child.
                tempElem = childOrNull(tempElem, (split.stepInt / 2) - 1);
                if (tempElem == null) {
                    eResult.setErrorMessage("BAD_CFI_FOR_MANIFEST_ITEM:" + epubcfi + "$ TITLE:" + this.bookTitle);
                    logger.error(eResult.getErrorMessage());
                    return null;
                }
            }
            // The last element reached is expected to be an itemref. Its idref is matched against
            // the manifest item ids.
            String idref = tempElem.attr("idref");
            manifestItem = this.opfDocument.select("item[id=" + idref + "]").first();
            if (manifestItem == null) {
                manifestItem = this.opfDocument.select("opf|item[id=" + idref + "]").first();
            }
            if (manifestItem == null) {
                eResult.setErrorMessage("COULD_NOT_FIND_MANIFEST_ITEM_ELEMENT_FOR_IDREF:" + idref + "$ CFI:" + epubcfi + "$ TITLE:"
                        + this.bookTitle);
                logger.error(eResult.getErrorMessage());
                return null;
            }
        }
        return manifestItem;
    }

    /**
     * The child element at the index, or null where there is none (jsoup's child(int) throws
     * instead).
     */
    private static Element childOrNull(Element parent, int index) {
        return (index >= 0 && index < parent.childrenSize()) ? parent.child(index) : null;
    }

    public static void main(String[] args) {
        EpubCFIProcessor ecproc;
        File dir = null;

        File f = new File(args[0]);
        EPUBInfoExtractor extractor = new EPUBInfoExtractor(f);
        EPUBInfoExtractor.setUnzipper(new CommonsCompressZipUtil());
        try {
            // Unpacks the book into a temporary directory, which the finally block removes even
            // when resolution fails.
            dir = FileUtilities.createTempDirectory(f.getName() + ".", "unpacked");
            EPUBModel model = extractor.getModel(dir);
            extractor.extract(model);
            ecproc = new EpubCFIProcessor(model);

            EpubCFIProcessorResult ecpResult = ecproc.resolveEpubCFIWithExcerptOfCharLength(args[1], 100);
            System.out.println(ecpResult.getExcerptTargetPre());
            System.out.println(ecpResult.getExcerptTarget());
            System.out.println(ecpResult.getExcerptTargetPost());

        } catch (Exception e) {
            e.printStackTrace();
        } finally{
        	if (dir != null){
	        	FileUtilities.deleteRecursively(dir);
        	}
        }
    }
}

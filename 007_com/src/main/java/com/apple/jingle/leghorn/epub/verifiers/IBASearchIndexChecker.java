/*
 * Checks a publication's search index for structural problems and returns one EPUBMessage per
 * failed check. The constructor builds a SearchIndex from the model. validateSearchIndex then runs
 * five independent checks in a fixed order: empty term stems, term/instance mismatches, instances
 * without occurrences, a missing reftext term list, and reftext CFI references that do not
 * resolve. Each check returns null when it passes. Every message is built by one of two helpers
 * that attach the index's path as the file of each instance.
 */
package com.apple.jingle.leghorn.epub.verifiers;

import com.apple.itunes.epubtoolkit.EPUBException;
import com.apple.itunes.epubtoolkit.cfi.CFI;
import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.model.OPFManifestItem;
import com.apple.itunes.epubtoolkit.model.SearchIndex;
import com.apple.itunes.epubtoolkit.util.XMLUtilities;
import com.apple.jingle.leghorn.epub.beans.EPUBMessage;
import com.apple.jingle.leghorn.epub.beans.EPUBMessageInstance;
import com.apple.jingle.leghorn.epub.beans.EPUBMessageInstances;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;

public class IBASearchIndexChecker {

    /**
     * Building the SearchIndex may throw EPUBException, in which case no checker is created.
     */
    public IBASearchIndexChecker(EPUBModel model) throws EPUBException {
        searchIndex = new SearchIndex(model);
        this.model = model;
    }

    private SearchIndex searchIndex;
    private EPUBModel model;

    /**
     * Returns an empty list when all checks pass; failed checks appear in the order they run.
     */
    public List<EPUBMessage> validateSearchIndex() throws EPUBException {
        List<EPUBMessage> errors = new ArrayList<>();
        EPUBMessage termCount = validateTermCount();
        if (termCount != null) {
            errors.add(termCount);
        }
        EPUBMessage termInstaces = validateTermInstances();
        if (termInstaces != null) {
            errors.add(termInstaces);
        }
        EPUBMessage occurances = validateOccurances();
        if (occurances != null) {
            errors.add(occurances);
        }
        EPUBMessage refTextTerm = validatedRefTextTermCount();
        if (refTextTerm != null) {
            errors.add(refTextTerm);
        }
        EPUBMessage referenceValidations = validateReferences();
        if (referenceValidations != null) {
            errors.add(referenceValidations);
        }
        return errors;
    }

    /**
     * For each reftext term whose fi attribute holds a CFI, looks up the manifest item and checks
     * its file exists. It then resolves the redirect target against the content document's root.
     * Values that are empty or not CFIs are skipped. Any exception while parsing, loading or
     * resolving is recorded by its message.
     */
    private EPUBMessage validateReferences() throws EPUBException {
        List<Element> instances = searchIndex.getReftextTerms();
        // A null reftext term list is left to validatedRefTextTermCount, which reports it as code
        // 2004.
        if (null == instances) {
            return null;
        }
        List<String> errors = new ArrayList<>();
        for (Element instance : instances) {
            String ref = instance.getAttributeValue("fi");
            if (ref != null && !ref.isEmpty()) {
                if (CFI.isCFI(ref)) {
                    try {
                        CFI cfi = new CFI(ref);
                        OPFManifestItem item = model.getOPF().getManifestItem(cfi);
                        if (item != null) {
                            File file = model.getManifestItemFile(item);
                            if (file != null && file.exists()) {
                                CFI targetCfi = cfi.getRedirectTarget();
                                if (targetCfi != null) {
                                    Document contentDoc = XMLUtilities.createDocument(file);
                                    Element targetElement = (Element) targetCfi.resolveToElement(contentDoc.getRootElement());
                                } else {
                                    errors.add("Cannot resolve CFI (no redirect target): " + cfi);
                                }
                            } else {
                                errors.add("Content file does not exist for " + item.getHref());
                            }
                        } else {
                            errors.add("Cannot find OPF manifest item for " + cfi);
                        }
                    } catch (Exception ex) {
                        errors.add(ex.getMessage());
                    }
                }
            }
        }
        if (!errors.isEmpty()) {
            return createMultiEPUBMessage(referenceError, errors);
        }
        return null;
    }

    /**
     * Message numbers for the five checks, from 2001 to 2005 in the order validateSearchIndex runs
     * them.
     */
    private static final int termCountError = 2001;
    private static final int termInstanceError = 2002;
    private static final int occurancesError = 2003;
    private static final int refTextTermError = 2004;
    private static final int referenceError = 2005;

    private EPUBMessage validatedRefTextTermCount() {
        List<Element> instances = searchIndex.getReftextTerms();
        // Both a null list and an empty list of reftext terms produce the same single message.
        if (null == instances || instances.isEmpty()) {
            return createEPUBMessage(refTextTermError, "Search index ref text does not have any term elements");
        }
        return null;
    }

    /**
     * Every instance element must have at least one o child; each one without is listed by its sr
     * value, or by an empty string when sr is absent.
     */
    private EPUBMessage validateOccurances() {
        List<Element> instances = searchIndex.getInstances();
        if (null == instances) {
            return null;
        }
        List<String> errors = new ArrayList<>();
        for (Element instance : instances) {
            String sr = instance.getAttributeValue("sr");
            if (sr == null) {
                sr = "";
            }
            List<Element> os = instance.getChildren("o");
            if (os.isEmpty()) {
                errors.add("instance '" + sr + "' does not have any occurances");
            }
        }
        if (!errors.isEmpty()) {
            return createMultiEPUBMessage(occurancesError, errors);
        }
        return null;
    }

    /**
     * For each term with an s attribute, the sr attribute of its first i child must equal s. A
     * missing sr counts as a mismatch, since s.equals(null) is false. Terms without s or without
     * an i child are not checked.
     */
    private EPUBMessage validateTermInstances() {
        List<Element> termInstances = searchIndex.getTermElements();
        if (null == termInstances) {
            return null;
        }
        List<String> instances = new ArrayList<>();
        for (Element term : termInstances) {
            String s = term.getAttributeValue("s");
            if (s != null) {
                Element i = term.getChild("i");
                if (i != null) {
                    String sr = i.getAttributeValue("sr");
                    if (!s.equals(sr)) {
                        instances.add("instance attribute '" + sr
                                + "' does not match term '" + s + "'");
                    }
                }
            }
        }
        if (!instances.isEmpty()) {
            return createMultiEPUBMessage(termInstanceError, instances);
        }
        return null;
    }

    /**
     * Counts term stems that have no t children and reports them as one message rather than one
     * per stem.
     */
    private EPUBMessage validateTermCount() {
        List<Element> terms = searchIndex.getTermStems();
        int count = 0;
        if (terms != null) {
            for (Element stem : terms) {
                List<Element> ts = stem.getChildren("t");
                if (ts.isEmpty()) {
                    ++count;
                }
            }
        }
        if (count > 0) {
            EPUBMessage message = createEPUBMessage(termCountError,
                    "Search index term stem does not have any term elements");
            // The count is set only for more than one empty stem; for example, 3 empty stems give
            // one message with count 3, and 1 gives no count.
            if (count > 1) {
                message.setMessageCount(new BigInteger("" + count));
            }
            return message;
        }
        return null;
    }

    /**
     * Builds a message holding a single instance with the given text, the search index path as its
     * file, and no message count.
     */
    private EPUBMessage createEPUBMessage(int messageId, String text) {
        EPUBMessage message = new EPUBMessage();
        message.setMessageNumber(new BigInteger("" + messageId));
        EPUBMessageInstances instances = new EPUBMessageInstances();
        EPUBMessageInstance instance = new EPUBMessageInstance();
        instance.setFile(searchIndex.getPath());
        instance.setMessageText(text);
        instances.getMessageInstance().add(instance);
        message.setMessageInstances(instances);
        return message;
    }

    private EPUBMessage createMultiEPUBMessage(int messageId, List<String> texts) {
        EPUBMessage message = new EPUBMessage();
        EPUBMessageInstances instances = new EPUBMessageInstances();
        message.setMessageInstances(instances);
        message.setMessageNumber(new BigInteger("" + messageId));
        List<EPUBMessageInstance> messageInstances = instances.getMessageInstance();
        // Over five texts, only the first is kept and the count records the total: 7 texts give
        // one instance with count 7. Five or fewer are all listed, and no count is set.
        if (texts.size() > 5) {
            message.setMessageCount(new BigInteger("" + texts.size()));
            EPUBMessageInstance instance = new EPUBMessageInstance();
            instance.setFile(searchIndex.getPath());
            instance.setMessageText(texts.get(0));
            messageInstances.add(instance);
        } else {
            for (String text : texts) {
                EPUBMessageInstance instance = new EPUBMessageInstance();
                instance.setFile(searchIndex.getPath());
                instance.setMessageText(text);
                messageInstances.add(instance);
            }
        }
        return message;
    }

}

package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.XHTMLAnchorMemento;
import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;

/**
 * Handler that scrubs a referenced resource from references
 * if that resource is not currently available
 */
public class XHTMLReferenceScrubberSAXHandler extends XHTMLCutterSAXHandler {

    // Patterns
    private static final Pattern REFERENCE_ATTRIBUTE_VALUE_PATTERN = Pattern.compile("([^#]+?)[#](.+?)", Pattern.CASE_INSENSITIVE);

    // Member vars
    private File root;
    private File file;
    private String scrubValue;
    private EPUBPreviewCutterThreshold threshold;

    // Simple constructor
    public XHTMLReferenceScrubberSAXHandler() {

        // Parent
        super(Integer.MAX_VALUE, null);
    }

    /**
     * Appends element attributes, replacing references to unavailable resources
     */
    @Override
    protected void appendElementAttributes(StringBuilder outputBuffer, String namespaceURI, String localName, String qualifiedName, Attributes attributes) {

        // Cycle through attributes
        for(int i = 0; i < attributes.getLength(); i++) {
            // Retrieve attribute info
            String attrQualifiedName = attributes.getQName(i);
            // Only reference attributes of anchor and content elements are checked. All other
            // attributes pass through unchanged apart from escaping.
            String attrValue = attributes.getValue(i);

            // Determine if this is an anchor or content tag
            boolean isAnchor = XHTMLReferenceFinderSAXHandler.isAnchor(localName, qualifiedName);
            boolean isContent = XHTMLReferenceFinderSAXHandler.isTag(localName, qualifiedName, "content");

            // Check if this is a reference attribute
            if((isAnchor || isContent) && XHTMLReferenceFinderSAXHandler.isReferenceAttribute(attrQualifiedName, attrValue)) {
                // If this resource is not available, replace with scrub value
                if(!this.isResourceAvailable(attrValue)) {
                    // The substituted scrub value is then URL-cleaned like any kept reference.
                    attrValue = this.getScrubValue();
                }

                // URL clean
                attrValue = FileUtilities.cleanURL(attrValue);
            }

            // Separate from previous content
            outputBuffer.append(" ");

            // Append name
            outputBuffer.append(attrQualifiedName);

            // Append quote
            outputBuffer.append("=\"");

            // Append value
            outputBuffer.append(escapeAttributeEntities(attrValue));

            // Close quote
            outputBuffer.append("\"");
        }
    }

    /**
     * Returns true if referenced value (which could be a URL value with an anchor
     * to an ID, a simple anchor value, or a value which is going to be decoded) refers to
     * a resource that is currently available. The value is not available if the file
     * is not present, or if the anchor is not found in the threshold's analysis. The
     * threshold provides the analyzed file and the local word limit.
     */
    protected boolean isResourceAvailable(String referenceAttributeValue) {

        // Forward to utility method
        return this.isResourceAvailable(root, threshold, file, referenceAttributeValue);
    }

    /**
     * Static utility method for checking resource availability.
     */
    public static boolean isResourceAvailable(File root, EPUBPreviewCutterThreshold threshold, File file, String referenceAttributeValue) {

        // Initialize
        boolean isAvailable = false;
        // Checks use the decoded, trimmed value. The absolute-URI fallback below parses the raw
        // attribute value instead.
        String attrPathValue = FileUtilities.decodeURIPath(referenceAttributeValue).trim();

        // Quick check that if value is simply '#', we don't care
        if(attrPathValue.equals("#")) {
            // A bare "#" points at the current document and is always kept.
            return true;
        }

        // Starts with anchor
        if(attrPathValue.startsWith("#")) {
            // Make sure we have a local file since we're starting with '#'
            if(threshold != null && threshold.getLocalWordLimit() >= 0) {
                // A same-file anchor is checked against the analysis only when the threshold has a
                // non-negative local limit. Otherwise it is assumed present.
                isAvailable = XHTMLReferenceScrubberSAXHandler.isAnchorAvailable(threshold, attrPathValue.substring(1), file);
            } else {
                isAvailable = true;
            }
        }

        // Starts with '/'?
        else if(attrPathValue.startsWith("/")) {
            // Does it have an anchor?
            String anchor = null;
            // Splits at the first '#': "/OEBPS/ch1.xhtml#p3" gives path "/OEBPS/ch1.xhtml" and
            // anchor "p3". A trailing "#" with no anchor does not match, so the whole value is
            // used as the path.
            Matcher matcher = XHTMLReferenceScrubberSAXHandler.REFERENCE_ATTRIBUTE_VALUE_PATTERN.matcher(attrPathValue);
            boolean hasAnchor = matcher.matches();
            if(hasAnchor) {
                attrPathValue = matcher.group(1);
                anchor = matcher.group(2);
            }

            // Determine if file exists
            File realFile = new File(root, attrPathValue);
            // The File(parent, child) constructor resolves the leading "/" against root, not
            // against the filesystem root.
            if(realFile.exists()) {
                // Is there an anchor and if so, is it available?
                isAvailable = XHTMLReferenceScrubberSAXHandler.isAnchorAvailable(threshold, anchor, realFile);
            } else {
                try
                {
                    // Try absolute, we'll keep it
                    URI uri = new URI(referenceAttributeValue);
                    // A missing file is kept only if the raw value is an absolute URI, meaning it
                    // has a scheme. A bare "/x" has none and is scrubbed.
                    isAvailable = uri.isAbsolute();
                } catch(URISyntaxException e)
                {
                    isAvailable = false;
                }
            }
        }

        // Otherwise assume relative
        else {
            // Does it have an anchor?
            String anchor = null;
            Matcher matcher = XHTMLReferenceScrubberSAXHandler.REFERENCE_ATTRIBUTE_VALUE_PATTERN.matcher(attrPathValue);
            boolean hasAnchor = matcher.matches();
            if(hasAnchor) {
                attrPathValue = matcher.group(1);
                anchor = matcher.group(2);
            }

            // Determine if file exists
            File realFile = new File(file.getParent(), attrPathValue);
            // Relative paths resolve against the directory of the referencing file.
            if(realFile.exists()) {
                // Is there an anchor and if so, is it available?
                isAvailable = XHTMLReferenceScrubberSAXHandler.isAnchorAvailable(threshold, anchor, realFile);
            } else {
                try
                {
                    // Try absolute, we'll keep it
                    URI uri = new URI(referenceAttributeValue);
                    // Values with a scheme such as "http:" never exist as local files. They are
                    // kept through this check.
                    isAvailable = uri.isAbsolute();
                } catch(URISyntaxException e)
                {
                    isAvailable = false;
                }
            }
        }

        // Return
        return isAvailable;
    }

    /**
     * If anchor is null or empty, returns true if the file exists. Otherwise,
     * determines if the anchor is available in the analysis index of the passed-in threshold object
     * and if so, checks to see if the word index offset is less than the threshold's local word limit
     */
    protected static boolean isAnchorAvailable(EPUBPreviewCutterThreshold threshold, String anchor, File file) {

        // Initialize
        boolean isAvailable = false;

        // If we don't have an anchor, check file
        if(anchor == null || anchor.equals("")) {
            // With no anchor, file existence alone decides.
            isAvailable = file.exists();
        } else {
            // Without a threshold we can't determine the anchor, so assume present
            if(threshold == null) {
                // Without a threshold there is no analysis to consult, so the anchor is assumed
                // present.
                isAvailable = true;
            } else {
                // Check to see if analyzed file is present and if it matches file
                File analyzedFile = threshold.getAnalysis().getFile();
                boolean fileMatches = false;
                try {
                    // Canonical paths make "x/../ch1.xhtml" match "ch1.xhtml". If canonicalization
                    // fails, plain File.equals is used instead.
                    fileMatches = analyzedFile != null && analyzedFile.getCanonicalPath().equals(file.getCanonicalPath());
                } catch (IOException e) {
                    // Use non-canonical paths to see if match
                    fileMatches = analyzedFile.equals(file);
                }
                if(analyzedFile != null && fileMatches) {
                    // Check on index
                    XHTMLAnchorMemento memento = threshold.getAnalysis().getAnchorMementos().get(anchor);
                    // The anchor must appear among the analysis mementos, keyed by its id.
                    isAvailable = ((memento!=null)?true:false);

                    // If we have the memento, we need to check on index of anchor
                    // to make sure that it is before the local word limit
                    if(isAvailable) {
                        Integer localWordLimit = threshold.getLocalWordLimit();
                        if(localWordLimit == null) {
                            isAvailable = true;
                        } else {
                            // The comparison is strict: with a limit of 500, an anchor at offset
                            // 499 is kept and one at offset 500 is scrubbed.
                            isAvailable = memento.getWordCountOffset() < localWordLimit;
                        }
                    }
                } else {
                    // Anchor uses a different file, so we can't do this - assume present
                    isAvailable = true;
                }
            }
        }

        // Return status
        return isAvailable;
    }

    /**
     * Helper getters/setters
     */
    protected File getFile() {
        return file;
    }

    protected void setFile(File file) {
        this.file = file;
    }

    protected File getRoot() {
        return root;
    }

    protected void setRoot(File root) {
        this.root = root;
    }

    protected String getScrubValue() {
        return scrubValue;
    }

    protected void setScrubValue(String scrubValue) {
        this.scrubValue = scrubValue;
    }

    protected EPUBPreviewCutterThreshold getThreshold()
    {
        return threshold;
    }

    protected void setThreshold(EPUBPreviewCutterThreshold threshold)
    {
        this.threshold = threshold;
    }
}

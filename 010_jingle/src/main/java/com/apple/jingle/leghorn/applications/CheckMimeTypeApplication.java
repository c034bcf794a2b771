package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ContentBasedMimeTypeChecker;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.util.URIUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Console application used to check the mime type contained within a file to make sure it's
 * matching with the mime type specified by the user.
 *
 * Takes one argument, a local URI to check. Examples singleton arrays are as follows:
 *
 *  "file://user/media/media.m4a" - If intending to apply this to a file
 *  "media/media.m4a"               - If you are intending to apply the check to a file and the current directory
 *                                    is on your "media" folder
 *
 * Mime Types are checked by reading bytes from the file and then checking the container type
 * generated from the Verifier.
 *
 * Reports Errors in the log to advise if the Mime Type did not match.
 *
 */
public class CheckMimeTypeApplication
{
    /**
     * Return true if the mime type in the file matched and false if it did not match.
     * @param toDescribe file to check mime type of
     * @return true if the specified mime type and the detected mime type match
     *                  OR the mime type could not be detected
     *         false if the specified mime type and the detected mime type do not match
     *                  OR no mime type was specified
     */
    public boolean checkMimeType(URI toDescribe, String roleToUse, String utiToUse)
        throws Exception
    {
        // Container type comes from the role and UTI hints only; no MIME hint is passed.
        Verifier verifier = Verifier.getDefaultVerifier();
        ContainerType verifierContainerType = LeghornApplicationUtils.getContainerType(verifier, toDescribe, roleToUse, utiToUse, null);
        // The detected type is fetched separately and used only in the log messages below.
        String detectedMimeType = verifier.getMimeTypeBasedOnContent(toDescribe);
        ContentBasedMimeTypeChecker.MimeTypeMatchResult result = verifier.mimeTypeMatches(toDescribe, verifierContainerType);
        // Outcome mapping: mismatch gives false, failed detection gives true, no specified type
        // gives false, and any other result gives true.
        if (result == ContentBasedMimeTypeChecker.MimeTypeMatchResult.MIME_TYPES_DO_NOT_MATCH)
        {
            log.error(String.format("Specified mime type: %s does not match detected mime type: %s", verifierContainerType.getMIMETypeName(), detectedMimeType));
            return false;
        }
        if (result == ContentBasedMimeTypeChecker.MimeTypeMatchResult.FAILED_TO_GET_MIME_TYPE)
        {
            log.error(String.format("Specified mime type: %s, but failed to detect mime type", verifierContainerType.getMIMETypeName()));
            // Failure to detect is logged as an error but is not counted as a mismatch.
            return true;
        }
        if (result == ContentBasedMimeTypeChecker.MimeTypeMatchResult.NO_SPECIFIED_MIME_TYPE)
        {
            log.error(String.format("No specified mime type (container type: %s), nothing to check against detected mime type %s", verifierContainerType.toString(), detectedMimeType));
            return false;
        }
        return true;
    }

    private static final Logger log = LoggerFactory.getLogger(CheckMimeTypeApplication.class);
    
    public static void main(String[] args)
            throws URISyntaxException, VerifierBuilder.UnableToBuildVerifierException, UnknownTypeException, URIException
    {
        // Same URI handling as the other applications: query-encode first, and treat a scheme-less
        // argument as a local path.
        URI toDescribe = new URI(URIUtil.encodeQuery(args[0], "UTF-8"));
        String uriScheme = toDescribe.getScheme();
        if(null == uriScheme)
        {
            toDescribe = new File(args[0]).toURI();
        }
        CheckMimeTypeApplication checkMimeTypeApplication = new CheckMimeTypeApplication();
        try
        {
            // Role and UTI come only from system properties here, and either may be null.
            String roleToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse");
            String utiToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse");
            boolean passed = checkMimeTypeApplication.checkMimeType(toDescribe, roleToUse, utiToUse);
            if (!passed)
            {
                log.error(String.format("Mime Types do not match: %s", toDescribe));
            }
        }
        catch (Exception e)
        {
            // Neither an exception nor a mismatch changes how main returns; both are only logged.
            log.error("Exception: " + e);
        }
    }
}

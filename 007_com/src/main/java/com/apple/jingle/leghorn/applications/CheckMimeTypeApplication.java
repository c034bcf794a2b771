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
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Command-line check that a container's content-detected mime type agrees with the mime type
 * declared by its container type.
 */
public class CheckMimeTypeApplication {
    private static final Logger log = Logger.getLogger(CheckMimeTypeApplication.class);

    /**
     * Given a {@link URI} to a container and a {@code role} and {@code uti} to use,
     * check to see if the detected mime type of the container matches the mime type
     * of its container type.
     *
     * @param toDescribe  the <code>URI</code> of the container
     * @return <code>true</code> if the mime type is correct or could not be detected, <code>false</code> otherwise
     */
    public boolean checkMimeType(URI toDescribe, String roleToUse, String utiToUse) throws Exception {
        // The role and UTI may be null, in which case container type lookup is left to
        // LeghornApplicationUtils.
        Verifier verifier = Verifier.getDefaultVerifier();
        ContainerType containerType = LeghornApplicationUtils.getContainerType(verifier, toDescribe, roleToUse, utiToUse, null);

        // This is fetched separately from the match below only so it can be shown in the log
        // messages.
        String detectedMimeType = verifier.getMimeTypeBasedOnContent(toDescribe);

        ContentBasedMimeTypeChecker.MimeTypeMatchResult matchResult = verifier.mimeTypeMatches(toDescribe, containerType);

        if (matchResult == ContentBasedMimeTypeChecker.MimeTypeMatchResult.MIME_TYPES_DO_NOT_MATCH) {
            log.error(String.format("Specified mime type: %s does not match detected mime type: %s",
                    containerType.getMIMETypeName(),
                    detectedMimeType));
            // This is the only case where detection succeeded and the two types differ.
            return false;
        } else if (matchResult == ContentBasedMimeTypeChecker.MimeTypeMatchResult.FAILED_TO_GET_MIME_TYPE) {
            // Failing to detect a type is not treated as a mismatch; the method logs it and
            // returns true.
            log.error(String.format("Specified mime type: %s, but failed to detect mime type",
                    containerType.getMIMETypeName()));
            return true;
        } else if (matchResult == ContentBasedMimeTypeChecker.MimeTypeMatchResult.NO_SPECIFIED_MIME_TYPE) {
            // A container type with no mime type of its own cannot be checked, so it counts as a
            // failure.
            log.error(String.format("No specified mime type (container type: %s), nothing to check against detected mime type %s",
                    containerType.toString(),
                    detectedMimeType));
            return false;
        }

        // ok, everything matches
        return true;
    }

    /**
     * Entry point for this application.
     * input parameter must be a filename or a URI which points to
     * a container.
     *
     * @param args a filename
     * @throws java.net.URISyntaxException
     * @throws org.apache.commons.httpclient.URIException
     */
    public static void main(String[] args)
            throws URISyntaxException, VerifierBuilder.UnableToBuildVerifierException, UnknownTypeException, URIException {

        // args[0] must exist; a plain path with spaces is encoded so the URI parse does not throw.
        URI toDescribe = new URI(URIUtil.encodeQuery(args[0], "UTF-8"));
        String uriScheme = toDescribe.getScheme();

        // If the user did NOT pass us a URI, then assume it is a file
        if (null == uriScheme)
            toDescribe = new File(args[0]).toURI();

        CheckMimeTypeApplication checkMimeTypeApplication = new CheckMimeTypeApplication();

        // Exceptions are only logged and the exit status is not set, so callers cannot tell a
        // mismatch or an error from success by exit code.
        try {
            // Configure log4j
            Logger.getRootLogger().getLoggerRepository().resetConfiguration();
            Logger.getRootLogger().setLevel(Level.ERROR);
            BasicConfigurator.configure();

            // Retrieve the role and UTI to use from the system properties
            String roleToUse = System.getProperty( "com.apple.jingle.leghorn.fileformat.applications.roleToUse" );
            String utiToUse = System.getProperty( "com.apple.jingle.leghorn.fileformat.applications.utiToUse" );

            if (!checkMimeTypeApplication.checkMimeType(toDescribe, roleToUse, utiToUse)) {
                log.error(String.format("Mime Types do not match: %s", toDescribe));
            }
        } catch (Exception e) {
            log.error("Exception: " + e);
        }

    }
}

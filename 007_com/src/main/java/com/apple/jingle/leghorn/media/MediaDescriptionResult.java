/*
 * Holds the outcome of describing one asset and maps it to and from XML with JAXB. It records the
 * tool name and version, the asset's file, uti and role, and then either inline description text,
 * a description file path or a list of captured exceptions. fromXml reads a document back and
 * retries once through an XML 1.0 to 1.1 converting reader when unmarshalling fails and the stream
 * can be reset. toXml writes UTF-8 with character escaping turned off, so the two adapters must
 * emit text that is already well formed. The setters and addException keep inline description text
 * and a non-empty exception list from being set together.
 */
package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.fileformat.DescriptionWrapper;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriberNotFoundException;
import com.apple.jingle.leghorn.util.XML1_0ToXML1_1ConversionFilterReader;
import com.sun.xml.bind.marshaller.CharacterEscapeHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * XmlAccessType.NONE means only the annotated fields below are mapped; getters and setters play no
 * part in the XML.
 */
@XmlRootElement(name = "media_description_result")
@XmlAccessorType(XmlAccessType.NONE)
public class MediaDescriptionResult {
    @XmlElement(name = "tool")
    @XmlJavaTypeAdapter(CDATAAdapter.class)
    private String tool;

    @XmlElement(name = "tool_version")
    @XmlJavaTypeAdapter(CDATAAdapter.class)
    private String toolVersion;

    @XmlElement(name = "asset")
    private Asset asset;

    /**
     * Written as an attribute of the root element, and false unless a caller sets it.
     */
    @XmlAttribute(name = "media_description_not_sent")
    private boolean mediaDescriptionNotSent = false;

    /**
     * Inline description text; the DescriptionWrapper constructor fills this whenever the payload
     * is not a File.
     */
    @SuppressWarnings("unused")
    @XmlElement(name = "media_description")
    @XmlJavaTypeAdapter(CDATAAdapter.class)
    private String mediaDescription;

    /**
     * Written as an absolute path by FileAdapter and read back as a File built from that text.
     */
    @SuppressWarnings("unused")
    @XmlElement(name = "media_description_file")
    @XmlJavaTypeAdapter(FileAdapter.class)
    private File mediaDescriptionFile;

    /**
     * Stays null until the first addException or setExceptions call. Its elements are the nested
     * Exception type declared below, not java.lang.Exception.
     */
    @SuppressWarnings("unused")
    @XmlElementWrapper(name = "exceptions")
    @XmlElement(name = "exception")
    private List<Exception> exceptions;

    /**
     * JAXB creates instances through this no-argument constructor before it fills the fields
     * during unmarshalling.
     */
    public MediaDescriptionResult() {
    }

    public MediaDescriptionResult(String tool, String toolVersion, Asset asset) {
        this.tool = tool;
        this.toolVersion = toolVersion;
        this.asset = asset;
    }

    public MediaDescriptionResult(String tool, String toolVersion, Asset asset, String mediaDescription) {
        this.tool = tool;
        this.toolVersion = toolVersion;
        this.asset = asset;
        this.mediaDescription = mediaDescription;
    }

    public MediaDescriptionResult(String tool, String toolVersion, Asset asset, File mediaDescriptionFile) {
        this.tool = tool;
        this.toolVersion = toolVersion;
        this.asset = asset;
        this.mediaDescriptionFile = mediaDescriptionFile;
    }

    /**
     * Exactly one of mediaDescriptionFile or mediaDescription is filled here, chosen by the
     * payload's runtime type; serializeToString is called only for non-File payloads.
     */
    public MediaDescriptionResult(final String tool,
                                  final String toolVersion,
                                  final Asset asset,
                                  final DescriptionWrapper descriptionDocument)
    {
        this.tool = tool;
        this.toolVersion = toolVersion;
        this.asset = asset;

        if (descriptionDocument.payload() instanceof File)
        {
            this.mediaDescriptionFile = (File) descriptionDocument.payload();
        }
        else
        {
            this.mediaDescription = descriptionDocument.serializeToString();
        }
    }

    /**
     * A new JAXBContext is built on every call, and checked JAXB and IO failures are rethrown
     * unchecked. For the retry to reread from the start, the caller must have marked the stream at
     * the document's beginning, since reset returns to the last mark.
     */
    public static MediaDescriptionResult fromXml(final InputStream in,
                                                 final boolean shouldRetryWithModifiedInputOnDeserializationFailure) {
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(MediaDescriptionResult.class);
            return deserialize(jaxbContext, new StreamSource(in), shouldRetryWithModifiedInputOnDeserializationFailure);
        } catch (JAXBException e) {
            throw new RuntimeException(e);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    private static MediaDescriptionResult deserialize(final JAXBContext jaxbContext,
                                                      final StreamSource streamSource,
                                                      final boolean shouldRetryWithModifiedInputOnDeserializationFailure) throws JAXBException, IOException {
        try {
            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            // Unmarshalling by declared type accepts the document whatever its root element is
            // named.
            JAXBElement<MediaDescriptionResult> item = unmarshaller.unmarshal(streamSource, MediaDescriptionResult.class);
            return item.getValue();
        } catch (UnmarshalException e) {
            // Only the original byte source has an input stream; the Reader-based retry source
            // returns null here. That is harmless because the false flag passed on the retry
            // short-circuits the test below, so recursion is at most one level deep.
            final InputStream inputStream = streamSource.getInputStream();
            if (shouldRetryWithModifiedInputOnDeserializationFailure && inputStream.markSupported()) {
                inputStream.reset();
                // The retry decodes the bytes with InputStreamReader's platform default charset
                // and feeds the converted characters to a fresh unmarshal.
                return deserialize(jaxbContext,
                        new StreamSource(new XML1_0ToXML1_1ConversionFilterReader(new InputStreamReader(inputStream))),
                        false);
            } else {
                // Rethrowing keeps the original UnmarshalException when retrying is off or the
                // stream cannot be reset.
                throw e;
            }
        }
    }

    /**
     * @return the tool
     */
    public String getTool() {
        return tool;
    }

    /**
     * @param tool the tool to set
     */
    public void setTool(String tool) {
        this.tool = tool;
    }

    /**
     * @return the toolVersion
     */
    public String getToolVersion() {
        return toolVersion;
    }

    /**
     * @param toolVersion the toolVersion to set
     */
    public void setToolVersion(String toolVersion) {
        this.toolVersion = toolVersion;
    }

    /**
     * @return the asset
     */
    public Asset getAsset() {
        return asset;
    }

    /**
     * @param asset the asset to set
     */
    public void setAsset(Asset asset) {
        this.asset = asset;
    }

    public boolean getMediaDescriptionNotSent() {
        return mediaDescriptionNotSent;
    }

    public void setMediaDescriptionNotSent(final boolean mediaDescriptionNotSent) {
        this.mediaDescriptionNotSent = mediaDescriptionNotSent;
    }

    /**
     * @return the mediaDescription
     */
    public String getMediaDescription() {
        return mediaDescription;
    }

    /**
     * @param mediaDescription the mediaDescription to set
     */
    public void setMediaDescription(final String mediaDescription) {
        // Only a non-empty exception list blocks this; a null or empty list allows it.
        if (exceptions != null && !exceptions.isEmpty()) {
            throw new IllegalStateException("cannot set media description with non-empty exception list");
        }
        this.mediaDescription = mediaDescription;
    }

    public void setMediaDescriptionFile(final File mediaDescriptionFile) {
        // Same rule as setMediaDescription: a recorded exception prevents a file from being set.
        if (exceptions != null && !exceptions.isEmpty()) {
            throw new IllegalStateException("cannot set media description file with non-empty exception list");
        }
        this.mediaDescriptionFile = mediaDescriptionFile;
    }

    public void addException(java.lang.Exception ex) {
        // Only inline text blocks adding exceptions; a description file that is already set does
        // not.
        if (mediaDescription != null) {
            throw new IllegalStateException("cannot add exception with non-null media description");
        }
        // The list is created lazily, so a result with no exceptions keeps the field null.
        if (exceptions == null) {
            exceptions = new ArrayList<Exception>();
        }
        // The wrapper copies the message, the printed stack trace and a reflected error code, so
        // the original exception object is not kept.
        exceptions.add(new Exception(ex));
    }

    public void addException(String message, String stackTrace, int errorCode) {
        if (mediaDescription != null) {
            throw new IllegalStateException("cannot add exception with non-null media description");
        }
        if (exceptions == null) {
            exceptions = new ArrayList<Exception>();
        }
        exceptions.add(new Exception(message, stackTrace, errorCode));
    }

    /**
     * @return the exceptions
     */
    public Collection<Exception> getExceptions() {
        // Returns null, not an empty collection, when nothing was recorded; otherwise it returns a
        // read-only view that shows later additions.
        if (exceptions == null) {
            return null;
        } else {
            return Collections.unmodifiableCollection(exceptions);
        }
    }

    /**
     * @param exceptions the exceptions to set
     */
    public void setExceptions(List<Exception> exceptions) {
        // A null list is always accepted. The given list is stored as it is, so later changes the
        // caller makes to it show through here.
        if (mediaDescription != null && exceptions != null) {
            throw new IllegalStateException("cannot set non-null exceptions with non-null media description");
        }
        this.exceptions = exceptions;
    }

    public boolean isDescriberNotFound() {
        // Searches the recorded stack trace text for the fully qualified class name, so it also
        // works for exceptions read back from XML.
        return hasAnyOfTheseExceptionsInStackTraces(DescriberNotFoundException.class);
    }

    public boolean hasAnyExceptions() {
        final boolean hasAtLeastOneException
                = exceptions != null && !exceptions.isEmpty();

        return hasAtLeastOneException;
    }

    /**
     * Returns true as soon as any recorded exception matches any of the given classes, and false
     * when there is no list.
     */
    public boolean hasAnyOfTheseExceptionsInStackTraces(final Class<?>... exceptionClasses) {
        if (exceptions == null) {
            return false;
        }

        for (final Exception exception : exceptions) {
            if (hasAnyOfTheseExceptionsInStackTrace(exception, exceptionClasses)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The test is a plain substring search on the stack trace text, not on the message, so a query
     * for class a.B also matches a trace that mentions a.BError. A null or empty trace never
     * matches.
     */
    public static boolean hasAnyOfTheseExceptionsInStackTrace(final Exception exception, final Class<?>... exceptionClasses) {
        final String stackTrace = exception.getStackTrace();
        if (stackTrace == null || stackTrace.isEmpty()) {
            return false;
        }

        for (Class<?> clazz : exceptionClasses) {
            if (stackTrace.contains(clazz.getName())) {
                return true;
            }
        }

        return false;
    }

    public void toXml(final OutputStream out) {

        // The thread's context class loader is switched to the one that loaded JAXBContext while
        // the context is built and the document is written. It is restored in the finally block
        // even when marshalling fails.
        ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();
        // getClassLoader returns null for classes from the bootstrap loader, and in that case this
        // class's own loader is used instead.
        ClassLoader jaxbClassLoader = (JAXBContext.class.getClassLoader() == null) ?
                MediaDescriptionResult.class.getClassLoader() :
                (JAXBContext.class.getClassLoader());

        if (jaxbClassLoader != null) {
            Thread.currentThread().setContextClassLoader(jaxbClassLoader);
        }


        try {
            final JAXBContext context = JAXBContext.newInstance(MediaDescriptionResult.class);

            final Marshaller m = context.createMarshaller();

            // Writes character data unescaped; values are wrapped in CDATA by CDATAAdapter
            m.setProperty("com.sun.xml.bind.characterEscapeHandler", new CharacterEscapeHandler() {
                @Override
                public void escape(char[] ac, int start, int length, boolean isAttrValue, Writer writer)
                        throws IOException {
                    // Every character is written as it is, including those in attribute values.
                    // This is why CDATAAdapter adds its own CDATA markers and FileAdapter escapes
                    // &, < and > itself; string fields without one of these adapters are written
                    // with no escaping at all.
                    writer.write(ac, start, length);
                }
            });

            // The marshalled document is encoded as UTF-8 through this writer.
            m.marshal(this, new StreamResult(new OutputStreamWriter(out, "UTF-8")));

        } catch (UnsupportedEncodingException encerr) {
            throw new RuntimeException(encerr);
        } catch (JAXBException e) {
            throw new RuntimeException(e);
        } finally {
            Thread.currentThread().setContextClassLoader(oldClassLoader);
        }
    }

    /**
     * Identifies the described asset by file, uti and role, each written as CDATA; the no-argument
     * constructor serves JAXB.
     */
    @SuppressWarnings("unused")
    @XmlAccessorType(XmlAccessType.NONE)
    public static final class Asset {
        @XmlElement(name = "file")
        @XmlJavaTypeAdapter(CDATAAdapter.class)
        private String file;

        @XmlElement(name = "uti")
        @XmlJavaTypeAdapter(CDATAAdapter.class)
        private String uti;

        @XmlElement(name = "role")
        @XmlJavaTypeAdapter(CDATAAdapter.class)
        private String role;

        public Asset() {
        }

        public Asset(String file, String uti, String role) {
            this.file = file;
            this.uti = uti;
            this.role = role;
        }

        /**
         * @return the file
         */
        public String getFile() {
            return file;
        }

        /**
         * @param file the file to set
         */
        public void setFile(String file) {
            this.file = file;
        }

        /**
         * @return the uti
         */
        public String getUti() {
            return uti;
        }

        /**
         * @param uti the uti to set
         */
        public void setUti(String uti) {
            this.uti = uti;
        }

        /**
         * @return the role
         */
        public String getRole() {
            return role;
        }

        /**
         * @param role the role to set
         */
        public void setRole(String role) {
            this.role = role;
        }
    }

    /**
     * This nested class shadows java.lang.Exception everywhere inside MediaDescriptionResult,
     * which is why parameters that take a real exception spell out java.lang.Exception. It stores
     * a message, a printed stack trace and an optional error code as plain data.
     */
    @SuppressWarnings("unused")
    @XmlAccessorType(XmlAccessType.NONE)
    public static final class Exception {
        @XmlElement(name = "message")
        @XmlJavaTypeAdapter(CDATAAdapter.class)
        private String message;

        @XmlElement(name = "stack")
        @XmlJavaTypeAdapter(CDATAAdapter.class)
        private String stackTrace;

        @XmlElement(name = "error_code")
        private Integer errorCode;

        public Exception() {
        }

        @Override
        public String toString() {
            // With errorCode 42 and message "bad" this yields "42[bad]"; a missing code prints as
            // "null".
            return this.errorCode + "[" + this.message + "]";
        }

        public Exception(java.lang.Exception ex) {
            this.message = ex.getMessage();
            this.stackTrace = exceptionStackTraceToString(ex);
            this.errorCode = extractErrorCode(ex);
        }

        public Exception(String message, String stackTrace, Integer errorCode) {
            this.message = message;
            this.stackTrace = stackTrace;
            this.errorCode = errorCode;
        }

        /**
         * @return the message
         */
        public String getMessage() {
            return message;
        }

        /**
         * @param message the message to set
         */
        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * @return the stackTrace
         */
        public String getStackTrace() {
            return stackTrace;
        }

        /**
         * @param stackTrace the stackTrace to set
         */
        public void setStackTrace(String stackTrace) {
            this.stackTrace = stackTrace;
        }

        public void setStackTrace(java.lang.Exception ex) {
            this.stackTrace = exceptionStackTraceToString(ex);
        }

        /**
         * @return the errorCode
         */
        public Integer getErrorCode() {
            return errorCode;
        }

        /**
         * @param errorCode the errorCode to set
         */
        public void setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorCode(java.lang.Exception ex) {
            this.errorCode = extractErrorCode(ex);
        }

        /**
         * The trace goes through a PrintStream into a byte buffer and back to a String, both steps
         * using the platform default charset; a null exception gives null.
         */
        public static String exceptionStackTraceToString(java.lang.Exception ex) {
            if (ex == null) return null;

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ex.printStackTrace(new PrintStream(out, true));
            return new String(out.toByteArray());
        }

        /**
         * First looks for a public field named errorCode, including inherited ones, and reads it
         * with getInt; any failure there falls through to a public getErrorCode method. Every
         * reflective or cast failure is swallowed, so the result is null when neither lookup
         * yields a value. A null argument throws NullPointerException here, outside both try
         * blocks.
         */
        public static Integer extractErrorCode(java.lang.Exception ex) {
            Class<?> exClass = ex.getClass();

            try {
                Field errorCodeField = exClass.getField("errorCode");

                if (errorCodeField != null) {
                    return errorCodeField.getInt(ex);
                }
            } catch (java.lang.Exception ignored) {
            }

            try {
                Method errorCodeMethod = exClass.getMethod("getErrorCode");

                // invoke boxes an int return value, so the cast succeeds; any other return type
                // makes the cast fail and yields null.
                return (errorCodeMethod == null) ? null :
                        (Integer) errorCodeMethod.invoke(ex);
            } catch (java.lang.Exception ignored) {
            }

            return null;
        }
    }

    /**
     * Wraps each value in a CDATA section so the non-escaping marshaller still emits well-formed
     * XML. An embedded "]]>" is split across two sections, so "a]]>b" becomes
     * <![CDATA[a]]]]><![CDATA[>b]]>, which a parser reads back as "a]]>b".
     */
    public static class CDATAAdapter extends XmlAdapter<String, String> {

        public String marshal(String v) {
            StringBuilder builder = new StringBuilder(v.length() + 13);
            builder.append("<![CDATA[").append(v.replace("]]>", "]]]]><![CDATA[>")).append("]]>");
            return builder.toString();
        }

        /**
         * The parser has already removed the CDATA markers, so the text passes through unchanged.
         */
        public String unmarshal(String v) {
            return v;
        }

    }

    /**
     * Writes a File as its absolute path, escaping &, < and > by hand because the marshaller's
     * escape handler no longer does, so "a&b" becomes "a&amp;b". Reading builds a File from the
     * text as given.
     */
    public static class FileAdapter extends XmlAdapter<String, File> {

        @Override
        public File unmarshal(String v) throws java.lang.Exception {
            return new File(v);
        }

        @Override
        public String marshal(File v) throws java.lang.Exception {
            return escapeText(v.getAbsolutePath());
        }

        private static String escapeText(String s) {
            StringBuilder builder = new StringBuilder(s.length());
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '&':
                        builder.append("&amp;");
                        break;
                    case '<':
                        builder.append("&lt;");
                        break;
                    case '>':
                        builder.append("&gt;");
                        break;
                    default:
                        builder.append(c);
                }
            }
            return builder.toString();
        }

    }

    public File getMediaDescriptionFile() {
        return mediaDescriptionFile;
    }
}

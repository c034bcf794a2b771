/*
 * Builds a Verifier by reading one or more XML resources from the classpath with Commons Digester
 * and merging them all into a single Verifier object. Callers choose a comma-separated list of
 * resource paths. buildLeghorn uses a fixed list, and buildVerifier looks one up in a system
 * property or in the properties resource. buildVerifierFromString then opens each path as a
 * stream. buildDigester parses the streams in list order, registering the same rule set on a fresh
 * Digester per stream, so later files add to the containers, assertions, profiles and matchers
 * that earlier ones defined. Every public builder except buildDigester reports failures as
 * UnableToBuildVerifierException.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.matcher.MagicMatcher;
import com.apple.jingle.leghorn.fileformat.matcher.MatcherSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.ObjectCreationFactory;
import org.apache.commons.lang3.StringUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds only static builders and constant strings, so no state survives between calls and each
 * build creates a new Verifier.
 */
public class VerifierBuilder {
    /**
     * Comma-separated classpath resource paths, each absolute from the classpath root; list order
     * is parse order, so the common file is read before the conformance file and before anything
     * appended after them.
     */
    private static final String _verifierBaseString =
            "/com/apple/jingle/leghorn/fileformat/impl/verifier-common.xml,"+
                    "/com/apple/jingle/leghorn/fileformat/impl/verifier-conformance.xml";

    /*
     * Clients should target buildLeghorn, buildFoghorn will throw UnableToBuildVerifierException
     */
    private static final String _leghornVerifierString =
            _verifierBaseString+","+
                    "/com/apple/jingle/leghorn/fileformat/impl/productionVerifier.xml";

    /**
     * Unconditionally throws, with a plain Exception as the cause, so callers never get a Verifier
     * from this method.
     */
    public static Verifier buildFoghorn() throws UnableToBuildVerifierException {
        throw new UnableToBuildVerifierException(new Exception("Foghorn describers are EOL from Dec 2014"));
    }

    /**
     * Builds from the base resources plus the production file; any exception, including parse
     * errors and IOException, is caught and wrapped so callers handle a single checked type.
     */
    public static Verifier buildLeghorn() throws UnableToBuildVerifierException {

        try {
            return buildVerifierFromString(_leghornVerifierString);
        } catch (Exception e) {
            throw new UnableToBuildVerifierException(e);
        }
    }

    /**
     * Splits on commas with no trimming, so a path with surrounding spaces is looked up exactly as
     * written, and String.split drops trailing empty entries. All streams are opened before any
     * parsing starts. getResourceAsStream gives null for a path not on the classpath, and that
     * null is added to the list as is. A null argument throws NullPointerException at split, which
     * the public callers wrap.
     */
    private static Verifier buildVerifierFromString(String verifiers) throws IOException, SAXException {

        final List<InputStream> verifierXmlStreams = new LinkedList<InputStream>();
        for( String v : verifiers.split(",")) {
            verifierXmlStreams.add(VerifierBuilder.class.getResourceAsStream(v));
        }
        return buildDigester(verifierXmlStreams);
    }

    /**
     * Checked exception for any failure to build a Verifier; the message is fixed text, and the
     * underlying failure is available only through getCause.
     */
    public static class UnableToBuildVerifierException extends Exception {
        private static final long serialVersionUID = 3741836698701018147L;
        /**
         * Kept here rather than passed to the superclass constructor, which is why getCause is
         * overridden to return it.
         */
        private Throwable rootCause;

        public UnableToBuildVerifierException(Throwable rootCause) {
            this.rootCause = rootCause;
        }

        @Override
        public Throwable getCause() {
            return rootCause;
        }

        @Override
        public String getMessage() {
            return "Internal error encountered constructing verifier";
        }
    }

    /**
     * Uses the unsuffixed property name, the same key that buildVerifier reads for a null name.
     */
    public static Verifier buildDefault() throws UnableToBuildVerifierException {
        return buildVerifier(null);
    }

    /**
     * Resolves a named list of verifier resources. A null name uses the base property name;
     * otherwise a dot and the name are appended, so name "qa" gives the base name followed by
     * ".qa". The value comes from the system property of that name when it is non-blank, else from
     * the same key in the properties resource.
     */
    public static Verifier buildVerifier(String name) throws UnableToBuildVerifierException {
        try {
            String propertyName;
            if (name == null) {
                propertyName = "com.apple.jingle.leghorn.verifierXml";
            } else {
                propertyName = "com.apple.jingle.leghorn.verifierXml." + name;
            }

            // A system property takes precedence over the properties file
            String verifiersToUse = System.getProperty(propertyName);
            // isBlank treats null, empty and whitespace-only values alike, so a system property
            // set to spaces still falls through to the properties file.
            if (StringUtils.isBlank(verifiersToUse)) {
                InputStream propertiesFileStream =
                        VerifierBuilder.class.getResourceAsStream("/foghornleghorn.properties");

                if (propertiesFileStream == null) {
                    throw new IllegalStateException(
                            "Could not locate resource \"/foghornleghorn.properties\"; either " +
                                    "this file must exist or you must define the system property " +
                                    "\"com.apple.jingle.leghorn.verifierXml\" for FoghornLeghorn to function properly.");
                }

                Properties p = new Properties();
                p.load(propertiesFileStream);
                // If the file lacks the key, getProperty returns null, and the split in
                // buildVerifierFromString then throws NullPointerException, which surfaces as
                // UnableToBuildVerifierException.
                verifiersToUse = p.getProperty(propertyName);
            }

            return buildVerifierFromString(verifiersToUse);
        } catch (Exception e) {
            // Catches everything, including the IllegalStateException above, so callers see only
            // the wrapped type.
            throw new UnableToBuildVerifierException(e);
        }
    }

    /*
     * Sets up the digester rules and parses every stream into a single verifier
     */
    @SuppressWarnings("unchecked")
    public static Verifier buildDigester(List<InputStream> inputStreams) throws IOException, SAXException {
        // The single result object. It is pushed as the root of every Digester below, so the
        // top-level verifier element of each stream sets properties on this same instance instead
        // of creating a new one.
        final Verifier verifier = new Verifier();

        // One factory instance shared by all streams; the containers element of every file
        // resolves to it, so container types registered while parsing one file can be found by uti
        // while parsing the next.
        final ContainerTypeFactory containerTypeFactory = new ContainerTypeFactory();
        // Returns the shared factory instead of building a new object, so setContainerTypeFactory
        // receives the same instance each time a containers element closes; the digester field
        // only serves the interface's getter and setter.
        ObjectCreationFactory createContainerTypeFactory = new ObjectCreationFactory() {
            Digester digester;

            @Override
            public Object createObject(Attributes attributes) throws Exception {
                return containerTypeFactory;
            }

            @Override
            public Digester getDigester() {
                return digester;
            }

            @Override
            public void setDigester(Digester digester) {
                this.digester = digester;
            }
        };

        ObjectCreationFactory createContainerTypeImpl = new ObjectCreationFactory() {
            Digester digester;

            @Override
            public Object createObject(Attributes attributes) throws Exception {
                // Looks up the uti attribute in the shared factory. A known type is reused, so
                // this stream's attributes and child elements update that existing object; an
                // UnknownTypeException yields a fresh ContainerTypeImpl instead.
                try {
                    return containerTypeFactory.getTypeForUTI(attributes.getValue("uti"));
                } catch (UnknownTypeException e) {
                    return new ContainerTypeImpl();
                }
            }

            @Override
            public Digester getDigester() {
                return digester;
            }

            @Override
            public void setDigester(Digester digester) {
                this.digester = digester;
            }
        };

        // A new Digester per stream with the same rules, since each parse needs its own object
        // stack with the verifier at the bottom. A failing parse propagates after earlier streams
        // have already changed the verifier.
        for (InputStream inputStream : inputStreams) {
            Digester digester = new Digester();
            digester.setValidating(false);
            digester.push(verifier);
            // Digester runs begin actions in registration order and SetNext at element end, so
            // each created object receives its properties and children before it is handed to its
            // parent.
            digester.addSetProperties("verifier");
            digester.addFactoryCreate("verifier/containers", createContainerTypeFactory);
            digester.addSetNext("verifier/containers", "setContainerTypeFactory");
            digester.addFactoryCreate("verifier/containers/container", createContainerTypeImpl);
            // The parent on the stack here is the container type factory, not the verifier, so
            // each container is registered through the factory's addContainerType.
            digester.addSetNext("verifier/containers/container", "addContainerType");
            digester.addSetProperties("verifier/containers/container");
            // Each one-parameter CallMethod takes its value from the attribute named by the
            // matching CallParam, so uti, description, multiplex and description_schema reach
            // these setters as strings.
            digester.addCallMethod("verifier/containers/container", "setUTITypeName", 1);
            digester.addCallParam("verifier/containers/container", 0, "uti");
            digester.addCallMethod("verifier/containers/container", "setName", 1);
            digester.addCallParam("verifier/containers/container", 0, "description");
            digester.addCallMethod("verifier/containers/container", "setCanHaveMultipleStreams", 1);
            digester.addCallParam("verifier/containers/container", 0, "multiplex");
            digester.addCallMethod("verifier/containers/container", "setDescriptionSchemaLocation", 1);
            digester.addCallParam("verifier/containers/container", 0, "description_schema");
            digester.addCallMethod("verifier/containers/container/mime", "setMIMETypeName", 1);
            digester.addCallParam("verifier/containers/container/mime", 0, "type");
            // A zero-parameter CallMethod passes the element's body text, so each extension
            // element adds one extension.
            digester.addCallMethod("verifier/containers/container/mime/extension", "addExtension", 0);

            // A clazz attribute, when present, names the class to instantiate; otherwise the
            // default class given here is used, and the describer rules below work the same way.
            digester.addObjectCreate("verifier/containers/container/verifier", "clazz", ContainerVerifierImpl.class);
            digester.addSetNext("verifier/containers/container/verifier", "setContainerVerifier");
            digester.addSetProperties("verifier/containers/container/verifier");

            digester.addObjectCreate("verifier/containers/container/describer", "clazz", DefaultContainerDescriber.class);
            digester.addSetNext("verifier/containers/container/describer", "setContainerDescriber");
            digester.addSetProperties("verifier/containers/container/describer");

            digester.addObjectCreate("verifier/containers/container/assert_xpath", XPathAssertion.class);
            digester.addSetNext("verifier/containers/container/assert_xpath", "addAssertion");
            digester.addSetProperties("verifier/containers/container/assert_xpath");
            digester.addBeanPropertySetter("verifier/containers/container/assert_xpath/expression");
            digester.addBeanPropertySetter("verifier/containers/container/assert_xpath/explanation");
            // The element name differs from the bean property name, so the property name is given
            // explicitly.
            digester.addBeanPropertySetter("verifier/containers/container/assert_xpath/error_code", "errorCode");
            digester.addCallMethod("verifier/containers/container/assert_xpath/argument", "addArgument", 0);
            digester.addCallMethod("verifier/containers/container/assert_xpath/highlight", "addHighlight", 0);
            // The locator sits on the stack above its assertion, so the base, stream_id and
            // language rules apply to the locator, and addLocator attaches it when the element
            // ends.
            digester.addObjectCreate("verifier/containers/container/assert_xpath/locator", Locator.class);
            digester.addSetNext("verifier/containers/container/assert_xpath/locator", "addLocator");
            digester.addBeanPropertySetter("verifier/containers/container/assert_xpath/locator/base");
            digester.addCallMethod("verifier/containers/container/assert_xpath/locator/stream_id", "setStreamId", 0);
            digester.addBeanPropertySetter("verifier/containers/container/assert_xpath/locator/language");
            digester.addCallMethod("verifier/containers/container/assert_xpath/locator/language_numeric", "setLanguageNumeric", 0);

            // Here the class is the creation factory, instantiated by Digester, and the object it
            // returns is the one that gets the properties and is added as an assertion.
            digester.addFactoryCreate("verifier/containers/container/assert_java", JavaAssertionFactory.class);
            digester.addSetProperties("verifier/containers/container/assert_java");
            digester.addSetNext("verifier/containers/container/assert_java", "addAssertion");

            digester.addObjectCreate("verifier/containers/container/assert_compound", CompoundAssertion.class);
            digester.addSetProperties("verifier/containers/container/assert_compound");
            digester.addSetNext("verifier/containers/container/assert_compound", "addAssertion");

            digester.addObjectCreate("verifier/containers/container/conformance", ConformanceProfile.class);
            // SetTop calls setContainerType on the new profile, passing its parent container,
            // while SetNext adds the profile to that container; the two media profiles below
            // repeat the same pair.
            digester.addSetTop("verifier/containers/container/conformance", "setContainerType");
            digester.addSetNext("verifier/containers/container/conformance", "addConformanceProfile");
            digester.addSetProperties("verifier/containers/container/conformance");

            digester.addObjectCreate("verifier/containers/container/mediaverification", MediaValidationProfile.class);
            digester.addSetProperties("verifier/containers/container/mediaverification");
            digester.addSetTop("verifier/containers/container/mediaverification", "setContainerType");
            digester.addSetNext("verifier/containers/container/mediaverification", "addConformanceProfile");

            digester.addObjectCreate("verifier/containers/container/mediaconformance", MediaConformanceProfile.class);
            digester.addSetProperties("verifier/containers/container/mediaconformance");
            digester.addSetTop("verifier/containers/container/mediaconformance", "setContainerType");
            digester.addSetNext("verifier/containers/container/mediaconformance", "addConformanceProfile");
            // The leading wildcard matches at any depth, so this predicate can appear inside any
            // element and is attached through addChildPredicate to whatever object lies below it
            // on the stack.
            digester.addObjectCreate("*/assert_mediaconformance", MediaConformancePredicate.class);
            digester.addSetProperties("*/assert_mediaconformance");
            digester.addSetNext( "*/assert_mediaconformance", "addChildPredicate" );


            // The blacklist is set on the enclosing conformance profile, with its code,
            // explanation and type taken from child element text.
            digester.addObjectCreate("verifier/containers/container/conformance/blacklist", ConformanceProfile.Blacklist.class);
            digester.addSetNext("verifier/containers/container/conformance/blacklist", "setBlacklist");
            digester.addBeanPropertySetter("verifier/containers/container/conformance/blacklist/code");
            digester.addBeanPropertySetter("verifier/containers/container/conformance/blacklist/explanation");
            digester.addBeanPropertySetter("verifier/containers/container/conformance/blacklist/type");

            // The and, or and not elements match at any depth, so they nest inside one another and
            // inside profiles; every enclosing object must accept addChildPredicate.
            digester.addObjectCreate("*/and", AndPredicate.class);
            digester.addSetNext("*/and", "addChildPredicate");
            digester.addObjectCreate("*/or", OrPredicate.class);
            digester.addSetNext("*/or", "addChildPredicate");
            digester.addObjectCreate("*/not", NotPredicate.class);
            digester.addSetNext("*/not", "addChildPredicate");
            digester.addObjectCreate("*/assert_ref", AssertReference.class);
            digester.addSetProperties("*/assert_ref");
            digester.addSetNext("*/assert_ref", "addChildPredicate");

            // One MatcherSet per matchers element, attached to the container through setMatcher.
            digester.addObjectCreate("verifier/containers/container/matchers", MatcherSet.class);
            digester.addSetNext("verifier/containers/container/matchers", "setMatcher");

            digester.addFactoryCreate("verifier/containers/container/matchers/match", MagicMatcher.class);
            // The type and test attributes are passed together in one setTypeTest call; the
            // submatch rules repeat this one level deeper.
            digester.addCallMethod("verifier/containers/container/matchers/match", "setTypeTest", 2);
            digester.addCallParam("verifier/containers/container/matchers/match", 0, "type");
            digester.addCallParam("verifier/containers/container/matchers/match", 1, "test");
            digester.addSetProperties("verifier/containers/container/matchers/match");

            digester.addFactoryCreate("verifier/containers/container/matchers/match/submatch", MagicMatcher.class);
            digester.addCallMethod("verifier/containers/container/matchers/match/submatch", "setTypeTest", 2);
            digester.addCallParam("verifier/containers/container/matchers/match/submatch", 0, "type");
            digester.addCallParam("verifier/containers/container/matchers/match/submatch", 1, "test");
            digester.addSetProperties("verifier/containers/container/matchers/match/submatch");

            // parse the verifier xml stream
            digester.parse(inputStream);
        }

        // Returned only after every stream has parsed; an empty list gives a Verifier to which no
        // rule has added anything.
        return verifier;

    }
}

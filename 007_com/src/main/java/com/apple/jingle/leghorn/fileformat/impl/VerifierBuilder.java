/*
 * Builds a Verifier by parsing one or more XML resources with Commons Digester, and every resource
 * adds to the same Verifier instance. Each public builder picks a comma-separated list of
 * classpath resource paths. The list is either fixed, or read from a system property or from the
 * /foghornleghorn.properties resource. The paths are opened as streams and handed to
 * buildDigester. buildDigester registers the same rules on a fresh Digester for each stream, with
 * the shared Verifier as the stack root, so later files add to what earlier files built. One
 * ContainerTypeFactory is shared by all files, so a container whose uti the factory already knows
 * is taken from it rather than created anew.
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

public class VerifierBuilder
{
	/**
	 * Wraps any failure while building a verifier. getCause returns the wrapped throwable, and
	 * getMessage returns the same fixed text whatever the cause.
	 */
	public static class UnableToBuildVerifierException extends Exception
	{
		private static final long serialVersionUID = 3741836698701018147L;
		
		private Throwable rootCause;
		public UnableToBuildVerifierException(Throwable rootCause) 
		{
			this.rootCause = rootCause;
		}
		
		public Throwable getCause() {return rootCause;}
		public String getMessage() {return "Internal error encountered constructing verifier";}
	}
	
	/**
	 * Same comma-separated form that buildVerifierFromString splits, but listing only the common
	 * and conformance resources.
	 */
	private static final String _verifierBaseString = "/com/apple/jingle/leghorn/fileformat/impl/verifier-common.xml," 
														+ "/com/apple/jingle/leghorn/fileformat/impl/verifier-conformance.xml";

	/**
	 * The two resources above plus the production resource, in that order. Order matters because
	 * each file is parsed in turn onto the same Verifier.
	 */
	private static final String  _leghornVerifierString = "/com/apple/jingle/leghorn/fileformat/impl/verifier-common.xml," 
														+ "/com/apple/jingle/leghorn/fileformat/impl/verifier-conformance.xml," 
														+ "/com/apple/jingle/leghorn/fileformat/impl/productionVerifier.xml";

	/**
	 * Always throws; the wrapped exception's message gives the reason.
	 */
	public static Verifier buildFoghorn() throws UnableToBuildVerifierException
	{
		throw new UnableToBuildVerifierException(new Exception("Foghorn describers are EOL from Dec 2014"));
	}

	/**
	 * Builds from the fixed three-resource list. An IOException, a SAXException or a runtime
	 * failure during parsing all come out wrapped.
	 */
	public static Verifier buildLeghorn() throws UnableToBuildVerifierException
	{
		try {
			return buildVerifierFromString(_leghornVerifierString);
		} catch (Exception e) {
			throw new UnableToBuildVerifierException(e);
		}
	}

	/**
	 * Splits on commas with no trimming, so a path written with a leading space is looked up with
	 * that space. Class.getResourceAsStream returns null for a resource it cannot find. The
	 * streams keep list order: the leghorn string gives three paths and three streams, parsed as
	 * common, then conformance, then production.
	 */
	private static Verifier buildVerifierFromString(String xmlListString) throws IOException, SAXException
	{
		List<InputStream> verifierXmlStreams = new LinkedList<InputStream>();
		String[] paths = xmlListString.split(",");
		for (String resourcePath : paths) {
			verifierXmlStreams.add(VerifierBuilder.class.getResourceAsStream(resourcePath));
		}
		return buildDigester(verifierXmlStreams);
	}

	/**
	 * A null name selects the unsuffixed property key.
	 */
	public static Verifier buildDefault() throws UnableToBuildVerifierException
	{
		return buildVerifier(null);
	}
	
	/**
	 * A null name gives the base key. Any other name gives the base key plus a dot plus the name,
	 * so "prod" looks up com.apple.jingle.leghorn.verifierXml.prod. A non-blank system property
	 * wins; otherwise the same key is read from the properties resource.
	 */
	public static Verifier buildVerifier(final String name) throws UnableToBuildVerifierException
	{
		try {
			final String propertyName = ((name == null) ? "com.apple.jingle.leghorn.verifierXml"
														:("com.apple.jingle.leghorn.verifierXml." + name));
			String verifiersToUse = System.getProperty(propertyName);
			// Blank covers null, empty and whitespace-only values, so a system property set to ""
			// still falls back to the properties resource.
			if (StringUtils.isBlank(verifiersToUse)) {
				final InputStream propertiesFileStream = VerifierBuilder.class.getResourceAsStream("/foghornleghorn.properties");
				if (propertiesFileStream == null) {
					// Thrown inside the try, so the caller sees it wrapped in
					// UnableToBuildVerifierException.
					throw new IllegalStateException("Could not locate resource \"/foghornleghorn.properties\"; either this file must exist or you must define the system property \"com.apple.jingle.leghorn.verifierXml\" for FoghornLeghorn to function properly.");
				}
				final Properties properties = new Properties();
				properties.load(propertiesFileStream);

				// If the key is absent here too, verifiersToUse is null, the split in
				// buildVerifierFromString throws, and that exception is wrapped as well.
				verifiersToUse = properties.getProperty(propertyName);
			}

			return buildVerifierFromString(verifiersToUse);
		} catch (Exception e) {
			throw new UnableToBuildVerifierException(e);
		}
	}


	/**
	 * Gives each stream its own Digester but shares the root Verifier and the two factory objects,
	 * so results from all files accumulate. Streams are parsed in list order. An exception from
	 * any stream ends the loop and propagates unwrapped, and the partly filled Verifier is not
	 * returned.
	 */
	public static Verifier buildDigester(List<InputStream> inputStreams) throws IOException, SAXException
	{
		Verifier verifier = new Verifier();
		// Shared by every stream. The first factory below hands back this same instance for each
		// containers element, so setContainerTypeFactory receives the same object every time.
		final ContainerTypeFactory containerTypeFactory = new ContainerTypeFactory();
		
		//Factory for building ContainerTypeFactory
		ObjectCreationFactory createContainerTypeFactory = new ObjectCreationFactory()
		{
			Digester digester;
			@Override
			public Object createObject(Attributes attributes) throws Exception
			{
				// Ignores the attributes and returns the shared instance instead of a new object.
				return containerTypeFactory;
			}
			@Override
			public Digester getDigester()
			{
				return digester;
			}
			@Override
			public void setDigester(Digester digester)
			{
				this.digester = digester;
			}
		};
		
		//Factory for building ContainerType objects
		ObjectCreationFactory createContainerTypeImpl = new ObjectCreationFactory()
		{
			Digester digester;
			@Override
			public Object createObject(Attributes attributes) throws Exception
			{
				try {
					// Reuses the type the factory already holds for this uti. An unknown uti
					// yields a new empty ContainerTypeImpl, which the container rules below then
					// fill in.
					return containerTypeFactory.getTypeForUTI(attributes.getValue("uti"));
				} catch (UnknownTypeException e) {
					return new ContainerTypeImpl();
				}
			}
			@Override
			public Digester getDigester()
			{
				return digester;
			}
			@Override
			public void setDigester(Digester digester)
			{
				this.digester = digester;
			}
		};
		

		for (InputStream inputStream : inputStreams) {
			Digester digester = new Digester();
			// DTD validation is off. Only the patterns registered below act on the document, and
			// elements that match no pattern are ignored.
			digester.setValidating(false);
			// With the Verifier as stack root, attributes of the root element and objects passed
			// up from the containers level land on it.
			digester.push(verifier);
			
			digester.addSetProperties("verifier");
			

			//====verifier/containers=====================================================
			digester.addFactoryCreate("verifier/containers", createContainerTypeFactory);
			// When containers ends, the shared factory is passed to
			// Verifier.setContainerTypeFactory.
			digester.addSetNext("verifier/containers", "setContainerTypeFactory");
			
		//====verifier/containers/container=====================================================
			digester.addFactoryCreate("verifier/containers/container", createContainerTypeImpl);
			// Each container is handed to the object beneath it on the stack, which is the
			// ContainerTypeFactory, through addContainerType.
			digester.addSetNext("verifier/containers/container", "addContainerType");
			
			digester.addSetProperties("verifier/containers/container");
			// A one-parameter call plus an attribute-sourced param passes the attribute value as
			// the only argument when the element ends. Here the uti attribute reaches
			// setUTITypeName; description, multiplex and description_schema follow the same
			// pattern below.
			digester.addCallMethod("verifier/containers/container", "setUTITypeName", 1);
			digester.addCallParam("verifier/containers/container", 0, "uti");
			
			digester.addCallMethod("verifier/containers/container", "setName", 1);
			digester.addCallParam("verifier/containers/container", 0, "description");
			
			digester.addCallMethod("verifier/containers/container", "setCanHaveMultipleStreams", 1);
			digester.addCallParam("verifier/containers/container", 0, "multiplex");
			
			digester.addCallMethod("verifier/containers/container", "setDescriptionSchemaLocation", 1);
			digester.addCallParam("verifier/containers/container", 0, "description_schema");

		//====verifier/containers/container/mime=====================================================
			digester.addCallMethod("verifier/containers/container/mime", "setMIMETypeName", 1);
			digester.addCallParam("verifier/containers/container/mime", 0, "type");
				
			// A zero-parameter call passes the element's body text, so each extension element adds
			// one extension string to the container.
			digester.addCallMethod("verifier/containers/container/mime/extension", "addExtension", 0);

			// An optional clazz attribute names the class to instantiate, with
			// ContainerVerifierImpl as the default; the describer rule below works the same way
			// with DefaultContainerDescriber.
			digester.addObjectCreate("verifier/containers/container/verifier", "clazz", ContainerVerifierImpl.class);
			digester.addSetNext("verifier/containers/container/verifier", "setContainerVerifier");
			digester.addSetProperties("verifier/containers/container/verifier");
			
			digester.addObjectCreate("verifier/containers/container/describer", "clazz", DefaultContainerDescriber.class);
			digester.addSetNext("verifier/containers/container/describer", "setContainerDescriber");
			digester.addSetProperties("verifier/containers/container/describer");
			
			digester.addObjectCreate("verifier/containers/container/assert_xpath", XPathAssertion.class);
			digester.addSetNext("verifier/containers/container/assert_xpath", "addAssertion");
			
			digester.addSetProperties("verifier/containers/container/assert_xpath");
			// The body text of the expression and explanation children is set on the assertion's
			// same-named properties.
			digester.addBeanPropertySetter("verifier/containers/container/assert_xpath/expression");
			digester.addBeanPropertySetter("verifier/containers/container/assert_xpath/explanation");

			// error_code body text goes to errorCode, which XPathAssertion later passes to
			// MediaValidationCode.valueOf.
			digester.addBeanPropertySetter("verifier/containers/container/assert_xpath/error_code", "errorCode");
			digester.addCallMethod("verifier/containers/container/assert_xpath/argument", "addArgument", 0);
			digester.addCallMethod("verifier/containers/container/assert_xpath/highlight", "addHighlight", 0);
			digester.addObjectCreate("verifier/containers/container/assert_xpath/locator", Locator.class);
			digester.addSetNext("verifier/containers/container/assert_xpath/locator", "addLocator");
			digester.addBeanPropertySetter("verifier/containers/container/assert_xpath/locator/base");
			digester.addCallMethod("verifier/containers/container/assert_xpath/locator/stream_id", "setStreamId", 0);
			
			digester.addBeanPropertySetter("verifier/containers/container/assert_xpath/locator/language");
			digester.addCallMethod("verifier/containers/container/assert_xpath/locator/language_numeric", "setLanguageNumeric", 0);
			
			// The object comes from an instance of JavaAssertionFactory and is then added to the
			// container with addAssertion.
			digester.addFactoryCreate("verifier/containers/container/assert_java", JavaAssertionFactory.class);
			digester.addSetProperties("verifier/containers/container/assert_java");
			digester.addSetNext("verifier/containers/container/assert_java", "addAssertion");
			
			digester.addObjectCreate("verifier/containers/container/assert_compound", CompoundAssertion.class);
			digester.addSetProperties("verifier/containers/container/assert_compound");
			digester.addSetNext("verifier/containers/container/assert_compound", "addAssertion");
			
			digester.addObjectCreate("verifier/containers/container/conformance", ConformanceProfile.class);
			// SetTop calls setContainerType on the new profile with the container beneath it,
			// which wires the back reference. SetNext then adds the profile to the container.
			digester.addSetTop("verifier/containers/container/conformance", "setContainerType");
			digester.addSetNext("verifier/containers/container/conformance", "addConformanceProfile");
			digester.addSetProperties("verifier/containers/container/conformance");
			
			digester.addObjectCreate("verifier/containers/container/mediaverification", MediaValidationProfile.class);
			digester.addSetProperties("verifier/containers/container/mediaverification");
			digester.addSetTop("verifier/containers/container/mediaverification", "setContainerType");
			// Media verification profiles go in through the same addConformanceProfile call as
			// plain conformance profiles.
			digester.addSetNext("verifier/containers/container/mediaverification", "addConformanceProfile");
			
			digester.addObjectCreate("verifier/containers/container/mediaconformance", MediaConformanceProfile.class);
			digester.addSetProperties("verifier/containers/container/mediaconformance");
			digester.addSetTop("verifier/containers/container/mediaconformance", "setContainerType");
			digester.addSetNext("verifier/containers/container/mediaconformance", "addConformanceProfile");
			
			digester.addObjectCreate("*/assert_mediaconformance", MediaConformancePredicate.class);
			digester.addSetProperties("*/assert_mediaconformance");
			digester.addSetNext("*/assert_mediaconformance", "addChildPredicate");

			//<blacklist> with code, explanation and type children
			digester.addObjectCreate("verifier/containers/container/conformance/blacklist", ConformanceProfile.Blacklist.class);
			digester.addSetNext("verifier/containers/container/conformance/blacklist", "setBlacklist");
			digester.addBeanPropertySetter("verifier/containers/container/conformance/blacklist/code");
			digester.addBeanPropertySetter("verifier/containers/container/conformance/blacklist/explanation");
			digester.addBeanPropertySetter("verifier/containers/container/conformance/blacklist/type");
			
		//=========General Predicate Rules========
			digester.addObjectCreate("*/and", AndPredicate.class);
			digester.addSetNext("*/and", "addChildPredicate");
			
			digester.addObjectCreate("*/or", OrPredicate.class);
			digester.addSetNext("*/or", "addChildPredicate");
			
			digester.addObjectCreate("*/not", NotPredicate.class);
			digester.addSetNext("*/not", "addChildPredicate");
			
			digester.addObjectCreate("*/assert_ref", AssertReference.class);
			digester.addSetProperties("*/assert_ref");
			digester.addSetNext("*/assert_ref", "addChildPredicate");
			
		//=====verifier/containers/container/matchers=======================================
			// <matchers>
			//	<match type="" test="" />
			// </matchers>
			digester.addObjectCreate("verifier/containers/container/matchers", MatcherSet.class);
			digester.addSetNext("verifier/containers/container/matchers", "setMatcher");

			// <match...
			digester.addFactoryCreate("verifier/containers/container/matchers/match", MagicMatcher.class);
			// setTypeTest receives the type and test attribute values as its two arguments, in
			// that order, when the element ends.
			digester.addCallMethod("verifier/containers/container/matchers/match", "setTypeTest", 2);
			digester.addCallParam("verifier/containers/container/matchers/match", 0, "type");
			digester.addCallParam("verifier/containers/container/matchers/match", 1, "test");

			digester.addSetProperties("verifier/containers/container/matchers/match");
			
			//<submatch... 
			digester.addFactoryCreate("verifier/containers/container/matchers/match/submatch", MagicMatcher.class);
			digester.addCallMethod("verifier/containers/container/matchers/match/submatch", "setTypeTest", 2);
			digester.addCallParam("verifier/containers/container/matchers/match/submatch", 0, "type");
			digester.addCallParam("verifier/containers/container/matchers/match/submatch", 1, "test");
			digester.addSetProperties("verifier/containers/container/matchers/match/submatch");
			
			// Only now do the rules run against this stream, filling the shared Verifier.
			digester.parse(inputStream);

		}
		
		
		return verifier;
	}
}

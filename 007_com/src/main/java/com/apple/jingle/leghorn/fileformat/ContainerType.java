package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.fileformat.impl.ConformanceProfile;
import com.apple.jingle.leghorn.fileformat.impl.ContainerDescriber;
import com.apple.jingle.leghorn.fileformat.impl.ContainerVerifier;
import com.apple.jingle.leghorn.fileformat.impl.Predicate;
import com.apple.jingle.leghorn.fileformat.matcher.Matcher;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementations may return null from several accessors. UniformTypeIdentiferContainerTypeAdaptor
 * returns null for the verifier, describer, matcher, profile and assertions, and throws from
 * canHaveMultipleStreams. Code handling an arbitrary ContainerType therefore cannot assume these
 * are present. getAssertions is keyed by String while addAssertion takes only a Predicate, so the
 * implementation picks the key.
 */
public interface ContainerType {
	/**
	 *	@return		The name of this ContainerType instance
	 */
	public String getName();
	
	/**
	 *	@return		The UTIName for this ContainerType
	 */
	public String getUTITypeName();
	
	/**
	 *	@return		The mime type name for this ContainerType
	 */
	public String getMIMETypeName();
	
	/**
	 *	@return <code> true </code> if this <code> ContainerType </code>
	 *			has multiple format descriptions
	 */
	public boolean canHaveMultipleStreams();
	
	/**
	 *	@return			The list of valid extensions for files of this container type
	 */
	public List<String> getValidExtensions();
	
	/**
	 *	@return		A <code> ContainerVerifier </code> for this type of container
	 *	
	 *				Will return <code> null </code> if no ContainerVerifier has been associated
	 *				with this <code> ContainerType </code>
	 */
	public ContainerVerifier getContainerVerifier();
	
	/**
	 *	@return		The set of conformance profile names for this <code> ContainerType </code>
	 */
	public Set<String> getConformanceProfileNames();
	
	/**
	 *	@param conformanceProfileName	The name of the conformance profile
	 *
	 *	@return							The <code> ConformanceProfile </code> with the specified
	 *									<code> conformanceProfileName </code>
	 */
	public ConformanceProfile getConformanceProfile(String conformanceProfileName);
	
	/**
	 *	@return			A properly loaded describer for this container type
	 */
	public ContainerDescriber<?> getContainerDescriber();
	
	
	/**
	 *	@return 	A properly loaded matcher for matching file descriptions against
	 *				this ContainerType's Predicates
	 */
	public Matcher getMatcher();
	
	/**
	 *	@return 	The set of predicates associated with this container
	 */
	public Map<String, Predicate> getAssertions();

	/**
	 *	@param		assertion The Predicate to be added to this containers
	 *				set of assertions
	 */
	public void addAssertion(Predicate assertion);
}

/*
 * Describes a media file by running an external inspector executable, taken from the first of
 * three install locations that exists, under a timeout read from a system property. For the
 * "public.mpeg-2p" type it builds a multi-stream description keyed by track id, and each stream's
 * format name comes from its type attribute. Every other type gets a single-stream description
 * built from the first stream's type, or "unknown" if there is none. verifyContainerType runs
 * describe, reports any DescriptionException to an optional listener, and returns whether
 * describing succeeded.
 */
package com.apple.jingle.foghorn.fileformat.impl.types;

import com.apple.jingle.foghorn.media.MediaInspector;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.FormatDescription;
import com.apple.jingle.leghorn.fileformat.FormatType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerDescriberBase;
import com.apple.jingle.leghorn.fileformat.impl.ContainerVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.fileformat.impl.SlightlyMoreAdvancedContainerDescription;
import com.apple.jingle.leghorn.media.exceptions.InvalidMediaException;
import com.apple.jingle.leghorn.media.exceptions.TimeoutException;
import com.apple.jingle.locale.RFC4646Language;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlAnyTypeImpl;
import org.w3c.dom.Node;

public class OldMediaInspectorDescriberVerifier extends ContainerDescriberBase implements ContainerVerifier {
	
	public static long getTimeoutMillis() {
		// The property is read on every call, so a changed value applies to later descriptions.
		// The default of 7,200,000 ms is two hours.
		return Long.getLong("com.apple.jingle.contentbusinesslogic.fileformat.impl.types.OldMediaInspectorDescriberVerifier.timeoutMillis", 7200000L);
	}

	/**
	 * Describes the given container on the local disk.  The {@link DescriptionException#getCause()} will return a
	 * {@link InvalidMediaException} if the toolkit thought that the file was not a valid media type.
	 * @param container the file containing the container to describe
	 * @param type the user-defined type that will eventually be returned.
	 * @return a ContainerDescription of the given file.
	 */
	@Override
	public ContainerDescription describe(File container, ContainerType type) throws IOException, DescriptionException {
		try {
			String frameworkInspectorPath = "/Local/IS/Applications/MZVideoProcessor.woa/Contents/Library/Frameworks/MZG3Logic.framework/Resources/tools/MovieInspector";
			String jingleInspectorPath = new File(System.getenv("HOME"), "jingle/Jingle/MZG3Logic/Resources/tools/MovieInspector").getAbsolutePath();
			String globalInspectorPath = "/usr/local/bin/MovieInspector";
		
		
			MediaInspector mi = null;
			// The paths are checked in order, and the first one that exists wins, so the fixed
			// framework location takes priority over the home-relative and global ones.
			if (new File(frameworkInspectorPath).exists()) {
				mi = new MediaInspector(container, getTimeoutMillis(), frameworkInspectorPath);
			}
			else if (new File(jingleInspectorPath).exists()) {
				mi = new MediaInspector(container, getTimeoutMillis(), jingleInspectorPath);
			}
			else if (new File(globalInspectorPath).exists()) {
				mi = new MediaInspector(container, getTimeoutMillis(), globalInspectorPath);
			}
			else {
				// This is a RuntimeException, not a DescriptionException, so it passes through
				// both describe and verifyContainerType instead of returning false.
				throw new RuntimeException("Couldn't find MovieInspector executable installed at either \"" + frameworkInspectorPath + "\", \"" + jingleInspectorPath + "\", or \"" + globalInspectorPath + "\".");
			}
			
			// The multi-stream description is chosen only when the UTI string matches exactly.
			if (type.getUTITypeName().equals("public.mpeg-2p")) {
				// Each stream element under /container/streams becomes one format, identified by
				// the text of its track_id child.
				return new SlightlyMoreAdvancedContainerDescription(mi.getXMLDoc(), type, "/container/streams/stream", "./track_id/text()", new SlightlyMoreAdvancedContainerDescription.FormatDescriptionGenerator() {
					public FormatDescription getFormatDescriptionFromStream(final XmlObject streamNode, XmlObject containerNode) {
						return new FormatDescription() {
							public Node getDescriptionNode() { return streamNode.getDomNode(); }

							public RFC4646Language getLanguage() { return null; }

							public FormatType getType() {
								return new FormatType() {
									public String getName() {
										// The type is looked up each time getName is called, not
										// when the description is built. A stream with no type
										// attribute, or with more than one, fails only at that
										// point.
										XmlObject[] typeAttributes = streamNode.selectPath("./@type");
										if (typeAttributes.length != 1) {
											throw new RuntimeException("Unable to find a type for stream: "+streamNode);
										}
										return ((XmlAnyTypeImpl)((XmlAnyTypeImpl)typeAttributes[0])).stringValue();
									}
								
								};
							}

							public String getPresentableDescription() { return toString(); }
						
						};
					}				
				});
			}
			
			// XPath indexes start at 1, so stream[1] is the first stream. The inspector's XML is
			// parsed again here only to read that type.
			XmlObject[] streamTypes = XmlObject.Factory.parse(mi.getXMLDoc()).selectPath("/container/streams/stream[1]/@type");
			// If no stream has a type attribute, the description gets the placeholder type
			// "unknown".
			String type0 = (streamTypes.length < 1 ? "unknown" : ((XmlAnyTypeImpl)((XmlAnyTypeImpl)streamTypes[0])).stringValue());
			
			return new SingleStreamContainerDescription(mi.getXMLDoc(), type0, null, type);
		}
		catch (InvalidMediaException e) {
			// Inspector failures, timeouts and unparsable XML below are all wrapped as
			// DescriptionException, which verifyContainerType turns into a false result.
			throw new DescriptionException(e);
		}
		catch (TimeoutException e) {
			throw new DescriptionException(e);
		}
		catch (XmlException e) {
			throw new DescriptionException(e);
		}
	}
	
	/**
	 * Returns TRUE if the given containerLocator can be described correctly in the manner of the given type and FALSE otherwise.
	 * 
	 * @param aContainerLocator
	 * @param aContainerTypeHint
	 * @return
	 */
	public boolean verifyContainerType(File aContainerLocator, ContainerType aContainerTypeHint, ValidationListener aListener) throws IOException{
		// v becomes true only if describe returns normally. The returned description is discarded.
		boolean v = false;
		try {
			describe(aContainerLocator, aContainerTypeHint);
			v = true;
		}
		catch (DescriptionException e) {
			ValidationError ve = new ValidationError(e.getMessage());
			// The listener is optional. With null, a failure is reported only by the false return.
			if (aListener != null) {
				aListener.error(ve);
			}
		}
		
		return v;
	}	

	/**
	 * Returns the name of the tool that is used for verification.
	 */
	public String getToolName(){
		return "MovieInspector";
	}
	
	/**
	 * Returns the version of the tool that is used for verification.
	 */
	public String getToolVersion(){
		return "3I";
	}
}

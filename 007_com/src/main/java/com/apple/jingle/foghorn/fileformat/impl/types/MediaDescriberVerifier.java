package com.apple.jingle.foghorn.fileformat.impl.types;

import com.apple.jingle.foghorn.media.MediaInspector;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerDescriberBase;
import com.apple.jingle.leghorn.fileformat.impl.ContainerVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;
import com.apple.jingle.leghorn.media.exceptions.InvalidMediaException;
import com.apple.jingle.leghorn.media.exceptions.TimeoutException;

import java.io.File;
import java.io.IOException;

public class MediaDescriberVerifier extends ContainerDescriberBase implements ContainerVerifier {
	
	/**
	 * Read on every call, so a changed system property applies to the next describe. The default
	 * 7200000 ms is two hours.
	 */
	public static long getTimeoutMillis() {
		return Long.getLong("com.apple.jingle.contentbusinesslogic.fileformat.impl.types.MediaDescriberVerifier.timeoutMillis", 7200000L);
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
			MediaInspector mi = new MediaInspector(container, getTimeoutMillis());
			SimpleContainerDescription result = new SimpleContainerDescription();
			result.setDescriptionDocument(mi.getXMLDoc());
			// Set only when the inspector reports more than one stream.
			result.setHasMultipleStreams(mi.getStreamNodes().length > 1);
			result.setType(type);
			
			return result;
		}
		catch (InvalidMediaException e) {
			throw new DescriptionException(e);
		}
		catch (TimeoutException e) {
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
		// Any DescriptionException yields false and a ValidationError for the optional listener.
		// An IOException still propagates.
		boolean v = false;
		try {
			describe(aContainerLocator, aContainerTypeHint);
			v = true;
		}
		catch (DescriptionException e) {
			ValidationError ve = new ValidationError(e.getMessage());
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
		return "QTMovInspector";
	}
	
	/**
	 * Returns the version of the tool that is used for verification.
	 */
	public String getToolVersion(){
		return "3IHotfix";
	}
}

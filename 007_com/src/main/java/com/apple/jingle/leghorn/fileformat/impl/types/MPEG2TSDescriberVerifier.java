/*
 * Describes and verifies an MPEG-2 transport stream, always parsing the input as a TransportStream
 * without checking its first byte. describe(sdi, type) makes a ProgramStreamValidationContext from
 * the file name and delegates to the context-taking overload. That overload parses the stream and
 * passes the result to the transport-stream description generator. verifyContainerType runs the
 * same path with its own context and turns the recorded findings, or a DescriptionException, into
 * a boolean plus listener notifications.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.mpeg2.ProgramStreamValidationContext;
import com.apple.jingle.leghorn.mpeg2.ts.MPEG2TSDescriptionGenerator;
import com.apple.jingle.leghorn.mpeg2.ts.TransportStream;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.IOException;

import org.w3c.dom.Node;

public class MPEG2TSDescriberVerifier extends SeekableDataInputContainerDescriberVerifier
{
    /**
     * Public constant so the name can be read without an instance; getToolName returns it.
     */
    public static final String toolName = "Leghorn MPEG-2 Transport Stream Parser";
    
	@Override
	public ContainerDescription<Node> describe( final SeekableDataInput sdi, 
												final ContainerType type )
		throws IOException, DescriptionException
	{
		
	    ProgramStreamValidationContext ctx = new ProgramStreamValidationContext( sdi.getFileName() );
		return describe( ctx, sdi, type );
	}
	
	/**
	 * Parsing starts at the input's current position, because no seek or format check is made
	 * before the transport parser runs.
	 */
	public ContainerDescription<Node> describe( final LeghornValidationContext ctx,
	                                            final SeekableDataInput sdi, 
                                                final ContainerType type )
        throws IOException, DescriptionException
    {
        TransportStream transportStream = new TransportStream();
        transportStream.parse( ctx, sdi );
        return MPEG2TSDescriptionGenerator.generateDescription( ctx, transportStream, type );
    }

	@Override
	protected boolean
		verifyContainerType( final SeekableDataInput sdi, 
							 final ContainerType type, 
							 final ValidationListener listener )
		throws IOException
	{
		try
		{
			ProgramStreamValidationContext ctx = new ProgramStreamValidationContext( sdi.getFileName() );
			describe( ctx, sdi, type );
			
			if (null != listener)
			{
				ctx.notifyListener( listener );
			}
			
			// False when the context holds FILE_APPEARS_CORRUPT or MOV_CONTAINER_INCOMPATIBLE
			// findings; any other findings only reach the listener.
			return ! ctx.hasValidations( MediaValidationCode.FILE_APPEARS_CORRUPT, 
										 MediaValidationCode.MOV_CONTAINER_INCOMPATIBLE );
		}
		catch (DescriptionException e)
		{
			ValidationError error = null;
			
			// Exceptions without an attached error fall back to FILE_APPEARS_CORRUPT carrying the
			// message; IOException is left to propagate.
			if (e.getError() == null)
			{
				error = new ValidationError( e.getMessage(), MediaValidationCode.FILE_APPEARS_CORRUPT );
			}
			else
			{
				error = e.getError();
			}
			
			// With no listener, the error is dropped and only false is returned.
			if (listener != null)
			{
				listener.error( error );
			}
			
			return false;
		}
	}
	
	@Override
	public String getToolName()
	{
		return toolName;
	}

	@Override
	public String getToolVersion()
	{
		return Configuration.getVersion();
	}

    public static void main( String[] args )
        throws Exception
    {
        // Starts the command-line runner with this verifier under the MPEG-2 video type
        // identifier.
        ContainerContainerDescriberRunner.main( new MPEG2TSDescriberVerifier(), UniformTypeIdentifier.PUBLIC_MPEG_2_VIDEO, args );
    }
}

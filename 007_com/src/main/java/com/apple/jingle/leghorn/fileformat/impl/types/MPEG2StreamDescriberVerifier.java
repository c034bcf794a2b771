/*
 * Describes an MPEG-2 file as either a program stream or a transport stream, choosing the parser
 * from the file's first byte, and verifies the file by running that description and checking the
 * findings it records. Both public entry points lead into the context-taking describe. That method
 * parses into a ProgramStream or TransportStream model and hands it to the matching description
 * generator. verifyContainerType builds its own validation context, so the findings gathered
 * during parsing decide its result, and main exposes the class through the shared command-line
 * runner.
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
import com.apple.jingle.leghorn.mpeg2.MPEG2Constants;
import com.apple.jingle.leghorn.mpeg2.MPEG2PSDescriptionGenerator;
import com.apple.jingle.leghorn.mpeg2.ProgramStream;
import com.apple.jingle.leghorn.mpeg2.ProgramStreamValidationContext;
import com.apple.jingle.leghorn.mpeg2.ts.MPEG2TSDescriptionGenerator;
import com.apple.jingle.leghorn.mpeg2.ts.TransportStream;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

public class MPEG2StreamDescriberVerifier extends SeekableDataInputContainerDescriberVerifier
{
    private static final Logger logger = LoggerFactory.getLogger( MPEG2StreamDescriberVerifier.class );
    
	@Override
	public ContainerDescription<Node> describe( final SeekableDataInput sdi, 
												final ContainerType type )
		throws IOException, DescriptionException
	{
	    // The context is built from the file name plus this class's tool name and version before
	    // delegating. The same context type is used whichever stream kind is detected later.
	    ProgramStreamValidationContext ctx = new ProgramStreamValidationContext( sdi.getFileName(), 
	                                                                             getToolName(), 
	                                                                             getToolVersion() );		
		return describe( ctx, sdi, type );
	}
	
	/**
	 * Callers may pass their own context so that findings from parsing collect there. Reading the
	 * detection byte moves the input, so the stream is rewound before either parser runs.
	 */
	public ContainerDescription<Node> describe( final LeghornValidationContext ctx,
	                                            final SeekableDataInput sdi, 
                                                final ContainerType type )
        throws IOException, DescriptionException
    {
	    // A transport stream starts with the 0x47 sync byte
	    boolean isMPEG2TS = (sdi.readByte() == MPEG2Constants.TS_SYNC_WORD);
	    // Rewind so the chosen parser sees the stream from offset 0, including the byte just used
	    // for detection; without this, parsing would start one byte late.
	    sdi.seek( 0 );
	    ContainerDescription<Node> cd;
	    
	    // A file whose first byte is 0x47 takes the transport branch, and any other first byte,
	    // such as 0x00, is parsed as a program stream; no further check is made here.
	    if (! isMPEG2TS)
	    {
	        ProgramStream programStream = new ProgramStream();
	        programStream.parse( ctx, sdi );
	        cd = MPEG2PSDescriptionGenerator.generateDescription( ctx, programStream, type );
	    }
	    else
	    {
	        TransportStream transportStream = new TransportStream();
	        transportStream.parse( ctx, sdi );
	        cd = MPEG2TSDescriptionGenerator.generateDescription( ctx, transportStream, type );
	    }

	    return cd;
    }

	/**
	 * Returns true unless the context ends up holding FILE_APPEARS_CORRUPT or
	 * MOV_CONTAINER_INCOMPATIBLE findings; other findings are passed to the listener but do not
	 * change the result.
	 */
	@Override
	protected boolean
		verifyContainerType( final SeekableDataInput sdi, 
							 final ContainerType type, 
							 final ValidationListener listener )
		throws IOException
	{
		try
		{
			// A fresh context is made on each call, built from the file name alone, unlike the one
			// in describe(sdi, type).
			ProgramStreamValidationContext ctx = new ProgramStreamValidationContext( sdi.getFileName() );
			describe( ctx, sdi, type );
			
			// The listener is optional; with null, the caller only gets the boolean.
			if (null != listener)
			{
				ctx.notifyListener( listener );
			}
			
			return ! ctx.hasValidations( MediaValidationCode.FILE_APPEARS_CORRUPT, 
										 MediaValidationCode.MOV_CONTAINER_INCOMPATIBLE );
		}
		catch (DescriptionException e)
		{
			ValidationError error = null;
			
			// A DescriptionException with no attached error is reported as FILE_APPEARS_CORRUPT
			// using the exception's message; an IOException is not caught here and propagates to
			// the caller.
			if (e.getError() == null)
			{
				error = new ValidationError( e.getMessage(), MediaValidationCode.FILE_APPEARS_CORRUPT );
			}
			else
			{
				error = e.getError();
			}
			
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
		return "FoghornLeghorn MPEG-2 Program Stream Parser";
	}

	@Override
	public String getToolVersion()
	{
		return Configuration.getVersion();
	}

    public static void main( String[] args )
        throws Exception
    {
        // Runs the shared command-line runner with this verifier and the MPEG-2 video type
        // identifier, passing the arguments through unchanged.
        ContainerContainerDescriberRunner.main( new MPEG2StreamDescriberVerifier(), UniformTypeIdentifier.PUBLIC_MPEG_2_VIDEO, args );        
    }
}

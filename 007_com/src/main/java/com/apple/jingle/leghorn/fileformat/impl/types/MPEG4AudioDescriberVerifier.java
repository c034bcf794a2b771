/*
 * Describes and verifies MPEG-4 audio files. It parses them with MPEG4Parser set to the MPEG4Audio
 * file type, builds a Movie description, and wraps it in a container description through
 * PureJavaQuicktimeDescriberVerifier. A QuickTimeValidationContext collects findings during both
 * parsing and generation. verifyContainerType creates that context, runs describe, and forwards
 * the findings to an optional listener. It fails only on corrupt or incompatible findings or on a
 * DescriptionException, and main plugs the class into the command-line runner under the MPEG-4
 * audio type.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.MPEG4Parser;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.QuickTimeFile;
import com.apple.jingle.leghorn.quicktime.QuickTimeValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The "MPEG-4 Audio" naming follows UniformTypeIdentifier.PUBLIC_MPEG_4_AUDIO.
 */
public class MPEG4AudioDescriberVerifier extends SeekableDataInputContainerDescriberVerifier
{

	@Override
	public ContainerDescription<Node> describe( final SeekableDataInput sdi, 
                                                final ContainerType type )
        throws IOException, DescriptionException
    {
	    // The context carries the file name, tool name and version; verifyContainerType builds it
	    // the same way.
	    QuickTimeValidationContext ctx = new QuickTimeValidationContext( sdi.getFileName(), 
	                                                                     getToolName(), 
	                                                                     getToolVersion() );
	    
        return describe( ctx, sdi, type );
    }
	
	/**
	 * Takes a QuickTimeValidationContext rather than the general context type, since both the
	 * parser and MediaDescriptionGenerator are given this context.
	 */
	public ContainerDescription<Node> describe( final QuickTimeValidationContext ctx, 
	                                            final SeekableDataInput sdi, 
	                                            final ContainerType type )
		throws IOException, DescriptionException
	{
		// Parsing sits outside the try, so a RuntimeException thrown while parsing propagates as
		// is, while one thrown during description generation is wrapped.
		QuickTimeFile qtf = new MPEG4Parser( QuickTimeFile.Type.MPEG4Audio ).parseFile( ctx, sdi );

		try
        {
            Movie movie = MediaDescriptionGenerator.generateDescription( ctx, qtf );
            // Container description setup is shared through PureJavaQuicktimeDescriberVerifier's
            // static helper.
            return PureJavaQuicktimeDescriberVerifier.setupContainerDescription( type, movie );
        }
        catch (ParserConfigurationException e)
		{
			// XML configuration and parse failures during generation become DescriptionException,
			// so verifyContainerType reports them through its catch block instead of letting them
			// escape.
			throw new DescriptionException( e );
		}
		catch (SAXException e)
		{
			throw new DescriptionException( e );
		}
		catch (RuntimeException re)
		{
			// Runtime failures during generation are wrapped too, so verifyContainerType returns
			// false for them rather than throwing an unchecked exception.
			throw new DescriptionException( re );
		}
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
		    QuickTimeValidationContext ctx = new QuickTimeValidationContext( sdi.getFileName(), 
		                                                                     getToolName(), 
		                                                                     getToolVersion() );
			describe( ctx, sdi, type );
			
			if (null != listener)
			{
				ctx.notifyListener( listener );
			}
			
			// Passes only when neither FILE_APPEARS_CORRUPT nor MOV_CONTAINER_INCOMPATIBLE was
			// recorded; other findings are reported but still pass.
			return ! ctx.hasValidations( MediaValidationCode.FILE_APPEARS_CORRUPT, 
										 MediaValidationCode.MOV_CONTAINER_INCOMPATIBLE );
		}
		catch (DescriptionException e)
		{
			ValidationError error = null;
			
			// A wrapped exception without its own error is reported as FILE_APPEARS_CORRUPT using
			// the exception's message.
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
		return "FoghornLeghorn MPEG-4 Audio Parser";
	}

	@Override
	public String getToolVersion()
	{
		return Configuration.getVersion();
	}

    public static void main( String[] args )
        throws Exception
    {
        // Runs the shared command-line runner with this verifier under the MPEG-4 audio type
        // identifier.
        ContainerContainerDescriberRunner.main( new MPEG4AudioDescriberVerifier(), UniformTypeIdentifier.PUBLIC_MPEG_4_AUDIO, args );        
    }
}

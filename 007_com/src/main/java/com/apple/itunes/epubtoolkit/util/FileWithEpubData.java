package com.apple.itunes.epubtoolkit.util;

import com.apple.itunes.epubtoolkit.EPUBInfo;
import com.apple.itunes.epubtoolkit.EPUBInfoExtractor;
import com.apple.itunes.epubtoolkit.model.EPUBModel;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * An ePUB File with some commonly reused objects in it. Both speeds
 * up some common operations and takes care of the otherwise common
 * and painful task of cleaning up the unpacked ePUB directory.
 */
public class FileWithEpubData extends File {

    private static final long serialVersionUID = 1L;
  	private static final Logger log = Logger.getLogger( FileWithEpubData.class );

    private EPUBModel model;
    private EPUBInfo info;
    private File tempDir = null;

    /**
     * @param parent The containing directory.
     * @param child The filename within the containing directory.
     * 
     * @throws InitializationException Takes the exception and re-throws it as our type.
     */
    public FileWithEpubData(String parent, String child) throws InitializationException {
        // Construction unpacks the ePUB into a new temp directory and builds its model and info.
        // Any failure is wrapped in InitializationException.
        super(parent, child);
        
		EPUBInfoExtractor extractor = new EPUBInfoExtractor(this);

		try {
			// The directory is named after the file and holds the unpacked ePUB until cleanup.
			tempDir = FileUtilities.createTempDirectory(getName()+".", "unpacked");
			model = extractor.getModel(tempDir);
			info = extractor.extract(model);
		}
		catch (Exception e) {
            log.error( "Failure initializing FileWithEpubData: ", e );
            throw new InitializationException( "Initialization failure", e );
		}
	}
    
    /**
     * Just like the version with two strings but assumes the parent from our
     * unaltered parent
     * @param f
     * @throws InitializationException
     */
    public FileWithEpubData(File f) throws InitializationException {
        // A bare name has a null parent, which the two-string File constructor treats as no
        // parent.
        this( f.getParent(), f.getName() );
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#finalize()
     */
    @Override
    protected void finalize() throws Throwable {
        // Clean up first
        try {
            // Runs when the object is collected, so the temp directory can vanish once this object
            // is unreachable. Keep a reference while using getTempDir.
            this.cleanup();
        } catch( Throwable x ) {
            throw x;
        } finally {
            super.finalize();
        }
    }

    /**
     * Deletes the temp directory but keeps the reference, so later calls attempt the delete again.
     */
    public void cleanup() {
        if (tempDir != null) {
			FileUtilities.deleteRecursively(tempDir);
        }
    }
    
    /* (non-Javadoc)
     * @see java.io.File#delete()
     */
    @Override
    public boolean delete() {
        // Cleanup first
        cleanup();
        return super.delete();
    }

    /**
     * Exception class indicating a problem with the initialization of the File.
     */
    public static class InitializationException extends Exception {

        private static final long serialVersionUID = 1L;

        public InitializationException(String message, Exception cause)
        {
            super(message, cause);
        }
    }
    
    public EPUBModel getModel() {
        return model;
    }

    public EPUBInfo getInfo() {
        return info;
    }

    public File getTempDir() {
        return tempDir;
    }
}

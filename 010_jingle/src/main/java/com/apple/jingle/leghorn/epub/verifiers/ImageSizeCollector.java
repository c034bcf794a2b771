/*
 * Measures the pixel size of image files in an EPUB and keeps the ten largest by pixel area, then
 * reports them as one description message. shouldValidate picks image manifest items of at least
 * 3000 bytes whose detected type is JPEG, PNG, TIFF or GIF. validate reads each picked file's
 * width and height and passes them to addToList. The ranked list lives on the instance and grows
 * across validate calls, so the message covers every file this instance has measured.
 */
package com.apple.jingle.leghorn.epub.verifiers;

import com.apple.itunes.epubtoolkit.EPUBInfo;
import com.apple.itunes.epubtoolkit.EPUBInternalsValidationResult;
import com.apple.itunes.epubtoolkit.EPUBInternalsValidationRule;
import com.apple.jingle.leghorn.epub.beans.EPUBMessage;
import com.apple.jingle.leghorn.epub.beans.EPUBMessageInstance;
import com.apple.jingle.leghorn.epub.beans.EPUBMessageInstances;
import com.apple.jingle.leghorn.epub.beans.ObjectFactory;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerTypeFactory;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.FileImageInputStream;
import javax.imageio.stream.ImageInputStream;

public class ImageSizeCollector implements EPUBInternalsValidationRule {

    /**
     * Images are ranked by pixel area alone, while equals and hashCode also compare the dimensions
     * and the path.
     */
    private static class ImageWrapper implements Comparable<ImageWrapper>{
        private final int width;
        private final int height;
        private final long size;
        private final String filename;

        public ImageWrapper(int width, int height, String filename) {
            this.width = width;
            this.height = height;
            // The area is computed in longs because it can pass the int range: 50000 x 50000 =
            // 2500000000, which is above 2147483647.
            size = ((long)width) * ((long)height);
            this.filename = filename;
        }

        @Override
        public int compareTo(ImageWrapper o) {
            return Long.compare(size, o.size);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ImageWrapper that = (ImageWrapper) o;

            if (width != that.width) return false;
            if (height != that.height) return false;
            if (size != that.size) return false;
            return Objects.equals(filename, that.filename);
        }

        @Override
        public int hashCode() {
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (int) (size ^ (size >>> 32));
            result = 31 * result + (filename != null ? filename.hashCode() : 0);
            return result;
        }
    }
    private Verifier verifier;
    private ContainerTypeFactory typeFactory;
    /**
     * Kept sorted by area from largest to smallest and never longer than ten entries; only
     * addToList changes it.
     */
    private ArrayList<ImageWrapper> topten = new ArrayList<>();

    /**
     * A failure to build the default verifier becomes an unchecked exception, so no instance
     * exists without the type factory that shouldValidate needs.
     */
    public ImageSizeCollector()
    {
        try
        {
            this.verifier = Verifier.getDefaultVerifier();
            this.typeFactory = verifier.getContainerTypeFactory();
        }
        catch (VerifierBuilder.UnableToBuildVerifierException e)
        {
            throw new RuntimeException("Error building verifier for epub describers.", e);
        }
    }

    public boolean shouldValidate(File root, EPUBInfo.EPUBFile epubFile)
    {
        if(epubFile.isManifestItem()
                &&
                epubFile.getMediaType() != null
                &&
                epubFile.getMediaType().toLowerCase().startsWith("image")) {
            String path = epubFile.getPath();
            if(path != null){
                File ff = new File(root, path);
                // Files under 3000 bytes skip type detection; File.length() returns 0 for a
                // missing file, so missing paths are skipped here too.
                if(ff.length() < 3000){
                    return false;
                }
                try {
                    // If type detection throws UnknownTypeException, the file is left out instead
                    // of failing the rule.
                    ContainerType cType = typeFactory.getTypeForFile(ff);
                    String utiName = cType.getUTITypeName();
                    return ("public.jpeg".equals(utiName) || "public.png".equals(utiName) || "public.tiff".equals(utiName) || "public.gif".equals(utiName));
                } catch (UnknownTypeException e) {
                    return false;
                }
            }
        }
        return false;
    }
    @Override
    public boolean isFullePub() {
        return false;
    }

    /**
     * Each ImageIO reader registered for the file's suffix is tried in turn, each with a new
     * stream, and the first one that yields both dimensions is recorded. If the name has no
     * extension or every reader fails, nothing is recorded.
     */
    public void validate(File root, EPUBInfo.EPUBFile epubFile, EPUBInternalsValidationResult epubFileValidationResult)
    {
        File imageFile = new File(root, epubFile.getPath());
        String fileExtension = UniformTypeIdentifier.getFileExtension(imageFile.getName());

        if (fileExtension == null)
        {
            return;
        }

        fileExtension = fileExtension.substring(1);
        Iterator<ImageReader> imageReaders = ImageIO.getImageReadersBySuffix(fileExtension);
        ImageReader reader;

        while (imageReaders.hasNext())
        {
            reader = imageReaders.next();
            try (ImageInputStream inputStream = new FileImageInputStream(imageFile))
            {
                reader.setInput(inputStream);
                // Only the image at the reader's lowest index is measured, so a multi-image TIFF
                // or GIF counts once, with its first image's size.
                int width = reader.getWidth(reader.getMinIndex());
                int height = reader.getHeight(reader.getMinIndex());
                addToList(new ImageWrapper(width, height, epubFile.getPath()));
                // Stops at the first reader that succeeds; an IOException at any step moves on to
                // the next reader, and the finally block disposes every reader tried.
                break;
            }
            catch (IOException ignore)
            {
                // try the next reader
            }
            finally
            {
                reader.dispose();
            }
        }
    }
    
    /**
     * Walks down the list and, at the first entry with a smaller area, puts img there and carries
     * the displaced entry down. A carried entry that passes index 9 is dropped. Example: inserting
     * 40 into [50, 30, 20] swaps at index 1 and then index 2, and appends 20 at index 3, giving
     * [50, 40, 30, 20].
     */
    private void addToList(ImageWrapper img){
        // get(9) is read only when ten entries exist. An image no larger than the tenth is
        // ignored, and the strict comparisons put a new image after earlier ones of equal area.
        if(topten.size() < 10 || topten.get(9).compareTo(img) < 0){
            for(int x = 0;x < 10;x++){
                if(x == topten.size()){
                    topten.add(img);
                    return;
                }
                if(topten.get(x).compareTo(img) < 0){
                    ImageWrapper swap = topten.get(x);
                    topten.set(x, img);
                    img = swap;
                }
            }
        }
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public int getCode() {
        // This value is also the message number in getDescriptionMessage.
        return 1001;
    }

    @Override
    public Boolean ticketsRequired(EPUBInternalsValidationResult epubFileValidationResult) {
        return null;
    }

    /**
     * Returns null until an image has been recorded. After that it returns one message whose count
     * is the list size, with one instance per image from largest to smallest.
     */
    @Override
    public EPUBMessage getDescriptionMessage() {
        if(topten == null || topten.isEmpty()){
            return null;
        }
        ObjectFactory factory = new ObjectFactory();

        EPUBMessage message = factory.createEPUBMessage();
        EPUBMessageInstances messageTexts = factory.createEPUBMessageInstances();
        message.setMessageCount(new BigInteger("" + topten.size()));
        message.setMessageNumber(new BigInteger("" + getCode()));
        message.setMessageInstances(messageTexts);

        for(ImageWrapper iw : topten){
            EPUBMessageInstance messageText = factory.createEPUBMessageInstance();
            messageText.setFile(iw.filename);
            // The text gives area, then height, then width, so an 800 x 600 image gives "480000 ,
            // 600 , 800".
            messageText.setMessageText(iw.size + " , " + iw.height + " , " + iw.width);
            messageTexts.getMessageInstance().add(messageText);
        }

        return message;
    }
}

/*
 * Validation rule that finds the ten largest raster images in a publication by pixel area and
 * reports them. shouldValidate filters manifest images by size and detected type. validate reads
 * each image's dimensions through the default verifier's type factory and image description
 * generator. addToList keeps the topten list sorted from largest to smallest. The list lives on
 * the instance and grows across validate calls, so getDescriptionMessage reports what every
 * validated file contributed.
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
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;
import com.apple.jingle.leghorn.image.ImageDescriptionGenerator;
import com.apple.jingle.leghorn.jaxb.image.Height;
import com.apple.jingle.leghorn.jaxb.image.Image;
import com.apple.jingle.leghorn.jaxb.image.Width;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ImageSizeCollector implements EPUBInternalsValidationRule {

    private Verifier verifier;
    private ContainerTypeFactory typeFactory;
    /**
     * Sorted by area, largest first, with at most ten entries.
     */
    private ArrayList<ImageWrapper> topten;

    public ImageSizeCollector() {
        topten = new ArrayList<>();
        try {
            verifier = Verifier.getDefaultVerifier();
            typeFactory = verifier.getContainerTypeFactory();
        } catch (VerifierBuilder.UnableToBuildVerifierException ex) {
            // Construction fails outright when the default verifier cannot be built, so the rule
            // never runs without a type factory.
            throw new RuntimeException("Error building verifier for epub describers.", ex);
        }
    }

    @Override
    public boolean shouldValidate(File root, EPUBInfo.EPUBFile epFile) {
        // The media type is compared in lower case, so "Image/PNG" also passes this first test.
        if (epFile.isManifestItem() && (epFile.getMediaType() != null) && epFile.getMediaType().toLowerCase().startsWith("image")) {
            String path = epFile.getPath();
            if (path != null) {
                File ff = new File(root, path);
                if (ff.length() < 3000) {//If the file is less than 3k in size just let it go.
                    return false;
                }
                try {
                    // The detected content type decides the outcome, not the declared media type;
                    // only JPEG, PNG, TIFF and GIF are measured, and undetectable files are
                    // skipped.
                    ContainerType cType = typeFactory.getTypeForFile(ff);
                    String utiName = cType.getUTITypeName();
                    return "public.jpeg".equals(utiName) || "public.png".equals(utiName) || "public.tiff".equals(utiName) || "public.gif".equals(utiName);
                } catch (UnknownTypeException ex) {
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

    @Override
    public void validate(File root, EPUBInfo.EPUBFile epFile, EPUBInternalsValidationResult result) {
        if (typeFactory != null) {
            File ff = new File(root, epFile.getPath());
            try {
                ContainerType cType = typeFactory.getTypeForFile(ff);
                ValidationsCollector listener = new ValidationsCollector();
                try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(ff))) {
                    Image image = ImageDescriptionGenerator.generateDescription(bis, cType, listener);
                    if (image == null) {
                        String error = ff.getName() + " unknown error occured while parsing. Image is likely corrupt.";
                        // Only the first collected validation issue is added to the text, so the
                        // error stays one line per image.
                        if ((listener != null) && (listener.getValidationErrors().size() > 0)) {
                            error += ", it has these validation issues: " + listener.getValidationErrors().get(0);
                        }
                        result.getErrors().add(error);
                        return;
                    }
                    Height h = image.getHeight();
                    BigInteger height = null;
                    BigInteger width = null;
                    if (h != null) {
                        height = h.getValue();
                    }
                    Width w = image.getWidth();
                    if (w != null) {
                        width = w.getValue();
                    }
                    // Images missing either dimension are skipped silently, so every listed entry
                    // has both dimensions for getDescriptionMessage.
                    if ((height == null) || (width == null)) {
                        return;
                    }
                    // Area in pixels; for example, 1200 by 800 gives 960000, the value the list is
                    // ordered by.
                    BigInteger size = height.multiply(width);
                    addToList(new ImageWrapper(size, image, epFile.getPath()));
                }
            } catch (Exception ex) {
                // images that cannot be read are left out of the list
            }
        }
    }

    public List<ImageWrapper> getTopTen() {
        return topten;
    }

    private void addToList(ImageWrapper img) {
        // A new image enters while the list has fewer than ten entries, or when it is strictly
        // larger than the smallest of a full list. The loop walks down the list and swaps the new
        // image with each smaller entry, carrying the displaced one forward. With [900, 500, 100]
        // and 600, it swaps at 500 and 100 and then appends, giving [900, 600, 500, 100]. On a
        // full list the last displaced entry is dropped after index 9. An image equal in size to
        // an existing one is placed after it.
        if (topten.size() < 10 || topten.get(9).compareTo(img) < 0) {//Does the list need this object added to it?
            for (int x = 0; x < 10; x++) {
                if (x == topten.size()) {//the list is less than 10 items
                    topten.add(img);
                    break;
                } else if (topten.get(x).compareTo(img) < 0) {//is this the correct position for the img?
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
        return 1001;
    }

    @Override
    public Boolean ticketsRequired(EPUBInternalsValidationResult result) {
        return null;
    }

    @Override
    public EPUBMessage getDescriptionMessage() {
        // Returns null when no image was measured, so no message is produced.
        if (topten == null || topten.isEmpty()) {
            return null;
        }
        ObjectFactory factory = new ObjectFactory();
        EPUBMessage message = factory.createEPUBMessage();
        EPUBMessageInstances messageTexts = factory.createEPUBMessageInstances();
        message.setMessageCount(new BigInteger("" + topten.size()));
        message.setMessageNumber(new BigInteger("" + getCode()));
        message.setMessageInstances(messageTexts);
        for (ImageWrapper iw : topten) {
            EPUBMessageInstance messageText = factory.createEPUBMessageInstance();
            messageText.setFile(iw.filename);
            // Text reads "area , height , width", e.g. "960000 , 800 , 1200".
            messageText.setMessageText(iw.size + " , " + iw.image.getHeight().getValue().toString() + " , " + iw.image.getWidth().getValue().toString());
            messageTexts.getMessageInstance().add(messageText);
        }
        return message;
    }

    /**
     * Pairs an image description with its area and path; ordering uses only the area, while
     * equality compares the wrapped Image.
     */
    private class ImageWrapper implements Comparable<ImageWrapper> {

        private Image image;
        private BigInteger size;
        private String filename;

        public ImageWrapper(BigInteger size, Image image, String filename) {
            this.image = image;
            this.size = size;
            this.filename = filename;
        }

        @Override
        public int compareTo(ImageWrapper o) {
            return size.compareTo(o.size);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ImageWrapper) {
                return image.equals(((ImageWrapper) obj).image);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return size.hashCode();
        }
    }
}

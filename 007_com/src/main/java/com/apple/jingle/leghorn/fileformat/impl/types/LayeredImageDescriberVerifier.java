/*
 * Verifies and describes layered image files. verifyContainerType reads the whole input into
 * memory, builds and validates an LSRFile, and stores it in the lsrFile field. describe relies on
 * that stored file, so it always verifies first. It then walks the layers and each layer's
 * image-set entries, building an Lsr JAXB tree in which the file, layer and image-set JSON are
 * wrapped as CDATA text. Each entry's image bytes are described through ImageDescriptionGenerator,
 * using a type chosen from the entry's file extension, and the finished tree is marshalled to a
 * DOM Node.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.asset.lsr.ImageSet.Entry;
import com.apple.its.asset.lsr.ImageStackLayer;
import com.apple.its.asset.lsr.LSRException;
import com.apple.its.asset.lsr.LSRFile;
import com.apple.its.asset.lsr.io.ImageBuffer;
import com.apple.its.asset.lsr.json.Contents;
import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.itunes.epubtoolkit.util.FileUtilities;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;
import com.apple.jingle.leghorn.image.ImageDescriptionGenerator;
import com.apple.jingle.leghorn.jaxb.image.ImageEntry;
import com.apple.jingle.leghorn.jaxb.image.ImageLayer;
import com.apple.jingle.leghorn.jaxb.image.ImageSet;
import com.apple.jingle.leghorn.jaxb.image.Json;
import com.apple.jingle.leghorn.jaxb.image.Lsr;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import org.w3c.dom.Node;

public class LayeredImageDescriberVerifier extends SeekableDataInputContainerDescriberVerifier {

    public static final String CDATA_PREFIX = "<![CDATA[";
    public static final String CDATA_SUFFIX = "]]>";
    /**
     * The only UTI that verifyContainerType accepts; it must match exactly.
     */
    public static final String uti = "public.lsr";

    /**
     * Created on first use by getVerifier and reused after that.
     */
    private Verifier verifier;
    /**
     * Set by each successful verifyContainerType and read by describe, so describe always works on
     * the file from the most recent verification on this instance.
     */
    private LSRFile lsrFile;

    @Override
    public String getToolName() {
        return "FoghornLeghorn LSR Describer";
    }

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }

    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type)
            throws DescriptionException {
        ValidationsCollector listener = new ValidationsCollector();
        SimpleContainerDescription containerDescription = new SimpleContainerDescription();

        try {
            // A failed verification produces a DescriptionException whose message lists every
            // collected error's user string, one per line.
            if (!verifyContainerType(sdi, type, listener)) {
                throw new DescriptionException(collectErrors(listener));
            }

            Lsr lsr = new Lsr();
            lsr.setFilename(sdi.getFileName());

            Contents jsonContents = lsrFile.createJson();
            Json topLevelJson = new Json();
            lsr.setJson(topLevelJson);
            topLevelJson.setValue(jsonText(jsonContents.toString()));

            for (ImageStackLayer layer : lsrFile) {
                describe(lsr, layer);
            }

            containerDescription.setDescriptionDocument(JaxbMarshallingUtility.toNode(lsr));
            return containerDescription;

        } catch (DescriptionException e) {
            throw e;
        } catch (Exception e) {
            throw new DescriptionException(e);
        }
    }

    /**
     * Adds one ImageLayer per layer, named after the layer and carrying the layer's own JSON.
     */
    private void describe(Lsr lsrElement, ImageStackLayer layer)
            throws UnknownTypeException, VerifierBuilder.UnableToBuildVerifierException, IOException {
        ImageLayer imageLayer = new ImageLayer();
        lsrElement.getImageLayer().add(imageLayer);
        imageLayer.setFilename(layer.name());

        Json layerJson = new Json();
        imageLayer.setJson(layerJson);
        layerJson.setValue(jsonText(layer.createJSON().toString()));

        ImageSet imageSetElement = new ImageSet();
        imageLayer.setImageSet(imageSetElement);
        // The image set's JSON is computed once per layer and copied into every entry, so each
        // ImageEntry in a layer holds the whole set's JSON, not JSON specific to that entry.
        String entryJson = layer.getImageSet().getContents().toString();

        for (Entry entry : layer.getImageSet()) {
            describe(imageSetElement, entry, entryJson);
        }
    }

    private void describe(ImageSet imageSetElement, Entry entry, String json)
            throws UnknownTypeException, VerifierBuilder.UnableToBuildVerifierException, IOException {
        ImageEntry imageEntry = new ImageEntry();
        imageSetElement.getImageEntry().add(imageEntry);
        Json imageEntryJson = new Json();
        imageEntry.setJson(imageEntryJson);
        imageEntryJson.setValue(jsonText(json));

        describeSingleEntry(imageEntry, entry);
    }

    private void describeSingleEntry(ImageEntry imageEntry, Entry entry)
            throws UnknownTypeException, VerifierBuilder.UnableToBuildVerifierException, IOException {
        // The container type comes from the entry's file extension, looked up through the default
        // verifier's type factory.
        ContainerType type = getVerifier().getContainerTypeFactory()
                .getTypeForExtension(FileUtilities.fileExtension(entry.filename()));
        // Copies the entry's bytes into an in-memory input named after the entry, so the generator
        // sees the entry's file name.
        byte[] imageBytes = entry.imageBuffer().toBytes();
        ByteArraySeekableDataInput sdi = new ByteArraySeekableDataInput(imageBytes, imageBytes.length);
        sdi.setFileName(entry.filename());
        try {
            // Writes the description directly into imageEntry instead of returning a separate
            // object.
            ImageDescriptionGenerator.generateDescription(sdi, type, imageEntry);
        } finally {
            if (sdi != null) {
                sdi.close();
            }
        }
    }

    private String jsonText(String jsonContent) {
        return CDATA_PREFIX + jsonContent + CDATA_SUFFIX;
    }

    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener)
            throws IOException {
        // A wrong UTI fails before any bytes are read, and lsrFile keeps its previous value.
        if (!uti.equals(type.getUTITypeName())) {
            listener.error(new ValidationError("Invalid uti for lir file: " + type.getUTITypeName()));
            return false;
        }
        try {
            // Loads the entire input into memory, so its length must fit in an int.
            byte[] imageBytes = new byte[(int)sdi.length()];
            sdi.readFully(imageBytes);
            lsrFile = new LSRFile(imageBytes, ImageBuffer.Strategy.heap);
            lsrFile.validate();
        } catch (LSRException e) {
            listener.error(new ValidationError("Invalid layered image: " + sdi.getFileName() + ". " + e.getMessage(),
                    MediaValidationCode.IMG_BAD_DATA));
            return false;
        }
        return true;
    }

    /**
     * Joins only the errors, each followed by a newline; warnings and infos are left out.
     */
    private String collectErrors(ValidationsCollector collector) {
        StringBuilder builder = new StringBuilder();
        for (ValidationError error : collector.getValidationErrors()) {
            builder.append(error.getUserString()).append("\n");
        }
        return builder.toString();
    }

    private Verifier getVerifier() throws VerifierBuilder.UnableToBuildVerifierException {
        if (verifier == null) {
            verifier = Verifier.getDefaultVerifier();
        }
        return verifier;
    }
}

/*
 * Produces image descriptions from image data: it picks a format parser by the container's type
 * name ("public.jpeg", "public.png" or "public.gif"), runs it over the bytes and copies its
 * ImageDescription into a JAXB Image, an ImageEntry holding an Image with a file name, or an image
 * added to a LirDocument. JPEG and PNG parsers are driven by pull loops, where the parser's state
 * says how many bytes it wants next and the loop reads them in chunks of at most 1000 and hands
 * each to didRead, which returns the next state. Each parse takes a SeekableDataInput rewound to
 * its start, a BufferedInputStream read from its current position, or a URI opened and closed
 * inside the method. GIF yields only width and height; the two Image-returning dispatchers give
 * TIFF an empty Image, and every dispatcher returns null for types it does not name.
 */
package com.apple.jingle.leghorn.image;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.image.gif.GIFParser;
import com.apple.jingle.leghorn.image.jpeg.JPEGParser;
import com.apple.jingle.leghorn.image.jpeg.ParserState;
import com.apple.jingle.leghorn.image.beans.LirDocument;
import com.apple.jingle.leghorn.image.png.PNGParser;
import com.apple.jingle.leghorn.jaxb.image.AlphaChannel;
import com.apple.jingle.leghorn.jaxb.image.ColorMap;
import com.apple.jingle.leghorn.jaxb.image.ColorSpace;
import com.apple.jingle.leghorn.jaxb.image.Height;
import com.apple.jingle.leghorn.jaxb.image.Image;
import com.apple.jingle.leghorn.jaxb.image.ImageEntry;
import com.apple.jingle.leghorn.jaxb.image.SamplePrecision;
import com.apple.jingle.leghorn.jaxb.image.Width;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;

public class ImageDescriptionGenerator
{
    /**
     * Dispatch uses exact string equality, so a type name differing in case or spelling falls
     * through to null.
     */
    public static Image generateDescription(SeekableDataInput sdi, ContainerType type, ValidationListener errors) throws IOException
    {
        String utiTypeName = type.getUTITypeName();
        if (utiTypeName.equals("public.jpeg"))
        {
            return ImageDescriptionGenerator.generateDescription(ImageDescriptionGenerator.parseJPEG(sdi));
        }
        else if (utiTypeName.equals("public.png"))
        {
            return ImageDescriptionGenerator.generateDescription(ImageDescriptionGenerator.parsePNG(sdi));
        }
        else if (utiTypeName.equals("public.tiff"))
        {
            return ImageDescriptionGenerator.generateTIFFDescription();
        }
        else if (utiTypeName.equals("public.gif"))
        {
            return ImageDescriptionGenerator.generateGIFDescription(ImageDescriptionGenerator.parseGIF(sdi));
    	}

    	return null;
    }

    /**
     * Same dispatch but fills the caller's ImageEntry and tags it with the input's file name; TIFF
     * is not handled here and returns null like any other unnamed type.
     */
    public static ImageEntry generateDescription(SeekableDataInput sdi, ContainerType type, ImageEntry entry) throws IOException
    {
        String utiTypeName = type.getUTITypeName();
        if (utiTypeName.equals("public.jpeg"))
        {
            return ImageDescriptionGenerator.generateDescription(ImageDescriptionGenerator.parseJPEG(sdi), sdi.getFileName(), entry);
        }
        else if (utiTypeName.equals("public.png"))
        {
            return ImageDescriptionGenerator.generateDescription(ImageDescriptionGenerator.parsePNG(sdi), sdi.getFileName(), entry);
        }
        else if (utiTypeName.equals("public.gif"))
        {
            return ImageDescriptionGenerator.generateGIFDescription(ImageDescriptionGenerator.parseGIF(sdi), sdi.getFileName(), entry);
    	}

    	return null;
    }

    /**
     * Adds the description of the image to the archive description lir, tagged with the input's
     * file name. JPEG, PNG and GIF only; any other type adds nothing and returns null.
     */
    public static com.apple.jingle.leghorn.image.beans.Image generateDescription(SeekableDataInput sdi, ContainerType type, LirDocument.Lir lir) throws IOException
    {
        String utiTypeName = type.getUTITypeName();
        ImageDescription imageDescription;
        if (utiTypeName.equals("public.jpeg"))
        {
            imageDescription = ImageDescriptionGenerator.parseJPEG(sdi).imageDescription();
        }
        else if (utiTypeName.equals("public.png"))
        {
            imageDescription = ImageDescriptionGenerator.parsePNG(sdi).imageDescription();
        }
        else if (utiTypeName.equals("public.gif"))
        {
            imageDescription = ImageDescriptionGenerator.parseGIF(sdi).imageDescription();
        }
        else
        {
            return null;
        }

        // The image element is added to lir before the description is checked, so a null
        // description still leaves an element carrying only the file name.
        com.apple.jingle.leghorn.image.beans.Image image = lir.addNewImage();
        image.setFilename(sdi.getFileName());
        if (null != imageDescription)
        {
            image.addNewHeight().setBigIntegerValue(BigInteger.valueOf(imageDescription.getHeight()));
            image.addNewWidth().setBigIntegerValue(BigInteger.valueOf(imageDescription.getWidth()));
            // GIF keeps to height and width, as generateGIFDescription does; the two flags are
            // stored as the strings "true" or "false".
            if (!utiTypeName.equals("public.gif"))
            {
                image.addNewSamplePrecision().setBigIntegerValue(BigInteger.valueOf(imageDescription.getSamplePrecision()));
                image.setColorSpace(imageDescription.getColorSpace());
                image.setAlphaChannel(String.valueOf(imageDescription.getAlphaChannel()));
                image.setColorMap(String.valueOf(imageDescription.getColorMap()));
            }
        }
        return image;
    }

    /**
     * Stream form of the Image dispatch; the JPEG and PNG parsers read from the stream's current
     * position, so the caller must place it at the image's first byte.
     */
    public static Image generateDescription(BufferedInputStream bis, ContainerType type, ValidationListener errors) throws IOException
    {
        String utiTypeName = type.getUTITypeName();
        if (utiTypeName.equals("public.jpeg"))
        {
            return ImageDescriptionGenerator.generateDescription(ImageDescriptionGenerator.parseJPEG(bis));
        }
        else if (utiTypeName.equals("public.png"))
        {
            return ImageDescriptionGenerator.generateDescription(ImageDescriptionGenerator.parsePNG(bis));
        }
        else if (utiTypeName.equals("public.tiff"))
        {
            return ImageDescriptionGenerator.generateTIFFDescription();
        }
        else if (utiTypeName.equals("public.gif"))
        {
            return ImageDescriptionGenerator.generateGIFDescription(ImageDescriptionGenerator.parseGIF(bis));
    	}

    	return null;
    }

    /**
     * Rewinds to the start, then feeds the parser until its state is bad or done. A request of -1
     * means the parser takes whatever comes next, one buffer per pass; any other request is read
     * in full in chunks of at most 1000, e.g. 2500 as 1000, 1000 and 500, before the outer loop
     * checks the state again.
     */
    public static JPEGParser parseJPEG(SeekableDataInput sdi) throws IOException
    {
        sdi.seek(0);

        JPEGParser parser = new JPEGParser();
        ParserState currentState = parser.initialize();
        byte[] b = new byte[1000];

        while (currentState.isGood() && !currentState.isDone())
        {
            int totalBytesRead = 0;
            int bytesToRead = currentState.getNumBytesToRead();
            int bytesRead;

            do
            {
                // With bytesToRead at -1, totalBytesRead stays 0 and 0 < -1 is false, so the inner
                // loop runs once and the new state is checked after every chunk.
                if (bytesToRead == -1)
                {
                    // Remaining bytes capped at the buffer size, e.g. 300 left reads 300; with 0
                    // left bytesRead becomes -1, nothing is read and the parser is told the input
                    // has ended.
                    long howManyBytesToRead = (sdi.length() - sdi.getFilePointer()) < b.length ? (sdi.length() - sdi.getFilePointer()) : b.length;
                    // The parser is handed what was read; -1 only once the input has ended.
                    bytesRead = howManyBytesToRead > 0 ? (int)howManyBytesToRead : -1;
                    if (bytesRead > 0)
                    {
                        sdi.readFully(b, 0, bytesRead);
                    }
                }
                else
                {
                    int len = ((bytesToRead - totalBytesRead) > b.length) ? b.length : bytesToRead - totalBytesRead;
                    sdi.readFully(b, 0, len);

                    bytesRead = len;
                    totalBytesRead += bytesRead;

                    if (bytesRead == -1)
                    {
                        // fatal error
                        throw new IOException("This file is instructing me to read past the end of the file. This is a fatal error.");
                    }
                }

                // Each chunk's state is kept, but within a fixed-size request only the state after
                // the last chunk decides whether the outer loop goes on.
                currentState = parser.didRead(b, 0, bytesRead);
            }
            while ((totalBytesRead < bytesToRead) && bytesRead != -1);
        }

        return parser;
    }

    /**
     * Same feed loop over a stream, without rewinding. In -1 mode read may return fewer than 1000
     * bytes, and its -1 at end of stream is passed to didRead as the end signal; in fixed mode a
     * short read only adds passes, and reaching end of stream before the count throws.
     */
    public static JPEGParser parseJPEG(BufferedInputStream bis) throws IOException
    {
        JPEGParser parser = new JPEGParser();
        ParserState currentState = parser.initialize();
        byte[] b = new byte[1000];

        while (currentState.isGood() && !currentState.isDone())
        {
            int totalBytesRead = 0;
            int bytesToRead = currentState.getNumBytesToRead();
            int bytesRead;

            do
            {
                if (bytesToRead == -1)
                {
                    bytesRead = bis.read(b);
                }
                else
                {
                    int len = ((bytesToRead - totalBytesRead) > 1000) ? 1000 : bytesToRead - totalBytesRead;

                    bytesRead = bis.read(b, 0, len);

                    totalBytesRead += bytesRead;

                    if (bytesRead == -1)
                    {
                        // fatal error
                        throw new IOException("This file is instructing me to read past the end of the file. This is a fatal error.");
                    }
                }

                currentState = parser.didRead(b, 0, bytesRead);
            }
            while ((totalBytesRead < bytesToRead) && bytesRead != -1);
        }

        return parser;
	}

    /**
     * Opens the URI's input here and closes it in finally, even when parsing throws; the loop
     * matches the seekable form apart from the rewind, and error messages carry the URI path.
     */
    public static JPEGParser parseJPEG(URI u) throws IOException
    {
        JPEGParser parser = new JPEGParser();

        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(u);
        try
        {
            ParserState currentState = parser.initialize();
            byte[] b = new byte[1000];
            while (currentState.isGood() && !currentState.isDone())
            {
                int totalBytesRead = 0;
                int bytesToRead = currentState.getNumBytesToRead();
                int bytesRead;
                do
                {
                    if (bytesToRead == -1)
                    {
                        long howManyBytesToRead = Math.min(sdi.length() - sdi.getFilePointer(), b.length);
                        bytesRead = howManyBytesToRead > 0 ? (int)howManyBytesToRead : -1;
                        if (bytesRead > 0)
                        {
                            sdi.readFully(b, 0, bytesRead);
                        }
                    }
                    else
                    {
                        int len = ((bytesToRead - totalBytesRead) > b.length) ? b.length : bytesToRead - totalBytesRead;
                        sdi.readFully(b, 0, len);
                        bytesRead = len;
                        totalBytesRead += bytesRead;
                        if (bytesRead == -1)
                        {
                            // fatal error
                        	throw new IOException("This file (" + u.getPath() + ") is instructing me to read past the end of the file. This is a fatal error.");
                        }
                    }

                    currentState = parser.didRead(b, 0, bytesRead);

                } while (totalBytesRead < bytesToRead && bytesRead != -1);
            }
        }
        finally
        {
        	sdi.close();
        }

        return parser;
    }

    /**
     * PNG states add a skip count, honored before each read; skipBytes may skip fewer than asked,
     * so it repeats until the count is passed and throws on a non-positive result. Each chunk is
     * the parser's outstanding count, getNumBytesToRead minus getBytesRead, capped at 1000, and
     * the loop condition takes the count from the newest state, so the parser can change its
     * request between chunks.
     */
    public static PNGParser parsePNG(SeekableDataInput sdi) throws IOException
    {
        sdi.seek(0);

        PNGParser parser = new PNGParser(true);
        com.apple.jingle.leghorn.image.png.ParserState currentState = parser.initialize();
        byte[] b = new byte[1000];

        while (currentState.isGood() && !currentState.isDone())
        {
            long bytesSkipped = 0;
            while (bytesSkipped < currentState.getNumBytesToSkip())
            {
                int skipped = sdi.skipBytes((int)(currentState.getNumBytesToSkip() - bytesSkipped));
                if (skipped <= 0)
                {
                    // fatal error
                    throw new IOException("This file is instructing me to read past the end of the file. This is a fatal error.");
                }
                bytesSkipped += skipped;
            }

            int totalBytesRead = 0;
            do
            {
                // When the state asks for 0 bytes the do-while still hands didRead one empty
                // chunk.
                int bytesRead = ((currentState.getNumBytesToRead() - currentState.getBytesRead()) > b.length) ?
                        b.length : currentState.getNumBytesToRead() - currentState.getBytesRead();
                sdi.readFully(b, 0, bytesRead);
                totalBytesRead += bytesRead;
                if (bytesRead == -1)
                {
                    // fatal error
                    throw new IOException("This file is instructing me to read past the end of the file. This is a fatal error.");
                }

                currentState = parser.didRead(b, 0, bytesRead);
            }
            while (totalBytesRead < currentState.getNumBytesToRead() && currentState.isGood());
        }

        return parser;
	}

    public static PNGParser parsePNG(BufferedInputStream bis) throws IOException
    {
        // Same skip-then-read protocol as the seekable form, on a stream from its current
        // position.
        PNGParser parser = new PNGParser(true);
        com.apple.jingle.leghorn.image.png.ParserState currentState = parser.initialize();
        byte[] b = new byte[1000];

        while (currentState.isGood() && !currentState.isDone())
        {
            long bytesSkipped = 0;
            while (bytesSkipped < currentState.getNumBytesToSkip())
            {
                long skipped = bis.skip(currentState.getNumBytesToSkip() - bytesSkipped);
                // skip may return 0 without the stream having ended, so a single read() tells the
                // two cases apart: end of stream throws, otherwise the byte just read counts as
                // one skipped.
                if (skipped <= 0)
                {
                    if (bis.read() == -1)
                    {
                        // fatal error
                        throw new IOException("This file is instructing me to read past the end of the file. This is a fatal error.");
                    }
                    skipped = 1;
                }
                bytesSkipped += skipped;
            }

            int totalBytesRead = 0;
            do
            {
                // Unlike the seekable form, read may return fewer than len bytes; totalBytesRead
                // counts what actually arrived.
                int len = ((currentState.getNumBytesToRead() - currentState.getBytesRead()) > b.length) ?
                        b.length : currentState.getNumBytesToRead() - currentState.getBytesRead();

                int bytesRead = bis.read(b, 0, len);
                totalBytesRead += bytesRead;
                if (bytesRead == -1)
                {
                    // fatal error
                    throw new IOException("This file is instructing me to read past the end of the file. This is a fatal error.");
                }

                currentState = parser.didRead(b, 0, bytesRead);
            }
            while (totalBytesRead < currentState.getNumBytesToRead() && currentState.isGood());
        }

        return parser;
    }

    /**
     * Opens the URI's input here and closes it in finally; otherwise as the seekable form, with
     * the URI path in error messages.
     */
    public static PNGParser parsePNG(URI u) throws IOException
    {
        PNGParser parser = new PNGParser(true);
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(u);

        try
        {
            com.apple.jingle.leghorn.image.png.ParserState currentState = parser.initialize();
            byte[] b = new byte[1000];

            while (currentState.isGood() && !currentState.isDone())
            {
                long bytesSkipped = 0;
                while (bytesSkipped < currentState.getNumBytesToSkip())
                {
                    int skipped = sdi.skipBytes((int)(currentState.getNumBytesToSkip() - bytesSkipped));
                    if (skipped <= 0)
                    {
                        // fatal error
                        throw new IOException("This file (" + u.getPath() + ") is instructing me to read past the end of the file. This is a fatal error.");
                    }
                    bytesSkipped += skipped;

                }

                int totalBytesRead = 0;
                do
                {
                    int bytesRead = (currentState.getNumBytesToRead() - currentState.getBytesRead()) > b.length ?
                            b.length : currentState.getNumBytesToRead() - currentState.getBytesRead();
                    sdi.readFully(b, 0, bytesRead);
                    totalBytesRead += bytesRead;

                    if (bytesRead == -1)
                    {
                        // fatal error
                        throw new IOException("This file (" + u.getPath() + ") is instructing me to read past the end of the file. This is a fatal error.");
                    }

                    currentState = parser.didRead(b, 0, bytesRead);
                }
                while (totalBytesRead < currentState.getNumBytesToRead() && currentState.isGood());
            }
        }
        finally
        {
        	sdi.close();
        }

        return parser;
    }

    /**
     * A null description leaves image unchanged; unset values of -1 are written as -1.
     */
    private static void addHeightAndWidth(ImageDescription imageDescription, Image image)
    {
        if (null != imageDescription)
        {
            Height height = new Height();
            height.setValue(BigInteger.valueOf(imageDescription.getHeight()));
            image.setHeight(height);

            Width width = new Width();
            width.setValue(BigInteger.valueOf(imageDescription.getWidth()));
            image.setWidth(width);
        }
    }

    /**
     * Sets all six properties, height and width through addHeightAndWidth.
     */
    private static void addDescription(ImageDescription imageDescription, Image image)
    {
        if (null != imageDescription)
        {
            addHeightAndWidth(imageDescription, image);

            SamplePrecision samplePrecision = new SamplePrecision();
            samplePrecision.setValue(BigInteger.valueOf(imageDescription.getSamplePrecision()));
            image.setSamplePrecision(samplePrecision);

            ColorSpace colorSpace = new ColorSpace();
            colorSpace.setValue(imageDescription.getColorSpace());
            image.setColorSpace(colorSpace);

            AlphaChannel alphaChannel = new AlphaChannel();
            alphaChannel.setValue(imageDescription.getAlphaChannel());
            image.setAlphaChannel(alphaChannel);

            ColorMap colorMap = new ColorMap();
            colorMap.setValue(imageDescription.getColorMap());

            image.setColorMap(colorMap);
        }
    }

    /**
     * Returns a new Image even when the parser has no description, which then has no properties
     * set.
     */
    public static Image generateDescription(ParseableImageDescription parseableImageDescription)
    {
        Image image = new Image();
            
        ImageDescription imageDescription = parseableImageDescription.imageDescription();

        addDescription(imageDescription, image);

        return image;
    }

    /**
     * Attaches the new Image to the caller's entry before filling it, and returns that same entry.
     */
    public static ImageEntry generateDescription(
            ParseableImageDescription parseableImageDescription, String filename, ImageEntry entry)
    {
        Image image = new Image();
        entry.setImage(image);
        image.setFilename(filename);

        ImageDescription imageDescription = parseableImageDescription.imageDescription();

        addDescription(imageDescription, image);

        return entry;
    }

    /**
     * No TIFF parser runs; the result is an Image with no properties.
     */
    public static Image generateTIFFDescription()
    {
        return new Image();
    }

    /**
     * GIF parsing is one parse call, not the chunked feed loop used for JPEG and PNG.
     */
    public static GIFParser parseGIF(SeekableDataInput seekableDataInput)
    {
        GIFParser gifParser = new GIFParser();
        gifParser.parse(seekableDataInput);
        return gifParser;
    }

    public static GIFParser parseGIF(BufferedInputStream bufferedInputStream)
    {
        GIFParser gifParser = new GIFParser();
        gifParser.parse(bufferedInputStream);
        return gifParser;
    }

    /**
     * Only height and width are copied for GIF; sample precision, color space and both flags stay
     * unset.
     */
    public static Image generateGIFDescription(ParseableImageDescription parseableImageDescription)
    {
    	// TODO: stuff the xml doc with data

    	Image image = new Image();

        ImageDescription imageDescription = parseableImageDescription.imageDescription();

        addHeightAndWidth(imageDescription, image);

        return image;
    }

    /**
     * Like the ImageEntry form for JPEG and PNG, but copies only height and width.
     */
    public static ImageEntry generateGIFDescription(
            ParseableImageDescription parseableImageDescription, String filename, ImageEntry entry)
    {
        Image image = new Image();
        entry.setImage(image);

        image.setFilename(filename);

        ImageDescription imageDescription = parseableImageDescription.imageDescription();

        addHeightAndWidth(imageDescription, image);

        return entry;
    }
}

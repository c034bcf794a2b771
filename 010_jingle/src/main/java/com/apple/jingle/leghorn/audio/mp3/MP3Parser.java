package com.apple.jingle.leghorn.audio.mp3;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.media.filevalidationcontext.MP3ValidationContext;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.BitReader;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.tika.Tika;
import org.apache.tika.exception.TikaException;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.mime.MimeTypes;
import org.apache.tika.parser.ParseContext;
import org.apache.tika.parser.mp3.Mp3Parser;
import org.apache.tika.sax.BodyContentHandler;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 *
 * Parses MP3 files using the Apache Tika framework.
 *
 */

public class MP3Parser
{

    public static void main(String[] args) throws IOException, DescriptionException, TikaException, SAXException, URISyntaxException, JAXBException
    {
        if(args.length != 1)
            usage();
        else
        {
            MP3Parser parser = new MP3Parser();
            File file = new File(args[0]);
            LeghornValidationContext ctx = new MP3ValidationContext(args[0]);
            MP3File mp3File = parser.parseFile(ctx, file);
            if(mp3File == null)
                System.out.println(args[0] + " is not an mp3 file");
            else
            {
                System.out.println(mp3File.dumpToString());
                String xmlString = MP3Parser.toXMLString(mp3File);
                System.out.println(xmlString);
                System.out.println(MP3Parser.fromXMLString(xmlString).dumpToString());
            }
        }
    }

    private static void usage()
    {
        System.out.println("Usage is java MP3Parser <filename>");
    }

    private Map<String, String> getId3TagsFromMetadata(Metadata metadata)
    {
        List<String> excluded = Arrays.asList("xmpDM:duration",
                                         "xmpDM:audioCompressor",
                                         "xmpDM:audioSampleRate",
                                         "xmpDM:audioChannelType");
        Map<String, String> id3Tags = new HashMap<>();
        for(String key : metadata.names())
        {
            if(key.startsWith("xmpDM:")) {
                if(!excluded.contains(key)) {
                    id3Tags.put(key.substring(6), metadata.get(key).replaceAll("\u0000", ""));
                }
            }
        }
        return id3Tags;
    }

    private long findNextSyncWord(BufferedInputStream bis) throws IOException
    {
        int syncCount = 0;
        bis.mark(Integer.MAX_VALUE);
        long offset = 0;
        while(true)
        {
            int b = bis.read();
            ++offset;
            if(b == -1)
                return -1;
            else if(b == 0xff)
                ++syncCount;
            else if(syncCount >= 1 && (b & 0xE) == (0xE))
            {
                offset -= 3;
                bis.reset();
                bis.skip(offset);
                return offset;
            } else {
                syncCount = 0;
            }
        }

    }

    // MPEG audio frame header lookup tables, indexed by bit rate index and sampling rate index.

    private static final int[][] BITRATES = {
            { 0, 0, 0, 0, 0 },
            { 32000, 32000, 32000, 32000, 8000 },
            { 64000, 48000, 40000, 48000, 16000 },
            { 96000, 56000, 48000, 56000, 24000 },
            { 128000, 64000, 56000, 64000, 32000 },
            { 160000, 80000, 64000, 80000, 40000 },
            { 192000, 96000, 80000, 96000, 48000 },
            { 224000, 112000, 96000, 112000, 56000 },
            { 256000, 128000, 112000, 128000, 64000 },
            { 288000, 160000, 128000, 144000, 80000 },
            { 320000, 192000, 160000, 160000, 96000 },
            { 352000, 224000, 192000, 176000, 112000 },
            { 384000, 256000, 224000, 192000, 128000 },
            { 416000, 320000, 256000, 224000, 144000 },
            { 448000, 384000, 320000, 256000, 160000 },
            { 0, 0, 0, 0, 0 }
    };

    private static final int[][] SAMPLING_RATES = {
            { 44100, 22050, 11025 },
            { 48000, 24000, 12000 },
            { 32000, 16000, 8000 }
    };


    private void scanMp3Headers( BufferedInputStream bis, MP3File outFile ) throws IOException
    {
        //
        // Let's let our file scanner also give us our needed information for the MPG header.
        //
        Map<Integer, Integer> numChannelsBuckets = new HashMap<>();
        Map<Integer, Integer> sampleRateBuckets = new HashMap<>();

        while(true)
        {
            int b = bis.read();
            if(b == -1)
                break;
            else if(b == 0xff)
            {
                byte[] headerBuf = { 0, 0, 0 };
                if(bis.read(headerBuf, 0, 3) == 3)
                {
                    BitReader header = new BitReader(headerBuf);
                    int syncWord            = header.readUBitsInt(3);
                    int versionBits         = header.readUBitsInt(2);
                    int layerBits           = header.readUBitsInt(2);
                    int protection          = header.readUBitsInt(1);
                    int bitRateIndex        = header.readUBitsInt(4);
                    int samplingRateIndex   = header.readUBitsInt(2);
                    int paddingBit          = header.readUBitsInt(1);
                    int privateBit          = header.readUBitsInt(1);
                    int mode                = header.readUBitsInt(2);
                    int modeExtension       = header.readUBitsInt(2);
                    int copyright           = header.readUBitsInt(1);
                    int original            = header.readUBitsInt(1);
                    int emphasis            = header.readUBitsInt(2);

                    if(syncWord == 0x7 && versionBits != 0x1 &&
                        layerBits != 0x0 && bitRateIndex != 0x0 &&
                        bitRateIndex != 0xf && samplingRateIndex != 0x3)
                    {

                        double version = versionBits == 0x0 ? 2.5 : versionBits == 0x2 ? 2 : versionBits == 0x03 ? 1 : 0x0;
                        int layer = layerBits == 0x1 ? 3 : (layerBits == 0x2 ? 2 : ( layerBits == 0x3 ? 1 : 0));

                        int numChannels = mode == 0x3 ? 1 : 2;
                        int samplesPerFrame = layer == 0x1 ? 384 : (layer == 0x3 && version > 1 ? 576 : 1152);
                        int bitrate = BITRATES[bitRateIndex][version == 1.0 ? layer - 1 : layer == 1 ? 3 : 4];
                        int samplingRate = SAMPLING_RATES[samplingRateIndex][(int) Math.ceil(version) - 1];
                        int slotSize    = layer == 1 ? 4 : 1;
                        int frameSize = (((samplesPerFrame / (8 * slotSize)) * bitrate) / samplingRate + paddingBit) * slotSize;

                        if(!numChannelsBuckets.containsKey(numChannels))
                            numChannelsBuckets.put(numChannels, 1);
                        else
                            numChannelsBuckets.put(numChannels, numChannelsBuckets.get(numChannels) + 1);
                        if(!sampleRateBuckets.containsKey(samplingRate))
                            sampleRateBuckets.put(samplingRate, 1);
                        else
                            sampleRateBuckets.put(samplingRate, sampleRateBuckets.get(samplingRate) + 1);
                        bis.skip(frameSize - 4);
                    }
                }
            }
        }

        int num = 0;
        int bucket = outFile.getNumChannels();
        for(int numChannels: numChannelsBuckets.keySet())
            if(numChannelsBuckets.get(numChannels) > num)
            {
                num = numChannelsBuckets.get(numChannels);
                bucket = numChannels;
            }
        outFile.setNumChannels(bucket);
        num = 0;
        long samplingRate = outFile.getSampleRateHz();
        for(int sampleRate: sampleRateBuckets.keySet())
            if(sampleRateBuckets.get(sampleRate) > num)
            {
                num = sampleRateBuckets.get(sampleRate);
                samplingRate = sampleRate;
            }
        outFile.setSampleRateHz(samplingRate);
    }

    private MP3File parseFile(@Nonnull LeghornValidationContext ctx, BufferedInputStream bis) throws IOException, TikaException, SAXException
    {

        MP3File outFile = null;
        Mp3Parser parser = new Mp3Parser();
        BodyContentHandler handler = new BodyContentHandler();
        Metadata metadata = new Metadata();
        ParseContext pcontext = new ParseContext();
        parser.parse(bis, handler, metadata, pcontext);
        outFile = new MP3File();
        outFile.setDurationMS(Double.parseDouble(metadata.get("xmpDM:duration")) * 1000);
        outFile.setNumChannels(Integer.parseInt(metadata.get("channels")));
        outFile.setSampleRateHz(Long.parseLong(metadata.get("samplerate")));
        outFile.setCodec(metadata.get("xmpDM:audioCompressor"));
        outFile.setId3Tags(getId3TagsFromMetadata(metadata));
        return outFile;
    }

    static void assertMP3(File f) throws IOException {
        //
        // The system property selects Tika's default detection over the plain MIME type registry.
        //
        boolean useDefaultMP3Detection = Boolean.getBoolean("tika.mp3.useDefaultMP3Detection");

        Tika tika;
        if (useDefaultMP3Detection) {
            tika = new Tika();
        } else {
            tika = new Tika(MimeTypes.getDefaultMimeTypes());
        }

        String type = tika.detect(f);
        if (!type.equals(UniformTypeIdentifier.PUBLIC_MP3_AUDIO.getMimeTypeTag())) {
            throw new IllegalArgumentException("Not an MP3. It's a " + type);
        }
    }

    public MP3File parseFile(@Nonnull LeghornValidationContext ctx, File f) throws IOException, TikaException, SAXException
    {

        assertMP3(f);

        MP3File outFile = null;


        FileInputStream tikaFis         = null;
        BufferedInputStream tikaBis     = null;
        FileInputStream scanFis         = null;
        BufferedInputStream scanBis     = null;

        try
        {
            tikaFis = new FileInputStream(f);
            tikaBis = new BufferedInputStream(tikaFis);

            outFile = parseFile(ctx, tikaBis);
            if(outFile != null)
                outFile.setFileSize(f.length());

            //
            // Second pass through the file to scan sync words for frame headers only
            // to auto verify values in the mpg header.
            //
            scanFis = new FileInputStream(f);
            scanBis = new BufferedInputStream(scanFis);
            scanMp3Headers(scanBis, outFile);
        }
        finally
        {
            if(tikaBis != null)
            {
                try {tikaBis.close();} catch(IOException e) {e.printStackTrace();}
            }
            if(scanBis != null)
            {
                try {scanBis.close();} catch(IOException e) {e.printStackTrace();}
            }
            if(tikaFis != null)
            {
                try {tikaFis.close();} catch(IOException e) {e.printStackTrace();}
            }
            if(scanFis != null)
            {
                try {scanFis.close();} catch(IOException e) {e.printStackTrace();}
            }
        }
        return outFile;
    }

    public static String toXMLString(MP3File mp3File) throws JAXBException
    {
        try
        {
            JAXBContext context = JAXBContext.newInstance(MP3File.class);
            Marshaller m = context.createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            StringWriter sw = new StringWriter();
            m.marshal(mp3File, sw);
            return sw.toString();
        }
        catch(JAXBException e)
        {
            throw e;
        }
    }

    public static MP3File fromXMLString(String xmlString) throws JAXBException
    {
        try
        {
            JAXBContext context = JAXBContext.newInstance(MP3File.class);
            Unmarshaller m = context.createUnmarshaller();
            StringReader sr = new StringReader(xmlString);
            return (MP3File)m.unmarshal(sr);
        }
        catch(JAXBException e)
        {
            throw e;
        }
    }

    public static Document toDocument(String xmlString) throws ParserConfigurationException, SAXException, IOException {
        return XMLUtil.parseXML(xmlString);
    }
}

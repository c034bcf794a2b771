/*
 * Parses one MPEG-2 program stream file and dumps what it found, as a command-line diagnostic.
 * main opens the file named by the first argument and builds a ProgramStreamValidationContext. It
 * has ProgramStream.parse fill a ProgramStream with packs of PES packets, then reads those packs
 * twice: once to report video sequence extensions, and once to gather SCR, PTS and DTS values and
 * print them with derived durations. Finally MPEG2PSDescriptionGenerator turns the parsed stream
 * into an XML description, which is printed. The constructor runs the same parse for callers that
 * want the ProgramStream back through getParsedProgramStream.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.mpeg2.packets.AudioSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.PESPacket;
import com.apple.jingle.leghorn.mpeg2.packets.VideoSequencePacket;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Node;

public class Parser
{
    LeghornValidationContext ctx;
    /**
     * Created at construction so the constructor can parse straight into it;
     * getParsedProgramStream returns this same instance.
     */
    ProgramStream programStream = new ProgramStream();
    SeekableDataInput sdi;

    /**
     * Parsing happens entirely in the constructor, so any Parser that exists has already run
     * ProgramStream.parse on sdi, and an IOException from that read leaves no object behind.
     */
    public Parser(LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException
    {
        this.programStream.parse(ctx, sdi);
    }

    public ProgramStream getParsedProgramStream()
    {
        return this.programStream;
    }

    private static void findVideoSequenceHeaderExtension(final ProgramStream programStream)
    {
        for (ProgramPack pack : programStream.getPacks())
        {
            // The counter restarts for every pack, so the printed number is an index within the
            // current pack. It also counts every PES packet, not only video ones: in a pack
            // holding audio, video, video, the video packets print as 1 and 2.
            int counter = 0;
            for (PESPacket packet : pack.packets)
            {
                // Only VideoSequencePacket exposes these extensions, and the three checks are
                // independent, so one packet can print up to three lines.
                if (packet instanceof VideoSequencePacket)
                {
                    if (((VideoSequencePacket)packet).getSequenceHeaderExtension() != null) {
                        System.out.println("Packet "+counter+" has a sequence header extension.");
                    }

                    if (((VideoSequencePacket)packet).getSequenceDisplayExtension() != null) {
                        System.out.println("Packet "+counter+" has a sequence display extension.");
                    }

                    if (((VideoSequencePacket)packet).getSequenceScalableExtension() != null) {
                        System.out.println("Packet "+counter+" has a sequence scalable extension.");
                    }
                }
                counter++;
            }
        }
    }

    private static void printFirstAndLastPTS(final ProgramStream ps)
    {
        // PTS and DTS are kept per stream type so audio and video spans are computed separately,
        // while SCR gets one entry per pack from its header.
        List<Long> videoPtsList = new ArrayList<Long>();
        List<Long> videoDtsList = new ArrayList<Long>();
        List<Long> audioPtsList = new ArrayList<Long>();
        List<Long> audioDtsList = new ArrayList<Long>();
        List<Long> scrList = new ArrayList<Long>();

        for (ProgramPack pack : ps.getPacks())
        {
            scrList.add(pack.packHeader.getScr());

            for (PESPacket packet : pack.packets)
            {
                if (packet instanceof VideoSequencePacket)
                {
                    // PTS_DTS_flags of 2 means only a PTS is present and 3 means both are present;
                    // any other value adds nothing to the lists.
                    if (packet.getPtsDtsFlags() == 2)
                    {
                        videoPtsList.add(packet.getPts());
                    }else if (packet.getPtsDtsFlags() == 3)
                    {
                        videoPtsList.add(packet.getPts());
                        videoDtsList.add(packet.getDts());
                    }
                }else if (packet instanceof AudioSequencePacket)
                {
                    if (packet.getPtsDtsFlags() == 2)
                    {
                        audioPtsList.add(packet.getPts());
                    }else if (packet.getPtsDtsFlags() == 3)
                    {
                        audioPtsList.add(packet.getPts());
                        audioDtsList.add(packet.getDts());
                    }
                }
            }
        }

        // Sorting makes element 0 the minimum and the last element the maximum, so the spans below
        // hold even when timestamps are out of order across packs.
        Collections.sort(scrList);
        Collections.sort(audioPtsList);
        Collections.sort(audioDtsList);
        Collections.sort(videoPtsList);
        Collections.sort(videoDtsList);

        System.out.println("SCR LIST: " + scrList);
        // The guard avoids get(0) on an empty list, which happens when the stream has no packs.
        if (!scrList.isEmpty()) {
            System.out.println("SCR MIN/MAX: " + scrList.get(0) + "/" + scrList.get(scrList.size() - 1));
            // The SCR counts 27 MHz ticks and the PTS 90 kHz ticks; spans use integer division.
            // For example, an SCR span of 1674000000 ticks prints as 62000ms, 62 seconds and 1 minutes.
            System.out.println("SCR LENGTH MS: " + (scrList.get(scrList.size() - 1) - scrList.get(0)) / 27000L + "ms");
            System.out.println("SCR LENGTH SECONDS: " + (scrList.get(scrList.size() - 1) - scrList.get(0)) / 27000000L + "seconds");
            System.out.println("SCR LENGTH MINUTES: " + (scrList.get(scrList.size() - 1) - scrList.get(0)) / 27000000L / 60 + "minutes");
        }
        System.out.println("AUDIO PTS LIST:\n"+audioPtsList);
        // PTS values tick at 90 kHz, so dividing by 90 gives milliseconds and dividing by 90000
        // gives seconds, each truncated. For example, a span of 900000 ticks prints 10000ms, 10
        // seconds and 0 minutes.
        if (!audioPtsList.isEmpty()) {
            System.out.println("AUDIO PTS MIN/MAX: " + audioPtsList.get(0) +"/" + audioPtsList.get(audioPtsList.size()-1));
            System.out.println("AUDIO LENGTH MS: " + (audioPtsList.get(audioPtsList.size()-1) -audioPtsList.get(0)) / 90L + "ms");
            System.out.println("AUDIO LENGTH MS: " + (audioPtsList.get(audioPtsList.size()-1) -audioPtsList.get(0)) / 90000L + "seconds");
            System.out.println("AUDIO LENGTH MS: " + (audioPtsList.get(audioPtsList.size()-1) -audioPtsList.get(0)) / 90000L / 60 + "minutes");
        }
        System.out.println("AUDIO DTS LIST:\n"+audioDtsList);

        System.out.println("VIDEO PTS LIST:\n"+videoPtsList);
        // Uses the same arithmetic as for audio, applied to video PTS values; the list stays empty
        // when no video packet carries a PTS.
        if (!videoPtsList.isEmpty())
        {
            System.out.println("VIDEO PTS MIN/MAX: " + videoPtsList.get(0) +"/" + videoPtsList.get(videoPtsList.size()-1));
            System.out.println("VIDEO LENGTH MS: " + (videoPtsList.get(videoPtsList.size()-1) -videoPtsList.get(0)) / 90L + "ms");
            System.out.println("VIDEO LENGTH MS: " + (videoPtsList.get(videoPtsList.size()-1) -videoPtsList.get(0)) / 90000L + "seconds");
            System.out.println("VIDEO LENGTH MS: " + (videoPtsList.get(videoPtsList.size()-1) -videoPtsList.get(0)) / 90000L / 60 + "minutes");
        }
        System.out.println("VIDEO DTS LIST:\n"+videoDtsList);
    }

    /**
     * Writes a flat trace: one SCR line per pack, then for each audio or video packet either a PTS
     * line or PTS and DTS lines. The writer is neither flushed nor closed here, so the caller
     * keeps ownership of it.
     */
    public static void printLastPacketWithPTSOrDTS(final ProgramStream ps, FileWriter writer) throws IOException {
        for (ProgramPack pack : ps.getPacks())
        {
            writer.write("SCR: "+pack.packHeader.getScr()+"\n");

            for (PESPacket packet : pack.packets)
            {
                String typeOfPacket;
                if (packet instanceof VideoSequencePacket)
                    typeOfPacket = "VIDEO";
                else if (packet instanceof AudioSequencePacket)
                    typeOfPacket = "AUDIO";
                else
                    typeOfPacket = "OTHER";

                // Packets that are neither video nor audio produce no output, even if they carry
                // timestamps.
                if ("OTHER".equals(typeOfPacket))
                    continue;

                if (packet.getPtsDtsFlags() == 2)
                    writer.write(typeOfPacket+" PTS: "+packet.getPts()+"\n");
                else if (packet.getPtsDtsFlags() == 3)
                {
                    writer.write(typeOfPacket+" PTS: "+packet.getPts()+"\n");
                    writer.write(typeOfPacket+" DTS: "+packet.getDts()+"\n");
                }
            }
        }
    }

    public static void main(String[] args) throws IOException, TransformerException
    {
        // args[0] must be a file path; with no argument, the array access throws before anything
        // is opened.
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(new File(args[0]).toURI());
        // The finally block closes the input whether parsing, reporting or XML conversion fails.
        try
        {
            // The context records the file name, this tool's name and the configured version, and
            // the parsing code adds its check alerts to it.
            ProgramStreamValidationContext ctx = new ProgramStreamValidationContext(sdi.getFileName(),
                                                                                    Parser.class.getSimpleName(),
                                                                                    Configuration.getVersion());

                ProgramStream programStream = new ProgramStream();
                // The parse must finish before the reports below run, since they only read the
                // packs it built.
                programStream.parse(ctx, sdi);

                findVideoSequenceHeaderExtension(programStream);
                printFirstAndLastPTS(programStream);

                // The description is built from both the context and the parsed stream, and its
                // DOM document is then serialised to a string for printing.
                ContainerDescription<Node> cd = MPEG2PSDescriptionGenerator.generateDescription(ctx, programStream, null);
                System.out.println(XMLUtil.nodeToString(cd.getDescriptionDocument()));
        } finally
        {
            sdi.close();
        }

    }
}

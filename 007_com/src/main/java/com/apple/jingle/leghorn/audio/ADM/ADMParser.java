/*
 * Turns the bytes of an ADM XML document into an ADMData graph in one SAX pass. The handler keeps
 * one current object per element kind. A start tag creates the object and registers it with
 * ADMData. Each reference or leaf child is attached to whichever current object is open when its
 * end tag arrives, and the kind's end tag clears it. The pass is cut short by an exception at the
 * end of audioFormatExtended, after which postProcess runs on what was collected.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the ADM document of an axml chunk into an ADMData. Only the audioFormatExtended element
 * is read: parsing stops at its end tag, so whatever follows it in the chunk is never looked at.
 * Each object keeps the id references of its child elements as keys, and ADMData.postProcess
 * validates the objects and then links the keys to the objects.
 */
public class ADMParser
{
	private static final Logger log = LoggerFactory.getLogger(ADMParser.class);

	/**
	 * Returns null when the XML cannot be read, or when a time value in it is not an ADM time.
	 */
	@Nullable
	public ADMData parse(@Nonnull LeghornValidationContext ctx, @Nonnull byte[] data)
	{
		// Created outside the try so that objects added before the early stop are still there for
		// postProcess.
		ADMData admData = new ADMData();
		try
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Needed because the handler switches on localName, which a parser that is not
			// namespace-aware may leave empty.
			factory.setNamespaceAware(true);
			// External entities and the external DTD are switched off, so parsing reads only the
			// given bytes.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser parser = factory.newSAXParser();
			// A new Handler on each call, so no element state carries over between parses.
			parser.parse(new ByteArrayInputStream(data), new Handler(admData));
		}
		catch (EndOfADMSAXException e)
		{
			// the end of audioFormatExtended was reached
		}
		catch (SAXException | IOException | ParserConfigurationException | NumberFormatException e)
		{
			// Only the message is logged, and the partly filled ADMData is dropped.
			log.warn("Could not read the ADM XML: " + e.getMessage());
			return null;
		}
		// Also reached when the document ends without an audioFormatExtended end tag.
		admData.postProcess(ctx);
		return admData;
	}

	/**
	 * Holds one reference per ADM element kind to the object whose element is open. A null
	 * reference means no such element is open, and child references meant for it are dropped.
	 */
	private static class Handler extends DefaultHandler
	{
		private final ADMData _data;
		/**
		 * Emptied at every start and end tag. At an end tag it therefore holds only the text since
		 * the nearest tag: all the text of a leaf element, but only the trailing text of an
		 * element with children.
		 */
		private final StringBuilder _text = new StringBuilder();

		private Programme _programme;
		private Content _content;
		private AudioObject _audioObject;
		private PackFormat _packFormat;
		private ChannelFormat _channelFormat;
		private BlockFormat _blockFormat;
		private StreamFormat _streamFormat;
		private TrackFormat _trackFormat;
		private TrackUID _trackUID;
		/**
		 * Attributes of the most recently started element. Leaf elements such as position read
		 * them at their own end tag, which works because nothing else starts in between.
		 */
		private Attributes _attributes;

		Handler(ADMData data)
		{
			_data = data;
		}

		/**
		 * A missing id or name is kept as an empty string, which validate reports. A missing type
		 * label or definition is passed on as null, which ADMFormat.validate reports as missing.
		 */
		private static String required(Attributes attributes, String name)
		{
			String value = attributes.getValue(name);
			return value == null ? "" : value;
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes)
		{
			_text.setLength(0);
			switch (localName)
			{
				case "audioProgramme":
					// start and end may also come as child elements. Their end tags arrive later,
					// so their values replace these.
					_programme = new Programme(required(attributes, "audioProgrammeID"), required(attributes, "audioProgrammeName"));
					if (attributes.getValue("start") != null)
						_programme.setStart(attributes.getValue("start"));
					if (attributes.getValue("end") != null)
						_programme.setEnd(attributes.getValue("end"));
					_data.addProgram(_programme);
					break;
				case "audioContent":
					_content = new Content(required(attributes, "audioContentID"), required(attributes, "audioContentName"));
					_data.addContent(_content);
					break;
				case "audioObject":
					_audioObject = new AudioObject(required(attributes, "audioObjectID"), required(attributes, "audioObjectName"));
					// Unlike the programme, a missing start or duration is passed on as null.
					_audioObject.setStart(attributes.getValue("start"));
					_audioObject.setDuration(attributes.getValue("duration"));
					_data.addAudioObject(_audioObject);
					break;
				case "audioPackFormat":
					_packFormat = new PackFormat(required(attributes, "audioPackFormatID"), required(attributes, "audioPackFormatName"),
							attributes.getValue("typeLabel"), attributes.getValue("typeDefinition"));
					_data.addPackFormat(_packFormat);
					break;
				case "audioChannelFormat":
					_channelFormat = new ChannelFormat(required(attributes, "audioChannelFormatID"), required(attributes, "audioChannelFormatName"),
							attributes.getValue("typeLabel"), attributes.getValue("typeDefinition"));
					_data.addChannelFormat(_channelFormat);
					break;
				case "audioBlockFormat":
					// A missing rtime or duration becomes an empty string. A block is kept only
					// through its channel, so one outside an audioChannelFormat is not stored.
					_blockFormat = new BlockFormat(required(attributes, "audioBlockFormatID"), required(attributes, "rtime"), required(attributes, "duration"));
					if (_channelFormat != null)
						_channelFormat.addBlockFormat(_blockFormat);
					break;
				case "audioStreamFormat":
					String streamName = required(attributes, "audioStreamFormatName");
					// The stream name is passed a second time as a later argument.
					_streamFormat = new StreamFormat(required(attributes, "audioStreamFormatID"), streamName,
							attributes.getValue("typeLabel"), attributes.getValue("typeDefinition"), streamName,
							attributes.getValue("formatLabel"), attributes.getValue("formatDefinition"));
					_data.addStreamFormat(_streamFormat);
					break;
				case "audioTrackFormat":
					// Here the format label and definition go through required, so missing ones
					// become empty strings, unlike for audioStreamFormat.
					_trackFormat = new TrackFormat(required(attributes, "audioTrackFormatID"), required(attributes, "audioTrackFormatName"),
							attributes.getValue("typeLabel"), attributes.getValue("typeDefinition"),
							required(attributes, "formatLabel"), required(attributes, "formatDefinition"));
					_data.addTrackFormat(_trackFormat);
					break;
				case "audioTrackUID":
					_trackUID = new TrackUID(required(attributes, "UID"), required(attributes, "sampleRate"), required(attributes, "bitDepth"));
					_data.addTrackUID(_trackUID);
					break;
				default:
					break;
			}
			// The parser may reuse its Attributes object, so the leaf elements read a copy.
			_attributes = new AttributesImpl(attributes);
		}

		@Override
		public void characters(char[] ch, int start, int length)
		{
			_text.append(ch, start, length);
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException
		{
			String text = _text.toString().trim();
			_text.setLength(0);
			switch (localName)
			{
				case "audioFormatExtended":
					// Ends the SAX parse at this point; parse() catches it as the normal finish.
					throw new EndOfADMSAXException();
				// Clearing each current object at its end tag keeps later references from
				// attaching to a closed element.
				case "audioProgramme":
					_programme = null;
					break;
				case "audioContent":
					_content = null;
					break;
				case "audioObject":
					_audioObject = null;
					break;
				case "audioPackFormat":
					_packFormat = null;
					break;
				case "audioChannelFormat":
					_channelFormat = null;
					break;
				case "audioBlockFormat":
					_blockFormat = null;
					break;
				case "audioStreamFormat":
					_streamFormat = null;
					break;
				case "audioTrackFormat":
					_trackFormat = null;
					break;
				case "audioTrackUID":
					_trackUID = null;
					break;
				// Child-element forms of the programme's start and end; outside a programme they
				// are ignored.
				case "start":
					if (_programme != null)
						_programme.setStart(text);
					break;
				case "end":
					if (_programme != null)
						_programme.setEnd(text);
					break;
				case "audioContentIDRef":
					if (_programme != null)
						_programme.addContentKey(text);
					break;
				// Checked in order, and the first open owner takes the key. Inside an audioObject
				// this records a nested object.
				case "audioObjectIDRef":
					if (_content != null)
						_content.addAudioObjectKey(text);
					else if (_audioObject != null)
						_audioObject.addAudioObjectKey(text);
					break;
				case "audioTrackUIDRef":
					if (_audioObject != null)
						_audioObject.addTrackUIDKey(text);
					break;
				// Owners are tried in the order object, pack, stream, track UID. A stream format
				// holds only one pack key, so a later reference replaces an earlier one.
				case "audioPackFormatIDRef":
					if (_audioObject != null)
						_audioObject.addPackFormatKey(text);
					else if (_packFormat != null)
						_packFormat.addPackFormatKey(text);
					else if (_streamFormat != null)
						_streamFormat.setPackFormatKey(text);
					else if (_trackUID != null)
						_trackUID.addPackFormatKey(text);
					break;
				case "audioChannelFormatIDRef":
					// As above, a stream format keeps only the last channel format key read.
					if (_packFormat != null)
						_packFormat.addChannelFormatKey(text);
					else if (_streamFormat != null)
						_streamFormat.setChannelFormatKey(text);
					break;
				case "audioTrackFormatIDRef":
					if (_streamFormat != null)
						_streamFormat.addTrackFormatKey(text);
					else if (_trackUID != null)
						_trackUID.addTrackFormatKey(text);
					break;
				case "audioStreamFormatIDRef":
					if (_trackFormat != null)
						_trackFormat.setStreamFormatKey(text);
					break;
				case "speakerLabel":
					if (_blockFormat != null)
						_blockFormat.setSpeakerLabel(text);
					break;
				// Only the exact text "1" sets cartesian; "0", "true" or an empty element all give
				// false.
				case "cartesian":
					if (_blockFormat != null)
						_blockFormat.setCartesian("1".equals(text));
					break;
				// For example, "-30.0" in a position whose coordinate is azimuth is stored under
				// azimuth and marks the block polar. Polar is only ever set, never cleared, and a
				// position without a coordinate is skipped.
				case "position":
					if (_blockFormat != null)
					{
						String coordinate = _attributes == null ? null : _attributes.getValue("coordinate");
						if (coordinate != null)
						{
							_blockFormat.setPosition(coordinate, Double.parseDouble(text));
							if ("azimuth".equals(coordinate) || "elevation".equals(coordinate) || "distance".equals(coordinate))
								_blockFormat.setPolar(true);
						}
					}
					break;
				case "jumpPosition":
					if (_blockFormat != null)
					{
						String length = _attributes == null ? null : _attributes.getValue("interpolationLength");
						// "1" turns the jump on, and a missing interpolationLength counts as 0.0.
						_blockFormat.setJumpPosition("1".equals(text), length == null ? 0.0 : Double.parseDouble(length));
					}
					break;
				default:
					break;
			}
		}
	}
}

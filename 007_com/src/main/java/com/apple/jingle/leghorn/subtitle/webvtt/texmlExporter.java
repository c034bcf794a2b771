/*
 * Writes a ReadableAsset out as an XML subtitle track of timed sample elements. export applies the
 * asset's time offset, picks a language tag and derives a timescale from the asset's frame rate
 * attributes, then walks the text elements in order. Before each element it inserts an empty
 * filler sample if there is a gap, then writes a text sample for the element. Each sample carries
 * its own description, with a text box from createTextBox, a one-entry font table and style
 * strings from buildStyleString, all sized from the output dimensions. setOutputDimensions should
 * be called first: with the zero defaults, every box and font size comes out 0.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.Rational;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.ISO639_2Code;
import com.apple.jingle.locale.LanguageTag;
import com.google.common.base.Strings;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.io.IOUtils;

public class texmlExporter implements subtitlesExporter
{
	/**
	 * Set output size for the texml export.
	 * @param width The output width in pixels
	 * @param height The output height in pixels
	 */
	public void setOutputDimensions( long width, long height )
	{
		// Neither value is checked. Both are read later by createTextBox, buildStyleString and the
		// track size attributes, so zero or negative values pass straight into the output.
		_outputWidth = width;
		_outputHeight = height;
	}

	public void setAllForced( boolean enable )
	{
		// When true, every sample, filler or text, is written with forced="true".
		_allForced = enable;
	}

	public void setCollapseEmptySubtitles( boolean enable )
	{
		// Defaults to true. Elements that report isEmpty are skipped without updating lastEndTime,
		// so their time is folded into the gap sample before the next element.
		_collapseEmptySubtitles = enable;
	}

	public void setEndOnEmptySubtitles( boolean enable )
	{
		// When true, export ends the track with one extra empty sample of
		// LAST_EMPTY_DURATION_IN_FRAMES samples at the output rate.
		_endOnEmptySubtitles = enable;
	}

	private boolean isTopRegion( String regionName, ReadableAsset asset )
	{
		// The asset is not consulted, only a case-insensitive whole-name match with "top": "Top"
		// and "TOP" match, but "topLeft" does not.
		return ( "top".compareToIgnoreCase( regionName ) == 0 );
	}

	/**
	 * Mutable box in output pixels; being a non-static inner class, each instance is tied to an
	 * exporter instance.
	 */
	public class rectangle
	{
		public rectangle( long x, long y, long w, long h )
		{
			_x = x;
			_y = y;
			_w = w;
			_h = h;
		}

		public rectangle()
		{
			_h = 0;
			_w = 0;
			_y = 0;
			_x = 0;
		}
		public long _x;
		public long _y;
		public long _w;
		public long _h;
	}

	private double[] parseNumberTuple( String s ) throws SubtitleConvertException
	{
		// The trimmed string must be two unsigned whole numbers, each followed by a percent sign
		// and separated by whitespace. For example, "80% 15%" gives {80.0, 15.0}, with the numbers
		// kept as written, while "80.5% 15%" fails the match and throws.
		Matcher m = numberTuplePercentPattern.matcher( s.trim() );
		if ( !m.matches() )
		{
			throw new SubtitleConvertException( "INvalid number format:"+s );
		}
		return new double[]{ Double.parseDouble( m.group( 1 ) ),
                             Double.parseDouble( m.group( 2 ) ) };
	}

	private rectangle createTextBox( String regionName, ReadableAsset asset ) throws SubtitleConvertException
	{
		rectangle r = new rectangle();
		// _overideRegionInformation is private and has no setter, so it keeps its initial true.
		// With 1920x1080 this gives h = round(162.0) = 162, w = 1920 and x = 0. With top
		// subtitles, y is 1080 - 162 = 918, or 0 for the "top" region. Without top subtitles, y
		// stays 0, since the track itself is only that strip.
		if ( _overideRegionInformation )
		{
			r._h = Math.round( _outputHeight * 0.15 );
			r._w = _outputWidth;
			if ( asset.hasTopPositionSubtitles() )
			{
				r._y = _outputHeight - r._h;
				if ( isTopRegion( regionName, asset ) )
				{
					r._y = 0;
				}
			}
		}
		else
		{
			// The region's extent style supplies the factors for size and position; an unknown
			// region name throws.
			ittRegion region = asset.region( regionName );
			if ( region == null )
			{
				throw new SubtitleConvertException( "Undefined region:"+regionName );
			}
			double[] extendTuple = parseNumberTuple( region._style._extent );
			r._w = Math.round( _outputWidth * extendTuple[0] );
			r._h = Math.round( _outputHeight * extendTuple[1] );
			r._x = Math.round( _outputWidth * extendTuple[0] );
			r._y = Math.round( _outputHeight * extendTuple[1] );
		}
		return r;
	}

	@Override
	public boolean export(ReadableAsset asset, File dst) throws SubtitleConvertException, IOException
	{
		if ( asset == null )
		{
			throw new SubtitleConvertException( "ReadableAsset is null" );
		}
		asset.applyTimeOffset();
		BufferedWriter bw = null;
		try
		{
			// Output is encoded as UTF-8 to match the declared document encoding; bw is closed in
			// the finally block even when XML writing throws.
			OutputStreamWriter fw = new OutputStreamWriter( new FileOutputStream( dst ), "UTF-8" );
			bw = new BufferedWriter( fw );
			XMLOutputFactory output = XMLOutputFactory.newInstance();

			XMLStreamWriter writer = output.createXMLStreamWriter( bw );
			writer.writeStartDocument( "UTF-8", "1.0" );
			writer.writeProcessingInstruction( "quicktime", "type=\"application/x-quicktime-sbtl\"");
			writer.writeStartElement( "subtitleTrack" );
			
			LanguageTag tag = null;
			// The lang attribute is tried first as a BCP 47 tag, then as an ISO 639-2 code. Parse
			// exceptions are swallowed, so an unparseable or absent value falls back to US English
			// instead of aborting the export.
			if (asset.attribute( "lang" ) != null)
			{
				String langTag = "unk";
				langTag = (String) asset.attribute( "lang" );
				try
				{
					tag = BCP47TagSupport.createTag( langTag );
				}
				catch ( BCP47TagParseException exc )
				{}

				if ( tag == null )
				{
					try
					{
						tag = ISO639_2Code.getBCP47TagForISO639Tag( langTag );
					}
					catch ( BCP47TagParseException exc )
					{}
				}
			}

			if ( tag == null )
			{
				tag = BCP47TagSupport.ENGLISH_US;
			}

			// frameRate is read as a BigInteger and frameRateMultiplier as a "num den" string;
			// together they fix the output rate used for every duration below.
			BigInteger docFrameRate = (BigInteger)asset.attribute( "frameRate" );  
			String docFrameRateMultiplier = (String) asset.attribute( "frameRateMultiplier" );
			SampleRate outputSampleRate = computeFrameRate( docFrameRate, docFrameRateMultiplier );
			
			writer.writeAttribute( "language", tag.getValue() );
			writer.writeAttribute( "layer", "0" );
			
			// With top-positioned subtitles the track covers the full frame, so boxes can sit at
			// the top or bottom. Otherwise it is a 15% strip, e.g. a height of 1080 gives
			// trackHeight 162.
			if ( asset.hasTopPositionSubtitles() )
			{
				writer.writeAttribute( "trackHeight", String.valueOf( _outputHeight ) );
				writer.writeAttribute( "trackWidth", String.valueOf( _outputWidth ) );
			}
			else
			{
				writer.writeAttribute( "trackHeight", String.valueOf( (int)Math.round( _outputHeight * 0.15 ) ) );
				writer.writeAttribute( "trackWidth", String.valueOf( _outputWidth ) );
			}
			writer.writeAttribute( "timeScale", String.valueOf( outputSampleRate.getIdealizedRate() ) );

			if ( asset.textElementCount() > 0 )
			{
				// lastEndTime starts at zero in the first element's rate, so a first element shown
				// at 2 seconds gets a 2-second empty sample ahead of it.
				MediaTime lastEndTime = new MediaTime( 0, asset.textElement( 0 ).showTime().getMediaTime().getRate() );
				for ( TextElement e : asset )
				{
					if ( _collapseEmptySubtitles && e.isEmpty() )
					{
						continue;
					}
					MediaTime showTime = e.showTime().getMediaTime();
					// The gap is the show time minus the previous hide time, rescaled to the
					// output rate. Only a positive sample count produces a filler, so touching or
					// overlapping elements get none.
					MediaTime timeDiff = showTime.timeBySubtractingTime( lastEndTime ).timeByScalingSampleRate( outputSampleRate );
					if ( timeDiff.getSampleCount() > 0 )
					{
						// we need to add an empty sample
						addEmptySample( writer, timeDiff, outputSampleRate, asset );
					}
					// now write text sample
					MediaTime duration = e.duration().timeByScalingSampleRate( outputSampleRate );
					writer.writeStartElement( "sample" );
					// The duration is written as the sample count times the denominator of the
					// rate's seconds ratio; addEmptySample uses the same formula, so text and
					// filler samples share units.
					writer.writeAttribute( "duration", String.valueOf( duration.getSampleCount() * outputSampleRate.getRatioToSeconds().denominator() ) );
					writer.writeAttribute( "keyFrame", "true" );
					writer.writeAttribute( "forced", _allForced ? "true" : "false" );
					writer.writeStartElement( "description" );
					writer.writeAttribute( "backgroundColor", "0%, 0%, 0%, 0%" );
					writer.writeAttribute( "format", "tx3g" );
					writer.writeAttribute( "horizontalJustification", "Center" );
					writer.writeAttribute( "verticalJustification", "Bottom" );
					if ( asset.hasTopPositionSubtitles() )
					{
						writer.writeAttribute( "displayFlags", "obey" );
					}
					// build default text box 
					
					rectangle defTextBox = createTextBox( e.regions()[0], asset );
					// The box comes only from the first of the element's regions.
					writer.writeStartElement( "defaultTextBox" );
					writer.writeAttribute( "x", String.valueOf( defTextBox._x ) );
					writer.writeAttribute( "y", String.valueOf( defTextBox._y ) );
					writer.writeAttribute( "width", String.valueOf( defTextBox._w ) );
					writer.writeAttribute( "height", String.valueOf( defTextBox._h ) );
					writer.writeEndElement(); // defaultTextBox
					
					// The single font has id 1, which the "{font-table: 1}" in every style string
					// refers to.
					writer.writeStartElement( "fontTable" );
					writer.writeStartElement( "font" );
					writer.writeAttribute( "id", "1" );
					writer.writeAttribute( "name", "Sans-Serif" );
					writer.writeEndElement(); // font
					writer.writeEndElement(); // fontTable
					
					writer.writeStartElement( "sharedStyles" );
					writeStyles( writer, e, asset );
					writer.writeEndElement(); // sharedStyles
					writer.writeEndElement(); // description
					
					writer.writeStartElement( "sampleData" );
					writer.writeAttribute( "targetEncoding", "utf8" );
					// Each styled string becomes one text element whose styleID is the index
					// TextElement gives its style name, matching the ids writeStyles emitted for
					// this element.
					for ( StyledString ss : e )
					{
						writeText( writer, ss, e );
					}
					writer.writeEndElement(); // sampleData

					writer.writeEndElement(); // sample

					// Later gaps are measured from this element's hide time.
					lastEndTime = new MediaTime( e.hideTime().getMediaTime() );
				}
			}
			if ( _endOnEmptySubtitles )
			{
				addEmptySample( writer, new MediaTime( LAST_EMPTY_DURATION_IN_FRAMES, outputSampleRate ), outputSampleRate, asset );
			}

			writer.writeEndElement(); // subtitleTrack
			writer.flush();
		}
		catch ( XMLStreamException ex )
		{
			throw new SubtitleConvertException( "There was a XmlStream problem while writing:" + dst, ex );
		}
		finally
		{
			IOUtils.closeQuietly( bw );
		}
		// Returns true whenever no exception escapes; failures are reported only by throwing.
		return true;
	}

	private void writeText( XMLStreamWriter writer, StyledString ss, TextElement te ) throws XMLStreamException
	{
		writer.writeStartElement( "text" );
		writer.writeAttribute( "styleID", String.valueOf( te.styleToIdx( ss.styleName() ) ) );
		writer.writeCharacters( sanitizeString( ss.export() ) );
		writer.writeEndElement();
	}

	private void writeStyles( XMLStreamWriter writer, TextElement te, ReadableAsset asset ) throws XMLStreamException
	{
		// One style element is written per style name of this element, with isBlank false so the
		// style's own weight and font style are kept.
		for ( String styleName : te.styles() )
		{
			writer.writeStartElement( "style" );
			writer.writeAttribute( "id", String.valueOf( te.styleToIdx( styleName ) ) );
			String styleString = buildStyleString( asset, styleName, _outputHeight, false );
			writer.writeCharacters( styleString );
			writer.writeEndElement();
		}
	}

	/**
	 * Returns the text unchanged; no escaping is applied.
	 */
	static String sanitizeString( String dirty )
	{
		return dirty;
	}

	/*
	* Approximate a floating point number using a continued fraction sequence.
	*
	* @param maxDen - The maximum denominator to consider.
	*/
	private Rational approximateDoubleWithRational( double value, long maxDen )
	{
		// Row 0 holds numerators and row 1 denominators. Column 0 is the current convergent and
		// column 1 the previous one; the identity start gives the usual seeds 1/0 and 0/1.
		long[ ][ ] m = new long[ 2 ][ 2 ];
		double startx = value;
		double x = value;
		m[ 0 ][ 0 ] = m[ 1 ][ 1 ] = 1;
		m[ 0 ][ 1 ] = m[ 1 ][ 0 ] = 0;

		for ( ; ; )
		{
			long ai = (long) x;
			// Stops before a convergent whose denominator would exceed maxDen. The loop also ends
			// when x is an exact integer or the next term exceeds 2^31-1.
			if ( m[ 1 ][ 0 ] * ai + m[ 1 ][ 1 ] <= maxDen )
			{
				long t = m[ 0 ][ 0 ] * ai + m[ 0 ][ 1 ];
				m[ 0 ][ 1 ] = m[ 0 ][ 0 ];
				m[ 0 ][ 0 ] = t;
				t = m[ 1 ][ 0 ] * ai + m[ 1 ][ 1 ];
				m[ 1 ][ 1 ] = m[ 1 ][ 0 ];
				m[ 1 ][ 0 ] = t;

				if ( x == ai )
				{
					break;
				}
				x = 1 / ( x - ai );
				if ( x > (double) 0x7FFFFFFF )
				{
					break;
				}
			}
			else
			{
				break;
			}
		}

		Rational r1 = new Rational( m[ 0 ][ 0 ], m[ 1 ][ 0 ] );
		double r1error = startx - r1.asDouble();
		// Forms the semiconvergent with the largest multiplier that keeps the denominator within
		// maxDen, and returns whichever of it and r1 is closer. m[1][0] is at least 1 here,
		// because the first step always passes when maxDen is at least 1. For 25.0, r1 is 25/1 and
		// r2 is 250001/10000, so r1 wins.
		long ai = ( maxDen - m[ 1 ][ 1 ] ) / m[ 1 ][ 0 ];
		m[ 0 ][ 0 ] = m[ 0 ][ 0 ] * ai + m[ 0 ][ 1 ];
		m[ 1 ][ 0 ] = m[ 1 ][ 0 ] * ai + m[ 1 ][ 1 ];

		Rational r2 = new Rational( m[ 0 ][ 0 ], m[ 1 ][ 0 ] );
		double r2error = startx - r2.asDouble();
		return ( Math.abs( r1error ) < Math.abs( r2error ) ? r1 : r2 );
	}

    private final static String FRAMERATE_MUL_REGEX = "([0-9]+)\\s+([0-9]+)";
    private static Pattern frameRateMulPattern = Pattern.compile( FRAMERATE_MUL_REGEX );

	private SampleRate computeFrameRate( BigInteger baseRate, String rateMultiplier )
	{
		// The multiplier must be exactly two whitespace-separated unsigned integers such as "1000
		// 1001"; anything else throws IllegalArgumentException, not SubtitleConvertException.
		Matcher m = frameRateMulPattern.matcher( rateMultiplier );
		if ( !m.matches() )
		{
			throw new IllegalArgumentException( "Illegal frame rate multiplier expression:" + rateMultiplier );
		}
		long num = Long.parseLong( m.group( 1 ) );
		long den = Long.parseLong( m.group( 2 ) );
		// Base 30 with "1000 1001" gives 29.97002997..., which approximates to 30000/1001 and
		// yields SampleRate(30000, 1/1001).
		double floatSampleRate = ( ( baseRate.longValue() * num ) / (double)den );
		Rational rationalAprox = approximateDoubleWithRational( floatSampleRate, 10000L );
		return new SampleRate( rationalAprox.numerator(),
                               new Rational( 1L, rationalAprox.denominator() ) );
	}

	private String buildStyleString( ReadableAsset asset, String styleName, long trackHeight, boolean isBlank )
	{
		ittStyle style = asset.style( styleName );
		String colorString = TTMLColorMapper.ColorStringToPercentString( style._color );

		// The font size is a third of a 15% strip: a height of 1080 gives round(54.0) = 54. With
		// top subtitles it is a third of the full height, giving 360.
		int fontSize = (int)Math.round( trackHeight * 0.15 / 3.0 );
		if ( asset.hasTopPositionSubtitles() )
		{
			fontSize = (int) Math.round( trackHeight / 3.0 );
		}
		// Blank samples force normal weight and font style, while the color still comes from the
		// named style.
		String fontWeight = isBlank ? "normal" : style._fontWeight;
		String fontStyle = isBlank ? "normal" : style._fontStyle;

		return String.format( "{font-table: 1} {font-size: %d} {font-style: %s} {font-weight: %s} {color: %s}",
                              fontSize, fontStyle, fontWeight, colorString );
	}

	private void addEmptySample( XMLStreamWriter writer, MediaTime duration, SampleRate outputRate, ReadableAsset asset ) throws XMLStreamException, SubtitleConvertException
	{
		writer.writeStartElement( "sample" );
		writer.writeAttribute( "duration", String.valueOf( duration.getSampleCount() * outputRate.getRatioToSeconds().denominator() ) );
		writer.writeAttribute( "keyFrame", "true" );
		writer.writeAttribute( "forced", _allForced ? "true" : "false" );
		writer.writeStartElement( "description" );
		writer.writeAttribute( "backgroundColor", "0%, 0%, 0%, 0%" );
		writer.writeAttribute( "format", "tx3g" );
		writer.writeAttribute( "horizontalJustification", "Center" );
		writer.writeAttribute( "verticalJustification", "Bottom" );
		if ( asset.hasTopPositionSubtitles() )
		{
			writer.writeAttribute( "displayFlags", "obey" );
		}
		// Filler samples always use the asset's default region, never an element's region.
		String defaultRegion = asset.getDefaultRegionName();

		rectangle defTextBox = createTextBox( defaultRegion, asset );

		writer.writeStartElement( "defaultTextBox" );
		writer.writeAttribute( "x", String.valueOf( defTextBox._x ) );
		writer.writeAttribute( "y", String.valueOf( defTextBox._y ) );
		writer.writeAttribute( "width", String.valueOf( defTextBox._w ) );
		writer.writeAttribute( "height", String.valueOf( defTextBox._h ) );
		writer.writeEndElement(); // defaultTextBox

		writer.writeStartElement( "fontTable" );
		writer.writeStartElement( "font" );
		writer.writeAttribute( "id", "1" );
		writer.writeAttribute( "name", "Sans-Serif" );
		writer.writeEndElement(); // font
		writer.writeEndElement(); // fontTable

		writer.writeStartElement( "sharedStyles" );
		writer.writeStartElement( "style" );
		writer.writeAttribute( "id", "1" );

		// build the style string
		final String defaultStyleString = "{font-table: 1} {font-size: 24} {font-style: normal} {font-weight: normal} {color: 100%, 100%, 100%, 100%}";
		String styleString = defaultStyleString;

		// With no style attribute, or an empty or undefined one, the fixed white size-24 default is kept.
		String styleName = (String) asset.attribute( "style" );
		if ( !Strings.isNullOrEmpty( styleName ) && asset.style( styleName ) != null )
		{
			String computedStyle = buildStyleString( asset, styleName, _outputHeight, true );
			if ( !Strings.isNullOrEmpty( computedStyle ) )
			{
				styleString = computedStyle;
			}
		}

		writer.writeCharacters( styleString );
		writer.writeEndElement(); // style
		writer.writeEndElement(); // sharedStyles
		writer.writeEndElement(); // description

		writer.writeStartElement( "sampleData" );
		writer.writeAttribute( "targetEncoding", "utf8" );
		writer.writeStartElement( "text" );
		writer.writeAttribute( "styleID", "1" );
		// The sample carries one text element with no characters, so nothing is displayed for its
		// duration.
		writer.writeCharacters( "" );
		writer.writeEndElement();
		writer.writeEndElement(); // sampleData
		writer.writeEndElement(); // sample
	}
	
	/**
	 * Output size in pixels, set by setOutputDimensions and read for every box, track size and
	 * font size.
	 */
	private long _outputWidth = 0;
	private long _outputHeight = 0;
	private boolean _allForced = false;
	/**
	 * Selects the fixed strip layout in createTextBox over the regions' own extent.
	 */
	private boolean _overideRegionInformation = true;
	private boolean _collapseEmptySubtitles = true;
	private boolean _endOnEmptySubtitles = false;

	/**
	 * Counted in samples at the output rate; used only for the trailing empty sample.
	 */
	private final static long LAST_EMPTY_DURATION_IN_FRAMES = 4;

	/**
	 * Matches two whole-number percentages, such as a region extent, for parseNumberTuple.
	 */
	private final static String NUMBER_TUPLE_PERCENTAGE = "([0-9]+)%\\s+([0-9]+)%";
	private static Pattern numberTuplePercentPattern = Pattern.compile( NUMBER_TUPLE_PERCENTAGE );
}

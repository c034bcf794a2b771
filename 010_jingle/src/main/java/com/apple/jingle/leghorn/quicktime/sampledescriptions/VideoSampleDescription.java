/*
 * Parses the video part of a QuickTime sample description and the extension atoms that follow it.
 * parseSampleDescription reads the fixed video fields in stream order.
 * createSampleDescriptionExtension maps each extension's four-character type to one of the inner
 * classes and records its offset, size and type. Each inner class reads its own payload in
 * parseSampleDescriptionExtension and then reports the values through getters, toString,
 * getProperties and dumpData. The fixed-size extensions pass parentMaxOffset to every read, while
 * uuid, vexu and lhvC read freely and check the limit once at the end. The reporting methods show
 * Java defaults until parsing has run.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Holds one video sample description; the inner classes are non-static, so each extension object
 * built by createSampleDescriptionExtension belongs to the instance that created it.
 */
public class VideoSampleDescription extends SampleDescription
{

	/**
	 * Every field from version to colorTableID is set only by parseSampleDescription. Until then
	 * they keep their defaults of 0, 0.0f or null.
	 */
	int version;
	int revisionLevel;
	String vendor;
	long temporalQuality;
	long spatialQuality;

	int width;
	int height;
	/**
	 * hRes and vRes come from readFixed32 and are stored as floats rather than as raw fixed-point
	 * words.
	 */
	float hRes;
	float vRes;

	int frameCount;
	String compressorName;

	int depth;
	int colorTableID;

	@Override
	public void parseSampleDescription( LeghornValidationContext ctx , BaseParser quickTimeParser , SeekableDataInput movieFile ) throws IOException {
		version = BitstreamReader.readU16( movieFile );
		revisionLevel = BitstreamReader.readU16( movieFile );
		vendor = BitstreamReader.readFourCC( movieFile );
		temporalQuality = BitstreamReader.readU32( movieFile );
		spatialQuality = BitstreamReader.readU32( movieFile );

		width = BitstreamReader.readU16( movieFile );
		height = BitstreamReader.readU16( movieFile );
		hRes = BitstreamReader.readFixed32( movieFile );
		vRes = BitstreamReader.readFixed32( movieFile );

		// The 32-bit word between vRes and frameCount is not kept; it is handed to
		// quickTimeParser.always together with 0. It still has to be read, or frameCount would be
		// taken from the wrong offset.
		quickTimeParser.always((int) BitstreamReader.readU32( movieFile ) , 0 );

		frameCount = BitstreamReader.readU16( movieFile );
		// readString is given 31 as its length argument; depth is read immediately after it
		// returns.
		compressorName = quickTimeParser.readString( movieFile , 31 );

		depth = BitstreamReader.readU16( movieFile );
		// Only colorTableID uses the signed read16, so it can hold -1, the value that dumpData
		// tests against.
		colorTableID = BitstreamReader.read16( movieFile );
	}

	@Override
	public SampleDescriptionExtension createSampleDescriptionExtension( String extensionType , long sdeSize , long sdeOffset )
	{
		SampleDescriptionExtension extension;

		// A null type skips the switch, which would otherwise throw NullPointerException on a null
		// String, and falls to the generic extension.
		if ( extensionType != null ) {
			// The String switch matches by equals, so it is case-sensitive: "avcC" selects
			// AvccSampleDescriptionExtension, but "avcc" falls to the default branch.
			switch ( extensionType ) {
				case "gama":
					extension = new gamaSampleDescriptionExtension();
					break;
				case "pasp":
					extension = new paspSampleDescriptionExtension();
					break;
				case "colr":
					extension = new colrSampleDescriptionExtension();
					break;
				case "fiel":
					extension = new fielSampleDescriptionExtension();
					break;
				case "clap":
					extension = new clapSampleDescriptionExtension();
					break;
				case "avcC":
					extension = new AvccSampleDescriptionExtension();
					break;
				case "uuid":
					extension = new uuidSampleDescriptionExtension();
					break;
				case "mdcv":
					extension = new mdcvSampleDescriptionExtension();
					break;
				case "clli":
					extension = new clliSampleDescriptionExtension();
					break;
				case "hvcC":
					extension = new HvccSampleDescriptionExtension();
					break;
				case "dvcC":
					extension = new DvccSampleDescriptionExtension();
					break;
				case "vexu":
					extension = new vexuSampleDescriptionExtension();
					break;
				case "lhvC":
					extension = new lhvCSampleDescriptionExtension();
					break;
				default:
					// Unknown extension types are kept as generic extensions
					extension = new SampleDescriptionExtension();
					break;
			}
		} else {
			extension = new SampleDescriptionExtension();
		}
		// Runs for every branch, generic ones included, so each returned extension carries its
		// file offset, size and type before it is parsed.
		extension.setAttributes( sdeOffset , sdeSize , extensionType );
		return extension;
	}

	@Override
	public String toString()
	{
		// trackType and dataFormat are inherited from SampleDescription; the fields printed here
		// are the video fields without the extensions.
		return "[" + trackType + "] dataFormat=" + dataFormat + "; width=" + width + "; height=" + height + "; frameCount=" + frameCount + "; compressorName=" + compressorName;
	}

	// Gama extension
	public class gamaSampleDescriptionExtension extends SampleDescriptionExtension
	{
		/**
		 * Gamma value read as one Fixed32 bounded by parentMaxOffset, so the payload is 4 bytes.
		 */
		float gama;

		@Override
		public void parseSampleDescriptionExtension( LeghornValidationContext ctx , BaseParser quickTimeParser , SeekableDataInput movieFile , long parentMaxOffset )
				throws IOException , QtFileCorruptException
		{
			gama = BitstreamReader.readFixed32( movieFile , parentMaxOffset );
		}

		@Override
		public String toString()
		{
			return "[" + getExtensionType() + "] gama=" + gama;
		}

		public float getGama()
		{
			return gama;
		}

		@Override
		public List<KeyValuePair> getProperties()
		{
			// Builds on the superclass's list, so the base attributes come first and "gama" is
			// appended last. Every extension's getProperties follows this same pattern.
			List<KeyValuePair> l = super.getProperties();
			l.add( new KeyValuePair( "gama" , gama + "" ) );
			return l;
		}

		@Override
		public void dumpData(@Nonnull DataDump dump) {
			super.dumpData(dump);
			dump.write("gama", gama);
		}

		@Override
		public boolean equals( Object o )
		{
			if ( this == o )
				return true;
			if ( o == null || getClass() != o.getClass() )
				return false;

			gamaSampleDescriptionExtension that = (gamaSampleDescriptionExtension) o;

			// Float.compare treats NaN as equal to itself and -0.0f as different from +0.0f,
			// unlike the == operator.
			return Float.compare( that.gama , gama ) == 0;
		}

		@Override
		public int hashCode()
		{
			// The test gama != +0.0f is false for both zeros, so +0.0f and -0.0f both hash to 0.
			// Any other value, NaN included, hashes to its floatToIntBits pattern.
			return ( gama != +0.0f ? Float.floatToIntBits( gama ) : 0 );
		}

	}

	// Pasp Extension
	public class paspSampleDescriptionExtension extends SampleDescriptionExtension
	{
		/**
		 * The two spacing values are kept as separate longs; no ratio is computed here.
		 */
		long hSpacing;
		long vSpacing;

		@Override
		public void parseSampleDescriptionExtension( LeghornValidationContext ctx , BaseParser quickTimeParser , SeekableDataInput movieFile , long parentMaxOffset )
				throws IOException , QtFileCorruptException
		{
			hSpacing = BitstreamReader.readU32( movieFile , parentMaxOffset );
			vSpacing = BitstreamReader.readU32( movieFile , parentMaxOffset );
			// This resets both values only when hSpacing is 0 or below and vSpacing is 0. For
			// example, 0:0 becomes 1:1. A pair such as 0:5 or 4:0 is kept as read.
			if ( hSpacing <= 0 && vSpacing == 0 ) {
				// Fall back to a square pixel aspect ratio for invalid values
				hSpacing = 1;
				vSpacing = 1;
			}
		}

		@Override
		public void dumpData(@Nonnull DataDump dump) {
			super.dumpData(dump);
			dump.write("hSpacing", hSpacing).write("vSpacing", vSpacing);
		}

		@Override
		public String toString()
		{
			return "[" + getExtensionType() + "] hSpacing=" + hSpacing + "; vSpacing=" + vSpacing;
		}

		@Override
		public int hashCode()
		{
			// Each long is folded to an int by XOR-ing its high and low halves, and the first is
			// weighted by 3. For example, hSpacing 4 and vSpacing 3 hash to 4*3+3 = 15.
			return (int) ( hSpacing ^ ( hSpacing >>> 32 ) ) * 3 + (int) ( vSpacing ^ ( vSpacing >>> 32 ) );
		}

		@Override
		public boolean equals( Object obj )
		{
			// This uses instanceof rather than a getClass check like the other extensions, so a
			// subclass instance with equal spacings also compares equal.
			if ( obj instanceof paspSampleDescriptionExtension ) {
				paspSampleDescriptionExtension comp = (paspSampleDescriptionExtension) obj;
				return comp.hSpacing == hSpacing && comp.vSpacing == vSpacing;
			}
			return false;
		}

		public long getHSpacing()
		{
			return hSpacing;
		}

		public long getVSpacing()
		{
			return vSpacing;
		}

		@Override
		public List<KeyValuePair> getProperties()
		{
			List<KeyValuePair> l = super.getProperties();
			l.add( new KeyValuePair( "hSpacing" , hSpacing + "" ) );
			l.add( new KeyValuePair( "vSpacing" , vSpacing + "" ) );
			return l;
		}

	}

	// Colr Extension
	public class colrSampleDescriptionExtension extends SampleDescriptionExtension
	{
		/**
		 * Holds a four-character parameter type followed by three 16-bit indexes. The indexes are
		 * read the same way whatever the parameter type is.
		 */
		String colorParameterType;
		int primariesIndex;
		int transferFunctionIndex;
		int matrixIndex;

		@Override
		public void dumpData(@Nonnull DataDump dump) {
			super.dumpData(dump);
			dump.write("colorParameterType", colorParameterType)
					.write("primariesIndex", primariesIndex)
					.write("transferFunctionIndex", transferFunctionIndex)
					.write("matrixIndex", matrixIndex);
		}

		@Override
		public void parseSampleDescriptionExtension( LeghornValidationContext ctx , BaseParser quickTimeParser , SeekableDataInput movieFile , long parentMaxOffset )
				throws IOException , QtFileCorruptException
		{
			// The payload is read in a fixed order: the fourCC, then primaries, transfer function
			// and matrix, 10 bytes in all.
			colorParameterType = BitstreamReader.readFourCC( movieFile , parentMaxOffset );
			primariesIndex = BitstreamReader.readU16( movieFile , parentMaxOffset );
			transferFunctionIndex = BitstreamReader.readU16( movieFile , parentMaxOffset );
			matrixIndex = BitstreamReader.readU16( movieFile , parentMaxOffset );
		}

		@Override
		public String toString()
		{
			return "[" + getExtensionType() + "] colorParameterType=" + colorParameterType + "; primariesIndex=" + primariesIndex + "; transferFunctionIndex=" + transferFunctionIndex + "; matrixIndex=" + matrixIndex;
		}

		public String getColorParameterType()
		{
			return colorParameterType;
		}

		public int getPrimariesIndex()
		{
			return primariesIndex;
		}

		public int getTransferFunctionIndex()
		{
			return transferFunctionIndex;
		}

		public int getMatrixIndex()
		{
			return matrixIndex;
		}

		@Override
		public List<KeyValuePair> getProperties()
		{
			List<KeyValuePair> l = super.getProperties();
			l.add( new KeyValuePair( "colorParameterType" , colorParameterType ) );
			l.add( new KeyValuePair( "primariesIndex" , primariesIndex + "" ) );
			l.add( new KeyValuePair( "transferFunctionIndex" , transferFunctionIndex + "" ) );
			l.add( new KeyValuePair( "matrixIndex" , matrixIndex + "" ) );
			return l;
		}

		@Override
		public boolean equals( Object o )
		{
			if ( this == o )
				return true;
			if ( o == null || getClass() != o.getClass() )
				return false;

			colrSampleDescriptionExtension that = (colrSampleDescriptionExtension) o;

			if ( primariesIndex != that.primariesIndex )
				return false;
			if ( transferFunctionIndex != that.transferFunctionIndex )
				return false;
			if ( matrixIndex != that.matrixIndex )
				return false;
			// equals and hashCode both dereference colorParameterType, so they expect it to be
			// set, as it is after parsing.
			return colorParameterType.equals( that.colorParameterType );
		}

		@Override
		public int hashCode()
		{
			// The usual 31-multiplier hash starts from the type string and then folds in the three
			// indexes in field order.
			int result = colorParameterType.hashCode();
			result = 31 * result + primariesIndex;
			result = 31 * result + transferFunctionIndex;
			result = 31 * result + matrixIndex;
			return result;
		}

	}

	//Mastering Display Color Volume Extension
	public class mdcvSampleDescriptionExtension extends SampleDescriptionExtension
	{
		/**
		 * The arrays have a fixed length of 3 from construction, and each slot holds one primary.
		 * The getters map index 0 to green, 1 to blue and 2 to red.
		 */
		int[] displayPrimaryX = new int[3];
		int[] displayPrimaryY = new int[3];
		int whitePointX;
		int whitePointY;
		long maxMasteringDisplayLuminance;
		long minMasteringDisplayLuminance;

		@Override
		public void dumpData(@Nonnull DataDump dump) {
			super.dumpData(dump);
			dump.write("greenPrimaryX", getGreenPrimaryX()).write("greenPrimaryY", getGreenPrimaryY())
					.write("bluePrimaryX", getBluePrimaryX()).write("bluePrimaryY", getBluePrimaryY())
					.write("redPrimaryX", getRedPrimaryX()).write("redPrimaryY", getRedPrimaryY())
					.write("whitePointX", whitePointX).write("whitePointY", whitePointY)
					.write("maxMasteringDisplayLuminance", maxMasteringDisplayLuminance)
					.write("minMasteringDisplayLuminance", minMasteringDisplayLuminance);
		}

		@Override
		public void parseSampleDescriptionExtension( LeghornValidationContext ctx , BaseParser quickTimeParser , SeekableDataInput movieFile , long parentMaxOffset )
				throws IOException , QtFileCorruptException
		{
			// The X and Y values alternate per primary in the stream: green X, green Y, blue X,
			// blue Y, red X, red Y. Splitting this into two loops would scramble the pairs.
			for ( int i = 0 ; i < 3 ; i++ ) {
				displayPrimaryX[i] = BitstreamReader.readU16( movieFile , parentMaxOffset );
				displayPrimaryY[i] = BitstreamReader.readU16( movieFile , parentMaxOffset );
			}

			whitePointX = BitstreamReader.readU16( movieFile , parentMaxOffset );
			whitePointY = BitstreamReader.readU16( movieFile , parentMaxOffset );

			// The two luminance values are unsigned 32-bit reads held in longs. The whole payload
			// is 6*2 + 2*2 + 2*4 = 24 bytes.
			maxMasteringDisplayLuminance = BitstreamReader.readU32( movieFile , parentMaxOffset );
			minMasteringDisplayLuminance = BitstreamReader.readU32( movieFile , parentMaxOffset );
		}

		@Override
		public String toString()
		{
			// Unlike the other extensions' toString, this one does not print the extension type.
			return "[" +
					"greenPrimaryX=" + getGreenPrimaryX() +
					"; greenPrimaryY=" + getGreenPrimaryY() +
					"bluePrimaryX=" + getBluePrimaryX() +
					"; bluePrimaryY=" + getBluePrimaryY() +
					"redPrimaryX=" + getRedPrimaryX() +
					"; redPrimaryY=" + getRedPrimaryY() +
					"whitePointX=" + whitePointX +
					"; whitePointY=" + whitePointY +
					"maxMasteringDisplayLuminance=" + maxMasteringDisplayLuminance +
					"minMasteringDisplayLuminance=" + minMasteringDisplayLuminance;
		}

		/**
		 * Each primary getter reads one fixed array slot, so the slot order in
		 * parseSampleDescriptionExtension decides which colour each getter reports.
		 */
		public int getGreenPrimaryX()
		{
			return displayPrimaryX[0];
		}

		public int getGreenPrimaryY()
		{
			return displayPrimaryY[0];
		}

		public int getBluePrimaryX()
		{
			return displayPrimaryX[1];
		}

		public int getBluePrimaryY()
		{
			return displayPrimaryY[1];
		}

		public int getRedPrimaryX()
		{
			return displayPrimaryX[2];
		}

		public int getRedPrimaryY()
		{
			return displayPrimaryY[2];
		}

		public int getWhitePointX()
		{
			return whitePointX;
		}

		public int getWhitePointY()
		{
			return whitePointY;
		}

		public long getMaxMasteringDisplayLuminance()
		{
			return maxMasteringDisplayLuminance;
		}

		public long getMinMasteringDisplayLuminance()
		{
			return minMasteringDisplayLuminance;
		}

		@Override
		public List<KeyValuePair> getProperties()
		{
			List<KeyValuePair> l = super.getProperties();
			l.add( new KeyValuePair( "greenPrimaryX" , getGreenPrimaryX() + "" ) );
			l.add( new KeyValuePair( "greenPrimaryY" , getGreenPrimaryY() + "" ) );
			l.add( new KeyValuePair( "bluePrimaryX" , getBluePrimaryX() + "" ) );
			l.add( new KeyValuePair( "bluePrimaryY" , getBluePrimaryY() + "" ) );
			l.add( new KeyValuePair( "redPrimaryX" , getRedPrimaryX() + "" ) );
			l.add( new KeyValuePair( "redPrimaryY" , getRedPrimaryY() + "" ) );
			l.add( new KeyValuePair( "whitePointX" , whitePointX + "" ) );
			l.add( new KeyValuePair( "whitePointY" , whitePointY + "" ) );
			l.add( new KeyValuePair( "maxMasteringDisplayLuminance" , maxMasteringDisplayLuminance + "" ) );
			l.add( new KeyValuePair( "minMasteringDisplayLuminance" , minMasteringDisplayLuminance + "" ) );
			return l;
		}

		@Override
		public boolean equals( Object o )
		{
			if ( this == o )
				return true;
			if ( o == null || getClass() != o.getClass() )
				return false;

			mdcvSampleDescriptionExtension that = (mdcvSampleDescriptionExtension) o;

			// Compares the arrays element by element over the fixed 3 slots, then the scalars. It
			// returns false at the first difference.
			for ( int i = 0 ; i < 3 ; i++ ) {
				if ( displayPrimaryX[i] != that.displayPrimaryX[i] )
					return false;
				if ( displayPrimaryY[i] != that.displayPrimaryY[i] )
					return false;
			}

			if ( whitePointX != that.whitePointX )
				return false;
			if ( whitePointY != that.whitePointY )
				return false;
			if ( maxMasteringDisplayLuminance != that.maxMasteringDisplayLuminance )
				return false;
			if ( minMasteringDisplayLuminance != that.minMasteringDisplayLuminance )
				return false;
			return true;
		}

		@Override
		public int hashCode()
		{
			// Arrays.hashCode covers both arrays by content, and each long luminance is folded by
			// XOR-ing its two halves before mixing.
			int result = Arrays.hashCode( displayPrimaryX );
			result = 31 * result + Arrays.hashCode( displayPrimaryY );
			result = 31 * result + whitePointX;
			result = 31 * result + whitePointY;
			result = 31 * result + (int) ( maxMasteringDisplayLuminance ^ ( maxMasteringDisplayLuminance >>> 32 ) );
			result = 31 * result + (int) ( minMasteringDisplayLuminance ^ ( minMasteringDisplayLuminance >>> 32 ) );
			return result;
		}

	}

	//Content Light Level Extension
	public class clliSampleDescriptionExtension extends SampleDescriptionExtension
	{
		/**
		 * Two light levels; getProperties reports them under these exact names.
		 */
		int maxContentLightLevel;
		int maxFrameAverageLightLevel;

		@Override
		public void dumpData(@Nonnull DataDump dump) {
			super.dumpData(dump);
			dump.write("maxContentLightLeveL", maxContentLightLevel)
					.write("maxFrameAverageLightLeveL", maxFrameAverageLightLevel);
		}

		@Override
		public void parseSampleDescriptionExtension( LeghornValidationContext ctx , BaseParser quickTimeParser , SeekableDataInput movieFile , long parentMaxOffset )
				throws IOException , QtFileCorruptException
		{
			// Each level is read as an unsigned 16-bit value, so both lie from 0 to 65535.
			maxContentLightLevel = BitstreamReader.readU16( movieFile , parentMaxOffset );
			maxFrameAverageLightLevel = BitstreamReader.readU16( movieFile , parentMaxOffset );
		}

		@Override
		public String toString()
		{
			return "[" + getExtensionType() + "] maxContentLightLevel=" + maxContentLightLevel + "; maxFrameAverageLightLevel=" + maxFrameAverageLightLevel;
		}

		public int getMaxContentLightLevel()
		{
			return maxContentLightLevel;
		}

		public int getMaxFrameAverageLightLevel()
		{
			return maxFrameAverageLightLevel;
		}

		@Override
		public List<KeyValuePair> getProperties()
		{
			List<KeyValuePair> l = super.getProperties();
			l.add( new KeyValuePair( "maxContentLightLevel" , maxContentLightLevel + "" ) );
			l.add( new KeyValuePair( "maxFrameAverageLightLevel" , maxFrameAverageLightLevel + "" ) );
			return l;
		}

		@Override
		public boolean equals( Object o )
		{
			if ( this == o ) return true;
			if ( o == null || getClass() != o.getClass() ) return false;

			clliSampleDescriptionExtension that = (clliSampleDescriptionExtension) o;

			// Equal only when both levels match; the class check above keeps other extension types
			// out.
			if ( maxContentLightLevel != that.maxContentLightLevel ) return false;
			return maxFrameAverageLightLevel == that.maxFrameAverageLightLevel;
		}

		@Override
		public int hashCode()
		{
			// For example, levels 1000 and 400 give a hash of 31*1000 + 400 = 31400.
			int result = maxContentLightLevel;
			result = 31 * result + maxFrameAverageLightLevel;
			return result;
		}

	}

	// Field Extension
	public class fielSampleDescriptionExtension extends SampleDescriptionExtension
	{
		/**
		 * Each value comes from a single unsigned byte, so both range from 0 to 255 and the
		 * payload is 2 bytes.
		 */
		int fieldCount;
		int fieldOrdering;

		@Override
		public void parseSampleDescriptionExtension( LeghornValidationContext ctx , BaseParser quickTimeParser , SeekableDataInput movieFile , long parentMaxOffset )
				throws IOException , QtFileCorruptException
		{
			fieldCount = BitstreamReader.readU8( movieFile , parentMaxOffset );
			fieldOrdering = BitstreamReader.readU8( movieFile , parentMaxOffset );
		}

		@Override
		public void dumpData(@Nonnull DataDump dump) {
			super.dumpData(dump);
			dump.write("fieldCount", fieldCount)
					.write("fieldOrdering", fieldOrdering);
		}

		@Override
		public String toString()
		{
			return "[" + getExtensionType() + "] fieldCount=" + fieldCount + "; fieldOrdering=" + fieldOrdering;
		}

		public int getFieldCount()
		{
			return fieldCount;
		}

		public int getFieldOrdering()
		{
			return fieldOrdering;
		}

		@Override
		public List<KeyValuePair> getProperties()
		{
			List<KeyValuePair> l = super.getProperties();
			l.add( new KeyValuePair( "fieldCount" , fieldCount + "" ) );
			l.add( new KeyValuePair( "fieldOrdering" , fieldOrdering + "" ) );
			return l;
		}

		@Override
		public int hashCode()
		{
			// For example, fieldCount 2 and fieldOrdering 9 give a hash of 31*2 + 9 = 71.
			return 31 * fieldCount + fieldOrdering;
		}

		@Override
		public boolean equals( Object o )
		{
			if ( this == o )
				return true;
			if ( o == null || getClass() != o.getClass() )
				return false;

			fielSampleDescriptionExtension that = (fielSampleDescriptionExtension) o;

			if ( fieldCount != that.fieldCount )
				return false;
			return fieldOrdering == that.fieldOrdering;
		}

	}

	// Clean Aperture Extension
	public class clapSampleDescriptionExtension extends SampleDescriptionExtension
	{
		/**
		 * Four numerator and denominator pairs for width, height, horizontal offset and vertical
		 * offset. They are stored separately and never divided here.
		 */
		long apertureWidth_N;
		long apertureWidth_D;
		long apertureHeight_N;
		long apertureHeight_D;
		long horizOff_N;
		long horizOff_D;
		long vertOff_N;
		long vertOff_D;

		@Override
		public void parseSampleDescriptionExtension( LeghornValidationContext ctx , BaseParser quickTimeParser , SeekableDataInput movieFile , long parentMaxOffset )
				throws IOException , QtFileCorruptException
		{
			// read32 returns an int, as its assignment to int size in vexu shows, so each long
			// holds a sign-extended value and negatives are kept. The eight reads take 32 bytes in
			// N, D order per pair.
			apertureWidth_N = BitstreamReader.read32( movieFile , parentMaxOffset );
			apertureWidth_D = BitstreamReader.read32( movieFile , parentMaxOffset );
			apertureHeight_N = BitstreamReader.read32( movieFile , parentMaxOffset );
			apertureHeight_D = BitstreamReader.read32( movieFile , parentMaxOffset );
			horizOff_N = BitstreamReader.read32( movieFile , parentMaxOffset );
			horizOff_D = BitstreamReader.read32( movieFile , parentMaxOffset );
			vertOff_N = BitstreamReader.read32( movieFile , parentMaxOffset );
			vertOff_D = BitstreamReader.read32( movieFile , parentMaxOffset );
		}

		public long getApertureWidth_N()
		{
			return apertureWidth_N;
		}

		public long getApertureWidth_D()
		{
			return apertureWidth_D;
		}

		public long getApertureHeight_N()
		{
			return apertureHeight_N;
		}

		public long getApertureHeight_D()
		{
			return apertureHeight_D;
		}

		public long getHorizOff_N()
		{
			return horizOff_N;
		}

		public long getHorizOff_D()
		{
			return horizOff_D;
		}

		public long getVertOff_N()
		{
			return vertOff_N;
		}

		public long getVertOff_D()
		{
			return vertOff_D;
		}

		@Override
		public void dumpData(@Nonnull DataDump dump) {
			super.dumpData(dump);
			dump.write("apertureWidth_N", apertureWidth_N)
					.write("apertureWidth_D", apertureWidth_D)
					.write("apertureHeight_N", apertureHeight_N)
					.write("apertureHeight_D", apertureHeight_D)
					.write("horizOff_N", horizOff_N)
					.write("horizOff_D", horizOff_D)
					.write("vertOff_N", vertOff_N)
					.write("vertOff_D", vertOff_D);
		}

		@Override
		public List<KeyValuePair> getProperties()
		{
			List<KeyValuePair> l = super.getProperties();
			l.add( new KeyValuePair( "apertureWidth_N" , apertureWidth_N + "" ) );
			l.add( new KeyValuePair( "apertureWidth_D" , apertureWidth_D + "" ) );
			l.add( new KeyValuePair( "apertureHeight_N" , apertureHeight_N + "" ) );
			l.add( new KeyValuePair( "apertureHeight_D" , apertureHeight_D + "" ) );
			l.add( new KeyValuePair( "horizOff_N" , horizOff_N + "" ) );
			l.add( new KeyValuePair( "horizOff_D" , horizOff_D + "" ) );
			l.add( new KeyValuePair( "vertOff_N" , vertOff_N + "" ) );
			l.add( new KeyValuePair( "vertOff_D" , vertOff_D + "" ) );
			return l;
		}

		@Override
		public boolean equals( Object o )
		{
			if ( this == o )
				return true;
			if ( o == null || getClass() != o.getClass() )
				return false;

			clapSampleDescriptionExtension that = (clapSampleDescriptionExtension) o;

			if ( apertureWidth_N != that.apertureWidth_N )
				return false;
			if ( apertureWidth_D != that.apertureWidth_D )
				return false;
			if ( apertureHeight_N != that.apertureHeight_N )
				return false;
			if ( apertureHeight_D != that.apertureHeight_D )
				return false;
			if ( horizOff_N != that.horizOff_N )
				return false;
			if ( horizOff_D != that.horizOff_D )
				return false;
			if ( vertOff_N != that.vertOff_N )
				return false;
			return vertOff_D == that.vertOff_D;
		}

		@Override
		public int hashCode()
		{
			// Each long is folded to an int with its high half XOR-ed in, then combined with the
			// 31 multiplier in declaration order.
			int result = (int) ( apertureWidth_N ^ ( apertureWidth_N >>> 32 ) );
			result = 31 * result + (int) ( apertureWidth_D ^ ( apertureWidth_D >>> 32 ) );
			result = 31 * result + (int) ( apertureHeight_N ^ ( apertureHeight_N >>> 32 ) );
			result = 31 * result + (int) ( apertureHeight_D ^ ( apertureHeight_D >>> 32 ) );
			result = 31 * result + (int) ( horizOff_N ^ ( horizOff_N >>> 32 ) );
			result = 31 * result + (int) ( horizOff_D ^ ( horizOff_D >>> 32 ) );
			result = 31 * result + (int) ( vertOff_N ^ ( vertOff_N >>> 32 ) );
			result = 31 * result + (int) ( vertOff_D ^ ( vertOff_D >>> 32 ) );
			return result;
		}

	}

	//UUID extension
	public class uuidSampleDescriptionExtension extends SampleDescriptionExtension
	{
		/**
		 * A 16-byte buffer allocated once per object; parsing fills it in place.
		 */
		byte[] uuid = new byte[16];

		@Override
		public void parseSampleDescriptionExtension( LeghornValidationContext ctx , BaseParser quickTimeParser , SeekableDataInput movieFile , long parentMaxOffset )
				throws IOException , QtFileCorruptException
		{
			// The whole 16-byte buffer is read with no per-read bound, and the position reached is
			// then passed to checkOffsetLimit with parentMaxOffset.
			movieFile.readFully( uuid );
			BitstreamReader.checkOffsetLimit( movieFile , parentMaxOffset );
		}

		@Override
		public void dumpData(@Nonnull DataDump dump) {
			super.dumpData(dump);
			dump.write("uuid", getUUIDAsHex());
		}

		@Override
		public String toString()
		{
			return "[" + getExtensionType() + "] " + getUUIDAsHex();
		}

		public String getUUIDAsHex()
		{
			// Prints the bytes in groups of 4, 2, 2, 2 and 6 separated by dashes. Each byte goes
			// through toHexString on its unsigned value, with no fixed width, so 0x0A prints as
			// "a" and 0xFF as "ff".
			return  Integer.toHexString( uuid[0] & 0xFF ) + Integer.toHexString( uuid[1] & 0xFF ) + Integer.toHexString( uuid[2] & 0xFF ) + Integer.toHexString( uuid[3] & 0xFF ) + "-" +
					Integer.toHexString( uuid[4] & 0xFF ) + Integer.toHexString( uuid[5] & 0xFF ) + "-" +
					Integer.toHexString( uuid[6] & 0xFF ) + Integer.toHexString( uuid[7] & 0xFF ) + "-" +
					Integer.toHexString( uuid[8] & 0xFF ) + Integer.toHexString( uuid[9] & 0xFF ) + "-" +
					Integer.toHexString( uuid[10] & 0xFF ) + Integer.toHexString( uuid[11] & 0xFF ) + Integer.toHexString( uuid[12] & 0xFF ) + Integer.toHexString( uuid[13] & 0xFF ) + Integer.toHexString( uuid[14] & 0xFF ) + Integer.toHexString( uuid[15] & 0xFF );
		}

		@Override
		public List<KeyValuePair> getProperties()
		{
			List<KeyValuePair> l = super.getProperties();
			// getProperties formats the bytes with Atom.bytesAsHex, while toString and dumpData
			// use getUUIDAsHex.
			l.add( new KeyValuePair( "uuid" , Atom.bytesAsHex( uuid ) ) );
			return l;
		}
	}

	/*
	Stereo / spatial view information extension
	 */
	public class vexuSampleDescriptionExtension extends SampleDescriptionExtension {
		/**
		 * These defaults stand for "not seen". stri_present, a nonzero hero_eye and non-empty kind
		 * strings decide what dumpData and getProperties output.
		 */
		boolean stri_present = false;
		boolean has_left_eye_view = false;
		boolean has_right_eye_view = false;
		boolean has_additional_views = false;
		boolean eye_views_reversed = false;
		int hero_eye = 0;
		String projection_kind = "";
		String view_packing_kind = "";

		// "eyes" and "stri" atoms
		public boolean hasStri() { return stri_present; }
		public boolean getHasLeftEyeView() { return has_left_eye_view; }
		public boolean getHasRightEyeView() { return has_right_eye_view; }
		public boolean getHasAdditionalViews() { return has_additional_views; }
		public boolean getEyeViewsReversed() { return eye_views_reversed; }

		// "hero" atom
		public String getHeroEye()
		{
			// Only codes 1 and 2 have names; 0 and any other value give an empty string.
			switch (hero_eye) {
				case 1: return "left";
				case 2: return "right";
			}
			return "";
		}

		// proj atom
		public String getProjectionKind() { return projection_kind; };

		// pack atom
		public String getViewPackingKind() { return view_packing_kind; }

		@Override
		public void parseSampleDescriptionExtension( LeghornValidationContext ctx , BaseParser quickTimeParser , SeekableDataInput movieFile , long parentMaxOffset )
				throws IOException , QtFileCorruptException {

			// Track how many bytes remain in this atom instead of working out
			// how many bytes are left to read in each sub-Atom
			long bytesRemaining = getAtomSize()-8;
			// Walks child atoms flat, using only bytesRemaining: getAtomSize() minus this atom's 8
			// header bytes. The loop stops once fewer than 8 bytes remain, since a child header
			// needs 8, and any such tail is left unread.
			while( bytesRemaining >= 8 ) {
				// The child size is read signed and includes its own 8-byte header.
				int size = BitstreamReader.read32(movieFile);
				// There must be at least a type with no data
				if (size < 4) {
					// A size below 4 cannot hold even a type, so the walk stops there and the rest
					// of the atom is not read.
					break;
				}

				String fourCC = BitstreamReader.readFourCC(movieFile);

				// The child's header is charged here. Each case below charges only the payload it
				// reads, so that bytesRemaining stays in step with the stream.
				bytesRemaining -= 8;
				// Size includes type bytes
				size -= 8;

				switch (fourCC)
				{
					// Containers; their sub-Atoms follow directly
					case "eyes", "proj", "pack":
						// Container payloads are made of more child atoms, so this continues
						// without skipping anything and the next pass reads their first child's
						// header.
						continue;

					case "stri":
						// A 4-byte field is skipped before the flag byte. That makes 5 payload
						// bytes, matching the subtraction below.
						BitstreamReader.read32(movieFile);
						int stri = BitstreamReader.readU8(movieFile);

						stri_present = true;
						// Bits 0 to 3 of the flag byte set the four view flags. For example, 0x05
						// sets left-eye and additional views, and 0x0A sets right-eye and
						// reversed.
						has_left_eye_view = ((stri & (0x1 << 0)) != 0);
						has_right_eye_view = ((stri & (0x1 << 1)) != 0);
						has_additional_views = ((stri & (0x1 << 2)) != 0);
						eye_views_reversed = ((stri & (0x1 << 3)) != 0);

						// A "stri" child read this way uses 8 + 5 = 13 bytes of bytesRemaining.
						// Any payload beyond these 5 bytes is not skipped.
						bytesRemaining -= 5;
						break;

					case "hero":
						BitstreamReader.read32(movieFile);
						// The hero code is one unsigned byte (0 to 255) after a skipped 4-byte
						// field; getHeroEye names only 1 and 2.
						hero_eye = BitstreamReader.readU8(movieFile);

						bytesRemaining -= 5;
						break;

					case "prji":
						BitstreamReader.read32(movieFile);
						// The projection kind is a fourCC after a skipped 4-byte field, for 8
						// payload bytes in all.
						projection_kind = BitstreamReader.readFourCC(movieFile);

						bytesRemaining -= 8;
						break;

					case "pkin":
						BitstreamReader.read32(movieFile);
						// The pack kind is read the same way as prji: 4 skipped bytes, then a
						// fourCC.
						view_packing_kind = BitstreamReader.readFourCC(movieFile);

						bytesRemaining -= 8;
						break;

					default:
						// Consume so we can continue to processes any other sub-Atoms
						while (size > 0) {
							// Reads the unknown payload one byte at a time, charging each byte to
							// bytesRemaining. A size from 4 to 7 becomes negative after the header
							// subtraction, so this loop reads nothing.
							BitstreamReader.readU8( movieFile );
							size--;
							bytesRemaining -= 1;
						}
						continue;
				}
			}
			// The stream position reached is checked once, after the whole walk, against
			// parentMaxOffset.
			BitstreamReader.checkOffsetLimit(movieFile, parentMaxOffset);
		}

		@Override
		public void dumpData(@Nonnull DataDump dump) {
			super.dumpData(dump);
			// Each group is written only if its atom was seen, so an absent "stri", "hero", "prji"
			// or "pkin" leaves no entry.
			if (stri_present) {
				dump.write("has_left_eye_view", has_left_eye_view)
						.write("has_right_eye_view", has_right_eye_view)
						.write("has_additional_views", has_additional_views)
						.write("eye_views_reversed", eye_views_reversed);
			}
			if (hero_eye > 0) {
				dump.write("hero_eye", hero_eye);
			}
			if (!projection_kind.isEmpty()) {
				dump.write("projection_kind", projection_kind);
			}
			if (!view_packing_kind.isEmpty()) {
				dump.write("view_packing_kind", view_packing_kind);
			}
		}

		@Override
		public String toString()
		{
			// Prints the hero eye by name through getHeroEye; the view packing kind is not
			// included.
			return "[" + getExtensionType() + "] l:" + has_left_eye_view +" r:" + has_right_eye_view + " addtl:" + has_additional_views + " rev:" + eye_views_reversed + " hero:" + getHeroEye() + " proj:" + projection_kind;
		}

		@Override
		public List<KeyValuePair> getProperties()
		{
			List<KeyValuePair> l  = super.getProperties();
			if ( stri_present ) {
				l.add( new KeyValuePair( "has_left_eye_view" , has_left_eye_view + "" ) );
				l.add( new KeyValuePair( "has_right_eye_view" , has_right_eye_view + "" ) );
				l.add( new KeyValuePair( "has_additional_views" , has_additional_views + "" ) );
				l.add( new KeyValuePair( "eye_views_reversed" , eye_views_reversed + "" ) );
			}
			if ( hero_eye > 0 ) {
				l.add( new KeyValuePair( "hero_eye" , getHeroEye() + "" ) );
			}
			if ( !projection_kind.isEmpty() ) {
				l.add( new KeyValuePair( "projection_kind" , projection_kind + "" ) );
			}
			if ( !view_packing_kind.isEmpty() ) {
				l.add( new KeyValuePair( "view_packing_kind" , view_packing_kind + "" ) );
			}
			return l;
		}

		@Override
		public boolean equals( Object o )
		{
			if ( this == o ) return true;
			if ( o == null || getClass() != o.getClass() ) return false;

			vexuSampleDescriptionExtension that = (vexuSampleDescriptionExtension) o;

			// The strings are compared with equals, which works because they start as "" and
			// parsing only replaces them with fourCC results.
			return has_left_eye_view == that.has_left_eye_view &&
					has_right_eye_view == that.has_right_eye_view &&
					has_additional_views == that.has_additional_views &&
					eye_views_reversed == that.eye_views_reversed &&
					hero_eye == that.hero_eye &&
					projection_kind.equals( that.projection_kind ) &&
					view_packing_kind.equals( that.view_packing_kind );
		}
	}

	/**
	 * Keeps the whole payload as text instead of decoding it; the data field starts as "0x" and
	 * gets two hex digits per byte.
	 */
	public class lhvCSampleDescriptionExtension extends SampleDescriptionExtension
	{
		/* Raw contents of the box, kept as a hex string */
		String data = "0x";

		@Override
		public void parseSampleDescriptionExtension( LeghornValidationContext ctx , BaseParser quickTimeParser , SeekableDataInput movieFile , long parentMaxOffset )
				throws IOException , QtFileCorruptException
		{
			// Reads getAtomSize() minus the 8 header bytes, one byte at a time. With an atom size
			// of 8 or less nothing is read and data stays "0x".
			for ( long bytesRemaining = getAtomSize() - 8 ; bytesRemaining > 0 ; bytesRemaining-- )
			{
				int b = BitstreamReader.readU8( movieFile );
				// %02x always gives two lowercase digits, so the bytes 0x01 and 0xFF append
				// "01ff", giving "0x01ff".
				data += String.format( "%02x" , b );
			}
			BitstreamReader.checkOffsetLimit( movieFile , parentMaxOffset );
		}
		@Override
		public void dumpData(@Nonnull DataDump dump) {
			super.dumpData(dump);
			// size is an inherited field that this class does not set itself.
			dump.write("size", size);
			dump.write("data", data.trim());
		}
	}

	/**
	 * Plain accessors for the parsed video fields; they return defaults until
	 * parseSampleDescription has run.
	 */
	public int getVersion() { return version; }
	public int getRevisionLevel() { return revisionLevel; }
	public String getVendor() { return vendor; }
	public long getTemporalQuality() { return temporalQuality; }
	public long getSpatialQuality() { return spatialQuality; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public float getHRes() { return hRes; }
	public float getVRes() { return vRes; }
	public int getFrameCount() { return frameCount; }
	public String getCompressorName() { return compressorName; }
	public int getDepth() { return depth; }
	public int getColorTableID() { return colorTableID; }

	/**
	 * Writes the video fields after the superclass's entries, in the same order
	 * parseSampleDescription reads them.
	 */
	@Override
	public void dumpData(@Nonnull DataDump dump) {
		super.dumpData(dump);
		// For version and revisionLevel, the overload with a boolean is given value != 0. For
		// colorTableId it is given colorTableID != -1, which is possible because that field alone
		// is read signed.
		dump.write("version", version != 0, version)
				.write("revisionLevel", revisionLevel != 0, revisionLevel)
				.write("vendor", vendor)
				.write("temporalQuality", temporalQuality)
				.write("spatialQuality", spatialQuality)
				.write("width", width)
				.write("height", height)
				.write("hRes", hRes)
				.write("vRes", vRes)
				.write("frameCount", frameCount)
				.write("compressorName", compressorName)
				.write("depth", depth)
				.write("colorTableId", colorTableID != -1, colorTableID);
	}
}

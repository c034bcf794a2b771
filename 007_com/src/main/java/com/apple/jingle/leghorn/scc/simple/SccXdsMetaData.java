/*
 * Holds an XDS word's class and type, each the low nibble of one byte, so each ranges from 0 to
 * 15.
 */
package com.apple.jingle.leghorn.scc.simple;

public class SccXdsMetaData implements SccStreamElement {
	
	public final int metaDataClass;
	public final int metaDataType;
	
	public SccXdsMetaData(int metaDataClass, int metaDataType)
	{
		this.metaDataClass = metaDataClass;
		this.metaDataType = metaDataType;
	}

	@Override
	public String toString() {
		return "XsdMetaData[class=" + metaDataClass + ", type=" + metaDataType + "]";
	}
	
	
}

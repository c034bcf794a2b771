/*
 * Base for metadata segments: holds a type tag, a payload byte count and a checksum that stays
 * zero until parse runs. parse computes the checksum, then consumes exactly the payload bytes, so
 * the input ends at the segment's end.
 */
package com.apple.jingle.leghorn.audio.dbmd;

import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class DBMDSegment 
{
	DBMDSegmentType     _segmentId = DBMDSegmentType.AnySegmentType;
	int                 _size = 0;
	int                 _checksum = 0;
		
	public DBMDSegment(DBMDSegmentType segmentId, int size) {
		_segmentId = segmentId;
		_size = size;
	}
	
	public DBMDSegmentType segmentId() {
		return _segmentId;
	}
	
	public int size() {
		return _size;
	}
	
	public int checksum() {
		return _checksum;
	}
	
	public boolean parse(SeekableDataInput sdi) throws IOException
	{
		_checksum = calcChecksum(sdi);
		
		for(int i=0; i < _size; i++) {
			sdi.readByte();
		}
		
		return true;
	}
	
	/**
	 * Sums the size and each payload byte modulo 256, then takes the two's complement: size 2 with
	 * bytes 0x10, 0x20 gives 50, then 206. It seeks back, so callers reread the same bytes.
	 */
	int calcChecksum(SeekableDataInput sdi) throws IOException
	{
		byte data;
		long orgPos = sdi.getFilePointer();

		int csum = _size;
		
		for(int ii=0; ii < _size; ii++) {
			data = sdi.readByte();
			csum +=	(int)data;
			csum &= 0xff;
		}
		
		csum = ~csum;
		csum += 1;
		csum &= 0xff;

		sdi.seek(orgPos);
		return csum;
	}
	
	public String toString() {
		return "DBMDSegment{" +
				"_segmentId=" + _segmentId +
				", _size=" + _size +
				", _checksum=" + _checksum +
				'}';
	}

}

package com.apple.jingle.leghorn.image.png.chunks;

import com.apple.jingle.leghorn.image.png.Chunk;
import com.apple.jingle.leghorn.image.png.PNGHeader;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.IOException;
import java.util.List;

/**
 * <p>
 * The tIME chunk gives the time of the last image modification (not the time of
 * initial image creation). It contains:
 * </p>
 * <dl>
 * <dt>Year</dt>
 * <dd>2 bytes (complete; for example, 1995, not 95)</dd>
 * <dt>Month</dt>
 * <dd>1 byte (1-12)</dd>
 * <dt>Day</dt>
 * <dd>1 byte (1-31)</dd>
 * <dt>Hour</dt>
 * <dd>1 byte (0-23)</dd>
 * <dt>Minute</dt>
 * <dd>1 byte (0-59)</dd>
 * <dt>Second</dt>
 * <dd>1 byte (0-60)</dd>
 * </dl>
 * <p>
 * Universal Time (UTC, also called GMT) should be specified rather than local
 * time.
 * </p>
 * 
 * 
 */
public class TimeChunk extends Chunk {

    /** The year. */
    int year;

    /** The month. */
    int month;

    /** The day. */
    int day;

    /** The hour. */
    int hour;

    /** The minute. */
    int minute;

    /** The second. */
    int second;

    /** Indicates if valid data is received during parse. */
    boolean receivedValidData = true;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.apple.jingle.leghorn.image.png.Chunk#parse(com.apple.jingle.leghorn
     * .image.png.PNGHeader, java.util.List)
     */
    @Override
    public void parse(PNGHeader iHeader, List<ValidationIssue> iIssues) throws IOException {

        // If the length isn't seven, we can't read any data.
        if (data.length != 7) {
            // The payload is 2 bytes of year plus 5 single bytes. Any other length means nothing
            // is read.
            iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The size of the TimeChunk is not 7 bytes. It is " + data.length + "."));
            // This flag lets validate skip the range checks. Otherwise the unread month and day of
            // 0 would add extra issues.
            receivedValidData = false;
            return;
        }

        ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(data, data.length);
        try {
            // readShort is signed, so a year above 32767 reads as negative. The single-byte fields
            // are signed as well, so bytes above 127 become negative and fall outside every range
            // checked below.
            year = basdi.readShort();
            month = basdi.readByte();
            day = basdi.readByte();
            hour = basdi.readByte();
            minute = basdi.readByte();
            second = basdi.readByte();
        }
        finally {
            basdi.close();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.apple.jingle.leghorn.image.png.Chunk#validate(java.util.List,
     * com.apple
     * .jingle.leghorn.image.png.PNGHeader)
     */
    @Override
    public List<ValidationIssue> validate(List<ValidationIssue> iIssues, PNGHeader iHeader) {
        // The range checks run only after a successful parse. The year is not checked.
        if (receivedValidData) {
            if (month < 1 || month > 12) {
                iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The month in the tIME chunk is " + month + ". It should be between 1-12 "));
            }
            if (day < 1 || day > 31) {
                iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The day in the tIME chunk is " + day + ". It should be between 1-31 "));
            }
            if (hour < 0 || hour > 23) {
                iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The hour in the tIME chunk is " + hour + ". It should be between 0-23 "));
            }
            if (minute < 0 || minute > 59) {
                iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The minute in the tIME chunk is " + minute + ". It should be between 0-59 "));
            }
            // 60 is accepted to allow for a leap second.
            if (second < 0 || second > 60) {
                iIssues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "The second in the tIME chunk is " + second + ". It should be between 0-60 "));
            }
        }
        return iIssues;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.apple.jingle.leghorn.image.png.Chunk#toString()
     */
    @Override
    public String toString() {
        // After a rejected payload every field prints as 0.
        String value = "Year: " + year + "\nMonth: " + month + "\nDay: " + day + "\nHour: " + hour + "\nMinute: " + minute + "\nSecond: " + second;

        return super.toString() + value;
    }

}

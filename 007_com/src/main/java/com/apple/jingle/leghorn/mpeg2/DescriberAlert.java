/*
 * Holds one validation alert, made of a byte offset in the media file, a numeric code and a
 * message, and hands these to an AlertItem through copyDataTo. The two-argument constructor leaves
 * code at the int default 0. The three-argument one takes the number from a MediaValidationCode,
 * which must be non-null because getCodeNumber is called on it.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.jaxb.mpeg2.AlertItem;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import javax.annotation.Nonnull;

public class DescriberAlert
{
    private long fileOffset;
    private int code;
    private String message;

    public DescriberAlert(final long offset, final String msg)
    {
        setFileOffset(offset);
        setMessage(msg);
    }

    public DescriberAlert(final long offset, @Nonnull final MediaValidationCode errorCode, final String msg)
    {
        setFileOffset(offset);
        setCode(errorCode.getCodeNumber());
        setMessage(msg);
    }

    /**
     * Copies offset, code and message onto the given AlertItem field by field, overwriting
     * whatever it held, so an alert built without a code is written out with code 0.
     */
    public void copyDataTo(@Nonnull final AlertItem alert)
    {
        alert.setOffset(getFileOffset());
        alert.setCode(getCode());
        alert.setMessage(getMessage());
    }

    @Override
    public String toString()
    {
        return "DescriberAlert{" +
                "offset=" + fileOffset +
                ", errorCode=" + code +
                ", msg='" + message + '\'' +
                '}';
    }

    public long getFileOffset()
    {
        return fileOffset;
    }

    public void setFileOffset(final long offset)
    {
        this.fileOffset = offset;
    }

    public int getCode()
    {
        return code;
    }

    public void setCode(final int code)
    {
        this.code = code;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(final String message)
    {
        this.message = message;
    }

}

/*
 * Adds a channel layout tag to the common description fields; the copy constructor copies it too.
 */
package com.apple.jingle.leghorn.audio.RIFF;

public class DescriptionListData extends DescriptionCommonData
{
    public long _channelLayoutTag;
    public DescriptionListData() {
        super();
        _channelLayoutTag = 0;
    }

    public DescriptionListData(DescriptionListData o)
    {
        super(o);
        _channelLayoutTag = o._channelLayoutTag;
    }
}

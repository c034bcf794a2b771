/*
 * Holds the image properties a format parser reports, for copying into XML descriptions or filling
 * from one; sizes and precision stay -1, the color space empty and both flags false until set.
 */
package com.apple.jingle.leghorn.image;

public class ImageDescription
{
    int height = -1;
    int width = -1;
    int samplePrecision = -1;

    String colorSpace = "";

    boolean alphaChannel = false;
    boolean colorMap = false;

    public ImageDescription()
    {

    }

    /**
     * Color space, alpha channel and color map keep their defaults.
     */
    public ImageDescription(int height, int width, int samplePrecision)
	{
		this.height = height;
		this.width = width;
		this.samplePrecision = samplePrecision;
	}

    @Override
    public String toString()
    {
        return "ImageDescription{" +
                "height=" + height +
                ", width=" + width +
                ", samplePrecision=" + samplePrecision +
                ", colorspace=" + colorSpace +
                '}';
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getSamplePrecision() {
        return samplePrecision;
    }

    public void setSamplePrecision(int samplePrecision) {
        this.samplePrecision = samplePrecision;
    }

    public String getColorSpace() {
        return colorSpace;
    }

    public void setColorSpace(String colorSpace) {
        this.colorSpace = colorSpace;
    }

    public boolean getAlphaChannel() {
        return alphaChannel;
    }

    public void setAlphaChannel(boolean alphaChannel) {
        this.alphaChannel = alphaChannel;
    }

    public boolean getColorMap() {
        return colorMap;
    }

    public void setColorMap(boolean colorMap) {
        this.colorMap = colorMap;
    }

    /**
     * Width comes first, e.g. width 640 and height 480 give "640x480"; an unset description gives
     * "-1x-1".
     */
    public String geometry()
    {
        return getWidth()+"x"+getHeight();
    }
}

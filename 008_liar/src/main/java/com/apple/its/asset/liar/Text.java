/*
 * A mutable bean that a JSON mapper fills field by field through its no-argument constructor and
 * setters. Equality and hash code cover all four fields, and null fields are compared safely.
 */
package com.apple.its.asset.liar;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * The text a layer shows: the string, its font name and point size, and its colour.
 */
public class Text {
  private String string;
  private String font;
  /**
   * A Number, so both whole and fractional point sizes fit. equals compares with Number.equals, so
   * Integer 12 and Double 12.0 are unequal.
   */
  private Number size;
  private Color color;

  // make JSON serializer happy
  public Text() {}

  public String getString() {
    return string;
  }

  public void setString(String string) {
    this.string = string;
  }

  public String getFont() {
    return font;
  }

  public void setFont(String font) {
    this.font = font;
  }

  public Number getSize() {
    return size;
  }

  public void setSize(Number size) {
    this.size = size;
  }

  public Color getColor() {
    return color;
  }

  public void setColor(Color color) {
    this.color = color;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares with getClass rather than instanceof, so a subclass instance never equals a plain
    // Text.
    if (o == null || getClass() != o.getClass()) return false;
    Text text = (Text) o;
    return Objects.equal(string, text.string) && Objects.equal(font, text.font)
        && Objects.equal(size, text.size) && Objects.equal(color, text.color);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(string, font, size, color);
  }

  @Override
  public String toString() {
    // Fields that are null are left out of the output.
    return MoreObjects.toStringHelper(this).omitNullValues()
        .add("string", string)
        .add("font", font)
        .add("size", size)
        .add("color", color)
        .toString();
  }
}

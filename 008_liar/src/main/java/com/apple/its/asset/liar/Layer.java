/*
 * Holds one layer of an image stack: an image name in contents, or a color, gradient or text, plus
 * a depth and source and destination rectangles. Jackson fills it through the no-argument
 * constructor and the setters. equals and hashCode cover all seven fields, so two layers match
 * only when every field, nested objects included, is equal by that object's own equals.
 */
package com.apple.its.asset.liar;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

class Layer {
  private Color color;
  private String contents;

  private Number depth;
  private Rect destinationRect;
  private Gradient gradient;
  private Rect sourceRect;
  private Text text;

  // make JSON serializer happy
  public Layer() {}

  /**
   * Shortcut for an image layer that only names its contents.
   */
  @SuppressWarnings("unused")
  public Layer(String s) {
    this.setContents(s);
  }

  public Color getColor() {
    return color;
  }

  public void setColor(Color color) {
    this.color = color;
  }

  public String getContents() {
    return contents;
  }

  public void setContents(String contents) {
    this.contents = contents;
  }

  public Number getDepth() {
    return depth;
  }

  public void setDepth(Number depth) {
    this.depth = depth;
  }

  public Rect getDestinationRect() {
    return destinationRect;
  }

  public void setDestinationRect(Rect destinationRect) {
    this.destinationRect = destinationRect;
  }

  public Gradient getGradient() {
    return gradient;
  }

  public void setGradient(Gradient gradient) {
    this.gradient = gradient;
  }

  public Rect getSourceRect() {
    return sourceRect;
  }

  public void setSourceRect(Rect sourceRect) {
    this.sourceRect = sourceRect;
  }

  public Text getText() {
    return text;
  }

  public void setText(Text text) {
    this.text = text;
  }

  /**
   * Each field is compared null-safely: two nulls match, while a null and a non-null do not.
   * Number fields use the boxed type's equals, so a depth of Integer 1 and a depth of Double 1.0
   * are not equal.
   */
  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Layer layer = (Layer) o;

    if (color != null ? !color.equals(layer.color) : layer.color != null) return false;
    if (contents != null ? !contents.equals(layer.contents) : layer.contents != null) return false;
    if (depth != null ? !depth.equals(layer.depth) : layer.depth != null) return false;
    if (destinationRect != null ? !destinationRect.equals(layer.destinationRect) : layer.destinationRect != null)
      return false;
    if (gradient != null ? !gradient.equals(layer.gradient) : layer.gradient != null) return false;
    if (sourceRect != null ? !sourceRect.equals(layer.sourceRect) : layer.sourceRect != null) return false;
    if (text != null ? !text.equals(layer.text) : layer.text != null) return false;

    return true;
  }

  /**
   * Hashes the same seven fields that equals compares, so equal layers give equal hash codes.
   */
  @Override
  public int hashCode() {
    return com.google.common.base.Objects.hashCode(color, contents, depth, destinationRect, gradient, sourceRect, text);
  }

  /**
   * Null fields are left out, so a plain image layer prints only its contents.
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).omitNullValues()
        .add("color", color)
        .add("contents", contents)
        .add("depth", depth)
        .add("destinationRect", destinationRect)
        .add("gradient", gradient)
        .add("sourceRect", sourceRect)
        .add("text", text)
        .toString();
  }
}

/*
 * Immutable pixel dimensions with value equality. Jackson uses the Serializer and Deserializer
 * named in the annotations to write and read a Size as a two-element list, width first in both
 * directions.
 */
package com.apple.its.asset.liar;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

/**
 * A width and height in pixels, serialized as a JSON array of two integers [width, height].
 */
@JsonSerialize(using = Size.Serializer.class)
@JsonDeserialize(using = Size.Deserializer.class)
@Immutable
public class Size {

  private final int width, height;

  /**
   * Values are stored as given; zero or negative sizes are not rejected here.
   */
  public Size(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (that instanceof Size) {
      Size size = (Size) that;
      // instanceof also admits subclasses, and both dimensions must match.
      return width == size.width && height == size.height;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(width, height);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("width", width).add("height", height).toString();
  }

  static class Deserializer extends ArrayDeserializer<Size, Integer> {

    Deserializer() {
      super(Size.class, Integer.class);
    }

    @Override
    protected Size newInstance(List<Integer> values) {
      // [1920, 1080] gives width 1920 and height 1080; a list of one or three numbers throws with
      // the list in the message.
      if (values.size() != 2) {
        throw new IllegalArgumentException("expects 2 integers for Size, got " + values);
      }
      return new Size(values.get(0), values.get(1));
    }
  }

  static class Serializer extends ArraySerializer<Size, Integer> {

    Serializer() {
      super(Size.class, Integer.class);
    }

    @Nonnull
    @Override
    protected List<Integer> toList(Size value) {
      // Same order that newInstance reads, so a round trip gives an equal Size.
      return ImmutableList.of(value.width, value.height);
    }
  }
}

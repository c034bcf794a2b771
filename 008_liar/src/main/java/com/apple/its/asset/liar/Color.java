/*
 * An immutable RGBA value with field-wise equality. The nested Serializer and Deserializer plug it
 * into Jackson through the class annotations and convert it to and from a four-element list via
 * ArraySerializer and ArrayDeserializer. toList and newInstance must keep the same component
 * order, or a round trip would swap channels.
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
 * An RGBA colour, each component 0..255, serialized as a JSON array of four integers
 * [red, green, blue, alpha].
 */
@JsonSerialize(using = Color.Serializer.class)
@JsonDeserialize(using = Color.Deserializer.class)
@Immutable
public class Color {

  /**
   * Both constants are fully opaque, with alpha 255.
   */
  public static final Color WHITE = new Color(255, 255, 255, 255);
  public static final Color BLACK = new Color(0, 0, 0, 255);

  private final int red, green, blue, alpha;

  /**
   * Components are stored as given; nothing here clamps them to 0..255.
   */
  public Color(int red, int green, int blue, int alpha) {
    this.red = red;
    this.green = green;
    this.blue = blue;
    this.alpha = alpha;
  }

  public int getRed() {
    return red;
  }

  public int getGreen() {
    return green;
  }

  public int getBlue() {
    return blue;
  }

  public int getAlpha() {
    return alpha;
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (that instanceof Color) {
      Color color = (Color) that;
      // instanceof also admits subclasses. All four components must match, so colours that differ
      // only in alpha are unequal.
      return red == color.red && green == color.green && blue == color.blue && alpha == color.alpha;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(red, green, blue, alpha);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("red", red).add("green", green).add("blue", blue).add("alpha", alpha).toString();
  }

  static class Deserializer extends ArrayDeserializer<Color, Integer> {

    Deserializer() {
      super(Color.class, Integer.class);
    }

    @Override
    protected Color newInstance(List<Integer> values) {
      // [255, 0, 0] is rejected with this message, while [255, 0, 0, 128] gives red with alpha
      // 128.
      if (values.size() != 4) {
        throw new IllegalArgumentException("expects 4 integers for Color, got " + values);
      }
      return new Color(values.get(0), values.get(1), values.get(2), values.get(3));
    }
  }

  static class Serializer extends ArraySerializer<Color, Integer> {

    Serializer() {
      super(Color.class, Integer.class);
    }

    @Nonnull
    @Override
    protected List<Integer> toList(Color value) {
      // The order must match newInstance so that a serialized colour reads back equal.
      return ImmutableList.of(value.red, value.green, value.blue, value.alpha);
    }
  }
}

/*
 * Plain holder for a gradient's stop locations, colors and direction, filled through the public
 * fields by JSON binding or set all at once by the three-argument constructor.
 */
package com.apple.its.asset.liar;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.List;

/**
 * Gradient
 * <p/>
 * <p/><ul>
 * <li>locations
 * <li>colors
 * <li>direction
 * <ul>
 */
public class Gradient {

  /**
   * The constants are lowercase, so Jackson's default name-based mapping reads and writes them as
   * "vertical" and "horizontal".
   */
  public static enum Direction {vertical, horizontal}

  public List<Number> locations;
  public List<Color> colors;
  public Direction direction;

  // make JSON serializer happy
  public Gradient() {}


  public Gradient(List<Number> locations, List<Color> colors, Direction direction) {
    this.locations = locations;
    this.colors = colors;
    this.direction = direction;
  }

  @Override
  public String toString() {
    // Null fields are left out of the text.
    return MoreObjects.toStringHelper(this).omitNullValues()
        .add("locations", locations)
        .add("colors", colors)
        .add("direction", direction)
        .toString();
  }

}

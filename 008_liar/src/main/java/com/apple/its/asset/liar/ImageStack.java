/*
 * Holds the rendering settings and layer list of an image stack, and converts it to and from JSON
 * with one shared ObjectMapper. The static from* methods and the to*String methods all go through
 * objectMapper(), whose NON_NULL setting drops unset properties on output. The layer queries build
 * fresh immutable lists or sets from the mutable layers field, so later changes to the stack never
 * show up in a result already returned. setToDefault fills in fixed values and returns the same
 * instance for chaining.
 */
package com.apple.its.asset.liar;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * ImageStack
 * A set of layers and the settings used to render them, stored as JSON.
 */
public class ImageStack {

  /**
   * Boxed types let an unset property stay null, and the mapper then leaves it out of the output.
   */
  private Boolean allowBrightnessAdjustment;

  private Boolean allowHueAdjustment;
  private Number cornerRadius;
  private Number depth;
  private Color color;
  private List<Layer> layers;

  private Number radiosityAmount;
  private Color specularHighlightColor;
  private Size specularHighlightSize;
  private Number specularHighlightVerticalPosition;

  private Number specularHighlightVerticalPositionSensitivity;

  private Size size;

  /**
   * All three parse with the shared mapper; malformed JSON surfaces as an IOException from
   * Jackson.
   */
  public static ImageStack fromJSON(String json) throws IOException {
    return objectMapper().readValue(json, ImageStack.class);
  }

  public static ImageStack fromFile(File file) throws IOException {
    return objectMapper().readValue(file, ImageStack.class);
  }

  public static ImageStack fromInputStream(InputStream in) throws IOException {
    return objectMapper().readValue(in, ImageStack.class);
  }

  /**
   * Sets fixed defaults and returns this for chaining. color, layers, size and allowHueAdjustment
   * keep whatever they held. The method is package-private, so only code in this package can apply
   * it.
   */
  ImageStack setToDefault() {
    allowBrightnessAdjustment = true;
    cornerRadius = 2d;
    depth = 0.5;
    radiosityAmount = .35;
    specularHighlightColor = Color.WHITE;
    specularHighlightSize = new Size(800, 800);
    specularHighlightVerticalPosition = 0.6;
    specularHighlightVerticalPositionSensitivity = 1.2;

    return this;
  }

  /**
   * The mapper's checked IOException is rethrown unchecked, so callers need no throws clause.
   */
  public String toJSONString() {
    try {
      return ImageStack.objectMapper().writeValueAsString(this);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }

  }

  /**
   * Same output as toJSONString, but indented by Jackson's default pretty printer.
   */
  public String toPrettyJSONString() {
    try {
      return objectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(this);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }

  }

  /**
   * Replaces any existing layers with a new mutable list of the arguments; calling withLayers()
   * with no arguments sets an empty list, not null.
   */
  public ImageStack withLayers(Layer... args) {
    setLayers(Lists.newArrayList(args));
    return this;
  }

  public Boolean getAllowBrightnessAdjustment() {
    return allowBrightnessAdjustment;
  }

  public void setAllowBrightnessAdjustment(Boolean allowBrightnessAdjustment) {
    this.allowBrightnessAdjustment = allowBrightnessAdjustment;
  }

  public Boolean getAllowHueAdjustment() {
    return allowHueAdjustment;
  }

  public void setAllowHueAdjustment(Boolean allowHueAdjustment) {
    this.allowHueAdjustment = allowHueAdjustment;
  }

  public Number getCornerRadius() {
    return cornerRadius;
  }

  public void setCornerRadius(Number cornerRadius) {
    this.cornerRadius = cornerRadius;
  }

  public Number getDepth() {
    return depth;
  }

  public void setDepth(Number depth) {
    this.depth = depth;
  }

  public Color getColor() {
    return color;
  }

  public void setColor(Color color) {
    this.color = color;
  }

  /**
   * Returns an immutable copy so callers cannot change the stored list, and a null list stays
   * null. ImmutableList.copyOf rejects null elements, so a stored null layer makes this throw
   * NullPointerException.
   */
  public List<Layer> getLayers() {
    return layers == null ? null : ImmutableList.copyOf(layers);
  }

  /**
   * Skips null layers and layers without contents, and a null layers field yields an empty list.
   * The copy keeps the result independent of later edits.
   */
  public Iterable<Layer> getLayersWithContents() {
    return ImmutableList.copyOf(Iterables.filter(layers == null ? ImmutableList.<Layer>of() : layers, new Predicate<Layer>() {
      @Override
      public boolean apply(Layer input) {
        return input != null && input.getContents() != null;
      }
    }));
  }

  /**
   * Collects the distinct contents names of all layers that have one; two layers pointing at
   * "a.png" give a one-element set. It uses the shared predicate and function declared below.
   */
  public Set<String> getLayerImages() {
    return ImmutableSet.copyOf(Iterables.transform(
        Iterables.filter(layers == null ? ImmutableList.<Layer>of() : layers, Predicates.layersWithContents), Functions.contentsFromLayer));
  }

  public void setLayers(List<Layer> layers) {
    this.layers = layers;
  }

  public Number getRadiosityAmount() {
    return radiosityAmount;
  }

  public void setRadiosityAmount(Number radiosityAmount) {
    this.radiosityAmount = radiosityAmount;
  }

  public Size getSize() {
    return size;
  }

  public void setSize(Size size) {
    this.size = size;
  }

  public Color getSpecularHighlightColor() {
    return specularHighlightColor;
  }

  public void setSpecularHighlightColor(Color specularHighlightColor) {
    this.specularHighlightColor = specularHighlightColor;
  }

  public Size getSpecularHighlightSize() {
    return specularHighlightSize;
  }

  public void setSpecularHighlightSize(Size specularHighlightSize) {
    this.specularHighlightSize = specularHighlightSize;
  }

  public Number getSpecularHighlightVerticalPosition() {
    return specularHighlightVerticalPosition;
  }

  public void setSpecularHighlightVerticalPosition(Number specularHighlightVerticalPosition) {
    this.specularHighlightVerticalPosition = specularHighlightVerticalPosition;
  }

  public Number getSpecularHighlightVerticalPositionSensitivity() {
    return specularHighlightVerticalPositionSensitivity;
  }

  public void setSpecularHighlightVerticalPositionSensitivity(Number specularHighlightVerticalPositionSensitivity) {
    this.specularHighlightVerticalPositionSensitivity = specularHighlightVerticalPositionSensitivity;
  }

  private void validate() {
    if (depth.doubleValue() < 0 || depth.doubleValue() > 1.0) {
      throw new IllegalArgumentException("depth must be between 0 and 1.0");
    }
    if (radiosityAmount.doubleValue() < 0 || radiosityAmount.doubleValue() > 1.0) {
      throw new IllegalArgumentException("radiosityAmount must be between 0 and 1.0");
    }

  }

  /**
   * Reports only some of the properties, read through the getters, so layers appear as the
   * immutable copy; nulls are left out.
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).omitNullValues()
        .add("allowHueAdjustment", this.getAllowHueAdjustment())
        .add("cornerRadius", this.getCornerRadius())
        .add("depth", this.getDepth())
        .add("layers", this.getLayers())
        .add("size", this.getSize())
        .toString();
  }

  /**
   * Matches layers that are non-null and have contents. getLayerImages reuses this instance rather
   * than building a new predicate on every call.
   */
  static class Predicates {

    public static final Predicate<Layer> layersWithContents = new Predicate<Layer>() {
      @Override
      public boolean apply(@Nullable Layer input) {
        return input != null && input.getContents() != null;
      }
    };

  }

  /**
   * Maps a layer to its contents name, or to null for a null layer.
   */
  static class Functions {

    public static final Function<Layer, String> contentsFromLayer = new Function<Layer, String>() {
      @Override
      @Nullable
      public String apply(@Nullable Layer input) {
        return input == null ? null : input.getContents();
      }
    };
  }

  /**
   * Configured once in the static block below and reused by every conversion, rather than built
   * anew per call.
   */
  private static final ObjectMapper OBJECT_MAPPER;

  static {

    final ObjectMapper mapper = new ObjectMapper();

    // NON_NULL keeps unset boxed fields and null lists out of the written JSON.
    mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    OBJECT_MAPPER = mapper;
  }

  public static ObjectMapper objectMapper() {
    return OBJECT_MAPPER;
  }
}

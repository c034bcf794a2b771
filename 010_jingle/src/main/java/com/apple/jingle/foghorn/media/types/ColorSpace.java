/*
 * Maps a primaries, matrix and transfer index triple to a color space constant. Each constant
 * carries a tool parameter string and a compressor color spec string. forIndicies accepts only
 * exact triples and returns null otherwise. guess falls back on single indices so that it always
 * returns a constant, and valueOf reads the indices only from nclc colr records.
 */
package com.apple.jingle.foghorn.media.types;

import com.apple.jingle.leghorn.jaxb.quicktime.Colr;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum ColorSpace {
  BT601("601", "1"),
  BT709("709", "2"),
  PAL("PAL", "1"),
  /**
   * These three constants share the same two strings, so the getters cannot tell them apart; isHDR
   * keys on the shared tool parameter.
   */
  BT2020_PQ("HDR", "-1"),
  BT2020_HLG("HDR", "-1"),

  P3D65_PQ("HDR", "-1");

  private final String toolParameter;
  private final String compressorColorSpec;

  ColorSpace(String toolParameter, String compressorColorSpec) {
    this.toolParameter = toolParameter;
    this.compressorColorSpec = compressorColorSpec;
  }

  public String getToolParameter() {
    return toolParameter;
  }

  public String getCompressorColorSpec() {
    return compressorColorSpec;
  }

  @Nullable
  public static ColorSpace valueOf(@Nonnull Colr c) {
    if ("nclc".equalsIgnoreCase(c.getColorParameterType())) {
      return _colorSpaceForNCLCColr(c);
    }
    return null;
  }

  // TODO return UNKNOWN
  @Nonnull
  public static ColorSpace guess(int primaries, int matrix, int transfer) {
    // An exact triple wins. Otherwise the checks below run in order, so (1,6,1), which forIndicies
    // rejects, still yields BT709 through its primaries.
    ColorSpace result = ColorSpace.forIndicies(primaries, matrix, transfer);
    if (null != result) {
      return result;
    }

    // BT2020 color space assumptions
    if (primaries == 9) {
      return BT2020_PQ;
    } else if (primaries == 12) {
      return P3D65_PQ;
    } else if (transfer == 16) {
      return BT2020_PQ;
    } else if (transfer == 18) {
      return BT2020_HLG;
    } else if (1 == primaries) {
      return BT709;
    } else if (6 == primaries) {
      return BT601;
    } else if (5 == primaries) {
      return PAL;
    }

    // Reached only when neither the primaries nor the transfer index matched; a matrix of 1 picks
    // BT709 and anything else gives BT601.
    if (matrix == 1) {
      return BT709;
    }

    return BT601;
  }

  @Nullable
  public static ColorSpace forIndicies(int primaries, int matrix, int transfer) {
    ColorSpace result;
    // Exact-match table in which BT601 and PAL accept several transfer values. For example,
    // (primaries 1, matrix 1, transfer 1) is BT709, while matrix 6 with the same values returns
    // null.
    if (primaries == 6 && (transfer == 1 || transfer == 2) && matrix == 6) {
      result = BT601;
    } else if (primaries == 1 && transfer == 1 && matrix == 1) {
      result = BT709;
    } else if (primaries == 5 && (transfer == 1 || transfer == 2 || transfer == 6) && (matrix == 5 || matrix == 6)) {
      result = PAL;
    } else if ((primaries == 9) && (transfer == 16) && (matrix == 9)) {
      result = BT2020_PQ;
    } else if ((primaries == 9) && (transfer == 18) && (matrix == 9)) {
      result = BT2020_HLG;
    } else if ((primaries == 12) && (transfer == 16) && (matrix == 1)) {
      result = P3D65_PQ;
    } else {
      result = null;
    }
    return result;
  }

  @Nullable
  public static ColorSpace _colorSpaceForNCLCColr(Colr c) {

    int primaries = c.getPrimariesIndex();
    int matrix = c.getMatrixIndex();
    int transfer = c.getTransferFunctionIndex();
    return forIndicies(primaries, matrix, transfer);
  }

  /**
   * The same for the colour information of a movie description read with XMLBeans.
   */
  @Nullable
  public static ColorSpace _colorSpaceForNCLCColr(noNamespace.Colr c) {
    return forIndicies(c.getPrimariesIndex(), c.getMatrixIndex(), c.getTransferFunctionIndex());
  }

  public boolean isHDR() {
    // True for BT2020_PQ, BT2020_HLG and P3D65_PQ, the constants built with the HDR tool
    // parameter.
    return getToolParameter() != null && getToolParameter().equalsIgnoreCase("HDR");
  }
}

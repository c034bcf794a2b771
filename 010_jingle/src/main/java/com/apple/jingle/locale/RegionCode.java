/*
 * A marker that lets ISO3166Alpha2RegionCode and UNM49RegionCode share one type.
 */
package com.apple.jingle.locale;

public interface RegionCode extends Code {
}

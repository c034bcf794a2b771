package com.apple.jingle.leghorn.media.validator.asset;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Source-retained marker annotation for packages. */
@Target(ElementType.PACKAGE)
@Retention(RetentionPolicy.SOURCE)
@interface PackageInfoHack {}

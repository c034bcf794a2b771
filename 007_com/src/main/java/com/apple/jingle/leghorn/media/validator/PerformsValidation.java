package com.apple.jingle.leghorn.media.validator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method to signal this is where a leghorn media library will perform the validation.
*/
@Documented @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
public @interface PerformsValidation {
  /**
   * Both members have defaults, so the annotation can be used without arguments. RUNTIME retention
   * lets reflection read it.
   */
  public String propertyControl() default "";

  public int radar() default 0;
}

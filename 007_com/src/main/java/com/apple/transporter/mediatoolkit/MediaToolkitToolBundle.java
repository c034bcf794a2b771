/*
 * Declares an OSGi component that acts as a ToolBundle, exposing the bundle it was loaded from and
 * the name of its tool properties resource.
 */
package com.apple.transporter.mediatoolkit;

import com.apple.transporter.toolregistry.api.ToolBundle;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;

@Component
public class MediaToolkitToolBundle implements ToolBundle {

  private Bundle bundle;

  /**
   * getBundle returns null until the component has been activated.
   */
  @Activate
  protected void activate(BundleContext bundleContext) {
    this.bundle = bundleContext.getBundle();
  }

  public Bundle getBundle() {
    return this.bundle;
  }

  public String getPropertiesResourceName() {
    return "mediatoolkit.tool.properties";
  }
}

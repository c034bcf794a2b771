/*
 * Stands in for the tool registry API of the host application (com.apple.transporter.toolregistry),
 * which is not available: the service a tool plug-in registers, naming the bundle that carries the
 * tool and the properties resource in it that describes the tool.
 */
package com.apple.transporter.toolregistry.api;

import org.osgi.framework.Bundle;

/**
 * A tool plug-in: the host reads the properties resource from the bundle.
 */
public interface ToolBundle {

	Bundle getBundle();

	String getPropertiesResourceName();
}

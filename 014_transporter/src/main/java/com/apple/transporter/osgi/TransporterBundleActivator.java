/*
 * When the OSGi framework starts this bundle, registers a new TransporterService under its class
 * name with an empty property table.
 */
package com.apple.transporter.osgi;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * OSGi bundle activator for Transporter, that registers the Transporter service.
 */
public class TransporterBundleActivator implements BundleActivator
{

	@Override
	public void start(BundleContext context) throws Exception{
		registerService(context);
	}

	/**
	 * Nothing is undone here, because the OSGi framework unregisters a bundle's services itself
	 * when the bundle stops.
	 */
	@Override
	public void stop(BundleContext context) throws Exception
	{

	}
	

	private void registerService(BundleContext context){
		context.registerService(TransporterService.class.getName(),new TransporterService(),new Hashtable<String, Object>());
	}

}

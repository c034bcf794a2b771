/*
 * Starts an Apache Felix OSGi framework with a fresh storage folder and installs the declarative
 * services runtime and its dependencies from the jars on the test class path. It then installs the
 * build's classes folder by reference and starts every bundle. A ServiceTracker waits for the
 * ToolBundle component, whose properties resource is read through its bundle, and the Transporter
 * service is found by class name. A second test writes a MediaDescriptionResult through
 * MediaToolkitUtils.toXML and reads it back.
 */
package com.apple.transporter.mediatoolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.media.MediaDescriptionResult;
import com.apple.transporter.osgi.TransporterService;
import com.apple.transporter.toolregistry.api.ToolBundle;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;
import org.osgi.util.tracker.ServiceTracker;

public class MediaToolkitToolBundleTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Turns the jar or folder that a class was loaded from into a URI string that installBundle
     * accepts.
     */
    private static String location(Class<?> inJar) throws Exception {
        return inJar.getProtectionDomain().getCodeSource().getLocation().toURI().toString();
    }

    /**
     * Felix, with its declarative services runtime, starts the build's own bundle (the classes
     * folder, with the headers and component description that the build wrote): the component
     * registers as the host's ToolBundle and names the properties resource that its bundle
     * carries, and the activator registers the Transporter service.
     */
    @Test
    public void felixStartsTheBuiltBundleAndItsServicesAreRegistered() throws Exception {
        Map<String, String> configuration = new HashMap<>();
        // Each test gets its own cache folder, cleaned on first init, so no installed bundle
        // carries over.
        configuration.put(Constants.FRAMEWORK_STORAGE, folder.newFolder("felix-cache").getPath());
        configuration.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        // The host's API comes from the host, here the class path.
        configuration.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "com.apple.transporter.toolregistry.api");
        Framework framework = new FrameworkFactory().newFramework(configuration);
        framework.start();
        try {
            BundleContext context = framework.getBundleContext();
            // Each class names the jar it came from; installing those jars gives the runtime the
            // OSGi function and promise utilities, the component API and the SCR implementation.
            for (Class<?> inJar : new Class<?>[] {org.osgi.util.function.Function.class, org.osgi.util.promise.Promise.class,
                    org.osgi.service.component.ComponentContext.class, org.apache.felix.scr.impl.Activator.class}) {
                context.installBundle(location(inJar));
            }
            // The "reference:" prefix makes Felix read the folder in place rather than copy it, so
            // the headers and component description the build wrote are used as they are.
            Bundle toolkit = context.installBundle("reference:" + location(MediaToolkitToolBundle.class));
            // Bundles are started only after all are installed, so each can resolve against the
            // others.
            for (Bundle bundle : context.getBundles()) {
                bundle.start();
            }
            ServiceTracker<ToolBundle, ToolBundle> tracker = new ServiceTracker<>(context, ToolBundle.class, null);
            tracker.open();
            // Components are activated by the SCR runtime after start, so this waits up to ten
            // seconds for the service to appear.
            ToolBundle tool = tracker.waitForService(10000);

            // The same Bundle object shows that the component was registered by the toolkit bundle
            // itself.
            assertSame(toolkit, tool.getBundle());
            Properties properties = new Properties();
            // The resource is looked up through the bundle, so it must be packed inside the
            // bundle.
            try (InputStream in = tool.getBundle().getResource(tool.getPropertiesResourceName()).openStream()) {
                properties.load(in);
            }
            assertEquals("mediatoolkit", properties.getProperty("tool.name"));
            tracker.close();

            // The bundle's class is its own, not the class path's: look up by name across class spaces.
            ServiceReference<?>[] references = context.getAllServiceReferences(TransporterService.class.getName(), null);
            assertEquals(1, references.length);
            assertSame(toolkit, references[0].getBundle());
        } finally {
            // Stopping in finally shuts down the framework and its threads even when an assertion
            // fails; waitForStop bounds the wait at ten seconds.
            framework.stop();
            framework.waitForStop(10000);
        }
    }

    /** The description goes out as written: CDATA sections are not escaped. */
    @Test
    public void toXmlWritesTheDescriptionResult() throws Exception {
        MediaDescriptionResult result = new MediaDescriptionResult("iOS App Describer", "1.0",
                new MediaDescriptionResult.Asset("Demo.ipa", "com.apple.ipa", null), "<software_info/>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MediaToolkitUtils.toXML(result, out);
        String xml = out.toString("UTF-8");
        // The declaration carries standalone="yes" and is followed directly by the root element.
        assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><media_description_result"));
        assertTrue(xml, xml.contains("<media_description><![CDATA[<software_info/>]]></media_description>"));
        // Parsing the written bytes back with fromXml gives the same description text, so the
        // CDATA round trip loses nothing.
        assertEquals(result.getMediaDescription(), MediaDescriptionResult.fromXml(new java.io.ByteArrayInputStream(out.toByteArray()), false).getMediaDescription());
    }
}

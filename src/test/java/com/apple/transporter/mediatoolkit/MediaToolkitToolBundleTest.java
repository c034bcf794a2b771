package com.apple.transporter.mediatoolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.media.MediaDescriptionResult;
import com.apple.transporter.toolregistry.api.ToolBundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.util.tracker.ServiceTracker;

public class MediaToolkitToolBundleTest {

    /** The component description that the class's @Component and @Activate annotations declare. */
    private static final String COMPONENT_XML = "<scr:component xmlns:scr=\"http://www.osgi.org/xmlns/scr/v1.3.0\""
            + " name=\"com.apple.transporter.mediatoolkit.MediaToolkitToolBundle\" activate=\"activate\">"
            + "<service><provide interface=\"com.apple.transporter.toolregistry.api.ToolBundle\"/></service>"
            + "<implementation class=\"com.apple.transporter.mediatoolkit.MediaToolkitToolBundle\"/></scr:component>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void add(JarOutputStream jar, String name, InputStream in) throws Exception {
        jar.putNextEntry(new JarEntry(name));
        try (InputStream entry = in) {
            entry.transferTo(jar);
        }
    }

    private static String location(Class<?> inJar) throws Exception {
        return inJar.getProtectionDomain().getCodeSource().getLocation().toURI().toString();
    }

    /**
     * Felix with its declarative services runtime activates the component, which registers as the
     * host's ToolBundle and names the properties resource that its bundle carries.
     */
    @Test
    public void felixActivatesTheToolBundleAndItsPropertiesAreRead() throws Exception {
        File bundleFile = folder.newFile("mediatoolkit.jar");
        Manifest manifest = new Manifest();
        Attributes attributes = manifest.getMainAttributes();
        attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        attributes.putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
        attributes.putValue(Constants.BUNDLE_SYMBOLICNAME, "com.apple.transporter.mediatoolkit");
        attributes.putValue(Constants.IMPORT_PACKAGE, "org.osgi.framework,com.apple.transporter.toolregistry.api");
        attributes.putValue("Service-Component", "OSGI-INF/MediaToolkitToolBundle.xml");
        ClassLoader loader = getClass().getClassLoader();
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(bundleFile), manifest)) {
            String classFile = MediaToolkitToolBundle.class.getName().replace('.', '/') + ".class";
            add(jar, classFile, loader.getResourceAsStream(classFile));
            add(jar, "mediatoolkit.tool.properties", loader.getResourceAsStream("mediatoolkit.tool.properties"));
            add(jar, "OSGI-INF/MediaToolkitToolBundle.xml", new java.io.ByteArrayInputStream(COMPONENT_XML.getBytes(StandardCharsets.UTF_8)));
        }

        Map<String, String> configuration = new HashMap<>();
        configuration.put(Constants.FRAMEWORK_STORAGE, folder.newFolder("felix-cache").getPath());
        configuration.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        // The host's API comes from the host, here the class path.
        configuration.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "com.apple.transporter.toolregistry.api");
        Framework framework = new FrameworkFactory().newFramework(configuration);
        framework.start();
        try {
            BundleContext context = framework.getBundleContext();
            for (Class<?> inJar : new Class<?>[] {org.osgi.util.function.Function.class, org.osgi.util.promise.Promise.class,
                    org.osgi.service.component.ComponentContext.class, org.apache.felix.scr.impl.Activator.class}) {
                context.installBundle(location(inJar));
            }
            Bundle toolkit = context.installBundle(bundleFile.toURI().toString());
            for (Bundle bundle : context.getBundles()) {
                bundle.start();
            }
            ServiceTracker<ToolBundle, ToolBundle> tracker = new ServiceTracker<>(context, ToolBundle.class, null);
            tracker.open();
            ToolBundle tool = tracker.waitForService(10000);

            assertSame(toolkit, tool.getBundle());
            Properties properties = new Properties();
            try (InputStream in = tool.getBundle().getResource(tool.getPropertiesResourceName()).openStream()) {
                properties.load(in);
            }
            assertEquals("mediatoolkit", properties.getProperty("tool.name"));
            tracker.close();
        } finally {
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
        assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><media_description_result"));
        assertTrue(xml, xml.contains("<media_description><![CDATA[<software_info/>]]></media_description>"));
        assertEquals(result.getMediaDescription(), MediaDescriptionResult.fromXml(new java.io.ByteArrayInputStream(out.toByteArray()), false).getMediaDescription());
    }
}

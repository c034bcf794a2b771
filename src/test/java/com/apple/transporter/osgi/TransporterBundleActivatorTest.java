package com.apple.transporter.osgi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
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
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

public class TransporterBundleActivatorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Felix starts the bundle, whose activator registers the service; stopping the bundle withdraws it. */
    @Test
    public void startedBundleRegistersTransporterService() throws Exception {
        File bundleFile = folder.newFile("transporter.jar");
        Manifest manifest = new Manifest();
        Attributes attributes = manifest.getMainAttributes();
        attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        attributes.putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
        attributes.putValue(Constants.BUNDLE_SYMBOLICNAME, "com.apple.transporter");
        attributes.putValue(Constants.BUNDLE_ACTIVATOR, TransporterBundleActivator.class.getName());
        attributes.putValue(Constants.IMPORT_PACKAGE, "org.osgi.framework");
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(bundleFile), manifest)) {
            for (Class<?> type : new Class<?>[] {TransporterBundleActivator.class, TransporterService.class}) {
                String classFile = type.getName().replace('.', '/') + ".class";
                jar.putNextEntry(new JarEntry(classFile));
                try (InputStream in = getClass().getClassLoader().getResourceAsStream(classFile)) {
                    in.transferTo(jar);
                }
            }
        }

        Map<String, String> configuration = new HashMap<>();
        configuration.put(Constants.FRAMEWORK_STORAGE, folder.newFolder("felix-cache").getPath());
        configuration.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        Framework framework = new FrameworkFactory().newFramework(configuration);
        framework.start();
        try {
            BundleContext context = framework.getBundleContext();
            Bundle bundle = context.installBundle(bundleFile.toURI().toString());
            bundle.start();

            // The bundle's class is its own, not the class path's: look up by name across class spaces.
            ServiceReference<?>[] references = context.getAllServiceReferences(TransporterService.class.getName(), null);
            assertEquals(1, references.length);
            assertEquals(bundle, references[0].getBundle());
            assertEquals(TransporterService.class.getName(), context.getService(references[0]).getClass().getName());

            bundle.stop();
            assertNull(context.getAllServiceReferences(TransporterService.class.getName(), null));
        } finally {
            framework.stop();
            framework.waitForStop(10000);
        }
    }
}

/*
 * Exercises SoftwareDescriberLocatorFactory wired as the host wires it. A system property names
 * the factory class to the describers, and a static field hands the factory a
 * SwinfoSoftwareSupportService; both are set before each test and cleared after it. With this in
 * place, a minimal .ipa is described through SoftwareDescriptionFactory; it is built as a zip
 * holding a single Info.plist. A zip without an app must fail with DescriptionException, and
 * without the property the lookup of the default factory throws IllegalStateException.
 */
package com.apple.transporter.mediatoolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.media.MediaDescriptionResult;
import com.apple.jingle.leghorn.software.IOSAppDescriber;
import com.apple.jingle.leghorn.software.SoftwareDescriberLocationSpecFactoryUtil;
import com.apple.jingle.leghorn.software.SoftwareDescriptionFactory;
import com.apple.jingle.leghorn.software.SwinfoSoftwareSupportService;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SoftwareDescriberLocatorFactoryTest {

    /**
     * Name of the system property through which the describers find their location spec factory.
     */
    private static final String PROPERTY = SoftwareDescriberLocationSpecFactoryUtil.SOFTWARE_DESCRIPTION_LOCATION_SPEC_FACTORY_PROPERTY;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** What the host does: name this factory to the describers and hand it the tool support. */
    @Before
    public void setUpHost() {
        System.setProperty(PROPERTY, SoftwareDescriberLocatorFactory.class.getName());
        // The field is static, so tearDownHost sets it back to null to keep later tests from
        // seeing this service.
        SoftwareDescriberLocatorFactory.softwareSupportService = new SwinfoSoftwareSupportService();
    }

    @After
    public void tearDownHost() {
        System.clearProperty(PROPERTY);
        SoftwareDescriberLocatorFactory.softwareSupportService = null;
    }

    /**
     * Writes a zip with exactly one entry: the file name sets the extension the describer sees,
     * and the entry path sets where the content lies.
     */
    private File zip(String name, String entry, String content) throws Exception {
        File file = folder.newFile(name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    @Test
    public void describesAnIosAppThroughTheLocatorAndTheSwinfoTool() throws Exception {
        // The plist sits at the path an app's Info.plist has inside an ipa and carries only the
        // two keys checked below.
        File ipa = zip("Demo.ipa", "Payload/Demo.app/Info.plist", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<!DOCTYPE plist PUBLIC \"-//Apple//DTD PLIST 1.0//EN\" \"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n"
                + "<plist version=\"1.0\"><dict><key>CFBundleIdentifier</key><string>com.example.demo</string>"
                + "<key>CFBundleShortVersionString</key><string>2.1</string></dict></plist>");

        // A single app gives a single description result.
        Collection<MediaDescriptionResult> results = SoftwareDescriptionFactory.createDescription(ipa, new IOSAppDescriber(), UniformTypeIdentifier.COM_APPLE_IPA);

        assertEquals(1, results.size());
        MediaDescriptionResult result = results.iterator().next();
        assertEquals("iOS App Describer", result.getTool());
        assertEquals("com.apple.ipa", result.getAsset().getUti());
        String description = result.getMediaDescription();
        // The bundle element records both the entry path inside the archive and the archive's
        // absolute path.
        assertTrue(description, description.contains("<bundle info=\"Payload/Demo.app/Info.plist\" path=\"" + ipa.getAbsolutePath() + "\">"));
        assertTrue(description, description.contains("<property key=\"CFBundleIdentifier\">com.example.demo</property>"));
        assertTrue(description, description.contains("<property key=\"CFBundleShortVersionString\">2.1</property>"));
    }

    /** A failing tool run comes out of the describer as a DescriptionException. */
    @Test(expected = DescriptionException.class)
    public void aFailedToolRunIsADescriptionException() throws Exception {
        File notAnApp = zip("Other.ipa", "readme.txt", "no application here");
        // The archive holds only a readme entry, so the tool run finds no application and the
        // describer fails.
        new IOSAppDescriber().describe(notAnApp.toURI(), new UniformTypeIdentiferContainerTypeAdaptor(UniformTypeIdentifier.COM_APPLE_IPA));
    }

    /** Without a factory named, the default one is looked for; it is not in this program. */
    @Test(expected = IllegalStateException.class)
    public void withoutTheHostTheDefaultFactoryIsMissing() throws Exception {
        // Cleared again inside the test, since setUpHost has set it, so that the default factory
        // is looked for.
        System.clearProperty(PROPERTY);
        SoftwareDescriberLocationSpecFactoryUtil.createSoftwareDescriberLocationSpecFactory();
    }
}

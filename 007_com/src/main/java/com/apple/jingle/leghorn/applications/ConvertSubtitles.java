package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.util.SimpleArgParse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ConvertSubtitles is the entry point for the command line version of the subtitle conversion utility.
 */

public class ConvertSubtitles {
    /**
     * Finds the path of the jar that contains a specific class file
     */

    public String findJarForClass(String className) {
        // Null or empty input returns null, as does a class that no loader resource matches.
        if ((null == className) || (className.isEmpty()))
            return null;

        // For example "a.b.C" becomes the resource path "a/b/C.class".
        String pathToSearchFor = className.replaceAll("[.]", "/") + ".class";

        ClassLoader loader = this.getClass().getClassLoader();

        try {
            Enumeration<URL> e = loader.getResources(pathToSearchFor);

            if (!e.hasMoreElements()) {
                return null;
            }

            // Only the first matching resource is used. The trimming expects a jar URL:
            // "jar:file:/x/y.jar!/a/b/C.class" becomes "/x/y.jar!/a/b/C.class", and the next line
            // removes "!/a/b/C.class" to leave "/x/y.jar".
            String manifestURLString = e.nextElement().toExternalForm().replaceAll("jar:", "").replaceAll("file:", "");
            return manifestURLString.substring(0, manifestURLString.length()-("!/" + pathToSearchFor).length());
        } catch (Exception ex) {
            System.err.println("LOADER_Exception: " + ex);
        }

        return null;
    }

    /**
     * Given a jar file, extract the nested jars and add them to the classpath
     *
     * @param jarFile the jar file
     * @param toDir the directory to extract to
     *
     * @return <code>true</code> if all nested jars were extracted and added, <code>false</code> otherwise
     */
    public boolean extractJarsFromJarFile(File jarFile, File toDir) {
        if ((null == jarFile) || (null == toDir))
            return false;

        // The directory is created if needed before any entry is written into it.
        toDir.mkdirs();

        try {
            JarFile jar = new JarFile(jarFile);
            try {
                Enumeration<JarEntry> enumEntries = jar.entries();

                while (enumEntries.hasMoreElements()) {
                    JarEntry entry = enumEntries.nextElement();

                    // Only .jar entries are extracted; each one is written under toDir using its
                    // entry name.
                    if ((!entry.isDirectory()) && (entry.getName().endsWith(".jar"))) {
                        InputStream in = jar.getInputStream(entry);
                        File outputJarFile = new File(toDir, entry.getName());
                        try {
                            OutputStream out = new FileOutputStream(outputJarFile);
                            try {
                                // 1024*1024*8 gives an 8 MiB copy buffer.
                                byte[] buffer = new byte[1024*1024*8];
                                int len = 0;
                                while ((len = in.read(buffer)) != -1) {
                                    out.write(buffer, 0, len);
                                }
                            } finally {
                                try {
                                    out.close();
                                } catch (IOException ex) {
                                    // Returning from finally replaces any exception that is
                                    // already propagating with a false result.
                                    return false;
                                }
                            }
                        } finally {
                            try {
                                in.close();
                            } catch (IOException ex) {
                                return false;
                            }
                        }
                        try {
                            // Each jar is added to the classpath as soon as it is written, so jars
                            // added before a later failure stay on the classpath.
                            addFileToClassPath(outputJarFile);
                        } catch (Exception e) {
                            System.err.println("LOADER_Exception: " + e);
                            return false;
                        }
                    }
                }

                return true;
            } finally {
                jar.close();
            }
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Given a String file path, will add that file to the classpath of the system classloader
     *
     * @param filePath a String containing the full filepath
     * @throws IOException
     */

    public void addFileAtFilePathToClassPath(String filePath) throws IOException {
        addFileToClassPath(new File(filePath));
    }

    /**
     * Given a {@link File}, will add that file to the classpath of the system classloader
     *
     * @param f a java.io.File
     * @throws IOException
     */

    public void addFileToClassPath(File f) throws IOException {
        addURLToClassPath(f.toURI().toURL());
    }

    /**
     * Given a {@link URL}, will add that resource to the classpath of the system classloader
     *
     * @param url a java.net.URL
     */

    public void addURLToClassPath(URL url) {
        // addURL is protected on URLClassLoader, so it is called through reflection. This only
        // works when the system class loader is a URLClassLoader; otherwise the cast or the call
        // throws and the exception is ignored, leaving the classpath unchanged.
        try {
            /* Use reflection on the URLClassLoader to add the URL to the system classloader's classpath */

            final Class<?>[] PARAMETERS = new Class[]{URL.class};
            final Class<?> CLASS_LOADER = URLClassLoader.class;

            Method method = CLASS_LOADER.getDeclaredMethod("addURL", PARAMETERS);
            method.setAccessible(true);
            URLClassLoader cl = (URLClassLoader) ClassLoader.getSystemClassLoader();
            method.invoke(cl, url);
        } catch (Exception e) {}
    }

    /* This method runs the subtitle conversion after loading the jars of the specified class */

    public boolean runCSA(String realClassToRun, String tmpJarDir, SimpleArgParse args) {
        /* Add the jing jar from the temp directory to the classpath */

        try {
            // tmpJarDir must already hold this jar; if it is missing, the run continues without
            // it.
            addFileAtFilePathToClassPath(tmpJarDir + File.separator + "jing-20120724.0.0.jar");
        } catch (Exception e) {
            // failures here are ignored
        }

        /* Add support for the actual ConvertSubtitlesApplication class and all of its nested jar files */

        String csaJar = findJarForClass(realClassToRun);

        // If the class cannot be found in a jar, nothing runs and the method returns false.
        if (null != csaJar) {
            // With the runfromide flag set, or when the class was loaded from a directory rather
            // than a jar, extraction is skipped and the classes are expected to be on the
            // classpath already.
            if (args.isFlagSet("runfromide") || !csaJar.endsWith(".jar") || (extractJarsFromJarFile(new File(csaJar), new File(tmpJarDir)))) {
                ConvertSubtitlesApplication.mainWithArguments(args);
                return true;
            } else {
                System.out.println("Failed to extract jars from " + csaJar);
            }
        }

        return false;
    }

    /**
     * Entry point for this application.
     *
     * @param args the command line arguments
     */

    public static void main(String[] args) {

       /* Parse the command line arguments */

        SimpleArgParse parser = null;

        try {
            // parser is non-null after this block, because a parse failure exits with 1.
            parser = com.apple.jingle.leghorn.applications.ConvertSubtitlesApplication.parseCommandLine(args);
        } catch (IllegalArgumentException ex) {
            System.err.println(ex.getMessage());
            System.exit(1);
        }

        ConvertSubtitles cs = new ConvertSubtitles();

        String runtimeTempPath = parser.getArgumentValue("tempdir");
        // tempdir is removed here so the argument set passed on to the conversion no longer
        // contains it.
        parser.removeArgument("tempdir");

        // The boolean result is ignored, so a failed load still ends with the normal exit status.
        cs.runCSA("com.apple.jingle.leghorn.applications.ConvertSubtitlesApplication", runtimeTempPath, parser);
    }

}

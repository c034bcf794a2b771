/*
 * Scans ROOT once for schema folders and once for Java sources, then reads each type system's
 * declared and imported namespaces with regular expressions to learn which type system must be
 * compiled before which. The build loop then sweeps the type systems in name order, compiling each
 * one whose imported namespaces' owners are already done. compile writes sources and .xsb files
 * under WORKDIR/<name>, and keep copies them from there into the two output folders. A later type
 * system links against WORKDIR/<owner>/classes, which exists only once its owner was compiled. The
 * output folders are emptied once before the loop, and the kept set is shared by every keep call.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.xmlbeans.impl.tool.SchemaCompiler;

/**
 * Build step: compiles every XMLBeans type system of the tree from its schema.
 *
 * Each folder {@code <root>/NNN_x/src/main/xsd/<TSNAME>/} holds the .xsd files (and an optional
 * .xsdconfig) of one type system, compiled under its existing name TSNAME so that the handles of
 * the generated classes in the tree resolve. A type system that imports the namespace of another
 * one is compiled after it and linked against it. Of the generated sources only the classes that
 * no source folder of the tree holds are kept (the first type system generating a class wins);
 * the compiled type systems (.xsb) are kept, without the TypeSystemHolder.class of the type systems
 * whose holder is a source file of the tree.
 *
 * Usage: java -cp xmlbeans-2.6.0.jar XmlBeansCompile.java ROOT WORKDIR GENERATED_SOURCES GENERATED_RESOURCES
 *        [TREE_SOURCE_REPLACED_BY_ITS_SCHEMA...]
 */
public class XmlBeansCompile {

    private static final Pattern TARGET_NS = Pattern.compile("targetNamespace\\s*=\\s*\"([^\"]*)\"");
    private static final Pattern IMPORT_NS = Pattern.compile("<(?:\\w+:)?import\\s[^>]*namespace\\s*=\\s*\"([^\"]*)\"");

    public static void main(String[] args) throws IOException {
        // No argument check: with fewer than four arguments these lines throw
        // ArrayIndexOutOfBoundsException.
        Path root = Path.of(args[0]);
        Path work = Path.of(args[1]);
        Path genSrc = Path.of(args[2]);
        Path genRes = Path.of(args[3]);

        // type system name -> its schema folder
        Map<String, Path> systems = new TreeMap<>();
        try (Stream<Path> folders = Files.list(root)) {
            // Folders are visited in sorted order and put replaces the old entry, so when two
            // folders hold a type system of the same name, the folder sorted last supplies it. The
            // TreeMap also fixes the name order the build loop sweeps in.
            for (Path folder : folders.sorted().collect(Collectors.toList())) {
                Path xsd = folder.resolve("src/main/xsd");
                if (!Files.isDirectory(xsd)) {
                    continue;
                }
                try (Stream<Path> dirs = Files.list(xsd)) {
                    // Only directories directly under src/main/xsd are type systems; loose files
                    // there are ignored.
                    dirs.filter(Files::isDirectory).forEach(d -> systems.put(d.getFileName().toString(), d));
                }
            }
        }

        // relative paths of the sources the tree holds
        Set<String> treeSources = new HashSet<>();
        try (Stream<Path> folders = Files.list(root)) {
            for (Path folder : folders.collect(Collectors.toList())) {
                Path java = folder.resolve("src/main/java");
                if (Files.isDirectory(java)) {
                    try (Stream<Path> files = Files.walk(java)) {
                        // Keys are paths relative to src/main/java, such as org/example/Foo.java,
                        // in the form keep compares generated sources by.
                        files.filter(Files::isRegularFile).forEach(f -> treeSources.add(java.relativize(f).toString()));
                    }
                }
            }
        }
        // further arguments: tree sources of an older schema that its generated class replaces
        for (int i = 4; i < args.length; i++) {
            // Everything after the first src/main/java/ is taken; for example,
            // mod/src/main/java/a/B.java removes a/B.java, so keep copies the generated class of
            // that path.
            treeSources.remove(args[i].substring(args[i].indexOf("src/main/java/") + "src/main/java/".length()));
        }

        // namespaces declared and imported by each type system
        Map<String, String> nsOwner = new LinkedHashMap<>();
        Map<String, Set<String>> imports = new LinkedHashMap<>();
        for (Map.Entry<String, Path> ts : systems.entrySet()) {
            Set<String> declared = new HashSet<>();
            Set<String> imported = new HashSet<>();
            for (File xsd : files(ts.getValue(), ".xsd")) {
                String text = Files.readString(xsd.toPath());
                Matcher m = TARGET_NS.matcher(text);
                // Only the first targetNamespace match in a file counts; a schema without one is
                // recorded as declaring the empty namespace.
                declared.add(m.find() ? m.group(1) : "");
                for (m = IMPORT_NS.matcher(text); m.find(); ) {
                    imported.add(m.group(1));
                }
            }
            for (String ns : declared) {
                // The first type system in name order that declares a namespace owns it; later
                // ones declaring it are never waited on for it.
                nsOwner.putIfAbsent(ns, ts.getKey());
            }
            // Imports of namespaces the type system declares itself are dropped, so it does not
            // wait on itself.
            imported.removeAll(declared);
            imports.put(ts.getKey(), imported);
        }

        deleteTree(genSrc);
        deleteTree(genRes);
        Set<String> done = new HashSet<>();
        Set<String> kept = new HashSet<>();
        // Each sweep either compiles at least one type system or throws, so the loop ends. A
        // system compiled earlier in a sweep already counts as done for the systems after it in
        // that sweep.
        while (done.size() < systems.size()) {
            boolean progress = false;
            for (String name : systems.keySet()) {
                if (done.contains(name)) {
                    continue;
                }
                List<File> linked = new ArrayList<>();
                boolean ready = true;
                for (String ns : imports.get(name)) {
                    // A namespace that no type system declares has no owner; it neither delays
                    // compilation nor adds a link.
                    String owner = nsOwner.get(ns);
                    if (owner != null && !owner.equals(name)) {
                        ready &= done.contains(owner);
                        linked.add(work.resolve(owner).resolve("classes").toFile());
                    }
                }
                // The linked list built so far is discarded; it is rebuilt on a later sweep once
                // every owner is done.
                if (!ready) {
                    continue;
                }
                compile(name, systems.get(name), linked, work.resolve(name));
                keep(work.resolve(name), name, treeSources, kept, genSrc, genRes);
                done.add(name);
                progress = true;
            }
            if (!progress) {
                throw new IllegalStateException("type systems import each other: " + imports);
            }
        }
    }

    private static void compile(String name, Path xsdDir, List<File> linked, Path out) throws IOException {
        // Clearing the old output keeps stale generated files from an earlier run from being
        // copied by keep.
        deleteTree(out);
        SchemaCompiler.Parameters params = new SchemaCompiler.Parameters();
        params.setName(name);
        params.setXsdFiles(files(xsdDir, ".xsd"));
        params.setConfigFiles(files(xsdDir, ".xsdconfig"));
        // The owners' compiled classes folders go on the classpath so that imported types resolve
        // from the type systems already built.
        params.setClasspath(linked.toArray(new File[0]));
        params.setSrcDir(out.resolve("src").toFile());
        params.setClassesDir(out.resolve("classes").toFile());
        // No Java compilation runs: classes gets the .xsb files and any TypeSystemHolder.class the
        // compiler writes itself, while the generated sources stay as .java under src.
        params.setNojavac(true);
        params.setQuiet(true);
        List<Object> errors = new ArrayList<>();
        params.setErrorListener(errors);
        if (!SchemaCompiler.compile(params)) {
            // Errors are collected quietly and printed only when compilation fails.
            errors.forEach(System.err::println);
            throw new IllegalStateException("schema compilation failed: " + xsdDir);
        }
        System.out.println("XMLBeans type system " + name + " compiled from " + xsdDir);
    }

    private static void keep(Path out, String name, Set<String> treeSources, Set<String> kept, Path genSrc, Path genRes)
            throws IOException {
        Path src = out.resolve("src");
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString();
                // kept.add runs only for paths the tree lacks; it returns false for a path an
                // earlier type system already copied, which skips the copy.
                if (!treeSources.contains(rel) && kept.add(rel)) {
                    copy(f, genSrc.resolve(rel));
                }
            }
        }
        Path classes = out.resolve("classes");
        // Built with '/' separators; for the name s1 it is
        // schemaorg_apache_xmlbeans/system/s1/TypeSystemHolder. It is matched against both a
        // resource path and a tree source path.
        String holder = "schemaorg_apache_xmlbeans/system/" + name + "/TypeSystemHolder";
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = classes.relativize(f).toString();
                if (!(rel.equals(holder + ".class") && treeSources.contains(holder + ".java"))) {
                    // Unlike sources, resources of the same path are overwritten, so a later type
                    // system's file replaces an earlier one.
                    copy(f, genRes.resolve(rel));
                }
            }
        }
    }

    private static File[] files(Path dir, String suffix) throws IOException {
        try (Stream<Path> files = Files.list(dir)) {
            // Only direct entries of the folder are matched, and the suffix match keeps the two
            // kinds apart: a.xsdconfig does not end with .xsd. Sorting gives the compiler a fixed
            // file order.
            return files.filter(f -> f.toString().endsWith(suffix)).sorted().map(Path::toFile).toArray(File[]::new);
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
    }

    private static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> files = Files.walk(dir)) {
                // Reverse order puts a/b/c ahead of a/b, so each directory is already empty when
                // Files.delete reaches it.
                for (Path f : files.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) {
                    Files.delete(f);
                }
            }
        }
    }
}

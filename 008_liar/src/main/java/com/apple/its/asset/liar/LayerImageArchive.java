/*
 * Keeps an archive in memory as a sorted map from entry name to byte buffer, holding one image
 * stack JSON entry and the images its layers name. The ZipFile and ZipInputStream constructors
 * read every entry except META-INF/ and dot-prefixed names, then decodeJson parses the single
 * .json or .imagestack entry into an ImageStack. Entries can be added, imported from files,
 * removed or exported while in memory. Writing re-decodes the JSON from the stored bytes, runs
 * validate to check that every layer's contents name is present, and streams the entries out in
 * sorted name order.
 */
package com.apple.its.asset.liar;

import com.google.common.base.Charsets;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.annotation.Nullable;

import org.apache.log4j.Logger;

/**
 * LayerImageArchive.
 * <br>
 * A zip archive with exactly one ImageStack JSON file (.json or .imagestack) and the images referenced by its layers.
 */
@SuppressWarnings("unused")
public class LayerImageArchive {

  private static final Logger log = Logger.getLogger(LayerImageArchive.class);
  /**
   * Fallback for importDirectory when listFiles returns null.
   */
  static final File[] EMPTY = new File[0];
  static final boolean USE_DIRECT_BUFFER = true;

  private ImageStack imageStack;
  /**
   * The TreeMap keeps names sorted, so names() and written archives list entries alphabetically; a
   * name added twice keeps only the later buffer.
   */
  private Map<String, ByteBuffer> byteBufferMap = Maps.newTreeMap();
  private boolean modified;

  public LayerImageArchive() {
  }

  /**
   * The ZipFile is closed here even when reading fails; by then every kept entry's bytes have been
   * copied into the map.
   */
  public LayerImageArchive(File file) throws IOException {
    final ZipFile zipFile = new ZipFile(file);
    try {
      readZipFile(zipFile);
    } finally {
      zipFile.close();
    }
  }

  /**
   * The caller keeps ownership of zipFile and must close it.
   */
  public LayerImageArchive(ZipFile zipFile) throws IOException {
    readZipFile(zipFile);
  }

  private void readZipFile(ZipFile zipFile) throws IOException {
    log.debug("opening " + zipFile.getName());

    // read all zip entries
    for (ZipEntry entry : Collections.list(zipFile.entries())) {
      readZipEntry(zipFile.getInputStream(entry), entry);
    }
    log.debug("end of zip file");

    decodeJson();
  }

  /**
   * Reads entries in stream order, and closeEntry moves past anything readZipEntry left unread. An
   * empty stream only logs a warning, after which decodeJson fails for lack of a JSON entry.
   */
  public LayerImageArchive(ZipInputStream zipInputStream) throws IOException {
    int n = 0;
    ZipEntry entry;
    while ((entry = zipInputStream.getNextEntry()) != null) {
      ++n;
      readZipEntry(zipInputStream, entry);
      zipInputStream.closeEntry();
    }
    if (n == 0) {
      log.warn("no entry in zip");
    }
    log.debug("end of zip stream");

    decodeJson();
  }

  private void readZipEntry(InputStream inputStream, ZipEntry entry) throws IOException {
    if (Predicates.FILENAME.apply(entry.getName())) {
      // getSize returns -1 when the entry header does not give a size, as is common in streamed
      // zips; readByteBuffer then collects the bytes before sizing the buffer.
      ByteBuffer bb = readByteBuffer(inputStream, (int) entry.getSize());
      log.debug(String.format("  read %6d bytes [%6s] %s ", bb.limit(), methodString(entry.getMethod()), entry.getName()));
      byteBufferMap.put(entry.getName(), bb);

    } else {
      log.debug(String.format("  excluded %s ", entry.getName()));
    }
  }

  /**
   * Compression methods other than STORED and DEFLATED get an empty label.
   */
  private static String methodString(int method) {
    String s = "";
    switch (method) {
      case ZipEntry.STORED:
        s = "STORED";
        break;
      case ZipEntry.DEFLATED:
        s = "DEFLATED";
        break;
    }
    return s;
  }


  void decodeJson() throws IOException {
    final Iterable<Map.Entry<String, ByteBuffer>> entries = Iterables.filter(byteBufferMap.entrySet(),
        Predicates.IMAGESTACK);
    // Exactly one entry ending in .json or .imagestack is required, so an archive holding both
    // a.json and b.imagestack is rejected, and so is one holding neither.
    if (Iterables.size(entries) > 1) {
      throw new LayerImageArchiveException("more than one imagestack/json file found.");
    } else if (Iterables.isEmpty(entries)) {
      throw new LayerImageArchiveException("no imagestack/json file");
    }
    final Map.Entry<String, ByteBuffer> entry = Iterables.getOnlyElement(entries);

    // decode a copy so the stored buffer's position is left untouched
    final ByteBuffer jsonBytes = entry.getValue().duplicate();
    jsonBytes.rewind();
    final String json = Charsets.UTF_8.decode(jsonBytes).toString();

    log.info("found json in [" + entry.getKey() + "]: " + json);

    // Replaces any ImageStack held before with one parsed from the stored bytes.
    imageStack = ImageStack.fromJSON(json);

    log.debug("imageStack: " + imageStack.toJSONString());
    modified = false;
  }

  /**
   * Returns a read-only view with its own position, so reading through it neither changes the
   * content nor moves the stored buffer's position; returns null if the name is absent.
   */
  public ByteBuffer getBytes(String name) {
    ByteBuffer bb = this.byteBufferMap.get(name);
    return bb == null ? null : bb.asReadOnlyBuffer();
  }

  /**
   * The JSON is re-parsed and validated before anything is written, so a failed check leaves out
   * untouched. Once writing starts, out is closed afterwards even if a write fails.
   */
  public void writeToZipOutputStream(ZipOutputStream out) throws IOException {
    decodeJson();

    validate();

    try {
      for (Map.Entry<String, ByteBuffer> entry : byteBufferMap.entrySet()) {
        final String name = entry.getKey();
        final ByteBuffer bb = entry.getValue();

        final ZipEntry ze = new ZipEntry(name);

        // The size comes from limit, the stored content length, so the entry header matches the
        // bytes written.
        ze.setSize(bb.limit());

        out.putNextEntry(ze);

        writeByteBuffer(out, bb);

        out.closeEntry();
        log.debug(String.format("  wrote %6d bytes %s", ze.getSize(), ze.getName()));
      }
    } finally {
      out.close();
    }
  }

  public void writeToZipFile(File file) throws IOException {
    // decoded first, so an archive built with importFromFile has its image stack to validate
    decodeJson();
    validate();
    final ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
    writeToZipOutputStream(out);
  }

  static class Predicates {
    static final Predicate<Map.Entry<String, ByteBuffer>> IMAGESTACK = new Predicate<Map.Entry<String, ByteBuffer>>() {
      @Override
      public boolean apply(@Nullable Map.Entry<String, ByteBuffer> input) {
        // *.json or *.imagestack
        return input != null && input.getKey() != null
            && (input.getKey().endsWith(".imagestack") || input.getKey().endsWith(".json"));
      }
    };

    static final Predicate<String> FILENAME = new Predicate<String>() {
      @Override
      public boolean apply(@Nullable String input) {
        // Only the start of the full entry name is checked, so images/.hidden is kept while
        // .DS_Store and META-INF/MANIFEST.MF are dropped.
        return input != null && !input.startsWith("META-INF/") && !input.startsWith(".");
      }
    };

  }

  /**
   * Checks, in order, that there is at least one entry, a decoded ImageStack, exactly one JSON
   * entry, and an entry for every layer contents name; the first failure throws
   * LayerImageArchiveException.
   */
  public void validate() {
    if (byteBufferMap.isEmpty()) {
      throw new LayerImageArchiveException("no entry in archive");
    }

    if (imageStack == null) {
      throw new LayerImageArchiveException("missing imagestack json file");
    }

    final int jsonFileCount = Iterables.size(Iterables.filter(byteBufferMap.entrySet(), Predicates.IMAGESTACK));
    if (jsonFileCount == 0) {
      throw new LayerImageArchiveException("no imagestack/json file");
    } else if (jsonFileCount > 1) {
      throw new LayerImageArchiveException("too many imagestack/json files, found " + jsonFileCount);
    }

    // verify all the layer images exist in the archive
    final Set<String> contentsSet = Sets.newHashSet(Iterables.transform(imageStack.getLayersWithContents(),
        new Function<Layer, String>() {
          @Override
          @Nullable
          public String apply(@Nullable Layer input) {
            return input == null ? null : input.getContents();
          }
        }));

    // Holds the names that layers reference but the map lacks; with layers naming a.png and b.png
    // and only a.png stored, the message lists b.png.
    final Set<String> diff = Sets.difference(contentsSet, byteBufferMap.keySet());

    if (!diff.isEmpty()) {
      throw new LayerImageArchiveException("missing images for layer.contents: " + Joiner.on(" ").join(diff));
    }

  }

  /**
   * Overwrites any entry of the same name. The buffer is stored as given, so later changes to it
   * show up in the archive.
   */
  public void addBytes(String name, ByteBuffer bb) {
    byteBufferMap.put(name, bb);
  }

  public boolean contains(String name) {
    return this.byteBufferMap.containsKey(name);
  }

  /**
   * Returns the removed buffer, or null if there was none.
   */
  public ByteBuffer remove(String name) {
    return this.byteBufferMap.remove(name);
  }

  public List<String> names() {
    return ImmutableList.copyOf(byteBufferMap.keySet());
  }

  /**
   * Returns false if the name is absent and true once the entry is written. An empty entry returns
   * true without creating a file. When file is a directory, the entry name is resolved inside it
   * and must stay within it after canonicalization.
   */
  public boolean exportToFile(String name, File file) throws IOException {
    final ByteBuffer bb = byteBufferMap.get(name);
    if (bb != null) {
      if (bb.limit() == 0) {
        return true;
      } else {
        if (file.isDirectory()) {
          final File dir = file;
          file = new File(dir, name);
          if (!isInsideDirectory(dir, file)) {
            throw new IOException("entry " + name + " is outside of " + dir);
          }
        }
        createParent(file);
        OutputStream out = new FileOutputStream(file);
        try {
          bb.rewind();
          writeByteBuffer(out, bb);
          log.debug("exported " + name + " to " + file + "  (" + file.length() + " bytes)");
          return true;
        } finally {
          out.close();
        }
      }
    }
    return false;
  }

  /**
   * Compares canonical paths with a trailing separator so /out does not count /outer/x as inside;
   * for dir /out and name ../x, the canonical /x fails the check.
   */
  private static boolean isInsideDirectory(File dir, File file) throws IOException {
    final String base = dir.getCanonicalPath();
    final String path = file.getCanonicalPath();
    return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
  }

  /**
   * Creates any missing parent directories; a false result from mkdirs becomes an IOException.
   */
  private static void createParent(File file) throws IOException {
    final File parent = file.getParentFile();
    if (parent != null && !parent.exists()) {
      if (!parent.mkdirs()) {
        throw new IOException("cannot create dir " + parent);
      }
    }
  }

  public void importFromFile(File file) throws IOException {
    importFromFile(file, null);
  }

  /**
   * Without a name the file's simple name is used, so two files with the same name imported from
   * different directories overwrite each other. The whole file is read into one direct buffer.
   */
  public void importFromFile(File file, @Nullable String name) throws IOException {
    InputStream in = new FileInputStream(file);
    try {
      if (name == null) {
        name = file.getName();
      }
      final ByteBuffer bb = readByteBuffer(in, (int) file.length());
      byteBufferMap.put(name, bb);
    } finally {
      in.close();
    }
  }

  /**
   * Imports each direct child under its simple name; listFiles returns null on an I/O error, and
   * in that case nothing is imported.
   */
  public void importDirectory(File dir) throws IOException {
    if (!dir.isDirectory()) {
      throw new LayerImageArchiveException(dir + " is not a directory");
    }
    for (File file : MoreObjects.firstNonNull(dir.listFiles(), EMPTY)) {
      importFromFile(file, null);
    }
  }

  public ImageStack imageStack() {
    return imageStack;
  }

  /**
   * Returns a flipped direct buffer that spans the bytes read. With a known size the buffer is
   * allocated once, and size must be at least the number of bytes the stream yields, or put throws
   * BufferOverflowException.
   */
  @SuppressWarnings("SameParameterValue")
  static ByteBuffer readByteBuffer(InputStream in, long size) throws IOException {
    final byte[] buffer = new byte[8192];
    int n;
    if (size < 0) {
      // size unknown, collect the bytes first
      final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      while ((n = in.read(buffer)) != -1) {
        bytes.write(buffer, 0, n);
      }
      final ByteBuffer unsized = ByteBuffer.allocateDirect(bytes.size());
      unsized.put(bytes.toByteArray());
      unsized.flip();
      return unsized;
    }
    final ByteBuffer bb = ByteBuffer.allocateDirect((int) size);
    while ((n = in.read(buffer)) != -1) {
      bb.put(buffer, 0, n);
    }

    // flip sets limit to the bytes written and position to 0, so a 100-byte entry read into a
    // 100-byte buffer ends with position 0 and limit 100.
    bb.flip();
    return bb;
  }

  /**
   * Writes the bytes from the start of the buffer up to its limit, then flushes. Direct buffers
   * such as readByteBuffer makes have no backing array and take the copying path, which rewinds
   * first and leaves the position at the limit.
   */
  static void writeByteBuffer(OutputStream out, ByteBuffer bb) throws IOException {
    if (bb.hasArray()) {
      log.debug("hasArray=true, zero copy");
      out.write(bb.array(), bb.arrayOffset(), bb.limit());

    } else {
      log.debug("hasArray=false, uses buffer");
      bb.rewind();
      int n = bb.limit();
      final byte[] bytes = new byte[n];
      bb.get(bytes);
      out.write(bytes);
    }
    out.flush();
  }

}

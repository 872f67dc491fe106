/*
 * Scans the class bytes inside each AAR's classes.jar to find the AARs that use only the old
 * support packages. The jetifier processor, built once with its default configuration, rewrites
 * each of them into a sibling NAME.aar.jetified file, which is then moved over the original. AARs
 * for which the processor writes nothing are left as they are, and the rewritten names are printed
 * at the end.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper: the AARs of a folder that were built against the old support library
 * (android.support.*) are rewritten in place to AndroidX, as Android's build does with
 * android.enableJetifier (com.android.tools.build.jetifier:jetifier-processor on the class path).
 * Libraries whose classes already reference AndroidX (such as androidx.core, which keeps some
 * android.support AIDL classes) are left as they are. Run as a single-file source
 * program from exec-maven-plugin:
 *
 *   java -cp JETIFIER_CLASSPATH Jetify.java AAR_DIR
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
    List<String> done = new ArrayList<>();
    try (Stream<Path> s = Files.list(Paths.get(args[0]))) {
      for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
        if (!supportOnly(aar)) continue;
        // Output goes to a sibling file and replaces the original only if the processor created
        // it.
        File out = aar.resolveSibling(aar.getFileName() + ".jetified").toFile();
        processor.transform2(Set.of(new FileMapping(aar.toFile(), out)), false, true);
        if (out.exists()) {
          Files.move(out.toPath(), aar, StandardCopyOption.REPLACE_EXISTING);
          done.add(aar.getFileName().toString());
        }
      }
    }
    System.out.println("[jetify] " + (done.isEmpty() ? "no AAR" : done) + " rewritten to AndroidX");
  }

  /** Whether the AAR's classes name the old support library and no AndroidX class. */
  static boolean supportOnly(Path aar) throws Exception {
    boolean support = false;
    try (ZipFile zf = new ZipFile(aar.toFile())) {
      ZipEntry classes = zf.getEntry("classes.jar");
      // An AAR without classes.jar is never rewritten.
      if (classes == null) return false;
      try (ZipInputStream jar = new ZipInputStream(zf.getInputStream(classes))) {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
          if (!e.getName().endsWith(".class")) continue;
          // Class bytes are decoded as ISO-8859-1, which maps each byte to one char, so package
          // names in the constant pool show up as plain substrings. The first androidx/ hit
          // returns false at once.
          String text = new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1);
          if (text.contains("androidx/")) return false;
          support |= text.contains("android/support/");
        }
      }
    }
    return support;
  }
}

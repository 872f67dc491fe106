/*
 * Merges the manifest of every AAR in a folder into the app manifest with the Android manifest
 * merger, then writes the merged document. main first reads the app's package from its manifest to
 * fill the applicationId placeholder. It then copies each AAR's AndroidManifest.xml into a libs
 * folder next to the output, so the merger can read it as a plain file, and registers each copy as
 * a library manifest. A single merge call follows, and a failed merge stops the program before the
 * output is written.
 */
import com.android.manifmerger.ManifestMerger2;
import com.android.manifmerger.MergingReport;
import com.android.utils.StdLogger;
import java.io.InputStream;
import java.nio.file.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper: merges the AndroidManifest.xml of every AAR into the app's, as Android's build
 * does (providers, activities, services, receivers, meta-data, permissions; ${applicationId} is
 * the app's package), with com.android.tools.build:manifest-merger on the class path. Run as a
 * single-file source program from exec-maven-plugin:
 *
 *   java -cp MERGER_CLASSPATH MergeManifests.java AAR_DIR APP_MANIFEST OUT_MANIFEST
 *
 * The libraries' manifests are unpacked beside OUT_MANIFEST (libs/). AarTool hands the result
 * to aapt and to Robolectric.
 */
public class MergeManifests {
  public static void main(String[] args) throws Exception {
    // The output path is made absolute so that getParent below is never null, even for a bare file
    // name.
    Path aars = Paths.get(args[0]), main = Paths.get(args[1]), out = Paths.get(args[2]).toAbsolutePath();
    Path libs = out.getParent().resolve("libs");
    Files.createDirectories(libs);
    // DOTALL lets the manifest tag span several lines. The lazy [^>]*? keeps the search inside the
    // opening tag, and the first group is the package value.
    Matcher pkg = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(main));
    if (!pkg.find()) throw new IllegalStateException("no package in " + main);
    StdLogger logger = new StdLogger(StdLogger.Level.WARNING);
    ManifestMerger2.Invoker merger = ManifestMerger2.newMerger(main.toFile(), logger, ManifestMerger2.MergeType.APPLICATION)
        .setPlaceHolderValue("applicationId", pkg.group(1))
        .withFeatures(ManifestMerger2.Invoker.Feature.REMOVE_TOOLS_DECLARATIONS);
    int count = 0;
    try (Stream<Path> s = Files.list(aars)) {
      // The AARs are sorted by path so that the libraries are added in the same order on every
      // run.
      for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
        try (ZipFile zf = new ZipFile(aar.toFile())) {
          ZipEntry e = zf.getEntry("AndroidManifest.xml");
          // An AAR without a manifest is skipped and not counted.
          if (e == null) continue;
          // For example, "core-1.2.aar" becomes the library name "core-1.2" and the file
          // libs/core-1.2.xml.
          String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
          Path lib = libs.resolve(name + ".xml");
          // REPLACE_EXISTING is needed because the libs folder is kept between runs and a copy
          // from an earlier run may already be there.
          try (InputStream in = zf.getInputStream(e)) { Files.copy(in, lib, StandardCopyOption.REPLACE_EXISTING); }
          merger.addLibraryManifest(name, lib.toFile());
          count++;
        }
      }
    }
    MergingReport report = merger.merge();
    report.log(logger);
    // On an error the program throws here, so a failed merge leaves the output file as it was.
    if (report.getResult().isError()) throw new IllegalStateException("manifest merger failed");
    Files.writeString(out, report.getMergedDocument(MergingReport.MergedManifestKind.MERGED));
    System.out.println("[manifest] " + main.getFileName() + " merged with the manifests of " + count + " AARs into " + out);
  }
}

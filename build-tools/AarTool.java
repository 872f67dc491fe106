/*
 * Turns a folder of Android library archives into build inputs for a build without Gradle. The
 * classes command copies every class from each archive's inner jars into one tree. The resources
 * command unpacks manifests, R.txt files, res and assets, and filters resource and manifest XML
 * against the public framework entries aapt reports. It then runs aapt package and writes library
 * R classes and a Robolectric properties file. Resources carries state between the steps of run:
 * fw and frameworkApi from readFramework and macros from collectMacros must exist before
 * filtering. The ids and navigationGraphs gathered while filtering feed the aapt command and the
 * R.navigation patch.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build helper for a Maven (no Gradle, no Android SDK) Android build. Run as a single-file
 * source program (java AarTool.java ...) from exec-maven-plugin.
 *
 *   classes   AAR_DIR OUT_DIR
 *       Extracts classes.jar and libs/*.jar of every *.aar in AAR_DIR into OUT_DIR.
 *
 *   resources --aars DIR --manifest FILE --res DIR [--assets DIR] --framework APK [--aapt EXE]
 *             --work DIR --gen DIR --test-config FILE [--locales false]
 *       Merges the app's res/ with the AARs' res/ (dropping what the framework APK given to aapt
 *       does not know, from the resources and from the manifest, which MergeManifests.java wrote),
 *       runs `aapt package`, writes the app's R.java (aapt) and one R.java per library package
 *       (from the library's R.txt and the app's final ids), the resource APK, and
 *       Robolectric's com/android/tools/test_config.properties. Must run with the android-all jar
 *       on the class path (java -cp android-all.jar AarTool.java ...): ids of framework attributes
 *       that aapt's framework APK lacks (e.g. android:lStar) come from android.R$attr.
 */
public class AarTool {
  /**
   * Namespace URI of android: attributes; filterXml compares each attribute's namespace with it
   * rather than its prefix, so any prefix bound to this URI is checked.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  /**
   * Dispatches on the first argument: classes takes two positional paths, while resources passes
   * every following argument through opts as --key value pairs.
   */
  public static void main(String[] args) throws Exception {
    if (args.length == 0) throw new IllegalArgumentException("usage: classes|resources ...");
    switch (args[0]) {
      case "classes": classes(Paths.get(args[1]), Paths.get(args[2])); break;
      case "resources": new Resources(opts(args)).run(); break;
      default: throw new IllegalArgumentException("unknown command " + args[0]);
    }
  }

  /**
   * Reads arguments from index 1 in pairs and strips one leading -- from each key, e.g.
   * [resources, --work, w, --gen, g] gives {work=w, gen=g}. A flag with no value after it throws
   * ArrayIndexOutOfBoundsException, and a repeated flag keeps its last value.
   */
  static Map<String, String> opts(String[] args) {
    Map<String, String> m = new HashMap<>();
    for (int i = 1; i < args.length; i += 2) m.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    return m;
  }

  /**
   * Returns only the .aar files directly inside dir, sorted by path so library order is the same
   * on every run. A missing folder gives an empty list instead of an error.
   */
  static List<Path> aars(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  static byte[] readAll(InputStream in) throws IOException { return in.readAllBytes(); }

  // ---------------------------------------------------------------- classes
  static void classes(Path aarDir, Path out) throws IOException {
    // Maps each entry path to the AAR that last wrote it, so the same path coming from two
    // different AARs can be noticed.
    Map<String, String> owner = new HashMap<>();
    int files = 0, conflicts = 0;
    for (Path aar : aars(aarDir)) {
      String name = aar.getFileName().toString();
      try (ZipFile zf = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zf.entries())) {
          String en = e.getName();
          // Only classes.jar and jars under libs/ are opened; the AAR's other entries are the
          // resources command's business.
          if (!(en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar")))) continue;
          try (ZipInputStream jar = new ZipInputStream(zf.getInputStream(e))) {
            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
              String cn = c.getName();
              if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")
                  || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
              // Reads only the current entry, because ZipInputStream reports end of stream at the
              // end of each entry.
              byte[] data = readAll(jar);
              Path target = out.resolve(cn);
              String prev = owner.put(cn, name);
              // A conflict counts only when a different AAR already wrote this path and the new
              // bytes differ from the file on disk; identical copies stay silent. Either way the
              // later AAR in sorted order overwrites the file, and two jars of the same AAR never
              // count as a conflict.
              if (prev != null && !prev.equals(name) && !Arrays.equals(data, Files.readAllBytes(target))) {
                conflicts++;
                System.out.println("[aar-classes] WARNING: " + cn + " in both " + prev + " and " + name);
              }
              Files.createDirectories(target.getParent());
              Files.write(target, data);
              files++;
            }
          }
        }
      }
    }
    // The folder is listed a second time only to report the AAR count.
    System.out.println("[aar-classes] " + files + " files from " + aars(aarDir).size() + " AARs into " + out
        + (conflicts > 0 ? " (" + conflicts + " conflicts)" : ""));
  }

  // ---------------------------------------------------------------- resources
  static class Lib {
    /**
     * name is the AAR file name without .aar and pkg is its manifest's package attribute, which
     * may be null. raw holds the unpacked entries and res the filtered copy of raw/res. res,
     * assets and rtxt stay null when the AAR lacks them, and rtxt also stays null when R.txt is
     * empty.
     */
    String name, pkg;
    Path dir, raw, res, assets, rtxt;
  }

  /**
   * Holds the state of one resources run; its collections are filled step by step in run and read
   * by later steps.
   */
  static class Resources {
    final Map<String, String> o;
    Path work, gen;
    String aapt;
    Path framework;
    /**
     * API level of the framework APK taken from aapt dump badging; keepDir drops -vNN folders
     * above it.
     */
    int frameworkApi;
    Set<String> fw = new HashSet<>();          // "attr/name", "style/name", ... public in the aapt framework APK
    /**
     * A TreeSet, so the report file lists each entry once and in sorted order.
     */
    Set<String> dropped = new TreeSet<>();     // what the filter removed (report)
    /**
     * False unless --locales true is given; while false, keepDir drops language-qualified folders.
     */
    boolean keepLocales;
    // res/*-vNN folders newer than aapt's framework APK mostly reference newer framework resources: left out
    boolean dropNewer = true;
    /**
     * Made namespace aware in the constructor so filterXml can read getNamespaceURI and
     * getLocalName of attributes; every XML parse in the run uses this factory.
     */
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

    Resources(Map<String, String> o) {
      this.o = o;
      dbf.setNamespaceAware(true);
    }

    /**
     * Looks up a required option and fails fast, naming the missing flag.
     */
    String req(String k) {
      String v = o.get(k);
      if (v == null) throw new IllegalArgumentException("missing --" + k);
      return v;
    }

    void run() throws Exception {
      long t0 = System.currentTimeMillis();
      work = Paths.get(req("work")).toAbsolutePath();
      gen = Paths.get(req("gen")).toAbsolutePath();
      aapt = o.getOrDefault("aapt", "aapt");
      framework = Paths.get(req("framework"));
      keepLocales = Boolean.parseBoolean(o.getOrDefault("locales", "false"));
      Path manifest = Paths.get(req("manifest")).toAbsolutePath();
      Path appRes = Paths.get(req("res")).toAbsolutePath();
      // work and gen are wiped first, so libraries, R files or ids from an earlier run cannot leak
      // into this one.
      deleteTree(work);
      deleteTree(gen);
      Files.createDirectories(work);
      Files.createDirectories(gen);

      // Must run before any filtering: keepDir needs frameworkApi, and every filter consults fw.
      readFramework();
      // The app package locates aapt's R.java for addNavigationClass and keeps libraries with the
      // same package out of step 5.
      String appPkg = manifestPackage(Files.readString(manifest));

      // 1. unpack every AAR's manifest, R.txt, res/ (filtered) and assets/
      List<Lib> libs = new ArrayList<>();
      for (Path aar : aars(Paths.get(req("aars")))) libs.add(unpack(aar));
      // Macros from all libraries and then the app are collected before any file is filtered,
      // because a file may use a macro defined elsewhere. A later definition of the same name
      // replaces an earlier one, so the app's definitions win.
      for (Lib l : libs) collectMacros(l.raw.resolve("res"));
      collectMacros(Paths.get(req("res")));
      // Only AARs with a res folder get l.res; the others never appear in the -S list.
      for (Lib l : libs) if (Files.isDirectory(l.raw.resolve("res"))) {
        l.res = l.dir.resolve("res");
        filterTree(l.raw.resolve("res"), l.res);
      }

      // 2. merged assets: the app's over the libraries'
      Path assets = work.resolve("assets");
      Files.createDirectories(assets);
      // Libraries are copied without overwrite, so the first AAR in sorted order wins for a shared
      // path. The app's assets are copied last with overwrite and replace anything they collide
      // with.
      for (Lib l : libs) if (l.assets != null) copyTree(l.assets, assets, false);
      if (o.containsKey("assets") && Files.isDirectory(Paths.get(o.get("assets"))))
        copyTree(Paths.get(o.get("assets")), assets, true);

      // 3. the app's res/ goes through the same filter
      Path appResF = work.resolve("app-res");
      filterTree(appRes, appResF);

      // 3b. the manifest (MergeManifests' output) through the same filter
      Path mergedManifest = work.resolve("AndroidManifest.xml");
      // The manifest is parsed, filtered and written to work as one DOM, so aapt and Robolectric
      // both read the filtered copy and never the input file.
      Document manifestDoc = dbf.newDocumentBuilder().parse(manifest.toFile());
      filterXml(manifestDoc.getDocumentElement(), manifest);
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(manifestDoc), new StreamResult(mergedManifest.toFile()));

      // 4. aapt: app res first (highest priority), then the libraries
      Path apk = work.resolve("resources.ap_");
      // -m with -J makes aapt write R.java under gen, and --output-text-symbols writes R.txt into
      // work, which step 5 reads as the app's final ids. --auto-add-overlay lets a later -S folder
      // add resources that earlier folders do not define.
      List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
          "--no-crunch", "--no-version-vectors", "-M", mergedManifest.toString(), "-I", framework.toString(),
          "-J", gen.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
      cmd.add("-S");
      cmd.add(appResF.toString());
      for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
      // Every name seen in @id/ or @+id/ during filtering is declared in a generated
      // values/ids.xml in its own -S folder. For example, a layout with @+id/title and a style
      // with @id/title together yield a single <item type="id" name="title"/>.
      Path idsRes = work.resolve("ids-res");
      Files.createDirectories(idsRes.resolve("values"));
      Files.write(idsRes.resolve("values/ids.xml"), Stream.concat(Stream.concat(
          Stream.of("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "<resources>"),
          ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>")), Stream.of("</resources>"))
          .collect(Collectors.toList()));
      cmd.add("-S");
      cmd.add(idsRes.toString());
      // -A is passed only when the merged assets folder holds at least one entry.
      try (Stream<Path> s = Files.list(assets)) {
        if (s.findAny().isPresent()) { cmd.add("-A"); cmd.add(assets.toString()); }
      }
      // The command and the dropped list are written before aapt runs so both are on disk even if
      // aapt fails. The dropped list is written again at the end to include entries that step 5
      // adds.
      Files.write(work.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
      Files.write(work.resolve("dropped-framework-refs.txt"), dropped);
      // stderr is merged into stdout, and the output is read to the end before waitFor, so aapt
      // cannot stall on a full pipe. On failure the whole output is printed before throwing.
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      int rc = p.waitFor();
      if (rc != 0) {
        System.out.println(outText);
        throw new IllegalStateException("aapt failed (" + rc + "), command in " + work.resolve("aapt-command.txt"));
      }
      // On success, each output line is echoed except blank lines and untranslated-string
      // warnings.
      for (String line : outText.split("\n"))
        if (!line.isBlank() && !line.contains("warning: string") && !line.contains("has no default translation"))
          System.out.println("[aapt] " + line);

      // 4b. R.navigation for the graphs that went in as xml resources
      if (!navigationGraphs.isEmpty()) addNavigationClass(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"));

      // 5. R.java for each library package, from its R.txt and the app's final ids
      Symbols app = Symbols.read(work.resolve("R.txt"));
      // Groups libraries by manifest package, so AARs sharing a package get one R class built from
      // the union of their R.txt files. A library with the app's package is skipped because aapt
      // already wrote that R.java, and the TreeMap keeps the output order stable.
      Map<String, List<Lib>> byPkg = new TreeMap<>();
      for (Lib l : libs)
        if (l.rtxt != null && l.pkg != null && !l.pkg.equals(appPkg))
          byPkg.computeIfAbsent(l.pkg, k -> new ArrayList<>()).add(l);
      int fields = 0;
      for (Map.Entry<String, List<Lib>> e : byPkg.entrySet()) fields += writeLibraryR(e.getKey(), e.getValue(), app);

      // 6. Robolectric: merged manifest + resource APK + assets, found via test_config.properties
      Path cfg = Paths.get(req("test-config")).toAbsolutePath();
      Files.createDirectories(cfg.getParent());
      Properties props = new Properties();
      props.setProperty("android_merged_manifest", mergedManifest.toString());
      props.setProperty("android_merged_assets", assets.toString());
      props.setProperty("android_resource_apk", apk.toString());
      props.setProperty("android_custom_package", appPkg);
      try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by AarTool resources"); }
      Files.write(work.resolve("dropped-framework-refs.txt"), dropped);
      System.out.println("[aar-resources] " + libs.size() + " AARs, " + byPkg.size() + " library R classes ("
          + fields + " fields), app R for " + appPkg + ", " + dropped.size()
          + " framework refs unknown to API " + frameworkApi + " dropped, "
          + (System.currentTimeMillis() - t0) + " ms");
    }

    /**
     * Fails before running aapt if the framework APK is not a regular file. aapt is then run
     * twice, once to list the APK's resources and once for its badging.
     */
    void readFramework() throws Exception {
      if (!Files.isRegularFile(framework))
        throw new IllegalStateException(framework + " missing: apt-get install android-framework-res");
      Process p;
      try {
        p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
      } catch (IOException e) {
        throw new IllegalStateException("cannot run " + aapt + ": apt-get install aapt android-framework-res", e);
      }
      // Captures type, name and flags word from spec lines of package 0x01. For example, "  spec
      // resource 0x01010001 android:attr/foo: flags=0x40000000" adds attr/foo to fw. Only specs
      // whose flags have the 0x40000000 bit set are recorded.
      Pattern spec = Pattern.compile("^\\s+spec resource 0x01[0-9a-f]{6} android:([a-zA-Z0-9_]+)/([^:]+): flags=0x([0-9a-f]{8})");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
        for (String line; (line = r.readLine()) != null; ) {
          Matcher m = spec.matcher(line);
          if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) fw.add(m.group(1) + "/" + m.group(2));
        }
      }
      // A non-zero exit or an empty set both abort, since an empty fw would make every framework
      // reference look unknown and strip all of them.
      if (p.waitFor() != 0 || fw.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");
      Process b = new ProcessBuilder(aapt, "dump", "badging", framework.toString()).redirectErrorStream(true).start();
      String badging = new String(b.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      b.waitFor();
      // Takes the API level from sdkVersion in the badging output and falls back to 29 when it is
      // absent.
      Matcher m = Pattern.compile("sdkVersion:'(\\d+)'").matcher(badging);
      frameworkApi = m.find() ? Integer.parseInt(m.group(1)) : 29;
    }

    /**
     * Extracts only the manifest, R.txt, res/ and assets/ of an AAR into work/aars-raw/NAME; the
     * filtered res is later written to work/aars/NAME. Directory entries are skipped because each
     * file creates its own parent folders.
     */
    Lib unpack(Path aar) throws Exception {
      Lib l = new Lib();
      l.name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      l.dir = work.resolve("aars").resolve(l.name);
      Path raw = work.resolve("aars-raw").resolve(l.name);
      try (ZipFile zf = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zf.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("res/") || n.startsWith("assets/")) {
            Path t = raw.resolve(n);
            Files.createDirectories(t.getParent());
            try (InputStream in = zf.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
          }
        }
      }
      if (Files.exists(raw.resolve("AndroidManifest.xml")))
        l.pkg = manifestPackage(Files.readString(raw.resolve("AndroidManifest.xml")));
      // An empty R.txt counts as absent, so that library produces no R class.
      if (Files.exists(raw.resolve("R.txt")) && Files.size(raw.resolve("R.txt")) > 0) l.rtxt = raw.resolve("R.txt");
      l.raw = raw;
      if (Files.isDirectory(raw.resolve("assets"))) l.assets = raw.resolve("assets");
      return l;
    }

    /**
     * Finds the package attribute of the first <manifest tag with a regex instead of a parser.
     * [^>]*? keeps the search inside the opening tag, across line breaks too. Returns null when no
     * package attribute is found.
     */
    static String manifestPackage(String xml) {
      Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
      return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------------------ aapt2 macros
    Map<String, String> macros = new HashMap<>();

    /**
     * Reads every <macro> element in XML files under values* folders into macros as name to
     * trimmed text. Files that lack the text <macro are not parsed, and a later definition
     * overwrites an earlier one.
     */
    void collectMacros(Path res) throws Exception {
      if (!Files.isDirectory(res)) return;
      try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
        for (Path d : dirs) try (DirectoryStream<Path> files = Files.newDirectoryStream(d, "*.xml")) {
          for (Path f : files) {
            String text = Files.readString(f);
            if (!text.contains("<macro")) continue;
            NodeList nl = dbf.newDocumentBuilder().parse(f.toFile()).getElementsByTagName("macro");
            for (int i = 0; i < nl.getLength(); i++) {
              Element m = (Element) nl.item(i);
              macros.put(m.getAttribute("name"), m.getTextContent().trim());
            }
          }
        }
      }
    }

    /**
     * A macro reference; the name may contain dots.
     */
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    String expandMacros(String text) {
      for (int depth = 0; depth < 10 && text.contains("@macro/"); depth++) {
        Matcher m = MACRO_REF.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          if (v == null) throw new IllegalStateException("unknown macro " + m.group());
          v = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
          // quoteReplacement keeps $ and \ in a value from being read as group references.
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        text = sb.toString();
      }
      return text;
    }

    // ------------------------------------------------------------ the filter
    static final Set<String> NOT_LOCALES = Set.of("car", "ldltr", "ldrtl", "land", "port", "night", "notnight",
        "long", "notlong", "round", "notround", "xlarge", "large", "normal", "small", "desk", "watch",
        "television", "appliance", "vrheadset", "keysexposed", "keyshidden", "keyssoft", "nokeys", "qwerty",
        "dpad", "nonav", "finger", "notouch", "stylus", "mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi", "ldpi",
        "tvdpi", "nodpi", "anydpi", "highdr", "lowdr", "widecg", "nowidecg", "trackball", "wheel");

    /**
     * Decides from the qualifiers after the first dash whether a resource folder is kept. With
     * dropNewer, a vNN above frameworkApi drops the folder: with frameworkApi 30, values-v31 goes
     * and drawable-v21 stays. Without keepLocales, a b+ tag or any two- or three-letter lowercase
     * qualifier not in NOT_LOCALES counts as a locale. So values-fr and values-es-rUS go, while
     * values-car and layout-land stay.
     */
    boolean keepDir(String dirName) {
      String[] q = dirName.split("-");
      for (int i = 1; i < q.length; i++) {
        if (dropNewer && q[i].matches("v\\d+") && Integer.parseInt(q[i].substring(1)) > frameworkApi) return false;
        if (!keepLocales && (q[i].startsWith("b+") || (q[i].matches("[a-z]{2,3}") && !NOT_LOCALES.contains(q[i]))))
          return false;
      }
      return true;
    }

    /**
     * Appends a nested navigation class to aapt's R.java that copies each graph's id from the xml
     * class, where the graphs were compiled. The search starts at the xml class, and the new class
     * goes before the last closing brace, inside the outer R class. A graph with no matching field
     * is left out.
     */
    void addNavigationClass(Path rJava) throws IOException {
      String r = Files.readString(rJava);
      StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
      for (String g : navigationGraphs) {
        Matcher m = Pattern.compile("public static final int " + Pattern.quote(g) + "=(0x[0-9a-f]+);").matcher(
            r.substring(r.indexOf("public static final class xml {")));
        if (m.find()) nav.append("        public static final int ").append(g).append('=').append(m.group(1)).append(";\n");
      }
      nav.append("    }\n");
      int end = r.lastIndexOf('}');
      Files.writeString(rJava, r.substring(0, end) + nav + r.substring(end));
    }

    void filterTree(Path from, Path to) throws Exception {
      if (!Files.isDirectory(from)) return;
      try (DirectoryStream<Path> dirs = Files.newDirectoryStream(from)) {
        for (Path d : dirs) {
          if (!Files.isDirectory(d) || !keepDir(d.getFileName().toString())) continue;
          // aapt v1 predates res/navigation: graphs go in as xml resources, R.navigation is added after
          boolean navigation = d.getFileName().toString().startsWith("navigation");
          Path td = to.resolve(d.getFileName().toString().replaceFirst("^navigation", "xml"));
          Files.createDirectories(td);
          boolean values = d.getFileName().toString().startsWith("values");
          try (DirectoryStream<Path> files = Files.newDirectoryStream(d)) {
            for (Path f : files) {
              Path tf = td.resolve(f.getFileName().toString());
              if (f.toString().endsWith(".xml")) {
                byte[] bytes = Files.readAllBytes(f);
                String text = new String(bytes, StandardCharsets.UTF_8);
                // Records each graph's name for R.navigation; for example,
                // navigation/main_graph.xml adds main_graph.
                if (navigation) navigationGraphs.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
                // References to graphs are rewritten in every file, since the graphs now live
                // under xml.
                if (text.contains("@navigation/")) {
                  text = text.replace("@navigation/", "@xml/");
                  bytes = text.getBytes(StandardCharsets.UTF_8);
                }
                // Every @id/ or @+id/ name in any XML file is recorded for the generated ids.xml.
                Matcher idm = ID_REF.matcher(text);
                while (idm.find()) ids.add(idm.group(1));
                boolean hasMacro = text.contains("@macro/");
                if (hasMacro) text = expandMacros(text);
                // hasUnknownRef runs only when the text mentions android: at all, which keeps most
                // files on the plain byte copy.
                if (values || hasMacro || (text.contains("android:") && hasUnknownRef(text))) {
                  // Parsed from the string because macro expansion or the @navigation/ rewrite may
                  // have changed the text.
                  Document doc = dbf.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(text)));
                  if (values) filterValues(doc.getDocumentElement(), f); else filterXml(doc.getDocumentElement(), f);
                  Transformer tr = TransformerFactory.newInstance().newTransformer();
                  // The filtered DOM is written in place of the source file.
                  tr.transform(new DOMSource(doc), new StreamResult(tf.toFile()));
                  continue;
                }
                Files.write(tf, bytes);
              } else {
                Files.copy(f, tf, StandardCopyOption.REPLACE_EXISTING);
              }
            }
          }
        }
      }
    }

    // aapt (v1) wants an id declared before a plain @id/ reference; aapt2 does not care
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    /**
     * Names gathered from all filtered files; a TreeSet, so ids.xml lists each name once, sorted.
     */
    Set<String> ids = new TreeSet<>();
    /**
     * Base names of XML files found in navigation folders; each later gets an R.navigation field.
     */
    Set<String> navigationGraphs = new TreeSet<>();

    /**
     * Matches name="android:x", as in a style item or a styleable attr.
     */
    static final Pattern NAME_REF = Pattern.compile("name=\"android:([A-Za-z0-9_]+)\"");
    /**
     * Matches an android:x= attribute in any XML element.
     */
    static final Pattern ATTR_USE = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=");
    static final Pattern RES_REF = Pattern.compile("[@?]\\+?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");

    /**
     * A missing type means attr, and ids are always accepted. Otherwise the name is looked up both
     * with dots turned into underscores and as written, so style/Theme.Material matches either
     * style/Theme_Material or style/Theme.Material in fw.
     */
    boolean knownRef(String type, String name) {
      if (type == null) type = "attr";             // ?android:foo
      if (type.equals("id")) return true;          // @android:id/... and @+android:id/... are fine
      return fw.contains(type + "/" + name.replace('.', '_')) || fw.contains(type + "/" + name);
    }

    /**
     * Quick check on raw text that returns true as soon as any of the three patterns finds an
     * attribute or reference not in fw; filterTree uses it to decide whether to parse the file.
     */
    boolean hasUnknownRef(String text) {
      Matcher m = NAME_REF.matcher(text);
      while (m.find()) if (!fw.contains("attr/" + m.group(1))) return true;
      m = ATTR_USE.matcher(text);
      while (m.find()) if (!fw.contains("attr/" + m.group(1))) return true;
      m = RES_REF.matcher(text);
      while (m.find()) if (!knownRef(m.group(1), m.group(2))) return true;
      return false;
    }

    /**
     * Returns the first unknown framework reference in a value as its matched text, or null when
     * there is none or the value is null. Callers record that text as the reason in dropped.
     */
    String unknownIn(String value) {
      if (value == null) return null;
      Matcher m = RES_REF.matcher(value);
      while (m.find()) if (!knownRef(m.group(1), m.group(2))) return m.group();
      return null;
    }

    /**
     * Walks the children of a values root, or recursively of a style or declare-styleable. next is
     * saved before any change, so removals and replacements do not break the walk. aapt2-only
     * forms are first rewritten into aapt v1 forms. Then any element that names an unknown
     * framework attribute or refers to an unknown framework resource is dropped and logged.
     */
    void filterValues(Element root, Path file) {
      for (Node n = root.getFirstChild(); n != null; ) {
        Node next = n.getNextSibling();
        if (n instanceof Element && ((Element) n).getTagName().equals("macro")) {
          root.removeChild(n);     // aapt2-only; references were expanded (expandMacros)
          n = next;
          continue;
        }
        if (n instanceof Element && ((Element) n).getTagName().equals("id")) {
          // aapt2 writes <id name="x"/>; aapt (v1) only knows <item type="id" name="x"/>
          Element item = root.getOwnerDocument().createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", ((Element) n).getAttribute("name"));
          root.replaceChild(item, n);
          n = item;
        }
        // Only dimens whose value neither ends in a lowercase letter (a unit such as dp) nor
        // starts with @ are converted. For example, 30% becomes format fraction, 0.5 becomes
        // float, and 16dp stays as it is.
        if (n instanceof Element && ((Element) n).getTagName().equals("dimen")
            && !((Element) n).getTextContent().trim().matches(".*[a-z]$") && !((Element) n).getTextContent().trim().startsWith("@")) {
          // aapt2 takes <dimen>30%</dimen> or <dimen>0.5</dimen>; aapt (v1) needs the format spelled out
          Element d = (Element) n;
          String v = d.getTextContent().trim();
          Element item = root.getOwnerDocument().createElement("item");
          item.setAttribute("type", "dimen");
          item.setAttribute("name", d.getAttribute("name"));
          item.setAttribute("format", v.endsWith("%") ? "fraction" : "float");
          item.setTextContent(v);
          root.replaceChild(item, n);
          n = item;
        }
        if (n instanceof Element) {
          Element e = (Element) n;
          String name = e.getAttribute("name");
          String why = null;
          // root is a declare-styleable only in the recursive call, so a top-level <attr
          // name="android:x"> keeps its format.
          if (e.getTagName().equals("attr") && name.startsWith("android:") && root.getTagName().equals("declare-styleable")) {
            // aapt (v1) refuses to redefine the format of a framework attribute
            e.removeAttribute("format");
            while (e.getFirstChild() != null) e.removeChild(e.getFirstChild());
          }
          // An <attr> or <item> named android:x is dropped when fw has no attr/x; for example,
          // <item name="android:lStar"> goes when the framework APK lacks that public attr.
          if (name.startsWith("android:") && (e.getTagName().equals("attr") || e.getTagName().equals("item"))
              && !fw.contains("attr/" + name.substring(8))) why = name;
          // Text is checked for every element except containers, whose text would include all
          // their children's; those children are checked one by one in the recursion.
          if (why == null && !e.getTagName().equals("declare-styleable") && !e.getTagName().equals("style")
              && !e.getTagName().equals("resources")) why = unknownIn(e.getTextContent());
          // Attribute values are checked as well, e.g. a style's parent pointing at an unknown
          // framework style.
          if (why == null) for (int i = 0; i < e.getAttributes().getLength() && why == null; i++)
            why = unknownIn(e.getAttributes().item(i).getNodeValue());
          // A dropped element is removed whole, while a kept style or styleable is filtered
          // recursively so that only its bad children go.
          if (why != null) {
            dropped.add(why + "  (" + e.getTagName() + " " + name + " in " + file.getParent().getFileName() + "/" + file.getFileName() + ")");
            root.removeChild(n);
          } else if (e.getTagName().equals("declare-styleable") || e.getTagName().equals("style")) {
            filterValues(e, file);
          }
        }
        n = next;
      }
    }

    /**
     * Removes from an element and all its descendants every Android-namespace attribute that fw
     * lacks and every attribute whose value holds an unknown framework reference; elements
     * themselves are never removed. Attributes are visited last to first because removing one
     * shifts later indices in the live NamedNodeMap.
     */
    void filterXml(Element e, Path file) {
      NamedNodeMap attrs = e.getAttributes();
      for (int i = attrs.getLength() - 1; i >= 0; i--) {
        Attr a = (Attr) attrs.item(i);
        String why = null;
        if (ANDROID_NS.equals(a.getNamespaceURI()) && !fw.contains("attr/" + a.getLocalName())) why = "android:" + a.getLocalName();
        if (why == null) why = unknownIn(a.getValue());
        if (why != null) {
          dropped.add(why + "  (" + file.getParent().getFileName() + "/" + file.getFileName() + ")");
          e.removeAttributeNode(a);
        }
      }
      for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        if (n instanceof Element) filterXml((Element) n, file);
    }

    // ------------------------------------------------------------ library R classes
    int writeLibraryR(String pkg, List<Lib> libs, Symbols app) throws Exception {
      // union of the symbols the libraries of this package declare (R.txt: library + its dependencies)
      Map<String, TreeMap<String, String>> plain = new TreeMap<>();        // type -> name -> value
      // Each name in a library's R.txt gets the app's final value, so library code reads the ids
      // aapt assigned in the merged APK. A name aapt did not assign gets 0 and a report line.
      // Macro entries are skipped, and styleables are rebuilt below from their children.
      Map<String, LinkedHashSet<String>> styleables = new TreeMap<>();   // styleable -> child attr names
      for (Lib l : libs) {
        Symbols s = Symbols.read(l.rtxt);
        for (Map.Entry<String, Set<String>> t : s.names.entrySet()) {
          if (t.getKey().equals("styleable") || t.getKey().equals("macro")) continue;
          for (String n : t.getValue()) {
            Integer v = app.value(t.getKey(), n);
            if (v == null) {
              dropped.add("R." + t.getKey() + "." + n + "  (no such resource after merge; " + pkg + ".R gets 0)");
              v = 0;
            }
            // Values are written as eight hex digits; for example, 2130903041 becomes 0x7f030001.
            plain.computeIfAbsent(t.getKey(), k -> new TreeMap<>()).put(n, String.format("0x%08x", v));
          }
        }
        // A styleable's children are merged across the package's libraries in first-seen order,
        // without duplicates.
        for (Map.Entry<String, List<String>> st : s.styleableChildren.entrySet())
          styleables.computeIfAbsent(st.getKey(), k -> new LinkedHashSet<>()).addAll(st.getValue());
      }
      StringBuilder sb = new StringBuilder();
      sb.append("/* Generated by AarTool from the library's R.txt and the app's resource ids. */\n");
      sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
      int fields = 0;
      for (Map.Entry<String, TreeMap<String, String>> t : plain.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (Map.Entry<String, String> f : t.getValue().entrySet()) {
          sb.append("    public static final int ").append(f.getKey()).append(" = ").append(f.getValue()).append(";\n");
          fields++;
        }
        sb.append("  }\n");
      }
      if (!styleables.isEmpty()) {
        sb.append("  public static final class styleable {\n");
        for (Map.Entry<String, LinkedHashSet<String>> st : styleables.entrySet()) {
          // ids of the child attributes, sorted as aapt sorts them; indices follow that order
          List<long[]> ids = new ArrayList<>();  // {id, original position}
          List<String> children = new ArrayList<>(st.getValue());
          // Each child's id is paired with its position, then sorted as an unsigned 32-bit value;
          // the array follows that order, and each index field names the child now in that slot.
          // For example, children [myAttr=0x7f040001, android_foo=0x01010001] give { 0x01010001,
          // 0x7f040001 } with X_android_foo = 0 and X_myAttr = 1. Unknown children, with id 0,
          // sort first.
          for (int i = 0; i < children.size(); i++) ids.add(new long[] {attrId(children.get(i), app, pkg, st.getKey()), i});
          ids.sort(Comparator.comparingLong(a -> a[0] & 0xffffffffL));
          sb.append("    public static final int[] ").append(st.getKey()).append(" = {");
          for (int i = 0; i < ids.size(); i++) sb.append(i == 0 ? " " : ", ").append(String.format("0x%08x", ids.get(i)[0]));
          sb.append(" };\n");
          for (int i = 0; i < ids.size(); i++)
            sb.append("    public static final int ").append(st.getKey()).append('_').append(children.get((int) ids.get(i)[1]))
                .append(" = ").append(i).append(";\n");
          // Counts the array itself plus one index field per child.
          fields += 1 + ids.size();
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
      return fields;
    }

    /**
     * Lazily filled cache mapping android.R$attr field names to ids; because it is static, it is
     * filled once per JVM and shared by every library.
     */
    static Map<String, Integer> frameworkAttrs;

    /**
     * R.txt writes a styleable child android:x as android_x, so such names are first looked up
     * among the android.R$attr fields by reflection; Class.forName throws when android-all is not
     * on the class path. Names not found there, and all other children, take the app's final attr
     * id. An id unknown to both is reported and becomes 0.
     */
    long attrId(String child, Symbols app, String pkg, String styleable) throws Exception {
      if (child.startsWith("android_")) {
        String n = child.substring("android_".length());
        if (frameworkAttrs == null) {
          frameworkAttrs = new HashMap<>();
          Class<?> c = Class.forName("android.R$attr");  // from android-all on the class path
          for (java.lang.reflect.Field f : c.getFields()) frameworkAttrs.put(f.getName(), f.getInt(null));
        }
        Integer v = frameworkAttrs.get(n);
        if (v != null) return v;
      }
      Integer v = app.value("attr", child);
      if (v == null) {
        dropped.add("attr " + child + " of " + pkg + ".R.styleable." + styleable + " unknown (0)");
        return 0;
      }
      return v;
    }

    // ------------------------------------------------------------ files
    static void deleteTree(Path p) throws IOException {
      // Deletes children before parents by walking in reverse path order, since a directory must
      // be empty to be deleted; a missing path is left alone.
      if (!Files.exists(p)) return;
      try (Stream<Path> s = Files.walk(p)) {
        for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
      }
    }

    /**
     * Mirrors from into to; walk lists each directory before its contents, so parent folders exist
     * before their files are copied. Without overwrite an existing target is kept.
     */
    static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
      try (Stream<Path> s = Files.walk(from)) {
        for (Path f : s.collect(Collectors.toList())) {
          Path t = to.resolve(from.relativize(f).toString());
          if (Files.isDirectory(f)) Files.createDirectories(t);
          else if (overwrite || !Files.exists(t)) Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** An aapt / AGP R.txt: "int TYPE NAME VALUE" and "int[] styleable NAME { ... }". */
  static class Symbols {
    /**
     * Maps each type to the names declared for it; styleable lines never go here.
     */
    Map<String, Set<String>> names = new TreeMap<>();
    /**
     * Maps type/name to its numeric value.
     */
    Map<String, Integer> values = new HashMap<>();
    /**
     * Maps each styleable to its child attr names in file order.
     */
    Map<String, List<String>> styleableChildren = new LinkedHashMap<>();

    Integer value(String type, String name) { return values.get(type + "/" + name); }

    /**
     * Splits each trimmed line into at most four fields: kind, type, name, value. An int[] line
     * starts a styleable, and later "int styleable NAME_child index" lines add child to it when
     * their name has that prefix. For example, int[] styleable Foo { ... } followed by int
     * styleable Foo_bar 0 yields Foo:[bar]. Lines with fewer than three fields are skipped.
     * Integer.decode rejects ids with the top bit set, such as 0x80000000, so those are parsed as
     * a long and narrowed to int.
     */
    static Symbols read(Path p) throws IOException {
      Symbols s = new Symbols();
      String current = null;
      for (String line : Files.readAllLines(p)) {
        String[] f = line.trim().split("\\s+", 4);
        if (f.length < 3) continue;
        if (f[0].equals("int[]")) {
          current = f[2];
          s.styleableChildren.put(current, new ArrayList<>());
          continue;
        }
        if (f[1].equals("styleable")) {
          if (current != null && f[2].startsWith(current + "_"))
            s.styleableChildren.get(current).add(f[2].substring(current.length() + 1));
          continue;
        }
        s.names.computeIfAbsent(f[1], k -> new TreeSet<>()).add(f[2]);
        if (f.length > 3) {
          try { s.values.put(f[1] + "/" + f[2], Integer.decode(f[3].trim()) ); }
          catch (NumberFormatException e) { s.values.put(f[1] + "/" + f[2], (int) Long.parseLong(f[3].trim().substring(2), 16)); }
        }
      }
      return s;
    }
  }
}

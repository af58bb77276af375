// Resource step of the Maven build, run as `java build/AndroidRes.java <basedir> <aapt> <framework-res.apk>`
// (single-file source launch, JDK 11+), by exec-maven-plugin in generate-sources, after
// maven-dependency-plugin copied every AAR to target/aar-files.
//  1. AAR classes.jar (+ libs/*.jar) -> unzipped into target/classes (test-only AARs -> target/test-classes)
//  2. aapt (one pass): R sources for app + every library package, resource apk for Robolectric.
//     The app's R is GENERATED. Ids that code uses as literals (e.g. @OnClick(2131232867)) are pinned by the
//     app's own src/main/res/values/public.xml (type id only; every other type is left to aapt).
//  3. checks every <public> of the app's res/ against the generated R, compiles the generated R classes
//     into target/classes (the hand-written R copies in src/main/java stay out of the build)
//  4. target/test-classes/com/android/tools/test_config.properties for Robolectric
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static: main sets base, target, aapt and frameworkRes first, and aaptCmd,
 * testOnlyAars and frameworkAttrs read them, so those helpers only work after that. sanitize fills
 * fwAttrs and droppedStyleableAttrs in step 1, and addDroppedStyleableFields reads the latter once
 * aapt has written the R files.
 */
public class AndroidRes {
    static Path base, target;
    static String aapt, frameworkRes;

    public static void main(String[] args) throws Exception {
        // Only args[0] is required.
        base = Paths.get(args[0]).toAbsolutePath();
        aapt = args.length > 1 ? args[1] : "aapt";
        frameworkRes = args.length > 2 ? args[2] : "/usr/share/android-framework-res/framework-res.apk";
        target = base.resolve("target");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        // This is null when the manifest has no package attribute. It keeps the app's own package
        // out of libPkgs and locates the app's generated R.java in step 3.
        String appPkg = manifestPackage(manifest);

        // ---- 1. AARs
        Set<String> testOnly = testOnlyAars();
        List<Path> libRes = new ArrayList<>();
        LinkedHashSet<String> libPkgs = new LinkedHashSet<>();
        Path aars = target.resolve("aars");
        Path aarFiles = target.resolve("aar-files");
        if (Files.isDirectory(aarFiles))
            try (Stream<Path> s = Files.list(aarFiles)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".aar")).collect(Collectors.toList())) {
                    // Each x.aar is unpacked once into target/aars/x. An existing directory is
                    // kept, so an AAR replaced under the same file name is only re-extracted after
                    // that directory is deleted.
                    Path d = aars.resolve(f.getFileName().toString().replaceAll("\\.aar$", ""));
                    if (!Files.exists(d)) unzipAll(f, d);
                }
            }
        List<Path> aarDirs = List.of();
        if (Files.isDirectory(aars))
            try (Stream<Path> s = Files.list(aars)) {
                // Sorted so the -S order of libRes and the order of libPkgs are the same on every
                // run.
                aarDirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
            }
        for (Path aar : aarDirs) {
            String name = aar.getFileName().toString();
            // Entries are artifact-version names. The entry monitor-1.4.0 matches the directories
            // monitor-1.4.0 and monitor-1.4.0-x, but not monitor-1.4.01.
            boolean test = testOnly.stream().anyMatch(t -> name.equals(t) || name.startsWith(t + "-"));
            Path dest = target.resolve(test ? "test-classes" : "classes");
            // Only the stamp's existence is checked, so deleting target/aar-stamps makes the jars
            // unpack again. It is written after the last jar, so a failed unzip leaves no stamp.
            Path stamp = target.resolve("aar-stamps/" + name);
            if (!Files.exists(stamp)) {
                List<Path> jars = new ArrayList<>();
                if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
                if (Files.isDirectory(aar.resolve("libs")))
                    try (Stream<Path> s = Files.list(aar.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                // classes.jar goes before the libs jars and files are overwritten, so a class
                // present in several jars ends as the last copy written.
                for (Path j : jars) unzipClasses(j, dest);
                Files.createDirectories(stamp.getParent());
                Files.writeString(stamp, dest.toString());
            }
            if (test) continue; // test-only AARs (androidx.test:monitor...) carry no resources we need
            Path res = aar.resolve("res");
            // aapt later reads the sanitized copy in target/aar-res/<name>, not the AAR's own
            // res/. It does so only when res/ holds at least one regular file.
            if (Files.isDirectory(res) && hasFiles(res)) libRes.add(sanitize(res, target.resolve("aar-res/" + name)));
            Path m = aar.resolve("AndroidManifest.xml");
            Path rtxt = aar.resolve("R.txt");   // empty R.txt: the library has no R class to generate (saves aapt time)
            // res/ was already queued above, so the library's resources are still packaged; only
            // its package stays out of --extra-packages.
            if (Files.exists(rtxt) && Files.size(rtxt) == 0) continue;
            if (Files.exists(m)) {
                String p = manifestPackage(m);
                if (p != null && !p.equals(appPkg)) libPkgs.add(p);
            }
        }
        // stubs/libs: the picker stand-in reads com.bigkoo.pickerview.R.style (its style is in the app's res/)
        libPkgs.add("com.bigkoo.pickerview");
        System.out.println("[android-res] " + aarDirs.size() + " AARs, " + libRes.size() + " with res/, "
                + libPkgs.size() + " library packages");

        // ---- 2. aapt: the app's R is generated; literal ids are pinned by src/main/res/values/public.xml
        Path rDir = target.resolve("generated-sources/r");
        // Emptied so that R.java files of packages no longer passed to aapt are not compiled
        // again.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = aaptCmd(manifest, List.of(appRes), libRes, assets, apk, rDir, libPkgs);
        // Saved so the aapt run can be repeated by hand.
        Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // echoErr prints lines containing 'rror' (error or Error) even when aapt exits 0.
        run(cmd, true);

        // Runs before parseR and javac so the added aliases get compiled. It needs
        // droppedStyleableAttrs already filled by sanitize.
        addDroppedStyleableFields(rDir);
        System.out.println("[android-res] framework attrs newer than framework-res.apk dropped from styleables: " + droppedStyleableAttrs);

        // ---- 3. checks: every <public> of the app's res/ == generated R; print the type ids aapt chose
        Path genR = rDir.resolve(appPkg.replace('.', '/') + "/R.java");
        Map<String, Map<String, Long>> gen = parseR(genR);
        Map<Integer, String> typeIds = new TreeMap<>();
        // Only app ids (top byte 0x7f) count, and bits 16-23 hold the type id: 0x7f0a0123 records
        // type 0x0a. Styleable indexes fail the 0x7f test, so styleable is never listed.
        for (var te : gen.entrySet())
            for (long v : te.getValue().values()) if ((v >>> 24) == 0x7f) typeIds.put((int) (v >> 16) & 0xff, te.getKey());
        System.out.println("[android-res] type ids: " + typeIds.entrySet().stream()
                .map(e -> String.format("%s=0x%02x", e.getValue(), e.getKey())).collect(Collectors.joining(" ")));
        int nPub = 0, bad = 0;
        // The lookaheads let type, name and id appear in any order in the tag: group 1 is type, 2
        // is name, 3 is id.
        Pattern pubP = Pattern.compile("<public\\s+(?=[^>]*\\btype=\"([^\"]+)\")(?=[^>]*\\bname=\"([^\"]+)\")(?=[^>]*\\bid=\"([^\"]+)\")[^>]*>");
        try (Stream<Path> st = Files.walk(appRes)) {
            for (Path f : st.filter(x -> x.getParent().getFileName().toString().startsWith("values")
                    && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher pm = pubP.matcher(Files.readString(f));
                while (pm.find()) {
                    nPub++;
                    // Masked to unsigned 32 bits like parseR's values, so hex and signed decimal
                    // forms of one id compare equal.
                    long want = Long.decode(pm.group(3)) & 0xffffffffL;
                    // Dots become underscores as in R field names, so Theme.App looks up
                    // Theme_App. An unknown type yields an empty map and thus 'missing'.
                    Long got = gen.getOrDefault(pm.group(1), Map.of()).get(pm.group(2).replace('.', '_'));
                    if (got == null || got != want) {
                        bad++;
                        System.out.printf("[android-res] MISMATCH %s/%s public 0x%08x aapt %s%n", pm.group(1), pm.group(2), want,
                                got == null ? "missing" : String.format("0x%08x", got));
                    }
                }
            }
        }
        // All mismatches are printed before the build fails.
        if (bad > 0) throw new IllegalStateException(bad + " pinned ids differ");
        System.out.println("[android-res] " + nPub + " <public> ids of the app's res/ agree with aapt's R");
        // The hand-written R copies in src/main/java stay out of the build (compiler excludes, which would hit a
        // generated R.java in any source root too), so the generated R classes are compiled here into target/classes.
        List<String> rFiles;
        try (Stream<Path> s = Files.walk(rDir)) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).map(Path::toString).collect(Collectors.toList());
        }
        // Uses the javac of the JDK running this script and writes into target/classes, beside the
        // unpacked AAR classes. Its output is shown only if it fails.
        List<String> javac = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "javac").toString(),
                "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", target.resolve("classes").toString()));
        javac.addAll(rFiles);
        run(javac, false);
        System.out.println("[android-res] " + rFiles.size() + " R classes compiled into target/classes");

        // ---- 4. Robolectric's test config
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_resource_apk", apk.toString());
        p.setProperty("android_custom_package", appPkg);
        if (Files.isDirectory(assets)) p.setProperty("android_merged_assets", assets.toString());
        try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "generated by build/AndroidRes.java"); }
    }

    /**
     * The app's res/ precedes every library -S, and --auto-add-overlay lets later directories add
     * resources the first lacks. With rDir null only the apk is built and extraPkgs is unused.
     * Otherwise -m puts R.java in package directories under rDir, R.txt goes to rDir's parent, and
     * each of the ':'-joined extra packages gets an R class.
     */
    static List<String> aaptCmd(Path manifest, List<Path> mainRes, List<Path> libRes, Path assets, Path apk,
                                Path rDir, Collection<String> extraPkgs) {
        List<String> c = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes));
        for (Path r : mainRes) { c.add("-S"); c.add(r.toString()); }   // first -S wins over later ones
        for (Path r : libRes) { c.add("-S"); c.add(r.toString()); }
        if (Files.isDirectory(assets)) { c.add("-A"); c.add(assets.toString()); }
        if (rDir != null) {
            c.add("-m"); c.add("-J"); c.add(rDir.toString());
            c.add("--output-text-symbols"); c.add(rDir.getParent().toString());
            if (!extraPkgs.isEmpty()) { c.add("--extra-packages"); c.add(String.join(":", extraPkgs)); }
        }
        c.add("-F"); c.add(apk.toString());
        return c;
    }

    static List<String> run(List<String> cmd, boolean echoErr) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so the child cannot
        // stall on a full second pipe.
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> out = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) out.add(l);
        }
        int rc = pr.waitFor();
        // A non-zero exit prints at most 200 output lines to stderr and stops the build. Success
        // returns all lines, which frameworkAttrs parses.
        if (rc != 0) {
            out.stream().limit(200).forEach(System.err::println);
            throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
        }
        if (echoErr) out.stream().filter(l -> l.contains("rror")).limit(50).forEach(System.out::println);
        return out;
    }

    static final Pattern CLASS = Pattern.compile("\\bclass\\s+(\\w+)");
    /**
     * Matches scalar int fields only, with hex or optionally negative decimal values. int[] fields
     * never match because '[' follows int, not whitespace.
     */
    static final Pattern INT = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|-?\\d+)\\s*;");

    /** type -> field -> value, from an R.java (hex or decimal values; arrays skipped). */
    static Map<String, Map<String, Long>> parseR(Path f) throws IOException {
        // Comments are removed first so text inside them cannot match CLASS or INT.
        String s = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\\n]*", "");
        Map<String, Map<String, Long>> out = new TreeMap<>();
        Matcher cm = CLASS.matcher(s);
        List<int[]> spans = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Each class match starts a span ending at the next match or at the text's end. A class
        // name seen twice merges into one map.
        while (cm.find()) { spans.add(new int[]{cm.start()}); names.add(cm.group(1)); }
        for (int i = 1; i < spans.size(); i++) { // skip outer class R
            int from = spans.get(i)[0], to = i + 1 < spans.size() ? spans.get(i + 1)[0] : s.length();
            // For example, 'int app_name=0x7f120001;' inside class string stores string ->
            // app_name -> 0x7f120001.
            Matcher im = INT.matcher(s.substring(from, to));
            Map<String, Long> m = out.computeIfAbsent(names.get(i), k -> new TreeMap<>());
            while (im.find()) m.put(im.group(1), Long.decode(im.group(2)) & 0xffffffffL);
        }
        return out;
    }

    static String manifestPackage(Path m) throws IOException {
        // Takes the package attribute of the first <manifest tag, or null if there is none.
        Matcher mm = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(m));
        return mm.find() ? mm.group(1) : null;
    }

    static Set<String> testOnlyAars() throws IOException {
        Path f = target.resolve("aars-test-only.txt");
        Set<String> out = new HashSet<>();
        if (!Files.exists(f)) return out;
        // A line '   androidx.test:monitor:aar:1.4.0:test' adds monitor-1.4.0; the group is
        // dropped. Jar lines and lines of other scopes are ignored. With no file, nothing is
        // test-only.
        Pattern p = Pattern.compile("^\\s*([^:\\s]+):([^:]+):aar:([^:]+):test");
        for (String l : Files.readAllLines(f)) {
            Matcher m = p.matcher(l);
            if (m.find()) out.add(m.group(2) + "-" + m.group(3));
        }
        return out;
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void unzipClasses(Path jar, Path dest) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // The jar manifest is skipped because every jar would overwrite the same path.
                // Entries that normalize to a path outside dest are skipped below.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static Set<String> fwAttrs;
    /**
     * Holds names of the form Styleable_android_attr for android: attrs that framework-res lacks,
     * gathered across all AARs. The TreeSet keeps them unique and sorted for the log line.
     */
    static final Set<String> droppedStyleableAttrs = new TreeSet<>();

    /** Library classes still read S_android_X (e.g. ColorStateListItem_android_lStar): alias it to S_X, same meaning. */
    static void addDroppedStyleableFields(Path rDir) throws IOException {
        if (droppedStyleableAttrs.isEmpty()) return;
        try (Stream<Path> st = Files.walk(rDir)) {
            for (Path f : st.filter(x -> x.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String t = Files.readString(f);
                StringBuilder add = new StringBuilder();
                for (String field : droppedStyleableAttrs) {
                    // A name aapt already declared in this file, as 'x=' or 'x =', is left alone.
                    if (t.contains(" " + field + "=") || t.contains(" " + field + " =")) continue;
                    // Foo_android_bar looks for the index Foo_bar, and the alias copies its
                    // decimal value. A missing index only warns, and only for androidx R files.
                    String local = field.replace("_android_", "_");
                    Matcher m = Pattern.compile("int " + local + "\\s*=\\s*(\\d+);").matcher(t);
                    if (m.find()) add.append("        public static final int ").append(field).append(" = ").append(m.group(1)).append(";\n");
                    else if (f.toString().contains("androidx")) System.out.println("[android-res] WARNING no stand-in for " + field + " in " + f);
                }
                if (add.length() == 0) continue;
                int i = t.indexOf("public static final class styleable");
                if (i < 0) continue;
                // Aliases go right after the styleable class's opening brace. A file without that
                // class gets none.
                int j = t.indexOf('{', i) + 1;
                Files.writeString(f, t.substring(0, j) + "\n" + add + t.substring(j));
            }
        }
    }

    static Set<String> frameworkAttrs() {
        // Memoized in fwAttrs and cached in target/framework-attrs.txt across builds, so the cache
        // must be deleted when framework-res.apk changes. Failures are rethrown unchecked.
        if (fwAttrs != null) return fwAttrs;
        try {
            Path cache = target.resolve("framework-attrs.txt");
            if (!Files.exists(cache)) {
                List<String> names = new ArrayList<>();
                // Keeps the name from each android:attr line whose id has the form 0x0101xxxx, one
                // name per line of the cache.
                Pattern p = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+):");
                for (String l : run(List.of(aapt, "dump", "resources", frameworkRes), false)) {
                    Matcher m = p.matcher(l);
                    if (m.find()) names.add(m.group(1));
                }
                Files.createDirectories(target);
                Files.write(cache, names);
            }
            return fwAttrs = new HashSet<>(Files.readAllLines(cache));
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Compared with a trailing -vN qualifier: values-v29 is kept, while values-v31 and
     * color-night-v30 are dropped.
     */
    static final int MAX_API = 29; // Debian's framework-res.apk is Android 10: qualifiers -v30+ name attrs it lacks
    static final Pattern VQ = Pattern.compile("-v(\\d+)$");
    static final Pattern MACRO = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*");
    /**
     * <id name="a"/> becomes <item type="id" name="a"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]+\"\\s*)/>");
    /**
     * Two alternatives cover format before or after the android: name, and the unused
     * alternative's groups append nothing. So <attr format="dimension" name="android:textSize"/>
     * becomes <attr name="android:textSize"/>. Only one format per tag is removed.
     */
    static final Pattern ANDROID_ATTR_FMT = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\")|(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");

    /** Copy an AAR's res/ to out/, made readable for aapt 1 (AARs are written for aapt2). */
    static Path sanitize(Path res, Path out) throws IOException {
        // Cleared so stale files do not linger; the plain Files.copy calls below fail if the
        // target already exists.
        deleteTree(out);
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) { // 1st: collect <macro> (aapt2-only) to inline them
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            // Macros of all values files share one map, so a file may use a macro defined in
            // another file of the same AAR.
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            Matcher vq = VQ.matcher(dir);
            if (vq.find() && Integer.parseInt(vq.group(1)) > MAX_API) continue; // drop values-v31, color-v31...
            Path o = out.resolve(res.relativize(f));
            Files.createDirectories(o.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, o); continue; }
            String t = Files.readString(f), t0 = t;
            if (dir.startsWith("values")) {
                t = MACRO.matcher(t).replaceAll("");
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\"$1/>");        // <id name=x/> is aapt2 shorthand
                t = ANDROID_ATTR_FMT.matcher(t).replaceAll("$1$2$3");              // android:x can't be re-declared
                // This loop writes each block back unchanged and only records names. A styleable
                // a.B holding <attr name="android:c"/>, with c absent from framework-res, adds
                // a_B_android_c.
                Matcher ds = Pattern.compile("(?s)<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>.*?</declare-styleable>").matcher(t);
                StringBuilder sbd = new StringBuilder();
                while (ds.find()) {
                    String block = ds.group();
                    Matcher da = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>").matcher(block);
                    while (da.find()) if (!frameworkAttrs().contains(da.group(1))) droppedStyleableAttrs.add(ds.group(1).replace('.', '_') + "_android_" + da.group(1));
                    ds.appendReplacement(sbd, Matcher.quoteReplacement(block));
                }
                ds.appendTail(sbd);
                t = sbd.toString();
                // This also removes such attrs inside declare-styleable, so aapt gives them no
                // index field and addDroppedStyleableFields aliases them. Only self-closing
                // <attr/> and <item> bodies without tags match.
                Matcher am = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>|<item\\s+name=\"android:(\\w+)\"\\s*>[^<]*</item>").matcher(t);
                StringBuilder sb0 = new StringBuilder();                           // android:x newer than framework-res
                while (am.find()) {
                    String a = am.group(1) != null ? am.group(1) : am.group(2);
                    am.appendReplacement(sb0, frameworkAttrs().contains(a) ? Matcher.quoteReplacement(am.group()) : "");
                }
                am.appendTail(sb0);
                t = sb0.toString();
                // <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
                // format="fraction">50%</item>; values without % stay dimens.
                t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>",          // percent dimen
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            }
            else t = t.replace("\"@id/", "\"@+id/"); // aapt2 allows forward @id refs in layouts, aapt 1 doesn't
            if (!macros.isEmpty() && t.contains("@macro/")) {
                // Up to five passes resolve macros that use other macros. An unknown name is put
                // back as is, so it stays and the loop ends after five passes.
                for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                    Matcher mr = Pattern.compile("@macro/(\\w+)").matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (mr.find()) mr.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
                    mr.appendTail(sb);
                    t = sb.toString();
                }
            }
            // Unchanged files keep their exact bytes, while rewritten ones are written as UTF-8.
            if (t.equals(t0)) Files.copy(f, o); else Files.writeString(o, t);
        }
        return out;
    }

    static void unzipAll(Path zip, Path dest) throws IOException {
        // Works like unzipClasses but also keeps META-INF/MANIFEST.MF.
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order deletes children before their parents; a missing path is a no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}

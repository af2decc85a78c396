/*
 * AarPrep: the Android resource/AAR step of the Maven build (run by exec-maven-plugin in generate-sources).
 *  1. unzips every AAR of target/aars (main) and target/test-aars (test) into target/aar-exploded/{main,test}/<name>/;
 *     classes.jar + libs/*.jar go into target/classes (test: target/test-classes), android.support names
 *     jetified (Jetifier's own default.generated.config map) in AARs that are not androidx/material;
 *  2. rewrites the AARs' res/ and a copy of the app's src/main/res (target/aar-exploded/app-res) for aapt1 (7 rules);
 *  3. runs Debian's aapt1 (resources.ap_ + the app's R.java) and puts the same R classes, compiled once and renamed,
 *     into target/classes for every AAR package with resources and for the extra packages (= aapt's --extra-packages).
 * Arguments are key=value (see the pom). AARPREP_VERBOSE=1 prints the aapt command.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
    static final Map<String, Integer> hits = new TreeMap<>();
    static Map<String, String> jetMap = new HashMap<>();
    static Set<String> frameworkAttrs = new HashSet<>();
    static final Map<String, String> macros = new HashMap<>();
    static final Set<String> layoutIds = new TreeSet<>();
    static final Set<String> localAttrs = new TreeSet<>();

    static void hit(String rule, int n) { if (n > 0) hits.merge(rule, n, Integer::sum); }

    public static void main(String[] argv) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String s : argv) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        long t0 = System.currentTimeMillis();
        Path exploded = Paths.get(a.get("exploded"));
        deleteTree(exploded);
        loadJetifierMap(Paths.get(a.get("jetifier")));

        // 1. AARs -> classes
        List<Path> mainAars = explode(Paths.get(a.get("aars")), exploded.resolve("main"), Paths.get(a.get("classes")));
        explode(Paths.get(a.get("testAars")), exploded.resolve("test"), Paths.get(a.get("testClasses")));

        // 2. res sets: app first (highest priority), then AARs, then the generated ids
        List<Path> resDirs = new ArrayList<>();
        Path appRes = Paths.get(a.get("res"));
        if (Files.isDirectory(appRes)) { copyTree(appRes, exploded.resolve("app-res")); resDirs.add(exploded.resolve("app-res")); }
        Set<String> extra = new LinkedHashSet<>();
        for (Path aar : mainAars) {
            Path res = aar.resolve("res"), rtxt = aar.resolve("R.txt");
            boolean hasRes = Files.isDirectory(res) && hasFiles(res);
            if (hasRes) resDirs.add(res);
            if (hasRes || (Files.exists(rtxt) && Files.size(rtxt) > 0)) extra.add(manifestPackage(aar.resolve("AndroidManifest.xml")));
        }
        for (String p : a.getOrDefault("extraPackages", "").split("[:,\\s]+")) if (!p.isBlank()) extra.add(p.trim());
        String appPackage = manifestPackage(Paths.get(a.get("manifest")));
        if (appPackage == null) throw new IllegalStateException("no <manifest package=...> in " + a.get("manifest"));
        extra.remove(appPackage);
        extra.remove(null);

        Path framework = Paths.get(a.get("framework"));
        frameworkAttrs = publicFrameworkAttrs(framework);
        for (Path r : resDirs) patchRes(r);
        Path genValues = exploded.resolve("gen-res/values");
        Files.createDirectories(genValues);
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : layoutIds) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        for (String at : localAttrs) ids.append("  <attr name=\"android_").append(at).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        Files.writeString(genValues.resolve("aapt1_ids.xml"), ids.append("</resources>\n"));
        hit("6 layout @+id declared up front", layoutIds.size());
        resDirs.add(exploded.resolve("gen-res"));

        // 3. aapt
        Path rOut = Paths.get(a.get("rOut"));
        deleteTree(rOut);
        Files.createDirectories(rOut);
        Path apk = Paths.get(a.get("apk"));
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", a.get("manifest"), "-I", framework.toString(), "-J", rOut.toString(), "-F", apk.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = Paths.get(a.getOrDefault("assets", "-"));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        if ("1".equals(System.getenv("AARPREP_VERBOSE"))) System.out.println("[AarPrep] " + String.join(" ", cmd));
        long t1 = System.currentTimeMillis();
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed (exit " + p.exitValue() + ")");
        // The R of every other package (AARs with resources, extraPackages) is the app's R under another name, as
        // aapt's --extra-packages would write it. Instead of 60+ copies of a huge R.java for javac, the app's R is
        // compiled once here and its class files are renamed per package (constant pool rewrite) into target/classes.
        Path rTmp = exploded.resolve("r-classes");
        Files.createDirectories(rTmp);
        javax.tools.JavaCompiler javac = javax.tools.ToolProvider.getSystemJavaCompiler();
        Path appR = rOut.resolve(appPackage.replace('.', '/')).resolve("R.java");
        if (javac.run(null, null, null, "--release", "11", "-nowarn", "-d", rTmp.toString(), appR.toString()) != 0)
            throw new IllegalStateException("javac " + appR + " failed");
        String from = appPackage.replace('.', '/') + "/R";
        List<Path> rClasses;
        try (Stream<Path> st = Files.walk(rTmp)) { rClasses = st.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList()); }
        Path classes = Paths.get(a.get("classes"));
        Pattern rName = Pattern.compile(Pattern.quote(from) + "(?=\\$|$)");
        // Modules without a committed R2 get ButterKnife's R2 the same way: the R classes under the name R2.
        List<String> targets = new ArrayList<>();
        for (String pkg : extra) targets.add(pkg.replace('.', '/') + "/R");
        for (String pkg : a.getOrDefault("r2Packages", "").split("[:,\\s]+")) if (!pkg.isBlank()) targets.add(pkg.trim().replace('.', '/') + "/R2");
        for (String to : targets) {
            for (Path c : rClasses) {
                Path f = classes.resolve(to + c.getFileName().toString().substring(1));
                Files.createDirectories(f.getParent());
                Files.write(f, rewriteUtf8(Files.readAllBytes(c), u -> rName.matcher(u).replaceAll(Matcher.quoteReplacement(to))));
            }
        }
        hits.forEach((k, v) -> System.out.printf("[AarPrep] rule %-40s %6d%n", k, v));
        System.out.printf("[AarPrep] %d AARs, %d res sets, %d R packages: prep %d ms, aapt + R classes %d ms%n",
                mainAars.size(), resDirs.size(), extra.size() + 1, t1 - t0, System.currentTimeMillis() - t1);
    }

    // ---------------------------------------------------------------- AARs and classes

    static List<Path> explode(Path aarDir, Path outDir, Path classesOut) throws IOException {
        List<Path> done = new ArrayList<>();
        if (!Files.isDirectory(aarDir)) return done;
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        Files.createDirectories(classesOut);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = outDir.resolve(name);
            unzip(Files.newInputStream(aar), dir, n -> true);
            boolean jetify = !(name.startsWith("androidx.") || name.startsWith("com.google.android.material."));
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
            for (Path jar : jars) unzipClasses(jar, classesOut, jetify);
            done.add(dir);
        }
        return done;
    }

    static void unzip(InputStream in, Path dir, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path f = dir.resolve(e.getName()).normalize();
                if (!f.startsWith(dir)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path out, boolean jetify) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
                Path f = out.resolve(n).normalize();
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                byte[] b = z.readAllBytes();
                if (jetify && n.endsWith(".class") && mentionsSupport(b)) b = jetifyClass(b);
                Files.write(f, b);
            }
        }
    }

    static boolean mentionsSupport(byte[] b) {
        String s = new String(b, StandardCharsets.ISO_8859_1);
        return s.contains("android/support/") || s.contains("android.support.") || s.contains("android/arch/");
    }

    static void loadJetifierMap(Path jar) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (!e.getName().equals("default.generated.config")) continue;
                String cfg = new String(z.readAllBytes(), StandardCharsets.UTF_8);
                int from = cfg.indexOf("\"types\"", cfg.indexOf("\"map\"")), to = cfg.indexOf('}', from);
                Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(cfg.substring(from, to));
                while (m.find()) jetMap.put(m.group(1), m.group(2));
            }
        }
        if (jetMap.isEmpty()) throw new IllegalStateException("no type map in " + jar);
    }

    static final Pattern SUPPORT_SLASH = Pattern.compile("android/(?:support|arch)/[A-Za-z0-9_/$]+");
    static final Pattern SUPPORT_DOT = Pattern.compile("android\\.(?:support|arch)\\.[A-Za-z0-9_.$]+");

    /** android/support/v4/app/Foo$Bar -> androidx/core/app/Foo$Bar when Jetifier maps the outer type. */
    static String jetifyName(String internal) {
        int d = internal.indexOf('$');
        String outer = d < 0 ? internal : internal.substring(0, d);
        String mapped = jetMap.get(outer);
        return mapped == null ? internal : mapped + (d < 0 ? "" : internal.substring(d));
    }

    /** Jetifies the android/support/... and android.support.... type names in a string. */
    static String jetifyString(String s, String counter) {
        if (!s.contains("android/") && !s.contains("android.")) return s;
        int[] n = {0};
        Function<String, String> map = name -> { String r = jetifyName(name); if (!r.equals(name)) n[0]++; return r; };
        s = SUPPORT_SLASH.matcher(s).replaceAll(m -> Matcher.quoteReplacement(map.apply(m.group())));
        s = SUPPORT_DOT.matcher(s).replaceAll(m -> Matcher.quoteReplacement(map.apply(m.group().replace('.', '/')).replace('/', '.')));
        hit(counter, n[0]);
        return s;
    }

    static byte[] jetifyClass(byte[] b) throws IOException { return rewriteUtf8(b, u -> jetifyString(u, "jetify: class constants")); }

    /** Rewrites the CONSTANT_Utf8 entries of a class file; everything else is copied byte for byte. */
    static byte[] rewriteUtf8(byte[] b, Function<String, String> f) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: out.writeUTF(f.apply(in.readUTF())); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("bad constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        return bo.toByteArray();
    }

    // ---------------------------------------------------------------- resources for aapt1

    static final Pattern VNN = Pattern.compile(".*-v(\\d+)$");
    static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=)");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s+name=\"[^\"]+\")\\s*>(\\s*-?[0-9.]+%p?\\s*)</dimen>");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr(\\s[^>]*?)name=\"android:([A-Za-z0-9_]+)\"");
    static final Pattern STYLE_ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>[^<]*</item>)");
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");

    static void patchRes(Path res) throws IOException {
        // rule 1: no resource variants newer than the API-29 framework aapt1 knows
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = VNN.matcher(d.getFileName().toString());
            if (m.matches() && Integer.parseInt(m.group(1)) > 29) { deleteTree(d); hit("1 -vNN dirs (NN>29) deleted", 1); }
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml") && Files.isRegularFile(f)).sorted().collect(Collectors.toList()); }
        Map<Path, String> text = new LinkedHashMap<>();
        for (Path f : xmls) text.put(f, Files.readString(f, StandardCharsets.UTF_8));
        // rule 2 (first pass): collect and drop <macro> definitions
        for (Map.Entry<Path, String> e : text.entrySet()) {
            if (!isValues(e.getKey())) continue;
            Matcher m = MACRO.matcher(e.getValue());
            if (!m.find()) continue;
            m.reset();
            e.setValue(m.replaceAll(r -> { macros.put(r.group(1), r.group(2).trim()); hit("2 <macro> inlined", 1); return ""; }));
        }
        for (Map.Entry<Path, String> e : text.entrySet()) {
            Path f = e.getKey();
            String s = e.getValue(), o = s;
            s = replace(MACRO_REF, s, m -> macros.getOrDefault(m.group(1), m.group()), null);
            if (isValues(f)) {
                s = replace(ID_TAG, s, m -> "<item type=\"id\"" + m.group(1), "3 <id> -> <item type=id>");
                if (!s.equals(o)) s = s.replaceAll("</id>", "</item>");
                s = replace(FRACTION_DIMEN, s, m -> "<item type=\"dimen\" format=\"fraction\"" + m.group(1) + ">" + m.group(2) + "</item>", "4 % dimen -> fraction item");
                s = replace(ANDROID_ATTR_FORMAT, s, m -> FORMAT.matcher(m.group()).replaceAll(""), "5 format= on android: attr dropped");
                s = replace(STYLEABLE_ANDROID_ATTR, s, m -> localAttr(m.group(2)) ? "<attr" + m.group(1) + "name=\"android_" + m.group(2) + "\"" : m.group(),
                        "7 unknown android: attr (values)");
                s = replace(STYLE_ANDROID_ITEM, s, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "", "7 unknown android: attr (values)");
            } else {
                Matcher m = NEW_ID.matcher(s);
                while (m.find()) layoutIds.add(m.group(1));
                s = replace(ANDROID_XML_ATTR, s, r -> frameworkAttrs.contains(r.group(1)) ? r.group() : "", "7 unknown android: attr (xml)");
                s = jetifyString(s, "jetify: android.support view names in xml");
            }
            if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
        }
    }

    /** True (and remembered, to be declared in gen-res) for an android: attr the API-29 framework lacks. */
    static boolean localAttr(String name) { return !frameworkAttrs.contains(name) && localAttrs.add(name) | true; }

    /** Regex replace that counts the matches whose replacement changed something. */
    static String replace(Pattern p, String s, Function<MatchResult, String> f, String rule) {
        Matcher m = p.matcher(s);
        if (!m.find()) return s;
        m.reset();
        int[] n = {0};
        String r = m.replaceAll(x -> { String y = f.apply(x); if (!y.equals(x.group())) n[0]++; return Matcher.quoteReplacement(y); });
        if (rule != null) hit(rule, n[0]);
        return r;
    }

    static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

    static Set<String> publicFrameworkAttrs(Path apk) throws IOException, InterruptedException {
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) attrs.add(m.group(1)); }
        }
        if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt dump resources " + apk + " failed");
        return attrs;
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- files

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}

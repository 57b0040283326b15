import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build step run by Maven (maven-antrun-plugin <exec>, phase generate-sources) with the JDK's
 * single-file source launcher: {@code java build/AndroidPrep.java key=value ...}.
 *
 * <ol>
 *   <li>Expands every AAR listed in {@code aars} (written by dependency:build-classpath) into
 *       {@code work/<file-name>/} and copies the content of its classes.jar and libs/*.jar into
 *       {@code classes} (target/classes), so javac, surefire and exec see the library classes.</li>
 *   <li>Same for {@code testAars} into {@code testClasses} (classes only).</li>
 *   <li>Runs aapt once: app res first (wins), then each AAR's res as an overlay; R.java for the
 *       app package and, via --extra-packages, for every AAR whose R.txt is non-empty; the
 *       compiled resource APK (with {@code assets} and the AARs' assets/) goes to {@code apk} for
 *       Robolectric (test_config.properties).</li>
 * </ol>
 */
public class AndroidPrep {
    public static void main(String[] args) throws Exception {
        Map<String, String> a = new LinkedHashMap<>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("expected key=value, got " + arg);
            a.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        long t0 = System.nanoTime();
        Path work = Paths.get(req(a, "work"));
        List<Path> libRes = new ArrayList<>();
        List<Path> assets = new ArrayList<>();
        if (a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets"))) && hasFiles(Paths.get(a.get("assets")))) {
            assets.add(Paths.get(a.get("assets")));
        }
        List<String> libPackages = new ArrayList<>();
        Path aarList = Paths.get(req(a, "aars"));
        for (Path aar : readList(aarList)) {
            Path dir = expand(aar, work);
            copyClasses(aar, dir, Paths.get(req(a, "classes")));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) libRes.add(res);
            Path libAssets = dir.resolve("assets");
            if (Files.isDirectory(libAssets) && hasFiles(libAssets)) assets.add(libAssets);
            Path rTxt = dir.resolve("R.txt");
            if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0) libPackages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        if (a.containsKey("testAars")) {
            for (Path aar : readList(a.get("testAars"))) {
                copyClasses(aar, expand(aar, work), Paths.get(req(a, "testClasses")));
            }
        }

        Path rOut = Paths.get(req(a, "rOut"));
        Path apk = Paths.get(req(a, "apk"));
        Path manifest = Paths.get(req(a, "manifest"));
        Path appRes = Paths.get(req(a, "res"));
        // up to date: the APK is newer than the manifest, every file/dir under app res and the AAR list
        if (Files.isRegularFile(apk) && Files.isDirectory(rOut)) {
            FileTime built = Files.getLastModifiedTime(apk);
            if (newest(manifest, appRes, aarList).compareTo(built) < 0
                    && (!a.containsKey("assets") || !Files.exists(Paths.get(a.get("assets")))
                        || newest(Paths.get(a.get("assets"))).compareTo(built) < 0)) {
                System.out.printf("[AndroidPrep] resources up to date (%d ms)%n", (System.nanoTime() - t0) / 1_000_000);
                return;
            }
        }
        Files.createDirectories(rOut);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(req(a, "aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", req(a, "manifest"), "-I", req(a, "framework"), "-S", req(a, "res")));
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        for (Path d : assets) { cmd.add("-A"); cmd.add(d.toString()); }
        if (!libPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libPackages)); }
        cmd.addAll(List.of("-J", rOut.toString(), "-F", apk.toString()));
        if (a.containsKey("verbose")) System.out.println("[AndroidPrep] " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(String.join(" ", cmd));
            System.err.println(out);
            System.exit(rc);
        }
        System.out.printf("[AndroidPrep] %d library res dirs, R for app + %s, %s (%d ms)%n",
                libRes.size(), libPackages, apk.getFileName(), (System.nanoTime() - t0) / 1_000_000);
    }

    static String req(Map<String, String> a, String k) {
        String v = a.get(k);
        if (v == null) throw new IllegalArgumentException("missing " + k + "=...");
        return v;
    }

    static List<Path> readList(String file) throws IOException {
        return readList(Paths.get(file));
    }

    static List<Path> readList(Path file) throws IOException {
        List<Path> l = new ArrayList<>();
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!s.isBlank()) l.add(Paths.get(s.trim()));
        }
        return l;
    }

    /** Expands an AAR (minus native code) into work/<name>/, once per AAR file version. */
    static Path expand(Path aar, Path work) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = work.resolve(name);
        Path stamp = dir.resolve(".expanded");
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) return dir;
        unzip(aar, dir, n -> !n.startsWith("jni/") && !n.matches("(arm64-v8a|armeabi-v7a|armeabi|x86|x86_64)/.*"));
        Files.writeString(stamp, aar.toString());
        return dir;
    }

    /** Copies classes.jar and libs/*.jar content into classes/, unless done already for this AAR file. */
    static void copyClasses(Path aar, Path aarDir, Path classes) throws IOException {
        Path stamp = classes.resolve(".aar-stamps").resolve(aarDir.getFileName().toString());
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) return;
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (var s = Files.list(libs)) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        }
        for (Path jar : jars) unzip(jar, classes, n -> !n.equals("META-INF/MANIFEST.MF"));
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, aar.toString());
    }

    static FileTime newest(Path... paths) throws IOException {
        FileTime max = FileTime.fromMillis(0);
        for (Path p : paths) {
            try (var s = Files.walk(p)) {
                for (Path f : (Iterable<Path>) s::iterator) {
                    FileTime t = Files.getLastModifiedTime(f);
                    if (t.compareTo(max) > 0) max = t;
                }
            }
        }
        return max;
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        Path root = dest.toAbsolutePath().normalize();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!filter.accept(e.getName())) continue;
                Path target = root.resolve(e.getName()).normalize();
                if (!target.startsWith(root)) throw new IOException("bad entry " + e.getName() + " in " + zip);
                if (e.isDirectory()) { Files.createDirectories(target); continue; }
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path manifest) throws Exception {
        try (InputStream in = Files.newInputStream(manifest)) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement().getAttribute("package");
        }
    }
}

/*
 * Builds the resource apk and the R sources with aapt v1, then makes both agree with the committed
 * R files. main copies each unpacked AAR's res through copyRewritten, gathers every @+id name with
 * collectIds into a generated values file, runs aapt, and then swapApk and swapLiterals exchange
 * the anim and attr type ids in the apk and in every generated R.java. parseR then reads the
 * generated app R and each committed R into name-to-value maps and compares them. The binary walk
 * shares swapId and swapType: swapChunks, packageChunk and typeChunk find ids and typed values,
 * and value rewrites each typed value that holds an id.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run by the app module: packages the app's res/ with every unpacked AAR's res/ through Debian's
 * aapt (v1) into the resource apk that Robolectric reads, and writes the R classes.
 * - AAR values get the small rewrites aapt v1 needs, and every @+id is declared as an id item;
 * - aapt v1 wants attr as type 0x01, while the committed R files have anim 0x7f01 and attr 0x7f03: public.xml
 *   gives aapt the two exchanged, and this exchanges them back in resources.arsc, the compiled XML and the R files;
 * - aapt's ids must equal the committed R files' ids (the build fails otherwise); the committed R files are the
 *   ones compiled, so aapt's copies of them are dropped.
 * Usage: java AndroidRes.java MANIFEST RES_DIR ASSETS_DIR AAR_RES_DIR JAVA_SRC_DIR OUT_DIR COMMITTED_PKG...
 */
public class AndroidRes {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Type bytes of resource ids: in an id such as 0x7f030005 the type sits in bits 16-23 and the
     * package 0x7f in bits 24-31.
     */
    static final int ANIM = 0x01, ATTR = 0x03;

    public static void main(String[] args) throws Exception {
        Path manifest = Paths.get(args[0]), res = Paths.get(args[1]), assets = Paths.get(args[2]);
        Path aarRes = Paths.get(args[3]), src = Paths.get(args[4]), out = Paths.get(args[5]);
        List<String> committed = Arrays.asList(args).subList(6, args.length);
        Path work = out.resolve("aapt-res"), gen = out.resolve("generated-sources/r"), apk = out.resolve("resources.ap_");
        // Both outputs are cleared first, so files left by an earlier run, such as the res copy of
        // a dropped AAR or the R of a removed package, are neither packaged nor compiled.
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(gen);

        List<Path> dirs = new ArrayList<>();
        dirs.add(res);
        Set<String> packages = new TreeSet<>(committed);
        List<Path> libs;
        // Sorted so that the order of the -S directories does not depend on the file system's
        // listing order.
        try (Stream<Path> s = Files.list(aarRes)) { libs = s.sorted().collect(Collectors.toList()); }
        for (Path lib : libs) {
            // This is the package file written by UnpackAars; each name joins --extra-packages so
            // aapt also writes an R.java for that package, and the TreeSet drops duplicates.
            if (Files.exists(lib.resolve("package"))) packages.add(Files.readString(lib.resolve("package")).trim());
            // An AAR with only a package file adds its package but no resource directory.
            if (!Files.isDirectory(lib.resolve("res"))) continue;
            Path copy = work.resolve(lib.getFileName()).resolve("res");
            copyRewritten(lib.resolve("res"), copy);
            dirs.add(copy);
        }
        Path ids = work.resolve("ids/res");
        Set<String> idNames = new TreeSet<>();
        // Names come from the app's res and every rewritten AAR copy, gathered before the ids
        // directory itself is added.
        for (Path d : dirs) collectIds(d, idNames);
        Files.createDirectories(ids.resolve("values"));
        Files.writeString(ids.resolve("values/aapt_ids.xml"), "<resources>\n" + idNames.stream()
                .map(n -> "<item type=\"id\" name=\"" + n + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
        // Inserted second, right after the app's res, so the -S order is app res, generated ids,
        // then the AAR copies.
        dirs.add(1, ids);

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-F", apk.toString(),
                "-J", gen.toString(), "--extra-packages", String.join(":", packages)));
        // The -A option is passed only when the assets directory exists; a missing one is simply
        // left out.
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (Path d : dirs) cmd.addAll(List.of("-S", d.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's own messages, and any non-zero exit stops the build before the
        // apk is touched.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        swapApk(apk);
        // Every generated R.java, including the AAR packages' copies, has its literals swapped
        // before any is parsed, so the comparison below sees the committed numbering.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                Files.writeString(r, swapLiterals(Files.readString(r)));
            }
        }
        // Every committed package is checked against the app package's generated R. A name missing
        // there yields null and is reported as "aapt null".
        Map<String, String> appIds = parseR(Files.readString(gen.resolve(pkgPath(manifestPackage(manifest)))));
        List<String> diffs = new ArrayList<>();
        for (String pkg : committed) {
            parseR(Files.readString(src.resolve(pkgPath(pkg)))).forEach((name, value) -> {
                // Styleable entries are left out. Other values are compared after normalize, so
                // 0x7f030001 and 2130903041 count as equal.
                if (!name.startsWith("styleable.") && !value.equals(appIds.get(name))) diffs.add(pkg + " " + name + ": committed " + value + ", aapt " + appIds.get(name));
            });
            // If aapt wrote no R for a committed package, Files.delete throws and the build stops
            // here.
            Files.delete(gen.resolve(pkgPath(pkg)));
        }
        if (!diffs.isEmpty()) {
            // Every difference is printed before the build fails, so a single run shows the whole
            // list.
            diffs.forEach(System.err::println);
            throw new IllegalStateException(diffs.size() + " resource ids differ from the committed R files");
        }
    }

    static String pkgPath(String pkg) { return pkg.replace('.', '/') + "/R.java"; }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // The result of find is not checked, so a manifest without a package attribute makes
        // group(1) throw IllegalStateException.
        m.find();
        return m.group(1);
    }

    // ---- aapt v1 rewrites ----

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>|<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    static void copyRewritten(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path target = to.resolve(from.relativize(f).toString());
                Files.createDirectories(target.getParent());
                // Only XML files directly inside a values* directory (values, values-v21, ...) are
                // rewritten; every other file is copied byte for byte.
                if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    String xml = Files.readString(f);
                    // Both id forms become an id item: <id name="a"/> and <id name="a"></id> each
                    // turn into <item type="id" name="a"/>.
                    xml = ID_TAG.matcher(xml).replaceAll(m -> "<item type=\"id\" name=\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "\"/>");
                    // Within each declare-styleable block, format attributes are removed from
                    // <attr> tags named with android:. For example, <attr name="android:textSize"
                    // format="dimension"/> becomes <attr name="android:textSize"/>.
                    // quoteReplacement keeps any $ or \ in the text literal.
                    xml = STYLEABLE.matcher(xml).replaceAll(m -> Matcher.quoteReplacement(ATTR_TAG.matcher(m.group())
                            .replaceAll(a -> Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")))));
                    Files.writeString(target, xml);
                } else {
                    Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void collectIds(Path dir, Set<String> ids) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Every .xml file is scanned, not only layouts; the TreeSet keeps each name once and
            // in sorted order.
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = PLUS_ID.matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order places each path after its children, so every directory is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    // ---- exchanging anim and attr back ----

    static int swapId(int id) {
        // Ids outside package 0x7f, such as framework ids, are left as they are.
        if ((id >>> 24) != 0x7f) return id;
        int type = (id >> 16) & 0xff;
        // Example: 0x7f010005 has type 0x01, so it becomes (0x7f010005 & 0xff00ffff) | 0x030000 =
        // 0x7f030005, and the other branch maps 0x7f030005 back. Applying swapId twice returns the
        // original id.
        if (type == ANIM) return (id & 0xff00ffff) | (ATTR << 16);
        if (type == ATTR) return (id & 0xff00ffff) | (ANIM << 16);
        return id;
    }

    static int swapType(int type) { return type == ANIM ? ATTR : type == ATTR ? ANIM : type; }

    static String swapLiterals(String java) {
        // Only lowercase eight-digit literals of types 01 and 03 match: 0x7f010005 becomes
        // 0x7f030005 and the other way round, while other types and framework ids are untouched.
        Matcher m = Pattern.compile("0x7f0([13])([0-9a-f]{4})").matcher(java);
        return m.replaceAll(x -> "0x7f0" + (x.group(1).equals("1") ? "3" : "1") + x.group(2));
    }

    static void swapApk(Path apk) throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile(apk.toFile())) {
            // All entries are read into memory, in their original order, before the same path is
            // overwritten.
            for (ZipEntry e : Collections.list(zip.entries())) entries.put(e.getName(), zip.getInputStream(e).readAllBytes());
        }
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(apk))) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                byte[] data = e.getValue();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                // resources.arsc is always walked. An .xml entry is walked only when its first
                // short is chunk type 0x0003, so XML stored as plain text is copied unchanged.
                if (e.getKey().equals("resources.arsc")) swapChunks(b, 0, data.length);
                else if (e.getKey().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapChunks(b, 0, data.length);
                // Each entry is written with a fresh ZipEntry, so it takes the stream's default
                // compression.
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(data);
                zip.closeEntry();
            }
        }
    }

    /** Walks the chunks in [start, end) and exchanges the two types wherever a type id or resource id appears. */
    static void swapChunks(ByteBuffer b, int start, int end) {
        for (int at = start; at < end; ) {
            // Each chunk starts with a little-endian header of type (2 bytes), header size (2) and
            // total size (4). The loop steps by the total size, so any chunk it does not handle is
            // skipped whole.
            int type = b.getShort(at) & 0xffff, headerSize = b.getShort(at + 2) & 0xffff, size = b.getInt(at + 4);
            switch (type) {
                // For these two container chunks only the body after the header is walked, as a
                // nested list of chunks.
                case 0x0002: case 0x0003: swapChunks(b, at + headerSize, at + size); break; // table, xml
                case 0x0200: packageChunk(b, at, headerSize, size); break;
                case 0x0202: b.put(at + 8, (byte) swapType(b.get(at + 8))); break; // type spec
                case 0x0201: typeChunk(b, at, headerSize); break;
                // The body of this chunk is read as a run of 32-bit ids, and each one is passed
                // through swapId.
                case 0x0180: for (int i = at + headerSize; i < at + size; i += 4) b.putInt(i, swapId(b.getInt(i))); break;
                case 0x0102: { // start element
                    // The attribute array is found from the extension after the header: start
                    // offset at +8, record size at +10 and count at +12. Each record's typed value
                    // begins at byte 12 of the record.
                    int ext = at + headerSize, attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                    int count = b.getShort(ext + 12) & 0xffff;
                    for (int i = 0; i < count; i++) value(b, ext + attrStart + i * attrSize + 12);
                    break;
                }
                // Here the typed value follows a 4-byte field placed after the header.
                case 0x0104: value(b, at + headerSize + 4); break; // cdata
                default: break;
            }
            at += size;
        }
    }

    static void packageChunk(ByteBuffer b, int at, int headerSize, int size) {
        // The int at offset 268 of the package header is taken as the offset of the type-name
        // pool, relative to the chunk start. The names are exchanged there before the body's type
        // numbers are.
        int typeStrings = at + b.getInt(at + 268);
        // Type ids count from 1 and pool indexes from 0, so type 1 is string 0 and type 3 is
        // string 2.
        swapStrings(b, typeStrings, ANIM - 1, ATTR - 1);
        swapChunks(b, at + headerSize, at + size);
    }

    static void swapStrings(ByteBuffer b, int pool, int i, int j) {
        int headerSize = b.getShort(pool + 2) & 0xffff, count = b.getInt(pool + 8), stringsStart = b.getInt(pool + 20);
        // A pool with too few strings is left unchanged.
        if (Math.max(i, j) >= count) return;
        boolean utf8 = (b.getInt(pool + 16) & 0x100) != 0;
        int a = pool + stringsStart + b.getInt(pool + headerSize + 4 * i), c = pool + stringsStart + b.getInt(pool + headerSize + 4 * j);
        // This is the byte size of an entry. In UTF-8 it is two length bytes, the byte count read
        // from the second, and a terminator; in UTF-16 it is a 2-byte length, 2 bytes per unit and
        // a 2-byte terminator. A four-character name therefore takes 7 or 12 bytes.
        int n = utf8 ? 3 + (b.get(a + 1) & 0xff) : 4 + 2 * (b.getShort(a) & 0xffff);
        int m = utf8 ? 3 + (b.get(c + 1) & 0xff) : 4 + 2 * (b.getShort(c) & 0xffff);
        // The two entries are exchanged in place, so both must be the same size; otherwise the
        // build stops.
        if (n != m) throw new IllegalStateException("type names differ in length");
        byte[] x = new byte[n], y = new byte[n];
        b.get(a, x);
        b.get(c, y);
        b.put(a, y);
        b.put(c, x);
    }

    static void typeChunk(ByteBuffer b, int at, int headerSize) {
        // As in the type spec chunk, the chunk's own type byte at offset 8 is exchanged.
        b.put(at + 8, (byte) swapType(b.get(at + 8)));
        // The entry count is at +12 and the start of the entries at +16; the table of entry
        // offsets follows the header.
        int count = b.getInt(at + 12), entries = at + b.getInt(at + 16);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(at + headerSize + 4 * i);
            // An offset of -1 marks a missing entry.
            if (off == -1) continue;
            int e = entries + off, size = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
            // When flag bit 0x0001 is clear, a single typed value follows the entry header.
            if ((flags & 0x0001) == 0) { value(b, e + size); continue; }
            // Otherwise the entry holds an id at +8 and a count at +12. That many 12-byte records
            // follow the header, each an id followed by a typed value, and both parts go through
            // the swap.
            b.putInt(e + 8, swapId(b.getInt(e + 8)));
            int maps = b.getInt(e + 12);
            for (int k = 0; k < maps; k++) {
                int map = e + size + k * 12;
                b.putInt(map, swapId(b.getInt(map)));
                value(b, map + 4);
            }
        }
    }

    /** A Res_value: references and attribute references carry resource ids. */
    static void value(ByteBuffer b, int at) {
        // Only data of these four data types is treated as an id; every other data type keeps its
        // data unchanged.
        int dataType = b.get(at + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) b.putInt(at + 4, swapId(b.getInt(at + 4)));
    }

    // ---- comparing R files ----

    /** name -> value for every int and int[] field of an R file, as "type.name". */
    static Map<String, String> parseR(String java) {
        Map<String, String> ids = new HashMap<>();
        String type = null;
        // Comments are removed first so that ids quoted inside them are not parsed.
        java = java.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
        // The pattern has three alternatives. A class name sets the current type; an int or int[]
        // field is recorded with its initializer; a line holding only name = value; is also
        // recorded under the current class.
        Matcher m = Pattern.compile("class (\\w+)|int(\\[\\])? (\\w+)\\s*=\\s*(?:new int\\[\\]\\s*)?([^;]+);|^\\s*(\\w+)\\s*=\\s*([^;]+);", Pattern.MULTILINE).matcher(java);
        while (m.find()) {
            if (m.group(1) != null) type = m.group(1);
            else if (m.group(3) != null) ids.put(type + "." + m.group(3), normalize(m.group(4)));
            else ids.put(type + "." + m.group(5), normalize(m.group(6)));
        }
        return ids;
    }

    static String normalize(String v) {
        // Values made only of numbers, braces, commas and array syntax become comma-separated
        // decimals, so { 0x7f030001, 0x7f030002 } gives 2130903041,2130903042. Any other value is
        // kept as trimmed text.
        if (!v.matches("[\\s{}0-9a-fA-Fx,new\\[\\]int-]*")) return v.trim(); // styleables written as R.attr names
        return Arrays.stream(v.replaceAll("new int\\[\\]|[{}\\s]", "").split(",")).filter(s -> !s.isEmpty())
                .map(s -> String.valueOf(Long.decode(s).intValue())).collect(Collectors.joining(","));
    }
}

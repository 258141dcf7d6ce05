// The name-joining build step of 004_belvilia (run by exec-maven-plugin in generate-sources as
// `java Remap.java <table> <out> <root>[=<file>,<file>...] ...`, Java's single-file launch).
//
// Copies each source root's .java files to <out> (a root followed by =files copies only those
// relative paths; a later root's file replaces an earlier one at the same path) and replaces, as
// whole words (not next to [A-Za-z0-9_$]), in code and strings alike, every name listed in the
// table (stubs/mappings.tsv: `old<TAB>new` rows, `#` comments):
// - class rows `net.minecraft.class_A[$class_B]  pkg.Outer[$Inner]`: the qualified forms
//   `net.minecraft.class_A`, `net/minecraft/class_A` (with `.class_B` or `$class_B` after it) become
//   `pkg.Outer` / `pkg/Outer` (+ `.Inner` / `$Inner`); a bare `class_A` becomes `Outer`, a bare
//   `class_B` becomes `Inner`;
// - every other row is a member name (`method_N`, `field_N`, `comp_N`, `m_N_`, `f_N_`) and is
//   replaced by its new name.
// Clashes: where a bare class name's new simple name is also the simple name of a project class
// that the file sees (declared in the file, in its package, or imported), or of another class
// that the table maps in the same file, the bare name is written fully qualified
// (`net.minecraft.world.level.block.Block`) and the file's import of it is dropped.
// The files in the repository stay as shipped; only the copies change.

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class Remap {
    /** class_N of a top-level class -> "pkg.Simple"; class_N of a nested class -> its Inner name. */
    static final Map<String, String> TOP = new HashMap<>();
    /**
     * INNER holds a nested class's simple inner name; INNER_FQN holds its dotted full name, used
     * where the name must be written fully qualified.
     */
    static final Map<String, String> INNER = new HashMap<>();
    static final Map<String, String> INNER_FQN = new HashMap<>();
    static final Map<String, String> MEMBERS = new HashMap<>();

    /**
     * Group 1 captures the first separator and \1 demands it again, so "net.minecraft/..." does
     * not match. The lookahead keeps "class_12" from matching inside "class_123".
     */
    static final Pattern QUALIFIED = Pattern.compile(
            "net([./])minecraft\\1(class_\\d+)((?:[.$]class_\\d+)*)(?![A-Za-z0-9_$])");
    static final Pattern WORD = Pattern.compile("[A-Za-z0-9_$]+");
    static final Pattern CLASS_WORD = Pattern.compile("class_\\d+(?:\\$class_\\d+)*");
    /**
     * Group 1 is "static", group 2 the imported name, group 3 a trailing ".*".
     */
    static final Pattern IMPORT = Pattern.compile("(?m)^import\\s+(static\\s+)?([\\w.]+?)(\\.\\*)?\\s*;");
    static final Pattern DECLARED = Pattern.compile("\\b(?:class|interface|enum|record)\\s+([A-Za-z_$][\\w$]*)");
    static final Pattern PACKAGE = Pattern.compile("(?m)^package\\s+([\\w.]+)\\s*;");

    public static void main(String[] args) throws IOException {
        readTable(Path.of(args[0]));
        Path out = Path.of(args[1]);
        // Clears the output first, so copies from earlier runs that are no longer listed do not
        // survive.
        deleteTree(out);
        Map<String, Path> files = new LinkedHashMap<>();
        for (int i = 2; i < args.length; i++) {
            // The limit of 2 keeps everything after the first '=' as the file list.
            String[] root = args[i].split("=", 2);
            Path dir = Path.of(root[0]);
            if (root.length == 2) {
                for (String rel : root[1].split(","))
                    files.put(rel, dir.resolve(rel));
            } else {
                try (Stream<Path> s = Files.walk(dir)) {
                    s.filter(p -> p.toString().endsWith(".java"))
                            .forEach(p -> files.put(dir.relativize(p).toString().replace('\\', '/'), p));
                }
            }
        }
        // simple names of the project's classes, by package
        Map<String, Set<String>> byPackage = new HashMap<>();
        for (String rel : files.keySet()) {
            int slash = rel.lastIndexOf('/');
            String pkg = slash < 0 ? "" : rel.substring(0, slash).replace('/', '.');
            // Drops ".java" (5 characters): "a/b/Foo.java" becomes package "a.b" and name "Foo".
            // This expects keys relative to the package root.
            byPackage.computeIfAbsent(pkg, k -> new HashSet<>()).add(rel.substring(slash + 1, rel.length() - 5));
        }
        for (Map.Entry<String, Path> e : files.entrySet()) {
            String text = Files.readString(e.getValue(), StandardCharsets.UTF_8);
            Path target = out.resolve(e.getKey());
            Files.createDirectories(target.getParent());
            Files.writeString(target, remap(text, byPackage), StandardCharsets.UTF_8);
        }
        System.out.println("Remap: " + files.size() + " files to " + out);
    }

    static void readTable(Path table) throws IOException {
        List<String[]> nested = new ArrayList<>();
        for (String line : Files.readAllLines(table, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#"))
                continue;
            // Exactly one tab per row after trimming; any other count stops the build with the
            // offending line.
            String[] row = line.trim().split("\t");
            if (row.length != 2)
                throw new IllegalArgumentException("bad row in " + table + ": " + line);
            if (row[0].startsWith("net.minecraft.class_")) {
                String[] old = row[0].substring("net.minecraft.".length()).split("\\$");
                if (old.length == 1)
                    TOP.put(old[0], row[1]);
                else
                    nested.add(new String[] {old[old.length - 1], row[1]});
            } else {
                MEMBERS.put(row[0], row[1]);
            }
        }
        for (String[] n : nested) {
            // "pkg.Outer$Inner" gives INNER "Inner" and INNER_FQN "pkg.Outer.Inner".
            INNER.put(n[0], n[1].substring(n[1].lastIndexOf('$') + 1));
            INNER_FQN.put(n[0], n[1].replace('$', '.'));
        }
    }

    /**
     * Returns null for a class_N that is in neither map.
     */
    static String simple(String cls) {
        if (TOP.containsKey(cls))
            return TOP.get(cls).substring(TOP.get(cls).lastIndexOf('.') + 1);
        return INNER.get(cls);
    }

    static String remap(String text, Map<String, Set<String>> byPackage) {
        // simple names that the file sees from the project
        Set<String> seen = new HashSet<>();
        Matcher pm = PACKAGE.matcher(text);
        if (pm.find())
            seen.addAll(byPackage.getOrDefault(pm.group(1), Set.of()));
        Matcher dm = DECLARED.matcher(text);
        while (dm.find())
            seen.add(dm.group(1));
        Matcher im = IMPORT.matcher(text);
        while (im.find()) {
            String name = im.group(2);
            if (name.startsWith("net.minecraft.class_"))
                continue;
            if (im.group(3) != null)
                seen.addAll(byPackage.getOrDefault(name, Set.of()));
            else if (im.group(1) == null || Character.isUpperCase(name.charAt(name.lastIndexOf('.') + 1)))
                seen.add(name.substring(name.lastIndexOf('.') + 1));
        }
        // mapped classes the file names bare, and which of them must be written fully qualified
        Map<String, Set<String>> bySimple = new HashMap<>();
        Matcher cm = CLASS_WORD.matcher(text);
        while (cm.find()) {
            // Skips matches that continue a longer word, such as "xclass_1".
            if (cm.start() > 0 && WORD.matcher(text.substring(cm.start() - 1, cm.start())).matches())
                continue;
            // "net.minecraft." is 14 characters. A dot anywhere else means an Outer.Inner chain
            // whose inner part is written with its outer class.
            if (cm.start() > 0 && text.charAt(cm.start() - 1) == '.' && !text.startsWith("net.minecraft.", Math.max(0, cm.start() - 14)))
                continue; // Outer.Inner: written with its outer class
            for (String c : cm.group().split("\\$")) {
                String s = simple(c);
                if (s != null)
                    bySimple.computeIfAbsent(s, k -> new HashSet<>()).add(c);
            }
        }
        Set<String> qualify = new HashSet<>();
        bySimple.forEach((s, cs) -> {
            // A name is qualified when it clashes with a project class the file sees, or when two
            // mapped classes in the file share a simple name.
            if (seen.contains(s) || cs.size() > 1)
                qualify.addAll(cs);
        });
        StringBuilder sb = new StringBuilder();
        // drop imports of classes written fully qualified
        for (String line : text.split("(?<=\n)", -1)) {
            // Only single-type imports of top-level class_N are dropped. Imports written with
            // nested parts are rewritten by the qualified pass.
            Matcher m = Pattern.compile("^import\\s+net\\.minecraft\\.(class_\\d+)\\s*;").matcher(line.trim());
            if (m.find() && qualify.contains(m.group(1)))
                continue;
            sb.append(line);
        }
        text = sb.toString();
        // qualified forms first
        text = QUALIFIED.matcher(text).replaceAll(m -> {
            String top = TOP.get(m.group(2));
            if (top == null)
                return Matcher.quoteReplacement(m.group());
            String sep = m.group(1);
            StringBuilder r = new StringBuilder(top.replace(".", sep));
            Matcher n = Pattern.compile("([.$])(class_\\d+)").matcher(m.group(3));
            // An unmapped nested part stays as its class_N.
            while (n.find())
                r.append(n.group(1)).append(INNER.getOrDefault(n.group(2), n.group(2)));
            return Matcher.quoteReplacement(r.toString());
        });
        // then bare words
        StringBuilder res = new StringBuilder(text.length());
        Matcher w = WORD.matcher(text);
        int last = 0;
        while (w.find()) {
            String word = w.group();
            String rep = MEMBERS.get(word);
            // A member row takes precedence over the class interpretation of a word.
            if (rep == null && CLASS_WORD.matcher(word).matches()) {
                boolean afterDot = w.start() > 0 && text.charAt(w.start() - 1) == '.';
                String[] parts = word.split("\\$");
                StringBuilder r = new StringBuilder();
                for (int i = 0; i < parts.length; i++) {
                    String p = parts[i];
                    String s = simple(p);
                    // Only the first part, and only when it does not follow a dot, can be written
                    // fully qualified; later parts stay simple names after '$'.
                    if (i == 0 && !afterDot && qualify.contains(p))
                        s = TOP.containsKey(p) ? TOP.get(p).replace('$', '.') : INNER_FQN.get(p);
                    r.append(i > 0 ? "$" : "").append(s == null ? p : s);
                }
                rep = r.toString();
            }
            // Text between words is copied as is, so whitespace and punctuation survive.
            res.append(text, last, w.start()).append(rep == null ? word : rep);
            last = w.end();
        }
        return res.append(text.substring(last)).toString();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir))
            return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList())
                Files.delete(p);
        }
    }
}

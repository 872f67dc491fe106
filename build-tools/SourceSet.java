/*
 * Builds a filtered copy of a source tree for the compilers. main turns each pattern line of the
 * excludes file into one or two glob matchers, then deletes the whole output dir. It then walks
 * the source dir and copies every regular file whose path, relative to the source dir, no matcher
 * accepts. The output is rebuilt from scratch on every run, so a file removed from the source or
 * newly excluded never lingers.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build-time helper, run by exec-maven-plugin as a single-file Java program.
 *
 * usage: SourceSet <source dir> <excludes file> <output dir>
 *
 * Copies every file of the source dir into the output dir except those that a line of the
 * excludes file matches. A line is one Ant-style pattern relative to the source dir ("**" any
 * folders, "*" and "?" within one name, a trailing "/" means everything under it); blank lines
 * and lines starting with "#" are skipped. The Kotlin and Java compilers then read the output dir:
 * a first-commit file comes into the build when its line goes.
 */
public class SourceSet {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), list = Paths.get(args[1]), out = Paths.get(args[2]);
        List<PathMatcher> excluded = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            String p = line.trim();
            if (p.isEmpty() || p.startsWith("#")) continue;
            if (p.endsWith("/")) p += "**";
            excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + p));
            // Ant's "**/" also matches no folder at all
            if (p.startsWith("**/")) excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + p.substring(3)));
        }
        // The old output is removed first, deepest paths first through the reverse sort, because a
        // folder can only be deleted once it is empty.
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int copied = 0, skipped = 0;
        try (Stream<Path> s = Files.walk(src)) {
            // Only regular files are copied, so a source folder with no files in it, or with only
            // excluded files, does not appear in the output.
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(p);
                // Matching uses the path relative to the source dir, so patterns are written
                // without the source dir's own name.
                if (excluded.stream().anyMatch(m -> m.matches(rel))) {
                    skipped++;
                    continue;
                }
                Path dest = out.resolve(rel.toString());
                // Parent folders are created on demand. Files.copy without REPLACE_EXISTING cannot
                // collide here because the output was emptied above.
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest);
                copied++;
            }
        }
        System.out.println("[sources] " + copied + " files in the build, " + skipped + " listed out in " + list.getFileName());
    }
}

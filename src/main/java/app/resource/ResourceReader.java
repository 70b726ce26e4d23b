package app.resource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a class-path resource (a path from the class-path root, such as "/pinyin_dict_char.txt").
 */
public final class ResourceReader {
    private ResourceReader() {
    }

    /** The resource's non-blank lines, UTF-8, in a list the caller may extend. */
    public static List<String> readAllLines(String path) {
        InputStream in = ResourceReader.class.getResourceAsStream(path);
        if (in == null) {
            throw new IllegalStateException("Resource not found: " + path);
        }
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    lines.add(line);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lines;
    }
}

/*
 * Holds a named, versioned group of patch files, each with a name, size and string metadata map.
 */
package app.patch;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PatchSet {
    public final String name;
    public final String version;
    public final List<PatchFile> files;

    public PatchSet(@NonNull String str, @NonNull String str2) {
        // The list starts empty, and only the reference is final, so entries can be added after
        // construction.
        this.files = new LinkedList<>();
        this.name = str;
        this.version = str2;
    }

    public static class PatchFile {
        public final Map<String, String> metadata;
        public final String name;
        public final long size;

        public PatchFile(String name, long size, Map<String, String> metadata) {
            this.name = name;
            this.size = size;
            this.metadata = metadata;
        }
    }
}

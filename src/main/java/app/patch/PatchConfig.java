/*
 * Carries a patch size and count, with JSON keys assigned by FieldKey annotations.
 */
package app.patch;

import app.annotation.FieldKey;

public class PatchConfig {
    /**
     * Shared instance with a preset size and count.
     */
    public static final PatchConfig DEFAULT = new PatchConfig(33554432L, 10);
    @FieldKey("patchVer")
    private final String version;
    @FieldKey("patchSize")
    private final long size;
    @FieldKey("patchNum")
    private final int count;

    public PatchConfig(long size, int count) {
        // Every instance built here gets version "0", because no parameter sets it.
        this.version = "0";
        this.size = size;
        this.count = count;
    }

    public String getVersion() {
        return this.version;
    }

    public long getSize() {
        return this.size;
    }

    public int getCount() {
        return this.count;
    }
}

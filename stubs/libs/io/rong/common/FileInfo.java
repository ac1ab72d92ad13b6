/*
 * Stand-in for RongCloud's IM SDK (not served; see README): a local file's display name.
 */
package io.rong.common;

public class FileInfo {
    private final String name;

    public FileInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

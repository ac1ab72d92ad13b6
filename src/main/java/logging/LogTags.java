/*
 * Holds two shared, mutable tag strings assigned in a static initializer.
 */
package logging;

public final class LogTags {
    public static String jobTag;
    public static String netTag;

    static {
        jobTag = "Job";
        netTag = "Net";
    }
}

/*
 * Orders File objects newest first by comparing modification times in reverse; non-File arguments
 * throw ClassCastException.
 */
package app.geo;

import java.io.File;
import java.util.Comparator;

/**
 * 文件时间排序（最新的在前）
 *
 */
public final class LastModifiedComparator implements Comparator {

    @Override
    public int compare(final Object o1, final Object o2) {
        return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
    }
}

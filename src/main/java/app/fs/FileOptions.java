/*
 * Supplies shared option constants for file-system calls and turns one followLinks flag into
 * either link options or directory-walk options. Both methods read only static fields, so the
 * shared EMPTY instance serves every caller. The two methods have opposite polarity: link options
 * gain an entry when links are not followed, while walk options gain one when they are.
 */
package app.fs;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;

import collections.FileVisitOptions;
import collections.Sets;

import androidx.annotation.NonNull;

public final class FileOptions {
    /**
     * Общий экземпляр FileOptions.
     */
    @NonNull
    public static final FileOptions EMPTY = new FileOptions();
    
    /**
     * Опции, запрещающие следование символическим ссылкам.
     */
    @NonNull
    public static final LinkOption[] NO_FOLLOW_OPTIONS = { LinkOption.NOFOLLOW_LINKS };
    
    /**
     * Пустой массив опций ссылок.
     */
    @NonNull
    public static final LinkOption[] NONE_OPTIONS = new LinkOption[] {};
    
    /**
     * Пустой набор опций обхода директорий.
     */
    @NonNull
    public static final Set<FileVisitOption> EMPTY_VISIT_OPTIONS = FileVisitOptions.emptySet();
    
    /**
     * Набор опций обхода директорий со следованием символическим ссылкам.
     */
    @NonNull
    public static final Set<FileVisitOption> FOLLOW_LINKS_OPTIONS = Sets.of(FileVisitOption.FOLLOW_LINKS);
    
    /**
     * Возвращает опции для работы с символическими ссылками.
     * 
     * @param followLinks флаг, указывающий, нужно ли следовать символическим ссылкам
     * @return пустой массив, если следовать нужно, иначе {@link #NO_FOLLOW_OPTIONS}
     */
    @NonNull
    public LinkOption[] linkOptions(boolean followLinks) {
        // Example: linkOptions(true) gives the empty array, leaving NIO's default of following
        // links; linkOptions(false) gives {NOFOLLOW_LINKS}.
        return followLinks ? NONE_OPTIONS : NO_FOLLOW_OPTIONS;
    }
    
    /**
     * Возвращает опции для обхода директорий.
     * 
     * @param followLinks флаг, указывающий, нужно ли следовать символическим ссылкам
     * @return набор опций для обхода директорий
     */
    @NonNull
    public Set<FileVisitOption> visitOptions(boolean followLinks) {
        // Example: visitOptions(true) gives {FOLLOW_LINKS}; visitOptions(false) gives the empty
        // set, so a walk does not follow links.
        return followLinks ? FOLLOW_LINKS_OPTIONS : EMPTY_VISIT_OPTIONS;
    }

}

package app.fs;

import java.nio.file.Path;

import lang.SinceVersion;
import nullness.NonNull2;

/**
 * Стратегия копирования путей из источника в цель.
 */
@SinceVersion(version = "1.8")
@ApiMarker
public interface CopyStrategy {
    
    /**
     * Копирует источник в цель.
     * 
     * @param source исходный путь
     * @param target целевой путь
     * @return результат копирования
     */
    @NonNull2
    CopyResult copy(@NonNull2 Path source, @NonNull2 Path target, boolean recurse);
}

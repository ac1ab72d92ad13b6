package app.fs;

import java.nio.file.Path;

import lang.SinceVersion;
import androidx.annotation.NonNull;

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
    @NonNull
    CopyResult copy(@NonNull Path source, @NonNull Path target, boolean recurse);
}

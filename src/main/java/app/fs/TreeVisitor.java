/*
 * Interface through which a caller supplies one callback per directory-walk event: before a
 * directory, on each file, when a file cannot be visited, and after a directory. Each method takes
 * a two-argument function whose argument and result types match the corresponding
 * java.nio.file.FileVisitor callback, so the supplied function decides the walk's FileVisitResult.
 * CopyTreeTask casts the object it receives to this type and hands it to CopyTreeHelper.copyTree.
 */
package app.fs;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import functions.Function2Action;
import lang.OptInMarker;
import lang.SinceVersion;
import androidx.annotation.NonNull;

/**
 * Use is gated by OptInMarker, naming ApiMarker from this package as its marker class.
 */
@SinceVersion(version = "2.1")
@OptInMarker(markerClass = ApiMarker.class)
public interface TreeVisitor {
    /**
     * Задаёт функцию, вызываемую перед посещением директории.
     * 
     * @param function функция, принимающая путь и атрибуты и возвращающая результат
     *                 посещения
     */
    void preVisitDirectory(@NonNull Function2Action<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function);
    
    /**
     * Задаёт функцию, вызываемую при ошибке посещения файла.
     * 
     * @param function функция, принимающая путь и исключение и возвращающая
     *                 результат посещения
     */
    void visitFileFailed(@NonNull Function2Action<? super Path, ? super IOException, ? extends FileVisitResult> function);
    
    /**
     * Задаёт функцию, вызываемую после посещения директории.
     * 
     * @param function функция, принимающая путь и исключение и возвращающая
     *                 результат посещения
     */
    void postVisitDirectory(@NonNull Function2Action<? super Path, ? super IOException, ? extends FileVisitResult> function);
    
    /**
     * Задаёт функцию, вызываемую при посещении файла.
     * 
     * @param function функция, принимающая путь и атрибуты и возвращающая результат
     *                 посещения
     */
    void visitFile(@NonNull Function2Action<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function);
}

/*
 * Where an annotation is kept: only in source, in class files, or also at run time.
 */
package annotation;

public enum RetentionMode { SOURCE, BINARY, RUNTIME }

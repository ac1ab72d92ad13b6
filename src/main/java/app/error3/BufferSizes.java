package app.error3;

/**
 * Константы размеров буферов.
 */
public final class BufferSizes {
    
    /** Буфер среднего размера */
    public static final int MEDIUM_BUFFER_SIZE = 4 * 1024;
    
    /** Буфер малого размера */
    public static final int SMALL_BUFFER_SIZE = 512;
    
    /** Буфер большого размера */
    public static final int LARGE_BUFFER_SIZE = 8 * 1024;
}

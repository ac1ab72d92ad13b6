package app.codec;

public final class ByteArrays {
    public static byte[] copyOrEmpty(byte[] value) {
        return value == null ? new byte[0] : value.clone();
    }
}

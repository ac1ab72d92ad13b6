package app.codec;

public final class CodecMarker {
}

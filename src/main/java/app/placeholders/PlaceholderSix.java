package app.placeholders;

public final class PlaceholderSix {
}

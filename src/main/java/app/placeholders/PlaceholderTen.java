package app.placeholders;

public final class PlaceholderTen {
}

package app.placeholders;

public final class PlaceholderFour {
}

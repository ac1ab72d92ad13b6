package app.placeholders;

public final class PlaceholderFive {
}

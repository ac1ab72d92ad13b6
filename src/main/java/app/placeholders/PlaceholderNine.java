package app.placeholders;

public final class PlaceholderNine {
}

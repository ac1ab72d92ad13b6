/*
 * Keys of the push SDK's online configuration read by this package; getValue is the key's id.
 */
package app.device;

public enum ConfigKey {
    StatDataProcessFrequency(10);

    private final int value;

    ConfigKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

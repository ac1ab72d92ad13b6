/*
 * Configures ProviderValueReader with a fixed package string and an empty second value.
 */
package app.oaid;

/**
 * 获取魅族OAID
 *
 */
public class MeizuIdProvider extends ProviderValueReader {

    public boolean initialized = false;
    public boolean cached = false;

    public MeizuIdProvider() {
        super("com.meizu.flyme.openidsdk", "");
    }

}

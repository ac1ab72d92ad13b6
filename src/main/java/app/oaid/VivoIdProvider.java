/*
 * Configures ProviderValueReader with two fixed strings for reading the identifier.
 */
package app.oaid;

/**
 * vivo OAID provider
 */
public class VivoIdProvider extends ProviderValueReader {

    public VivoIdProvider() {
        super("com.vivo.vms.IdProvider", "IdentifierId/OAID");
    }
}

/*
 * Describes one keystore entry: its alias, its size and what it is for.
 */
package app.config4;

public class SignerConfig {

    public final String name;
    public final int code;
    public final KeyPurpose handler;

    public SignerConfig(String name, int code, KeyPurpose handler) {
        this.name = name;
        this.code = code;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public KeyPurpose getHandler() {
        return handler;
    }
}

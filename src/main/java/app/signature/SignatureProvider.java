/*
 * Signs data and checks signatures with the keystore key of one alias, looked up on each call.
 * Each kind is built from the algorithm and the alias by its Builder.
 */
package app.signature;

import java.security.GeneralSecurityException;

public abstract class SignatureProvider {
    public final SignatureAlgorithm algorithm;
    public final String keyName;

    protected SignatureProvider(SignatureAlgorithm algorithm, String keyName) {
        this.algorithm = algorithm;
        this.keyName = keyName;
    }

    public abstract byte[] sign(byte[] data) throws GeneralSecurityException;

    public abstract boolean verify(byte[] data, byte[] signature) throws GeneralSecurityException;

    @SuppressWarnings("unchecked")
    public abstract static class Builder<P extends SignatureProvider, B extends Builder<P, B>> {
        protected SignatureAlgorithm algorithm;
        protected String keyName;

        public B setAlgorithm(SignatureAlgorithm algorithm) {
            this.algorithm = algorithm;
            return (B) this;
        }

        public B setKeyName(String keyName) {
            this.keyName = keyName;
            return (B) this;
        }

        public abstract P build();
    }
}

/*
 * Base of the cipher builders: setKey files a key as the private or the public one, setParamSpec
 * keeps an algorithm parameter spec, and build makes the product. The setters give back the
 * builder as the caller's type, so chains keep the subclass's own setters.
 */
package app.base;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;

import app.analytics.error.ConfigException;

public abstract class AbstractBuilder<T> {
    public PrivateKey privateKey;
    public PublicKey publicKey;
    public AlgorithmParameterSpec paramSpec;

    public abstract T build() throws ConfigException;

    @SuppressWarnings("unchecked")
    public <B extends AbstractBuilder<T>> B setKey(Key key) {
        if (key instanceof PrivateKey) {
            privateKey = (PrivateKey) key;
        } else if (key instanceof PublicKey) {
            publicKey = (PublicKey) key;
        }
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public <B extends AbstractBuilder<T>> B setParamSpec(AlgorithmParameterSpec paramSpec) {
        this.paramSpec = paramSpec;
        return (B) this;
    }
}

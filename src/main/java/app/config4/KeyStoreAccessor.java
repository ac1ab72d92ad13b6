/*
 * Lookup and storage of keystore entries by alias: fetch a key or either half of a pair, store an
 * entry described by a SignerConfig, or test whether an alias is present.
 */
package app.config4;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

import app.analytics.error.AnalyticsException;

public interface KeyStoreAccessor {

    PublicKey getPublicKey(String name) throws AnalyticsException;

    Key getKey(String name) throws AnalyticsException;

    void storeKey(SignerConfig config) throws AnalyticsException;

    PrivateKey getPrivateKey(String name) throws AnalyticsException;

    boolean containsKey(String name) throws AnalyticsException;

}

/* Stand-in for the Android keystore (a device service: the platform installs the JCA provider "AndroidKeyStore" at start and keeps
 * its keys in secure hardware), used by app.config4's key generators and keystore.KeyStoreKeys. On this host the JVM's own providers
 * make the AES and HMAC keys and the EC pairs of a KeyGenParameterSpec, and the entries are kept in memory under its alias; a pair's
 * public key is read from a certificate that only carries it. install() registers the provider (the tests call it). */
package androidkeystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";
    /** Alias -> SecretKey or KeyPair. */
    static final Map<String, Object> entries = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Android keystore stand-in");
        service("KeyStore", NAME, Store::new);
        service("KeyGenerator", "AES", () -> new SecretKeys("AES"));
        service("KeyGenerator", "HmacSHA256", () -> new SecretKeys("HmacSHA256"));
        service("KeyPairGenerator", "EC", KeyPairs::new);
    }

    public static void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    private void service(String type, String algorithm, Supplier<Object> spi) {
        putService(new Service(this, type, algorithm, spi.getClass().getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return spi.get();
            }
        });
    }

    private static KeyGenParameterSpec specOf(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is required");
        }
        return (KeyGenParameterSpec) params;
    }

    static final class SecretKeys extends KeyGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;

        SecretKeys(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            spec = specOf(params);
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Only the spec's alias and key size are read, and its purposes, modes and
                // user-authentication rules are not enforced. The key returned is a plain JVM key
                // whose getEncoded gives its bytes. Android keystore keys keep their material
                // inside and give null.
                KeyGenerator generator = KeyGenerator.getInstance(algorithm);
                if (spec.getKeySize() > 0) {
                    generator.init(spec.getKeySize());
                }
                SecretKey key = generator.generateKey();
                entries.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                throw new ProviderException(e);
            }
        }
    }

    static final class KeyPairs extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        public void initialize(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            spec = specOf(params);
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(spec.getAlgorithmParameterSpec());
                KeyPair pair = generator.generateKeyPair();
                entries.put(spec.getKeystoreAlias(), pair);
                return pair;
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
        }
    }

    static final class PublicKeyCertificate extends Certificate {
        private final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() {
            // Gives the encoded public key rather than a certificate's DER, and the verify methods
            // check nothing. The Android keystore gives a real X.509 certificate for a generated
            // pair.
            return publicKey.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "certificate of " + publicKey;
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

    static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object entry = entries.get(alias);
            return entry instanceof KeyPair ? ((KeyPair) entry).getPrivate() : (Key) entry;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[]{certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object entry = entries.get(alias);
            return entry instanceof KeyPair ? new PublicKeyCertificate(((KeyPair) entry).getPublic()) : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No date is kept, unlike the Android keystore, which returns the entry's creation
            // date.
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            // Importing a key, which the Android keystore accepts with a KeyProtection, always
            // throws here.
            throw new KeyStoreException("importing keys is not supported here");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("importing keys is not supported here");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("importing certificates is not supported here");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            entries.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(entries.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return entries.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return entries.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return entries.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the keystore is not stored in a stream");
        }

        /**
         * A non-null stream is ignored here, while the Android keystore throws
         * IllegalArgumentException for one.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}

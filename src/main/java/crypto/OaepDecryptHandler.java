/*
 * RSA-OAEP decryption with a private key and the OAEP parameter spec.
 */
package crypto;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;

/**
 * Holds a private key and an OAEP spec; decrypt builds a fresh RSA_OAEP cipher on each call and
 * runs it once over the whole input.
 */
public class OaepDecryptHandler implements DecryptHandler {
    public final PrivateKey key;
    public final CipherParams params;
    public final AlgorithmParameterSpec spec;

    public OaepDecryptHandler(PrivateKey key, CipherParams params, AlgorithmParameterSpec spec) {
        this.key = key;
        this.params = params;
        this.spec = spec;
    }

    @Override
    public byte[] decrypt(byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CipherAlgorithm.RSA_OAEP.getTransformation());
        // The spec given to init sets OAEP's digest and mask function, which must match the ones
        // used to encrypt.
        cipher.init(Cipher.DECRYPT_MODE, key, spec);
        return cipher.doFinal(data);
    }
}

/*
 * RSA-OAEP encryption with a public key and the OAEP parameter spec.
 */
package crypto;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;

/**
 * Holds a public key and an OAEP spec; encrypt builds a fresh RSA_OAEP cipher per call, so no
 * cipher state is shared between calls.
 */
public class OaepEncryptHandler implements EncryptHandler {
    public final PublicKey key;
    public final CipherParams params;
    public final AlgorithmParameterSpec spec;

    public OaepEncryptHandler(PublicKey key, CipherParams params, AlgorithmParameterSpec spec) {
        this.key = key;
        this.params = params;
        this.spec = spec;
    }

    @Override
    public byte[] encrypt(byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CipherAlgorithm.RSA_OAEP.getTransformation());
        cipher.init(Cipher.ENCRYPT_MODE, key, spec);
        // A single RSA block: input longer than the modulus size minus OAEP's padding overhead
        // fails here.
        return cipher.doFinal(data);
    }
}

/*
 * Builds the encrypt and decrypt handler pair for an algorithm, choosing either a symmetric
 * builder or an RSA-OAEP builder.
 */
package crypto;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import app.analytics.error.ConfigException;
import app.crypto.oaep.OaepCipherFactory;
import symmetric.SymmetricCipher;

public class CipherFactory {

	public static CipherHandlers create(CipherAlgorithm alg, Key key, byte[] iv,
			AlgorithmParameterSpec params) throws ConfigException {
		switch (alg) {
			
		// AES_CBC and KEY_STORE_AES_CBC fall through to the AES_GCM branch, so all three use the
		// IV and ignore params; RSA_OAEP uses params and ignores the IV.
		case AES_CBC:
			
		case KEY_STORE_AES_CBC:
			
		case AES_GCM:
			SymmetricCipher.Builder builder = new SymmetricCipher.Builder().setAlgorithm(alg)
					.setKey(key).setIv(iv);
			return builder.build();
		case RSA_OAEP:
			OaepCipherFactory.Builder b = new OaepCipherFactory.Builder().setProvider(alg).setKey(key)
					.setParamSpec(params);
			return (CipherHandlers)b.build();
		default:
			throw new ConfigException("unsupported alg : " + alg.getName());
		}
	}
}

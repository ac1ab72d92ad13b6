/*
 * CipherManager's cipher from API 23, where the Android keystore holds AES keys: AES-GCM with the
 * keystore key whose alias is given as the key.
 */
package location.security;

import java.security.GeneralSecurityException;
import java.security.Key;

import crypto.CipherAlgorithm;
import keystore.KeyStoreKeys;

public class Sdk23Cipher extends AesLocationCipher {
    public Sdk23Cipher() {
        super(CipherAlgorithm.AES_GCM);
    }

    @Override
    Key keyOf(String key) throws GeneralSecurityException {
        return KeyStoreKeys.getKey(key);
    }
}

/*
 * Picks a Cipher2 implementation from a CipherType code and forwards encrypt and decrypt calls to
 * it. A new cipher object is built on every call, and when no cipher matches the code, the input
 * string is returned unchanged with an error logged.
 */
package location.security;

import android.os.Build;

import com.huawei.location.lite.common.security.OpensslSm4Security;

import app.log.Logger;

public class CipherManager implements Cipher2 {
    public static final String logTag = "LocationSecurityManager";
    /**
     * Not checked in the constructor, so an unknown value only shows up as a null cipher on use.
     */
    public final int cipherType;

    public CipherManager(int cipherType) {
        this.cipherType = cipherType;
    }

    @Override
    public String encrypt(String plaintext, String key) {
        Cipher2 locationCipher = createCipher();
        if (locationCipher == null) {
            Logger.error(logTag, "locationCipher is null");
            return plaintext;
        }
        return locationCipher.encrypt(plaintext, key);
    }

    /**
     * decrypt
     *
     * @param encryption encryption string
     * @param key encryption key
     * @return original string
     */
    @Override
    public String decrypt(String encryption, String key) {
        Cipher2 locationCipher = createCipher();
        if (locationCipher == null) {
            Logger.error(logTag, "locationCipher is null");
            return encryption;
        }
        return locationCipher.decrypt(encryption, key);
    }

    public final Cipher2 createCipher() {
        switch (cipherType) {
            case CipherType.TYPE_NONE:
                break;
            case CipherType.TYPE_PRIMARY:
                return new PrimaryCipher();
            case CipherType.TYPE_SDK23:
                // VERSION_CODES.M is API level 23, so on older devices, such as API 21, TYPE_SDK23
                // falls back to DefaultCipher.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return new Sdk23Cipher();
                } else {
                    return new DefaultCipher();
                }
            case CipherType.TYPE_FALLBACK:
                return new DefaultCipher();
            case CipherType.TYPE_SM4:
                return new OpensslSm4Security();
            default:
                break;
        }
        // Reached for TYPE_NONE and for any code outside 1 to 4.
        return null;
    }
}

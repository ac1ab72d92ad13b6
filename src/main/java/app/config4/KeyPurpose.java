/*
 * Named bit masks of keystore key purposes, combined with bitwise OR.
 */
package app.config4;

import android.security.keystore.KeyProperties;

public enum KeyPurpose {

    /**
     * Purpose for encryption or decryption
     */
    PURPOSE_CRYPTO(KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT),
    /**
     * Purpose for signature or verify
     */
    PURPOSE_SIGN(KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY),

    /**
     * All supported purposes
     */
    PURPOSE_ALL(47);

    public final int value;

    KeyPurpose(int value) {
        this.value = value;
    }

    /**
     * Returns true when every bit of purpose2 is set in purpose1. With encrypt 1, decrypt 2, sign
     * 4 and verify 8, PURPOSE_CRYPTO is 3 and PURPOSE_SIGN is 12. Since 3 & 12 = 0,
     * includes(PURPOSE_CRYPTO, PURPOSE_SIGN) is false.
     */
    public static boolean includes(KeyPurpose purpose1, KeyPurpose purpose2) {
        return (purpose1.getValue() & purpose2.getValue()) == purpose2.getValue();
    }

    public int getValue() {
        return value;
    }
}

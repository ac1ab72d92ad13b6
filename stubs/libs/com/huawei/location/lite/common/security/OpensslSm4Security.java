/* Stand-in for HMS location lite's OpenSSL SM4 cipher (vendor SDK with a native library, not served), chosen by location.security.CipherManager
 * for TYPE_SM4: SM4-CBC with PKCS7 padding on BouncyCastle; the key is 16 bytes of hex, the result the hex of a random IV and the ciphertext.
 * A text or key that can't be used gives null. */
package com.huawei.location.lite.common.security;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.analytics.error.ParamException;
import app.codec.Hex;
import app.codec.RandomBytes;
import location.security.Cipher2;

public class OpensslSm4Security implements Cipher2 {
    private static final int BLOCK = 16;

    private static byte[] run(boolean encrypt, byte[] key, byte[] iv, byte[] data) throws InvalidCipherTextException {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SM4Engine()));
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int length = cipher.processBytes(data, 0, data.length, out, 0);
        length += cipher.doFinal(out, length);
        return Arrays.copyOf(out, length);
    }

    @Override
    public String encrypt(String plaintext, String key) {
        try {
            byte[] iv = RandomBytes.generate(BLOCK);
            return Hex.encodeToString(iv) + Hex.encodeToString(run(true, Hex.decode(key), iv, plaintext.getBytes(StandardCharsets.UTF_8)));
        } catch (ParamException | InvalidCipherTextException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String decrypt(String ciphertext, String key) {
        try {
            byte[] bytes = Hex.decode(ciphertext);
            if (bytes.length < 2 * BLOCK) {
                return null;
            }
            byte[] plain = run(false, Hex.decode(key), Arrays.copyOf(bytes, BLOCK), Arrays.copyOfRange(bytes, BLOCK, bytes.length));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (ParamException | InvalidCipherTextException | IllegalArgumentException e) {
            return null;
        }
    }
}

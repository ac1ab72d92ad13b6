/*
 * Supplies RefreshTask's decryption step by passing the credential's KEK bytes and algorithm to
 * the native UCS library; the context is unused.
 */
package app.jws;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.nativelib.UcsLib;

import app.errors.AppException;

public class KekDecryptor extends RefreshTask {
    @Override
    public byte[] decrypt(Credential credential, Context context) throws AppException {
        return UcsLib.decryptKek(credential.getKekBytes(), credential.getAlg());
    }
}

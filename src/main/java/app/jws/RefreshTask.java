/*
 * The decryption step of a credential: gives back the plain key-encryption key of a credential
 * (KekDecryptor does it through the UCS native library).
 */
package app.jws;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.Credential;

import app.errors.AppException;

public abstract class RefreshTask {
    public abstract byte[] decrypt(Credential credential, Context context) throws AppException;
}

/*
 * Mutable holder pairing a token string with its expiry time; each field is tagged with a FieldKey
 * annotation that repeats its field name.
 */
package app.token;

import app.annotation.FieldKey;

public class TokenInfo {
    @FieldKey("expireTime")
    private long expireTime;

    @FieldKey("token")
    private String token;

    public String getToken() {
        return token;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

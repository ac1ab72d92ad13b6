/*
 * Holds the access token that TokenInterceptor puts on each request; none until one is set.
 */
package token;

import app.token.TokenInfo;

public final class TokenManager {
    private static final TokenManager INSTANCE = new TokenManager();

    private volatile TokenInfo tokenInfo;

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }

    public void setTokenInfo(TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }
}

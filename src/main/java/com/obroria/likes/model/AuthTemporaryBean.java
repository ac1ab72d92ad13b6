/*
 * Shares one mutable instance through a static holder. Values set by one caller are seen by every
 * later getInstance call.
 */
package com.obroria.likes.model;

public class AuthTemporaryBean {

    private String authUrl;
    private String avarUrl;

    public static final class Helper {
        private Helper() {
        }

        /**
         * Helper is initialized the first time getInstance2 runs, so this instance is created on
         * first use and exactly once, by the JVM class-initialization rules.
         */
        private static final AuthTemporaryBean helper = new AuthTemporaryBean();

        public static AuthTemporaryBean getInstance2() {
            return helper;
        }
    }

    public static AuthTemporaryBean getInstance() {
        return Helper.getInstance2();
    }

    public String getAuthUrl() {
        return authUrl == null ? "" : authUrl;
    }

    public String getAvarUrl() {
        return avarUrl == null ? "" : avarUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setAvarUrl(String avarUrl) {
        this.avarUrl = avarUrl;
    }
}

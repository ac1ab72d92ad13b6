/* Stand-in for the ShanYan / CMCC one-click carrier login SDK (vendor AAR, not served): a sign-in service; without a carrier on this host every request answers that one-click login is unavailable. */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/** The login page's look; the page never opens here, so the builder keeps none of it. */
public class ShanYanUIConfig {
    /**
     * Each getter in this stub returns a fixed value, whatever was set on the builder, while the
     * SDK's config returns the values its builder was given.
     */
    public float getDialogDimAmount() {
        return 0.5f;
    }

    public int getDialogHeight() {
        return 0;
    }

    public int getDialogWidth() {
        return 0;
    }

    public int getDialogX() {
        return 0;
    }

    public int getDialogY() {
        return 0;
    }

    public int getPrivacyStatusBarColor() {
        return 0;
    }

    public int getStatusBarColor() {
        return 0;
    }

    public boolean isDialogBottom() {
        return false;
    }

    public boolean isLightColor() {
        return false;
    }

    public boolean isPrivacyLightColor() {
        return false;
    }

    public boolean isPrivacyStatusBarHidden() {
        return false;
    }

    public boolean isStatusBarHidden() {
        return false;
    }

    public boolean isVirtualKeyTransparent() {
        return false;
    }

    public static class Builder {
        public Builder setNavColor(int p0) {
            return this;
        }

        public Builder setNavText(String p0) {
            return this;
        }

        public Builder setNavTextColor(int p0) {
            return this;
        }

        public Builder setNavReturnImgPath(Drawable p0) {
            return this;
        }

        public Builder setNavReturnBtnWidth(int p0) {
            return this;
        }

        public Builder setNavReturnBtnHeight(int p0) {
            return this;
        }

        public Builder setNavTextSize(int p0) {
            return this;
        }

        public Builder setLogoImgPath(Drawable p0) {
            return this;
        }

        public Builder setLogoWidth(int p0) {
            return this;
        }

        public Builder setLogoHeight(int p0) {
            return this;
        }

        public Builder setLogoOffsetY(int p0) {
            return this;
        }

        public Builder setLogoHidden(boolean p0) {
            return this;
        }

        public Builder setNumberColor(int p0) {
            return this;
        }

        public Builder setNumFieldOffsetY(int p0) {
            return this;
        }

        public Builder setNumberSize(int p0) {
            return this;
        }

        public Builder setLogBtnText(String p0) {
            return this;
        }

        public Builder setLogBtnTextColor(int p0) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable p0) {
            return this;
        }

        public Builder setLogBtnOffsetY(int p0) {
            return this;
        }

        public Builder setLogBtnTextSize(int p0) {
            return this;
        }

        public Builder setLogBtnHeight(int p0) {
            return this;
        }

        public Builder setAppPrivacyOne(String p0, String p1) {
            return this;
        }

        public Builder setAppPrivacyColor(int p0, int p1) {
            return this;
        }

        public Builder setAppPrivacyTwo(String p0, String p1) {
            return this;
        }

        public Builder setPrivacyText(String p0, String p1, String p2, String p3, String p4) {
            return this;
        }

        public Builder setCheckBoxHidden(boolean p0) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable p0) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable p0) {
            return this;
        }

        public Builder setPrivacyCustomToastText(String p0) {
            return this;
        }

        public Builder setPrivacyState(boolean p0) {
            return this;
        }

        public Builder setSloganTextColor(int p0) {
            return this;
        }

        public Builder setSloganOffsetY(int p0) {
            return this;
        }

        public Builder setLoadingView(View p0) {
            return this;
        }

        public Builder addCustomPrivacyAlertView(View p0) {
            return this;
        }

        public Builder addCustomView(View p0, boolean p1, boolean p2, ShanYanCustomInterface p3) {
            return this;
        }

        /**
         * Builds a fresh config with those fixed values, because no setter above stores its
         * argument; the SDK's builder carries each setting into the config it builds.
         */
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}

package com.obroria.likes.model;

/**
 * Holds three strings named icon, title and tip. Each getter returns "" in place of null, so an
 * unset field reads as empty text.
 */
public class BannerVipDialogBean {

    private String icon;
    private String title;
    private String tip;

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getTip() {
        return tip == null ? "" : tip;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

/*
 * Holds an int id, an image URL, an int jump_model and a jump_value string. The String getters
 * turn null into "".
 */
package com.obroria.likes.model;

public class BannerBean {

    private int banner_id;
    private String img_url;
    /**
     * jump_model is a plain int that defaults to 0. Nothing here maps its values to actions or
     * ties it to jump_value.
     */
    private int jump_model;
    private String jump_value;
    private String activity_type;
    private String activity_web_url;

    public int getBanner_id() {
        return banner_id;
    }

    public String getImg_url() {
        return img_url == null ? "" : img_url;
    }

    public int getJump_model() {
        return jump_model;
    }

    public String getJump_value() {
        return jump_value == null ? "" : jump_value;
    }

    public String getActivity_type() {
        return activity_type == null ? "" : activity_type;
    }

    public String getActivity_web_url() {
        return activity_web_url == null ? "" : activity_web_url;
    }

    public void setBanner_id(int banner_id) {
        this.banner_id = banner_id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setJump_model(int jump_model) {
        this.jump_model = jump_model;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

}

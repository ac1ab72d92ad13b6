/*
 * Carries one record's text and numeric fields. Every String getter turns null into "", so readers
 * never get null back. The two int fields read as 0 when never set.
 */
package com.obroria.likes.model;

public class AttentionInfoBean {

    /**
     * The String fields may hold null, because the setters store whatever they get. Only the
     * getters hide it. For example, after setContent(null), getContent() returns "" while the
     * field stays null.
     */
    private String id;
    private String nick_name;
    private String avatar;
    private String attention_user_id;
    private String content;
    private String value;
    private String create_time;
    private String resource_id;
    /**
     * These two ints have no null case. Both default to 0, and their setters accept any int
     * without a range check.
     */
    private int is_view;
    private int type;

    /**
     * All String getters follow this pattern. Comparing a result with "" covers both a null field
     * and an empty string, so getters cannot tell the two apart.
     */
    public String getAttention_user_id() {
        return attention_user_id == null ? "" : attention_user_id;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public int getIs_view() {
        return is_view;
    }

    public String getNick_name() {
        return nick_name == null ? "" : nick_name;
    }

    public String getResource_id() {
        return resource_id == null ? "" : resource_id;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setAttention_user_id(String attention_user_id) {
        this.attention_user_id = attention_user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_view(int is_view) {
        this.is_view = is_view;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

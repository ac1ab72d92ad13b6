/*
 * Holds four int values, each with a plain getter and setter and no other logic or checks, so any
 * int passes through unchanged.
 */
package com.obroria.likes.model;

public class AttentionBean {

    /**
     * Fields never set read as 0, the Java default, so a caller cannot tell an unset value from an
     * explicit 0.
     */
    private int attention_online;
    private int attention_dating;
    private int attention_dynamics;
    private int is_open;

    public int getAttention_dating() {
        return attention_dating;
    }

    public int getAttention_dynamics() {
        return attention_dynamics;
    }

    public int getAttention_online() {
        return attention_online;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setAttention_dating(int attention_dating) {
        this.attention_dating = attention_dating;
    }

    public void setAttention_dynamics(int attention_dynamics) {
        this.attention_dynamics = attention_dynamics;
    }

    public void setAttention_online(int attention_online) {
        this.attention_online = attention_online;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }
}

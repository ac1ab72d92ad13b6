/*
 * Serializable holder of a type, a tip and a count in seconds.
 */
package com.obroria.likes.model;

import java.io.Serializable;

public class BannedStatusBean implements Serializable {

    private String type;
    private String tip;
    private long second;

    public long getSecond() {
        return second;
    }

    /**
     * Unlike most of these beans, these String getters return null as stored, so callers must
     * check for it.
     */
    public String getTip() {
        return tip;
    }

    public String getType() {
        return type;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Keeps two lists of items, named base and add. Each item is a name with two int codes. When a
 * list was never set, its getter returns an empty list instead of null.
 */
package com.obroria.likes.model;

import java.util.ArrayList;
import java.util.List;

public class AuthCenterBean {


    private List<AuthCenterItemBean> base;
    private List<AuthCenterItemBean> add;

    /**
     * The stored list is returned directly, so changes through it are kept. A null field gives a
     * new ArrayList on each call, so items added to that list are lost unless it is passed to
     * setAdd.
     */
    public List<AuthCenterItemBean> getAdd() {
        return add == null ? (new ArrayList<>()) : add;
    }

    public List<AuthCenterItemBean> getBase() {
        return base == null ? (new ArrayList<>()) : base;
    }

    public void setAdd(List<AuthCenterItemBean> add) {
        this.add = add;
    }

    public void setBase(List<AuthCenterItemBean> base) {
        this.base = base;
    }

    /**
     * Nested item type. getName maps null to "", while type and state default to 0.
     */
    public static class AuthCenterItemBean {

        private String name;
        private int type;
        private int state;

        public String getName() {
            return name == null ? "" : name;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

/*
 * Mutable input handed to a plugin service call, holding a name, a Parcelable object and a Bundle
 * of extras, all null until set.
 */
package app.report;

import android.os.Bundle;
import android.os.Parcelable;

public class PluginPayload {
    /**
     * Null until setParcelable runs, and the getter returns the stored reference itself.
     */
    public Parcelable parcelable;
    public String name;
    /**
     * The Bundle is kept by reference, so changes made to it after setExtras are seen by whoever
     * reads it.
     */
    public Bundle extras;

    public String getName() {
        /**
         * 获取名称
         *
         * @return getName
         */
        return name;
    }

    public Bundle getExtras() {
        /**
         * 获取Bundle对象
         *
         * @return getExtras
         */
        return extras;
    }

    public Parcelable getParcelable() {
        /**
         * 获取Parcelable
         *
         * @return getParcelable
         */
        return parcelable;
    }

    public void setName(String name) {
        /**
         * 设置名称方法
         *
         * 作用:设置名称方法
         *
         * */
        this.name = name;
    }

    public void setParcelable(Parcelable parcelable) {
        /**
         * 设置Parcelable
         *
         * 作用:设置Parcelable
         *
         * */
        this.parcelable = parcelable;
    }

    public void setExtras(Bundle extras) {
        /**
         * 设置Bundle对象
         *
         * 作用:设置Bundle对象
         *
         * */
        this.extras = extras;
    }
}

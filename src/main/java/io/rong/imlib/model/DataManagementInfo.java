/*
 * Mutable name and portrait URI pair that can cross process boundaries as a Parcelable.
 * writeToParcel stores name first and portraitUri second through ParcelUtils. The Parcel
 * constructor reads them back in that same order, so the two must always change together.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

/**
 * 数据托管配置
 */
public class DataManagementInfo implements Parcelable {

    private String portraitUri;
    private String name;

    /**
     * 获取托管数据 头像地址
     * @return 返回托管数据的头像URL
     */
    public String getPortraitUri() {
        return portraitUri;
    }

    /**
     * 获取托管数据 名称
     * @return 返回托管数据的用户名称
     */
    public String getName() {
        return name;
    }

    /**
     * 设置托管数据 头像地址
     * @param portraitUri 托管数据的头像URL
     */
    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    /**
     * 设置托管数据 名称
     * @param name 托管数据的用户名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 构造方法
     */
    public DataManagementInfo() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name is written before portraitUri; the Parcel constructor depends on this order.
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, portraitUri);
    }

    /**
     * Android uses CREATOR to rebuild objects from a Parcel; newArray only allocates an array of
     * null slots.
     */
    public static final Creator<DataManagementInfo> CREATOR = new Creator<DataManagementInfo>() {
        @Override
        public DataManagementInfo createFromParcel(Parcel source) {
            return new DataManagementInfo(source);
        }

        @Override
        public DataManagementInfo[] newArray(int size) {
            return new DataManagementInfo[size];
        }
    };

    public DataManagementInfo(Parcel parcel) {
        // Must read in the same order that writeToParcel writes, or name and portrait would be
        // swapped.
        this.name = ParcelUtils.readFromParcel(parcel);
        this.portraitUri = ParcelUtils.readFromParcel(parcel);
    }
}

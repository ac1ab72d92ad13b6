/*
 * The layout-id to binding map that the Android build writes for the app's data-binding layouts:
 * each layout whose root carries the tag layout/<name>_0 gets its *BindingImpl. BR names are
 * given back by id for the library's debugging messages.
 */
package com.obroria.likes;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.databinding.*;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> LAYOUTS = new SparseArray<>(51);

  static {
    LAYOUTS.put(R.layout.act_allphoto_item, "act_allphoto_item");
    LAYOUTS.put(R.layout.activity_private_splash, "activity_private_splash");
    LAYOUTS.put(R.layout.ad_auth_center, "ad_auth_center");
    LAYOUTS.put(R.layout.ad_cover_video, "ad_cover_video");
    LAYOUTS.put(R.layout.ad_dating_filter, "ad_dating_filter");
    LAYOUTS.put(R.layout.ad_empty_footer, "ad_empty_footer");
    LAYOUTS.put(R.layout.ad_photo, "ad_photo");
    LAYOUTS.put(R.layout.ad_super_attention, "ad_super_attention");
    LAYOUTS.put(R.layout.adapter_black_vip, "adapter_black_vip");
    LAYOUTS.put(R.layout.adapter_chacard_super, "adapter_chacard_super");
    LAYOUTS.put(R.layout.adapter_chatcard, "adapter_chatcard");
    LAYOUTS.put(R.layout.adapter_chatcard_item, "adapter_chatcard_item");
    LAYOUTS.put(R.layout.adapter_dynmics_item, "adapter_dynmics_item");
    LAYOUTS.put(R.layout.adapter_expervip, "adapter_expervip");
    LAYOUTS.put(R.layout.adapter_filter_location_search, "adapter_filter_location_search");
    LAYOUTS.put(R.layout.adapter_gold_user_record, "adapter_gold_user_record");
    LAYOUTS.put(R.layout.adapter_goldgoods, "adapter_goldgoods");
    LAYOUTS.put(R.layout.adapter_news_fragment, "adapter_news_fragment");
    LAYOUTS.put(R.layout.adapter_persondetail_dynamic_photo, "adapter_persondetail_dynamic_photo");
    LAYOUTS.put(R.layout.adapter_persondetail_photo, "adapter_persondetail_photo");
    LAYOUTS.put(R.layout.adapter_record_list, "adapter_record_list");
    LAYOUTS.put(R.layout.adapter_supertop, "adapter_supertop");
    LAYOUTS.put(R.layout.adapter_supertop_item, "adapter_supertop_item");
    LAYOUTS.put(R.layout.adapter_world_datting, "adapter_world_datting");
    LAYOUTS.put(R.layout.adapter_world_dynamic, "adapter_world_dynamic");
    LAYOUTS.put(R.layout.binder_becomevip, "binder_becomevip");
    LAYOUTS.put(R.layout.binder_black_house, "binder_black_house");
    LAYOUTS.put(R.layout.binder_browse_vistor, "binder_browse_vistor");
    LAYOUTS.put(R.layout.binder_dynmics, "binder_dynmics");
    LAYOUTS.put(R.layout.binder_dynmics_photo, "binder_dynmics_photo");
    LAYOUTS.put(R.layout.binder_interest, "binder_interest");
    LAYOUTS.put(R.layout.binder_report_type, "binder_report_type");
    LAYOUTS.put(R.layout.binder_shared, "binder_shared");
    LAYOUTS.put(R.layout.binder_vistor, "binder_vistor");
    LAYOUTS.put(R.layout.dialog_dating_filter, "dialog_dating_filter");
    LAYOUTS.put(R.layout.dialog_simple_tip, "dialog_simple_tip");
    LAYOUTS.put(R.layout.item_banner, "item_banner");
    LAYOUTS.put(R.layout.item_black, "item_black");
    LAYOUTS.put(R.layout.item_coupon, "item_coupon");
    LAYOUTS.put(R.layout.item_dating_broadcast, "item_dating_broadcast");
    LAYOUTS.put(R.layout.item_engagment, "item_engagment");
    LAYOUTS.put(R.layout.item_engagment_enroll, "item_engagment_enroll");
    LAYOUTS.put(R.layout.item_home_big, "item_home_big");
    LAYOUTS.put(R.layout.item_home_location, "item_home_location");
    LAYOUTS.put(R.layout.item_home_location2, "item_home_location2");
    LAYOUTS.put(R.layout.item_home_small, "item_home_small");
    LAYOUTS.put(R.layout.item_location_select_city, "item_location_select_city");
    LAYOUTS.put(R.layout.item_logout, "item_logout");
    LAYOUTS.put(R.layout.item_select_city, "item_select_city");
    LAYOUTS.put(R.layout.item_vip_list, "item_vip_list");
    LAYOUTS.put(R.layout.item_vip_page_list, "item_vip_page_list");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = LAYOUTS.get(layoutId);
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    switch (name) {
      case "act_allphoto_item":
        return new ActAllphotoItemBindingImpl(component, view);
      case "activity_private_splash":
        return new ActivityPrivateSplashBindingImpl(component, view);
      case "ad_auth_center":
        return new AdAuthCenterBindingImpl(component, view);
      case "ad_cover_video":
        return new AdCoverVideoBindingImpl(component, view);
      case "ad_dating_filter":
        return new AdDatingFilterBindingImpl(component, view);
      case "ad_empty_footer":
        return new AdEmptyFooterBindingImpl(component, view);
      case "ad_photo":
        return new AdPhotoBindingImpl(component, view);
      case "ad_super_attention":
        return new AdSuperAttentionBindingImpl(component, view);
      case "adapter_black_vip":
        return new AdapterBlackVipBindingImpl(component, view);
      case "adapter_chacard_super":
        return new AdapterChacardSuperBindingImpl(component, view);
      case "adapter_chatcard":
        return new AdapterChatcardBindingImpl(component, view);
      case "adapter_chatcard_item":
        return new AdapterChatcardItemBindingImpl(component, view);
      case "adapter_dynmics_item":
        return new AdapterDynmicsItemBindingImpl(component, view);
      case "adapter_expervip":
        return new AdapterExpervipBindingImpl(component, view);
      case "adapter_filter_location_search":
        return new AdapterFilterLocationSearchBindingImpl(component, view);
      case "adapter_gold_user_record":
        return new AdapterGoldUserRecordBindingImpl(component, view);
      case "adapter_goldgoods":
        return new AdapterGoldgoodsBindingImpl(component, view);
      case "adapter_news_fragment":
        return new AdapterNewsFragmentBindingImpl(component, view);
      case "adapter_persondetail_dynamic_photo":
        return new AdapterPersondetailDynamicPhotoBindingImpl(component, view);
      case "adapter_persondetail_photo":
        return new AdapterPersondetailPhotoBindingImpl(component, view);
      case "adapter_record_list":
        return new AdapterRecordListBindingImpl(component, view);
      case "adapter_supertop":
        return new AdapterSupertopBindingImpl(component, view);
      case "adapter_supertop_item":
        return new AdapterSupertopItemBindingImpl(component, view);
      case "adapter_world_datting":
        return new AdapterWorldDattingBindingImpl(component, view);
      case "adapter_world_dynamic":
        return new AdapterWorldDynamicBindingImpl(component, view);
      case "binder_becomevip":
        return new BinderBecomevipBindingImpl(component, view);
      case "binder_black_house":
        return new BinderBlackHouseBindingImpl(component, view);
      case "binder_browse_vistor":
        return new BinderBrowseVistorBindingImpl(component, view);
      case "binder_dynmics":
        return new BinderDynmicsBindingImpl(component, view);
      case "binder_dynmics_photo":
        return new BinderDynmicsPhotoBindingImpl(component, view);
      case "binder_interest":
        return new BinderInterestBindingImpl(component, view);
      case "binder_report_type":
        return new BinderReportTypeBindingImpl(component, view);
      case "binder_shared":
        return new BinderSharedBindingImpl(component, view);
      case "binder_vistor":
        return new BinderVistorBindingImpl(component, view);
      case "dialog_dating_filter":
        return new DialogDatingFilterBindingImpl(component, view);
      case "dialog_simple_tip":
        return new DialogSimpleTipBindingImpl(component, view);
      case "item_banner":
        return new ItemBannerBindingImpl(component, view);
      case "item_black":
        return new ItemBlackBindingImpl(component, view);
      case "item_coupon":
        return new ItemCouponBindingImpl(component, view);
      case "item_dating_broadcast":
        return new ItemDatingBroadcastBindingImpl(component, view);
      case "item_engagment":
        return new ItemEngagmentBindingImpl(component, view);
      case "item_engagment_enroll":
        return new ItemEngagmentEnrollBindingImpl(component, view);
      case "item_home_big":
        return new ItemHomeBigBindingImpl(component, view);
      case "item_home_location":
        return new ItemHomeLocationBindingImpl(component, view);
      case "item_home_location2":
        return new ItemHomeLocation2BindingImpl(component, view);
      case "item_home_small":
        return new ItemHomeSmallBindingImpl(component, view);
      case "item_location_select_city":
        return new ItemLocationSelectCityBindingImpl(component, view);
      case "item_logout":
        return new ItemLogoutBindingImpl(component, view);
      case "item_select_city":
        return new ItemSelectCityBindingImpl(component, view);
      case "item_vip_list":
        return new ItemVipListBindingImpl(component, view);
      case "item_vip_page_list":
        return new ItemVipPageListBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no data-binding layout has a merge root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag != null) {
      for (int i = 0; i < LAYOUTS.size(); i++) {
        if (tag.equals("layout/" + LAYOUTS.valueAt(i) + "_0")) {
          return LAYOUTS.keyAt(i);
        }
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BR.name(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

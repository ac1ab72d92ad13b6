/*
 * The layout-id to binding map that the Android build writes for the app's data-binding layouts:
 * each layout whose root carries the tag layout/<name>_0 gets its *BindingImpl, found by name so
 * that this map doesn't hold every binding class in the build. BR names are given back by id for
 * the library's debugging messages.
 */
package com.obroria.likes;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * One entry per data-binding layout, 52 in all, from layout id to layout name; the name gives
   * both the root tag to expect and the binding class to load.
   */
  private static final SparseArray<String> LAYOUTS = new SparseArray<>(52);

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
    LAYOUTS.put(R.layout.adapter_expervip_intro, "adapter_expervip_intro");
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
    // A layout missing from the map gives null, meaning this mapper doesn't bind it.
    String name = LAYOUTS.get(layoutId);
    if (name == null) {
      return null;
    }
    // The tag checks run before the class lookup, so a wrong view fails with a message naming the
    // layout rather than inside a binding constructor.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The root tag must read layout/<name>_0; for item_black that is layout/item_black_0, and any
    // other tag means the view was not inflated from this layout.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // The build names the binding after the layout: act_allphoto_item -> ActAllphotoItemBindingImpl.
    StringBuilder impl = new StringBuilder("com.obroria.likes.databinding.");
    // Each part between underscores gets its first letter in upper case; every name in the map has
    // non-empty parts, so charAt(0) always finds one. item_home_location2 gives ItemHomeLocation2.
    for (String part : name.split("_")) {
      impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    try {
      // The BindingImpl class needs a public constructor taking the component and the root view,
      // since getConstructor finds only public ones; both values are passed on as given.
      return (ViewDataBinding) Class.forName(impl.append("BindingImpl").toString())
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (InvocationTargetException e) {
      // An exception thrown inside the binding's constructor arrives wrapped; a RuntimeException
      // is rethrown as it is, so the caller sees the binding's own error, and any other cause is
      // wrapped in IllegalStateException.
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
          : new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      // This catch must follow the one above, since InvocationTargetException is a
      // ReflectiveOperationException too; it covers a missing class, a missing constructor and a
      // failed instantiation.
      throw new IllegalStateException("No binding class for " + name, e);
    }
  }

  /**
   * Returns null for every layout, so a layout with several root views is never bound by this
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no data-binding layout has a merge root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Scans all 52 entries and builds the tag of each to compare: layout/item_logout_0 gives
    // R.layout.item_logout, and a null or unknown tag gives 0.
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
    // Ids 0 to 8 give their BR names; any other id gives null.
    return BR.name(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds only the library's base-adapters mapper, so its bindings are found alongside
    // these layouts.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

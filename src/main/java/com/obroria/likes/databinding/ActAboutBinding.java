/*
 * Binds the act_about layout to final fields: three TextViews plus the shared toolbar, which is
 * wrapped in a nested BaseToolbar2Binding. Both inflate overloads end in bind. bind finds each id
 * under the root in declaration order and throws on the first one absent, so an instance always
 * holds every view.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;

public final class ActAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutAppname;

  @NonNull
  public final TextView aboutUserAgreement;

  @NonNull
  public final BaseToolbar2Binding baseToolbar;

  @NonNull
  public final TextView btnFiling;

  public ActAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutAppname,
      @NonNull TextView aboutUserAgreement, @NonNull BaseToolbar2Binding baseToolbar,
      @NonNull TextView btnFiling) {
    this.rootView = rootView;
    this.aboutAppname = aboutAppname;
    this.aboutUserAgreement = aboutUserAgreement;
    this.baseToolbar = baseToolbar;
    this.btnFiling = btnFiling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only as the source of layout params; attaching is a
    // separate step, so the root itself, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.act_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Here the toolbar is looked up third, so a missing about_appname or about_user_agreement is
    // reported before anything about the toolbar.
    missingId: {
      id = R.id.about_appname;
      TextView aboutAppname = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppname == null) {
        break missingId;
      }

      id = R.id.about_user_agreement;
      TextView aboutUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserAgreement == null) {
        break missingId;
      }

      id = R.id.base_toolbar2;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before btn_filing is
      // checked, so an error from BaseToolbar2Binding.bind takes precedence over a missing
      // btn_filing.
      BaseToolbar2Binding binding_baseToolbar = BaseToolbar2Binding.bind(baseToolbar);

      id = R.id.btn_filing;
      TextView btnFiling = ViewBindings.findChildViewById(rootView, id);
      if (btnFiling == null) {
        break missingId;
      }

      // The cast assumes act_about has a LinearLayout root; otherwise ClassCastException is thrown
      // here, after all the lookups have passed.
      return new ActAboutBinding((LinearLayout) rootView, aboutAppname, aboutUserAgreement,
          binding_baseToolbar, btnFiling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

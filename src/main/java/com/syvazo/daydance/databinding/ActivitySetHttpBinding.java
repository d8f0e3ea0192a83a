/*
 * Binds the HTTP settings screen, whose root is a NestedScrollView, giving typed public fields for
 * its buttons, edit texts, text views and the included header. inflate always inflates detached,
 * optionally adds the root to the given parent, then calls bind. bind looks up every id in a fixed
 * order, stops at the first absent one and throws with that id's resource name. The header view is
 * wrapped in a ComHeaderBinding, and the root is cast only when the instance is built, so a wrong
 * root type is reported only after all lookups pass.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;

/**
 * Created only through bind, so all 26 public fields and the root are non-null once an instance
 * exists.
 */
public final class ActivitySetHttpBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with the narrower NestedScrollView type.
   */
  private final NestedScrollView rootView;

  public final Button buttonFitTime;

  public final Button buttonInterestTime;

  public final Button buttonParam1;

  public final Button buttonParam2;

  public final Button commit;

  public final Button commit001;

  public final Button commitDebug;

  public final Button commitGdt;

  public final Button commitKs;

  public final Button commitProduction;

  public final EditText etFitTime;

  public final EditText etInterestTime;

  public final EditText etParam1;

  public final EditText etParam2;

  public final EditText etTestHttp;

  public final EditText etTestHttpHost;

  public final EditText etTestHttpPort;

  public final EditText etWebUrl;

  public final Button goWebview;

  /**
   * Binding for the included header; its child views live on that object, not here.
   */
  public final ComHeaderBinding header;

  public final TextView tvCurrentHttp;

  public final TextView tvProduction;

  public final TextView tvTest;

  public final TextView tvTest001;

  public final TextView tvTestCity;

  public final TextView tvTestIp;

  /**
   * Parameter order must match the constructor call at the end of bind; most neighbours share a
   * type, so a swapped pair would still compile and bind the wrong view.
   */
  private ActivitySetHttpBinding(NestedScrollView rootView, Button buttonFitTime,
      Button buttonInterestTime, Button buttonParam1,
      Button buttonParam2, Button commit, Button commit001,
      Button commitDebug, Button commitGdt, Button commitKs,
      Button commitProduction, EditText etFitTime,
      EditText etInterestTime, EditText etParam1, EditText etParam2,
      EditText etTestHttp, EditText etTestHttpHost,
      EditText etTestHttpPort, EditText etWebUrl, Button goWebview,
      ComHeaderBinding header, TextView tvCurrentHttp,
      TextView tvProduction, TextView tvTest, TextView tvTest001,
      TextView tvTestCity, TextView tvTestIp) {
    this.rootView = rootView;
    this.buttonFitTime = buttonFitTime;
    this.buttonInterestTime = buttonInterestTime;
    this.buttonParam1 = buttonParam1;
    this.buttonParam2 = buttonParam2;
    this.commit = commit;
    this.commit001 = commit001;
    this.commitDebug = commitDebug;
    this.commitGdt = commitGdt;
    this.commitKs = commitKs;
    this.commitProduction = commitProduction;
    this.etFitTime = etFitTime;
    this.etInterestTime = etInterestTime;
    this.etParam1 = etParam1;
    this.etParam2 = etParam2;
    this.etTestHttp = etTestHttp;
    this.etTestHttpHost = etTestHttpHost;
    this.etTestHttpPort = etTestHttpPort;
    this.etWebUrl = etWebUrl;
    this.goWebview = goWebview;
    this.header = header;
    this.tvCurrentHttp = tvCurrentHttp;
    this.tvProduction = tvProduction;
    this.tvTest = tvTest;
    this.tvTest001 = tvTest001;
    this.tvTestCity = tvTestCity;
    this.tvTestIp = tvTestIp;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: a null parent and no attach, so the root comes back detached and without
   * container layout params.
   */
  public static ActivitySetHttpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySetHttpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, because LayoutInflater would otherwise return the parent
    // while bind needs the NestedScrollView root itself; passing the parent still gives the root
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_set_http, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the add happens before bind, so if
      // bind throws, the view is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree that must be a NestedScrollView containing every id looked
   * up below.
   */
  public static ActivitySetHttpBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A break exits this block and skips the return, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.button_fit_time;
      Button buttonFitTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonFitTime == null) {
        break missingId;
      }

      id = R.id.button_interest_time;
      Button buttonInterestTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterestTime == null) {
        break missingId;
      }

      id = R.id.button_param_1;
      Button buttonParam1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonParam1 == null) {
        break missingId;
      }

      id = R.id.button_param_2;
      Button buttonParam2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonParam2 == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.commit_001;
      Button commit001 = ViewBindings.findChildViewById(rootView, id);
      if (commit001 == null) {
        break missingId;
      }

      // Ids mix naming styles, with commitDebug, commitProduction and goWebview in camelCase and
      // others such as commit_gdt in snake_case, but each field name is camelCase.
      id = R.id.commitDebug;
      Button commitDebug = ViewBindings.findChildViewById(rootView, id);
      if (commitDebug == null) {
        break missingId;
      }

      id = R.id.commit_gdt;
      Button commitGdt = ViewBindings.findChildViewById(rootView, id);
      if (commitGdt == null) {
        break missingId;
      }

      id = R.id.commit_ks;
      Button commitKs = ViewBindings.findChildViewById(rootView, id);
      if (commitKs == null) {
        break missingId;
      }

      id = R.id.commitProduction;
      Button commitProduction = ViewBindings.findChildViewById(rootView, id);
      if (commitProduction == null) {
        break missingId;
      }

      id = R.id.et_fit_time;
      EditText etFitTime = ViewBindings.findChildViewById(rootView, id);
      if (etFitTime == null) {
        break missingId;
      }

      id = R.id.et_interest_time;
      EditText etInterestTime = ViewBindings.findChildViewById(rootView, id);
      if (etInterestTime == null) {
        break missingId;
      }

      id = R.id.et_param_1;
      EditText etParam1 = ViewBindings.findChildViewById(rootView, id);
      if (etParam1 == null) {
        break missingId;
      }

      id = R.id.et_param_2;
      EditText etParam2 = ViewBindings.findChildViewById(rootView, id);
      if (etParam2 == null) {
        break missingId;
      }

      id = R.id.et_test_http;
      EditText etTestHttp = ViewBindings.findChildViewById(rootView, id);
      if (etTestHttp == null) {
        break missingId;
      }

      id = R.id.et_test_http_host;
      EditText etTestHttpHost = ViewBindings.findChildViewById(rootView, id);
      if (etTestHttpHost == null) {
        break missingId;
      }

      id = R.id.et_test_http_port;
      EditText etTestHttpPort = ViewBindings.findChildViewById(rootView, id);
      if (etTestHttpPort == null) {
        break missingId;
      }

      id = R.id.et_web_url;
      EditText etWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (etWebUrl == null) {
        break missingId;
      }

      id = R.id.goWebview;
      Button goWebview = ViewBindings.findChildViewById(rootView, id);
      if (goWebview == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Reached only after the header view was found, so the nested bind gets a non-null view.
      ComHeaderBinding headerBinding = ComHeaderBinding.bind(header);

      id = R.id.tv_current_http;
      TextView tvCurrentHttp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHttp == null) {
        break missingId;
      }

      id = R.id.tv_production;
      TextView tvProduction = ViewBindings.findChildViewById(rootView, id);
      if (tvProduction == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_test_001;
      TextView tvTest001 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest001 == null) {
        break missingId;
      }

      id = R.id.tv_test_city;
      TextView tvTestCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCity == null) {
        break missingId;
      }

      id = R.id.tv_test_ip;
      TextView tvTestIp = ViewBindings.findChildViewById(rootView, id);
      if (tvTestIp == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a NestedScrollView throws ClassCastException
      // here even though every child was found.
      return new ActivitySetHttpBinding((NestedScrollView) rootView, buttonFitTime,
          buttonInterestTime, buttonParam1, buttonParam2, commit, commit001, commitDebug, commitGdt,
          commitKs, commitProduction, etFitTime, etInterestTime, etParam1, etParam2, etTestHttp,
          etTestHttpHost, etTestHttpPort, etWebUrl, goWebview, headerBinding, tvCurrentHttp,
          tvProduction, tvTest, tvTest001, tvTestCity, tvTestIp);
    }
    // Converts the failed int id into its full resource name; for example, a tree without
    // et_web_url reports that entry in the message. Only the first missing id in lookup order
    // appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

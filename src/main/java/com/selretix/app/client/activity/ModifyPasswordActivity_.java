/*
 * Subclass that binds ModifyPasswordActivity to its layout and views and offers intent builders
 * for starting it. onCreate swaps in its own OnViewChangedNotifier around init_ and
 * super.onCreate, restores the previous one, then sets the content view. Every setContentView
 * overload notifies onViewChanged, which fills the view fields by id, attaches the confirm
 * button's click handler and then calls onAfterViews. onBackgrounds is overridden so the password
 * request is built and queued on a BackgroundExecutor thread instead of the caller's.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;
import com.selretix.app.client.view.AppCompatClearEditText;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ModifyPasswordActivity_ extends ModifyPasswordActivity implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registration in init_ goes to whichever notifier is current, so the swap must come before it
    // and be undone only after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout after super.onCreate triggers onViewChanged and with it the view binding
    // and onAfterViews.
    setContentView(R.layout.activity_modify_password);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Usage: ModifyPasswordActivity_.intent(context).start(); the Fragment form below routes results
   * to that fragment.
   */
  public static ModifyPasswordActivity_.IntentBuilder_ intent(Context context) {
    return new ModifyPasswordActivity_.IntentBuilder_(context);
  }

  public static ModifyPasswordActivity_.IntentBuilder_ intent(Fragment supportFragment) {
    return new ModifyPasswordActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Lookups leave a field null when its id is missing from the layout; only the button is
    // null-checked, the other fields are used as found.
    et_current_password = (AppCompatClearEditText) hasViews.internalFindViewById(R.id.et_current_password);
    til_current_password = (TextInputLayout) hasViews.internalFindViewById(R.id.til_current_password);
    et_new_password = (AppCompatClearEditText) hasViews.internalFindViewById(R.id.et_new_password);
    til_new_password = (TextInputLayout) hasViews.internalFindViewById(R.id.til_new_password);
    et_ensure_new_password = (AppCompatClearEditText) hasViews.internalFindViewById(R.id.et_ensure_new_password);
    til_ensure_new_password = (TextInputLayout) hasViews.internalFindViewById(R.id.til_ensure_new_password);
    tv_title = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title);
    mToolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
    tv_lgName = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_lgName);
    View btn_ensure_modify = hasViews.internalFindViewById(R.id.btn_ensure_modify);
    // Without this button in the layout no click handler is set and modifyPassword cannot be
    // reached.
    if (btn_ensure_modify != null) {
      btn_ensure_modify.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Clicks run modifyPassword on the main thread, where the checks happen before any
          // request is queued.
          ModifyPasswordActivity_.this.modifyPassword();
        }
      });
    }
    // Runs last because it reads tv_lgName, mToolbar and tv_title, all assigned above.
    onAfterViews();
  }

  @Override
  public void onBackgrounds() {
    // The 0L delay makes the task start as soon as the executor runs it; building the request and
    // queuing it with HttpCallServer both happen on that thread.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          ModifyPasswordActivity_.super.onBackgrounds();
        } catch (Throwable e) {
          // A failure is passed to the default uncaught-exception handler rather than swallowed on
          // the worker thread.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<ModifyPasswordActivity_.IntentBuilder_> {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, ModifyPasswordActivity_.class);
    }

    /**
     * The fragment's host activity serves as the context, and the fragment is kept so
     * startForResult can route the result to it.
     */
    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), ModifyPasswordActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // A fragment-based builder starts through the fragment; an Activity context starts for
      // result with lastOptions, and any other context just starts the activity, with no result
      // delivered.
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent);
        }
      }
      return new PostActivityStarter(context);
    }
  }
}

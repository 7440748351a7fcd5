/*
 * Subclass of MineFragment that binds its views and row click listeners. onCreate registers this
 * object on its own notifier, and onViewCreated fires it so onViewChanged assigns the avatar and
 * text fields, attaches a listener to each clickable row, and then calls onAfterViews.
 * onCreateView falls back to inflating the account layout, onDestroyView clears the view fields,
 * and builder() creates instances carrying the collected arguments.
 */
package com.selretix.app.client.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineFragment_
  extends MineFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle savedInstanceState)
  {
    // Registration in init_ must land on this fragment's notifier, so it is made current first and
    // the previous notifier restored after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public <T extends View> T internalFindViewById(int id)
  {
    // With no content view yet or after destruction, every lookup returns null.
    if (this.contentView_ == null) {
      return null;
    }
    return (T)this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      // attachToRoot is false because the container adds the returned view itself.
      this.contentView_ = inflater.inflate(R.layout.fragment_mine, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Dropping the view references after super lets the destroyed views be collected;
    // onViewChanged binds fresh ones next time.
    this.contentView_ = null;
    this.mUserIcon = null;
    this.tv_accountName = null;
    this.tv_pltAccountName = null;
    this.tv_cache = null;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static FragmentBuilder_ builder()
  {
    return new FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.mUserIcon = ((CircleImageView)hasViews.internalFindViewById(R.id.img_user_icon));
    this.tv_accountName = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_accountName));
    this.tv_pltAccountName = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_pltAccountName));
    this.tv_cache = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_cache));
    // Row views are only needed to attach listeners, so they stay local rather than becoming
    // fields.
    View view_rl_clear_cache = hasViews.internalFindViewById(R.id.rl_clear_cache);
    View view_rl_title_change = hasViews.internalFindViewById(R.id.rl_title_change);
    View view_rl_user_icon = hasViews.internalFindViewById(R.id.rl_user_icon);
    View view_rl_safe_setting = hasViews.internalFindViewById(R.id.rl_safe_setting);
    View view_rl_about = hasViews.internalFindViewById(R.id.rl_about);
    View view_rl_checkUpdate = hasViews.internalFindViewById(R.id.rl_checkUpdate);
    // A row missing from the layout simply gets no listener instead of causing a failure.
    if (view_rl_clear_cache != null) {
      view_rl_clear_cache.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          // Each listener delegates to the parent's handler named by its @Click ID, so the
          // behaviour lives in MineFragment.
          MineFragment_.this.clearCache();
        }
      });
    }
    if (view_rl_title_change != null) {
      view_rl_title_change.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          MineFragment_.this.goTitleChange();
        }
      });
    }
    if (view_rl_user_icon != null) {
      view_rl_user_icon.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          MineFragment_.this.goUserInfo();
        }
      });
    }
    if (view_rl_safe_setting != null) {
      view_rl_safe_setting.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          MineFragment_.this.modifyPassword();
        }
      });
    }
    if (view_rl_about != null) {
      view_rl_about.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          MineFragment_.this.goAbout();
        }
      });
    }
    if (view_rl_checkUpdate != null) {
      view_rl_checkUpdate.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          MineFragment_.this.checkUpdate();
        }
      });
    }
    // Called last so the receiver setup and text filling in onAfterViews see every field assigned
    // and every listener in place.
    onAfterViews();
  }
  
  public void onBackgrounds()
  {
    // The inherited onBackgrounds runs on BackgroundExecutor with no delay.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      public void execute()
      {
        try
        {
          MineFragment_.super.onBackgrounds();
        }
        catch (Throwable e)
        {
          // Any throwable goes to the default uncaught exception handler rather than being
          // swallowed by the executor.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }
  
  public static class FragmentBuilder_
    extends FragmentBuilder<FragmentBuilder_, MineFragment>
  {
    public MineFragment build()
    {
      // The subclass is built so the view and click wiring above applies, and the collected
      // arguments are attached.
      MineFragment_ fragment_ = new MineFragment_();
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }
}

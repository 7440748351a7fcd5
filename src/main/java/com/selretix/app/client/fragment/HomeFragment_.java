/*
 * Binds HomeFragment to its layout and carries out its annotations. onCreate registers this
 * fragment with its own notifier, and onCreateView inflates fragment_home unless the parent
 * already supplied a view. onViewCreated then fires the notifier, so onViewChanged looks up the
 * five views and three click targets by id and only then calls onAfterViews. onBackgrounds is
 * moved onto BackgroundExecutor, and onDestroyView clears the view references after the parent's
 * cleanup.
 */
package com.selretix.app.client.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.view.dynamicgridview.DynamicGridView;
import com.selretix.app.client.view.pulllayout.PullToZoomLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeFragment_
    extends HomeFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes onViewChangedNotifier_ the current notifier only while init_ runs, so this
        // fragment registers with its own notifier; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView_ is null
        // then.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated with attachToRoot false, because the fragment manager adds the returned
            // view to the container itself.
            contentView_ = inflater.inflate(R.layout.fragment_home, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView has unregistered the receiver, then drops every bound
        // view so the old layout is no longer referenced.
        contentView_  = null;
        mTotalFundBalance = null;
        mLinearLayout = null;
        mPullLayout = null;
        mProgressBar = null;
        mGridView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated; onViewChanged looks up views in contentView_,
        // which has been set by now.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static HomeFragment_.FragmentBuilder_ builder() {
        return new HomeFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTotalFundBalance = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_total_fund_balance));
        mLinearLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll));
        mPullLayout = ((PullToZoomLayout) hasViews.internalFindViewById(R.id.pull_layout));
        mProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.progressbar));
        mGridView = ((DynamicGridView) hasViews.internalFindViewById(R.id.gv_dynamic_grid));
        View view_apply_payment = hasViews.internalFindViewById(R.id.tv_apply_payment);
        View view_notice_foreign_exchange = hasViews.internalFindViewById(R.id.tv_notice_foreign_exchange);
        // A click target missing from the layout comes back null and is skipped without error.
        if (mTotalFundBalance!= null) {
            mTotalFundBalance.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeFragment_.this.goMyFundActivity();
                }

            }
            );
        }
        if (view_apply_payment!= null) {
            view_apply_payment.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeFragment_.this.goApplyPaymentActivity();
                }

            }
            );
        }
        if (view_notice_foreign_exchange!= null) {
            view_notice_foreign_exchange.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeFragment_.this.goNoticeForeignExchangeActivity();
                }

            }
            );
        }
        // Called last, so onAfterViews sees every view field and click handler already set.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // Queued with a zero delay. Any Throwable from the network setup is passed to the default
        // uncaught exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeFragment_.super.onBackgrounds();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Builds a HomeFragment_ and gives it the arguments collected by the builder.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<HomeFragment_.FragmentBuilder_, HomeFragment>
    {


        @Override
        public HomeFragment build() {
            HomeFragment_ fragment_ = new HomeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}

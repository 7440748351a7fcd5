/*
 * Subclass of OrderFormExportRebatesFragment that supplies its view binding and background
 * dispatch. onCreate registers this object with its own OnViewChangedNotifier. onCreateView
 * inflates the rebate-details layout when the parent returns no view. onViewCreated then fires the
 * notifier, so onViewChanged looks up each widget field by id and calls onAfterViews.
 * onBackgrounds runs the parent's version through BackgroundExecutor, onDestroyView drops the root
 * view and every widget field bound in onViewChanged, and builder() produces instances carrying
 * the builder's arguments.
 */
package com.selretix.app.client.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderFormExportRebatesFragment_
        extends OrderFormExportRebatesFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Owned by this instance; it only reaches listeners registered while it was the current static
     * notifier, which is during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view from onCreateView; it is null before creation and after onDestroyView, and
     * internalFindViewById returns null while it is.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is made current so that init_ registers the listener on it; the
        // notifier that was current before is restored at the end of onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The listener is registered before super.onCreate runs, so it is already in place when
        // onViewCreated later notifies.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked, so a widget of the wrong type only fails at the explicit
        // cast in onViewChanged.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent gets the first chance to supply a view; the layout below is inflated only
        // when it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_order_form_export_rebates_details, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The parent runs first, then the fields are cleared so that the fragment does not keep
        // the old view hierarchy until the next onCreateView.
        super.onDestroyView();
        contentView_ = null;
        mNestedScrollView = null;
        mProgressBar = null;
        orderExport_impExpDate = null;
        orderExport_tsMustActualAmount = null;
        orderExport_tsPaymentAmount = null;
        orderExport_tsFormalitiesCharges = null;
        orderExport_tsCustomRebateAmount = null;
        orderExport_tsRebateDeadline = null;
        orderExport_tsRebateReceiveDate = null;
        orderExport_tsRebateReceiveCreatorName = null;
        orderExport_tsActualDate = null;
        orderExport_tsActualAmount = null;
        orderExport_tsRemark = null;
        time_line_recycler = null;
        attachments_recycler = null;
        tv_no_attachments = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated and calls onViewChanged(this) through the listener
        // registered in onCreate, which is the step that fills the widget fields.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the inflated layout, so the field would
        // stay null.
        mNestedScrollView = (NestedScrollView) hasViews.internalFindViewById(R.id.nestedScrollView);
        mProgressBar = (CircleProgressBar) hasViews.internalFindViewById(R.id.progressbar);
        orderExport_impExpDate = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_impExpDate);
        orderExport_tsMustActualAmount = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_tsMustActualAmount);
        orderExport_tsPaymentAmount = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_tsPaymentAmount);
        orderExport_tsFormalitiesCharges = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_tsFormalitiesCharges);
        orderExport_tsCustomRebateAmount = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_tsCustomRebateAmount);
        orderExport_tsRebateDeadline = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_tsRebateDeadline);
        orderExport_tsRebateReceiveDate = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_tsRebateReceiveDate);
        orderExport_tsRebateReceiveCreatorName = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_tsRebateReceiveCreatorName);
        orderExport_tsActualDate = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_tsActualDate);
        orderExport_tsActualAmount = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_tsActualAmount);
        orderExport_tsRemark = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_tsRemark);
        time_line_recycler = (RecyclerView) hasViews.internalFindViewById(R.id.time_line_recycler);
        attachments_recycler = (RecyclerView) hasViews.internalFindViewById(R.id.attachments_recycler);
        tv_no_attachments = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_attachments);
        // onAfterViews is called only after all sixteen fields are assigned, so it may use any of
        // them.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // The parent's work is queued on the executor and this call returns at once, so the work
        // runs off the caller's thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            public void execute() {
                try {
                    // The qualified super call reaches the parent's implementation; a plain
                    // onBackgrounds() here would re-enter this override and keep queuing tasks.
                    OrderFormExportRebatesFragment_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Any throwable is passed to the default uncaught-exception handler for the
                    // executor thread rather than being dropped.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Builder whose build() creates this subclass, so the result has the view binding above.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, OrderFormExportRebatesFragment> {

        @Override
        public OrderFormExportRebatesFragment build() {
            OrderFormExportRebatesFragment_ fragment_ = new OrderFormExportRebatesFragment_();
            // args is the Bundle that the inherited FragmentBuilder collects.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}

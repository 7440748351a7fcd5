/*
 * Subclass of OrderFormCreditInformationFragment that binds its view fields and then starts its
 * setup. onCreate registers this fragment with its own OnViewChangedNotifier and onCreateView
 * keeps the root view. onViewCreated then fires the notifier, and onViewChanged looks up each
 * field by id through internalFindViewById before running onAfterViews. onDestroyView drops the
 * root and every bound field. The class also runs the parent's onBackgrounds through
 * BackgroundExecutor and offers FragmentBuilder_ for building instances with arguments.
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

public final class OrderFormCreditInformationFragment_
    extends OrderFormCreditInformationFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; it holds only this fragment as listener, so firing it in
     * onViewCreated binds this fragment's views and no other's.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view of the layout; non-null only between onCreateView and onDestroyView, and the
     * source for every id lookup.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped in so that registration inside init_ lands on this
        // instance's notifier. It must happen before init_ and be restored afterwards, or other
        // components would register on the wrong notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, so a lookup outside that window
        // assigns null to the field.
        if (contentView_ == null) {
            return null;
        }
        return ((T)(contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the fragment's layout when the parent supplied no view.
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_order_form_credit_information_details, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing these references lets the destroyed hierarchy be collected while the fragment
        // instance itself stays alive, for example on the back stack.
        super.onDestroyView();
        contentView_ = null;
        sexport_zxCompanyName = null;
        export_zxContactor = null;
        export_zxContactWay = null;
        export_zxEmail = null;
        export_zxAddress = null;
        export_zxRemark = null;
        mNestedScrollView = null;
        mProgressBar = null;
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
        // Triggers onViewChanged only after super.onViewCreated, when contentView_ is already set,
        // so all lookups can succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OrderFormCreditInformationFragment_.FragmentBuilder_ builder() {
        return new OrderFormCreditInformationFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        sexport_zxCompanyName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sexport_zxCompanyName));
        export_zxContactor = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_export_zxContactor));
        export_zxContactWay = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_export_zxContactWay));
        export_zxEmail = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_export_zxEmail));
        export_zxAddress = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_export_zxAddress));
        export_zxRemark = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_export_zxRemark));
        mNestedScrollView = ((NestedScrollView) hasViews.internalFindViewById(R.id.nestedScrollView));
        mProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.progressbar));
        time_line_recycler = ((RecyclerView) hasViews.internalFindViewById(R.id.time_line_recycler));
        attachments_recycler = ((RecyclerView) hasViews.internalFindViewById(R.id.attachments_recycler));
        tv_no_attachments = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_attachments));
        // Called last so that onAfterViews sees every field already bound.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // Moves the parent's onBackgrounds off the calling thread. Any Throwable is handed to the
        // default uncaught-exception handler rather than being lost inside the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    OrderFormCreditInformationFragment_.super.onBackgrounds();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<OrderFormCreditInformationFragment_.FragmentBuilder_, OrderFormCreditInformationFragment>
    {


        @Override
        public OrderFormCreditInformationFragment build() {
            // The args Bundle filled through the FragmentBuilder methods becomes the fragment's
            // arguments, so onAfterViews can read the order objects from it.
            OrderFormCreditInformationFragment_ fragment_ = new OrderFormCreditInformationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}

/*
 * Subclasses the order-form insurance details fragment to supply its view lifecycle: it inflates a
 * fixed details layout when the parent returns no view, binds every view field once the view
 * exists, and runs the parent's background work off the calling thread. onCreate registers this
 * instance with its own notifier, onViewCreated fires that notifier, and onViewChanged then looks
 * up each field by id through internalFindViewById before calling onAfterViews. onDestroyView
 * clears the root view and every bound field. A nested builder creates instances carrying an
 * argument bundle.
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

public final class OrderFormSinosureInsureFragment_
    extends OrderFormSinosureInsureFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; only listeners registered while it is the current static
     * notifier are told about the view in onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view from onCreateView; null before creation and after onDestroyView, so
     * internalFindViewById returns null in those windows.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration happens before the parent's onCreate, so the listener is already in place
        // whatever the parent does during creation.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null instead of throwing when no view exists; the unchecked cast means a
        // mismatched type only fails where the result is assigned.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent gets first choice of the root view; only a null result falls back to
        // inflating the details layout.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_order_form_sinosure_insure_details, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the old view hierarchy be collected while the fragment
        // object lives on; onViewChanged reassigns all of them when a new view is created.
        contentView_ = null;
        mNestedScrollView = null;
        mProgressBar = null;
        sinosurePolicy_policyNo = null;
        sinosurePolicy_employeeName = null;
        sinosurePolicy_buyerEngName = null;
        sinosurePolicy_buyerEngAddr = null;
        sinosurePolicy_buyerNo = null;
        sinosurePolicy_corpBuyerNo = null;
        sinosurePolicy_buyerCountryCode = null;
        sinosurePolicy_bankNo = null;
        sinosurePolicy_bankChnName = null;
        sinosurePolicy_bankAddr = null;
        sinosurePolicy_lcNo = null;
        sinosurePolicy_invoiceNo = null;
        sinosurePolicy_goodsName = null;
        sinosurePolicy_insureSum = null;
        sinosurePolicy_premiumSettle = null;
        sinosurePolicy_premiumRateSettle = null;
        sinosurePolicy_moneyId = null;
        sinosurePolicy_payTerm = null;
        sinosurePolicy_feePayModeCn = null;
        sinosurePolicy_payMode = null;
        sinosurePolicy_trafficCodeCn = null;
        sinosurePolicy_transportDate = null;
        sinosurePolicy_customsBillNo = null;
        sinosurePolicy_contractNo = null;
        sinosurePolicy_payerName = null;
        time_line_recycler = null;
        attachments_recycler = null;
        tv_no_attachments = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after the parent's onViewCreated, when contentView_ is already set, so every
        // lookup in onViewChanged can succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is a findViewById on the root view: an id absent from the layout leaves that
        // field null, while a view of another type throws ClassCastException here.
        mNestedScrollView = ((NestedScrollView) hasViews.internalFindViewById(R.id.nestedScrollView));
        mProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.progressbar));
        sinosurePolicy_policyNo = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_policyNo));
        sinosurePolicy_employeeName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_employeeName));
        sinosurePolicy_buyerEngName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_buyerEngName));
        sinosurePolicy_buyerEngAddr = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_buyerEngAddr));
        sinosurePolicy_buyerNo = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_buyerNo));
        sinosurePolicy_corpBuyerNo = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_corpBuyerNo));
        sinosurePolicy_buyerCountryCode = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_buyerCountryCode));
        sinosurePolicy_bankNo = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_bankNo));
        sinosurePolicy_bankChnName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_bankChnName));
        sinosurePolicy_bankAddr = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_bankAddr));
        sinosurePolicy_lcNo = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_lcNo));
        sinosurePolicy_invoiceNo = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_invoiceNo));
        sinosurePolicy_goodsName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_goodsName));
        sinosurePolicy_insureSum = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_insureSum));
        sinosurePolicy_premiumSettle = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_premiumSettle));
        sinosurePolicy_premiumRateSettle = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_premiumRateSettle));
        sinosurePolicy_moneyId = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_moneyId));
        sinosurePolicy_payTerm = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_payTerm));
        sinosurePolicy_feePayModeCn = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_feePayModeCn));
        sinosurePolicy_payMode = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_payMode));
        sinosurePolicy_trafficCodeCn = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_trafficCodeCn));
        sinosurePolicy_transportDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_transportDate));
        sinosurePolicy_customsBillNo = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_customsBillNo));
        sinosurePolicy_contractNo = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_contractNo));
        sinosurePolicy_payerName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_sinosurePolicy_payerName));
        time_line_recycler = ((RecyclerView) hasViews.internalFindViewById(R.id.time_line_recycler));
        attachments_recycler = ((RecyclerView) hasViews.internalFindViewById(R.id.attachments_recycler));
        tv_no_attachments = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_attachments));
        // Runs only after every field above is assigned, so onAfterViews may use all of them.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // Returns immediately; the parent's background work is queued on the executor and runs on
        // its thread, not the caller's.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    // The qualified super call is needed: an unqualified onBackgrounds() would hit
                    // this override again and keep scheduling new tasks.
                    OrderFormSinosureInsureFragment_.super.onBackgrounds();
                } catch (final Throwable e) {
                    // Passes any throwable, errors included, to the process-wide default handler
                    // rather than letting the executor absorb it.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Builder whose build() returns the subclass above, so callers get the bound, lifecycle-aware
     * fragment even though the declared type is the parent.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, OrderFormSinosureInsureFragment>
    {


        @Override
        public OrderFormSinosureInsureFragment build() {
            OrderFormSinosureInsureFragment_ fragment_ = new OrderFormSinosureInsureFragment_();
            // args is the bundle collected by the builder; setting it as the fragment's arguments
            // keeps it available when the system re-creates the fragment.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}

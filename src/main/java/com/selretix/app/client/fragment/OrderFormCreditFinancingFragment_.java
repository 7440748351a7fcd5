/*
 * Binds this fragment's views and drives its setup through the lifecycle. onCreate registers the
 * instance with its own OnViewChangedNotifier. onCreateView keeps the parent's view or inflates
 * the layout. onViewCreated fires that notifier, so onViewChanged looks up each view by id and
 * then calls onAfterViews. onDestroyView drops the root and all bound fields. FragmentBuilder_ and
 * newInstance both create this subclass with the given arguments.
 */
package com.selretix.app.client.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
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

public final class OrderFormCreditFinancingFragment_
    extends OrderFormCreditFinancingFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * internalFindViewById searches only inside this root. It is null before onCreateView and
     * after onDestroyView, and lookups then return null.
     */
    private View contentView_;
    /**
     * Each fragment has its own notifier, so notifyViewChanged in onViewCreated reaches only
     * listeners registered during this fragment's onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier the current one, so the static register
        // call inside init_ adds this fragment to it. The previous notifier is restored
        // afterwards, so registrations made elsewhere go back to their own notifier. Calling init_
        // outside this bracket would register with the wrong notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The unchecked cast means a view of the wrong type only fails when the caller's assignment
     * casts it.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    /**
     * A view supplied by the parent class wins. Otherwise the layout is inflated with attachToRoot
     * false, because the fragment manager attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_order_form_credit_financing_details, container, false);
        }
        return contentView_;
    }

    /**
     * The parent's teardown runs first; after that, every bound field is null. Any callback that
     * runs after this point and touches those fields sees null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mNestedScrollView = null;
        mProgressBar = null;
        order_accountName = null;
        order_accountCode = null;
        orderExport_currency1 = null;
        orderExport_amount1 = null;
        order_accountName1 = null;
        order_accountCode1 = null;
        orderExport_sxPaymentType = null;
        orderExport_sxSinosureCurrency = null;
        orderExport_sxSinosureAmount = null;
        orderExport_sxShipmentDate = null;
        orderExport_sxFinacingDays = null;
        orderExport_sxFinancionCreditLimit = null;
        financeLoanAmount = null;
        orderExport_sxReservationRate = null;
        orderExport_sxFinancingProportion = null;
        orderExport_sxReservationInterest = null;
        orderExport_sxSinosureCostRate = null;
        orderExport_sxSinosureTtCost = null;
        orderExport_sxSinosureCost = null;
        orderExport_sxPaymentDate = null;
        orderExport_sxEndDate = null;
        orderExport_sxActualFkDate = null;
        orderExport_sxShipmentDate1 = null;
        orderExport_sxFinancionCreditLimit1 = null;
        orderExport_sxActualInterest = null;
        orderExport_sxActualPaymentAmount = null;
        orderExport_sxSinosureTtCost1 = null;
        orderExport_sxUnPaymentAmount = null;
        orderExport_sxDifferenceAmount = null;
        orderExport_sxPayeeName = null;
        orderExport_sxFinanceAmount = null;
        check_PayeeName = null;
        time_line_recycler = null;
        attachments_recycler = null;
        tv_no_attachments = null;
    }

    /**
     * Registers with whichever notifier is current, which is only this fragment's own while
     * onCreate has it installed.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * By this point onCreateView has set contentView_, so the lookups in onViewChanged find the
     * views synchronously.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Starts a FragmentBuilder_ whose build returns this subclass with the collected arguments.
     */
    public static OrderFormCreditFinancingFragment_.FragmentBuilder_ builder() {
        return new OrderFormCreditFinancingFragment_.FragmentBuilder_();
    }

    /**
     * Every field is assigned before onAfterViews is called, because onAfterViews writes to them
     * without null checks.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        mNestedScrollView = ((NestedScrollView) hasViews.internalFindViewById(R.id.nestedScrollView));
        mProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.progressbar));
        order_accountName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_order_accountName));
        order_accountCode = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_order_accountCode));
        orderExport_currency1 = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_currency1));
        orderExport_amount1 = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_amount1));
        order_accountName1 = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_order_accountName1));
        order_accountCode1 = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_order_accountCode1));
        orderExport_sxPaymentType = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxPaymentType));
        orderExport_sxSinosureCurrency = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxSinosureCurrency));
        orderExport_sxSinosureAmount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxSinosureAmount));
        orderExport_sxShipmentDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxShipmentDate));
        orderExport_sxFinacingDays = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxFinacingDays));
        orderExport_sxFinancionCreditLimit = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxFinancionCreditLimit));
        financeLoanAmount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_financeLoanAmount));
        orderExport_sxReservationRate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxReservationRate));
        orderExport_sxFinancingProportion = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxFinancingProportion));
        orderExport_sxReservationInterest = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxReservationInterest));
        orderExport_sxSinosureCostRate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxSinosureCostRate));
        orderExport_sxSinosureTtCost = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxSinosureTtCost));
        orderExport_sxSinosureCost = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxSinosureCost));
        orderExport_sxPaymentDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxPaymentDate));
        orderExport_sxEndDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxEndDate));
        orderExport_sxActualFkDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxActualFkDate));
        orderExport_sxShipmentDate1 = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxShipmentDate1));
        orderExport_sxFinancionCreditLimit1 = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxFinancionCreditLimit1));
        orderExport_sxActualInterest = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxActualInterest));
        orderExport_sxActualPaymentAmount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxActualPaymentAmount));
        orderExport_sxSinosureTtCost1 = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxSinosureTtCost1));
        orderExport_sxUnPaymentAmount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxUnPaymentAmount));
        orderExport_sxDifferenceAmount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxDifferenceAmount));
        orderExport_sxPayeeName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxPayeeName));
        orderExport_sxFinanceAmount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sxFinanceAmount));
        check_PayeeName = ((AppCompatButton) hasViews.internalFindViewById(R.id.btn_check_PayeeName));
        time_line_recycler = ((RecyclerView) hasViews.internalFindViewById(R.id.time_line_recycler));
        attachments_recycler = ((RecyclerView) hasViews.internalFindViewById(R.id.attachments_recycler));
        tv_no_attachments = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_attachments));
        onAfterViews();
    }

    /**
     * Queues the parent's onBackgrounds on BackgroundExecutor, so it runs off the calling thread.
     * A Throwable it raises goes to the default uncaught-exception handler instead of being lost
     * inside the task.
     */
    @Override
    public void onBackgrounds() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    OrderFormCreditFinancingFragment_.super.onBackgrounds();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * build sets the builder's accumulated args bundle on a new subclass instance, which has the
     * same effect as newInstance(args).
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<OrderFormCreditFinancingFragment_.FragmentBuilder_, OrderFormCreditFinancingFragment>
    {


        @Override
        public OrderFormCreditFinancingFragment build() {
            OrderFormCreditFinancingFragment_ fragment_ = new OrderFormCreditFinancingFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}

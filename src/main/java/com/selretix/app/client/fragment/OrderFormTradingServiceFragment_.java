/*
 * Subclass that binds the parent fragment's view fields and drives its setup through the fragment
 * lifecycle. onCreate registers this object with its own OnViewChangedNotifier, and onCreateView
 * keeps the root view in contentView_. onViewCreated then fires the notifier, so onViewChanged
 * looks up every field by id and calls onAfterViews. onDestroyView clears the root and all bound
 * fields, and the nested FragmentBuilder_ creates an instance with collected arguments.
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
import android.widget.LinearLayout;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderFormTradingServiceFragment_ extends OrderFormTradingServiceFragment implements HasViews, OnViewChangedListener {

	/**
	 * Root view of the current view lifecycle. internalFindViewById searches only within it and
	 * returns null while it is unset, that is, before onCreateView or after onDestroyView.
	 */
	private View contentView_;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The static registration in init_ goes to whichever notifier is current, so this one is
		// swapped in first. The previous one is restored after super.onCreate, which keeps this
		// fragment registered only with onViewChangedNotifier_.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return (contentView_== null? null: ((T) contentView_.findViewById(id)));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Falls back to inflating the layout named in @EFragment when the inherited onCreateView
		// returns null. It uses attachToRoot false because the fragment manager adds the view to
		// the container itself.
		contentView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (contentView_ == null) {
			contentView_ = inflater.inflate(R.layout.fragment_order_form_trading_service_details, container, false);
		}
		return contentView_;
	}

	@Override
	public void onDestroyView() {
		// Dropping the references lets the old view tree be released while the fragment instance
		// lives on, for example on the back stack; the next onViewChanged binds fresh ones.
		super.onDestroyView();
		contentView_ = null;
		mNestedScrollView = null;
		mProgressBar = null;
		orderExport_businessCompanyName = null;
		orderExport_ckCustomsClearanceNo = null;
		orderExport_salesOrder = null;
		orderExport_modeOfTrade = null;
		orderExport_exportPortCn = null;
		orderExport_payment1Desc = null;
		orderExport_payment2Desc = null;
		orderExport_impExpDate = null;
		orderDelivery_declareDate = null;
		orderExport_currency = null;
		orderExport_amount = null;
		ll_goods_information = null;
		tv_no_goods_information = null;
		ll_btns = null;
		btn_pre_commbine = null;
		btn_back_commbine = null;
		detailList_hsCode = null;
		detailList_nameCn = null;
		detailList_quantity = null;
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
		// Notifies only after super.onViewCreated, by which point contentView_ is already set from
		// onCreateView, so the lookups in onViewChanged can find the views.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	public static OrderFormTradingServiceFragment_.FragmentBuilder_ builder() {
		return new OrderFormTradingServiceFragment_.FragmentBuilder_();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Each lookup is cast to the declared field type, and an id absent from the layout leaves
		// that field null. onAfterViews runs last, only after every field is assigned.
		mNestedScrollView = ((NestedScrollView) hasViews.internalFindViewById(R.id.nestedScrollView));
		mProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.progressbar));
		orderExport_businessCompanyName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_businessCompanyName));
		orderExport_ckCustomsClearanceNo = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_ckCustomsClearanceNo));
		orderExport_salesOrder = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_salesOrder));
		orderExport_modeOfTrade = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_modeOfTrade));
		orderExport_exportPortCn = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_exportPortCn));
		orderExport_payment1Desc = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_payment1Desc));
		orderExport_payment2Desc = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_payment2Desc));
		orderExport_impExpDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_impExpDate));
		orderDelivery_declareDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderDelivery_declareDate));
		orderExport_currency = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_currency));
		orderExport_amount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_amount));
		ll_goods_information = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_detailList));
		tv_no_goods_information = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_goods_information));
		ll_btns = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_btns));
		btn_pre_commbine = ((AppCompatButton) hasViews.internalFindViewById(R.id.btn_pre_commbine));
		btn_back_commbine = ((AppCompatButton) hasViews.internalFindViewById(R.id.btn_back_commbine));
		detailList_hsCode = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_detailList_hsCode));
		detailList_nameCn = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_detailList_nameCn));
		detailList_quantity = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_detailList_quantity));
		time_line_recycler = ((RecyclerView) hasViews.internalFindViewById(R.id.time_line_recycler));
		attachments_recycler = ((RecyclerView) hasViews.internalFindViewById(R.id.attachments_recycler));
		tv_no_attachments = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_attachments));
		onAfterViews();
	}

	@Override
	public void onBackgrounds() {
		// Moves the inherited onBackgrounds off the calling thread onto BackgroundExecutor.
		// Anything it throws is handed to the default uncaught-exception handler instead of ending
		// silently on the worker thread.
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
			@Override
			public void execute() {
				try {
					OrderFormTradingServiceFragment_.super.onBackgrounds();
				} catch (Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
				}
			}
		});
	}

	public static class FragmentBuilder_ extends FragmentBuilder<OrderFormTradingServiceFragment_.FragmentBuilder_, OrderFormTradingServiceFragment> {


		@Override
		public OrderFormTradingServiceFragment build() {
			OrderFormTradingServiceFragment_ fragment_ = new OrderFormTradingServiceFragment_();
			fragment_.setArguments(args);
			return fragment_;
		}
	}
}

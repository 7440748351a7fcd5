/*
 * Shows one payment application's details, loaded by the id of the record passed in the launching
 * intent, and then its split orders. onAfterViews sets up the toolbar and the download dialog,
 * then initData hides the content and sends the detail request. The shared listener fills the
 * detail views and then chains the split-order request. When that second response arrives, it
 * fills the split card and shows the content again. Tapping the attachment name either opens an
 * image viewer or downloads the file. The download callbacks open the file using the fileType
 * saved in a field, because the listener has no other way to know the type.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.ApplyPayment;
import com.selretix.app.client.model.ApplyPaymentWaterSplit;
import com.selretix.app.client.utils.FileUtils;
import com.selretix.app.client.utils.IntentUtil;
import com.selretix.app.client.utils.SDUtil;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.client.utils.StringUtil;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_apply_payment_details)
public class ApplyPaymentDetailsActivity extends MySupportActivity {

	@ViewById(R.id.toolbar)
	Toolbar mToolbar;

	@ViewById(R.id.tv_title)
	AppCompatTextView tv_title;

	@ViewById(R.id.tv_applypayment_code)
	AppCompatTextView tv_applypayment_code;

	@ViewById(R.id.tv_applypayment_statusName)
	AppCompatTextView tv_applypayment_statusName;

	@ViewById(R.id.tv_applypayment_accountName)
	AppCompatTextView tv_applypayment_accountName;

	@ViewById(R.id.tv_applypayment_costName)
	AppCompatTextView tv_applypayment_costName;

	@ViewById(R.id.tv_applypayment_costName1)
	AppCompatTextView tv_applypayment_costName1;

	@ViewById(R.id.tv_applypayment_companyName)
	AppCompatTextView tv_applypayment_companyName;

	@ViewById(R.id.tv_applypayment_bank)
	AppCompatTextView tv_applypayment_bank;

	@ViewById(R.id.tv_applypayment_bankAccount)
	AppCompatTextView tv_applypayment_bankAccount;

	@ViewById(R.id.tv_applypayment_currency)
	AppCompatTextView tv_applypayment_currency;

	@ViewById(R.id.tv_applypayment_remittanceFee)
	AppCompatTextView tv_applypayment_remittanceFee;

	@ViewById(R.id.tv_applypayment_applyPaymentAmount)
	AppCompatTextView tv_applypayment_applyPaymentAmount;

	@ViewById(R.id.tv_applypayment_payMethodName)
	AppCompatTextView tv_applypayment_payMethodName;

	@ViewById(R.id.tv_applypayment_remark)
	AppCompatTextView tv_applypayment_remark;

	@ViewById(R.id.tv_fileName)
	AppCompatTextView tv_fileName;

	@ViewById(R.id.tv_no_file)
	AppCompatTextView tv_no_file;

	/**
	 * Content container; it stays hidden behind mProgressbar until the split-order response or a
	 * failure calls hideProgressbar.
	 */
	@ViewById(R.id.ll)
	LinearLayout mLinearLayout;

	@ViewById(R.id.ll_water_split)
	LinearLayout ll_water_split;

	@ViewById(R.id.tv_no_water_slip_information)
	AppCompatTextView tv_no_water_slip_information;

	@ViewById(R.id.btn_check_water_split_information)
	AppCompatButton btn_check_water_split_information;

	@ViewById(R.id.tv_split_orderCode)
	AppCompatTextView tv_split_orderCode;

	@ViewById(R.id.tv_split_zpAmount)
	AppCompatTextView tv_split_zpAmount;

	@ViewById(R.id.tv_split_slipedAmount)
	AppCompatTextView tv_split_slipedAmount;

	@ViewById(R.id.tv_split_NoslipedAmount)
	AppCompatTextView tv_split_NoslipedAmount;

	@ViewById(R.id.tv_split_actualAmount)
	AppCompatTextView tv_split_actualAmount;

	@ViewById(R.id.tv_split_costName)
	AppCompatTextView tv_split_costName;

	@ViewById(R.id.progressbar)
	CircleProgressBar mProgressbar;

	private Context mContext;
	/**
	 * Record received from the previous screen; only its id is read, to build both request URLs.
	 */
	private ApplyPayment entity;
	/**
	 * Full detail record parsed from the first response; it replaces nothing in entity.
	 */
	private ApplyPayment applyPayment;
	private KProgressHUD hud;
	/**
	 * Extension of the file being downloaded, stored by downloadFile so downloadListener.onFinish
	 * can pass it to openFile.
	 */
	private String fileType;
	/**
	 * Server-side attachment name, used for the download URL, for the extension check, and as the
	 * local file name; customFileName is only the text shown to the user.
	 */
	private String fileName;
	/**
	 * Business type kept from the detail response and reused by the split card and by every dialog
	 * row.
	 */
	private String costName;
	private String customFileName;

	/**
	 * The progress dialog is built before initData so it exists before any attachment tap can
	 * start a download; its max of 100 matches the percentage the download listener reports.
	 */
	@Override
	public void onAfterViews() {
		mContext = this;
		initToolbar();
		// 下载进度框
		hud = KProgressHUD.create(mContext)
				.setStyle(KProgressHUD.Style.BAR_DETERMINATE)
				.setLabel("正在下载...").setMaxProgress(100);
		initData();
	}

	private void initToolbar() {
		mToolbar.setTitle("");
		setSupportActionBar(mToolbar);
		tv_title.setText(R.string.title_activity_ApplyPaymentDetailsActivity);
	}

	/**
	 * showProgressbar runs before the request so the empty detail layout is never visible while
	 * loading.
	 */
	private void initData() {
		showProgressbar();
		entity = (ApplyPayment) getIntent().getSerializableExtra(AppCommon.ROWS_ENTITY);
		onBackgrounds();
	}

	/**
	 * GET that expects a JSON object, tagged REQUEST_WHAT_ZERO so the shared listener can tell it
	 * apart from the split-order request. The login name header is added to both requests.
	 */
	@Override
	public void onBackgrounds() {
		String url = MyAPI.getBaseUrl()
				+ "/api/Funds/PaymentApply/ApplyDisplay?id=" + entity.getId();
		LogUtils.i("提款申请详情列表" + url);
		Request request = NoHttp.createJsonObjectRequest(url,
				RequestMethod.GET);
		request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
		HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
	}

	/**
	 * GET that expects a JSON array, tagged REQUEST_WHAT_ONE. It is sent only from the detail
	 * success branch, so costName is already set when the split rows are rendered.
	 */
	private void FindSlipOrder() {
		String url = MyAPI.getBaseUrl()
				+ "/api/Funds/PaymentApply/FindSlipOrder?applyId="
				+ entity.getId();
		LogUtils.i("提款申请水单拆分" + url);
		Request request = NoHttp.createJsonArrayRequest(url,
				RequestMethod.GET);
		request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
		HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ONE, request, listener);
	}

	/**
	 * One listener serves both requests and branches on the what code; onStart and onFinish do
	 * nothing.
	 */
	private OnResponseListener listener = new OnResponseListener() {
		@Override
		public void onFinish(int what) {
		}

		@Override
		public void onStart(int what) {
		}

		@Override
		public void onSucceed(int what, Response response) {
			// Any what other than REQUEST_WHAT_ZERO is handled as the split-order response.
			if (what == AppCommon.REQUEST_WHAT_ZERO) {
				LogUtils.i("提款申请详情列表-RESPONSE:" + response.responseCode());
				applyPayment = JSON.parseObject(response.get().toString(),
						ApplyPayment.class);

				// 流水号
				tv_applypayment_code.setText(applyPayment.getCode());
				// 审批结果
				tv_applypayment_statusName.setText(applyPayment
						.getStatusName());
				// 账号名称
				tv_applypayment_accountName.setText(applyPayment
						.getAccountName());
				// 提款方式
				tv_applypayment_costName.setText(StringUtil.modeOfpaytype(applyPayment.getPaymentType()));
				// 业务类型（项目名称）
				tv_applypayment_costName1.setText(applyPayment.getCostName());
				// 公司名称（客户）
				tv_applypayment_companyName.setText(applyPayment
						.getCompanyName());
				// 开户行
				tv_applypayment_bank.setText(applyPayment.getBank());
				// 银行账号
				tv_applypayment_bankAccount.setText(applyPayment
						.getBankAccount());
				// 申请币种
				tv_applypayment_currency.setText(applyPayment.getCurrency());
				// 手续费
				tv_applypayment_remittanceFee.setText(applyPayment
						.getRemittanceFee());
				// 申请金额
				tv_applypayment_applyPaymentAmount
						.setText(StringUtil.numberFormat(applyPayment.getApplyPaymentAmount()));
				// 付款类别
				tv_applypayment_payMethodName.setText(applyPayment
						.getPayMethodName());
				// 申请备注
				tv_applypayment_remark.setText(applyPayment
						.getRemark());
				// 申请附件
				fileName = applyPayment.getFileName();
				LogUtils.i("查看文件" + fileName);
				// An empty or null name means there is no attachment, so the name view is hidden
				// and the placeholder is shown; tv_fileName then cannot be tapped.
				if (fileName == null || TextUtils.isEmpty(fileName)) {
					tv_fileName.setVisibility(View.GONE);
					tv_no_file.setVisibility(View.VISIBLE);
				} else {
					customFileName = applyPayment.getCustomFileName();
					tv_fileName.setText(customFileName);
				}

				// Cached before FindSlipOrder is called, so the later split response can fill its
				// cost-name views.
				costName = applyPayment.getCostName();

				// The progress bar is deliberately left showing here; it is hidden only after this
				// second response arrives.
				FindSlipOrder();
			} else {
				LogUtils.i("水单拆分-RESPONSE:" + response.isSucceed());
				final List<ApplyPaymentWaterSplit> applyPaymentSplit = JSON
						.parseArray(response.get().toString(),
								ApplyPaymentWaterSplit.class);
				// Three cases: an empty list hides the split card; one item fills it; more than
				// one fills it with the first item and also enables a button that lists every
				// item, including the first one again.
				if (applyPaymentSplit.size() == 0) {
					ll_water_split.setVisibility(View.GONE);
					tv_no_water_slip_information.setVisibility(View.VISIBLE);
				} else if (applyPaymentSplit.size() == 1) {
					ApplyPaymentWaterSplit split = applyPaymentSplit.get(0);
					tv_split_orderCode.setText(split.getOrderCode());
					tv_split_zpAmount.setText(StringUtil.numberDecimal(split
							.getZpAmount()));
					tv_split_slipedAmount.setText(StringUtil
							.numberDecimal(split.getSlipedAmount()));
					// The unsplit amount is derived rather than read: with zpAmount 1000 and
					// slipedAmount 400, the view shows numberDecimal(600).
					tv_split_NoslipedAmount.setText(StringUtil
							.numberDecimal(split.getZpAmount()
									- split.getSlipedAmount()));
					tv_split_actualAmount.setText(StringUtil
							.numberDecimal(split.getAmount()));
					tv_split_costName.setText(costName);
				} else if (applyPaymentSplit.size() > 1) {
					ApplyPaymentWaterSplit split = applyPaymentSplit.get(0);
					tv_split_orderCode.setText(split.getOrderCode());
					tv_split_zpAmount.setText(StringUtil.numberDecimal(split
							.getZpAmount()));
					tv_split_slipedAmount.setText(StringUtil
							.numberDecimal(split.getSlipedAmount()));
					tv_split_NoslipedAmount.setText(StringUtil
							.numberDecimal(split.getZpAmount()
									- split.getSlipedAmount()));
					tv_split_actualAmount.setText(StringUtil
							.numberDecimal(split.getAmount()));
					tv_split_costName.setText(costName);

					btn_check_water_split_information
							.setVisibility(View.VISIBLE);

					// The click handler captures the final parsed list, so the dialog always shows
					// the rows from this response.
					btn_check_water_split_information
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									AlertDialog.Builder builder = new AlertDialog.Builder(
											mContext,
											R.style.MyAlertDialogStyle);

									// The RecyclerView comes from a standalone layout inflated
									// without a parent, because it becomes the dialog's whole
									// content view.
									RecyclerView recyclerView = (RecyclerView) LayoutInflater
											.from(mContext).inflate(
													R.layout.recyclerview, null);
									recyclerView
											.setLayoutManager(new LinearLayoutManager(
													mContext));
									// 添加分隔线
									recyclerView
											.addItemDecoration(new HorizontalDividerItemDecoration.Builder(
													mContext).marginResId(
													R.dimen.divider_25,
													R.dimen.divider_5).build());
									recyclerView
											.setAdapter(new MyWaterSlipAdapter(
													applyPaymentSplit));
									builder.setView(recyclerView);

									builder.setTitle("全部付款拆分信息")
											.setNegativeButton(
													"关闭",
													new DialogInterface.OnClickListener() {
														@Override
														public void onClick(
																DialogInterface dialog,
																int which) {
															dialog.dismiss();
														}
													}).create().show();
								}
							});
				}
				// Reached for every split result, so the content becomes visible once both
				// requests have succeeded.
				hideProgressbar();
			}
		}

		@Override
		public void onFailed(int what, Response response) {
			// Used for either request; it still reveals the content, so after a split failure the
			// detail fields show while the split views keep their layout defaults.
			LogUtils.e("提款申请详情错误:" + response.getException().getMessage());
			hideProgressbar();
		}
	};

	@Click(R.id.tv_fileName)
	void checkFile() {
		// The type is the text after the last dot. "scan.PDF" gives "PDF", which goes to download.
		// A name with no dot gives lastIndexOf -1, so the whole name becomes the type and also
		// ends up in downloadFile.
		final String type = fileName.substring(fileName.lastIndexOf(".") + 1);
		// The name is URI-encoded so spaces or non-ASCII characters survive as a query parameter.
		String url = MyAPI.getFileUrl() + "/core/downloadFile/down?fileName="
				+ Uri.encode(fileName);
		if (type != null) {
			// 图片
			if (type.equalsIgnoreCase("PNG") || type.equalsIgnoreCase("JPG")
					|| type.equalsIgnoreCase("JPEG")
					|| type.equalsIgnoreCase("GIF")
					|| type.equalsIgnoreCase("BMP")) {
				PhotoViewActivity_.intent(ApplyPaymentDetailsActivity.this).extra(AppCommon.REQUEST_API, url)
						.start();
				LogUtils.i("\n查看图片-URL:" + url);
				// 其他格式的文件
			} else {
				downloadFile(url, fileName, type);
			}
		} else {
			Toasty.error(mContext, "文件格式不支持打开").show();
		}
	}

	/**
	 * The local path is the app directory plus the server file name. If a file already exists
	 * there, it is opened immediately and no request is sent, so a name reused on the server would
	 * open the stale local copy.
	 */
	public void downloadFile(String url, String fileName, String fileType) {
		String filepath = SDUtil.getAppPath(mContext) + File.separator
				+ fileName;
		this.fileType = fileType;
		// 检查本地是否存在该文件
		if (!FileUtils.isFileExists(filepath)) {
			// The DownloadRequest saves into the same directory and under the same name that the
			// existence check looks at, which is why a repeat tap finds the file.
			DownloadRequest downloadRequest = new DownloadRequest(url,
					RequestMethod.GET, SDUtil.getAppPath(mContext), fileName,
					true, true);
			// what 区分下载
			HttpCallServer.getInstance().download(AppCommon.REQUEST_WHAT_ZERO, downloadRequest,
					downloadListener);
		} else {
			openFile(fileType, filepath);
		}
	}

	/**
	 * FileUtils turns the path into a Uri, and IntentUtil receives the type along with that Uri,
	 * so the extension decides how the file is launched.
	 */
	private void openFile(String fileType, String filepath) {
		IntentUtil.OpenFile(mContext, fileType,
				FileUtils.file2Uri(mContext, FileUtils.getFileByPath(filepath)));
	}

	/** 文件下载回调 */
	private DownloadListener downloadListener = new DownloadListener() {
		@Override
		public void onStart(int what, boolean isResume, long rangeSize, Headers headers,
				long allCount) {
			LogUtils.w(isResume + ":" + allCount);
			hud.show();
		}

		// 通过progress获取进度
		@Override
		public void onProgress(int what, int progress, long fileCount, long speed) {
			LogUtils.w(progress + ":" + speed + "::" + fileCount);
			// progress is a percentage, matching the hud's max of 100, so it is passed through
			// unchanged.
			hud.setProgress(progress);
		}

		@Override
		public void onFinish(int what, String filePath) {
			// The dialog is dismissed before the file is opened, so it does not sit over the
			// launched app.
			hud.dismiss();
			LogUtils.w(filePath);
			// filePath is the path of the saved file, opened with the type stored by downloadFile.
			openFile(fileType, filePath);
		}

		@Override
		public void onDownloadError(int what, Exception exception) {
			hud.dismiss();
			LogUtils.w(exception.getMessage());
			// Only a toast is shown. A partial file written to the app directory would make the
			// next tap skip the download.
			Toasty.error(mContext, "下载失败.").show();
		}

		@Override
		public void onCancel(int what) {
			hud.dismiss();
			LogUtils.w("onCancel");
		}
	};

	/**
	 * The progress bar and the content container are always toggled together, so exactly one of
	 * them is visible.
	 */
	private void showProgressbar() {
		mProgressbar.setVisibility(View.VISIBLE);
		mLinearLayout.setVisibility(View.GONE);
	}

	private void hideProgressbar() {
		mProgressbar.setVisibility(View.GONE);
		mLinearLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * The toolbar's home arrow behaves like the back key; other items fall through to the default
	 * handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/** 适配器 */
	private class MyWaterSlipAdapter extends
			RecyclerView.Adapter<MyWaterSlipAdapter.ViewHolder> {
		/**
		 * Holds the same list object that was parsed in the split-order branch, and the rows
		 * render it in server order.
		 */
		private List<ApplyPaymentWaterSplit> list;

		public MyWaterSlipAdapter(List<ApplyPaymentWaterSplit> list) {
			this.list = list;
		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater
					.from(parent.getContext())
					.inflate(
							R.layout.item_applypayment_water_split_details,
							parent, false);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			// The label is one-based: position 0 is shown as "付款拆分 (1)". The unsplit amount is
			// computed the same way as on the main card.
			ApplyPaymentWaterSplit split = list.get(position);
			holder.tv_count.setText("付款拆分 (" + (position + 1) + ")");
			holder.tv_split_actualAmount.setText(StringUtil.numberDecimal(split
					.getAmount()));
			holder.tv_split_orderCode.setText(split.getOrderCode());
			holder.tv_split_zpAmount.setText(StringUtil.numberDecimal(split
					.getZpAmount()));
			holder.tv_split_slipedAmount.setText(StringUtil
					.numberDecimal(split.getSlipedAmount()));

			// Every row shows the application's single costName, because the split items are not
			// given a cost name of their own here.
			holder.tv_split_costName.setText(costName);
			holder.tv_split_NoslipedAmount.setText(StringUtil
					.numberDecimal(split.getZpAmount() - split.getSlipedAmount()));
		}

		/**
		 * Looks up each row's views once, when the holder is created, so binding only sets text.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public AppCompatTextView tv_count, tv_split_orderCode,
					tv_split_zpAmount, tv_split_slipedAmount,
					tv_split_actualAmount, tv_split_costName,
					tv_split_NoslipedAmount;

			public ViewHolder(View view) {

				super(view);
				tv_count = view.findViewById(R.id.tv_count);
				tv_split_orderCode = view
						.findViewById(R.id.tv_split_orderCode);
				tv_split_zpAmount = view
						.findViewById(R.id.tv_split_zpAmount);
				tv_split_slipedAmount = view
						.findViewById(R.id.tv_split_slipedAmount);
				tv_split_actualAmount = view
						.findViewById(R.id.tv_split_actualAmount);
				tv_split_costName = view
						.findViewById(R.id.tv_split_costName);
				tv_split_NoslipedAmount = view
						.findViewById(R.id.tv_split_NoslipedAmount);

				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

					}
				});
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

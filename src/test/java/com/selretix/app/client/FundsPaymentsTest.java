/*
 * Drives the fund list, fund search, fund entry details, payment application list, payment search,
 * add form and details screens under Robolectric, and checks what each shows for the data served
 * to these tests. Each screen is built from the intent the screen before it started, so a test
 * walks the same path a user would: list, then search or details, with results flowing back into
 * the list that is still open. Static helpers lay out RecyclerViews, read TextViews, run the main
 * looper past the screens' delayed refresh, and work the date picker and popup lists. Tests reach
 * the screens through startFunds, startPayments, startAdd and openDetails.
 */
package com.selretix.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.selretix.app.client.activity.AccountFundDetailsActivity_;
import com.selretix.app.client.activity.ApplyPaymentActivity_;
import com.selretix.app.client.activity.ApplyPaymentAddActivity_;
import com.selretix.app.client.activity.ApplyPaymentDetailsActivity_;
import com.selretix.app.client.activity.ApplyPaymentSearchActivity_;
import com.selretix.app.client.activity.FundListActivity_;
import com.selretix.app.client.activity.FundSearchActivity_;
import com.selretix.app.client.activity.PhotoViewActivity_;
import com.selretix.app.client.adapter.TableLayoutAdapter;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.utils.SDUtil;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.server.BackendServer;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Funds, payment applications and their attachments. */
public class FundsPaymentsTest extends AppTestBase {

    /** Lays the list out and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        // Measuring with exact 1000 by 4000 pixel bounds and then calling layout makes the
        // RecyclerView bind view holders. Only rows that fit in the 4000-pixel height get holders,
        // so a position past them yields null and reading itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts whatever view has the id to TextView. A view of another type throws
     * ClassCastException, and an id absent from the tree throws NullPointerException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the window's decor view, so ids anywhere in the window are found, toolbar
     * included, not just those in the content view.
     */
    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Runs the screens' delayed auto-refresh, then waits for the list to hold count rows. */
    static void waitRows(RecyclerView list, int count) throws Exception {
        // Moves the main looper's clock 400 ms ahead so work the screen posted with a delay runs.
        // It then polls through the inherited waitFor until the adapter reports exactly count
        // items, so both fewer and more rows keep it waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor(() -> list.getAdapter().getItemCount() == count);
    }

    /** Home's total opens the fund list with general, financing and total. */
    static FundListActivity_ startFunds() {
        // The array holds general, financing and total in that order. setup() runs create, start
        // and resume, so the screen has its views when this returns.
        Intent intent = new Intent().putExtra(AppCommon.ACCOUNT_FUND_BALANCE, new double[]{125000.5, 30000, 155000.5});
        return Robolectric.buildActivity(FundListActivity_.class, intent).setup().get();
    }

    static RecyclerView tab(FundListActivity_ screen, int position) {
        // Goes from the pager's TableLayoutAdapter to the fragment at the position and then into
        // that fragment's view. If the fragment has no view yet, getView is null and the lookup
        // throws.
        ViewPager pager = screen.findViewById(R.id.viewpager);
        return ((TableLayoutAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void fundOverviewShowsRingAndBothAccounts() throws Exception {
        FundListActivity_ screen = startFunds();
        // The total is shown with grouping commas and two decimals: 155000.5 becomes 155,000.50.
        assertEquals("155,000.50", text(screen, R.id.tv_total_balance));
        RecyclerView general = tab(screen, 0);
        waitRows(general, 5);
        assertEquals("收汇入账", text(row(general, 4), R.id.tv_down_left));
        // The two account amounts are read only after two more seconds of looper time, so any work
        // the screen posted with a delay has run by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("125,000.50", text(screen, R.id.tv_general_account));
        assertEquals("30,000.00", text(screen, R.id.tv_financing_account));

        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitRows(tab(screen, 1), 2);
    }

    @Test
    public void failedFundRefreshLeavesNoStaleRows() throws Exception {
        FundListActivity_ screen = startFunds();
        RecyclerView general = tab(screen, 0);
        waitRows(general, 5);
        // The general tab is checked first. online() is called before the financing tab's first
        // load, so that load does not run under the state this helper left.
        failedRefreshLeavesNoStaleRows(general);
        online();
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView financing = tab(screen, 1);
        waitRows(financing, 2);
        failedRefreshLeavesNoStaleRows(financing);
    }

    @Test
    public void fundListOfAnotherAccountShowsNoData() throws Exception {
        // Under this login name the fund list holds no entries, so the general tab shows its
        // no-data view instead of rows.
        SPHelper.putLoginName("lisi");
        FundListActivity_ screen = startFunds();
        // The no-data view is found from the list's grandparent. Changing that nesting in the
        // layout breaks the lookup.
        View noData = ((View) tab(screen, 0).getParent().getParent()).findViewById(R.id.tv_no_data);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
    }

    /** Taps the date field and picks in the picker dialog a day (y, m, d) or a range (y, m, d, y, m, d). */
    static void pick(FragmentActivity form, int field, int... days) {
        // The click opens the picker as a fragment. Idling commits that fragment so
        // findFragmentByTag can find it.
        form.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment picker = form.getSupportFragmentManager().findFragmentByTag("SUBLIME_PICKER");
        // The picker's first child is a column. Child 0 is the first DatePicker, child 1 the range
        // checkbox, child 2 the second DatePicker, and child 3 a button row whose second child
        // confirms.
        ViewGroup column = (ViewGroup) ((ViewGroup) picker.getView()).getChildAt(0);
        ((DatePicker) column.getChildAt(0)).updateDate(days[0], days[1] - 1, days[2]);
        // Only six values make a range. Three values set one day and leave the checkbox as it was.
        if (days.length > 3) {
            ((CheckBox) column.getChildAt(1)).setChecked(true);
            ((DatePicker) column.getChildAt(2)).updateDate(days[3], days[4] - 1, days[5]);
        }
        ((ViewGroup) column.getChildAt(3)).getChildAt(1).performClick();
    }

    @Test
    public void fundSearchByDateFiltersTheSelectedTab() throws Exception {
        FundListActivity_ screen = startFunds();
        RecyclerView general = tab(screen, 0);
        waitRows(general, 5);
        // From the general tab, the search menu starts the search form with ACCOUNT_TYPE 0. The
        // intent is taken and the form is built from it.
        shadowOf(screen).clickMenuItem(R.id.action_search);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(0, search.getIntExtra("ACCOUNT_TYPE", -1));
        FundSearchActivity_ form = Robolectric.buildActivity(FundSearchActivity_.class, search).setup().get();
        // The picker is opened from the end-date field, yet a range fills both fields: the start
        // field shows the first day.
        pick(form, R.id.acct_end_date, 2019, 6, 1, 2019, 6, 30);
        assertEquals("2019-06-01", text(form, R.id.acct_start_date));
        form.findViewById(R.id.btn_search).performClick();
        // Searching finishes the form. The list screen, still alive, then reloads to the 2 June
        // entries.
        assertTrue(form.isFinishing());
        waitRows(general, 2);

        // on the financing tab the search carries type 1 and filters that tab only
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView financing = tab(screen, 1);
        waitRows(financing, 2);
        shadowOf(screen).clickMenuItem(R.id.action_search);
        search = shadowOf(screen).getNextStartedActivity();
        form = Robolectric.buildActivity(FundSearchActivity_.class, search).setup().get();
        pick(form, R.id.acct_start_date, 2019, 7, 1);
        // A single day fills only the start field, and the end field stays empty.
        assertEquals("", text(form, R.id.acct_end_date));
        form.findViewById(R.id.btn_search).performClick();
        waitRows(financing, 1);
        // The general tab keeps its 2 filtered rows, so the second search changed only the
        // selected tab.
        assertEquals(2, general.getAdapter().getItemCount());
    }

    @Test
    public void fundEntryOpensItsDetails() throws Exception {
        FundListActivity_ screen = startFunds();
        RecyclerView general = tab(screen, 0);
        waitRows(general, 5);
        // The click goes to ll_content inside the row, the part that opens details, not to the row
        // view itself.
        row(general, 1).findViewById(R.id.ll_content).performClick(); // 2019-06-18, -20000
        Intent details = shadowOf(screen).getNextStartedActivity();
        Activity entry = Robolectric.buildActivity(AccountFundDetailsActivity_.class, details).setup().get();
        assertEquals("支出", text(entry, R.id.tv_earning_or_expenditure));
        // The amount shows two decimals but no grouping. The original-currency line adds the
        // currency code and commas.
        assertEquals("-20000.00", text(entry, R.id.tv_amountRmb));
        assertEquals("RMB -20,000.00", text(entry, R.id.tv_original_currency));
        assertEquals("SO19060002", text(entry, R.id.tv_export_invoice_number));
    }

    static RecyclerView startPayments() throws Exception {
        // The screen is built with an empty intent. Callers that need the activity get it back
        // through the list's getContext().
        Activity screen = Robolectric.buildActivity(ApplyPaymentActivity_.class, new Intent()).setup().get();
        return screen.findViewById(R.id.recyclerview);
    }

    @Test
    public void paymentApplicationsListedNewestFirst() throws Exception {
        RecyclerView list = startPayments();
        waitRows(list, 4);
        View first = row(list, 0);
        // FK201907004 has the highest code of the four and sits at position 0, which is what
        // "newest first" means here.
        assertEquals("FK201907004", text(first, R.id.tv_down_left));
        assertEquals("付款--货款", text(first, R.id.tv_button_left));
    }

    @Test
    public void failedPaymentRequestsLoseNoPageAndLeaveNoStaleRows() throws Exception {
        // With 20 rows added the list holds 24. The first load shows 20, so a second page exists,
        // and the helper is told the full total of 24.
        addRows("paymentApplies", 20);
        RecyclerView list = startPayments();
        waitRows(list, 20);
        failedLoadMoreLosesNoPage(list, 24);
        failedRefreshLeavesNoStaleRows(list);
    }

    @Test
    public void noPaymentApplicationsShowsNoData() throws Exception {
        SPHelper.putLoginName("lisi");
        RecyclerView list = startPayments();
        // As on the fund list, the no-data view is a child of the list's grandparent.
        View noData = ((View) list.getParent().getParent()).findViewById(R.id.tv_no_data);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        // With no data the list itself is hidden, not just left empty.
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void paymentSearchSendsStatusKeywordAndDates() throws Exception {
        RecyclerView list = startPayments();
        waitRows(list, 4);
        Activity screen = (Activity) list.getContext();
        shadowOf(screen).clickMenuItem(R.id.action_search);
        Activity form = Robolectric.buildActivity(ApplyPaymentSearchActivity_.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.acct_type).performClick();
        // Clicking the status field opens a popup window whose content view is the ListView of
        // statuses.
        ListView statuses = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // List position 5 is sent as status=3, so a status's place in the popup and the code sent
        // for it differ.
        statuses.performItemClick(null, 5, 5); // 已支付
        ((TextView) form.findViewById(R.id.acct_start_date)).setText("2019-06-01");
        ((TextView) form.findViewById(R.id.acct_end_date)).setText("2019-06-30");
        // A one-element array lets the anonymous receiver store the extra, since a captured local
        // must be effectively final.
        String[] query = new String[1];
        // The receiver is registered before the search click so the local broadcast is caught. The
        // extra's key is the same string as the action.
        LocalBroadcastManager.getInstance(form).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                query[0] = intent.getStringExtra("ACTION_APPLY_PAYMENT_SEARCH");
            }
        }, new IntentFilter(AppCommon.ACTION_APPLY_PAYMENT_SEARCH));
        form.findViewById(R.id.btn_search).performClick();
        // The query is the status code, then an empty keyword because none was typed, then both
        // dates exactly as written into the fields.
        assertEquals("&status=3&keyword=&startDate=2019-06-01&endDate=2019-06-30", query[0]);
        // The list screen, still open, gets the same broadcast and reloads to the one matching
        // application.
        waitRows(list, 1);
        assertEquals("FK201906002", text(row(list, 0), R.id.tv_down_left));
    }

    static Activity startAdd() throws Exception {
        Activity form = Robolectric.buildActivity(ApplyPaymentAddActivity_.class, new Intent()).setup().get();
        // The form is returned only after the general balance has loaded and shows 125,000.50, so
        // the amount check can compare against it.
        waitFor(() -> text(form, R.id.tv_general_account).equals("125,000.50"));
        return form;
    }

    static void fill(Activity form, int id, String value) {
        ((TextView) form.findViewById(id)).setText(value);
    }

    /**
     * Clicks the field until its popup offers count choices (they load in the background). The
     * popup stays open, so its item listener is the one of the first click; an item click closes it.
     */
    static ListView popup(Activity form, int field, int count) throws Exception {
        // A one-element array carries the ListView out of the lambda.
        ListView[] choices = new ListView[1];
        waitFor(() -> {
            form.findViewById(field).performClick();
            choices[0] = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // The count must match exactly. A list still loading, or one filtered for another
            // payee, keeps the loop clicking.
            return choices[0].getAdapter().getCount() == count;
        });
        return choices[0];
    }

    @Test
    public void applyingForPaymentAddsItToTheList() throws Exception {
        RecyclerView list = startPayments();
        waitRows(list, 4);
        Activity form = startAdd();
        // Choosing a bank from all payees' banks also fills the payee with that bank's owner.
        popup(form, R.id.tv_receive_bank, 4).performItemClick(null, 1, 1); // all payees' banks
        assertEquals("上海华东电子有限公司", text(form, R.id.tv_payee));
        // Choosing another payee clears the bank account, because the account filled before
        // belongs to the other payee.
        popup(form, R.id.tv_payee, 2).performItemClick(null, 0, 0);
        assertEquals("宁波明达纺织有限公司", text(form, R.id.tv_payee));
        assertEquals("", text(form, R.id.tv_bankAccount));
        // this payee's banks; another payee has a bank of the same name
        popup(form, R.id.tv_receive_bank, 2).performItemClick(null, 1, 1);
        assertEquals("中国银行上海分行", text(form, R.id.tv_receive_bank));
        // The account filled is the one for this payee's bank, not for the other payee's bank of
        // the same name, and the payee stays as chosen.
        assertEquals("4563 5100 0002 0003", text(form, R.id.tv_bankAccount));
        assertEquals("宁波明达纺织有限公司", text(form, R.id.tv_payee));
        fill(form, R.id.tv_pay_amount, "1000");
        form.findViewById(R.id.btn_payment).performClick();

        // The confirm button belongs to the latest dialog. The test waits for it to become visible
        // before clicking it.
        View confirm = ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
        waitFor(() -> confirm.getVisibility() == View.VISIBLE);
        confirm.performClick();
        assertTrue(form.isFinishing());
        waitRows(list, 5);
        // The new application is the newest, so it appears at position 0 with its approval status
        // label.
        assertEquals("审批中", text(row(list, 0), R.id.tv_top_right));
    }

    @Test
    public void accountPickedAfterTheAccountPopupWasClosedFillsThatAccount() throws Exception {
        Activity form = startAdd();
        popup(form, R.id.tv_bankAccount, 4);
        // Dismissing the popup in code closes it without picking anything. The next click then
        // opens a new popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss(); // as the back key does
        // Setting the payee narrows the account choices from 4 to this payee's 2.
        fill(form, R.id.tv_payee, "宁波明达纺织有限公司");
        popup(form, R.id.tv_bankAccount, 2).performItemClick(null, 0, 0);
        // The pick fills the account at position 0 of the two-item list. A listener bound to the
        // first, four-item list would fill another account.
        assertEquals("3901 0000 0002 0002", text(form, R.id.tv_bankAccount));
        assertEquals("宁波明达纺织有限公司", text(form, R.id.tv_payee));
    }

    @Test
    public void applyingChecksFieldsAndTheGeneralBalance() throws Exception {
        Activity form = startAdd();
        // The checks run in order and stop at the first failure: payee first, then amount present,
        // then amount parseable, then the balance.
        form.findViewById(R.id.btn_payment).performClick();
        assertEquals("请输入收款单位", ShadowToast.getTextOfLatestToast());
        fill(form, R.id.tv_payee, "上海华东电子有限公司");
        fill(form, R.id.tv_receive_bank, "中国银行上海分行");
        fill(form, R.id.tv_bankAccount, "4563 5100 0001 0001");
        form.findViewById(R.id.btn_payment).performClick();
        assertEquals("请输入支付金额", ShadowToast.getTextOfLatestToast());
        // A lone "." passes the empty check but is not a valid number, so the third message
        // appears.
        fill(form, R.id.tv_pay_amount, ".");
        form.findViewById(R.id.btn_payment).performClick();
        assertEquals("请输入正确的支付金额", ShadowToast.getTextOfLatestToast());
        // 125000.51 is one cent above the general balance of 125,000.50, so the balance check
        // rejects it.
        fill(form, R.id.tv_pay_amount, "125000.51");
        form.findViewById(R.id.btn_payment).performClick();
        assertEquals("支付金额不能大于普通账户的余额", ShadowToast.getTextOfLatestToast());
        // None of the failed attempts opened the confirmation dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** Opens the details of the list's row at the position (the list is newest first). */
    static Activity openDetails(int position) throws Exception {
        RecyclerView list = startPayments();
        waitRows(list, 4);
        // The click goes to ll_content inside the row, the part that opens details.
        row(list, position).findViewById(R.id.ll_content).performClick();
        Intent details = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(ApplyPaymentDetailsActivity_.class, details).setup().get();
        // ll becomes visible once the details have loaded. Tests read fields only after that.
        waitFor(() -> screen.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void paymentDetailsWithSplitsListsThemAll() throws Exception {
        // In a list of four, newest first, position 3 is the oldest application.
        Activity screen = openDetails(3); // FK201905001
        assertEquals("FK201905001", text(screen, R.id.tv_applypayment_code));
        assertEquals("公款申请", text(screen, R.id.tv_applypayment_costName));
        assertEquals("50,000.00", text(screen, R.id.tv_applypayment_applyPaymentAmount));
        assertEquals("SO19050001", text(screen, R.id.tv_split_orderCode));
        // The unsplit amount shows no grouping, while the applied amount above it does.
        assertEquals("50000.00", text(screen, R.id.tv_split_NoslipedAmount));
        View all = screen.findViewById(R.id.btn_check_water_split_information);
        assertEquals(View.VISIBLE, all.getVisibility());
        all.performClick();
        // The screen shows one split inline. The button opens a dialog whose list holds both of
        // the two splits.
        RecyclerView splits = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        assertEquals(2, splits.getAdapter().getItemCount());
    }

    @Test
    public void paymentDetailsWithoutSplitsOrFileSaySo() throws Exception {
        // The newest application has neither splits nor a file, so both no-data labels show and
        // the split block is hidden.
        Activity screen = openDetails(0); // FK201907004
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_no_water_slip_information).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_water_split).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_no_file).getVisibility());
    }

    @Test
    public void imageAttachmentOpensInPhotoView() throws Exception {
        Activity screen = openDetails(3);
        assertEquals("付款水单.png", text(screen, R.id.tv_fileName));
        screen.findViewById(R.id.tv_fileName).performClick();
        Intent photo = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoViewActivity_.class.getName(), photo.getComponent().getClassName());
        // With the setting present, the photo URL is the test server's URL, then the download
        // path, then the file name.
        assertEquals(server.url() + "/core/downloadFile/down?fileName=slip-FK201905001.png", photo.getStringExtra(AppCommon.REQUEST_API));
        // without the setting: the app's own file server
        System.clearProperty(BackendServer.SETTING);
        screen.findViewById(R.id.tv_fileName).performClick();
        assertEquals("http://www.files.example/core/downloadFile/down?fileName=slip-FK201905001.png",
                shadowOf(screen).getNextStartedActivity().getStringExtra(AppCommon.REQUEST_API));
    }

    @Test
    public void otherAttachmentIsDownloadedAndOpened() throws Exception {
        Activity screen = openDetails(1); // FK201906003, contract
        screen.findViewById(R.id.tv_fileName).performClick();
        // The file is downloaded before the viewer starts, so the test polls until an activity has
        // been started.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("contract-FK201906003.txt"));
        // The downloaded file is kept under SDUtil.getAppPath with its own name.
        assertTrue(new File(SDUtil.getAppPath(screen), "contract-FK201906003.txt").exists());
    }
}

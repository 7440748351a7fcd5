/*
 * Robolectric tests for the contacts, company record and invoice screens, run against the
 * BackendServer that AppTestBase seeds. The helpers pick a ViewPager tab, wait with the clock
 * advancing until its list fills, tap laid-out rows, and open the next started activity with its
 * intent. Paging and failure cases reuse the AppTestBase helpers, with extra rows added to the
 * server tables so that a second page exists.
 */
package com.selretix.app.client;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selretix.app.client.activity.CompanyDetailsActivity_;
import com.selretix.app.client.activity.CompanyMoreForeignActivity_;
import com.selretix.app.client.activity.CompanyMoreInlandActivity_;
import com.selretix.app.client.activity.CompanyRewriteActivity_;
import com.selretix.app.client.activity.InvoiceActivity_;
import com.selretix.app.client.activity.InvoiceInformationActivity_;
import com.selretix.app.client.activity.InvoiceInformationSearchActivity_;
import com.selretix.app.client.activity.InvoiceNoticeActivity_;
import com.selretix.app.client.activity.InvoiceNoticeSearchActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.ContactsCompany;
import com.selretix.app.client.model.InvoiceInformation;
import com.selretix.app.client.model.InvoiceNotice;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Contacts, company records, invoice notices and invoice information. */
public class CompaniesInvoicesTest extends AppTestBase {

    /** The lists load after a delayed autoRefresh: advance the clock while waiting. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // Each check first advances the looper clock by 100 ms, so refreshes posted with a delay
        // get to run. The plain waitFor only runs tasks that are already due.
        waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerview);
    }

    private static List<?> rows(View root) {
        return ((MultiTypeAdapter) list(root).getAdapter()).getItems();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The page of the tab at the position, shown as the user selects it. */
    private static View page(FragmentActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(position);
        // Assumes the fragment manager lists the tab fragments in tab order.
        return activity.getSupportFragmentManager().getFragments().get(position).getView();
    }

    /** Taps the view of the first row, laid out as on screen. */
    private static void tapFirstRow(View root, int id) {
        RecyclerView rv = list(root);
        // Without a measure and layout no rows are bound, so position 0 would have no view holder.
        // An id of 0 taps the whole row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View item = rv.findViewHolderForAdapterPosition(0).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    private static <T extends Activity> T next(Class<T> screen) {
        // The started intent is reused to build the screen, so its extras reach the new activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String captureSearch(String action, String extra, Runnable search) {
        // A one-element array lets the receiver hand back a value. It holds the last broadcast's
        // extra, or null if none arrived.
        final String[] sent = new String[1];
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent[0] = intent.getStringExtra(extra);
            }
        }, new IntentFilter(action));
        search.run();
        shadowOf(getMainLooper()).idle();
        return sent[0];
    }

    // Contacts tabs by type, a tap opens the company's details
    @Test
    public void contactsListDomesticAndForeignCompaniesAndOpenDetails() throws Exception {
        // Tab 0 lists only type 0 companies, 3 of them. Tab 1 lists the 2 foreign ones.
        CompanyRewriteActivity_ contacts = Robolectric.buildActivity(CompanyRewriteActivity_.class).setup().get();
        View inland = page(contacts, 0);
        await(() -> rows(inland).size() == 3);
        for (Object c : rows(inland)) {
            assertEquals(0, ((ContactsCompany) c).getType());
        }
        View foreign = page(contacts, 1);
        await(() -> rows(foreign).size() == 2);
        assertEquals("欧洲纺织有限公司", ((ContactsCompany) rows(foreign).get(0)).getNameCn());

        tapFirstRow(inland, R.id.ll_content);
        CompanyDetailsActivity_ details = next(CompanyDetailsActivity_.class);
        assertEquals("苏州新科机械有限公司", text(details.getWindow().getDecorView(), R.id.tv_nameCn));
        assertEquals("待审核", text(details.getWindow().getDecorView(), R.id.tv_status));
    }

    private static Activity records(int companyId, int type) {
        ContactsCompany company = new ContactsCompany();
        company.setId(companyId);
        company.setType(type);
        // The details screen gets the company as an extra. Selecting the menu item with id 0 opens
        // the records screen, domestic for type 0 and foreign otherwise.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailsActivity_.class).putExtra(AppCommon.ROWS_ENTITY, company);
        Robolectric.buildActivity(CompanyDetailsActivity_.class, intent).setup().get().onOptionsItemSelected(new RoboMenuItem(0));
        return type == 0 ? next(CompanyMoreInlandActivity_.class) : next(CompanyMoreForeignActivity_.class);
    }

    @Test
    public void failedContactsRefreshLeavesNoStaleRows() throws Exception {
        View inland = page(Robolectric.buildActivity(CompanyRewriteActivity_.class).setup().get(), 0);
        await(() -> rows(inland).size() == 3);
        failedRefreshLeavesNoStaleRows(list(inland));
    }

    // A domestic company's paid and payable records, each page's last row read as its sum
    @Test
    public void domesticRecordsListPaidAndPayableWithSums() throws Exception {
        FragmentActivity inland = (FragmentActivity) records(501, 0);
        View paid = page(inland, 0);
        await(() -> rows(paid).size() == 2);
        // The sum sits in the bar read through tv_ll_right; each tab shows its own.
        assertEquals("70,000.00", text(paid, R.id.tv_ll_right));
        View payable = page(inland, 1);
        await(() -> rows(payable).size() == 1);
        assertEquals("70,796.46", text(payable, R.id.tv_ll_right));
    }

    @Test
    public void leavingPaidRecordsWhileTheyLoadIsSafe() throws Exception {
        FragmentActivity inland = (FragmentActivity) records(501, 0);
        View paid = page(inland, 0);
        await(() -> rows(paid).size() == 2);
        Fragment tab = inland.getSupportFragmentManager().getFragments().get(0);
        // The paid tab's fragment is removed while its refresh answer is held back. The test
        // passes if delivering the answer afterwards throws nothing.
        leaveWhileRefreshing(list(paid), () -> inland.getSupportFragmentManager().beginTransaction().remove(tab).commitNow());
    }

    @Test
    public void failedForeignRecordRequestsLoseNoPageAndLeaveNoStaleRows() throws Exception {
        // The table then holds 2 + 20 = 22 slips. The first page shows 20, so a failed and then
        // retried load-more must bring the last 2, for 22 rows.
        addRows("bankSlips", 20);
        View foreign = records(601, 1).getWindow().getDecorView();
        await(() -> rows(foreign).size() == 20);
        failedLoadMoreLosesNoPage(list(foreign), 22);
        failedRefreshLeavesNoStaleRows(list(foreign));
    }

    @Test
    public void foreignRecordsListReceiptsWithSum() throws Exception {
        View foreign = records(601, 1).getWindow().getDecorView();
        await(() -> rows(foreign).size() == 2);
        assertEquals("16,280.00", text(foreign, R.id.tv_ll_right));
    }

    @Test
    public void emptyRecordsShowNoDataAndNoSum() throws Exception {
        // Company 503 has no records, so the no-data view shows and the sum bar is gone.
        View paid = page((FragmentActivity) records(503, 0), 0);
        await(() -> paid.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertTrue(rows(paid).isEmpty());
        assertEquals(View.GONE, paid.findViewById(R.id.ll).getVisibility());
    }

    // Invoice tabs, the search menu opens the search of the selected tab
    @Test
    public void invoicesListNoticesAndInformationAndSearchByTab() throws Exception {
        InvoiceActivity_ invoices = Robolectric.buildActivity(InvoiceActivity_.class).setup().get();
        View notices = page(invoices, 0);
        await(() -> rows(notices).size() == 3);
        // The search menu opens the search screen of whichever tab is selected.
        invoices.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        next(InvoiceNoticeSearchActivity_.class);
        View information = page(invoices, 1);
        await(() -> rows(information).size() == 3);
        invoices.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        next(InvoiceInformationSearchActivity_.class);
    }

    @Test
    public void failedNoticeRequestsLoseNoPageAndLeaveNoStaleRows() throws Exception {
        // 3 seeded notices + 10 copies = 13. The first page shows 10, so the retried load-more
        // must bring the other 3.
        addRows("invoiceNotices", 10);
        View notices = page(Robolectric.buildActivity(InvoiceActivity_.class).setup().get(), 0);
        await(() -> rows(notices).size() == 10);
        failedLoadMoreLosesNoPage(list(notices), 13);
        failedRefreshLeavesNoStaleRows(list(notices));
    }

    // Notice search narrows the list; a notice opens its details and lines
    @Test
    public void noticeSearchSendsQueryAndNoticeShowsDetails() throws Exception {
        View notices = page(Robolectric.buildActivity(InvoiceActivity_.class).setup().get(), 0);
        await(() -> rows(notices).size() == 3);
        InvoiceNoticeSearchActivity_ search = Robolectric.buildActivity(InvoiceNoticeSearchActivity_.class).setup().get();
        ((TextView) search.findViewById(R.id.acct_sale_invoice)).setText("宁波");
        ((TextView) search.findViewById(R.id.acct_start_date)).setText("2019-07-01");
        String query = captureSearch(AppCommon.ACTION_INVOICE_NOTICE_SEARCH_DATE, "ACTION_NOTICE_SEARCH_DATE",
                () -> search.findViewById(R.id.btn_search).performClick());
        // The query carries the keyword URL-encoded, the start date, and an empty end date. The
        // search screen finishes after sending it.
        assertEquals("&keyword=%E5%AE%81%E6%B3%A2&startDate=2019-07-01&endDate=", query);
        assertTrue(search.isFinishing());
        await(() -> rows(notices).size() == 1);
        assertEquals("KP201907002", ((InvoiceNotice) rows(notices).get(0)).getCode());

        tapFirstRow(notices, 0);
        View details = next(InvoiceNoticeActivity_.class).getWindow().getDecorView();
        await(() -> rows(details).size() == 2);
        assertEquals("KP201907002", text(details, R.id.tv_details_code));
        assertEquals("中国银行上海分行", text(details, R.id.tv_bank));
    }

    // Information search narrows the list; an invoice opens with its lines
    @Test
    public void informationSearchSendsQueryAndInvoiceShowsLines() throws Exception {
        View information = page(Robolectric.buildActivity(InvoiceActivity_.class).setup().get(), 1);
        await(() -> rows(information).size() == 3);
        InvoiceInformationSearchActivity_ search = Robolectric.buildActivity(InvoiceInformationSearchActivity_.class).setup().get();
        ((TextView) search.findViewById(R.id.acct_code)).setText("VAT201907003");
        String query = captureSearch(AppCommon.ACTION_INVOICE_INFORMATION_SEARCH_DATE, "ACTION_INFORMATION_SEARCH_DATE",
                () -> search.findViewById(R.id.btn_search).performClick());
        // Fields left empty still appear in the query with empty values.
        assertEquals("&code=VAT201907003&keyword=&startDate=&endDate=", query);
        // The id is checked too, so the wait ends on the narrowed result and not on some other
        // one-row state.
        await(() -> rows(information).size() == 1 && ((InvoiceInformation) rows(information).get(0)).getId() == 3);

        tapFirstRow(information, R.id.ll_content);
        View invoice = next(InvoiceInformationActivity_.class).getWindow().getDecorView();
        assertEquals("宁波明达纺织有限公司", text(invoice, R.id.tv_draweerName));
        assertEquals(1, rows(invoice).size());
    }
}

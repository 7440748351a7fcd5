/*
 * Starts MainActivity_ before every test and checks the bottom tabs, Home's balance with
 * pull-to-refresh and the item grid, the Tools tab's portal row, and the Mine tab's names, cache
 * size, links and avatar refresh. The @Before method sets main and pager, and the helpers title,
 * opens and tab all act on the current main. One test rebuilds main, so from then on the helpers
 * use the new instance. Results are seen through started intents, Toasts and view visibility.
 */
package com.selretix.app.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.selretix.app.client.activity.AboutActivity_;
import com.selretix.app.client.activity.ApplyPaymentActivity_;
import com.selretix.app.client.activity.CompanyRewriteActivity_;
import com.selretix.app.client.activity.CustomerServiceActivity_;
import com.selretix.app.client.activity.FundListActivity_;
import com.selretix.app.client.activity.InvoiceActivity_;
import com.selretix.app.client.activity.MainActivity_;
import com.selretix.app.client.activity.MessageCenterActivity_;
import com.selretix.app.client.activity.ModifyPasswordActivity_;
import com.selretix.app.client.activity.NoticeForeignExchangeActivity_;
import com.selretix.app.client.activity.PressReleaseActivity_;
import com.selretix.app.client.activity.TitleChangeActivity_;
import com.selretix.app.client.activity.UserInfoActivity_;
import com.selretix.app.client.activity.WebViewActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.fragment.MineFragment;
import com.selretix.app.client.fragment.ToolsFragment;
import com.selretix.app.client.utils.SPHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main tabs, Home's balance and grid, the Tools and Mine tabs. */
public class MainTabsTest extends AppTestBase {

    /**
     * Built anew for each test. A test that reassigns it switches every helper to the new
     * instance.
     */
    private MainActivity_ main;
    private ViewPager pager;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        pager = main.findViewById(R.id.view_pager);
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Clicks the view and returns the class name of the screen it opened. */
    private String opens(View view) {
        view.performClick();
        // getNextStartedActivity takes the intent off the queue, so each call sees the next one.
        // If nothing was started it returns null and this throws.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private View tab(Class<? extends Fragment> kind) {
        // Returns the view of the first fragment of the given class that the manager holds, or
        // throws AssertionError naming the class. The view itself may be null if it is not
        // created.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(kind.getName());
    }

    @Test
    public void tabsSwitchPagesAndTitles() {
        // The toolbar is hidden on Home and shown once Mine is selected.
        assertEquals(View.GONE, main.findViewById(R.id.toolbar).getVisibility());
        main.findViewById(R.id.tab_mine).performClick();
        // Mine is page 3 of the pager.
        assertEquals(3, pager.getCurrentItem());
        assertEquals("我的", title());
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar).getVisibility());
        main.GoOrderFragment();
        // The page switch from GoOrderFragment takes effect only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("订单", title());
        assertTrue(main.findViewById(R.id.tab_order).isSelected());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // The first press only shows a Toast and leaves the activity running.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // the second press calls System.exit, which would end the test JVM: refuse it here
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
            // If the second press returns without trying to exit, the test fails here.
            fail("no exit");
        } catch (SecurityException e) {
            // The activity is already finishing when exit is attempted, so finish runs before
            // System.exit.
            assertTrue(main.isFinishing());
        } finally {
            // Removed in finally, so the tests that run after this one have no security manager.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void homeShowsTheBalanceOfTheStoredTitleAndReloads() throws Exception {
        TextView balance = main.findViewById(R.id.tv_total_fund_balance);
        waitFor(() -> balance.getText().toString().equals("155,000.50"));
        balance.performClick();
        Intent funds = shadowOf(main).getNextStartedActivity();
        assertEquals(FundListActivity_.class.getName(), funds.getComponent().getClassName());
        // A delta of 0 makes the array comparison exact.
        assertArrayEquals(new double[]{125000.5, 30000, 155000.5}, funds.getDoubleArrayExtra(AppCommon.ACCOUNT_FUND_BALANCE), 0);

        // Storing title 12 and sending the update broadcast makes Home reload the balance for that
        // title, 8,800.00.
        SPHelper.putTitleId(12);
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(AppCommon.ACTION_UPDATE_AMOUNT));
        waitFor(() -> balance.getText().toString().equals("8,800.00"));

        SPHelper.putTitleId(99); // no accounts: an empty answer
        View pull = main.findViewById(R.id.pull_layout);
        // A 500-pixel drag down on the pull layout, then release, triggers a reload. Title 99
        // answers empty, which shows as 0.00.
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 500, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 500, 0));
        waitFor(() -> balance.getText().toString().equals("0.00"));

        // pulled past the mark and back before release: no reload, the content shows again
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 500, 0));
        // Past the mark the progress bar shows. Moving back to 100 before release cancels the
        // reload and shows the content again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.progressbar).getVisibility());
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 100, 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll).getVisibility());
        assertNotEquals(View.VISIBLE, main.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void homeItemsOpenTheirScreens() {
        GridView grid = main.findViewById(R.id.gv_dynamic_grid);
        // Index 4 starts no activity, so it has no class and only the click is made. After the
        // loop the pager is on page 1.
        Class<?>[] screens = {InvoiceActivity_.class, CompanyRewriteActivity_.class, MessageCenterActivity_.class,
                CustomerServiceActivity_.class, null, PressReleaseActivity_.class};
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(null, i, i);
            if (screens[i] != null) {
                assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        }
        assertEquals(1, pager.getCurrentItem());
        // a long press drags the first item onto the second; a click follows the item, not the place
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        View second = grid.getChildAt(1);
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, second.getLeft() + 1, second.getTop() + 1, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, second.getLeft() + 1, second.getTop() + 1, 0));
        // After the swap, position 1 holds the invoice item, so clicking it opens the invoice
        // screen.
        grid.performItemClick(null, 1, 1);
        assertEquals(InvoiceActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ApplyPaymentActivity_.class.getName(), opens(main.findViewById(R.id.tv_apply_payment)));
        assertEquals(NoticeForeignExchangeActivity_.class.getName(), opens(main.findViewById(R.id.tv_notice_foreign_exchange)));
    }

    @Test
    public void toolsTabShowsThePortal() {
        main.findViewById(R.id.tab_tools).performClick();
        RecyclerView list = tab(ToolsFragment.class).findViewById(R.id.recyclerview);
        // Idling lets the list bind and lay out its first row before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView row = (TextView) list.getChildAt(0);
        assertEquals("自贸门户", row.getText().toString());
        assertEquals(WebViewActivity_.class.getName(), opens(row));
    }

    @Test
    public void mineShowsTheNamesAndClearsTheCache() throws Exception {
        // Writes 2048 bytes to the cache directory. 2048 / 1024 gives the 2.00KB shown.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "x"))) {
            out.write(new byte[2048]);
        }
        // The activity is built again after the write, so the Mine tab is created while the file
        // exists.
        main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        View mine = tab(MineFragment.class);
        assertEquals("demo", ((TextView) mine.findViewById(R.id.tv_accountName)).getText().toString());
        assertEquals("示例贸易有限公司", ((TextView) mine.findViewById(R.id.tv_pltAccountName)).getText().toString());
        TextView cache = mine.findViewById(R.id.tv_cache);
        assertEquals("2.00KB", cache.getText().toString());
        mine.findViewById(R.id.rl_clear_cache).performClick();
        // Clearing removes the cached bytes, and the label drops to 0.00KB.
        assertEquals("0.00KB", cache.getText().toString());

        assertEquals(TitleChangeActivity_.class.getName(), opens(mine.findViewById(R.id.rl_title_change)));
        assertEquals(UserInfoActivity_.class.getName(), opens(mine.findViewById(R.id.rl_user_icon)));
        assertEquals(ModifyPasswordActivity_.class.getName(), opens(mine.findViewById(R.id.rl_safe_setting)));
        assertEquals(AboutActivity_.class.getName(), opens(mine.findViewById(R.id.rl_about)));

        // the view goes while the fragment stays: an avatar change then reaches no dead view
        File avatar = new File(RuntimeEnvironment.getApplication().getFilesDir(), "avatar.png");
        // An empty avatar file is created and its path stored, so the update broadcast has a file
        // to point at.
        new FileOutputStream(avatar).close();
        SPHelper.putFilePath(avatar.getPath());
        Fragment fragment = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last MineFragment the manager holds.
            fragment = f instanceof MineFragment ? f : fragment;
        }
        // Detaching destroys the fragment's view but keeps the fragment. sendBroadcastSync runs
        // the receiver right away, while no view exists, and attach then recreates the view.
        main.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(new Intent(AppCommon.ACTION_UPDATE_USERICON));
        main.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertNotNull(fragment.getView());
    }
}

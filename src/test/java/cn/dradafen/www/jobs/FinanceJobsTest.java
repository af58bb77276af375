/*
 * Drives the phone and pad finance screens under Robolectric against a StandInServer, checking
 * both what each screen shows and what the server ends up holding. setUp gives every test a new
 * server, started with 0 as its port, and an AppDriver bound to it. tearDown hands that server to
 * AppDriver.settle before stopping it. A test logs in, opens screens through the workbench
 * navigators or the screens' own start helpers, and fills fields by tapping them and typing into
 * the number-pad dialog. Because no host returns results between screens here, returnResult passes
 * each finished picker's result back by hand. Data the test is not about, such as customers,
 * payments, statements and printers, is posted straight to the server under the logged-in user's
 * authorization, and stored amounts are compared as thousandths: 2.01 entered must arrive as 2010.
 */
package cn.dradafen.www.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.view.customer.ClientFeeInfoListActivity;
import cn.dradafen.www.view.customer.ClientFeeInfoShowActivity;
import cn.dradafen.www.view.customer.CustomerSupplierActivity;
import cn.dradafen.www.view.customer.DepositActivity;
import cn.dradafen.www.view.customer.DepositSaveActivity;
import cn.dradafen.www.view.customer.FeeForCustomerActivity;
import cn.dradafen.www.view.customer.PDFStatementDetailActivity;
import cn.dradafen.www.view.customer.StatementCancelListActivity;
import cn.dradafen.www.view.customer.StatementDetailActivity;
import cn.dradafen.www.view.customer.StatementListActivity;
import cn.dradafen.www.view.customer.UnCloseQueryActivity;
import cn.dradafen.www.view.customer.FeeforPayActivity;
import cn.dradafen.www.view.finance.AccountFeeListActivity;
import cn.dradafen.www.view.finance.BalanceActivity;
import cn.dradafen.www.view.finance.BalanceDateClientFeeListActivity;
import cn.dradafen.www.view.finance.BalanceListActivity;
import cn.dradafen.www.view.finance.FeeListActivity;
import cn.dradafen.www.view.finance.FinancesAccountAddActivity;
import cn.dradafen.www.view.finance.FinancesAddActivity;
import cn.dradafen.www.view.finance.FinancesAccountChangeActivity;
import cn.dradafen.www.view.finance.FinancesAccountFeeActivity;
import cn.dradafen.www.view.finance.FinancesAccountFlowActivity;
import cn.dradafen.www.view.finance.FinancesAccountInitActivity;
import cn.dradafen.www.view.finance.FinancesAccountListActivity;
import cn.dradafen.www.view.finance.FinancesAccountShowActivity;
import cn.dradafen.www.view.finance.FinancesListActivity;
import cn.dradafen.www.view.main.PhoneWorkbenchNavigator;
import cn.dradafen.www.view.modle.StatementList;
import standin.StandInPrinter;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 64–74: settlement accounts, 记一笔, customer payments, day-end settlement, ledgers, statements, deposits. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FinanceJobsTest {
    /**
     * Every login in this class uses this password, both through the login helper and through
     * driver.startAndLogin on the pad tests.
     */
    private static final String PWD = "123456";
    /**
     * A new server is made for each test in setUp. Its records and requests are then read back per
     * mobile number through server.records and server.requests.
     */
    private StandInServer server;
    /**
     * Bound to the current server in setUp, so it must be rebuilt whenever the server is.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // start returns the server itself, so it can be started and assigned in one step; port 0
        // is what this class passes for every server and printer it starts.
        server = new StandInServer().start(0);
        // The driver takes the server it should talk to, so it is created only after start has
        // run.
        driver = new AppDriver(server);
    }

    @After
    public void tearDown() {
        // settle is given the server while it is still running; server.stop() comes only
        // afterwards.
        AppDriver.settle(server);
        server.stop();
    }

    @Test
    public void job64_listAndAddSettlementAccount() {
        // Each test uses its own mobile number, and server.records is read by that number, so one
        // test's accounts and fees are kept apart from another's.
        String mobile = "13900140001";
        // Logged in as paid, because adding an account is one of the steps the paid flag is set
        // for.
        Activity main = login(mobile, true);
        Activity list = open(main, "结算账户", FinancesAccountListActivity.class);
        // 现金 is already on a new shop's account list before anything is added, so the test waits
        // for it to know the list has loaded.
        assertTrue(AppDriver.waitFor(() -> shows(list, "现金"), 5000));
        // the bar (返回, title, the add square) stands on top of the list
        AppDriver.barOnTop(list, text(list, R.id.tv_center), R.id.rl_list);
        // AppDriver.findText must find no view whose text is 返回 anywhere in the window.
        assertTrue(AppDriver.findText(decor(list), "返回") == null);

        // tv_right_btn on this list is the add square, which opens FinancesAccountAddActivity.
        click(list, R.id.tv_right_btn);
        Activity add = AppDriver.waitForStarted(FinancesAccountAddActivity.class, 8000);
        assertEquals("新增账户", text(add, R.id.tv_center));
        AppDriver.barOnTop(add, "新增账户", R.id.met_name);
        // 账户类型 and 所属门店 beside their figures; each switch beside its word, reading 关闭 until switched on
        assertEquals("现金", figure(decor(add), "账户类型"));
        // The shop is filled in before the user touches anything; only its being non-empty is
        // checked, not which shop it is.
        assertFalse(figure(decor(add), "所属门店").isEmpty());
        assertEquals("关闭", figure(decor(add), "停用"));
        assertEquals("关闭", figure(decor(add), "打印"));
        // The view next to 打印 is the switch itself, so tapping it changes the word that figure
        // reads from 关闭 to 开启.
        AppDriver.tap(beside(decor(add), "打印"));
        assertEquals("开启", figure(decor(add), "打印"));
        AppDriver.type(add.findViewById(R.id.met_name), "招商银行");
        click(add, R.id.ll_save);
        // Saving asks first, so the save reaches the server only after the dialog's confirm button
        // is tapped.
        confirm();
        // The add screen finishes only once the save has gone through, so waiting on isFinishing
        // also waits on the server's answer.
        assertTrue(AppDriver.waitFor(add::isFinishing, 5000));
        // Without handing the add screen's result back, the list would not reload and 招商银行 would
        // never show on it.
        returnResult(list, add);
        assertTrue(AppDriver.waitFor(() -> shows(list, "招商银行"), 5000));
        // The UI check alone is not enough; the server's account records must hold the new name
        // too.
        assertTrue(server.records(mobile, "account").contains("招商银行"));
    }

    /** 64: an order number (序号) too long for a number is refused with a message; the account is not saved. */
    @Test
    public void job64_tooLongOrderNumberIsRefused() {
        // A mobile number of its own, so the account records read at the end can only come from
        // this test.
        String mobile = "13921500051";
        Activity main = login(mobile, true);
        Activity list = open(main, "结算账户", FinancesAccountListActivity.class);
        assertTrue(AppDriver.waitFor(() -> shows(list, "现金"), 5000));
        click(list, R.id.tv_right_btn);
        Activity add = AppDriver.waitForStarted(FinancesAccountAddActivity.class, 8000);
        AppDriver.type(add.findViewById(R.id.met_name), "工商银行");
        // Eleven digits is more than the largest Java int, 2147483647, which has ten, so the
        // number cannot be parsed as an int.
        AppDriver.type(add.findViewById(R.id.met_no), "12345678901");
        click(add, R.id.ll_save);
        // The refusal comes as a dialog; dialogShows runs the looper for 100 ms before looking at
        // the latest dialog's texts.
        assertTrue(dialogShows("排序号格式不正确"));
        // The add screen must stay open so the user can correct the number.
        assertFalse(add.isFinishing());
        // Nothing with this name may reach the server.
        assertFalse(server.records(mobile, "account").contains("工商银行"));
    }

    /** Rule: an opening balance and a transfer between two accounts move the two balances the account screen shows. */
    @Test
    public void openingBalanceAndTransferBetweenTwoAccounts() {
        String mobile = "13900140002";
        // Logged in unpaid: neither the opening balance nor the transfer needs the paid flag.
        Activity main = login(mobile, false);
        Activity list = open(main, "结算账户", FinancesAccountListActivity.class);
        Activity cash = openAccount(list, "现金");

        // tv_acccountinit on the account's screen opens the opening-balance screen for that
        // account.
        click(cash, R.id.tv_acccountinit);
        Activity init = AppDriver.waitForStarted(FinancesAccountInitActivity.class, 8000);
        // the account and its figures beside their words
        assertTrue(AppDriver.waitFor(() -> "现金".equals(figure(decor(init), "账户")), 5000));
        // The regex accepts 0, 0.0 and 0.00 alike, so the test does not depend on how many
        // decimals the screen prints.
        assertTrue(figure(decor(init), "账户余额").matches("0(\\.0+)?"));
        // amount taps the field, which opens the number pad, and writes 1000 through it.
        amount(init, R.id.met_initamount, "1000");
        assertTrue(figure(decor(init), "期初金额").startsWith("1000"));
        // The save asks first; confirm taps the dialog's confirm button.
        click(init, R.id.ll_save);
        confirm();
        assertTrue(AppDriver.waitFor(init::isFinishing, 5000));
        // Handing the result back is what makes the account screen load its balance again.
        returnResult(cash, init);
        // The screen groups thousands with a comma, so an opening of 1000 reads 1,000.
        assertTrue(AppDriver.waitFor(() -> shows(cash, "账户余额：1,000"), 5000));

        // tv_chenge opens the transfer screen with this account already set as the one money goes
        // out of.
        click(cash, R.id.tv_chenge);
        Activity change = AppDriver.waitForStarted(FinancesAccountChangeActivity.class, 8000);
        // Waits for the outgoing account to be filled in before reading it; the result of this
        // wait is not asserted, the next line checks the value.
        AppDriver.waitFor(() -> "现金".contentEquals(((TextView) change.findViewById(R.id.tv_out)).getText()), 5000);
        assertEquals("现金", figure(decor(change), "转出账户"));
        // tv_in opens the account list as a picker for the receiving account.
        click(change, R.id.tv_in);
        pick(change, FinancesAccountListActivity.class, "微信");
        // 300 is entered through the number pad, like every other amount in this class.
        amount(change, R.id.met_amount, "300");
        click(change, R.id.ll_save);
        confirm();
        assertTrue(AppDriver.waitFor(change::isFinishing, 5000));
        returnResult(cash, change);
        // 1000 opening minus 300 transferred out leaves 700 on 现金.
        assertTrue(AppDriver.waitFor(() -> shows(cash, "账户余额：700"), 5000));
        // 微信's screen is built straight from its id rather than reached through the list, and it
        // loads its balance from the server.
        Activity screen1 = accountScreen(mobile, "微信");
        // The receiving account shows exactly the 300 that left 现金.
        assertTrue(AppDriver.texts(decor(screen1)).toString(), AppDriver.waitFor(() -> shows(screen1, "账户余额：300"), 5000));
    }

    /** 64: a transfer of 2.01 moves 2.010 (thousandths as entered), not 2.009. */
    @Test
    public void job64_transferMovesTheAmountEntered() {
        // A separate mobile number, so accountmutu holds only this one transfer.
        String mobile = "13921500052";
        Activity main = login(mobile, false);
        Activity list = open(main, "结算账户", FinancesAccountListActivity.class);
        Activity cash = openAccount(list, "现金");
        click(cash, R.id.tv_chenge);
        Activity change = AppDriver.waitForStarted(FinancesAccountChangeActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> "现金".contentEquals(((TextView) change.findViewById(R.id.tv_out)).getText()), 5000));
        click(change, R.id.tv_in);
        pick(change, FinancesAccountListActivity.class, "微信");
        // 2.01 entered must be stored as 2010 thousandths with nothing lost to rounding.
        amount(change, R.id.met_amount, "2.01");
        click(change, R.id.ll_save);
        confirm();
        assertTrue(AppDriver.waitFor(change::isFinishing, 5000));
        // accountmutu is the server's record set for transfers between accounts.
        String stored = server.records(mobile, "accountmutu");
        // The records themselves are the failure message, so a wrong amount shows up in the
        // report.
        assertTrue(stored, stored.contains("\"amount\":2010"));
    }

    @Test
    public void job67_recordAnExpense() {
        // Logged in as paid, which 记一笔 needs.
        String mobile = "13900140003";
        Activity main = login(mobile, true);
        Activity fee = open(main, "记一笔", FinancesAccountFeeActivity.class);
        // tv_purchase_distribution switches the entry from income to expense; recordFee taps the
        // same view for amounts written with a leading minus.
        click(fee, R.id.tv_purchase_distribution);
        click(fee, R.id.tv_account);
        // The account picker is FinancesAccountListActivity; picking 现金 hands it back through
        // returnResult.
        pick(fee, FinancesAccountListActivity.class, "现金");
        click(fee, R.id.tv_type);
        // The fee-type picker is FinancesListActivity, where 房租 is one of the types a new shop
        // already has.
        pick(fee, FinancesListActivity.class, "房租");
        amount(fee, R.id.met_amount, "50");
        // once filled, each value stands beside its word
        assertEquals("现金", figure(decor(fee), "结算账户"));
        assertEquals("房租", figure(decor(fee), "账目类型"));
        assertTrue(figure(decor(fee), "支出金额").startsWith("50"));
        // Saved by its word 保存 rather than by id, so the label itself is checked too.
        AppDriver.clickText(decor(fee), "保存");
        confirm();
        assertTrue(AppDriver.waitFor(fee::isFinishing, 5000));
        String stored = server.records(mobile, "accountfee");
        // 50 becomes 50000 thousandths; the record must also carry the type's name and feetype 1,
        // the value this test expects for the expense it entered.
        assertTrue(stored, stored.contains("\"amount\":50000") && stored.contains("房租") && stored.contains("\"feetype\":1"));
    }

    /** 67: an expense of 2.01 is stored as 2010 thousandths, the amount entered, not 2009. */
    @Test
    public void job67_expenseIsStoredAsEntered() {
        // A mobile number of its own, so accountfee holds only the one entry made here.
        String mobile = "13921500053";
        Activity main = login(mobile, true);
        // The leading minus makes recordFee switch to expense before it enters 2.01.
        recordFee(main, "房租", "-2.01");
        String stored = server.records(mobile, "accountfee");
        // 2.01 is stored as 2010, not one thousandth less.
        assertTrue(stored, stored.contains("\"amount\":2010"));
    }

    /** 67 on the pad: 记一笔's switch told by its word 支出; 50 on 现金 for 房租 is stored as an expense. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job67_padRecordAnExpense() {
        // Shares its mobile number with cancelledPaymentRestoresTheAccountBalance, but each test
        // has its own server, so their records never meet.
        String mobile = "13900140009";
        // The pad test logs in through the driver itself with true as the last argument, where the
        // phone login helper passes false.
        Activity main = driver.startAndLogin(mobile, PWD, true);
        assertNotNull("pad main screen", main);
        // The paid flag is written after the login here, as the phone helper does it.
        ToolFile.putBoolean(mobile + "ispay", true); // the paid state, as the phone's 记一笔 tests set it (login(mobile, true))
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((cn.dradafen.www.base.BaseActivity) main, "记一笔");
        Activity fee = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FinancesAccountFeeActivity.class, 5000);
        assertNotNull("pad 记一笔", fee);
        // Runs the looper for 300 ms so the fee screen has drawn its tabs before one is tapped.
        AppDriver.idleFor(300);
        // The expense tab is found by its word 支出 and tapped.
        AppDriver.clickText(decor(fee), "支出");
        // Once 支出 is chosen, the amount field's label reads 支出金额.
        assertTrue(AppDriver.texts(decor(fee)).contains("支出金额"));
        // the chosen tab: a white word on the blue fill
        TextView chosen = (TextView) AppDriver.findText(decor(fee), "支出");
        // The chosen tab's word must be plain white.
        assertEquals(android.graphics.Color.WHITE, chosen.getCurrentTextColor());
        // The cast needs the tab's background to be a GradientDrawable; its fill colour is
        // compared as the full ARGB value 0xFF1577FF.
        assertEquals(0xFF1577FF, ((android.graphics.drawable.GradientDrawable) chosen.getBackground()).getColor().getDefaultColor());
        click(fee, R.id.tv_account);
        // The pad's account picker is its own FinancesAccountListActivity, not the phone's.
        pick(fee, cn.dradafen.www.pad.view.finance.FinancesAccountListActivity.class, "现金");
        click(fee, R.id.tv_type);
        pick(fee, cn.dradafen.www.pad.view.finance.FinancesListActivity.class, "房租");
        amount(fee, R.id.met_amount, "50");
        click(fee, R.id.ll_save);
        confirm();
        // The pad screen does not finish on save here, so the test waits on the server holding 房租
        // instead of on isFinishing.
        assertTrue(server.records(mobile, "accountfee"), AppDriver.waitFor(() -> server.records(mobile, "accountfee").contains("房租"), 5000));
        String stored = server.records(mobile, "accountfee");
        // Stored as the phone stores it: 50000 thousandths with feetype 1.
        assertTrue(stored, stored.contains("\"amount\":50000") && stored.contains("\"feetype\":1"));

        // 68 on the pad: 记一笔列表 shows the expense beside its word, and its 记一笔 opens a new entry
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((cn.dradafen.www.base.BaseActivity) main, "记一笔列表");
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FeeListActivity.class, 5000);
        assertNotNull("pad 记一笔列表", list);
        // 房租 is the only entry on this list, so the sums below belong to it alone.
        assertTrue(AppDriver.texts(decor(list)).toString(), AppDriver.waitFor(() -> shows(list, "房租"), 5000));
        // Trailing zeros after the point are stripped, so 50, 50.0 and 50.00 all compare equal to
        // 50.
        assertEquals("50", figure(decor(list), "支出").replaceAll("\\.0+$", ""));
        // No income and 50 spent gives a balance of -50.
        assertEquals("-50", figure(decor(list), "结余").replaceAll("\\.0+$", ""));
        // The list's own 记一笔 opens a fresh fee screen.
        AppDriver.clickText(decor(list), "记一笔");
        assertNotNull(AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FinancesAccountFeeActivity.class, 5000));

        // 64 on the pad: 结算账户, 现金: 账户初始化 and 账户调账 show the account and its balance beside their words
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((cn.dradafen.www.base.BaseActivity) main, "结算账户");
        Activity accounts = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FinancesAccountListActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> shows(accounts, "现金"), 5000));
        // Tapping the account's name on the pad list opens its detail screen.
        AppDriver.clickText(decor(accounts), "现金");
        Activity cash = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FinancesAccountShowActivity.class, 8000);
        // The balance label is written only once the account has loaded, so waiting for it means
        // the screen is ready.
        assertTrue(AppDriver.waitFor(() -> shows(cash, "账户余额："), 5000));
        // A condition that never holds makes waitFor run for its full 300 ms, so this is a plain
        // pause while the screen settles.
        AppDriver.waitFor(() -> false, 300);
        click(cash, R.id.tv_acccountinit);
        Activity init = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FinancesAccountInitActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> "现金".equals(figure(decor(init), "账户")), 5000));
        // The 50 expense on 现金, with no opening balance, leaves -50 on the account.
        assertTrue(figure(decor(init), "账户余额"), figure(decor(init), "账户余额").startsWith("-50"));
        // Closed without saving, so the opening balance stays untouched for the transfer screen
        // that follows.
        init.finish();
        click(cash, R.id.tv_chenge);
        Activity change = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FinancesAccountChangeActivity.class, 8000);
        // The transfer screen opens with 现金 already set as the outgoing account.
        assertTrue(AppDriver.waitFor(() -> "现金".equals(figure(decor(change), "转出账户")), 5000));
        // The transfer screen shows the same -50 balance, beside the word 余额.
        assertTrue(figure(decor(change), "余额"), figure(decor(change), "余额").startsWith("-50"));
        // Closed without a transfer, since only the figures are being checked.
        change.finish();

        // the 财务 tab: 新增 beside its page titles opens the current page's add screen (账目类型: FinancesAddActivity)
        AppDriver.tap(main.findViewById(R.id.rb_money));
        // The word 账目类型 is the page title to click; its parent is the strip the titles sit in.
        View page = AppDriver.findText(decor(main), "账目类型");
        AppDriver.clickText((View) page.getParent(), "账目类型");
        while (page.findViewById(R.id.tv_right_add) == null) page = (View) page.getParent();
        assertEquals("新增", ((TextView) page.findViewById(R.id.tv_right_add)).getText().toString());
        // With 账目类型 chosen, 新增 must open FinancesAddActivity rather than some other add screen.
        AppDriver.tap(page.findViewById(R.id.tv_right_add));
        assertNotNull(AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FinancesAddActivity.class, 5000));
    }

    /** 67 on the pad: 记一笔 opened through its fragment's start helper with 现金's id comes up on 现金. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job67_padFragmentStartOpensTheAccountsEntry() {
        // A mobile number of its own, so the account records are read only for this test.
        String mobile = "13900140071";
        Activity main = driver.startAndLogin(mobile, PWD, true);
        assertNotNull("pad main screen", main);
        // The paid flag is set after the pad login, as in job67_padRecordAnExpense.
        ToolFile.putBoolean(mobile + "ispay", true); // the paid state, as job67_padRecordAnExpense sets it
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((cn.dradafen.www.base.BaseActivity) main, "结算账户");
        Activity accounts = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FinancesAccountListActivity.class, 5000);
        // 现金 appearing means the accounts are loaded, and the list activity is then used as the
        // host for the fragment's start helper.
        assertTrue(AppDriver.waitFor(() -> shows(accounts, "现金"), 5000));
        // Stays -1 if no account is called 现金; the fee screen would then get an id that matches
        // nothing.
        int id = -1;
        // Reads the account ids the server holds and keeps the one whose name is 现金.
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(server.records(mobile, "account")).getAsJsonArray()) {
            if ("现金".equals(e.getAsJsonObject().get("name").getAsString())) id = e.getAsJsonObject().get("id").getAsInt();
        }
        // Starts 记一笔 the way the fragment does, handing it the account list activity and the id.
        cn.dradafen.www.pad.view.finance.fragment.FinancesAccountFeeFragment.start(accounts, id);
        Activity fee = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FinancesAccountFeeActivity.class, 5000);
        assertNotNull("pad 记一笔", fee);
        // The screen must fill its account from that id alone, without any pick.
        assertTrue(AppDriver.waitFor(() -> "现金".equals(text(fee, R.id.tv_account)), 5000));
    }

    /** 64 on the pad: an opening amount of 2.01 on 现金 is stored as 2010 thousandths, not one thousandth less. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job64_padOpeningAmountIsStoredWhole() {
        // A mobile number of its own, so the account record read at the end holds only this
        // opening amount.
        String mobile = "13900140039";
        Activity main = driver.startAndLogin(mobile, PWD, true);
        assertNotNull("pad main screen", main);
        // Unlike the other pad fee tests, no paid flag is set: an opening balance does not need
        // it.
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "结算账户");
        Activity accounts = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FinancesAccountListActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> shows(accounts, "现金"), 5000));
        AppDriver.clickText(decor(accounts), "现金");
        Activity cash = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FinancesAccountShowActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> shows(cash, "账户余额："), 5000));
        click(cash, R.id.tv_acccountinit);
        Activity init = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FinancesAccountInitActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> "现金".equals(figure(decor(init), "账户")), 5000));
        // 2.01 entered through the number pad.
        amount(init, R.id.met_initamount, "2.01");
        click(init, R.id.ll_save);
        confirm();
        // The screen finishing marks that the save has been answered.
        assertTrue(AppDriver.waitFor(init::isFinishing, 5000));
        String stored = server.records(mobile, "account");
        // The account record must hold initamount 2010.
        assertTrue(stored, stored.contains("\"initamount\":2010"));
    }

    /** Rule: 记一笔 needs an account, then a fee type: the screen refuses the save and sends nothing. */
    @Test
    public void recordWithoutAccountOrTypeIsRefused() {
        // Paid, so the refusal cannot come from the paid check, only from the missing fields.
        Activity main = login("13900140004", true);
        Activity fee = open(main, "记一笔", FinancesAccountFeeActivity.class);
        // An amount alone: neither account nor fee type is chosen yet.
        amount(fee, R.id.met_amount, "50");
        click(fee, R.id.ll_save);
        // With no account chosen, the first refusal names the account.
        assertTrue(dialogShows("结算账户不能为空"));
        click(fee, R.id.tv_account);
        pick(fee, FinancesAccountListActivity.class, "现金");
        // Now with an account but still no fee type, saving again must fail on the type.
        click(fee, R.id.ll_save);
        assertTrue(dialogShows("账目类型不能为空"));
        // Neither refused save may send a request to the fee endpoint.
        assertEquals(0, server.requests("Finance/AccountFee").size());
    }

    @Test
    public void job71_receiveCustomerPayment() throws Exception {
        // A mobile number of its own for the fee records checked below.
        String mobile = "13900140005";
        Activity main = login(mobile, false);
        // the customer owes 200: the payment screen reads a debt as a negative balance (应收 = 0 − balance)
        String guid = addCustomer(mobile, "回款客户", -200000);
        // The screen is started with the same balance of -200000 the customer was saved with.
        FeeForCustomerActivity.start(main, 1, guid, "回款客户", -200000L);
        Activity fee = AppDriver.waitForStarted(FeeForCustomerActivity.class, 8000);
        // tv_actamount is the amount to receive, 0 minus -200 = 200; its text is the failure
        // message.
        assertTrue(text(fee, R.id.tv_actamount), AppDriver.waitFor(() -> text(fee, R.id.tv_actamount).startsWith("200"), 5000));
        assertTrue(figure(decor(fee), "应收金额").startsWith("200"));
        assertTrue(figure(decor(fee), "客户名称").equals("回款客户"));
        // tv_payamount opens the screen where the payment is spread over the accounts.
        click(fee, R.id.tv_payamount);
        Activity pay = AppDriver.waitForStarted(FeeforPayActivity.class, 8000);
        // 现金 shows once the accounts have loaded.
        assertTrue(AppDriver.waitFor(() -> shows(pay, "现金"), 5000));
        // The payment screen's bar stands above its list, like the other list screens.
        AppDriver.barOnTop(pay, text(pay, R.id.tv_center), R.id.rl_list);
        // Tapping the 现金 row alone is enough here: the stored payment later carries the full 200.
        AppDriver.clickText(decor(pay), "现金");
        AppDriver.clickText(decor(pay), "保存");
        // Saving on the payment screen finishes it straight away, with no confirm dialog.
        assertTrue(pay.isFinishing());
        // The split over the accounts only reaches the customer's payment screen through this
        // result.
        returnResult(fee, pay);
        // The customer's payment screen saves with no confirm dialog.
        click(fee, R.id.ll_save);
        // The whole 200 is stored as 200000 thousandths.
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "fee").contains("\"amount\":200000"), 5000));
        // The payment is stored against this customer's guid.
        assertTrue(server.records(mobile, "fee").contains(guid));
    }

    /** Rule: a payment larger than the debt asks "多收…元，是否确定" and is saved in full once confirmed. */
    @Test
    public void paymentLargerThanTheDebtAsksFirst() throws Exception {
        // A separate mobile number, so the fee records hold only this payment.
        String mobile = "13900140006";
        Activity main = login(mobile, false);
        // The customer owes nothing, so any amount paid is more than the debt.
        String guid = addCustomer(mobile, "无欠款客户", 0);
        FeeForCustomerActivity.start(main, 1, guid, "无欠款客户", 0L);
        Activity fee = AppDriver.waitForStarted(FeeForCustomerActivity.class, 8000);
        // The screen has loaded once the customer's name is shown.
        assertTrue(AppDriver.waitFor(() -> "无欠款客户".equals(text(fee, R.id.tv_custmer)), 5000));
        click(fee, R.id.tv_payamount);
        Activity pay = AppDriver.waitForStarted(FeeforPayActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> shows(pay, "现金"), 5000));
        // The 现金 row is found by its text; its parent holds the amount field for that account.
        View cashRow = AppDriver.findText(decor(pay), "现金");
        // Tapping the row's cet_add_money opens the number pad for that account only.
        AppDriver.tap(((View) cashRow.getParent()).findViewById(R.id.cet_add_money));
        keypad("100");
        click(pay, R.id.ll_save);
        assertTrue(AppDriver.texts(decor(pay)) + " / " + AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()),
                dialogShows("多收100"));
        // Nothing has been sent while that question is still open.
        assertEquals(0, server.requests("Finance/ClientFee_V2").size());
        // Confirming lets the save go ahead and finishes the payment screen with its result.
        confirm();
        returnResult(fee, pay);
        click(fee, R.id.ll_save);
        // The full 100, as 100000 thousandths, is stored even though nothing was owed.
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "fee").contains("\"amount\":100000"), 5000));
    }

    /** Rule: amounts on two accounts of one store, one set back to 0: an account of another store still asks to clear them first. */
    @Test
    public void zeroOnOneOfTwoAccountsKeepsTheStoreLock() throws Exception {
        // A mobile number of its own, so the shop records and accounts belong only to this test.
        String mobile = "13900140027";
        Activity main = login(mobile, false);
        // The first shop the server holds for this user becomes the other account's shop.
        String shop = first(server.records(mobile, "shop")).get("guid").getAsString();
        // A second cash account tied to that shop through sguid, beside the 现金 and 微信 a new shop
        // already has.
        post(mobile, "Finance/AccountSave_v1", "{\"name\":\"总店现金\",\"accounttype\":1,\"sguid\":\"" + shop + "\"}");
        String guid = addCustomer(mobile, "两账户客户", -200000);
        FeeForCustomerActivity.start(main, 1, guid, "两账户客户", -200000L);
        Activity fee = AppDriver.waitForStarted(FeeForCustomerActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> text(fee, R.id.tv_actamount).startsWith("200"), 5000));
        click(fee, R.id.tv_payamount);
        Activity pay = AppDriver.waitForStarted(FeeforPayActivity.class, 8000);
        // 总店现金 showing means the account added through the server is on the payment screen too.
        assertTrue(AppDriver.waitFor(() -> shows(pay, "总店现金"), 5000));
        // 100 on 现金 and 50 on 微信, both 通用账户; then 微信 back to 0 (a row is found again after each entry redraws it)
        AppDriver.tap(((View) AppDriver.findText(decor(pay), "现金").getParent()).findViewById(R.id.cet_add_money));
        // 现金 gets 100 through the number pad.
        keypad("100");
        AppDriver.tap(((View) AppDriver.findText(decor(pay), "微信").getParent()).findViewById(R.id.cet_add_money));
        // 微信 gets 50.
        keypad("50");
        AppDriver.tap(((View) AppDriver.findText(decor(pay), "微信").getParent()).findViewById(R.id.cet_add_money));
        // 微信 is put back to 0, leaving only 现金 holding an amount.
        keypad("0");
        // 现金 still holds 100, so 总店's account asks before anything is typed there
        AppDriver.tap(((View) AppDriver.findText(decor(pay), "总店现金").getParent()).findViewById(R.id.cet_add_money));
        // The dialog's texts, joined, are the failure message; the dialog must ask to stay within
        // one shop.
        assertTrue(String.join("|", AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView())),
                dialogShows("只能在同一门店下进行数据输入"));
    }

    @Test
    public void job66_addFeeType() {
        // A mobile number of its own for the fee-type list.
        String mobile = "13900140007";
        Activity main = login(mobile, false);
        // 账目类型 from the workbench opens the fee-type list.
        Activity list = open(main, "账目类型", FinancesListActivity.class);
        // 房租 is one of the types a new shop already has; it showing means the list is loaded.
        assertTrue(AppDriver.waitFor(() -> shows(list, "房租"), 5000));
        // The add square on the fee-type list opens FinancesAddActivity.
        click(list, R.id.tv_right_btn);
        Activity add = AppDriver.waitForStarted(FinancesAddActivity.class, 8000);
        // the switch beside its word 停用, reading 关闭
        assertEquals("关闭", figure(decor(add), "停用"));
        // Only the name is entered; the order number is left empty.
        AppDriver.type(add.findViewById(R.id.met_name), "快递费");
        click(add, R.id.ll_save);
        // The save asks first.
        confirm();
        assertTrue(AppDriver.waitFor(add::isFinishing, 5000));
        // The list reloads once it gets the add screen's result back.
        returnResult(list, add);
        // The new type shows on the list.
        assertTrue(AppDriver.waitFor(() -> shows(list, "快递费"), 5000));
    }

    /** 66: a fee type whose 序号 is too big for a whole number (3000000000) is refused with a word, the screen stays. */
    @Test
    public void job66_feeTypeNumberTooBigRefused() {
        // A mobile number of its own, so feedict holds only this test's types.
        String mobile = "13900140066";
        Activity main = login(mobile, false);
        Activity list = open(main, "账目类型", FinancesListActivity.class);
        assertTrue(AppDriver.waitFor(() -> shows(list, "房租"), 5000));
        click(list, R.id.tv_right_btn);
        Activity add = AppDriver.waitForStarted(FinancesAddActivity.class, 8000);
        AppDriver.type(add.findViewById(R.id.met_name), "快递费");
        // 3000000000 is more than the largest Java int, 2147483647.
        AppDriver.type(add.findViewById(R.id.met_no), "3000000000");
        click(add, R.id.ll_save);
        // The AppDriver form of dialogShows waits up to 5000 ms for the message.
        assertTrue(AppDriver.dialogShows("排序号格式不正确", 5000));
        // The add screen stays open so the number can be corrected.
        assertFalse(add.isFinishing());
        // feedict is where fee types are stored; 快递费 must not be among them.
        assertFalse(server.records(mobile, "feedict").contains("快递费"));
    }

    @Test
    public void job68_incomeAndExpenseList() throws Exception {
        // A mobile number of its own for this list.
        String mobile = "13900140008";
        // Paid, because 记一笔 comes first.
        Activity main = login(mobile, true);
        Activity fee = open(main, "记一笔", FinancesAccountFeeActivity.class);
        click(fee, R.id.tv_account);
        pick(fee, FinancesAccountListActivity.class, "现金");
        click(fee, R.id.tv_type);
        // 其他收入 is an income type, so 80 stays income; tv_purchase_distribution is never tapped.
        pick(fee, FinancesListActivity.class, "其他收入");
        amount(fee, R.id.met_amount, "80");
        click(fee, R.id.ll_save);
        confirm();
        // The entry is saved before the list is opened, so the list's first load already holds it.
        assertTrue(AppDriver.waitFor(fee::isFinishing, 5000));

        Activity list = open(main, "记一笔列表", FeeListActivity.class);
        // The new income shows on the list.
        assertTrue(AppDriver.waitFor(() -> shows(list, "其他收入"), 5000));
        // the sums and the filters, each beside its word
        assertEquals("80", figure(decor(list), "收入").replaceAll("\\.0+$", ""));
        // 支出 stays 0, whatever number of decimals it is shown with.
        assertTrue(figure(decor(list), "支出").matches("0(\\.0+)?"));
        // The balance is income less expense, 80 - 0 = 80.
        assertEquals("80", figure(decor(list), "结余").replaceAll("\\.0+$", ""));
        // With no account filter chosen, the filter reads 全部.
        assertEquals("全部", figure(decor(list), "账户"));
        // With no fee type filter chosen, it reads 所有账目.
        assertEquals("所有账目", figure(decor(list), "账目类型"));
        // The end date of the filter is shown as yyyy-MM-dd.
        assertTrue(figure(decor(list), "结束时间").matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    /** Rule: a customer payment puts money on the account; cancelling it (撤销 on the entry) takes it off again. */
    @Test
    public void cancelledPaymentRestoresTheAccountBalance() throws Exception {
        // Shares its mobile number with job67_padRecordAnExpense; each test has its own server, so
        // their records never meet.
        String mobile = "13900140009";
        Activity main = login(mobile, false);
        // The customer owes 200.
        String guid = addCustomer(mobile, "撤销客户", -200000);
        FeeForCustomerActivity.start(main, 1, guid, "撤销客户", -200000L);
        Activity fee = AppDriver.waitForStarted(FeeForCustomerActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> text(fee, R.id.tv_actamount).startsWith("200"), 5000));
        click(fee, R.id.tv_payamount);
        Activity pay = AppDriver.waitForStarted(FeeforPayActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> shows(pay, "现金"), 5000));
        // Tapping 现金 puts the whole 200 owed on that account.
        AppDriver.clickText(decor(pay), "现金");
        // The payment screen's save finishes it with no confirm dialog.
        click(pay, R.id.ll_save);
        returnResult(fee, pay);
        // The customer's payment screen saves with no confirm dialog.
        click(fee, R.id.ll_save);
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "fee").contains("\"amount\":200000"), 5000));
        // 现金's screen is built from its id after the payment, so the balance it loads includes it.
        Activity screen2 = accountScreen(mobile, "现金");
        // The payment put 200 on the account.
        assertTrue(AppDriver.texts(decor(screen2)).toString(), AppDriver.waitFor(() -> shows(screen2, "账户余额：200"), 5000));

        // The only fee record is the payment just made; its id and date start the entry's screen.
        com.google.gson.JsonObject paid = com.google.gson.JsonParser.parseString(server.records(mobile, "fee"))
                .getAsJsonArray().get(0).getAsJsonObject();
        // The entry's screen is started as a ledger row would start it, with the customer type,
        // guid, fee id and date.
        ClientFeeInfoShowActivity.start(main, 1, guid, paid.get("id").getAsString(), paid.get("feedate").getAsString());
        Activity entry = AppDriver.waitForStarted(ClientFeeInfoShowActivity.class, 8000);
        // The entry's kind, 客户回款, shows once it has loaded.
        assertTrue(AppDriver.waitFor(() -> shows(entry, "客户回款"), 5000));
        // tv_right_btn opens the entry's menu as a popup window.
        click(entry, R.id.tv_right_btn);
        // ShadowApplication keeps the most recently shown popup window, which is the menu just
        // opened.
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppDriver.clickText(menu.getContentView(), "撤销");
        // The cancellation marks the stored payment with iscancel true rather than removing it.
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "fee").contains("\"iscancel\":true"), 5000));
        // A new 现金 screen, so the balance is loaded again after the cancellation.
        Activity screen3 = accountScreen(mobile, "现金");
        // The 200 that came in is taken off again, leaving 0.
        assertTrue(AppDriver.texts(decor(screen3)).toString(), AppDriver.waitFor(() -> shows(screen3, "账户余额：0"), 5000));
    }

    @Test
    public void job65_accountFlow() {
        // A mobile number of its own for the flow below.
        String mobile = "13900140010";
        Activity main = login(mobile, true);
        Activity fee = open(main, "记一笔", FinancesAccountFeeActivity.class);
        click(fee, R.id.tv_account);
        pick(fee, FinancesAccountListActivity.class, "现金");
        click(fee, R.id.tv_type);
        // 水电费 is one of the types a new shop already has, used here as income since the expense
        // switch is not tapped.
        pick(fee, FinancesListActivity.class, "水电费");
        amount(fee, R.id.met_amount, "60");
        click(fee, R.id.ll_save);
        confirm();
        assertTrue(AppDriver.waitFor(fee::isFinishing, 5000));

        // The account screen is built straight from 现金's id.
        Activity cash = accountScreen(mobile, "现金");
        // tv_flow opens the account's list of movements.
        click(cash, R.id.tv_flow);
        Activity flow = AppDriver.waitForStarted(FinancesAccountFlowActivity.class, 8000);
        assertNotNull(flow);
        // The entry just saved shows on the flow; the window's texts are the failure message.
        assertTrue(AppDriver.texts(decor(flow)).toString(), AppDriver.waitFor(() -> shows(flow, "水电费"), 5000));
        // The bar stands above the flow's list.
        AppDriver.barOnTop(flow, text(flow, R.id.tv_center), R.id.rl_list);
        // the four sums, each beside its word: opening, income, expense and income less expense
        assertTrue(figure(decor(flow), "期初金额").matches("0(\\.0+)?"));
        assertTrue(figure(decor(flow), "收入").startsWith("60"));
        assertTrue(figure(decor(flow), "支出").matches("0(\\.0+)?"));
        assertTrue(figure(decor(flow), "结余").startsWith("60"));
    }


    /** A flow row reads its kind (收入), and tapped opens its entry: amount and kind (Finance/FeeInfo_V1). */
    @Test
    public void job65_flowRowOpensItsEntry() throws Exception {
        // A mobile number of its own, so 现金's flow holds only this payment.
        String mobile = "13900140019";
        Activity main = login(mobile, false);
        // A payment of 200 into 现金 for a new customer with no debt, posted straight to the server.
        pay(mobile, addCustomer(mobile, "老王", 0), 200000);
        // The account list is opened from the workbench and 现金's screen from it.
        Activity cash = openAccount(open(main, "结算账户", FinancesAccountListActivity.class), "现金");
        // The flow row for the payment reads 收入: 客户回款.
        Activity entry = flowEntry(cash, "收入: 客户回款");
        // The entry shows its kind 收入 and an amount starting with 200.
        assertTrue(AppDriver.texts(decor(entry)).toString(), AppDriver.waitFor(() -> shows(entry, "收入")
                && text(entry, R.id.tv_amount).startsWith("200"), 5000));
        // the account's balance now, beside its word
        assertTrue(figure(decor(entry), "当前余额").startsWith("200"));
        // The entry can only be viewed: no 撤销 or 保存 on it.
        assertFalse(AppDriver.texts(decor(entry)).toString(), shows(entry, "撤销") || shows(entry, "保存"));
    }

    /** A transfer's 转入 row (收入 on the receiving account) opens its own side: 微信, 收入 300, by 老板; not the 转出 of 现金. */
    @Test
    public void job65_transferRowOpensItsOwnSide() throws Exception {
        // A mobile number of its own, so each account's flow holds only this one transfer.
        String mobile = "13900140029";
        Activity main = login(mobile, false);
        // A transfer of 300 from 现金 to 微信, posted with the two accounts' guids the server holds.
        post(mobile, "Finance/AccountMutu", "{\"fromguid\":\"" + accountGuid(mobile, "现金") + "\",\"toguid\":\""
                + accountGuid(mobile, "微信") + "\",\"amount\":300000}");
        // 微信 is opened, the receiving side.
        Activity wx = openAccount(open(main, "结算账户", FinancesAccountListActivity.class), "微信");
        // On 微信 the transfer shows as the income row 收入: 转入.
        Activity entry = flowEntry(wx, "收入: 转入");
        // The entry must name 微信 as its account, show 收入 and an amount of 300, all within one
        // wait.
        assertTrue(AppDriver.texts(decor(entry)).toString(), AppDriver.waitFor(() -> "微信".equals(text(entry, R.id.tv_aname))
                && shows(entry, "收入") && text(entry, R.id.tv_amount).startsWith("300"), 5000));
        // The person handling it is shown as 老板, beside 经手人.
        assertEquals("老板", figure(decor(entry), "经手人"));
    }

    @Test
    public void job69_dayEndSettlement() {
        // A mobile number of its own for the settlement records below.
        String mobile = "13921500001";
        Activity main = login(mobile, true);
        // 80 of 其他收入 on 现金, recorded through 记一笔, is what the settlement is to gather.
        recordFee(main, "其他收入", "80");
        Activity day = open(main, "门店结算", BalanceActivity.class);
        // tv_inother is the settlement's 其他收入 figure; it reaching 80 means the day has loaded.
        assertTrue(AppDriver.waitFor(() -> text(day, R.id.tv_inother).startsWith("80"), 5000));
        // The bar stands above the memo field.
        AppDriver.barOnTop(day, "门店结算", R.id.et_memo);
        // The label is passed with its two trailing spaces, as the screen writes it.
        assertTrue(figure(decor(day), "收入合计  ").startsWith("80"));
        // No expense was recorded, so the expense total is 0.
        assertTrue(figure(decor(day), "支出合计  ").matches("0(\\.0+)?"));
        // The day's accounts are listed, 现金 among them.
        assertTrue(shows(day, "现金"));
        // the 其他收入 figure opens the day's entries behind it
        click(day, R.id.lltv_inother);
        // A separate screen listing the day's entries behind that figure.
        Activity entries = AppDriver.waitForStarted(BalanceDateClientFeeListActivity.class, 8000);
        // The one entry is listed with its amount of 80 and its account 现金.
        assertTrue(AppDriver.waitFor(() -> shows(entries, "金额: 80") && shows(entries, "现金"), 5000));
        // the petty cash left in the till, entered in the field beside its word 备用金
        assertTrue(AppDriver.texts((View) day.findViewById(R.id.met_pettyamount).getParent()).contains("备用金"));
        // 100 is left in the till as petty cash.
        amount(day, R.id.met_pettyamount, "100");
        // the memo, in the field beside its word 备注
        AppDriver.type(beside(decor(day), "备注  "), "交班");
        // 结算 is found by its word and tapped.
        AppDriver.clickText(decor(day), "结算");
        // The settlement asks first.
        confirm();
        // A closed settlement is stored with state 1.
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "datesettle").contains("\"state\":1"), 5000));
        // The memo typed in is stored with it.
        assertTrue(server.records(mobile, "datesettle"), server.records(mobile, "datesettle").contains("交班"));
        // The 80 of other income is stored as 80000 thousandths.
        assertTrue(server.records(mobile, "datesettle").contains("\"otherincome\":80000"));
        // The 100 of petty cash is stored as 100000 thousandths.
        assertTrue(server.records(mobile, "datesettle"), server.records(mobile, "datesettle").contains("\"pettyamount\":100000"));
    }

    /**
     * 69 and 70 on the pad: 门店结算's account row reads 收入 and 支出 beside its figures (a customer payment of 80 into 现金);
     * 结算 closes the day, and 结算记录's row reads 收入 and 支出 beside its figures.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job69_70_padSettlementAndItsRecord() throws Exception {
        // A mobile number of its own for the settlement records.
        String mobile = "13921500016";
        Activity main = driver.startAndLogin(mobile, PWD, true);
        assertNotNull("pad main screen", main);
        // A customer payment of 80 into 现金, posted straight to the server.
        pay(mobile, addCustomer(mobile, "结算客户", 0), 80000);
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "门店结算");
        Activity day = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.BalanceActivity.class, 5000);
        assertNotNull("pad 门店结算", day);
        // The day has loaded once 现金 is listed.
        assertTrue(AppDriver.texts(decor(day)).toString(), AppDriver.waitFor(() -> shows(day, "现金"), 5000));
        // The row is the parent of the text 现金; the two figures are looked up only within it.
        View row = (View) AppDriver.findText(decor(day), "现金").getParent();
        // The 80 paid in counts as income for 现金.
        assertTrue(figure(row, "收入").startsWith("80"));
        // Nothing went out of 现金.
        assertTrue(figure(row, "支出").matches("0(\\.0+)?"));
        // the account opens its entries of the day, with no 取消/时间/switch, which that screen never reads
        AppDriver.clickText(decor(day), "现金");
        // The pad's list of the account's entries for the day.
        Activity entries = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.AccountFeeListActivity.class, 8000);
        // The payment shows as 客户回款.
        assertTrue(AppDriver.texts(decor(entries)).toString(), AppDriver.waitFor(() -> shows(entries, "客户回款"), 5000));
        assertFalse(AppDriver.texts(decor(entries)).toString(), shows(entries, "取消") || shows(entries, "时间"));
        // Closed so the settlement screen is back on top for 结算.
        entries.finish();
        AppDriver.waitFor(() -> false, 600); // the day's settlement reaches the screen
        AppDriver.clickText(decor(day), "结算");
        // The settlement asks first.
        confirm();
        // State 1 in the stored settlement means it closed.
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "datesettle").contains("\"state\":1"), 5000));
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "结算记录");
        Activity records = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.BalanceListActivity.class, 5000);
        assertNotNull("pad 结算记录", records);
        // The record's row shows once a view reading 收入 with its two trailing spaces exists.
        assertTrue(AppDriver.texts(decor(records)).toString(), AppDriver.waitFor(() -> AppDriver.findText(decor(records), "收入  ") != null, 5000));
        // The record carries the 80 taken in.
        assertTrue(figure(decor(records), "收入  ").startsWith("80"));
        // Nothing was spent that day.
        assertTrue(figure(decor(records), "支出  ").matches("0(\\.0+)?"));
    }

    /** 68 on the pad: 记一笔列表's 账户 filter opens 选择账户 (its title in its bar); 通用账户/现金 ticked and its one 保存 filter the list by it. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job68_padFilterByAccount() throws Exception {
        // This test's mobile is used only for the login, since nothing here is read back from the
        // server.
        Activity main = driver.startAndLogin("13921500017", PWD, true);
        assertNotNull("pad main screen", main);
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "记一笔列表");
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.pad.view.finance.FeeListActivity.class, 5000);
        assertNotNull("pad 记一笔列表", list);
        // tv_account is the list's account filter.
        click(list, R.id.tv_account);
        // The account filter on the pad opens UserShopActivity as a picker.
        Activity pick = AppDriver.waitForStarted(cn.dradafen.www.pad.view.usershop.UserShopActivity.class, 8000);
        // Account rows read as type and name, here 通用账户/现金.
        assertTrue(AppDriver.waitFor(() -> shows(pick, "通用账户/现金"), 5000));
        // The picker's title reads 选择账户.
        assertEquals("选择账户", text(pick, R.id.tv_center));
        // No view may read 标题, so a title must have been written in.
        assertFalse(AppDriver.texts(decor(pick)).toString(), shows(pick, "标题"));
        // Tapping the row ticks it; nothing is handed back until 保存.
        AppDriver.clickText(decor(pick), "通用账户/现金");
        AppDriver.clickText(decor(pick), "保存");
        // 保存 finishes the picker at once.
        assertTrue(pick.isFinishing());
        returnResult(list, pick);
        // The filter shows the chosen account once the list has taken the result.
        assertTrue(text(list, R.id.tv_account), AppDriver.waitFor(() -> text(list, R.id.tv_account).contains("现金"), 5000));
    }

    /** Rule: a settlement closes the day: the shop's next settlement starts empty and holds only what came after. */
    @Test
    public void settlementClosesTheDay() {
        // A mobile number of its own for the settlement records.
        String mobile = "13921500002";
        Activity main = login(mobile, true);
        // 80 of income before the settlement.
        recordFee(main, "其他收入", "80");
        // The day is closed through the helper, which waits for the server's closed record.
        settle(main, mobile);
        // 30 spent after the close.
        recordFee(main, "房租", "-30");
        Activity next = open(main, "门店结算", BalanceActivity.class);
        // Only the 30 spent after the close shows, in tv_supplierowing.
        assertTrue(AppDriver.waitFor(() -> text(next, R.id.tv_supplierowing).startsWith("30"), 5000));
        // The 80 from before the close is gone from other income.
        assertTrue(text(next, R.id.tv_inother), text(next, R.id.tv_inother).matches("0(\\.0+)?"));
        // tv_inall, the income total, starts again at 0.
        assertTrue(text(next, R.id.tv_inall).matches("0(\\.0+)?"));
    }

    @Test
    public void job70_settlementRecords() {
        // A mobile number of its own for the records list.
        String mobile = "13921500003";
        Activity main = login(mobile, true);
        recordFee(main, "其他收入", "80");
        // The record exists only once settle has seen state 1 on the server.
        settle(main, mobile);
        Activity list = open(main, "结算记录", BalanceListActivity.class);
        // The row shows the record's income of 80.
        assertTrue(AppDriver.waitFor(() -> shows(list, "收入: 80"), 5000));
        // The row's full text carries two decimals, 80.00, and clickText is given that text.
        AppDriver.clickText(decor(list), "收入: 80.00");
        // A past record opens in the same BalanceActivity as the day's settlement.
        Activity detail = AppDriver.waitForStarted(BalanceActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> text(detail, R.id.tv_inother).startsWith("80"), 5000));
        // Opened from a record, the screen's title is 日结详情.
        assertEquals("日结详情", text(detail, R.id.tv_center));
        AppDriver.barOnTop(detail, "日结详情", R.id.et_memo);
        // an account row of the record opens that account's entries of the day
        AppDriver.clickText(decor(detail), "现金");
        // The day's entries of that account open in AccountFeeListActivity.
        Activity entries = AppDriver.waitForStarted(AccountFeeListActivity.class, 8000);
        // The row shows its kind and type, 收入: 其他收入.
        assertTrue(AppDriver.waitFor(() -> shows(entries, "收入: 其他收入"), 5000));
        // nor 保存 nor the add square, which that screen never handles
        assertFalse(shows(entries, "保存") || entries.findViewById(R.id.tv_right_btn).isShown());
    }

    @Test
    public void job72_customerLedgerAndEntry() throws Exception {
        // A mobile number of its own for the ledger.
        String mobile = "13921500004";
        Activity main = login(mobile, false);
        // The customer owes 200.
        String guid = addCustomer(mobile, "对账客户", -200000);
        // A payment of 50 into 现金 for that customer, posted as the payment screen posts it.
        post(mobile, "Finance/ClientFee_V2", "{\"clientguid\":\"" + guid + "\",\"clienttype\":1,\"amount\":50000,"
                + "\"feeinfoes\":[{\"aguid\":\"" + accountGuid(mobile, "现金") + "\",\"amount\":50000}]}");
        // 客户对账 from the workbench opens the customer ledger list.
        Activity ledger = open(main, "客户对账", ClientFeeInfoListActivity.class);
        assertTrue(AppDriver.waitFor(() -> shows(ledger, "对账客户"), 5000));
        // tv_in_amount is the period's received amount, 50.
        assertTrue(text(ledger, R.id.tv_in_amount), text(ledger, R.id.tv_in_amount).startsWith("50"));
        // each sum beside its word
        assertTrue(figure(decor(ledger), "本期回款").startsWith("50"));
        // 200 owed less the 50 paid leaves 150.
        assertTrue(figure(decor(ledger), "本期欠款").startsWith("150"));
        // The ledger offers 未结算查询 and no 停用.
        assertTrue(shows(ledger, "未结算查询") && !shows(ledger, "停用"));
        // Tapping the customer's row opens that entry's screen.
        AppDriver.clickText(decor(ledger), "对账客户");
        Activity entry = AppDriver.waitForStarted(ClientFeeInfoShowActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> shows(entry, "客户回款"), 5000));
        // The entry shows 50.
        assertTrue(AppDriver.texts(decor(entry)).toString(), shows(entry, "50"));
    }

    @Test
    public void job74_customerDeposit() throws Exception {
        // A mobile number of its own for the fee and account records.
        String mobile = "13921500005";
        Activity main = login(mobile, false);
        // A customer with no debt, who is then found on the customer list.
        addCustomer(mobile, "充值客户", 0);
        // The customer list started with the arguments 2 and 1.
        CustomerSupplierActivity.start(main, 2, 1);
        Activity list = AppDriver.waitForStarted(CustomerSupplierActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> shows(list, "充值客户"), 5000));
        // Tapping the customer opens a popup menu.
        AppDriver.clickText(decor(list), "充值客户");
        // The latest popup window is the menu the row just opened.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // If 充值 is not among the first items, 更多 is tapped first, and 充值 is then looked for in the
        // same menu view.
        if (AppDriver.findText(menu, "充值") == null) {
            AppDriver.clickText(menu, "更多");
        }
        AppDriver.clickText(menu, "充值");
        // 充值 opens DepositActivity for that customer.
        Activity deposit = AppDriver.waitForStarted(DepositActivity.class, 8000);
        // The customer's name is already filled in.
        assertEquals("充值客户", text(deposit, R.id.tv_custmer));
        click(deposit, R.id.tv_account);
        // The account picker hands back 现金.
        pick(deposit, FinancesAccountListActivity.class, "现金");
        assertEquals("现金", figure(decor(deposit), "结算账户"));
        // 100 is the deposit.
        amount(deposit, R.id.met_amount, "100");
        // met_smallamount takes the 20 that the stored record then carries as its gift.
        amount(deposit, R.id.met_smallamount, "20");
        // The deposit saves with no confirm dialog.
        click(deposit, R.id.ll_save);
        // The deposit is stored as 100000 thousandths.
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "fee").contains("\"amount\":100000"), 5000));
        // The 20 is stored beside it as a gift of 20000.
        assertTrue(server.records(mobile, "fee").contains("\"gift\":20000"));
        // 现金's screen is built from its id after the deposit.
        Activity cash = accountScreen(mobile, "现金");
        // Only the 100 paid lands on the account; the 20 gift does not.
        assertTrue(AppDriver.texts(decor(cash)).toString(), AppDriver.waitFor(() -> shows(cash, "账户余额：100"), 5000));
    }

    /**
     * 74 on the pad: 充值 as the pad customer list's menu opens it; the account, 充值金额 and 赠送金额 entered in the
     * fields beside their words, 保存 stores the deposit with its gift.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job74_padCustomerDeposit() throws Exception {
        // A mobile number of its own for the fee and statement records.
        String mobile = "13921500015";
        Activity main = driver.startAndLogin(mobile, PWD, true);
        assertNotNull("pad main screen", main);
        // A customer with no debt, whose guid starts the deposit screen.
        String guid = addCustomer(mobile, "充值客户", 0);
        // The pad's deposit screen is started directly with the customer's guid, name and a
        // balance of 0.
        cn.dradafen.www.pad.view.customer.DepositActivity.start(main, guid, "充值客户", 0);
        Activity deposit = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.DepositActivity.class, 8000);
        assertEquals("充值客户", text(deposit, R.id.tv_custmer));
        click(deposit, R.id.tv_account);
        pick(deposit, cn.dradafen.www.pad.view.finance.FinancesAccountListActivity.class, "现金");
        // The pad deposit's amount field is the view next to the words 充值金额, reached through the
        // Activity form of beside, which adds the two trailing spaces.
        AppDriver.tap(beside(deposit, "充值金额"));
        // The number pad takes 100.
        keypad("100");
        AppDriver.tap(beside(deposit, "赠送金额"));
        // 20 is the gift.
        keypad("20");
        // 保存 is found by its word and tapped.
        AppDriver.clickText(decor(deposit), "保存");
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "fee").contains("\"amount\":100000"), 5000));
        assertTrue(server.records(mobile, "fee").contains("\"gift\":20000"));

        // 73 on the pad: a statement closing the deposit; its 核销详情 lays the row's cells under their heads (充值 under 类型,
        // 120.00, the deposit with its gift, under 实收金额)
        String st = statement(mobile, guid, first(server.records(mobile, "fee")).get("bguid").getAsString(), 1);
        // Built the way the statement list passes a row to the detail screen: guid, customer guid,
        // name and type.
        StatementList which = new StatementList();
        which.setGuid(st);
        which.setClientguid(guid);
        which.setClientname("充值客户");
        which.setClienttype(1);
        cn.dradafen.www.pad.view.customer.StatementDetailActivity.start(main, which);
        Activity detail = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.StatementDetailActivity.class, 8000);
        assertNotNull("pad 核销详情", detail);
        // lv_list holds the statement's rows.
        View rows = detail.findViewById(R.id.lv_list);
        // The row shows once a view within the list reads 充值.
        assertTrue(AppDriver.texts(decor(detail)).toString(), AppDriver.waitFor(() -> AppDriver.findText(rows, "充值") != null, 5000));
        View row = AppDriver.findText(rows, "充值");
        while (row.getId() != R.id.ll_root) row = (View) row.getParent();
        underHead(decor(detail), "类型", AppDriver.findText(row, "充值"));
        // The received amount cell must sit under its head 实收金额.
        underHead(decor(detail), "实收金额", row.findViewById(R.id.tv_actamount));
        // 100 paid plus the 20 gift gives 120.
        assertTrue(((TextView) row.findViewById(R.id.tv_actamount)).getText().toString().startsWith("120"));
    }

    /** The cell stands below the head the screen shows, in its column. */
    private static void underHead(View root, String head, View cell) {
        // h and c each receive the left and top of a view in window coordinates.
        int[] h = new int[2], c = new int[2];
        AppDriver.findText(root, head).getLocationInWindow(h);
        cell.getLocationInWindow(c);
        // The cell must sit lower than the head and less than 20 px to either side; a head at
        // 40,100 with a cell at 52,160 passes, while a cell at 70,160 or at 40,90 fails.
        assertTrue(head + " at " + h[0] + "," + h[1] + ", cell at " + c[0] + "," + c[1], h[1] < c[1] && Math.abs(h[0] - c[0]) < 20);
    }

    /** The field beside the label the screen shows (the view after it in its row). */
    private static View beside(Activity a, String label) {
        // The screen writes its labels with two trailing spaces, so they are added here before
        // looking up the label.
        return beside(decor(a), label + "  ");
    }

    /** The view after the one showing the word, in its row. */
    static View beside(View root, String word) {
        // findText finds a view showing that word, matched as AppDriver matches texts.
        View shown = AppDriver.findText(root, word);
        // The failure message lists every text in the root, to show what the screen held instead.
        assertNotNull("no " + word + " on " + AppDriver.texts(root), shown);
        // The row is the word's direct parent, which must be a ViewGroup for this cast to succeed.
        android.view.ViewGroup row = (android.view.ViewGroup) shown.getParent();
        // The field is the next child in the same row; if the word is the row's last child,
        // ViewGroup.getChildAt returns null.
        return row.getChildAt(row.indexOfChild(shown) + 1);
    }

    /** The figure shown beside its word. */
    private static String figure(View root, String word) {
        // The view next to the word must be a TextView, or the cast fails.
        return ((TextView) beside(root, word)).getText().toString();
    }

    @Test
    public void job73_statementOfOpenItemsAndItsPdf() throws Exception {
        // A mobile number of its own for the statement records.
        String mobile = "13921500006";
        Activity main = login(mobile, false);
        // The customer owes 200.
        String guid = addCustomer(mobile, "对账单客户", -200000);
        // A payment of 50, leaving 150 owed.
        pay(mobile, guid, 50000);
        // the customer row menu's 对账单 opens the customer's ledger
        ClientFeeInfoListActivity.start(main, "对账单客户", guid, 1);
        Activity ledger = AppDriver.waitForStarted(ClientFeeInfoListActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> shows(ledger, "对账单客户"), 5000));
        // The ledger's menu item 核销 opens the settle screen.
        ledgerMenu(ledger, "核销");
        Activity settle = AppDriver.waitForStarted(UnCloseQueryActivity.class, 8000);
        // tv_balance is the balance to settle: 200 - 50 = 150.
        assertTrue(AppDriver.waitFor(() -> text(settle, R.id.tv_balance).startsWith("150"), 5000));
        // The bar, titled with the customer's name, stands above the list.
        AppDriver.barOnTop(settle, "核销（对账单客户）", R.id.lv_list);
        // The closing debt shows 150 beside 期末欠款.
        assertTrue(figure(decor(settle), "期末欠款").startsWith("150"));
        // 核销 is found by its word and tapped.
        AppDriver.clickText(decor(settle), "核销");
        // The settle asks first.
        confirm();
        // The statement stores the balance as -150000 thousandths, which is 150 owed.
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "statement").contains("\"balanceamount\":-150000"), 5000));
        // The statement's number, later looked for in the list and in the PDF.
        String orderno = first(server.records(mobile, "statement")).get("orderno").getAsString();

        // The ledger is still alive under the settle screen, so its menu opens the statement list.
        ledgerMenu(ledger, "核销列表");
        Activity list = AppDriver.waitForStarted(StatementListActivity.class, 8000);
        // The statement is listed by its number.
        assertTrue(AppDriver.waitFor(() -> shows(list, orderno), 5000));
        // The list offers 作废列表 and no 保存.
        assertTrue(shows(list, "作废列表") && !shows(list, "保存"));
        // Tapping the number opens the statement's detail.
        AppDriver.clickText(decor(list), orderno);
        Activity detail = AppDriver.waitForStarted(StatementDetailActivity.class, 8000);
        // The detail shows 期初设置 once it has loaded.
        assertTrue(AppDriver.waitFor(() -> shows(detail, "期初设置"), 5000));
        // 分享 → 分享PDF文件 (the share button first needs WeChat on the device): the PDF screen of the statement
        StatementList shown = (StatementList) detail.getIntent().getSerializableExtra(StatementDetailActivity.EXTRA_NAME);
        assertNotNull(shown);
        // The file the PDF screen writes, under ConstantManager.path.
        java.io.File pdf = new java.io.File(ConstantManager.path + "/ls/对账单客户的对账单2.pdf");
        // Any file from before is removed, so written only sees what this run writes.
        pdf.delete();
        PDFStatementDetailActivity.start(detail, shown);
        AppDriver.waitForStarted(PDFStatementDetailActivity.class, 8000);
        // written waits up to 5000 ms for the file to end with the PDF end marker.
        String content = written(pdf);
        // The file must start like a PDF and hold the statement number and its balance of -150.00.
        assertTrue(content, content.startsWith("%PDF") && content.contains(orderno) && content.contains("Balance -150.00"));

        // the ledger's 对账详情: the ledger of the same filter as a PDF (written where the device keeps files)
        pdf.delete();
        // Granting the storage permission lets the ledger write its file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ledgerMenu(ledger, "对账详情");
        // 对账详情 opens ShareWebViewActivity.
        AppDriver.waitForStarted(cn.dradafen.www.view.customer.ShareWebViewActivity.class, 8000);
        // The ledger PDF is read from the same file once it is complete.
        String ledgerPdf = written(pdf);
        // the ledger shows 未核 rows: the settled ones are gone, the balance stays
        assertTrue(ledgerPdf, ledgerPdf.startsWith("%PDF") && ledgerPdf.contains("Ledger") && !ledgerPdf.contains("paid")
                && ledgerPdf.contains("Balance -150.00"));
    }

    /** 73: settling 200 with 同步收款 and a small amount of 2.01: the fee holds that amount, 2010, not 2009. */
    @Test
    public void job73_settlingSendsTheSmallAmountEntered() throws Exception {
        // A mobile number of its own for the fee records.
        String mobile = "13921500019";
        Activity main = login(mobile, false);
        // The customer owes 200.
        String guid = addCustomer(mobile, "抹零客户", -200000);
        ClientFeeInfoListActivity.start(main, "抹零客户", guid, 1);
        Activity ledger = AppDriver.waitForStarted(ClientFeeInfoListActivity.class, 8000);
        // Waits for the ledger request to reach the server; the result is not asserted, the next
        // line is.
        AppDriver.waitFor(() -> server.requests("client/ClientFeeInfoList_V6").size() > 0, 5000);
        // The progress dialog closing means the ledger has reached the screen.
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        ledgerMenu(ledger, "核销");
        Activity settle = AppDriver.waitForStarted(UnCloseQueryActivity.class, 8000);
        // The balance to settle is 200.
        assertTrue(AppDriver.waitFor(() -> text(settle, R.id.tv_balance).startsWith("200"), 5000));
        // ll_require opens the settle dialog.
        click(settle, R.id.ll_require);
        Dialog dialog = AppDriver.latestDialog();
        ((TextView) dialog.findViewById(R.id.met_smallamount)).setText("2.01");
        AppDriver.tap(dialog.findViewById(R.id.tgbtn_order)); // 同步收款 on
        // ll_pay opens the payment screen for the statement.
        AppDriver.tap(dialog.findViewById(R.id.ll_pay));
        Activity pay = AppDriver.waitForStarted(FeeforPayActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> shows(pay, "现金"), 5000));
        // Tapping 现金 puts the amount on that account.
        AppDriver.clickText(decor(pay), "现金");
        click(pay, R.id.ll_save);
        // The payment goes back to the settle screen, the one that started it, not to the dialog.
        returnResult(settle, pay);
        // The settle dialog's confirm sends the statement with its payment.
        AppDriver.tap(dialog.findViewById(R.id.btn_dialog_confirm));
        // The settle screen finishes once it has been answered.
        assertTrue(AppDriver.waitFor(settle::isFinishing, 5000));
        // The fee carries the 2.01 as 2010 thousandths.
        assertTrue(server.records(mobile, "fee"), server.records(mobile, "fee").contains("\"smallamount\":2010"));
    }

    /** Rule: 作废 puts a statement on the cancelled list and 恢复 takes it back, unless its items were closed again. */
    @Test
    public void cancelledStatementIsRestoredUnlessItsItemsWereSettledAgain() throws Exception {
        // A mobile number of its own for the statement records.
        String mobile = "13921500007";
        Activity main = login(mobile, false);
        // The customer owes 200.
        String guid = addCustomer(mobile, "作废客户", -200000);
        // A first statement whose item is the customer's own guid, with source 3.
        String first = statement(mobile, guid, guid, 3);
        // a statement of only the first one's balance brought forward is the one the detail screen lets 作废
        String second = statement(mobile, guid, first, 2);
        StatementList which = new StatementList();
        // The second statement is the one opened.
        which.setGuid(second);
        which.setClientguid(guid);
        which.setClientname("作废客户");
        which.setClienttype(1);
        StatementDetailActivity.start(main, which);
        Activity detail = AppDriver.waitForStarted(StatementDetailActivity.class, 8000);
        // tv_statementcancel, the 作废 button, is only shown for a statement this screen lets be
        // cancelled.
        assertTrue(AppDriver.waitFor(() -> detail.findViewById(R.id.tv_statementcancel).getVisibility() == View.VISIBLE, 5000));
        click(detail, R.id.tv_statementcancel);
        // The cancel finishes the detail screen with no confirm dialog.
        assertTrue(AppDriver.waitFor(detail::isFinishing, 5000));

        // meanwhile the first statement's balance is settled by another statement: 恢复 is refused
        String third = statement(mobile, guid, first, 2);
        // The cancelled statements list for this customer.
        StatementCancelListActivity.start(main, "作废客户", 1);
        Activity cancelled = AppDriver.waitForStarted(StatementCancelListActivity.class, 8000);
        // The cancelled statement is listed with its customer.
        assertTrue(AppDriver.waitFor(() -> shows(cancelled, "客户：作废客户"), 5000));
        // tv_isover in the same row is the 恢复 button for it.
        View restore = ((View) AppDriver.findText(decor(cancelled), "客户：作废客户").getParent()).findViewById(R.id.tv_isover);
        AppDriver.tap(restore);
        // The server's refusal shows as a dialog within 8000 ms.
        assertTrue(AppDriver.dialogShows("不能恢复", 8000));
        // The refusal dialog is dismissed so the list can be tapped again.
        AppDriver.latestDialog().dismiss();
        // The refused statement stays on the cancelled list.
        assertTrue(shows(cancelled, "客户：作废客户"));

        // once that one is deleted (删除 on its detail screen), 恢复 takes the cancelled one back
        post(mobile, "Client/StatementDelete?clienttype=1&guid=" + third, "");
        // The same 恢复 is tapped again now that nothing else closes the balance.
        AppDriver.tap(restore);
        // The row leaves the cancelled list.
        assertTrue(AppDriver.waitFor(() -> !shows(cancelled, "客户：作废客户"), 5000));
        // Some statement is stored with state 0 and none with state 1, each matched with its
        // trailing comma.
        assertTrue(server.records(mobile, "statement"), server.records(mobile, "statement").contains("\"state\":0,")
                && !server.records(mobile, "statement").contains("\"state\":1,"));
    }

    /** 73 on the pad: a statement's 上期结余 row opens the statement it brought forward, from within the detail screen. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job73_padBroughtForwardRowOpensItsStatement() throws Exception {
        // A mobile number of its own for the statement records.
        String mobile = "13921500054";
        Activity main = driver.startAndLogin(mobile, PWD, true);
        assertNotNull("pad main screen", main);
        String guid = addCustomer(mobile, "结余客户", -200000);
        // The first statement, over the customer's own guid with source 3.
        String first = statement(mobile, guid, guid, 3);
        // The second statement carries the first's balance forward.
        String second = statement(mobile, guid, first, 2);
        StatementList which = new StatementList();
        which.setGuid(second);
        which.setClientguid(guid);
        which.setClientname("结余客户");
        which.setClienttype(1);
        // The pad's detail screen opened on the second statement.
        cn.dradafen.www.pad.view.customer.StatementDetailActivity.start(main, which);
        Activity detail = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.StatementDetailActivity.class, 8000);
        // The brought-forward row reads 上期结余.
        assertTrue(AppDriver.waitFor(() -> shows(detail, "上期结余"), 5000));
        AppDriver.clickText(decor(detail), "上期结余");
        // Another detail screen starts from inside the detail.
        Activity earlier = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.StatementDetailActivity.class, 8000);
        assertNotNull("the brought-forward statement opens", earlier);
        // The new screen's intent names the statement it shows.
        StatementList opened = (StatementList) earlier.getIntent().getSerializableExtra(
                cn.dradafen.www.pad.view.customer.StatementDetailActivity.EXTRA_NAME);
        // That is the first statement, the one brought forward.
        assertEquals(first, opened.getGuid());
        // The earlier statement loads like any other.
        assertTrue(AppDriver.waitFor(() -> shows(earlier, "期初设置"), 5000));
    }

    /** Job 74, the order side: a deposit (定金) paid on a sales order shows on the order and is turned into a payment. */
    @Test
    public void depositOnASalesOrderTurnedIntoPayment() throws Exception {
        // A mobile number of its own for the deposit and fee records.
        String mobile = "13921500008";
        Activity main = login(mobile, false);
        // A customer with no debt for the order.
        String guid = addCustomer(mobile, "定金客户", 0);
        // A sales order of 2 at 50000 each for a random product guid, posted as the order screen
        // posts it.
        String saved = post(mobile, "order/ReserveSave_V1", "{\"ordertype\":6,\"clientguid\":\"" + guid + "\","
                + "\"details\":[{\"pguid\":\"" + java.util.UUID.randomUUID() + "\",\"price\":50000,\"quantity\":2}]}");
        // The new order's id comes back under data.orderid.
        String orderid = com.google.gson.JsonParser.parseString(saved).getAsJsonObject().getAsJsonObject("data")
                .get("orderid").getAsString();
        // as the 销售订单 list opens a row
        cn.dradafen.www.view.order.InInventoryBuyActivity.start(main, 16, orderid, null, 1, 0);
        Activity order = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryBuyActivity.class, 5000);
        // The order shows its customer once loaded.
        assertTrue(AppDriver.waitFor(() -> shows(order, "定金客户"), 5000));
        // tv_des_amount opens the deposit screen.
        click(order, R.id.tv_des_amount);
        Activity deposit = AppDriver.waitForStarted(DepositSaveActivity.class, 8000);
        amount(deposit, R.id.met_amount, "30");
        // tv_save_ivientoty saves the deposit.
        click(deposit, R.id.tv_save_ivientoty);
        // The save asks first.
        confirm();
        assertTrue(AppDriver.waitFor(deposit::isFinishing, 5000));
        // The order reloads its deposit once it gets the deposit screen's result.
        returnResult(order, deposit);
        assertTrue(AppDriver.texts(decor(order)).toString(), AppDriver.waitFor(() -> shows(order, "定金金额 30"), 5000));
        // Stored as 30000 thousandths.
        assertTrue(server.records(mobile, "orderdeposit").contains("\"depositamount\":30000"));

        // the deposit row → 定金转收款: the whole deposit onto 现金 becomes the customer's payment
        String row = AppDriver.texts(decor(order)).stream().filter(t -> t.startsWith("定金金额 30")).findFirst().get();
        AppDriver.clickText(decor(order), row);
        Activity info = AppDriver.waitForStarted(cn.dradafen.www.view.customer.DepositInfoActivity.class, 8000);
        // ll_chenge opens the screen that turns a deposit into a payment.
        click(info, R.id.ll_chenge);
        Activity receive = AppDriver.waitForStarted(cn.dradafen.www.view.customer.DepositToReceiveActivity.class, 8000);
        // Tapping 现金 puts the whole deposit on it.
        AppDriver.clickText(decor(receive), "现金");
        click(receive, R.id.tv_save_ivientoty);
        // The save asks first.
        confirm();
        // The deposit record now holds 30000 received.
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "orderdeposit").contains("\"receiveamount\":30000"), 5000));
        // The same 30 arrives as a customer payment.
        assertTrue(server.records(mobile, "fee"), server.records(mobile, "fee").contains("\"amount\":30000"));
    }

    /** Rule: a deposit of 2.01 is stored as 2.01 (2010 thousandths), and turning it into a payment pays all of it. */
    @Test
    public void depositOf2_01IsStoredAndTurnedIntoPaymentInFull() throws Exception {
        // A mobile number of its own for the deposit records.
        String mobile = "13921500028";
        Activity main = login(mobile, false);
        // The order, waiting for its deposit.
        Activity order = depositOrder(mobile, main, "分定金客户");
        click(order, R.id.tv_des_amount);
        Activity deposit = AppDriver.waitForStarted(DepositSaveActivity.class, 8000);
        // 2.01 entered through the number pad.
        amount(deposit, R.id.met_amount, "2.01");
        click(deposit, R.id.tv_save_ivientoty);
        confirm();
        assertTrue(AppDriver.waitFor(deposit::isFinishing, 5000));
        // Stored as 2010 thousandths.
        assertTrue(server.records(mobile, "orderdeposit"), server.records(mobile, "orderdeposit").contains("\"depositamount\":2010"));
        returnResult(order, deposit);
        // The order shows 2.01.
        assertTrue(AppDriver.texts(decor(order)).toString(), AppDriver.waitFor(() -> shows(order, "定金金额 2.01"), 5000));

        // The row's full text starts with 定金金额 2.01.
        String row = AppDriver.texts(decor(order)).stream().filter(t -> t.startsWith("定金金额 2.01")).findFirst().get();
        AppDriver.clickText(decor(order), row);
        Activity info = AppDriver.waitForStarted(cn.dradafen.www.view.customer.DepositInfoActivity.class, 8000);
        click(info, R.id.ll_chenge);
        Activity receive = AppDriver.waitForStarted(cn.dradafen.www.view.customer.DepositToReceiveActivity.class, 8000);
        // Tapping 现金 puts the whole 2.01 on it.
        AppDriver.clickText(decor(receive), "现金");
        click(receive, R.id.tv_save_ivientoty);
        confirm();
        // All of it, 2010, is received from the deposit.
        assertTrue(server.records(mobile, "orderdeposit"), AppDriver.waitFor(() -> server.records(mobile, "orderdeposit").contains("\"receiveamount\":2010"), 5000));
        // The payment is 2010 too.
        assertTrue(server.records(mobile, "fee"), server.records(mobile, "fee").contains("\"amount\":2010"));
    }

    /** Rule: a transfer the server refuses adds nothing; after the corrected one the deposit shows only what was received. */
    @Test
    public void refusedDepositTransferIsNotCountedTwice() throws Exception {
        // A mobile number of its own for the deposit records.
        String mobile = "13921500029";
        Activity main = login(mobile, false);
        Activity order = depositOrder(mobile, main, "重转定金客户");
        click(order, R.id.tv_des_amount);
        Activity deposit = AppDriver.waitForStarted(DepositSaveActivity.class, 8000);
        // A deposit of 30.
        amount(deposit, R.id.met_amount, "30");
        click(deposit, R.id.tv_save_ivientoty);
        confirm();
        assertTrue(AppDriver.waitFor(deposit::isFinishing, 5000));
        returnResult(order, deposit);
        assertTrue(AppDriver.waitFor(() -> shows(order, "定金金额 30"), 5000));

        // The deposit row's full text, starting with 定金金额 30.
        String row = AppDriver.texts(decor(order)).stream().filter(t -> t.startsWith("定金金额 30")).findFirst().get();
        AppDriver.clickText(decor(order), row);
        Activity info = AppDriver.waitForStarted(cn.dradafen.www.view.customer.DepositInfoActivity.class, 8000);
        click(info, R.id.ll_chenge);
        Activity receive = AppDriver.waitForStarted(cn.dradafen.www.view.customer.DepositToReceiveActivity.class, 8000);
        // 40 on 现金 is more than the deposit: the server refuses it
        View cashRow = AppDriver.findText(decor(receive), "现金");
        // The 现金 row's own amount field.
        AppDriver.tap(((View) cashRow.getParent()).findViewById(R.id.cet_add_money));
        // 40, which is more than the 30 deposit.
        keypad("40");
        click(receive, R.id.tv_save_ivientoty);
        confirm();
        // The refusal says the amount may not be more than what is not yet turned.
        assertTrue(AppDriver.dialogShows("转收款金额不能大于未转定金", 8000));
        // Dismissed so the receive screen can be used again.
        AppDriver.latestDialog().dismiss();
        // the whole deposit on 现金 instead
        AppDriver.clickText(decor(receive), "现金");
        // The same screen saves again.
        click(receive, R.id.tv_save_ivientoty);
        confirm();
        // Only the accepted save finishes the screen.
        assertTrue(AppDriver.waitFor(receive::isFinishing, 5000));
        // The deposit's info screen reloads from the result.
        returnResult(info, receive);
        // The deposit record holds 30000 received, not 30 plus 40.
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "orderdeposit").contains("\"receiveamount\":30000"), 5000));
        // tv_res_amount shows 30 received.
        assertTrue(text(info, R.id.tv_res_amount), text(info, R.id.tv_res_amount).startsWith("30"));
    }

    /** A customer's sales order (销售订单), opened as the order list opens a row, waiting for its deposit. */
    private Activity depositOrder(String mobile, Activity main, String customer) throws Exception {
        // The customer is new and owes nothing.
        String guid = addCustomer(mobile, customer, 0);
        // 2 of a random product at 50000 each.
        String saved = post(mobile, "order/ReserveSave_V1", "{\"ordertype\":6,\"clientguid\":\"" + guid + "\","
                + "\"details\":[{\"pguid\":\"" + java.util.UUID.randomUUID() + "\",\"price\":50000,\"quantity\":2}]}");
        // The order id comes back under data.orderid.
        String orderid = com.google.gson.JsonParser.parseString(saved).getAsJsonObject().getAsJsonObject("data")
                .get("orderid").getAsString();
        // Started as the 销售订单 list starts a row.
        cn.dradafen.www.view.order.InInventoryBuyActivity.start(main, 16, orderid, null, 1, 0);
        Activity order = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryBuyActivity.class, 5000);
        // The customer's name shows once the order has loaded.
        assertTrue(AppDriver.waitFor(() -> shows(order, customer), 5000));
        return order;
    }

    /** Rule: settling with 同步收款 needs the payment first; then one statement closes the items and the payment. */
    @Test
    public void settlingWithAPaymentClosesTheItemsAndThePayment() throws Exception {
        // A mobile number of its own for the statement records.
        String mobile = "13921500009";
        Activity main = login(mobile, false);
        // The customer owes 200.
        String guid = addCustomer(mobile, "同步客户", -200000);
        ClientFeeInfoListActivity.start(main, "同步客户", guid, 1);
        Activity ledger = AppDriver.waitForStarted(ClientFeeInfoListActivity.class, 8000);
        // Waits for the ledger request to reach the server, without asserting on it.
        AppDriver.waitFor(() -> server.requests("client/ClientFeeInfoList_V6").size() > 0, 5000);
        // the ledger reached the screen (its progress dialog closes then)
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        // 200 ms more of the looper before the menu is used.
        AppDriver.idleFor(200);
        ledgerMenu(ledger, "核销");
        Activity settle = AppDriver.waitForStarted(UnCloseQueryActivity.class, 8000);
        // The balance to settle is 200.
        assertTrue(AppDriver.waitFor(() -> text(settle, R.id.tv_balance).startsWith("200"), 5000));
        // ll_require opens the settle dialog.
        click(settle, R.id.ll_require);
        Dialog dialog = AppDriver.latestDialog();
        AppDriver.tap(dialog.findViewById(R.id.tgbtn_order)); // 同步收款 on
        // Confirming before any payment is entered.
        AppDriver.tap(dialog.findViewById(R.id.btn_dialog_confirm));
        // 同步收款 without an amount is refused.
        assertTrue(dialogShows("金额不能为空"));
        // Only the refusal dialog is dismissed; the settle dialog, held in dialog, stays.
        AppDriver.latestDialog().dismiss();
        // ll_pay opens the payment screen.
        AppDriver.tap(dialog.findViewById(R.id.ll_pay));
        Activity pay = AppDriver.waitForStarted(FeeforPayActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> shows(pay, "现金"), 5000));
        // Tapping 现金 puts the whole 200 on it.
        AppDriver.clickText(decor(pay), "现金");
        click(pay, R.id.ll_save);
        // The payment goes back to the settle screen.
        returnResult(settle, pay);
        // Confirming again, now with the payment.
        AppDriver.tap(dialog.findViewById(R.id.btn_dialog_confirm));
        // The settle screen finishes once it has been answered.
        assertTrue(AppDriver.waitFor(settle::isFinishing, 5000));
        String stored = server.records(mobile, "statement");
        // One statement closes it all: balance 0, the customer's guid, and two detail guids, the
        // item and the payment.
        assertTrue(stored, stored.contains("\"balanceamount\":0") && stored.contains(guid)
                && first(stored).getAsJsonArray("detailguids").size() == 2);
        // The payment of 200 is stored as 200000.
        assertTrue(server.records(mobile, "fee").contains("\"amount\":200000"));
    }

    /** 73 on the pad: a debt of 2.01 settled with 同步收款 on 现金: the payment holds the 2.01 the dialog shows. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job73_padSettlingPaysTheShownAmount() throws Exception {
        // A mobile number of its own for the fee records.
        String mobile = "13921500018";
        Activity main = driver.startAndLogin(mobile, PWD, true);
        assertNotNull("pad main screen", main);
        // -2010 thousandths is a debt of 2.01.
        String guid = addCustomer(mobile, "分币客户", -2010);
        cn.dradafen.www.pad.view.customer.ClientFeeInfoListActivity.start(main, "分币客户", guid, 1);
        Activity ledger = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.ClientFeeInfoListActivity.class, 8000);
        // Waits for the ledger request, without asserting on it.
        AppDriver.waitFor(() -> server.requests("client/ClientFeeInfoList_V6").size() > 0, 5000);
        // The progress dialog closing means the ledger has loaded.
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        AppDriver.idleFor(200);
        // On the pad, tv_right_more opens the menu as a dialog, not a popup window.
        click(ledger, R.id.tv_right_more);
        // 核销 is tapped in that dialog's window.
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "核销");
        Activity settle = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.UnCloseQueryActivity.class, 8000);
        // The balance to settle is 2.01.
        assertTrue(AppDriver.waitFor(() -> text(settle, R.id.tv_balance).startsWith("2.01"), 5000));
        click(settle, R.id.ll_require);
        Dialog dialog = AppDriver.latestDialog();
        // Only the toggle is set; the small amount is left as the dialog fills it.
        AppDriver.tap(dialog.findViewById(R.id.tgbtn_order)); // 同步收款 on
        AppDriver.tap(dialog.findViewById(R.id.ll_pay));
        Activity pay = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.FeeforPayActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> shows(pay, "现金"), 5000));
        // Tapping 现金 puts the whole 2.01 on it.
        AppDriver.clickText(decor(pay), "现金");
        click(pay, R.id.ll_save);
        // The payment goes back to the settle screen.
        returnResult(settle, pay);
        AppDriver.tap(dialog.findViewById(R.id.btn_dialog_confirm));
        // The settle screen finishes once it has been answered.
        assertTrue(AppDriver.waitFor(settle::isFinishing, 5000));
        // The payment is 2010, the 2.01 shown.
        assertTrue(server.records(mobile, "fee"), server.records(mobile, "fee").contains("\"amount\":2010"));
    }

    /** Job 69's print: 打印 on a settlement record sends its receipt to the shop's network printer. */
    @Test
    public void settlementRecordIsPrinted() throws Exception {
        // A mobile number of its own for the printer setting.
        String mobile = "13921500010";
        Activity main = login(mobile, true);
        // Started before the try, so finally can always stop it.
        StandInPrinter printer = new StandInPrinter().start(0);
        try {
            recordFee(main, "其他收入", "80");
            // The record exists before the printer is set up.
            settle(main, mobile);
            // The printer is set up after the settlement; the app's cached printer list is
            // cleared, so it is fetched again when printing.
            networkPrinter(mobile, printer);
            Activity list = open(main, "结算记录", BalanceListActivity.class);
            // The record row shows 收入: 80.00.
            assertTrue(AppDriver.waitFor(() -> shows(list, "收入: 80.00"), 5000));
            AppDriver.clickText(decor(list), "收入: 80.00");
            Activity detail = AppDriver.waitForStarted(BalanceActivity.class, 8000);
            assertTrue(AppDriver.waitFor(() -> text(detail, R.id.tv_inother).startsWith("80"), 5000));
            // ll_save on a past record's screen prints it.
            click(detail, R.id.ll_save);
            // Exactly one print job must arrive, within 15000 ms.
            assertTrue(AppDriver.waitFor(() -> printer.jobs().size() == 1, 15000));
            // The bytes are read as GBK text.
            String printed = new String(printer.received(), java.nio.charset.Charset.forName("GBK"));
            // The receipt carries its title and the 80.00 of other income.
            assertTrue(printed, printed.contains("门店日结") && printed.contains("其他收入：80.00"));
        } finally {
            // The printer stops even when an assertion above fails.
            printer.stop();
        }
    }

    /** Job 73's print: 打印 on a statement sends it to the shop's network printer. */
    @Test
    public void statementIsPrinted() throws Exception {
        // A mobile number of its own for the printer setting.
        String mobile = "13921500011";
        Activity main = login(mobile, true);
        // Started before the try, so finally can always stop it.
        StandInPrinter printer = new StandInPrinter().start(0);
        try {
            String guid = addCustomer(mobile, "打印客户", -200000);
            // A statement over the customer's own guid with source 3.
            String st = statement(mobile, guid, guid, 3);
            networkPrinter(mobile, printer);
            // Built as the statement list passes a row to the detail screen.
            StatementList which = new StatementList();
            which.setGuid(st);
            which.setClientguid(guid);
            which.setClientname("打印客户");
            which.setClienttype(1);
            StatementDetailActivity.start(main, which);
            Activity detail = AppDriver.waitForStarted(StatementDetailActivity.class, 8000);
            // The detail has loaded once 期初设置 shows.
            assertTrue(AppDriver.waitFor(() -> shows(detail, "期初设置"), 5000));
            // tv_print prints the statement.
            click(detail, R.id.tv_print);
            // Printing asks first.
            confirm();
            // Exactly one print job, within 15000 ms.
            assertTrue(AppDriver.waitFor(() -> printer.jobs().size() == 1, 15000));
            // The bytes are read as GBK text.
            String printed = new String(printer.received(), java.nio.charset.Charset.forName("GBK"));
            String orderno = first(server.records(mobile, "statement")).get("orderno").getAsString();
            // The printout names the customer, the statement number and the 200.00 still owed.
            assertTrue(printed, printed.contains("客户：打印客户") && printed.contains(orderno) && printed.contains("期末欠款：200.00"));
        } finally {
            // The printer stops even when an assertion above fails.
            printer.stop();
        }
    }

    /** Job 72's print: 打印 in the ledger's menu sends the ledger to the shop's network printer. */
    @Test
    public void ledgerIsPrinted() throws Exception {
        // A mobile number of its own for the printer setting.
        String mobile = "13921500012";
        Activity main = login(mobile, true);
        // Started before the try, so finally can always stop it.
        StandInPrinter printer = new StandInPrinter().start(0);
        try {
            String guid = addCustomer(mobile, "账本客户", -200000);
            // 50 paid on a debt of 200.
            pay(mobile, guid, 50000);
            networkPrinter(mobile, printer);
            Activity ledger = open(main, "客户对账", ClientFeeInfoListActivity.class);
            // The ledger has loaded once the customer shows.
            assertTrue(AppDriver.waitFor(() -> shows(ledger, "账本客户"), 5000));
            // 打印 comes from the ledger's menu.
            ledgerMenu(ledger, "打印");
            // Exactly one print job, within 15000 ms.
            assertTrue(AppDriver.waitFor(() -> printer.jobs().size() == 1, 15000));
            // The bytes are read as GBK text.
            String printed = new String(printer.received(), java.nio.charset.Charset.forName("GBK"));
            // The printout carries its title, the customer's payment, the 50.00 received and the
            // 150.00 still owed.
            assertTrue(printed, printed.contains("客户对账") && printed.contains("账本客户 收款") && printed.contains("实收 50.00")
                    && printed.contains("当前欠款：150.00"));
        } finally {
            // The printer stops even when an assertion above fails.
            printer.stop();
        }
    }

    // ---- helpers ----

    /** Logs in; paid marks the shop as paid (ToolLogin's ispay flag), which the account-add and 记一笔 steps need. */
    private Activity login(String mobile, boolean paid) {
        // Logs in through the phone path, false as the last argument.
        Activity main = driver.startAndLogin(mobile, PWD, false);
        assertNotNull("main screen", main);
        // The paid flag is written under the mobile number's own key, after the login.
        if (paid) {
            ToolFile.putBoolean(mobile + "ispay", true);
        }
        return main;
    }

    /** 记一笔 from the workbench: an entry of the fee type on the 现金 account; a "-" amount is an expense (支出). */
    private static void recordFee(Activity main, String type, String amount) {
        // Paid or not is up to the caller; 记一笔 needs the paid flag.
        Activity fee = open(main, "记一笔", FinancesAccountFeeActivity.class);
        // A leading minus means expense, so the switch is tapped and the minus stripped: "-30"
        // enters 30 as an expense.
        if (amount.startsWith("-")) {
            click(fee, R.id.tv_purchase_distribution);
            amount = amount.substring(1);
        }
        click(fee, R.id.tv_account);
        // Always on 现金.
        pick(fee, FinancesAccountListActivity.class, "现金");
        click(fee, R.id.tv_type);
        pick(fee, FinancesListActivity.class, type);
        amount(fee, R.id.met_amount, amount);
        // The save asks first.
        click(fee, R.id.ll_save);
        confirm();
        // The screen finishing means the save was answered.
        assertTrue(AppDriver.waitFor(fee::isFinishing, 5000));
    }

    /** 门店结算 from the workbench: 结算, confirmed, until the stand-in holds the closed settlement. */
    private void settle(Activity main, String mobile) {
        Activity day = open(main, "门店结算", BalanceActivity.class);
        // Waits for the settlement request to reach the server, without asserting on it.
        AppDriver.waitFor(() -> server.requests("DateSettle/DateSettleInfo").size() > 0, 5000);
        // the settlement reached the screen (its progress dialog closes then)
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        // A condition that never holds makes this a plain pause of 600 ms.
        AppDriver.waitFor(() -> false, 600); // the answer reaches the screen
        // 结算 found by its word and tapped.
        AppDriver.clickText(decor(day), "结算");
        // The settlement asks first.
        confirm();
        // State 1 means the settlement has closed the day.
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "datesettle").contains("\"state\":1"), 5000));
        // Finished here, so the next open of 门店结算 starts a new screen that loads again.
        day.finish();
        // 100 ms of the looper after finishing, before the next screen opens.
        AppDriver.idleFor(100);
    }

    /** A customer payment into 现金, saved through Finance/ClientFee_V2 as the payment screen does. */
    private void pay(String mobile, String clientguid, long amount) throws Exception {
        // A payment into 现金 alone: the total and the one account line carry the same amount, in
        // thousandths.
        post(mobile, "Finance/ClientFee_V2", "{\"clientguid\":\"" + clientguid + "\",\"clienttype\":1,\"amount\":" + amount
                + ",\"feeinfoes\":[{\"aguid\":\"" + accountGuid(mobile, "现金") + "\",\"amount\":" + amount + "}]}");
    }

    /** A statement of one item of the customer, saved through client/StatementSave as the settle screen does. */
    private String statement(String mobile, String clientguid, String item, int source) throws Exception {
        // One item of the customer, given as its detailguid with its source.
        String answer = post(mobile, "client/StatementSave", "{\"clientguid\":\"" + clientguid + "\",\"clienttype\":1,"
                + "\"details\":[{\"detailguid\":\"" + item + "\",\"source\":" + source + "}]}");
        // The statement's guid comes back as the string under data.
        return com.google.gson.JsonParser.parseString(answer).getAsJsonObject().get("data").getAsString();
    }

    private static com.google.gson.JsonObject first(String records) {
        // Parses the records as a JSON array and returns its first object; an empty array makes
        // get(0) throw.
        return com.google.gson.JsonParser.parseString(records).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** The ledger's 更多 menu (top right), then one of its items. */
    private static void ledgerMenu(Activity ledger, String item) {
        // tv_right_btn opens the ledger's menu.
        click(ledger, R.id.tv_right_btn);
        // The latest popup window is the menu just opened.
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The item is tapped by its text within the menu.
        AppDriver.clickText(menu.getContentView(), item);
        // 100 ms of the looper so the item's screen can start.
        AppDriver.idleFor(100);
    }

    /** The PDF file's text once the screen has written all of it (to its end marker). */
    private static String written(java.io.File pdf) {
        // A one-element array, so the lambda can write the text it reads while the method returns
        // it afterwards.
        String[] text = {""};
        AppDriver.waitFor(() -> {
            try {
                // Read as ISO-8859-1, which maps each byte to one character, so binary parts of
                // the PDF do not break the string.
                text[0] = pdf.exists() ? new String(java.nio.file.Files.readAllBytes(pdf.toPath()),
                        java.nio.charset.StandardCharsets.ISO_8859_1) : "";
            } catch (java.io.IOException e) {
                // A failed read counts as not yet written, so the wait tries again.
                return false;
            }
            // Complete only once the file ends with the end marker and a newline.
            return text[0].endsWith("%%EOF\n");
        }, 5000);
        // After 5000 ms without the marker, whatever was read last is returned, and the caller's
        // assertion then fails on it.
        return text[0];
    }

    /** A network printer at the stand-in printer, saved as the printer screen saves one (the app's netport setting names its port). */
    private void networkPrinter(String mobile, StandInPrinter printer) throws Exception {
        // The port of the printer is written under the mobile's netport key.
        ToolFile.putString(mobile + "netport", String.valueOf(printer.port()));
        post(mobile, "company/Printconfigsave", "{\"id\":0,\"printconnect\":{\"connecttype\":1,"
                + "\"ipaddress\":\"127.0.0.1\"},\"printerset\":{\"printpaper\":2,\"printercmd\":2},"
                + "\"printerinfo\":{\"printername\":\"前台\"}}");
        // the printer list the app cached at start is fetched again
        ToolFile.putString(mobile + "PrintConfigList", "");
        // Both location permissions are granted before printing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A customer with an opening balance, saved through the stand-in's client/ClientSave as the customer screen does. */
    private String addCustomer(String mobile, String name, long initamount) throws Exception {
        // The opening balance is in thousandths: -200000 is 200 owed.
        post(mobile, "client/ClientSave", "{\"name\":\"" + name + "\",\"clienttype\":1,\"initamount\":" + initamount + "}");
        // Finds the new customer's guid by name among the client records.
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(server.records(mobile, "client"))
                .getAsJsonArray()) {
            // The first customer with that name is returned, so a name used twice gives back the
            // earlier one.
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) {
                return e.getAsJsonObject().get("guid").getAsString();
            }
        }
        // The failure message lists the stored customers.
        throw new AssertionError("customer not stored: " + server.records(mobile, "client"));
    }

    /** Posts JSON to the stand-in with the session of the logged-in user, as the app's requests do; returns the answer. */
    private String post(String mobile, String path, String json) throws Exception {
        // The path is appended to the server's base URL as given.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path)
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // The session token the login stored under the mobile's authorization key, so the server
        // treats the request as that user's.
        c.setRequestProperty("authorization", ToolFile.getString(mobile + "authorization"));
        // The JSON is sent as UTF-8, as Content-Type says.
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Any status other than 200 fails the test here.
        assertEquals(200, c.getResponseCode());
        // The stream is closed once the answer is read.
        try (java.io.InputStream in = c.getInputStream()) {
            String answer = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            // The answer must carry code 0; anything else fails the test, with the answer as its
            // message.
            assertTrue(answer, answer.contains("\"code\":0"));
            return answer;
        }
    }

    /**
     * The guid of the account with that name, from the server's account records; the first match
     * wins.
     */
    private String accountGuid(String mobile, String name) {
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(server.records(mobile, "account"))
                .getAsJsonArray()) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) {
                return e.getAsJsonObject().get("guid").getAsString();
            }
        }
        // Fails the test when no such account is stored.
        throw new AssertionError("no account " + name);
    }

    private static String text(Activity a, int id) {
        // The view must be a TextView; its text is returned as a String.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the workbench function as the workbench tile does, and returns the screen it opens. */
    private static <T extends Activity> T open(Activity main, String function, Class<T> screen) {
        // The main activity is cast to BaseActivity for the navigator, so main must be one.
        PhoneWorkbenchNavigator.navigate((BaseActivity) main, function);
        // Waits up to 5000 ms for the expected screen to start.
        T a = AppDriver.waitForStarted(screen, 5000);
        // Names the function and the screen when it did not open.
        assertNotNull(function + " opens " + screen.getSimpleName(), a);
        return a;
    }

    /** Taps an account of the account list and returns its detail screen once it has loaded. */
    private static Activity openAccount(Activity list, String name) {
        // Waits for the name to show, without asserting on it.
        AppDriver.waitFor(() -> shows(list, name), 5000);
        AppDriver.clickText(decor(list), name);
        // The account's detail screen, within 8000 ms.
        Activity show = AppDriver.waitForStarted(FinancesAccountShowActivity.class, 8000);
        // The balance label is written once the account has loaded; the wait is not asserted.
        AppDriver.waitFor(() -> shows(show, "账户余额："), 5000);
        return show;
    }

    /** The account screen's 流水 opened, and in it the row that shows the text tapped: the entry's screen. */
    private Activity flowEntry(Activity account, String row) {
        // tv_flow opens the account's movements.
        AppDriver.tap(account.findViewById(R.id.tv_flow));
        Activity flow = AppDriver.waitForStarted(FinancesAccountFlowActivity.class, 8000);
        assertNotNull(flow);
        // The row must show within 5000 ms; the window's texts are the failure message.
        assertTrue(AppDriver.texts(decor(flow)).toString(), AppDriver.waitFor(() -> shows(flow, row), 5000));
        // The row is tapped by its text.
        AppDriver.clickText(decor(flow), row);
        // FinancesAccountFlowShowActivity shows the one entry.
        Activity entry = AppDriver.waitForStarted(cn.dradafen.www.view.finance.FinancesAccountFlowShowActivity.class, 8000);
        assertNotNull(entry);
        return entry;
    }

    /** The account's detail screen, started with the id the account list passes. */
    private Activity accountScreen(String mobile, String name) {
        // The account's id comes from the server's account records, matched by name.
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(server.records(mobile, "account"))
                .getAsJsonArray()) {
            com.google.gson.JsonObject acc = e.getAsJsonObject();
            if (name.equals(acc.get("name").getAsString())) {
                android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                        FinancesAccountShowActivity.class).putExtra("id", acc.get("id").getAsInt());
                // The number of account requests so far, so the wait below sees only the new
                // screen's request.
                int asked = server.requests("Finance/AccountInfo").size();
                // Robolectric builds and sets up the screen without any list in front of it.
                Activity screen = Robolectric.buildActivity(FinancesAccountShowActivity.class, intent).setup().get();
                // the screen's account arrives before a user can tap on it
                AppDriver.waitFor(() -> server.requests("Finance/AccountInfo").size() > asked, 5000);
                // the account reached the screen (it writes the balance then); the latest dialog may be another
                // screen's, such as the one a deposit's answer opens
                assertTrue(AppDriver.waitFor(() -> shows(screen, "账户余额："), 8000));
                // A plain pause of 300 ms, since the condition never holds.
                AppDriver.waitFor(() -> false, 300);
                return screen;
            }
        }
        // Fails the test when no such account is stored.
        throw new AssertionError("no account " + name);
    }

    /** The picker the caller has just started: taps the row showing the text and hands the pick back. */
    private static void pick(Activity caller, Class<? extends Activity> picker, String row) {
        // The picker the caller just started, within 8000 ms.
        Activity p = AppDriver.waitForStarted(picker, 8000);
        assertNotNull(picker.getSimpleName(), p);
        // The row must show within 5000 ms.
        assertTrue(row, AppDriver.waitFor(() -> shows(p, row), 5000));
        AppDriver.clickText(decor(p), row);
        // Tapping a row finishes the picker with its result.
        assertTrue(p.isFinishing());
        // The result goes back to the caller.
        returnResult(caller, p);
    }

    /** The host's part of startActivityForResult: gives the finished screen's result to the one that started it. */
    private static void returnResult(Activity caller, Activity done) {
        // Reads the result code and intent the finished screen set.
        ShadowActivity s = shadowOf(done);
        // The caller receives the result with the finished screen's own intent as the request.
        shadowOf(caller).receiveResult(done.getIntent(), s.getResultCode(), s.getResultIntent());
        // 100 ms of the looper so the caller can act on the result.
        AppDriver.idleFor(100);
    }

    /** Taps a view; the looper then runs, as between two taps of a user (ButterKnife ignores a tap in the same frame). */
    private static void click(Activity a, int id) {
        // Taps the view with that id.
        AppDriver.tap(a.findViewById(id));
        // 100 ms of the looper before the next tap.
        AppDriver.idleFor(100);
    }

    /** Taps an amount field, which opens the number pad, and enters the amount there. */
    private static void amount(Activity a, int id, String value) {
        // Tapping the field opens the number pad.
        AppDriver.tap(a.findViewById(id));
        // The value goes through the pad.
        keypad(value);
    }

    /** The number pad that a field opened: the amount typed in its field, then 确定 writes it back to the field. */
    private static void keypad(String value) {
        // The pad is taken as the latest dialog, so the field's tap must have opened it.
        Dialog pad = AppDriver.latestDialog();
        // et_dialog_remark2 is the pad's entry field.
        AppDriver.type(pad.findViewById(R.id.et_dialog_remark2), value);
        // btn_require is the pad's 确定.
        AppDriver.tap(pad.findViewById(R.id.btn_require));
        // 100 ms of the looper so the field takes the value.
        AppDriver.idleFor(100);
    }

    private static void confirm() {
        // The latest dialog is the one confirmed.
        Dialog d = AppDriver.latestDialog();
        // btn_dialog_confirm is the dialog's confirm button.
        AppDriver.tap(d.findViewById(R.id.btn_dialog_confirm));
        // 100 ms of the looper so the confirmed action runs.
        AppDriver.idleFor(100);
    }

    private static boolean dialogShows(String text) {
        // 100 ms of the looper so the dialog can appear.
        AppDriver.idleFor(100);
        Dialog d = AppDriver.latestDialog();
        // False when there is no dialog or it is closed; otherwise the dialog's texts, joined with
        // "|", must contain the text.
        return d != null && d.isShowing() && String.join("|", AppDriver.texts(d.getWindow().getDecorView())).contains(text);
    }

    static View decor(Activity a) {
        // The window's root view, holding every view the activity shows.
        return a.getWindow().getDecorView();
    }

    static boolean shows(Activity a, String text) {
        // Looks at every text shown in the activity's window.
        for (String t : AppDriver.texts(decor(a))) {
            // A part is enough: "收入" matches a view reading "收入: 80.00".
            if (t.contains(text)) {
                return true;
            }
        }
        // False when no text on the screen contains it.
        return false;
    }
}

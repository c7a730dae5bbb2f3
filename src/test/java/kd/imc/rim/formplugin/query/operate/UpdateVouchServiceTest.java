/*
 * Runs the update_vouch operation end to end against a local HTTP server that keeps every voucher
 * post it accepts. Before each test the database is reloaded from update_vouch.sql. Invoices are
 * picked by putting their ids into the view's selected rows. Each test then checks what was posted
 * and what the view showed. The server and both system properties are set once for the class and
 * shared by every test, so only the server's received list needs resetting.
 */
package kd.imc.rim.formplugin.query.operate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

import example.FpzsServer;
import kd.bos.db.DB;
import kd.bos.list.BillList;
import kd.bos.list.ListView;
import kd.bos.list.plugin.AbstractListPlugin;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UpdateVouchServiceTest {
    private static FpzsServer server;
    private final ListView view = new ListView(null);
    private final AbstractListPlugin plugin = new AbstractListPlugin() {
    };

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and fpzs.url is then built from the port
        // actually bound.
        server = new FpzsServer(0);
        System.setProperty("fpzs.url", "http://localhost:" + server.http.getAddress().getPort() + "/");
        System.setProperty("kd.perm.orgs", "100");
    }

    @AfterAll
    static void stopServer() {
        server.http.stop(0);
    }

    @BeforeEach
    void setUp() throws Exception {
        DB.runScript(new InputStreamReader(getClass().getResourceAsStream("/update_vouch.sql"), StandardCharsets.UTF_8));
        // The server outlives each test, so earlier posts must be cleared; view and plugin are
        // instance fields and start fresh.
        server.received.clear();
        plugin.setView(view);
        plugin.addControl("billlistap", new BillList(view));
    }

    /**
     * Returns the server's live received list, not a snapshot, so later posts in the same test
     * show up in it; ids are added to any rows still selected.
     */
    private List<JSONObject> operate(Long... selectedIds) {
        view.getSelectedRows().addAll(Arrays.asList(selectedIds));
        InvoiceOperateFactory.newInstance("update_vouch", 100L, plugin).operate();
        return server.received;
    }

    @Test
    void updatesTheVouchersOfTheSelectedInvoices() {
        List<JSONObject> posts = operate(1L);
        assertEquals(1, posts.size());
        JSONObject voucherInfo = posts.get(0).getJSONObject("voucherInfo");
        assertEquals("10", voucherInfo.getString("vouchId"));
        assertEquals("V-10", voucherInfo.getString("vouchNo"));
        assertEquals("2026-11-20", voucherInfo.getString("businessDate"));
        assertEquals("2026-11-25", voucherInfo.getString("accountDate"));
        assertEquals("4", voucherInfo.getString("resource"));
        assertEquals(Collections.singletonList("S1"), posts.get(0).getJSONArray("serialNoArray"));
        // Invoice 1 is sent by serial number only, so the post has no expenseIdArray key at all.
        assertNull(posts.get(0).get("expenseIdArray"));
        assertEquals(Collections.singletonList("success: 操作成功"), view.shown);
        // A successful run clears the selection.
        assertTrue(view.getSelectedRows().isEmpty());
    }

    @Test
    void stopsWithATipBeforeAnythingIsPosted() {
        operate();
        assertEquals(Collections.singletonList("tip: 请先选择发票"), view.shown);
        view.shown.clear();
        // One failing invoice in a selection of two stops the whole run: the tip must name
        // 00000003, nothing is posted and both rows stay selected.
        assertTrue(operate(1L, 3L).isEmpty());
        assertTrue(view.shown.get(0).contains("00000003"), view.shown.get(0));
        assertEquals(2, view.getSelectedRows().size());
        view.shown.clear();
        // The failed run left its rows selected, so they are cleared by hand before the next case.
        view.getSelectedRows().clear();
        assertTrue(operate(4L).isEmpty());
        assertTrue(view.shown.get(0).startsWith("tip: ") && view.shown.get(0).contains("200"), view.shown.get(0));
    }

    @Test
    void skipsConsistentRelationsAndPostsOncePerDocument() {
        // Invoice 5 posts nothing yet still reports success; since success clears the selection,
        // the next call sends only invoice 2.
        assertTrue(operate(5L).isEmpty());
        assertEquals(Collections.singletonList("success: 操作成功"), view.shown);
        List<JSONObject> posts = operate(2L);
        // Invoice 2 gives one post per document, in order: first expense E2 with no serial
        // numbers, then E3 with voucher 11.
        assertEquals(2, posts.size());
        assertEquals(Collections.singletonList("E2"), posts.get(0).getJSONArray("expenseIdArray"));
        assertEquals(Collections.singletonList("E3"), posts.get(1).getJSONArray("expenseIdArray"));
        assertNull(posts.get(0).get("serialNoArray"));
        assertEquals("11", posts.get(1).getJSONObject("voucherInfo").getString("vouchId"));
    }

    @Test
    void updateVouchCalledDirectlyPostsWithoutNotification() {
        // Calling updateVouch directly with a serial-to-expense map and false posts once and
        // leaves the view without any message.
        new UpdateVouchService("update_vouch", plugin).updateVouch(Collections.singletonMap("S1", "EXP1"), false);
        assertEquals(1, server.received.size());
        assertTrue(view.shown.isEmpty());
    }
}

/*
 * Checks how InvoiceOperateFactory maps operation keys to services. For each listed key, the
 * three-argument newInstance must return the named class with type equal to the key and the same
 * plugin instance. The key close must close the plugin's parent view and return null, and unknown
 * or null keys also give null. The four-argument form must hand its preOperate callback only to
 * the two login-select services. Private fields of the concrete services are read by reflection.
 */
package kd.imc.rim.formplugin.query.operate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.function.Consumer;

import kd.bos.list.ListView;
import kd.bos.list.plugin.AbstractListPlugin;
import kd.imc.rim.formplugin.query.hyperlink.AsyncStatusHyperLinkService;
import kd.imc.rim.formplugin.query.hyperlink.CollectUserHyperLinkService;
import kd.imc.rim.formplugin.query.hyperlink.InvoiceDetailHyperLinkService;
import kd.imc.rim.formplugin.query.operate.impl.DeductSelectLoginOperateService;
import kd.imc.rim.formplugin.query.operate.impl.GetAsyncResultLoginOperateService;
import kd.imc.rim.formplugin.query.operate.impl.ReadySelectConfirmLoginOperateService;
import kd.imc.rim.formplugin.recorded.TaxRecordedOperateService;

import org.junit.jupiter.api.Test;

class InvoiceOperateFactoryTest {
    /**
     * Parent of the plugin's view, whose shown list the close test reads; that list starts empty
     * because JUnit builds a new test instance for each method by default.
     */
    private final ListView parentView = new ListView(null);
    private final AbstractListPlugin plugin = new AbstractListPlugin() {
    };

    {
        // Runs after the field initializers above, so both parentView and plugin already exist
        // when the child view is attached.
        plugin.setView(new ListView(parentView));
    }

    /**
     * getDeclaredField searches only the runtime class, not its superclasses, so this finds
     * currentOrgId or preOperate only when the concrete service declares them; setAccessible opens
     * the private field.
     */
    private static Object field(Object service, String name) throws ReflectiveOperationException {
        Field field = service.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(service);
    }

    @Test
    void eachKeyGetsItsServiceWithTypeAndPlugin() throws Exception {
        Object[][] cases = {
                {"add_expense", ExpenseOperateService.class},
                {"export_head", ExportOperateService.class},
                {"deduction_unselect", DeductOperateService.class},
                {"undeduction_tax", DeductTaxOperateService.class},
                {"invoice_unsign", SignOperateService.class},
                {"change_taxorg", ChangeOrgOperateService.class},
                {"item_import", ImportOperateService.class},
                {"total_amount", InvoiceDetailHyperLinkService.class},
                {"creator_name", CollectUserHyperLinkService.class},
                {"agric_handle_status", AsyncStatusHyperLinkService.class},
                {"update_vouch", UpdateVouchService.class},
                {"deduct_login_get_async_result", GetAsyncResultLoginOperateService.class},
                {"excel_select_result", SelectInvoiceExcelService.class},
                {"recorded_choose_account_callback", TaxRecordedOperateService.class},
                {"deduction_ready_select_cancel", DeductionReadySelectCancelService.class}};
        for (Object[] c : cases) {
            InvoiceOperateService service = InvoiceOperateFactory.newInstance((String) c[0], 7L, plugin);
            // The key doubles as the failure message, so a wrong mapping names the key that broke.
            assertEquals(c[1], service.getClass(), (String) c[0]);
            assertEquals(c[0], service.type);
            assertSame(plugin, service.plugin);
        }
        // These two keys' services must keep the org id; the boxed 7L read back must equal 7L.
        assertEquals(7L, field(InvoiceOperateFactory.newInstance("deduction_select", 7L, plugin), "currentOrgId"));
        assertEquals(7L, field(InvoiceOperateFactory.newInstance("deduct_login_select", 7L, plugin), "currentOrgId"));
    }

    @Test
    void closeClosesTheParentViewAndUnknownKeysGiveNull() {
        // close builds no service but must act on the view at once, leaving exactly one entry,
        // closed, on the parent view.
        assertNull(InvoiceOperateFactory.newInstance("close", 7L, plugin));
        assertEquals(Collections.singletonList("closed"), parentView.shown);
        assertNull(InvoiceOperateFactory.newInstance("no_such_key", 7L, plugin));
        // A null key must give null rather than throw.
        assertNull(InvoiceOperateFactory.newInstance(null, 7L, plugin));
    }

    @Test
    void preOperateIsHandedOnForTheLoginSelectKeysOnly() throws Exception {
        Consumer<String> preOperate = key -> {
        };
        // The confirm service must carry both the org id and the very same callback object.
        InvoiceOperateService readySelect = InvoiceOperateFactory.newInstance("deduct_login_ready_select", 7L, plugin, preOperate);
        assertEquals(ReadySelectConfirmLoginOperateService.class, readySelect.getClass());
        assertEquals(7L, field(readySelect, "currentOrgId"));
        assertSame(preOperate, field(readySelect, "preOperate"));
        InvoiceOperateService select = InvoiceOperateFactory.newInstance("deduct_login_select", 7L, plugin, preOperate);
        assertEquals(DeductSelectLoginOperateService.class, select.getClass());
        assertSame(preOperate, field(select, "preOperate"));
        // update_vouch is not a login-select key, so the four-argument form gives null for it even
        // though the three-argument form builds UpdateVouchService.
        assertNull(InvoiceOperateFactory.newInstance("update_vouch", 7L, plugin, preOperate));
    }
}

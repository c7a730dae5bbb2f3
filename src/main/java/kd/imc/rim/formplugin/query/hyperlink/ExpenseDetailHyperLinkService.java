/*
 * Holds the operation key and calling plugin in the base class's fields; it adds no behaviour of
 * its own.
 */
package kd.imc.rim.formplugin.query.hyperlink;

import kd.bos.form.plugin.AbstractFormPlugin;
import kd.imc.rim.formplugin.query.operate.InvoiceOperateService;

public class ExpenseDetailHyperLinkService extends InvoiceOperateService {
    public ExpenseDetailHyperLinkService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

/*
 * Keeps the key and calling plugin only; operate() comes from the base class.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class RelayInvoiceService extends InvoiceOperateService {
    public RelayInvoiceService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

/*
 * Keeps the key and calling plugin in the base class's fields and adds no behaviour.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class CollectInvoiceService extends InvoiceOperateService {
    public CollectInvoiceService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

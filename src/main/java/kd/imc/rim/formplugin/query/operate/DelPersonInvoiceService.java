/*
 * The constructor copies the key and plugin into the base class's fields and does nothing else.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class DelPersonInvoiceService extends InvoiceOperateService {
    public DelPersonInvoiceService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

/*
 * Holds the key and the calling plugin in the base class's fields; operate() is inherited.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class InvoiceDetailOperateService extends InvoiceOperateService {
    public InvoiceDetailOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

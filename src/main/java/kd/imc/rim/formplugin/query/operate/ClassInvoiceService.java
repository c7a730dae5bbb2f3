/*
 * Only records the operation key and plugin; operate() comes from InvoiceOperateService unchanged.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class ClassInvoiceService extends InvoiceOperateService {
    public ClassInvoiceService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

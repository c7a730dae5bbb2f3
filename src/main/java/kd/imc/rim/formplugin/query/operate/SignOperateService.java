/*
 * Built for invoice_unsign; it keeps the key and plugin in the inherited fields.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class SignOperateService extends InvoiceOperateService {
    public SignOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

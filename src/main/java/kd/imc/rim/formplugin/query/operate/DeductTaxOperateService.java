/*
 * Built for the key undeduction_tax; it only stores that key and the plugin.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class DeductTaxOperateService extends InvoiceOperateService {
    public DeductTaxOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

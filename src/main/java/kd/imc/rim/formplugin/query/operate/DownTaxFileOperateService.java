/*
 * Stores the key and calling plugin in the inherited fields; operate() stays the base one.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class DownTaxFileOperateService extends InvoiceOperateService {
    public DownTaxFileOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

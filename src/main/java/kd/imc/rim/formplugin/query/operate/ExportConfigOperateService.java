/*
 * Stores the operation key and plugin in the inherited fields and overrides nothing.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class ExportConfigOperateService extends InvoiceOperateService {
    public ExportConfigOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

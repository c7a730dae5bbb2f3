/*
 * Built for export_head; it keeps the key and plugin in the inherited fields.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class ExportOperateService extends InvoiceOperateService {
    public ExportOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

/*
 * Built for the key item_import; it records only that key and the plugin.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class ImportOperateService extends InvoiceOperateService {
    public ImportOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

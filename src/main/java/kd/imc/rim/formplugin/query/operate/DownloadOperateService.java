/*
 * Records the key and calling plugin in the base class's fields; no method is overridden.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class DownloadOperateService extends InvoiceOperateService {
    public DownloadOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

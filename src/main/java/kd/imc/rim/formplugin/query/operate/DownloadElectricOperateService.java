/*
 * Holds the operation key and plugin in the inherited protected fields and adds no behaviour.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class DownloadElectricOperateService extends InvoiceOperateService {
    public DownloadElectricOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

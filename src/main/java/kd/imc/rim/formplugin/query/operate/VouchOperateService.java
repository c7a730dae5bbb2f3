/*
 * Records the key and calling plugin in the inherited fields and overrides nothing.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class VouchOperateService extends InvoiceOperateService {
    public VouchOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

/*
 * The constructor fills the inherited type and plugin fields; no method is overridden.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class CheckOperateService extends InvoiceOperateService {
    public CheckOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

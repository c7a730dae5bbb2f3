/*
 * Stores the operation key and plugin in the inherited fields and adds no behaviour.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class RimProgressOperateService extends InvoiceOperateService {
    public RimProgressOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

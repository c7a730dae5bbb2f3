/*
 * Keeps the operation key and plugin in the inherited fields; operate() is the base one.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class EditTagOperateService extends InvoiceOperateService {
    public EditTagOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

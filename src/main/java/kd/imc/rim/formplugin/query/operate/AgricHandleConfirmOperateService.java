/*
 * Stores the operation key and calling plugin in the inherited fields; operate() is inherited.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class AgricHandleConfirmOperateService extends InvoiceOperateService {
    public AgricHandleConfirmOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

/*
 * Copies the operation key and plugin into the inherited fields; no method is overridden.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class ModifyDeductionFlagService extends InvoiceOperateService {
    public ModifyDeductionFlagService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

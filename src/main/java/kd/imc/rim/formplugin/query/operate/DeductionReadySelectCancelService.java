/*
 * The factory builds it for deduction_ready_select_cancel; it holds the key and plugin in
 * inherited fields.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class DeductionReadySelectCancelService extends InvoiceOperateService {
    public DeductionReadySelectCancelService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

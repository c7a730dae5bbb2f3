/*
 * Built for the key add_expense; it stores only that key and the calling plugin.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class ExpenseOperateService extends InvoiceOperateService {
    public ExpenseOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

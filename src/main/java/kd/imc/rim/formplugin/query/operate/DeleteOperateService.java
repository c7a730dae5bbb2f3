/*
 * Keeps only the operation key and plugin; no method of the base class is overridden.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class DeleteOperateService extends InvoiceOperateService {
    public DeleteOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

/*
 * Stores the key and plugin in the inherited fields and the current org id, a boxed Long that may
 * be null, in a private field.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class DeductionLoginOperateService extends InvoiceOperateService {
    private Long currentOrgId;

    public DeductionLoginOperateService(String type, Long currentOrgId, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
        this.currentOrgId = currentOrgId;
    }
}

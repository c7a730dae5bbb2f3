/*
 * Stores the key and calling plugin in the inherited fields and the current org id in a private
 * field that may be null.
 */
package kd.imc.rim.formplugin.query.operate.impl;

import kd.bos.form.plugin.AbstractFormPlugin;
import kd.imc.rim.formplugin.query.operate.InvoiceOperateService;

public class ReapplyDownLoginOperateService extends InvoiceOperateService {
    private Long currentOrgId;

    public ReapplyDownLoginOperateService(String type, Long currentOrgId, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
        this.currentOrgId = currentOrgId;
    }
}

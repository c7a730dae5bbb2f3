/*
 * Only stores the operation key and calling plugin in the inherited fields; it does not override
 * operate().
 */
package kd.imc.rim.formplugin.query.hyperlink;

import kd.bos.form.plugin.AbstractFormPlugin;
import kd.imc.rim.formplugin.query.operate.InvoiceOperateService;

public class AuditResultHyperLinkService extends InvoiceOperateService {
    public AuditResultHyperLinkService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

/*
 * Records the operation key and the calling form plugin in the inherited fields and inherits
 * operate() as is.
 */
package kd.imc.rim.formplugin.query.hyperlink;

import kd.bos.form.plugin.AbstractFormPlugin;
import kd.imc.rim.formplugin.query.operate.InvoiceOperateService;

public class VoucherDetailHyperLinkService extends InvoiceOperateService {
    public VoucherDetailHyperLinkService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

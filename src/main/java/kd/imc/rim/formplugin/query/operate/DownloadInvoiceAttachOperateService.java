/*
 * The constructor fills the inherited type and plugin fields only; operate() comes unchanged from
 * InvoiceOperateService.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class DownloadInvoiceAttachOperateService extends InvoiceOperateService {
    public DownloadInvoiceAttachOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

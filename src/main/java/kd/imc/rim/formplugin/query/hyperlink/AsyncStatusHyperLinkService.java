/*
 * Keeps the operation key and the calling form plugin in the fields inherited from
 * InvoiceOperateService; operate() is the base one. The factory builds it for agric_handle_status.
 */
package kd.imc.rim.formplugin.query.hyperlink;

import kd.bos.form.plugin.AbstractFormPlugin;
import kd.imc.rim.formplugin.query.operate.InvoiceOperateService;

public class AsyncStatusHyperLinkService extends InvoiceOperateService {
    public AsyncStatusHyperLinkService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

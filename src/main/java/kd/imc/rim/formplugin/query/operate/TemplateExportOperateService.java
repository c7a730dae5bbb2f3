/*
 * The constructor fills the inherited type and plugin fields; operate() is the base one.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class TemplateExportOperateService extends InvoiceOperateService {
    public TemplateExportOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

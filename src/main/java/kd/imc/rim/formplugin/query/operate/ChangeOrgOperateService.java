/*
 * Built for the key change_taxorg; it keeps only the key and plugin in the inherited fields.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class ChangeOrgOperateService extends InvoiceOperateService {
    public ChangeOrgOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

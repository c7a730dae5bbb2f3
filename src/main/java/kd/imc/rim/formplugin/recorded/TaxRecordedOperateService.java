/*
 * Built for the key recorded_choose_account_callback; like the query services, it only records
 * that key and the calling plugin.
 */
package kd.imc.rim.formplugin.recorded;

import kd.bos.form.plugin.AbstractFormPlugin;
import kd.imc.rim.formplugin.query.operate.InvoiceOperateService;

public class TaxRecordedOperateService extends InvoiceOperateService {
    public TaxRecordedOperateService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

/*
 * Built for excel_select_result; it holds only that key and the calling plugin.
 */
package kd.imc.rim.formplugin.query.operate;

import kd.bos.form.plugin.AbstractFormPlugin;

public class SelectInvoiceExcelService extends InvoiceOperateService {
    public SelectInvoiceExcelService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }
}

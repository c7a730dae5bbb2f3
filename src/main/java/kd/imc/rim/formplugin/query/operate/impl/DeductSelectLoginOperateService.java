/*
 * Keeps the operation key, calling plugin, current org id and an optional callback; the factory
 * builds it for deduct_login_select, and its four-argument form is how preOperate reaches it.
 */
package kd.imc.rim.formplugin.query.operate.impl;

import java.util.function.Consumer;

import kd.bos.form.plugin.AbstractFormPlugin;
import kd.imc.rim.formplugin.query.operate.InvoiceOperateService;

public class DeductSelectLoginOperateService extends InvoiceOperateService {
    private Long currentOrgId;
    private Consumer<String> preOperate;

    public DeductSelectLoginOperateService(String type, Long currentOrgId, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
        this.currentOrgId = currentOrgId;
    }

    /**
     * Delegates to the three-argument constructor first and then stores the callback, which stays
     * null when only that constructor is used.
     */
    public DeductSelectLoginOperateService(String type, Long currentOrgId, AbstractFormPlugin plugin, Consumer<String> preOperate) {
        this(type, currentOrgId, plugin);
        this.preOperate = preOperate;
    }
}

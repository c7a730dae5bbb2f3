/*
 * Base of every service that InvoiceOperateFactory builds: it holds the operation key and the
 * calling plugin, and gives the permission check and operation log the services share.
 */
package kd.imc.rim.formplugin.query.operate;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.servicehelper.OperationLogServiceHelper;
import kd.bos.servicehelper.PermissionServiceHelper;

import org.apache.commons.lang3.tuple.Pair;

public class InvoiceOperateService {
    protected AbstractFormPlugin plugin;
    protected String type;

    /**
     * The operation itself; each service overrides it, and here it does nothing.
     */
    public void operate() {
    }

    /**
     * Right is true only when the current user holds every org in orgIds; otherwise left names
     * the orgs that fail.
     */
    protected Pair<String, Boolean> checkMustAllPermission(String type, List<Long> orgIds) {
        List<Long> failed = orgIds.stream().filter(orgId -> !PermissionServiceHelper.hasOrgPermission(orgId)).collect(Collectors.toList());
        if (failed.isEmpty()) {
            return Pair.of("", true);
        }
        return Pair.of(String.format(ResManager.loadKDString("无以下组织的%1$s权限：%2$s", "InvoiceOperateService_0", "imc-rim-formplugin", new Object[0]), getItemName(type), failed), false);
    }

    protected void saveOperateLog(String name, String description, String third) {
        OperationLogServiceHelper.addLog(name, description, third);
    }

    protected String getItemName(String type) {
        return "update_vouch".equals(type) ? ResManager.loadKDString("更新凭证", "InvoiceOperateService_1", "imc-rim-formplugin", new Object[0]) : type;
    }
}

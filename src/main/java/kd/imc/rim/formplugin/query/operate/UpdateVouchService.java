/*
 * Re-syncs voucher details from the general-ledger voucher table into the invoice voucher
 * relations for invoices picked in a list. operate checks the selection, organization permission,
 * and that every picked invoice already has both a document number and a voucher number, then
 * hands the invoices' serial numbers to updateVouch. updateVouch finds the vouchers linked to
 * those serial numbers and calls updateVouchInfo once per voucher and document or invoice.
 * updateVouchInfo reads gl_voucher, skips the save when the stored relation rows already match,
 * and otherwise posts the data through saveVoucher. A failure for one voucher is logged and does
 * not stop the others.
 */
package kd.imc.rim.formplugin.query.operate;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.list.BillList;
import kd.bos.list.IListView;
import kd.bos.list.plugin.AbstractListPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.imc.rim.common.multitenant.service.AbstractFpzsService;
import kd.imc.rim.common.utils.DateUtils;
import kd.imc.rim.common.utils.MetadataUtil;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.tuple.Pair;

public class UpdateVouchService extends InvoiceOperateService {

    private static final Log LOGGER = LogFactory.getLog(UpdateVouchService.class);

    /**
     * Stores the operation key and the calling plugin on fields inherited from
     * InvoiceOperateService. operate casts plugin to AbstractListPlugin, so it must be a list
     * plugin when type is update_vouch.
     */
    public UpdateVouchService(String type, AbstractFormPlugin plugin) {
        this.plugin = plugin;
        this.type = type;
    }

    /**
     * Runs super.operate first, then acts only for update_vouch; for any other type nothing more
     * happens here.
     */
    @Override
    public void operate() {
        super.operate();
        if("update_vouch".equals(type)) {
            AbstractListPlugin listPlugin = (AbstractListPlugin) plugin;
            // The plugin's view is cast to IListView to read the selected rows, and nothing is
            // done without at least one selected row.
            ListSelectedRowCollection selectCollection = ((IListView) listPlugin.getView()).getSelectedRows();
            if (CollectionUtils.isEmpty(selectCollection)) {
                plugin.getView().showTipNotification(ResManager.loadKDString("请先选择发票", "RelayInvoiceService_0", "imc-rim-formplugin", new Object[0]), 2000);
                return;
            }
            // 权限校验操作
            QFilter qFilter = new QFilter("id", "in", selectCollection.getPrimaryKeyValues());
            // Only org_id is used from this query. The distinct organization ids of the selected
            // invoices go to checkMustAllPermission, and work continues only when the right side
            // of the returned pair is true.
            DynamicObjectCollection collection = QueryServiceHelper.query("rim_invoice", "invoice_code,billno,invoice_no,invoice_type,org_id", new QFilter[]{qFilter});
            List<Long> orgIds = collection.stream().map(m -> m.getLong("org_id")).distinct().collect(Collectors.toList());
            Pair<String, Boolean> permissionPair = checkMustAllPermission(type, orgIds);
            if (permissionPair.getRight()) {
                // 业务校验
                Map<String, String> invoiceBillsMap = new HashMap<>(8);
                Object[] primaryKeyValues = selectCollection.getPrimaryKeyValues();
                // Full objects are loaded because expense_num, vouch_no and serial_no are not
                // among the fields queried above.
                DynamicObject[] mainInvoices = BusinessDataServiceHelper.load(primaryKeyValues, EntityMetadataCache.getDataEntityType("rim_invoice"));
                Set<String> tips = new HashSet<>(8);
                // An invoice missing either the document number or the voucher number adds its
                // invoice_no to tips, and duplicate numbers collapse in the set. One such invoice
                // stops the whole batch before anything is updated.
                for (DynamicObject mainInvoice : mainInvoices) {
                    String expenseNo = mainInvoice.getString("expense_num");
                    String vouchNo = mainInvoice.getString("vouch_no");
                    if (StringUtils.isEmpty(expenseNo) || StringUtils.isEmpty(vouchNo)) {
                        tips.add(mainInvoice.getString("invoice_no"));
                        continue;
                    }
                    // Keyed by serial_no. updateVouch reads only the keys, and when two invoices
                    // share a serial number the later document number is kept.
                    invoiceBillsMap.put(mainInvoice.getString("serial_no"), expenseNo);
                }
                if (!tips.isEmpty()) {
                    plugin.getView().showTipNotification(String.format(ResManager.loadKDString("所选发票中有未关联单据或凭证数据，请检查后重试： %1$s。", "UpdateVouchService_1", "imc-rim-formplugin", new Object[0]), tips), 2000);
                    return;
                }
                // 执行操作
                updateVouch(invoiceBillsMap, true);
                // The logged count is the number of selected rows, not the number of vouchers
                // actually saved.
                saveOperateLog(getItemName(type), String.format(ResManager.loadKDString("操作发票%1$s张", "InvoiceOperateService_53", "imc-rim-formplugin", new Object[0]), primaryKeyValues.length), null);
                // Clearing and refreshing the billlistap list shows the updated data, and the next
                // operation starts from an empty selection.
                BillList billlist = (BillList) plugin.getControl("billlistap");
                billlist.clearSelection();
                billlist.refresh();
            } else {
                // A failed check with an empty message shows no tip but is still written to the
                // operation log.
                if (StringUtils.isNotEmpty(permissionPair.getLeft())) {
                    plugin.getView().showTipNotification(permissionPair.getLeft(), 2000);
                }
                saveOperateLog(getItemName(type), permissionPair.getLeft(),null);
            }
        }
    }

    /**
     * Public so it can run outside the list flow; pass isPlugin false when no view notification is
     * wanted. When isPlugin is true, the success notice appears even if no relation rows were
     * found; when any save failed or was refused, a failure tip shows instead.
     */
    public void updateVouch(Map<String, String> invoiceBillsMap, boolean isPlugin) {

        Set<String> serialNos = invoiceBillsMap.keySet();
        // 查询发票的凭证信息
        QFilter qFilter = new QFilter("billid", "in", serialNos.toArray());
        QFilter billTypeFilter = new QFilter("bill_type", "=", "2");
        DynamicObjectCollection vouchRelationInfos = QueryServiceHelper.query("rim_vouch_relation", "vouchid, billid, resource", new QFilter[]{qFilter, billTypeFilter});
        boolean saved = true;
        if (!CollectionUtils.isEmpty(vouchRelationInfos)) {
            // 按vouchid + resource分组
            Map<String, List<DynamicObject>> vouchGroups = new LinkedHashMap<>();
            for (DynamicObject vouchRelation : vouchRelationInfos) {
                String key = vouchRelation.getString("vouchid") + "|" + vouchRelation.getString("resource");
                vouchGroups.computeIfAbsent(key, k -> new ArrayList<>()).add(vouchRelation);
            }
            for (List<DynamicObject> group : vouchGroups.values()) {
                DynamicObject first = group.get(0);
                String vouchId = first.getString("vouchid");
                String resource = first.getString("resource");
                // 查询同一凭证下bill_type为1的单据billid
                DynamicObjectCollection expenseIdObjects = QueryServiceHelper.query(
                        "rim_vouch_relation", "billid",
                        new QFilter[]{new QFilter("vouchid", "=", vouchId)
                                .and(new QFilter("resource", "=", resource))
                                .and(new QFilter("bill_type", "=", "1"))});
                // If voucher 10 with resource R also has bill_type 1 rows E1 and E2,
                // updateVouchInfo runs twice, once for each document id and with no serial number.
                // Otherwise it runs once for S1 and once for S2, with no document id.
                if (!CollectionUtils.isEmpty(expenseIdObjects)) {
                    // 遍历所有billid，每个都调用一次接口
                    for (DynamicObject billIdObj : expenseIdObjects) {
                        String expenseId = billIdObj.getString("billid");
                        saved &= updateVouchInfo(vouchId, expenseId, null);
                    }
                } else {
                    // 没查到则取bill_type为2的billid(发票流水号)
                    for (DynamicObject vouchRelation : group) {
                        saved &= updateVouchInfo(vouchId, null, vouchRelation.getString("billid"));
                    }
                }
            }
        }
        if (isPlugin && !saved) {
            plugin.getView().showTipNotification(ResManager.loadKDString("凭证更新失败，请稍后重试。", "UpdateVouchService_2", "imc-rim-formplugin", new Object[0]), 2000);
        } else if (isPlugin) {
            plugin.getView().showSuccessNotification(ResManager.loadKDString("操作成功", "VouchOperateService_1", "imc-rim-formplugin", new Object[0]), 2000);
        }
    }

    /**
     * 更新凭证信息
     * @param vouchId  凭证ID
     * @param expenseId  单据ID
     * @param serialNo   发票流水号
     * @return false when the save failed or was refused
     */
    private boolean updateVouchInfo(String vouchId, String expenseId, String serialNo) {
        // An empty voucher id is logged and skipped, and the caller's loop moves on to the next
        // entry.
        if (StringUtils.isEmpty(vouchId)) {
            LOGGER.info("凭证id为空");
            return true;
        }
        JSONObject voucherInfo = new JSONObject();
        voucherInfo.put("vouchId", vouchId);
        try {
            // 查询凭证表gl_voucher
            DynamicObject glVoucherObject = QueryServiceHelper.queryOne("gl_voucher", MetadataUtil.getFields("gl_voucher"), new QFilter[]{new QFilter("id", "=", Long.parseLong(vouchId))});
            if (glVoucherObject == null) {
                LOGGER.info("未找到凭证gl_voucher:{}", vouchId);
                return true;
            }
            // voucherInfo is always sent with resource 4, whatever resource the relation group
            // came from, and the same 4 is used for the consistency check.
            voucherInfo.put("vouchNo", glVoucherObject.get("billno"));
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            voucherInfo.put("businessDate", formatter.format(glVoucherObject.getDate("bizdate")));
            voucherInfo.put("accountDate", formatter.format(glVoucherObject.getDate("bookeddate")));
            voucherInfo.put("resource", "4");

            // 检查凭证关系字段是否一致，一致则跳过
            if (isVouchRelationConsistent(vouchId, "4", expenseId, serialNo, glVoucherObject)) {
                LOGGER.info("更新凭证-字段一致，跳过..");
                return true;
            }

            Map<String, Object> param = Maps.newHashMap();
            // updateVouch always sets exactly one of expenseId and serialNo, so only one of the
            // two arrays is sent, and it holds a single element.
            if (StringUtils.isNotEmpty(expenseId)) {
                JSONArray expenseIdArray = new JSONArray();
                expenseIdArray.add(expenseId);
                param.put("expenseIdArray", expenseIdArray);
            }
            if (StringUtils.isNotEmpty(serialNo)) {
                JSONArray serialNoArray = new JSONArray();
                serialNoArray.add(serialNo);
                param.put("serialNoArray", serialNoArray);
            }
            param.put("voucherInfo", voucherInfo);
            AbstractFpzsService service = AbstractFpzsService.newInstance();
            Map<String, Object> result = service.saveVoucher(param);
            // Only errcode 0000 is success; any other result, or a null map, is a failure.
            if (result != null && "0000".equals(result.get("errcode"))) {
                LOGGER.info("更新凭证成功：{}", vouchId);
                return true;
            }
            LOGGER.error("更新凭证失败:{}", result);
        } catch (Exception e) {
            LOGGER.error("更新凭证失败:{}", e.getMessage(), e);
        }
        return false;
    }

    /**
     * 检查凭证关系字段是否都一致
     */
    private boolean isVouchRelationConsistent(String vouchId, String resource, String expenseId,
                                               String serialNo, DynamicObject glVoucherObject) {
        // Returns true only when every expected relation row exists for this voucher and resource
        // with matching vouch_no, account_date and account_time. Missing data or any exception
        // gives false, which lets the caller go ahead with the full save.
        try {
            // 从gl_voucher获取记账日期
            Date bookedDate = glVoucherObject.getDate("bookeddate");
            if (bookedDate == null) {
                return false;
            }
            // Formatting the booked date as yyyyMMdd and parsing it back keeps only its day.
            // Expected account_time is that day, and expected account_date is the first day of its
            // month. A booked date late in a month therefore expects account_date on day 1 and
            // account_time on that later day.
            String accountDateStr = new SimpleDateFormat("yyyyMMdd").format(bookedDate);

            Date expectedAccountDate = DateUtils.getFirstDateOfMonth(DateUtils.stringToDate(accountDateStr, "yyyyMMdd"));
            Date expectedAccountTime = DateUtils.stringToDate(accountDateStr, "yyyyMMdd");
            String expectedVouchNo = glVoucherObject.getString("billno");

            if (expectedAccountDate == null || expectedAccountTime == null) {
                return false;
            }

            Set<String> expectedType1 = new HashSet<>(2);
            Set<String> expectedType2 = new HashSet<>(8);
            // For a document id, the expected rows are the document itself as bill_type 1 plus
            // every serial_no linked to it in rim_expense_relation. Those serial numbers are
            // looked up by expense_id and, when that finds nothing, by reimbursingid.
            if (StringUtils.isNotEmpty(expenseId)) {
                expectedType1.add(expenseId);
                DynamicObjectCollection serialColl = QueryServiceHelper.query("rim_expense_relation", "serial_no", new QFilter[]{new QFilter("expense_id", "=", expenseId)});
                if (CollectionUtils.isEmpty(serialColl)) {
                    serialColl = QueryServiceHelper.query("rim_expense_relation", "serial_no", new QFilter[]{new QFilter("reimbursingid", "=", expenseId)});
                }
                if (!CollectionUtils.isEmpty(serialColl)) {
                    for (DynamicObject obj : serialColl) {
                        String s = obj.getString("serial_no");
                        if(StringUtils.isNotEmpty(s)) {
                            expectedType2.add(s);
                        }
                    }
                }
            }
            if (StringUtils.isNotEmpty(serialNo)) {
                expectedType2.add(serialNo);
            }
            // With nothing to compare there is no proof of consistency, so the save goes ahead.
            if (expectedType1.isEmpty() && expectedType2.isEmpty()) {
                return false;
            }

            QFilter vouchFilter = new QFilter("vouchid", "=", vouchId);
            QFilter resourceFilter = new QFilter("resource", "=", resource);
            DynamicObjectCollection existing = QueryServiceHelper.query("rim_vouch_relation",
                    "bill_type, billid, vouch_no, account_date, account_time",
                    new QFilter[]{vouchFilter, resourceFilter});
            if (CollectionUtils.isEmpty(existing)) {
                return false;
            }

            // 按bill_type|billid索引，便于逐条匹配
            Map<String, DynamicObject> existMap = new HashMap<>(existing.size());
            for (DynamicObject obj : existing) {
                existMap.put(obj.getString("bill_type") + "|" + obj.getString("billid"), obj);
            }

            // 遍历预期type1，数据库中必须有对应type='1'且字段一致的行
            for (String bid : expectedType1) {
                DynamicObject row = existMap.get("1|" + bid);
                if (!isRowMatch(row, expectedVouchNo, expectedAccountDate, expectedAccountTime)) {
                    return false;
                }
            }

            // 遍历预期type2，数据库中必须有对应type='2'且字段一致的行
            for (String bid : expectedType2) {
                DynamicObject row = existMap.get("2|" + bid);
                if (!isRowMatch(row, expectedVouchNo, expectedAccountDate, expectedAccountTime)) {
                    return false;
                }
            }

            // 所有预期关系都命中，字段一致
            return true;
        } catch (Exception e) {
            LOGGER.info("凭证关系一致性校验异常，走完整保存流程:{}", e.getMessage());
            return false;
        }
    }

    /**
     * 判断表中的行是否与预期值一致
     */
    private boolean isRowMatch(DynamicObject row, String expectedVouchNo,
                               Date expectedAccountDate, Date expectedAccountTime) {
        // A row fails the match if it is missing, has a different voucher number, or has either
        // date absent or not equal to the exact millisecond.
        if (row == null) {
            return false;
        }
        if (!StringUtils.equals(row.getString("vouch_no"), expectedVouchNo)) {
            return false;
        }
        Date accountDate = row.getDate("account_date");
        if (accountDate == null || accountDate.compareTo(expectedAccountDate) != 0) {
            return false;
        }
        Date accountTime = row.getDate("account_time");
        if (accountTime == null || accountTime.compareTo(expectedAccountTime) != 0) {
            return false;
        }
        return true;
    }
}

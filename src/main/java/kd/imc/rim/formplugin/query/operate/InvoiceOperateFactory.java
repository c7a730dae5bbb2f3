/*
 * Maps an operation or hyperlink key coming from an invoice list or form plugin to a new service
 * object that carries it out. Callers pass the key, the current organization id and the calling
 * plugin. Every service receives the key and the plugin, but only the deduction-select and
 * deduction-login services also receive the organization id. The first overload covers every key,
 * and the second covers only the two login-select keys that accept a pre-operation callback. Both
 * return null for a key they do not know, so callers must check the result before using it.
 */
package kd.imc.rim.formplugin.query.operate;

import java.util.function.Consumer;

import kd.bos.form.plugin.AbstractFormPlugin;
import kd.imc.rim.formplugin.query.hyperlink.AsyncStatusHyperLinkService;
import kd.imc.rim.formplugin.query.hyperlink.AuditResultHyperLinkService;
import kd.imc.rim.formplugin.query.hyperlink.ClassInvoiceHyperLinkService;
import kd.imc.rim.formplugin.query.hyperlink.CollectUserHyperLinkService;
import kd.imc.rim.formplugin.query.hyperlink.ExpenseDetailHyperLinkService;
import kd.imc.rim.formplugin.query.hyperlink.InvoiceDetailHyperLinkService;
import kd.imc.rim.formplugin.query.hyperlink.ResourceHyperLinkService;
import kd.imc.rim.formplugin.query.hyperlink.VoucherDetailHyperLinkService;
import kd.imc.rim.formplugin.query.operate.impl.DeductSelectLoginOperateService;
import kd.imc.rim.formplugin.query.operate.impl.DownInvoiceLoginOperateService;
import kd.imc.rim.formplugin.query.operate.impl.GetAsyncResultLoginOperateService;
import kd.imc.rim.formplugin.query.operate.impl.ReadySelectConfirmLoginOperateService;
import kd.imc.rim.formplugin.query.operate.impl.ReapplyDownLoginOperateService;
import kd.imc.rim.formplugin.query.operate.impl.ReapplySelectLoginOperateService;
import kd.imc.rim.formplugin.recorded.TaxRecordedOperateService;

/**
 * Holds no state; both factory methods are static, so no instance is needed to use them.
 */
public class InvoiceOperateFactory {
    /**
     * Compares type with string constants in a fixed order and builds a new service on every call;
     * nothing is cached. Many tests are negated pairs such as !"export" && !"export_head", so the
     * service for those keys sits in the far else branch of that test rather than next to it. A
     * null type matches no equals call, passes every negated test and ends at the final ternary,
     * which returns null.
     */
    public static InvoiceOperateService newInstance(String type, Long currentOrgId, AbstractFormPlugin plugin) {
        if ("add_expense".equals(type)) {
            return new ExpenseOperateService(type, plugin);
        } else if ("mul_class_name".equals(type)) {
            return new ClassInvoiceHyperLinkService(type, plugin);
        } else if ("download_invoice".equals(type)) {
            return new DownloadOperateService(type, plugin);
        } else if ("download_xml".equals(type)) {
            return new DownloadElectricOperateService(type, plugin);
        } else if ("download_inv_attach".equals(type)) {
            return new DownloadInvoiceAttachOperateService(type, plugin);
        } else if ("add_vouch".equals(type)) {
            return new VouchOperateService(type, plugin);
        } else if (!"export".equals(type) && !"export_head".equals(type)) {
            if ("export_template".equals(type)) {
                return new TemplateExportOperateService(type, plugin);
            } else if (!"deduction_select".equals(type) && !"deduction_unselect".equals(type)) {
                // deduction_tax and undeduction_tax both map to DeductTaxOperateService, in the
                // matching else branch further down.
                if (!"deduction_tax".equals(type) && !"undeduction_tax".equals(type)) {
                    // invoice_sign and invoice_unsign both build SignOperateService; the type
                    // passed in is the only difference between the two instances.
                    if ("invoice_sign".equals(type)) {
                        return new SignOperateService(type, plugin);
                    } else if ("invoice_unsign".equals(type)) {
                        return new SignOperateService(type, plugin);
                    } else if (!"change_org".equals(type) && !"change_taxorg".equals(type)) {
                        if ("delete_invoice".equals(type)) {
                            return new DeleteOperateService(type, plugin);
                        } else if (!"download_template".equals(type) && !"import_invoice".equals(type) && !"import_result".equals(type) && !"item_import".equals(type)) {
                            if ("invoice_detail".equals(type)) {
                                return new InvoiceDetailOperateService(type, plugin);
                            } else if (!"invoice_no".equals(type) && !"total_amount".equals(type)) {
                                if ("sequence_no".equals(type)) {
                                    return new InvoiceDetailHyperLinkService(type, plugin);
                                } else if ("eticket_no".equals(type)) {
                                    return new InvoiceDetailHyperLinkService(type, plugin);
                                } else if ("audit_result".equals(type)) {
                                    return new AuditResultHyperLinkService(type, plugin);
                                } else if ("vouch_no".equals(type)) {
                                    return new VoucherDetailHyperLinkService(type, plugin);
                                } else if ("resource".equals(type)) {
                                    return new ResourceHyperLinkService(type, plugin);
                                } else if (!"collect_user".equals(type) && !"creator_name".equals(type)) {
                                    if ("expense_num".equals(type)) {
                                        return new ExpenseDetailHyperLinkService(type, plugin);
                                    } else if (!"tax_recorded_status".equals(type) && !"authenticate_flag".equals(type) && !"agric_handle_status".equals(type)) {
                                        if ("invoice_tag".equals(type)) {
                                            return new EditTagOperateService(type, plugin);
                                        } else if ("invoice_check".equals(type)) {
                                            return new CheckOperateService(type, plugin);
                                        } else if ("delete_person_invoice".equals(type)) {
                                            return new DelPersonInvoiceService(type, plugin);
                                        } else if ("update_vouch".equals(type)) {
                                            return new UpdateVouchService(type, plugin);
                                        } else if ("class_invoice".equals(type)) {
                                            return new ClassInvoiceService(type, plugin);
                                        } else {
                                            // close has no branch of its own. The parent view is
                                            // closed as a side effect, and control then falls
                                            // through the remaining checks. None of those checks
                                            // match close, so the method returns null for it.
                                            if ("close".equals(type)) {
                                                plugin.getView().getParentView().close();
                                            }

                                            if ("export_config".equals(type)) {
                                                return new ExportConfigOperateService(type, plugin);
                                            } else if ("deduct_login".equals(type)) {
                                                return new DeductionLoginOperateService(type, currentOrgId, plugin);
                                            } else if ("deduct_login_select".equals(type)) {
                                                return new DeductSelectLoginOperateService(type, currentOrgId, plugin);
                                            } else if ("deduct_login_down_invoice".equals(type)) {
                                                return new DownInvoiceLoginOperateService(type, currentOrgId, plugin);
                                            } else if ("down_reapply_login".equals(type)) {
                                                return new ReapplyDownLoginOperateService(type, currentOrgId, plugin);
                                            } else if ("select_reapply_login".equals(type)) {
                                                return new ReapplySelectLoginOperateService(type, currentOrgId, plugin);
                                            } else if ("deduct_login_get_async_result".equals(type)) {
                                                return new GetAsyncResultLoginOperateService(type, currentOrgId, plugin);
                                            } else if ("deduct_login_ready_select".equals(type)) {
                                                return new ReadySelectConfirmLoginOperateService(type, currentOrgId, plugin);
                                            } else if (!"excel_select".equals(type) && !"excel_select_upload".equals(type) && !"excel_select_result".equals(type)) {
                                                if ("collect_invoice".equals(type)) {
                                                    return new CollectInvoiceService(type, plugin);
                                                } else if ("relay_invoice".equals(type)) {
                                                    return new RelayInvoiceService(type, plugin);
                                                } else if ("down_tax_file".equals(type)) {
                                                    return new DownTaxFileOperateService(type, plugin);
                                                } else if ("agric_handle".equals(type)) {
                                                    return new AgricHandleConfirmOperateService(type, plugin);
                                                } else if ("modify_deduction_flag".equals(type)) {
                                                    return new ModifyDeductionFlagService(type, plugin);
                                                } else if (!"recorded_commit".equals(type)
                                                        && !"recorded_update".equals(type)
                                                        && !"recorded_revoke".equals(type)
                                                        && !"maintain_recorded_purpose".equals(type)
                                                        && !"recorded_etax_callback".equals(type)
                                                        && !"maintain_recorded_time".equals(type)
                                                        && !"recorded_choose_account_callback".equals(type)) {
                                                    // These are the last three known keys. Any key not
                                                    // matched above, including an empty or null type,
                                                    // ends here with null.
                                                    return "rim_progress_window".equals(type) ? new RimProgressOperateService(type, plugin) : ("deduction_ready_select".equals(type) ? new DeductionReadySelectService(type, plugin) : ("deduction_ready_select_cancel".equals(type) ? new DeductionReadySelectCancelService(type, plugin) : null));
                                                } else {
                                                    return new TaxRecordedOperateService(type, plugin);
                                                }
                                            } else {
                                                return new SelectInvoiceExcelService(type, plugin);
                                            }
                                        }
                                    } else {
                                        return new AsyncStatusHyperLinkService(type, plugin);
                                    }
                                } else {
                                    return new CollectUserHyperLinkService(type, plugin);
                                }
                            } else {
                                return new InvoiceDetailHyperLinkService(type, plugin);
                            }
                        } else {
                            return new ImportOperateService(type, plugin);
                        }
                    } else {
                        return new ChangeOrgOperateService(type, plugin);
                    }
                } else {
                    return new DeductTaxOperateService(type, plugin);
                }
            } else {
                return new DeductOperateService(type, currentOrgId, plugin);
            }
        } else {
            return new ExportOperateService(type, plugin);
        }
    }

    /**
     * Variant for the two login services that take a pre-operation callback, with preOperate
     * passed through unchanged. Any other type, including keys the first overload knows, returns
     * null rather than falling back to that overload.
     */
    public static InvoiceOperateService newInstance(String type, Long currentOrgId, AbstractFormPlugin plugin, Consumer<String> preOperate) {
        if ("deduct_login_ready_select".equals(type)) {
            return new ReadySelectConfirmLoginOperateService(type, currentOrgId, plugin, preOperate);
        } else {
            return "deduct_login_select".equals(type) ? new DeductSelectLoginOperateService(type, currentOrgId, plugin, preOperate) : null;
        }
    }
}

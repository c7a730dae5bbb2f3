-- Example data: three invoices of org 100, two vouchers and their relations.
INSERT INTO rim_invoice (id, invoice_code, billno, invoice_no, invoice_type, org_id, serial_no, expense_num, vouch_no) VALUES
(1, '011001900111', 'B001', '00000001', '1', 100, 'S1', 'EXP001', 'V-10'),
(2, '011001900111', 'B002', '00000002', '1', 100, 'S2', 'EXP002', 'V-11'),
(3, '011001900111', 'B003', '00000003', '1', 100, 'S3', NULL, NULL);
INSERT INTO gl_voucher (id, billno, bizdate, bookeddate) VALUES
(10, 'V-10', DATE '2026-11-20', DATE '2026-11-25'),
(11, 'V-11', DATE '2026-12-02', DATE '2026-12-03');
-- voucher 10 holds invoice S1; voucher 11 holds invoice S2 and document E2
INSERT INTO rim_vouch_relation (vouchid, billid, bill_type, resource, vouch_no, account_date, account_time) VALUES
('10', 'S1', '2', '4', 'V-9', NULL, NULL),
('11', 'S2', '2', '4', 'V-11', NULL, NULL),
('11', 'E2', '1', '4', 'V-11', NULL, NULL);
INSERT INTO rim_expense_relation (expense_id, reimbursingid, serial_no) VALUES ('E2', NULL, 'S2');

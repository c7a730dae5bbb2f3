DELETE FROM rim_invoice; DELETE FROM gl_voucher; DELETE FROM rim_vouch_relation; DELETE FROM rim_expense_relation;
INSERT INTO rim_invoice (id, invoice_no, org_id, serial_no, expense_num, vouch_no) VALUES
(1, '00000001', 100, 'S1', 'EXP1', 'V-10'), (2, '00000002', 100, 'S2', 'EXP2', 'V-11'),
(3, '00000003', 100, 'S3', 'EXP3', NULL), (4, '00000004', 200, 'S4', 'EXP4', 'V-10'), (5, '00000005', 100, 'S5', 'EXP5', 'V-12');
INSERT INTO gl_voucher (id, billno, bizdate, bookeddate) VALUES
(10, 'V-10', DATE '2026-11-20', DATE '2026-11-25'), (11, 'V-11', DATE '2026-12-02', DATE '2026-12-03'),
(12, 'V-12', DATE '2026-10-10', DATE '2026-10-15');
INSERT INTO rim_vouch_relation (vouchid, billid, bill_type, resource, vouch_no, account_date, account_time) VALUES
('10', 'S1', '2', '4', 'V-9', NULL, NULL), ('10', 'S4', '2', '4', 'V-10', NULL, NULL),
('11', 'S2', '2', '4', 'V-11', NULL, NULL), ('11', 'E2', '1', '4', 'V-11', NULL, NULL), ('11', 'E3', '1', '4', 'V-11', NULL, NULL),
('12', 'S5', '2', '4', 'V-12', DATE '2026-10-01', TIMESTAMP '2026-10-15 00:00:00');

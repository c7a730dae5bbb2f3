-- The entities that the invoice list's services read, one table each.
CREATE TABLE IF NOT EXISTS rim_invoice (id BIGINT PRIMARY KEY, invoice_code VARCHAR(20), billno VARCHAR(50), invoice_no VARCHAR(20),
    invoice_type VARCHAR(10), org_id BIGINT, serial_no VARCHAR(50), expense_num VARCHAR(50), vouch_no VARCHAR(50));
CREATE TABLE IF NOT EXISTS rim_vouch_relation (vouchid VARCHAR(50), billid VARCHAR(50), bill_type VARCHAR(2), resource VARCHAR(10),
    vouch_no VARCHAR(50), account_date DATE, account_time TIMESTAMP);
CREATE TABLE IF NOT EXISTS gl_voucher (id BIGINT PRIMARY KEY, billno VARCHAR(50), bizdate DATE, bookeddate DATE);
CREATE TABLE IF NOT EXISTS rim_expense_relation (expense_id VARCHAR(50), reimbursingid VARCHAR(50), serial_no VARCHAR(50));

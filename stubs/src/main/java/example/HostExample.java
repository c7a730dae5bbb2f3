/*
 * The example: does the host platform's part for one operation on the invoice list.
 * Arguments: <operation key> <data .sql file> [selected invoice ids...]; the setting kd.org.id is
 * the current org.
 */
package example;

import java.io.FileReader;

import kd.bos.db.DB;
import kd.bos.list.BillList;
import kd.bos.list.ListView;
import kd.bos.list.plugin.AbstractListPlugin;
import kd.imc.rim.formplugin.query.operate.InvoiceOperateFactory;
import kd.imc.rim.formplugin.query.operate.InvoiceOperateService;

public class HostExample {
    public static void main(String[] args) throws Exception {
        try (FileReader data = new FileReader(args[1])) {
            DB.runScript(data);
        }
        ListView view = new ListView(new ListView(null));
        for (int i = 2; i < args.length; i++) {
            view.getSelectedRows().add(Long.parseLong(args[i]));
        }
        AbstractListPlugin plugin = new AbstractListPlugin() {
        };
        plugin.setView(view);
        plugin.addControl("billlistap", new BillList(view));
        InvoiceOperateService service = InvoiceOperateFactory.newInstance(args[0], Long.getLong("kd.org.id"), plugin);
        if (service == null) {
            System.out.println("no service for " + args[0]);
            return;
        }
        System.out.println("service: " + service.getClass().getName());
        service.operate();
    }
}

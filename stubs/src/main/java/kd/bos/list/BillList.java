/*
 * Stand-in for the host platform's bill list control on a list view.
 */
package kd.bos.list;

public class BillList {
    private final IListView view;

    public BillList(IListView view) {
        this.view = view;
    }

    public void clearSelection() {
        view.getSelectedRows().clear();
    }

    public void refresh() {
        System.out.println("[list] refreshed");
    }
}

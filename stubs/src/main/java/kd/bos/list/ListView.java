/*
 * Stand-in for the host platform's list view: prints what it shows and keeps it in shown.
 */
package kd.bos.list;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.form.IFormView;

public class ListView implements IListView {
    public final List<String> shown = new ArrayList<>();
    private final ListSelectedRowCollection selectedRows = new ListSelectedRowCollection();
    private final IFormView parentView;

    public ListView(IFormView parentView) {
        this.parentView = parentView;
    }

    private void show(String text) {
        System.out.println("[view] " + text);
        shown.add(text);
    }

    /**
     * This stub ignores the duration argument, unlike the platform's view, which uses it to time
     * how long the notification stays shown.
     */
    @Override
    public void showTipNotification(String message, int duration) {
        show("tip: " + message);
    }

    @Override
    public void showSuccessNotification(String message, int duration) {
        show("success: " + message);
    }

    @Override
    public IFormView getParentView() {
        return parentView;
    }

    @Override
    public void close() {
        show("closed");
    }

    @Override
    public ListSelectedRowCollection getSelectedRows() {
        return selectedRows;
    }
}

/*
 * Stand-in for the host platform's form view.
 */
package kd.bos.form;

public interface IFormView {
    void showTipNotification(String message, int duration);

    void showSuccessNotification(String message, int duration);

    IFormView getParentView();

    void close();
}

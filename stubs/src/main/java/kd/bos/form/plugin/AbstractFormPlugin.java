/*
 * Stand-in for the host platform's form plugin: the host hands it its view and controls.
 */
package kd.bos.form.plugin;

import java.util.HashMap;
import java.util.Map;

import kd.bos.form.IFormView;

public abstract class AbstractFormPlugin {
    private IFormView view;
    private final Map<String, Object> controls = new HashMap<>();

    public IFormView getView() {
        return view;
    }

    public void setView(IFormView view) {
        this.view = view;
    }

    public Object getControl(String key) {
        return controls.get(key);
    }

    public void addControl(String key, Object control) {
        controls.put(key, control);
    }
}

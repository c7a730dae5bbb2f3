/*
 * Stand-in for the host platform's entity type: the entity's name and its fields.
 */
package kd.bos.entity;

import java.util.List;

public class MainEntityType {
    private final String name;
    private final List<String> fields;

    public MainEntityType(String name, List<String> fields) {
        this.name = name;
        this.fields = fields;
    }

    public String getName() {
        return name;
    }

    public List<String> getFields() {
        return fields;
    }
}

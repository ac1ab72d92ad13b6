/*
 * Holds a type name, annotated with FieldKey under the key "type".
 */
package app.model;

import app.annotation.FieldKey;

public class TypeHolder {
    @FieldKey("type")
    private String typeName;

    public TypeHolder(String type) {
        this.typeName = type;
    }
}

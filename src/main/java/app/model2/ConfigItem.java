/*
 * Holds one configuration entry as three strings: group, item name and value. Each field is tagged
 * with a FieldKey of the same name, and the class has getters only.
 */
package app.model2;

import app.annotation.FieldKey;

public class ConfigItem {
    @FieldKey("groupName")
    private String groupName;
    @FieldKey("itemName")
    private String itemName;
    @FieldKey("itemValue")
    private String itemValue;

    public String getGroupName() {
        return groupName;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemValue() {
        return itemValue;
    }
}

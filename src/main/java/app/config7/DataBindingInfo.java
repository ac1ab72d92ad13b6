/*
 * Empty marker class whose only role is carrying the data binding build annotation.
 */
package app.config7;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
    public DataBindingInfo() {
    }
}

/*
 * The mapper that DataBindingUtil loads by this name, as the Android build writes it: it merges
 * the app's layout map (and, through it, the data-binding library's own).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obroria.likes.DataBinderMapperImpl());
  }
}

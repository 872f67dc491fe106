// Stands in for the class AGP's data-binding compiler generates in every app: DataBindingUtil's
// static initializer instantiates it, and it hands layout lookups on to the app's own mapper.
package androidx.databinding;

/** Entry mapper of DataBindingUtil; merges the app's mapper (and, through it, its dependencies). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralravio.tokyocatch.DataBinderMapperImpl());
  }
}

// Stand-in for androidx.databinding's runtime (generated) app-level class DataBinderMapperImpl:
// the mapper DataBindingUtil starts from. It merges the app module's mapper and, through its
// collectDependencies(), the mappers of every module the app uses.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.com.elromex.dflzm.vehicleowner.DataBinderMapperImpl());
  }
}

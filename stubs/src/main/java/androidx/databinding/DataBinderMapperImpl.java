// Stand-in for androidx.databinding's runtime (generated) app-level class DataBinderMapperImpl:
// the mapper DataBindingUtil starts from. It merges the app module's mapper and, through its
// collectDependencies(), the mappers of every module the app uses. While the app module's own
// mapper (cn.com.elromex.dflzm.vehicleowner.DataBinderMapperImpl) is out of the build, the
// mappers of the modules that are in it are added directly.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new me.goldze.mvvmhabit.DataBinderMapperImpl());
  }
}

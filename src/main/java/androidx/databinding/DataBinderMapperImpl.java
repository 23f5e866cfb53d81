package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: the app's own mapper merged in (it adds the base
 * adapters mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new it.altebex.pocketboy.DataBinderMapperImpl());
  }
}

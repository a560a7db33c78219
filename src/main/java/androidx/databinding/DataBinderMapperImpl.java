/*
 * All setup happens in the package-private constructor, which registers one delegate mapper before
 * any lookup can reach it.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It holds no layouts itself: it hands
 * every lookup to the app module's mapper, which in turn adds the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galtevik.pharmacy.DataBinderMapperImpl());
  }
}

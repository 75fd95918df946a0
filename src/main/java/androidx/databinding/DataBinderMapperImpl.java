/*
 * Adds the app's own mapper in the constructor, so DataBindingUtil lookups reach this app's
 * layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the merge of the app's mapper and those it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorvimex.ebook.DataBinderMapperImpl());
  }
}

// Stand-in for androidx.databinding.DataBinderMapper of androidx.databinding:databinding-runtime
// (not served): the base of the mappers from layout ids to binding classes.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to the binding class of that layout. A mapper answers null (or 0) for the
 * layouts it does not know, so several can be merged.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** For layouts whose root is a merge, bound from the views it added. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id for a root tag such as "layout/loader_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this one depends on; merged in along with it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

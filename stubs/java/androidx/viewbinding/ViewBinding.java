// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding is not served on
// Maven Central): the one interface the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

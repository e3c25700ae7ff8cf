package androidx.viewbinding;

import android.view.View;

/** Stand-in for AndroidX's view-binding runtime (not served by the registries here): the root of a binding. */
public interface ViewBinding {
  View getRoot();
}

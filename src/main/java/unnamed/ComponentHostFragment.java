/*
 * Hosts a registry of keyed components inside a Fragment and passes the fragment's lifecycle on to
 * them. Each lifecycle callback records a stage number in registry.state (1 create, 3 start, 2
 * resume, 4 pause, 5 stop) and then walks registry.components, a synchronized map from a string
 * key to a Component. onCreate hands each component the nested Bundle stored under its key, and
 * onSaveInstanceState writes one Bundle per key. Restoring state therefore depends on the same
 * keys being present at save and at create.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

public final class ComponentHostFragment extends Fragment {
  public final ComponentRegistry registry;
  public static final WeakHashMap instances = new WeakHashMap();

  public ComponentHostFragment() {
    // The registry starts at stage 0 with an empty synchronized map before any lifecycle callback
    // runs.
    ComponentRegistry componentRegistry = new ComponentRegistry();
    componentRegistry.components = Collections.synchronizedMap(new ArrayMap(0));
    componentRegistry.state = 0;
    this.registry = componentRegistry;
  }

  @Override
  public final void onActivityResult(int i, int i2, Intent intent) {
    for (Object obj2 : this.registry.components.values()) {
      ((Component) obj2).getClass();
    }
  }

  @Override
  public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
    super.dump(str, fileDescriptor, printWriter, strArr);
    for (Object obj2 : this.registry.components.values()) {
      ((Component) obj2).getClass();
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ComponentRegistry componentRegistry = this.registry;
    componentRegistry.state = 1;
    // The whole saved Bundle is kept on the registry; when there is no saved state (bundle null),
    // each component gets null rather than an empty Bundle.
    componentRegistry.savedState = bundle;
    for (Map.Entry entry : (Set<Map.Entry>) componentRegistry.components.entrySet()) {
      ((Component) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    ComponentRegistry componentRegistry = this.registry;
    // With no Bundle to write into, nothing is saved; otherwise each key gets a fresh Bundle,
    // which stays empty because the component is only dereferenced.
    if (bundle == null) {
      componentRegistry.getClass();
      return;
    }
    for (Map.Entry entry : (Set<Map.Entry>) componentRegistry.components.entrySet()) {
      Bundle bundle2 = new Bundle();
      ((Component) entry.getValue()).getClass();
      bundle.putBundle((String) entry.getKey(), bundle2);
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    ComponentRegistry componentRegistry = this.registry;
    componentRegistry.state = 5;
    for (Object obj2 : componentRegistry.components.values()) {
      ((Component) obj2).getClass();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    ComponentRegistry componentRegistry = this.registry;
    componentRegistry.state = 4;
    // The stage is set before the components are notified, so a component that reads
    // registry.state inside its onPause already sees 4.
    for (Object obj2 : componentRegistry.components.values()) {
      ((Component) obj2).onPause();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    ComponentRegistry componentRegistry = this.registry;
    componentRegistry.state = 2;
    for (Object obj2 : componentRegistry.components.values()) {
      ((Component) obj2).onResume();
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    ComponentRegistry componentRegistry = this.registry;
    componentRegistry.state = 3;
    for (Object obj2 : componentRegistry.components.values()) {
      ((Component) obj2).onStart();
    }
  }
}

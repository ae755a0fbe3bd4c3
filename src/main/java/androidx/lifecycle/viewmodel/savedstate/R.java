package androidx.lifecycle.viewmodel.savedstate;

public final class R {
  private R() {
  }

  /**
   * ID resources.
   */
  public static final class id {
    private id() {
    }

    /**
     * ViewTree key for {@link android.view.View} to access a {@link androidx.savedstate.SavedStateRegistryOwner} from the view tree.
     */
    public static final int view_tree_saved_state_registry_owner = 0x7f08043E;

    /**
     * ViewTree key for {@link android.view.View} to access a {@link androidx.lifecycle.ViewModelStoreOwner} from the view tree.
     */
    public static final int view_tree_view_model_store_owner = 0x7f08043F;
  }
}

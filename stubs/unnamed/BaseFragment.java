// Stand-in for androidx's Fragment under the code's name: the view that its onCreateView made
// (view), which getView answers with.
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public View view;

    @Override
    public View getView() {
        return view != null ? view : super.getView();
    }
}

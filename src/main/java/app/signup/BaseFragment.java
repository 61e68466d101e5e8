/*
 * Empty Fragment subclass that EarnFragment extends.
 */
package app.signup;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    public BaseFragment() {
    }
}

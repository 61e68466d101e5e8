/*
 * Sign-up step that shows selectable interests in a four-column grid. The fragment sets itself as
 * the InterestAdapter's listener. onChanged copies the adapter's selected interests into the
 * shared SdkApplication.userProfile and, once more than two are chosen, calls onFinished to hide
 * the error and show the normal message and background. onProgress shows an error string resource
 * with the error background. All these handlers use views bound in onViewCreated, so they rely on
 * it having run.
 */
package app.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LockScreenChangeCallback;

import java.util.List;

import com.qlixar.qlixar.R;
import app.resources4.ViewIds;
import app.callbacks.ProgressListener;
import app.content.model.InterestAdapter;
import app.device.SdkApplication;
import app.device.UserProfile;
import app.deeplink.AppUtils;
import app.lifeline.network.AppLogger;

import lanvora.sdk.protobuf.Interest;

public class InterestsFragment extends Fragment implements ProgressListener, LockScreenChangeCallback {
    public RecyclerView interestsGrid;
    public InterestAdapter interestsAdapter;
    public TextView messageView;
    public TextView errorView;
    public View rootView;

    public InterestsFragment() {
    }

    @Override
    public void onFinished() {
        errorView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        rootView.setBackgroundResource(AppUtils.getThemeResourceId(getActivity(), R.attr.signUp1Background));
    }

    @Override
    public void onChanged() {
        // store the selected interests in the user profile
        UserProfile userProfile = SdkApplication.userProfile;
        List<Interest> interests = interestsAdapter.getSelectedInterests();

        userProfile.interests.clear();
        // Empties the profile's previous list before pointing the field at the list the adapter
        // returned.
        userProfile.interests = interests;

        // Example: selecting a third interest gives size 3 and switches to the finished state;
        // with two nothing changes.
        if (userProfile.interests.size() > 2) {
            onFinished();
        }
    }

    @Override
    public void onProgress(int code) {
        try {
            // code is a string resource id; before onViewCreated the views are null and the
            // NullPointerException is logged instead.
            errorView.setText(code);
            errorView.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.GONE);
            rootView.setBackgroundResource(AppUtils.getThemeResourceId(getActivity(), R.attr.signUp1BackgroundError));
        } catch (NullPointerException ex){
            AppLogger.logErrorWithCause(this, "Exception when tyring to show error: ", ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {
        return inflater.inflate(R.layout.fragment_sign_up_interests, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);

        // keep a reference to main view
        rootView = view;

        // prepare interest grid
        interestsGrid = (RecyclerView) view.findViewById(ViewIds.sign_up_1_grid);
        getActivity();
        interestsAdapter = new InterestAdapter(false);
        interestsAdapter.listener = this;
        interestsGrid.setHasFixedSize(true);
        // Four columns per row in the interests grid.
        interestsGrid.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        interestsGrid.setAdapter(interestsAdapter);

        // get views
        errorView = (TextView) view.findViewById(ViewIds.sign_up_1_error);
        messageView = (TextView) view.findViewById(ViewIds.sign_up_1_message);
    }
}

/*
 * Static screen whose title and description come from the "TITLE" and "DESCRIPTION" argument
 * strings. onCreate reads them, onCreateView inflates the layout, and onViewCreated copies each
 * non-null string into its TextView, so a missing argument leaves that view showing the layout's
 * own text.
 */
package app.offers.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qlixar.qlixar.R;

import app.resources4.ViewIds;

public class OfflineFragment extends Fragment {

    public String title;
    public String description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null and the layout text is kept.
        if (getArguments() != null) {
            title = getArguments().getString("TITLE");
            description = getArguments().getString("DESCRIPTION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView titleView =  view.findViewById(ViewIds.offlineFragmentTitle);
        final TextView descriptionView = view.findViewById(ViewIds.offlineFragmentDescription);
        // Null keeps whatever text the layout defines; an empty string still replaces it.
        if (title != null) {
            titleView.setText(title);
        }
        if (description != null) {
            descriptionView.setText(description);
        }
    }
}

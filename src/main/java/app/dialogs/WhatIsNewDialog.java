/*
 * Shows a three-page, full-screen "what is new" dialog driven by currentPage. onViewCreated binds
 * the views, wires both buttons to onClick and shows page 0. onClick moves currentPage and calls
 * showCurrentPage, which fills image, title, message and label for that page from theme attributes
 * and string resources, then refreshes the buttons and empties the dots row. updateButtons reads
 * currentPage, so it must be set before a page is shown.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.qlixar.qlixar.R;

import app.resources4.StringResources;
import app.resources4.ViewIds;
import app.deeplink.AppUtils;

public class WhatIsNewDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = WhatIsNewDialog.class.getSimpleName();

    public TextView labelView;
    public TextView titleView;
    public TextView messageView;
    public ImageView imageView;
    public Button nextButton;
    public Button backButton;
    public LinearLayout dotsLayout;
    public static int defaultStyle = STYLE_NO_TITLE;
    /**
     * Ranges 0 to 2 for the real pages; onClick can take it below 0.
     */
    public int currentPage = 0;
    public Drawable arrowDrawable;
    
    public WhatIsNewDialog() {
        super();
    }

    /**
     * Leaves the dots row empty; every page calls this, so no dots are shown in any state.
     */
    public final void clearDots(LinearLayout layout) {
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Next advances through the pages 0 to 2; from the last page it dismisses. Back has no
        // lower bound: a negative page falls to the switch default and leaves the content
        // unchanged, and Next from -1 shows the first page again.
        if (id == ViewIds.next) {
            if (currentPage < 2) {
                currentPage++;
                showCurrentPage();
            } else {
                dismiss();
            }
        } else if (id == ViewIds.back) {
            currentPage--;
            showCurrentPage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate; the
        // theme comes from the activity's dialogTheme attribute.
        setStyle(STYLE_NO_TITLE, AppUtils.getThemeResourceId(getActivity(), R.attr.dialogTheme));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {
        return inflater.inflate(R.layout.dialog_what_is_new, group, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Null when the fragment is shown embedded rather than as a dialog, so there is no window
        // to size.
        Dialog dialog = getDialog();
        // safety check
        if (dialog == null) {
            return;
        }

        // everything fills the dialog, resize
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);

        nextButton = (Button) view.findViewById(ViewIds.next);
        backButton = (Button) view.findViewById(ViewIds.back);
        titleView = (TextView) view.findViewById(ViewIds.new_title);
        messageView = (TextView) view.findViewById(ViewIds.new_message);
        labelView = (TextView) view.findViewById(ViewIds.new_label);
        imageView = (ImageView) view.findViewById(ViewIds.new_image);
        dotsLayout = (LinearLayout) view.findViewById(ViewIds.dots);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Loads the arrow for the activity's theme; setCompoundDrawables draws by bounds, so the
        // intrinsic size is set here.
        arrowDrawable = getResources().getDrawable(AppUtils.getThemeResourceId(getActivity(), R.attr.lockScreenArrow), getActivity().getTheme());
        arrowDrawable.setBounds(0, 0, arrowDrawable.getIntrinsicWidth(), arrowDrawable.getIntrinsicHeight());

        // currentPage is still 0 here, so updateButtons hides Back and labels Next "next".
        showFirstPage();
    }

    /**
     * Shared by the initial display and case 0 of showCurrentPage, so both paths render page 0
     * identically.
     */
    public final void showFirstPage() {
        imageView.setImageResource(AppUtils.getThemeResourceId(getActivity(), R.attr.new1Image));
        titleView.setText(StringResources.new_title_1);
        messageView.setText(StringResources.new_message_1);
        labelView.setText(StringResources.new_label_1);
        updateButtons();
        clearDots(dotsLayout);
    }

    public final void showCurrentPage() {
        // Each case sets all four content views before updateButtons, which then reads the same
        // currentPage.
        switch (currentPage) {
            case 0:
                showFirstPage();
                break;
            case 1:
                imageView.setImageResource(AppUtils.getThemeResourceId(getActivity(), R.attr.new2Image));
                titleView.setText(StringResources.new_title_2);
                messageView.setText(StringResources.new_message_2);
                labelView.setText(StringResources.new_label_2);
                updateButtons();
                clearDots(dotsLayout);
                break;
            case 2:
                imageView.setImageResource(AppUtils.getThemeResourceId(getActivity(), R.attr.new3Image));
                titleView.setText(StringResources.new_title_3);
                messageView.setText(StringResources.new_message_3);
                labelView.setText(StringResources.new_label_3);
                updateButtons();
                clearDots(dotsLayout);
                break;
            default:
                break;
        }
    }

    /**
     * Page 0 hides Back; other pages show it. The last page labels Next as "done"; other pages
     * label it "next". Compound
     * drawables are always cleared.
     */
    public final void updateButtons() {
        if (currentPage == 0) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }

        if (currentPage == 2) {
            nextButton.setText(StringResources.navigation_done);
        } else {
            nextButton.setText(StringResources.navigation_next);
        }

        nextButton.setCompoundDrawables(null, null, null, null);
    }
}

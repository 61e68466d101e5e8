/*
 * Shows the interests offered by the injected config as a selectable list, each with an icon
 * chosen by enum ordinal and a display name built in onBindViewHolder. The constructor injects
 * dependencies, builds the icon map, sorts the interests by their string form and marks those
 * already in the user's saved interests. The selected array stays index-aligned with the sorted
 * interests list. A row click toggles its flag, saves the selection when not in update mode, and
 * calls listener.onChanged, while hasValidSelection checks the count lies between 3 and 12.
 */
package app.content.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lifeline.network.AppLogger;
import app.lifeline.network.ConfigSelector;
import app.lockscreen.LockscreenPrefs;
import app.resources3.DrawableIds;
import app.resources3.LockScreenChangeCallback;
import app.resources3.LockScreenManager;
import app.resources3.ResourceIds;

import androidx.core.content.ContextCompat;

import com.qlixar.qlixar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lanvora.sdk.protobuf.Interest;
import lanvora.sdk.utils.Prefs;

public class InterestAdapter extends RecyclerView.Adapter {

    @Inject
    public ConfigSelector configSelector;
    @Inject
    public LockscreenPrefs lockscreenPrefs;
    @Inject
    public Context context;

    /**
     * Sorted by toString in the constructor; positions in this list are adapter positions and
     * indices into selected.
     */
    public List<Interest> interests;
    public Map<Interest, Integer> iconsByInterest;
    /**
     * Same length and order as interests; each flag says whether the interest at that index is
     * chosen.
     */
    public boolean[] selected;
    /**
     * Set by the owner; row clicks call it without a null check, so it must be assigned before the
     * list can be clicked.
     */
    public LockScreenChangeCallback listener;
    /**
     * In update mode rows use item_interest_update and clicks do not save to lockscreenPrefs;
     * otherwise item_interest_set with black styling is used and each click saves.
     */
    public boolean updateMode;

    /**
     * Walks interests by index and returns the flagged ones in sorted order.
     */
    public List<Interest> getSelectedInterests() {
        ArrayList<Interest> recommended = new ArrayList<>();
        for (int i = 0; i < interests.size(); i++) {
            if (selected[i]) {
                recommended.add(interests.get(i));
            }
        }
        return recommended;
    }

    /**
     * Same result as getSelectedInterests, walking selected instead; the two have equal length.
     */
    public List<Interest> collectSelectedInterests() {
        ArrayList<Interest> selectedInterests = new ArrayList<>();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                selectedInterests.add(interests.get(i));
            }
        }
        return selectedInterests;
    }

    /**
     * Counts flags and accepts 3 to 12 inclusive: 2 or 13 selections return false, 3 and 12 return
     * true.
     */
    public boolean hasValidSelection() {

        int count = 0;

        for (boolean select : selected) {
            if (select) {
                count++;
            }
        }

        if(count < 3 || count > 12){
            return false;
        }

        return true;
    }
    public InterestAdapter(boolean updateMode) {

        // Injection must come first, because configSelector, lockscreenPrefs and context are read below and in
        // handlers.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);

        this.updateMode = updateMode;

        // Keyed by interest, so a duplicate in the config list keeps one entry; the HashMap's key
        // order is arbitrary, hence the sort below.
        iconsByInterest = new HashMap<>();

        List<Interest> supportedInterests = configSelector.config.getAvailableInterestsList();

        for (Interest current : supportedInterests) {
            // icon per interest, keyed by the enum ordinal
            int iconId;
            // The ordinal picks the drawable; several ordinals share one, and any ordinal past 21
            // falls back to ic_account.
            switch (current.ordinal()) {
                case 0:
                    iconId = DrawableIds.ic_account;
                    break;
                case 1:
                    iconId = DrawableIds.selector_sport;
                    break;
                case 2:
                    iconId = DrawableIds.selector_celebrity;
                    break;
                case 3:
                    iconId = DrawableIds.ic_account;
                    break;
                case 4:
                    iconId = DrawableIds.ic_account;
                    break;
                case 5:
                    iconId = DrawableIds.selector_tech;
                    break;
                case 6:
                    iconId = DrawableIds.selector_gaming;
                    break;
                case 7:
                    iconId = DrawableIds.selector_music;
                    break;
                case 8:
                    iconId = DrawableIds.selector_celebrity;
                    break;
                case 9:
                    iconId = DrawableIds.selector_business;
                    break;
                case 10:
                    iconId = DrawableIds.selector_comedy;
                    break;
                case 11:
                    iconId = DrawableIds.selector_football;
                    break;
                case 12:
                    iconId = DrawableIds.selector_style;
                    break;
                case 13:
                    iconId = DrawableIds.selector_food;
                    break;
                case 14:
                    iconId = DrawableIds.selector_ng_news;
                    break;
                case 15:
                    iconId = DrawableIds.selector_world_news;
                    break;
                case 16:
                    iconId = DrawableIds.selector_comedy;
                    break;
                case 17:
                    iconId = DrawableIds.selector_tech;
                    break;
                case 18:
                    iconId = DrawableIds.selector_health;
                    break;
                case 19:
                    iconId = DrawableIds.selector_politics;
                    break;
                case 20:
                    iconId = DrawableIds.selector_travel;
                    break;
                case 21:
                    iconId = DrawableIds.selector_ng_news;
                    break;
                default:
                    iconId = DrawableIds.ic_account;
                    break;
            }
            iconsByInterest.put(current, iconId);
        }
        interests = new ArrayList<>(iconsByInterest.keySet());
        // Created all false here; flags are set only after the sort so they match final positions.
        selected = new boolean[interests.size()];


        // Stays empty when no interests are saved, so nothing starts selected.
        List<Interest> interests1 = new ArrayList<>();
        if (Prefs.getInstance().getUserInterests().size() != 0) {
            interests1 = Prefs.getInstance().getUserInterests();
        }

        // Orders by toString text, so the list order does not depend on HashMap iteration.
        Collections.sort(interests, new Comparator<Interest>() {
            @Override
            public int compare(Interest o1, Interest o2) {
                return o1.toString().compareTo(o2.toString());
            }
        });

        // Marks each sorted interest that appears in the saved list; saved interests the config
        // does not offer are ignored.
        for (int i = 0; i < interests.size(); i++) {
            if (interests1.contains(interests.get(i))) {
                selected[i] = true;
            }
        }

    }


    @Override
    public int getItemCount() {
        return interests.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InterestHolder interestHolder = (InterestHolder) holder;
        // Every interest in the list has a map entry, so this unboxing finds a value.
        int iconId = iconsByInterest.get(interests.get(position)).intValue();

        String displayName = interests.get(position).toString();

        // Listed names get fixed labels; any other keeps its first letter and has the rest
        // lower-cased, so SPORTS becomes Sports.
        if (displayName.equalsIgnoreCase(Interest.COMEDY.name())) displayName = "LOL's";
        else if (displayName.equalsIgnoreCase(Interest.TECHNOLOGY.name())) displayName = "Tech";
        else if (displayName.equalsIgnoreCase(Interest.NG_NEWS.name())) displayName = "NG News";
        else if (displayName.equalsIgnoreCase(Interest.WORLD_NEWS.name())) displayName = "World News";
        else if (displayName.equalsIgnoreCase(Interest.US_NEWS.name())) displayName = "US News";
        else if (displayName.equalsIgnoreCase(Interest.PK_NEWS.name())) displayName = "PK News";
        else if (displayName.equalsIgnoreCase(Interest.ZA_NEWS.name())) displayName = "ZA News";
        else displayName = displayName.charAt(0) + displayName.substring(1).toLowerCase();

        // The holder keeps its position and flag so its click handler can write back to the
        // adapter's selected array.
        interestHolder.position = position;
        interestHolder.selected = selected[position];

        // Outside update mode the icon drawable is tinted black and the name set black; in update
        // mode the icon resource is used as is.
        if (!updateMode) {
            Drawable d = interestHolder.rowView.getResources().getDrawable(iconId);
            d.setTint(Color.BLACK);
            interestHolder.iconView.setImageDrawable(d);
            interestHolder.nameView.setTextColor(interestHolder.rowView.getResources().getColor(R.color.black));
        } else {
            interestHolder.iconView.setImageResource(iconId);
        }
        interestHolder.nameView.setText(displayName);

        // Selected rows get a white icon filter and selected state, others black; the click
        // handler applies the same pair.
        if (interestHolder.selected) {
            interestHolder.iconView.setColorFilter(
                    ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);

            interestHolder.rowView.setSelected(true);
        } else {
            interestHolder.iconView.setColorFilter(
                    ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);

            interestHolder.rowView.setSelected(false);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InterestHolder interestHolder;
        if (updateMode) {
            interestHolder = new InterestHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interest_update, parent, false));
        } else {
            interestHolder = new InterestHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interest_set, parent, false));
            // Set-mode rows get black name text as soon as they are created.
            interestHolder.nameView.setTextColor(interestHolder.rowView.getResources().getColor(R.color.black));
        }

        return interestHolder;
    }

    public class InterestHolder extends RecyclerView.ViewHolder {
        public View rowView;
        public ImageView iconView;
        public TextView nameView;

        public int position;
        public boolean selected;

        public InterestHolder(View itemView) {
            super(itemView);
            this.rowView = itemView;
            this.iconView = itemView.findViewById(ResourceIds.interest_image);
            this.nameView = itemView.findViewById(ResourceIds.interest_name);
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the holder's copy first, then mirrors it into the adapter so
                    // getSelectedInterests sees the change.
                    selected = !selected;
                    InterestAdapter.this.selected[position] = selected;

                    if (!updateMode) {
                        // Saves the full current selection on every click, not just the changed
                        // row.
                        lockscreenPrefs.saveInterests(collectSelectedInterests());
                    }
                    // Called before the row's look is updated, so the listener sees the new flags.
                    listener.onChanged();
                    if (selected) {
                        AppLogger.logInfoForObject(InterestHolder.this, "InterestHolder@enabling " + nameView);
                        rowView.setSelected(true);
                        iconView.setColorFilter(
                                ContextCompat.getColor(InterestAdapter.this.context, R.color.white), PorterDuff.Mode.SRC_IN);
                    } else {
                        AppLogger.logInfoForObject(InterestHolder.this, "InterestHolder@disabling " + nameView);
                        iconView.setColorFilter(
                                ContextCompat.getColor(InterestAdapter.this.context, R.color.black), PorterDuff.Mode.SRC_IN);
                        rowView.setSelected(false);
                    }


                }
            });
        }
    }
}

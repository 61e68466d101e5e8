/*
 * Lists email account strings. The last entry is styled as the add-account row, with its own icon
 * and blue text, and every other entry gets the account icon and grey text. Rows reuse their views
 * through a holder kept in each view's tag.
 */
package app.rewards.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.deeplink.AppUtils;
import com.qlixar.qlixar.R;
import app.resources4.ViewIds;

public class EmailAccountAdapter extends ArrayAdapter<String> {

    /**
     * Overwritten on every getView call, so it holds only the most recently bound row's holder.
     */
    public EmailViewHolder holder;

    public EmailAccountAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        // A new view gets a holder stored as its tag. A recycled view returns that holder, which
        // skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_email, parent, false);
            holder = new EmailViewHolder();
            holder.text = (TextView) convertView.findViewById(ViewIds.email_text);
            holder.icon = (ImageView) convertView.findViewById(ViewIds.email_image);
            convertView.setTag(holder);
        } else {
            holder = (EmailViewHolder) convertView.getTag();
        }
        // With three items, position 2 is the add-account row. With a single item, that one row is
        // styled as the add-account row.
        if (position == getCount() - 1) {
            holder.icon.setImageResource(AppUtils.getThemeResourceId(convertView.getContext(), R.attr.emailAddAccountIcon));
            holder.text.setTextColor(Color.parseColor("#00a3e0"));
            holder.text.setText(getItem(position));
        } else {
            holder.icon.setImageResource(AppUtils.getThemeResourceId(convertView.getContext(), R.attr.emailAccountIcon));
            holder.text.setTextColor(Color.parseColor("#666666"));
            holder.text.setText(getItem(position));
        }
        holder.text.setText(getItem(position));
        return convertView;
    }

    public class EmailViewHolder {

        public ImageView icon;
        public TextView text;
    }
}
